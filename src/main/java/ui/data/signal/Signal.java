package ui.data.signal;

import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.common.ThinWrapper;
import ui.data.netlist.Terminal;

/**
 * A port of the design as the I/O planning sees it: the signal on a netlist port, in the design
 * engine.
 */
public class Signal extends ThinWrapper implements Selectable {

    public Signal(long cPtr) {
        super(cPtr);
    }

    @Override
    public RDISelectableType getObjectType() {
        return RDISelectableType.PORT;
    }

    @Override
    public String getName() {
        return signali.Signal_getName(m_cPtr);
    }

    @Override
    public String getTypeName() {
        return "Port";
    }

    @Override
    public String getInfo(boolean html) {
        // Gives text like "Port: clk" for a signal named clk, with or without html.
        return getTypeName() + ": " + getName();
    }

    /** @return the netlist port of the signal. */
    public Terminal getTerminal() {
        // A new terminal wrapper is made on each call.
        return new Terminal(signali.Signal_getTerminal(m_cPtr));
    }
}
