package ui.data.systembuilder;

/**
 * The kind of a platform interface of a system, as the engine numbers it.
 */
public enum RSBPlatformIntfType {
    AXI_PORT;

    /** @return the kind of the engine's number */
    public static RSBPlatformIntfType swigToEnum(int value) {
        // AXI_PORT is 0; any other number throws ArrayIndexOutOfBoundsException.
        return values()[value];
    }
}
