package ui.data.experiment.report;

import java.util.ArrayList;

import ui.data.common.ThinWrapper;
import ui.data.experiment.ExpFlowStep;
import ui.data.experiment.experimenti;

/**
 * A named set of reports that runs make after their flow steps.
 */
public class ExpReportStrategy extends ThinWrapper {

    public ExpReportStrategy(long cPtr) {
        super(cPtr);
    }

    public String getName() {
        return experimenti.ExpReportStrategy_getName(m_cPtr);
    }

    public ArrayList<ExpReportSpec> getReportSpecs() {
        // Each call asks the engine again and wraps every pointer in a new ExpReportSpec.
        ArrayList<ExpReportSpec> specs = new ArrayList<ExpReportSpec>();
        for (long cPtr : experimenti.ExpReportStrategy_getReportSpecs(m_cPtr)) {
            specs.add(new ExpReportSpec(cPtr));
        }
        return specs;
    }

    /** @return the flow steps its reports may run after */
    public ArrayList<ExpFlowStep> getFlowSteps() {
        ArrayList<ExpFlowStep> steps = new ArrayList<ExpFlowStep>();
        // Steps are built from the engine's ids alone, so each call gives new ExpFlowStep objects.
        for (String id : experimenti.ExpReportStrategy_getFlowSteps(m_cPtr)) {
            steps.add(new ExpFlowStep(id));
        }
        return steps;
    }
    /** @return the name shown to the user, with its flow when withFlow is set */
    public String getDisplayName(boolean withFlow) {
        return experimenti.ExpReportStrategy_getDisplayName(m_cPtr, withFlow);
    }

    public boolean isUserDefined() {
        return experimenti.ExpReportStrategy_isUserDefined(m_cPtr);
    }
}
