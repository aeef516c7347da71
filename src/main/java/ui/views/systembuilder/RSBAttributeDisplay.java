package ui.views.systembuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The attributes a block design can show on its blocks, each with its display text and whether it
 * is shown.
 */
public class RSBAttributeDisplay {

    /**
     * Both maps are keyed by attribute name. LinkedHashMap keeps the order in which attributes
     * were added, which getAttributeList returns.
     */
    private final Map<String, String> m_texts = new LinkedHashMap<String, String>();
    private final Map<String, Boolean> m_displayed = new LinkedHashMap<String, Boolean>();

    /** @return the attributes, in the order they were added */
    public ArrayList<String> getAttributeList() {
        // This is a copy, so changing the returned list leaves the attributes unchanged.
        return new ArrayList<String>(m_texts.keySet());
    }

    public String getAttributeText(String attr) {
        return m_texts.get(attr);
    }

    public boolean isDisplayAttribute(String attr) {
        // An attribute with no entry, or a null one, counts as not shown.
        return Boolean.TRUE.equals(m_displayed.get(attr));
    }
}
