package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import ui.data.Selectable;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDrcModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcIoConfigPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.cell.PsPmcSwimlaneTreeTableCellData;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.cell.PsPmcSwimlaneTreeTableIOCellData;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.header.PsPmcSwimlaneTreeTableHeaderData;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.row.PsPmcSwimlaneTreeTableRow;
import ui.data.coregen.xpegua.ipwidgets.hip.base.treetable.SubcoreTreeTableRow;
import ui.dlg.common.gridpanel.GridPanel;
import ui.dlg.common.selectablepanel.SelectableTreeTablePanel;
import ui.frmwork.resource.HResource;
import ui.icon.HIcon;
import ui.utils.jide.HSplitPane;
import ui.utils.jide.table.HTreeTableRow;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.border.HBorderUtils;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.scroll.HScrollPane;
import ui.utils.swing.toolbar.HToolBar;

/**
 * Swimlane view of the IO configuration: a frozen first column in the left tree table and the
 * remaining columns in the right tree table, kept aligned by shared filter model, header height
 * and vertical scroll model.
 */
public class PsPmcSwimlaneView extends HPanel {

    private HScrollPane m_infoScrollPane;

    protected PsPmcSwimlaneTreeTable m_leftTreeTable;
    protected PsPmcSwimlaneTreeTableModel m_leftTreeTableModel;
    protected PsPmcSwimlaneTreeTable m_rightTreeTable;
    protected PsPmcSwimlaneTreeTableModel m_rightTreeTableModel;
    protected PsPmcSwimlaneColumnInfoBase m_swimlaneColumnInfo;

    protected PsPmcIoConfigPage m_ioConfigPage;
    protected PsPmcDrcModel m_drcModel;

    /**
     * Constructor.
     * @param ioConfigPage IO Configuration page
     * @param drcModel DRC model used by the swimlane tables
     */
    public PsPmcSwimlaneView(PsPmcIoConfigPage ioConfigPage, PsPmcDrcModel drcModel) {
        m_ioConfigPage = ioConfigPage;
        m_drcModel = drcModel;
        // Column info must exist before createContent, because both table models, the header data
        // and column sizing read m_swimlaneColumnInfo.
        createSwimlaneColumnInfo();

        setLayout(new BorderLayout());
        add(createContent(), BorderLayout.CENTER);
    }

    /**
     * Create column info for left and right tree tables.
     */
    protected void createSwimlaneColumnInfo() {
        m_swimlaneColumnInfo = new PsPmcSwimlaneColumnInfo(m_ioConfigPage, m_drcModel);
    }

    /**
     * Create the content for the panel:
     *  - Split pane with left and right tree tables
     *  - Add split pane plus toolbar to a panel.
     *  - Add "Info" panel to bottom of this panel.
     * @return Panel
     */
    private JPanel createContent() {
        // The left table must be created before the right one, since the right table takes its
        // display model from the left table's filter field.
        HScrollPane leftTreeTableScrollPane = createLeftTreeTableScrollPane();
        HScrollPane rightTreeTableScrollPane = createRightTreeTableScrollPane();

        // Header heights are equalized before the panes are laid out so that row 0 lines up in
        // both tables.
        setTableHeaderHeights();
        // After this call both scroll bars share one model, so scrolling either table moves the
        // other by the same amount.
        synchronizeTableVerticalScrolls(leftTreeTableScrollPane, rightTreeTableScrollPane);

        HSplitPane splitPane = createSplitPane(leftTreeTableScrollPane, rightTreeTableScrollPane);
        JPanel panel = createPanelWithToolbar(splitPane);

        // Borders are set only after the split pane is built around the scroll panes.
        setScrollPaneBorders(leftTreeTableScrollPane, rightTreeTableScrollPane);
        panel.add(createInfoPanel(), BorderLayout.SOUTH);

        return panel;
    }

