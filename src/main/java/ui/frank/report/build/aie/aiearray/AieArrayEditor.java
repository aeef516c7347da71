/*
 * Draws the AI Engine array as one box per tile, at positions taken from the view's coordinate
 * model and scaled by a zoom between 1/8 and 8. The editor listens to the tab's selection manager.
 * A click maps the point back to model coordinates, picks the tile there and sets it as the whole
 * selection, or an empty selection when there is no tile. Every selection event repaints the
 * editor, and events that come from elsewhere may also scroll to the selected tiles. Zoom changes
 * resize the editor through its preferred size and repaint the overview; cleanup removes the
 * selection listener.
 */
package ui.frank.report.build.aie.aiearray;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JViewport;

import ui.data.Selectable;
import ui.frank.model.aiengine.AieTile;
import ui.frank.view.FrankTab;
import ui.frmwork.UserPreferences;
import ui.frmwork.event.HEvent;
import ui.frmwork.event.HEventListener;
import ui.utils.swing.toolbar.HToolBar;
import ui.views.world.WorldViewOverview;

/**
 * The drawing of the AI Engine array: a box per tile, filled where a kernel is placed and named
 * after it, framed in red when selected. It zooms, and a click selects the tile in the tab's
 * selection.
 */
public class AieArrayEditor extends JPanel implements HEventListener {

    /**
     * Each zoom step doubles or halves the scale, so from 1.0 there are three steps down to the
     * minimum and three steps up to the maximum.
     */
    private static final double ZOOM_STEP = 2.0;
    private static final double MIN_ZOOM = 0.125;
    private static final double MAX_ZOOM = 8.0;
    private static final Color BACKGROUND = Color.WHITE;
    private static final Color KERNEL_COLOR = new Color(0xC6, 0xDB, 0xEF);
    private static final Color EMPTY_COLOR = new Color(0xEE, 0xEE, 0xEE);

    private final FrankTab m_tab;
    private final AieArrayReportView m_view;
    private double m_zoom = 1.0;
    private boolean m_showKernelNames = true;
    private WorldViewOverview m_overview;
    /**
     * A typed + or - zooms without a fixed center point; each key does nothing once its zoom limit
     * is reached.
     */
    private final KeyListener m_multiModeSupport = new KeyAdapter() {
        @Override
        public void keyTyped(KeyEvent e) {
            if (e.getKeyChar() == '+' && canZoomIn()) {
                zoomIn(null);
            } else if (e.getKeyChar() == '-' && canZoomOut()) {
                zoomOut(null);
            }
        }
    };

