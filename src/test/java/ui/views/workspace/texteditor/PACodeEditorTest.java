/*
 * Three search helpers back the single test. find walks a component tree depth-first with a type
 * and a predicate, findShowing runs it over every showing window, and item finds a popup entry by
 * its exact text. The test writes a three-line Verilog file to a temporary folder, starts the
 * application and opens the file through ViewUtils.selectFile. It then does every check on the
 * event thread, seeding the engine with a net before asking the popup to select it.
 */
package ui.views.workspace.texteditor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.StyleConstants;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import engine.Engine;
import ui.MainWindow;
import ui.PlanAhead;
import ui.data.Selectable;
import ui.views.ViewUtils;
import ui.views.texteditor.HCodeView;

/**
 * A source file opened from the main window shows in the project's code editor with its
 * language and the theme's styles; find and replace changes its text; the cross-probe popup
 * hands the cells and nets of the caret's place to the selection manager.
 */
class PACodeEditorTest {

    /**
     * A component that passes the test is returned before its children are searched; every
     * container is searched, whether or not it matches.
     */
    private static <T> T find(Container root, Class<T> type, java.util.function.Predicate<T> test) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && test.test(type.cast(c))) {
                return type.cast(c);
            }
            T found = c instanceof Container ? find((Container) c, type, test) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Windows that are not showing are skipped, so a disposed dialog is not searched.
     */
    private static <T> T findShowing(Class<T> type, java.util.function.Predicate<T> test) {
        for (Window w : Window.getWindows()) {
            T found = w.isShowing() ? find(w, type, test) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static JMenuItem item(JPopupMenu popup, String text) {
        return find(popup, JMenuItem.class, i -> text.equals(i.getText()));
    }

    @Test
    void sourceFileOpensInTheCodeEditorWithFindReplaceAndCrossProbe(@TempDir Path dir) throws Exception {
        File src = dir.resolve("probe.v").toFile();
        Files.writeString(src.toPath(), "module top;\n  wire clk_net;\nendmodule\n");
        PlanAhead.main(new String[0]);
        // A one-element array, so the event-thread lambda can hand the window back.
        MainWindow[] window = new MainWindow[1];
        SwingUtilities.invokeAndWait(() -> window[0] = PlanAhead.sharedInstance().getActiveMainWindow());
        // The out-of-date details' file links open a file through this join (ProjectFlowTest clicks one).
        SwingUtilities.invokeAndWait(() -> ViewUtils.selectFile(window[0].getPlanAheadTab(), src, 2));

        SwingUtilities.invokeAndWait(() -> {
            // The open document is looked up by the file's absolute path.
            PACodeEditor editor = (PACodeEditor) ((HCodeView) window[0].getActiveProjectTab().getWorkspace()
                    .getDocumentPane().getDocument(src.getAbsolutePath()).getComponent()).getEditor();
            assertEquals("Verilog", editor.getLanguage());
            assertEquals(1, editor.getCaretModel().getModelPosition().line);
            assertTrue(editor.getTokenMarker() instanceof HVerilogTokenMarker);
            // "module" is a keyword, drawn in the keyword style of the theme's schema
            assertEquals(HCodeEditorDefaultSettings.getDefaults().getStyles().getStyle(6).getForeground(), StyleConstants.getForeground(
                    ((JTextPane) editor.getPainter()).getStyledDocument().getCharacterElement(0).getAttributes()));

            // Replace... opens a window whose text fields are named find and replace; its Replace
            // All button is then clicked.
            item(editor.getComponentPopupMenu(), "Replace...").doClick();
            findShowing(JTextField.class, f -> "find".equals(f.getName())).setText("clk_net");
            findShowing(JTextField.class, f -> "replace".equals(f.getName())).setText("clk_main");
            findShowing(AbstractButton.class, b -> "Replace All".equals(b.getText())).doClick();
            // The find window is disposed, reached through the window holding its find field,
            // before the text is checked.
            SwingUtilities.getWindowAncestor(findShowing(JTextField.class, f -> "find".equals(f.getName()))).dispose();
            assertEquals("module top;\n  wire clk_main;\nendmodule\n", editor.getText());

            // Builds a net handle named clk_main and makes it the floorplan's only element, which
            // the popup is then expected to offer for selection.
            long net = Engine.newHandle();
            Engine.set(net, "AHElement_getObjectType", "net");
            Engine.set(net, "Net_getName", "clk_main");
            long elements = Engine.newHandle();
            Engine.elements(elements).add(net);
            Engine.set(window[0].getActiveProjectTab().getFloorplan().getCPtr(), "Floorplan_getElements", elements);
            // Selects the 8 characters of clk_main, so the popup can name that net.
            editor.select(editor.getText().indexOf("clk_main"), editor.getText().indexOf("clk_main") + 8);
            item(editor.getComponentPopupMenu(), "Select net clk_main").doClick();
            // The first selected object must be the seeded net.
            Selectable selected = window[0].getActiveProjectTab().getSelectionMgr().getSelectedObject(0);
            assertEquals("clk_main", selected.getName());
        });
    }
}
