/*
 * Provides a swimlane cell button that sets its param to "EMIO" when clicked, and shows as used
 * while that param is enabled and already holds "EMIO". The base constructor runs the state update
 * and attaches the click listener that calls setParamValue.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.button;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcIoConfigPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.PsPmcSwimlanePinColRange;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.frmwork.resource.HResource;

/**
 * EMIO button for swimlane rows.
 */
public class PsPmcSwimlaneTreeTableEMIOButton extends PsPmcSwimlaneTreeTableIOCellButton {

    public PsPmcSwimlaneTreeTableEMIOButton(String bank, String paramName,
                                            PsPmcSwimlanePinColRange pinColRange, HResource resource,
                                            PsPmcIoConfigPage ioConfigPage, SubcoreGuiParameter.SubcoreIPType ipType) {
        // With a null param type and IO-type param name and EMIO support off, the inherited
        // MIO-switching branch is unused here.
        super("EMIO", bank, paramName, null, null, false, pinColRange, resource, ioConfigPage, ipType);
    }

    @Override
    protected void setParamValue() {
        String paramName = getParamName();
        // Skips the write when the value already matches, ignoring case.
        if (isParamEnabled(paramName) && !getParamValue(paramName).equalsIgnoreCase("EMIO")) {
            m_ioConfigPage.setParamValue(paramName, "EMIO", m_ipType);
        }
    }

    @Override
    protected String getButtonParamValue() {
        // Returns the param's current value, so the tooltip shows whatever the param holds.
        return getParamValue(getParamName());
    }

    /**
     * Mark the button used if its param is enabled and set to EMIO.
     */
    @Override
    protected void setUsedAndErrorStates() {
        resetUsedAndErrorStates();

        String paramName = getParamName();
        // Compares against the fixed "EMIO", because getButtonParamValue always equals the param
        // value and would always match; the error state is never set.
        if (isParamEnabled(paramName) && getParamValue(paramName).equalsIgnoreCase("EMIO")) {
            setUsed(true);
        }
        setToolTipText(getButtonToolTip());
    }
}
