package ui.data.coregen.xpegua.ipwidgets.hip.base;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import com.jidesoft.grid.TreeTableModel;

import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.ParamType;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.SubcoreIPType;
import ui.data.coregen.xpegua.ipwidgets.hip.base.treetable.SubcoreTreeTablePanel;
import ui.dlg.common.gridpanel.GridPanel;
import ui.dlg.common.gridpanel.ScrollableGridPanel;
import ui.dlg.common.selectablepanel.SelectableTreeTablePanel;
import ui.frmwork.resource.HResource;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.scroll.HScrollPane;
import ui.utils.swing.tabbedpane.HTabbedPane;
import ui.utils.swing.toolbar.HToolBar;

/**
 * A page of a hierarchical IP's customisation dialog: it builds its content once, keeps the
 * parameters and widgets it shows by name, refreshes them when the model changes and reports the
 * errors of its parameters.
 */
public abstract class SubcoreBasePage extends HPanel {
    private final String m_pageName;
    protected HashMap<SubcoreIPType, Object> m_ipModels;
    /**
     * Parameters and widgets keyed by parameter name. getErrorMessages, refreshPage and the
     * getters see only what has been put here.
     */
    protected HashMap<String, SubcoreGuiParameter> m_paramMap = new HashMap<>();
    protected HashMap<String, SubcoreGuiComponent> m_paramComponentMap = new HashMap<>();
    /**
     * Holds only the subcore tree table panels passed to createToolbar, so expandNode reaches just
     * those.
     */
    private final ArrayList<SubcoreTreeTablePanel> m_treeTablePanels = new ArrayList<>();
    private boolean m_contentInitialised;
    private Dialog m_parentDialog;

    public SubcoreBasePage(String pageName) {
        super(new BorderLayout());
        m_pageName = pageName;
        setName(pageName);
    }

    public String getPageName() {
        return m_pageName;
    }

    @Override
    public String toString() {
        return m_pageName;
    }

    public void setParentDialog(Dialog parentDialog) {
        m_parentDialog = parentDialog;
    }

    /** The page's content, built once by initContent. */
    protected abstract JComponent buildContent();

    /** Whether initContent puts the content in a scroll pane. */
    protected boolean addToScrollpane() {
        return true;
    }

    public boolean isContentInitialised() {
        return m_contentInitialised;
    }

    /** Builds the content and shows it on the page. */
    public void initContent() {
        // The flag is set before buildContent runs, so it stays true even if building throws.
        // Callers check isContentInitialised to build only once.
        m_contentInitialised = true;
        JComponent content = buildContent();
        // Clears what the page showed before, so a second call replaces the content instead of
        // adding to it.
        removeAll();
        add(addToScrollpane() ? new HScrollPane(content) : content, BorderLayout.CENTER);
        // Lays out the new child. Without this the page can keep its old layout until the next
        // resize.
        revalidate();
    }

    /** Shows the model's state again on every widget of the page. */
    public void refreshPage(ArrayList<String> params) {
        // The list of changed names does not narrow the refresh: every widget on the page is
        // refreshed.
        for (SubcoreGuiComponent component : m_paramComponentMap.values()) {
            component.refresh();
        }
        repaint();
    }

    public void refreshPage() {
        refreshPage(new ArrayList<String>());
    }

    public boolean hasErrors() {
        return !getErrorMessages().isEmpty();
    }

    /** @return the error messages of the parameters the page shows. */
    public HashSet<String> getErrorMessages() {
        // A set, so parameters that share one message report it only once.
        HashSet<String> errorMessages = new HashSet<>();
        for (SubcoreGuiParameter param : m_paramMap.values()) {
            if (param != null && param.hasError()) {
                errorMessages.add(param.getErrorMsg());
            }
        }
        return errorMessages;
    }

    /** Opens the row of the page's tree tables named nodeName. */
    public void expandNode(String nodeName) {
        for (SubcoreTreeTablePanel treeTablePanel : m_treeTablePanels) {
            treeTablePanel.expandNode(nodeName);
        }
    }

    /** Opens the row named nodeName on the SLR's part of the page. */
    public void expandNode(String nodeName, int slrNumber) {
        // The SLR number does not narrow the search, so every tree table of the page is asked.
        expandNode(nodeName);
    }

    /** @return the widget holder made for the parameter, or null before one is made */
    public SubcoreGuiComponent getGuiComponent(String paramName) {
        return m_paramComponentMap.get(paramName);
    }

    protected SubcoreGuiParameter getParam(String paramName) {
        return getParam(paramName, null);
    }

    /** @return the parameter made for paramName before, or null. */
    protected SubcoreGuiParameter getParam(String paramName, ParamType type) {
        // Only looks the name up and never creates a parameter. The type does not take part.
        return m_paramMap.get(paramName);
    }

    protected SubcoreGuiParameter getParam(String paramName, ParamType type, SubcoreIPType ipType) {
        return getParam(paramName, type);
    }

    /** @return the parameter of that name the page shows, or null. */
    public SubcoreGuiParameter findParam(String paramName) {
        return m_paramMap.get(paramName);
    }

    protected JComponent getComponent(String paramName, HResource rbName) {
        return getComponent(paramName, null, rbName);
    }

    /** @return the widget made for paramName before, or null. */
    protected JComponent getComponent(String paramName, ParamType type, HResource rbName) {
        SubcoreGuiComponent component = m_paramComponentMap.get(paramName);
        // getActualComponent creates the widget on its first call, so this can be the point where
        // the widget is made.
        return component == null ? null : component.getActualComponent();
    }

