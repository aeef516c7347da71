package ui.utils.swing.text;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;
import javax.swing.TransferHandler;

import javax.swing.UIManager;

/**
 * Helpers of HTextField: the names of its menu items, the inactive text painter and the editing
 * actions it binds.
 */
public class HTextFieldUtils {

    public static final String CUT_NAME = "HTextField_CUT";
    public static final String PASTE_NAME = "HTextField_PASTE";
    public static final String UNDO_NAME = "HTextField_UNDO";
    public static final String REDO_NAME = "HTextField_REDO";
    public static final String CLEAR_ALL_NAME = "HTextField_CLEAR_ALL";
    public static final String CLEAR_TOOLTIP = "Clear";

    /**
     * Says whether a field's whole text, as it would be after an edit, is acceptable.
     */
    public interface HDocumentValidator {
        boolean isValid(String text);
    }

    /**
     * The clear icon shows on an enabled, editable field that holds some text.
     */
    public static boolean isClearable(HTextField tf) {
        return tf.isEnabled() && tf.isEditable() && tf.getDocument().getLength() > 0;
    }

    /**
     * Paints the inactive text in the disabled text colour while the field is empty and has no
     * focus.
     */
    public static void paintInactiveText(HTextField tf, String text, Graphics g) {
        if (text == null || tf.getDocument().getLength() > 0 || tf.hasFocus()) {
            return;
        }
        Insets insets = tf.getInsets();
        // This paints on a copy of the graphics, so the colour and font set here never reach the
        // field's own painting. Disposing the copy releases it.
        Graphics2D g2d = (Graphics2D) g.create();
        g2d.setColor(UIManager.getColor("textInactiveText"));
        g2d.setFont(tf.getFont());
        // The baseline is centred between the insets. With height 24, insets 2 and 2, ascent 12
        // and descent 3: 2 + (24 - 4 + 12 - 3) / 2 = 16.
        int y = insets.top + (tf.getHeight() - insets.top - insets.bottom + g2d.getFontMetrics().getAscent() - g2d.getFontMetrics().getDescent()) / 2;
        g2d.drawString(text, insets.left, y);
        g2d.dispose();
    }

    /**
     * On Linux the number pad's keys arrive twice; the field keeps only the main keyboard ones.
     */
    public static void swallowLinuxNumberPadKeys(HTextField tf) {
        // This relies on the number pad key codes running without a gap from NUMPAD0 to DIVIDE.
        // Only presses without modifiers are rebound.
        for (int key = KeyEvent.VK_NUMPAD0; key <= KeyEvent.VK_DIVIDE; key++) {
            tf.getInputMap().put(KeyStroke.getKeyStroke(key, 0), "none");
        }
    }

    /**
     * The base of the field's actions.
     */
    private abstract static class FieldAction extends AbstractAction {
        protected final HTextField m_textField;

        FieldAction(HTextField textField) {
            m_textField = textField;
        }
    }

    public static class CopyAction extends FieldAction {
        public CopyAction(HTextField tf) {
            super(tf);
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Through the transfer handler: the field binds this action under "copy" itself
            TransferHandler.getCopyAction().actionPerformed(new ActionEvent(m_textField, ActionEvent.ACTION_PERFORMED, "copy"));
        }
    }

    public static class CutAction extends FieldAction {
        public CutAction(HTextField tf) {
            super(tf);
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Through the transfer handler: the field binds this action under "cut" itself
            TransferHandler.getCutAction().actionPerformed(new ActionEvent(m_textField, ActionEvent.ACTION_PERFORMED, "cut"));
        }
    }

    public static class PasteAction extends FieldAction {
        public PasteAction(HTextField tf) {
            super(tf);
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Through the transfer handler: the field binds this action under "paste" itself
            TransferHandler.getPasteAction().actionPerformed(new ActionEvent(m_textField, ActionEvent.ACTION_PERFORMED, "paste"));
        }
    }

    public static class UndoAction extends FieldAction {
        public UndoAction(HTextField tf) {
            super(tf);
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            m_textField.undo();
        }
    }

    public static class RedoAction extends FieldAction {
        public RedoAction(HTextField tf) {
            super(tf);
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            m_textField.redo();
        }
    }

    public static class ClearAllAction extends FieldAction {
        public ClearAllAction(HTextField tf) {
            super(tf);
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // A disabled or read-only field is left alone, the same rule isClearable applies apart
            // from the length check.
            if (m_textField.isEnabled() && m_textField.isEditable()) {
                m_textField.setText("");
            }
        }
    }

    public static class SelectAll extends FieldAction {
        public SelectAll(HTextField tf) {
            super(tf);
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            m_textField.selectAll();
        }
    }

    /**
     * Moves the caret to the end of the text, extending the selection when isSelect.
     */
    public static class MoveToEnd extends FieldAction {
        private final boolean m_isSelect;

        public MoveToEnd(HTextField tf, boolean isSelect) {
            super(tf);
            m_isSelect = isSelect;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            int end = m_textField.getDocument().getLength();
            if (m_isSelect) {
                // moveCaretPosition keeps the mark, so the selection runs from it to the end.
                // setCaretPosition drops the selection.
                m_textField.moveCaretPosition(end);
            }
            else {
                m_textField.setCaretPosition(end);
            }
        }
    }

    /**
     * Moves the caret to the start of the text, extending the selection when isSelect.
     */
    public static class MoveToStart extends FieldAction {
        private final boolean m_isSelect;

        public MoveToStart(HTextField tf, boolean isSelect) {
            super(tf);
            m_isSelect = isSelect;
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            if (m_isSelect) {
                // As in MoveToEnd, the mark stays only when selecting.
                m_textField.moveCaretPosition(0);
            }
            else {
                m_textField.setCaretPosition(0);
            }
        }
    }
}
