package ui.utils.collection.couples;

/**
 * A state that can also be partly on, as a layer whose sub-layers are only partly shown.
 */
public enum TriState {
    /**
     * This is the only constant; no full on or off value is declared here.
     */
    Partial
}
