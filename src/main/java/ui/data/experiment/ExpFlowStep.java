package ui.data.experiment;

/**
 * A step of a run's flow (synth_design, opt_design, route_design, ...), known by its id.
 */
public class ExpFlowStep {

    private final String m_id;

    public ExpFlowStep(String id) {
        m_id = id;
    }

    public String getId() {
        return m_id;
    }

    /**
     * There is no equals, so two steps of one id compare unequal; compare getId() instead.
     */
    @Override
    public String toString() {
        return m_id;
    }
}
