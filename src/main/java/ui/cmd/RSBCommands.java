package ui.cmd;

import java.util.Collection;
import java.util.List;

import ui.data.Selectable;
import ui.data.coregen.IPDataWrapper;
import ui.data.systembuilder.RSBAddrBlock;
import ui.data.systembuilder.RSBAddrSegment;
import ui.data.systembuilder.RSBAddrSpace;
import ui.data.systembuilder.RSBBlock;
import ui.data.systembuilder.RSBBlockInterface;
import ui.data.systembuilder.RSBBlockPort;
import ui.data.systembuilder.RSBHierarchicalBlock;
import ui.data.systembuilder.RSBPlatformInterface;
import ui.data.systembuilder.RSBSystem;
import ui.frmwork.rsbcmdi;
import ui.project.Project;
import ui.utils.collection.couples.Pair;

/**
 * The engine's system builder commands, as the views run them.
 */
public class RSBCommands {

    /** Makes the system the engine's current block design. */
    public static void setCurrentDesign(Project project, RSBSystem system) {
        // Every command here names the block design by the system's name. The project argument is
        // never read.
        rsbcmdi.HRSBTcCommands_setCurrentDesign(system.getName());
    }

    /** Applies the board presets of the interface to the block. */
    public static void setPresets(Project project, RSBSystem system, String blockName, String intf) {
        rsbcmdi.HRSBTcCommands_setPresets(system.getName(), blockName, intf);
    }

    /** Adds a block of the IP under the parent block. */
    public static void createIPBlock(Project project, RSBSystem system, RSBBlock parent, IPDataWrapper ip, String blockName) {
        // The IP is identified by its VLNV key. The parent and the new block are identified by
        // their names.
        rsbcmdi.HRSBTcCommands_createIPBlock(system.getName(), parent.getName(), ip.getIPData().getVLNV().getKey(), blockName);
    }

    /** Runs the block automation rule on the block with the options. */
    public static void appyBdAutomation(Project project, RSBSystem system, String blockName, String rule, String options) {
        rsbcmdi.HRSBTcCommands_applyBdAutomation(system.getName(), blockName, rule, options);
    }

    /** Saves the system's block design. */
    public static void saveRSBDesign(Project project, RSBSystem system) {
        rsbcmdi.HRSBTcCommands_saveRSBDesign(system.getName());
    }

    /** Makes a net on the unconnected port, so it can be debugged. */
    public static void createDanglingNet(Project project, RSBSystem system, RSBBlockPort port) {
        rsbcmdi.HRSBTcCommands_createDanglingNet(system.getName(), port.getName());
    }

    /** Makes an interface connection on the unconnected interface, so it can be debugged. */
    public static void createDanglingIntfNet(Project project, RSBSystem system, RSBBlockInterface intf) {
        rsbcmdi.HRSBTcCommands_createDanglingIntfNet(system.getName(), intf.getName());
    }

    /** Marks (or unmarks) the nets for debug. */
    public static void markDebugNets(Project project, RSBSystem system, Collection<Selectable> nets, boolean isMark, boolean isObserve) {
        // The flags reach the native command as the strings "true" and "false".
        rsbcmdi.HRSBTcCommands_markDebugNets(system.getName(), _names(nets), String.valueOf(isMark), String.valueOf(isObserve));
    }

    /** Marks (or unmarks) the interface connections for debug. */
    public static void markDebugIntfNets(Project project, RSBSystem system, Collection<Selectable> conns, boolean isMark, boolean isObserve) {
        rsbcmdi.HRSBTcCommands_markDebugIntfNets(system.getName(), _names(conns), String.valueOf(isMark), String.valueOf(isObserve));
    }

    /** Marks (or unmarks) the interface connections for simulation. */
    public static void markSimIntfNets(Project project, RSBSystem system, Collection<Selectable> objs, boolean isMark) {
        rsbcmdi.HRSBTcCommands_markSimIntfNets(system.getName(), _names(objs), String.valueOf(isMark));
    }

