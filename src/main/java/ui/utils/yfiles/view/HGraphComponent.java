/*
 * Links a yFiles canvas to the selection manager and highlight of the active project tab. A click
 * turns the nodes under the pointer into their design objects and passes them to the selection
 * manager. Selection events then clear the graph selection and let the subclass select again, and
 * highlight events rebuild the set of highlighted items. paintComponent draws the highlight and
 * selection styles on top of the normal painting, using the zoom and the view point. Subclasses
 * supply the styles, the input mode and the way a selection is applied.
 */
package ui.utils.yfiles.view;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.yworks.yfiles.geometry.IRectangle;
import com.yworks.yfiles.geometry.PointD;
import com.yworks.yfiles.graph.IEdge;
import com.yworks.yfiles.graph.IGraph;
import com.yworks.yfiles.graph.IModelItem;
import com.yworks.yfiles.graph.INode;
import com.yworks.yfiles.graph.styles.HtmlLabelStyle;
import com.yworks.yfiles.graph.styles.IEdgeStyle;
import com.yworks.yfiles.graph.styles.INodeStyle;
import com.yworks.yfiles.view.input.NavigationInputMode;

import ui.MainWindow;
import ui.data.Highlight;
import ui.data.PAHighlight;
import ui.data.PASelectionMgr;
import ui.data.Selectable;
import ui.frmwork.event.HEvent;
import ui.frmwork.event.HEventListener;
import ui.utils.yfiles.data.HYObject;
import ui.utils.yfiles.graph.HDefaultGraph;
import ui.utils.yfiles.view.input.HGraphMouseInputMode;

/**
 * The program's graph canvas over the main window's project tab: a click selects the design
 * objects of the items hit in the selection manager, the graph selection follows the selection
 * manager, highlighted objects are drawn in the highlight style, and the view zooms in, out and to
 * fit.
 */
public abstract class HGraphComponent extends com.yworks.yfiles.view.GraphComponent implements HEventListener {

  /**
   * zoomIn multiplies by this and zoomOut divides by it, so one of each brings the zoom back: 1.0
   * goes to 1.25, then back to 1.0.
   */
  private static final double ZOOM_FACTOR = 1.25;

  private final MainWindow m_mainWindow;
  private HDefaultGraph m_masterGraph;
  private boolean m_allowEdgeSelected;
  /**
   * Rebuilt whole by applyHighlight. A linked set keeps the order in which items were added and
   * holds only once an item shared by two objects.
   */
  private final Set<IModelItem> m_highlighted = new LinkedHashSet<>();
  protected HGraphMouseInputMode m_graphMouseInputMode;
  private NavigationInputMode m_navigationInputMode;

