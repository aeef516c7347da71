package ui.data.systembuilder;

import ui.data.BoardComponent;
import ui.data.common.ThinWrapper;
import ui.data.rsbi;

/**
 * How a board component of a system can be connected, in the design engine.
 */
public class RSBBITabComponent extends ThinWrapper {

    public RSBBITabComponent(long pointer) {
        super(pointer);
    }

    /** @return true when the component can be connected; if not, why is appended to reason */
    public boolean isEnabled(StringBuilder reason) {
        boolean isEnabled = rsbi.RSBBITabComponent_isEnabled(m_cPtr);
        // The engine is asked for the reason only when the component is disabled.
        if (!isEnabled) {
            // This appends, so any text already in the builder stays in front of the reason.
            reason.append(rsbi.RSBBITabComponent_getDisabledReason(m_cPtr));
        }
        return isEnabled;
    }

    /** @return the mode of that name, or null */
    public RSBBITabComponentMode getConfigurationMode(String mode) {
        long cPtr = rsbi.RSBBITabComponent_getConfigurationMode(m_cPtr, mode);
        return cPtr == 0 ? null : new RSBBITabComponentMode(cPtr);
    }

    public BoardComponent getBoardComponent() {
        return new BoardComponent(rsbi.RSBBITabComponent_getBoardComponent(m_cPtr));
    }
}
