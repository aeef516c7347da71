package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.button;

import ui.frmwork.resource.HResource;

/**
 * Swimlane button that is marked used only when its peripheral or signal names AuxIO or GPIO.
 */
public class PsPmcSwimlaneTreeTableAuxIOGPIOButton extends PsPmcSwimlaneTreeTableButton {

    /**
     * Constructor.
     */
    public PsPmcSwimlaneTreeTableAuxIOGPIOButton(String name, HResource resource) {
        super(name, resource);
        setUsedAndErrorStates();
    }

    /**
     * The button is used/highlighted if the peripheral or signal is AuxIO or GPIO.
     */
    @Override
    protected void setUsedAndErrorStates() {
        resetUsedAndErrorStates();

        // Without both a peripheral and a signal the button stays unused, without error and
        // without a tool tip.
        if (!isValidPeripheralAndSignal()) {
            return;
        }

        // Set used if AuxIO/GPIO is used
        if (isAuxioGpioPeripheralOrSignal()) {
            setUsed(true);
        }

        // Set error if a conflict is reported
        if (isErrorInPeripheralOrSignal()) {
            setError(true);
        }

        if (isAuxioGpioPeripheralOrSignal()) {
            setToolTipText(getButtonToolTip());
        }
    }

    /**
     * @return AuxIO/GPIO tool tip, or null if not an AuxIO/GPIO peripheral or signal
     */
    @Override
    public String getButtonToolTip() {
        return isValidPeripheralAndSignal() && isAuxioGpioPeripheralOrSignal() ? super.getButtonToolTip() : null;
    }
}
