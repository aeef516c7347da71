package ui.views.systembuilder;

import java.awt.BorderLayout;

import ui.views.HInternalFrame;
import ui.views.PAViews;

/**
 * The address editor view of a system tab: the tree table of the system's address networks,
 * with its search field, whose rows the user preferences below choose.
 */
public class AddressEditor extends HInternalFrame {

    /** The kinds of rows the address editor shows, each a user preference. */
    public enum RowDisplayPreferences {
        /**
         * Every row kind is shown by default. The strings are preference names, so renaming one
         * makes the editor read a different preference.
         */
        SHOW_NETWORKS("RSB_ADDRESS_EDITOR_SHOW_NETWORKS", true),
        SHOW_MASTER_BLOCKS("RSB_ADDRESS_EDITOR_SHOW_MASTER_BLOCKS", true),
        SHOW_ADDRESS_SPACES("RSB_ADDRESS_EDITOR_SHOW_ADDRESS_SPACES", true),
        SHOW_MASTER_INTERFACES("RSB_ADDRESS_EDITOR_SHOW_MASTER_INTERFACES", true),
        SHOW_UNASSIGNED_GROUPS("RSB_ADDRESS_EDITOR_SHOW_UNASSIGNED_GROUPS", true),
        SHOW_EXCLUDED_GROUPS("RSB_ADDRESS_EDITOR_SHOW_EXCLUDED_GROUPS", true),
        SHOW_INTERNAL_GROUPS("RSB_ADDRESS_EDITOR_SHOW_INTERNAL_GROUPS", true),
        SHOW_UNCONNECTED_GROUPS("RSB_ADDRESS_EDITOR_SHOW_UNCONNECTED_GROUPS", true);

        private final String m_pref;
        private final boolean m_defaultValue;

        RowDisplayPreferences(String pref, boolean defaultValue) {
            m_pref = pref;
            m_defaultValue = defaultValue;
        }

        /** @return the name of the user preference */
        public String getPref() {
            return m_pref;
        }

        public boolean getDefaultValue() {
            return m_defaultValue;
        }
    }

    private final AddressNetworkTreeTablePanel m_tablePanel;

    public AddressEditor(SystemTab tab) {
        super(PAViews.ADDRESS_EDITOR, tab);
        m_tablePanel = new AddressNetworkTreeTablePanel(tab);
        // The table panel creates the search panel and is then handed it back.
        m_tablePanel.setSearchPanel(m_tablePanel.createSearchPanel());
        add(m_tablePanel, BorderLayout.CENTER);
    }

    /**
     * The same panel for the editor's whole life; it is made once in the constructor.
     */
    public AddressNetworkTreeTablePanel getTablePanel() {
        return m_tablePanel;
    }

    /** Keeps the table's search text, to be restored by restoreSearch. */
    public void saveSearchText() {
        m_tablePanel.saveSearchText();
    }

    /** Empties the table's search, so all rows show. */
    public void clearSearch() {
        m_tablePanel.clearSearch();
    }

    /** Puts back the search text kept by saveSearchText. */
    public void restoreSearch() {
        m_tablePanel.restoreSearch();
    }
}
