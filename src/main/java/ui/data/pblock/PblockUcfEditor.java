package ui.data.pblock;

import ui.MainWindow;
import ui.data.PAFloorplan;
import ui.data.common.shortint.ShortIntRectangle;
import ui.data.device.view.floorplan.pblock.Pblock;
import ui.views.device.view.fed.editor.FloorplanEditor;

/**
 * Changes a pblock's area to a rectangle dragged in the device view.
 */
public class PblockUcfEditor {

    /**
     * Replaces the pblock's ranges by those of the site grid types it may hold within the new
     * rectangle, keeping its location constraints where they are.
     */
    public void resize(FloorplanEditor fpEditor, MainWindow mainWindow, PAFloorplan floorplan, Pblock pblock,
            ShortIntRectangle origRect, ShortIntRectangle newRect, PblockResizingRect resizingRect) {
        PblockMultiRangeCr multiRange = new PblockMultiRangeCr(floorplan);
        multiRange.set(newRect, floorplan.getSiteGridTypeSet(pblock));
        PblockRequestBuilder requestBuilder = new PblockRequestBuilder(floorplan);
        requestBuilder.setReplaceMode(true);
        requestBuilder.setLocMode(PblockRequestBuilder.KeepAll);
        multiRange.asAddition(requestBuilder);
        if (requestBuilder.hasResizeRequest()) {
            PblockMoveAgent.PblockUpdateTask.resizePblock(fpEditor.getFloorplanTab().getTopLevelFrame(), floorplan,
                    pblock, requestBuilder.getResizeRequest());
        }
    }
}
