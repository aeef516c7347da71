package ui.views.device.view.fed.editor;

/**
 * The zoom of the device view: device units to screen pixels.
 */
public class FedMultiModeSupport {

    /**
     * Pixels per device unit; 1.0 shows one device unit per pixel.
     */
    public double m_scaleFactor = 1.0;

    public double getScaleFactor() {
        return m_scaleFactor;
    }
}
