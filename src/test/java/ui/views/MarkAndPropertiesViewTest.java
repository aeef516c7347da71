/*
 * Drives the running program's Marks and Properties views through the menu bar and the views' own
 * widgets. The program starts once before all tests. Each test makes cells from fresh engine
 * handles, selects them, and acts through menus or buttons. It then polls the selection manager or
 * the engine's evaluated lines until the expected state appears. Swing is touched only on the
 * event thread, and onEdt returns values from there. Each test empties the selection at its end.
 */
package ui.views;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ui.MenuDriver.waitFor;

import java.awt.Component;
import java.awt.Container;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.jidesoft.swing.JideButton;
import com.jidesoft.swing.JideTabbedPane;

import engine.Engine;
import ui.MainWindow;
import ui.PlanAhead;
import ui.data.Instance;
import ui.data.PASelectionMgr;
import ui.data.Selectable;

/** The Marks view (tabs per colour, Unmark, Unmark All) and the Properties view's row header. */
class MarkAndPropertiesViewTest {

    /**
     * Set once by start and read through tab() by every helper.
     */
    private static MainWindow ms_window;

    @BeforeAll
    static void start() throws Exception {
        PlanAhead.main(new String[0]);
        SwingUtilities.invokeAndWait(() -> ms_window = PlanAhead.sharedInstance().getActiveMainWindow());
    }

    private static ProjectTab tab() {
        // Read on each call, so helpers follow whichever project tab is active.
        return ms_window.getActiveProjectTab();
    }

