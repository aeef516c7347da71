package ui.data.experiment.run;

import ui.data.common.ThinWrapper;
import ui.data.design.designi;

/**
 * A synthesis or implementation run of the engine's project: its name and its folder.
 */
public class ExpRun extends ThinWrapper {

    public ExpRun(long cPtr) {
        super(cPtr);
    }

    public String getName() {
        return designi.ExpRun_getName(m_cPtr);
    }

    public String getRunDir() {
        return designi.ExpRun_getRunDir(m_cPtr);
    }
}
