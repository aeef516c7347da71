/*
 * Drives the Re-customize IP dialog, reached through Flow > Customize IP... and a name prompt, for
 * IP instances built from Engine handles. instance() gives the current project an instance with IP
 * data, a VLNV, a customiser with one preset and GUI data of one page "Clocking Options" holding
 * the guiParam CLK_FREQ. It returns the handles that tests change (licence, sub-core scope, page
 * parameters and texts) before calling open(). Each test starts the main window, checks the
 * dialog's panels, labels and buttons, and reads typed values back through HACGCCustomizer.
 */
package ui.dlg.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dialog;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.MainWindow;
import ui.MenuDriver;
import ui.customizerjni.HACGCCustomizer;
import ui.data.coregen.xpegua.HACGCEditComboBox;
import ui.data.coregen.xpegua.HACGCEditableText;
import ui.data.coregen.xpegua.HACGCViewPanel;
import ui.project.Project;

public class CustomizeCoreDialogTest {

    /** An IP instance of the current project, with a customiser of one page holding one parameter. */
    public static long[] instance(String name) {
        // The IP manager is reached through a Project wrapper over the current project's pointer.
        long ipMgr = new Project(Project.getCurrentProject().getCPtr()).getIPMgr().getCPtr();
        long inst = Engine.newHandle(), ipData = Engine.newHandle(), vlnv = Engine.newHandle();
        long customizer = Engine.newHandle(), gui = Engine.newHandle(), left = Engine.newHandle(), page = Engine.newHandle();
        // The instance name is part of the member key, so the lookup answers only for that name,
        // e.g. "IPMgr_findIPInstByName clk_wiz_0".
        Engine.set(ipMgr, "IPMgr_findIPInstByName " + name, inst);
        Engine.set(inst, "IPInst_getIPName", name);
        Engine.set(inst, "IPInst_getIPData", ipData);
        Engine.set(inst, "IPInst_getCustomizer", customizer);
        Engine.set(ipData, "IPData_getName", "Clocking Wizard");
        Engine.set(ipData, "IPData_getVLNV", vlnv);
        Engine.set(vlnv, "VLNV_getName", "clk_wiz");
        Engine.set(customizer, "HACGCCustomizer_getGuiData", gui);
        Engine.set(customizer, "HACGCCustomizer_getIPComponentName", "Component_Name");
        // A preset flag and a presets collection of one element; the first test expects a visible
        // Presets button with this setup.
        Engine.set(customizer, "HACGCCustomizer_presetParamExists", true);
        long presets = Engine.newHandle();
        Engine.elements(presets).add(Engine.newHandle());
        Engine.set(customizer, "HACGCCustomizer_getPresets", presets);
        Engine.set(gui, "HACGCGuiData_isViewChangeAllowed", true);
        Engine.set(gui, "HACGCGuiData_isIpSymbolVisible", true);
        Engine.set(gui, "HACGCGuiData_getLeftIpView", left);
        Engine.set(gui, "HACGCGuiData_getPages", List.of(page));
        Engine.set(page, "HACGCGuiData_getName", "Clocking Options");
        Engine.set(page, "HACGCGuiData_getParams", List.of(guiParam("CLK_FREQ")));
        // Returned in a fixed order that tests index by: [0] instance, [1] IP data, [2]
        // customiser, [3] page.
        return new long[] { inst, ipData, customizer, page };
    }

    /**
     * Builds a GUI parameter over a parameter handle (its XML data), valued "100", valid, visible,
     * enabled and labelled; tests find its combo box by label text, which is the name.
     */
    public static long guiParam(String name) {
        long param = Engine.newHandle(), gui = Engine.newHandle();
        Engine.set(param, "HACGCParameter_getName", name);
        Engine.set(param, "HACGCParameter_getCurrentValue", "100");
        Engine.set(param, "HACGCParameter_isValidState", true);
        Engine.set(gui, "HACGCGuiParam_getXmlData", param);
        Engine.set(gui, "HACGCGuiParam_getName", name);
        Engine.set(gui, "HACGCGuiParam_isLabelDisplayed", true);
        Engine.set(gui, "HACGCGuiParam_getVisible", true);
        Engine.set(gui, "HACGCGuiParam_getEnabled", true);
        return gui;
    }

    /** Chooses Flow > Customize IP..., names the instance and @return the dialog that opens. */
    public static Dialog open(MainWindow window, String name) throws Exception {
        // Clicked later so this thread can fill in the modal name prompt; its OK leads to the
        // Re-customize IP dialog, which is returned.
        MenuDriver.clickLater(window, "Flow", "Customize IP...");
        Dialog ask = MenuDriver.dialog("Customize IP");
        MenuDriver.type(ask, name);
        MenuDriver.press(ask, "OK");
        return MenuDriver.dialog("Re-customize IP");
    }

