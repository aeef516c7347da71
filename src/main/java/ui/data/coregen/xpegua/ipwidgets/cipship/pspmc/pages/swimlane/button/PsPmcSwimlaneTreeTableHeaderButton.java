package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.button;

import ui.frmwork.resource.HResource;

/**
 * Button for right tree table header.
 */
public class PsPmcSwimlaneTreeTableHeaderButton extends PsPmcSwimlaneTreeTableButton {

    /**
     * Constructor
     * @param name Button name
     * @param resource Button resource
     */
    public PsPmcSwimlaneTreeTableHeaderButton(String name, HResource resource) {
        // The peripheral and signal are unset at construction, so this leaves the button unused
        // until setUsedAndErrorStates(peripheral, signal) is called.
        super(name, resource);
        setUsedAndErrorStates();
    }

    /** interface from PsPmcSwimlaneTreeTableButton *********************************************************************/

    /**
     * Set state of button for whether used or in error state.
     */
    @Override
    protected void setUsedAndErrorStates() {
        resetUsedAndErrorStates();

        if (!isValidPeripheralAndSignal()) {
            return;
        }

        // Any header button with a valid peripheral and signal counts as used.
        setUsed(true);

        // Set error if a conflict is reported
        if (isErrorInPeripheralOrSignal()) {
            setError(true);
        }

        setToolTipText(getButtonToolTip());
    }
}
