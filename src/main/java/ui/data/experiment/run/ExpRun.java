package ui.data.experiment.run;

import ui.data.common.ThinWrapper;
import ui.data.experiment.experimenti;

/**
 * A run of the project (synthesis, implementation or a block's run) in the design engine.
 */
public class ExpRun extends ThinWrapper {

    public ExpRun(long cPtr) {
        super(cPtr);
    }

    public String getName() {
        return experimenti.ExpRun_getName(m_cPtr);
    }

    public boolean isStale() {
        return experimenti.ExpRun_isStale(m_cPtr);
    }

    public boolean isBlockRun() {
        return experimenti.ExpRun_isBlockRun(m_cPtr);
    }

    /** @return why the run is out of date. */
    public ui.data.stale.StaleReasons getStaleReasons() {
        return new ui.data.stale.StaleReasons(experimenti.ExpRun_getStaleReasons(m_cPtr));
    }
}
