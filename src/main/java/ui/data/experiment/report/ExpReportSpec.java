package ui.data.experiment.report;

import ui.data.common.OptGroup;
import ui.data.common.ThinWrapper;
import ui.data.experiment.experimenti;

/**
 * A report of a report strategy: its type, the step it runs after, its name and options.
 */
public class ExpReportSpec extends ThinWrapper {

    /**
     * Wraps the engine's report entry at the pointer; ExpReportStrategy.getReportSpecs makes
     * these.
     */
    public ExpReportSpec(long cPtr) {
        super(cPtr);
    }

    /** @return the name of the report type */
    public String getPrettyName() {
        return experimenti.ExpReportSpec_getPrettyName(m_cPtr);
    }

    public String getDisplayName() {
        return experimenti.ExpReportSpec_getDisplayName(m_cPtr);
    }

    /** @param isSave true to save the strategy with the new name */
    public void setDisplayName(String name, boolean isSave) {
        experimenti.ExpReportSpec_setDisplayName(m_cPtr, name, isSave);
    }

    public OptGroup getOptions() {
        return new OptGroup(experimenti.ExpReportSpec_getOptions(m_cPtr));
    }

    /**
     * Gives the display name, not the name of the report type.
     */
    @Override
    public String toString() {
        return getDisplayName();
    }
}
