package ui.data.systembuilder;

import java.util.ArrayList;

import ui.data.common.ThinWrapper;
import ui.data.common.collection.StringVector;
import ui.data.rsbi;

/**
 * The connection options of a board interface, in the design engine.
 */
public class RSBBITabInterface extends ThinWrapper {

    public RSBBITabInterface(long pointer) {
        super(pointer);
    }

    /** @return true when connections are applied, false when the block is only added */
    public boolean shouldApplyConn() {
        return rsbi.RSBBITabInterface_shouldApplyConn(m_cPtr);
    }

    public boolean isForGTFlow() {
        return rsbi.RSBBITabInterface_isForGTFlow(m_cPtr);
    }

    public boolean is_enable() {
        return rsbi.RSBBITabInterface_is_enable(m_cPtr);
    }

    /** @return why the interface cannot be connected */
    public StringVector getDisabledReasons() {
        // Filled on the Java side from the engine vector, which is freed afterwards.
        StringVector reasons = new StringVector();
        long vector = rsbi.RSBBITabInterface_getDisabledReasons(m_cPtr);
        for (int i = 0; i < rsbi.Vector_size(vector); i++) {
            reasons.add(rsbi.StringVector_get(vector, i));
        }
        // The engine vector is freed here, after all its strings were added to reasons.
        rsbi.delete_Vector(vector);
        return reasons;
    }

    /** @return the options of connecting to blocks already in the design */
    public ArrayList<RSBBITabInterfaceAttr> getExistingIPOptions() {
        // Both option lists go through the same helper, which consumes the engine vector.
        return _attrs(rsbi.RSBBITabInterface_getExistingIPOptions(m_cPtr));
    }

    /** @return the options of connecting to a new block */
    public ArrayList<RSBBITabInterfaceAttr> getNewIPOptions() {
        return _attrs(rsbi.RSBBITabInterface_getNewIPOptions(m_cPtr));
    }

    /**
     * Wraps each element, then frees the engine vector, which the caller must not use afterwards.
     */
    private static ArrayList<RSBBITabInterfaceAttr> _attrs(long vector) {
        ArrayList<RSBBITabInterfaceAttr> attrs = new ArrayList<RSBBITabInterfaceAttr>();
        for (int i = 0; i < rsbi.Vector_size(vector); i++) {
            attrs.add(new RSBBITabInterfaceAttr(rsbi.Vector_get(vector, i)));
        }
        rsbi.delete_Vector(vector);
        return attrs;
    }
}
