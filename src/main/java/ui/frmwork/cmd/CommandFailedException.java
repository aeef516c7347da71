package ui.frmwork.cmd;

/**
 * Thrown when a command of the design engine fails.
 */
public class CommandFailedException extends Exception {

    /**
     * The message is the only detail this exception carries; there is no cause.
     */
    public CommandFailedException(String message) {
        super(message);
    }
}
