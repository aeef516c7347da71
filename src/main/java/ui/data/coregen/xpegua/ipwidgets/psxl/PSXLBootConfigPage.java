/*
 * Builds a boot-configuration page as a horizontal split pane. The left side holds a peripheral
 * table with a device name, a primary-boot or enable parameter and a secondary-boot parameter per
 * row. The right side holds a CardLayout with one settings card per boot peripheral. Selecting a
 * row turns its name into a Peripheral and shows the matching card. Every widget is created by
 * handing a parameter string from m_parameters to the inherited getComponent. Which rows, columns
 * and cards appear depends on isTelluride(), the MMI/SEIO wizard checks, the internal TA
 * environment and the psx.enableOtapItap setting.
 */
package ui.data.coregen.xpegua.ipwidgets.psxl;

import com.jidesoft.grid.TableModelWrapperUtils;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

import ui.customizerjni.HACGCJModel;
import ui.data.common.ParamMgr;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDrcModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcParameters;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcBootConfigPage;
import ui.data.coregen.xpegua.ipwidgets.hip.SubcoreUtils;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.data.coregen.xpegua.ipwidgets.hip.base.table.SubcoreTable;
import ui.data.coregen.xpegua.ipwidgets.ps11.PS11Parameters;
import ui.dlg.common.gridpanel.GridPanel;
import ui.frmwork.resource.HResource;
import ui.resource.PAResourceOtoP;
import ui.utils.HSystem;
import ui.utils.grid.ColumnInfo;
import ui.utils.jide.HJideUtils;
import ui.utils.jide.HSplitPane;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.border.HBorderUtils;
import ui.utils.swing.color.HColorUtils;
import ui.utils.swing.panel.HMultilinePanel;
import ui.utils.swing.panel.HPanel;

/**
 * Extends the PsPmc boot page and reuses its helpers (getComponent, addGridComponent,
 * getGridPanel, addInfoText). It replaces the content build, the table model and the
 * per-peripheral setting panels. Several methods cast m_parameters to PSXLParameters or
 * PS11Parameters, so the parameters object must be an instance of the cast type wherever those
 * casts run.
 */
public class PSXLBootConfigPage extends PsPmcBootConfigPage{

    /**
     * Unlike the four-argument constructor, this one does not call initContent itself.
     */
    public PSXLBootConfigPage(String pageName,
            PsPmcDataModel dataModel) {
        super(pageName, dataModel);

    }

    public PSXLBootConfigPage(String pageName,
            HashMap<SubcoreGuiParameter.SubcoreIPType, Object> subCoreModels,
            PsPmcParameters parameters, HACGCJModel hipModel) {
        // The superclass constructor runs first, so initContent below sees whatever state it set
        // up, such as m_parameters and m_drcModel, which buildContent and initModel read.
        super(pageName, subCoreModels, parameters, hipModel);

        initContent();
    }

    /**
     * SD settings on this page come from the per-variant cards built by getSdIoPanel, so the base
     * SD0 grid is never filled.
     */
    @Override
    protected void populateSd0Grid() {
        // no op for PSXL
    }

    /**
     * Same as populateSd0Grid: the SD1 grid is left empty, and SD options appear only through the
     * getSdIoPanel cards.
     */
    @Override
    protected void populateSd1Grid() {
        // no op for PSXL
    }

    /**
     * Order matters here: initModel must fill m_peripheralModel before the table is created from
     * it. The cards must be added under the same names that showPeripheralPanel later asks
     * CardLayout to show.
     */
    @Override
    protected JComponent buildContent(){

        // The left component is the peripheral table panel and the right is the card panel holding
        // the per-peripheral settings, added in that order below.
        HSplitPane splitpane = new HSplitPane(JSplitPane.HORIZONTAL_SPLIT);

        // populate peripheral table
        initModel();

        String tip = "Peripheral Table";
        // An anonymous subclass overrides only the renderer choice. Every other behaviour comes
        // from SubcoreTable.
        m_peripheralTable = new SubcoreTable(m_peripheralModel, PAResourceOtoP.PSXLBootConfigPage_PERIPHERAL_TABLE) {
            @Override
            public TableCellRenderer getCellRenderer(int row, int column) {

                // The view column is converted to a model column, then mapped through any wrapping
                // models to m_peripheralModel. The switch therefore tests the real column even if
                // the table model is wrapped or columns are reordered.
                int actualColumn = TableModelWrapperUtils.getActualColumnAt(getModel(),
                        convertColumnIndexToModel(column), m_peripheralModel);

                switch (actualColumn) {
                // Column 0 is the Device name column. Its text is painted in the hyperlink colour
                // to suggest that clicking a name opens that device's settings card.
                case 0:
                    // A new renderer instance is created on every call. It only recolours the
                    // foreground of the default label rendering.
                    return new DefaultTableCellRenderer() {
                        @Override
                        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                            Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                            c.setForeground(HColorUtils.getHyperlinkDefaultColor());
                            return c;
                        }
                    };

                // Every other column keeps the renderer that SubcoreTable would normally supply.
                default:
                }

                return super.getCellRenderer(row, column);
            }
        };



        // Selection drives the right-hand pane: each selection change reads the selected row's
        // name and switches the card to it.
        m_peripheralTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                int row = m_peripheralTable.getSelectedRow();
                // getSelectedRow returns -1 when the selection is cleared. In that case the
                // visible card stays as it is.
                if (row < 0) {
                    return;
                }
                // Uses the same view-to-actual column mapping as the renderer to find the name
                // column of the underlying model.
                int actualNameColumn = TableModelWrapperUtils.getActualColumnAt(m_peripheralTable.getModel(),
                        m_peripheralTable.convertColumnIndexToModel(0), m_peripheralModel);
                // Name cells hold plain strings, either Peripheral names or getSDIOName labels
                // such as "SDIO (2.0)", so the cast to String holds for that column.
                String value = (String) m_peripheralTable.getValueAt(row, actualNameColumn);

