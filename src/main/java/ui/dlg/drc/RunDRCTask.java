/*
 * Builds a single report_drc Tcl command in the constructor from the chosen decks, rules, output
 * files and waiver flags. When the task runs, it passes the command to the shared command
 * processor and records failure or success in the shared task status by the command's return code.
 */
package ui.dlg.drc;

import java.util.List;
import java.util.Vector;

import ui.cmd.CommandsProcessor;
import ui.data.common.TaskStatus;
import ui.data.drc.VioSpec;
import ui.frmwork.PACommandNames;
import ui.frmwork.cmd.CommandFailedException;
import ui.views.ProjectTab;
import ui.views.message.cmd.MsgLongTask;

/**
 * Runs report_drc with the chosen rule decks, the rules chosen outside them, the output files
 * and the waiver choices.
 */
public class RunDRCTask extends MsgLongTask {

    private final String m_command;

    public RunDRCTask(ProjectTab tab, String name, String fileName, String rpxFileName, Vector<String> ruleDecks,
            List<VioSpec> rules, boolean closePrevious, boolean showWaived, boolean ignoreWaivers, boolean append) {
        // Values go inside braces so a name with spaces stays one Tcl word; example: the name run
        // 1 gives -name {run 1}.
        StringBuilder sb = new StringBuilder("report_drc -name {" + name + "}");
        if (!ruleDecks.isEmpty()) {
            // Deck names are joined with single spaces inside one brace group; an empty vector
            // adds no option.
            sb.append(" -ruledecks {").append(String.join(" ", ruleDecks)).append("}");
        }
        if (!rules.isEmpty()) {
            sb.append(" -checks {");
            for (int i = 0; i < rules.size(); i++) {
                // Puts a space before every name but the first, so rules A and B give -checks {A
                // B}.
                sb.append(i > 0 ? " " : "").append(rules.get(i).getName());
            }
            sb.append("}");
        }
        if (fileName != null) {
            sb.append(" -file {").append(fileName).append("}");
            // -append is added only together with -file; with no file name the append flag is
            // dropped.
            if (append) {
                sb.append(" -append");
            }
        }
        if (rpxFileName != null) {
            sb.append(" -rpx {").append(rpxFileName).append("}");
        }
        if (showWaived) {
            sb.append(" -waived");
        }
        if (ignoreWaivers) {
            sb.append(" -no_waivers");
        }
        m_command = sb.toString();
    }

    @Override
    public String getTaskTitle() {
        return PACommandNames.REPORT_DRC.getCaption(true);
    }

    @Override
    public String getTaskInitialMessage() {
        return "Running DRC...";
    }

    @Override
    public void runTask() throws CommandFailedException {
        int code = CommandsProcessor.sharedInstance().execTclCommand(m_command);
        // Any nonzero return code counts as failure; zero marks the task done.
        CommandsProcessor.getTaskStatus().setState(code != 0 ? TaskStatus.FAILED : TaskStatus.DONE);
    }

    @Override
    public void endTask(int state) {
    }
}
