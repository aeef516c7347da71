/*
 * Builds the interrupts settings page for a PS wizard variant on top of PsPmcInterruptsPage,
 * replacing how the page content and the IPI table model are built. buildContent() stacks titled
 * grid sections into one main GridPanel: optional MMI rows, PS to PL, PL to PS, debug interrupts,
 * Telluride-only PL errors, then the IPI table. A row counter gpy is passed through every section
 * and both PL to PS helpers, so each section lands on the next free row. The layout branches on
 * the Telluride flag, which picks between two PL to PS layouts and adds the PL error rows.
 * initModel() fills the IPI table model and is called inside buildContent() right before the table
 * that reads m_ipiTableModel is created.
 */
package ui.data.coregen.xpegua.ipwidgets.psxl;

import java.awt.BorderLayout;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ui.customizerjni.HACGCJModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcParameters;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcInterruptsPage;
import ui.data.coregen.xpegua.ipwidgets.hip.SubcoreUtils;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.data.coregen.xpegua.ipwidgets.hip.base.table.SubcoreTable;
import ui.data.coregen.xpegua.ipwidgets.ps11.PS11Parameters;
import ui.dlg.common.gridpanel.GridPanel;
import ui.frmwork.resource.HResource;
import ui.resource.PAResourceOtoP;
import ui.utils.jide.table.HTable;
import ui.utils.swing.border.HBorderUtils;
import ui.utils.swing.panel.HPanel;

/**
 * Several reads cast m_parameters to PSXLParameters (IPI table) or PS11Parameters (Telluride PL to
 * PS). A parameters object of another PsPmcParameters type throws ClassCastException when those
 * paths run.
 */
public class PSXLInterruptsPage extends PsPmcInterruptsPage {
	
	/**
	 * Passes only the data model to the parent and, unlike the other constructor, does not call
	 * initContent() itself.
	 */
	public PSXLInterruptsPage(String pageName, PsPmcDataModel dataModel) {
		super(pageName, dataModel);
	}
	
	public PSXLInterruptsPage(String pageName, 
												HashMap<SubcoreGuiParameter.SubcoreIPType, Object> subCoreModels,
												PsPmcParameters parameters,									
												HACGCJModel hipModel){

		// initContent() runs only after the parent constructor has returned, so content is built
		// once the parent is fully set up.
		super(pageName, subCoreModels, parameters, hipModel);
		initContent();
	}

