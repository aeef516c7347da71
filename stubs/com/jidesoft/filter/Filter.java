package com.jidesoft.filter;

/**
 * Stand-in for JIDE's com.jidesoft.filter.Filter: decides whether a value is filtered out.
 */
public interface Filter<T> {

    /**
     * True when the value is to be hidden.
     */
    boolean isValueFiltered(T value);
}
