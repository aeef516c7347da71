/*
 * Runs Tcl commands and script files through the native task layer and tracks the state around
 * them, using a shared instance that each constructor call installs. Commands go into a capped
 * history with a browsing index, while undo, redo and command groups are handed to the native
 * history manager. Tcl events drive startCommand and finishCommand, which keep a busy depth and a
 * nesting depth of "source" commands and notify command listeners; busy listeners hear only
 * idle/busy transitions. Longer runs go through the inner task inside a ProgressDialog, which
 * wraps its work in a synthetic outer source so that listeners get sourcingTclFinished once, at
 * the end. set_property commands are also built here from a path, a value and an optional filter.
 */
package ui.cmd;

import java.awt.Component;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.SwingUtilities;

import ui.data.common.TaskStatus;
import ui.data.common.ThinWrapper;
import ui.data.msgmgr.messagemanageri;
import ui.dlg.common.ProgressDialog;
import ui.dlg.common.ShowTclCommandHelpDialog;
import ui.frmwork.HLongTask;
import ui.frmwork.HTclEventBroker;
import ui.frmwork.cmd.CommandFailedException;
import ui.frmwork.commandi;
import ui.frmwork.driveri;
import ui.frmwork.event.HTclEvent;
import ui.frmwork.event.HTclEventListener;
import ui.frmwork.event.RDITclEventType;
import ui.frmwork.event.SharedTclEventType;
import ui.frmwork.message.MsgInstance;
import ui.frmwork.message.MsgMgr;
import ui.frmwork.tcltasksi;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.TclUtil;
import ui.utils.collection.HCollectionUtils;
import ui.utils.system.memory.HMemoryUtils;

/**
 * Command processing and Tcl Execution engine. Keeps track of executed commands,
 * provides previous/next command functionality, keeps track of busy status, updates
 * command listeners, manages command groups for undo/redo, and executes Tcl commands.
 *
 * @see commandi
 */
public class CommandsProcessor implements HTclEventListener {

    /** Maximum number of commands kept in history. */
    private static final int MAX_CMD_HISTORY = 50;

    public static final String SOURCE_CMD = "source ";

    /**
     * Interface for objects listening to command processor events.
     */
    public interface CommandListener {
        /**
         * Called when the command processor is about to process a command.
         * 
         * @param cmdName
         */
        public void commandStarted(String cmdName);

        /**
         * Called when the command processor has finished processing a command.
         * 
         * @param cmdName
         */
        public void commandFinished(String cmdName);

        /**
         * Called when sourcing Tcl is complete.
         */
        public void sourcingTclFinished();
    }

    /**
     * Represents an object that listens to changes in busy status of the processor.
     */
    public interface ToggleBusyFlagListener {
        /**
         * To be implemented and called on busy toggle state of the command processor.
         * 
         * @param isBusy
         *            TRUE if processing a command; FALSE if not busy.
         */
        public void toggleBusyFlag(boolean isBusy);
    }

    /**
     * Used to run a command or command-file as a task via ProgressDialog. This
     * construction allows nesting of task execution. That is, executing a
     * command-file from a command-file, when desired.
     */
    private class _SourceTclTask extends HLongTask implements CommandListener, ProgressDialog.ThreadName {
        /**
         * Sources a list of files with the default title and message and no cancel option.
         */
        private _SourceTclTask(List<String> tclFiles, Runnable postSource) {
            this(tclFiles, null, null, false, null, postSource);
        }

        /**
         * Constructs a Tcl source task for the given file names or command line.
         * 
         * @param tclFiles
         *            command files to source, or null to run the command line
         * @param taskTitle
         * @param taskInitialMessage
         * @param canCancelTask
         * @param cmdLine
         *            command to execute when no files are given
         * @param postSource
         *            runnable to run when the task ends
         */
        private _SourceTclTask(List<String> tclFiles, String taskTitle, String taskInitialMessage,
                boolean canCancelTask, String cmdLine, Runnable postSource) {
            m_tclFiles = tclFiles;
            m_taskTitle = taskTitle;
            m_taskInitialMessage = taskInitialMessage;
            m_canCancelTask = canCancelTask;
            m_cmdLine = cmdLine;
            m_postSource = postSource;
            m_showProgressBarImmediately = false;
            m_completionCode = 0;
            // Registration happens at construction rather than in runTask, so the task is already
            // listening when the dialog starts it; endTask is the only place it is removed.
            registerCommandListener(this);
        }

        /**
         * Runs one command line, which may span several lines, with the default title and message.
         */
        private _SourceTclTask(String cmdLine, Runnable postSource) {
            this(null, null, null, false, cmdLine, postSource);
        }

        private _SourceTclTask(String taskTitle, String taskInitialMessage, boolean canCancelTask, String cmdLine,
                Runnable postSource) {
            this(null, taskTitle, taskInitialMessage, canCancelTask, cmdLine, postSource);
        }

        /*
         * (non-Javadoc)
         * @see ui.frmwork.HLongTask#canCancelTask()
         */
        @Override
        public boolean canCancelTask() {
            return m_canCancelTask;
        }

        /**
         * Clears the tracked name when any command ends, nested ones included.
         */
        @Override
        public void commandFinished(String cmdName) {
            if (HSystem.isRegressionNonRobotMode()) {
                HSystem.log("Command finished: " + cmdName, false, true);
            }
            m_currentCommandName = null;
        }

