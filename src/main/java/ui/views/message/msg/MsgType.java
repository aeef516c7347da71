package ui.views.message.msg;

/**
 * The severity of a message of a task.
 */
public enum MsgType {
    /**
     * The constant names are sent as text through name(), so renaming one changes what the console
     * shows.
     */
    error,
    critical_warning
}
