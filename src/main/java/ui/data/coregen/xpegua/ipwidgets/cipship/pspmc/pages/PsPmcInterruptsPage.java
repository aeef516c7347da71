/*
 * Builds a Swing settings page for PS/PMC interrupt options: stacked groups of checkboxes bound to
 * PS/PMC parameters, an optional CPM group, an info note and an editable IPI table. Either
 * constructor prepares the model state and then calls initContent. buildContent, the base-page
 * override, reads m_drcModel, m_parameters and m_cpm6Parameters and adds each section to one
 * vertical grid. Inside buildContent, initModel must run before the IPI table is created, because
 * the table is built from the m_ipiTableModel that initModel assigns. The nested IPITableModel
 * decides which IPI cells the user may edit.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages;

import java.awt.BorderLayout;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import ui.customizerjni.HACGCJModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcGuiParameter;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcParameters;
import ui.data.coregen.xpegua.ipwidgets.hip.SubcoreUtils;
import ui.data.coregen.xpegua.ipwidgets.hip.base.MultiSubcoreBasePage;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.data.coregen.xpegua.ipwidgets.hip.base.table.SubcoreTable;
import ui.data.coregen.xpegua.ipwidgets.hip.base.table.SubcoreTableModel;
import ui.dlg.common.gridpanel.GridPanel;
import ui.frmwork.resource.HResource;
import ui.icon.HIcon;
import ui.resource.PAResourceOtoP;
import ui.utils.grid.ColumnInfo;
import ui.utils.jide.table.HTable;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.border.HBorderUtils;
import ui.utils.swing.panel.HPanel;

/**
 * Page of interrupt settings built on MultiSubcoreBasePage; the model fields it reads (m_drcModel,
 * m_parameters, m_cpm6Parameters) are declared outside this class.
 */
public class PsPmcInterruptsPage extends MultiSubcoreBasePage {

    /**
     * Table model behind the IPI table; it stays null until initModel runs, and each buildContent
     * call replaces it with a fresh instance.
     */
    protected IPITableModel m_ipiTableModel;

    /**
     * initPSModel runs before initContent so the model state the content code reads is in place
     * first.
     */
    public PsPmcInterruptsPage(String pageName, PsPmcDataModel dataModel) {
        super(pageName);

        initPSModel(dataModel);
        initContent();
    }

    /**
     * Unlike the other constructor, this one assigns m_drcModel and m_parameters itself after
     * super and before initContent, since buildContent dereferences both.
     */
    public PsPmcInterruptsPage(String pageName,
                               HashMap<SubcoreGuiParameter.SubcoreIPType, Object> subCoreModels,
                               PsPmcParameters parameters, HACGCJModel hipModel) {
        super(pageName, subCoreModels, hipModel, true, parameters);

        m_drcModel = getDrcModel();
        m_parameters = parameters;

        initContent();
    }