        @Override
        public void commandStarted(String cmdName) {
            if (HSystem.isRegressionNonRobotMode()) {
                HSystem.log("Command started: " + cmdName, false, true);
            }
            m_currentCommandName = cmdName;

            // The status text names the command only while Tcl echo is on; state and indeterminate
            // mode are set for every started command.
            if (messagemanageri.isTclEchoOn()) {
                getTaskStatus().changeStatus("Running " + cmdName + "...");
            }

            getTaskStatus().setState(TaskStatus.RUNNING);
            getTaskStatus().setDeterminate(false);
        }

        /*
         * (non-Javadoc)
         * @see ui.frmwork.HLongTask#endTask(int)
         */
        @Override
        public void endTask(int taskID) {
            // This pairs with startSourceCommand in runTask so the whole task counts as one outer
            // source. It must run before unregistering so the task still sees its own
            // commandFinished("source"). The FAILED state is set before postSource so that
            // callback can read it.
            finishSourceCommand();
            unregisterCommandListener(this);
            if (m_completionCode != 0) {
                getTaskStatus().setState(TaskStatus.FAILED);
            }
            if (m_postSource != null) {
                m_postSource.run();
            }
        }

        /*
         * (non-Javadoc)
         * @see ui.frmwork.HLongTask#getTaskInitialMessage()
         */
        @Override
        public String getTaskInitialMessage() {
            // Falls back to a fixed message when the given one is not valid according to
            // Strings.isValid.
            if (Strings.isValid(m_taskInitialMessage)) {
                return m_taskInitialMessage;
            }
            return "Executing Tcl Commands";
        }

        /*
         * (non-Javadoc)
         * @see ui.frmwork.HLongTask#getTaskTitle()
         */
        @Override
        public String getTaskTitle() {
            // Title precedence is an explicit title, then a sourcing title when files were given,
            // then a generic command title.
            if (Strings.isValid(m_taskTitle)) {
                return m_taskTitle;
            }
            if (m_tclFiles != null) {
                return "Source Tcl Script";
            }
            return "Tcl Command";
        }

        /*
         * (non-Javadoc)
         * @see ui.dlg.common.ProgressDialog.ThreadName#getThreadName()
         */
        @Override
        public String getThreadName() {
            // Only the first file is named, even when several are sourced. For a command line,
            // newlines are shown as a marker and the text is cut to 50 characters, so a
            // 120-character command shows only its first 50.
            if (m_tclFiles != null) {
                return "Sourcing " + m_tclFiles.get(0);
            }
            String cmd = m_cmdLine;
            if (cmd.length() > 0 && cmd.indexOf("\n") > 0) {
                cmd = cmd.replace("\n", "<newline>");
            }
            if (cmd.length() > 50) {
                cmd = cmd.substring(0, 50);
            }

            return "Tcl Command: " + cmd;
        }

        /*
         * (non-Javadoc)
         * @see ui.frmwork.HLongTask#isIndeterminate()
         */
        @Override
        public boolean isIndeterminate() {
            return true;
        }

        /*
         * (non-Javadoc)
         * @see ui.frmwork.HLongTask#runTask()
         */
        @Override
        public void runTask() throws CommandFailedException {
            // Opening a synthetic source here raises the nesting counter, so nested "source"
            // commands push it above 1 and listeners get sourcingTclFinished only when endTask
            // closes this outer one.
            startSourceCommand();
            if (m_tclFiles != null) {
                // Files run in order, and the loop stops at the first nonzero completion code,
                // leaving that code in m_completionCode for endTask.
                for (String tclFile : m_tclFiles) {
                    tclFile = TclUtil.cleanTclArg(tclFile);

                    getTaskStatus().changeStatus("Sourcing " + tclFile + "...");
                    getTaskStatus().setDeterminate(false);
                    getTaskStatus().setState(TaskStatus.RUNNING);

                    m_completionCode = processCommand("source " + tclFile);
                    if (m_completionCode != 0) {
                        break;
                    }
                }
            }
            else if (m_cmdLine.trim().indexOf("\n") > 0) {
                // A trimmed command with an embedded newline is split and run as separate complete
                // Tcl commands rather than in one eval.
                String[] lines = Strings.getAllLines(m_cmdLine.trim());
                String cmd = "";

                // accumulate lines and run each command once it is complete
                for (String line : lines) {
                    if (cmd.length() > 0) {
                        cmd += "\n";
                    }
                    cmd += line;

                    // Lines are joined until the Tcl completeness check accepts the text, so
                    // braces that span lines stay together. For example, the lines "set a {", "1",
                    // "}" give "set a {" and "set a {\n1" as incomplete, then "set a {\n1\n}" runs
                    // as one command.
                    if (tcltasksi.task_manager_isTclCommandComplete(cmd + '\n')) {
                        m_completionCode = processCommand(cmd);
                        cmd = "";

                        if (m_completionCode != 0) {
                            break;
                        }
                    }
                }
                // Runs leftover text that never became complete. After a failure the buffer was
                // already reset before the break, so nothing extra runs in that case.
                if (cmd.length() > 0) {
                    m_completionCode = processCommand(cmd);
                }
            }
            else {
                m_completionCode = processCommand(m_cmdLine);
            }

            // Flushes queued messages once all the task's commands are done, unless the GUI is
            // stopping.
            MsgMgr msgMgr = MsgMgr.sharedInstance();
            if (msgMgr != null && !HSystem.isStopGui()) {
                msgMgr.processMessages();
            }
        }

