package com.jidesoft.grid;

import java.awt.Color;

/**
 * Stand-in for JIDE's cell style: the background of a cell, none unless a style gives one.
 */
public class CellStyle {

    public Color getBackground() {
        return null;
    }
}
