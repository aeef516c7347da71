/*
 * Wraps one connection mode of a board component, reading its name, state, preferred option and
 * interface lists from the engine; _strings copies each engine string vector into a Java list.
 */
package ui.data.systembuilder;

import java.util.ArrayList;

import ui.data.common.ThinWrapper;
import ui.data.rsbi;

/**
 * A way a board component can be connected, with the board interfaces it uses, in the design
 * engine.
 */
public class RSBBITabComponentMode extends ThinWrapper {

    public RSBBITabComponentMode(long pointer) {
        super(pointer);
    }

    public String getName() {
        return rsbi.RSBBITabComponentMode_getName(m_cPtr);
    }

    /**
     * Lets the mode print as its name wherever Java turns it into text.
     */
    @Override
    public String toString() {
        return getName();
    }

    public boolean isEnabled() {
        return rsbi.RSBBITabComponentMode_isEnabled(m_cPtr);
    }

    /** @return the option the mode prefers, or null */
    public RSBBITabInterfaceAttr getPreferredOption() {
        long cPtr = rsbi.RSBBITabComponentMode_getPreferredOption(m_cPtr);
        return cPtr == 0 ? null : new RSBBITabInterfaceAttr(cPtr);
    }

    public ArrayList<String> getInterfaces() {
        return _strings(rsbi.RSBBITabComponentMode_getInterfaces(m_cPtr));
    }

    public ArrayList<String> getRequiredInterfaces() {
        return _strings(rsbi.RSBBITabComponentMode_getRequiredInterfaces(m_cPtr));
    }

    /**
     * Copies and then deletes the engine vector, so the returned list is the caller's own and the
     * vector must not be used afterwards; an empty vector gives an empty list.
     */
    private static ArrayList<String> _strings(long vector) {
        ArrayList<String> strings = new ArrayList<String>();
        for (int i = 0; i < rsbi.Vector_size(vector); i++) {
            strings.add(rsbi.StringVector_get(vector, i));
        }
        rsbi.delete_Vector(vector);
        return strings;
    }
}