        /**
         * Instructs the dialog to not delay.
         * 
         * @param val
         */
        public void setShowProgressBarImmediately(boolean val) {
            m_showProgressBarImmediately = val;
        }

        /*
         * (non-Javadoc)
         * @see ui.frmwork.HLongTask#showProgressBarImmediately()
         */
        @Override
        public boolean showProgressBarImmediately() {
            return m_showProgressBarImmediately;
        }

        @Override
        public void sourcingTclFinished() {
        }

        private boolean m_canCancelTask;
        private String m_cmdLine;
        /**
         * Last completion code from processCommand. Zero means success; any other value marks the
         * shared status FAILED in endTask.
         */
        private int m_completionCode;
        private Runnable m_postSource;
        private boolean m_showProgressBarImmediately;
        private String m_taskInitialMessage;
        private String m_taskTitle;
        /**
         * Files to source; when null, the task runs m_cmdLine instead.
         */
        private List<String> m_tclFiles;
    }

    /**
     * Runs the given runnable once the current Tcl command finishes, or
     * immediately if no command is running.
     * 
     * @param r
     *            the Runnable object to run
     */
    public static void executeAfterTclCommands(final Runnable r) {
        // When busy, r is deferred to the next commandFinished from any command, which may be a
        // nested command rather than the outermost one. When idle, r runs at once on the calling
        // thread.
        if (sharedInstance().isBusy()) {
            sharedInstance().registerCommandListener(new CommandListener() {

                @Override
                public void sourcingTclFinished() {

                }

                @Override
                public void commandStarted(String cmdName) {

                }

                @Override
                public void commandFinished(String cmdName) {
                    // remove the listener, we only execute once
                    r.run();

                    // Removing the listener after running r means r runs only once;
                    // finishCommand's membership check keeps it from being called again.
                    sharedInstance().unregisterCommandListener(this);
                }
            });
        }
        else {
            r.run();
        }
    }

    /**
     * Returns the <code>TaskStatus</code> indicating the current status of the
     * executing command processor
     * code.
     * 
     * @return a <code>TaskStatus</code>.
     */
    public static TaskStatus getTaskStatus() {
        // Outside a long task a fresh TaskStatus is returned on each call, so changes made to it
        // are not kept. Between startLongTask and endLongTask the same shared status is returned.
        if (sharedInstance().m_taskStatus == null) {
            return new TaskStatus(HSystem.getAppName());
        }

        return sharedInstance().m_taskStatus;
    }

    /**
     * Same as the other overload, but the fallback status is named after the given task.
     */
    public static TaskStatus getTaskStatus(final String taskName) {
        if (sharedInstance().m_taskStatus == null) {
            return new TaskStatus(taskName);
        }

        return sharedInstance().m_taskStatus;
    }

    /**
     * The constructor also assigns this field, so the most recently constructed or set processor
     * is the shared one.
     */
    public static void setGlobal(final CommandsProcessor commandsProcessor) {
        ms_commandsProcessor = commandsProcessor;
    }

    /**
     * Sets the specified property to the given value, wrapping the value in
     * <code>{[ ... ]}</code> unless it already has these brackets.
     *
     * @param propertyPath
     * @param rhs
     *            a right-hand-side value to set the specified property to.
     * @param propertyFilter
     *            an optional object expression appended in square brackets. May be NULL.
     */
    public static void setOfObjectProperty(final String propertyPath, final String rhs,

            final String propertyFilter) {
        // Example: "get_cells a" becomes "{[get_cells a]}", "[get_cells a]" gets only the curly
        // braces, and "{[x]}" is passed unchanged.
        StringBuilder objectSetProperty = new StringBuilder();

        if (Strings.isValid(rhs)) {
            String newPropertyValue = rhs.trim();
            boolean bStartsWithCurlyBracket = newPropertyValue.startsWith("{");
            boolean bEndsWithCurlyBracket = newPropertyValue.endsWith("}");
            boolean bStartsWithSquareBracket = false;
            boolean bEndsWithSquareBracket = false;
            if (!bStartsWithCurlyBracket) {
                objectSetProperty.append("{");
                bStartsWithSquareBracket = newPropertyValue.startsWith("[");
            }
            else {
                // Whitespace after the opening curly brace is skipped when looking for the square
                // bracket.
                String checkforsqaurebracket = newPropertyValue.substring(1).trim();

                bStartsWithSquareBracket = checkforsqaurebracket.startsWith("[");
            }

            if (!bStartsWithSquareBracket) {
                objectSetProperty.append("[");
            }
            // The original rhs, not the trimmed copy, is appended, so any surrounding whitespace
            // ends up inside the added brackets.
            objectSetProperty.append(rhs);

            if (bEndsWithCurlyBracket) {
                // A trailing curly brace is removed before the square-bracket check, so "{[x]}"
                // counts as ending in "]".
                newPropertyValue = newPropertyValue.substring(0, newPropertyValue.length() - 1).trim();
            }

            bEndsWithSquareBracket = newPropertyValue.endsWith("]");

            if (!bStartsWithSquareBracket || !bEndsWithSquareBracket) {
                objectSetProperty.append("]");
            }
            if (!bStartsWithCurlyBracket || !bEndsWithCurlyBracket) {
                objectSetProperty.append("}");
            }

            setProperty(propertyPath, objectSetProperty.toString(), propertyFilter);

        }
        else {
            // A null or invalid rhs is passed through without wrapping.
            setProperty(propertyPath, rhs, propertyFilter);
        }
    }

