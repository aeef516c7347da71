package ui.views.device.view.fed.editor;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JPanel;

import ui.data.PAFloorplan;
import ui.data.Selectable;
import ui.data.device.view.floorplan.pblock.PblockRect;
import ui.data.device.view.holder.CoordHolder;
import ui.views.FloorplanTab;
import ui.views.device.view.fed.editing.pblock.PblockPlannerView;

/**
 * The editing side of the device view's canvas: the editor mode of a gesture in progress (0 when
 * none), the shape and caption a drag draws, and the outlines of pblocks being made, all in device
 * coordinates and painted over the device.
 */
public abstract class FloorplanEditor extends JPanel {

    private int m_mode;
    private Shape m_movingShape;
    private Color m_movingColor;
    private Stroke m_movingStroke;
    private String m_caption;
    private Point m_captionPoint;
    private Color m_captionColor;
    private final ArrayList<Rectangle> m_temporaryPblocks = new ArrayList<Rectangle>();

    public abstract FloorplanTab getFloorplanTab();

    public abstract PAFloorplan getFloorplan();

    public abstract CoordHolder getCoordHolder();

    /** @return the device point of the canvas point. */
    public abstract Point getLogPoint(int x, int y);

    /** @return the part of the device the canvas shows, in device coordinates. */
    public abstract Rectangle getViewableArea();

    public abstract double getScaleFactor();

    /** @return the planner view beside the canvas, or null when it was never shown. */
    public abstract PblockPlannerView getPblockPlannerView();

    public abstract void repaintAll();

    public int getMode() {
        return m_mode;
    }

    public void setMode(int mode) {
        m_mode = mode;
    }

    /** @return a few pixels of the canvas, in device coordinates. */
    public int getLogMargin() {
        // Four pixels turned into device units and rounded up: scale 2.0 gives 2, scale 3.0 gives
        // 2 and scale 0.5 gives 8. Any positive scale gives at least 1.
        return (int) Math.ceil(4 / getScaleFactor());
    }

    /** Draws the shape of a drag in progress, in place of the last one. */
    public void drawMovingShapeWithoutCaption(Shape shape, Color color) {
        drawMovingShapeWithoutCaption(shape, color, null);
    }

    public void drawMovingShapeWithoutCaption(Shape shape, Color color, Stroke stroke) {
        m_movingShape = shape;
        m_movingColor = color;
        m_movingStroke = stroke;
        repaintAll();
    }

    /** Draws the caption of a drag at its end point. */
    public void drawCaption(String caption, Point startPoint, Point endPoint, Color color, boolean isAbove) {
        // Only the end point places the text. The caption stays until eraseAnimation or the next
        // caption.
        m_caption = caption;
        m_captionPoint = endPoint;
        m_captionColor = color;
        repaintAll();
    }

    /** Erases the shape and caption of a drag. */
    public void eraseAnimation() {
        // Color, stroke and caption point stay set but go unused, since painting checks only the
        // shape and the caption.
        m_movingShape = null;
        m_caption = null;
        repaintAll();
    }

    /** Outlines a pblock being made until eraseTemporaryPblock. */
    public void addTemporaryPblock(Rectangle rect) {
        // A null rectangle adds nothing but still repaints. The rectangle is kept, not copied, so
        // later changes to it show at the next paint.
        if (rect != null) {
            m_temporaryPblocks.add(rect);
        }
        repaintAll();
    }

    public void eraseTemporaryPblock() {
        m_temporaryPblocks.clear();
        repaintAll();
    }

    /** The canvas shows the cursor of its tool mode. */
    public void updateCursorShape(MouseEvent event) {
        // A null cursor makes the component take its parent's cursor.
        setCursor(null);
    }

    /** @return the rectangle of a pblock under the pointer; only a selected one when selected. */
    public PblockRect findPblockRect(MouseEvent event, boolean selected) {
        Point p = getLogPoint(event.getX(), event.getY());
        int margin = getLogMargin();
        // A square twice the margin wide, centred on the pointer: point (100,50) with margin 2
        // gives (98,48,4,4).
        return getFloorplan().findPblockRect(getCoordHolder(), new Rectangle(p.x - margin, p.y - margin, 2 * margin, 2 * margin),
                selected);
    }

    /** @return the pblock under the pointer, or null; the filter is not used. */
    public Selectable findObject(MouseEvent event, Object filter) {
        PblockRect rect = findPblockRect(event, false);
        return rect == null ? null : rect.getPblock();
    }

    /** Paints the drag's shape and caption and the pblocks being made, in device coordinates. */
    protected void paintEditing(Graphics2D g2D) {
        // The caller's stroke is put back at the end so a drag's stroke does not carry into later
        // painting. The color is left as last set.
        Stroke stroke = g2D.getStroke();
        for (Rectangle rect : m_temporaryPblocks) {
            // Pblocks being made use whatever stroke g2D came with, since the drag's stroke is set
            // only after them.
            g2D.setColor(Color.ORANGE);
            g2D.draw(rect);
        }
        if (m_movingShape != null) {
            g2D.setColor(m_movingColor == null ? Color.ORANGE : m_movingColor);
            g2D.setStroke(m_movingStroke == null ? new BasicStroke(1.0f) : m_movingStroke);
            g2D.draw(m_movingShape);
        }
        // Drawn last, so the caption sits over the shape and the pblock outlines.
        if (m_caption != null && m_captionPoint != null) {
            g2D.setColor(m_captionColor == null ? Color.ORANGE : m_captionColor);
            g2D.drawString(m_caption, m_captionPoint.x, m_captionPoint.y);
        }
        g2D.setStroke(stroke);
    }
}
