package ui.data.partition;

import ui.data.common.TaskStatus;
import ui.data.design.SrcFile;

/**
 * The partition module's functions that take engine objects.
 */
public class partitioniModule {

    /** @return the top source file of the module, or null when it has none */
    public static SrcFile getTopSrcFile(PReconfigModule module, TaskStatus status, boolean isQuiet) {
        // A null module goes to the engine as 0, and a result of 0 becomes null.
        long cPtr = partitioni.getTopSrcFile(PReconfigModule.getCPtr(module), isQuiet);
        return cPtr == 0 ? null : new SrcFile(cPtr);
    }
}
