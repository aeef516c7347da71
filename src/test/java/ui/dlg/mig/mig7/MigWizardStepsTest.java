/*
 * Sets two memory controllers through a system property, launches the application, and opens the
 * Memory Interface Generator wizard from whichever menu holds that item. It then checks the
 * wizard's left pane of steps after four Next clicks. Each per-controller page shows as one row
 * followed by a row of the controller names, and only the Controller Options row has C1 in bold
 * markup. The selected step must also render in a bold font.
 */
package ui.dlg.mig.mig7;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import com.jidesoft.swing.StyledLabel;

import ui.MainWindow;
import ui.PlanAhead;

class MigWizardStepsTest {

    /**
     * Returns the first component of the type in depth-first pre-order, searching the root's
     * descendants but not the root itself. Returns null when there is no match.
     */
    private static <T> T find(Container root, Class<T> type) {
        for (Component c : root.getComponents()) {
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

    @Test
    void mergesControllerPagesAndMarksTheCurrentController() throws Exception {
        System.setProperty("ui.mig.numOfCtrls", "2");
        PlanAhead.main(new String[0]);
        // A one-element array lets the event-thread lambdas hand the found wizard back to the test
        // thread.
        MigWizard[] wizard = new MigWizard[1];
        SwingUtilities.invokeAndWait(() -> {
            MainWindow window = PlanAhead.sharedInstance().getActiveMainWindow();
            for (int i = 0; i < window.getFrame().getJMenuBar().getMenuCount(); i++) {
                JMenu menu = window.getFrame().getJMenuBar().getMenu(i);
                for (int j = 0; j < menu.getItemCount(); j++) {
                    JMenuItem item = menu.getItem(j);
                    // The null check skips menu separators, which getItem returns as null.
                    if (item != null && item.getText().equals("Memory Interface Generator...")) {
                        // The wizard is modal: the click runs after this call returns
                        SwingUtilities.invokeLater(item::doClick);
                    }
                }
            }
        });
        // Polls up to 100 times at 50 ms intervals, about five seconds, for a showing MigWizard.
        for (int i = 0; i < 100 && wizard[0] == null; i++) {
            Thread.sleep(50);
            SwingUtilities.invokeAndWait(() -> {
                for (Window w : Window.getWindows()) {
                    if (w instanceof MigWizard && w.isShowing()) {
                        wizard[0] = (MigWizard) w;
                    }
                }
            });
        }
        assertNotNull(wizard[0]);
        List<String> rows = new ArrayList<>();
        Object[] selected = new Object[2];
        SwingUtilities.invokeAndWait(() -> {
            // User Options, Pin Compatible FPGAs, Memory Selection, Controller Options C0, C1
            for (int i = 0; i < 4; i++) {
                wizard[0].getNextButton().doClick();
            }
            @SuppressWarnings({ "rawtypes", "unchecked" })
            JList list = find(find(wizard[0].getContentPane(), MigWizardUpgradedLeftPane.class), JList.class);
            for (int i = 0; i < list.getModel().getSize(); i++) {
                rows.add(String.valueOf(list.getModel().getElementAt(i)));
            }
            selected[0] = list.getSelectedValue();
            // Builds the renderer for the selected row as selected and without focus, then reads
            // the font of its StyledLabel.
            Component renderer = list.getCellRenderer().getListCellRendererComponent(list, selected[0], list.getSelectedIndex(), true, false);
            selected[1] = find((Container) renderer, StyledLabel.class).getFont();
            // The wizard is disposed before the assertions, so a failed check leaves no wizard
            // showing.
            wizard[0].dispose();
        });
        // The "C0   C1   " rows sit under AXI Parameter, Memory Options and Pin Selection. Only
        // the row under Controller Options, the step reached, marks C1 in bold.
        assertEquals(List.of("User Options", "Pin Compatible FPGAs", "Memory Selection", "Controller Options",
                "C0   <b>C1</b>   ", "AXI Parameter", "C0   C1   ", "Memory Options", "C0   C1   ", "FPGA Options",
                "Extended FPGA Options", "IO Planning Options", "Pin Selection", "C0   C1   ", "Summary"), rows);
        assertEquals("Controller Options", selected[0]);
        assertTrue(((Font) selected[1]).isBold());
    }
}
