package ui.dlg.common;

import com.jidesoft.filter.Filter;

import java.beans.PropertyChangeEvent;
import java.util.Collection;

import ui.data.Selectable;

/**
 * A view whose rows a quick filter field narrows.
 *
 * @param <F> the type of its filter field
 * @param <M> the type of its model
 */
public interface Filterable<F, M> {

    F getFilterField();

    /**
     * Filters are added and removed one at a time. clearFilters() drops them all at once.
     */
    void addFilter(Filter filter);

    void removeFilter(Filter filter);

    void clearFilters();

    void setFiltersApplied(boolean apply);

    /**
     * The children of the object that pass the filters, or null to show them all.
     */
    Collection<Selectable> filterChildren(Selectable parentSelectable);

    /**
     * Called when the text of the filter field changes.
     */
    void searchTextChanged(PropertyChangeEvent evt);

    /**
     * The number of rows that match the filter.
     */
    int getMatchCount();
}
