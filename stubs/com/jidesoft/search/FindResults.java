package com.jidesoft.search;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the commercial search's results in one text: the text's name and its matches.
 */
public class FindResults {

    private final String m_name;
    private final List<FindResult> m_results = new ArrayList<FindResult>();

    public FindResults(String name) {
        m_name = name;
    }

    public String getName() {
        return m_name;
    }

    public void addFindResult(FindResult result) {
        m_results.add(result);
    }

    public int getNumberOfFindResults() {
        return m_results.size();
    }

    public FindResult getFindResultAt(int index) {
        return m_results.get(index);
    }

    @Override
    public String toString() {
        return m_name;
    }
}
