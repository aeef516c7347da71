package com.jidesoft.search;

import java.util.List;

/**
 * Stand-in for the commercial search's target: the named texts a find and replace works on
 * (one editor's text, or the text of many files).
 */
public interface FindAndReplaceTarget {

    /** @return the names of the texts to search, in order */
    List<String> getNames();

    String getText(String name);

    void setText(String name, String text);

    /** Shows the match to the user, e.g. selects it in its editor. */
    void showResult(String name, FindResult result);
}
