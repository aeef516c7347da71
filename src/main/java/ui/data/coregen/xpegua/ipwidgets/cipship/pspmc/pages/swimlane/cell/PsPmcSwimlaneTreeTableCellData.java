/*
 * The base for swimlane cell data, holding a name, a pin-column range, an IP type and the cell's
 * button. The base constructor does not create the button. Each subclass constructor assigns
 * m_button from createButton after setting its own fields, and until then getButton returns null.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.cell;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.PsPmcSwimlanePinColRange;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.button.PsPmcSwimlaneTreeTableButton;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;

/**
 * A PsPmcSwimlaneTreeTableCellData is the base for the data behind a button
 * in a swimlane cell.
 *
 */
public abstract class PsPmcSwimlaneTreeTableCellData {

	protected String m_name;
	protected PsPmcSwimlanePinColRange m_pinColRange;
	protected PsPmcSwimlaneTreeTableButton m_button;
	protected SubcoreGuiParameter.SubcoreIPType m_ipType;
	
	public PsPmcSwimlaneTreeTableCellData (String name, PsPmcSwimlanePinColRange psPmcSwimlanePinColRange,
			SubcoreGuiParameter.SubcoreIPType ipType) {
		m_name = name;
		m_pinColRange = psPmcSwimlanePinColRange;
		m_ipType = ipType;
	}

	/**
	 * Subclass constructors call this after their own fields are set, because the button is built
	 * from them. A call from the base constructor would see those fields still unset.
	 */
	protected abstract PsPmcSwimlaneTreeTableButton createButton();

	public PsPmcSwimlaneTreeTableButton getButton() {
		return m_button;
	}

	public String getPinColRangeStr() {
		// The range string depends on the IP type, and m_pinColRange must not be null.
		return m_pinColRange.getPinColRangeStr(m_ipType);
	}

}
