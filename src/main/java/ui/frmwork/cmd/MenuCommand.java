package ui.frmwork.cmd;

/**
 * A command of the main window's menus, bound to the handler that runs it.
 */
public class MenuCommand {

    /**
     * Null until setCommandHandler runs; a menu command never makes its own handler.
     */
    private CommandHandler m_commandHandler;

    public void setCommandHandler(CommandHandler commandHandler) {
        m_commandHandler = commandHandler;
    }

    public CommandHandler getCommandHandler() {
        return m_commandHandler;
    }
}
