package com.jidesoft.grid;

import java.awt.Color;

/**
 * Stand-in for JIDE's cell style: the background of a cell, none unless a style gives one.
 */
public class CellStyle {

    private int m_horizontalAlignment = -1;

    public Color getBackground() {
        return null;
    }

    public void setHorizontalAlignment(int horizontalAlignment) {
        m_horizontalAlignment = horizontalAlignment;
    }
}