    /**
     * Executes a <code>set_property</code> command.
     *
     * @param propertyPath
     *            the property name
     * @param rhs
     *            the value to which the property should be set
     * @param propertyFilter
     *            an optional object expression appended in square brackets. May be NULL.
     */
    public static void setProperty(final String propertyPath, final String rhs, final String propertyFilter) {
        String setPropertyCommand;

        // Example: path "p", value "v" and filter "get_cells a" give "set_property p v [get_cells
        // a]"; without a valid filter the bracket part is left out.
        if (!Strings.isValid(propertyFilter)) {
            setPropertyCommand = "set_property " + propertyPath + " " + rhs;
        }
        else {
            setPropertyCommand =
                    "set_property " + propertyPath + " " + rhs + " [" + propertyFilter + "]";
        }

        // Runs with echo, so a successful non-empty result reaches the message output.
        sharedInstance().execTclCommand(setPropertyCommand);
    }

    /**
     * Returns the shared instance of the command processor. Creates a new
     * instance of the class if the command processor is null.
     * 
     * @return an instance CommandProcessor (existing or new)
     */
    public static CommandsProcessor sharedInstance() {
        if (ms_commandsProcessor == null) {
            // The constructor stores itself in the shared field, so no assignment is needed here.
            new CommandsProcessor();
        }
        return ms_commandsProcessor;
    }

    /**
     * Constructs a new <code>CommandsProcessor</code> instance, makes it the
     * shared instance and registers it for Tcl events.
     */
    public CommandsProcessor() {
        // Each construction makes the new object the shared one and registers it with the event
        // broker again.
        ms_commandsProcessor = this;
        m_commandsHistoryList = new ArrayList<String>();

        // With index 1 on an empty history, getPrevCommandHistory returns "" until the first
        // addition resets the index.
        m_cmdIndex = 1;
        m_taskStatus = null;

        _registerForTclEvents();

    }

    /**
     * An entry added with isSkippingNext true is provisional: the next call with false removes it
     * before adding its own entry. For example, add("a", true) then add("b", false) leaves only
     * "b". After consecutive true calls, only the last provisional entry is removed.
     */
    public void addCommandToHistory(String cmdLine, final boolean isSkippingNext) {
        // check if we are canceling the skip now
        if (!isSkippingNext && m_skipNextAddToHistory) {
            m_skipNextAddToHistory = false;
            // delete unwanted command from the history
            m_commandsHistoryList.remove(m_commandsHistoryList.size() - 1);
        }
        m_skipNextAddToHistory = isSkippingNext;

        // Entries are stored trimmed. The oldest is dropped once the list passes 50, and the index
        // is reset to one past the newest so the next previous-command request returns the newest.
        cmdLine = cmdLine.trim();

        m_commandsHistoryList.add(cmdLine);
        if (m_commandsHistoryList.size() > MAX_CMD_HISTORY) {
            m_commandsHistoryList.remove(0);
        }

        m_cmdIndex = m_commandsHistoryList.size();
    }

    /**
     * Undo and redo state and sizes live in the native history manager, not in this class's
     * history list.
     */
    public boolean canRedo() {
        return tcltasksi.history_manager_can_redo();
    }

    public boolean canUndo() {
        return tcltasksi.history_manager_can_undo();
    }

    /**
     * Clears the current task status and checks memory.
     */
    public void endLongTask() {
        // Dropping the shared status makes getTaskStatus fall back to fresh instances.
        m_taskStatus = null;
        HMemoryUtils.checkMemory(true);
    }

    /**
     * Returns the completion code without sending the result to the message output; the result can
     * still be read through getResult afterward, as showHelpDialog does.
     */
    public int execDontEchoTclCommand(final String cmdLine) {

        HSystem.log("Tcl (Dont Echo) Command: '" + Strings.replaceString(cmdLine, "\n", "; ") + "'", false,
                HSystem.isRegressionOrRobotMode());

        // The busy count is decremented in a finally block, so an exception from the eval does
        // not leave the processor marked busy.
        updateBusy(true);
        int nCompletionCode;
        try {
            tcltasksi.eval_in_tcl_dont_echo(cmdLine);

            nCompletionCode = tcltasksi.task_manager_tcl_get_completion_code();
        }
        finally {
            updateBusy(false);
        }

        return nCompletionCode;
    }

    public int execTclCommand(final String cmdLine, final boolean dontEcho) {
        if (dontEcho) {
            return execDontEchoTclCommand(cmdLine);
        }
        else {
            return execTclCommand(cmdLine);
        }
    }

    public int execTclCommand(final String cmdLine) {
        int nCompletionCode = 0;
        HSystem.log("Tcl Command: '" + Strings.replaceString(cmdLine, "\n", "; ") + "'", false,
                HSystem.isRegressionOrRobotMode());
        // The busy count is raised around the eval and lowered in finally, so an exception keeps
        // it balanced; returning to zero flushes queued messages.
        updateBusy(true);

        try {
            tcltasksi.task_manager_eval_in_tcl_or_bad_alloc(cmdLine);

            String strResult = tcltasksi.task_manager_tcl_get_result();
            nCompletionCode = tcltasksi.task_manager_tcl_get_completion_code();
            // Only a successful, non-empty result is echoed as TCLCMD_OUTPUT, with a newline added
            // if missing so later output starts on a new line. A failed result is not sent from
            // here.
            if (strResult.length() > 0) {
                if (nCompletionCode == 0) {
                    MsgMgr.sharedInstance().sendMessage("%s", strResult, MsgInstance.MsgType.TCLCMD_OUTPUT);
                    if (!strResult.endsWith("\n")) {
                        MsgMgr.sharedInstance().sendMessage("%s", "\n", MsgInstance.MsgType.TCLCMD_OUTPUT);
                    }
                }
            }

        }
        finally {
            updateBusy(false);
        }
        return nCompletionCode;
    }

