/*
 * Builds a NoC block model in the stubbed Engine: a top block holds sub-blocks A, with NMU
 * interface M, and B, with NSU interface S, plus one connection from M to S. The test opens Views
 * > NoC Constraints and inspects the yFiles graph. It checks for one group node per block nested
 * under top, interface nodes coloured by mode, and one arrowed edge. It also exercises the tool
 * bar zoom buttons and selection in both directions with the project's selection manager. block
 * and nocInterface create handles with stubbed getters, while findAll, click and viewsMenu search
 * the Swing tree.
 */
package ui.views.noc.constraints.yFiles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import com.yworks.yfiles.geometry.IRectangle;
import com.yworks.yfiles.graph.IEdge;
import com.yworks.yfiles.graph.IGraph;
import com.yworks.yfiles.graph.INode;
import com.yworks.yfiles.graph.styles.ArrowType;
import com.yworks.yfiles.graph.styles.PolylineEdgeStyle;
import com.yworks.yfiles.graph.styles.ShapeNodeStyle;

import engine.Engine;
import ui.MainWindow;
import ui.PlanAhead;
import ui.data.PASelectionMgr;
import ui.data.Selectable;
import ui.data.blockmodel.NocInterface;
import ui.project.projecti;
import ui.views.systembuilder.graphutils.GraphColor;

class NocConstraintsViewTest {

    /**
     * Returns a block handle whose interface getter yields a list handle filled with the given
     * interfaces. With no interfaces, as for top, that list is empty.
     */
    private static long block(String name, long... interfaces) {
        long block = Engine.newHandle();
        Engine.set(block, "DesignBlock_getInstanceName", name);
        long list = Engine.newHandle();
        for (long i : interfaces) {
            Engine.elements(list).add(i);
        }
        Engine.set(block, "DesignBlock_getNocInterfaces", list);
        return block;
    }

    /**
     * The name is the text after the last slash, so top/A/M gives M. A path without a slash is
     * used whole, since lastIndexOf returns -1 and substring starts at 0. The mode is stored as
     * the enum ordinal.
     */
    private static long nocInterface(String path, int mode) {
        long i = Engine.newHandle();
        Engine.set(i, "NocInterface_getName", path.substring(path.lastIndexOf('/') + 1));
        Engine.set(i, "NocInterface_getPath", path);
        Engine.set(i, "NocInterface_getNocMode", mode);
        return i;
    }

