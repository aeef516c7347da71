/*
 * Checks Delete Runs on three runs: synth_1 is the current synthesis run, impl_1 is the current
 * implementation run, and impl_2 has an incremental checkpoint file inside its own run directory.
 * While that checkpoint exists, the task asks for it to be moved, and pressing Cancel must stop
 * before impl_2 is deleted. Once the file is gone, the task resets both current runs and deletes
 * impl_2.
 */
package ui.dlg.experiment;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import engine.Engine;
import ui.MainWindow;
import ui.MenuDriver;
import ui.project.Project;

class DeleteRunsTaskTest {

    /**
     * Returns a new run handle that has only a name.
     */
    private static long run(String name) {
        long run = Engine.newHandle();
        Engine.set(run, "ExpRun_getName", name);
        return run;
    }

    @Test
    void resetsCurrentRunsDeletesOthersAndAsksForEndangeredCheckpoint(@TempDir Path dir) throws Exception {
        MainWindow window = MenuDriver.start();
        long project = Project.getCurrentProject().getCPtr();
        long synth = run("synth_1"), impl = run("impl_1"), other = run("impl_2");
        Engine.set(project, "ExpMgr_getAllRuns", List.of(synth, impl, other));
        Engine.set(project, "Project_getCurrSynthRun", synth);
        Engine.set(project, "Project_getCurrImplRun", impl);
        File dcp = new File(dir.toFile(), "routed.dcp");
        dcp.createNewFile();
        Engine.set(other, "ExpRun_getRunDir", dir.toString());
        Engine.set(other, "ExpRun_getIncrementalDcp", dcp.getPath());

        MenuDriver.clickLater(window, "Flow", "Delete Runs");
        MenuDriver.press(MenuDriver.dialog("routed.dcp Needs to be Moved"), "Cancel");
        // The absence of a command cannot be polled for, so a fixed wait gives a cancelled task
        // time to send one before the check.
        Thread.sleep(500);
        assertFalse(Engine.getEvaluatedLines().contains("delete_runs {impl_2}"));

        // With the checkpoint gone, the second attempt raises no move prompt.
        dcp.delete();
        MenuDriver.clickLater(window, "Flow", "Delete Runs");
        MenuDriver.waitFor(() -> Engine.getEvaluatedLines().containsAll(
                List.of("reset_run synth_1", "reset_run impl_1", "delete_runs {impl_2}")));
    }
}
