package com.jidesoft.editor.caret;

import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;

/**
 * Stand-in for the commercial code editor's caret model: the caret of the editor's text
 * component, told as a line and column.
 */
public class CaretModel {

    private final JTextComponent m_text;

    public CaretModel(JTextComponent text) {
        m_text = text;
    }

    public CaretPosition getModelPosition() {
        int offset = m_text.getCaretPosition();
        Element root = m_text.getDocument().getDefaultRootElement();
        int line = root.getElementIndex(offset);
        return new CaretPosition(line, offset - root.getElement(line).getStartOffset());
    }

    public void setModelPosition(CaretPosition position) {
        Element root = m_text.getDocument().getDefaultRootElement();
        Element line = root.getElement(Math.max(0, Math.min(position.line, root.getElementCount() - 1)));
        m_text.setCaretPosition(Math.min(line.getStartOffset() + position.column, line.getEndOffset() - 1));
    }
}
