package ui.views.genericreports;

import ui.cmd.CommandsProcessor;
import ui.project.Project;

/**
 * Helpers of the reports of the project's runs.
 */
public class ReportUtils {

    /** Has the engine open the reports an implementation run shows by default. */
    public static void openDefaultReportsForImplRun(Project project) {
        // Only the timing summary is opened, and it takes the name timing_1.
        CommandsProcessor.sharedInstance().execTclCommand("report_timing_summary -name timing_1");
    }
}