    private static void clickMenu(String menuName, String itemText) throws Exception {
        // Selects the named menu before scanning it and deselects it afterwards. Every item whose
        // text equals itemText is clicked, and no match is silent.
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < ms_window.getFrame().getJMenuBar().getMenuCount(); i++) {
                JMenu menu = ms_window.getFrame().getJMenuBar().getMenu(i);
                if (menu.getText().equals(menuName)) {
                    menu.setSelected(true);
                    for (int j = 0; j < menu.getItemCount(); j++) {
                        JMenuItem item = menu.getItem(j);
                        // getItem returns null for separators, hence the null check.
                        if (item != null && item.getText().equals(itemText)) {
                            item.doClick();
                        }
                    }
                    menu.setSelected(false);
                }
            }
        });
    }

    private static <T> T find(Container root, Class<T> type) {
        for (Component c : root.getComponents()) {
            // Depth-first, returning the first component of the type in tree order, or null.
            if (type.isInstance(c)) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = find((Container) c, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T> T onEdt(java.util.concurrent.Callable<T> call) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        // A checked exception from the call is wrapped in a RuntimeException, which invokeAndWait
        // reports as an InvocationTargetException.
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(call.call());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        return result.get();
    }

    private static Instance cell(String name) {
        // Sets the Instance_getName entry of a fresh engine handle to name and wraps the handle.
        // The views under test then show that name.
        long handle = Engine.newHandle();
        Engine.set(handle, "Instance_getName", name);
        return new Instance(handle);
    }

    private static MarkView markView() {
        // The view sits inside the docking manager's Marks frame. The cast fails if that frame is
        // not an HDockableFrame.
        return (MarkView) ((HDockableFrame) tab().getDockingManager().getFrame("Marks")).getView();
    }

    private static int tabCount() throws Exception {
        return onEdt(() -> find(markView(), JideTabbedPane.class).getTabCount());
    }

    @Test
    void markViewListsTheMarksPerColourAndUnmarks() throws Exception {
        PASelectionMgr selection = tab().getSelectionMgr();
        Instance a = cell("m_a");
        Instance b = cell("m_b");
        // Marking two selected cells with cycling colours gives one colour each, and so two tabs.
        SwingUtilities.invokeAndWait(() -> selection.replace(List.<Selectable>of(a, b).iterator(), this));
        clickMenu("Edit", "Mark Cycle Colors");
        waitFor(() -> selection.getMarkedItemsCount() == 2);

        clickMenu("View", "Marks");
        assertEquals(2, tabCount(), "one tab per colour");
        String firstName = onEdt(() -> {
            // The first tab's page lists the one cell of its colour, with the name in column 1.
            // That cell may be either of the two.
            JTable table = find(find(markView(), JideTabbedPane.class).getComponentAt(0).getParent(), JTable.class);
            assertEquals(1, table.getRowCount());
            return (String) table.getValueAt(0, 1);
        });
        assertTrue(List.of("m_a", "m_b").contains(firstName));

        // With this property set, the unmark command text is expected among the engine's evaluated
        // lines. finally clears the property for later tests.
        System.setProperty("ui.echoMarkHighlightCommands", "true");
        try {
            SwingUtilities.invokeAndWait(() -> {
                Container page = (Container) find(markView(), JideTabbedPane.class).getSelectedComponent();
                // Selecting row 0 is what enables Unmark, which is found by name among the
                // siblings of the page's first button.
                find(page, JTable.class).setRowSelectionInterval(0, 0);
                JideButton unmark = find(page, JideButton.class);
                for (Component c : ((Container) unmark.getParent()).getComponents()) {
                    if ("MarkView_UNMARK".equals(c.getName())) {
                        assertTrue(c.isEnabled(), "a selected row enables Unmark");
                        ((JideButton) c).doClick();
                    }
                }
            });
            waitFor(() -> Engine.getEvaluatedLines().contains("unmark_objects [get_cells {" + firstName + "}]"));
        } finally {
            System.clearProperty("ui.echoMarkHighlightCommands");
        }
        // Unmarking one of two cells leaves one marked item and one colour tab.
        waitFor(() -> selection.getMarkedItemsCount() == 1);
        assertEquals(1, tabCount());

        Instance rest = firstName.equals("m_a") ? b : a;
        // The remaining cell goes through Unmark All, which leaves no marks and no tabs.
        SwingUtilities.invokeAndWait(() -> markView().getUnmarkAll(List.<Selectable>of(rest)).doClick());
        waitFor(() -> selection.getMarkedItemsCount() == 0);
        assertEquals(0, tabCount());
        SwingUtilities.invokeAndWait(() -> selection.removeAll(this));
    }

    /** A cell marked again with its own colour stays listed under that colour. */
    @Test
    void markingAgainWithTheSameColourKeepsTheCellListed() throws Exception {
        PASelectionMgr selection = tab().getSelectionMgr();
        Instance d = cell("m_d");
        Instance e = cell("m_e");
        // d is marked twice with the default colour and then e, so the count stays at 2 and the
        // one tab lists two rows.
        for (Instance marked : List.of(d, d, e)) {
            SwingUtilities.invokeAndWait(() -> selection.replace(marked, this));
            clickMenu("Edit", "Mark Default Color");
        }
        waitFor(() -> selection.getMarkedItemsCount() == 2);

        clickMenu("View", "Marks");
        assertEquals(2, (int) onEdt(() -> find(find(markView(), JideTabbedPane.class).getComponentAt(0).getParent(),
                JTable.class).getRowCount()));
        SwingUtilities.invokeAndWait(() -> markView().getUnmarkAll(List.<Selectable>of(d, e)).doClick());
        waitFor(() -> selection.getMarkedItemsCount() == 0);
        SwingUtilities.invokeAndWait(() -> selection.removeAll(this));
    }

    @Test
    void propertiesRowHeaderNamesTheRowsAndSelectsThem() throws Exception {
        Instance c = cell("p_c");
        SwingUtilities.invokeAndWait(() -> tab().getSelectionMgr().replace(c, this));
        clickMenu("View", "Properties");
        SwingUtilities.invokeAndWait(() -> {
            JScrollPane pane = find(tab().getPropertiesView(), JScrollPane.class);
            JTable table = (JTable) pane.getViewport().getView();
            JTable header = (JTable) pane.getRowHeader().getView();
            // For one selected cell, the row header has three rows starting with NAME and TYPE,
            // and row 0 of the main table names the cell in column 1.
            assertEquals(3, header.getRowCount());
            assertEquals("NAME", header.getValueAt(0, 0));
            assertEquals("TYPE", header.getValueAt(1, 0));
            assertEquals("p_c", table.getValueAt(0, 1));

            // Selecting header row 1 must move the table's selection to row 1 and keep the cell
            // selected.
            header.setRowSelectionInterval(1, 1);
            assertEquals(1, table.getSelectedRow(), "the table row follows the header row");
            assertTrue(tab().getSelectionMgr().isSelected(c), "the shown object stays selected");
        });
        SwingUtilities.invokeAndWait(() -> tab().getSelectionMgr().removeAll(this));
    }
}
