/*
 * Builds a GUI parameter in the fake engine, wraps it in an HACGCEditComboBox and checks its
 * label, the filtering of choices as text is typed, and that Enter writes the value to the model's
 * customizer. Each test runs inside invokeAndWait, so an assertion failure on the event thread
 * comes back out and fails the test.
 */
package ui.data.coregen.xpegua;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.customizerjni.HACGCGuiParam;
import ui.customizerjni.HACGCGuiText;
import ui.customizerjni.HACGCJModel;

class HACGCEditComboBoxTest {

    /** A parameter with three discrete choices, shown as a combo box with a label, as the engine builds it. */
    private static long guiParam(String name) {
        // The parameter gets range type 1, current value 100 and a valid state; the GUI handle
        // built below refers to it.
        long param = Engine.newHandle();
        Engine.set(param, "HACGCParameter_getName", name);
        Engine.set(param, "HACGCParameter_getRangeType", 1);
        Engine.set(param, "HACGCParameter_getCurrentValue", "100");
        Engine.set(param, "HACGCParameter_isValidState", true);
        // Each choice is a pair handle whose first and second are both the value; the list of
        // handles answers getChoicesList.
        List<Object> choices = new ArrayList<>();
        for (String value : new String[] { "100", "150", "200" }) {
            long pair = Engine.newHandle();
            Engine.set(pair, "HACGCPairStrStr_getFirst", value);
            Engine.set(pair, "HACGCPairStrStr_getSecond", value);
            choices.add(pair);
        }
        Engine.set(param, "HACGCParameter_getChoicesList__SWIG_0", choices);
        long gui = Engine.newHandle();
        // The GUI handle leads to the parameter through getXmlData and asks for the label, visible
        // and enabled.
        Engine.set(gui, "HACGCGuiParam_getXmlData", param);
        Engine.set(gui, "HACGCGuiParam_getName", name);
        Engine.set(gui, "HACGCGuiParam_isLabelDisplayed", true);
        Engine.set(gui, "HACGCGuiParam_getVisible", true);
        Engine.set(gui, "HACGCGuiParam_getEnabled", true);
        return gui;
    }

    private static void key(HACGCEditComboBox combo, int id, int code) {
        // The key event goes straight to the editor field with no character, so listeners must
        // read the field's text rather than the key.
        combo.editor.dispatchEvent(new KeyEvent(combo.editor, id, System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED));
    }

    @Test
    void typingFiltersChoicesAndEnterWritesTheValue() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            HACGCJModel model = new HACGCJModel(Engine.newHandle(), Engine.newHandle());
            HACGCEditComboBox combo = new HACGCEditComboBox(model, new HACGCGuiParam(guiParam("CLK_FREQ"), false), null);
            long textHandle = Engine.newHandle();
            Engine.set(textHandle, "HACGCGuiText_getVisible", true);
            Engine.set(textHandle, "HACGCGuiText_getText", "Clock of the core");
            // A text widget is placed beside the combo so its shown text can be checked too.
            HACGCEditableText text = new HACGCEditableText(model, new HACGCGuiText(textHandle, false));
            JFrame frame = new JFrame();
            JPanel panel = new JPanel();
            panel.add(combo.getLabel());
            panel.add(combo);
            panel.add(text);
            frame.add(panel);
            frame.pack();
            // The frame is packed and shown so the components are realised.
            frame.setVisible(true);

            assertEquals(3, combo.getItemCount());
            // With text 5 only 150 of 100, 150 and 200 contains a 5, so one item should remain.
            combo.editor.setText("5");
            key(combo, KeyEvent.KEY_RELEASED, KeyEvent.VK_5);
            assertEquals(1, combo.getItemCount());
            assertEquals("150", combo.getItemAt(0).toString());

            combo.editor.setText("150");
            // The popup is hidden before Enter so no list is open when the key is handled.
            combo.hidePopup();
            key(combo, KeyEvent.KEY_PRESSED, KeyEvent.VK_ENTER);
            // The value is read back through the model's customizer.
            assertEquals("150", model.getCustomizer().getParamValue("CLK_FREQ"));

            assertTrue(text.getEditorPane().getText().contains("Clock of the core"));
            frame.dispose();
        });
    }

    @Test
    void labelFallsBackToTheParameterName() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            HACGCJModel model = new HACGCJModel(Engine.newHandle(), Engine.newHandle());
            // guiParam sets no display text, so the label is expected to show the parameter's
            // name.
            HACGCEditComboBox combo = new HACGCEditComboBox(model, new HACGCGuiParam(guiParam("C_DATA_WIDTH"), false), null);
            assertEquals("C_DATA_WIDTH", combo.getLabel().getText());
        });
    }
}
