/*
 * Drives the IP Catalog dialog through its repository popup menu against the stubbed Engine. It
 * checks the Tcl line each action evaluates and how the table follows repository changes. Each
 * helper first waits until no long task is running. clickPopup builds the panel's popup on the
 * event thread and clicks the named item, selectFirst selects row 0, and choose approves one
 * directory in the Repositories file chooser. The first test stubs one repository plus an IP cache
 * path, then refreshes, removes and adds. The second test changes the repository list between
 * refreshes and checks that a closed catalog's table stays as it was.
 */
package ui.views.ipcatalog;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Dialog;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import engine.Engine;
import ui.MainWindow;
import ui.MenuDriver;
import ui.dlg.common.ProgressDialog;
import ui.menu.HPopupMenu;
import ui.project.Project;
import ui.views.common.CoreAndInterfacesBaseTreeTablePanel;

class IPCatalogRepositoriesTest {

    /**
     * Looks the item up once on the test thread, then again inside invokeLater, so doClick runs on
     * the event thread without the test waiting for it. With invokeAndWait the test would hang
     * whenever the item opens a modal dialog, such as the file chooser or a message.
     */
    private static void clickPopup(IPCatalogTreeTablePanel panel, String text) throws Exception {
        MenuDriver.waitFor(() -> !ProgressDialog.isLongTaskRunning());
        HPopupMenu[] menu = new HPopupMenu[1];
        // The one-element array carries the menu built on the event thread back out of the lambda.
        SwingUtilities.invokeAndWait(() -> menu[0] = panel.createPopupMenu());
        MenuDriver.find(menu[0], JMenuItem.class, i -> text.equals(i.getText()));
        SwingUtilities.invokeLater(() -> MenuDriver.find(menu[0], JMenuItem.class, i -> text.equals(i.getText())).doClick());
    }

    /** Selects the first repository once the table shows the repositories after a change. */
    private static void selectFirst(IPCatalogTreeTablePanel panel) throws Exception {
        MenuDriver.waitFor(() -> !ProgressDialog.isLongTaskRunning());
        SwingUtilities.invokeAndWait(() -> MenuDriver.find(panel, JTable.class, t -> true).setRowSelectionInterval(0, 0));
    }

    /**
     * Finds the chooser in the dialog titled Repositories, then sets the single directory and
     * approves it on the event thread, as pressing the approve button would.
     */
    private static void choose(File dir) throws Exception {
        JFileChooser chooser = MenuDriver.find(MenuDriver.dialog("Repositories"), JFileChooser.class, c -> true);
        SwingUtilities.invokeAndWait(() -> {
            chooser.setSelectedFiles(new File[] { dir });
            chooser.approveSelection();
        });
    }

