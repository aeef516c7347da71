/*
 * Launches the application once and checks the Program Fpga dialog, opened from the first Tools
 * item, against hardware devices seeded in the engine. Helpers find components of a type across
 * the whole component tree, find a showing window by type and title, and type a programming file
 * so the field's key listeners react as they would to a keystroke. The tests cover the probes file
 * being filled from a matching .ltx for any listed extension, the PROGRAM.FILE, PROBES.FILE and
 * program commands sent on OK, and refusals of an empty or missing PDI file for segmented devices.
 * They also cover choosing another device and the width of the file field. Each test except the
 * programming one closes its dialog with Cancel.
 */
package ui.dlg.labtools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ui.MenuDriver.waitFor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import engine.Engine;
import ui.MainWindow;
import ui.PlanAhead;
import ui.dlg.common.HFileChooserPanel;
import ui.utils.swing.combobox.HComboBox;

class ProgramDeviceTest {

    private static MainWindow ms_window;

    @TempDir
    Path m_dir;

    @BeforeAll
    static void start() throws Exception {
        PlanAhead.main(new String[0]);
        SwingUtilities.invokeAndWait(() -> ms_window = PlanAhead.sharedInstance().getActiveMainWindow());
    }

    /**
     * Walks the tree depth-first in pre-order and appends each match to found, then returns that
     * same list. Callers rely on this order: the program file panel is at index 0 and the probes
     * panel at index 1.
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
     * Returns the first showing window of the type, or null. The title is compared only when it is
     * non-null, which casts the window to JDialog.
     */
    private static <T extends Window> T showing(Class<T> type, String title) {
        for (Window w : Window.getWindows()) {
            if (type.isInstance(w) && w.isShowing() && (title == null || title.equals(((JDialog) w).getTitle()))) {
                return type.cast(w);
            }
        }
        return null;
    }

    /** Makes hardware devices of the engine, the first one selected. */
    private static void devices(List<String> extensions, boolean isSegmented, String... names) {
        List<Object> handles = new ArrayList<>();
        for (String name : names) {
            long h = Engine.newHandle();
            Engine.set(h, "HardwareDevice_getName", name);
            Engine.set(h, "HardwareDevice_getBitstreamExtensions", extensions);
            Engine.set(h, "HardwareDevice_isSegmentedConfigSupported", isSegmented);
            handles.add(h);
        }
        // The device list and the current device are set on handle 0, and the first name becomes
        // the current device.
        Engine.set(0L, "get_programmable_hw_devices", handles);
        Engine.set(0L, "get_current_hw_device", handles.get(0));
    }

    /** Clicks Tools > Program Fpga and waits for the dialog; it is modal, so the click is queued. */
    private static ProgramFpgaDialog open() throws Exception {
        // The dialog is modal, so the click is queued and the test thread goes on to wait for the
        // dialog to show.
        SwingUtilities.invokeLater(() -> {
            JMenu tools = ui.MenuDriver.menu(ms_window, "Tools");
            tools.setSelected(true);
            tools.getItem(0).doClick();
            tools.setSelected(false);
        });
        waitFor(() -> showing(ProgramFpgaDialog.class, null) != null);
        return showing(ProgramFpgaDialog.class, null);
    }

