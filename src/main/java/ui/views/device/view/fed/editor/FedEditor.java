/*
 * The floorplan, device model and route API all come from the floorplan tab, while the manual
 * editing and cockpit are made here. The editor itself becomes the left side of a horizontal split
 * pane whose right side, a card panel of cockpits, starts hidden. Painting and point conversion
 * share one origin (m_originX, m_originY) and the scale factor of m_multiModeSupport. Pblock
 * gestures are dispatched by the tab's tool mode on press and by the editor's mode code on drag
 * and release.
 */
package ui.views.device.view.fed.editor;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;

import ui.data.PAFloorplan;
import ui.data.device.model.DeviceModel;
import ui.data.device.site.Site;
import ui.data.device.view.floorplan.pblock.Pblock;
import ui.data.device.view.floorplan.pblock.PblockRect;
import ui.data.device.view.holder.CoordHolder;
import ui.data.physdb.RouteApi;
import ui.utils.swing.panel.card.HCardPanel;
import ui.utils.PAToolMode;
import ui.utils.ToolMode;
import ui.views.FloorplanTab;
import ui.views.ProjectTab;
import ui.views.device.view.fed.editing.FedManualEditing;
import ui.views.device.view.fed.editing.assignrouting.FedAssignRoutingCockpit;
import ui.views.device.view.fed.editing.pblock.PblockPlannerView;
import ui.views.device.view.fed.helper.FedCoordHolder;
import ui.views.device.view.fed.view.DeviceView;
import ui.views.device.view.floorplan.pblock.PblockEdit;

/**
 * The editor of the device view: its canvas and the cockpit beside it, the zoom, what is drawn and
 * the design data it draws.
 */
public class FedEditor extends FloorplanEditor {

    public final DeviceView m_deviceView;
    public final FloorplanTab m_fpTab;
    public final ProjectTab m_projTab;
    public final PAFloorplan m_floorplan;
    public final DeviceModel m_deviceModel;
    public final RouteApi m_routeApi;
    public final FedCoordHolder m_coordHolder = new FedCoordHolder();
    public final FedMultiModeSupport m_multiModeSupport = new FedMultiModeSupport();
    /**
     * Field initializers run before the constructor body, so FedExecutive and FedPainter receive
     * this editor before m_floorplan, m_routeApi and the other fields set in the constructor are
     * assigned.
     */
    public final FedExecutive m_executive = new FedExecutive(this);
    public final FedPainter m_painter = new FedPainter(this);
    public final BasicStroke m_tripleWideStroke = new BasicStroke(3.0f);
    public final FedManualEditing m_manualEditing;
    /** The part of the device, in device coordinates, that the canvas shows and repaints. */
    public Rectangle m_viewableAndDamaged = new Rectangle();

    private final JComponent m_canvas;
    private final FedAssignRoutingCockpit m_cockpit;
    private final HCardPanel m_cockpitCardPanel = new HCardPanel();
    private final JSplitPane m_cockpitSplitPane;
    /**
     * A stack of saved paint and stroke pairs; each saveGraphicsContext is to be matched by one
     * restoreGraphicsContext, in reverse order.
     */
    private final Deque<Object[]> m_graphicsContexts = new ArrayDeque<Object[]>();
    /**
     * The device coordinate shown at the canvas's top-left corner; only fitViewableArea sets it.
     */
    private int m_originX, m_originY;