    @Test
    void refreshesRemovesAndAddsRepositories(@TempDir Path tmp) throws Exception {
        MainWindow window = MenuDriver.start();
        File a = tmp.resolve("a").toFile(), b = tmp.resolve("b").toFile(), cache = tmp.resolve("cache").toFile();
        a.mkdir();
        b.mkdir();
        cache.mkdir();
        // The project's configuration lists only repo at path a. The IP manager answers true for
        // the cache directory, whose path is part of the stub key.
        long project = Project.getCurrentProject().getCPtr();
        long config = Engine.newHandle(), repo = Engine.newHandle(), ipMgr = Engine.newHandle();
        Engine.set(project, "Project_getRepositoryConfiguration", config);
        Engine.set(project, "Project_getIPMgr", ipMgr);
        Engine.set(config, "RepositoryConfiguration_getRepositories", List.of(repo));
        Engine.set(repo, "IPRepository_getRepositoryPath", a.getPath());
        Engine.set(ipMgr, "IPMgr_isIPCacheRepository " + cache.getPath(), true);

        MenuDriver.clickLater(window, "Flow", "IP Catalog");
        Dialog catalog = MenuDriver.dialog("IP Catalog");
        IPCatalogTreeTablePanel panel = MenuDriver.find(catalog, IPCatalogTreeTablePanel.class, p -> true);
        selectFirst(panel);

        // Each action waits for its own Tcl line before the next one starts, and the first row is
        // selected again because the table is rebuilt after each change.
        clickPopup(panel, "Refresh All Repositories");
        MenuDriver.waitFor(() -> Engine.getEvaluatedLines().contains("update_ip_catalog -rebuild"));
        selectFirst(panel);
        clickPopup(panel, "Refresh Repository");
        MenuDriver.waitFor(() -> Engine.getEvaluatedLines().contains("update_ip_catalog -rebuild -repo_path {" + a + "}"));
        selectFirst(panel);
        // With a as the only listed path, removing it sets ip_repo_paths to an empty list.
        clickPopup(panel, "Remove from project");
        MenuDriver.waitFor(() -> Engine.getEvaluatedLines().contains("set_property ip_repo_paths {} [current_project]"));

        // The stub still lists a after the removal, and a is answered with already specified.
        clickPopup(panel, "Add Repository...");
        choose(a);
        assertEquals("'" + a + "' already specified.", MenuDriver.answer("OK"));
        clickPopup(panel, "Add Repository...");
        choose(cache);
        assertEquals("'" + cache + "' path is a IP Cache repository and it can not be added.", MenuDriver.answer("OK"));
        // Adding b keeps a and appends b, so both paths appear in order inside the set_property
        // line.
        clickPopup(panel, "Add Repository...");
        choose(b);
        MenuDriver.waitFor(() -> Engine.getEvaluatedLines()
                .contains("set_property ip_repo_paths {{" + a + "} {" + b + "}} [current_project]"));
        MenuDriver.press(MenuDriver.dialog("Add Repository"), "OK");
        SwingUtilities.invokeAndWait(catalog::dispose);
    }

    /** The open catalog shows the repositories as a refresh leaves them; a closed one no longer rebuilds. */
    @Test
    void tableShowsTheRepositoriesAsTheyAreAfterARefresh() throws Exception {
        MainWindow window = MenuDriver.start();
        long config = Engine.newHandle(), a = Engine.newHandle(), b = Engine.newHandle();
        Engine.set(Project.getCurrentProject().getCPtr(), "Project_getRepositoryConfiguration", config);
        Engine.set(config, "RepositoryConfiguration_getRepositories", List.of(a));
        Engine.set(a, "IPRepository_getRepositoryPath", "/ip/a");
        Engine.set(b, "IPRepository_getRepositoryPath", "/ip/b");
        MenuDriver.clickLater(window, "Flow", "IP Catalog");
        Dialog catalog = MenuDriver.dialog("IP Catalog");
        IPCatalogTreeTablePanel panel = MenuDriver.find(catalog, IPCatalogTreeTablePanel.class, p -> true);
        JTable table = MenuDriver.find(panel, JTable.class, t -> true);
        assertEquals(1, table.getRowCount());

        Engine.set(config, "RepositoryConfiguration_getRepositories", List.of(a, b));
        clickPopup(panel, "Refresh All Repositories");
        MenuDriver.waitFor(() -> table.getRowCount() == 2);
        assertEquals("/ip/b", table.getValueAt(1, 0));

        // Once closed, the catalog stops listening: a refresh no longer rebuilds its table.
        SwingUtilities.invokeAndWait(() -> catalog.dispatchEvent(new WindowEvent(catalog, WindowEvent.WINDOW_CLOSING)));
        Engine.set(config, "RepositoryConfiguration_getRepositories", List.of(a));
        // Records how many lines were evaluated before the click, so the wait below only accepts a
        // rebuild line evaluated after the catalog closed.
        int lines = Engine.getEvaluatedLines().size();
        // The catalog's popup is gone, so the refresh item is taken from the project tab instead.
        SwingUtilities.invokeLater(() -> CoreAndInterfacesBaseTreeTablePanel
                .getRefreshRepositoriesMenuItem(window.getActiveProjectTab()).doClick());
        MenuDriver.waitFor(() -> Engine.getEvaluatedLines().lastIndexOf("update_ip_catalog -rebuild") >= lines);
        MenuDriver.waitFor(() -> !ProgressDialog.isLongTaskRunning());
        // The configuration now lists one repository, yet the closed catalog's table still shows
        // the two rows it had.
        SwingUtilities.invokeAndWait(() -> assertEquals(2, table.getRowCount()));
    }
}