    public AieArrayEditor(FrankTab tab, AieArrayReportView view) {
        m_tab = tab;
        m_view = view;
        setBackground(BACKGROUND);
        tab.getSelectionMgr().addEventListener(this);
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Dividing by the zoom turns the view point into model coordinates: at zoom 2 a
                // click at (150, 90) looks up (75, 45).
                AieTile tile = _model().getTileAt((int) (e.getX() / m_zoom), (int) (e.getY() / m_zoom));
                List<Selectable> selection = new ArrayList<>();
                if (tile != null) {
                    selection.add(tile);
                }
                // The editor passes itself as the source, so handleEvent runs no auto-fit for the
                // selection events it causes itself.
                m_tab.getSelectionMgr().setSelection(selection, AieArrayEditor.this);
            }
        });
    }

    private AieArrayCoordModel _model() {
        return m_view.getDiagramView().getModel();
    }

    public Color getBackgroundColor() {
        return BACKGROUND;
    }

    public void setWorldViewOverview(WorldViewOverview overview) {
        m_overview = overview;
    }

    /** @return the key listener: + zooms in, - zooms out. */
    public KeyListener getMultiModeSupport() {
        return m_multiModeSupport;
    }

    /** Adds the zoom buttons to the tool bar. */
    public void initToolbar(HToolBar toolBar) {
        toolBar.createButton("zoom_in", null, "Zoom In", null).setText("Zoom In");
        toolBar.createButton("zoom_out", null, "Zoom Out", null).setText("Zoom Out");
        toolBar.createButton("zoom_fit", null, "Zoom Fit", null).setText("Zoom Fit");
    }

    /** Runs the tool bar's zoom commands. */
    public void actionPerformed(ActionEvent e) {
        // String.valueOf turns a null command into "null", which falls to the default case instead
        // of failing in the switch.
        switch (String.valueOf(e.getActionCommand())) {
            case "zoom_in":
                zoomIn(null);
                break;
            case "zoom_out":
                zoomOut(null);
                break;
            case "zoom_fit":
                zoomFit(true);
                break;
            default:
                break;
        }
    }

    public double getZoom() {
        return m_zoom;
    }

    public void setShowKernelNames(boolean showKernelNames) {
        m_showKernelNames = showKernelNames;
        repaintAll();
    }

    public boolean isShowKernelNames() {
        return m_showKernelNames;
    }

    /**
     * Keeps only the tiles of a mixed selection, in their order; other selectable kinds are
     * dropped.
     */
    private List<AieTile> _tiles(Collection<? extends Selectable> objects) {
        List<AieTile> tiles = new ArrayList<>();
        for (Selectable object : objects) {
            if (object instanceof AieTile) {
                tiles.add((AieTile) object);
            }
        }
        return tiles;
    }

    /**
     * Unions the view bounds of all given tiles and scrolls so that the union shows; an empty list
     * causes no scrolling.
     */
    private void _scrollTo(List<AieTile> tiles) {
        Rectangle bounds = null;
        for (AieTile tile : tiles) {
            Rectangle r = _toView(_model().getTileBounds(tile.getColumn(), tile.getRow()));
            bounds = bounds == null ? r : bounds.union(r);
        }
        if (bounds != null) {
            scrollRectToVisible(bounds);
        }
    }

    /**
     * Positions are truncated and sizes are rounded up, so the zoomed rectangle covers the whole
     * tile; at zoom 0.125 a 60-unit tile becomes 8 pixels (7.5 rounded up).
     */
    private Rectangle _toView(Rectangle r) {
        return new Rectangle((int) (r.x * m_zoom), (int) (r.y * m_zoom), (int) Math.ceil(r.width * m_zoom),
                (int) Math.ceil(r.height * m_zoom));
    }

    public boolean canFitSelection() {
        return !_tiles(m_tab.getSelectionMgr().getSelectionList()).isEmpty();
    }

    /** Scrolls so that the selected tiles show. */
    public void fitSelection() {
        _scrollTo(_tiles(m_tab.getSelectionMgr().getSelectionList()));
    }

    /** Fits the selection when the view's auto-fit preference is on. */
    public void processAutoFitSelection() {
        // The preference counts as off when it has never been set.
        if (UserPreferences.sharedInstance().getPreference("AUTO_FIT_SELECTION_AIE_ARRAY_VIEW", false)
                && canFitSelection()) {
            fitSelection();
        }
    }

    private List<AieTile> _highlightedTiles() {
        return m_tab.getHighlight() == null ? Collections.emptyList()
                : _tiles(m_tab.getHighlight().getHighlightedObjects());
    }

    public boolean canFitHighlight() {
        return !_highlightedTiles().isEmpty();
    }

    /** Scrolls so that the highlighted tiles show. */
    public void fitHighlight() {
        _scrollTo(_highlightedTiles());
    }

    public boolean canZoomIn() {
        return m_zoom < MAX_ZOOM;
    }

    public boolean canZoomOut() {
        return m_zoom > MIN_ZOOM;
    }

    /** Zooms in, keeping the point (in editor coordinates) in view when one is given. */
    public void zoomIn(Point center) {
        _setZoom(Math.min(MAX_ZOOM, m_zoom * ZOOM_STEP), center, ZOOM_STEP);
    }

    public void zoomOut(Point center) {
        _setZoom(Math.max(MIN_ZOOM, m_zoom / ZOOM_STEP), center, 1 / ZOOM_STEP);
    }

    /**
     * With a center, the point is moved to its new place by scaling it by factor, and a
     * viewport-sized rectangle centred there is scrolled into view: zooming in by 2 with center
     * (100, 50) and a 400x300 view asks for (0, -50, 400, 300).
     */
    private void _setZoom(double zoom, Point center, double factor) {
        m_zoom = zoom;
        repaintAll();
        if (center != null) {
            Rectangle view = getVisibleRect();
            scrollRectToVisible(new Rectangle((int) (center.x * factor) - view.width / 2,
                    (int) (center.y * factor) - view.height / 2, view.width, view.height));
        }
    }

    /** Zooms so that the whole array fits the viewport; only down to fit unless enlarging is allowed. */
    public void zoomFit(boolean canEnlarge) {
        // Fitting needs the viewport's visible size; outside a scroll viewport the zoom is left
        // unchanged.
        if (!(getParent() instanceof JViewport)) {
            return;
        }
        Dimension extent = ((JViewport) getParent()).getExtentSize();
        // The smaller ratio makes both directions fit: a 700x400 extent on a 1000x500 array gives
        // min(0.7, 0.8) = 0.7.
        double zoom = Math.min(extent.width / (double) _model().getWidth(),
                extent.height / (double) _model().getHeight());
        // A ratio of zero, as with an empty viewport, leaves the zoom unchanged.
        if (zoom > 0) {
            // Without enlarging, fitting only ever shrinks: a ratio of 2.5 stays at 1.0, while
            // with enlarging it becomes 2.5, capped at 8.
            m_zoom = canEnlarge ? Math.min(MAX_ZOOM, zoom) : Math.min(1.0, zoom);
            repaintAll();
        }
    }

    /** Sizes the editor to the zoom and paints it and its overview again. */
    public void repaintAll() {
        // revalidate makes the enclosing scroll pane read the new preferred size, so the scroll
        // bars follow the zoom.
        revalidate();
        repaint();
        if (m_overview != null) {
            m_overview.repaint();
        }
    }

    @Override
    public Dimension getPreferredSize() {
        // The model size times the zoom, rounded up so the edge of the last tile is not cut off.
        return new Dimension((int) Math.ceil(_model().getWidth() * m_zoom),
                (int) Math.ceil(_model().getHeight() * m_zoom));
    }

    @Override
    public void handleEvent(HEvent event) {
        // Every selection event repaints, whatever its source, so the red frames follow the
        // selection.
        repaintAll();
        if (event.getSource() != this) {
            processAutoFitSelection();
        }
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // A copy of the graphics is scaled, so tiles are drawn in model coordinates while the
        // caller's transform stays untouched; the finally block disposes of the copy.
        Graphics2D gfx = (Graphics2D) g.create();
        try {
            gfx.scale(m_zoom, m_zoom);
            List<Selectable> selection = m_tab.getSelectionMgr().getSelectionList();
            for (AieTile tile : m_view.getCompilerSolution().getTiles()) {
                Rectangle r = _model().getTileBounds(tile.getColumn(), tile.getRow());
                gfx.setColor(tile.getKernel().isEmpty() ? EMPTY_COLOR : KERNEL_COLOR);
                gfx.fill(r);
                // contains relies on AieTile.equals, so a selected tile matches by its column and
                // row.
                boolean selected = selection.contains(tile);
                gfx.setColor(selected ? Color.RED : Color.GRAY);
                gfx.setStroke(new BasicStroke(selected ? 3f : 1f));
                gfx.draw(r);
                if (m_showKernelNames && !tile.getKernel().isEmpty()) {
                    gfx.setColor(Color.BLACK);
                    // The name starts 4 units in from the left, with its baseline at the tile's
                    // vertical middle, measured in model units before scaling.
                    gfx.drawString(tile.getKernel(), r.x + 4, r.y + r.height / 2);
                }
            }
        } finally {
            gfx.dispose();
        }
    }

    /** Stops following the tab's selection. */
    public void cleanup() {
        m_tab.getSelectionMgr().removeEventListener(this);
    }
}
