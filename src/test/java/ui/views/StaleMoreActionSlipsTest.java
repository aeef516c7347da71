/*
 * Builds an out-of-date report in the engine and opens its details popup through the more action.
 * One reason with a constraints-modified summary carries details with one scoping-changed file and
 * one changed opt_design option. The test finds the popup among the showing windows, checks the
 * scoping label, and edits the option row.
 */
package ui.views;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import com.jidesoft.popup.JidePopup;

import engine.Engine;
import ui.data.stale.StaleReasons;

/** The single-run out-of-date details list scoping changes; an option row's value is replaced. */
class StaleMoreActionSlipsTest {

    /**
     * Depth-first search returning the first component of the type that passes the test, or null.
     */
    private static <T> T find(Container root, Class<T> type, java.util.function.Predicate<T> test) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && test.test(type.cast(c))) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = find((Container) c, type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    void singleRunDetailsListScopingChangesAndOptionValuesAreReplaced() throws Exception {
        long reasons = Engine.newHandle();
        long reason = Engine.newHandle();
        // Adds the reason to the reasons handle's element list. The details handle, the changed
        // file list and the option row then hang off it through engine entries.
        Engine.elements(reasons).add(reason);
        Engine.set(reason, "StaleReason_getStaleSummary", "CONSTRS_MODIFIED");
        long details = Engine.newHandle();
        Engine.set(reason, "StaleReason_getStaleDetails", details);
        Engine.set(details, "StaleDetails_createScopingChangedFileNameIter", new ArrayList<>(List.of("/tmp/a/top.xdc")));
        long option = Engine.newHandle();
        Engine.set(option, "StaleOption_getProgName", "opt_design");
        Engine.set(option, "StaleOption_getOptionName", "-directive");
        Engine.set(option, "StaleOption_getOldVal", "Default");
        Engine.set(option, "StaleOption_getNewVal", "Explore");
        Engine.set(details, "StaleDetails_getStaleOptions", new ArrayList<>(List.of(option)));

        SwingUtilities.invokeAndWait(() -> {
            javax.swing.JFrame frame = new javax.swing.JFrame();
            JPanel owner = new JPanel();
            frame.add(owner);
            frame.setSize(300, 200);
            frame.setVisible(true);
            // The action is built from the reasons wrapper and run with an event whose source is a
            // panel inside a showing frame.
            StaleAction action = new StaleMoreAction(new StaleReasons(reasons), null, "Implementation Out-of-date").getAction();
            action.actionPerformed(new ActionEvent(owner, ActionEvent.ACTION_PERFORMED, "details"));
            JidePopup popup = null;
            // Every showing window is searched, and the first popup found is kept.
            for (java.awt.Window w : java.awt.Window.getWindows()) {
                if (popup == null && w.isShowing()) {
                    popup = find(w, JidePopup.class, p -> true);
                }
            }
            assertNotNull(popup);
            assertNotNull(find(popup, JLabel.class, l -> "Scoping Properties Changed:".equals(l.getText())));
            JTable table = find(popup, JTable.class, t -> true);
            // Writing into column 2 of row 0 replaces that cell's value, while column 3 keeps
            // Explore.
            table.getModel().setValueAt("Runtime", 0, 2);
            assertEquals("Runtime", table.getModel().getValueAt(0, 2));
            assertEquals("Explore", table.getModel().getValueAt(0, 3));
            // Closes the popup and the frame so no window outlives the test.
            popup.hidePopupImmediately();
            frame.dispose();
        });
    }
}
