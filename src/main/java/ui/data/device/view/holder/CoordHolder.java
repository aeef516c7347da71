package ui.data.device.view.holder;

import java.awt.Point;
import java.awt.Rectangle;

import ui.data.common.shortint.ShortIntRectangle;
import ui.data.device.view.floorplan.pblock.PblockRect;

/**
 * The device coordinates of a view's tiles: tile columns and rows of one size side by side, so a
 * tile's bounds and the tile under a device point follow from its column and row.
 */
public class CoordHolder {

    /** The width and height of a tile, in device coordinates. */
    public static final int TILE_SIZE = 10;

    public int getColumnStart(int column) {
        // Column c spans [c*10, (c+1)*10); for example column 3 runs from 30 up to 40, and 40 is
        // where column 4 starts.
        return column * TILE_SIZE;
    }

    public int getColumnEnd(int column) {
        return (column + 1) * TILE_SIZE;
    }

    public int getRowStart(int row) {
        return row * TILE_SIZE;
    }

    public int getRowEnd(int row) {
        return (row + 1) * TILE_SIZE;
    }

    /** @return the column of the tile under the device x. */
    public int getTileLowForLogX(int logX) {
        // floorDiv rounds toward negative infinity, so x -1 gives column -1 and not 0, as
        // truncating division would.
        return Math.floorDiv(logX, TILE_SIZE);
    }

    /**
     * Same result as the low variant: a point on a boundary belongs to the tile that starts there.
     */
    public int getTileHighForLogX(int logX) {
        return Math.floorDiv(logX, TILE_SIZE);
    }

    /** @return the row of the tile under the device y. */
    public int getTileLowForLogY(int logY) {
        return Math.floorDiv(logY, TILE_SIZE);
    }

    public int getTileHighForLogY(int logY) {
        return Math.floorDiv(logY, TILE_SIZE);
    }

    /** @return the tiles of the rectangle that the two device points span. */
    public ShortIntRectangle getTileRectFromLogPoints(Point p1, Point p2) {
        int x1 = getTileLowForLogX(Math.min(p1.x, p2.x));
        int y1 = getTileLowForLogY(Math.min(p1.y, p2.y));
        int x2 = getTileHighForLogX(Math.max(p1.x, p2.x));
        int y2 = getTileHighForLogY(Math.max(p1.y, p2.y));
        // The high column and row go first in the call, then the low ones. For example points
        // (5,25) and (34,12) give columns 0..3 and rows 1..2. Tile numbers above 32767 wrap when
        // cast to short.
        return new ShortIntRectangle((short) x2, (short) y2, (short) x1, (short) y1);
    }

    /** @return the bounds of the pblock rectangle's tiles, in device coordinates. */
    public Rectangle getPblockRectRectangle(PblockRect pblockRect) {
        ShortIntRectangle tiles = pblockRect.getShortIntRectangle();
        // With no rectangle from the engine, an empty Rectangle at the origin is returned.
        if (tiles == null) {
            return new Rectangle();
        }
        int x1 = getColumnStart(tiles.getLowX());
        int y1 = getRowStart(tiles.getLowY());
        // The high tile is inclusive: columns 2..4 give x 20 and width 30.
        return new Rectangle(x1, y1, getColumnEnd(tiles.getHighX()) - x1, getRowEnd(tiles.getHighY()) - y1);
    }
}
