package ui.cmd;

/**
 * The command processor of the design tool; the program makes it the shared one at start.
 */
public class PACommandsProcessor extends CommandsProcessor {
}
