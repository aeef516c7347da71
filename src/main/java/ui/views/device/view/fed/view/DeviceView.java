package ui.views.device.view.fed.view;

/**
 * The device view of a design: the part's sites and what is placed on them.
 */
public class DeviceView {

    /** Called once a long task on the design has ended, so the view shows the new design. */
    public void endLongTask() {
    }
}