    private static JLabel label(Dialog dlg, String start) {
        // The null check skips labels without text before the prefix is compared.
        return MenuDriver.find(dlg, JLabel.class, l -> l.getText() != null && l.getText().startsWith(start));
    }

    private static AbstractButton button(Dialog dlg, String text) {
        return MenuDriver.find(dlg, AbstractButton.class, b -> text.equals(b.getText()));
    }

    @Test
    void customizesAnIPInstanceAndOKChecksTheModelErrors() throws Exception {
        MainWindow window = MenuDriver.start();
        long customizer = instance("clk_wiz_0")[2];
        Dialog dlg = open(window, "clk_wiz_0");

        // The view panels are told apart by component name: the right one holds the page tabs, the
        // left one the IP Symbol tab.
        HACGCViewPanel right = MenuDriver.find(dlg, HACGCViewPanel.class, p -> "HACGCViewPanel_right".equals(p.getName()));
        HACGCViewPanel left = MenuDriver.find(dlg, HACGCViewPanel.class, p -> "HACGCViewPanel_left".equals(p.getName()));
        assertEquals("Clocking Options", right.getTabbedPane().getTitleAt(0));
        assertNotNull(MenuDriver.find(right, HACGCEditComboBox.class, c -> "CLK_FREQ".equals(c.getLabel().getText())));
        assertEquals("IP Symbol", left.getTabbedPane().getTitleAt(0));
        for (String text : new String[] { "Presets", "IP Location", "Advanced", "Switch to Defaults" }) {
            assertTrue(button(dlg, text).isVisible(), text);
        }

        // A non-empty error list makes OK show Customization Errors with each message instead of
        // closing; once that box closes the dialog is still up, and an empty list then lets OK
        // close it.
        Engine.set(customizer, "HACGCCustomizer_getParamErrorMessages", new ArrayList<Object>(List.of("CLK_FREQ is out of range")));
        MenuDriver.press(dlg, "OK");
        Dialog errors = MenuDriver.dialog("Customization Errors");
        JList<?> list = MenuDriver.find(errors, JList.class, l -> true);
        assertEquals("CLK_FREQ is out of range", list.getModel().getElementAt(0));
        MenuDriver.press(errors, "OK");
        MenuDriver.waitFor(() -> !errors.isShowing());
        assertTrue(dlg.isShowing());

        Engine.set(customizer, "HACGCCustomizer_getParamErrorMessages", new ArrayList<Object>());
        MenuDriver.press(dlg, "OK");
        MenuDriver.waitFor(() -> !dlg.isShowing());
    }

    @Test
    void withoutAnIPLicenceTheDialogSaysSoInRedAndOKStaysDisabled() throws Exception {
        MainWindow window = MenuDriver.start();
        // The IP data now requires a licence, leaving a red notice, OK disabled and the parameter
        // combo box disabled.
        Engine.set(instance("fir_0")[1], "IPData_requiresLicense", true);
        Dialog dlg = open(window, "fir_0");

        // The notice is polled for before its text is read.
        MenuDriver.waitFor(() -> label(dlg, "<html>") != null);
        JLabel licence = label(dlg, "<html>");
        assertEquals("<html><font color=red>IP license not found. Customization will remain disabled</font>", licence.getText());
        assertFalse(button(dlg, "OK").isEnabled());
        assertFalse(MenuDriver.find(dlg, HACGCEditComboBox.class, c -> true).isEnabled());
        // Closed by dispose on the event thread, as its OK is disabled.
        SwingUtilities.invokeAndWait(dlg::dispose);
    }

    /** Types the text in the combo box's field, ending with a key release, then the focus leaves the field, as on Tab. */
    private static void typeAndLeave(HACGCEditComboBox combo, String text) throws Exception {
        JTextComponent editor = (JTextComponent) combo.getEditor().getEditorComponent();
        // Text, key release and focus loss run in one event-thread task in that order, so the
        // combo box holds the typed text when focusLost, called on it directly with the editor as
        // source, takes it.
        SwingUtilities.invokeAndWait(() -> {
            editor.setText(text);
            // Only a release event is sent, with key code VK_O and no key char.
            editor.dispatchEvent(new KeyEvent(editor, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_O, KeyEvent.CHAR_UNDEFINED));
            combo.focusLost(new FocusEvent(editor, FocusEvent.FOCUS_LOST));
        });
    }