	/**
	 * Initialize table data model
	 */
	@Override
	protected void initModel() { 

		// Sixteen rows, each holding a label, an enable parameter and a master parameter. There
		// are two PMC rows, one ASU or PSM row, IPI 0 to 6 (seven) and NOBUF 1 to 6 (six): 2+1+7+6
		// = 16. Adding a row without growing the array throws ArrayIndexOutOfBoundsException.
		Object[][] cellInfo = new Object[16][3];
		// x is the next free row. Columns 0 and 1 are written at x and x is post-incremented on
		// the column 2 write, so each triple advances exactly one row.
		int x = 0;
		// Only the first two labels go through getPsPmcText; every later label is a fixed string.
		cellInfo[x][0] = m_drcModel.getPsPmcText("IPI PMC");
		cellInfo[x][1] = getParam(m_parameters.getGenIpiPmcEnable());
		cellInfo[x++][2] = getParam(m_parameters.getGenIpiPmcMaster());
		cellInfo[x][0] = m_drcModel.getPsPmcText("IPI PMC No BUF");
		cellInfo[x][1] = getParam(m_parameters.getGenIpiPmcNoBufEnable());
		cellInfo[x++][2] = getParam(m_parameters.getGenIpiPmcNoBufMaster());
		// The third row depends on isTelluride(). It takes ASU entries through the PSXLParameters
		// cast, otherwise PSM entries from the base parameters. Either branch fills exactly one
		// row, so the total stays sixteen.
		if (isTelluride()) {
			cellInfo[x][0] = "IPI ASU";
			cellInfo[x][1] = getParam(((PSXLParameters)m_parameters).getGenIpiAsuEnable());
			cellInfo[x++][2] = getParam(((PSXLParameters)m_parameters).getGenIpiAsuMaster());
		} else {
			cellInfo[x][0] = "IPI PSM";
			cellInfo[x][1] = getParam(m_parameters.getGenIpiPsmEnable());
			cellInfo[x++][2] = getParam(m_parameters.getGenIpiPsmMaster());
		}
		cellInfo[x][0] = "IPI 0";
		cellInfo[x][1] = getParam(m_parameters.getGenIpi0Enable());
		cellInfo[x++][2] = getParam(m_parameters.getGenIpi0Master());
		cellInfo[x][0] = "IPI 1";
		cellInfo[x][1] = getParam(m_parameters.getGenIpi1Enable());
		cellInfo[x++][2] = getParam(m_parameters.getGenIpi1Master());
		cellInfo[x][0] = "IPI 2";
		cellInfo[x][1] = getParam(m_parameters.getGenIpi2Enable());
		cellInfo[x++][2] = getParam(m_parameters.getGenIpi2Master());
		cellInfo[x][0] = "IPI 3";
		cellInfo[x][1] = getParam(m_parameters.getGenIpi3Enable());
		cellInfo[x++][2] = getParam(m_parameters.getGenIpi3Master());
		cellInfo[x][0] = "IPI 4";
		cellInfo[x][1] = getParam(m_parameters.getGenIpi4Enable());
		cellInfo[x++][2] = getParam(m_parameters.getGenIpi4Master());
		cellInfo[x][0] = "IPI 5";
		cellInfo[x][1] = getParam(m_parameters.getGenIpi5Enable());
		cellInfo[x++][2] = getParam(m_parameters.getGenIpi5Master());
		cellInfo[x][0] = "IPI 6";
		cellInfo[x][1] = getParam(m_parameters.getGenIpi6Enable());
		cellInfo[x++][2] = getParam(m_parameters.getGenIpi6Master());
		// The NOBUF rows use getters reached only through the PSXLParameters cast.
		cellInfo[x][0] = "IPI NOBUF 1";
		cellInfo[x][1] = getParam(((PSXLParameters)m_parameters).getGenIpi1NoBufEnable());
		cellInfo[x++][2] = getParam(((PSXLParameters)m_parameters).getGenIpi1NoBufMaster());
		cellInfo[x][0] = "IPI NOBUF 2";
		cellInfo[x][1] = getParam(((PSXLParameters)m_parameters).getGenIpi2NoBufEnable());
		cellInfo[x++][2] = getParam(((PSXLParameters)m_parameters).getGenIpi2NoBufMaster());
		cellInfo[x][0] = "IPI NOBUF 3";
		cellInfo[x][1] = getParam(((PSXLParameters)m_parameters).getGenIpi3NoBufEnable());
		cellInfo[x++][2] = getParam(((PSXLParameters)m_parameters).getGenIpi3NoBufMaster());
		cellInfo[x][0] = "IPI NOBUF 4";
		cellInfo[x][1] = getParam(((PSXLParameters)m_parameters).getGenIpi4NoBufEnable());
		cellInfo[x++][2] = getParam(((PSXLParameters)m_parameters).getGenIpi4NoBufMaster());
		cellInfo[x][0] = "IPI NOBUF 5";
		cellInfo[x][1] = getParam(((PSXLParameters)m_parameters).getGenIpi5NoBufEnable());
		cellInfo[x++][2] = getParam(((PSXLParameters)m_parameters).getGenIpi5NoBufMaster());
		cellInfo[x][0] = "IPI NOBUF 6";
		cellInfo[x][1] = getParam(((PSXLParameters)m_parameters).getGenIpi6NoBufEnable());
		cellInfo[x++][2] = getParam(((PSXLParameters)m_parameters).getGenIpi6NoBufMaster());
		// Replaces any earlier table model; buildContent() reads m_ipiTableModel immediately after
		// calling initModel().
		m_ipiTableModel = new IPITableModel(cellInfo);

	}