                showPeripheralPanel(value);
            }
        });


        // Columns are sized once, after the model and renderers are in place.
        m_peripheralTable.sizeAllColumns();


        /** Secondary boot mode **/
        JPanel tablePanel = new JPanel(new BorderLayout());
        // The table is not inside a JScrollPane, so Swing does not place the header automatically.
        // The header is added by hand above the table rows.
        tablePanel.setBorder(HBorderUtils.createScrollPaneBorder());
        tablePanel.add(m_peripheralTable.getTableHeader(), BorderLayout.PAGE_START);
        tablePanel.add(m_peripheralTable, BorderLayout.CENTER);

        // The secondary-boot selector appears only when MMI or SEIO is enabled in the PS wizard.
        // In that mode, initModel drops the per-row secondary column.
        if (isEnablePsWizardForMmiSubcore() || isEnablePsWizardForSeioSubcore()) {
            HPanel secondaryBootPanel = new HPanel(new BorderLayout());


            // The sizes pass through scaleSize so the panel keeps its proportions under display
            // scaling.
            secondaryBootPanel.setPreferredSize(new Dimension(SwingUtils.scaleSize(320.0f), SwingUtils.scaleSize(500f)));


            m_secondaryBootGrid = new GridPanel();

            // The secondary boot mode is read through PS11Parameters, so this branch requires the
            // parameters object to be of that type.
            JComponent m_secondaryBootCombo = getComponent(
                    ((PS11Parameters) m_parameters).getSecondaryBootMode(),
                    SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null);
            m_secondaryBootCombo.setPreferredSize(new Dimension(
                    SwingUtils.scaleSize(160.0f), SwingUtils.scaleSize(26f)));

            // The combo sits in row 0 of its own grid, labelled "Secondary Boot".
            this.addGridComponent(m_secondaryBootGrid, 0, "Secondary Boot", m_secondaryBootCombo);

            // When both MMI and SEIO are enabled, the MMI tooltip wins because it is tested first.
            if (isEnablePsWizardForMmiSubcore())
            {
                m_secondaryBootCombo.setToolTipText(
                        "Select to load portion of the Boot image from selected Secondary boot device. "
                                + "Enable device from above list or from MMI page before selecting secondary boot device.");
            }
            else if (isEnablePsWizardForSeioSubcore())
            {
                m_secondaryBootCombo.setToolTipText(
                        "Select to load portion of the Boot image from selected Secondary boot device. "
                                + "Enable device from above list or from SEIO page before selecting secondary boot device."
                                + "PCIe is not supported as Secondary Boot Mode");
            }

            // The grid has its border cleared, so only the scroll-pane style border of tablePanel
            // frames this area.
            m_secondaryBootGrid.setBorder(null);


            // The grid is placed WEST so it keeps its preferred width instead of stretching, and
            // the whole panel sits SOUTH under the table.
            secondaryBootPanel.add(m_secondaryBootGrid, BorderLayout.WEST);
            tablePanel.add(secondaryBootPanel, BorderLayout.SOUTH);


        }

        splitpane.add(tablePanel);

        /** Peripheral settings **/
        m_cardLayout = new CardLayout();
        // Each card is keyed by Peripheral.getName(). showPeripheralPanel uses the same key when
        // switching cards, so the two must stay in step.
        m_peripheralSettings = new HPanel(m_cardLayout);
        m_peripheralSettings.add(getQspiPanel(), Peripheral.QSPI.getName());
        m_peripheralSettings.add(getOspiPanel(), Peripheral.OSPI.getName());
        m_peripheralSettings.add(getEmmcPanel(), Peripheral.EMMC.getName());
        // The three SDIO variants each get their own card built from the same getSdIoPanel
        // template.
        m_peripheralSettings.add(getSdIoPanel(Peripheral.SD0_2_0), Peripheral.SD0_2_0.getName());
        m_peripheralSettings.add(getSdIoPanel(Peripheral.SD0_3_0), Peripheral.SD0_3_0.getName());
        m_peripheralSettings.add(getSdIoPanel(Peripheral.SD0_3_0AD), Peripheral.SD0_3_0AD.getName());
        m_peripheralSettings.add(getSmapPanel(), Peripheral.SMAP.getName());
        // The UFS card exists only on Telluride. initModel adds the UFS table row and
        // showPeripheralPanel shows UFS under the same condition.
        if (isTelluride()) {
            m_peripheralSettings.add(getUfsPanel(), Peripheral.UFS.getName());
        }
        // QSPI is shown first, matching row 0 of the table that initModel fills.
        m_cardLayout.show(m_peripheralSettings, Peripheral.QSPI.getName());
        HPanel panel = new HPanel(new BorderLayout());
        panel.add(m_peripheralSettings, BorderLayout.WEST);
        splitpane.add(panel);



        splitpane.setShowGripper(true);
        splitpane.setProportionalLayout(true);
        // The left pane gets 40% of the width when the secondary-boot panel is present, and 45%
        // otherwise.
        splitpane.setProportions(isEnablePsWizardForMmiSubcore() || isEnablePsWizardForSeioSubcore() ? new double[]{0.4} : new double[]{0.45});

        HPanel mainPanel = new HPanel(new BorderLayout());
        mainPanel.add(splitpane, BorderLayout.CENTER);

        return mainPanel;
    }


    /**
     * Replaces every occurrence of "SDIO" with "SD0". For example, the table label "SDIO (3.0)"
     * becomes "SD0 (3.0)", which is then looked up by Peripheral.getFromString. A null argument
     * throws NullPointerException.
     */
    private String convertSDIOName(String str)
    {
        str=str.replace("SDIO", "SD0");
        return str;

    }

    private void showPeripheralPanel(String str)
    {
        // table rows show "SDIO" names while peripherals are keyed by "SD0" names
        str = convertSDIOName(str);
        // If getFromString yields null, the switch below throws NullPointerException, because a
        // Java switch on a null enum does that.
        Peripheral peripheral = Peripheral.getFromString(str);
        switch (peripheral)
        {
            // Each selection of an SDIO variant builds a fresh panel from the current parameters
            // and adds it under the existing name. CardLayout then maps that name to the newest
            // component before the fall-through shows it.
            case SD0_2_0:
            case SD0_3_0:
            case SD0_3_0AD:
                m_peripheralSettings.add(getSdIoPanel(peripheral), peripheral.getName());
                // fall thru...

            case QSPI:
            case OSPI:
            case SMAP:
            case EMMC:
                // QSPI, OSPI, SMAP and EMMC reuse the cards built once in buildContent.
                m_cardLayout.show(m_peripheralSettings, peripheral.getName());
                break;

            case UFS:
                // UFS is shown only on Telluride, where buildContent added its card. Any enum
                // value without a case leaves the visible card unchanged.
                if (isTelluride()) {
                    m_cardLayout.show(m_peripheralSettings, peripheral.getName());
                }
                break;
        }
    }


    private boolean isEnablePsWizardForMmiSubcore()
    {
        // True only when SubcoreUtils enables MMI for this PS IP type and MMI parameters are
        // present. Both conditions are needed.
        return (SubcoreUtils.isEnableMmiInPsWizard(m_drcModel.getPSIPType()) && m_mmiParameters != null);

    }
    private boolean isEnablePsWizardForSeioSubcore()
    {
        // The SEIO counterpart of the MMI check: the IP type must enable SEIO and m_seioParameters
        // must be non-null.
        return (SubcoreUtils.isEnableSeioInPsWizard(m_drcModel.getPSIPType()) && m_seioParameters != null);

    }



    /*
     * Panel for QSPI interface
     */
    protected JPanel getQspiPanel() {

        // The QSPI grid is stored in m_qspiGrid rather than a local, so populateQSPIGrid can fill
        // it now and rebuild it on later calls.
        HPanel qspiPanel = new HPanel(new BorderLayout());
        // The field must be assigned before populateQSPIGrid runs, because that method returns
        // without doing anything while m_qspiGrid is null.
        m_qspiGrid = getGridPanel(Peripheral.QSPI.getName());
        populateQSPIGrid();

        qspiPanel.add(m_qspiGrid, BorderLayout.CENTER);
        qspiPanel.add(addInfoText(Peripheral.QSPI.getName()), BorderLayout.SOUTH);

        return qspiPanel;
    }

    @Override
    protected void populateQSPIGrid() {
        // Guards calls that arrive before getQspiPanel has created the grid.
        if(m_qspiGrid == null){
            return;
        }

        // Clearing first makes repeated calls rebuild the rows instead of appending duplicates.
        m_qspiGrid.clearAll();

        // y is the next free row. Each added row advances it, so optional rows shift all later
        // rows down.
        int y = 0;

        // Coherency and Route Through FPD are shown only in the internal TA environment and only
        // when MMI is not enabled in the wizard. When shown, they take rows 0 and 1.
        if (HSystem.getEnvUtils().isInternalTA()) {
            if(!isEnablePsWizardForMmiSubcore()){
                String tip = "QSPI Coherency";
                addGridComponent(m_qspiGrid, y++, "Coherency",
                        getComponent(((PSXLParameters) m_parameters).getQspiCoherency(), PAResourceOtoP.PSXLBootConfigPage_QSPI_COHERENCY));
                tip = "QSPI Route Through FPD";
                addGridComponent(m_qspiGrid, y++, "Route Through FPD",
                        getComponent(((PSXLParameters) m_parameters).getQspiRouteThroughFPD(), PAResourceOtoP.PSXLBootConfigPage_QSPI_ROUTE_THROUGH_FPD));
            }
        }

        String tip = "QSPI Mode";
        // Mode and Data Mode are combo boxes bound to the base-class QSPI parameters.
        addGridComponent(m_qspiGrid, y++, "Mode",
                getComponent(m_parameters.getQspiMode(), SubcoreGuiParameter.ParamType.COMBOBOX, PAResourceOtoP.PSXLBootConfigPage_QSPI_MODE));

        tip = "QSPI Data Mode";
        addGridComponent(m_qspiGrid, y++, "Data Mode",
                   getComponent(m_parameters.getQspiDataMode(),SubcoreGuiParameter.ParamType.COMBOBOX, PAResourceOtoP.PSXLBootConfigPage_QSPI_DATA_MODE));

        tip = "QSPI Loopback Clock";
        addGridComponent(m_qspiGrid, y++, "Loopback Clock",
                   getComponent(m_parameters.getQspiLoopbackClkEnable(), SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PSXLBootConfigPage_QSPI_LOOPBACK_CLOCK));
        tip = "QSPI Clock Source";
        // The clock source is shown as a LABEL, so it is displayed but not edited here.
        addGridComponent(m_qspiGrid, y++, "Clock Source",
                   getComponent(m_parameters.getQspiClkSrc(), SubcoreGuiParameter.ParamType.LABEL, PAResourceOtoP.PSXLBootConfigPage_QSPI_CLOCK_SOURCE));

        // The long caption goes in a multi-line panel in column 0 so it can wrap. The text field
        // goes in column 1 of the same row, and only that second call advances y.
        HMultilinePanel multiLineLabel = new HMultilinePanel("Requested QSPI Reference Clock Frequency (MHz)");

        m_qspiGrid.addComponent(0, y, multiLineLabel, false);

        tip = "QSPI Reference Clock";
        m_qspiGrid.addComponent(1, y++,
                getComponent(m_parameters.getQspiRefClk(), SubcoreGuiParameter.ParamType.TEXTFIELD, PAResourceOtoP.PSXLBootConfigPage_QSPI_REFERENCE_CLOCK), false);

        tip = "QSPI Actual Frequency (MHz)";
        // The actual frequency is a read-only label bound to its parameter, next to the requested
        // value typed above.
        addGridComponent(m_qspiGrid, y++, "Actual Frequency (MHz)",
                getComponent(m_parameters.getQspiActClk(), SubcoreGuiParameter.ParamType.LABEL, PAResourceOtoP.PSXLBootConfigPage_QSPI_ACTUAL_FREQUENCY));


        // The baud-rate divisor and the derived device clock rows are skipped for the PSXWIZ IP
        // type.
        if (!m_drcModel.getPSIPType().equals(PsPmcDrcModel.PSIPType.PSXWIZ)) {
            tip = "Baud Rate Divisor";
            addGridComponent(m_qspiGrid, y++, "Baud Rate Divisor",
                    getComponent(m_parameters.getQspiBaudRateDiv(), SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null));


            tip = "QSPI Device Clock Frequency";
            // The device frequency is computed once from the actual clock and divisor parameters
            // by getDeviceClockFrequency and shown as fixed text. The label is not bound to a
            // parameter, so it changes only when populateQSPIGrid runs again.
            JLabel value = new JLabel(String.valueOf(getDeviceClockFrequency(m_parameters.getQspiActClk(),
                    m_parameters.getQspiBaudRateDiv())));
            // The label is disabled so it looks like the other read-only values.
            value.setEnabled(false);
            addGridComponent(m_qspiGrid, y++, "QSPI Device Clock Frequency (MHz)", value);
        }
        tip = "QSPI Loopback location";
        // Loopback location uses the IO_CONFIG widget, like the other pin-location rows on this
        // page.
        addGridComponent(m_qspiGrid, y++, "Loopback location",
                   getComponent(m_parameters.getQspiLoopbackClkIO(), SubcoreGuiParameter.ParamType.IO_CONFIG, PAResourceOtoP.PSXLBootConfigPage_QSPI_LOOPBACK_LOCATION));
    }


    /*
     * Panel for UFS interface
     */
    protected JPanel getUfsPanel() {
        // This page holds only UFS settings, all read from the PSXLParameters view of
        // m_parameters.
        final PSXLParameters params = (PSXLParameters) m_parameters;

        HPanel ufsPanel = new HPanel(new BorderLayout());
        // The grid title is the UFS name, the same key used for the UFS card in buildContent.
        GridPanel ufsGrid = getGridPanel(Peripheral.UFS.getName());
        int y = 0;



        // Clock source, the requested frequency and the actual frequency each take a row. Here the
        // actual frequency uses a TEXTFIELD, unlike the LABEL used on the QSPI, OSPI and SDIO
        // cards.
        addGridComponent(ufsGrid, y++, "Clock Source",
                getComponent(params.getUfsRefCtrlSrcsel(), SubcoreGuiParameter.ParamType.COMBOBOX, PAResourceOtoP.PSXLBootConfigPage_CLOCK_SOURCE));

        addGridComponent(ufsGrid, y++, "Requested UFS Host Clock Frequency (MHz)",
                getComponent(params.getUfsRefCtrlFreqmhz(), SubcoreGuiParameter.ParamType.TEXTFIELD, PAResourceOtoP.PSXLBootConfigPage_REQUESTED_UFS_HOST_CLOCK_FREQUENCY));

        addGridComponent(ufsGrid, y++, "Actual Frequency (MHz)",
                getComponent(params.getUfsRefCtrlActFreqmhz(), SubcoreGuiParameter.ParamType.TEXTFIELD, PAResourceOtoP.PSXLBootConfigPage_ACTUAL_FREQUENCY));

        // The bus location uses IO_CONFIG, while reset and config clock below are plain combo
        // boxes.
        addGridComponent(ufsGrid, y++, "Bus Location",
                getComponent(params.getUfsPeripheralIo(), SubcoreGuiParameter.ParamType.IO_CONFIG, PAResourceOtoP.PSXLBootConfigPage_BUS_LOCATION));



        addGridComponent(ufsGrid, y++, "Reset",
                getComponent(params.getUfsRstnIo(), SubcoreGuiParameter.ParamType.COMBOBOX, PAResourceOtoP.PSXLBootConfigPage_RESET));

        addGridComponent(ufsGrid, y++, "Config CLK",
                getComponent(params.getUfsCfgClkIo(), SubcoreGuiParameter.ParamType.COMBOBOX, PAResourceOtoP.PSXLBootConfigPage_CONFIG_CLK));



        // y is not advanced here, so the card-detect checkbox and the IO combo on the next call
        // share the row, the combo in the columns after the checkbox.
        addGridComponent(ufsGrid, 0, y, "Card Detect Location",
                getComponent(params.getUfsCdEnable(), SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PSXLBootConfigPage_CARD_DETECT_LOCATION), false);

        String tip = "UFS Card Detect IO";
        // Column 1 of the card-detect row holds the IO combo. This call advances y, closing the
        // shared row.
        addGridComponent(ufsGrid, 1, y++, "",
                getComponent(params.getUfsCdIo(), SubcoreGuiParameter.ParamType.COMBOBOX, PAResourceOtoP.PSXLBootConfigPage_REQUESTED_UFS_HOST_CLOCK_FREQUENCY), true);


        // The two M-PHY clock rows follow the card-detect row and are both combo boxes.
        addGridComponent(ufsGrid, y++, "M-PHY PLL Reference Clock (MHz)",
                getComponent(params.getUfsPadRefClkFreqmhz(), SubcoreGuiParameter.ParamType.COMBOBOX, PAResourceOtoP.PSXLBootConfigPage_M_PHY_PLL_REFERENCE_CLOCK));

        addGridComponent(ufsGrid, y++, "M-PHY Lane Configuration Clock (MHz)",
                getComponent(params.getUfsCfgClkFreqmhz(), SubcoreGuiParameter.ParamType.COMBOBOX, PAResourceOtoP.PSXLBootConfigPage_M_PHY_LANE_CONFIGURATION_CLOCK));


        // WEST keeps the grid at its preferred width, and the info text sits SOUTH as on the other
        // cards.
        ufsPanel.add(ufsGrid, BorderLayout.WEST);
        ufsPanel.add(addInfoText(Peripheral.UFS.getName()), BorderLayout.SOUTH);
        return ufsPanel;
    }

    /**
     * Panel for PCIe tandem boot
     */
    protected JPanel getPcieTandemPanel() {
        // Returns a grid from getGridPanel with no rows added to it.
        GridPanel gp = getGridPanel();

        return gp;
    }

    /*
     * Panel for OSPI interface
     */
    protected JPanel getOspiPanel() {
        // OSPI settings are stacked in one grid. The optional rows depend on internal TA, the MMI
        // check and isTelluride().
        HPanel ospiPanel = new HPanel(new BorderLayout());
        GridPanel ospiGrid = getGridPanel(Peripheral.OSPI.getName());
        int y = 0;

        // Same gating as QSPI: the coherency and FPD routing rows appear only in the internal TA
        // environment with MMI disabled.
        if (HSystem.getEnvUtils().isInternalTA()) {
            if(!isEnablePsWizardForMmiSubcore()){

                String tip = "OSPI Coherency";

                addGridComponent(ospiGrid, y++, "Coherency",
                    getComponent(((PSXLParameters) m_parameters).getOspiCoherency(), PAResourceOtoP.PSXLBootConfigPage_QSPI_COHERENCY));
                tip = "OSPI Route Through FPD";

                addGridComponent(ospiGrid, y++, "Route Through FPD",
                    getComponent(((PSXLParameters) m_parameters).getOspiRouteThroughFPD(), PAResourceOtoP.PSXLBootConfigPage_QSPI_ROUTE_THROUGH_FPD));
            }
        }

        String tip = "OSPI Mode";

        addGridComponent(ospiGrid, y++, "Mode", getComponent(m_parameters.getOspiMode(),
                SubcoreGuiParameter.ParamType.COMBOBOX, PAResourceOtoP.PSXLBootConfigPage_QSPI_MODE));
        // The OSPI data mode row exists only on Telluride and reads its parameter through
        // PS11Parameters.
        if (isTelluride()) {
            tip = "OSPI Data Mode";

            addGridComponent(ospiGrid, y++, "Data Mode", getComponent(((PS11Parameters)m_parameters).getOspiDataMode(),
                    SubcoreGuiParameter.ParamType.COMBOBOX, (HResource) null));
        }

        tip = "OSPI Clock Source";

        // Clock source and actual frequency are LABEL widgets. Only the requested frequency can be
        // edited.
        addGridComponent(ospiGrid, y++, "Clock Source", getComponent(m_parameters.getOspiClkSrc(),
                SubcoreGuiParameter.ParamType.LABEL, PAResourceOtoP.PSXLBootConfigPage_QSPI_CLOCK_SOURCE));

        tip = "OSPI Requested Frequency (MHz)";


        addGridComponent(ospiGrid, y++, "Requested Frequency (MHz)",
                getComponent(m_parameters.getOspiRefClk(), SubcoreGuiParameter.ParamType.TEXTFIELD, PAResourceOtoP.PSXLBootConfigPage_OSPI_REQUESTED_FREQUENCY));

        tip = "OSPI Actual Frequency (MHz)";

        addGridComponent(ospiGrid, y++, "Actual Frequency (MHz)",
                getComponent(m_parameters.getOspiActClk(), SubcoreGuiParameter.ParamType.LABEL, PAResourceOtoP.PSXLBootConfigPage_QSPI_ACTUAL_FREQUENCY));

        if (isTelluride()) {
            // On Telluride, the ECC fail checkbox and its caption share a nested grid without
            // insets in column 0. The IO location goes in column 1 of the same row.
            GridPanel ospiECCgrid = getGridPanelNoInsets();


            tip = "OSPI ECC Fail Enable";

            ospiECCgrid.addComponent(0, 0, getComponent(((PS11Parameters) m_parameters).getOspiECCFailEnable(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), false);
            ospiECCgrid.createLabel(1, 0, "OSPI ECC Fail Location");

            // The label argument is null because the nested grid already carries its own caption.
            addGridComponent(ospiGrid, 0, y, null, ospiECCgrid, false);

            tip = "OSPI ECC Fail Location";

            // Placing this in column 1 and advancing y completes the shared ECC row.
            addGridComponent(ospiGrid, 1, y++, null,
                    getComponent(((PS11Parameters) m_parameters).getOspiECCFailIO(), SubcoreGuiParameter.ParamType.IO_CONFIG, (HResource) null), true);
        }
        ospiPanel.add(ospiGrid, BorderLayout.WEST);
        ospiPanel.add(addInfoText(Peripheral.OSPI.getName()), BorderLayout.SOUTH);

        return ospiPanel;
    }

    /*
     * Panel for the SDIO interfaces
     */
    protected JPanel getSdIoPanel(Peripheral peripheral) {
        // Builds one card for an SDIO variant. The per-variant getters map the peripheral to its
        // parameter names. For anything other than the three SD0 variants, the title is "" and
        // those getters return null.
        HPanel mainPanel = new HPanel(new BorderLayout());
        GridPanel sdioGrid = getGridPanel(getSDIOName(peripheral));

        // tip is reassigned throughout but never passed on. Only the label strings reach the grid.
        int y = 0;
        String tip = "";

        // Coherency and FPD routing rows follow the same internal TA and non-MMI gating as QSPI
        // and OSPI.
        if (HSystem.getEnvUtils().isInternalTA()) {
            if(!isEnablePsWizardForMmiSubcore()){
                tip="SDIO Coherency";
                addGridComponent(sdioGrid, y++, "Coherency",
                        getComponent(getSDIOCoherency(peripheral), SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PSXLBootConfigPage_SDIO_COHERENCY));
                tip="SDIO Route Through FPD";
                addGridComponent(sdioGrid, y++, "Route Through FPD",
                        getComponent(getSDIORouteThroughFPD(peripheral), SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PSXLBootConfigPage_SDIO_ROUTE_THROUGH_FPD));
            }
        }


        tip = "SDIO Data Transfer Width";


        // The data transfer width is shown as a LABEL, so it cannot be changed on this card.
        addGridComponent(sdioGrid, y++, "Data Transfer Width",
                getComponent(getSDIODataTransferWidth(peripheral), SubcoreGuiParameter.ParamType.LABEL, PAResourceOtoP.PSXLBootConfigPage_SDIO_DATA_TRANSFER_WIDTH));

        tip = "SDIO IO Type";
        addGridComponent(sdioGrid, y++, "IO Type",
                getComponent(getSdIOTypeParameter(peripheral), SubcoreGuiParameter.ParamType.COMBOBOX, PAResourceOtoP.PSXLBootConfigPage_SDIO_IO_TYPE));

        tip = "SDIO Bus Location";
        addGridComponent(sdioGrid, y++, "Bus Location",
                getComponent(getSdIOParameter(peripheral), SubcoreGuiParameter.ParamType.IO_CONFIG, PAResourceOtoP.PSXLBootConfigPage_SDIO_BUS_LOCATION));

        tip = "SDIO Clock Source";
        // Clock source and both frequencies use the shared Sd0 parameters rather than per-variant
        // getters, so all three SDIO cards show and edit the same clock values.
        addGridComponent(sdioGrid, y++, "Clock Source",
                getComponent(m_parameters.getSd0ClkSrc(), SubcoreGuiParameter.ParamType.LABEL, PAResourceOtoP.PSXLBootConfigPage_SDIO_CLOCK_SOURCE));

        tip = "SDIO Requested Frequency (MHz)";
        addGridComponent(sdioGrid, y++, "Requested Frequency (MHz)",
                getComponent(m_parameters.getSd0RefClk(), SubcoreGuiParameter.ParamType.TEXTFIELD, PAResourceOtoP.PSXLBootConfigPage_SDIO_REQUESTED_FREQUENCY));

        tip = "SDIO Actual Frequency (MHz)";
        addGridComponent(sdioGrid, y++, "Actual Frequency (MHz)",
                getComponent(m_parameters.getSd0ActClk(), SubcoreGuiParameter.ParamType.LABEL, PAResourceOtoP.PSXLBootConfigPage_SDIO_ACTUAL_FREQUENCY));

        // Detect, bus power and write-protect follow one pattern: a checkbox with its caption in a
        // nested grid in column 0, and the IO location in column 1 of the same row.
        GridPanel detectGrid = getGridPanelNoInsets();

        tip = "SDIO Detect Enable";
        detectGrid.addComponent(0, 0, getComponent(getSdDetectEnable(peripheral), SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PSXLBootConfigPage_SDIO_DETECT_ENABLE), false);
        detectGrid.createLabel(1, 0, "Detect Location");

        addGridComponent(sdioGrid, 0, y, null, detectGrid, false);

        tip = "SDIO Detect Location";
        // Advancing y here ends the detect row, so the bus-power row starts on the next one.
        addGridComponent(sdioGrid, 1, y++, null,
                getComponent(getSdDetectIO(peripheral), SubcoreGuiParameter.ParamType.IO_CONFIG, PAResourceOtoP.PSXLBootConfigPage_SDIO_DETECT_LOCATION), true);

        GridPanel busPowerGrid = getGridPanelNoInsets();

        tip = "SDIO Bus Power Enable";
        busPowerGrid.addComponent(0, 0, getComponent(getSdBusPowerEnable(peripheral), SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PSXLBootConfigPage_SDIO_BUS_POWER_ENABLE), false);
        busPowerGrid.createLabel(1, 0, "Bus Power Location");

        addGridComponent(sdioGrid, 0, y, null, busPowerGrid, false);

        tip = "SDIO Bus Power Location";
        addGridComponent(sdioGrid, 1, y++, null,
                getComponent(getSdBusPowerIO(peripheral), SubcoreGuiParameter.ParamType.IO_CONFIG, PAResourceOtoP.PSXLBootConfigPage_SDIO_BUS_POWER_LOCATION), true);

        GridPanel wpGrid = getGridPanelNoInsets();
        tip = "SDIO WP Enable";
        wpGrid.addComponent(0, 0, getComponent(getSdWpEnable(peripheral), SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PSXLBootConfigPage_SDIO_WP_ENABLE), false);
        wpGrid.createLabel(1, 0, "WP Location");

        addGridComponent(sdioGrid, 0, y, null, wpGrid, false);

        tip = "SDIO WP Location";
        // The write-protect row is the last fixed row. Delay settings, if enabled, come after it.
        addGridComponent(sdioGrid, 1, y++, null,
                getComponent(getSdWpIO(peripheral), SubcoreGuiParameter.ParamType.IO_CONFIG, PAResourceOtoP.PSXLBootConfigPage_SDIO_WP_LOCATION), false);
        // OTAP/ITAP delay settings are only shown when psx.enableOtapItap is set
        if (ParamMgr.sharedInstance().getValueAsBoolIfExists("psx.enableOtapItap")) {


            // OTAP delays go in their own titled grid with a separate row counter, otapY,
            // independent of y.
            GridPanel otapGrid = getGridPanel("OTAP Delay");
            int otapY = 0;
            tip = "HSD";
            tip = "SDIO OTAP SDR25/HSD";
            // The 2.0 variants label the first delay "HSD" only. Other variants label it
            // "SDR25/HSD". Both rows bind the same Clk50 SDR parameter.
            if (!peripheral.equals(Peripheral.SD0_2_0) && !peripheral.equals(Peripheral.SD1_2_0)) {
                addGridComponent(otapGrid, otapY++, "SDR25/HSD",
                        getComponent(getClk50SdrOtapDly(peripheral), PAResourceOtoP.PSXLBootConfigPage_SDR25_HSD));
            } else {
                addGridComponent(otapGrid, otapY++, "HSD",
                        getComponent(getClk50SdrOtapDly(peripheral), PAResourceOtoP.PSXLBootConfigPage_HSD));
            }

            tip = "SDIO OTAP DDR50";

            addGridComponent(otapGrid, otapY++, "DDR50",
                    getComponent(getClk50DdrOtapDly(peripheral),PAResourceOtoP.PSXLBootConfigPage_SDIO_OTAP_DDR50));

            tip = "SDIO OTAP SDR50";

            addGridComponent(otapGrid, otapY++, "SDR50",
                    getComponent(getClk100SdrOtapDly(peripheral), PAResourceOtoP.PSXLBootConfigPage_SDIO_OTAP_SDR50));

            tip = "SDIO OTAP SDR104";
            addGridComponent(otapGrid, otapY++, "SDR104",
                    getComponent(getClk200SdrOtapDly(peripheral),PAResourceOtoP.PSXLBootConfigPage_SDIO_OTAP_SDR104));

            // The ITAP grid has only two rows, SDR25/HSD (or HSD) and DDR50, against four OTAP
            // rows.
            GridPanel itapGrid = getGridPanel("ITAP Delay");
            int itapY = 0;
            tip = "HSD";
            tip = "SDIO ITAP SDR25/HSD";

            if (!peripheral.equals(Peripheral.SD0_2_0) && !peripheral.equals(Peripheral.SD1_2_0)) {
                addGridComponent(itapGrid, itapY++, "SDR25/HSD",
                        getComponent(getClk50SdrItapDly(peripheral),
                        PAResourceOtoP.PSXLBootConfigPage_SDIO_ITAP_SDR25_HSD));
            } else {
                addGridComponent(itapGrid, itapY++, "HSD",
                        getComponent(getClk50SdrItapDly(peripheral),
                        PAResourceOtoP.PSXLBootConfigPage_SDIO_ITAP_SDR25_HSD));
            }

            tip = "SDIO ITAP DDR50";
            addGridComponent(itapGrid, itapY++, "DDR50",
                    getComponent(getClk50DdrItapDly(peripheral),PAResourceOtoP.PSXLBootConfigPage_SDIO_ITAP_DDR50));

            // The OTAP and ITAP grids sit side by side in columns 0 and 1 of one nested grid
            // without insets.
            GridPanel delayGrid = getGridPanelNoInsets();
            delayGrid.addComponent(0, 0, addGridPanelWest(otapGrid), false);
            delayGrid.addComponent(1, 0, addGridPanelWest(itapGrid), false, true);

            // The whole delay block takes a single row of the SDIO grid.
            addGridComponent(sdioGrid, y++, delayGrid);

        }

        mainPanel.add(sdioGrid, BorderLayout.WEST);
        // The info text is keyed by peripheral.getName(), while the grid title above uses
        // getSDIOName.
        mainPanel.add(addInfoText(peripheral.getName()), BorderLayout.SOUTH);

        return mainPanel;
    }

    /*
     * Get SDIO names
     */
    public static String getSDIOName(Peripheral peripheral) {
        // These labels are the Device names in the table and the keys in m_rowIndexMap. Any
        // peripheral other than the three SD0 variants gets an empty string.
        String sdioName = "";

        switch (peripheral) {
        case SD0_2_0:
            sdioName = "SDIO (2.0)";
            break;

        case SD0_3_0:
            sdioName = "SDIO (3.0)";
            break;

        case SD0_3_0AD:
            sdioName = "SDIO (3.0Auto-Dir)";
            break;
        }
        return sdioName;
    }

    /*
     * Methods to get SDIO params
     */
    private String getSDIODataTransferWidth(Peripheral sdioType) {

        // Like the other SDIO getters below, this picks the PSXLParameters getter that matches the
        // variant. It returns null for any peripheral without a case.
        PSXLParameters params = (PSXLParameters) m_parameters;

        String param = null;

        switch (sdioType) {
        case SD0_2_0:
            param = params.getSdIo_2_0_DataTransferWidth();
            break;

        case SD0_3_0:
            param = params.getSdIo_3_0_DataTransferWidth();
            break;

        case SD0_3_0AD:
            param = params.getSdIo_3_0AD_DataTransferWidth();
            break;
        }

        return param;
    }

    /**
     * Returns the coherency parameter for the variant, or null for other peripherals. Used only
     * when the coherency rows are shown.
     */
    private String getSDIOCoherency(Peripheral sdioType) {
        PSXLParameters params = (PSXLParameters) m_parameters;

        String param = null;

        switch (sdioType) {
        case SD0_2_0:
            param = params.getSdIo_2_0_Coherency();
            break;

        case SD0_3_0:
            param = params.getSdIo_3_0_Coherency();
            break;

        case SD0_3_0AD:
            param = params.getSdIo_3_0AD_Coherency();
            break;
        }

        return param;
    }

    /**
     * Returns the FPD routing parameter for the variant, or null. Paired with the coherency row in
     * getSdIoPanel.
     */
    private String getSDIORouteThroughFPD(Peripheral sdioType) {

        PSXLParameters params = (PSXLParameters) m_parameters;

        String param = null;

        switch (sdioType) {
        case SD0_2_0:
            param = params.getSdIo_2_0_RouteThroughFPD();
            break;

        case SD0_3_0:
            param = params.getSdIo_3_0_RouteThroughFPD();
            break;

        case SD0_3_0AD:
            param = params.getSdIo_3_0AD_RouteThroughFPD();
            break;
        }

        return param;
    }

    /**
     * Returns the IO type parameter shown as a combo box on the SDIO card.
     */
    private String getSdIOTypeParameter(Peripheral sdioType) {

        PSXLParameters params = (PSXLParameters) m_parameters;

        String param = null;

        switch (sdioType) {
        case SD0_2_0:
            param = params.getSdIo_2_0_IOType();
            break;

        case SD0_3_0:
            param = params.getSdIo_3_0_IOType();
            break;

        case SD0_3_0AD:
            param = params.getSdIo_3_0AD_IOType();
            break;
        }

        return param;
    }

    /**
     * Returns the bus IO parameter bound to the Bus Location IO_CONFIG widget.
     */
    private String getSdIOParameter(Peripheral sdioType) {

        PSXLParameters params = (PSXLParameters) m_parameters;

        String param = null;

        switch (sdioType) {
        case SD0_2_0:
            param = params.getSdIo_2_0_IO();
            break;

        case SD0_3_0:
            param = params.getSdIo_3_0_IO();
            break;

        case SD0_3_0AD:
            param = params.getSdIo_3_0AD_IO();
            break;
        }

        return param;
    }

    /**
     * Returns the card-detect enable parameter used by the checkbox in the detect row.
     */
    private String getSdDetectEnable(Peripheral sdioType) {

        PSXLParameters params = (PSXLParameters) m_parameters;

        String param = null;

        switch (sdioType) {
        case SD0_2_0:
            param=params.getSdIo_2_0_DetectEnable();
            break;

        case SD0_3_0:
            param=params.getSdIo_3_0_DetectEnable();
            break;

        case SD0_3_0AD:
            param=params.getSdIo_3_0AD_DetectEnable();
            break;
        }

        return param;
    }

    /**
     * Returns the card-detect IO parameter for column 1 of the detect row.
     */
    private String getSdDetectIO(Peripheral sdioType) {

        PSXLParameters params = (PSXLParameters) m_parameters;
        String param = null;

        switch (sdioType) {
        case SD0_2_0:
            param = params.getSdIo_2_0_DetectIO();
            break;

        case SD0_3_0:
            param = params.getSdIo_3_0_DetectIO();
            break;

        case SD0_3_0AD:
            param = params.getSdIo_3_0AD_DetectIO();
            break;
        }

        return param;
    }

    /**
     * Returns the bus-power enable parameter for the nested checkbox grid.
     */
    private String getSdBusPowerEnable(Peripheral sdioType) {

        PSXLParameters params = (PSXLParameters) m_parameters;
        String param = null;

        switch (sdioType) {
        case SD0_2_0:
            param = params.getSdIo_2_0_BusPowerEnable();
            break;

        case SD0_3_0:
            param = params.getSdIo_3_0_BusPowerEnable();
            break;

        case SD0_3_0AD:
            param = params.getSdIo_3_0AD_BusPowerEnable();
            break;
        }

        return param;
    }

    /**
     * Returns the bus-power IO parameter placed beside the bus-power checkbox.
     */
    private String getSdBusPowerIO(Peripheral sdioType) {

        PSXLParameters params = (PSXLParameters) m_parameters;
        String param = null;

        switch (sdioType) {
        case SD0_2_0:
            param = params.getSdIo_2_0_BusPowerIO();
            break;

        case SD0_3_0:
            param = params.getSdIo_3_0_BusPowerIO();
            break;

        case SD0_3_0AD:
            param = params.getSdIo_3_0AD_BusPowerIO();
            break;
        }

        return param;
    }

    /**
     * Returns the write-protect enable parameter for the WP row's checkbox.
     */
    private String getSdWpEnable(Peripheral sdioType) {

        PSXLParameters params = (PSXLParameters) m_parameters;
        String param = null;

        switch (sdioType) {
        case SD0_2_0:
            param = params.getSdIo_2_0_WpEnable();
            break;
        case SD0_3_0:
            param = params.getSdIo_3_0_WpEnable();
            break;

        case SD0_3_0AD:
            param = params.getSdIo_3_0AD_WpEnable();
            break;
        }

        return param;
    }

    /**
     * Returns the write-protect IO parameter for column 1 of the WP row.
     */
    private String getSdWpIO(Peripheral sdioType) {

        PSXLParameters params = (PSXLParameters) m_parameters;
        String param = null;

        switch (sdioType) {
        case SD0_2_0:
            param = params.getSdIo_2_0_WpIO();
            break;
        case SD0_3_0:
            param = params.getSdIo_3_0_WpIO();
            break;

        case SD0_3_0AD:
            param = params.getSdIo_3_0AD_WpIO();
            break;
        }

        return param;
    }

    /**
     * The delay getters also accept EMMC and map it to the eMMC parameters. getEmmcPanel calls
     * them with Peripheral.EMMC to fill its delay grids.
     */
    private String getClk50SdrItapDly(Peripheral sdioType) {

        PSXLParameters params = (PSXLParameters) m_parameters;
        String param = null;

        switch (sdioType) {
        case SD0_2_0:
            param = params.getSdIo_2_0_Clk50SdrItapDly();
            break;
        case SD0_3_0:
            param = params.getSdIo_3_0_Clk50SdrItapDly();
            break;

        case SD0_3_0AD:
            param = params.getSdIo_3_0AD_Clk50SdrItapDly();
            break;
        case EMMC:
            param = params.getEMMCClk50SdrItapDly();
            break;
        }

        return param;
    }

    /**
     * Output delay at the 50 MHz SDR setting, used for the SDR25/HSD (or HSD) OTAP row on both the
     * SDIO and eMMC cards.
     */
    private String getClk50SdrOtapDly(Peripheral sdioType) {

        PSXLParameters params = (PSXLParameters) m_parameters;
        String param = null;

        switch (sdioType) {
        case SD0_2_0:
            param = params.getSdIo_2_0_Clk50SdrOtapDly();
            break;
        case SD0_3_0:
            param = params.getSdIo_3_0_Clk50SdrOtapDly();
            break;

        case SD0_3_0AD:
            param = params.getSdIo_3_0AD_Clk50SdrOtapDly();
            break;
        case EMMC:
            param = params.getEMMCClk50SdrOtapDly();
            break;
        }

        return param;
    }

    /**
     * Input delay at 50 MHz DDR, used for the DDR50 ITAP row.
     */
    private String getClk50DdrItapDly(Peripheral sdioType) {

        PSXLParameters params = (PSXLParameters) m_parameters;
        String param = null;

        switch (sdioType) {
        case SD0_2_0:
            param = params.getSdIo_2_0_Clk50DdrItapDly();
            break;
        case SD0_3_0:
            param = params.getSdIo_3_0_Clk50DdrItapDly();
            break;

        case SD0_3_0AD:
            param = params.getSdIo_3_0AD_Clk50DdrItapDly();
            break;
        case EMMC:
            param = params.getEMMCClk50DdrItapDly();
            break;
        }

        return param;
    }

    /**
     * Output delay at 50 MHz DDR, used for the DDR50 OTAP row.
     */
    private String getClk50DdrOtapDly(Peripheral sdioType) {

        PSXLParameters params = (PSXLParameters) m_parameters;
        String param = null;

        switch (sdioType) {
        case SD0_2_0:
            param = params.getSdIo_2_0_Clk50DdrOtapDly();
            break;
        case SD0_3_0:
            param = params.getSdIo_3_0_Clk50DdrOtapDly();
            break;

        case SD0_3_0AD:
            param = params.getSdIo_3_0AD_Clk50DdrOtapDly();
            break;
        case EMMC:
            param = params.getEMMCClk50DdrOtapDly();
            break;
        }

        return param;
    }

    /**
     * Output delay at 100 MHz SDR, shown as the SDR50 OTAP row.
     */
    private String getClk100SdrOtapDly(Peripheral sdioType) {

        PSXLParameters params = (PSXLParameters) m_parameters;
        String param = null;

        switch (sdioType) {
        case SD0_2_0:
            param = params.getSdIo_2_0_Clk100SdrOtapDly();
            break;
        case SD0_3_0:
            param = params.getSdIo_3_0_Clk100SdrOtapDly();
            break;

        case SD0_3_0AD:
            param = params.getSdIo_3_0AD_Clk100SdrOtapDly();
            break;
        case EMMC:
            param = params.getEMMCClk100SdrOtapDly();
            break;
        }

        return param;
    }

    /**
     * Output delay at 200 MHz SDR, shown as the SDR104 row for SDIO and the HS200 row for eMMC.
     */
    private String getClk200SdrOtapDly(Peripheral sdioType) {

        PSXLParameters params = (PSXLParameters) m_parameters;
        String param = null;

        switch (sdioType) {
        case SD0_2_0:
            param = params.getSdIo_2_0_Clk200SdrOtapDly();
            break;
        case SD0_3_0:
            param = params.getSdIo_3_0_Clk200SdrOtapDly();
            break;

        case SD0_3_0AD:
            param = params.getSdIo_3_0AD_Clk200SdrOtapDly();
            break;
        case EMMC:
            param = params.getEMMCClk200SdrOtapDly();
            break;
        }

        return param;
    }

    /**
     * Output delay at 200 MHz DDR. For EMMC it returns the same parameter that getEmmcPanel reads
     * directly for the HS400 row.
     */
    private String getClk200DdrOtapDly(Peripheral sdioType) {

        PSXLParameters params = (PSXLParameters) m_parameters;
        String param = null;

        switch (sdioType) {
        case SD0_2_0:
            param = params.getSdIo_2_0_Clk200DdrOtapDly();
            break;
        case SD0_3_0:
            param = params.getSdIo_3_0_Clk200DdrOtapDly();
            break;

        case SD0_3_0AD:
            param = params.getSdIo_3_0AD_Clk200DdrOtapDly();
            break;
        case EMMC:
            param = params.getEMMCClk200DdrOtapDly();
            break;
        }

        return param;
    }


    /*
     * Panel for SMAP interface
     */
    protected JPanel getSmapPanel() {
        // SMAP has a single row, its bus location, plus the shared info text.
        HPanel smapPanel = new HPanel(new BorderLayout());
        GridPanel sMapGrid = getGridPanel(Peripheral.SMAP.getName());
        int y = 0;
        String tip = "SMap Bus Location";
        addGridComponent(sMapGrid, y++, "Bus Location",
                getComponent(m_parameters.getSmapIO(), SubcoreGuiParameter.ParamType.IO_CONFIG, PAResourceOtoP.PSXLBootConfigPage_SMAP_BUS_LOCATION));
        smapPanel.add(sMapGrid, BorderLayout.WEST);
        smapPanel.add(addInfoText(Peripheral.SMAP.getName()), BorderLayout.SOUTH);

        return smapPanel;
    }

    /*
     * Panel for EMMC interface
     */
    protected JPanel getEmmcPanel() {

        // The eMMC card mirrors the SDIO layout but reads eMMC-specific parameters directly from
        // PSXLParameters.
        PSXLParameters params = (PSXLParameters) m_parameters;

        HPanel mainPanel = new HPanel(new BorderLayout());
        GridPanel gp = getGridPanel(Peripheral.EMMC.getName());
        int y = 0;
        String tip = "";
        // Same internal TA and non-MMI gating as the other cards for the coherency and routing
        // rows.
        if (HSystem.getEnvUtils().isInternalTA()) {
            if(!isEnablePsWizardForMmiSubcore()){

                addGridComponent(gp, y++, "Coherency", getComponent(params.getEmmcCoherency(), SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PSXLBootConfigPage_COHERENCY));
                addGridComponent(gp, y++, "Route Through FPD", getComponent(params.getEmmcRouteThroughFPD(), SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PSXLBootConfigPage_ROUTE_THROUGH_FPD));
            }
        }


        addGridComponent(gp, y++, "Data Transfer Width",
                getComponent(params.getEmmcDataTransferMode(), SubcoreGuiParameter.ParamType.COMBOBOX, PAResourceOtoP.PSXLBootConfigPage_DATA_TRANSFER_WIDTH));

        addGridComponent(gp, y++, "IO Type",
                getComponent(params.getEmmcIOType(), SubcoreGuiParameter.ParamType.COMBOBOX, PAResourceOtoP.PSXLBootConfigPage_IO_TYPE));

        tip = "IO";
        addGridComponent(gp, y++, "IO",
                getComponent(params.getEmmcIO(), SubcoreGuiParameter.ParamType.IO_CONFIG, PAResourceOtoP.PSXLBootConfigPage_IO));

        addGridComponent(gp, y++, "Clock Source",
                getComponent(params.getEmmcClockSource(), SubcoreGuiParameter.ParamType.LABEL, PAResourceOtoP.PSXLBootConfigPage_CLOCK_SOURCE));

        addGridComponent(gp, y++, "Requested Frequency",
                getComponent(params.getEmmcRequestedFrequency(), SubcoreGuiParameter.ParamType.TEXTFIELD, PAResourceOtoP.PSXLBootConfigPage_REQUESTED_FREQUENCY));


        // The reset checkbox in column 0 and the reset IO label in column 1 share one row, and the
        // second call advances y.
        addGridComponent(gp, 0, y, "Reset Location", getComponent(params.getEmmcResetEnable(), SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PSXLBootConfigPage_RESET_LOCATION), false);

        tip = "SMap Settings Label";
        addGridComponent(gp, 1, y++, null,
                getComponent(params.getEmmcResetIO(), SubcoreGuiParameter.ParamType.LABEL, PAResourceOtoP.PSXLBootConfigPage_SMAP_SETTINGS_LABEL), true);
        // OTAP/ITAP delay settings are only shown when psx.enableOtapItap is set
        if (ParamMgr.sharedInstance().getValueAsBoolIfExists("psx.enableOtapItap")) {

            // The eMMC OTAP grid has five rows, adding HS200 and HS400 to the three shared rate
            // rows.
            GridPanel otapGrid = getGridPanel("OTAP Delay");
            int otapY = 0;
            tip = "EMCC OTAP SDR25/HSD";
            addGridComponent(otapGrid, otapY++, "SDR25/HSD",
                    getComponent(getClk50SdrOtapDly(Peripheral.EMMC), PAResourceOtoP.PSXLBootConfigPage_EMCC_OTAP_SDR25_HSD));

            tip = "EMCC OTAP DDR50";
            addGridComponent(otapGrid, otapY++, "DDR50",
                    getComponent(getClk50DdrOtapDly(Peripheral.EMMC), PAResourceOtoP.PSXLBootConfigPage_EMCC_OTAP_DDR50));
            tip = "EMCC OTAP SD4R50";
            addGridComponent(otapGrid, otapY++, "SDR50",
                    getComponent(getClk100SdrOtapDly(Peripheral.EMMC), PAResourceOtoP.PSXLBootConfigPage_EMCC_OTAP_SD4R50));

            tip = "EMCC OTAP HS200";
            addGridComponent(otapGrid, otapY++, "HS200",
                    getComponent(getClk200SdrOtapDly(Peripheral.EMMC), PAResourceOtoP.PSXLBootConfigPage_EMCC_OTAP_HS200));

            // Set the HS200 tooltip
            getParam(getClk200SdrOtapDly(Peripheral.EMMC)).setTooltip("Set the number of output delay taps to use in HS200 mode. See AM011 for more details.");
            // After the tooltip is set on the parameter, the widget bound to the same parameter is
            // asked to refresh its validity state.
            getGuiComponent(getClk200SdrOtapDly(Peripheral.EMMC)).updateValidity();

            tip = "EMCC OTAP HS400";
            // HS400 reads the parameter straight from params rather than through
            // getClk200DdrOtapDly, which returns the same value for EMMC.
            addGridComponent(otapGrid, otapY++, "HS400",
                    getComponent(params.getEMMCClk200DdrOtapDly(),
                    PAResourceOtoP.PSXLBootConfigPage_EMCC_OTAP_HS400));

            GridPanel itapGrid = getGridPanel("ITAP Delay");
            int itapY = 0;
            tip = "EMCC ITAP SDR25/HSD";
            addGridComponent(itapGrid, itapY++, "SDR25/HSD",
                    getComponent(getClk50SdrItapDly(Peripheral.EMMC), PAResourceOtoP.PSXLBootConfigPage_EMCC_ITAP_SDR25_HSD));

            tip = "EMCC ITAP DDR50";
            addGridComponent(itapGrid, itapY++, "DDR50",
                    getComponent(getClk50DdrItapDly(Peripheral.EMMC), PAResourceOtoP.PSXLBootConfigPage_EMCC_ITAP_DDR50));

            GridPanel delayGrid = getGridPanelNoInsets();

            delayGrid.addComponent(0, 0, addGridPanelWest(otapGrid), false);
            delayGrid.addComponent(1, 0, addGridPanelWest(itapGrid), false, true);

            // As on the SDIO card, the OTAP and ITAP grids form one row of the main grid.
            addGridComponent(gp, y++, delayGrid);
        }

        mainPanel.add(gp, BorderLayout.WEST);

        GridPanel infoPanel = addInfoText(Peripheral.EMMC.getName());
        // The delay-mode note is appended to the info panel, with its row index continuing from y.
        infoPanel.addComponent(0, y++,
                HJideUtils.createInfoLabel("Delay Chain mode is used when eMMC clock is <50MHz whereas DLL mode is used when eMMC clock is >= 50 MHz."), true);

        mainPanel.add(infoPanel, BorderLayout.SOUTH);

        return mainPanel;
    }

    /*
     * initialize the model for the peripheral panel table
     */
    @Override
    protected void initModel(){

        // A fresh map from Device label to table row is built on every call, so rows left over
        // from an earlier call do not remain.
        m_rowIndexMap = new HashMap<String, Integer>();

        PSXLParameters parameters = (PSXLParameters) m_parameters;

        // Add row to table for each peripheral
        int rows = 7;
        // Seven rows are always written: QSPI, OSPI, EMMC, three SDIO variants and SMAP. UFS adds
        // an eighth row on Telluride, matching its card in buildContent.
        if(isTelluride())
            rows++;


        // Each row has three cells: the device label, the primary-boot or enable parameter, and
        // the secondary-boot parameter.
        Object[][] cellInfo = new Object[rows][3];


        // Despite the names, gridx indexes rows and gridy indexes columns of cellInfo. Each block
        // resets gridy to 0 and advances gridx by one.
        int gridx = 0;
        int gridy = 0;

        // QSPI
        m_rowIndexMap.put(Peripheral.QSPI.getName(), gridx);

        cellInfo[gridx][gridy++] = Peripheral.QSPI.getName();

        // Without MMI or SEIO, column 1 holds the base primary-enable parameter. Otherwise it
        // holds the PS11 enable parameter, which the header labels "Enable".
        if(!isEnablePsWizardForMmiSubcore() && !isEnablePsWizardForSeioSubcore()){
            cellInfo[gridx][gridy++] = getParam(m_parameters.getQspiEnable());
        }
        else{
            cellInfo[gridx][gridy++] = getParam(((PS11Parameters)parameters).getQspi_Enable());

        }

        // Column 2 always receives the secondary parameter, even when the model declares no third
        // column.
        cellInfo[gridx][gridy] = getParam(parameters.getQspiSecondaryEnable());

        gridy = 0;
        gridx++;
        // OSPI
        m_rowIndexMap.put(Peripheral.OSPI.getName(), gridx);
        cellInfo[gridx][gridy++] = Peripheral.OSPI.getName();
        if(!isEnablePsWizardForMmiSubcore() && !isEnablePsWizardForSeioSubcore()){
            cellInfo[gridx][gridy++] = getParam(m_parameters.getOspiEnable());
        }
        else{
            cellInfo[gridx][gridy++] = getParam(((PS11Parameters)parameters).getOspi_Enable());

        }
        cellInfo[gridx][gridy] = getParam(parameters.getOspiSecondaryEnable());


        gridy = 0;
        gridx++;
        // EMMC
        m_rowIndexMap.put(Peripheral.EMMC.getName(), gridx);
        // EMMC takes row 2, so showPeripheralPanel can switch to it through the "EMMC" card name.
        cellInfo[gridx][gridy++] = Peripheral.EMMC.getName();

        if(!isEnablePsWizardForMmiSubcore() && !isEnablePsWizardForSeioSubcore()){
            cellInfo[gridx][gridy++] = getParam(parameters.getEmmcPrimaryEnable());
        }else{
          cellInfo[gridx][gridy++] = getParam(((PS11Parameters)parameters).getEmmcEnable());
        }

        cellInfo[gridx][gridy] = getParam(parameters.getEmmcSecondaryEnable());


        gridy = 0;
        gridx++;
        // SDIO_2_0
        m_rowIndexMap.put(getSDIOName(Peripheral.SD0_2_0), gridx);

        // SDIO rows are keyed by getSDIOName labels. The selection listener converts these labels
        // back with convertSDIOName before lookup.
        cellInfo[gridx][gridy++] = getSDIOName(Peripheral.SD0_2_0);
        if(!isEnablePsWizardForMmiSubcore() && !isEnablePsWizardForSeioSubcore()){
            cellInfo[gridx][gridy++] = getParam(parameters.getSdIo_2_0_PrimaryEnable());
        }else{
            cellInfo[gridx][gridy++] = getParam(((PS11Parameters)parameters).getSdio_2_0Enable());
        }

        cellInfo[gridx][gridy] = getParam( parameters.getSdIo_2_0_SecondaryEnable());

        gridy = 0;
        gridx++;
        // SDIO_3_0
        m_rowIndexMap.put(getSDIOName(Peripheral.SD0_3_0), gridx);
        cellInfo[gridx][gridy++] = getSDIOName(Peripheral.SD0_3_0);
        if(!isEnablePsWizardForMmiSubcore() && !isEnablePsWizardForSeioSubcore()){
            cellInfo[gridx][gridy++]= getParam(parameters.getSdIo_3_0_PrimaryEnable());
        }else{
            cellInfo[gridx][gridy++]= getParam(((PS11Parameters)parameters).getSdio_3_0Enable());
        }
        cellInfo[gridx][gridy] = getParam( parameters.getSdIo_3_0_SecondaryEnable());


        gridy = 0;
        gridx++;

        // SDIO_3_0AD
        m_rowIndexMap.put(getSDIOName(Peripheral.SD0_3_0AD), gridx);

        cellInfo[gridx][gridy++] = getSDIOName(Peripheral.SD0_3_0AD);

        if(!isEnablePsWizardForMmiSubcore() && !isEnablePsWizardForSeioSubcore()){
            cellInfo[gridx][gridy++]= getParam(parameters.getSdIo_3_0AD_PrimaryEnable());

        }else{
            cellInfo[gridx][gridy++]= getParam(((PS11Parameters)parameters).getSdio_3_0_ADEnable());
        }

        cellInfo[gridx][gridy] = getParam(parameters.getSdIo_3_0AD_SecondaryEnable());

        gridx++;

        gridy = 0;

        //Smap
        m_rowIndexMap.put(Peripheral.SMAP.getName(), gridx);
        cellInfo[gridx][gridy++] = Peripheral.SMAP.getName();


        if(!isEnablePsWizardForMmiSubcore() && !isEnablePsWizardForSeioSubcore()){
            cellInfo[gridx][gridy++] = getParam(m_parameters.getSmapEnable());
        }else{
          cellInfo[gridx][gridy++] = getParam( ((PS11Parameters)parameters).getSmap_Enable());
        }

        // SMAP has no secondary-boot option, so its third cell is an empty string rather than a
        // parameter.
        cellInfo[gridx][gridy] = "";

        if (isTelluride())
        {
            // UFS
            gridy = 0;
            gridx++;
            m_rowIndexMap.put(Peripheral.UFS.getName(), gridx);
            cellInfo[gridx][gridy++] = Peripheral.UFS.getName();
            // The UFS enable cell always uses the PS11 parameter, whatever the wizard mode.
            cellInfo[gridx][gridy++] = getParam(((PS11Parameters) parameters).getUfsEnable());

            // The UFS secondary cell is filled only without MMI or SEIO. Otherwise it stays null,
            // matching the missing third column.
            if (!isEnablePsWizardForMmiSubcore() && !isEnablePsWizardForSeioSubcore()) {
                cellInfo[gridx][gridy] = getParam(parameters.getUfsSecondaryEnable());
            }
        }



        // The anonymous model declares its own columns, and their count depends on the wizard
        // mode.
        m_peripheralModel = new PsPmcBootConfigPage.PeripheralTableModel(cellInfo) {

            @Override
            protected void addColumnInfo() {

                // Column 0 is always "Device". It holds the label strings that the renderer
                // colours and the selection listener reads.
                m_colnInfoMgr.addColumnInfo(new ColumnInfo(0, String.class, "Device"));

                // The header reads "Primary Boot" in the plain mode and "Enable" when MMI or SEIO
                // is enabled, matching the cell choice above.
                if(!isEnablePsWizardForMmiSubcore() && !isEnablePsWizardForSeioSubcore()){
                    m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Primary Boot"));
                }
                else
                {
                    m_colnInfoMgr.addColumnInfo(new ColumnInfo(1, String.class, "Enable"));
                }

                // With MMI or SEIO enabled, only two columns are declared, although cellInfo still
                // has three entries per row.
                if(!isEnablePsWizardForMmiSubcore() && !isEnablePsWizardForSeioSubcore())
                    m_colnInfoMgr.addColumnInfo(new ColumnInfo(2, String.class, "Secondary Boot/Storage"));
            }
        };

    }

}
