package ui.cmd;

/**
 * The design rule check commands.
 */
public class DRCCommands {

    /** @return the name of the rule deck checked when the user picks none. */
    public static String getDefaultRuleDeck() {
        // Always this fixed literal. It is not read from the preferences or the project.
        return "default";
    }
}