    /** A page shows its text blocks; a parameter of free text takes the text typed in its combo box. */
    @Test
    void aPageShowsItsTextAndAFreeTextParameterTakesTheTypedText() throws Exception {
        MainWindow window = MenuDriver.start();
        long[] fifo = instance("fifo_0");
        long label = guiParam("C_COMPONENT_LABEL"), text = Engine.newHandle();
        // The parameter handle is read back through the GUI parameter, 0L being the default if
        // unset, and given range type 2.
        Engine.set(Engine.get(label, "HACGCGuiParam_getXmlData", 0L), "HACGCParameter_getRangeType", 2);
        Engine.set(text, "HACGCGuiText_getVisible", true);
        Engine.set(text, "HACGCGuiText_getText", "Depth in words");
        Engine.set(fifo[3], "HACGCGuiData_getParams", List.of(label));
        Engine.set(fifo[3], "HACGCGuiData_getTexts", List.of(text));
        Dialog dlg = open(window, "fifo_0");

        assertTrue(MenuDriver.find(dlg, HACGCEditableText.class, t -> true).getEditorPane().getText().contains("Depth in words"));
        HACGCEditComboBox combo = MenuDriver.find(dlg, HACGCEditComboBox.class, c -> "C_COMPONENT_LABEL".equals(c.getLabel().getText()));
        typeAndLeave(combo, "my_fifo");
        // Read back through a new HACGCCustomizer over the customiser handle, showing the typed
        // text reached it.
        assertEquals("my_fifo", new HACGCCustomizer(fifo[2], false).getParamValue("C_COMPONENT_LABEL"));
        SwingUtilities.invokeAndWait(dlg::dispose);
    }

    /**
     * A parameter of the range 1 to 0x7 lists each value of the range; one of a 32-bit range lists
     * only its current value and takes the value typed.
     */
    @Test
    void aRangeParameterListsItsValuesAndAWideOneTakesTheTypedValue() throws Exception {
        MainWindow window = MenuDriver.start();
        long depth = guiParam("DEPTH"), data = Engine.get(depth, "HACGCGuiParam_getXmlData", 0L);
        // DEPTH ranges from 1 to 0x7, so its combo box lists 7 - 1 + 1 = 7 values, "1" at index 0
        // to "7" at index 6.
        Engine.set(data, "HACGCParameter_getMinimumValue", "1");
        Engine.set(data, "HACGCParameter_getMaximumValue", "0x7");
        long address = guiParam("BASE_ADDR"), addressData = Engine.get(address, "HACGCGuiParam_getXmlData", 0L);
        // BASE_ADDR ranges from 0 to 0xFFFFFFFF, and its combo box holds a single item yet takes a
        // typed value.
        Engine.set(addressData, "HACGCParameter_getMinimumValue", "0");
        Engine.set(addressData, "HACGCParameter_getMaximumValue", "0xFFFFFFFF");
        // The instance is made after both parameters, and its page's params are then replaced by
        // them, dropping CLK_FREQ.
        long[] fifo = instance("fifo_1");
        Engine.set(fifo[3], "HACGCGuiData_getParams", List.of(depth, address));
        Dialog dlg = open(window, "fifo_1");

        HACGCEditComboBox combo = MenuDriver.find(dlg, HACGCEditComboBox.class, c -> "DEPTH".equals(c.getLabel().getText()));
        assertEquals(List.of("1", "7", 7), List.of(combo.getItemAt(0).toString(), combo.getItemAt(6).toString(), combo.getItemCount()));
        HACGCEditComboBox wide = MenuDriver.find(dlg, HACGCEditComboBox.class, c -> "BASE_ADDR".equals(c.getLabel().getText()));
        assertEquals(1, wide.getItemCount());
        typeAndLeave(wide, "4096");
        assertEquals("4096", new HACGCCustomizer(fifo[2], false).getParamValue("BASE_ADDR"));
        SwingUtilities.invokeAndWait(dlg::dispose);
    }

    @Test
    void aSubCoreInstanceShowsWhyItMayNotBeChanged() throws Exception {
        MainWindow window = MenuDriver.start();
        // Marking the instance sub-core scoped brings a banner starting "IP is a sub-core",
        // awaited and then checked to be showing.
        Engine.set(instance("sub_0")[0], "IPInst_isSubCoreScoped", true);
        Dialog dlg = open(window, "sub_0");

        MenuDriver.waitFor(() -> label(dlg, "IP is a sub-core") != null);
        JLabel banner = label(dlg, "IP is a sub-core");
        assertTrue(banner.isShowing());
        SwingUtilities.invokeAndWait(dlg::dispose);
    }
}
