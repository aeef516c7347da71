/*
 * Builds the PS PMC I/O configuration page over stubbed rule-check data and drives its trees,
 * buttons, popup and swimlane grid on the event thread. One helper stubs UART 0 with its pin
 * choices, and another writes the '#'-joined MIO tree strings. The tests then check what each view
 * shows, that edits write parameter values back, and that conflicts become page errors. A shared
 * flag selects the swimlane view, so tests that turn it on rely on the after-each hook to turn it
 * off.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcTestModels.dataModel;
import static ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcTestModels.set;
import static ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcTestModels.subcoreWithEnabledParam;

import java.awt.Rectangle;
import java.awt.Window;
import java.util.HashMap;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.jidesoft.grid.NestedTableHeader;

import engine.Engine;
import ui.customizerjni.HACGCJModel;
import ui.data.common.ParamMgr;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreCustomizerModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.SubcoreIPType;
import ui.data.coregen.xpegua.ipwidgets.hip.base.treetable.SubcoreTreeTable;
import ui.utils.jide.table.HTreeTable;
import ui.views.FloorplanDriver;

/** The I/O page: peripheral tree, MIO pin grid and tree, pin popup, and the swimlanes. */
class PsPmcIoConfigPageTest {

    @AfterEach
    void swimlanesOff() {
        // ParamMgr's shared instance outlives each test. Without this reset, a swimlanes flag left
        // on would change the page built by the next test.
        ParamMgr.sharedInstance().registerStringParam("cips.enableSwimlanesView", "false", "");
    }

    /** UART 0 enabled on PMC MIO 12 and 13, which may also take MIO 42 and 43 or EMIO. */
    private static PsPmcDataModel uart0(String ipName, String io) {
        PsPmcDataModel dataModel = dataModel(ipName, 1);
        set(dataModel, "VALUE", "PS_UART0_PERIPHERAL_ENABLE", "1");
        set(dataModel, "ENABLED", "PS_UART0_PERIPHERAL_IO", "1");
        set(dataModel, "VALUE", "PS_UART0_PERIPHERAL_IO", io);
        set(dataModel, "RANGE", "PS_UART0_PERIPHERAL_IO", "PMC_MIO_12:13,PMC_MIO_42:43,EMIO");
        set(dataModel, "VALUE", "PS_UART0_PERIPHERAL_IO_TYPE", "EMIO");
        set(dataModel, "RANGE", "PS_UART0_PERIPHERAL_IO_TYPE", "MIO,EMIO");
        return dataModel;
    }

    /** The MIO tree lists with the entries given at their pins and the rest free. */
    private static void mioTree(PsPmcDataModel dataModel, int pin, String peripheral, String signal) {
        // One entry per pin, 78 in all, with a single space marking a free pin once the arrays are
        // joined with '#'. The entries go at pin and pin + 1, so pin must be at most 76. For
        // example, pin 12 fills indices 12 and 13, which matches PMC_MIO_12:13.
        String[] peripherals = new String[78];
        String[] signals = new String[78];
        java.util.Arrays.fill(peripherals, " ");
        java.util.Arrays.fill(signals, " ");
        peripherals[pin] = peripherals[pin + 1] = peripheral;
        signals[pin] = signal;
        signals[pin + 1] = signal;
        set(dataModel, "VALUE", "PMC_MIO_TREE_PERIPHERALS", String.join("#", peripherals));
        set(dataModel, "VALUE", "PMC_MIO_TREE_SIGNALS", String.join("#", signals));
    }

    /**
     * Linear scan of column 0's text. It returns -1 when no row matches, and callers pass the
     * result straight to getValueAt.
     */
    private static int rowOf(JTable table, String name) {
        for (int row = 0; row < table.getRowCount(); row++) {
            if (name.equals(String.valueOf(table.getValueAt(row, 0)))) {
                return row;
            }
        }
        return -1;
    }

