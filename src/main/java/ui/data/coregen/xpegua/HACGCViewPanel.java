package ui.data.coregen.xpegua;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

import ui.customizerjni.HACGCGuiData;
import ui.customizerjni.HACGCJModel;
import ui.dlg.core.CustomizeCoreDialog;
import ui.utils.swing.panel.HPanel;

/**
 * One side of the customiser: the pages of a view of the IP, as tabs or, when the view asks for a
 * navigator, as a list of page names beside the shown page.
 */
public class HACGCViewPanel extends HPanel {

    private final HACGCJModel m_model;
    private final HACGCGuiData m_guiData;
    private final JPanel m_container = new JPanel();
    private final Map<String, HACGCBasePanel> m_pages = new LinkedHashMap<String, HACGCBasePanel>();
    private JTabbedPane m_tabbedPane;
    private NavigatorPanel m_navigatorPanel;

    /** The right view panel, with the pages of the IP's view. */
    public HACGCViewPanel(HACGCJModel model, HACGCGuiData guiData) {
        // The right side; the left side uses the three-argument constructor with true.
        this(model, guiData, false);
    }

    public HACGCViewPanel(HACGCJModel model, HACGCGuiData guiData, boolean isLeft) {
        super(new BorderLayout());
        m_model = model;
        m_guiData = guiData;
        // The name tells the two sides apart when they are looked up by name.
        setName(isLeft ? "HACGCViewPanel_left" : "HACGCViewPanel_right");
        // Box layout takes the placement words callers pass and ignores them.
        m_container.setLayout(new BoxLayout(m_container, BoxLayout.Y_AXIS));
        // A null guiData gives a tab pane placed at the top, with no pages.
        if (guiData != null && guiData.isNavigator()) {
            m_navigatorPanel = new NavigatorPanel();
        } else {
            // Left or right placement when the view asks for it, top otherwise.
            m_tabbedPane = new JTabbedPane(guiData != null && guiData.isTabPlacementLeft() ? JTabbedPane.LEFT
                    : guiData != null && guiData.isTabPlacementRight() ? JTabbedPane.RIGHT : JTabbedPane.TOP);
        }
        // Exactly one of m_tabbedPane and m_navigatorPanel is set, and the rest of the class
        // branches on which one.
        addPages();
        add(m_container, BorderLayout.CENTER);
    }

    /** Adds a page for each page of the view, and places the tabs or navigator once one exists. */
    private void addPages() {
        if (m_guiData == null) {
            return;
        }
        for (HACGCGuiData page : m_guiData.getPages()) {
            HACGCBasePanel panel = new HACGCBasePanel(m_model, page);
            // Pages are keyed by name; a repeated page name replaces the earlier panel in the map
            // but still adds a tab.
            m_pages.put(page.getName(), panel);
            if (m_tabbedPane != null) {
                m_tabbedPane.addTab(page.getName(), new JScrollPane(panel));
            } else {
                // Added at the end of the list, so pages keep the view's order.
                m_navigatorPanel.addPage(page.getName(), new JScrollPane(panel), m_navigatorPanel.getPageCount());
            }
        }
        // An empty view adds nothing, and the container stays blank.
        if (!m_pages.isEmpty()) {
            m_container.add(m_tabbedPane != null ? m_tabbedPane : m_navigatorPanel, "span, growx, growy");
        }
    }

    public JPanel getContainer() {
        return m_container;
    }

    /** @return the tabs of the pages, or null when the view uses a navigator */
    public JTabbedPane getTabbedPane() {
        return m_tabbedPane;
    }

    /** @return the navigator of the pages, or null when the view uses tabs */
    public NavigatorPanel getNavigatorPanel() {
        return m_navigatorPanel;
    }

    /** @return the GUI data of the view */
    public HACGCGuiData getGuiComponent() {
        return m_guiData;
    }

    public HACGCBasePanel getPage(String pageName) {
        return m_pages.get(pageName);
    }

    public void showPage(String pageName) {
        if (m_tabbedPane != null) {
            // An unknown page name leaves the selection as it is.
            int index = m_tabbedPane.indexOfTab(pageName);
            if (index >= 0) {
                m_tabbedPane.setSelectedIndex(index);
            }
        } else {
            m_navigatorPanel.selectPage(pageName);
        }
    }

    /** @return the name of the page shown, empty when there is none */
    public String getCurrentTabPage() {
        if (m_tabbedPane != null) {
            int index = m_tabbedPane.getSelectedIndex();
            // The index is -1 when no tab is selected.
            return index < 0 ? "" : m_tabbedPane.getTitleAt(index);
        }
        return m_navigatorPanel.getCurrentPage();
    }