    protected JComponent getComponent(String paramName, ParamType type, HResource rbName, SubcoreIPType ipType) {
        // The subcore type does not select anything here; the lookup is by name alone.
        return getComponent(paramName, type, rbName);
    }

    protected JComponent getCPM6Component(String paramName, ParamType type, HResource rbName) {
        return getComponent(paramName, type, rbName, SubcoreIPType.CPM6);
    }

    protected JComponent getMMIComponent(String paramName, ParamType type, HResource rbName) {
        return getComponent(paramName, type, rbName, SubcoreIPType.MMI);
    }

    protected HTabbedPane createTabbedPane() {
        return new HTabbedPane(null, SwingConstants.TOP, false, false, null);
    }

    protected GridPanel getGridPanel() {
        return new GridPanel(false);
    }

    /** @return a grid under a titled border, indented from the title. */
    protected GridPanel getGridPanel(String title) {
        GridPanel gp = new GridPanel(false);
        gp.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(title),
                BorderFactory.createEmptyBorder(0, 10, 0, 0)));
        return gp;
    }

    protected GridPanel getGridPanelNoIndent(String title) {
        GridPanel gp = new GridPanel(false);
        gp.setBorder(BorderFactory.createTitledBorder(title));
        return gp;
    }

    protected ScrollableGridPanel getScrollableGridPanelForTabbedPane() {
        ScrollableGridPanel sgp = new ScrollableGridPanel();
        sgp.setBorder(BorderFactory.createEmptyBorder());
        return sgp;
    }

    protected HPanel getBorderedHPanel(String title, boolean isOpaque) {
        HPanel panel = new HPanel(new BorderLayout());
        panel.setOpaque(isOpaque);
        panel.setBorder(BorderFactory.createTitledBorder(title));
        return panel;
    }

    protected JPanel addGridPanelWest(GridPanel gp) {
        JPanel panel = new JPanel(new BorderLayout());
        panel.setOpaque(false);
        panel.add(gp, BorderLayout.WEST);
        return panel;
    }

    /** @return the text as a label, HTML kept. */
    public JLabel getStaticText(String text) {
        // Wrapping the text in html lets it carry markup and line breaks. A plain "<" in the text
        // is therefore read as markup.
        return new JLabel("<html>" + text + "</html>");
    }

    /** Puts the labelled widget in row y of the grid. */
    protected void addGridComponent(GridPanel gp, int y, String label, JComponent comp) {
        // The label goes in column 0 and the widget in column 1. True marks the widget as the last
        // one in its row.
        gp.addComponent(0, y, new JLabel(label), false);
        gp.addComponent(1, y, comp, true);
    }

    /** Puts the labelled widget at position pos of the grid: in one row when inRow, else in row pos. */
    protected void addGridComponent(GridPanel gp, int pos, String label, JComponent comp, boolean inRow) {
        if (inRow) {
            // In-row mode lays the pairs along row 0: pos 2 puts the label in column 4 and the
            // widget in column 5. No widget is marked last in the row.
            gp.addComponent(2 * pos, 0, new JLabel(label), false);
            gp.addComponent(2 * pos + 1, 0, comp, false);
        } else {
            addGridComponent(gp, pos, label, comp);
        }
    }


    /** Puts the labelled widget at position x of row y; labels and widgets take alternate columns. */
    protected void addGridComponent(GridPanel gp, int x, int y, String label, JComponent comp, boolean isLastInRow) {
        // For example, x 1 and y 3 put the label at column 2, row 3 and the widget at column 3,
        // row 3.
        gp.addComponent(2 * x, y, new JLabel(label), false);
        gp.addComponent(2 * x + 1, y, comp, isLastInRow);
    }
    protected void addGridComponent(GridPanel gp, int y, JComponent comp) {
        gp.addComponent(0, y, comp, true);
    }

    /**
     * @return a tool bar expanding and collapsing the panel's tree table; a subcore tree table
     *         panel the page now looks after.
     */
    protected HToolBar createToolbar(final SelectableTreeTablePanel treeTablePanel, String suffix) {
        // Registered so that expandNode reaches the panel. Each call adds it again, so a panel
        // passed twice is held twice.
        if (treeTablePanel instanceof SubcoreTreeTablePanel) {
            m_treeTablePanels.add((SubcoreTreeTablePanel) treeTablePanel);
        }
        HToolBar toolBar = new HToolBar(getPageName() + suffix);
        ActionListener listener = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Both buttons share this listener. Any command other than "expand_all" collapses.
                boolean isExpanded = "expand_all".equals(e.getActionCommand());
                // Subcore panels expand through their own method. Other panels expand only when
                // their model is a JIDE TreeTableModel; otherwise the click does nothing.
                if (treeTablePanel instanceof SubcoreTreeTablePanel) {
                    ((SubcoreTreeTablePanel) treeTablePanel).expandAll(isExpanded);
                } else if (treeTablePanel.getTable().getModel() instanceof TreeTableModel) {
                    ((TreeTableModel<?>) treeTablePanel.getTable().getModel()).expandAll(isExpanded);
                }
            }
        };
        toolBar.createExpandAllButtonWithCustomAction(listener, treeTablePanel, suffix);
        toolBar.createCollapseAllButtonWithCustomAction(listener, treeTablePanel, suffix);
        return toolBar;
    }
}
