package com.jidesoft.editor;

import javax.swing.text.JTextComponent;

/**
 * Stand-in for the commercial code editor's selection model: the selection of the editor's text
 * component.
 */
public class SelectionModel {

    private final JTextComponent m_text;

    public SelectionModel(JTextComponent text) {
        m_text = text;
    }

    public boolean hasSelection() {
        return m_text.getSelectionStart() != m_text.getSelectionEnd();
    }
}
