/*
 * Draws the address map as a single column of cells in a zoomable graph component, one cell for
 * each address path that has a master segment. refreshGraph first sends get_bd_addr_segs to the
 * command engine. It then walks the system's address networks and their paths, wraps each master
 * segment in an AddressBlock and lays the cells out from top to bottom. The paint override scales
 * by the zoom and paints each visual of the current list.
 */
package ui.views.systembuilder.addressmap.graph;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;

import com.yworks.yfiles.view.GraphComponent;

import ui.cmd.CommandsProcessor;
import ui.data.systembuilder.RSBAddrNetwork;
import ui.data.systembuilder.RSBAddrPath;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.toolbar.HToolBar;
import ui.views.systembuilder.SystemTab;
import ui.views.systembuilder.addressmap.model.AddressBlock;

/**
 * The address map: a grid with one cell per assigned master segment of the system's address
 * networks, each labelled with its base address, high address and range.
 */
public class AddressMapPanel extends HPanel {

  /**
   * Cells sit at x 120 and start at y 30, and each is 160 wide and 40 high. So row r's top is 30 +
   * 40*r, which puts row 2 at 110.
   */
  private static final int CELL_X = 120;
  private static final int CELL_Y = 30;
  private static final int CELL_WIDTH = 160;
  private static final int CELL_HEIGHT = 40;

  private final SystemTab m_systemTab;
  private final HToolBar m_toolbar = new HToolBar("address_map_toolbar");
  private final GraphComponent m_graphComponent = new GraphComponent() {
    @Override
    protected void paintComponent(Graphics g) {
      super.paintComponent(g);
      // Works on a copy of the Graphics so that the scale does not carry into later painting. The
      // finally disposes the copy even when a visual throws.
      Graphics2D gfx = (Graphics2D) g.create();
      try {
        gfx.scale(getZoom(), getZoom());
        for (PartitionGridVisual visual : m_visuals) {
          visual.paint(() -> this, gfx);
        }
      } finally {
        gfx.dispose();
      }
    }
  };
  private volatile List<PartitionGridVisual> m_visuals = new ArrayList<>();

  public AddressMapPanel(SystemTab tab, boolean lazy) {
    super(new BorderLayout());
    m_systemTab = tab;
    JButton zoomFit = new JButton("Zoom Fit");
    // Zoom Fit only sets the zoom back to 1.0, the scale the cells are laid out at.
    zoomFit.addActionListener(e -> m_graphComponent.setZoom(1.0));
    m_toolbar.add(zoomFit);
    add(m_toolbar, BorderLayout.NORTH);
    add(m_graphComponent, BorderLayout.CENTER);
    // When lazy is set, the grid stays empty until refreshGraph is called.
    if (!lazy) {
      refreshGraph();
    }
  }

  public HToolBar getToolbar() {
    return m_toolbar;
  }

  public GraphComponent getGraphComponent() {
    return m_graphComponent;
  }

  /** Has the engine list the address segments, then rebuilds the grid from the address networks. */
  public void refreshGraph() {
    CommandsProcessor.sharedInstance().execTclCommand("get_bd_addr_segs");
    List<AddressBlock> blocks = new ArrayList<>();
    for (RSBAddrNetwork network : m_systemTab.getSystem().getAddrNetworkMgr().getAddrNetworks(true)) {
      for (RSBAddrPath path : network.getNetworkPaths()) {
        // Paths without a master segment get no cell.
        if (path.getMasterSegment() != null) {
          blocks.add(new AddressBlock(path.getMasterSegment()));
        }
      }
    }
    List<PartitionGridVisual> visuals = new ArrayList<>();
    for (int r = 0; r < blocks.size(); r++) {
      Rectangle cell = new Rectangle(CELL_X, CELL_Y + r * CELL_HEIGHT, CELL_WIDTH, CELL_HEIGHT);
      // Each visual gets its cell, its block, true, the index of the last row and its own row. For
      // three blocks the last index is 2.
      PartitionGridVisual visual = new PartitionGridVisual(cell, blocks.get(r), true, blocks.size() - 1, r);
      visual.setLastColumnShapeVisual(visual);
      visuals.add(visual);
    }
    // The new list replaces the old in one assignment, so a paint that is already looping finishes
    // over the old list.
    m_visuals = visuals;
    m_graphComponent.repaint();
  }
}
