/*
 * Opens the ILA Status dialog from the Tools menu and checks that its trigger and capture status
 * panel reloads from the current ILA's stubbed getters. The reload happens when an HW_ILA_CHANGE
 * event is fired for that ILA's handle. findAll gathers components of a type from a tree, and the
 * test uses it both to locate the panel and to read the labels and text field it shows.
 */
package ui.views.labtools;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.MainWindow;
import ui.MenuDriver;
import ui.PlanAhead;
import ui.data.labtools.HardwareManager;
import ui.frmwork.HTclEventBroker;
import ui.frmwork.event.HTclEvent;
import ui.frmwork.event.RDITclEventType;
import ui.utils.swing.text.HTextField;
import ui.views.labtools.dashboard.ila.TriggerCaptureStatusPanel;

class IlaStatusTest {

    /**
     * Walks the tree depth-first and adds matches to found in tree order. It also descends into
     * components that matched, so matches nested inside other matches are collected too.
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

    @Test
    void panelFollowsTheIlaChangeEvent() throws Exception {
        PlanAhead.main(new String[0]);
        long ila = HardwareManager.getCurrentIla().getCPtr();
        AtomicReference<TriggerCaptureStatusPanel> panel = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            MainWindow window = PlanAhead.sharedInstance().getActiveMainWindow();
            JMenu tools = MenuDriver.menu(window, "Tools");
            for (int i = 0; i < tools.getItemCount(); i++) {
                JMenuItem item = tools.getItem(i);
                if (item.getText().equals("ILA Status...")) {
                    item.doClick();
                }
            }
            // Looks among all windows for the showing dialog titled ILA Status and takes the first
            // status panel inside it.
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && "ILA Status".equals(((JDialog) w).getTitle())) {
                    panel.set(findAll((Container) w, TriggerCaptureStatusPanel.class, new ArrayList<>()).get(0));
                }
            }
        });
        assertNotNull(panel.get());

        // Stubs a full capture with advanced triggering: state_2 as the trigger state machine
        // state, counters 7, 0, 0, 0, and a depth and sample count of 1024.
        Engine.set(ila, "HardwareIla_getStatus", "Full");
        Engine.set(ila, "HardwareIla_isAdvancedTrigger", true);
        Engine.set(ila, "HardwareIla_getTsmState", "state_2");
        Engine.set(ila, "HardwareIla_hasTsmCounters", true);
        Engine.set(ila, "HardwareIla_getTsmCounters", Arrays.asList(7, 0, 0, 0));
        Engine.set(ila, "HardwareIla_getWindowCount", 1);
        Engine.set(ila, "HardwareIla_getCaptureDataDepth", 1024L);
        Engine.set(ila, "HardwareIla_getSampleCount", 1024L);
        // The event carries the ILA's handle and is fired on the event thread, as are the reads
        // that follow.
        SwingUtilities.invokeAndWait(() -> HTclEventBroker.sharedInstance()
                .fireEvent(new HTclEvent(RDITclEventType.HW_ILA_CHANGE, false, null, ila, 0)));

        SwingUtilities.invokeAndWait(() -> {
            List<String> texts = new ArrayList<>();
            for (JLabel label : findAll(panel.get(), JLabel.class, new ArrayList<>())) {
                texts.add(label.getText());
            }
            // Full comes from the status getter, and 7 is the first trigger state machine counter.
            assertTrue(texts.contains("Full"), texts.toString());
            assertTrue(texts.contains("7"), texts.toString());
            // The state name is expected in the first HTextField of the panel.
            assertTrue(findAll(panel.get(), HTextField.class, new ArrayList<>()).get(0).getText().equals("state_2"));
        });
    }
}
