/*
 * Builds a Swing tabbed editor of ten tabs whose fields and tables are bound to named CPM6
 * parameters, mostly CPM6_CTRL0_*, plus CPM6_DMA0_*, CPM6_CXL0_* and CPM6_PL_AXIL_DBI0_IF. Control
 * starts in buildContent, which calls each getpage_ctrl0_* method once, in tab order, and adds the
 * returned panel as a tab. Each page takes a ScrollableGridPanel, fills GridPanels with single
 * fields from getCPM6Component, and places those panels at fixed (x, y) cells of the page's main
 * grid. Tabular settings take a second path: an _inittbl_ builder fills an Object[][] with row
 * labels and getCPM6Param results, a nested PcieTableModel subclass declares the column headers,
 * and the model is wrapped in a SubcoreTable and a table panel. The class declares no fields, so
 * the only state is what the superclass holds.
 */
package ui.data.coregen.xpegua.ipwidgets.ps_wiz.cpm6.pages;
import javax.swing.JComponent;
import javax.swing.JPanel;

import ui.customizerjni.HACGCJModel;
import ui.data.coregen.xpegua.ipwidgets.hip.SubcoreUtils;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreCustomizerModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.ParamType;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreXguiBasePage;
import ui.data.coregen.xpegua.ipwidgets.hip.base.table.SubcoreTable;
import ui.dlg.common.gridpanel.GridPanel;
import ui.dlg.common.gridpanel.ScrollableGridPanel;
import ui.frmwork.resource.HResource;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.utils.grid.ColumnInfo;
import ui.utils.swing.tabbedpane.HTabbedPane;

/**
 * The superclass supplies every factory used below (getCPM6Component, getCPM6Param,
 * getCPM6BarsCellInfo, getGridPanel, createLabel, createTabbedPane) and declares the two methods
 * overridden at the end of the class. Nested table model classes and _inittbl_ builders come in
 * pairs, each builder returning exactly its own model type. Adding or renaming a table therefore
 * means touching three places: the model class, its builder and the page method that wraps it.
 */
public class CPM6Controller0Page extends SubcoreXguiBasePage {
    /**
     * Forwards all four arguments unchanged to the superclass and adds no state of its own. No
     * widgets are created here; the tabs are built only when buildContent runs.
     */
    public CPM6Controller0Page(String pageName, String parentPageName, SubcoreCustomizerModel subcoreCustomizerModel,
            HACGCJModel hipModel) {
        super(pageName, parentPageName, subcoreCustomizerModel, hipModel);
    }

