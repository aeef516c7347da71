package ui.views.device.view.fed.editor;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.util.List;

import ui.data.ahier.AHNet;
import ui.data.netlist.InstTerm;
import ui.data.physdb.RouteSolder;

/**
 * Draws the design's data in the device view.
 */
public class FedPainter {

    private final FedEditor m_editor;

    public FedPainter(FedEditor editor) {
        m_editor = editor;
    }

    /** Draws the route of each net, in the graphics' color and stroke; the loads are not marked apart. */
    public void drawRouteDataForNets(Graphics2D g2D, List<AHNet> nets, List<InstTerm> loads) {
        for (AHNet net : nets) {
            for (RouteSolder rs : m_editor.m_routeApi.getRouteSoldersOfNet(net)) {
                // A gap step is skipped before its shape is asked for, and a step whose shape is
                // null draws nothing.
                Shape shape = rs.hasNetGap() ? null : m_editor.m_executive.getRouteSolderShape(rs, null, true, false);
                if (shape != null) {
                    // Drawn through the executive's manager with g2D as given; nothing here sets
                    // its color or stroke.
                    m_editor.m_executive.m_xgd.m_mgr.draw(g2D, shape);
                }
            }
        }
    }
}
