package com.jidesoft.search;

/**
 * Stand-in for the commercial search's single match: where it starts in its text, its length,
 * and its line (counted from 0) with the line's text.
 */
public class FindResult {

    private final int m_offset;
    private final int m_length;
    private final int m_line;
    private final String m_lineText;

    public FindResult(int offset, int length, int line, String lineText) {
        m_offset = offset;
        m_length = length;
        m_line = line;
        m_lineText = lineText;
    }

    public int getOffset() {
        return m_offset;
    }

    public int getLength() {
        return m_length;
    }

    public int getLine() {
        return m_line;
    }

    @Override
    public String toString() {
        return (m_line + 1) + ": " + m_lineText;
    }
}