	/**
	 * Build UI components for interrupts page
	 */
	@Override
	protected JComponent buildContent() {
		// BorderLayout holder. The grid is added at WEST at the end, so it keeps its preferred
		// width rather than stretching across the page.
		HPanel mainPanel = new HPanel(new BorderLayout());
		
		GridPanel mainGP = new GridPanel(true);
		// gpy is the next free row in mainGP, and each section is added at gpy and post-increments
		// it. Without MMI on a non-Telluride model: PS to PL is row 0, PL to PS row 1, debug row
		// 2, IPI row 3.
		int gpy = 0;
		
		// MMI rows appear only when the PS IP type enables MMI in the wizard and MMI parameters
		// exist. The null check keeps m_mmiParameters from being dereferenced when absent. When
		// both hold, the two MMI panels take rows 0 and 1 and push every later section down by
		// two.
		if (SubcoreUtils.isEnableMmiInPsWizard(m_drcModel.getPSIPType()) && m_mmiParameters != null) {
			// From MMI to PL interrupts
			GridPanel mmiPl = getGridPanel("MMI to PL");
			// Each sub-grid keeps its own row index x starting at zero, independent of gpy.
			int x = 0;
			addGridComponent(mmiPl, x++, "MMI to PL", 
					getMMIComponent(m_mmiParameters.getMmiPlInterrupts(), SubcoreGuiParameter.ParamType.CHECKBOX,
							PAResourceOtoP.PSXLInterruptsPage_MMI_PL), true);
			mainGP.addComponent(0, gpy++, mmiPl, false);
			// From PL to MMI interrupts
			GridPanel plMmi = getGridPanel("PL to MMI");
			x = 0;
			addGridComponent(plMmi, x++, "PL to MMI", 
					getMMIComponent(m_mmiParameters.getPlMmiInterrupts(), SubcoreGuiParameter.ParamType.CHECKBOX,
							PAResourceOtoP.PSXLInterruptsPage_PL_MMI), true);
			// After both MMI panels gpy is 2, so the PS to PL panel below starts on row 2.
			mainGP.addComponent(0, gpy++, plMmi, false);
		}
		// From PS to PL interrupts
		GridPanel psToPlInterrupts = getGridPanel(m_drcModel.getPsPmcText("PS to PL Interrupts"));
		int x = 0;
		addGridComponent(psToPlInterrupts, x++, "IRQ LPD", 
				getComponent(m_parameters.getIrqLpdEnable(), SubcoreGuiParameter.ParamType.CHECKBOX,
						PAResourceOtoP.PsPmcInterruptsPage_IRQ_LPD), true);
		addGridComponent(psToPlInterrupts, x++, "IRQ FPD", 
				getComponent(m_parameters.getIrqFpdEnable(), SubcoreGuiParameter.ParamType.CHECKBOX, 
						PAResourceOtoP.PsPmcInterruptsPage_IRQ_FPD), true);
		addGridComponent(psToPlInterrupts, x++, m_drcModel.getPsPmcText("IRQ PMC"), 
				getComponent(m_parameters.getIrqPmcEnable(), SubcoreGuiParameter.ParamType.CHECKBOX, 
						PAResourceOtoP.PsPmcInterruptsPage_IRQ_PMC), true);
		mainGP.addComponent(0, gpy++, psToPlInterrupts, false);
		
		// From PL to PS interrupts
		if (m_drcModel.isTelluride()) {
			gpy = addTelluridePltoPsInterruptsGridPanel(mainGP, gpy);
		} else {
			gpy = addPltoPsInterruptsGridPanel(mainGP, gpy);
		}
		
		// Processor Debug Interrupts
		GridPanel debugInterrupts = getGridPanel("Processor Debug Interrupts");
		// x is reset so the debug grid numbers its four checkboxes from 0.
		x = 0;
		addGridComponent(debugInterrupts, x++, "RPU Interrupt", 
				getComponent(m_parameters.getRpuInterruptEnable(), SubcoreGuiParameter.ParamType.CHECKBOX,
						PAResourceOtoP.PsPmcInterruptsPage_RPU_INTERRUPT), true);
		addGridComponent(debugInterrupts, x++, "APU Interrupt", 
				getComponent(m_parameters.getApuInterruptEnable(), SubcoreGuiParameter.ParamType.CHECKBOX,
						PAResourceOtoP.PsPmcInterruptsPage_APU_INTERRUPT), true);
		addGridComponent(debugInterrupts, x++, "RPU Event", 
				getComponent(m_parameters.getRpuEventEnable(), SubcoreGuiParameter.ParamType.CHECKBOX,
						PAResourceOtoP.PsPmcInterruptsPage_RPU_EVENT), true);
		addGridComponent(debugInterrupts, x++, "APU Event", 
				getComponent(m_parameters.getProcEventBusEnable(), SubcoreGuiParameter.ParamType.CHECKBOX,
						PAResourceOtoP.PsPmcInterruptsPage_APU_EVENT), true);
		mainGP.addComponent(0, gpy++, debugInterrupts, false);
		
		// Telluride adds two extra rows: the user-defined PL error checkboxes, then the label from
		// addInfoText(). Without MMI this moves the IPI table from row 3 to row 5 (PS to PL 0, PL
		// to PS 1, debug 2, errors 3, info 4).
		if (m_drcModel.isTelluride()) {
			// User defined error for PMC EAM
			GridPanel plErrors = getGridPanel("PL Errors - User defined (PMC EAM)");
			x = 0;
			//TODO - Add resource IDs
			addGridComponent(plErrors, x++, "Error 0", 
					getComponent(m_parameters.getPLERR0(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), true);
			addGridComponent(plErrors, x++, "Error 1", 
					getComponent(m_parameters.getPLERR1(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), true);
			addGridComponent(plErrors, x++, "Error 2", 
					getComponent(m_parameters.getPLERR2(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), true);
			addGridComponent(plErrors, x++, "Error 3", 
					getComponent(m_parameters.getPLERR3(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), true);
			mainGP.addComponent(0, gpy++, plErrors, false);
			JLabel plErrorsInfoLabel = addInfoText();
			mainGP.addComponent(0, gpy++, plErrorsInfoLabel, false);
		}
		
		// IPI
		GridPanel ipiGp = getGridPanelNoIndent("Inter Processor Interrupts (IPI)");
		// Initialize table
		initModel();
		String tip = "IPI Table";
		// initModel() is called just above because SubcoreTable takes m_ipiTableModel at
		// construction. Calling it here also rebuilds the rows from the current parameter values
		// each time buildContent() runs.
		HTable ipiTable = new SubcoreTable(m_ipiTableModel, PAResourceOtoP.PsPmcInterruptsPage_IPI_TABLE);
		
		ipiTable.sizeAllColumns();
		JPanel tablePanel = new JPanel(new BorderLayout());
		tablePanel.setBorder(HBorderUtils.createScrollPaneBorder());
		// The table is not wrapped in a JScrollPane, so its header is added by hand at PAGE_START;
		// without this no column titles would show.
		tablePanel.add(ipiTable.getTableHeader(), BorderLayout.PAGE_START);
		tablePanel.add(ipiTable, BorderLayout.CENTER);
		// The table panel is the only cell of ipiGp, at column 0, row 0.
		ipiGp.addComponent(0, 0, tablePanel, false);
		// Add this panel into main grid panel
		mainGP.addComponent(0, gpy++, ipiGp, false);
		
		// Add main grid panel into main panel
		mainPanel.add(mainGP, BorderLayout.WEST);
		// All sections live in mainGP; the returned panel only wraps it at WEST.
		return mainPanel;
	}

	/**
	 * Non-Telluride PL to PS layout with sixteen checkboxes: IRQ 0 to 7 in an LPD sub-grid and IRQ
	 * 8 to 15 in an FPD sub-grid. The two sub-grids are stacked at rows 0 and 1 of one outer
	 * panel. That panel is added to mainGP at gpy, and gpy + 1 is returned for the caller's next
	 * section, for example 1 in and 2 out.
	 */
	private int addPltoPsInterruptsGridPanel(GridPanel mainGP, int gpy) {
		GridPanel plToPsInterrupts = getGridPanel(m_drcModel.getPsPmcText("PL to PS Interrupts"));
		// LPD interrupts
		GridPanel lpdGrid = getGridPanel("LPD");
		// Each checkbox is placed with the four-argument addGridComponent, one index per entry, so
		// the LPD grid uses indices 0 to 7.
		int x = 0;
		addGridComponent(lpdGrid, x++, "IRQ 0", 
				getComponent(m_parameters.getIrq0Enable(), SubcoreGuiParameter.ParamType.CHECKBOX, 
						PAResourceOtoP.PsPmcInterruptsPage_IRQ_0), true);
		addGridComponent(lpdGrid, x++, "IRQ 1", 
				getComponent(m_parameters.getIrq1Enable(), SubcoreGuiParameter.ParamType.CHECKBOX, 
						PAResourceOtoP.PsPmcInterruptsPage_IRQ_1), true);
		addGridComponent(lpdGrid, x++, "IRQ 2", 
				getComponent(m_parameters.getIrq2Enable(), SubcoreGuiParameter.ParamType.CHECKBOX, 
						PAResourceOtoP.PsPmcInterruptsPage_IRQ_2), true);
		addGridComponent(lpdGrid, x++, "IRQ 3", 
				getComponent(m_parameters.getIrq3Enable(), SubcoreGuiParameter.ParamType.CHECKBOX, 
						PAResourceOtoP.PsPmcInterruptsPage_IRQ_3), true);
		addGridComponent(lpdGrid, x++, "IRQ 4", 
				getComponent(m_parameters.getIrq4Enable(), SubcoreGuiParameter.ParamType.CHECKBOX, 
						PAResourceOtoP.PsPmcInterruptsPage_IRQ_4), true);
		addGridComponent(lpdGrid, x++, "IRQ 5", 
				getComponent(m_parameters.getIrq5Enable(), SubcoreGuiParameter.ParamType.CHECKBOX, 
						PAResourceOtoP.PsPmcInterruptsPage_IRQ_5), true);
		addGridComponent(lpdGrid, x++, "IRQ 6", 
				getComponent(m_parameters.getIrq6Enable(), SubcoreGuiParameter.ParamType.CHECKBOX, 
						PAResourceOtoP.PsPmcInterruptsPage_IRQ_6), true);
		addGridComponent(lpdGrid, x++, "IRQ 7", 
				getComponent(m_parameters.getIrq7Enable(), SubcoreGuiParameter.ParamType.CHECKBOX, 
						PAResourceOtoP.PsPmcInterruptsPage_IRQ_7), true);
		// Add LPD panel in plToPsInterrupts panel
		plToPsInterrupts.addComponent(0, 0, lpdGrid, false);
				
		// FPD interrupts
		GridPanel fpdGrid = getGridPanel("FPD");
		// x restarts at zero so the FPD grid numbers its own eight entries from 0, even though
		// their labels run from IRQ 8 to 15.
		x = 0;
		addGridComponent(fpdGrid, x++, "IRQ 8", 
				getComponent(m_parameters.getIrq8Enable(), SubcoreGuiParameter.ParamType.CHECKBOX, 
						PAResourceOtoP.PsPmcInterruptsPage_IRQ_8), true);
		addGridComponent(fpdGrid, x++, "IRQ 9", 
				getComponent(m_parameters.getIrq9Enable(), SubcoreGuiParameter.ParamType.CHECKBOX, 
						PAResourceOtoP.PsPmcInterruptsPage_IRQ_9), true);
		addGridComponent(fpdGrid, x++, "IRQ 10", 
				getComponent(m_parameters.getIrq10Enable(), SubcoreGuiParameter.ParamType.CHECKBOX, 
						PAResourceOtoP.PsPmcInterruptsPage_IRQ_10), true);
		addGridComponent(fpdGrid, x++, "IRQ 11", 
				getComponent(m_parameters.getIrq11Enable(), SubcoreGuiParameter.ParamType.CHECKBOX, 
						PAResourceOtoP.PsPmcInterruptsPage_IRQ_11), true);
		addGridComponent(fpdGrid, x++, "IRQ 12", 
				getComponent(m_parameters.getIrq12Enable(), SubcoreGuiParameter.ParamType.CHECKBOX, 
						PAResourceOtoP.PsPmcInterruptsPage_IRQ_12), true);
		addGridComponent(fpdGrid, x++, "IRQ 13", 
				getComponent(m_parameters.getIrq13Enable(), SubcoreGuiParameter.ParamType.CHECKBOX, 
						PAResourceOtoP.PsPmcInterruptsPage_IRQ_13), true);
		addGridComponent(fpdGrid, x++, "IRQ 14", 
				getComponent(m_parameters.getIrq14Enable(), SubcoreGuiParameter.ParamType.CHECKBOX, 
						PAResourceOtoP.PsPmcInterruptsPage_IRQ_14), true);
		addGridComponent(fpdGrid, x++, "IRQ 15", 
				getComponent(m_parameters.getIrq15Enable(), SubcoreGuiParameter.ParamType.CHECKBOX, 
						PAResourceOtoP.PsPmcInterruptsPage_IRQ_15), true);
		// FPD sits below LPD, at row 1 of the outer panel.
		plToPsInterrupts.addComponent(0, 1, fpdGrid, false);
		mainGP.addComponent(0, gpy++, plToPsInterrupts, false);
		// The post-increment above makes this gpy + 1, the row where the caller adds debug
		// interrupts.
		return gpy;
	}

	/**
	 * Telluride PL to PS layout with the same contract as addPltoPsInterruptsGridPanel: one outer
	 * panel added at gpy, gpy + 1 returned. It shows 24 LPD and 8 FPD channel checkboxes read from
	 * PS11Parameters, all passed a null resource.
	 */
	private int addTelluridePltoPsInterruptsGridPanel(GridPanel mainGP, int gpy) {
		// The cast is needed for the channel usage getters; a parameters object of another type
		// throws ClassCastException here.
		PS11Parameters parameters = (PS11Parameters)m_parameters;
		GridPanel plToPsInterrupts = getGridPanel(m_drcModel.getPsPmcText("PL to PS Interrupts"));
		// LPD interrupts, laid out in rows of eight
		GridPanel lpdGrid = getGridPanel("LPD");
		int x = 0;
		//TODO - Add resource IDs
		int y = 0;
		addGridComponent(lpdGrid, x++, y, "IRQ 0", 
				getComponent(parameters.getPlLpdIrqUsageCh0(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), false);
		addGridComponent(lpdGrid, x++, y, "IRQ 1", 
				getComponent(parameters.getPlLpdIrqUsageCh1(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), false);
		addGridComponent(lpdGrid, x++, y, "IRQ 2", 
				getComponent(parameters.getPlLpdIrqUsageCh2(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), false);
		addGridComponent(lpdGrid, x++, y, "IRQ 3", 
				getComponent(parameters.getPlLpdIrqUsageCh3(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), false);
		addGridComponent(lpdGrid, x++, y, "IRQ 4", 
				getComponent(parameters.getPlLpdIrqUsageCh4(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), false);
		addGridComponent(lpdGrid, x++, y, "IRQ 5", 
				getComponent(parameters.getPlLpdIrqUsageCh5(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), false);
		addGridComponent(lpdGrid, x++, y, "IRQ 6", 
				getComponent(parameters.getPlLpdIrqUsageCh6(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), false);
		addGridComponent(lpdGrid, x++, y, "IRQ 7", 
				getComponent(parameters.getPlLpdIrqUsageCh7(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), false);
		// Resetting x and incrementing y starts the next row of eight. Skipping either step would
		// put IRQ 8 onward on row 0 or past column 7.
		x = 0;  y++;
		addGridComponent(lpdGrid, x++, y, "IRQ 8", 
				getComponent(parameters.getPlLpdIrqUsageCh8(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), false);
		addGridComponent(lpdGrid, x++, y, "IRQ 9", 
				getComponent(parameters.getPlLpdIrqUsageCh9(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), false);
		addGridComponent(lpdGrid, x++, y, "IRQ 10", 
				getComponent(parameters.getPlLpdIrqUsageCh10(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), false);
		addGridComponent(lpdGrid, x++, y, "IRQ 11", 
				getComponent(parameters.getPlLpdIrqUsageCh11(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), false);
		addGridComponent(lpdGrid, x++, y, "IRQ 12", 
				getComponent(parameters.getPlLpdIrqUsageCh12(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), false);
		addGridComponent(lpdGrid, x++, y, "IRQ 13", 
				getComponent(parameters.getPlLpdIrqUsageCh13(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), false);
		addGridComponent(lpdGrid, x++, y, "IRQ 14", 
				getComponent(parameters.getPlLpdIrqUsageCh14(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), false);
		addGridComponent(lpdGrid, x++, y, "IRQ 15", 
				getComponent(parameters.getPlLpdIrqUsageCh15(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), false);
		// Third and last row, holding IRQ 16 to 23 at x 0 to 7 with y equal to 2.
		x = 0;  y++;
		addGridComponent(lpdGrid, x++, y, "IRQ 16", 
				getComponent(parameters.getPlLpdIrqUsageCh16(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), false);
		addGridComponent(lpdGrid, x++, y, "IRQ 17", 
				getComponent(parameters.getPlLpdIrqUsageCh17(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), false);
		addGridComponent(lpdGrid, x++, y, "IRQ 18", 
				getComponent(parameters.getPlLpdIrqUsageCh18(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), false);
		addGridComponent(lpdGrid, x++, y, "IRQ 19", 
				getComponent(parameters.getPlLpdIrqUsageCh19(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), false);
		addGridComponent(lpdGrid, x++, y, "IRQ 20", 
				getComponent(parameters.getPlLpdIrqUsageCh20(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), false);
		addGridComponent(lpdGrid, x++, y, "IRQ 21", 
				getComponent(parameters.getPlLpdIrqUsageCh21(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), false);
		addGridComponent(lpdGrid, x++, y, "IRQ 22", 
				getComponent(parameters.getPlLpdIrqUsageCh22(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), false);
		addGridComponent(lpdGrid, x++, y, "IRQ 23", 
				getComponent(parameters.getPlLpdIrqUsageCh23(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), false);
		// Add LPD panel in plToPsInterrupts panel
		plToPsInterrupts.addComponent(0, 0, lpdGrid, false);
				
		// FPD interrupts
		GridPanel fpdGrid = getGridPanel("FPD");
		x = 0;
		// The FPD grid returns to the four-argument form with one index per checkbox. Its labels
		// restart at IRQ 0, whereas the non-Telluride FPD labels run IRQ 8 to 15.
		addGridComponent(fpdGrid, x++, "IRQ 0", 
				getComponent(parameters.getPlFpdIrqUsageCh0(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), true);
		addGridComponent(fpdGrid, x++, "IRQ 1", 
				getComponent(parameters.getPlFpdIrqUsageCh1(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), true);
		addGridComponent(fpdGrid, x++, "IRQ 2", 
				getComponent(parameters.getPlFpdIrqUsageCh2(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), true);
		addGridComponent(fpdGrid, x++, "IRQ 3", 
				getComponent(parameters.getPlFpdIrqUsageCh3(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), true);
		addGridComponent(fpdGrid, x++, "IRQ 4", 
				getComponent(parameters.getPlFpdIrqUsageCh4(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), true);
		addGridComponent(fpdGrid, x++, "IRQ 5", 
				getComponent(parameters.getPlFpdIrqUsageCh5(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), true);
		addGridComponent(fpdGrid, x++, "IRQ 6", 
				getComponent(parameters.getPlFpdIrqUsageCh6(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), true);
		addGridComponent(fpdGrid, x++, "IRQ 7", 
				getComponent(parameters.getPlFpdIrqUsageCh7(), SubcoreGuiParameter.ParamType.CHECKBOX, (HResource)null), true);
		// FPD goes at row 1 of the outer panel, below the three-row LPD block.
		plToPsInterrupts.addComponent(0, 1, fpdGrid, false);
		mainGP.addComponent(0, gpy++, plToPsInterrupts, false);
		// The post-increment above returns gpy + 1, as the non-Telluride helper does, so
		// buildContent() treats both branches alike.
		return gpy;
	}


}
