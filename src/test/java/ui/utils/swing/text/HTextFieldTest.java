/*
 * Checks the text field on the event thread: a digit mask combined with a four-character limit,
 * number reading of free text, the clear and browse icons, and the popup edit menu. Three helpers
 * fake user input. click sends a synthetic mouse event at the middle of a rectangle, paint draws
 * into an off-screen image, and item finds a popup entry by component name.
 */
package ui.utils.swing.text;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import ui.frmwork.resource.HResource;

class HTextFieldTest {

    /**
     * Aims at the centre of r, so a 16-wide rectangle at x=180 gives x=188. A popup request is
     * sent as a right-button press flagged as a trigger, and a plain click as a left-button
     * MOUSE_CLICKED event.
     */
    private static void click(HTextField tf, Rectangle r, boolean isPopup) {
        int x = r.x + r.width / 2, y = r.y + r.height / 2;
        tf.dispatchEvent(new MouseEvent(tf, isPopup ? MouseEvent.MOUSE_PRESSED : MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, x, y, 1, isPopup, isPopup ? MouseEvent.BUTTON3 : MouseEvent.BUTTON1));
    }

    private static void paint(HTextField tf) {
        // BufferedImage rejects a zero width or height, so the field must already be sized, for
        // example by a packed frame.
        tf.paint(new BufferedImage(tf.getWidth(), tf.getHeight(), BufferedImage.TYPE_INT_ARGB).getGraphics());
    }

    private static JMenuItem item(HTextField tf, String name) {
        for (Component c : tf.getComponentPopupMenu().getComponents()) {
            // Entries are matched on getName, not on their text. An absent name fails the test
            // with that name as the message.
            if (name.equals(c.getName())) {
                return (JMenuItem) c;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    void maskLengthNumbersAndCaret() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            HTextField tf = new HTextField(10, (HResource) null);
            tf.setMaxBufferSize(4);
            tf.setMask("0123456789", true);
            // The letter is dropped and the result is cut to four digits. The direct document
            // insert below is then refused because the buffer is full.
            tf.setText("12a345");
            assertEquals("1234", tf.getText());
            try {
                tf.getDocument().insertString(0, "9", null);
            }
            catch (Exception e) {
                throw new AssertionError(e);
            }
            assertEquals("1234", tf.getText());
            assertEquals(1234, tf.getIntValue());

            HTextField plain = new HTextField(10, (HResource) null);
            plain.setText("12x");
            // Text that is not a number reads as zero rather than throwing.
            assertEquals(0, plain.getIntValue());
            assertEquals(0.0, plain.getDoubleValue());
            plain.setText("2.5");
            assertEquals(2.5f, plain.getFloatValue());
            plain.setText("ab ");
            // Position 3 is valid only if setText keeps the trailing space.
            plain.setCaretPosition(3);
            assertEquals(3, plain.getCaretPosition());
        });
    }

    @Test
    void clearAndBrowseIconsAndEditMenu() throws Exception {
        // The array lets the lambda assign the frame.
        JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(() -> {
            HTextField tf = new HTextField("some text", 20, (HResource) null);
            JButton browse = new JButton("Browse");
            int[] browsed = new int[1];
            browse.addActionListener(e -> browsed[0]++);
            tf.setMoreButton(browse);
            tf.setChoosable(true);
            frame[0] = new JFrame();
            frame[0].add(tf);
            frame[0].pack();
            frame[0].setVisible(true);
            paint(tf);
            // Both icons keep room on the right
            assertTrue(tf.getMargin().right >= tf.getClearIconBounds().width + tf.getMoreIconBounds().width);
            // A click on the more icon fires the browse button once, and a click on the clear icon
            // empties the text.
            click(tf, tf.getMoreIconBounds(), false);
            assertEquals(1, browsed[0]);
            click(tf, tf.getClearIconBounds(), false);
            assertEquals("", tf.getText());

            tf.setText("hello");
            tf.selectAll();
            // A right press at (5,5) opens the popup. Cut then empties the field, Undo restores
            // hello, and Paste at the end appends the cut copy.
            click(tf, new Rectangle(5, 5, 1, 1), true);
            item(tf, HTextFieldUtils.CUT_NAME).doClick();
            assertEquals("", tf.getText());
            item(tf, HTextFieldUtils.UNDO_NAME).doClick();
            assertEquals("hello", tf.getText());
            tf.setCaretPosition(5);
            item(tf, HTextFieldUtils.PASTE_NAME).doClick();
            assertEquals("hellohello", tf.getText());
            tf.getComponentPopupMenu().setVisible(false);
            frame[0].dispose();
        });
    }
}
