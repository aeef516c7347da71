package ui.data.timing.constr.sdc;

/**
 * A timing constraint, as the forms read and make them.
 */
public interface SdcConstrI {

    /** @return the Tcl command of the constraint */
    String getCmdStr();
}
