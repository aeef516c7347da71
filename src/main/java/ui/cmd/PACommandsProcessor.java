package ui.cmd;

import ui.project.Design;
import ui.project.Project;

/**
 * The command processor of the design tool; the program makes it the shared one at start.
 */
public class PACommandsProcessor extends CommandsProcessor {

    /** Wraps the following commands on the project's design with a single undo entry. */
    public void startCommandGroup(Project project, Design design) {
        // The project and design are not used. This opens the processor's one command group.
        startCommandGroup();
    }
}
