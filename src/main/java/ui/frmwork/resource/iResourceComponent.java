package ui.frmwork.resource;

/**
 * A component that carries an HResource id.
 */
public interface iResourceComponent {

    /**
     * The id whose name identifies the component to the robot recorder.
     */
    HResource getResource();
}
