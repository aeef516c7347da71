/*
 * Drives the part selection dialogs opened from the Tools menu against engine stubs set on the
 * shared PdmExecutive handle. Each drop-down is seeded with a names list plus Values and
 * CurrentValue keys suffixed by the drop-down's index. The first test picks a device, waits for
 * the dialog to refresh, presses Apply and checks that the choice reached the engine. The second
 * test uses the wizard variant: it swaps the stubbed answers before changing the architecture and
 * checks that the device drop-downs are rebuilt from them. The third test checks that the dialog
 * is centred on the main window.
 */
package ui.pdm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ui.MenuDriver.waitFor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.MainWindow;
import ui.MenuDriver;
import ui.PlanAhead;
import ui.pdm.executive.PdmExecutive;
import ui.utils.swing.combobox.HComboBox;

class PartSelectionTest {

    /**
     * Depth-first walk over the descendants of root (not root itself) that collects every
     * component of the given type in tree order. It fills and returns the caller's list, which is
     * why each call passes a new ArrayList.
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
    void deviceChoiceIsAppliedAsThePartChange() throws Exception {
        long pdm = PdmExecutive.sharedInstance().getCPtr();
        // Two drop-downs are declared, Family at index 0 and Device at index 1; the digit at the
        // end of each later key is that index.
        Engine.set(pdm, "PdmExecutive_getDeviceSelectionDropDownsList", List.of("Family", "Device"));
        Engine.set(pdm, "PdmExecutive_getDeviceSelectionDropDownValues0", List.of("Gen 1"));
        Engine.set(pdm, "PdmExecutive_getDeviceSelectionDropDownCurrentValue0", "Gen 1");
        Engine.set(pdm, "PdmExecutive_getDeviceSelectionDropDownValues1", List.of("dev_a", "dev_b"));
        Engine.set(pdm, "PdmExecutive_getDeviceSelectionDropDownCurrentValue1", "dev_a");

        PlanAhead.main(new String[0]);
        List<JDialog> dialog = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            MainWindow window = PlanAhead.sharedInstance().getActiveMainWindow();
            JMenu tools = ui.MenuDriver.menu(window, "Tools");
            // Clicks every Tools item whose text is exactly Part Selection..., which opens the
            // dialog.
            for (int i = 0; i < tools.getItemCount(); i++) {
                if (tools.getItem(i).getText().equals("Part Selection...")) {
                    tools.getItem(i).doClick();
                }
            }
            // The dialog is picked out by its title among all windows that are showing.
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && "Part Selection".equals(((JDialog) w).getTitle())) {
                    dialog.add((JDialog) w);
                }
            }
        });
        // The combo boxes may be filled after the dialog shows, so the test waits until both exist
        // before reading them.
        waitFor(() -> findAll(dialog.get(0), HComboBox.class, new ArrayList<>()).size() == 2);

        // The second box in depth-first order follows the declared order of the names list, so it
        // is the Device drop-down.
        HComboBox device = findAll(dialog.get(0), HComboBox.class, new ArrayList<>()).get(1);
        SwingUtilities.invokeAndWait(() -> device.setSelectedItem("dev_b"));
        // The refreshed drop-downs keep the choice, and the part shown is the chosen device.
        waitFor(() -> findAll(dialog.get(0), JTextField.class, new ArrayList<>()).stream().anyMatch(f -> "dev_b".equals(f.getText())));
        // After the refresh, the box still holds dev_b rather than falling back to the stubbed
        // dev_a.
        assertEquals("dev_b", device.getSelectedItem());

        SwingUtilities.invokeAndWait(() -> {
            // Only the button labelled Apply is pressed, and it must first be enabled and laid out
            // with a height above zero.
            for (JButton b : findAll(dialog.get(0), JButton.class, new ArrayList<>())) {
                if (b.getText().equals("Apply")) {
                    assertTrue(b.isEnabled());
                    assertTrue(b.getHeight() > 0);
                    b.doClick();
                }
            }
        });
        // Apply is judged by the engine recording the applyPartChanges call, which may happen
        // after doClick returns.
        waitFor(() -> Engine.getEvaluatedLines().contains("PdmExecutive_applyPartChanges"));
        // The dialog writes the choice back into index 1's current-value stub; the default of ""
        // makes a missing write fail.
        assertEquals("dev_b", Engine.get(pdm, "PdmExecutive_getDeviceSelectionDropDownCurrentValue1", ""));
    }

    /**
     * Returns the first combo whose component name equals name, such as "Device:", or null; the
     * waits below poll on that null.
     */
    private static HComboBox box(Container root, String name) {
        for (HComboBox cb : findAll(root, HComboBox.class, new ArrayList<>())) {
            if (name.equals(cb.getName())) {
                return cb;
            }
        }
        return null;
    }