    /**
     * Prints the command when logTclCmds is set, then always runs it with echo.
     */
    public int execTclCommand(final String cmdLine, final boolean dontEcho, final boolean logTclCmds) {
        if (logTclCmds) {
            HSystem.out(cmdLine);
        }
        return execTclCommand(cmdLine);
    }

    public void executeCmdLine(final Component dialogParent, final String cmdLine, final Runnable postSource) {
        if (Strings.isValid(cmdLine)) {
            // Only the log copy is cut to 300 characters; the full command line is run.
            String logLine = Strings.truncate(cmdLine, 300);
            HSystem.log("Tcl Command: '" + Strings.replaceString(logLine, "\n", "; ") + "'", false,
                    HSystem.isRegressionOrRobotMode());
        }

        _SourceTclTask task = new _SourceTclTask(cmdLine, postSource);

        String cmd = cmdLine.trim();
        ProgressDialog progress = new ProgressDialog(dialogParent, task);
        // Source commands show the bar at once, stop_gui never shows it, and other commands get an
        // initial delay of 2000 before the dialog appears.
        if (cmd.startsWith("source")) {
            task.setShowProgressBarImmediately(true);
        }
        else if (cmd.startsWith("stop_gui")) {
            progress.setNeverShowProgressBar(true);
        }
        else {
            progress.setInitDelay(2000);
        }

        progress.startLongTask();
    }

    /**
     * Same dialog choice as the other overload, but with a caller-supplied title, message and
     * cancel option; the logged command is not truncated.
     */
    public void executeCmdLine(final Frame dialogParent, final String title, final String message,
            final boolean canCancel, final String cmdLine, final Runnable postSource) {
        HSystem.log("Tcl Command: '" + Strings.replaceString(cmdLine, "\n", "; ") + "'", false,
                HSystem.isRegressionOrRobotMode());

        _SourceTclTask task = new _SourceTclTask(title, message, canCancel, cmdLine, postSource);

        String cmd = cmdLine.trim();
        ProgressDialog progress = new ProgressDialog(dialogParent, task);
        if (cmd.startsWith("source")) {
            task.setShowProgressBarImmediately(true);
        }
        else if (cmd.startsWith("stop_gui")) {
            progress.setNeverShowProgressBar(true);
        }
        else {
            progress.setInitDelay(2000);
        }

        progress.startLongTask();
    }

    public void executeCmdLine(final String cmdLine) {
        // On the Swing event thread the command goes through a progress dialog with an empty
        // callback and the parent from _getActiveWindow. On any other thread it runs directly
        // through execTclCommand.
        if (SwingUtilities.isEventDispatchThread()) {
            Runnable postSource = new Runnable() {

                @Override
                public void run() {

                }
            };
            executeCmdLine(_getActiveWindow(), cmdLine, postSource);
        }
        else {
            execTclCommand(cmdLine);
        }
    }

    /**
     * Always throws, whatever the arguments.
     */
    public int executeCommand(final String[] ttclCommandAndArgs) throws IllegalAccessException {
        throw new IllegalAccessException("Illegal call to executeCommand");
    }

    public void finishCommand(final String cmdName) {
        updateBusy(false);

        // Listeners come from a copy-on-write snapshot; the membership check skips any listener
        // that an earlier one removed during this loop.
        for (CommandListener l : _getListeners()) {
            if (!m_listeners.contains(l)) {
                continue;
            }
            l.commandFinished(cmdName);

            // sourcingTclFinished goes out only when the outermost source closes. For example,
            // with a task source at depth 1 and a nested "source f" at depth 2, finishing the
            // nested one drops the depth to 1 silently; the task's own finish then notifies and
            // drops it to 0.
            if (m_isSourcingTclDetectedCounter == 1 && cmdName.equals("source")) {
                l.sourcingTclFinished();
            }
        }
        if (cmdName.equals("source")) {
            m_isSourcingTclDetectedCounter--;
        }
        // Clamping stops unmatched finish events from making the depth negative.
        if (m_isSourcingTclDetectedCounter < 0) {
            m_isSourcingTclDetectedCounter = 0;
        }

        m_currentCommandName = null;
    }

    /**
     * Ends the current command group, ignoring any failure.
     */
    public void finishCommandGroup() {
        try {
            // Closes the group opened by commandi.startGroup in startCommandGroup.
            commandi.endGroup();
        }
        catch (Exception ex) {

        }
    }

    public void finishProgressDialog() {
        // Closes the synthetic source from startProgressDialog only while it is still the
        // outermost one.
        if (isSourceProgressDialog()) {
            finishSourceCommand();
        }

        m_isSourceProgressDialog = false;

        // ASSUME:
        // if the event loop is running,
        // it means the user is sourcing a tcl file and
        // this is a nested progress dialog
        if (!driveri.isTclEventLoopRunning()) {
            // With no event loop running, any remaining source depth is collapsed: forcing it to 1
            // and finishing sends sourcingTclFinished and leaves the depth at 0.
            if (m_isSourcingTclDetectedCounter > 0) {
                m_isSourcingTclDetectedCounter = 1; // reuse and force call
                // sourcingTclFinished()
                finishSourceCommand();
            }
        }
    }