    /** Updates the boundary of the blocks' other sources from the chosen source. */
    public static void syncVariantBoundaries(Project project, RSBSystem system, String source, Collection<Selectable> blocks) {
        rsbcmdi.HRSBTcCommands_syncVariantBoundaries(system.getName(), source, _names(blocks));
    }

    /** Switches the trace of the interface connections. */
    public static void toggleTrace(Project project, RSBSystem system, Collection<Selectable> conns) {
        rsbcmdi.HRSBTcCommands_toggleTrace(system.getName(), _names(conns));
    }

    /** Makes the ports and interfaces external. */
    public static void makeSystemInterface(Project project, RSBSystem system, Collection<Selectable> objs) {
        rsbcmdi.HRSBTcCommands_makeSystemInterface(system.getName(), _names(objs));
    }

    /** Connects the selected objects to the system interface. */
    public static void connectSystemInterface(Project project, RSBSystem system, Collection<Selectable> objs) {
        rsbcmdi.HRSBTcCommands_connectSystemInterface(system.getName(), _names(objs));
    }

    /** Moves the blocks of the hierarchies up a level, naming the moved blocks with the prefix. */
    public static void ungroupCells(Project project, RSBSystem system, Collection<RSBBlock> blocks, String prefix) {
        // The prefix is passed as given. An empty prefix still goes through as an argument.
        rsbcmdi.HRSBTcCommands_ungroupCells(system.getName(), _names(blocks), prefix);
    }

    /** Moves the blocks into a new hierarchy of the name, naming the moved blocks with the prefix. */
    public static void groupCells(Project project, RSBSystem system, Collection<RSBBlock> blocks, String prefix, String name) {
        rsbcmdi.HRSBTcCommands_groupCells(system.getName(), _names(blocks), prefix, name);
    }

    /** Creates an empty hierarchy of the name under the parent block. */
    public static void createHierarchy(Project project, RSBSystem system, RSBHierarchicalBlock parent, String name) {
        rsbcmdi.HRSBTcCommands_createHierarchy(system.getName(), parent.getName(), name);
    }

    /** Assigns the slave blocks in the address spaces. */
    public static void createSegments(Project project, RSBSystem system, List<Pair<RSBAddrSpace, RSBAddrBlock>> blocks, boolean isGrouped) {
        // Each pair is sent as "space:block". Pairs (data, bram) and (instr, bram) give {data:bram
        // instr:bram}.
        rsbcmdi.HRSBTcCommands_createSegments(system.getName(), _pairNames(blocks), String.valueOf(isGrouped));
    }

    /** @return the names of the objects, braced and separated by spaces */
    private static String _names(Collection<? extends Selectable> objs) {
        // A length above 1 means a name already follows the opening brace, so only later names get
        // a leading space. Names a and b give {a b}, and an empty collection gives {}. Names are
        // not braced, so a name with a space splits.
        StringBuilder names = new StringBuilder("{");
        for (Selectable obj : objs) {
            names.append(names.length() > 1 ? " " : "").append(obj.getName());
        }
        return names.append("}").toString();
    }

    /** @return the names of the address space and block of each pair, braced */
    private static String _pairNames(List<Pair<RSBAddrSpace, RSBAddrBlock>> pairs) {
        StringBuilder names = new StringBuilder("{");
        for (Pair<RSBAddrSpace, RSBAddrBlock> pair : pairs) {
            // The first element is the address space and the second is the block, joined by a
            // colon with no spaces.
            names.append(names.length() > 1 ? " " : "").append(pair.getFirst().getName()).append(":").append(pair.getSecond().getName());
        }
        return names.append("}").toString();
    }

    /** Sets the offset of the segments. */
    public static void setSegmentOffset(Project project, RSBSystem system, Collection<RSBAddrSegment> segments, String value) {
        rsbcmdi.HRSBTcCommands_setSegmentOffset(system.getName(), _segmentNames(segments), value);
    }

    /** Sets the range of the segments. */
    public static void setSegmentRange(Project project, RSBSystem system, Collection<RSBAddrSegment> segments, String value) {
        rsbcmdi.HRSBTcCommands_setSegmentRange(system.getName(), _segmentNames(segments), value);
    }

