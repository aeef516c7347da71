package ui.frmwork;

import engine.Engine;

/**
 * Stand-in for the engine's system builder command module: each call hands the engine a line with
 * the call and its arguments, and answers 0 (success).
 */
public class rsbcmdi {

    public static int HRSBTcCommands_setCurrentDesign(String systemName) {
        Engine.eval("HRSBTcCommands_setCurrentDesign " + systemName);
        return 0;
    }

    public static int HRSBTcCommands_applyBoardAutomation(String intf, String vlnv, String blockName, String busIf, String systemName) {
        Engine.eval("HRSBTcCommands_applyBoardAutomation " + intf + " " + vlnv + " " + blockName + " " + busIf + " " + systemName);
        return 0;
    }

    public static int HRSBTcCommands_setPresets(String systemName, String blockName, String intf) {
        Engine.eval("HRSBTcCommands_setPresets " + systemName + " " + blockName + " " + intf);
        return 0;
    }

    public static int HRSBTcCommands_createIPBlock(String systemName, String parentBlock, String vlnv, String blockName) {
        Engine.eval("HRSBTcCommands_createIPBlock " + systemName + " " + parentBlock + " " + vlnv + " " + blockName);
        return 0;
    }

    public static int HRSBTcCommands_applyBdAutomation(String systemName, String blockName, String rule, String options) {
        Engine.eval("HRSBTcCommands_applyBdAutomation " + systemName + " " + blockName + " " + rule + " " + options);
        return 0;
    }

    public static int HRSBTcCommands_saveRSBDesign(String system) {
        Engine.eval("HRSBTcCommands_saveRSBDesign " + system);
        return 0;
    }

    public static int HRSBTcCommands_createDanglingNet(String system, String port) {
        Engine.eval("HRSBTcCommands_createDanglingNet " + system + " " + port);
        return 0;
    }

    public static int HRSBTcCommands_createDanglingIntfNet(String system, String intf) {
        Engine.eval("HRSBTcCommands_createDanglingIntfNet " + system + " " + intf);
        return 0;
    }

    public static int HRSBTcCommands_markDebugNets(String system, String nets, String isMark, String isObserve) {
        Engine.eval("HRSBTcCommands_markDebugNets " + system + " " + nets + " " + isMark + " " + isObserve);
        return 0;
    }

    public static int HRSBTcCommands_markDebugIntfNets(String system, String conns, String isMark, String isObserve) {
        Engine.eval("HRSBTcCommands_markDebugIntfNets " + system + " " + conns + " " + isMark + " " + isObserve);
        return 0;
    }

    public static int HRSBTcCommands_markSimIntfNets(String system, String objs, String isMark) {
        Engine.eval("HRSBTcCommands_markSimIntfNets " + system + " " + objs + " " + isMark);
        return 0;
    }

    public static int HRSBTcCommands_syncVariantBoundaries(String system, String source, String blocks) {
        Engine.eval("HRSBTcCommands_syncVariantBoundaries " + system + " " + source + " " + blocks);
        return 0;
    }

    public static int HRSBTcCommands_toggleTrace(String system, String conns) {
        Engine.eval("HRSBTcCommands_toggleTrace " + system + " " + conns);
        return 0;
    }

    public static int HRSBTcCommands_makeSystemInterface(String system, String objs) {
        Engine.eval("HRSBTcCommands_makeSystemInterface " + system + " " + objs);
        return 0;
    }

    public static int HRSBTcCommands_connectSystemInterface(String system, String objs) {
        Engine.eval("HRSBTcCommands_connectSystemInterface " + system + " " + objs);
        return 0;
    }

    public static int HRSBTcCommands_ungroupCells(String system, String blocks, String prefix) {
        Engine.eval("HRSBTcCommands_ungroupCells " + system + " " + blocks + " " + prefix);
        return 0;
    }

    public static int HRSBTcCommands_groupCells(String system, String blocks, String prefix, String name) {
        Engine.eval("HRSBTcCommands_groupCells " + system + " " + blocks + " " + prefix + " " + name);
        return 0;
    }

    public static int HRSBTcCommands_createHierarchy(String system, String parent, String name) {
        Engine.eval("HRSBTcCommands_createHierarchy " + system + " " + parent + " " + name);
        return 0;
    }

    /**
     * Both createSegments overloads write the same call name and differ only in argument count:
     * ("sys", "b1") gives "HRSBTcCommands_createSegments sys b1", and ("sys", "b1", "true") adds "
     * true".
     */
    public static int HRSBTcCommands_createSegments(String system, String blocks, String isGrouped) {
        Engine.eval("HRSBTcCommands_createSegments " + system + " " + blocks + " " + isGrouped);
        return 0;
    }

    public static int HRSBTcCommands_setSegmentOffset(String system, String segments, String value) {
        Engine.eval("HRSBTcCommands_setSegmentOffset " + system + " " + segments + " " + value);
        return 0;
    }

    public static int HRSBTcCommands_setSegmentRange(String system, String segments, String value) {
        Engine.eval("HRSBTcCommands_setSegmentRange " + system + " " + segments + " " + value);
        return 0;
    }

    public static int HRSBTcCommands_setSegmentLock(String system, String segments, String value) {
        Engine.eval("HRSBTcCommands_setSegmentLock " + system + " " + segments + " " + value);
        return 0;
    }

    public static int HRSBTcCommands_setBaseSegmentForSlave(String system, String segments, String value) {
        Engine.eval("HRSBTcCommands_setBaseSegmentForSlave " + system + " " + segments + " " + value);
        return 0;
    }

    public static int HRSBTcCommands_copyToOtherMasters(String system, String segments) {
        Engine.eval("HRSBTcCommands_copyToOtherMasters " + system + " " + segments);
        return 0;
    }

    public static int HRSBTcCommands_setEnablePlatformInterface(String system, String interfaces, String isEnable) {
        Engine.eval("HRSBTcCommands_setEnablePlatformInterface " + system + " " + interfaces + " " + isEnable);
        return 0;
    }

    public static int HRSBTcCommands_createSegments(String system, String blocks) {
        Engine.eval("HRSBTcCommands_createSegments " + system + " " + blocks);
        return 0;
    }

    public static int HRSBTcCommands_includeAddressSegment(String system, String segments) {
        Engine.eval("HRSBTcCommands_includeAddressSegment " + system + " " + segments);
        return 0;
    }

    public static int HRSBTcCommands_excludeAddressSegment(String system, String segments) {
        Engine.eval("HRSBTcCommands_excludeAddressSegment " + system + " " + segments);
        return 0;
    }

    public static int HRSBTcCommands_excludeAddressBlock(String system, String spaces, String blocks) {
        Engine.eval("HRSBTcCommands_excludeAddressBlock " + system + " " + spaces + " " + blocks);
        return 0;
    }

    public static int HRSBTcCommands_unmapSegments(String system, String segments) {
        Engine.eval("HRSBTcCommands_unmapSegments " + system + " " + segments);
        return 0;
    }

    public static int HRSBTcCommands_autoAssignAddress(String system) {
        Engine.eval("HRSBTcCommands_autoAssignAddress " + system);
        return 0;
    }

    public static int HRSBTcCommands_unassignAllAddress(String system) {
        Engine.eval("HRSBTcCommands_unassignAllAddress " + system);
        return 0;
    }
}
