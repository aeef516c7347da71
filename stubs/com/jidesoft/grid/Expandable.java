package com.jidesoft.grid;

import java.util.List;

/**
 * Stand-in for JIDE's com.jidesoft.grid.Expandable: a row that has children and may be expanded.
 */
public interface Expandable {

    List<?> getChildren();

    boolean isExpanded();
}
