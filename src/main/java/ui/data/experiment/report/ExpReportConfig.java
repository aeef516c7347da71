/*
 * Wraps one report configuration of the design engine as a selectable object. Each getter passes
 * the held pointer to the engine's experimenti bindings and returns what the engine reports at
 * that call; nothing is stored on the Java side. The shared TYPE constant gives getObjectType and
 * getTypeName the same type.
 */
package ui.data.experiment.report;

import ui.data.Selectable;
import ui.data.SelectableType;
import ui.data.common.OptGroup;
import ui.data.common.ThinWrapper;
import ui.data.experiment.experimenti;
import ui.data.experiment.run.ExpRun;

/**
 * A report of a run, made after one of its flow steps.
 */
public class ExpReportConfig extends ThinWrapper implements Selectable {

    /**
     * Shared by every report configuration; getTypeName reads its name from here, so the selection
     * type and the type label cannot drift apart.
     */
    public static final SelectableType TYPE = () -> "Report Configuration";

    public ExpReportConfig(long cPtr) {
        super(cPtr);
    }

    @Override
    public SelectableType getObjectType() {
        return TYPE;
    }

    /** @return the engine's name of the report */
    @Override
    public String getName() {
        return experimenti.ExpReportConfig_getName(m_cPtr);
    }

    @Override
    public String getTypeName() {
        return TYPE.getName();
    }

    @Override
    public String getInfo(boolean html) {
        // The html flag is ignored, so plain and HTML info are the same display name.
        return getDisplayName();
    }

    public String getDisplayName() {
        return experimenti.ExpReportConfig_getDisplayName(m_cPtr);
    }

    public OptGroup getOptions() {
        return new OptGroup(experimenti.ExpReportConfig_getOptions(m_cPtr));
    }

    public ExpRun getAssociatedRun() {
        // A new ExpRun is returned without a zero check, so callers never receive null here.
        return new ExpRun(experimenti.ExpReportConfig_getAssociatedRun(m_cPtr));
    }

    public String getAssociatedFlowStepId() {
        return experimenti.ExpReportConfig_getAssociatedFlowStepId(m_cPtr);
    }

    /** @return the name of the report type */
    public String getSpecPrettyName() {
        return experimenti.ExpReportConfig_getSpecPrettyName(m_cPtr);
    }

    public String getReportFullPath() {
        return experimenti.ExpReportConfig_getReportFullPath(m_cPtr);
    }

    public boolean canEnableReport() {
        return experimenti.ExpReportConfig_canEnableReport(m_cPtr);
    }

    public boolean isEnabled() {
        return experimenti.ExpReportConfig_isEnabled(m_cPtr);
    }
}
