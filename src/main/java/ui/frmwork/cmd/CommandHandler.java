package ui.frmwork.cmd;

import ui.views.BaseTab;

/**
 * The handler of a command: whether it shows and can run, and what it does. The tab registers
 * it under its command name; menus, tool bars and shortcuts run it through runCommand.
 */
public abstract class CommandHandler {

    /**
     * Null until setCommandName is called.
     */
    private CommandName m_commandName;

    protected abstract boolean canRun();

    protected abstract void run();

    public abstract String getHandlerName();

    /** @return true when the command's menu item shows; by default always. */
    protected boolean canShow() {
        return true;
    }

    /** @return true when running the command needs the Tcl interpreter. */
    public boolean requiresTcl() {
        // True by default, so a handler that runs without Tcl must override this.
        return true;
    }

    /** @return the tab the handler works on, or null. */
    public abstract BaseTab getBaseTab();

    /** @return the text that replaces the command name's text in its menu item, or null. */
    public String getCaption() {
        return null;
    }

    public CommandName getCommandName() {
        return m_commandName;
    }

    public void setCommandName(CommandName commandName) {
        m_commandName = commandName;
    }

    /**
     * Public entry points for the protected hooks; subclasses override canShow and canRun, not
     * these.
     */
    public boolean canShowCommand() {
        return canShow();
    }

    public boolean canRunCommand() {
        return canRun();
    }

    /** Runs the command when it can run. */
    public void runCommand() {
        // A handler that cannot run does nothing, with no error or feedback to the caller.
        if (canRunCommand()) {
            run();
        }
    }

    /** @return true when initialize should run on a worker thread. */
    public boolean shouldInitializeInWorkerThread() {
        return false;
    }

    /** Prepares the handler once its tab has registered all its handlers. */
    public void initialize() {
    }

    /** Releases what the handler holds, as its tab goes away. */
    public void cleanup() {
    }
}
