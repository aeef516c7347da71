package ui.frmwork.str;

/**
 * A component whose user actions the robot recorder logs as commands.
 */
public interface iSTRComponent {

    /**
     * Installs the listeners that run r on each user action to be logged.
     */
    void initSTRComponentListener(Runnable r);

    /**
     * The command for the last user action, or null.
     */
    String getRobotCommand();
}
