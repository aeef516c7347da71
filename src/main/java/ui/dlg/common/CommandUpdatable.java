package ui.dlg.common;

/**
 * A dialog that writes the command its controls stand for.
 */
public interface CommandUpdatable {

    /** Writes the command again from the controls. */
    void updateCommand();
}
