/*
 * Exercises the example design and Tcl app store dialog opened from Tools > Example Design
 * Store.... Fixture repositories are written as folders of properties files under a temp directory
 * shared by all tests and pointed to through system properties or Xhub setters. open queues the
 * menu click, because the modal dialog blocks the caller, and then polls until the dialog shows.
 * findAll, texts and layout walk the component tree so the tests can read labels, click cell
 * editors and aim mouse events at a rendered list cell. Each test closes the dialog with Cancel so
 * the next test can open a new one.
 */
package ui.dlg.xhubstore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ui.MenuDriver.waitFor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.jidesoft.swing.JideTabbedPane;

import engine.Engine;
import ui.MainWindow;
import ui.PlanAhead;
import ui.frmwork.UserPreferences;
import ui.utils.Xhub;
import ui.utils.swing.button.HHyperLinkButton;

class StoreDialogTest {

    /**
     * Set once in start and read by open, so all tests drive the same main window.
     */
    private static MainWindow ms_window;

    @TempDir
    static Path ms_dir;

    @BeforeAll
    static void start() throws Exception {
        PlanAhead.main(new String[0]);
        // The window is fetched on the event thread after the application has started.
        SwingUtilities.invokeAndWait(() -> ms_window = PlanAhead.sharedInstance().getActiveMainWindow());
    }

    /**
     * Depth-first search that collects every descendant of the given type, the root itself
     * excluded. A match that is also a container is still searched, so nested matches are found
     * too.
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
     * Collects the text of showing labels, buttons and text components, in tree order. A component
     * whose text is null adds a null, so callers that test prefixes must check for null first.
     */
    private static List<String> texts(Container root) {
        List<String> texts = new ArrayList<>();
        for (Component c : findAll(root, Component.class, new ArrayList<>())) {
            if (c.isShowing() && c instanceof JLabel) {
                texts.add(((JLabel) c).getText());
            }
            if (c.isShowing() && c instanceof AbstractButton) {
                texts.add(((AbstractButton) c).getText());
            }
            if (c.isShowing() && c instanceof JTextComponent) {
                texts.add(((JTextComponent) c).getText());
            }
        }
        return texts;
    }

    /**
     * Returns the first showing store dialog, or null while none is up. A hidden dialog left from
     * an earlier test is skipped.
     */
    private static XhubStoresDialog showing() {
        for (Window w : Window.getWindows()) {
            if (w instanceof XhubStoresDialog && w.isShowing()) {
                return (XhubStoresDialog) w;
            }
        }
        return null;
    }

    /** Clicks Tools > Example Design Store...; the dialog is modal, so the click is queued. */
    private static XhubStoresDialog open() throws Exception {
        SwingUtilities.invokeLater(() -> {
            // The Tools menu is marked selected while its items are scanned and unmarked
            // afterwards. Every item whose text matches is clicked.
            JMenu tools = ui.MenuDriver.menu(ms_window, "Tools");
            tools.setSelected(true);
            for (int i = 0; i < tools.getItemCount(); i++) {
                if (tools.getItem(i).getText().equals("Example Design Store...")) {
                    tools.getItem(i).doClick();
                }
            }
            tools.setSelected(false);
        });
        // Polls until the queued click has shown the dialog, then looks the dialog up again to
        // return it.
        waitFor(() -> showing() != null);
        return showing();
    }

    /**
     * Creates repo/name and writes the given key=value lines as its item.properties, one line
     * each.
     */
    private static void item(Path repo, String name, String... values) throws Exception {
        Files.createDirectories(repo.resolve(name));
        Files.write(repo.resolve(name).resolve("item.properties"), List.of(values));
    }