    @Test
    void architectureChoiceRebuildsTheDeviceChoices() throws Exception {
        long pdm = PdmExecutive.sharedInstance().getCPtr();
        Engine.set(pdm, "PdmExecutive_getArchitectureDropDownsList", List.of("Architecture"));
        Engine.set(pdm, "PdmExecutive_getArchitectureDropDownValues0", List.of("Gen 1", "Gen 2"));
        Engine.set(pdm, "PdmExecutive_getArchitectureDropDownCurrentValue0", "Gen 1");
        Engine.set(pdm, "PdmExecutive_getDeviceSelectionDropDownsList", List.of("Family"));
        Engine.set(pdm, "PdmExecutive_getDeviceSelectionDropDownValues0", List.of("Gen 1"));
        Engine.set(pdm, "PdmExecutive_getDeviceSelectionDropDownCurrentValue0", "Gen 1");

        PlanAhead.main(new String[0]);
        List<JDialog> dialog = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            // Windows are listed before the click so that the wizard can be found as the one new
            // showing dialog, without relying on its title.
            List<Window> before = List.of(Window.getWindows());
            JMenu tools = ui.MenuDriver.menu(PlanAhead.sharedInstance().getActiveMainWindow(), "Tools");
            for (int i = 0; i < tools.getItemCount(); i++) {
                if (tools.getItem(i).getText().equals("Part Selection (Wizard)...")) {
                    tools.getItem(i).doClick();
                }
            }
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && !before.contains(w)) {
                    dialog.add((JDialog) w);
                }
            }
        });
        // At first only a Family box exists, because the device names list holds just "Family".
        waitFor(() -> box(dialog.get(0), "Family:") != null);

        // The engine answers new device drop-downs once the architecture changes.
        Engine.set(pdm, "PdmExecutive_getDeviceSelectionDropDownsList", List.of("Family", "Device"));
        // These answers must be in place before the architecture changes, because the rebuild
        // queries the engine as it happens.
        Engine.set(pdm, "PdmExecutive_getDeviceSelectionDropDownValues0", List.of("Gen 2"));
        Engine.set(pdm, "PdmExecutive_getDeviceSelectionDropDownValues1", List.of("dev_x", "dev_y"));
        Engine.set(pdm, "PdmExecutive_getDeviceSelectionDropDownCurrentValue0", "Gen 2");
        Engine.set(pdm, "PdmExecutive_getDeviceSelectionDropDownCurrentValue1", "dev_x");
        SwingUtilities.invokeAndWait(() -> box(dialog.get(0), "Architecture:").setSelectedItem("Gen 2"));
        // A Device box can only appear after the rebuild has read the new two-entry names list.
        waitFor(() -> box(dialog.get(0), "Device:") != null);
        assertEquals("Gen 2", Engine.get(pdm, "PdmExecutive_getArchitectureDropDownCurrentValue0", ""));
        // The two items are dev_x and dev_y from the Values1 stub.
        assertEquals(2, box(dialog.get(0), "Device:").getItemCount());

        SwingUtilities.invokeAndWait(() -> box(dialog.get(0), "Device:").setSelectedItem("dev_y"));
        // A device picked in the wizard also reaches the engine's index-1 value.
        waitFor(() -> "dev_y".equals(Engine.get(pdm, "PdmExecutive_getDeviceSelectionDropDownCurrentValue1", "")));
    }

    /** Tools > Part Selection... opens centred on the main window, not at the screen's corner. */
    @Test
    void partSelectionOpensCentredOnTheMainWindow() throws Exception {
        MainWindow window = MenuDriver.start();
        List<Window> before = List.of(Window.getWindows());
        MenuDriver.clickLater(window, "Tools", "Part Selection...");
        Window[] dialog = new Window[1];
        waitFor(() -> {
            for (Window w : Window.getWindows()) {
                // Keeps a new showing dialog when one is found and otherwise leaves the earlier
                // find in place.
                dialog[0] = w instanceof JDialog && w.isShowing() && !before.contains(w) ? w : dialog[0];
            }
            return dialog[0] != null;
        });
        Rectangle frame = window.getFrame().getBounds();
        // Centres may differ by one pixel for rounding; for example, a frame centre x of 640
        // matches a dialog centre of 639.5. The check is polled because the dialog may be placed
        // after it first shows.
        waitFor(() -> Math.abs(frame.getCenterX() - dialog[0].getBounds().getCenterX()) <= 1
                && Math.abs(frame.getCenterY() - dialog[0].getBounds().getCenterY()) <= 1);
        // Disposes the dialog so that it does not stay open for later tests.
        SwingUtilities.invokeAndWait(dialog[0]::dispose);
    }
}
