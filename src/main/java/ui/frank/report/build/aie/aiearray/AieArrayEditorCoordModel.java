/*
 * Places tiles on a fixed grid of 60-unit squares with 10-unit gaps and a 20-unit margin, with row
 * 0 at the bottom; hit tests scan every tile.
 */
package ui.frank.report.build.aie.aiearray;

import java.awt.Rectangle;

import ui.frank.model.aiengine.AieCompilerSolution;
import ui.frank.model.aiengine.AieTile;

/**
 * The diagram's tile places: square tiles in a grid with gaps and a margin, column 0 at the left
 * and row 0 at the bottom.
 */
public class AieArrayEditorCoordModel extends AieArrayCoordModel {

    private static final int TILE_SIZE = 60;
    private static final int GAP = 10;
    private static final int MARGIN = 20;

    private final AieCompilerSolution m_solution;

    public AieArrayEditorCoordModel(AieCompilerSolution solution) {
        m_solution = solution;
    }

    @Override
    public Rectangle getTileBounds(int column, int row) {
        // Rows count down from the top edge: with 4 rows, row 0 lies at y = 20 + 3 * 70 = 230 and
        // row 3 at y = 20.
        int y = MARGIN + (m_solution.getRowCount() - 1 - row) * (TILE_SIZE + GAP);
        return new Rectangle(MARGIN + column * (TILE_SIZE + GAP), y, TILE_SIZE, TILE_SIZE);
    }

    @Override
    public int getWidth() {
        // Margins on both sides plus one pitch per column, less the trailing gap: 5 columns give
        // 40 + 350 - 10 = 380.
        return 2 * MARGIN + m_solution.getColumnCount() * (TILE_SIZE + GAP) - GAP;
    }

    @Override
    public int getHeight() {
        return 2 * MARGIN + m_solution.getRowCount() * (TILE_SIZE + GAP) - GAP;
    }

    @Override
    public AieTile getTileAt(int x, int y) {
        // Points that fall in gaps or margins match no tile and give null.
        for (AieTile tile : m_solution.getTiles()) {
            if (getTileBounds(tile.getColumn(), tile.getRow()).contains(x, y)) {
                return tile;
            }
        }
        return null;
    }
}