  public HGraphComponent(MainWindow mainWindow) {
    m_mainWindow = mainWindow;
    // This abstract call runs inside the superclass constructor, before the subclass's own fields
    // are initialised, so the subclass's createInputMode must not depend on them.
    createInputMode();
    // With no main window there is no selection manager or highlight, and the canvas registers
    // with neither.
    if (getPASelection() != null) {
      getPASelection().addEventListener(this);
    }
    if (getPAHighlight() != null) {
      getPAHighlight().addEventListener(this);
    }
    addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent e) {
        // The click arrives in screen pixels and is turned into graph coordinates before the hit
        // test.
        selectAt(toWorldCoordinates(e.getPoint()));
      }
    });
  }

  /** Shows the graph, after setting the styles its new items take. */
  public void setHGraph(HDefaultGraph graph) {
    // applyHighlight looks up the items of design objects in this graph only.
    m_masterGraph = graph;
    configDefaultStyles(graph);
    setGraph(graph);
  }

  public HDefaultGraph getMasterGraph() {
    return m_masterGraph;
  }

  protected abstract void configDefaultStyles(IGraph graph);

  protected abstract void createInputMode();

  protected abstract IEdgeStyle createEdgeHighlightStyle();

  protected abstract INodeStyle createNodeHighlightStyle();

  protected abstract IEdgeStyle createEdgeSelectionStyle();

  protected abstract INodeStyle createNodeSelectionStyle();

  /** Selects in the graph the items of the objects the selection manager holds. */
  public abstract void applySelection(boolean sameViewSelection);

  public static HtmlLabelStyle createLabelStyle() {
    return new HtmlLabelStyle();
  }

  public void setAllowEdgeSelected(boolean allowEdgeSelected) {
    m_allowEdgeSelected = allowEdgeSelected;
  }

  public boolean isEdgeSelectedAllowed() {
    return m_allowEdgeSelected;
  }

  public void setMouseInputMode(HGraphMouseInputMode mouseInputMode) {
    m_graphMouseInputMode = mouseInputMode;
  }

  public void setNavigationInputMode(NavigationInputMode navigationInputMode) {
    m_navigationInputMode = navigationInputMode;
  }

  public PASelectionMgr getPASelection() {
    // Read on each call from whichever project tab is active now. The listeners added in the
    // constructor stay on the managers that were active at that time.
    return m_mainWindow == null ? null : m_mainWindow.getActiveProjectTab().getSelectionMgr();
  }

  public PAHighlight getPAHighlight() {
    return m_mainWindow == null ? null : m_mainWindow.getActiveProjectTab().getHighlight();
  }

  public void zoomIn() {
    setZoom(getZoom() * ZOOM_FACTOR);
  }

  public void zoomOut() {
    setZoom(getZoom() / ZOOM_FACTOR);
  }

  public void zoomFit() {
    fitGraphBounds();
  }

  /** Scrolls the first selected node to the middle of the view when it is not wholly in view. */
  public void processAutoFitSelection() {
    // Nodes are walked in graph order and only the first selected one is used. The visible area in
    // graph units is the component size divided by the zoom: 800 pixels at zoom 2 show 400 units.
    for (INode node : getGraph().getNodes()) {
      if (getSelection().isSelected(node)) {
        IRectangle r = node.getLayout();
        double width = getWidth() / getZoom();
        double height = getHeight() / getZoom();
        PointD viewPoint = getViewPoint();
        if (r.getX() < viewPoint.x || r.getY() < viewPoint.y || r.getX() + r.getWidth() > viewPoint.x + width
            || r.getY() + r.getHeight() > viewPoint.y + height) {
          // Puts the node's centre at the centre of the visible area. A node bigger than the view
          // is centred too, with its edges outside the view.
          setViewPoint(new PointD(r.getX() + (r.getWidth() - width) / 2, r.getY() + (r.getHeight() - height) / 2));
        }
        return;
      }
    }
  }

  /** Marks the items of the highlighted objects, to draw them in the highlight style. */
  public void applyHighlight() {
    // Cleared first, so that objects no longer highlighted lose their marks even when there is no
    // highlight or no graph.
    m_highlighted.clear();
    if (getPAHighlight() != null && m_masterGraph != null) {
      for (Selectable selectable : getPAHighlight().getHighlightedObjects()) {
        // An object with no items adds nothing, because the lookup answers an empty list.
        m_highlighted.addAll(m_masterGraph.getIModelItem(selectable));
      }
    }
    repaint();
  }

  /** @return the nodes hit at the point. */
  protected Object getPointHits(PointD point) {
    // Only nodes are tested. Every node whose box holds the point counts, so a group and a child
    // inside it are both hit.
    List<IModelItem> hits = new ArrayList<>();
    for (INode node : getGraph().getNodes()) {
      if (node.getLayout().contains(point)) {
        hits.add(node);
      }
    }
    return hits;
  }

  /** Selects, in the selection manager, the design objects of the items hit at the point. */
  protected void selectAt(PointD point) {
    Object hits = getPointHits(point);
    List<Selectable> selectables = new ArrayList<>();
    // The result is typed Object. Anything that is not a collection gives an empty list, and that
    // empty list still goes to the selection manager and clears it.
    if (hits instanceof Collection) {
      for (Object item : (Collection<?>) hits) {
        // Items whose tag is not a program graph object add nothing. The contains check keeps a
        // design object shared by two hit items only once, in hit order.
        Object tag = ((IModelItem) item).getTag();
        if (tag instanceof HYObject) {
          for (Selectable selectable : ((HYObject) tag).getSelectables()) {
            if (!selectables.contains(selectable)) {
              selectables.add(selectable);
            }
          }
        }
      }
    }
    if (getPASelection() != null) {
      // Passing this canvas as the source lets handleEvent tell its own selections from selections
      // made elsewhere.
      getPASelection().setSelection(selectables, this);
    }
  }

  @Override
  public void handleEvent(HEvent event) {
    // Any event other than a highlight change is treated as a selection change.
    if (event.getType() == Highlight.HIGHLIGHT_CHANGED) {
      applyHighlight();
      return;
    }
    // Clearing first means applySelection starts from nothing; without this, items of objects no
    // longer selected would stay selected.
    getSelection().clear();
    // The flag is true only when this canvas made the selection through a click.
    applySelection(event.getSource() == this);
    repaint();
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D gfx = (Graphics2D) g.create();
    try {
      // Scaling before translating maps a graph point p to (p - viewPoint) * zoom on screen. For
      // example, x 150 with a view point x of 100 at zoom 2 lands at 100 pixels.
      gfx.scale(getZoom(), getZoom());
      gfx.translate(-getViewPoint().x, -getViewPoint().y);
      // Highlights are painted first and selection styles after them, so a node that is both shows
      // its selection on top. Styles are made anew for each item on each paint.
      for (IModelItem item : m_highlighted) {
        _paintItem(gfx, item, createNodeHighlightStyle(), createEdgeHighlightStyle());
      }
      for (INode node : getGraph().getNodes()) {
        if (getSelection().isSelected(node)) {
          _paintItem(gfx, node, createNodeSelectionStyle(), null);
        }
      }
      for (IEdge edge : getGraph().getEdges()) {
        if (getSelection().isSelected(edge)) {
          _paintItem(gfx, edge, null, createEdgeSelectionStyle());
        }
      }
    } finally {
      gfx.dispose();
    }
  }

  /**
   * Items that are neither nodes nor edges are skipped.
   */
  private void _paintItem(Graphics2D gfx, IModelItem item, INodeStyle nodeStyle, IEdgeStyle edgeStyle) {
    if (item instanceof INode) {
      paintNode(gfx, (INode) item, nodeStyle);
    } else if (item instanceof IEdge) {
      paintEdge(gfx, (IEdge) item, edgeStyle);
    }
  }
}
