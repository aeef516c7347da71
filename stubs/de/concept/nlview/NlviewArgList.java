package de.concept.nlview;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the schematic widget's argument list: the words of a command, which split breaks
 * out of a line (braces or double quotes group words).
 */
public class NlviewArgList {

    private final List<String> m_items = new ArrayList<String>();

    public void append(String item) {
        m_items.add(item);
    }

    public String item(int i) {
        return m_items.get(i);
    }

    public int size() {
        return m_items.size();
    }

    /** Appends the words of the line. */
    public void split(String line) throws NlviewArgListException {
        StringBuilder word = null;
        char close = 0;
        for (char c : line.toCharArray()) {
            if (close != 0) {
                if (c == close) {
                    m_items.add(word.toString());
                    word = null;
                    close = 0;
                }
                else {
                    word.append(c);
                }
            }
            else if (c == '{' || c == '"') {
                close = c == '{' ? '}' : '"';
                word = new StringBuilder();
            }
            else if (Character.isWhitespace(c)) {
                if (word != null) {
                    m_items.add(word.toString());
                    word = null;
                }
            }
            else {
                if (word == null) {
                    word = new StringBuilder();
                }
                word.append(c);
            }
        }
        if (close != 0) {
            throw new NlviewArgListException("missing close of " + line);
        }
        if (word != null) {
            m_items.add(word.toString());
        }
    }

    /** @return the words joined by spaces, words with spaces in braces */
    @Override
    public String toString() {
        List<String> words = new ArrayList<String>();
        for (String item : m_items) {
            words.add(item.isEmpty() || item.matches(".*\\s.*") ? "{" + item + "}" : item);
        }
        return String.join(" ", words);
    }
}