    /** Builds the pages again, as the view they show may have changed, and shows the first one. */
    public void resetFirstPage() {
        // The old panels are dropped before addPages builds new ones from the same view object.
        m_pages.clear();
        m_container.removeAll();
        if (m_tabbedPane != null) {
            m_tabbedPane.removeAll();
        } else {
            m_navigatorPanel.removeAllPages();
        }
        addPages();
        // With tabs but no pages, nothing is selected.
        if (m_tabbedPane != null && m_tabbedPane.getTabCount() > 0) {
            m_tabbedPane.setSelectedIndex(0);
        } else if (m_navigatorPanel != null) {
            // An empty name selects the first page, if there is one.
            m_navigatorPanel.selectPage("");
        }
        // Components were removed and added after the panel was shown, so it is laid out and drawn
        // again.
        revalidate();
        repaint();
    }

    /** @return the component shown as the tab's title, in bold when the tab is selected */
    public Component createTabComponent(JTabbedPane tabbedPane, boolean selected, String title, int index) {
        JLabel label = new JLabel(title);
        label.setFont(label.getFont().deriveFont(selected ? Font.BOLD : Font.PLAIN));
        return label;
    }

    /** Lets the left side be made as narrow as the split pane's divider asks. */
    public void fixLeftSidePaneLayout() {
        // A zero minimum lets the divider shrink this panel completely.
        setMinimumSize(new Dimension(0, 0));
    }

    /**
     * Adds a tab of the resources the IP uses, when the dialog showing it estimates the IP's
     * resources.
     */
    public void addResourcesEstimationTab() {
        // Only a tab pane can take the extra tab; a navigator view gets none.
        if (!(m_model.getParentDialog() instanceof CustomizeCoreDialog) || m_tabbedPane == null) {
            return;
        }
        CustomizeCoreDialog dlg = (CustomizeCoreDialog) m_model.getParentDialog();
        if (!dlg.displayResourceEstimation()) {
            return;
        }
        JTextArea text = new JTextArea(dlg.getResourceDataUsed());
        text.setEditable(false);
        // With no pages, the tab pane was never added to the container, so it is added now, before
        // its first tab.
        if (m_tabbedPane.getTabCount() == 0) {
            m_container.add(m_tabbedPane, "span, growx, growy");
        }
        // Added after the pages, so it is the last tab.
        m_tabbedPane.addTab("Resource Estimation", new JScrollPane(text));
    }

    /** Forgets the pages; the panel is not shown again. */
    public void cleanup() {
        // Only the map is cleared; the tabs and the navigator keep their panels.
        m_pages.clear();
    }

    /**
     * The navigator of a view: the page names in a list, the chosen page beside it.
     */
    public static class NavigatorPanel extends JPanel {

        private final DefaultListModel<String> m_names = new DefaultListModel<String>();
        private final JList<String> m_list = new JList<String>(m_names);
        private final CardLayout m_cards = new CardLayout();
        private final JPanel m_pagePanel = new JPanel(m_cards);

        public NavigatorPanel() {
            super(new BorderLayout());
            m_list.addListSelectionListener(e -> {
                // Clearing the list fires an event with no selection, which is skipped.
                if (m_list.getSelectedValue() != null) {
                    // The list entry and its card share the page name, so each name must be
                    // unique.
                    m_cards.show(m_pagePanel, m_list.getSelectedValue());
                }
            });
            add(new JScrollPane(m_list), BorderLayout.WEST);
            add(m_pagePanel, BorderLayout.CENTER);
        }

        public int getPageCount() {
            return m_names.size();
        }

        public void addPage(String name, Component page, int index) {
            // index sets the position in the list only; the cards keep the order they were added
            // in.
            m_names.add(index, name);
            m_pagePanel.add(page, name);
        }

        /** Shows the page of the name, or the first page for an empty name. */
        public void selectPage(String name) {
            // An unknown name changes nothing.
            if (name.isEmpty() && !m_names.isEmpty()) {
                m_list.setSelectedIndex(0);
            } else if (m_names.contains(name)) {
                // true scrolls the list to the chosen name.
                m_list.setSelectedValue(name, true);
            }
        }

        public String getCurrentPage() {
            String name = m_list.getSelectedValue();
            // Empty when nothing is selected, matching the tab pane's result.
            return name == null ? "" : name;
        }

        void removeAllPages() {
            m_names.clear();
            m_pagePanel.removeAll();
        }
    }
}