    public void finishSourceCommand() {
        finishCommand("source");
    }

    public String getCommandHistoryAt(final int index) {
        String str = "";
        // An out-of-range index gives "" rather than an exception.
        if (index >= 0 && index < m_commandsHistoryList.size()) {
            str = m_commandsHistoryList.get(index);
        }

        return str;
    }

    public ArrayList<String> getCommandsHistory() {
        // Returns the live list, so changes made through it alter the stored history.
        return m_commandsHistoryList;
    }

    public String getCurrentCommandName() {
        return m_currentCommandName;
    }

    public String getLastCommand() {
        return (m_commandsHistoryList.isEmpty()) ? "" : m_commandsHistoryList.get(m_commandsHistoryList.size() - 1);
    }

    public ArrayList<String> getLastGroupCommands() {
        String curCommand = getLastCommand();

        // If the newest entry is "endgroup", walks back collecting entries up to and including the
        // nearest "startgroup". For example, [x, startgroup, a, endgroup] gives [startgroup, a,
        // endgroup]. With no startgroup the whole history is returned; otherwise the result is
        // empty.
        if (Strings.isValid(curCommand) && curCommand.equals("endgroup")) {
            ArrayList<String> groupCommandsList = new ArrayList<String>(4);
            for (int ii = m_commandsHistoryList.size() - 1; ii >= 0; ii--) {
                String command = getCommandHistoryAt(ii);
                groupCommandsList.add(0, command);
                if (command.equals("startgroup")) {
                    break;
                }
            }
            return groupCommandsList;
        }

        return new ArrayList<String>();
    }

    public String getNextCommandHistory() {
        String str = "";
        // Example: with size 3 and index 1, this returns entry 2 and sets the index to 2; the next
        // call returns "" and parks the index at 3, so hasNextCommandHistory becomes false.
        if (m_cmdIndex + 1 < m_commandsHistoryList.size()) {
            str = getCommandHistoryAt(++m_cmdIndex);
        }
        else {
            // Reset to a value greater than the readable values
            m_cmdIndex = m_commandsHistoryList.size();
        }
        return str;
    }

    public String getPrevCommandHistory() {
        String str = "";
        // Moves back only while the new index stays in range: index 3 with size 3 returns entry 2
        // and leaves the index at 2, while index 0 returns "".
        if (m_cmdIndex - 1 >= 0 && m_cmdIndex - 1 < m_commandsHistoryList.size()) {
            m_cmdIndex--;
            str = getCommandHistoryAt(m_cmdIndex);
        }

        return str;
    }

    public String getResult() {
        return tcltasksi.task_manager_tcl_get_result();
    }

    public Object getSource() {

        return m_source;
    }

    public void setSource(final Object source) {
        m_source = source;
    }

    /*
     * (non-Javadoc)
     * @see ui.frmwork.event.HTclEventListener#handleTclEvent(ui.frmwork.event
     * .HTclEvent)
     */
    @Override
    public void handleTclEvent(final HTclEvent event) {
        HTclEvent.Type type = event.getType();
        // For EVAL_IN_TCL, the before event raises the busy count and the after event lowers it.
        if (type == SharedTclEventType.EVAL_IN_TCL) {
            updateBusy(event.isBefore());
        }
        else if (type == SharedTclEventType.COMMAND_START) {
            // Command events carry a native pointer, and the command name is read from it through
            // tcltasksi.
            long dataCPtr = event.getDataCPtr();

            String eventName = tcltasksi.get_task_name(dataCPtr);
            startCommand(eventName);
        }
        else if (type == SharedTclEventType.COMMAND_FINISH) {
            long dataCPtr = event.getDataCPtr();

            String eventName = tcltasksi.get_task_name(dataCPtr);
            finishCommand(eventName);
        }
        else if (type == RDITclEventType.START_PROGRESS_DIALOG) {
            // The start and stop dialog events map to opening and closing the synthetic outer
            // source.
            startProgressDialog();
        }
        else if (type == RDITclEventType.STOP_PROGRESS_DIALOG) {
            finishProgressDialog();
        }
    }

    public boolean hasNextCommandHistory() {
        // Right after an addition the index equals the size, so this is false until the user moves
        // back.
        return m_cmdIndex < m_commandsHistoryList.size() && m_commandsHistoryList.size() > 0;
    }

    public boolean hasPrevCommandHistory() {
        // False at index 0 or when the history is empty.
        return m_cmdIndex != 0 && m_commandsHistoryList.size() > 0;
    }

    protected void initUndo() {
        // Clears the native undo and redo history; startCommandGroup also uses this when a group
        // is already open.
        tcltasksi.history_manager_reset();
    }

    public void invalidateUndoStack() {
        initUndo();
    }

    public boolean isBusy() {
        // The count covers nested evals and commands; any positive depth means busy.
        return m_busyCounter > 0;
    }

    public boolean isExampleProjectDetected() {
        return m_isExampleProjectDetected;
    }

    public void setExampleProjectDetected(final boolean isExampleProject) {
        m_isExampleProjectDetected = isExampleProject;
    }

    public boolean isRedirectingOutput() {
        return tcltasksi.task_manager_is_forwarding_output_to_file();
    }

