package ui.project;

import java.util.List;

import ui.data.Netlist;
import ui.data.blockmodel.NocViewMgr;
import ui.data.common.ThinWrapper;
import ui.data.coregen.IPMgr;
import ui.data.coregen.RepositoryConfiguration;
import ui.data.coregen.ipcatalogi;
import ui.data.netlist.Net;
import ui.data.device.arch.Arch;
import ui.data.device.model.DeviceInfo;
import ui.frmwork.event.HEventListener;
import ui.frmwork.event.HEventMgr;
import ui.data.experiment.run.ExpRun;
import ui.data.common.collection.StringVector;
import ui.data.coregen.IPInst;
import ui.data.design.FileMgr;
import ui.data.design.FileSet;
import ui.data.experiment.RunMgr;
import ui.data.partition.PartitionMgr;
import ui.frmwork.event.HEvent;
import ui.texteditor.EditorAssistServer.EditorAssist;

/**
 * A project of the design engine: its part and the flows it allows.
 */
public class Project extends ThinWrapper {

    /**
     * Keeps the engine's pointer as given. No check is made here, so a pointer of 0 is stored as
     * is.
     */
    public Project(long cPtr) {
        super(cPtr);
    }

    /** @return the project open in the engine. */
    public static Project getCurrentProject() {
        // Each call makes a new wrapper, so two calls never give the same object. Listeners added
        // to one of them are not seen through the other.
        return new Project(projecti.get_current_project());
    }

    public String getName() {
        return projecti.Project_getName(m_cPtr);
    }

    /** @return the project's part, or null when it has none. */
    public DeviceInfo getPart() {
        long cPtr = projecti.Project_getPart(m_cPtr);
        return cPtr == 0 ? null : new DeviceInfo(cPtr);
    }

    /** @return true when the project has no folder on disk. */
    public boolean isDiskless() {
        return projecti.Project_isDiskless(m_cPtr);
    }

    /** @return true when the project's platform may be extended with designs of its own */
    public boolean isDSAExtensible() {
        return projecti.Project_isDSAExtensible(m_cPtr);
    }

    public boolean canSupportIterativeImplFlow() {
        return projecti.Project_canSupportIterativeImplFlow(m_cPtr);
    }

    public boolean isPinPlanningMode() {
        return projecti.Project_isPinPlanningMode(m_cPtr);
    }

    /** @return the netlist the net belongs to. */
    public Netlist getNetlist(Net net) {
        // The net must not be null, because its pointer is read before the engine is called.
        return new Netlist(projecti.Project_getNetlist(m_cPtr, net.getCPtr()));
    }

    /** @return the architecture of the project's part. */
    public Arch getArch() {
        return new Arch(projecti.Project_getArch(m_cPtr));
    }
    /** @return the manager of the project's NoC view. */
    public NocViewMgr getNocViewMgr() {
        return new NocViewMgr(projecti.Project_getNocViewMgr(m_cPtr));
    }

    /** Adds a listener for the project's events. */
    public void addEventListener(HEventListener listener) {
        m_eventMgr.addListener(listener);
    }

    public void removeEventListener(HEventListener listener) {
        m_eventMgr.removeListener(listener);
    }

    /**
     * Each wrapper has its own listener list, held only on the Java side. An event fired through
     * one Project reaches only the listeners added to that same object.
     */
    private final HEventMgr m_eventMgr = new HEventMgr();

    /** @return the project's source files. */
    public FileMgr getFileMgr() {
        return new FileMgr(projecti.Project_getFileMgr(m_cPtr));
    }

    /** @return the current implementation run, or null. */
    public ExpRun getCurrImplRun() {
        // A pointer of 0 means there is no current run and becomes null, so callers must check
        // before use.
        long cPtr = projecti.Project_getCurrImplRun(m_cPtr);
        return cPtr == 0 ? null : new ExpRun(cPtr);
    }

    /** @return the current synthesis run, or null. */
    public ExpRun getCurrSynthRun() {
        long cPtr = projecti.Project_getCurrSynthRun(m_cPtr);
        return cPtr == 0 ? null : new ExpRun(cPtr);
    }

    /** @return true when the project is opened read-only. */
    public boolean isReadOnly() {
        return projecti.Project_isReadOnly(m_cPtr);
    }

    public RepositoryConfiguration getRepositoryConfiguration() {
        return new RepositoryConfiguration(ipcatalogi.Project_getRepositoryConfiguration(m_cPtr));
    }

    /** @return the project's IP catalogue. */
    public IPMgr getIPMgr() {
        return new IPMgr(projecti.Project_getIPMgr(m_cPtr));
    }

    /** @return the project's folder. */
    public String getDirectoryName() {
        return projecti.Project_getDirectoryName(m_cPtr);
    }

    /** @return true when a design checkpoint is open rather than a project. */
    public boolean isCheckpoint() {
        return projecti.Project_isCheckpoint(m_cPtr);
    }

    /** @return true for a project of the hardware debug flow, which programs from container files. */
    public boolean isSALTProject() {
        return projecti.Project_isSALTProject(m_cPtr);
    }

    /** @return the engine's text for the project's state, e.g. what the last run did. */
    public String getStateString() {
        return projecti.Project_getStateString(m_cPtr);
    }

    public boolean isStateStale() {
        return projecti.Project_isStateStale(m_cPtr);
    }

    public boolean isStateFailed() {
        return projecti.Project_isStateFailed(m_cPtr);
    }

    public RunMgr getRunMgr() {
        // Passes this wrapper rather than the pointer, and makes a new manager on every call.
        return new RunMgr(this);
    }