    private static <T extends Component> List<T> findAll(Container root, Class<T> type, List<T> found) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                findAll((Container) c, type, found);
            }
        }
        return found;
    }

    /**
     * Clicks the first button, in tree order, whose action command matches, and fails the test
     * when there is none.
     */
    private static void click(Container root, String command) {
        for (AbstractButton b : findAll(root, AbstractButton.class, new ArrayList<>())) {
            if (command.equals(b.getActionCommand())) {
                b.doClick();
                return;
            }
        }
        throw new AssertionError("no button " + command);
    }

    @Test
    void viewShowsBlocksAsNestedGroupsZoomsAndFollowsSelection() throws Exception {
        // Block model: top holds sub-blocks A (an NMU) and B (an NSU), and connects A to B.
        long nmu = nocInterface("top/A/M", NocInterface.NocMode.NMU.ordinal());
        long nsu = nocInterface("top/B/S", NocInterface.NocMode.NSU.ordinal());
        long top = block("top");
        long subBlocks = Engine.newHandle();
        Engine.elements(subBlocks).add(block("A", nmu));
        Engine.elements(subBlocks).add(block("B", nsu));
        Engine.set(top, "DesignBlock_getSubBlocks", subBlocks);
        long connection = Engine.newHandle();
        Engine.set(connection, "NocConnection_getSourcePath true", "top/A/M");
        Engine.set(connection, "NocConnection_getTargetPath true", "top/B/S");
        long connections = Engine.newHandle();
        Engine.elements(connections).add(connection);
        Engine.set(top, "DesignBlock_getNocConnections", connections);
        long mgr = Engine.newHandle();
        Engine.set(mgr, "NocViewMgr_getBlockModel true", top);
        // The view manager is reached through the current project, and the current design's
        // project getter is stubbed to return that same project.
        Engine.set(projecti.get_current_project(), "Project_getNocViewMgr", mgr);
        Engine.set(projecti.get_current_design(), "Design_getProject", projecti.get_current_project());

        // The application starts only after every stub is in place, so the view reads the finished
        // model when it opens.
        PlanAhead.main(new String[0]);
        NocConstraintsNoCViewGraphComponent[] view = new NocConstraintsNoCViewGraphComponent[1];
        SwingUtilities.invokeAndWait(() -> {
            MainWindow window = PlanAhead.sharedInstance().getActiveMainWindow();
            JMenu views = viewsMenu(window.getFrame().getJMenuBar());
            assertEquals("Views", views.getText());
            JMenuItem item = views.getItem(0);
            assertEquals("NoC Constraints", item.getText());
            item.doClick();
            view[0] = findAll(window.getFrame().getRootPane(), NocConstraintsNoCViewGraphComponent.class,
                    new ArrayList<>()).get(0);
        });
        NocConstraintsNoCViewGraphComponent component = view[0];
        // Let the deferred zoom-to-fit and selection run.
        SwingUtilities.invokeAndWait(() -> { });
        SwingUtilities.invokeAndWait(() -> {
            IGraph graph = component.getGraph();
            List<INode> groups = new ArrayList<>();
            List<INode> interfaces = new ArrayList<>();
            for (INode node : graph.getNodes()) {
                (graph.isGroupNode(node) ? groups : interfaces).add(node);
            }
            // One group per block, the sub-blocks nested in top.
            assertEquals(3, groups.size());
            // A group node's tag prints as its block name, and an interface node prints as its
            // interface name.
            INode topGroup = groups.stream().filter(n -> n.getTag().toString().equals("top")).findFirst().get();
            for (INode group : groups) {
                if (group != topGroup) {
                    assertSame(topGroup, graph.getParent(group));
                }
            }
            // Interface boxes coloured by mode, inside their block's group.
            assertEquals(2, interfaces.size());
            INode m = interfaces.stream().filter(n -> n.toString().equals("M")).findFirst().get();
            INode s = interfaces.stream().filter(n -> n.toString().equals("S")).findFirst().get();
            // An NMU interface is painted with the valid-assignment colour and an NSU with the
            // slave-segment colour.
            assertEquals(GraphColor.VALID_ADDR_ASSIGNMENT_COLOR, ((ShapeNodeStyle) m.getStyle()).getPaint());
            assertEquals(GraphColor.SLAVE_SEGMENT_ADDR_ASSIGN_COLOR, ((ShapeNodeStyle) s.getStyle()).getPaint());
            assertEquals("A", graph.getParent(m).getTag().toString());
            // One arrowed connection edge from M to S.
            assertEquals(1, graph.getEdges().size());
            IEdge edge = graph.getEdges().getItem(0);
            assertSame(m, edge.getSourcePort().getOwner());
            assertSame(s, edge.getTargetPort().getOwner());
            assertEquals(ArrowType.TRIANGLE, ((PolylineEdgeStyle) edge.getStyle()).getTargetArrow().getType());

            // Zoom in, out and to fit from the tool bar.
            Container panel = SwingUtilities.getAncestorOfClass(NocConstraintsPanel.class, component);
            // zoom_in followed by zoom_out must bring back the starting zoom exactly (within
            // 1e-9). After a further zoom_in, zoom_fit must shrink the view so the top group's
            // width times the zoom fits the component width.
            double zoom = component.getZoom();
            click(panel, "zoom_in");
            assertTrue(component.getZoom() > zoom);
            click(panel, "zoom_out");
            assertEquals(zoom, component.getZoom(), 1e-9);
            click(panel, "zoom_in");
            click(panel, "zoom_fit");
            IRectangle r = topGroup.getLayout();
            assertTrue(r.getWidth() * component.getZoom() <= component.getWidth());

            // The selection manager's selection shows in the graph, and a click selects in the manager.
            PASelectionMgr selection = PlanAhead.sharedInstance().getActiveMainWindow().getActiveProjectTab()
                    .getSelectionMgr();
            List<Selectable> selected = new ArrayList<>();
            // The interface node's tag is an HYObject, and its first selectable is handed to the
            // manager with a null source.
            selected.add((Selectable) ((ui.utils.yfiles.data.HYObject) m.getTag()).getSelectables().get(0));
            selection.setSelection(selected, null);
            assertTrue(component.getSelection().isSelected(m));
            assertTrue(!component.getSelection().isSelected(s));
            IRectangle sr = s.getLayout();
            // Converts S's centre from graph coordinates to component pixels by subtracting the
            // view point and multiplying by the zoom. For example, a centre x of 150 with view
            // point x 100 and zoom 2 gives pixel 100.
            int x = (int) ((sr.getX() + sr.getWidth() / 2 - component.getViewPoint().x) * component.getZoom());
            int y = (int) ((sr.getY() + sr.getHeight() / 2 - component.getViewPoint().y) * component.getZoom());
            // A single click at that point must make S the manager's first selection and move the
            // graph's selection from M to S.
            component.dispatchEvent(new MouseEvent(component, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false));
            assertEquals(new NocInterface(nsu), selection.getSelectionList().get(0));
            assertTrue(component.getSelection().isSelected(s));
            assertTrue(!component.getSelection().isSelected(m));
        });
    }

    /**
     * Returns the first menu titled Views, or null when the bar has none.
     */
    private static JMenu viewsMenu(javax.swing.JMenuBar bar) {
        for (int i = 0; i < bar.getMenuCount(); i++) {
            if (bar.getMenu(i).getText().equals("Views")) {
                return bar.getMenu(i);
            }
        }
        return null;
    }
}
