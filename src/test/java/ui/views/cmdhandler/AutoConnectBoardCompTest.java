/*
 * Drives the block design's "Connect Board Component" command through the real System menu, with
 * board components, modes and interface options stubbed in the engine. The setup starts the
 * application once, opens the block design and names its system "design_1"; that name ends every
 * automation command the tests expect. Each test builds its components with boardComponent,
 * selects them in the system tab or the Board view, and clicks the item later on the event thread.
 * It then reads and closes the resulting message box through messageOf. The engine's record of
 * evaluated lines shows what the command handed on.
 */
package ui.views.cmdhandler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ui.MenuDriver.waitFor;
import static ui.dlg.ReportsTestSupport.find;

import java.awt.Window;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.MainWindow;
import ui.PlanAhead;
import ui.data.BoardComponent;
import ui.project.Design;
import ui.views.systembuilder.AutoConnectModeSelectionDialog;
import ui.views.systembuilder.SystemTab;

class AutoConnectBoardCompTest {

    /**
     * Set once by start and shared by every test, so the tests depend on the main window staying
     * open between them.
     */
    private static MainWindow ms_window;
    private static SystemTab ms_tab;
    private static long ms_system;
    private static long ms_boardTab;

    @BeforeAll
    static void start() throws Exception {
        PlanAhead.main(new String[0]);
        SwingUtilities.invokeAndWait(() -> ms_window = PlanAhead.sharedInstance().getActiveMainWindow());
        // Opening the block design must come first: the active project tab is only a SystemTab,
        // and the design only has a system and board tab, after this click.
        clickSystemMenu("Block Design", false);
        SwingUtilities.invokeAndWait(() -> ms_tab = (SystemTab) ms_window.getActiveProjectTab());
        ms_system = Design.getCurrentDesign().getSystem().getCPtr();
        // Every expected automation line ends with this name, so changing it breaks the first
        // test's last assertion.
        Engine.set(ms_system, "RSBSystem_getName", "design_1");
        ms_boardTab = Design.getCurrentDesign().getSystem().getBoardTab().getCPtr();
    }

    /** Clicks the item of the System menu, later on the event thread when its dialogs are modal. */
    private static void clickSystemMenu(String itemText, boolean isLater) throws Exception {
        Runnable click = () -> {
            for (int i = 0; i < ms_window.getFrame().getJMenuBar().getMenuCount(); i++) {
                JMenu menu = ms_window.getFrame().getJMenuBar().getMenu(i);
                if (menu.getText().equals("System")) {
                    // Selecting and then deselecting the menu fires its menu listeners, which
                    // gives the items a chance to refresh visibility and enablement before they
                    // are read.
                    menu.setSelected(true);
                    menu.setSelected(false);
                    for (int j = 0; j < menu.getItemCount(); j++) {
                        JMenuItem item = menu.getItem(j);
                        // Items are clicked only when visible and enabled, so a command that is
                        // not offered is silently skipped rather than failing here.
                        if (item.getText().equals(itemText) && item.isVisible() && item.isEnabled()) {
                            item.doClick();
                        }
                    }
                }
            }
        };
        if (isLater) {
            // A modal dialog would block invokeAndWait until it closed, so commands that open one
            // are queued instead, and the test then polls for the dialog.
            SwingUtilities.invokeLater(click);
        }
        else {
            SwingUtilities.invokeAndWait(click);
        }
    }

