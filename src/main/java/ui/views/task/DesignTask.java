package ui.views.task;

/**
 * The designs the flow opens, each with the name the user sees.
 */
public enum DesignTask {
    /**
     * The constant names and the shown names are separate, so renaming a constant leaves the text
     * the user sees unchanged.
     */
    RTL_PLANNING("Elaborated Design"),
    NETLIST_PLANNING("Synthesized Design"),
    RESULTS_ANALYSIS("Implemented Design"),
    IO_EMPTY_PLANNING("I/O Planning Design"),
    RTL_DATAFLOW("Dataflow Design"),
    IMPL_DATAFLOW("Implemented Dataflow Design");

    private final String m_designName;

    DesignTask(String designName) {
        m_designName = designName;
    }

    public String getDesignName() {
        return m_designName;
    }
}