    /**
     * Create "Info" panel that should appear at bottom of this swimlane panel.
     *
     * @return Info panel.
     */
    private HScrollPane createInfoPanel() {
        GridPanel infoPanel = new GridPanel();

        JLabel infoLabel = m_ioConfigPage.getStaticText("Enable a \"Boot Mode\" or \"Peripheral\" to see the MIO/EMIO occupancy.");
        infoLabel.setIcon(HIcon.INFORMATION.getIcon());
        infoLabel.setVerticalTextPosition(JLabel.TOP);
        infoPanel.addComponent(0, 0, infoLabel, false);

        m_infoScrollPane = new HScrollPane(infoPanel);
        m_infoScrollPane.setBorder(HBorderUtils.createThinBorder(true, false, false, false));
        // Needs m_leftTreeTableModel, so the info panel can only be created after the left table
        // exists.
        updateInfoPanelVisibility();

        return m_infoScrollPane;
    }

    /**
     * Create splitter pane for left and right tree tables.
     * @param leftTreeTableScrollPane Scroll pane for left tree table
     * @param rightTreeTableScrollPane Scroll pane for right tree table
     * @return Split pane
     */
    private HSplitPane createSplitPane(HScrollPane leftTreeTableScrollPane, HScrollPane rightTreeTableScrollPane) {
        // Holds exactly two panes; the single proportion 0.20 gives the left pane a fifth of the
        // width and the right pane the rest.
        HSplitPane splitPane = new HSplitPane(1);
        splitPane.add(leftTreeTableScrollPane);
        splitPane.add(rightTreeTableScrollPane);
        splitPane.setProportionalLayout(true);
        splitPane.setProportions(new double[] {0.20});

        return splitPane;

    }

    /**
     * Create the panel with toolbar holding the split pane.
     * @param splitPane Split pane to add to panel
     * @return Panel with toolbar
     */
    private JPanel createPanelWithToolbar(HSplitPane splitPane) {
        SelectableTreeTablePanel treeTablePanel = createSelectableTreeTablePanel(splitPane);
        HToolBar toolbar = m_ioConfigPage.createToolbar(treeTablePanel, m_ioConfigPage.getIoConfigTable());

        return SwingUtils.createPanelWithToolBar(toolbar, treeTablePanel);
    }

    /**
     * Create the pseudo SelectableTreeTablePanel for adding to panel with toolbar
     * @param splitPane Split pane to add to SelectableTreeTablePanel panel
     * @return SelectableTreeTablePanel pane
     */
    private SelectableTreeTablePanel createSelectableTreeTablePanel(HSplitPane splitPane) {
        SelectableTreeTablePanel treeTablePanel = new SelectableTreeTablePanel(null, (HResource)null) {
            @Override
            protected void initPopup(JPopupMenu p) {
            }
            @Override
            public Icon getIconForObject(Selectable obj) {
                return null;
            }
            @Override
            protected void _init(boolean hasScrollPane, boolean hasPreviewGadget) {
                super._init(hasScrollPane, hasPreviewGadget);
                // Registers the left table as the panel's tree table, which the toolbar then acts
                // on.
                setTreeTable(m_leftTreeTable);
                // Replaces whatever layout super._init set, so the split pane alone fills the
                // panel.
                setLayout(new BorderLayout());

                add(splitPane, BorderLayout.CENTER);
            }
        };
        return treeTablePanel;
    }

    /**
     * Synchronize the vertical scrolling of the left and right tree tables.
     * @param leftTreeTableScrollPane Left tree table scroll pane
     * @param rightTreeTableScrollPane Right tree table scroll pane
     */
    private void synchronizeTableVerticalScrolls(HScrollPane leftTreeTableScrollPane, HScrollPane rightTreeTableScrollPane) {
        // The left pane adopts the right pane's model; the right table holds the scrolled data
        // columns.
        leftTreeTableScrollPane.getVerticalScrollBar().setModel(rightTreeTableScrollPane.getVerticalScrollBar().getModel());
    }

    /**
     * Set scroll pane borders
     *
     * @param leftTreeTableScrollPane Left tree table scroll pane
     * @param rightTreeTableScrollPane Right tree table scroll pane
     */
    private void setScrollPaneBorders(HScrollPane leftTreeTableScrollPane, HScrollPane rightTreeTableScrollPane) {
        leftTreeTableScrollPane.setBorder(HBorderUtils.createScrollPaneBorder());
        rightTreeTableScrollPane.setBorder(HBorderUtils.createScrollPaneBorder());
    }