    /** Types the programming file into its field, as a user would. */
    private static void typeProgramFile(ProgramFpgaDialog dlg, String path) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            HFileChooserPanel bit = findAll(dlg, HFileChooserPanel.class, new ArrayList<>()).get(0);
            bit.getTextField().setText(path);
            // Setting the text alone fires no key events. Calling keyReleased on each listener
            // with a 't' key makes the dialog act as if the user typed, for example by filling in
            // the probes field.
            for (KeyListener l : bit.getTextField().getKeyListeners()) {
                l.keyReleased(new KeyEvent(bit.getTextField(), KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_T, 't'));
            }
        });
    }

    private static String probesText(ProgramFpgaDialog dlg) throws Exception {
        AtomicReference<String> text = new AtomicReference<>();
        // Panel 1 is the probes file field.
        SwingUtilities.invokeAndWait(() -> text.set(findAll(dlg, HFileChooserPanel.class, new ArrayList<>()).get(1).getFileNameText()));
        return text.get();
    }

    @Test
    void programsTheChosenFilesWithTheProbesFileBesideThem() throws Exception {
        devices(List.of("bit"), false, "dev_a");
        File bit = Files.createFile(m_dir.resolve("top.bit")).toFile();
        Files.createFile(m_dir.resolve("top.ltx"));
        Files.createFile(m_dir.resolve("other.ltx"));
        ProgramFpgaDialog dlg = open();
        typeProgramFile(dlg, bit.getPath());
        // The expected path uses forward slashes even where the separator is a backslash. Of the
        // two .ltx files, top.ltx is expected because it shares the base name of top.bit.
        String probes = m_dir.toString().replace(File.separatorChar, '/') + "/top.ltx";
        assertEquals(probes, probesText(dlg));

        SwingUtilities.invokeLater(() -> dlg.getOKButton().doClick());
        waitFor(() -> Engine.getEvaluatedLines().contains("program_hw_devices [get_hw_devices dev_a]"));
        List<String> lines = Engine.getEvaluatedLines();
        // PROGRAM.FILE keeps the platform path as typed, while PROBES.FILE uses the slash form.
        assertTrue(lines.contains("set_property PROGRAM.FILE {" + bit.getPath() + "} [get_hw_devices dev_a]"));
        assertTrue(lines.contains("set_property PROBES.FILE {" + probes + "} [get_hw_devices dev_a]"));
    }

    @Test
    void segmentedProgramWithoutPdiFileIsRefused() throws Exception {
        devices(List.of("pdi"), true, "dev_s");
        ProgramFpgaDialog dlg = open();
        SwingUtilities.invokeLater(() -> dlg.getOKButton().doClick());
        // With no file typed, OK raises an "Invalid File Name" box instead of programming.
        waitFor(() -> showing(JDialog.class, "Invalid File Name") != null);
        JDialog box = showing(JDialog.class, "Invalid File Name");
        assertEquals("Please specify a file name", findAll(box, JOptionPane.class, new ArrayList<>()).get(0).getMessage());
        SwingUtilities.invokeAndWait(() -> box.dispose());
        assertTrue(dlg.isShowing());
        SwingUtilities.invokeAndWait(() -> dlg.getCancelButton().doClick());
    }

    /** A segmented boot PDI file that does not exist keeps the dialog open and programs nothing. */
    @Test
    void segmentedProgramWithMissingPdiFileIsRefused() throws Exception {
        devices(List.of("pdi"), true, "dev_m");
        ProgramFpgaDialog dlg = open();
        typeProgramFile(dlg, m_dir.resolve("missing.pdi").toString());
        // The OK click runs to completion, and the empty invokeAndWait then flushes any events the
        // click queued before the checks.
        SwingUtilities.invokeAndWait(() -> dlg.getOKButton().doClick());
        SwingUtilities.invokeAndWait(() -> { });
        // A missing file must not reach the device as a null PROGRAM.FILE.
        assertFalse(Engine.getEvaluatedLines().contains("set_property PROGRAM.FILE {null} [get_hw_devices dev_m]"));
        assertTrue(dlg.isShowing());
        SwingUtilities.invokeAndWait(() -> dlg.getCancelButton().doClick());
    }

    /** The device combo box is laid out and shown at its full size. */
    @Test
    void anotherDeviceCanBeChosen() throws Exception {
        devices(List.of("bit"), false, "dev_1", "dev_2");
        ProgramFpgaDialog dlg = open();
        HComboBox combo = findAll(dlg, HComboBox.class, new ArrayList<>()).get(0);
        // The dialog may still be laid out once more after it shows; the combo box ends at its full height.
        waitFor(() -> combo.getPreferredSize().height == combo.getHeight());
        SwingUtilities.invokeAndWait(() -> {
            assertTrue(combo.isShowing());
            // Choosing row 1 must switch the dialog's device to the second seeded name.
            combo.setSelectedIndex(1);
            assertEquals("dev_2", dlg.getDevice().getName());
            dlg.getCancelButton().doClick();
        });
    }

    /** The probes file is filled for a programming file of any listed extension, not only the first. */
    @Test
    void probesFileIsFilledForTheSecondExtension() throws Exception {
        devices(List.of("bit", "bin"), false, "dev_b");
        File bin = Files.createFile(m_dir.resolve("top.bin")).toFile();
        Files.createFile(m_dir.resolve("top.ltx"));
        ProgramFpgaDialog dlg = open();
        typeProgramFile(dlg, bin.getPath());
        assertEquals(m_dir.toString().replace(File.separatorChar, '/') + "/top.ltx", probesText(dlg));
        SwingUtilities.invokeAndWait(() -> dlg.getCancelButton().doClick());
    }

    /** Mend: each file field was left at its narrow preferred width, so a chosen path showed cut off. */
    @Test
    void theChosenProgramFileShowsWhole() throws Exception {
        devices(List.of("bin"), false, "dev_w");
        ProgramFpgaDialog dlg = open();
        typeProgramFile(dlg, "/tmp/hw/top.bin");
        SwingUtilities.invokeAndWait(() -> {
            JTextField field = findAll(dlg, HFileChooserPanel.class, new ArrayList<>()).get(0).getTextField();
            // The text's width in pixels must be less than the field's width minus its left and
            // right insets.
            assertTrue(field.getFontMetrics(field.getFont()).stringWidth(field.getText()) < field.getWidth()
                    - field.getInsets().left - field.getInsets().right);
            dlg.getCancelButton().doClick();
        });
    }
}
