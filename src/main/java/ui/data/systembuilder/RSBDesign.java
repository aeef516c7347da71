package ui.data.systembuilder;

import ui.data.common.ThinWrapper;
import ui.data.rsbi;

/**
 * A design level of a system, in the design engine.
 */
public class RSBDesign extends ThinWrapper {

    public RSBDesign(long pointer) {
        super(pointer);
    }

    /** @return a name for a new block from the base name that no child block has yet */
    public String generateChildBlockName(String baseName) {
        return rsbi.RSBDesign_generateChildBlockName(m_cPtr, baseName);
    }

    /** @return the block holding this design level */
    public RSBHierarchicalBlock getParent() {
        long ptr = rsbi.RSBDesign_getParent(m_cPtr);
        // Zero from the engine gives null.
        return ptr == 0 ? null : new RSBHierarchicalBlock(ptr);
    }

    /** @return true for the top design level */
    public boolean isRoot() {
        return rsbi.RSBDesign_isRoot(m_cPtr);
    }

    /** @return the child block of the name, or null */
    public RSBBlock getBlock(String name) {
        long ptr = rsbi.RSBDesign_getBlock(m_cPtr, name);
        return ptr == 0 ? null : new RSBBlock(ptr);
    }

    /** @return why the name cannot name a block, or null when it can */
    public static String checkLegalName(String name) {
        // Static, as the check needs no design level.
        return rsbi.RSBDesign_checkLegalName(name);
    }

    /** @return true when the design level lies inside an IP */
    public boolean isAppCore() {
        return rsbi.RSBDesign_isAppCore(m_cPtr);
    }

    /** @return the hierarchical name of the design level */
    public String getFullName() {
        return rsbi.RSBDesign_getFullName(m_cPtr);
    }

    /** @return the designs of the hierarchical blocks under this level, all levels down when deep */
    public java.util.List<RSBDesign> getAllHierarchicalBlocks(boolean isDeep) {
        // A new list on every call, so callers may change it.
        java.util.List<RSBDesign> designs = new java.util.ArrayList<RSBDesign>();
        for (Object cPtr : rsbi.RSBDesign_getAllHierarchicalBlocks(m_cPtr, isDeep)) {
            // Each entry from the engine must be a Long pointer; any other type throws
            // ClassCastException, and null throws NullPointerException on unboxing.
            designs.add(new RSBDesign((Long) cPtr));
        }
        return designs;
    }
}