    @Test
    void ioPageShowsPeripheralsAndPinsAndWritesBack() throws Exception {
        PsPmcDataModel dataModel = uart0("versal_cips_ps_pmc", "PMC_MIO_12:13");
        mioTree(dataModel, 12, "UART 0", "rxd");
        // The page is put in a visible frame so that isShowing on its components can be true,
        // which requires a showing window ancestor.
        JFrame frame = new JFrame();
        SwingUtilities.invokeAndWait(() -> {
            PsPmcIoConfigPage page = new PsPmcIoConfigPage("IO", dataModel);
            frame.add(page);
            frame.pack();
            frame.setVisible(true);
            SubcoreTreeTable tree = FloorplanDriver.find(page, SubcoreTreeTable.class,
                    t -> "PsPmcIoConfigPage_IOCONFIGTREE".equals(t.getName()));
            // Expanding every node first puts the UART 0 row among the table's rows, so rowOf can
            // find it.
            FloorplanDriver.find(page, AbstractButton.class, b -> "expand_allIOConfigTree".equals(b.getName())).doClick();
            int uart = rowOf(tree, "UART 0");
            assertEquals("PMC_MIO_12:13", tree.getValueAt(uart, 1));
            // The edit is read back from the rule-check model rather than the table, so this
            // proves it reached PS_UART0_PERIPHERAL_IO.
            tree.setValueAt("PMC_MIO_42:43", uart, 1);
            assertEquals("PMC_MIO_42:43", dataModel.getDrcModel().getParamValue("PS_UART0_PERIPHERAL_IO"));

            FloorplanDriver.find(page, AbstractButton.class, b -> "MIO Pin View".equals(b.getText())
                    || "Switch to MIO Pin View".equals(b.getToolTipText())).doClick();
            SubcoreTreeTable pins = FloorplanDriver.find(page, SubcoreTreeTable.class,
                    t -> "PsPmcIoConfigPage_MIOPINTREE".equals(t.getName()));
            assertTrue(pins.isShowing());
            assertEquals("UART 0", pins.getValueAt(rowOf(pins, "12"), 1));

            FloorplanDriver.find(page, AbstractButton.class, b -> "PMC_MIO_12".equals(b.getText())).doClick();
        });
        // The pin click is expected to show its details in a separate window. Every window except
        // the test frame is searched, and the last match is kept. The label text joins the
        // peripheral and signal stubbed at pin 12.
        JLabel peripheral = null;
        for (Window window : Window.getWindows()) {
            JLabel found = window == frame ? null : FloorplanDriver.find(window, JLabel.class, l -> "UART 0 : rxd".equals(l.getText()));
            peripheral = found != null ? found : peripheral;
        }
        assertTrue(peripheral != null && peripheral.isShowing());
        SwingUtilities.invokeAndWait(frame::dispose);
    }

    @Test
    void swimlanesShowThePinOccupancyAndAClickSetsThePins() throws Exception {
        // The flag is set before the page is built, so the page is constructed with the swimlanes
        // on.
        ParamMgr.sharedInstance().registerStringParam("cips.enableSwimlanesView", "true", "");
        PsPmcDataModel dataModel = uart0("ps11", "PMC_MIO_12:13");
        SwingUtilities.invokeAndWait(() -> {
            PsPmcIoConfigPage page = new PsPmcIoConfigPage("IO", dataModel);
            HTreeTable lanes = FloorplanDriver.find(page, HTreeTable.class, t -> t.getTableHeader() instanceof NestedTableHeader);
            // Peripheral, EMIO, then PMC banks 0 and 1 and PS bank 0 of 26 pins each.
            assertEquals(80, lanes.getModel().getColumnCount());
            assertEquals("EMIO", lanes.getModel().getColumnName(1));
            // Columns 0 and 1 are Peripheral and EMIO, so pin n sits in column n + 2. Pin 25 is in
            // column 27, and pin 26 in column 28 opens the second bank.
            assertEquals("25", lanes.getModel().getColumnName(27));
            assertEquals("26", lanes.getModel().getColumnName(28));
            assertEquals(3, ((NestedTableHeader) lanes.getTableHeader()).getColumnGroups().size());

            int uart = rowOf(lanes, "UART 0");
            // UART 0 on pins 12 and 13 appears in column 14, which is 12 + 2. The two pin cells
            // are merged: both give the same rectangle, and its width is the sum of the two column
            // widths.
            assertEquals("12:13", lanes.getValueAt(uart, 14));
            Rectangle cell = lanes.getCellRect(uart, 14, true);
            assertEquals(lanes.getCellRect(uart, 14, true), lanes.getCellRect(uart, 15, true));
            assertEquals(lanes.getColumnModel().getColumn(14).getWidth() + lanes.getColumnModel().getColumn(15).getWidth(), cell.width);

            // Column 44 is pin 42, using the same n + 2 offset. Clicking its editor button is
            // expected to move UART 0 to PMC_MIO_42:43 and switch the IO type from the stubbed
            // EMIO to MIO.
            lanes.editCellAt(uart, 44);
            ((AbstractButton) lanes.getEditorComponent()).doClick();
            assertEquals("PMC_MIO_42:43", dataModel.getDrcModel().getParamValue("PS_UART0_PERIPHERAL_IO"));
            assertEquals("MIO", dataModel.getDrcModel().getParamValue("PS_UART0_PERIPHERAL_IO_TYPE"));
        });
    }