    /**
     * @return True if the current progress dialog was started for a source and
     *         no nested source is running.
     */
    public boolean isSourceProgressDialog() {
        return m_isSourceProgressDialog && m_isSourcingTclDetectedCounter == 1;
    }

    public boolean isSourcingFile() {
        // True while any source, real or synthetic, is open.
        return m_isSourcingTclDetectedCounter > 0;
    }

    public boolean isStartGroupPending() {
        return tcltasksi.history_manager_is_in_group();
    }

    public boolean isTclEventLoopRunning() {
        return driveri.isTclEventLoopRunning();
    }

    public int processCommand(final String cmdLine) {
        // Always runs with echo; the source loops use its completion code to decide whether to
        // stop.
        final int completionCode = execTclCommand(cmdLine);
        return completionCode;
    }

    public int redoSize() {
        return tcltasksi.history_manager_redo_size();
    }

    public void registerBusyListener(final ToggleBusyFlagListener l) {
        // Duplicate registrations are ignored, so a listener is called at most once per
        // transition.
        if (!m_busyListeners.contains(l)) {
            m_busyListeners.add(l);
        }
    }

    public void registerCommandListener(final CommandListener l) {
        // Duplicate registrations are ignored, so each listener gets one call per event.
        if (!m_listeners.contains(l)) {
            m_listeners.add(l);
        }
    }

    public void showHelpDialog(final List<String> cmds, final Component parent) {
        StringBuilder result = new StringBuilder();
        StringBuilder cmdStr = new StringBuilder();
        String separator = "";
        // Each valid name runs "<name> -help" without echo, and its result is collected with a
        // blank line between entries. The dialog title joins the names with ", ", and no dialog
        // opens when no name is valid.
        for (String cmd : cmds) {
            if (Strings.isValid(cmd)) {
                CommandsProcessor.sharedInstance().execDontEchoTclCommand(cmd + " " + "-help");
                result.append(CommandsProcessor.sharedInstance().getResult()).append("\n\n");
                cmdStr.append(separator).append(cmd);
                separator = ", ";
            }
        }

        if (!cmdStr.toString().trim().isEmpty()) {
            ShowTclCommandHelpDialog dlg =
                    new ShowTclCommandHelpDialog(parent, cmdStr.toString().trim(), result.toString().trim());
            dlg.showDialog();
        }
    }

    public void showHelpDialog(final String cmd, final Component parent) {
        String cmdStr = cmd;
        // An invalid name opens nothing.
        if (Strings.isValid(cmdStr)) {
            CommandsProcessor.sharedInstance().execDontEchoTclCommand(cmdStr + " " + "-help");
            String result = CommandsProcessor.sharedInstance().getResult();
            ShowTclCommandHelpDialog dlg = new ShowTclCommandHelpDialog(parent, cmdStr, result);
            dlg.showDialog();
        }
    }

    public void sourceTclFiles(final Component dialogParent, final List<String> tclFiles, final Runnable postSource) {
        // All files run in order inside one task, stopping at the first failure.
        HSystem.log("Source Tcl File: '" + Strings.collectionToString(tclFiles) + "'", false,
                HSystem.isRegressionOrRobotMode());

        _SourceTclTask task = new _SourceTclTask(tclFiles, postSource);
        task.setShowProgressBarImmediately(true);
        ProgressDialog progress = new ProgressDialog(dialogParent, task);
        progress.startLongTask();
    }

    public void sourceTclFile(final Component dialogParent, final String tclFile, final Runnable postSource) {
        HSystem.log("Source Tcl File: '" + tclFile + "'", false, HSystem.isRegressionOrRobotMode());

        // Wraps the single file in a one-element list and shows the bar at once.
        _SourceTclTask task = new _SourceTclTask(Arrays.asList(new String[] { tclFile }), postSource);
        task.setShowProgressBarImmediately(true);
        ProgressDialog progress = new ProgressDialog(dialogParent, task);
        progress.startLongTask();
    }

    public void sourceTclFilesOnEDT(final List<String> tclFiles) {
        // An empty or invalid list returns before any source is opened.
        if (!HCollectionUtils.isValid(tclFiles)) {
            return;
        }

        // Runs synchronously on the calling thread, with no dialog; the finally block closes the
        // synthetic source even if a command throws, so the nesting depth stays balanced.
        startSourceCommand();
        int completionCode = 0;
        try {
            for (String tclFile : tclFiles) {
                tclFile = TclUtil.cleanTclArg(tclFile);
                getTaskStatus().changeStatus("Sourcing " + tclFile + "...");
                getTaskStatus().setDeterminate(false);
                getTaskStatus().setState(TaskStatus.RUNNING);

                completionCode = processCommand("source " + tclFile);
                if (completionCode != 0) {
                    break;
                }
            }
        }
        finally {
            finishSourceCommand();
        }
    }

    public void startCommand(final String cmdName) {
        // Every start raises the busy count once and finishCommand lowers it, so starts and
        // finishes must pair.
        m_currentCommandName = cmdName;

        updateBusy(true);

        // "source" deepens the nesting depth, and "open_example_project" sets a flag that stays
        // until setExampleProjectDetected clears it.
        if (cmdName.equals("source")) {
            m_isSourcingTclDetectedCounter++;
        }
        else if (cmdName.equals("open_example_project")) {
            setExampleProjectDetected(true);
        }

        for (CommandListener l : _getListeners()) {
            if (m_listeners.contains(l)) {
                l.commandStarted(cmdName);
            }
        }
    }

