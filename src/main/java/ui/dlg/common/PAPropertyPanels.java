package ui.dlg.common;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.concurrent.ExecutionException;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingWorker;
import javax.swing.table.TableModel;

import ui.data.PAFloorplan;
import ui.data.Netlist;
import ui.data.Selectable;
import ui.data.ahier.AHNetlist;
import ui.data.common.ThinWrapper;
import ui.data.common.XMLElement;
import ui.dlg.common.gridpanel.GridPanel;
import ui.frmwork.event.HTclEvent;
import ui.frmwork.resource.HResource;
import ui.utils.jide.table.HTable;
import ui.utils.swing.border.HTitledBorder;
import ui.utils.swing.tabbedpane.HTabbedPane;
import ui.utils.swing.text.HTextField;
import ui.views.FloorplanTab;
import ui.views.ProjectTab;
import ui.views.properties.tcl.TclDataProvider;
import ui.views.propeditor.ObjectRowsTable;

/**
 * The property panels of a design object, one tab each: a subclass makes its own panels, and may
 * take the Tcl properties and statistics panels made here.
 */
public abstract class PAPropertyPanels {

    protected ProjectTab  m_projTab;
    /** The view or dialog the panels are shown in, which messages are shown over. */
    protected Component   m_parent;
    protected Component   m_mainWindow;
    protected PAFloorplan m_floorplan;
    protected AHNetlist   m_ahNetlist;
    protected JPanel      m_statsPanel;

    private int            m_tclPropertiesPanelIdx = -1;
    private JPanel         m_tclPropertiesPanel;
    private ObjectRowsTable m_tclPropertiesTable;
    private HTabbedPane    m_tabbedPane;

    public PAPropertyPanels(ProjectTab projTab, Component parent) {
        m_projTab    = projTab;
        m_parent     = parent;
        m_mainWindow = projTab.getMainWindow();
        m_floorplan  = projTab.getFloorplan();
    }

    /** Makes the panels. */
    public abstract void createPropertyPanels();

    /** Fills the panels for the object, making them first. */
    public abstract void initPropertyPanels(Selectable object);

    public abstract int getNumOfPanels();

    /** Makes the panels and puts each made one in a tab of its own, in panel order. */
    protected void createPanels() {
        m_ahNetlist = getNetlist();
        createPropertyPanels();
        m_tabbedPane = new HTabbedPane(null);
        for (int i = 0; i < getNumOfPanels(); i++) {
            JPanel panel = getPanel(i);
            if (panel != null) {
                m_tabbedPane.addTab(getPanelTitle(i), panel);
            }
        }
        m_tabbedPane.addChangeListener(e -> processTabSelected(getSelectedPanel()));
    }

    /** @return the tabs of the panels, or null before the panels are made. */
    public HTabbedPane getTabbedPane() {
        return m_tabbedPane;
    }

    /** @return the index of the panel of the selected tab, or -1. */
    public int getSelectedPanel() {
        Component selected = m_tabbedPane == null ? null : m_tabbedPane.getSelectedComponent();
        for (int i = 0; selected != null && i < getNumOfPanels(); i++) {
            if (getPanel(i) == selected) {
                return i;
            }
        }
        return -1;
    }

    public PAFloorplan getFloorplan() {
        return m_floorplan;
    }

    public Netlist getNetlist() {
        return m_floorplan.getNetlist();
    }

    protected boolean isFloorplanTab() {
        return m_projTab instanceof FloorplanTab;
    }

    /** @return true when the object is one of the design, whose Tcl properties the panels show. */
    protected boolean isDesignObject() {
        return false;
    }

    /**
     * Adds a labelled text field of the property's value in row gridy of the panel; columns more
     * columns are left empty after it.
     */
    protected HTextField createGridPanelTextField(GridPanel panel, int gridx, int gridy, int columns,
                                                  String propName, String propValue, String tip,
                                                  HResource resource, boolean isEditable, boolean isLastInRow) {
        HTextField field = panel.createTextField(gridx, gridy, propName, propValue, resource, isEditable,
                                                 isLastInRow);
        if (tip != null) {
            field.setToolTipText(tip);
        }
        for (int i = 0; i < columns; i++) {
            panel.addGap(gridx + 2 + i, gridy);
        }
        return field;
    }

    // TCL PROPERTIES PANEL //////////////////////////////////////////////////////////

