/*
 * Builds a full grid of tiles from the compiler's solution message: one tile per column and row,
 * holding the kernel placed there or "" when none is. Tiles are added column by column, with rows
 * ascending within each column.
 */
package ui.frank.model.aiengine;

import java.util.ArrayList;
import java.util.List;

import ui.data.vitis.protobuf.AieCompile;

/**
 * The AI Engine compiler's solution of a build: the array's columns and rows and its tiles, each
 * with the kernel placed on it.
 */
public class AieCompilerSolution {

    private final int m_columns;
    private final int m_rows;
    private final List<AieTile> m_tiles = new ArrayList<AieTile>();

    public AieCompilerSolution(AieCompile.AieCompilerSolution data) {
        m_columns = data.getColumns();
        m_rows = data.getRows();
        for (int column = 0; column < m_columns; column++) {
            for (int row = 0; row < m_rows; row++) {
                // Every placement is scanned for each cell, so the work grows as cells times
                // placements; when two placements name the same cell, the last one in the list
                // wins.
                String kernel = "";
                for (AieCompile.AieKernelPlacement placement : data.getKernelsList()) {
                    if (placement.getColumn() == column && placement.getRow() == row) {
                        kernel = placement.getKernel();
                    }
                }
                m_tiles.add(new AieTile(column, row, kernel));
            }
        }
    }

    public int getColumnCount() {
        return m_columns;
    }

    public int getRowCount() {
        return m_rows;
    }

    public List<AieTile> getTiles() {
        return m_tiles;
    }
}
