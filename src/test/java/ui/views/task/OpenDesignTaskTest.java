/*
 * Clicks each "Open ... Design" item in the main window's menus and waits until the engine has
 * evaluated the matching command. For the synthesized design, it stubs a project part and a run
 * with a different part, plus a second constraint set. It then picks the second entry in each of
 * the dialog's part and constraint-set boxes and checks the link_design command built from them.
 * It also checks that the implemented design opens through the current implementation run when the
 * project has none of its own.
 */
package ui.views.task;

import static ui.MenuDriver.waitFor;
import static ui.views.task.ProjectFlowTest.button;
import static ui.views.task.ProjectFlowTest.engineRan;
import static ui.views.task.ProjectFlowTest.waitForComponent;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.MainWindow;
import ui.PlanAhead;

/** Opening each design from the main window's Flow menu. */
class OpenDesignTaskTest {

    /**
     * Main window shared by both tests; set in start on the event thread.
     */
    private static MainWindow ms_window;

    @BeforeAll
    static void start() throws Exception {
        PlanAhead.main(new String[0]);
        SwingUtilities.invokeAndWait(() -> ms_window = PlanAhead.sharedInstance().getActiveMainWindow());
    }

    /**
     * Queues a click on every item with this text in every top-level menu and returns at once, so
     * the caller must wait for the result; the null checks skip menus and entries that are not
     * menu items.
     */
    private static void open(String itemText) {
        SwingUtilities.invokeLater(() -> {
            for (int i = 0; i < ms_window.getFrame().getJMenuBar().getMenuCount(); i++) {
                JMenu menu = ms_window.getFrame().getJMenuBar().getMenu(i);
                for (int j = 0; menu != null && j < menu.getItemCount(); j++) {
                    JMenuItem item = menu.getItem(j);
                    if (item != null && itemText.equals(item.getText())) {
                        item.doClick();
                    }
                }
            }
        });
    }

    @Test
    void eachDesignTaskAsksTheEngineToOpenItsDesign() throws Exception {
        open("Open Elaborated Design");
        // Each command must appear in the engine's evaluated lines before the next item is
        // clicked.
        waitFor(() -> engineRan("synth_design -rtl -name rtl_1"));
        open("Open Dataflow Design");
        waitFor(() -> engineRan("synth_design -rtl -dataflow -name dataflow_1"));
        open("Open I/O Planning Design");
        waitFor(() -> engineRan("open_io_design -name io_1"));

        long project = ms_window.getProject().getCPtr();
        long part = Engine.newHandle();
        // The project's own part and the synthesis run's part differ, so the command shows which
        // one was chosen.
        Engine.set(part, "HARPart_getName", "xc7a35tcpg236-1");
        Engine.set(project, "Project_getPart", part);
        Engine.set(project, "Project_generateDesignName", "netlist_1");
        Engine.set(ms_window.getProject().getActiveConstrSet().getCPtr(), "FileSet_getName", "constrs_1");
        long run = Engine.newHandle();
        long runPart = Engine.newHandle();
        Engine.set(runPart, "HARPart_getName", "xc7a50tcpg236-1");
        Engine.set(run, "ExpRun_getPart", runPart);
        Engine.set(project, "Project_getCurrSynthRun", run);
        long constrs2 = Engine.newHandle();
        Engine.set(constrs2, "FileSet_getName", "constrs_2");
        long fileMgr = ms_window.getProject().getFileMgr().getCPtr();
        // A second constraint set, constrs_2, beside the active constrs_1.
        Engine.set(fileMgr, "FileMgr_getConstraintFileSets", new ArrayList<>(List.of(constrs2)));
        open("Open Synthesized Design");
        // The boxes are found by component name once the dialog shows.
        JComboBox<?> partBox = waitForComponent(JComboBox.class, c -> "part".equals(c.getName()));
        JComboBox<?> cnsSetBox = waitForComponent(JComboBox.class, c -> "constrset".equals(c.getName()));
        SwingUtilities.invokeAndWait(() -> {
            // Index 1 picks the run's part and constrs_2, as the expected command below shows.
            partBox.setSelectedIndex(1);
            cnsSetBox.setSelectedIndex(1);
        });
        SwingUtilities.invokeLater(button("OK")::doClick);
        waitFor(() -> engineRan("link_design -name netlist_1 -part xc7a50tcpg236-1 -constrset constrs_2"));
        // Clears the run and constraint-set stubs so that other tests see no synthesis run.
        Engine.set(project, "Project_getCurrSynthRun", 0L);
        Engine.set(fileMgr, "FileMgr_getConstraintFileSets", new ArrayList<Long>());
    }

    @Test
    void implementedDesignOpensWithoutAnImplementationRun() throws Exception {
        // A zero handle stands for no implementation run.
        Engine.set(ms_window.getProject().getCPtr(), "Project_getCurrImplRun", 0L);
        open("Open Implemented Design");
        waitFor(() -> engineRan("open_run [current_run -implementation]"));
    }
}
