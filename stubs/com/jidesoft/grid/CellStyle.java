package com.jidesoft.grid;

import java.awt.Color;

/**
 * Stand-in for JIDE's cell style: the background of a cell, none unless a style gives one.
 */
public class CellStyle {

    private int m_horizontalAlignment = -1;
    private Color m_background;

    public Color getBackground() {
        return m_background;
    }

    public void setBackground(Color background) {
        m_background = background;
    }

    public void setHorizontalAlignment(int horizontalAlignment) {
        m_horizontalAlignment = horizontalAlignment;
    }
}
