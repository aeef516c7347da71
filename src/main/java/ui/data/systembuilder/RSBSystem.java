package ui.data.systembuilder;

import ui.data.Selectable;
import ui.data.common.ThinWrapper;
import ui.data.coregen.IPDataWrapper;
import ui.data.rsbi;

/**
 * The block design (system) of a design, in the design engine.
 */
public class RSBSystem extends ThinWrapper {

    /** Told before and after the system changes. */
    public interface UpdateListener {
        void notifyRSBSystemChange(boolean isBefore);
    }

    // Each getSystem() call makes a new proxy, so listeners are kept per handle.
    private static final java.util.Map<Long, java.util.List<UpdateListener>> ms_listeners = new java.util.HashMap<>();

    public RSBSystem(long pointer) {
        super(pointer);
    }

    public String getName() {
        return rsbi.RSBSystem_getName(m_cPtr);
    }

    /** @return true when the system is a VSI system */
    public boolean isVsiSystem() {
        return rsbi.RSBSystem_isVsiSystem(m_cPtr);
    }

    /** @return true when the board component can be connected in this system */
    public boolean canConnectBoardComponent(ui.data.BoardComponent comp) {
        // comp must not be null, since its pointer is passed straight to the engine.
        return rsbi.RSBSystem_canConnectBoardComponent(m_cPtr, comp.getCPtr());
    }

    public RSBBITab getBoardTab() {
        return new RSBBITab(rsbi.RSBSystem_getBoardTab(m_cPtr));
    }

    public RSBDesign getRootDesign() {
        // Wrapped without a zero check, unlike the getters that return null.
        return new RSBDesign(rsbi.RSBSystem_getRootDesign(m_cPtr));
    }

    public RSBBlock getRootBlock() {
        return new RSBBlock(rsbi.RSBSystem_getRootBlock(m_cPtr));
    }

    /** @return true when the IP can be added to this system */
    public boolean isValidIPForRSB(ui.data.coregen.IPData ipData) {
        return rsbi.RSBSystem_isValidIPForRSB(m_cPtr, ipData.getCPtr());
    }

    /** @return the manager of the system's address networks */
    public RSBAddrNetworkMgr getAddrNetworkMgr() {
        return new RSBAddrNetworkMgr(rsbi.RSBSystem_getAddrNetworkMgr(m_cPtr));
    }

    public void addListener(UpdateListener listener) {
        // Keyed by the engine pointer, so a listener added through one proxy is found through any
        // other proxy of the same system. The list is made on the first add.
        ms_listeners.computeIfAbsent(m_cPtr, k -> new java.util.ArrayList<>()).add(listener);
    }

    public void removeListener(UpdateListener listener) {
        // A handle that never had a listener gives null here, and removing does nothing.
        java.util.List<UpdateListener> listeners = ms_listeners.get(m_cPtr);
        if (listeners != null) {
            // List.remove drops only the first equal entry, so a listener added twice is still
            // registered once.
            listeners.remove(listener);
        }
    }

    /** @return true when the object belongs to an application core, which may not be changed */
    public boolean isPartofAppCore(ui.data.Selectable obj) {
        // Objects that are not engine proxies are never counted as part of an application core,
        // and the engine is not asked.
        return obj instanceof ui.data.common.ThinWrapper && rsbi.RSBSystem_isPartofAppCore(m_cPtr, ((ui.data.common.ThinWrapper) obj).getCPtr());
    }

    /** @return true when the block design has unsaved changes */
    public boolean needToSaveBlockDesign() {
        return rsbi.RSBSystem_needToSaveBlockDesign(m_cPtr);
    }

    /** @return the hierarchical block holding the object, or null at the top */
    public RSBHierarchicalBlock getParent(Selectable obj) {
        // A null object is passed as pointer 0; a non-null object that is not a ThinWrapper throws
        // ClassCastException.
        long ptr = rsbi.RSBSystem_getParent(m_cPtr, obj == null ? 0L : ((ui.data.common.ThinWrapper) obj).getCPtr());
        return ptr == 0 ? null : new RSBHierarchicalBlock(ptr);
    }

    /** @return true when the IP can be added to the system */
    public boolean isSupportedIP(IPDataWrapper ip) {
        // Both ip and its IP data must be non-null.
        return rsbi.RSBSystem_isSupportedIP(m_cPtr, ip.getIPData().getCPtr());
    }

    /** @return true when the block design may not be changed */
    public boolean isReadOnly() {
        return rsbi.RSBSystem_isReadOnly(m_cPtr);
    }

    /** @return the source file of the block design */
    public ui.data.design.SrcFile getBDSrcFile() {
        long ptr = rsbi.RSBSystem_getBDSrcFile(m_cPtr);
        return ptr == 0 ? null : new ui.data.design.SrcFile(ptr);
    }

    /** @return the platform interface of the port, or null */
    public RSBPlatformInterface getPlatformInterface(RSBBlockPort port) {
        // A null port is passed to the engine as pointer 0.
        long ptr = rsbi.RSBSystem_getPlatformInterface(m_cPtr, port == null ? 0L : ((ui.data.common.ThinWrapper) port).getCPtr());
        return ptr == 0 ? null : new RSBPlatformInterface(ptr);
    }

    /** @return the platform interface of the block of the name, or null */
    public RSBPlatformInterface getPlatformInterface(RSBBlock block, String name) {
        // Overload with a block and a name; a null block is passed as pointer 0.
        long ptr = rsbi.RSBSystem_getPlatformInterface(m_cPtr, block == null ? 0L : ((ui.data.common.ThinWrapper) block).getCPtr(), name);
        return ptr == 0 ? null : new RSBPlatformInterface(ptr);
    }

    /** @return the block of the hierarchical path, or null */
    public RSBBlock getBlock(String path) {
        long ptr = rsbi.RSBSystem_getBlock(m_cPtr, path);
        return ptr == 0 ? null : new RSBBlock(ptr);
    }

    /** @return true when the boundary of the block's sources can be updated; otherwise the reason is appended */
    public boolean canSyncVariants(RSBHierarchicalBlock block, StringBuffer reason) {
        // block must be non-null, while the buffer goes to the engine as it is.
        return rsbi.RSBSystem_canSyncVariants(m_cPtr, block.getCPtr(), reason);
    }

    /** @return the name of the address space relative to the system */
    public static String getRelativeName(RSBAddrSpace addrSpace) {
        // Static, as the address space alone is enough; a null one is passed as pointer 0.
        return rsbi.RSBSystem_getRelativeName(addrSpace == null ? 0L : ((ui.data.common.ThinWrapper) addrSpace).getCPtr());
    }

    /** @return true when the block design is scoped to a cell of another design */
    public boolean isScopedBD() {
        return rsbi.RSBSystem_isScopedBD(m_cPtr);
    }

    /** @return a new list of the system's platform interfaces, with null where the engine gives none */
    public java.util.ArrayList<RSBPlatformInterface> getPlatformInterfaces() {
        java.util.ArrayList<RSBPlatformInterface> interfaces = new java.util.ArrayList<>();
        // The engine hands back a vector handle that this method must free.
        long vector = rsbi.RSBSystem_getPlatformInterfaces(m_cPtr);
        for (int i = 0; i < rsbi.Vector_size(vector); i++) {
            long ptr = rsbi.Vector_get(vector, i);
            interfaces.add(ptr == 0 ? null : new RSBPlatformInterface(ptr));
        }
        // Freed only after every entry has been read and wrapped; no entry is read after this
        // call.
        rsbi.delete_Vector(vector);
        return interfaces;
    }
}
