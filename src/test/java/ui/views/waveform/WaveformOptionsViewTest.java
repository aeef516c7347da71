/*
 * Opens one waveform view and its settings panel for the whole class, then drives the panel's
 * named controls on the event thread and reads back the preferences message the view left in the
 * engine. Both tests share that view and that engine record, so each sets the values it later
 * checks. Resetting to defaults opens a modal question: resetAnswering clicks the reset button
 * without waiting, polls for the question dialog, answers it through the given DialogAnswer and
 * lets the follow-up events run. The first test also checks the settings that go to user
 * preferences rather than into the message.
 */
package ui.views.waveform;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.MainWindow;
import ui.PlanAhead;
import ui.data.common.protobuf.HProtobufUtils;
import ui.frmwork.UserPreferences;
import ui.utils.swing.combobox.HComboBox;
import ui.views.waveform.executive.protobuf.WVPrefs.WVGeneralPrefs;
import ui.views.waveform.executive.protobuf.WVPrefs.WVPrefsMessage;

class WaveformOptionsViewTest {

    private static WaveformView ms_view;

    @BeforeAll
    static void openWaveformFromTheWindowMenu() throws Exception {
        PlanAhead.main(new String[0]);
        SwingUtilities.invokeAndWait(() -> {
            MainWindow window = PlanAhead.sharedInstance().getActiveMainWindow();
            JMenu menu = windowMenu(window);
            assertEquals("Window", menu.getText());
            menu.getItem(0).doClick();
            ms_view = window.getActiveProjectTab().getWorkspace().getAllWaveformViews().get(0);
            ms_view.getSettingsButton().doClick();
        });
        // An empty turn of the event queue, so work queued by the settings click runs before any
        // test starts.
        SwingUtilities.invokeAndWait(() -> { });
    }

