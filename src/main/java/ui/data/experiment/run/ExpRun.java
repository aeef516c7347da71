package ui.data.experiment.run;

import ui.data.common.ThinWrapper;
import ui.data.experiment.experimenti;

/**
 * A run of the project's synthesis or implementation flow, in the design engine.
 */
public class ExpRun extends ThinWrapper {

    public ExpRun(long cPtr) {
        super(cPtr);
    }

    public boolean isRunning() {
        return experimenti.ExpRun_isRunning(m_cPtr);
    }
}