    @Test
    void exampleDesignsAreListedDetailedAndInstalled() throws Exception {
        Path repo = ms_dir.resolve("ced_repo");
        // Design A carries every detail field the test later expects to see: description, history,
        // link, company and image.
        item(repo, "design_a", "display_name=Design A", "description=A small design", "revision=1.1",
                "history=1.1 faster\\n1.0 first", "url=file:///designs/a", "company=Acme", "image=a.png");
        // A 20-pixel-wide image, so the wait further down can recognise it by its icon width.
        ImageIO.write(new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB), "png", repo.resolve("design_a/a.png").toFile());
        item(repo, "design_b", "display_name=Design B", "revision=2.0");
        Path install = ms_dir.resolve("install");
        // Installs go to this folder. design_b is placed there at revision 1.0 while the
        // repository offers 2.0, so it counts as installed but out of date.
        System.setProperty("ui.xhubInstallDir", install.toString());
        item(install.resolve(Xhub.CED_STORE), "design_b", "revision=1.0");
        Xhub.setCedRepoPath(repo.toString());
        AtomicInteger closed = new AtomicInteger();
        UserPreferences.sharedInstance().addEventListener(e -> {
            // Counts preference events of type 296. The test expects exactly one of them after
            // Cancel.
            if (e.getType() == 296) {
                closed.incrementAndGet();
            }
        });

        XhubStoresDialog dlg = open();
        SwingUtilities.invokeAndWait(() -> {
            JideTabbedPane tabs = findAll(dlg, JideTabbedPane.class, new ArrayList<>()).get(0);
            assertEquals("Example Designs", tabs.getTitleAt(tabs.getSelectedIndex()));
            JTable table = findAll((Container) tabs.getSelectedComponent(), JTable.class, new ArrayList<>()).get(0);
            assertEquals(2, table.getRowCount());
            assertEquals("Design A", table.getValueAt(0, 0).toString());
            // Design A shows its Install link, Design B its (out-of-date) installed icon.
            assertTrue(findAll((Container) table.prepareRenderer(table.getCellRenderer(0, 2), 0, 2), HHyperLinkButton.class,
                    new ArrayList<>()).get(0).isVisible());
            // The cell value in column 2 is an XhubItemWrapper, and its item must be updatable.
            // Column 1 then shows the installed revision 1.0, not the repository's 2.0.
            assertTrue(Xhub.canUpdate(((XhubItemWrapper) table.getValueAt(1, 2)).m_item));
            assertEquals("1.0", table.getValueAt(1, 1));

            // Selecting Design A fills the details panel, which happens later, so the next step
            // waits for the name to appear.
            table.setRowSelectionInterval(0, 0);
        });
        waitFor(() -> texts(dlg).contains("Design A"));
        SwingUtilities.invokeAndWait(() -> {
            List<String> shown = texts(dlg);
            assertTrue(shown.contains("A small design"), shown.toString());
            assertTrue(shown.contains("Revision History"), shown.toString());
            assertTrue(shown.contains("file:///designs/a"), shown.toString());
            assertTrue(shown.contains("Acme"), shown.toString());
        });
        // The image loads after the text, so the wait looks for a label whose icon is 20 pixels
        // wide, the size written above.
        waitFor(() -> findAll(dlg, JLabel.class, new ArrayList<>()).stream().anyMatch(l -> l.getIcon() != null && l.getIcon().getIconWidth() == 20));

        SwingUtilities.invokeAndWait(() -> {
            JideTabbedPane tabs = findAll(dlg, JideTabbedPane.class, new ArrayList<>()).get(0);
            JTable table = findAll((Container) tabs.getSelectedComponent(), JTable.class, new ArrayList<>()).get(0);
            // Puts Design A's install link into the live editor, so the mouse press reaches a real
            // component rather than a renderer stamp.
            table.editCellAt(0, 2);
            // Painting Design B's row while Design A's cell is edited leaves the link on Design A.
            table.prepareRenderer(table.getCellRenderer(1, 2), 1, 2);
            HHyperLinkButton link = findAll((Container) table.getEditorComponent(), HHyperLinkButton.class, new ArrayList<>()).get(0);
            // A single left-button press at (2, 2) inside the link. The properties-file check
            // right after it expects the copy to have finished by the time invokeAndWait returns.
            link.dispatchEvent(new MouseEvent(link, MouseEvent.MOUSE_PRESSED, 0, 0, 2, 2, 1, false, MouseEvent.BUTTON1));
        });
        assertTrue(new File(install.toFile(), Xhub.CED_STORE + "/design_a/item.properties").isFile());