    /**
     * Depth-first search in child order: a component is tested before its children, and a null
     * name matches any name. Returns null when nothing in the tree matches.
     */
    static <T extends Component> T find(Container root, Class<T> type, String name) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && (name == null || name.equals(c.getName()))) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = find((Container) c, type, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Decodes whatever prefs message the engine holds for the view's executive at the moment of
     * the call.
     */
    private static WVPrefsMessage sentPrefs() throws Exception {
        String msg = Engine.get(ms_view.m_executive.getCPtr(), "WVExecutive_getPrefsMessage", "");
        return WVPrefsMessage.parseFrom(HProtobufUtils.decodeMessage(msg));
    }

    /**
     * How a test answers the reset question, given the dialog that shows it.
     */
    private interface DialogAnswer {
        void accept(JDialog dialog);
    }

    @Test
    void generalAndColorsTabsBuildThePreferencesMessageAndResetRestoresTheDefaults() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // Index 1 is expected to arrive as Hexadecimal, while reset is expected to bring back
            // index 0 as Binary.
            find(ms_view, HComboBox.class, "WaveformOptionsView_RADIX").setSelectedIndex(1);
            find(ms_view, HComboBox.class, "WaveformOptionsView_ELIDE_SETTING").setSelectedItem("Left");
            // Each click toggles a box; the test expects grid lines, shadow and signal indices all
            // to be on afterwards.
            find(ms_view, AbstractButton.class, "WaveformOptionsView_SHOW_GRID_LINES").doClick();
            find(ms_view, AbstractButton.class, "WaveformOptionsView_DRAW_WAVEFORM_SHADOW").doClick();
            find(ms_view, AbstractButton.class, "WaveformOptionsView_SHOW_SIGNAL_INDICES").doClick();
            JTable colors = find(ms_view, JTable.class, "WaveformOptionsView_WAVEFORM_OPTIONS_TABLE");
            // Row 1 of the colour table is expected to be the Waveform signal entry, so its red
            // channel should reach 255 in the message.
            colors.setValueAt(Color.RED, 1, 1);
        });
        // Read on the test thread once the block above has run, so the test expects the controls'
        // listeners to have sent the message by then.
        WVPrefsMessage sent = sentPrefs();
        WVGeneralPrefs general = sent.getGeneralPrefs();
        assertEquals(WVGeneralPrefs.Radix.Hexadecimal, general.getDefaultRadix());
        assertTrue(general.getAreGridLinesOn());
        assertTrue(general.getIsWaveformShadowOn());
        assertFalse(general.getAreTriggerMarksOn());
        assertEquals(800, general.getMaxNumDisplayedElements());
        assertEquals("Waveform signal", sent.getColorPrefs().getColoredObjects(1).getDescription());
        assertEquals(255, sent.getColorPrefs().getColoredObjects(1).getRed());
        // The elide choice and the indices flag are checked in user preferences, not in the engine
        // message.
        assertEquals("Left", UserPreferences.sharedInstance().getPreference("WAVEFORM_ELIDE_SETTING", ""));
        assertTrue(UserPreferences.sharedInstance().getPreference("WAVEFORM_SHOW_SIGNAL_INDICES", false));

        // Setting the option pane's value to YES closes its dialog and answers the question as
        // Yes.
        resetAnswering(d -> ((JOptionPane) find(d, JOptionPane.class, null)).setValue(JOptionPane.YES_OPTION));
        general = sentPrefs().getGeneralPrefs();
        assertEquals(WVGeneralPrefs.Radix.Binary, general.getDefaultRadix());
        assertFalse(general.getAreGridLinesOn());
        assertEquals("Middle", UserPreferences.sharedInstance().getPreference("WAVEFORM_ELIDE_SETTING", ""));
        // Reset also hides the signal indices of the name and value panel.
        assertFalse(ms_view.m_contentPanel.m_nameValueToplevel.isSignalIndicesVisible());
        SwingUtilities.invokeAndWait(() -> assertEquals(0,
                find(ms_view, HComboBox.class, "WaveformOptionsView_RADIX").getSelectedIndex()));
    }

    @Test
    void closingTheResetQuestionKeepsThePreferences() throws Exception {
        SwingUtilities.invokeAndWait(() -> find(ms_view, HComboBox.class, "WaveformOptionsView_RADIX").setSelectedIndex(5));
        // Closing the window answers neither Yes nor No, so the radix chosen as index 5, Octal,
        // must survive.
        resetAnswering(d -> d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING)));
        assertEquals(WVGeneralPrefs.Radix.Octal, sentPrefs().getGeneralPrefs().getDefaultRadix());
    }

    private static void resetAnswering(DialogAnswer answer) throws Exception {
        // invokeLater rather than invokeAndWait: the click blocks in the modal dialog until it is
        // answered, and the test thread must stay free to answer it.
        SwingUtilities.invokeLater(() -> find(ms_view, AbstractButton.class, "WaveformOptionsView_RESET_TO_DEFAULTS").doClick());
        AtomicReference<JDialog> question = new AtomicReference<>();
        // Polls up to 100 times at 50 ms, about five seconds, for a showing dialog holding an
        // option pane. The modal dialog keeps dispatching events, so invokeAndWait still returns.
        // If none appears, the answer is given null.
        for (int i = 0; i < 100 && question.get() == null; i++) {
            Thread.sleep(50);
            SwingUtilities.invokeAndWait(() -> {
                // When several dialogs match, the last one in Window.getWindows order is kept.
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing() && find((JDialog) w, JOptionPane.class, null) != null) {
                        question.set((JDialog) w);
                    }
                }
            });
        }
        SwingUtilities.invokeAndWait(() -> answer.accept(question.get()));
        // Three empty turns let the events that follow the answer run before the test reads the
        // engine.
        for (int i = 0; i < 3; i++) {
            SwingUtilities.invokeAndWait(() -> { });
        }
    }

    /**
     * The same lookup as in the name and value test: the first menu titled exactly Window, or
     * null.
     */
    private static javax.swing.JMenu windowMenu(ui.MainWindow window) {
        javax.swing.JMenuBar bar = window.getFrame().getJMenuBar();
        for (int i = 0; i < bar.getMenuCount(); i++) {
            if (bar.getMenu(i).getText().equals("Window")) {
                return bar.getMenu(i);
            }
        }
        return null;
    }
}