    /**
     * Each section goes into column 0 of mainGP at row y, so sections appear in the order of the
     * code: PS to PL, PL to PS, optional CPM, debug, PL errors, info note, IPI.
     */
    @Override
    protected JComponent buildContent() {

        // create main wrapper panel
        HPanel mainPanel = new HPanel(new BorderLayout());
        GridPanel mainGP = new GridPanel(true);
        // Next free row in mainGP; every addComponent on mainGP uses y++ so no two sections share
        // a row.
        int y = 0;

        GridPanel psToPlInterrupts = getGridPanel(m_drcModel.getPsPmcText("PS to PL Interrupts"));
        // Row index inside the current section grid, reset to 0 at the start of each section;
        // after the three PS to PL entries it is 3.
        int x = 0;
        // Each entry pairs a label with a checkbox bound to one parameter and a resource id; only
        // the IRQ PMC label goes through getPsPmcText, the other two are fixed strings.
        addGridComponent(psToPlInterrupts, x++, "IRQ LPD", getComponent(m_parameters.getIrqLpdEnable(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PsPmcInterruptsPage_IRQ_LPD), true);
        addGridComponent(psToPlInterrupts, x++, "IRQ FPD", getComponent(m_parameters.getIrqFpdEnable(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PsPmcInterruptsPage_IRQ_FPD), true);
        addGridComponent(psToPlInterrupts, x++, m_drcModel.getPsPmcText("IRQ PMC"), getComponent(m_parameters.getIrqPmcEnable(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PsPmcInterruptsPage_IRQ_PMC), true);
        mainGP.addComponent(0, y++, psToPlInterrupts, false);

        // This section stacks two sub-grids: LPD holding IRQ 0 to 7 at row 0 and FPD holding IRQ 8
        // to 15 at row 1.
        GridPanel plToPsInterrupts = getGridPanel(m_drcModel.getPsPmcText("PL to PS Interrupts"));

        GridPanel lpdGrid = getGridPanel("LPD");
        x = 0;
        addGridComponent(lpdGrid, x++, "IRQ 0", getComponent(m_parameters.getIrq0Enable(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PsPmcInterruptsPage_IRQ_0), true);
        addGridComponent(lpdGrid, x++, "IRQ 1", getComponent(m_parameters.getIrq1Enable(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PsPmcInterruptsPage_IRQ_1), true);
        addGridComponent(lpdGrid, x++, "IRQ 2", getComponent(m_parameters.getIrq2Enable(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PsPmcInterruptsPage_IRQ_2), true);
        addGridComponent(lpdGrid, x++, "IRQ 3", getComponent(m_parameters.getIrq3Enable(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PsPmcInterruptsPage_IRQ_3), true);
        addGridComponent(lpdGrid, x++, "IRQ 4", getComponent(m_parameters.getIrq4Enable(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PsPmcInterruptsPage_IRQ_4), true);
        addGridComponent(lpdGrid, x++, "IRQ 5", getComponent(m_parameters.getIrq5Enable(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PsPmcInterruptsPage_IRQ_5), true);
        addGridComponent(lpdGrid, x++, "IRQ 6", getComponent(m_parameters.getIrq6Enable(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PsPmcInterruptsPage_IRQ_6), true);
        addGridComponent(lpdGrid, x++, "IRQ 7", getComponent(m_parameters.getIrq7Enable(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PsPmcInterruptsPage_IRQ_7), true);
        plToPsInterrupts.addComponent(0, 0, lpdGrid, false);

        GridPanel fpdGrid = getGridPanel("FPD");
        x = 0;
        addGridComponent(fpdGrid, x++, "IRQ 8", getComponent(m_parameters.getIrq8Enable(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PsPmcInterruptsPage_IRQ_8), true);
        addGridComponent(fpdGrid, x++, "IRQ 9", getComponent(m_parameters.getIrq9Enable(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PsPmcInterruptsPage_IRQ_9), true);
        addGridComponent(fpdGrid, x++, "IRQ 10", getComponent(m_parameters.getIrq10Enable(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PsPmcInterruptsPage_IRQ_10), true);
        addGridComponent(fpdGrid, x++, "IRQ 11", getComponent(m_parameters.getIrq11Enable(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PsPmcInterruptsPage_IRQ_11), true);
        addGridComponent(fpdGrid, x++, "IRQ 12", getComponent(m_parameters.getIrq12Enable(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PsPmcInterruptsPage_IRQ_12), true);
        addGridComponent(fpdGrid, x++, "IRQ 13", getComponent(m_parameters.getIrq13Enable(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PsPmcInterruptsPage_IRQ_13), true);
        addGridComponent(fpdGrid, x++, "IRQ 14", getComponent(m_parameters.getIrq14Enable(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PsPmcInterruptsPage_IRQ_14), true);
        addGridComponent(fpdGrid, x++, "IRQ 15", getComponent(m_parameters.getIrq15Enable(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PsPmcInterruptsPage_IRQ_15), true);

        plToPsInterrupts.addComponent(0, 1, fpdGrid, false);

        mainGP.addComponent(0, y++, plToPsInterrupts, false);

        // CPM interrupts
        if(SubcoreUtils.isEnableCpm6InPsWizard(m_drcModel.getPSIPType())
                && m_cpm6Parameters != null) {
            // Reached only when the subcore check passes and m_cpm6Parameters is non-null; if the
            // block is skipped, y does not advance, so later sections move up with no empty rows.
            GridPanel cpm6Pl = getGridPanel("CPM to PL");
            x = 0;
            // CPM checkboxes are looked up by parameter name and get no resource id, unlike the PS
            // checkboxes.
            addGridComponent(cpm6Pl, x++, "IRQ 0", getCPM6Component(m_cpm6Parameters.getCpmtoPlIrq0ParamName(),
                    SubcoreGuiParameter.ParamType.CHECKBOX, null), true);
            addGridComponent(cpm6Pl, x++, "IRQ 1", getCPM6Component(m_cpm6Parameters.getCpmtoPlIrq1ParamName(),
                    SubcoreGuiParameter.ParamType.CHECKBOX, null), true);
            addGridComponent(cpm6Pl, x++, "IRQ 2", getCPM6Component(m_cpm6Parameters.getCpmtoPlIrq2ParamName(),
                    SubcoreGuiParameter.ParamType.CHECKBOX, null), true);
            mainGP.addComponent(0, y++, cpm6Pl, false);

            GridPanel plCpm6 = getGridPanel("PL to CPM");
            x = 0;
            addGridComponent(plCpm6, x++, "IRQ 0", getCPM6Component(m_cpm6Parameters.getPltoCpmIrq0ParamName(),
                    SubcoreGuiParameter.ParamType.CHECKBOX, null), true);
            addGridComponent(plCpm6, x++, "IRQ 1", getCPM6Component(m_cpm6Parameters.getPltoCpmIrq1ParamName(),
                    SubcoreGuiParameter.ParamType.CHECKBOX, null), true);
            mainGP.addComponent(0, y++, plCpm6, false);
        }

        // proc debug interrupts
        GridPanel debugInterrupts = getGridPanel("Processor Debug Interrupts");
        // The four debug entries bind RPU and APU interrupt and event parameters; the APU Event
        // label is bound to getProcEventBusEnable.
        x = 0;
        addGridComponent(debugInterrupts, x++, "RPU Interrupt", getComponent(m_parameters.getRpuInterruptEnable(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PsPmcInterruptsPage_RPU_INTERRUPT), true);
        addGridComponent(debugInterrupts, x++, "APU Interrupt", getComponent(m_parameters.getApuInterruptEnable(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PsPmcInterruptsPage_APU_INTERRUPT), true);
        addGridComponent(debugInterrupts, x++, "RPU Event", getComponent(m_parameters.getRpuEventEnable(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PsPmcInterruptsPage_RPU_EVENT), true);
        addGridComponent(debugInterrupts, x++, "APU Event", getComponent(m_parameters.getProcEventBusEnable(),
                SubcoreGuiParameter.ParamType.CHECKBOX, PAResourceOtoP.PsPmcInterruptsPage_APU_EVENT), true);

        mainGP.addComponent(0, y++, debugInterrupts, false);

        // pl errors
        GridPanel plErrors = getGridPanel("PL Errors - User defined (PMC EAM)");
        x = 0;
        // The cast only fixes the compile-time type of the null, which decides the getComponent
        // overload used; no resource is attached to these checkboxes.
        addGridComponent(plErrors, x++, "Error 0", getComponent(m_parameters.getPLERR0(),
                SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), true);
        addGridComponent(plErrors, x++, "Error 1", getComponent(m_parameters.getPLERR1(),
                SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), true);
        addGridComponent(plErrors, x++, "Error 2", getComponent(m_parameters.getPLERR2(),
                SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), true);
        addGridComponent(plErrors, x++, "Error 3", getComponent(m_parameters.getPLERR3(),
                SubcoreGuiParameter.ParamType.CHECKBOX, (HResource) null), true);
        mainGP.addComponent(0, y++, plErrors, false);

        // info label
        JLabel plErrorsInfoLabel = addInfoText();
        // The note goes in its own mainGP row directly after the PL errors grid it explains.
        mainGP.addComponent(0, y++, plErrorsInfoLabel, false);


        // IPI
        GridPanel ipiGp = getGridPanelNoIndent("Inter Processor Interrupts (IPI)");
        // Must precede the SubcoreTable construction below, which takes m_ipiTableModel and would
        // otherwise receive null or a stale model.
        initModel();
        String tip = "IPI Table";
        HTable ipiTable = new SubcoreTable(m_ipiTableModel, PAResourceOtoP.PsPmcInterruptsPage_IPI_TABLE);
        // Sizes the columns once, from the content present now.
        ipiTable.sizeAllColumns();

        JPanel tablePanel  = new JPanel(new BorderLayout());
        tablePanel.setBorder(HBorderUtils.createScrollPaneBorder());
        // The table is not inside a JScrollPane, which would normally show the header, so the
        // header is added above the table by hand and the border copies a scroll pane's look.
        tablePanel.add(ipiTable.getTableHeader(), BorderLayout.PAGE_START);
        tablePanel.add(ipiTable, BorderLayout.CENTER);

        ipiGp.addComponent(0 , 0, tablePanel, false);
        mainGP.addComponent(0, y++, ipiGp, false);

        // WEST keeps the grid at its preferred width instead of stretching it across the page.
        mainPanel.add(mainGP, BorderLayout.WEST);
        return mainPanel;
    }


    /**
     * Builds the static note for the PL error ports: information icon, text aligned to the icon's
     * top and a 10-pixel empty border on every side.
     */
    protected JLabel addInfoText() {
        JLabel plErrorsInfoLabel = getStaticText("PL error ports directed to the PMC. Users can configure PMC actions with the IsoUtil tool.");
        plErrorsInfoLabel.setIcon(HIcon.INFORMATION.getIcon());
        plErrorsInfoLabel.setVerticalTextPosition(SwingConstants.TOP);
        plErrorsInfoLabel.setBorder(SwingUtils.createEmptyBorder(10, 10, 10, 10));
        return plErrorsInfoLabel;
    }


    /**
     * Fills one row per IPI in a fixed order: PMC, PMC No BUF, PSM, then IPI 0 to 6. x advances
     * only on the MASTER_COL write, so the three cells of a block share one row; the first block
     * fills row 0 and leaves x at 1.
     */
    protected void initModel() {
        // Ten rows match the ten blocks below exactly; an extra block would write row 10 and throw
        // ArrayIndexOutOfBoundsException.
        Object[][] cellInfo = new Object[10][3];

        int x = 0;
        // Only the two PMC names go through getPsPmcText; the remaining names are fixed strings.
        cellInfo[x][IPITableModel.IPI_COL] = m_drcModel.getPsPmcText("IPI PMC");
        // The Enable and Master cells hold whatever getParam returns, not plain values;
        // isCellEditable inspects these objects to decide editability.
        cellInfo[x][IPITableModel.ENABLE_COL] = getParam(m_parameters.getGenIpiPmcEnable());
        cellInfo[x++][IPITableModel.MASTER_COL] = getParam(m_parameters.getGenIpiPmcMaster());

        cellInfo[x][IPITableModel.IPI_COL] = m_drcModel.getPsPmcText("IPI PMC No BUF");
        cellInfo[x][IPITableModel.ENABLE_COL] = getParam(m_parameters.getGenIpiPmcNoBufEnable());
        cellInfo[x++][IPITableModel.MASTER_COL] = getParam(m_parameters.getGenIpiPmcNoBufMaster());

        cellInfo[x][IPITableModel.IPI_COL] = "IPI PSM";
        cellInfo[x][IPITableModel.ENABLE_COL] = getParam(m_parameters.getGenIpiPsmEnable());
        cellInfo[x++][IPITableModel.MASTER_COL] = getParam(m_parameters.getGenIpiPsmMaster());

        cellInfo[x][IPITableModel.IPI_COL] = "IPI 0";
        cellInfo[x][IPITableModel.ENABLE_COL] = getParam(m_parameters.getGenIpi0Enable());
        cellInfo[x++][IPITableModel.MASTER_COL] = getParam(m_parameters.getGenIpi0Master());

        cellInfo[x][IPITableModel.IPI_COL] = "IPI 1";
        cellInfo[x][IPITableModel.ENABLE_COL] = getParam(m_parameters.getGenIpi1Enable());
        cellInfo[x++][IPITableModel.MASTER_COL] = getParam(m_parameters.getGenIpi1Master());

        cellInfo[x][IPITableModel.IPI_COL] = "IPI 2";
        cellInfo[x][IPITableModel.ENABLE_COL] = getParam(m_parameters.getGenIpi2Enable());
        cellInfo[x++][IPITableModel.MASTER_COL] = getParam(m_parameters.getGenIpi2Master());

        cellInfo[x][IPITableModel.IPI_COL] = "IPI 3";
        cellInfo[x][IPITableModel.ENABLE_COL] = getParam(m_parameters.getGenIpi3Enable());
        cellInfo[x++][IPITableModel.MASTER_COL] = getParam(m_parameters.getGenIpi3Master());

        cellInfo[x][IPITableModel.IPI_COL] = "IPI 4";
        cellInfo[x][IPITableModel.ENABLE_COL] = getParam(m_parameters.getGenIpi4Enable());
        cellInfo[x++][IPITableModel.MASTER_COL] = getParam(m_parameters.getGenIpi4Master());

        cellInfo[x][IPITableModel.IPI_COL] = "IPI 5";
        cellInfo[x][IPITableModel.ENABLE_COL] = getParam(m_parameters.getGenIpi5Enable());
        cellInfo[x++][IPITableModel.MASTER_COL] = getParam(m_parameters.getGenIpi5Master());

        cellInfo[x][IPITableModel.IPI_COL] = "IPI 6";
        cellInfo[x][IPITableModel.ENABLE_COL] = getParam(m_parameters.getGenIpi6Enable());
        cellInfo[x++][IPITableModel.MASTER_COL] = getParam(m_parameters.getGenIpi6Master());


        // The array is handed to the table model only after every row is filled, and the new model
        // replaces any earlier one.
        m_ipiTableModel = new IPITableModel(cellInfo);
    }


    /**
     * Table model for the IPI grid; the three constants are both the cellInfo column indexes and
     * the ColumnInfo ids.
     */
    protected class IPITableModel extends SubcoreTableModel {
        public static final int IPI_COL = 0;
        public static final int ENABLE_COL = 1;
        public static final int MASTER_COL = 2;

        public IPITableModel(Object[][] cellInfo) {
            super(cellInfo);
        }

        @Override
        protected void addColumnInfo() {
            // Each of the three columns is declared with the String class and a header title.
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(IPI_COL, String.class, "IPI"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(ENABLE_COL, String.class, "Enable"));
            m_colnInfoMgr.addColumnInfo(new ColumnInfo(MASTER_COL, String.class, "Master"));
        }

        /**
         * A cell is editable only when it holds a PsPmcGuiParameter that reports itself enabled;
         * name strings, nulls and any other object return false, so the IPI column can never be
         * edited.
         */
        @Override
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            Object obj = getCellInfo(rowIndex, columnIndex);
            if (obj instanceof PsPmcGuiParameter) {
                PsPmcGuiParameter parameter = (PsPmcGuiParameter) obj;
                return parameter.isEnabled();
            }
            return false;
        }
    }

}
