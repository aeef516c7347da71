package ui.dlg.device.view.floorplan.pblock.panel;

import ui.dlg.common.gridpanel.GridPanel;

/**
 * The panel of a pblock's coordinates in the property panels.
 */
public class PblockCoordsPanel extends GridPanel {

    /** @return true when a coordinate was changed; the panel offers none to change. */
    public boolean isModified() {
        // It is always false, so callers never find coordinate edits here to apply.
        return false;
    }
}
