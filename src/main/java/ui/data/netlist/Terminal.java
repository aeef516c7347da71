/*
 * Wraps a netlist port handle as a selectable object that labels itself "Port" and gets its name
 * from the engine.
 */
package ui.data.netlist;

import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.ahier.AHElement;

/**
 * A port of the design's netlist, in the design engine.
 */
public class Terminal extends AHElement implements Selectable {

    public Terminal(long cPtr) {
        super(cPtr);
    }

    @Override
    public RDISelectableType getObjectType() {
        return RDISelectableType.TERMINAL;
    }

    @Override
    public String getName() {
        return netlisti.Terminal_getName(m_cPtr);
    }

    @Override
    public String getTypeName() {
        return "Port";
    }

    @Override
    public String getInfo(boolean html) {
        return getTypeName() + ": " + getName();
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when both wrap the same engine pointer, so separate wrappers of one port match in
        // sets and maps; hashCode uses that pointer as well.
        return obj instanceof Terminal && (((Terminal) obj).m_cPtr == m_cPtr);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(m_cPtr);
    }
}