        SwingUtilities.invokeAndWait(() -> dlg.getCancelButton().doClick());
        assertFalse(dlg.isShowing());
        // Closing with Cancel must raise the counted event once, no more.
        assertEquals(1, closed.get());
    }

    @Test
    void tclAppIsInstalledByTheEngineAndTheCatalogRefreshed() throws Exception {
        Path repo = ms_dir.resolve("tclapp_repo");
        // One app folder with an app.properties file, so the app list is expected to hold exactly
        // one entry.
        Files.createDirectories(repo.resolve("app_one"));
        Files.write(repo.resolve("app_one/app.properties"), List.of("display_name=App One", "revision=3.0"));
        System.setProperty("ui.tclappRepoPath", repo.toString());

        XhubStoresDialog dlg = open();
        SwingUtilities.invokeAndWait(() -> {
            JideTabbedPane tabs = findAll(dlg, JideTabbedPane.class, new ArrayList<>()).get(0);
            // Index 0 is the Tcl app tab. fillAppLists and doLayout are called directly so the
            // list is filled and sized before the wait starts.
            tabs.setSelectedIndex(0);
            TclAppTab tab = (TclAppTab) tabs.getSelectedComponent();
            tab.fillAppLists();
            tab.doLayout();
        });
        waitFor(() -> !findAll(dlg, javax.swing.JList.class, new ArrayList<>()).isEmpty()
                && findAll(dlg, javax.swing.JList.class, new ArrayList<>()).get(0).getModel().getSize() == 1);
        SwingUtilities.invokeAndWait(() -> {
            @SuppressWarnings("unchecked")
            javax.swing.JList<String> list = findAll(dlg, javax.swing.JList.class, new ArrayList<>()).get(0);
            // Renderers are not part of the component tree, so the Install button's place is found
            // by stamping the renderer into the cell's bounds and laying it out by hand.
            java.awt.Rectangle cell = list.getCellBounds(0, 0);
            // Release over the right end of the cell, where its Install button is.
            Component renderer = list.getCellRenderer().getListCellRendererComponent(list, "app_one", 0, false, false);
            renderer.setBounds(cell);
            layout((Container) renderer);
            AbstractButton install = findAll((Container) renderer, AbstractButton.class, new ArrayList<>()).stream()
                    .filter(b -> b.getText().equals("Install") && b.isVisible()).findFirst().get();
            // The button's centre, in renderer coordinates. Adding the cell origin turns it into
            // list coordinates for the release event.
            java.awt.Point p = SwingUtilities.convertPoint(install, install.getWidth() / 2, install.getHeight() / 2, renderer);
            list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_RELEASED, 0, 0, cell.x + p.x, cell.y + p.y, 1, false, MouseEvent.BUTTON1));
        });
        // The install is carried out by the engine running a Tcl command, not by copying files.
        assertTrue(Engine.getEvaluatedLines().contains("tclapp::install app_one"));

        SwingUtilities.invokeAndWait(() -> findAll(dlg, AbstractButton.class, new ArrayList<>()).stream()
                .filter(b -> "XhubStoresDialog_REFRESH".equals(b.getName())).findFirst().get().doClick());
        // After Refresh, a catalog-updated label starting with this prefix must appear. The null
        // check is needed because texts can hold nulls.
        waitFor(() -> texts(dlg).stream().anyMatch(t -> t != null && t.startsWith("Catalog was last updated on 2")));
        SwingUtilities.invokeAndWait(() -> dlg.getCancelButton().doClick());
    }

    @Test
    void withoutTheRepositoryFolderTheDialogSaysThereIsNoInternetAccess() throws Exception {
        // With no repository path set, the dialog shows the offline message and offers no Refresh
        // button.
        System.clearProperty("ui.tclappRepoPath");
        XhubStoresDialog dlg = open();
        SwingUtilities.invokeAndWait(() -> {
            assertTrue(texts(dlg).contains("Internet access is not available."), texts(dlg).toString());
            assertTrue(findAll(dlg, AbstractButton.class, new ArrayList<>()).stream()
                    .noneMatch(b -> "XhubStoresDialog_REFRESH".equals(b.getName())));
            dlg.getCancelButton().doClick();
        });
    }

    /**
     * Lays out the container and then each nested container, top down, so children are sized
     * against their parent's new bounds.
     */
    private static void layout(Container c) {
        c.doLayout();
        for (Component child : c.getComponents()) {
            if (child instanceof Container) {
                layout((Container) child);
            }
        }
    }
}