    /**
     * Builds the "Basic Configuration" tab: an untitled panel of link settings at main-grid cell
     * (0, 0) and an "Interfaces" panel of checkboxes at (0, 7). Inside the first panel the row
     * counter runs from 0 to 6. Fields that share a row keep the same row value and differ only in
     * x: clock, frequency and reference clock share row 3, and link width and lane reversal share
     * row 6.
     */
    private JPanel getpage_ctrl0_basic() {
        // The scrollable wrapper is what the method returns. mainGP is its inner grid and receives
        // whole sub-panels rather than individual fields, so each field below is first placed in
        // gp.
        ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
        GridPanel mainGP = sgp.getGridPanel();
        GridPanel gp;

        // The untitled getGridPanel() overload is used here, so this group of link settings has no
        // caption, while the group built further down is titled "Interfaces".
        gp = getGridPanel();
        // row is the y coordinate inside gp and is bumped after each completed line. Because later
        // lines only ever use row++, inserting a new line in the middle pushes every following
        // line down by one with no other edits.
        int row = 0;
        // Every line in this panel starts at x = 0. Later items on the same line step x by two, so
        // the Frequency and Reference Clock combos on row 3 land at x = 2 and x = 4. Keeping this
        // spacing lets fields line up vertically across rows.
        _addGridComponent(gp, 0, row, "Protocol",
                getCPM6Component("CPM6_CTRL0_PROTOCOL", ParamType.COMBOBOX, (HResource) null), false);
        row++;
        _addGridComponent(gp, 0, row, "Mode",
                getCPM6Component("CPM6_CTRL0_MODE", ParamType.COMBOBOX, (HResource) null), false);
        row++;
        _addGridComponent(gp, 0, row, "Port Type",
                getCPM6Component("CPM6_CTRL0_PORT_TYPE", ParamType.COMBOBOX, (HResource) null), false);
        row++;
        // Row 3 carries three combos side by side. row is not incremented between them; only the x
        // argument changes, going 0, 2, 4.
        _addGridComponent(gp, 0, row, "Clock",
                getCPM6Component("CPM6_CTRL0_CLK_ARCH", ParamType.COMBOBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "Frequency MHz",
                getCPM6Component("CPM6_CTRL0_REFCLK_FREQ", ParamType.COMBOBOX, (HResource) null), false);
        _addGridComponent(gp, 4, row, "Reference Clock",
                getCPM6Component("CPM6_CTRL0_REFCLK", ParamType.COMBOBOX, (HResource) null), false);
        row++;
        // Row 4 holds only the reset combo. Row 5 below holds only the lane-rate combo, so both
        // leave x = 2 and beyond empty.
        _addGridComponent(gp, 0, row, "Reset",
                getCPM6Component("CPM6_CTRL0_PERST", ParamType.COMBOBOX, (HResource) null), false);
        row++;
        _addGridComponent(gp, 0, row, "Maximum Lane Rate",
                getCPM6Component("CPM6_CTRL0_LANE_RATE", ParamType.COMBOBOX, (HResource) null), false);
        row++;
        // Row 6 pairs the link-width combo with the lane-reversal checkbox at x = 2. The kind of
        // widget requested is set purely by the ParamType argument; the parameter names follow the
        // same CPM6_CTRL0_ pattern for both.
        _addGridComponent(gp, 0, row, "Maximum Link Width",
                getCPM6Component("CPM6_CTRL0_LINK_WIDTH", ParamType.COMBOBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "Enable Protocol Lane Reversal",
                getCPM6Component("CPM6_CTRL0_LANE_REVERSAL_EN", ParamType.CHECKBOX, (HResource) null), false);
        // The finished link-settings panel goes into main cell (0, 0). The last argument is false
        // here, as it is for every field panel on these pages; the table panels further down pass
        // true.
        mainGP.addComponent(0, 0, gp, false);

        // A second GridPanel is assigned to the same gp variable. The first panel is already
        // attached to mainGP, and reassigning a Java local does not affect that attached object.
        gp = getGridPanel("Interfaces");
        // row restarts at 0 because coordinates are local to each GridPanel, not shared across the
        // page.
        row = 0;
        // The Interfaces panel is two columns of checkboxes, at x = 0 and x = 2, over rows 0 to 2.
        // Row 2 has only the left-hand checkbox.
        _addGridComponent(gp, 0, row, "Configuration Status",
                getCPM6Component("CPM6_CTRL0_CFG_STATUS_IF", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "Function Level Reset (FLR)",
                getCPM6Component("CPM6_CTRL0_FLR_IF", ParamType.CHECKBOX, (HResource) null), false);
        row++;
        _addGridComponent(gp, 0, row, "External Local Bus Interface (ELBI)",
                getCPM6Component("CPM6_CTRL0_ELBI_IF", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "Message Signal Interrupt eXtension (MSI-X)",
                getCPM6Component("CPM6_CTRL0_MSIX_IF", ParamType.CHECKBOX, (HResource) null), false);
        row++;
        // The DBI AXI-Lite checkbox is bound to CPM6_PL_AXIL_DBI0_IF. It is the only name on this
        // tab outside the CPM6_CTRL0_ prefix.
        _addGridComponent(gp, 0, row, "DBI AXI-Lite",
                getCPM6Component("CPM6_PL_AXIL_DBI0_IF", ParamType.CHECKBOX, (HResource) null), false);
        // Main-grid y of 7 places the Interfaces panel below the link panel at y = 0. No other
        // panel on this tab occupies the rows in between.
        mainGP.addComponent(0, 7, gp, false);

        return sgp;
    }

    /**
     * Builds the "Features" tab as four titled panels stacked at main-grid rows 0 to 3: power
     * management, advanced capabilities, security with error reporting, and performance. Every
     * control here is a checkbox except three text fields (the two DSN halves and the outstanding
     * page request capacity) and one combo for the extended configuration space mode. Most
     * settings on this tab are therefore on/off parameters.
     */
    private JPanel getpage_ctrl0_features() {
        ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
        GridPanel mainGP = sgp.getGridPanel();
        GridPanel gp;

        // Row 0 holds four checkboxes at x = 0, 2, 4 and 6, the widest row in this panel. Row 1
        // holds the two ASPM checkboxes at x = 0 and 2.
        gp = getGridPanel("Power Management");
        int row = 0;
        _addGridComponent(gp, 0, row, "PPM D0 Support",
                getCPM6Component("CPM6_CTRL0_PME_D0_SUPPORT", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "PPM D1 Support",
                getCPM6Component("CPM6_CTRL0_PME_D1_SUPPORT", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 4, row, "PPM D3 Hot Support",
                getCPM6Component("CPM6_CTRL0_PME_D3HOT_SUPPORT", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 6, row, "PPM D3 Cold Support",
                getCPM6Component("CPM6_CTRL0_PME_D3COLD_SUPPORT", ParamType.CHECKBOX, (HResource) null), false);
        row++;
        // row is 1 here after the single increment above, so the ASPM pair sits directly under the
        // first two power-state checkboxes.
        _addGridComponent(gp, 0, row, "ASPM L0s Support",
                getCPM6Component("CPM6_CTRL0_ASPM_L0S_SUPPORT", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "ASPM L1s Support",
                getCPM6Component("CPM6_CTRL0_ASPM_L1S_SUPPORT", ParamType.CHECKBOX, (HResource) null), false);
        // Power Management takes main row 0, above the three panels that follow at rows 1, 2 and
        // 3.
        mainGP.addComponent(0, 0, gp, false);

        // Advanced Capabilities spans rows 0 to 4. Rows 0 and 1 are plain checkbox groups of three
        // and two. Rows 2 to 4 mix a checkbox with text fields, a label or a combo.
        gp = getGridPanel("Advanced Capabilities");
        row = 0;
        _addGridComponent(gp, 0, row, "ACS (Access Control Services)",
                getCPM6Component("CPM6_CTRL0_ACS_CAP_EN", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "ARI (Alternative Routing ID-Interpretation)",
                getCPM6Component("CPM6_CTRL0_ARI_CAP_EN", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 4, row, "PASID (Process Address Space ID-Interpretation)",
                getCPM6Component("CPM6_CTRL0_PASID_CAP_EN", ParamType.CHECKBOX, (HResource) null), false);
        row++;
        // Row 1 holds the FLR and MCAP checkboxes at x = 0 and 2.
        _addGridComponent(gp, 0, row, "FLR (Function Level Reset)",
                getCPM6Component("CPM6_CTRL0_FLR_EN", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "MCAP (Media Configuration Access Port VSEC)",
                getCPM6Component("CPM6_CTRL0_MCAP_EN", ParamType.CHECKBOX, (HResource) null), false);
        row++;
        // The DSN row spreads one 64-bit serial number over two text fields. CPM6_CTRL0_DSN_HIGH
        // is captioned [63:32] at x = 4, and CPM6_CTRL0_DSN_LOW is captioned "| [31:0]" at x = 6.
        // Reading left to right gives the high word then the low word: bits 63..32 go in the left
        // field and bits 31..0 in the right one.
        _addGridComponent(gp, 0, row, "DSN (Device Serial Number)",
                getCPM6Component("CPM6_CTRL0_DSN_CAP_EN", ParamType.CHECKBOX, (HResource) null), false);
        // An empty caption with a createLabel component puts the text "Serial No." in the slot at
        // x = 2. It serves as a heading for the two halves that follow, not as an input.
        _addGridComponent(gp, 2, row, "", createLabel("Serial No."), false);
        _addGridComponent(gp, 4, row, "[63:32]",
                getCPM6Component("CPM6_CTRL0_DSN_HIGH", ParamType.TEXTFIELD, (HResource) null), false);
        _addGridComponent(gp, 6, row, "| [31:0]",
                getCPM6Component("CPM6_CTRL0_DSN_LOW", ParamType.TEXTFIELD, (HResource) null), false);
        row++;
        // The outstanding page request capacity is a text field on the same row as the ATS/PRI
        // checkbox. This method only places the two side by side and adds no link between their
        // values.
        _addGridComponent(gp, 0, row, "ATS/PRI (Address Translation Service / Page Request Interface)",
                getCPM6Component("CPM6_CTRL0_ATS_PRI_CAP_EN", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "Outstanding Page Request Capacity",
                getCPM6Component("CPM6_CTRL0_PRI_OST_PR_CAPACITY", ParamType.TEXTFIELD, (HResource) null), false);
        row++;
        // row is 4 here after four increments from 0. The extended configuration space combo and
        // the legacy checkbox fill x = 0 and x = 2; the call for the checkbox wraps over three
        // source lines but has the same shape as the others.
        _addGridComponent(gp, 0, row, "Extended Configuration Space",
                getCPM6Component("CPM6_CTRL0_EXT_CFG_SPACE_MODE", ParamType.COMBOBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "Legacy Extended Configuration Space",
                getCPM6Component("CPM6_CTRL0_LEGACY_EXT_PCIE_CFG_SPACE_EN", ParamType.CHECKBOX, (HResource) null),
                false);
        // Advanced Capabilities goes to main row 1, directly below Power Management at row 0.
        mainGP.addComponent(0, 1, gp, false);

        // Security panel layout: row 0 has TDISP and DOE, row 1 has IDE followed by its link-layer
        // and DPA options at x = 2 and 4, and row 2 has the single AER/ECRC checkbox. The panel
        // sits at main row 2.
        gp = getGridPanel("Security / Error reporting / Event Logging");
        row = 0;
        _addGridComponent(gp, 0, row, "TDISP (TEE Device Interface Security Protocol)",
                getCPM6Component("CPM6_CTRL0_TDISP_CAP_EN", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "DOE (Data Object Exchange)",
                getCPM6Component("CPM6_CTRL0_DOE_CAP_EN", ParamType.CHECKBOX, (HResource) null), false);
        row++;
        _addGridComponent(gp, 0, row, "IDE (Integrity and Data Encryption)",
                getCPM6Component("CPM6_CTRL0_IDE_CAP_EN", ParamType.CHECKBOX, (HResource) null), false);
        // Placing the link-layer IDE and DPA checkboxes on the IDE row, to its right, keeps the
        // IDE-related options grouped on one line.
        _addGridComponent(gp, 2, row, "IDE on Link layer",
                getCPM6Component("CPM6_CTRL0_LINK_IDE_EN", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 4, row, "DPA (Differential Power Analysis) resistance",
                getCPM6Component("CPM6_CTRL0_LINK_DPA_EN", ParamType.CHECKBOX, (HResource) null), false);
        row++;
        _addGridComponent(gp, 0, row, "AER/ECRC (Advanced Error Reporting + End-To-End CRC)",
                getCPM6Component("CPM6_CTRL0_AER_ECRC_CAP_EN", ParamType.CHECKBOX, (HResource) null), false);
        mainGP.addComponent(0, 2, gp, false);

        // Performance is a single row of three checkboxes (extended tags, 10-bit tags and VC) at x
        // = 0, 2 and 4. It is placed last, at main row 3.
        gp = getGridPanel("Performance Optimization");
        row = 0;
        _addGridComponent(gp, 0, row, "Extended (8-bit) Tags",
                getCPM6Component("CPM6_CTRL0_EXT_TAG_EN", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "10-bit Tags",
                getCPM6Component("CPM6_CTRL0_10B_TAG_EN", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 4, row, "VC (Virtual Channel)",
                getCPM6Component("CPM6_CTRL0_VC_CAP_EN", ParamType.CHECKBOX, (HResource) null), false);
        mainGP.addComponent(0, 3, gp, false);
        return sgp;
    }

    /**
     * Builds the "PF Basic" tab. Panels and loose checkboxes share mainGP and are interleaved by
     * y: Capabilities at 0, the copy-IDs checkbox at 1, the PF IDs table at 2, the
     * copy-class-codes checkbox at 3 and the Class Code table at 4. The checkboxes are added
     * before the panels in code, but their positions come from the y values they pass, not from
     * the order of the calls.
     */
    private JPanel getpage_ctrl0_pf_basic() {
        ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
        GridPanel mainGP = sgp.getGridPanel();
        GridPanel gp;

        // row starts at 1 because cell 0 of mainGP is reserved for the Capabilities panel added
        // below. Each copy checkbox ends up directly above the table its caption refers to.
        int row = 1;
        _addGridComponent(mainGP, 0, row, "Copy PF0 IDs to other PFs",
                getCPM6Component("CPM6_CTRL0_COPY_IDS", ParamType.CHECKBOX, (HResource) null), false);
        // Jumps straight to 3, leaving 2 for the PF IDs table panel.
        row = 3;
        _addGridComponent(mainGP, 0, row, "Copy PF0 Class codes to other PFs",
                getCPM6Component("CPM6_CTRL0_COPY_CLASS_CODES", ParamType.CHECKBOX, (HResource) null), false);

        // The Capabilities panel is one row: the PF count combo at x = 0 and three checkboxes at x
        // = 2, 4 and 6. One of them is bound to CPM6_DMA0_EN, a DMA0 name, even though it sits in
        // this PF panel.
        gp = getGridPanel("Capabilities");
        row = 0;
        _addGridComponent(gp, 0, row, "Physical Functions",
                getCPM6Component("CPM6_CTRL0_NUM_PFS", ParamType.COMBOBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "DMA Controller",
                getCPM6Component("CPM6_DMA0_EN", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 4, row, "Outbound Bridge",
                getCPM6Component("CPM6_CTRL0_OUTBOUND_BRIDGE_EN", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 6, row, "SR-IOV Capability",
                getCPM6Component("CPM6_CTRL0_SRIOV_CAP_EN", ParamType.CHECKBOX, (HResource) null), false);
        mainGP.addComponent(0, 0, gp, false);

        gp = getGridPanel("PF IDs");
        // The table path runs in four steps. The builder fills an 8 by 6 cell array, the nested
        // model registers six headers, SubcoreTable wraps the model with a null resource, and
        // SubcoreUtils turns that into a JPanel that goes into the titled gp at (0, 0).
        JPanel table2 = SubcoreUtils.createSubcoreTablePanel(
                new SubcoreTable(_inittbl_ctrl0_pf_idTableModel(), (HResource) null));
        // Table panels pass true as the last argument, both into gp and into mainGP, unlike the
        // Capabilities field panel above, which passes false.
        gp.addComponent(0, 0, table2, true);
        mainGP.addComponent(0, 2, gp, true);
        // The Class Code table goes to main row 4, just under its copy checkbox at row 3. gp is
        // reassigned, but the PF IDs panel stays attached to mainGP.
        gp = getGridPanel("Class Code");
        JPanel table3 = SubcoreUtils.createSubcoreTablePanel(
                new SubcoreTable(_inittbl_ctrl0_class_codeTableModel(), (HResource) null));
        gp.addComponent(0, 0, table3, true);
        mainGP.addComponent(0, 4, gp, true);
        return sgp;
    }

    /**
     * Builds the "PF Inbound" tab: eight BAR tables, one per PF, plus a Type 1 panel. PF 0 sits at
     * main row 0 and the copy checkbox at row 1. For n from 1 to 7, PF n sits at row n + 1, so PF
     * 7 lands at row 8 and the Type 1 panel at row 9.
     */
    private JPanel getpage_ctrl0_pf_bars() {
        ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
        GridPanel mainGP = sgp.getGridPanel();
        GridPanel gp;

        // Row 1 puts the copy checkbox between the PF 0 table named in its caption and the PF 1
        // table at row 2.
        int row = 1;
        _addGridComponent(mainGP, 0, row, "Copy PF0 BAR Configuration to other PFs",
                getCPM6Component("CPM6_CTRL0_COPY_PF0_BAR_CONFIG",
                        ParamType.CHECKBOX, (HResource) null), false);

        // Each PF block repeats the same four steps; only the title, the builder and the main-grid
        // row change. The cell arrays come from three sources. PF 0 and 1 use builders that assign
        // each cell inline, PF 2 to 4 use getCPM6BarsCellInfo, and PF 5 to 7 assign inline again.
        // A change to the column layout therefore has to be made in both forms.
        gp = getGridPanel("PF 0");
        JPanel table1 = SubcoreUtils.createSubcoreTablePanel(
                new SubcoreTable(_inittbl_ctrl0_pf0_barsTableModel(), (HResource) null));
        gp.addComponent(0, 0, table1, true);
        mainGP.addComponent(0, 0, gp, true);
        // PF 1 skips to row 2 because row 1 holds the copy checkbox.
        gp = getGridPanel("PF 1");
        JPanel table2 = SubcoreUtils.createSubcoreTablePanel(
                new SubcoreTable(_inittbl_ctrl0_pf1_barsTableModel(), (HResource) null));
        gp.addComponent(0, 0, table2, true);
        mainGP.addComponent(0, 2, gp, true);
        // From PF 2 on, each table's main-grid row equals its PF index plus one.
        gp = getGridPanel("PF 2");
        JPanel table3 = SubcoreUtils.createSubcoreTablePanel(
                new SubcoreTable(_inittbl_ctrl0_pf2_barsTableModel(), (HResource) null));
        gp.addComponent(0, 0, table3, true);
        mainGP.addComponent(0, 3, gp, true);
        gp = getGridPanel("PF 3");
        JPanel table4 = SubcoreUtils.createSubcoreTablePanel(
                new SubcoreTable(_inittbl_ctrl0_pf3_barsTableModel(), (HResource) null));
        gp.addComponent(0, 0, table4, true);
        mainGP.addComponent(0, 4, gp, true);
        gp = getGridPanel("PF 4");
        JPanel table5 = SubcoreUtils.createSubcoreTablePanel(
                new SubcoreTable(_inittbl_ctrl0_pf4_barsTableModel(), (HResource) null));
        gp.addComponent(0, 0, table5, true);
        mainGP.addComponent(0, 5, gp, true);
        gp = getGridPanel("PF 5");
        JPanel table6 = SubcoreUtils.createSubcoreTablePanel(
                new SubcoreTable(_inittbl_ctrl0_pf5_barsTableModel(), (HResource) null));
        gp.addComponent(0, 0, table6, true);
        mainGP.addComponent(0, 6, gp, true);
        gp = getGridPanel("PF 6");
        JPanel table7 = SubcoreUtils.createSubcoreTablePanel(
                new SubcoreTable(_inittbl_ctrl0_pf6_barsTableModel(), (HResource) null));
        gp.addComponent(0, 0, table7, true);
        mainGP.addComponent(0, 7, gp, true);
        gp = getGridPanel("PF 7");
        JPanel table8 = SubcoreUtils.createSubcoreTablePanel(
                new SubcoreTable(_inittbl_ctrl0_pf7_barsTableModel(), (HResource) null));
        gp.addComponent(0, 0, table8, true);
        mainGP.addComponent(0, 8, gp, true);

        // The Type 1 panel comes last, at row 9, right after PF 7 at row 8. Its two controls share
        // row 0: a checkbox at x = 0 and a combo at x = 2.
        gp = getGridPanel("Type 1 Configuration");
        row = 0;
        _addGridComponent(gp, 0, row, "Enable MemBase/MemLimit",
                getCPM6Component("CPM6_CTRL0_TYPE1_MEMBASE_MEMLIMIT_EN", ParamType.CHECKBOX, (HResource) null),
                false);
        _addGridComponent(gp, 2, row, "Prefetchable MemBase/MemLimit",
                getCPM6Component("CPM6_CTRL0_TYPE1_PREFETCHABLE_MEMBASE_MEMLIMIT", ParamType.COMBOBOX,
                        (HResource) null), false);
        mainGP.addComponent(0, 9, gp, false);
        return sgp;
    }

    /**
     * Builds the "Outbound Address" tab: the region count combo at main row 0 and a table of
     * outbound regions at main row 1. The table is always built with 32 rows, because its builder
     * does not read the region count.
     */
    private JPanel getpage_ctrl0_outbound() {
        ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
        GridPanel mainGP = sgp.getGridPanel();
        GridPanel gp;

        int row = 0;
        _addGridComponent(mainGP, 0, row, "Number of regions",
                getCPM6Component("CPM6_CTRL0_NUM_OUTBOUND_REGIONS", ParamType.COMBOBOX, (HResource) null), false);
        // row is set to 1 and then reused as the table panel's y, so the table lands directly
        // under the region count combo.
        row = 1;

        gp = getGridPanel("Outbound regions");
        // The 32 by 5 grid from the builder goes through the same SubcoreTable and table-panel
        // wrapping as every other table on these pages.
        JPanel table1 = SubcoreUtils.createSubcoreTablePanel(
                new SubcoreTable(_inittbl_ctrl0_outboundTableModel(), (HResource) null));
        gp.addComponent(0, 0, table1, true);
        mainGP.addComponent(0, row, gp, true);

        return sgp;
    }

    /**
     * Builds the "DMA" tab from two panels. The features panel at main row 0 has the
     * scatter-gather checkbox on row 0 and the interface combo on row 1. The descriptor bypass
     * panel at main row 1 has two checkboxes side by side. Every name on this tab uses the
     * CPM6_DMA0_ prefix.
     */
    private JPanel getpage_ctrl0_dma() {
        ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
        GridPanel mainGP = sgp.getGridPanel();
        GridPanel gp;

        gp = getGridPanel("DMA Features");
        int row = 0;
        _addGridComponent(gp, 0, row, "Scatter-Gather Engine",
                getCPM6Component("CPM6_DMA0_SCATTER_GATHER_EN", ParamType.CHECKBOX, (HResource) null), false);
        row++;
        _addGridComponent(gp, 0, row, "DMA Interface",
                getCPM6Component("CPM6_DMA0_INTF", ParamType.COMBOBOX, (HResource) null), false);
        mainGP.addComponent(0, 0, gp, false);

        // Both bypass checkboxes sit on row 0 at x = 0 and 2. They are told apart by the H2C and
        // C2H parts of their parameter names.
        gp = getGridPanel("DMA Descriptor Bypass");
        row = 0;
        _addGridComponent(gp, 0, row, "Descriptor Bypass for Read (H2C)",
                getCPM6Component("CPM6_DMA0_H2C_DSC_BYPASS_EN", ParamType.CHECKBOX, (HResource) null), false);
        _addGridComponent(gp, 2, row, "Descriptor Bypass for Read (C2H)",
                getCPM6Component("CPM6_DMA0_C2H_DSC_BYPASS_EN", ParamType.CHECKBOX, (HResource) null), false);
        mainGP.addComponent(0, 1, gp, false);

        return sgp;
    }

    /**
     * Builds the "VF Basic" tab: the VFG table panel at main row 0 and the Total VFs text field at
     * main row 1, below it, even though the field is added first.
     */
    private JPanel getpage_ctrl0_sriov() {
        ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
        GridPanel mainGP = sgp.getGridPanel();
        GridPanel gp;

        int row = 1;
        // Total VFs is requested as a TEXTFIELD rather than a COMBOBOX, unlike the PF count on the
        // PF Basic tab.
        _addGridComponent(mainGP, 0, row, "Total VFs",
                getCPM6Component("CPM6_CTRL0_NUM_VFS", ParamType.TEXTFIELD, (HResource) null), false);

        gp = getGridPanel("General VF Config");
        // The table has one row per VFG, 0 to 7, built by _inittbl_ctrl0_sriovTableModel.
        JPanel table1 = SubcoreUtils.createSubcoreTablePanel(
                new SubcoreTable(_inittbl_ctrl0_sriovTableModel(), (HResource) null));
        gp.addComponent(0, 0, table1, true);
        mainGP.addComponent(0, 0, gp, true);

        return sgp;
    }

    /**
     * Builds the "VF Inbound Addr" tab: eight VFG BAR tables plus a copy checkbox. Each part sits
     * in its own brace block so the locals x, y and gp can be declared again per group. VFG 0 sits
     * at main row 0 and the checkbox at row 1; for n from 1 to 7, VFG n sits at row n + 1.
     */
    private JPanel getpage_ctrl0_vf_bars() {
        ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
        GridPanel mainGP = sgp.getGridPanel();

        {
            // y = 1 puts the copy checkbox between VFG 0 at row 0 and VFG 1 at row 2, the same
            // arrangement the PF Inbound tab uses.
            int y = 1;
            {
                int x = 0;

                // The checkbox goes straight into mainGP rather than into a titled panel, as the
                // copy checkboxes on the PF tabs do.
                _addGridComponent(mainGP, x, y, "Copy VF group 0 BAR configuration to other VF groups",
                        getCPM6Component("CPM6_CTRL0_COPY_VFG0_BAR_CONFIG", SubcoreGuiParameter.ParamType.CHECKBOX,
                                (HResource) null), false);

            }
        }

        {
            // The brace block limits x, y and gp to this group, so the next block can declare them
            // again with new values.
            int x = 0, y = 0;
            GridPanel gp = getGridPanel("VFG 0");
            {
                // The local named model holds the SubcoreTable, not the table model. The table
                // model is the result of the builder call passed to the constructor.
                SubcoreTable model = new SubcoreTable(_inittbl_ctrl0_vfg0_barsTableModel(), (HResource) null);
                JPanel table = SubcoreUtils.createSubcoreTablePanel(model);
                gp.addComponent(0, 0, table, true);

            }
            mainGP.addComponent(x, y, gp, true);
        }

        {
            // VFG 1 sits at y = 2, and each later block raises y by one, so VFG 7 ends at y = 8.
            int x = 0, y = 2;
            GridPanel gp = getGridPanel("VFG 1");
            {
                // The cell arrays come from two sources. VFG 0, 1 and 5 to 7 use
                // getCPM6BarsCellInfo; VFG 2 to 4 use builders that assign each cell inline. All
                // sixteen bar models share the same ten column headers.
                SubcoreTable model = new SubcoreTable(_inittbl_ctrl0_vfg1_barsTableModel(), (HResource) null);
                JPanel table = SubcoreUtils.createSubcoreTablePanel(model);
                gp.addComponent(0, 0, table, true);

            }
            mainGP.addComponent(x, y, gp, true);
        }

        {
            int x = 0, y = 3;
            GridPanel gp = getGridPanel("VFG 2");
            {
                SubcoreTable model = new SubcoreTable(_inittbl_ctrl0_vfg2_barsTableModel(), (HResource) null);
                JPanel table = SubcoreUtils.createSubcoreTablePanel(model);
                gp.addComponent(0, 0, table, true);

            }
            mainGP.addComponent(x, y, gp, true);
        }

        {
            int x = 0, y = 4;
            GridPanel gp = getGridPanel("VFG 3");
            {
                SubcoreTable model = new SubcoreTable(_inittbl_ctrl0_vfg3_barsTableModel(), (HResource) null);
                JPanel table = SubcoreUtils.createSubcoreTablePanel(model);
                gp.addComponent(0, 0, table, true);

            }
            mainGP.addComponent(x, y, gp, true);
        }

        {
            int x = 0, y = 5;
            GridPanel gp = getGridPanel("VFG 4");
            {
                SubcoreTable model = new SubcoreTable(_inittbl_ctrl0_vfg4_barsTableModel(), (HResource) null);
                JPanel table = SubcoreUtils.createSubcoreTablePanel(model);
                gp.addComponent(0, 0, table, true);

            }
            mainGP.addComponent(x, y, gp, true);
        }

        {
            int x = 0, y = 6;
            GridPanel gp = getGridPanel("VFG 5");
            {
                SubcoreTable model = new SubcoreTable(_inittbl_ctrl0_vfg5_barsTableModel(), (HResource) null);
                JPanel table = SubcoreUtils.createSubcoreTablePanel(model);
                gp.addComponent(0, 0, table, true);

            }
            mainGP.addComponent(x, y, gp, true);
        }

        {
            int x = 0, y = 7;
            GridPanel gp = getGridPanel("VFG 6");
            {
                SubcoreTable model = new SubcoreTable(_inittbl_ctrl0_vfg6_barsTableModel(), (HResource) null);
                JPanel table = SubcoreUtils.createSubcoreTablePanel(model);
                gp.addComponent(0, 0, table, true);

            }
            mainGP.addComponent(x, y, gp, true);
        }

        {
            int x = 0, y = 8;
            GridPanel gp = getGridPanel("VFG 7");
            {
                SubcoreTable model = new SubcoreTable(_inittbl_ctrl0_vfg7_barsTableModel(), (HResource) null);
                JPanel table = SubcoreUtils.createSubcoreTablePanel(model);
                gp.addComponent(0, 0, table, true);

            }
            mainGP.addComponent(x, y, gp, true);
        }
        return sgp;
    }

    /**
     * Builds the "Interrupts" tab as three panels, INTx, MSI and MSI-X, at main rows 0, 1 and 2.
     * Inside each panel counterIn is the row and x2 the column. x2 starts at 0 in each inner block
     * and steps by two; counterIn grows after each finished row. Each row therefore reads left to
     * right like a sentence, for example "Enable INTx on [pin] pin for each function".
     */
    private JPanel getpage_ctrl0_irq() {
        ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
        GridPanel mainGP = sgp.getGridPanel();

        {
            int x = 0;
            int y = 0;
            GridPanel gp = getGridPanel("Legacy Interrupts (INTx)");
            {
                int counterIn = 0;
                {
                    int x2 = 0;

                    // x2 takes the values 0, 2 and 4 across this row: the enable checkbox, the pin
                    // combo captioned "on", and a trailing text label.
                    _addGridComponent(gp, x2, counterIn, "Enable INTx",
                            getCPM6Component("CPM6_CTRL0_INTX_EN", SubcoreGuiParameter.ParamType.CHECKBOX,
                                    (HResource) null), false);
                    x2 += 2;
                    _addGridComponent(gp, x2, counterIn, "on",
                            getCPM6Component("CPM6_CTRL0_INTX_PIN", SubcoreGuiParameter.ParamType.COMBOBOX,
                                    (HResource) null), false);
                    x2 += 2;
                    // A createLabel component with an empty caption supplies the trailing words of
                    // the sentence; it is not an input.
                    _addGridComponent(gp, x2, counterIn, "", createLabel("pin for each function"), false);
                    counterIn++;

                }
            }
            mainGP.addComponent(x, y, gp, false);
        }

        {
            int x = 0;
            int y = 1;
            // The MSI panel mirrors INTx: a checkbox, a vector-count combo captioned "with", and a
            // trailing label, all on row 0 at x2 = 0, 2 and 4.
            GridPanel gp = getGridPanel("Message Signaled Interrupts (MSI)");
            {
                int counterIn = 0;
                {
                    int x2 = 0;

                    _addGridComponent(gp, x2, counterIn, "Enable MSI",
                            getCPM6Component("CPM6_CTRL0_MSI_EN", SubcoreGuiParameter.ParamType.CHECKBOX,
                                    (HResource) null), false);
                    x2 += 2;
                    _addGridComponent(gp, x2, counterIn, "with",
                            getCPM6Component("CPM6_CTRL0_MSI_VECTORS", SubcoreGuiParameter.ParamType.COMBOBOX,
                                    (HResource) null), false);
                    x2 += 2;
                    _addGridComponent(gp, x2, counterIn, "", createLabel("vector(s) for each function"), false);
                    counterIn++;

                }
            }
            mainGP.addComponent(x, y, gp, false);
        }

        {
            int x = 0;
            int y = 2;
            // The MSI-X panel has three rows. Row 0 holds the enable checkbox, the table size and
            // a trailing label. Row 1 holds the table BAR indicator and offset. Row 2 holds the
            // PBA BAR indicator and offset.
            GridPanel gp = getGridPanel("Message Signaled Interrupts eXtension (MSI-X)");
            {
                int counterIn = 0;
                {
                    int x2 = 0;

                    _addGridComponent(gp, x2, counterIn, "Enable MSIX",
                            getCPM6Component("CPM6_CTRL0_MSIX_EN", SubcoreGuiParameter.ParamType.CHECKBOX,
                                    (HResource) null), false);
                    x2 += 2;
                    // Unlike the MSI vector count, which is a combo, the MSI-X table size is
                    // requested as a TEXTFIELD.
                    _addGridComponent(gp, x2, counterIn, "with table size",
                            getCPM6Component("CPM6_CTRL0_MSIX_TABLE_SIZE", SubcoreGuiParameter.ParamType.TEXTFIELD,
                                    (HResource) null), false);
                    x2 += 2;
                    _addGridComponent(gp, x2, counterIn, "", createLabel("for each function"), false);
                    counterIn++;

                }
                {
                    // x2 is declared again at 0 for the new row. counterIn, declared in the
                    // enclosing block, carries over with the value 1.
                    int x2 = 0;

                    // The BAR indicator combo sits at x = 0 and the offset text field at x = 2.
                    // This row has no trailing label, so it is two items wide, against three on
                    // row 0.
                    _addGridComponent(gp, x2, counterIn, "Table BAR Indicator",
                            getCPM6Component("CPM6_CTRL0_MSIX_TABLE_BIR", SubcoreGuiParameter.ParamType.COMBOBOX,
                                    (HResource) null), false);
                    x2 += 2;
                    _addGridComponent(gp, x2, counterIn, "Table Offset",
                            getCPM6Component("CPM6_CTRL0_MSIX_TABLE_OFFSET", SubcoreGuiParameter.ParamType.TEXTFIELD,
                                    (HResource) null), false);
                    counterIn++;

                }
                {
                    int x2 = 0;

                    // counterIn is 2 here, and the PBA row repeats the two-item layout of the
                    // table row above it.
                    _addGridComponent(gp, x2, counterIn, "PBA BAR Indicator",
                            getCPM6Component("CPM6_CTRL0_MSIX_PBA_BIR", SubcoreGuiParameter.ParamType.COMBOBOX,
                                    (HResource) null), false);
                    x2 += 2;
                    _addGridComponent(gp, x2, counterIn, "PBA Offset",
                            getCPM6Component("CPM6_CTRL0_MSIX_PBA_OFFSET", SubcoreGuiParameter.ParamType.TEXTFIELD,
                                    (HResource) null), false);
                    counterIn++;

                }
            }
            mainGP.addComponent(x, y, gp, false);
        }

        return sgp;
    }

    /**
     * Builds the "CXL" tab from two panels. The untitled panel at main row 0 has three rows:
     * parity modes, capability checkboxes, and the HDM decoder enable. The "HDM Decoder
     * Configuration" panel at main row 1 uses a counterIn row counter instead. All names on this
     * tab use CPM6_CXL0_.
     */
    private JPanel getpage_ctrl0_cxl() {
        ScrollableGridPanel sgp = getScrollableGridPanelForTabbedPane();
        GridPanel mainGP = sgp.getGridPanel();

        {
            // y here serves as both this panel's main-grid row and the base of its inner rows. It
            // is 0, so the inner rows are 0, 1 and 2.
            int x = 0, y = 0;
            GridPanel gp = getGridPanel();

            {
                int x2 = 0;

                // Row 0 starts with a plain "Parity Mode" label at x = 0, followed by RX and TX
                // combos at x = 2 and 4.
                _addGridComponent(gp, x2, y, "", createLabel("Parity Mode"), false);
                x2 += 2;
                _addGridComponent(gp, x2, y, "RX",
                        getCPM6Component("CPM6_CXL0_RX_PARITY", SubcoreGuiParameter.ParamType.COMBOBOX,
                                (HResource) null), false);
                x2 += 2;
                _addGridComponent(gp, x2, y, "TX",
                        getCPM6Component("CPM6_CXL0_TX_PARITY", SubcoreGuiParameter.ParamType.COMBOBOX,
                                (HResource) null), false);


            }

            {
                int x2 = 0;

                // y + 1 evaluates to row 1. The three checkboxes on this row sit at x2 = 0, 2 and
                // 4.
                _addGridComponent(gp, x2, y + 1, "Mem Hwinit Mode",
                        getCPM6Component("CPM6_CXL0_HWINIT_MODE", SubcoreGuiParameter.ParamType.CHECKBOX,
                                (HResource) null), false);
                x2 += 2;
                _addGridComponent(gp, x2, y + 1, "Reset capability",
                        getCPM6Component("CPM6_CXL0_RESET_CAP_EN", SubcoreGuiParameter.ParamType.CHECKBOX,
                                (HResource) null), false);
                x2 += 2;
                _addGridComponent(gp, x2, y + 1, "Viral capability",
                        getCPM6Component("CPM6_CXL0_VIRAL_CAP_EN", SubcoreGuiParameter.ParamType.CHECKBOX,
                                (HResource) null), false);


            }

            {
                int x2 = 0;

                // Row 2 holds only the HDM decoder enable checkbox.
                _addGridComponent(gp, x2, y + 2, "Enable HDM(Host-managed Device Memory) Decoder",
                        getCPM6Component("CPM6_CXL0_HDM_DECODER_EN", SubcoreGuiParameter.ParamType.CHECKBOX,
                                (HResource) null), false);
            }

            // This call uses the same y = 0 as the inner rows. Changing y here would also shift
            // every field inside the panel by the same amount, since those rows are written as y,
            // y + 1 and y + 2.
            mainGP.addComponent(x, y, gp, false);
        }

        {
            int x = 0, y = 1;
            GridPanel gp = getGridPanel("HDM Decoder Configuration");
            {
                int counterIn = 0;
                {
                    int x2 = 0;

                    // Row 0 of the HDM panel holds three checkboxes whose captions describe
                    // behaviour, while their names end in BIT10, BIT8 and BIT9. On screen they
                    // appear in the order BIT10, BIT8, BIT9.
                    _addGridComponent(gp, x2, counterIn, "Poison On Decode Error",
                            getCPM6Component("CPM6_CXL0_HDM_DECODER_BIT10", SubcoreGuiParameter.ParamType.CHECKBOX,
                                    (HResource) null), false);
                    x2 += 2;
                    _addGridComponent(gp, x2, counterIn, "Interleaving based on Address[11:8]",
                            getCPM6Component("CPM6_CXL0_HDM_DECODER_BIT8", SubcoreGuiParameter.ParamType.CHECKBOX,
                                    (HResource) null), false);
                    x2 += 2;
                    _addGridComponent(gp, x2, counterIn, "Interleaving based on Address[14:12]",
                            getCPM6Component("CPM6_CXL0_HDM_DECODER_BIT9", SubcoreGuiParameter.ParamType.CHECKBOX,
                                    (HResource) null), false);
                    counterIn++;

                }
                {
                    int x2 = 0;

                    // Row 1 holds the decoder instance count combo alone. counterIn becomes 2
                    // after it.
                    _addGridComponent(gp, x2, counterIn, "No of decoder instances",
                            getCPM6Component("CPM6_CXL0_HDM_COUNT", SubcoreGuiParameter.ParamType.COMBOBOX,
                                    (HResource) null), false);
                    counterIn++;

                }
                {
                    // counterIn is 2 on entry, so the range labels go at (0, 2) and (0, 3). The
                    // high halves, captioned [63:32], sit at x = 2 and the low halves, captioned
                    // "| [31:0]", at x = 4. The closing counterIn += 2 then moves past both rows
                    // to 4.
                    int x2 = 0;

                    _addGridComponent(gp, x2, counterIn, "", createLabel("Range 1 Size:"), false);
                    // counterIn + 1 addresses the second range row without bumping the counter
                    // yet. The counter advances once, by two, at the end of the block.
                    _addGridComponent(gp, x2, counterIn + 1, "", createLabel("Range 2 Size:"), false);
                    _addGridComponent(gp, x2 + 2, counterIn, "[63:32]",
                            getCPM6Component("CPM6_CXL0_RANGE1_SIZE_HIGH", SubcoreGuiParameter.ParamType.TEXTFIELD,
                                    (HResource) null), false);
                    _addGridComponent(gp, x2 + 2, counterIn + 1, "[63:32]",
                            getCPM6Component("CPM6_CXL0_RANGE2_SIZE_HIGH", SubcoreGuiParameter.ParamType.TEXTFIELD,
                                    (HResource) null), false);
                    _addGridComponent(gp, x2 + 4, counterIn, "| [31:0]",
                            getCPM6Component("CPM6_CXL0_RANGE1_SIZE_LOW", SubcoreGuiParameter.ParamType.TEXTFIELD,
                                    (HResource) null), false);
                    _addGridComponent(gp, x2 + 4, counterIn + 1, "| [31:0]",
                            getCPM6Component("CPM6_CXL0_RANGE2_SIZE_LOW", SubcoreGuiParameter.ParamType.TEXTFIELD,
                                    (HResource) null), false);
                    counterIn += 2;

                }
                {
                    int x2 = 0;

                    // counterIn is 4 here. The register locator count combo takes row 4, and the
                    // counter becomes 5.
                    _addGridComponent(gp, x2, counterIn, "No. of CXL register locators",
                            getCPM6Component("CPM6_CXL0_REGLOCS", SubcoreGuiParameter.ParamType.COMBOBOX,
                                    (HResource) null), false);
                    counterIn++;
                }

                {
                    int x2 = 0;

                    // The three locator rows are counterIn, counterIn + 1 and counterIn + 2, i.e.
                    // rows 5, 6 and 7. Each row has a label, a [63:32] high field and a "| [31:0]"
                    // low field. Nothing follows in this panel, so the counter is not advanced
                    // afterwards.
                    _addGridComponent(gp, x2, counterIn, "", createLabel("Register locator 1 offset:"), false);
                    _addGridComponent(gp, x2, counterIn + 1, "", createLabel("Register locator 2 offset:"), false);
                    _addGridComponent(gp, x2, counterIn + 2, "", createLabel("Register locator 3 offset:"), false);
                    _addGridComponent(gp, x2 + 2, counterIn, "[63:32]",
                            getCPM6Component("CPM6_CXL0_REGLOC1_OFFSET_HIGH", SubcoreGuiParameter.ParamType.TEXTFIELD,
                                    (HResource) null), false);
                    _addGridComponent(gp, x2 + 2, counterIn + 1, "[63:32]",
                            getCPM6Component("CPM6_CXL0_REGLOC2_OFFSET_HIGH", SubcoreGuiParameter.ParamType.TEXTFIELD,
                                    (HResource) null), false);
                    _addGridComponent(gp, x2 + 2, counterIn + 2, "[63:32]",
                            getCPM6Component("CPM6_CXL0_REGLOC3_OFFSET_HIGH", SubcoreGuiParameter.ParamType.TEXTFIELD,
                                    (HResource) null), false);
                    _addGridComponent(gp, x2 + 4, counterIn, "| [31:0]",
                            getCPM6Component("CPM6_CXL0_REGLOC1_OFFSET_LOW", SubcoreGuiParameter.ParamType.TEXTFIELD,
                                    (HResource) null), false);
                    _addGridComponent(gp, x2 + 4, counterIn + 1, "| [31:0]",
                            getCPM6Component("CPM6_CXL0_REGLOC2_OFFSET_LOW", SubcoreGuiParameter.ParamType.TEXTFIELD,
                                    (HResource) null), false);
                    _addGridComponent(gp, x2 + 4, counterIn + 2, "| [31:0]",
                            getCPM6Component("CPM6_CXL0_REGLOC3_OFFSET_LOW", SubcoreGuiParameter.ParamType.TEXTFIELD,
                                    (HResource) null), false);

                }
            }
            mainGP.addComponent(x, y, gp, false);
        }
        return sgp;
    }

    /**
     * Table model for the PF IDs table. It receives the 8 by 6 array from
     * _inittbl_ctrl0_pf_idTableModel and declares six String columns, which match that array's six
     * columns index for index. Adding a column means widening the array and registering a header
     * with the next index.
     */
    private static class tbl_ctrl0_pf_idTableModel extends SubcoreUtils.PcieTableModel {

        /**
         * Passes the cell array straight to PcieTableModel; this constructor adds no logic of its
         * own.
         */
        public tbl_ctrl0_pf_idTableModel(Object cellInfo[][]) {
            super(cellInfo);
        }

        /**
         * Overrides the base hook to register one ColumnInfo per column with m_colnInfoMgr. Each
         * entry pairs the column index with String.class and the header text. Index 0 is the row
         * label column, which the builder fills with "PF 0" to "PF 7".
         */
        @Override
        protected void addColumnInfo() {
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "PF"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Vendor ID"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Device ID"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "Revision ID"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(4, String.class, "Subsystem Vendor ID"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(5, String.class, "Subsystem ID"));
        }

    }

    /**
     * Class Code model: eight String columns matching the 8 by 8 array from its builder. Two
     * columns share the header "Value": index 3 follows Base Class, and index 5 follows Sub class.
     */
    private static class tbl_ctrl0_class_codeTableModel extends SubcoreUtils.PcieTableModel {

        public tbl_ctrl0_class_codeTableModel(Object cellInfo[][]) {
            super(cellInfo);
        }

        @Override
        protected void addColumnInfo() {
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "PF"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Use Assistant"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Base Class"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "Value"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(4, String.class, "Sub class"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(5, String.class, "Value"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(6, String.class, "Interface"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(7, String.class, "Class Code"));
        }

    }

    /**
     * BAR table model for PF 0: ten String columns matching the 7 by 10 array from its builder.
     * All sixteen BAR models in this class (PF 0 to 7 and VFG 0 to 7) register these same ten
     * headers in the same order.
     */
    private static class tbl_ctrl0_pf0_barsTableModel extends SubcoreUtils.PcieTableModel {

        public tbl_ctrl0_pf0_barsTableModel(Object cellInfo[][]) {
            super(cellInfo);
        }

        @Override
        protected void addColumnInfo() {
            // Column 0 holds the row label, "BAR 0" to "BAR 5" or "E.ROM". Columns 3 and 4 are
            // filled only for some rows by the builders, so other rows leave them null.
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "BAR"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Enable"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Type"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "64 bit"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(4, String.class, "Prefetchable"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(5, String.class, "Size"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(6, String.class, "Scale"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(7, String.class, "Value (Hex)"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(8, String.class, "Inbound Address"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(9, String.class, "AW/AR Cache"));
        }

    }

    /**
     * Same ten columns as the PF 0 model. It is a separate class because
     * _inittbl_ctrl0_pf1_barsTableModel returns this exact type.
     */
    private static class tbl_ctrl0_pf1_barsTableModel extends SubcoreUtils.PcieTableModel {

        public tbl_ctrl0_pf1_barsTableModel(Object cellInfo[][]) {
            super(cellInfo);
        }

        @Override
        protected void addColumnInfo() {
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "BAR"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Enable"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Type"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "64 bit"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(4, String.class, "Prefetchable"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(5, String.class, "Size"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(6, String.class, "Scale"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(7, String.class, "Value (Hex)"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(8, String.class, "Inbound Address"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(9, String.class, "AW/AR Cache"));
        }

    }

    /**
     * PF 2 model; its cells come from getCPM6BarsCellInfo rather than an inline builder.
     */
    private static class tbl_ctrl0_pf2_barsTableModel extends SubcoreUtils.PcieTableModel {

        public tbl_ctrl0_pf2_barsTableModel(Object cellInfo[][]) {
            super(cellInfo);
        }

        @Override
        protected void addColumnInfo() {
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "BAR"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Enable"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Type"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "64 bit"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(4, String.class, "Prefetchable"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(5, String.class, "Size"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(6, String.class, "Scale"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(7, String.class, "Value (Hex)"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(8, String.class, "Inbound Address"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(9, String.class, "AW/AR Cache"));
        }

    }

    /**
     * PF 3 model, also fed by getCPM6BarsCellInfo, with the same ten headers.
     */
    private static class tbl_ctrl0_pf3_barsTableModel extends SubcoreUtils.PcieTableModel {

        public tbl_ctrl0_pf3_barsTableModel(Object cellInfo[][]) {
            super(cellInfo);
        }

        @Override
        protected void addColumnInfo() {
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "BAR"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Enable"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Type"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "64 bit"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(4, String.class, "Prefetchable"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(5, String.class, "Size"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(6, String.class, "Scale"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(7, String.class, "Value (Hex)"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(8, String.class, "Inbound Address"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(9, String.class, "AW/AR Cache"));
        }

    }

    /**
     * PF 4 model, also fed by getCPM6BarsCellInfo, with the same ten headers.
     */
    private static class tbl_ctrl0_pf4_barsTableModel extends SubcoreUtils.PcieTableModel {

        public tbl_ctrl0_pf4_barsTableModel(Object cellInfo[][]) {
            super(cellInfo);
        }

        @Override
        protected void addColumnInfo() {
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "BAR"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Enable"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Type"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "64 bit"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(4, String.class, "Prefetchable"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(5, String.class, "Size"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(6, String.class, "Scale"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(7, String.class, "Value (Hex)"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(8, String.class, "Inbound Address"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(9, String.class, "AW/AR Cache"));
        }

    }

	private static class tbl_ctrl0_pf5_barsTableModel extends SubcoreUtils.PcieTableModel
	{

		public tbl_ctrl0_pf5_barsTableModel(Object cellInfo[][])
		{
			super(cellInfo);
		}

		protected void addColumnInfo()
		{
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "BAR"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Enable"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Type"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "64 bit"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(4, String.class, "Prefetchable"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(5, String.class, "Size"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(6, String.class, "Scale"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(7, String.class, "Value (Hex)"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(8, String.class, "Inbound Address"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(9, String.class, "AW/AR Cache"));
		}
	}

	/**
	 * PF 6 model, same columns as PF 5, fed by the inline builder
	 * _inittbl_ctrl0_pf6_barsTableModel.
	 */
	private static class tbl_ctrl0_pf6_barsTableModel extends SubcoreUtils.PcieTableModel
	{

		public tbl_ctrl0_pf6_barsTableModel(Object cellInfo[][])
		{
			super(cellInfo);
		}

		protected void addColumnInfo()
		{
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "BAR"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Enable"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Type"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "64 bit"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(4, String.class, "Prefetchable"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(5, String.class, "Size"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(6, String.class, "Scale"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(7, String.class, "Value (Hex)"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(8, String.class, "Inbound Address"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(9, String.class, "AW/AR Cache"));
		}
	}

	/**
	 * PF 7 model, same columns, fed by _inittbl_ctrl0_pf7_barsTableModel.
	 */
	private static class tbl_ctrl0_pf7_barsTableModel extends SubcoreUtils.PcieTableModel
	{

		public tbl_ctrl0_pf7_barsTableModel(Object cellInfo[][])
		{
			super(cellInfo);
		}

		protected void addColumnInfo()
		{
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "BAR"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Enable"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Type"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "64 bit"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(4, String.class, "Prefetchable"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(5, String.class, "Size"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(6, String.class, "Scale"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(7, String.class, "Value (Hex)"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(8, String.class, "Inbound Address"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(9, String.class, "AW/AR Cache"));
		}
	}

	/**
	 * Outbound region model: five String columns matching the 32 by 5 array. Index 1 and index 4
	 * both carry the header "Base Address". The builder fills index 1 from the _BASEADDR
	 * parameters and index 4 from the _PCIEADDR parameters.
	 */
	private static class tbl_ctrl0_outboundTableModel extends SubcoreUtils.PcieTableModel
	{

		public tbl_ctrl0_outboundTableModel(Object cellInfo[][])
		{
			super(cellInfo);
		}

		protected void addColumnInfo()
		{
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "Region"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Base Address"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Size"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "Scale"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(4, String.class, "Base Address"));
		}
	}

	/**
	 * SR-IOV model: four String columns matching the 8 by 4 array. Column 0 holds the "VFG n" row
	 * labels.
	 */
	private static class tbl_ctrl0_sriovTableModel extends SubcoreUtils.PcieTableModel
	{

		public tbl_ctrl0_sriovTableModel(Object cellInfo[][])
		{
			super(cellInfo);
		}

		protected void addColumnInfo()
		{
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "VF"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Number of VFs"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "First VF Offset"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "Device ID"));
		}
	}

	/**
	 * VFG 0 model. Its grid comes from getCPM6BarsCellInfo with the flag false.
	 */
	private static class tbl_ctrl0_vfg0_barsTableModel extends SubcoreUtils.PcieTableModel
	{

		public tbl_ctrl0_vfg0_barsTableModel(Object cellInfo[][])
		{
			super(cellInfo);
		}

		protected void addColumnInfo()
		{
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "BAR"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Enable"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Type"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "64 bit"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(4, String.class, "Prefetchable"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(5, String.class, "Size"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(6, String.class, "Scale"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(7, String.class, "Value (Hex)"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(8, String.class, "Inbound Address"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(9, String.class, "AW/AR Cache"));
		}
	}

	/**
	 * VFG 1 model, grid from getCPM6BarsCellInfo with false.
	 */
	private static class tbl_ctrl0_vfg1_barsTableModel extends SubcoreUtils.PcieTableModel
	{

		public tbl_ctrl0_vfg1_barsTableModel(Object cellInfo[][])
		{
			super(cellInfo);
		}

		protected void addColumnInfo()
		{
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "BAR"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Enable"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Type"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "64 bit"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(4, String.class, "Prefetchable"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(5, String.class, "Size"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(6, String.class, "Scale"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(7, String.class, "Value (Hex)"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(8, String.class, "Inbound Address"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(9, String.class, "AW/AR Cache"));
		}
	}

	/**
	 * VFG 2 model. Its inline builder produces six rows, BARs 0 to 5, with no expansion ROM row.
	 */
	private static class tbl_ctrl0_vfg2_barsTableModel extends SubcoreUtils.PcieTableModel
	{

		public tbl_ctrl0_vfg2_barsTableModel(Object cellInfo[][])
		{
			super(cellInfo);
		}

		protected void addColumnInfo()
		{
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "BAR"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Enable"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Type"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "64 bit"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(4, String.class, "Prefetchable"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(5, String.class, "Size"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(6, String.class, "Scale"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(7, String.class, "Value (Hex)"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(8, String.class, "Inbound Address"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(9, String.class, "AW/AR Cache"));
		}
	}

	/**
	 * VFG 3 model, fed by a six-row inline builder with the same layout as VFG 2.
	 */
	private static class tbl_ctrl0_vfg3_barsTableModel extends SubcoreUtils.PcieTableModel
	{

		public tbl_ctrl0_vfg3_barsTableModel(Object cellInfo[][])
		{
			super(cellInfo);
		}

		protected void addColumnInfo()
		{
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "BAR"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Enable"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Type"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "64 bit"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(4, String.class, "Prefetchable"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(5, String.class, "Size"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(6, String.class, "Scale"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(7, String.class, "Value (Hex)"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(8, String.class, "Inbound Address"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(9, String.class, "AW/AR Cache"));
		}
	}

	/**
	 * VFG 4 model, fed by a six-row inline builder whose type column holds fixed "Memory" strings.
	 */
	private static class tbl_ctrl0_vfg4_barsTableModel extends SubcoreUtils.PcieTableModel
	{

		public tbl_ctrl0_vfg4_barsTableModel(Object cellInfo[][])
		{
			super(cellInfo);
		}

		protected void addColumnInfo()
		{
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "BAR"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Enable"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Type"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "64 bit"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(4, String.class, "Prefetchable"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(5, String.class, "Size"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(6, String.class, "Scale"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(7, String.class, "Value (Hex)"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(8, String.class, "Inbound Address"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(9, String.class, "AW/AR Cache"));
		}
	}

	/**
	 * VFG 5 model, grid from getCPM6BarsCellInfo with false.
	 */
	private static class tbl_ctrl0_vfg5_barsTableModel extends SubcoreUtils.PcieTableModel
	{

		public tbl_ctrl0_vfg5_barsTableModel(Object cellInfo[][])
		{
			super(cellInfo);
		}

		protected void addColumnInfo()
		{
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "BAR"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Enable"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Type"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "64 bit"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(4, String.class, "Prefetchable"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(5, String.class, "Size"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(6, String.class, "Scale"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(7, String.class, "Value (Hex)"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(8, String.class, "Inbound Address"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(9, String.class, "AW/AR Cache"));
		}
	}

	/**
	 * VFG 6 model, grid from getCPM6BarsCellInfo with false.
	 */
	private static class tbl_ctrl0_vfg6_barsTableModel extends SubcoreUtils.PcieTableModel
	{

		public tbl_ctrl0_vfg6_barsTableModel(Object cellInfo[][])
		{
			super(cellInfo);
		}

		protected void addColumnInfo()
		{
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "BAR"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Enable"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Type"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "64 bit"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(4, String.class, "Prefetchable"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(5, String.class, "Size"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(6, String.class, "Scale"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(7, String.class, "Value (Hex)"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(8, String.class, "Inbound Address"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(9, String.class, "AW/AR Cache"));
		}
	}

	/**
	 * VFG 7 model, grid from getCPM6BarsCellInfo with false.
	 */
	private static class tbl_ctrl0_vfg7_barsTableModel extends SubcoreUtils.PcieTableModel
	{

		public tbl_ctrl0_vfg7_barsTableModel(Object cellInfo[][])
		{
			super(cellInfo);
		}

		protected void addColumnInfo()
		{
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "BAR"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Enable"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Type"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(3, String.class, "64 bit"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(4, String.class, "Prefetchable"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(5, String.class, "Size"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(6, String.class, "Scale"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(7, String.class, "Value (Hex)"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(8, String.class, "Inbound Address"));
			m_colnInfoMgr.addColumnInfo(new ColumnInfo(9, String.class, "AW/AR Cache"));
		}
	}

	/**
	 * Fills the PF IDs grid. Rows 0 to 7 are PFs 0 to 7, and columns follow the model's headers:
	 * vendor ID, device ID, revision ID, subsystem vendor ID and subsystem ID. Cell [p][c] holds
	 * whatever getCPM6Param returns for that PF's name for column c; for example, [3][2] holds the
	 * result for CPM6_CTRL0_PF3_DEV_ID.
	 */
	private tbl_ctrl0_pf_idTableModel _inittbl_ctrl0_pf_idTableModel()
	{
		// Eight rows for PF 0 to 7 by six columns: one more than the five parameters per PF,
		// because column 0 holds the label.
		Object cellInfo[][] = new Object[8][6];
		cellInfo[0][0] = "PF 0";
		cellInfo[1][0] = "PF 1";
		cellInfo[2][0] = "PF 2";
		cellInfo[3][0] = "PF 3";
		cellInfo[4][0] = "PF 4";
		cellInfo[5][0] = "PF 5";
		cellInfo[6][0] = "PF 6";
		cellInfo[7][0] = "PF 7";
		// Cells are filled column by column. The 8 labels plus 5 times 8 parameters make 48
		// assignments, which covers every cell of the 8 by 6 array, so none is left null.
		cellInfo[0][1] = getCPM6Param("CPM6_CTRL0_PF0_VEND_ID");
		cellInfo[1][1] = getCPM6Param("CPM6_CTRL0_PF1_VEND_ID");
		cellInfo[2][1] = getCPM6Param("CPM6_CTRL0_PF2_VEND_ID");
		cellInfo[3][1] = getCPM6Param("CPM6_CTRL0_PF3_VEND_ID");
		cellInfo[4][1] = getCPM6Param("CPM6_CTRL0_PF4_VEND_ID");
		cellInfo[5][1] = getCPM6Param("CPM6_CTRL0_PF5_VEND_ID");
		cellInfo[6][1] = getCPM6Param("CPM6_CTRL0_PF6_VEND_ID");
		cellInfo[7][1] = getCPM6Param("CPM6_CTRL0_PF7_VEND_ID");
		cellInfo[0][2] = getCPM6Param("CPM6_CTRL0_PF0_DEV_ID");
		cellInfo[1][2] = getCPM6Param("CPM6_CTRL0_PF1_DEV_ID");
		cellInfo[2][2] = getCPM6Param("CPM6_CTRL0_PF2_DEV_ID");
		cellInfo[3][2] = getCPM6Param("CPM6_CTRL0_PF3_DEV_ID");
		cellInfo[4][2] = getCPM6Param("CPM6_CTRL0_PF4_DEV_ID");
		cellInfo[5][2] = getCPM6Param("CPM6_CTRL0_PF5_DEV_ID");
		cellInfo[6][2] = getCPM6Param("CPM6_CTRL0_PF6_DEV_ID");
		cellInfo[7][2] = getCPM6Param("CPM6_CTRL0_PF7_DEV_ID");
		cellInfo[0][3] = getCPM6Param("CPM6_CTRL0_PF0_REV_ID");
		cellInfo[1][3] = getCPM6Param("CPM6_CTRL0_PF1_REV_ID");
		cellInfo[2][3] = getCPM6Param("CPM6_CTRL0_PF2_REV_ID");
		cellInfo[3][3] = getCPM6Param("CPM6_CTRL0_PF3_REV_ID");
		cellInfo[4][3] = getCPM6Param("CPM6_CTRL0_PF4_REV_ID");
		cellInfo[5][3] = getCPM6Param("CPM6_CTRL0_PF5_REV_ID");
		cellInfo[6][3] = getCPM6Param("CPM6_CTRL0_PF6_REV_ID");
		cellInfo[7][3] = getCPM6Param("CPM6_CTRL0_PF7_REV_ID");
		cellInfo[0][4] = getCPM6Param("CPM6_CTRL0_PF0_SUBSYS_VEND_ID");
		cellInfo[1][4] = getCPM6Param("CPM6_CTRL0_PF1_SUBSYS_VEND_ID");
		cellInfo[2][4] = getCPM6Param("CPM6_CTRL0_PF2_SUBSYS_VEND_ID");
		cellInfo[3][4] = getCPM6Param("CPM6_CTRL0_PF3_SUBSYS_VEND_ID");
		cellInfo[4][4] = getCPM6Param("CPM6_CTRL0_PF4_SUBSYS_VEND_ID");
		cellInfo[5][4] = getCPM6Param("CPM6_CTRL0_PF5_SUBSYS_VEND_ID");
		cellInfo[6][4] = getCPM6Param("CPM6_CTRL0_PF6_SUBSYS_VEND_ID");
		cellInfo[7][4] = getCPM6Param("CPM6_CTRL0_PF7_SUBSYS_VEND_ID");
		cellInfo[0][5] = getCPM6Param("CPM6_CTRL0_PF0_SUBSYS_ID");
		cellInfo[1][5] = getCPM6Param("CPM6_CTRL0_PF1_SUBSYS_ID");
		cellInfo[2][5] = getCPM6Param("CPM6_CTRL0_PF2_SUBSYS_ID");
		cellInfo[3][5] = getCPM6Param("CPM6_CTRL0_PF3_SUBSYS_ID");
		cellInfo[4][5] = getCPM6Param("CPM6_CTRL0_PF4_SUBSYS_ID");
		cellInfo[5][5] = getCPM6Param("CPM6_CTRL0_PF5_SUBSYS_ID");
		cellInfo[6][5] = getCPM6Param("CPM6_CTRL0_PF6_SUBSYS_ID");
		cellInfo[7][5] = getCPM6Param("CPM6_CTRL0_PF7_SUBSYS_ID");
		// The filled array is handed to the nested model, whose six headers line up with columns 0
		// to 5.
		return new tbl_ctrl0_pf_idTableModel(cellInfo);
	}
	    
	private tbl_ctrl0_class_codeTableModel _inittbl_ctrl0_class_codeTableModel(){
		// Eight PFs by eight columns. Column 0 holds the label and columns 1 to 7 hold parameters
		// in header order, so all 64 cells are assigned.
		Object [][] d = new Object[8][8];
		//row labels
		d[0][0] = "PF 0";
		d[1][0] = "PF 1";
		d[2][0] = "PF 2";
		d[3][0] = "PF 3";
		d[4][0] = "PF 4";
		d[5][0] = "PF 5";
		d[6][0] = "PF 6";
		d[7][0] = "PF 7";
		
		// Column 1, under "Use Assistant", is read from the _USE_CODE_ASSISTANT names, one per PF.
		d[0][1] = getCPM6Param("CPM6_CTRL0_PF0_USE_CODE_ASSISTANT");
		d[1][1] = getCPM6Param("CPM6_CTRL0_PF1_USE_CODE_ASSISTANT");
		d[2][1] = getCPM6Param("CPM6_CTRL0_PF2_USE_CODE_ASSISTANT");
		d[3][1] = getCPM6Param("CPM6_CTRL0_PF3_USE_CODE_ASSISTANT");
		d[4][1] = getCPM6Param("CPM6_CTRL0_PF4_USE_CODE_ASSISTANT");
		d[5][1] = getCPM6Param("CPM6_CTRL0_PF5_USE_CODE_ASSISTANT");
		d[6][1] = getCPM6Param("CPM6_CTRL0_PF6_USE_CODE_ASSISTANT");
		d[7][1] = getCPM6Param("CPM6_CTRL0_PF7_USE_CODE_ASSISTANT");
		
		d[0][2] = getCPM6Param("CPM6_CTRL0_PF0_BASE_CLASS");
		d[1][2] = getCPM6Param("CPM6_CTRL0_PF1_BASE_CLASS");
		d[2][2] = getCPM6Param("CPM6_CTRL0_PF2_BASE_CLASS");
		d[3][2] = getCPM6Param("CPM6_CTRL0_PF3_BASE_CLASS");
		d[4][2] = getCPM6Param("CPM6_CTRL0_PF4_BASE_CLASS");
		d[5][2] = getCPM6Param("CPM6_CTRL0_PF5_BASE_CLASS");
		d[6][2] = getCPM6Param("CPM6_CTRL0_PF6_BASE_CLASS");
		d[7][2] = getCPM6Param("CPM6_CTRL0_PF7_BASE_CLASS");
		
		// Column 3, the first "Value" header, comes from _BASE_CLASS_VALUE and sits right after
		// the Base Class column.
		d[0][3] = getCPM6Param("CPM6_CTRL0_PF0_BASE_CLASS_VALUE");
		d[1][3] = getCPM6Param("CPM6_CTRL0_PF1_BASE_CLASS_VALUE");
		d[2][3] = getCPM6Param("CPM6_CTRL0_PF2_BASE_CLASS_VALUE");
		d[3][3] = getCPM6Param("CPM6_CTRL0_PF3_BASE_CLASS_VALUE");
		d[4][3] = getCPM6Param("CPM6_CTRL0_PF4_BASE_CLASS_VALUE");
		d[5][3] = getCPM6Param("CPM6_CTRL0_PF5_BASE_CLASS_VALUE");
		d[6][3] = getCPM6Param("CPM6_CTRL0_PF6_BASE_CLASS_VALUE");
		d[7][3] = getCPM6Param("CPM6_CTRL0_PF7_BASE_CLASS_VALUE");
		
		// Column 4 ("Sub class") is filled from the _SUB_CLASS_INTF names and column 6
		// ("Interface") from _INTERFACE_VALUE. The name suffixes therefore do not match the
		// headers word for word, and position is what ties them together.
		d[0][4] = getCPM6Param("CPM6_CTRL0_PF0_SUB_CLASS_INTF");
		d[1][4] = getCPM6Param("CPM6_CTRL0_PF1_SUB_CLASS_INTF");
		d[2][4] = getCPM6Param("CPM6_CTRL0_PF2_SUB_CLASS_INTF");
		d[3][4] = getCPM6Param("CPM6_CTRL0_PF3_SUB_CLASS_INTF");
		d[4][4] = getCPM6Param("CPM6_CTRL0_PF4_SUB_CLASS_INTF");
		d[5][4] = getCPM6Param("CPM6_CTRL0_PF5_SUB_CLASS_INTF");
		d[6][4] = getCPM6Param("CPM6_CTRL0_PF6_SUB_CLASS_INTF");
		d[7][4] = getCPM6Param("CPM6_CTRL0_PF7_SUB_CLASS_INTF");
		
		
		d[0][5] = getCPM6Param("CPM6_CTRL0_PF0_SUB_CLASS_VALUE");
		d[1][5] = getCPM6Param("CPM6_CTRL0_PF1_SUB_CLASS_VALUE");
		d[2][5] = getCPM6Param("CPM6_CTRL0_PF2_SUB_CLASS_VALUE");
		d[3][5] = getCPM6Param("CPM6_CTRL0_PF3_SUB_CLASS_VALUE");
		d[4][5] = getCPM6Param("CPM6_CTRL0_PF4_SUB_CLASS_VALUE");
		d[5][5] = getCPM6Param("CPM6_CTRL0_PF5_SUB_CLASS_VALUE");
		d[6][5] = getCPM6Param("CPM6_CTRL0_PF6_SUB_CLASS_VALUE");
		d[7][5] = getCPM6Param("CPM6_CTRL0_PF7_SUB_CLASS_VALUE");
		
		d[0][6] = getCPM6Param("CPM6_CTRL0_PF0_INTERFACE_VALUE");
		d[1][6] = getCPM6Param("CPM6_CTRL0_PF1_INTERFACE_VALUE");
		d[2][6] = getCPM6Param("CPM6_CTRL0_PF2_INTERFACE_VALUE");
		d[3][6] = getCPM6Param("CPM6_CTRL0_PF3_INTERFACE_VALUE");
		d[4][6] = getCPM6Param("CPM6_CTRL0_PF4_INTERFACE_VALUE");
		d[5][6] = getCPM6Param("CPM6_CTRL0_PF5_INTERFACE_VALUE");
		d[6][6] = getCPM6Param("CPM6_CTRL0_PF6_INTERFACE_VALUE");
		d[7][6] = getCPM6Param("CPM6_CTRL0_PF7_INTERFACE_VALUE");
		
		// Column 7 ("Class Code") comes from the _CLASS_CODE names, the last column of the table.
		d[0][7] = getCPM6Param("CPM6_CTRL0_PF0_CLASS_CODE");
		d[1][7] = getCPM6Param("CPM6_CTRL0_PF1_CLASS_CODE");
		d[2][7] = getCPM6Param("CPM6_CTRL0_PF2_CLASS_CODE");
		d[3][7] = getCPM6Param("CPM6_CTRL0_PF3_CLASS_CODE");
		d[4][7] = getCPM6Param("CPM6_CTRL0_PF4_CLASS_CODE");
		d[5][7] = getCPM6Param("CPM6_CTRL0_PF5_CLASS_CODE");
		d[6][7] = getCPM6Param("CPM6_CTRL0_PF6_CLASS_CODE");
		d[7][7] = getCPM6Param("CPM6_CTRL0_PF7_CLASS_CODE");
		
		return new tbl_ctrl0_class_codeTableModel(d);
	}
	
	private tbl_ctrl0_pf0_barsTableModel _inittbl_ctrl0_pf0_barsTableModel(){
		// PF 0 BAR grid: rows 0 to 5 are BARs 0 to 5, row 6 is the expansion ROM, and there are
		// ten columns. Cells never assigned stay null, since Java initialises a new Object array
		// that way.
		Object [][] d = new Object[7][10];
		//row = BAR 0-5, ROM
		d[0][0] = "BAR 0";
		d[1][0] = "BAR 1";
		d[2][0] = "BAR 2";
		d[3][0] = "BAR 3";
		d[4][0] = "BAR 4";
		d[5][0] = "BAR 5";
		
		
		d[0][1] = getCPM6Param("CPM6_CTRL0_PF0_BAR0_EN");
		d[1][1] = getCPM6Param("CPM6_CTRL0_PF0_BAR1_EN");
		d[2][1] = getCPM6Param("CPM6_CTRL0_PF0_BAR2_EN");
		d[3][1] = getCPM6Param("CPM6_CTRL0_PF0_BAR3_EN");
		d[4][1] = getCPM6Param("CPM6_CTRL0_PF0_BAR4_EN");
		d[5][1] = getCPM6Param("CPM6_CTRL0_PF0_BAR5_EN");
		
		d[0][2] = getCPM6Param("CPM6_CTRL0_PF0_BAR0_TYPE");
		d[1][2] = getCPM6Param("CPM6_CTRL0_PF0_BAR1_TYPE");
		d[2][2] = getCPM6Param("CPM6_CTRL0_PF0_BAR2_TYPE");
		d[3][2] = getCPM6Param("CPM6_CTRL0_PF0_BAR3_TYPE");
		d[4][2] = getCPM6Param("CPM6_CTRL0_PF0_BAR4_TYPE");
		d[5][2] = getCPM6Param("CPM6_CTRL0_PF0_BAR5_TYPE");
		
		// Only the even BARs 0, 2 and 4 get 64 bit and Prefetchable cells. Rows 1, 3 and 5 stay
		// null in columns 3 and 4.
		d[0][3] = getCPM6Param("CPM6_CTRL0_PF0_BAR0_64BIT");
		d[2][3] = getCPM6Param("CPM6_CTRL0_PF0_BAR2_64BIT");
		d[4][3] = getCPM6Param("CPM6_CTRL0_PF0_BAR4_64BIT");
		
		d[0][4] = getCPM6Param("CPM6_CTRL0_PF0_BAR0_PREFETCHABLE");
		d[2][4] = getCPM6Param("CPM6_CTRL0_PF0_BAR2_PREFETCHABLE");
		d[4][4] = getCPM6Param("CPM6_CTRL0_PF0_BAR4_PREFETCHABLE");
		
		// Size, scale, value, inbound address and cache columns are filled for all six BARs, so
		// only columns 3 and 4 have gaps in rows 0 to 5.
		d[0][5] = getCPM6Param("CPM6_CTRL0_PF0_BAR0_SIZE");
		d[1][5] = getCPM6Param("CPM6_CTRL0_PF0_BAR1_SIZE");
		d[2][5] = getCPM6Param("CPM6_CTRL0_PF0_BAR2_SIZE");
		d[3][5] = getCPM6Param("CPM6_CTRL0_PF0_BAR3_SIZE");
		d[4][5] = getCPM6Param("CPM6_CTRL0_PF0_BAR4_SIZE");
		d[5][5] = getCPM6Param("CPM6_CTRL0_PF0_BAR5_SIZE");
		
		d[0][6] = getCPM6Param("CPM6_CTRL0_PF0_BAR0_SCALE");
		d[1][6] = getCPM6Param("CPM6_CTRL0_PF0_BAR1_SCALE");
		d[2][6] = getCPM6Param("CPM6_CTRL0_PF0_BAR2_SCALE");
		d[3][6] = getCPM6Param("CPM6_CTRL0_PF0_BAR3_SCALE");
		d[4][6] = getCPM6Param("CPM6_CTRL0_PF0_BAR4_SCALE");
		d[5][6] = getCPM6Param("CPM6_CTRL0_PF0_BAR5_SCALE");
		
		d[0][7] = getCPM6Param("CPM6_CTRL0_PF0_BAR0_VALUE");
		d[1][7] = getCPM6Param("CPM6_CTRL0_PF0_BAR1_VALUE");
		d[2][7] = getCPM6Param("CPM6_CTRL0_PF0_BAR2_VALUE");
		d[3][7] = getCPM6Param("CPM6_CTRL0_PF0_BAR3_VALUE");
		d[4][7] = getCPM6Param("CPM6_CTRL0_PF0_BAR4_VALUE");
		d[5][7] = getCPM6Param("CPM6_CTRL0_PF0_BAR5_VALUE");
		
		d[0][8] = getCPM6Param("CPM6_CTRL0_PF0_BAR0_INBOUND_ADDR");
		d[1][8] = getCPM6Param("CPM6_CTRL0_PF0_BAR1_INBOUND_ADDR");
		d[2][8] = getCPM6Param("CPM6_CTRL0_PF0_BAR2_INBOUND_ADDR");
		d[3][8] = getCPM6Param("CPM6_CTRL0_PF0_BAR3_INBOUND_ADDR");
		d[4][8] = getCPM6Param("CPM6_CTRL0_PF0_BAR4_INBOUND_ADDR");
		d[5][8] = getCPM6Param("CPM6_CTRL0_PF0_BAR5_INBOUND_ADDR");
		
		d[0][9] = getCPM6Param("CPM6_CTRL0_PF0_BAR0_AXCACHE");
		d[1][9] = getCPM6Param("CPM6_CTRL0_PF0_BAR1_AXCACHE");
		d[2][9] = getCPM6Param("CPM6_CTRL0_PF0_BAR2_AXCACHE");
		d[3][9] = getCPM6Param("CPM6_CTRL0_PF0_BAR3_AXCACHE");
		d[4][9] = getCPM6Param("CPM6_CTRL0_PF0_BAR4_AXCACHE");
		d[5][9] = getCPM6Param("CPM6_CTRL0_PF0_BAR5_AXCACHE");
		
		
		// Row 6 is the expansion ROM row. Its type column holds the fixed string "Expansion Rom"
		// rather than a parameter, and columns 3 and 4 stay null.
		d[6][0] = "E.ROM";
		d[6][1] = getCPM6Param("CPM6_CTRL0_PF0_EXP_ROM_EN");
		d[6][2] = "Expansion Rom";
		d[6][5] = getCPM6Param("CPM6_CTRL0_PF0_EXP_ROM_SIZE");
		d[6][6] = getCPM6Param("CPM6_CTRL0_PF0_EXP_ROM_SCALE");
		d[6][7] = getCPM6Param("CPM6_CTRL0_PF0_EXP_ROM_VALUE");
		d[6][8] = getCPM6Param("CPM6_CTRL0_PF0_EXP_ROM_INBOUND_ADDR");
		d[6][9] = getCPM6Param("CPM6_CTRL0_PF0_EXP_ROM_AXCACHE");
	
		
		// The finished 7 by 10 grid goes into the PF 0 model, whose ten headers match the ten
		// columns.
		return new tbl_ctrl0_pf0_barsTableModel(d);
	}
	
	private tbl_ctrl0_pf1_barsTableModel _inittbl_ctrl0_pf1_barsTableModel(){
		// Same 7 by 10 layout as the PF 0 builder, with names carrying PF1 in place of PF0.
		Object [][] d = new Object[7][10];
		//row = BAR 0-5, ROM
		d[0][0] = "BAR 0";
		d[1][0] = "BAR 1";
		d[2][0] = "BAR 2";
		d[3][0] = "BAR 3";
		d[4][0] = "BAR 4";
		d[5][0] = "BAR 5";
		
		
		d[0][1] = getCPM6Param("CPM6_CTRL0_PF1_BAR0_EN");
		d[1][1] = getCPM6Param("CPM6_CTRL0_PF1_BAR1_EN");
		d[2][1] = getCPM6Param("CPM6_CTRL0_PF1_BAR2_EN");
		d[3][1] = getCPM6Param("CPM6_CTRL0_PF1_BAR3_EN");
		d[4][1] = getCPM6Param("CPM6_CTRL0_PF1_BAR4_EN");
		d[5][1] = getCPM6Param("CPM6_CTRL0_PF1_BAR5_EN");
		
		d[0][2] = getCPM6Param("CPM6_CTRL0_PF1_BAR0_TYPE");
		d[1][2] = getCPM6Param("CPM6_CTRL0_PF1_BAR1_TYPE");
		d[2][2] = getCPM6Param("CPM6_CTRL0_PF1_BAR2_TYPE");
		d[3][2] = getCPM6Param("CPM6_CTRL0_PF1_BAR3_TYPE");
		d[4][2] = getCPM6Param("CPM6_CTRL0_PF1_BAR4_TYPE");
		d[5][2] = getCPM6Param("CPM6_CTRL0_PF1_BAR5_TYPE");
		
		// As for PF 0, only BARs 0, 2 and 4 receive 64 bit and Prefetchable parameters.
		d[0][3] = getCPM6Param("CPM6_CTRL0_PF1_BAR0_64BIT");
		d[2][3] = getCPM6Param("CPM6_CTRL0_PF1_BAR2_64BIT");
		d[4][3] = getCPM6Param("CPM6_CTRL0_PF1_BAR4_64BIT");
		
		d[0][4] = getCPM6Param("CPM6_CTRL0_PF1_BAR0_PREFETCHABLE");
		d[2][4] = getCPM6Param("CPM6_CTRL0_PF1_BAR2_PREFETCHABLE");
		d[4][4] = getCPM6Param("CPM6_CTRL0_PF1_BAR4_PREFETCHABLE");
		
		d[0][5] = getCPM6Param("CPM6_CTRL0_PF1_BAR0_SIZE");
		d[1][5] = getCPM6Param("CPM6_CTRL0_PF1_BAR1_SIZE");
		d[2][5] = getCPM6Param("CPM6_CTRL0_PF1_BAR2_SIZE");
		d[3][5] = getCPM6Param("CPM6_CTRL0_PF1_BAR3_SIZE");
		d[4][5] = getCPM6Param("CPM6_CTRL0_PF1_BAR4_SIZE");
		d[5][5] = getCPM6Param("CPM6_CTRL0_PF1_BAR5_SIZE");
		
		d[0][6] = getCPM6Param("CPM6_CTRL0_PF1_BAR0_SCALE");
		d[1][6] = getCPM6Param("CPM6_CTRL0_PF1_BAR1_SCALE");
		d[2][6] = getCPM6Param("CPM6_CTRL0_PF1_BAR2_SCALE");
		d[3][6] = getCPM6Param("CPM6_CTRL0_PF1_BAR3_SCALE");
		d[4][6] = getCPM6Param("CPM6_CTRL0_PF1_BAR4_SCALE");
		d[5][6] = getCPM6Param("CPM6_CTRL0_PF1_BAR5_SCALE");
		
		d[0][7] = getCPM6Param("CPM6_CTRL0_PF1_BAR0_VALUE");
		d[1][7] = getCPM6Param("CPM6_CTRL0_PF1_BAR1_VALUE");
		d[2][7] = getCPM6Param("CPM6_CTRL0_PF1_BAR2_VALUE");
		d[3][7] = getCPM6Param("CPM6_CTRL0_PF1_BAR3_VALUE");
		d[4][7] = getCPM6Param("CPM6_CTRL0_PF1_BAR4_VALUE");
		d[5][7] = getCPM6Param("CPM6_CTRL0_PF1_BAR5_VALUE");
		
		d[0][8] = getCPM6Param("CPM6_CTRL0_PF1_BAR0_INBOUND_ADDR");
		d[1][8] = getCPM6Param("CPM6_CTRL0_PF1_BAR1_INBOUND_ADDR");
		d[2][8] = getCPM6Param("CPM6_CTRL0_PF1_BAR2_INBOUND_ADDR");
		d[3][8] = getCPM6Param("CPM6_CTRL0_PF1_BAR3_INBOUND_ADDR");
		d[4][8] = getCPM6Param("CPM6_CTRL0_PF1_BAR4_INBOUND_ADDR");
		d[5][8] = getCPM6Param("CPM6_CTRL0_PF1_BAR5_INBOUND_ADDR");
		
		d[0][9] = getCPM6Param("CPM6_CTRL0_PF1_BAR0_AXCACHE");
		d[1][9] = getCPM6Param("CPM6_CTRL0_PF1_BAR1_AXCACHE");
		d[2][9] = getCPM6Param("CPM6_CTRL0_PF1_BAR2_AXCACHE");
		d[3][9] = getCPM6Param("CPM6_CTRL0_PF1_BAR3_AXCACHE");
		d[4][9] = getCPM6Param("CPM6_CTRL0_PF1_BAR4_AXCACHE");
		d[5][9] = getCPM6Param("CPM6_CTRL0_PF1_BAR5_AXCACHE");
		
		
		// The expansion ROM row repeats the PF 0 pattern: a fixed label and type string, with
		// columns 3 and 4 left null.
		d[6][0] = "E.ROM";
		d[6][1] = getCPM6Param("CPM6_CTRL0_PF1_EXP_ROM_EN");
		d[6][2] = "Expansion Rom";
		d[6][5] = getCPM6Param("CPM6_CTRL0_PF1_EXP_ROM_SIZE");
		d[6][6] = getCPM6Param("CPM6_CTRL0_PF1_EXP_ROM_SCALE");
		d[6][7] = getCPM6Param("CPM6_CTRL0_PF1_EXP_ROM_VALUE");
		d[6][8] = getCPM6Param("CPM6_CTRL0_PF1_EXP_ROM_INBOUND_ADDR");
		d[6][9] = getCPM6Param("CPM6_CTRL0_PF1_EXP_ROM_AXCACHE");
	
		
		return new tbl_ctrl0_pf1_barsTableModel(d);
	}

	// Builds the BAR and expansion ROM table model for physical function 5.
	private tbl_ctrl0_pf5_barsTableModel _inittbl_ctrl0_pf5_barsTableModel() {
    	// Builds the same 7 by 10 grid as the PF 0 builder, one grid column per source line. Cell
    	// 0 of rows 0 to 5 gets the BAR labels.
    	Object[][] cellInfo = new Object[7][10];
    	cellInfo[0][0] = "BAR 0"; cellInfo[1][0] = "BAR 1"; cellInfo[2][0] = "BAR 2"; cellInfo[3][0] = "BAR 3"; cellInfo[4][0] = "BAR 4"; cellInfo[5][0] = "BAR 5";
    	cellInfo[0][1] = getCPM6Param("CPM6_CTRL0_PF5_BAR0_EN"); cellInfo[1][1] = getCPM6Param("CPM6_CTRL0_PF5_BAR1_EN"); cellInfo[2][1] = getCPM6Param("CPM6_CTRL0_PF5_BAR2_EN"); cellInfo[3][1] = getCPM6Param("CPM6_CTRL0_PF5_BAR3_EN"); cellInfo[4][1] = getCPM6Param("CPM6_CTRL0_PF5_BAR4_EN"); cellInfo[5][1] = getCPM6Param("CPM6_CTRL0_PF5_BAR5_EN");
    	// Column 2 holds the literal "Memory" for all six BARs instead of a _TYPE parameter,
    	// unlike the PF 0 and PF 1 builders.
    	cellInfo[0][2] = "Memory";                  cellInfo[1][2] = "Memory";                       cellInfo[2][2] = "Memory";                  cellInfo[3][2] = "Memory";                  cellInfo[4][2] = "Memory";                  cellInfo[5][2] = "Memory";
    	// Odd rows are set to null explicitly. Java already starts them as null, so the resulting
    	// cells match the PF 0 builder, which leaves them unset.
    	cellInfo[0][3] = getCPM6Param("CPM6_CTRL0_PF5_BAR0_64BIT"); cellInfo[1][3] = null;                                               cellInfo[2][3] = getCPM6Param("CPM6_CTRL0_PF5_BAR2_64BIT"); cellInfo[3][3] = null;                                               cellInfo[4][3] = getCPM6Param("CPM6_CTRL0_PF5_BAR4_64BIT"); cellInfo[5][3] = null;
    	cellInfo[0][4] = getCPM6Param("CPM6_CTRL0_PF5_BAR0_PREFETCHABLE"); cellInfo[1][4] = null; cellInfo[2][4] = getCPM6Param("CPM6_CTRL0_PF5_BAR2_PREFETCHABLE"); cellInfo[3][4] = null; cellInfo[4][4] = getCPM6Param("CPM6_CTRL0_PF5_BAR4_PREFETCHABLE"); cellInfo[5][4] = null;
    	cellInfo[0][5] = getCPM6Param("CPM6_CTRL0_PF5_BAR0_SIZE"); cellInfo[1][5] = getCPM6Param("CPM6_CTRL0_PF5_BAR1_SIZE"); cellInfo[2][5] = getCPM6Param("CPM6_CTRL0_PF5_BAR2_SIZE"); cellInfo[3][5] = getCPM6Param("CPM6_CTRL0_PF5_BAR3_SIZE"); cellInfo[4][5] = getCPM6Param("CPM6_CTRL0_PF5_BAR4_SIZE"); cellInfo[5][5] = getCPM6Param("CPM6_CTRL0_PF5_BAR5_SIZE");
    	cellInfo[0][6] = getCPM6Param("CPM6_CTRL0_PF5_BAR0_SCALE"); cellInfo[1][6] = getCPM6Param("CPM6_CTRL0_PF5_BAR1_SCALE"); cellInfo[2][6] = getCPM6Param("CPM6_CTRL0_PF5_BAR2_SCALE"); cellInfo[3][6] = getCPM6Param("CPM6_CTRL0_PF5_BAR3_SCALE"); cellInfo[4][6] = getCPM6Param("CPM6_CTRL0_PF5_BAR4_SCALE"); cellInfo[5][6] = getCPM6Param("CPM6_CTRL0_PF5_BAR5_SCALE");
    	cellInfo[0][7] = getCPM6Param("CPM6_CTRL0_PF5_BAR0_VALUE"); cellInfo[1][7] = getCPM6Param("CPM6_CTRL0_PF5_BAR1_VALUE"); cellInfo[2][7] = getCPM6Param("CPM6_CTRL0_PF5_BAR2_VALUE"); cellInfo[3][7] = getCPM6Param("CPM6_CTRL0_PF5_BAR3_VALUE"); cellInfo[4][7] = getCPM6Param("CPM6_CTRL0_PF5_BAR4_VALUE"); cellInfo[5][7] = getCPM6Param("CPM6_CTRL0_PF5_BAR5_VALUE");
    	cellInfo[0][8] = getCPM6Param("CPM6_CTRL0_PF5_BAR0_INBOUND_ADDR"); cellInfo[1][8] = getCPM6Param("CPM6_CTRL0_PF5_BAR1_INBOUND_ADDR"); cellInfo[2][8] = getCPM6Param("CPM6_CTRL0_PF5_BAR2_INBOUND_ADDR"); cellInfo[3][8] = getCPM6Param("CPM6_CTRL0_PF5_BAR3_INBOUND_ADDR"); cellInfo[4][8] = getCPM6Param("CPM6_CTRL0_PF5_BAR4_INBOUND_ADDR"); cellInfo[5][8] = getCPM6Param("CPM6_CTRL0_PF5_BAR5_INBOUND_ADDR");
    	cellInfo[0][9] = getCPM6Param("CPM6_CTRL0_PF5_BAR0_AXCACHE"); cellInfo[1][9] = getCPM6Param("CPM6_CTRL0_PF5_BAR1_AXCACHE"); cellInfo[2][9] = getCPM6Param("CPM6_CTRL0_PF5_BAR2_AXCACHE"); cellInfo[3][9] = getCPM6Param("CPM6_CTRL0_PF5_BAR3_AXCACHE"); cellInfo[4][9] = getCPM6Param("CPM6_CTRL0_PF5_BAR4_AXCACHE"); cellInfo[5][9] = getCPM6Param("CPM6_CTRL0_PF5_BAR5_AXCACHE");
    	// The expansion ROM row is filled exactly as in the PF 0 builder, with PF5 names.
    	cellInfo[6][0] = "E.ROM";
    	cellInfo[6][1] = getCPM6Param("CPM6_CTRL0_PF5_EXP_ROM_EN");
    	cellInfo[6][2] = "Expansion Rom";
    	cellInfo[6][5] = getCPM6Param("CPM6_CTRL0_PF5_EXP_ROM_SIZE");
    	cellInfo[6][6] = getCPM6Param("CPM6_CTRL0_PF5_EXP_ROM_SCALE");
    	cellInfo[6][7] = getCPM6Param("CPM6_CTRL0_PF5_EXP_ROM_VALUE");
    	cellInfo[6][8] = getCPM6Param("CPM6_CTRL0_PF5_EXP_ROM_INBOUND_ADDR");
    	cellInfo[6][9] = getCPM6Param("CPM6_CTRL0_PF5_EXP_ROM_AXCACHE");
    	return new tbl_ctrl0_pf5_barsTableModel(cellInfo);
    }

	private tbl_ctrl0_pf6_barsTableModel _inittbl_ctrl0_pf6_barsTableModel() {
    	// PF 6 builder: same layout as PF 5, including the fixed "Memory" types and explicit nulls
    	// in columns 3 and 4 of the odd rows.
    	Object[][] cellInfo = new Object[7][10];
    	cellInfo[0][0] = "BAR 0"; cellInfo[1][0] = "BAR 1"; cellInfo[2][0] = "BAR 2"; cellInfo[3][0] = "BAR 3"; cellInfo[4][0] = "BAR 4"; cellInfo[5][0] = "BAR 5";
    	cellInfo[0][1] = getCPM6Param("CPM6_CTRL0_PF6_BAR0_EN"); cellInfo[1][1] = getCPM6Param("CPM6_CTRL0_PF6_BAR1_EN"); cellInfo[2][1] = getCPM6Param("CPM6_CTRL0_PF6_BAR2_EN"); cellInfo[3][1] = getCPM6Param("CPM6_CTRL0_PF6_BAR3_EN"); cellInfo[4][1] = getCPM6Param("CPM6_CTRL0_PF6_BAR4_EN"); cellInfo[5][1] = getCPM6Param("CPM6_CTRL0_PF6_BAR5_EN");
    	cellInfo[0][2] = "Memory";                  cellInfo[1][2] = "Memory";                       cellInfo[2][2] = "Memory";                  cellInfo[3][2] = "Memory";                  cellInfo[4][2] = "Memory";                  cellInfo[5][2] = "Memory";
    	cellInfo[0][3] = getCPM6Param("CPM6_CTRL0_PF6_BAR0_64BIT"); cellInfo[1][3] = null;                                               cellInfo[2][3] = getCPM6Param("CPM6_CTRL0_PF6_BAR2_64BIT"); cellInfo[3][3] = null;                                               cellInfo[4][3] = getCPM6Param("CPM6_CTRL0_PF6_BAR4_64BIT"); cellInfo[5][3] = null;
    	cellInfo[0][4] = getCPM6Param("CPM6_CTRL0_PF6_BAR0_PREFETCHABLE"); cellInfo[1][4] = null; cellInfo[2][4] = getCPM6Param("CPM6_CTRL0_PF6_BAR2_PREFETCHABLE"); cellInfo[3][4] = null; cellInfo[4][4] = getCPM6Param("CPM6_CTRL0_PF6_BAR4_PREFETCHABLE"); cellInfo[5][4] = null;
    	cellInfo[0][5] = getCPM6Param("CPM6_CTRL0_PF6_BAR0_SIZE"); cellInfo[1][5] = getCPM6Param("CPM6_CTRL0_PF6_BAR1_SIZE"); cellInfo[2][5] = getCPM6Param("CPM6_CTRL0_PF6_BAR2_SIZE"); cellInfo[3][5] = getCPM6Param("CPM6_CTRL0_PF6_BAR3_SIZE"); cellInfo[4][5] = getCPM6Param("CPM6_CTRL0_PF6_BAR4_SIZE"); cellInfo[5][5] = getCPM6Param("CPM6_CTRL0_PF6_BAR5_SIZE");
    	cellInfo[0][6] = getCPM6Param("CPM6_CTRL0_PF6_BAR0_SCALE"); cellInfo[1][6] = getCPM6Param("CPM6_CTRL0_PF6_BAR1_SCALE"); cellInfo[2][6] = getCPM6Param("CPM6_CTRL0_PF6_BAR2_SCALE"); cellInfo[3][6] = getCPM6Param("CPM6_CTRL0_PF6_BAR3_SCALE"); cellInfo[4][6] = getCPM6Param("CPM6_CTRL0_PF6_BAR4_SCALE"); cellInfo[5][6] = getCPM6Param("CPM6_CTRL0_PF6_BAR5_SCALE");
    	cellInfo[0][7] = getCPM6Param("CPM6_CTRL0_PF6_BAR0_VALUE"); cellInfo[1][7] = getCPM6Param("CPM6_CTRL0_PF6_BAR1_VALUE"); cellInfo[2][7] = getCPM6Param("CPM6_CTRL0_PF6_BAR2_VALUE"); cellInfo[3][7] = getCPM6Param("CPM6_CTRL0_PF6_BAR3_VALUE"); cellInfo[4][7] = getCPM6Param("CPM6_CTRL0_PF6_BAR4_VALUE"); cellInfo[5][7] = getCPM6Param("CPM6_CTRL0_PF6_BAR5_VALUE");
    	cellInfo[0][8] = getCPM6Param("CPM6_CTRL0_PF6_BAR0_INBOUND_ADDR"); cellInfo[1][8] = getCPM6Param("CPM6_CTRL0_PF6_BAR1_INBOUND_ADDR"); cellInfo[2][8] = getCPM6Param("CPM6_CTRL0_PF6_BAR2_INBOUND_ADDR"); cellInfo[3][8] = getCPM6Param("CPM6_CTRL0_PF6_BAR3_INBOUND_ADDR"); cellInfo[4][8] = getCPM6Param("CPM6_CTRL0_PF6_BAR4_INBOUND_ADDR"); cellInfo[5][8] = getCPM6Param("CPM6_CTRL0_PF6_BAR5_INBOUND_ADDR");
    	cellInfo[0][9] = getCPM6Param("CPM6_CTRL0_PF6_BAR0_AXCACHE"); cellInfo[1][9] = getCPM6Param("CPM6_CTRL0_PF6_BAR1_AXCACHE"); cellInfo[2][9] = getCPM6Param("CPM6_CTRL0_PF6_BAR2_AXCACHE"); cellInfo[3][9] = getCPM6Param("CPM6_CTRL0_PF6_BAR3_AXCACHE"); cellInfo[4][9] = getCPM6Param("CPM6_CTRL0_PF6_BAR4_AXCACHE"); cellInfo[5][9] = getCPM6Param("CPM6_CTRL0_PF6_BAR5_AXCACHE");
    	cellInfo[6][0] = "E.ROM";
    	cellInfo[6][1] = getCPM6Param("CPM6_CTRL0_PF6_EXP_ROM_EN");
    	cellInfo[6][2] = "Expansion Rom";
    	cellInfo[6][5] = getCPM6Param("CPM6_CTRL0_PF6_EXP_ROM_SIZE");
    	cellInfo[6][6] = getCPM6Param("CPM6_CTRL0_PF6_EXP_ROM_SCALE");
    	cellInfo[6][7] = getCPM6Param("CPM6_CTRL0_PF6_EXP_ROM_VALUE");
    	cellInfo[6][8] = getCPM6Param("CPM6_CTRL0_PF6_EXP_ROM_INBOUND_ADDR");
    	cellInfo[6][9] = getCPM6Param("CPM6_CTRL0_PF6_EXP_ROM_AXCACHE");
    	return new tbl_ctrl0_pf6_barsTableModel(cellInfo);
    }
	
	private tbl_ctrl0_pf7_barsTableModel _inittbl_ctrl0_pf7_barsTableModel() {
    	// PF 7 builder: same layout as PF 5 and PF 6, with PF7 names.
    	Object[][] cellInfo = new Object[7][10];
    	cellInfo[0][0] = "BAR 0"; cellInfo[1][0] = "BAR 1"; cellInfo[2][0] = "BAR 2"; cellInfo[3][0] = "BAR 3"; cellInfo[4][0] = "BAR 4"; cellInfo[5][0] = "BAR 5";
    	cellInfo[0][1] = getCPM6Param("CPM6_CTRL0_PF7_BAR0_EN"); cellInfo[1][1] = getCPM6Param("CPM6_CTRL0_PF7_BAR1_EN"); cellInfo[2][1] = getCPM6Param("CPM6_CTRL0_PF7_BAR2_EN"); cellInfo[3][1] = getCPM6Param("CPM6_CTRL0_PF7_BAR3_EN"); cellInfo[4][1] = getCPM6Param("CPM6_CTRL0_PF7_BAR4_EN"); cellInfo[5][1] = getCPM6Param("CPM6_CTRL0_PF7_BAR5_EN");
    	cellInfo[0][2] = "Memory";                  cellInfo[1][2] = "Memory";                       cellInfo[2][2] = "Memory";                  cellInfo[3][2] = "Memory";                  cellInfo[4][2] = "Memory";                  cellInfo[5][2] = "Memory";
    	cellInfo[0][3] = getCPM6Param("CPM6_CTRL0_PF7_BAR0_64BIT"); cellInfo[1][3] = null;                                               cellInfo[2][3] = getCPM6Param("CPM6_CTRL0_PF7_BAR2_64BIT"); cellInfo[3][3] = null;                                               cellInfo[4][3] = getCPM6Param("CPM6_CTRL0_PF7_BAR4_64BIT"); cellInfo[5][3] = null;
    	cellInfo[0][4] = getCPM6Param("CPM6_CTRL0_PF7_BAR0_PREFETCHABLE"); cellInfo[1][4] = null; cellInfo[2][4] = getCPM6Param("CPM6_CTRL0_PF7_BAR2_PREFETCHABLE"); cellInfo[3][4] = null; cellInfo[4][4] = getCPM6Param("CPM6_CTRL0_PF7_BAR4_PREFETCHABLE"); cellInfo[5][4] = null;
    	cellInfo[0][5] = getCPM6Param("CPM6_CTRL0_PF7_BAR0_SIZE"); cellInfo[1][5] = getCPM6Param("CPM6_CTRL0_PF7_BAR1_SIZE"); cellInfo[2][5] = getCPM6Param("CPM6_CTRL0_PF7_BAR2_SIZE"); cellInfo[3][5] = getCPM6Param("CPM6_CTRL0_PF7_BAR3_SIZE"); cellInfo[4][5] = getCPM6Param("CPM6_CTRL0_PF7_BAR4_SIZE"); cellInfo[5][5] = getCPM6Param("CPM6_CTRL0_PF7_BAR5_SIZE");
    	cellInfo[0][6] = getCPM6Param("CPM6_CTRL0_PF7_BAR0_SCALE"); cellInfo[1][6] = getCPM6Param("CPM6_CTRL0_PF7_BAR1_SCALE"); cellInfo[2][6] = getCPM6Param("CPM6_CTRL0_PF7_BAR2_SCALE"); cellInfo[3][6] = getCPM6Param("CPM6_CTRL0_PF7_BAR3_SCALE"); cellInfo[4][6] = getCPM6Param("CPM6_CTRL0_PF7_BAR4_SCALE"); cellInfo[5][6] = getCPM6Param("CPM6_CTRL0_PF7_BAR5_SCALE");
    	cellInfo[0][7] = getCPM6Param("CPM6_CTRL0_PF7_BAR0_VALUE"); cellInfo[1][7] = getCPM6Param("CPM6_CTRL0_PF7_BAR1_VALUE"); cellInfo[2][7] = getCPM6Param("CPM6_CTRL0_PF7_BAR2_VALUE"); cellInfo[3][7] = getCPM6Param("CPM6_CTRL0_PF7_BAR3_VALUE"); cellInfo[4][7] = getCPM6Param("CPM6_CTRL0_PF7_BAR4_VALUE"); cellInfo[5][7] = getCPM6Param("CPM6_CTRL0_PF7_BAR5_VALUE");
    	cellInfo[0][8] = getCPM6Param("CPM6_CTRL0_PF7_BAR0_INBOUND_ADDR"); cellInfo[1][8] = getCPM6Param("CPM6_CTRL0_PF7_BAR1_INBOUND_ADDR"); cellInfo[2][8] = getCPM6Param("CPM6_CTRL0_PF7_BAR2_INBOUND_ADDR"); cellInfo[3][8] = getCPM6Param("CPM6_CTRL0_PF7_BAR3_INBOUND_ADDR"); cellInfo[4][8] = getCPM6Param("CPM6_CTRL0_PF7_BAR4_INBOUND_ADDR"); cellInfo[5][8] = getCPM6Param("CPM6_CTRL0_PF7_BAR5_INBOUND_ADDR");
    	cellInfo[0][9] = getCPM6Param("CPM6_CTRL0_PF7_BAR0_AXCACHE"); cellInfo[1][9] = getCPM6Param("CPM6_CTRL0_PF7_BAR1_AXCACHE"); cellInfo[2][9] = getCPM6Param("CPM6_CTRL0_PF7_BAR2_AXCACHE"); cellInfo[3][9] = getCPM6Param("CPM6_CTRL0_PF7_BAR3_AXCACHE"); cellInfo[4][9] = getCPM6Param("CPM6_CTRL0_PF7_BAR4_AXCACHE"); cellInfo[5][9] = getCPM6Param("CPM6_CTRL0_PF7_BAR5_AXCACHE");
    	cellInfo[6][0] = "E.ROM";
    	cellInfo[6][1] = getCPM6Param("CPM6_CTRL0_PF7_EXP_ROM_EN");
    	cellInfo[6][2] = "Expansion Rom";
    	cellInfo[6][5] = getCPM6Param("CPM6_CTRL0_PF7_EXP_ROM_SIZE");
    	cellInfo[6][6] = getCPM6Param("CPM6_CTRL0_PF7_EXP_ROM_SCALE");
    	cellInfo[6][7] = getCPM6Param("CPM6_CTRL0_PF7_EXP_ROM_VALUE");
    	cellInfo[6][8] = getCPM6Param("CPM6_CTRL0_PF7_EXP_ROM_INBOUND_ADDR");
    	cellInfo[6][9] = getCPM6Param("CPM6_CTRL0_PF7_EXP_ROM_AXCACHE");
    	return new tbl_ctrl0_pf7_barsTableModel(cellInfo);
    }
	private tbl_ctrl0_outboundTableModel _inittbl_ctrl0_outboundTableModel() {
		// Outbound grid of 32 rows by 5 columns. Row r gets the label "Region r" and the REGION r
		// parameters for base address, size, scale and PCIe address in columns 1 to 4. For
		// example, row 12, column 3 holds getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION12_SCALE").
		Object [][] cellInfo = new Object[32][5]; 
		cellInfo[0][0] = "Region 0";
		cellInfo[1][0] = "Region 1";
		cellInfo[2][0] = "Region 2";
		cellInfo[3][0] = "Region 3";
		cellInfo[4][0] = "Region 4";
		cellInfo[5][0] = "Region 5";
		cellInfo[6][0] = "Region 6";
		cellInfo[7][0] = "Region 7";
		cellInfo[8][0] = "Region 8";
		cellInfo[9][0] = "Region 9";
		cellInfo[10][0] = "Region 10";
		cellInfo[11][0] = "Region 11";
		cellInfo[12][0] = "Region 12";
		cellInfo[13][0] = "Region 13";
		cellInfo[14][0] = "Region 14";
		cellInfo[15][0] = "Region 15";
		cellInfo[16][0] = "Region 16";
		cellInfo[17][0] = "Region 17";
		cellInfo[18][0] = "Region 18";
		cellInfo[19][0] = "Region 19";
		cellInfo[20][0] = "Region 20";
		cellInfo[21][0] = "Region 21";
		cellInfo[22][0] = "Region 22";
		cellInfo[23][0] = "Region 23";
		cellInfo[24][0] = "Region 24";
		cellInfo[25][0] = "Region 25";
		cellInfo[26][0] = "Region 26";
		cellInfo[27][0] = "Region 27";
		cellInfo[28][0] = "Region 28";
		cellInfo[29][0] = "Region 29";
		cellInfo[30][0] = "Region 30";
		cellInfo[31][0] = "Region 31";
		
		// Column 1 comes from the _BASEADDR names, one per region from 0 to 31.
		cellInfo[0][1] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION0_BASEADDR");
		cellInfo[1][1] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION1_BASEADDR");
		cellInfo[2][1] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION2_BASEADDR");
		cellInfo[3][1] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION3_BASEADDR");
		cellInfo[4][1] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION4_BASEADDR");
		cellInfo[5][1] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION5_BASEADDR");
		cellInfo[6][1] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION6_BASEADDR");
		cellInfo[7][1] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION7_BASEADDR");
		cellInfo[8][1] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION8_BASEADDR");
		cellInfo[9][1] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION9_BASEADDR");
		cellInfo[10][1] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION10_BASEADDR");
		cellInfo[11][1] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION11_BASEADDR");
		cellInfo[12][1] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION12_BASEADDR");
		cellInfo[13][1] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION13_BASEADDR");
		cellInfo[14][1] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION14_BASEADDR");
		cellInfo[15][1] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION15_BASEADDR");
		cellInfo[16][1] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION16_BASEADDR");
		cellInfo[17][1] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION17_BASEADDR");
		cellInfo[18][1] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION18_BASEADDR");
		cellInfo[19][1] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION19_BASEADDR");
		cellInfo[20][1] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION20_BASEADDR");
		cellInfo[21][1] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION21_BASEADDR");
		cellInfo[22][1] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION22_BASEADDR");
		cellInfo[23][1] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION23_BASEADDR");
		cellInfo[24][1] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION24_BASEADDR");
		cellInfo[25][1] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION25_BASEADDR");
		cellInfo[26][1] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION26_BASEADDR");
		cellInfo[27][1] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION27_BASEADDR");
		cellInfo[28][1] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION28_BASEADDR");
		cellInfo[29][1] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION29_BASEADDR");
		cellInfo[30][1] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION30_BASEADDR");
		cellInfo[31][1] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION31_BASEADDR");
		
		// Column 2 comes from the _SIZE names.
		cellInfo[0][2] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION0_SIZE");
		cellInfo[1][2] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION1_SIZE");
		cellInfo[2][2] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION2_SIZE");
		cellInfo[3][2] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION3_SIZE");
		cellInfo[4][2] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION4_SIZE");
		cellInfo[5][2] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION5_SIZE");
		cellInfo[6][2] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION6_SIZE");
		cellInfo[7][2] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION7_SIZE");
		cellInfo[8][2] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION8_SIZE");
		cellInfo[9][2] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION9_SIZE");
		cellInfo[10][2] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION10_SIZE");
		cellInfo[11][2] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION11_SIZE");
		cellInfo[12][2] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION12_SIZE");
		cellInfo[13][2] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION13_SIZE");
		cellInfo[14][2] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION14_SIZE");
		cellInfo[15][2] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION15_SIZE");
		cellInfo[16][2] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION16_SIZE");
		cellInfo[17][2] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION17_SIZE");
		cellInfo[18][2] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION18_SIZE");
		cellInfo[19][2] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION19_SIZE");
		cellInfo[20][2] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION20_SIZE");
		cellInfo[21][2] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION21_SIZE");
		cellInfo[22][2] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION22_SIZE");
		cellInfo[23][2] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION23_SIZE");
		cellInfo[24][2] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION24_SIZE");
		cellInfo[25][2] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION25_SIZE");
		cellInfo[26][2] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION26_SIZE");
		cellInfo[27][2] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION27_SIZE");
		cellInfo[28][2] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION28_SIZE");
		cellInfo[29][2] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION29_SIZE");
		cellInfo[30][2] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION30_SIZE");
		cellInfo[31][2] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION31_SIZE");
		
		// Column 3 comes from the _SCALE names.
		cellInfo[0][3] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION0_SCALE");
		cellInfo[1][3] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION1_SCALE");
		cellInfo[2][3] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION2_SCALE");
		cellInfo[3][3] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION3_SCALE");
		cellInfo[4][3] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION4_SCALE");
		cellInfo[5][3] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION5_SCALE");
		cellInfo[6][3] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION6_SCALE");
		cellInfo[7][3] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION7_SCALE");
		cellInfo[8][3] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION8_SCALE");
		cellInfo[9][3] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION9_SCALE");
		cellInfo[10][3] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION10_SCALE");
		cellInfo[11][3] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION11_SCALE");
		cellInfo[12][3] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION12_SCALE");
		cellInfo[13][3] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION13_SCALE");
		cellInfo[14][3] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION14_SCALE");
		cellInfo[15][3] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION15_SCALE");
		cellInfo[16][3] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION16_SCALE");
		cellInfo[17][3] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION17_SCALE");
		cellInfo[18][3] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION18_SCALE");
		cellInfo[19][3] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION19_SCALE");
		cellInfo[20][3] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION20_SCALE");
		cellInfo[21][3] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION21_SCALE");
		cellInfo[22][3] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION22_SCALE");
		cellInfo[23][3] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION23_SCALE");
		cellInfo[24][3] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION24_SCALE");
		cellInfo[25][3] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION25_SCALE");
		cellInfo[26][3] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION26_SCALE");
		cellInfo[27][3] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION27_SCALE");
		cellInfo[28][3] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION28_SCALE");
		cellInfo[29][3] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION29_SCALE");
		cellInfo[30][3] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION30_SCALE");
		cellInfo[31][3] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION31_SCALE");
		
		// Column 4 comes from the _PCIEADDR names and is shown under the second "Base Address"
		// header.
		cellInfo[0][4] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION0_PCIEADDR");
		cellInfo[1][4] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION1_PCIEADDR");
		cellInfo[2][4] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION2_PCIEADDR");
		cellInfo[3][4] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION3_PCIEADDR");
		cellInfo[4][4] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION4_PCIEADDR");
		cellInfo[5][4] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION5_PCIEADDR");
		cellInfo[6][4] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION6_PCIEADDR");
		cellInfo[7][4] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION7_PCIEADDR");
		cellInfo[8][4] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION8_PCIEADDR");
		cellInfo[9][4] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION9_PCIEADDR");
		cellInfo[10][4] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION10_PCIEADDR");
		cellInfo[11][4] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION11_PCIEADDR");
		cellInfo[12][4] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION12_PCIEADDR");
		cellInfo[13][4] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION13_PCIEADDR");
		cellInfo[14][4] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION14_PCIEADDR");
		cellInfo[15][4] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION15_PCIEADDR");
		cellInfo[16][4] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION16_PCIEADDR");
		cellInfo[17][4] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION17_PCIEADDR");
		cellInfo[18][4] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION18_PCIEADDR");
		cellInfo[19][4] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION19_PCIEADDR");
		cellInfo[20][4] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION20_PCIEADDR");
		cellInfo[21][4] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION21_PCIEADDR");
		cellInfo[22][4] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION22_PCIEADDR");
		cellInfo[23][4] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION23_PCIEADDR");
		cellInfo[24][4] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION24_PCIEADDR");
		cellInfo[25][4] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION25_PCIEADDR");
		cellInfo[26][4] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION26_PCIEADDR");
		cellInfo[27][4] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION27_PCIEADDR");
		cellInfo[28][4] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION28_PCIEADDR");
		cellInfo[29][4] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION29_PCIEADDR");
		cellInfo[30][4] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION30_PCIEADDR");
		cellInfo[31][4] = getCPM6Param("CPM6_CTRL0_OUTBOUND_REGION31_PCIEADDR");
		
		
		// All 160 cells are assigned (32 labels plus 4 times 32 parameters), so the outbound model
		// receives no null cells.
		return new tbl_ctrl0_outboundTableModel(cellInfo);
    }


    private tbl_ctrl0_vfg2_barsTableModel _inittbl_ctrl0_vfg2_barsTableModel() {

      // VFG 2 BAR grid: six rows for BARs 0 to 5 and no expansion ROM row, so its height is 6
      // against 7 for the PF tables. The columns follow the shared ten-column layout.
      Object[][] cellinfo = new Object[6][10];

      cellinfo[0][0] = "BAR 0";
      cellinfo[1][0] = "BAR 1";
      cellinfo[2][0] = "BAR 2";
      cellinfo[3][0] = "BAR 3";
      cellinfo[4][0] = "BAR 4";
      cellinfo[5][0] = "BAR 5";

      cellinfo[0][1] = getCPM6Param("CPM6_CTRL0_VFG2_BAR0_EN");
      cellinfo[1][1] = getCPM6Param("CPM6_CTRL0_VFG2_BAR1_EN");
      cellinfo[2][1] = getCPM6Param("CPM6_CTRL0_VFG2_BAR2_EN");
      cellinfo[3][1] = getCPM6Param("CPM6_CTRL0_VFG2_BAR3_EN");
      cellinfo[4][1] = getCPM6Param("CPM6_CTRL0_VFG2_BAR4_EN");
      cellinfo[5][1] = getCPM6Param("CPM6_CTRL0_VFG2_BAR5_EN");

      // VFG 2 reads its types from _TYPE parameters, as the PF 0 and PF 1 builders do.
      cellinfo[0][2] = getCPM6Param("CPM6_CTRL0_VFG2_BAR0_TYPE");
      cellinfo[1][2] = getCPM6Param("CPM6_CTRL0_VFG2_BAR1_TYPE");
      cellinfo[2][2] = getCPM6Param("CPM6_CTRL0_VFG2_BAR2_TYPE");
      cellinfo[3][2] = getCPM6Param("CPM6_CTRL0_VFG2_BAR3_TYPE");
      cellinfo[4][2] = getCPM6Param("CPM6_CTRL0_VFG2_BAR4_TYPE");
      cellinfo[5][2] = getCPM6Param("CPM6_CTRL0_VFG2_BAR5_TYPE");

      // Only BARs 0, 2 and 4 get 64 bit and Prefetchable cells; the odd rows stay null in those
      // two columns.
      cellinfo[0][3] = getCPM6Param("CPM6_CTRL0_VFG2_BAR0_64BIT");
      cellinfo[2][3] = getCPM6Param("CPM6_CTRL0_VFG2_BAR2_64BIT");
      cellinfo[4][3] = getCPM6Param("CPM6_CTRL0_VFG2_BAR4_64BIT");

      cellinfo[0][4] = getCPM6Param("CPM6_CTRL0_VFG2_BAR0_PREFETCHABLE");
      cellinfo[2][4] = getCPM6Param("CPM6_CTRL0_VFG2_BAR2_PREFETCHABLE");
      cellinfo[4][4] = getCPM6Param("CPM6_CTRL0_VFG2_BAR4_PREFETCHABLE");

      cellinfo[0][5] = getCPM6Param("CPM6_CTRL0_VFG2_BAR0_SIZE");
      cellinfo[1][5] = getCPM6Param("CPM6_CTRL0_VFG2_BAR1_SIZE");
      cellinfo[2][5] = getCPM6Param("CPM6_CTRL0_VFG2_BAR2_SIZE");
      cellinfo[3][5] = getCPM6Param("CPM6_CTRL0_VFG2_BAR3_SIZE");
      cellinfo[4][5] = getCPM6Param("CPM6_CTRL0_VFG2_BAR4_SIZE");
      cellinfo[5][5] = getCPM6Param("CPM6_CTRL0_VFG2_BAR5_SIZE");

      cellinfo[0][6] = getCPM6Param("CPM6_CTRL0_VFG2_BAR0_SCALE");
      cellinfo[1][6] = getCPM6Param("CPM6_CTRL0_VFG2_BAR1_SCALE");
      cellinfo[2][6] = getCPM6Param("CPM6_CTRL0_VFG2_BAR2_SCALE");
      cellinfo[3][6] = getCPM6Param("CPM6_CTRL0_VFG2_BAR3_SCALE");
      cellinfo[4][6] = getCPM6Param("CPM6_CTRL0_VFG2_BAR4_SCALE");
      cellinfo[5][6] = getCPM6Param("CPM6_CTRL0_VFG2_BAR5_SCALE");

      cellinfo[0][7] = getCPM6Param("CPM6_CTRL0_VFG2_BAR0_VALUE");
      cellinfo[1][7] = getCPM6Param("CPM6_CTRL0_VFG2_BAR1_VALUE");
      cellinfo[2][7] = getCPM6Param("CPM6_CTRL0_VFG2_BAR2_VALUE");
      cellinfo[3][7] = getCPM6Param("CPM6_CTRL0_VFG2_BAR3_VALUE");
      cellinfo[4][7] = getCPM6Param("CPM6_CTRL0_VFG2_BAR4_VALUE");
      cellinfo[5][7] = getCPM6Param("CPM6_CTRL0_VFG2_BAR5_VALUE");

      cellinfo[0][8] = getCPM6Param("CPM6_CTRL0_VFG2_BAR0_INBOUND_ADDR");
      cellinfo[1][8] = getCPM6Param("CPM6_CTRL0_VFG2_BAR1_INBOUND_ADDR");
      cellinfo[2][8] = getCPM6Param("CPM6_CTRL0_VFG2_BAR2_INBOUND_ADDR");
      cellinfo[3][8] = getCPM6Param("CPM6_CTRL0_VFG2_BAR3_INBOUND_ADDR");
      cellinfo[4][8] = getCPM6Param("CPM6_CTRL0_VFG2_BAR4_INBOUND_ADDR");
      cellinfo[5][8] = getCPM6Param("CPM6_CTRL0_VFG2_BAR5_INBOUND_ADDR");

      cellinfo[0][9] = getCPM6Param("CPM6_CTRL0_VFG2_BAR0_AXCACHE");
      cellinfo[1][9] = getCPM6Param("CPM6_CTRL0_VFG2_BAR1_AXCACHE");
      cellinfo[2][9] = getCPM6Param("CPM6_CTRL0_VFG2_BAR2_AXCACHE");
      cellinfo[3][9] = getCPM6Param("CPM6_CTRL0_VFG2_BAR3_AXCACHE");
      cellinfo[4][9] = getCPM6Param("CPM6_CTRL0_VFG2_BAR4_AXCACHE");
      cellinfo[5][9] = getCPM6Param("CPM6_CTRL0_VFG2_BAR5_AXCACHE");

      return new tbl_ctrl0_vfg2_barsTableModel(cellinfo);

    }

    private tbl_ctrl0_vfg3_barsTableModel _inittbl_ctrl0_vfg3_barsTableModel() {

      // VFG 3 builder: same six-row layout and _TYPE parameters as VFG 2, with VFG3 names.
      Object[][] cellinfo = new Object[6][10];

      cellinfo[0][0] = "BAR 0";
      cellinfo[1][0] = "BAR 1";
      cellinfo[2][0] = "BAR 2";
      cellinfo[3][0] = "BAR 3";
      cellinfo[4][0] = "BAR 4";
      cellinfo[5][0] = "BAR 5";

      cellinfo[0][1] = getCPM6Param("CPM6_CTRL0_VFG3_BAR0_EN");
      cellinfo[1][1] = getCPM6Param("CPM6_CTRL0_VFG3_BAR1_EN");
      cellinfo[2][1] = getCPM6Param("CPM6_CTRL0_VFG3_BAR2_EN");
      cellinfo[3][1] = getCPM6Param("CPM6_CTRL0_VFG3_BAR3_EN");
      cellinfo[4][1] = getCPM6Param("CPM6_CTRL0_VFG3_BAR4_EN");
      cellinfo[5][1] = getCPM6Param("CPM6_CTRL0_VFG3_BAR5_EN");

      cellinfo[0][2] = getCPM6Param("CPM6_CTRL0_VFG3_BAR0_TYPE");
      cellinfo[1][2] = getCPM6Param("CPM6_CTRL0_VFG3_BAR1_TYPE");
      cellinfo[2][2] = getCPM6Param("CPM6_CTRL0_VFG3_BAR2_TYPE");
      cellinfo[3][2] = getCPM6Param("CPM6_CTRL0_VFG3_BAR3_TYPE");
      cellinfo[4][2] = getCPM6Param("CPM6_CTRL0_VFG3_BAR4_TYPE");
      cellinfo[5][2] = getCPM6Param("CPM6_CTRL0_VFG3_BAR5_TYPE");

      // Again only the even BARs receive 64 bit and Prefetchable parameters.
      cellinfo[0][3] = getCPM6Param("CPM6_CTRL0_VFG3_BAR0_64BIT");
      cellinfo[2][3] = getCPM6Param("CPM6_CTRL0_VFG3_BAR2_64BIT");
      cellinfo[4][3] = getCPM6Param("CPM6_CTRL0_VFG3_BAR4_64BIT");

      cellinfo[0][4] = getCPM6Param("CPM6_CTRL0_VFG3_BAR0_PREFETCHABLE");
      cellinfo[2][4] = getCPM6Param("CPM6_CTRL0_VFG3_BAR2_PREFETCHABLE");
      cellinfo[4][4] = getCPM6Param("CPM6_CTRL0_VFG3_BAR4_PREFETCHABLE");

      cellinfo[0][5] = getCPM6Param("CPM6_CTRL0_VFG3_BAR0_SIZE");
      cellinfo[1][5] = getCPM6Param("CPM6_CTRL0_VFG3_BAR1_SIZE");
      cellinfo[2][5] = getCPM6Param("CPM6_CTRL0_VFG3_BAR2_SIZE");
      cellinfo[3][5] = getCPM6Param("CPM6_CTRL0_VFG3_BAR3_SIZE");
      cellinfo[4][5] = getCPM6Param("CPM6_CTRL0_VFG3_BAR4_SIZE");
      cellinfo[5][5] = getCPM6Param("CPM6_CTRL0_VFG3_BAR5_SIZE");

      cellinfo[0][6] = getCPM6Param("CPM6_CTRL0_VFG3_BAR0_SCALE");
      cellinfo[1][6] = getCPM6Param("CPM6_CTRL0_VFG3_BAR1_SCALE");
      cellinfo[2][6] = getCPM6Param("CPM6_CTRL0_VFG3_BAR2_SCALE");
      cellinfo[3][6] = getCPM6Param("CPM6_CTRL0_VFG3_BAR3_SCALE");
      cellinfo[4][6] = getCPM6Param("CPM6_CTRL0_VFG3_BAR4_SCALE");
      cellinfo[5][6] = getCPM6Param("CPM6_CTRL0_VFG3_BAR5_SCALE");

      cellinfo[0][7] = getCPM6Param("CPM6_CTRL0_VFG3_BAR0_VALUE");
      cellinfo[1][7] = getCPM6Param("CPM6_CTRL0_VFG3_BAR1_VALUE");
      cellinfo[2][7] = getCPM6Param("CPM6_CTRL0_VFG3_BAR2_VALUE");
      cellinfo[3][7] = getCPM6Param("CPM6_CTRL0_VFG3_BAR3_VALUE");
      cellinfo[4][7] = getCPM6Param("CPM6_CTRL0_VFG3_BAR4_VALUE");
      cellinfo[5][7] = getCPM6Param("CPM6_CTRL0_VFG3_BAR5_VALUE");

      cellinfo[0][8] = getCPM6Param("CPM6_CTRL0_VFG3_BAR0_INBOUND_ADDR");
      cellinfo[1][8] = getCPM6Param("CPM6_CTRL0_VFG3_BAR1_INBOUND_ADDR");
      cellinfo[2][8] = getCPM6Param("CPM6_CTRL0_VFG3_BAR2_INBOUND_ADDR");
      cellinfo[3][8] = getCPM6Param("CPM6_CTRL0_VFG3_BAR3_INBOUND_ADDR");
      cellinfo[4][8] = getCPM6Param("CPM6_CTRL0_VFG3_BAR4_INBOUND_ADDR");
      cellinfo[5][8] = getCPM6Param("CPM6_CTRL0_VFG3_BAR5_INBOUND_ADDR");

      cellinfo[0][9] = getCPM6Param("CPM6_CTRL0_VFG3_BAR0_AXCACHE");
      cellinfo[1][9] = getCPM6Param("CPM6_CTRL0_VFG3_BAR1_AXCACHE");
      cellinfo[2][9] = getCPM6Param("CPM6_CTRL0_VFG3_BAR2_AXCACHE");
      cellinfo[3][9] = getCPM6Param("CPM6_CTRL0_VFG3_BAR3_AXCACHE");
      cellinfo[4][9] = getCPM6Param("CPM6_CTRL0_VFG3_BAR4_AXCACHE");
      cellinfo[5][9] = getCPM6Param("CPM6_CTRL0_VFG3_BAR5_AXCACHE");

      return new tbl_ctrl0_vfg3_barsTableModel(cellinfo);

    }

    private tbl_ctrl0_vfg4_barsTableModel _inittbl_ctrl0_vfg4_barsTableModel() {

      // VFG 4 builder: the same six-row grid, but column 2 is fixed to "Memory" for every BAR, as
      // in the PF 5 to 7 builders.
      Object[][] cellinfo = new Object[6][10];

      cellinfo[0][0] = "BAR 0";
      cellinfo[1][0] = "BAR 1";
      cellinfo[2][0] = "BAR 2";
      cellinfo[3][0] = "BAR 3";
      cellinfo[4][0] = "BAR 4";
      cellinfo[5][0] = "BAR 5";

      cellinfo[0][1] = getCPM6Param("CPM6_CTRL0_VFG4_BAR0_EN");
      cellinfo[1][1] = getCPM6Param("CPM6_CTRL0_VFG4_BAR1_EN");
      cellinfo[2][1] = getCPM6Param("CPM6_CTRL0_VFG4_BAR2_EN");
      cellinfo[3][1] = getCPM6Param("CPM6_CTRL0_VFG4_BAR3_EN");
      cellinfo[4][1] = getCPM6Param("CPM6_CTRL0_VFG4_BAR4_EN");
      cellinfo[5][1] = getCPM6Param("CPM6_CTRL0_VFG4_BAR5_EN");

      cellinfo[0][2] = "Memory";
      cellinfo[1][2] = "Memory";
      cellinfo[2][2] = "Memory";
      cellinfo[3][2] = "Memory";
      cellinfo[4][2] = "Memory";
      cellinfo[5][2] = "Memory";

      // Even BARs only, matching the other bar builders.
      cellinfo[0][3] = getCPM6Param("CPM6_CTRL0_VFG4_BAR0_64BIT");
      cellinfo[2][3] = getCPM6Param("CPM6_CTRL0_VFG4_BAR2_64BIT");
      cellinfo[4][3] = getCPM6Param("CPM6_CTRL0_VFG4_BAR4_64BIT");

      cellinfo[0][4] = getCPM6Param("CPM6_CTRL0_VFG4_BAR0_PREFETCHABLE");
      cellinfo[2][4] = getCPM6Param("CPM6_CTRL0_VFG4_BAR2_PREFETCHABLE");
      cellinfo[4][4] = getCPM6Param("CPM6_CTRL0_VFG4_BAR4_PREFETCHABLE");

      cellinfo[0][5] = getCPM6Param("CPM6_CTRL0_VFG4_BAR0_SIZE");
      cellinfo[1][5] = getCPM6Param("CPM6_CTRL0_VFG4_BAR1_SIZE");
      cellinfo[2][5] = getCPM6Param("CPM6_CTRL0_VFG4_BAR2_SIZE");
      cellinfo[3][5] = getCPM6Param("CPM6_CTRL0_VFG4_BAR3_SIZE");
      cellinfo[4][5] = getCPM6Param("CPM6_CTRL0_VFG4_BAR4_SIZE");
      cellinfo[5][5] = getCPM6Param("CPM6_CTRL0_VFG4_BAR5_SIZE");

      cellinfo[0][6] = getCPM6Param("CPM6_CTRL0_VFG4_BAR0_SCALE");
      cellinfo[1][6] = getCPM6Param("CPM6_CTRL0_VFG4_BAR1_SCALE");
      cellinfo[2][6] = getCPM6Param("CPM6_CTRL0_VFG4_BAR2_SCALE");
      cellinfo[3][6] = getCPM6Param("CPM6_CTRL0_VFG4_BAR3_SCALE");
      cellinfo[4][6] = getCPM6Param("CPM6_CTRL0_VFG4_BAR4_SCALE");
      cellinfo[5][6] = getCPM6Param("CPM6_CTRL0_VFG4_BAR5_SCALE");

      cellinfo[0][7] = getCPM6Param("CPM6_CTRL0_VFG4_BAR0_VALUE");
      cellinfo[1][7] = getCPM6Param("CPM6_CTRL0_VFG4_BAR1_VALUE");
      cellinfo[2][7] = getCPM6Param("CPM6_CTRL0_VFG4_BAR2_VALUE");
      cellinfo[3][7] = getCPM6Param("CPM6_CTRL0_VFG4_BAR3_VALUE");
      cellinfo[4][7] = getCPM6Param("CPM6_CTRL0_VFG4_BAR4_VALUE");
      cellinfo[5][7] = getCPM6Param("CPM6_CTRL0_VFG4_BAR5_VALUE");

      cellinfo[0][8] = getCPM6Param("CPM6_CTRL0_VFG4_BAR0_INBOUND_ADDR");
      cellinfo[1][8] = getCPM6Param("CPM6_CTRL0_VFG4_BAR1_INBOUND_ADDR");
      cellinfo[2][8] = getCPM6Param("CPM6_CTRL0_VFG4_BAR2_INBOUND_ADDR");
      cellinfo[3][8] = getCPM6Param("CPM6_CTRL0_VFG4_BAR3_INBOUND_ADDR");
      cellinfo[4][8] = getCPM6Param("CPM6_CTRL0_VFG4_BAR4_INBOUND_ADDR");
      cellinfo[5][8] = getCPM6Param("CPM6_CTRL0_VFG4_BAR5_INBOUND_ADDR");

      cellinfo[0][9] = getCPM6Param("CPM6_CTRL0_VFG4_BAR0_AXCACHE");
      cellinfo[1][9] = getCPM6Param("CPM6_CTRL0_VFG4_BAR1_AXCACHE");
      cellinfo[2][9] = getCPM6Param("CPM6_CTRL0_VFG4_BAR2_AXCACHE");
      cellinfo[3][9] = getCPM6Param("CPM6_CTRL0_VFG4_BAR3_AXCACHE");
      cellinfo[4][9] = getCPM6Param("CPM6_CTRL0_VFG4_BAR4_AXCACHE");
      cellinfo[5][9] = getCPM6Param("CPM6_CTRL0_VFG4_BAR5_AXCACHE");

      return new tbl_ctrl0_vfg4_barsTableModel(cellinfo);

    }

    private tbl_ctrl0_pf2_barsTableModel _inittbl_ctrl0_pf2_barsTableModel() {
        // PF 2 delegates the whole grid to getCPM6BarsCellInfo with the prefix CPM6_CTRL0_PF2 and
        // true. Every PF call of that helper passes true and every VFG call passes false; apart
        // from the prefix, that flag is the only argument that differs.
        return new tbl_ctrl0_pf2_barsTableModel(getCPM6BarsCellInfo("CPM6_CTRL0_PF2", true));
    }

    private tbl_ctrl0_pf3_barsTableModel _inittbl_ctrl0_pf3_barsTableModel() {
        // PF 3 uses the same helper with its own prefix and true.
        return new tbl_ctrl0_pf3_barsTableModel(getCPM6BarsCellInfo("CPM6_CTRL0_PF3", true));
    }

    private tbl_ctrl0_pf4_barsTableModel _inittbl_ctrl0_pf4_barsTableModel() {
        // PF 4 uses the same helper with its own prefix and true.
        return new tbl_ctrl0_pf4_barsTableModel(getCPM6BarsCellInfo("CPM6_CTRL0_PF4", true));
    }

    private tbl_ctrl0_sriovTableModel _inittbl_ctrl0_sriovTableModel()  {
	// SR-IOV grid: eight VFG rows by four columns. All 32 cells are assigned: a label plus three
	// parameters per group.
	Object[][] cellInfo = new Object[8][4];
	cellInfo[0][0] = "VFG 0"; 
	cellInfo[1][0] = "VFG 1"; 
	cellInfo[2][0] = "VFG 2"; 
	cellInfo[3][0] = "VFG 3"; 
	cellInfo[4][0] = "VFG 4"; 
	cellInfo[5][0] = "VFG 5"; 
	cellInfo[6][0] = "VFG 6"; 
	cellInfo[7][0] = "VFG 7"; 

	// Column 1, under "Number of VFs", is read from the _INITIAL_VFS names.
	cellInfo[0][1] = getCPM6Param("CPM6_CTRL0_VFG0_INITIAL_VFS");
	cellInfo[1][1] = getCPM6Param("CPM6_CTRL0_VFG1_INITIAL_VFS");
	cellInfo[2][1] = getCPM6Param("CPM6_CTRL0_VFG2_INITIAL_VFS");
	cellInfo[3][1] = getCPM6Param("CPM6_CTRL0_VFG3_INITIAL_VFS");
	cellInfo[4][1] = getCPM6Param("CPM6_CTRL0_VFG4_INITIAL_VFS");
	cellInfo[5][1] = getCPM6Param("CPM6_CTRL0_VFG5_INITIAL_VFS");
	cellInfo[6][1] = getCPM6Param("CPM6_CTRL0_VFG6_INITIAL_VFS");
	cellInfo[7][1] = getCPM6Param("CPM6_CTRL0_VFG7_INITIAL_VFS");

	// Column 2 comes from _FIRST_VF_OFFSET, one value per group.
	cellInfo[0][2] = getCPM6Param("CPM6_CTRL0_VFG0_FIRST_VF_OFFSET");
	cellInfo[1][2] = getCPM6Param("CPM6_CTRL0_VFG1_FIRST_VF_OFFSET");
	cellInfo[2][2] = getCPM6Param("CPM6_CTRL0_VFG2_FIRST_VF_OFFSET");
	cellInfo[3][2] = getCPM6Param("CPM6_CTRL0_VFG3_FIRST_VF_OFFSET");
	cellInfo[4][2] = getCPM6Param("CPM6_CTRL0_VFG4_FIRST_VF_OFFSET");
	cellInfo[5][2] = getCPM6Param("CPM6_CTRL0_VFG5_FIRST_VF_OFFSET");
	cellInfo[6][2] = getCPM6Param("CPM6_CTRL0_VFG6_FIRST_VF_OFFSET");
	cellInfo[7][2] = getCPM6Param("CPM6_CTRL0_VFG7_FIRST_VF_OFFSET");

	// Column 3 comes from each group's _DEV_ID name.
	cellInfo[0][3] = getCPM6Param("CPM6_CTRL0_VFG0_DEV_ID");
	cellInfo[1][3] = getCPM6Param("CPM6_CTRL0_VFG1_DEV_ID");
	cellInfo[2][3] = getCPM6Param("CPM6_CTRL0_VFG2_DEV_ID");
	cellInfo[3][3] = getCPM6Param("CPM6_CTRL0_VFG3_DEV_ID");
	cellInfo[4][3] = getCPM6Param("CPM6_CTRL0_VFG4_DEV_ID");
	cellInfo[5][3] = getCPM6Param("CPM6_CTRL0_VFG5_DEV_ID");
	cellInfo[6][3] = getCPM6Param("CPM6_CTRL0_VFG6_DEV_ID");
	cellInfo[7][3] = getCPM6Param("CPM6_CTRL0_VFG7_DEV_ID");

	return new tbl_ctrl0_sriovTableModel(cellInfo);
    }

    private tbl_ctrl0_vfg0_barsTableModel _inittbl_ctrl0_vfg0_barsTableModel() {
        // VFG 0 uses getCPM6BarsCellInfo with its prefix and false, like the other helper-based
        // VFG tables.
        return new tbl_ctrl0_vfg0_barsTableModel(getCPM6BarsCellInfo("CPM6_CTRL0_VFG0", false));
    }

    private tbl_ctrl0_vfg1_barsTableModel _inittbl_ctrl0_vfg1_barsTableModel() {
        // VFG 1 uses the helper with its own prefix and false.
        return new tbl_ctrl0_vfg1_barsTableModel(getCPM6BarsCellInfo("CPM6_CTRL0_VFG1", false));
    }

    private tbl_ctrl0_vfg5_barsTableModel _inittbl_ctrl0_vfg5_barsTableModel() {
        // VFG 5 uses the helper with its own prefix and false.
        return new tbl_ctrl0_vfg5_barsTableModel(getCPM6BarsCellInfo("CPM6_CTRL0_VFG5", false));
    }

    private tbl_ctrl0_vfg6_barsTableModel _inittbl_ctrl0_vfg6_barsTableModel() {
        // VFG 6 uses the helper with its own prefix and false.
        return new tbl_ctrl0_vfg6_barsTableModel(getCPM6BarsCellInfo("CPM6_CTRL0_VFG6", false));
    }

    private tbl_ctrl0_vfg7_barsTableModel _inittbl_ctrl0_vfg7_barsTableModel() {
        // VFG 7 uses the helper with its own prefix and false.
        return new tbl_ctrl0_vfg7_barsTableModel(getCPM6BarsCellInfo("CPM6_CTRL0_VFG7", false));
    }

    /**
     * Entry point for the page content. It creates the tabbed pane and adds ten tabs in a fixed
     * order. Each getpage_ call builds its whole tab, tables included, before addTab runs, so all
     * tabs exist as soon as this returns, and tab order equals call order.
     */
    @Override
    protected JComponent buildContent() {
        // The pane comes from the inherited createTabbedPane. Each of the ten addTab calls below
        // pairs a caption with a freshly built panel.
        HTabbedPane pane = createTabbedPane();
        pane.addTab("Basic Configuration", getpage_ctrl0_basic());
        pane.addTab("Features", getpage_ctrl0_features());

        // The PF tabs come next: identity and class codes, then PF BARs, then the outbound regions
        // and DMA settings.
        pane.addTab("PF Basic", getpage_ctrl0_pf_basic());
        pane.addTab("PF Inbound", getpage_ctrl0_pf_bars());
        pane.addTab("Outbound Address", getpage_ctrl0_outbound());
        pane.addTab("DMA", getpage_ctrl0_dma());

        // The VF tabs follow: group settings first, then the eight VFG BAR tables.
        pane.addTab("VF Basic", getpage_ctrl0_sriov());
        pane.addTab("VF Inbound Addr", getpage_ctrl0_vf_bars());

        // Interrupts and CXL are added last, so they are the final two tabs.
        pane.addTab("Interrupts", getpage_ctrl0_irq());
        pane.addTab("CXL", getpage_ctrl0_cxl());

        // The pane itself is returned as the page content; no extra wrapper is added here.
        return pane;
    }

    /**
     * Returns false to the base page. Every tab built above already comes from
     * getScrollableGridPanelForTabbedPane, so the content carries its own scrollable panels per
     * tab.
     */
    @Override
    protected boolean addToScrollpane() {
        return false;
    }
}
