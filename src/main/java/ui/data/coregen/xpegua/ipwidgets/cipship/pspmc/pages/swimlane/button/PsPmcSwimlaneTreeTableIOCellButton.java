package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.button;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcIoConfigPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.PsPmcSwimlaneConstants;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.PsPmcSwimlanePinColRange;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.frmwork.resource.HResource;
import ui.utils.Strings;

/**
 * Base button class for MIO subcells of the swimlane rows.
 */
public class PsPmcSwimlaneTreeTableIOCellButton extends PsPmcSwimlaneTreeTableButton {

    private String m_bank;
    private PsPmcSwimlanePinColRange m_pinColRange;

    // Used by the button action listener to update the associated param.
    private String m_paramName;
    protected SubcoreGuiParameter.ParamType m_paramType;
    protected String m_ioTypeParamName;
    protected boolean m_emioSupported;
    protected PsPmcIoConfigPage m_ioConfigPage;
    protected SubcoreGuiParameter.SubcoreIPType m_ipType;

    /**
     * Constructor
     * @param name Button name, e.g., "MIO 5"
     * @param bank Bank
     * @param paramName Param name associated with this button
     * @param paramType Param type used for the error lookup
     * @param ioTypeParamName Param name holding the IO type (MIO/EMIO)
     * @param emioSupported Y/N EMIO supported
     * @param pinColRange Pin column range of this button
     * @param resource Button resource
     * @param ioConfigPage IO Configuration page
     * @param ipType Subcore IP type used for the param reads/updates
     */
    public PsPmcSwimlaneTreeTableIOCellButton(String name, String bank, String paramName,
                                              SubcoreGuiParameter.ParamType paramType,
                                              String ioTypeParamName, boolean emioSupported,
                                              PsPmcSwimlanePinColRange pinColRange, HResource resource,
                                              PsPmcIoConfigPage ioConfigPage, SubcoreGuiParameter.SubcoreIPType ipType) {
        super(name, resource);
        m_bank = bank;
        m_paramName = paramName;
        m_paramType = paramType;
        m_ioTypeParamName = ioTypeParamName;
        m_emioSupported = emioSupported;
        m_pinColRange = pinColRange;
        m_ioConfigPage = ioConfigPage;
        m_ipType = ipType;

        // Runs after all fields are assigned because it reads the param name, type and page.
        setUsedAndErrorStates();
        setActionListener();
    }

    /**
     * When button is pressed, set the associated param (m_paramName) to this button's value.
     */
    @Override
    protected void setActionListener() {
        addActionListener(e -> setParamValue());
    }

    /**
     * Set state of button for whether used or in error state.
     */
    @Override
    protected void setUsedAndErrorStates() {
        resetUsedAndErrorStates();

        String paramName = getParamName();

        if (isParamEnabled(paramName)) {
            // Used only when the param's current value equals this button's value, e.g.
            // "BANK0_MIO_5" for bank "BANK0".
            if (getParamValue(paramName).equalsIgnoreCase(getButtonParamValue())) {
                setUsed(true);
                // The error is looked up only for a used button; unused buttons never show an
                // error.
                setError(paramHasError(paramName, m_paramType));
            }
        }
        setToolTipText(getButtonToolTip());
    }

    // Tool tip: button name plus the param value of this button
    @Override
    public String getButtonToolTip() {
        return m_name + PsPmcSwimlaneConstants.getButtonToolTipSeparator() + "[" + getButtonParamValue() + "]";
    }

    /** interface **/

    /**
     * Get param name for m_paramName.
     * @return m_paramName
     */
    protected String getParamName() {
        return(m_paramName);
    }

    /**
     * Get param value.
     * @param paramName Param name
     * @return Param value
     */
    protected String getParamValue(String paramName) {
        return m_ioConfigPage.getParamValue(paramName, m_ipType);
    }

    /**
     * Check param enabled
     * @param paramName Param name
     * @return True if the param is enabled
     */
    protected boolean isParamEnabled(String paramName) {
        return m_ioConfigPage.isParamEnabled(paramName, m_ipType);
    }

    /**
     * Check if param has an error.
     *
     * @param paramName Param name
     * @param paramType Param type
     * @return True if an error message exists for the param
     */
    protected boolean paramHasError(String paramName, SubcoreGuiParameter.ParamType paramType) {
        return Strings.isValid(m_ioConfigPage.getParamErrorMsg(paramName, paramType, m_ipType));
    }

    /**
     * Set param value for this button.
     */
    protected void setParamValue() {
        String paramName = getParamName();
        if (isParamEnabled(paramName)) {
            if (!getParamValue(paramName).equalsIgnoreCase(getButtonParamValue())) {
                // If IO Type is not set to "MIO", set it to "MIO" to avoid contradiction with IO Name / MIO.
                // Do this only if the parameter supports EMIO
                if (m_emioSupported && !getParamValue(m_ioTypeParamName).equalsIgnoreCase("MIO") ) {
                    m_ioConfigPage.setParamValue(m_ioTypeParamName, "MIO", m_ipType);
                }
                // Written after the IO type so that the pin value is set under the MIO type.
                m_ioConfigPage.setParamValue(paramName, getButtonParamValue(), m_ipType);
            }
        }
    }

    /**
     * @return Parameter value to be set to m_paramName, built from bank and pin column range.
     */
    protected String getButtonParamValue() {
        // Format: bank, "_MIO_", then the pin column range string for this IP type.
        return m_bank + "_MIO_" + m_pinColRange.getPinColRangeStr(m_ipType);
    }
}
