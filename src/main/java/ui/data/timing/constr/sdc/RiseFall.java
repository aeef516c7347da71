package ui.data.timing.constr.sdc;

/**
 * Which transitions of a timing target a constraint or report takes.
 */
public enum RiseFall {
    /**
     * Takes rise and fall transitions alike.
     */
    BOTH,
    RISE,
    FALL
}