    /** Makes the panel of the object's Tcl properties, as the panel of the index. */
    protected void createTclPropertiesPanel(int panelIdx) {
        m_tclPropertiesPanelIdx = panelIdx;
        m_tclPropertiesTable = new ObjectRowsTable("Property", "Value");
        m_tclPropertiesPanel = new JPanel(new BorderLayout());
        m_tclPropertiesPanel.setName("Properties");
        m_tclPropertiesPanel.add(m_tclPropertiesTable.createScrollPane(m_projTab), BorderLayout.CENTER);
    }

    /** Shows the object's Tcl properties, one a row, as the engine gives them. */
    protected void initTclPropertiesPanel(Selectable object) {
        m_tclPropertiesTable.clearObjectRows();
        if (!isDesignObject()) {
            return;
        }
        TclDataProvider provider = new TclDataProvider(m_projTab.getDesign());
        for (String property : provider.getPropertyNames(object)) {
            m_tclPropertiesTable.addObjectRow(property, property, provider.getValue(object, property));
        }
    }

    // STATISTICS PANEL //////////////////////////////////////////////////////////////

    protected void createStatsPanel() {
        m_statsPanel = new JPanel(new BorderLayout());
        m_statsPanel.setName("Statistics");
    }

    /** Shows each table of the report, under its title. */
    protected void initStatsPanel(XMLElement element) {
        JPanel tables = new JPanel();
        tables.setLayout(new BoxLayout(tables, BoxLayout.Y_AXIS));
        for (XMLElement.XMLTable model : element.getTables()) {
            HTable table = createStatsTable(model);
            setStatsTableRenderer(table);
            JScrollPane scrollPane = new JScrollPane(table);
            scrollPane.setBorder(new HTitledBorder(model.toString()));
            tables.add(scrollPane);
        }
        m_statsPanel.add(new JScrollPane(tables), BorderLayout.CENTER);
    }

    protected HTable createStatsTable(TableModel model) {
        return createStatsTable(model, null);
    }

    protected HTable createStatsTable(TableModel model, HResource resource) {
        return new HTable(model, resource);
    }

    /** Sets how the statistics table shows its cells; the table's own renderers stay. */
    public void setStatsTableRenderer(HTable table) {
    }

    /** Updates the statistics panel's tools; it has none of its own. */
    protected void updateStatsToolbar() {
    }

    /**
     * Shows that the panel is being filled while construct runs away from the event thread, then
     * runs finished on the event thread. When construct fails, the panel shows its error instead.
     *
     * @param stats the engine data construct reads
     */
    protected void initLater(JPanel panel, ThinWrapper stats, Runnable construct, Runnable finished) {
        panel.removeAll();
        panel.add(new JLabel("Computing..."), BorderLayout.NORTH);
        panel.revalidate();
        new SwingWorker<Void, Void>() {
            @Override
            protected Void doInBackground() {
                construct.run();
                return null;
            }

            @Override
            protected void done() {
                try {
                    get();
                } catch (InterruptedException | ExecutionException e) {
                    panel.removeAll();
                    panel.add(new JLabel(String.valueOf(e.getCause() != null ? e.getCause() : e)), BorderLayout.NORTH);
                    panel.revalidate();
                    return;
                }
                finished.run();
            }
        }.execute();
    }

    // PANELS ////////////////////////////////////////////////////////////////////////

    public JPanel getPanel(int panelIdx) {
        return panelIdx == m_tclPropertiesPanelIdx ? m_tclPropertiesPanel : null;
    }

    public String getPanelTitle(int panelIdx) {
        return panelIdx == m_tclPropertiesPanelIdx ? m_tclPropertiesPanel.getName() : null;
    }

    public HResource getPanelResource(int panelIdx) {
        return null;
    }

    /** @return true when the panel has changes not yet applied; the panels made here have none. */
    public boolean isModified(int panelIdx) {
        return false;
    }

    /** Applies the changes of the selected panel. */
    public void doApply() {
        onApply(getSelectedPanel());
    }

    public void onApply(int panel) {
        updateToolbar(panel);
    }

    public void onCancel(int panel) {
        updateToolbar(panel);
    }

    public void updateToolbar(int panel) {
    }

    protected void processTabSelected(int tabIndex) {
        updateToolbar(tabIndex);
    }

    /** Refills the Tcl properties after a property of the object was set. */
    protected void processPropertySetEvent(HTclEvent event) {
        if (m_tclPropertiesTable != null && event.getObject() instanceof Selectable) {
            initTclPropertiesPanel((Selectable) event.getObject());
        }
    }

    /** Empties the panels made here. */
    public void clear() {
        if (m_tclPropertiesTable != null) {
            m_tclPropertiesTable.clearObjectRows();
        }
        if (m_statsPanel != null) {
            m_statsPanel.removeAll();
        }
    }
}
