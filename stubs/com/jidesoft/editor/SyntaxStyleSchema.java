package com.jidesoft.editor;

import java.util.ArrayList;

/**
 * Stand-in for the commercial code editor's style schema: the syntax style of each token id,
 * kept in a list indexed by the id.
 */
public class SyntaxStyleSchema {

    private final ArrayList<SyntaxStyle> m_styles = new ArrayList<SyntaxStyle>();

    public void addStyle(int id, SyntaxStyle style) {
        while (m_styles.size() <= id) {
            m_styles.add(null);
        }
        m_styles.set(id, style);
    }

    public SyntaxStyle getStyle(int id) {
        return (id >= 0 && id < m_styles.size()) ? m_styles.get(id) : null;
    }

    public SyntaxStyle getStyleByIndex(int index) {
        return getStyle(index);
    }

    public int getStyleCount() {
        return m_styles.size();
    }
}
