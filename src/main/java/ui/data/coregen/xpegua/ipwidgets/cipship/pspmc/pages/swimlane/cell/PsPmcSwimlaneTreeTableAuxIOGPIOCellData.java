package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.cell;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.PsPmcSwimlanePinColRange;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.button.PsPmcSwimlaneTreeTableAuxIOGPIOButton;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.button.PsPmcSwimlaneTreeTableButton;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.frmwork.resource.HResource;

/**
 * A PsPmcSwimlaneTreeTableAuxIOGPIOCellData is used to hold GPIO I/O specific
 * data for an Aux I/O button in a swimlane. It has the information needed to
 * create the button and perform operations on that Aux I/O button.
 *
 */
public class PsPmcSwimlaneTreeTableAuxIOGPIOCellData extends PsPmcSwimlaneTreeTableCellData {

	/**
	 * The button is made here after the base constructor has stored the name it needs.
	 */
	public PsPmcSwimlaneTreeTableAuxIOGPIOCellData (String name, PsPmcSwimlanePinColRange psPmcSwimlanePinColRange,
			SubcoreGuiParameter.SubcoreIPType ipType) {
		super(name, psPmcSwimlanePinColRange, ipType);
		m_button = createButton();
	}

	@Override
	protected PsPmcSwimlaneTreeTableButton createButton() {
		return new PsPmcSwimlaneTreeTableAuxIOGPIOButton(m_name, (HResource)null);
	}
}
