/*
 * Holds one AI Engine tile's column, row and kernel, and presents it as a selectable object named
 * tile_<column>_<row>. Equality and hashing use only column and row, so a tile looked up again by
 * position matches the one held in a selection list.
 */
package ui.frank.model.aiengine;

import ui.data.PASelectableType;
import ui.data.Selectable;

/**
 * A tile of the AI Engine array, at its column and row, with the kernel placed on it or "".
 */
public class AieTile implements Selectable {

    private final int m_column;
    private final int m_row;
    private final String m_kernel;

    public AieTile(int column, int row, String kernel) {
        m_column = column;
        m_row = row;
        m_kernel = kernel;
    }

    public int getColumn() {
        return m_column;
    }

    public int getRow() {
        return m_row;
    }

    public String getKernel() {
        return m_kernel;
    }

    @Override
    public PASelectableType getObjectType() {
        return PASelectableType.AIE_TILE;
    }

    @Override
    public String getName() {
        return "tile_" + m_column + "_" + m_row;
    }

    @Override
    public String getTypeName() {
        return "AI Engine Tile";
    }

    @Override
    public String getInfo(boolean html) {
        // For tile (2, 3) with kernel k1 this gives "AI Engine Tile: tile_2_3 (k1)"; with an empty
        // kernel the parenthesis is omitted.
        return getTypeName() + ": " + getName() + (m_kernel.isEmpty() ? "" : " (" + m_kernel + ")");
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof AieTile && ((AieTile) obj).m_column == m_column && ((AieTile) obj).m_row == m_row;
    }

    @Override
    public int hashCode() {
        // Equal tiles have equal column and row, so they hash alike; tile (2, 3) hashes to 2003.
        return m_column * 1000 + m_row;
    }
}
