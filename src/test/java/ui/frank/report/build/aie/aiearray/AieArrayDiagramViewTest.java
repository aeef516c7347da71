/*
 * Opens AI Engine compiler solution files through Views > AI Engine Array... and checks the array
 * diagram, its options, info toggle, zoom, auto-fit and error handling. Solution files are
 * protobuf messages written to temp files. The first test starts the application and polls for the
 * file chooser and the diagram itself, at most 100 times 50 ms each. The other tests use
 * MenuDriver helpers for the same steps. All checks that touch Swing state run inside
 * invokeAndWait.
 */
package ui.frank.report.build.aie.aiearray;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JLayeredPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import ui.MainWindow;
import ui.MenuDriver;
import ui.PlanAhead;
import ui.data.Selectable;
import ui.data.vitis.protobuf.AieCompile;
import ui.frank.model.aiengine.AieTile;
import ui.frmwork.UserPreferences;
import ui.utils.swing.layers.OptionsViewSplitPane;

class AieArrayDiagramViewTest {

    /**
     * Depth-first collection of every descendant of the given type, the root itself excluded.
     */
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
     * Matches on either component name or action command, because toolbar buttons here are
     * identified both ways. The first match in tree order wins, and an AssertionError is thrown if
     * none is found.
     */
    private static AbstractButton button(Container root, String name) {
        for (AbstractButton b : findAll(root, AbstractButton.class, new ArrayList<>())) {
            if (name.equals(b.getName()) || name.equals(b.getActionCommand())) {
                return b;
            }
        }
        throw new AssertionError("no button " + name);
    }

    @Test
    void diagramShowsArrayWithOverviewOptionsAutoFitInfoAndZoom() throws Exception {
        File pb = Files.createTempFile("aie_solution", ".pb").toFile();
        pb.deleteOnExit();
        try (OutputStream out = new FileOutputStream(pb)) {
            // A 12 x 8 array with a single kernel at column 11, row 0. That far tile is the one
            // the auto-fit step scrolls to.
            AieCompile.AieCompilerSolution.newBuilder().setColumns(12).setRows(8)
                    .addKernels(AieCompile.AieKernelPlacement.newBuilder().setKernel("fir").setColumn(11).setRow(0))
                    .build().writeTo(out);
        }
        PlanAhead.main(new String[0]);
        // Auto-fit starts off, so the toolbar click further down is what turns it on.
        SwingUtilities.invokeAndWait(
                () -> UserPreferences.sharedInstance().setPreference("AUTO_FIT_SELECTION_AIE_ARRAY_VIEW", false));
        SwingUtilities.invokeLater(() -> {
            JMenu views = viewsMenu(PlanAhead.sharedInstance().getActiveMainWindow().getFrame().getJMenuBar());
            for (Component item : views.getMenuComponents()) {
                if (((JMenuItem) item).getText().startsWith("AI Engine Array")) {
                    ((JMenuItem) item).doClick();
                }
            }
        });
        // One-element arrays let the event-thread lambdas hand back what they find. Each poll
        // keeps the last showing window that holds a chooser.
        JFileChooser[] chooser = new JFileChooser[1];
        for (int i = 0; i < 100 && chooser[0] == null; i++) {
            Thread.sleep(50);
            SwingUtilities.invokeAndWait(() -> {
                for (Window w : Window.getWindows()) {
                    List<JFileChooser> found = findAll(w, JFileChooser.class, new ArrayList<>());
                    if (w.isShowing() && !found.isEmpty()) {
                        chooser[0] = found.get(0);
                    }
                }
            });
        }
        SwingUtilities.invokeAndWait(() -> {
            chooser[0].setSelectedFile(pb);
            chooser[0].approveSelection();
        });
        AieArrayDiagramView[] diagram = new AieArrayDiagramView[1];
        for (int i = 0; i < 100 && diagram[0] == null; i++) {
            Thread.sleep(50);
            SwingUtilities.invokeAndWait(() -> {
                List<AieArrayDiagramView> found = findAll(
                        PlanAhead.sharedInstance().getActiveMainWindow().getFrame().getRootPane(),
                        AieArrayDiagramView.class, new ArrayList<>());
                diagram[0] = found.isEmpty() ? null : found.get(0);
            });
        }
        SwingUtilities.invokeAndWait(() -> {
            AieArrayDiagramView view = diagram[0];
            AieArrayEditor editor = view.getEditor();
            AieArrayReportView report = (AieArrayReportView) SwingUtilities.getAncestorOfClass(AieArrayReportView.class,
                    view);
            // The array: 12 x 8 tiles, sized by the coordinate model at zoom 1.
            assertEquals(96, report.getCompilerSolution().getTiles().size());
            assertEquals(new Dimension(view.getModel().getWidth(), view.getModel().getHeight()),
                    editor.getPreferredSize());
            // The overview floats above the editor in the layered pane.
            Component overview = findAll(view, ui.views.world.WorldViewOverview.class, new ArrayList<>()).get(0);
            assertEquals(JLayeredPane.PALETTE_LAYER.intValue(), JLayeredPane.getLayer((javax.swing.JComponent) overview));

            // Options open from the settings toggle and change the drawing.
            OptionsViewSplitPane split = findAll(view, OptionsViewSplitPane.class, new ArrayList<>()).get(0);
            assertFalse(split.isOpened());
            button(view, "settings").doClick();
            assertTrue(split.isOpened());
            AieArrayOptionsView options = findAll(view, AieArrayOptionsView.class, new ArrayList<>()).get(0);
            options.getShowKernelNamesCheckBox().doClick();
            assertFalse(editor.isShowKernelNames());

            // The Info toggle hides the tables.
            assertTrue(report.isInfoPanelShown());
            button(view, "AieArrayDiagramView_SHOW_TABLES").doClick();
            assertFalse(report.isInfoPanelShown());

            // Zoom in, out and to fit from the tool bar.
            button(view, "zoom_in").doClick();
            assertEquals(2.0, editor.getZoom(), 1e-9);
            button(view, "zoom_out").doClick();
            assertEquals(1.0, editor.getZoom(), 1e-9);
            button(view, "zoom_in").doClick();
            button(view, "zoom_in").doClick();
            // Zoom steps double and halve: 1 goes to 2, back to 1, then two more clicks give 4.
            // The editor is given its preferred size at that zoom so the viewport can scroll.
            editor.setSize(editor.getPreferredSize());

            // With auto-fit on, selecting the far tile scrolls it into view.
            button(view, "AUTO_FIT_SELECTION").doClick();
            // The click also stores the preference, which the test reads back.
            assertTrue(UserPreferences.sharedInstance().getPreference("AUTO_FIT_SELECTION_AIE_ARRAY_VIEW", false));
            AieTile far = new AieTile(11, 0, "fir");
            List<Selectable> selection = new ArrayList<>();
            selection.add(far);
            report.getBaseTab().getSelectionMgr().setSelection(selection, null);
            Rectangle tile = view.getModel().getTileBounds(11, 0);
            Rectangle visible = ((JViewport) editor.getParent()).getViewRect();
            // At zoom 4 the tile's model bounds are multiplied by 4 to get editor pixels. The
            // visible rectangle must contain the whole scaled tile at column 11, row 0.
            assertTrue(visible.contains(new Rectangle(tile.x * 4, tile.y * 4, tile.width * 4, tile.height * 4)),
                    visible + " " + tile);

            button(view, "zoom_fit").doClick();
            Dimension extent = ((JViewport) editor.getParent()).getExtentSize();
            // After fit, the editor's preferred size must fit the viewport, with one pixel of
            // slack per side for rounding.
            assertTrue(editor.getPreferredSize().width <= extent.width + 1);
            assertTrue(editor.getPreferredSize().height <= extent.height + 1);
            assertSame(view, report.getDiagramView());
        });
    }

