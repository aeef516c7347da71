/*
 * Cell data for a property button. It keeps the I/O config page and builds a property button from
 * the cell name, that page and the IP type.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.cell;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcIoConfigPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.PsPmcSwimlanePinColRange;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.button.PsPmcSwimlaneTreeTableButton;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.button.PsPmcSwimlaneTreeTablePropertyButton;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.frmwork.resource.HResource;

/**
 * A PsPmcSwimlaneTreeTablePropertyCellData holds the data for a property
 * button in a swimlane.
 *
 */
public class PsPmcSwimlaneTreeTablePropertyCellData extends PsPmcSwimlaneTreeTableCellData {

	private PsPmcIoConfigPage m_ioConfigPage;

	public PsPmcSwimlaneTreeTablePropertyCellData(final String name, 
			PsPmcSwimlanePinColRange psPmcSwimlanePinColRange, final PsPmcIoConfigPage ioConfigPage,
			SubcoreGuiParameter.SubcoreIPType ipType) {
		super(name, psPmcSwimlanePinColRange, ipType);
		// The page must be stored before createButton runs, because createButton reads
		// m_ioConfigPage. In the other order the button would get a null page.
		m_ioConfigPage = ioConfigPage;
		m_button = createButton();
	}

	@Override
	protected PsPmcSwimlaneTreeTableButton createButton() {
		// The pin-column range is not passed to the button, and the resource is null.
		return new PsPmcSwimlaneTreeTablePropertyButton(m_name, (HResource)null, m_ioConfigPage, m_ipType);
	}
}