    /** A pin the swimlanes show in conflict (red) is an error of the page, so OK is refused. */
    @Test
    void swimlaneConflictIsAnErrorOfThePage() throws Exception {
        ParamMgr.sharedInstance().registerStringParam("cips.enableSwimlanesView", "true", "");
        PsPmcDataModel dataModel = uart0("ps11", "PMC_MIO_12:13");
        set(dataModel, "ERRMSG", "PS_UART0_PERIPHERAL_IO", "MIO 12 is also taken by SPI 0");
        SwingUtilities.invokeAndWait(() -> {
            PsPmcIoConfigPage page = new PsPmcIoConfigPage("IO", dataModel);
            // Building the page alone is enough to raise the error. The error set holds exactly
            // the stubbed message, once.
            assertTrue(page.hasErrors());
            assertEquals(Set.of("MIO 12 is also taken by SPI 0"), page.getErrorMessages());
        });
    }

    /** A pin two peripherals claim makes an error, and the page reports its message. */
    @Test
    void pinConflictMessageIsReported() throws Exception {
        PsPmcDataModel dataModel = dataModel("versal_cips_ps_pmc", 1);
        // "ERR:" marks pins 12 and 13, and '|' separates the two claimants and their signals. The
        // expected messages pair each peripheral with its signal in the same order, one message
        // per pin.
        mioTree(dataModel, 12, "ERR:UART 0|SPI 0", "ERR:rxd|sclk");
        SwingUtilities.invokeAndWait(() -> {
            PsPmcIoConfigPage page = new PsPmcIoConfigPage("IO", dataModel);
            assertTrue(page.hasErrors());
            assertEquals(Set.of("PMC_MIO_12: Conflict: UART 0[rxd], SPI 0[sclk]", "PMC_MIO_13: Conflict: UART 0[rxd], SPI 0[sclk]"),
                    page.getErrorMessages());
        });
    }

    /** Without the PS bank, the SEIO pins follow the PMC pins and still show their own peripherals. */
    @Test
    void seioPinsShowTheirPeripheralsWithoutThePsBank() throws Exception {
        PsPmcDataModel dataModel = dataModel("ps11", 1);
        // A separate customiser for the SEIO subcore holds its own two-entry peripheral and signal
        // lists. It reaches the page through a map keyed by IP type, next to the PS rule-check
        // model.
        long seio = subcoreWithEnabledParam("SEIO_MIO_TREE_PERIPHERALS");
        Engine.set(seio, "HACGCCustomizer_getParamValue SEIO_MIO_TREE_PERIPHERALS", "I2C 2#I2C 2");
        Engine.set(seio, "HACGCCustomizer_getParamValue SEIO_MIO_TREE_SIGNALS", "scl#sda");
        HashMap<SubcoreIPType, Object> models = new HashMap<>();
        models.put(SubcoreIPType.PS, dataModel.getDrcModel());
        models.put(SubcoreIPType.SEIO, new SubcoreCustomizerModel(seio, Engine.newHandle(), SubcoreIPType.SEIO));
        SwingUtilities.invokeAndWait(() -> {
            PsPmcIoConfigPage page = new PsPmcIoConfigPage("IO", models, dataModel.getParameters(),
                    new HACGCJModel(Engine.newHandle(), Engine.newHandle()));
            SubcoreTreeTable pins = FloorplanDriver.find(page, SubcoreTreeTable.class,
                    t -> "PsPmcIoConfigPage_MIOPINTREE".equals(t.getName()));
            // "sda" is the second SEIO entry. With the PMC pins numbered 0 to 77, SEIO entries
            // that follow them put scl at 78 and sda at 79.
            assertEquals("sda", pins.getValueAt(rowOf(pins, "79"), 2));
        });
    }
}
