package ui.data.design;

import java.util.ArrayList;
import java.util.List;

/**
 * The files chosen for import into a file set, and whether files already there are overwritten.
 */
public class SrcImporter {

    private final List<String> m_paths = new ArrayList<String>();
    private boolean m_isOverwrite;

    /**
     * Paths are kept in the order added, duplicates included.
     */
    public void addPath(String path) {
        m_paths.add(path);
    }

    public boolean isOverwrite() {
        return m_isOverwrite;
    }
}
