package ui.cmd.floorplan;

import java.util.ArrayList;

import ui.cmd.CommandsProcessor;
import ui.data.Floorplan;
import ui.data.Instance;
import ui.data.ahier.AHInstance;
import ui.data.device.view.floorplan.pblock.Pblock;
import ui.data.pblock.PblockMultiRange;
import ui.data.pblock.PblockResizeRequest;
import ui.frmwork.cmd.CommandFailedException;

/**
 * The Tcl commands that create and change pblocks, run through the command processor.
 */
public class PblockSwigCommands {

    /** @return the Tcl expression naming the pblock. */
    private static String _pblock(String name) {
        return "[get_pblocks {" + name + "}]";
    }

    /** Runs the line; a failed line throws with the engine's result. */
    private static void _run(String cmdLine) throws CommandFailedException {
        CommandsProcessor processor = CommandsProcessor.sharedInstance();
        if (processor.execTclCommand(cmdLine) != 0) {
            throw new CommandFailedException(processor.getResult());
        }
    }

    /** Runs the line; a failure is reported by the engine only. */
    private static void _runQuietly(String cmdLine) {
        CommandsProcessor.sharedInstance().execTclCommand(cmdLine);
    }

    /**
     * Creates the pblock under the parent (the root when null), with the site ranges of the
     * multi-range when there is one.
     */
    public static void createPblock(Floorplan floorplan, String name, Pblock parent, PblockMultiRange multiRange,
            int left, int top, int right, int bottom, boolean isUndoable) throws CommandFailedException {
        _run("create_pblock {" + name + "}");
        if (parent != null && !parent.equals(floorplan.getRootPblock())) {
            _run("set_property PARENT {" + parent.getName() + "} " + _pblock(name));
        }
        String ranges = multiRange == null ? "" : multiRange.getRangesAsString();
        if (!ranges.isEmpty()) {
            _run("resize_pblock " + _pblock(name) + " -add {" + ranges + "}");
        }
    }

    /** Changes the pblock's site ranges as the request says. */
    public static void resizePblock(Floorplan floorplan, Pblock pblock, PblockResizeRequest request)
            throws CommandFailedException {
        _run("resize_pblock " + _pblock(pblock.getName()) + request.getTclArguments());
    }

    public static void addInstances(Floorplan floorplan, Pblock pblock, ArrayList<Instance> instances, boolean isUndoable,
            boolean isClearLocs, boolean isQuiet) throws CommandFailedException {
        StringBuilder names = new StringBuilder();
        for (Instance instance : instances) {
            names.append(names.length() == 0 ? "" : " ").append(instance.getName());
        }
        _run("add_cells_to_pblock " + _pblock(pblock.getName()) + " [get_cells {" + names + "}]"
                + (isClearLocs ? " -clear_locs" : ""));
    }

    /** Adds the primitives under the cell to the pblock. */
    public static void addPrimitives(Floorplan floorplan, Pblock pblock, AHInstance parent, boolean isUndoable,
            boolean isClearLocs) throws CommandFailedException {
        _run("add_cells_to_pblock " + _pblock(pblock.getName()) + " [get_cells -hierarchical -filter {PRIMITIVE_LEVEL != INTERNAL && PARENT == \""
                + parent.getName() + "\"}]" + (isClearLocs ? " -clear_locs" : ""));
    }

    public static void setIsSoft(Pblock pblock, boolean isSoft) {
        _runQuietly("set_property IS_SOFT " + isSoft + " " + _pblock(pblock.getName()));
    }

    public static void setIsExcludePlamement(Pblock pblock, boolean isExcludePlacement, boolean isQuiet) {
        _runQuietly("set_property EXCLUDE_PLACEMENT " + isExcludePlacement + " " + _pblock(pblock.getName()));
    }

    public static void setIsContainRouting(Pblock pblock, boolean isContainRouting, boolean isQuiet) {
        _runQuietly("set_property CONTAIN_ROUTING " + isContainRouting + " " + _pblock(pblock.getName()));
    }
}
