package com.jidesoft.grid;

import java.awt.Color;

/**
 * Stand-in for JIDE's com.jidesoft.grid.RowStripeTableStyleProvider: the background of each row,
 * taken from its colours in turn.
 */
public class RowStripeTableStyleProvider {

    private final Color[] m_colors;

    public RowStripeTableStyleProvider(Color[] colors) {
        m_colors = colors;
    }

    /** @return the colour of the view row */
    public Color getRowBackground(int row) {
        return m_colors[row % m_colors.length];
    }
}