    private static boolean isOffered(String itemText) throws Exception {
        AtomicBoolean offered = new AtomicBoolean();
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < ms_window.getFrame().getJMenuBar().getMenuCount(); i++) {
                JMenu menu = ms_window.getFrame().getJMenuBar().getMenu(i);
                if (menu.getText().equals("System")) {
                    menu.setSelected(true);
                    menu.setSelected(false);
                    for (int j = 0; j < menu.getItemCount(); j++) {
                        JMenuItem item = menu.getItem(j);
                        // compareAndSet from false keeps the flag true once any visible item
                        // matches, so later items cannot reset it. Enablement is not checked, only
                        // visibility.
                        offered.compareAndSet(false, item.getText().equals(itemText) && item.isVisible());
                    }
                }
            }
        });
        return offered.get();
    }

    private static <T extends Window> T showing(Class<T> type, String title) throws Exception {
        AtomicReference<T> found = new AtomicReference<>();
        waitFor(() -> {
            for (Window w : Window.getWindows()) {
                // When a title is given the window is cast to JDialog to compare it, so a title is
                // only meaningful when the type is a dialog. With several matches the last one
                // found in Window.getWindows wins.
                if (type.isInstance(w) && w.isShowing() && (title == null || title.equals(((JDialog) w).getTitle()))) {
                    found.set(type.cast(w));
                }
            }
            return found.get() != null;
        });
        return found.get();
    }

    /** Closes the message box of the title, answering its text. */
    private static String messageOf(String title) throws Exception {
        JDialog dialog = showing(JDialog.class, title);
        AtomicReference<String> message = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            // The option pane is read as the content pane's first component, which is how a
            // JOptionPane dialog is laid out. Reading and disposing in one event-thread task
            // closes the box before the next test step runs.
            message.set(String.valueOf(((JOptionPane) dialog.getContentPane().getComponent(0)).getMessage()));
            dialog.dispose();
        });
        return message.get();
    }

    private static long vector(Object... elements) {
        // A fresh engine handle whose element list stands for a vector of the given values, which
        // may be names or other handles.
        long vector = Engine.newHandle();
        Engine.elements(vector).addAll(List.of(elements));
        return vector;
    }

    /** A board component the system can connect; its connection settings are enabled or not. */
    private static long boardComponent(String name, boolean isEnabled) {
        long comp = Engine.newHandle();
        Engine.set(comp, "BoardComponent_getName", name);
        // The keys join a member name and an argument with a space, so this answer applies only
        // when the system is asked about this exact component handle.
        Engine.set(ms_system, "RSBSystem_canConnectBoardComponent " + comp, true);
        long config = Engine.newHandle();
        Engine.set(config, "RSBBITabComponent_isEnabled", isEnabled);
        Engine.set(config, "RSBBITabComponent_getBoardComponent", comp);
        // The board tab finds the component's settings through this keyed answer, and the first
        // test reads the same config back with the same key.
        Engine.set(ms_boardTab, "RSBBITab_getBoardComponentConfig " + comp, config);
        return comp;
    }

    private static void select(long... comps) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // Clearing first makes each call replace the whole selection; with no arguments the
            // selection ends up empty.
            ms_tab.getSelectionMgr().removeAll(AutoConnectBoardCompTest.class);
            for (long comp : comps) {
                ms_tab.getSelectionMgr().addAll(List.of(new BoardComponent(comp)), AutoConnectBoardCompTest.class);
            }
        });
    }

    @Test
    void connectsTheChosenModeToItsBlockAndShowsTheSummary() throws Exception {
        // With nothing selected the command must not be offered, which is the first precondition
        // checked.
        select();
        assertFalse(isOffered("Connect Board Component"));

        long comp = boardComponent("led_4bits", true);
        long config = Engine.get(ms_boardTab, "RSBBITab_getBoardComponentConfig " + comp, 0L);
        long gpio = Engine.newHandle();
        long option = Engine.newHandle();
        Engine.set(gpio, "RSBBITabComponentMode_getName", "gpio");
        Engine.set(gpio, "RSBBITabComponentMode_isEnabled", true);
        // The preferred option links the mode to the interface option below: the same handle is
        // both preferred and listed as an existing IP option, and it matches itself.
        Engine.set(gpio, "RSBBITabComponentMode_getPreferredOption", option);
        Engine.set(gpio, "RSBBITabComponentMode_getInterfaces", vector("led_4bits"));
        Engine.set(gpio, "RSBBITabComponentMode_getRequiredInterfaces", vector("led_4bits"));
        long dual = Engine.newHandle();
        // The second mode only has a name, so only "gpio" is fully configured. Accepting the
        // dialog's default choice must therefore lead to gpio's block.
        Engine.set(dual, "RSBBITabComponentMode_getName", "gpio_dual");
        Engine.set(ms_boardTab, "RSBBITab_getUnconnectedModes " + comp, vector(gpio, dual));
        Engine.set(config, "RSBBITabComponent_getConfigurationMode gpio", gpio);
        long intf = Engine.newHandle();
        Engine.set(ms_boardTab, "RSBBITab_getIntfOptions led_4bits", intf);
        Engine.set(intf, "RSBBITabInterface_shouldApplyConn", true);
        Engine.set(intf, "RSBBITabInterface_is_enable", true);
        Engine.set(intf, "RSBBITabInterface_getExistingIPOptions", vector(option));
        Engine.set(option, "RSBBITabInterfaceAttr_getFullName", "/axi_gpio_0");
        Engine.set(option, "RSBBITabInterfaceAttr_matches " + option, true);
        Engine.set(option, "RSBBITabInterfaceAttr_getDefaultSelectedBusIf", "GPIO");
        Engine.set(option, "RSBBITabInterfaceAttr_getVLNV", "v:ip:axi_gpio:2.0");
        select(comp);
        assertTrue(isOffered("Connect Board Component"));

        clickSystemMenu("Connect Board Component", true);
        AutoConnectModeSelectionDialog modes = showing(AutoConnectModeSelectionDialog.class, null);
        SwingUtilities.invokeLater(() -> modes.getOKButton().doClick());
        // The block name in the message is the option's full name "/axi_gpio_0" without its
        // leading slash.
        assertEquals("Board component 'led_4bits' was connected to block 'axi_gpio_0'.", messageOf("Auto Connect"));
        // The expected line joins the component name, the option's VLNV, the block name, the
        // default bus interface "GPIO" and the system name "design_1".
        assertTrue(Engine.getEvaluatedLines().contains(
            "HRSBTcCommands_applyBoardAutomation led_4bits v:ip:axi_gpio:2.0 axi_gpio_0 GPIO design_1"));
    }

    @Test
    void aComponentChosenInTheBoardViewIsConnected() throws Exception {
        long comp = boardComponent("leds", false);
        Engine.set(ms_boardTab, "RSBBITab_getBoardComponents", vector(comp));
        clickSystemMenu("Board", false);
        // Selecting the first row of the Board view's list is the only selection here, so the
        // command must take its component from that view.
        SwingUtilities.invokeAndWait(() -> find(ms_tab.getWorkspace().getView("Board"), JList.class, l -> true).setSelectedIndex(0));
        clickSystemMenu("Connect Board Component", true);
        // With its settings disabled, "leds" yields this message, text exactly as expected
        // including the trailing space.
        assertEquals("'leds' board component cannot be connected because ", messageOf("Auto Connect"));
    }

    @Test
    void countsEveryDisabledBoardComponent() throws Exception {
        select(boardComponent("sw_4bits", false), boardComponent("push_buttons", false));
        clickSystemMenu("Connect Board Component", true);
        // Both components are created disabled, so the count and the total are both 2.
        assertEquals("'2' out of 2 selected board components are disabled ", messageOf("Auto Connect"));
    }
}
