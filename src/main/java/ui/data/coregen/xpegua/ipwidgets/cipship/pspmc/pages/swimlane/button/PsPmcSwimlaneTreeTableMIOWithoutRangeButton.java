/*
 * A swimlane I/O cell button that only shows state: its action-listener hook does nothing, and its
 * used and error flags come from whether its one parameter is enabled and whether that parameter
 * reports an error. The tooltip is set from the parent's button tooltip on every refresh.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.button;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcIoConfigPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.PsPmcSwimlanePinColRange;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.frmwork.resource.HResource;

/**
 * A PsPmcSwimlaneTreeTableMIOWithoutRangeButton is used by PsPmcSwimlaneTreeTableMIOWithoutRangeCellData
 * to display in a swimlane table.
 *
 */
public class PsPmcSwimlaneTreeTableMIOWithoutRangeButton extends PsPmcSwimlaneTreeTableIOCellButton {
	public PsPmcSwimlaneTreeTableMIOWithoutRangeButton(final String name, final String bank, final String paramName, 
			final PsPmcSwimlanePinColRange psPmcPinColRange, final HResource resource, 
			final PsPmcIoConfigPage ioConfigPage, final SubcoreGuiParameter.SubcoreIPType ipType) {
		// No parameter type and no I/O-type parameter name are passed, and EMIO support is off, so
		// the state checks below work from the parameter name alone.
		super(name, bank, paramName, null, null, false, psPmcPinColRange, resource, ioConfigPage, ipType);
	}

	@Override
	protected void setActionListener() {
		// Intentionally no action listener for this button
	}
	
	@Override
	protected void setUsedAndErrorStates() {
		// Flags are cleared first, so a parameter that is not enabled leaves the button in the
		// reset state rather than with flags from an earlier refresh.
		resetUsedAndErrorStates();
		
		final String paramName = this.getParamName();

		if(isParamEnabled(paramName)) {
			this.setUsed(true);
			// The type argument is null because this button is built without a parameter type.
			this.setError(paramHasError(paramName, null));		
		}
		
		// The tooltip is refreshed even when the parameter is not enabled.
		this.setToolTipText(this.getButtonToolTip());
	}
}
