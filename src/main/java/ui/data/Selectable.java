package ui.data;

/**
 * An object of the design that the user can select.
 */
public interface Selectable {
}