    /**
     * Wraps following commands with a single undo
     * entry.
     */
    public void startCommandGroup() {
        // An open group is not nested: a warning is sent and the undo history is reset before the
        // new group starts.
        if (isStartGroupPending()) {
            MsgMgr.sharedInstance().sendWarningMessage(
                    "Warning: command group already in progress: resetting Undo stack", "");
            initUndo();
        }
        commandi.startGroup();
    }

    public void startCommandGroup(final ThinWrapper floorplan) {
        // Delegates to the no-argument form.
        startCommandGroup();
    }

    public TaskStatus startLongTask(final String msg) {
        // The status created here is what getTaskStatus returns until endLongTask clears it.
        m_taskStatus = new TaskStatus(msg);

        m_taskStatus.setState(TaskStatus.RUNNING);
        m_taskStatus.changePercentComplete(0.0);

        return m_taskStatus;
    }

    public void startProgressDialog() {
        // A dialog opened while no source is open becomes the outermost synthetic source; when a
        // source is already open, the dialog is left to that source.
        m_isSourceProgressDialog = !isSourcingFile();
        if (m_isSourceProgressDialog) {
            startSourceCommand();
        }
    }

    public void startSourceCommand() {
        // Counts as a "source" command for the busy count, the nesting depth and the listeners.
        startCommand("source");
    }

    public int undoSize() {
        return tcltasksi.history_manager_undo_size();
    }

    public void unregisterBusyListener(final ToggleBusyFlagListener l) {
        m_busyListeners.remove(l);
    }

    public void unregisterCommandListener(final CommandListener l) {
        m_listeners.remove(l);
    }

    public void updateBusy(final boolean incBusy) {
        int prevBusyCount = m_busyCounter;
        if (incBusy) {
            m_busyCounter++;
        }
        else {
            m_busyCounter--;
        }

        // The count never drops below zero, so an extra decrement at zero leaves it at zero.
        if (m_busyCounter < 0) {
            m_busyCounter = 0;
        }

        if (m_busyCounter == 0) {
            MsgMgr msgMgr = MsgMgr.sharedInstance();
            if (msgMgr != null && !HSystem.isStopGui()) {
                msgMgr.processMessages();
            }
        }

        // This is published to HSystem on every call, not only on transitions.
        HSystem.setCommandRunning(m_busyCounter > 0);

        // Listeners hear only transitions: true when the count goes from 0 to 1, false whenever it
        // ends at 0, including a decrement that was already at 0. Counts 0, 1, 2, 1, 0 notify true
        // and then false only.
        if (m_busyCounter == 0 || (prevBusyCount == 0 && m_busyCounter == 1)) {
            if (m_busyListeners.size() > 0) {
                // Iterate on a copy - listeners can remove themselves
                for (ToggleBusyFlagListener l : (List<ToggleBusyFlagListener>) m_busyListeners.clone()) {
                    l.toggleBusyFlag(m_busyCounter == 1);
                }
            }
        }
    }

    private Frame _getActiveWindow() {
        // Dialogs opened through executeCmdLine(String) therefore get a null parent.
        return null;
    }

    /**
     * Returns the registered command listeners.
     * 
     * @return the listeners
     */
    private List<CommandListener> _getListeners() {
        return m_listeners;
    }

    /**
     * Registers to the pertinent Tcl events.
     */
    private void _registerForTclEvents() {
        // Subscribes to the five event types that handleTclEvent dispatches on.
        HTclEventBroker eventBroker = HTclEventBroker.sharedInstance();

        eventBroker.addListener(SharedTclEventType.COMMAND_START, null, this, false);
        eventBroker.addListener(SharedTclEventType.COMMAND_FINISH, null, this, false);
        eventBroker.addListener(SharedTclEventType.EVAL_IN_TCL, null, this);

        eventBroker.addListener(RDITclEventType.START_PROGRESS_DIALOG, null, this);
        eventBroker.addListener(RDITclEventType.STOP_PROGRESS_DIALOG, null, this);
    }

    /**
     * Nesting depth of evals and commands; see updateBusy.
     */
    private int m_busyCounter = 0;
    private ArrayList<ToggleBusyFlagListener> m_busyListeners = new ArrayList<ToggleBusyFlagListener>();
    /**
     * Browsing position in the history; after each addition it equals the size, one past the
     * newest entry.
     */
    private int m_cmdIndex;
    private ArrayList<String> m_commandsHistoryList;

    private String m_currentCommandName;

    private boolean m_isExampleProjectDetected;

    /**
     * Depth of open "source" commands, synthetic ones included; 1 means only the outermost is
     * open.
     */
    private int m_isSourcingTclDetectedCounter;
    /**
     * Set by startProgressDialog when that dialog opened the outermost source.
     */
    private boolean m_isSourceProgressDialog;

    /**
     * Shared instance, replaced by each constructor call and by setGlobal.
     */
    protected static CommandsProcessor ms_commandsProcessor;

    /**
     * Copy-on-write, so iteration tolerates listeners registering or unregistering during
     * callbacks.
     */
    private CopyOnWriteArrayList<CommandListener> m_listeners = new CopyOnWriteArrayList<CommandsProcessor.CommandListener>();
    /**
     * True while the newest history entry is provisional; see addCommandToHistory.
     */
    private boolean m_skipNextAddToHistory = false;

    /**
     * Non-null only between startLongTask and endLongTask.
     */
    private TaskStatus m_taskStatus;

    private Object m_source;
    {
        m_isSourcingTclDetectedCounter = 0;
    }
}
