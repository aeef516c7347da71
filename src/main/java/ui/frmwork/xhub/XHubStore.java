package ui.frmwork.xhub;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import ui.utils.Xhub;

/**
 * A content store (boards or example designs) read from its repository folders on this
 * machine: each sub-folder with an item.properties file is a catalogue item, and a
 * catalog.properties file at the top may name the store's support page. Installed items are
 * copied into the store's install folder.
 */
public class XHubStore {

    private final String m_name;

    public XHubStore(String name) {
        m_name = name;
    }

    public String getName() {
        return m_name;
    }

    /** @return the repository folders that exist, in order. */
    public List<File> getRepoFolders() {
        List<File> folders = new ArrayList<File>();
        for (String path : Xhub.getStoreRepoPaths(m_name)) {
            // Paths that are missing or are not folders are skipped.
            if (new File(path).isDirectory()) {
                folders.add(new File(path));
            }
        }
        return folders;
    }

    /** @return the catalogue items, read from the repository folders. */
    public List<XHubItem> getItems() {
        List<XHubItem> items = new ArrayList<XHubItem>();
        for (File repo : getRepoFolders()) {
            // listFiles gives null when the folder cannot be read, and that repository is then
            // skipped.
            File[] folders = repo.listFiles(File::isDirectory);
            if (folders == null) {
                continue;
            }
            // Sorted by path, as listFiles gives no set order. Items follow repository order, then
            // folder name.
            Arrays.sort(folders);
            for (File folder : folders) {
                File file = new File(folder, "item.properties");
                if (file.isFile()) {
                    items.add(new XHubItem(m_name, folder, read(file)));
                }
            }
        }
        return items;
    }

    /** @return the store's support page named by its catalogue, or "" without one. */
    public String getSupportUrl() {
        for (File repo : getRepoFolders()) {
            File file = new File(repo, "catalog.properties");
            if (file.isFile()) {
                // The first repository with a catalog.properties decides, even when that file has
                // no support_url.
                return read(file).getProperty("support_url", "");
            }
        }
        return "";
    }

    /** @return the store's install folder, under which downloaded files are cached too. */
    public String getLocalRootDir() {
        return getInstallDir(m_name).getPath();
    }

    /**
     * @return the install folder of the store: the store's name under the folder of the system
     *         property ui.xhubInstallDir, by default .xhub in the user's home folder
     */
    public static File getInstallDir(String storeName) {
        // With the default root and store "boards", this gives ~/.xhub/boards.
        String root = System.getProperty("ui.xhubInstallDir",
                new File(System.getProperty("user.home"), ".xhub").getPath());
        return new File(root, storeName);
    }

    /** @return the values of the properties file; none when it cannot be read. */
    public static Properties read(File file) {
        Properties values = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            // load reads the stream as ISO 8859-1 with backslash escapes.
            values.load(in);
        }
        catch (IOException e) {
            // An unreadable file has no values.
        }
        // Values read before a failure are kept; a missing file gives no values.
        return values;
    }
}
