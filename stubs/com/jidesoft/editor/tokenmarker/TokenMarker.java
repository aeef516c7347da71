package com.jidesoft.editor.tokenmarker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the commercial code editor's token marker: the base of the language markers
 * that split a text into tokens. A language marker names its keywords, comments and the
 * character of its strings; each token carries the id of its style in the schema.
 */
public class TokenMarker {

    public static final byte NULL = 0;
    public static final byte COMMENT1 = 1;
    public static final byte LITERAL1 = 3;
    public static final byte KEYWORD1 = 6;
    public static final byte KEYWORD2 = 7;
    public static final byte KEYWORD3 = 8;

    private final Map<String, Byte> m_keywords = new HashMap<String, Byte>();
    private boolean m_ignoreCase;
    private String m_lineComment;
    private String m_blockCommentStart;
    private String m_blockCommentEnd;

    protected void addKeyword(String word, byte id) {
        m_keywords.put(m_ignoreCase ? word.toLowerCase() : word, id);
    }

    protected void addKeywords(byte id, String... words) {
        for (String word : words) {
            addKeyword(word, id);
        }
    }

    /** Keywords added after this match in any case. */
    protected void setIgnoreCase(boolean ignoreCase) {
        m_ignoreCase = ignoreCase;
    }

    protected void setLineComment(String start) {
        m_lineComment = start;
    }

    protected void setBlockComment(String start, String end) {
        m_blockCommentStart = start;
        m_blockCommentEnd = end;
    }

    /** @return the marked tokens of the text, each {offset, length, id}; other text is plain */
    public List<int[]> markTokens(String text) {
        List<int[]> tokens = new ArrayList<int[]>();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            int end;
            if (m_lineComment != null && text.startsWith(m_lineComment, i)) {
                end = text.indexOf('\n', i);
                end = end < 0 ? text.length() : end;
                tokens.add(new int[] { i, end - i, COMMENT1 });
            } else if (m_blockCommentStart != null && text.startsWith(m_blockCommentStart, i)) {
                end = text.indexOf(m_blockCommentEnd, i + m_blockCommentStart.length());
                end = end < 0 ? text.length() : end + m_blockCommentEnd.length();
                tokens.add(new int[] { i, end - i, COMMENT1 });
            } else if (c == '"') {
                end = i + 1;
                while (end < text.length() && text.charAt(end) != '"' && text.charAt(end) != '\n') {
                    end += text.charAt(end) == '\\' ? 2 : 1;
                }
                end = Math.min(end + 1, text.length());
                tokens.add(new int[] { i, end - i, LITERAL1 });
            } else if (Character.isLetter(c) || c == '_' || c == '$' || c == '`' || c == '-') {
                end = i + 1;
                while (end < text.length() && (Character.isLetterOrDigit(text.charAt(end)) || text.charAt(end) == '_')) {
                    end++;
                }
                String word = text.substring(i, end);
                Byte id = m_keywords.get(m_ignoreCase ? word.toLowerCase() : word);
                if (id != null) {
                    tokens.add(new int[] { i, end - i, id });
                }
            } else {
                end = i + 1;
            }
            i = end;
        }
        return tokens;
    }
}
