package ui.utils.svg;

import java.awt.geom.AffineTransform;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import org.apache.batik.swing.JSVGCanvas;
import org.apache.batik.swing.svg.SVGUserAgent;

import ui.frmwork.resource.HResource;

/**
 * A canvas showing a block diagram: it starts fitted to the window, zooms in (up to eight times)
 * and back out to the fitted size by the zoom buttons or the mouse wheel.
 */
public class SVGCanvasBD extends JSVGCanvas {
    /**
     * Each zoom in multiplies the scale by 1.25, and each zoom out divides by it.
     */
    private static final double ZOOM_STEP = 1.25;
    private static final double MAX_ZOOM = 8.0;
    private double m_zoom = 1.0;

    public SVGCanvasBD(HResource resource, SVGUserAgent userAgent, boolean eventsEnabled, boolean selectableText) {
        super(userAgent, eventsEnabled, selectableText);
        if (resource != null) {
            setName(resource.getEnumName());
        }
        addMouseWheelListener(new MouseWheelListener() {
            @Override
            public void mouseWheelMoved(MouseWheelEvent e) {
                // Negative rotation, with the wheel turned away from the user, zooms in. Any other
                // value zooms out.
                if (e.getWheelRotation() < 0) {
                    zoomIn();
                } else {
                    zoomOut();
                }
            }
        });
    }

    public boolean canZoomIn() {
        // Zooming in is allowed only while the next step stays within MAX_ZOOM. 1.25^9 ≈ 7.45 is
        // reached, but 1.25^10 ≈ 9.31 is refused.
        return m_zoom * ZOOM_STEP <= MAX_ZOOM;
    }

    public boolean canZoomOut() {
        // The fitted size, 1.0, is the floor.
        return m_zoom > 1.0;
    }

    public void zoomIn() {
        if (canZoomIn()) {
            zoom(ZOOM_STEP);
        }
    }

    public void zoomOut() {
        if (canZoomOut()) {
            zoom(1 / ZOOM_STEP);
        }
    }

    /** Back to the whole diagram fitted to the window. */
    public void zoomFit() {
        // The counter is reset together with the transform, so canZoomIn and canZoomOut match what
        // is shown.
        m_zoom = 1.0;
        resetRenderingTransform();
    }

    private void zoom(double factor) {
        m_zoom *= factor;
        // Translate, scale and translate back, so the step scales about the canvas centre and the
        // middle point stays put.
        AffineTransform at = AffineTransform.getTranslateInstance(getWidth() / 2.0, getHeight() / 2.0);
        at.scale(factor, factor);
        at.translate(-getWidth() / 2.0, -getHeight() / 2.0);
        AffineTransform rat = getRenderingTransform();
        // The step goes on top of the current transform, which can be null before the first
        // rendering.
        if (rat != null) {
            at.concatenate(rat);
        }
        setRenderingTransform(at);
    }
}