    /**
     * Determine the maximum height of both tables and set the header height of both tables accordingly.
     * If the two headers do not get the same height, then both tables will be rendered with a vertical
     * shift to each other.
     */
    private void setTableHeaderHeights() {
        Dimension leftHeaderSize = m_leftTreeTable.getTableHeader().getPreferredSize();
        Dimension rightHeaderSize = m_rightTreeTable.getTableHeader().getPreferredSize();

        int maxHeaderHeight = Math.max(leftHeaderSize.height, rightHeaderSize.height);
        // Writes into the returned Dimension objects; setPreferredSize below then applies the
        // shared height to each header.
        leftHeaderSize.height = maxHeaderHeight;
        rightHeaderSize.height = maxHeaderHeight;

        m_leftTreeTable.getTableHeader().setPreferredSize(leftHeaderSize);
        m_rightTreeTable.getTableHeader().setPreferredSize(rightHeaderSize);
    }

    /**
     * Add a tree table to new scroll pane.
     * @param psPmcSwimlaneTreeTable Tree table to wrap
     * @return Scroll pane holding the tree table
     */
    private HScrollPane addToScrollPane(PsPmcSwimlaneTreeTable psPmcSwimlaneTreeTable) {
        return new HScrollPane(psPmcSwimlaneTreeTable);
    }

    /**
     * Create left tree table to be added to its scroll pane
     * @return Scroll pane for left tree table
     */
    private HScrollPane createLeftTreeTableScrollPane() {
        createLeftTreeTable();
        return addToScrollPane(m_leftTreeTable);
    }

    /**
     * Create right tree table to be added to its scroll pane
     * @return Scroll pane for right tree table
     */
    private HScrollPane createRightTreeTableScrollPane() {
        createRightTreeTable();
        return addToScrollPane(m_rightTreeTable);
    }

    /**
     * - Create left tree table.
     * - Create its tree table model.
     * - Create its rows. Row values are taken from IO Configuration table.
     */
    private void createLeftTreeTable() {
        m_leftTreeTable = createPsPmcSwimlaneTreeTable(true);

        m_leftTreeTableModel = createPsPmcSwimlaneTableModel();
        m_leftTreeTable.setModel(m_leftTreeTableModel);
        // Swaps the raw model for the filter field's display model, so filtering applies to what
        // the table shows; m_leftTreeTableModel still holds the raw rows.
        m_leftTreeTable.setModel(m_leftTreeTable.getFilterField().getDisplayTableModel());

        m_leftTreeTableModel.createTableRows(getIoConfigTreeTableRows());

        // Size rows and columns; only the first column stays visible.
        m_leftTreeTable.sizeRows();
        m_leftTreeTable.sizeAllColumns(m_swimlaneColumnInfo);
        // Sizing runs before columns are removed so that column 0 keeps the width computed from
        // the column info.
        m_leftTreeTable.removeColumnsExcept(0);
    }

    /**
     * - Create right tree table.
     * - Create its table model.
     * - Create its rows. Row values are taken from IO Configuration table.
     * - Set the header data and nested header.
     * - Zero-size the first column, which is shown in the left tree table.
     */
    private void createRightTreeTable() {
        m_rightTreeTable = createPsPmcSwimlaneTreeTable(false);

        m_rightTreeTableModel = createPsPmcSwimlaneTableModel();
        m_rightTreeTable.setModel(m_rightTreeTableModel);
        // Uses the left table's display model, not its own, so one filter field drives both tables
        // and their rows stay in step.
        m_rightTreeTable.setModel(m_leftTreeTable.getFilterField().getDisplayTableModel());

        // Rows go into m_rightTreeTableModel, which hasErrors and refreshParams read.
        m_rightTreeTableModel.createTableRows(getIoConfigTreeTableRows());
        m_rightTreeTable.setTreeTableHeaderData(createTreeTableHeaderData());

        m_rightTreeTable.sizeRows();
        m_rightTreeTable.sizeAllColumns(m_swimlaneColumnInfo);
        m_rightTreeTable.setNestedHeader(m_swimlaneColumnInfo);
        // Column 0 is kept but given zero width, so column indexes match those of the left table
        // while the duplicate column is hidden.
        m_rightTreeTable.zeroSizeColumn(0);
    }

