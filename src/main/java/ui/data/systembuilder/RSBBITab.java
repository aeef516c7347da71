package ui.data.systembuilder;

import java.util.ArrayList;

import ui.data.BoardComponent;
import ui.data.common.ThinWrapper;
import ui.data.rsbi;

/**
 * The board interfaces of a system, in the design engine: how each board component can be
 * connected.
 */
public class RSBBITab extends ThinWrapper {

    public RSBBITab(long pointer) {
        super(pointer);
    }

    public RSBBITabComponent getBoardComponentConfig(BoardComponent comp) {
        // No zero check here: the result always wraps the engine's pointer, and comp must not be
        // null.
        return new RSBBITabComponent(rsbi.RSBBITab_getBoardComponentConfig(m_cPtr, comp.getCPtr()));
    }

    /** @return the components of the board */
    public ArrayList<BoardComponent> getBoardComponents() {
        ArrayList<BoardComponent> comps = new ArrayList<BoardComponent>();
        long vector = rsbi.RSBBITab_getBoardComponents(m_cPtr);
        // The engine is asked for the size again on every pass.
        for (int i = 0; i < rsbi.Vector_size(vector); i++) {
            comps.add(new BoardComponent(rsbi.Vector_get(vector, i)));
        }
        // Frees the engine vector, so it must stay after the loop that reads from it.
        rsbi.delete_Vector(vector);
        return comps;
    }

    /** @return the modes of the component not connected yet */
    public ArrayList<RSBBITabComponentMode> getUnconnectedModes(BoardComponent comp) {
        ArrayList<RSBBITabComponentMode> modes = new ArrayList<RSBBITabComponentMode>();
        long vector = rsbi.RSBBITab_getUnconnectedModes(m_cPtr, comp.getCPtr());
        for (int i = 0; i < rsbi.Vector_size(vector); i++) {
            modes.add(new RSBBITabComponentMode(rsbi.Vector_get(vector, i)));
        }
        // Freed only once all modes are wrapped, since the loop reads from it.
        rsbi.delete_Vector(vector);
        return modes;
    }

    /** @return why the component cannot be connected in the mode, empty when it can */
    public String getDisabledReason(BoardComponent comp, RSBBITabComponentMode mode) {
        return rsbi.RSBBITab_getDisabledReason(m_cPtr, comp.getCPtr(), mode.getCPtr());
    }

    /** @return the connection options of the board interface, or null */
    public RSBBITabInterface getIntfOptions(String intf) {
        long cPtr = rsbi.RSBBITab_getIntfOptions(m_cPtr, intf);
        return cPtr == 0 ? null : new RSBBITabInterface(cPtr);
    }

    /**
     * Both names go to the engine unchanged.
     */
    public String getBlockAutomationParamStringForGTFlow(String intf, String vlnv) {
        return rsbi.RSBBITab_getBlockAutomationParamStringForGTFlow(m_cPtr, intf, vlnv);
    }
}
