package ui.data.experiment;

import java.util.Arrays;
import java.util.List;

import ui.data.common.ThinWrapper;
import ui.data.design.FileSet;
import ui.data.experiment.run.ExpRun;
import ui.data.stale.StaleReasons;
import ui.project.Project;

/**
 * The settings of a run (its flow, parent, constraints, reconfiguration mode), in the design engine.
 */
public class ExpInfo extends ThinWrapper {

    /** Flow types of runs. */
    public static final int IMPL_FLOWTYPE = 1;
    /**
     * These are the values getFlowType returns and ExpMgr.getDefaultFlow takes.
     */
    public static final int ADV_IMPL_FLOWTYPE = 2;

    public ExpInfo(long cPtr) {
        super(cPtr);
    }

    /** The DFX mode of a run that implements the whole of each configuration. */
    public static String getStandardDfxStr() {
        return "Standard";
    }

    /** The DFX mode of a run that implements the static part once and each module in a shell. */
    public static String getAbstractShellDfxStr() {
        return "Abstract Shell";
    }

    /** The DFX mode of a run whose children may be of either mode. */
    public static String getBothDfxStr() {
        return "Both";
    }

    /** @return the DFX modes a parent run may have */
    public static List<String> getDfxModesList() {
        // Arrays.asList gives a fixed-size list, so add or remove throws
        // UnsupportedOperationException.
        return Arrays.asList(getStandardDfxStr(), getAbstractShellDfxStr(), getBothDfxStr());
    }

    /** @return the DFX modes a child run of a Both parent may have */
    public static List<String> getChildRunDfxModesList() {
        // Unlike getDfxModesList, this leaves out Both, which only a parent run may have.
        return Arrays.asList(getStandardDfxStr(), getAbstractShellDfxStr());
    }

    /** @return the name of the run's reconfiguration configuration, or "" */
    public String getConfiguration() {
        return experimenti.ExpInfo_getConfiguration(m_cPtr);
    }

    /** @return the synthesis netlist the run starts from, or null */
    public SynthNetlistSpec getSynthNetlistSpec(Project project) {
        long cPtr = experimenti.ExpInfo_getSynthRun(m_cPtr);
        // The engine gives 0 when the run starts from no synthesis run. Otherwise that run is
        // wrapped as the netlist's source.
        return cPtr == 0 ? null : new SynthNetlistSpec(new ExpRun(cPtr));
    }

    public FileSet getConstrSet() {
        return new FileSet(experimenti.ExpInfo_getConstrSet(m_cPtr));
    }

    /** Fills the reasons with why the run is out of date. */
    public void getStaleReasons(StaleReasons reasons) {
        // reasons must not be null, since the engine writes into the object behind its pointer.
        experimenti.ExpInfo_getStaleReasons(m_cPtr, reasons.getCPtr());
    }

    public String getDfxModeAsStr() {
        return experimenti.ExpInfo_getDfxModeAsStr(m_cPtr);
    }

    /** @return the reconfigurable module instance of the run, "partitionDef:module", or "" */
    public String getRMInstance() {
        return experimenti.ExpInfo_getRMInstance(m_cPtr);
    }

    public int getFlowType() {
        return experimenti.ExpInfo_getFlowType(m_cPtr);
    }
}
