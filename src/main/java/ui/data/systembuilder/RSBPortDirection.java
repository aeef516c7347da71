package ui.data.systembuilder;

/**
 * The direction of a port of a block design, as the engine numbers it.
 */
public enum RSBPortDirection {
    INPUT, OUTPUT, INOUT;

    /** @return the direction of the engine's number */
    public static RSBPortDirection swigToEnum(int value) {
        // Maps 0, 1 and 2 to INPUT, OUTPUT and INOUT; any other number throws.
        return values()[value];
    }
}
