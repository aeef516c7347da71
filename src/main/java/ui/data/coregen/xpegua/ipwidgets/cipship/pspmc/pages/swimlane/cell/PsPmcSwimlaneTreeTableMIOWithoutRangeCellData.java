package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.cell;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcIoConfigPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.PsPmcSwimlanePinColRange;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.button.PsPmcSwimlaneTreeTableButton;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.button.PsPmcSwimlaneTreeTableMIOWithoutRangeButton;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.frmwork.resource.HResource;

/**
 * A PsPmcSwimlaneTreeTableMIOWithoutRangeCellData is used to hold MIO specific data for
 * an MIO button in a swimlane.  It has the information needed to create 
 * the button (like button name, pin range) and perform operations on that MIO
 * button.
 *
 */
public class PsPmcSwimlaneTreeTableMIOWithoutRangeCellData extends PsPmcSwimlaneTreeTableIOCellData{

	public PsPmcSwimlaneTreeTableMIOWithoutRangeCellData(final String name, final String bank, 
			PsPmcSwimlanePinColRange psPmcSwimlanePinColRange, final String paramName, 
			final PsPmcIoConfigPage ioConfigPage, SubcoreGuiParameter.SubcoreIPType ipType) {
		// The MIO case passes no parameter type and no I/O type parameter name, and turns EMIO
		// support off.
		super(name, bank, psPmcSwimlanePinColRange, paramName, null, null, false, ioConfigPage, ipType);
	}

	@Override
	protected PsPmcSwimlaneTreeTableButton createButton() {
		// The parameter type and EMIO flag are not passed, since this button fixes them itself.
		return new PsPmcSwimlaneTreeTableMIOWithoutRangeButton(m_name, m_bank, m_paramName, m_pinColRange, 
				(HResource)null, m_ioConfigPage, m_ipType);
	}
}