    public FedEditor(DeviceView deviceView, FloorplanTab fpTab, JComponent canvas) {
        m_deviceView = deviceView;
        m_fpTab = fpTab;
        m_projTab = fpTab;
        m_floorplan = fpTab.getFloorplan();
        m_deviceModel = m_floorplan.getDeviceModel();
        m_routeApi = fpTab.getRouteApi();
        m_canvas = canvas;
        m_manualEditing = new FedManualEditing(this);
        m_cockpit = new FedAssignRoutingCockpit(this);
        m_cockpit.setVisible(false);
        m_cockpitCardPanel.add(m_cockpit, "assignRouting");
        m_cockpitCardPanel.setVisible(false);
        setLayout(new BorderLayout());
        add(canvas, BorderLayout.CENTER);
        // The editor is the left component; a resize weight of 1.0 gives all extra width to the
        // canvas side, and a divider at Integer.MAX_VALUE with size 0 hides the cockpit until
        // setShowPblockPlannerView shows it.
        m_cockpitSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, this, m_cockpitCardPanel);
        m_cockpitSplitPane.setResizeWeight(1.0);
        m_cockpitSplitPane.setDividerLocation(Integer.MAX_VALUE);
        m_cockpitSplitPane.setDividerSize(0);
    }

    public FedAssignRoutingCockpit getAssignRoutingCockpitView() {
        return m_cockpit;
    }

    public HCardPanel getCockpitCardPanel() {
        return m_cockpitCardPanel;
    }

    public JSplitPane getCockpitSplitPane() {
        return m_cockpitSplitPane;
    }

    public Window getTopLevelFrame() {
        // Null while the canvas is not inside a window.
        return SwingUtilities.getWindowAncestor(m_canvas);
    }

    /**
     * Paints the canvas: the device's background and, in device coordinates, the sites of the
     * device model, the pblocks and the routing being assigned.
     */
    public void paint(Graphics2D g2D) {
        // The whole canvas is cleared in screen pixels before the transform is set, so the black
        // fill is not scaled.
        g2D.setColor(Color.BLACK);
        g2D.fillRect(0, 0, m_canvas.getWidth(), m_canvas.getHeight());
        double scale = m_multiModeSupport.getScaleFactor();
        // Scale, then translate: a device point p lands at (p - origin) * scale on the canvas, the
        // inverse of toLogical.
        g2D.scale(scale, scale);
        g2D.translate(-m_originX, -m_originY);
        // The device area in view; for example, an 800x600 canvas at scale 2 with origin (100, 50)
        // gives (100, 50, 400, 300), which _paintSites uses to skip tiles out of view.
        m_viewableAndDamaged = new Rectangle(m_originX, m_originY, (int) Math.ceil(m_canvas.getWidth() / scale),
                (int) Math.ceil(m_canvas.getHeight() / scale));
        if (m_coordHolder.m_canDrawSites) {
            _paintSites(g2D);
        }
        _paintPblocks(g2D);
        // Assigned steps, then neighbours, then the edit overlay, so each later layer draws on
        // top.
        m_manualEditing.m_assignRouting.drawAllAssignedRouteSolders(g2D);
        m_manualEditing.m_assignRouting.drawAllNeighborRouteSolders(g2D);
        paintEditing(g2D);
    }

    /** Fills the sites of the tiles in view, the sites of a tile one above the other. */
    private void _paintSites(Graphics2D g2D) {
        Rectangle area = m_viewableAndDamaged;
        // The last tile in view is clamped to the model's last column and row, so a view past the
        // device edge does not index beyond it.
        int lastColumn = Math.min(m_deviceModel.getNumColumns() - 1, m_coordHolder.getTileHighForLogX(area.x + area.width));
        int lastRow = Math.min(m_deviceModel.getNumRows() - 1, m_coordHolder.getTileHighForLogY(area.y + area.height));
        g2D.setColor(Color.DARK_GRAY);
        // The first tile is clamped at 0 for a view that starts left of or above the device.
        for (int column = Math.max(0, m_coordHolder.getTileLowForLogX(area.x)); column <= lastColumn; column++) {
            int x = m_coordHolder.getColumnStart(column);
            int width = m_coordHolder.getColumnEnd(column) - x;
            for (int row = Math.max(0, m_coordHolder.getTileLowForLogY(area.y)); row <= lastRow; row++) {
                List<Site> sites = m_deviceModel.getSites(column, row);
                // A tile's height is split evenly among its sites, each drawn 1 unit inside its
                // slot; for example, a 40-unit row with 4 sites gives 10 each, filled 8 high. An
                // empty tile gives 0 and draws nothing.
                int height = sites.isEmpty() ? 0 : (m_coordHolder.getRowEnd(row) - m_coordHolder.getRowStart(row)) / sites.size();
                for (int i = 0; i < sites.size(); i++) {
                    g2D.fillRect(x + 1, m_coordHolder.getRowStart(row) + i * height + 1, width - 2, height - 2);
                }
            }
        }
    }

    /** Outlines each rectangle of the pblocks under the root, with the pblock's name inside. */
    private void _paintPblocks(Graphics2D g2D) {
        // Walks breadth first: after a pblock's rectangles are drawn, its sorted pblocks join the
        // back of the queue. The walk starts from the root's pblocks, and the root's own
        // rectangles are not drawn.
        Deque<Pblock> pblocks = new ArrayDeque<Pblock>();
        m_floorplan.getRootPblock().createSortedPblockIter().forEachRemaining(pblocks::add);
        g2D.setColor(Color.MAGENTA);
        while (!pblocks.isEmpty()) {
            Pblock pblock = pblocks.poll();
            for (Iterator<PblockRect> rects = pblock.createRectIter(); rects.hasNext();) {
                Rectangle rect = m_coordHolder.getPblockRectRectangle(rects.next());
                g2D.draw(rect);
                // The name sits one font ascent below the top edge, so its top lines up just
                // inside the rectangle.
                g2D.drawString(pblock.getName(), rect.x + 2, rect.y + g2D.getFontMetrics().getAscent());
            }
            pblock.createSortedPblockIter().forEachRemaining(pblocks::add);
        }
    }

    /** @return the device point of the canvas point. */
    public Point toLogical(Point screenPt) {
        double scale = m_multiModeSupport.getScaleFactor();
        // Inverts the paint transform, truncating to whole device units; for example, canvas point
        // (300, 120) at scale 2 with origin (100, 50) gives (250, 110).
        return new Point((int) (screenPt.x / scale) + m_originX, (int) (screenPt.y / scale) + m_originY);
    }

    public void saveGraphicsContext(Graphics2D g2D) {
        // Only the paint and stroke are saved; other graphics state, such as the transform, is
        // not.
        m_graphicsContexts.push(new Object[] { g2D.getPaint(), g2D.getStroke() });
    }

    public void restoreGraphicsContext(Graphics2D g2D) {
        Object[] context = m_graphicsContexts.pop();
        g2D.setPaint((Paint) context[0]);
        g2D.setStroke((Stroke) context[1]);
    }

    /** Zooms and scrolls the canvas so that it shows the rectangle of the device. */
    public void fitViewableArea(Rectangle rect, boolean isAnimate) {
        // The scale takes the tighter of the two fits, so the whole rectangle shows; for example,
        // an 800x600 canvas and a 200x100 rectangle give min(4, 6) = 4. A canvas not yet laid out,
        // or an empty rectangle, keeps the old scale, though the origin still moves.
        if (m_canvas.getWidth() > 0 && m_canvas.getHeight() > 0 && rect.width > 0 && rect.height > 0) {
            m_multiModeSupport.m_scaleFactor = Math.min((double) m_canvas.getWidth() / rect.width,
                    (double) m_canvas.getHeight() / rect.height);
        }
        m_originX = rect.x;
        m_originY = rect.y;
        repaintAll();
    }

    @Override
    public void repaintAll() {
        m_canvas.repaint();
    }

    @Override
    public FloorplanTab getFloorplanTab() {
        return m_fpTab;
    }

    @Override
    public PAFloorplan getFloorplan() {
        return m_floorplan;
    }

    @Override
    public CoordHolder getCoordHolder() {
        return m_coordHolder;
    }

    @Override
    public Point getLogPoint(int x, int y) {
        return toLogical(new Point(x, y));
    }

    @Override
    public Rectangle getViewableArea() {
        double scale = m_multiModeSupport.getScaleFactor();
        return new Rectangle(m_originX, m_originY, (int) Math.ceil(m_canvas.getWidth() / scale),
                (int) Math.ceil(m_canvas.getHeight() / scale));
    }

    @Override
    public double getScaleFactor() {
        return m_multiModeSupport.getScaleFactor();
    }

    /**
     * The pblock planner view stays null, and getPblockPlannerView returns null, until it is first
     * shown.
     */
    private PblockEdit m_pblockEdit;
    private PblockPlannerView m_pblockPlannerView;

    /** @return the pblock gestures of the canvas, made on first use. */
    public PblockEdit getPblockEdit() {
        if (m_pblockEdit == null) {
            m_pblockEdit = new PblockEdit(this);
        }
        return m_pblockEdit;
    }

    @Override
    public PblockPlannerView getPblockPlannerView() {
        return m_pblockPlannerView;
    }

    /** Shows the pblock planner beside the canvas, made on first show, or hides it. */
    public void setShowPblockPlannerView(boolean isShow) {
        // A request to hide before the planner exists does nothing, so hiding never builds it.
        if (m_pblockPlannerView == null) {
            if (!isShow) {
                return;
            }
            m_pblockPlannerView = new PblockPlannerView();
            m_pblockPlannerView.init(this);
            // This block runs only once, so the selection listener is added once, and the planner
            // follows the floorplan's selection from the moment it is built.
            m_floorplan.getSelectionMgr().addEventListener(m_pblockPlannerView::processEvent);
            m_cockpitCardPanel.add(m_pblockPlannerView, "pblockPlanner");
        }
        if (isShow) {
            ((CardLayout) m_cockpitCardPanel.getLayout()).show(m_cockpitCardPanel, "pblockPlanner");
        }
        // Hiding keeps the planner built and its card in place; it only hides the panel and closes
        // the divider.
        m_cockpitCardPanel.setVisible(isShow);
        m_cockpitSplitPane.setDividerSize(isShow ? 6 : 0);
        // -1 lays the two out at their preferred widths once the split pane has its size, the
        // canvas taking the rest: the editor may not be laid out yet when the view opens with it.
        m_cockpitSplitPane.setDividerLocation(isShow ? -1 : Integer.MAX_VALUE);
        m_cockpitSplitPane.revalidate();
    }

    /** Starts the pblock gesture of the tab's tool mode. */
    public void processMousePressed(MouseEvent e) {
        // Press dispatch reads the tab's tool mode, while drag and release read getMode's numeric
        // code, so the two must agree for a gesture to finish.
        ToolMode mode = m_fpTab.getMode();
        if (mode == PAToolMode.CREATE_PBLOCK_MODE) {
            getPblockEdit().startCreatePblock(e);
        } else if (mode == PAToolMode.REDRAW_PBLOCK_MODE) {
            getPblockEdit().startSetPblockSize(e);
        } else if (mode == PAToolMode.ADD_PBLOCK_RECT_MODE) {
            getPblockEdit().startAddPblockRect(e);
        }
    }

    /** Follows the drag of the pblock gesture in progress. */
    public void processMouseDragged(MouseEvent e) {
        // Any nonzero mode code passes the drag on, whatever the gesture.
        if (getMode() != 0) {
            getPblockEdit().continueDragEvent(e);
        }
    }

    /** Ends the pblock gesture in progress: 13 draws a new pblock, 5 redraws one, 12 adds a rectangle. */
    public void processMouseReleased(MouseEvent e) {
        switch (getMode()) {
        case 13:
            getPblockEdit().endDrawAndCreatePblock(e);
            break;
        case 5:
            getPblockEdit().endSetPblockSize(e);
            break;
        case 12:
            getPblockEdit().endAddPblockRect(e);
            break;
        default:
            break;
        }
    }
}
