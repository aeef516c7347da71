package ui.frmwork.cmd;

import ui.frmwork.resource.HResource;

/**
 * The name of a command: its key within its group, the text its menu item shows, and the
 * resource id made from its full name.
 */
public class CommandName {

    private final String m_group;
    private final String m_key;
    private final String m_text;
    private final HResource m_resource;

    public CommandName(String group, String key, String text) {
        m_group = group;
        m_key = key;
        m_text = text;
        m_resource = new HResource(getFullName());
    }

    public String getKey() {
        return m_key;
    }

    /** @return the group and the key, as "group_key". */
    public String getFullName() {
        return m_group + "_" + m_key;
    }

    /** @return the text of the command's menu item. */
    public String getText() {
        return m_text;
    }

    public HResource getResource() {
        return m_resource;
    }

    @Override
    public String toString() {
        return getFullName();
    }

    /** @return the text; as a window title (isTitle), without a trailing ellipsis. */
    public String getCaption(boolean isTitle) {
        return isTitle && m_text.endsWith("...") ? m_text.substring(0, m_text.length() - 3) : m_text;
    }
}
