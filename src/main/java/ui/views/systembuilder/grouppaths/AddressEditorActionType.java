package ui.views.systembuilder.grouppaths;

/**
 * The changes the address editor makes to the master segments of address paths.
 */
public enum AddressEditorActionType {
    /**
     * SET_LOCK and SET_UNLOCK run the same command; the value tells them apart.
     */
    SET_OFFSET, SET_RANGE, SET_LOCK, SET_UNLOCK, SET_BASE_SEGMENT_FOR_SLAVE
}
