package ui.cmd.floorplan;

import java.util.List;

import ui.cmd.CommandsProcessor;
import ui.data.Floorplan;
import ui.data.Instance;
import ui.data.ahier.AHInstance;
import ui.data.common.collection.IntVector;
import ui.data.device.view.floorplan.pblock.Pblock;
import ui.data.device.view.floorplan.pblock.PblockRectUtils;
import ui.data.pblock.PblockMultiRange;
import ui.data.pblock.PblockResizeRequest;
import ui.frmwork.cmd.CommandFailedException;

/**
 * The Tcl commands on pblocks, run through the command processor.
 */
public class PblockSwigCommands {

    /**
     * Makes the pblock of the name under the parent (the root when null), over the ranges of the
     * multi-range when given; the tile rectangle is the one the ranges were read from.
     */
    public static void createPblock(Floorplan floorplan, String name, Pblock parent, PblockMultiRange multiRange,
                                    int left, int top, int right, int bottom, boolean isEcho)
            throws CommandFailedException {
        // Each step throws on failure, so later steps do not run. A pblock that was already
        // created stays when a later step fails.
        _exec("create_pblock " + name, isEcho);
        // A parent with no parent of its own is the root, so no PARENT is set for it.
        if (parent != null && parent.getParent() != null) {
            _exec("set_property PARENT " + parent.getName() + " " + _getPblocks(name), isEcho);
        }
        if (multiRange != null) {
            _exec("resize_pblock " + _getPblocks(name) + " -add {" + multiRange.getRangesAsString() + "}", isEcho);
        }
    }

    /**
     * Changes the pblock's site grid types, name and parent; each left null stays as it is.
     */
    public static void setPblock(Floorplan floorplan, Pblock pblock, IntVector gridTypes, String newName,
                                 Pblock parent, boolean isEcho) throws CommandFailedException {
        // The old name is read first and the rename is done last, so the earlier steps still find
        // the pblock by the name it has.
        String name = pblock.getName();
        if (gridTypes != null) {
            PblockRectUtils utils = new PblockRectUtils();
            StringBuilder types = new StringBuilder();
            for (int i = 0; i < gridTypes.size(); i++) {
                types.append(i == 0 ? "" : " ").append(utils.getGridTypeName(gridTypes.get(i)));
            }
            _exec("set_property GRIDTYPES {" + types + "} " + _getPblocks(name), isEcho);
        }
        // PARENT is only set when it differs from the current parent. This avoids a command that
        // changes nothing.
        if (parent != null && !parent.equals(pblock.getParent())) {
            _exec("set_property PARENT " + parent.getName() + " " + _getPblocks(name), isEcho);
        }
        if (newName != null) {
            _exec("set_property NAME " + newName + " " + _getPblocks(name), isEcho);
        }
    }

    /** Assigns the cells to the pblock. */
    public static void addInstances(Floorplan floorplan, Pblock pblock, List<Instance> instances, boolean isEcho,
                                    boolean isClearLocs, boolean isAddPrimitives) throws CommandFailedException {
        StringBuilder cells = new StringBuilder();
        for (Instance instance : instances) {
            // Cell names are joined unbraced into one braced list for get_cells.
            cells.append(cells.length() == 0 ? "" : " ").append(instance.getName());
        }
        _exec("add_cells_to_pblock " + _getPblocks(pblock.getName()) + " [get_cells {" + cells + "}]"
              + (isClearLocs ? " -clear_locs" : ""), isEcho);
    }

    /** Assigns the primitives under the cell to the pblock. */
    public static void addPrimitives(Floorplan floorplan, Pblock pblock, AHInstance parent, boolean isEcho,
                                     boolean isClearLocs) throws CommandFailedException {
        // The filter matches every primitive whose name starts with the parent's name followed by
        // "/", which is every primitive below it. The parent has to be an Instance, or the cast
        // throws ClassCastException.
        _exec("add_cells_to_pblock " + _getPblocks(pblock.getName()) + " [get_cells -hierarchical -filter"
              + " {IS_PRIMITIVE && NAME =~ " + ((Instance) parent).getName() + "/*}]"
              + (isClearLocs ? " -clear_locs" : ""), isEcho);
    }

    public static void setIsSoft(Pblock pblock, boolean isSoft) {
        // Always echoed, because the quiet flag is false.
        _setProperty(pblock, "IS_SOFT", isSoft, false);
    }

    /** Sets EXCLUDE_PLACEMENT; when isQuiet the line is not echoed. */
    public static void setIsExcludePlamement(Pblock pblock, boolean isExcludePlacement, boolean isQuiet) {
        _setProperty(pblock, "EXCLUDE_PLACEMENT", isExcludePlacement, isQuiet);
    }

    public static void setIsContainRouting(Pblock pblock, boolean isContainRouting, boolean isQuiet) {
        _setProperty(pblock, "CONTAIN_ROUTING", isContainRouting, isQuiet);
    }

    private static void _setProperty(Pblock pblock, String property, boolean value, boolean isQuiet) {
        // The return code is not checked here, so a failed set does not throw, unlike _exec.
        CommandsProcessor.sharedInstance().execTclCommand("set_property " + property + " " + value + " "
                                                          + _getPblocks(pblock.getName()), isQuiet);
    }

    private static String _getPblocks(String name) {
        return "[get_pblocks " + name + "]";
    }

    /** Runs the line, echoed to the Tcl console when isEcho. */
    private static void _exec(String line, boolean isEcho) throws CommandFailedException {
        // The processor's second argument means quiet, so isEcho is inverted. Any nonzero result
        // throws, and the message carries the line.
        if (CommandsProcessor.sharedInstance().execTclCommand(line, !isEcho) != 0) {
            throw new CommandFailedException("Command failed: " + line);
        }
    }

    /** Changes the pblock's site ranges as the request says. */
    public static void resizePblock(Floorplan floorplan, Pblock pblock, PblockResizeRequest request)
            throws CommandFailedException {
        // The request's arguments are appended with no separator, so they have to begin with a
        // space. The line is always echoed.
        _exec("resize_pblock " + _getPblocks(pblock.getName()) + request.getTclArguments(), true);
    }
}
