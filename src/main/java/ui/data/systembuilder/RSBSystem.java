package ui.data.systembuilder;

import ui.data.common.ThinWrapper;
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
        return rsbi.RSBSystem_canConnectBoardComponent(m_cPtr, comp.getCPtr());
    }

    public RSBBITab getBoardTab() {
        return new RSBBITab(rsbi.RSBSystem_getBoardTab(m_cPtr));
    }

    public RSBDesign getRootDesign() {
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
        ms_listeners.computeIfAbsent(m_cPtr, k -> new java.util.ArrayList<>()).add(listener);
    }

    public void removeListener(UpdateListener listener) {
        java.util.List<UpdateListener> listeners = ms_listeners.get(m_cPtr);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /** @return true when the object belongs to an application core, which may not be changed */
    public boolean isPartofAppCore(ui.data.Selectable obj) {
        return obj instanceof ui.data.common.ThinWrapper && rsbi.RSBSystem_isPartofAppCore(m_cPtr, ((ui.data.common.ThinWrapper) obj).getCPtr());
    }
}
