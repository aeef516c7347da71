package ui.frmwork.xhub;

import java.io.File;
import java.util.Properties;

/**
 * An item of a content store's catalogue (a board or an example design): the folder of the item
 * in the store's repository, with the values of its item.properties file.
 */
public class XHubItem {

    private final String m_storeName;
    private final File m_folder;
    private final Properties m_values;

    public XHubItem(String storeName, File folder, Properties values) {
        m_storeName = storeName;
        m_folder = folder;
        m_values = values;
    }

    /** @return the item's name: the name of its folder in the repository. */
    public String getName() {
        // Two repositories with folders of the same name give items with the same name.
        return m_folder.getName();
    }

    public String getDisplayName() {
        // Falls back to the folder name when display_name is absent.
        return m_values.getProperty("display_name", getName());
    }

    public String getCompanyDisplayName() {
        return m_values.getProperty("company", "");
    }

    /** @return the revisions of the item, one a line. */
    public String getHistory() {
        // One revision per line; empty when there is no history entry.
        return m_values.getProperty("history", "");
    }

    public String getStoreName() {
        return m_storeName;
    }

    /** @return the value of the catalogue entry, or "" without one. */
    public String getValue(String key) {
        return m_values.getProperty(key, "");
    }

    /** @return the item's folder in the store's repository. */
    public File getFolder() {
        return m_folder;
    }

    /** @return true when the item is installed in the store's local folder. */
    public boolean IsInstalled() {
        // Installed means a folder of the same name exists under the store's install folder; its
        // contents are not checked.
        return new File(XHubStore.getInstallDir(m_storeName), getName()).isDirectory();
    }

    @Override
    public String toString() {
        return getDisplayName();
    }
}
