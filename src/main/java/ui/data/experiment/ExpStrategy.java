package ui.data.experiment;

import java.util.Iterator;

import ui.data.common.OptGroup;
import ui.data.common.ThinWrapper;

/**
 * A named set of options for the flow steps of a run, in the design engine.
 */
public class ExpStrategy extends ThinWrapper {

    /**
     * Wraps the engine's strategy at the pointer.
     */
    public ExpStrategy(long cPtr) {
        super(cPtr);
    }

    public String getName() {
        return experimenti.ExpStrategy_getName(m_cPtr);
    }

    /** @return the strategy's option groups, one per flow step */
    public Iterator<OptGroup> createOptionsIter() {
        // Asks the engine again on each call.
        return OptGroup.of(experimenti.ExpStrategy_getOptGroups(m_cPtr)).iterator();
    }
    public String getDisplayName() {
        return experimenti.ExpStrategy_getDisplayName(m_cPtr);
    }

    public boolean isUserDefined() {
        return experimenti.ExpStrategy_isUserDefined(m_cPtr);
    }
}
