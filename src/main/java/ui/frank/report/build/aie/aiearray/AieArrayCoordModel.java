package ui.frank.report.build.aie.aiearray;

import java.awt.Rectangle;

import ui.frank.model.aiengine.AieTile;

/**
 * Where the tiles of the AI Engine array stand in the diagram, at zoom 1.
 */
public abstract class AieArrayCoordModel {

    /** @return the bounds of the tile at the column and row. */
    public abstract Rectangle getTileBounds(int column, int row);

    /** @return the size of the whole array. */
    public abstract int getWidth();

    /**
     * Height of the whole array at zoom 1.
     */
    public abstract int getHeight();

    /** @return the tile at the point, or null. */
    public abstract AieTile getTileAt(int x, int y);
}
