package ui.cmd;

import ui.data.common.collection.StringVector;
import ui.project.Project;
import java.io.File;
import java.util.List;
import ui.data.design.FileSet;
import ui.utils.file.HFileUtils;

/**
 * The Tcl commands on the project's design settings, run through the command processor.
 */
public class DesignCommands {

    /** Sets the folders the project reads IP definitions from. */
    public static void setIPRepoPaths(Project project, StringVector paths) {
        // Each path is braced inside one braced list, so a path with spaces stays one element. For
        // paths a and "b c" the line is set_property ip_repo_paths {{a} {b c}} [current_project].
        StringBuilder line = new StringBuilder("set_property ip_repo_paths {");
        for (int i = 0; i < paths.size(); i++) {
            line.append(i == 0 ? "" : " ").append('{').append(paths.get(i)).append('}');
        }
        CommandsProcessor.sharedInstance().execTclCommand(line + "} [current_project]");
    }

    /** Imports the files into the file set, copying them into the project; isCopy is always so here. */
    public static int importSource(Project project, FileSet fileSet, List<File> files, boolean isCopy,
            boolean isOverwrite) {
        return CommandsProcessor.sharedInstance().execTclCommand("import_files -fileset " + fileSet.getName()
                + (isOverwrite ? " -force" : "") + " " + paths(files));
    }

    /** Adds the files to the utility file set where they are. */
    public static int addUtilityFiles(Project project, FileSet fileSet, List<File> files) {
        return CommandsProcessor.sharedInstance().execTclCommand("add_files -fileset " + fileSet.getName() + " "
                + paths(files));
    }

    /**
     * Gives a braced list of braced absolute paths, for example {{/x/a.v} {/y/b c.v}}. An empty
     * list gives {}.
     */
    private static String paths(List<File> files) {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < files.size(); i++) {
            sb.append(i > 0 ? " " : "").append('{').append(HFileUtils.getAbsolutePath(files.get(i))).append('}');
        }
        return sb.append("}").toString();
    }

    public static void openRtlDesign(Project project) {
        CommandsProcessor.sharedInstance().execTclCommand("synth_design -rtl -name rtl_1");
    }

    /** @param options further options of the elaboration, each a word of the command */
    public static void openRtlDesign(Project project, StringVector options) {
        // Options are joined with single spaces and are not quoted. An option containing a space
        // becomes several words of the command.
        String line = "synth_design -rtl -name rtl_1";
        for (String option : options.toList()) {
            line += " " + option;
        }
        CommandsProcessor.sharedInstance().execTclCommand(line);
    }

    public static void openDataflowDesign(Project project) {
        CommandsProcessor.sharedInstance().execTclCommand("synth_design -rtl -dataflow -name dataflow_1");
    }

    /** @return true while an out-of-context run of the source's block runs */
    public static boolean isBlockRunRunning(ui.data.design.SrcFile srcFile) {
        // Asks the native design object through the source's pointer. No Tcl line is run.
        return ui.data.design.designi.SrcFile_isBlockRunRunning(srcFile.getCPtr());
    }

    /** Refreshes the block design containers of the names. */
    public static void upgradeBDCs(StringVector bdcs) {
        // Names are not braced one by one, so a name with a space splits into two list elements.
        // An empty vector gives upgrade_bd_cells {}.
        StringBuilder line = new StringBuilder("upgrade_bd_cells {");
        for (int i = 0; i < bdcs.size(); i++) {
            line.append(i == 0 ? "" : " ").append(bdcs.get(i));
        }
        CommandsProcessor.sharedInstance().execTclCommand(line + "}");
    }
}
