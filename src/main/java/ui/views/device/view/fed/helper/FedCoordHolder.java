package ui.views.device.view.fed.helper;

import java.awt.Rectangle;
import java.util.List;

import ui.data.common.shortint.ShortIntRectangle;
import ui.data.device.view.holder.CoordHolder;
import ui.data.physdb.RouteSolder;

/**
 * What the device view can draw at its zoom: its view level, and whether sites and tiles show;
 * and the device coordinates of its tiles.
 */
public class FedCoordHolder extends CoordHolder {

    public boolean m_canDrawSites = true;
    public boolean m_canDrawTiles = true;
    public float m_viewLevel = 3.0f;

    /** @return the bounds of the steps' nodes together, or null when none has bounds. */
    public Rectangle getRectangle(List<RouteSolder> routeSolders) {
        // Stays null until a step with bounds is found, so an empty list, or one of gaps only,
        // returns null.
        Rectangle rect = null;
        for (RouteSolder rs : routeSolders) {
            Rectangle bounds = rs.hasNetGap() ? null : rs.getNode().getBounds();
            if (bounds != null) {
                // union returns a new rectangle, so merging changes no node's bounds: (0,0,10,10)
                // and (20,5,10,10) give (0,0,30,15).
                rect = rect == null ? bounds : rect.union(bounds);
            }
        }
        return rect;
    }

    /**
     * @return the tile rectangle a drawn pblock snaps to. Tiles are the grid the view knows; the
     *         rectangle stands as drawn.
     */
    public ShortIntRectangle mapTileRectToPblockSnappingExtremas(ShortIntRectangle tileRect) {
        return tileRect;
    }
}