    /**
     * Create a PsPmcSwimlaneTreeTable for the left or right
     * @param showRootHandles Show root handles if true.
     * @return new PsPmcSwimlaneTreeTable
     */
    private PsPmcSwimlaneTreeTable createPsPmcSwimlaneTreeTable(boolean showRootHandles) {
        return new PsPmcSwimlaneTreeTable((HResource) null, showRootHandles);
    }

    /**
     * Create a PsPmcSwimlaneTreeTableModel for the left or right tree table.
     * @return new PsPmcSwimlaneTreeTableModel
     */
    private PsPmcSwimlaneTreeTableModel createPsPmcSwimlaneTableModel() {
        return new PsPmcSwimlaneTreeTableModel(m_swimlaneColumnInfo, m_drcModel, m_ioConfigPage);
    }

    /**
     * @return Header data for right tree table model
     */
    private PsPmcSwimlaneTreeTableHeaderData createTreeTableHeaderData() {
        return new PsPmcSwimlaneTreeTableHeaderData(m_swimlaneColumnInfo, m_drcModel, m_ioConfigPage);
    }

    /**
     * @return Rows from IO Configuration table, used to populate the left and right tables.
     */
    private List<SubcoreTreeTableRow> getIoConfigTreeTableRows() {
        // Both tables are filled from this one source; it is read again on each refresh.
        return m_ioConfigPage.getIoConfigTreeTablePanel().getTreeTable().getTreeTableModel().getRows(true);
    }

    /**
     * Show the info panel only while the left table has at most 2 rows.
     */
    private void updateInfoPanelVisibility() {
        // Row count of the raw left model; with 2 or fewer rows the hint to enable a boot mode or
        // peripheral is shown.
        m_infoScrollPane.setVisible(m_leftTreeTableModel.getRowCount() <= 2);
    }

    /**
     * @return True if any row of the right table has an error.
     */
    public boolean hasErrors() {
        int rowCount = m_rightTreeTableModel.getRowCount();
        for (int i = 0; i < rowCount; i++) {
            HTreeTableRow rowAt = (HTreeTableRow) m_rightTreeTableModel.getRowAt(i);
            // Rows of other types are skipped and never count as an error.
            if (rowAt instanceof PsPmcSwimlaneTreeTableRow &&
                    ((PsPmcSwimlaneTreeTableRow) rowAt).hasError()) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return The error messages of the cells in error of the right table.
     */
    public HashSet<String> getErrorMessages() {
        HashSet<String> errorMessages = new HashSet<String>();
        for (int i = 0; i < m_rightTreeTableModel.getRowCount(); i++) {
            Object rowAt = m_rightTreeTableModel.getRowAt(i);
            for (int col = 0; rowAt instanceof PsPmcSwimlaneTreeTableRow && col < m_rightTreeTableModel.getColumnCount(); col++) {
                PsPmcSwimlaneTreeTableCellData cellData = ((PsPmcSwimlaneTreeTableRow) rowAt).getCellDataAt(col);
                if (cellData instanceof PsPmcSwimlaneTreeTableIOCellData && ((PsPmcSwimlaneTreeTableIOCellData) cellData).hasError()) {
                    errorMessages.add(((PsPmcSwimlaneTreeTableIOCellData) cellData).getErrorMsg());
                }
            }
        }
        return errorMessages;
    }

    /**
     * Refresh both tables and the header from the IO Configuration table.
     * @param params Changed params (not used)
     */
    public void refreshParams(ArrayList<String> params) {
        // Each model receives its own fetch of the IO configuration rows.
        m_leftTreeTableModel.refreshTableModel(getIoConfigTreeTableRows());
        m_rightTreeTableModel.refreshTableModel(getIoConfigTreeTableRows());
        // Header buttons read the column info, so the header is refreshed after the models.
        m_rightTreeTable.refreshHeader();

        updateInfoPanelVisibility();
    }

    public void refreshParams() {
        refreshParams(null);
    }
}
