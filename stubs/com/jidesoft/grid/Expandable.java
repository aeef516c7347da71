package com.jidesoft.grid;

import java.util.List;

/**
 * Stand-in for JIDE's com.jidesoft.grid.Expandable: a row or root with child rows.
 */
public interface Expandable {

    List<?> getChildren();

    /** @return the index of the child among the children, or -1 */
    int getChildIndex(Row child);

    boolean isExpanded();

    void setExpanded(boolean isExpanded);
}
