package ui.data.stale;

import ui.data.common.ThinWrapper;

/**
 * An option of a run's step whose value changed since the run: the step, the option and its old
 * and new values.
 */
public class StaleOption extends ThinWrapper {

    public StaleOption(long cPtr) {
        super(cPtr);
    }

    /**
     * The step whose option changed.
     */
    public String getProgName() {
        return stalei.StaleOption_getProgName(m_cPtr);
    }

    public String getOptionName() {
        return stalei.StaleOption_getOptionName(m_cPtr);
    }

    /**
     * Old and new values come back as text.
     */
    public String getOldVal() {
        return stalei.StaleOption_getOldVal(m_cPtr);
    }

    public String getNewVal() {
        return stalei.StaleOption_getNewVal(m_cPtr);
    }
}
