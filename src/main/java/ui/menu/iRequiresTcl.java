package ui.menu;

/**
 * A menu entry whose command needs the Tcl engine to be idle before it runs.
 */
public interface iRequiresTcl {

    /**
     * The implementations shown start at true and only store the flag.
     */
    void setRequiresTcl(boolean isRequiresTcl);
}
