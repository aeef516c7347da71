package ui.data.pblock;

import java.awt.Component;

import ui.data.Floorplan;
import ui.data.common.shortint.ShortIntRectangle;
import ui.data.device.devmodeli;
import ui.data.device.view.floorplan.pblock.Pblock;
import ui.views.device.view.fed.editor.FloorplanEditor;

/**
 * Changes a pblock's ranges as a rectangle of it is resized.
 */
public class PblockUcfEditor {

    /**
     * Has the pblock's rectangle origRect become newRect, keeping the cells' location
     * constraints; the engine reads the rectangle's ranges with the resizing rectangle.
     */
    public void resize(FloorplanEditor editor, Component parent, Floorplan floorplan, Pblock pblock,
                       ShortIntRectangle origRect, ShortIntRectangle newRect, PblockResizingRect resizingRect) {
        PblockRequestBuilder requestBuilder = new PblockRequestBuilder(floorplan);
        // KeepAll keeps every location constraint of the pblock's cells.
        requestBuilder.setLocMode(PblockRequestBuilder.KeepAll);
        // The engine fills the builder from both rectangles and resizingRect. getMoveRequest has
        // to come after this call, or the request would be empty of the resize.
        devmodeli.PblockRequestBuilder_addResize(requestBuilder.getCPtr(), pblock.getCPtr(), origRect.getCPtr(),
                                                 newRect.getCPtr(), resizingRect.getCPtr());
        // No afterRun is given, so nothing is queued once the task ends.
        PblockMoveAgent.PblockUpdateTask.movePblock(parent, floorplan, pblock, requestBuilder.getMoveRequest(), null);
    }
}
