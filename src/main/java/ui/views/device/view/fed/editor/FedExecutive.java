package ui.views.device.view.fed.editor;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Line2D;
import java.util.List;
import java.util.Map;

import ui.data.Selectable;
import ui.data.physdb.RouteSolder;
import ui.data.xgd.Xgd;
import ui.utils.collection.couples.Pair;

/**
 * Finds and shapes the device's routing in the device view: the shape of a route step is the
 * bounds of its node, its arc the line from another step's node, and a point hits a step within a
 * few pixels of its shape.
 */
public class FedExecutive {

    /**
     * In the units of the tested point, which are device coordinates. A node's box grows by this
     * much on each side, and an arc hits within this distance.
     */
    private static final int HIT_MARGIN = 3;

    private final FedEditor m_editor;
    public Xgd m_xgd = new Xgd();

    public FedExecutive(FedEditor editor) {
        m_editor = editor;
    }

    public double getScaleFactor() {
        return m_editor.m_multiModeSupport.getScaleFactor();
    }

    /** @return the shape of the step's node, or null when it has none or is a gap. */
    public Shape getRouteSolderShape(RouteSolder rs, RouteSolder referenceRS, boolean isIncludeArcs, boolean isOutline) {
        // A gap step gives null before its node is read, so a gap never reaches getNode.
        return rs.hasNetGap() ? null : rs.getNode().getBounds();
    }

    /**
     * @return the shape of the step's node and, apart, the arc that joins it to the reference
     *         step's node (none without a reference), or null when the step has no shape
     */
    public Pair<Shape,Shape> getRouteSolderShape(RouteSolder rs, RouteSolder referenceRS) {
        Shape shape = getRouteSolderShape(rs, referenceRS, false, false);
        // If the step has no shape there is no pair at all, even when the reference has one.
        if (shape == null) {
            return null;
        }
        Shape referenceShape = referenceRS == null ? null : getRouteSolderShape(referenceRS, null, false, false);
        // Runs from the reference's centre to the step's centre: boxes (0,0,10,10) and
        // (20,0,10,10) give the line (5,5)-(25,5).
        Shape arc = referenceShape == null ? null : new Line2D.Double(referenceShape.getBounds2D().getCenterX(),
                referenceShape.getBounds2D().getCenterY(), shape.getBounds2D().getCenterX(), shape.getBounds2D().getCenterY());
        return new Pair<Shape,Shape>(shape, arc);
    }

    /** @return the shape of the wire of the tag, which the device data does not give here. */
    public Shape getWireShape(Long tileWireTag, boolean isOutline) {
        return null;
    }

    /** @return the step whose shape the point hits, with its node, or null. */
    public Pair<RouteSolder,Selectable> findNearestRouteSolder(RouteSolder referenceRS, List<RouteSolder> routeSolders,
            Point logPt, boolean isIncludeArcs) {
        for (RouteSolder rs : routeSolders) {
            // The first step in list order that is hit wins, not the closest one.
            if (_hits(getRouteSolderShape(rs, referenceRS, isIncludeArcs, false), logPt)) {
                return new Pair<RouteSolder,Selectable>(rs, rs.getNode());
            }
        }
        return null;
    }

    /** @return the step whose cached shape the point hits, with its node, or null. */
    public Pair<RouteSolder,Selectable> findNearestRouteSolder(RouteSolder referenceRS,
            Map<RouteSolder,Pair<Shape,Shape>> shapes, Point logPt, boolean isIncludeArcs) {
        for (Map.Entry<RouteSolder,Pair<Shape,Shape>> entry : shapes.entrySet()) {
            // The node is tested before the arc. The first entry hit in the map's iteration order
            // wins, so with overlapping shapes the pick follows that order.
            if (_hits(entry.getValue().getObj1(), logPt) || (isIncludeArcs && _hits(entry.getValue().getObj2(), logPt))) {
                return new Pair<RouteSolder,Selectable>(entry.getKey(), entry.getKey().getNode());
            }
        }
        return null;
    }

    private static boolean _hits(Shape shape, Point logPt) {
        if (shape == null) {
            return false;
        }
        // A line is tested by its distance to the segment, because its bounding box would also
        // catch points far off a diagonal.
        if (shape instanceof Line2D) {
            return ((Line2D) shape).ptSegDist(logPt) <= HIT_MARGIN;
        }
        Rectangle bounds = shape.getBounds();
        // A 10 by 10 box at (0,0) becomes 16 by 16 at (-3,-3), so points up to 3 outside it still
        // hit.
        bounds.grow(HIT_MARGIN, HIT_MARGIN);
        return bounds.contains(logPt);
    }
}