    /** A solution file that cannot be read is reported to the user in an error box. */
    @Test
    void unreadableSolutionFileIsReportedToTheUser() throws Exception {
        // Plain text in a .pb file cannot be parsed as a solution message.
        File bad = Files.writeString(Files.createTempFile("aie_solution", ".pb"), "not a solution").toFile();
        bad.deleteOnExit();
        open(MenuDriver.start(), bad);
        // The message answered with OK must start with "Cannot read " and the file's path.
        assertTrue(MenuDriver.answer("OK").startsWith("Cannot read " + bad));
    }

    /** Chooses the file in Views > AI Engine Array... */
    private static void open(MainWindow window, File file) throws Exception {
        MenuDriver.clickLater(window, "Views", "AI Engine Array...");
        // Waits for the Open dialog and its chooser. The approval is then queued, so this method
        // returns without waiting for the file to load.
        JFileChooser chooser = MenuDriver.find(MenuDriver.dialog("Open"), JFileChooser.class, c -> true);
        SwingUtilities.invokeLater(() -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
    }

    /** A second solution file shows its own array, not the first file's. */
    @Test
    void aSecondSolutionFileShowsItsOwnArray() throws Exception {
        MainWindow window = MenuDriver.start();
        // Two files in turn, 3 x 2 and then 5 x 2. Each wait expects 6 and then 10 tiles, so the
        // second wait fails if the view keeps the first file's array.
        for (int columns : new int[] { 3, 5 }) {
            File pb = Files.createTempFile("aie_solution", ".pb").toFile();
            pb.deleteOnExit();
            Files.write(pb.toPath(),
                    AieCompile.AieCompilerSolution.newBuilder().setColumns(columns).setRows(2).build().toByteArray());
            open(window, pb);
            // The pattern variable view only exists when the workspace view is an
            // AieArrayReportView, so the size check is skipped for any other view or for null.
            MenuDriver.waitFor(() -> window.getActiveProjectTab().getWorkspace()
                    .getView(AieArrayReportView.AIE_ARRAY.getName()) instanceof AieArrayReportView view
                    && view.getCompilerSolution().getTiles().size() == 2 * columns);
        }
    }

    /**
     * Returns the menu whose text is exactly Views, or null if the bar has none.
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
