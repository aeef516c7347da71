package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.cell;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcIoConfigPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.PsPmcSwimlanePinColRange;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.button.PsPmcSwimlaneTreeTableButton;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.button.PsPmcSwimlaneTreeTableEMIOButton;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.frmwork.resource.HResource;

/**
 * A PsPmcSwimlaneTreeTableEMIOCellData is used to hold EMIO I/O specific
 * data for an I/O button in a swimlane. It has the information needed to
 * create the button and perform operations on that I/O button.
 *
 */
public class PsPmcSwimlaneTreeTableEMIOCellData extends PsPmcSwimlaneTreeTableIOCellData {

	public PsPmcSwimlaneTreeTableEMIOCellData(final String bank, 
			PsPmcSwimlanePinColRange psPmcSwimlanePinColRange, final String paramName, final PsPmcIoConfigPage ioConfigPage,
			SubcoreGuiParameter.SubcoreIPType ipType) {
		// EMIO cells have no name, parameter type or I/O type parameter, and EMIO support is off.
		super(null, bank, psPmcSwimlanePinColRange, paramName, null, null, false, ioConfigPage, ipType);
	}

	@Override
	protected PsPmcSwimlaneTreeTableButton createButton() {
		// The name is not passed, since EMIO cells carry none.
		return new PsPmcSwimlaneTreeTableEMIOButton(m_bank, m_paramName, m_pinColRange, (HResource)null, 
				m_ioConfigPage, m_ipType);
	}
}
