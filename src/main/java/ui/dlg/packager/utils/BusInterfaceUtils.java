package ui.dlg.packager.utils;

import java.util.ArrayList;
import java.util.List;

import ui.cmd.CommandsProcessor;
import ui.utils.collection.couples.Pair;
import ui.views.ProjectTab;

/**
 * Helpers on the bus interface definitions known to the project.
 */
public class BusInterfaceUtils {

    /**
     * @return the bus definitions with their abstraction definitions, as the engine lists them
     * (one "bus abstraction" pair per line)
     */
    public static List<Pair<String, String>> getDefinitionPairs(ProjectTab tab) {
        List<Pair<String, String>> pairs = new ArrayList<Pair<String, String>>();
        CommandsProcessor cmdProc = CommandsProcessor.sharedInstance();
        // Only a return of 0 is read; any other return gives an empty list.
        if (cmdProc.execDontEchoTclCommand("ipx::get_bus_definitions") == 0) {
            for (String line : cmdProc.getResult().split("\n")) {
                // Each line is trimmed and split on runs of white space, e.g. "  a   b " gives (a,
                // b). A line with any other number of fields, such as a blank line, is skipped.
                String[] fields = line.trim().split("\\s+");
                if (fields.length == 2) {
                    pairs.add(new Pair<String, String>(fields[0], fields[1]));
                }
            }
        }
        return pairs;
    }
}
