/*
 * Holds the fixed colours shared by the graph views: cell borders, address assignment fills,
 * interface connections, hierarchy fills, and highlight and selection tones.
 */
package ui.views.systembuilder.graphutils;

import java.awt.Color;

/**
 * Colours of the program's graph views.
 */
public class GraphColor {

  public static final Color CELL_BORDER_COLOR = new Color(0x80, 0x80, 0x80);
  public static final Color VALID_ADDR_ASSIGNMENT_COLOR = new Color(0xC6, 0xEF, 0xCE);
  public static final Color SLAVE_SEGMENT_ADDR_ASSIGN_COLOR = new Color(0xBD, 0xD7, 0xEE);
  public static final Color VIRTUAL_NOC_COLOR = new Color(0xE4, 0xD7, 0xF5);
  public static final Color INTERFACE_CONNECTION_COLOR = new Color(0x30, 0x60, 0xA0);
  /**
   * Expanded hierarchies fill lighter than collapsed ones, so the two states can be told apart.
   */
  public static final Color HIERARCHY_EXPANDED_FILL_COLOR = new Color(0xF4, 0xF4, 0xF4);
  public static final Color HIERARCHY_COLLAPSED_FILL_COLOR = new Color(0xDD, 0xDD, 0xDD);
  /**
   * Edges and nodes highlight in the same orange, and selected edges use a red that differs from
   * it.
   */
  public static final Color EDGE_HIGHLIGHT_COLOR = new Color(0xFF, 0x99, 0x00);
  public static final Color NODE_HIGHLIGHT_COLOR = new Color(0xFF, 0x99, 0x00);
  public static final Color EDGE_SELECTION_COLOR = new Color(0xE0, 0x20, 0x20);
}
