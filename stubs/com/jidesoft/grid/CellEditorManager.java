package com.jidesoft.grid;

/**
 * Stand-in for JIDE's com.jidesoft.grid.CellEditorManager. The stand-in tables ask Swing for their
 * renderers and editors each time, so nothing is cached and a reset has nothing to clear.
 */
public class CellEditorManager {

    public static void resetInit() {
    }
}
