package ui.data;

/**
 * The type of a selectable object.
 */
public interface SelectableType {

    /** @return the type's name. */
    String getName();
}