    /** @return whether the synthesis run used the project's active constraint set. */
    public boolean isMatchingCnsSet() {
        return projecti.Project_isMatchingCnsSet(m_cPtr);
    }

    /** @return whether the synthesis run used the project's part. */
    public boolean isMatchingPart() {
        return projecti.Project_isMatchingPart(m_cPtr);
    }

    public boolean isPRFlow() {
        return projecti.Project_isPRFlow(m_cPtr);
    }

    public PartitionMgr getPartitionMgr() {
        return new PartitionMgr(projecti.Project_getPartitionMgr(m_cPtr));
    }

    public FileSet getActiveConstrSet() {
        return new FileSet(projecti.Project_getActiveConstrSet(m_cPtr));
    }

    /** @return a name for a new design of the kind that no open design has. */
    public String generateDesignName(Design.Type type) {
        // Sends the Java name of the enum constant, so renaming a constant of Design.Type changes
        // the text the engine receives.
        return projecti.Project_generateDesignName(m_cPtr, type.name());
    }

    /** @return a name for the design of the run's results. */
    public String generateDesignName(ExpRun run) {
        // Sends the run's name, which shares the engine call with the overload above.
        return projecti.Project_generateDesignName(m_cPtr, run.getName());
    }

    private EditorAssist m_editorAssist;

    /** @return the editors' assistant (the language server's view) of the project, made on first use. */
    public synchronized EditorAssist getEditorAssist() {
        // Being synchronized means two threads asking at once get the same assistant. It is made
        // once per wrapper, not once per engine project.
        if (m_editorAssist == null) {
            m_editorAssist = new EditorAssist(this);
        }
        return m_editorAssist;
    }

    /** @return true while the engine closes the project. */
    public boolean isClosing() {
        return projecti.Project_isClosing(m_cPtr);
    }

    /** Keeps nothing: a background thread that works for the project runs to its end on its own. */
    public void registerThread(Thread thread) {
    }

    /** @return the constraint set the project uses now. */
    public FileSet getActiveCnsSet() {
        // Gives the same set as getActiveConstrSet, as a fresh wrapper over the same engine call.
        return getActiveConstrSet();
    }

    /** @return whether the project's part lets reconfigurable modules be implemented in abstract shells. */
    public boolean isAbstractShellSupported() {
        return projecti.Project_isAbstractShellSupported(m_cPtr);
    }

    /** @return the names of the IPs whose resource use the engine estimates */
    public static List<String> getResEstSupportedIPs() {
        StringVector names = new StringVector();
        // The engine fills the fresh vector, and an empty vector gives an empty list.
        projecti.Project_getResEstSupportedIPs(names.getCPtr());
        return names.toList();
    }

    /** @return the names of the IPs that use no resources of the device */
    public static List<String> getResEstZeroUtilizationIPs() {
        StringVector names = new StringVector();
        projecti.Project_getResEstZeroUtilizationIPs(names.getCPtr());
        return names.toList();
    }

    /** @return the engine's estimate of the resources the IP instance uses, as text */
    public static String getResourceDataForIp(String ipName, IPInst ipInst) {
        return projecti.Project_getResourceDataForIp(ipName, IPInst.getCPtr(ipInst));
    }

    public boolean getEnableResourceEstimation() {
        return projecti.Project_getEnableResourceEstimation(m_cPtr);
    }

    /** @return true while the current synthesis run runs */
    public boolean isSynthesisRunning() {
        // The run is read once into a local, so the null check and isRunning act on the same
        // wrapper. Having no run counts as not running.
        ExpRun run = getCurrSynthRun();
        return run != null && run.isRunning();
    }

    /** @return true while the current implementation run runs */
    public boolean isImplementationRunning() {
        ExpRun run = getCurrImplRun();
        return run != null && run.isRunning();
    }

    /** @return true for a project that only manages IPs */
    public boolean isIPOnly() {
        return projecti.Project_isIPOnly(m_cPtr);
    }

    /** @return the path of the project file */
    public String getFileName() {
        return projecti.Project_getFileName(m_cPtr);
    }

    /** How the project manages the order and hierarchy of its sources, by the engine's names. */
    public enum SourceMgmtType {
        /**
         * The text in parentheses is what the engine expects. Use getTclName, not name():
         * DISPLAY_ONLY gives "DisplayOnly".
         */
        NONE("None"), DISPLAY_ONLY("DisplayOnly"), ALL("All");

        private final String m_tclName;

        SourceMgmtType(String tclName) {
            m_tclName = tclName;
        }

        public String getTclName() {
            return m_tclName;
        }
    }

    /** @return true when the user orders the project's sources by hand */
    public boolean isManualCompileOrder() {
        return projecti.Project_isManualCompileOrder(m_cPtr);
    }

    /** Tells the project's listeners of the event. */
    public void fireEvent(HEvent event) {
        m_eventMgr.fireEvent(event);
    }

    /**
     * @return the engine's report of the resources the blocks' IPs use; all the blocks are added to
     * {@code blocksResEst}
     */
    public static String getResourceDataUsed(List<String> blocks, List<String> blocksResEst) {
        // Blocks are added before the engine is asked, so they are in blocksResEst even if the
        // call throws. blocksResEst must accept additions.
        blocksResEst.addAll(blocks);
        // Names are joined by single spaces, so ["a", "b"] is sent as "a b" and a name holding a
        // space reads as two. An empty list sends "".
        return projecti.Project_getResourceDataUsed(String.join(" ", blocks));
    }
}
