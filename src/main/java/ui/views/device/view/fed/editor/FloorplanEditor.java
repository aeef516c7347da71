package ui.views.device.view.fed.editor;

/**
 * The editor of a floorplan's device view while pblocks are drawn on it.
 */
public class FloorplanEditor {

    /** The outline of a pblock being drawn, shown until the pblock is made or given up. */
    private java.awt.Rectangle m_temporaryPblock;

    /** Takes away the outline of the pblock being drawn. */
    public void eraseTemporaryPblock() {
        m_temporaryPblock = null;
    }
}
