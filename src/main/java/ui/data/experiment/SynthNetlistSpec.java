package ui.data.experiment;

import ui.data.experiment.run.ExpRun;

/**
 * The netlist an implementation run starts from: the netlist of a synthesis run.
 */
public class SynthNetlistSpec {

    private final ExpRun m_synthRun;

    /**
     * synthRun must not be null, since toString reads its name.
     */
    public SynthNetlistSpec(ExpRun synthRun) {
        m_synthRun = synthRun;
    }

    public ExpRun getSynthRun() {
        return m_synthRun;
    }

    /** @return the name of the synthesis run. */
    @Override
    public String toString() {
        return m_synthRun.getName();
    }
}
