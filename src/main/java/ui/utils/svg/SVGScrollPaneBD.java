package ui.utils.svg;

import javax.swing.BorderFactory;

import org.apache.batik.swing.JSVGScrollPane;

/**
 * A scroll pane around a block-diagram canvas.
 */
public class SVGScrollPaneBD extends JSVGScrollPane {

    public SVGScrollPaneBD(SVGCanvasBD canvas) {
        super(canvas);
    }

    public SVGCanvasBD getCanvas() {
        // canvas is the field the Batik scroll pane keeps. The cast holds because the constructor
        // takes only an SVGCanvasBD.
        return (SVGCanvasBD) canvas;
    }

    /** Drops the frame drawn around the canvas and its scroll bars. */
    public void removeAxisProps() {
        setBorder(BorderFactory.createEmptyBorder());
    }
}
