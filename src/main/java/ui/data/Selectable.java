package ui.data;

/**
 * An object that can be selected, marked and highlighted in the views.
 */
public interface Selectable {

    SelectableType getObjectType();

    String getName();

    /** @return the name of the object's type as the user sees it. */
    String getTypeName();

    /** @return a description of the object, in HTML when html is true. */
    String getInfo(boolean html);

    /** @return true when the other object stands for the same thing; by default when they are equal. */
    default boolean isEquivalent(Selectable other) {
        // The shown wrappers compare by engine pointer, so by default two wrappers of one engine
        // object are equivalent.
        return equals(other);
    }

    /** @return false when the object is in a state the user should see as wrong; by default true. */
    default boolean isValid() {
        return true;
    }
}