    /** Sets how the segments are locked. */
    public static void setSegmentLock(Project project, RSBSystem system, Collection<RSBAddrSegment> segments, String value) {
        rsbcmdi.HRSBTcCommands_setSegmentLock(system.getName(), _segmentNames(segments), value);
    }

    /** Sets the offset of the segments from the base segment of their slave. */
    public static void setBaseSegmentForSlave(Project project, RSBSystem system, Collection<RSBAddrSegment> segments, String value) {
        rsbcmdi.HRSBTcCommands_setBaseSegmentForSlave(system.getName(), _segmentNames(segments), value);
    }

    /** @return the names of the segments, braced and separated by spaces */
    private static String _segmentNames(Collection<RSBAddrSegment> segments) {
        // Same format as _names: a braced list of unbraced names separated by spaces, or {} when
        // there are none.
        StringBuilder names = new StringBuilder("{");
        for (RSBAddrSegment segment : segments) {
            names.append(names.length() > 1 ? " " : "").append(segment.getName());
        }
        return names.append("}").toString();
    }

    /** Copies the offset and range of the segments to the other masters of their slaves. */
    public static void copyToOtherMasters(Project project, RSBSystem system, Collection<RSBAddrSegment> segments) {
        rsbcmdi.HRSBTcCommands_copyToOtherMasters(system.getName(), _segmentNames(segments));
    }

    /** Enables (or disables) the platform interfaces. */
    public static void setEnablePlatformInterface(Project project, RSBSystem system, Collection<RSBPlatformInterface> interfaces, boolean isEnable) {
        rsbcmdi.HRSBTcCommands_setEnablePlatformInterface(system.getName(), _names(interfaces), String.valueOf(isEnable));
    }

    /** Assigns the slave blocks in the address spaces of their paths. */
    public static void createSegments(Project project, RSBSystem system, List<Selectable> blocks) {
        // This overload calls the native command without the grouping flag. The blocks come as one
        // braced list of names instead of space:block pairs.
        rsbcmdi.HRSBTcCommands_createSegments(system.getName(), _names(blocks));
    }

    /** Includes the excluded segments in their address spaces again. */
    public static void includeAddressSegment(Project project, RSBSystem system, Collection<RSBAddrSegment> segments) {
        rsbcmdi.HRSBTcCommands_includeAddressSegment(system.getName(), _segmentNames(segments));
    }

    /** Excludes the segments from their address spaces. */
    public static void excludeAddressSegment(Project project, RSBSystem system, Collection<RSBAddrSegment> segments) {
        rsbcmdi.HRSBTcCommands_excludeAddressSegment(system.getName(), _segmentNames(segments));
    }

    /** Excludes each unassigned slave block from the address space at the same place. */
    public static void excludeAddressBlock(Project project, RSBSystem system, List<RSBAddrSpace> spaces, List<RSBAddrBlock> blocks) {
        // The spaces and blocks go as two separate lists. The i-th block goes with the i-th space,
        // so keep both lists the same length and in the same order.
        rsbcmdi.HRSBTcCommands_excludeAddressBlock(system.getName(), _names(spaces), _names(blocks));
    }

    /** Unassigns the segments from their address spaces. */
    public static void unmapSegments(Project project, RSBSystem system, Collection<RSBAddrSegment> segments) {
        rsbcmdi.HRSBTcCommands_unmapSegments(system.getName(), _segmentNames(segments));
    }

    /** Assigns every unassigned slave of the system. */
    public static void autoAssignAddress(Project project, RSBSystem system) {
        rsbcmdi.HRSBTcCommands_autoAssignAddress(system.getName());
    }

    /** Unassigns every slave of the system. */
    public static void unassignAllAddress(Project project, RSBSystem system) {
        rsbcmdi.HRSBTcCommands_unassignAllAddress(system.getName());
    }

    /** Enables (or disables) the platform interface. */
    public static void setEnablePlatformInterface(Project project, RSBSystem system, RSBPlatformInterface intf, boolean isEnable) {
        // Wraps the one interface in a list and uses the collection form. List.of throws
        // NullPointerException on a null interface.
        setEnablePlatformInterface(project, system, java.util.List.of(intf), isEnable);
    }
}
