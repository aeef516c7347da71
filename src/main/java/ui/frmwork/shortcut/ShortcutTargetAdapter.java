/*
 * Stores a target's name, command key and component once, so HShortcutManager binds and later
 * unbinds the same accelerator against them.
 */
package ui.frmwork.shortcut;

import javax.swing.JComponent;

/**
 * A shortcut target made of its name, its command key and its component.
 */
public class ShortcutTargetAdapter implements ShortcutTarget {

    private final String m_targetName;
    /**
     * The manager uses this key both to look up the accelerator and as the value bound in the
     * input map.
     */
    private final String m_commandKey;
    private final JComponent m_component;

    public ShortcutTargetAdapter(String targetName, String commandKey, JComponent component) {
        m_targetName = targetName;
        m_commandKey = commandKey;
        m_component = component;
    }

    @Override
    public String getTargetName() {
        return m_targetName;
    }

    @Override
    public String getCommandKey() {
        return m_commandKey;
    }

    @Override
    public JComponent getComponent() {
        return m_component;
    }
}
