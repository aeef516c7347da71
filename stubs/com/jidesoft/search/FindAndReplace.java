package com.jidesoft.search;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the commercial search's find and replace: finds the text in each of the target's
 * texts, and replaces one match or all of them.
 */
public class FindAndReplace {

    private final FindAndReplaceTarget m_target;
    private String m_findText = "";
    private String m_replaceText = "";

    public FindAndReplace(FindAndReplaceTarget target) {
        m_target = target;
    }

    public FindAndReplaceTarget getTarget() {
        return m_target;
    }

    public String getFindText() {
        return m_findText;
    }

    public void setFindText(String findText) {
        m_findText = findText;
    }

    public String getReplaceText() {
        return m_replaceText;
    }

    public void setReplaceText(String replaceText) {
        m_replaceText = replaceText;
    }

    /** Matches ignore case. */
    private int indexOf(String text, int from) {
        // Matching always ignores case; JIDE's find and replace also offers case, whole word and
        // regular expression options.
        return text.toLowerCase().indexOf(m_findText.toLowerCase(), from);
    }

    private FindResult createResult(String text, int offset) {
        int line = 0;
        for (int i = 0; i < offset; i++) {
            if (text.charAt(i) == '\n') {
                line++;
            }
        }
        int start = text.lastIndexOf('\n', offset - 1) + 1;
        int end = text.indexOf('\n', offset);
        return new FindResult(offset, m_findText.length(), line, text.substring(start, end < 0 ? text.length() : end));
    }

    /** @return the first match in the named text at or after the offset, or null */
    public FindResult findNext(String name, int from) {
        String text = m_target.getText(name);
        if (m_findText.isEmpty() || text == null) {
            return null;
        }
        int offset = indexOf(text, from);
        return offset < 0 ? null : createResult(text, offset);
    }

    /** @return the matches of every text that has one */
    public List<FindResults> findAll() {
        List<FindResults> all = new ArrayList<FindResults>();
        for (String name : m_target.getNames()) {
            FindResults results = new FindResults(name);
            for (FindResult r = findNext(name, 0); r != null; r = findNext(name, r.getOffset() + r.getLength())) {
                results.addFindResult(r);
            }
            if (results.getNumberOfFindResults() > 0) {
                all.add(results);
            }
        }
        return all;
    }

    /** Replaces the match in its text. */
    public void replace(String name, FindResult result) {
        String text = m_target.getText(name);
        m_target.setText(name, text.substring(0, result.getOffset()) + m_replaceText
                + text.substring(result.getOffset() + result.getLength()));
    }

    /** @return the number of matches replaced in all the texts */
    public int replaceAll() {
        int count = 0;
        for (FindResults results : findAll()) {
            String text = m_target.getText(results.getName());
            StringBuilder sb = new StringBuilder();
            int last = 0;
            for (int i = 0; i < results.getNumberOfFindResults(); i++) {
                FindResult r = results.getFindResultAt(i);
                sb.append(text, last, r.getOffset()).append(m_replaceText);
                last = r.getOffset() + r.getLength();
                count++;
            }
            sb.append(text.substring(last));
            m_target.setText(results.getName(), sb.toString());
        }
        return count;
    }
}
