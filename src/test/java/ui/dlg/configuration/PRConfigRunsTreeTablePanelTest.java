/*
 * Checks the DFX wizard's configuration-runs tree table and its panel against Engine handles whose
 * members are set by name. Before each test a project is built with one partition definition over
 * instance inst_rp, modules rm1 and rm2, configuration cfg1 taking rm1 and cfg2 taking rm2, and a
 * synthesis run synth_1. Each test then sets the project's run list and either opens the wizard
 * through openWizard or builds the panel through panel(). Table changes run on the Swing event
 * thread, and results are read from the rows or from the Tcl lines the Engine evaluated. After
 * each test the PR-flow flags, run list and current synthesis run are reset.
 */
package ui.dlg.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.MainWindow;
import ui.MenuDriver;
import ui.project.Project;

class PRConfigRunsTreeTablePanelTest {

    private MainWindow m_window;
    /**
     * Pointer of the current project; the run list, PR-flow flags and current synthesis run are
     * all set on it.
     */
    private long m_project;
    private long m_synth;

    /**
     * Makes a fresh Engine handle that answers one member with the value, e.g.
     * handle("ExpRun_getName", "synth_1") gives a run named synth_1; more members are added with
     * Engine.set.
     */
    private static long handle(String member, Object value) {
        long h = Engine.newHandle();
        Engine.set(h, member, value);
        return h;
    }

    private long implRun(String name, String config) {
        long info = handle("ExpInfo_getConfiguration", config);
        Engine.set(info, "ExpInfo_getSynthRun", m_synth);
        Engine.set(info, "ExpInfo_getDfxModeAsStr", "Standard");
        long run = handle("ExpRun_getName", name);
        Engine.set(run, "ExpRun_isImplementation", true);
        Engine.set(run, "ExpRun_getInfo", info);
        return run;
    }

    /** A project of one partition instance with two modules, a configuration for each, and the runs. */
    @BeforeEach
    void project() throws Exception {
        m_window = MenuDriver.start();
        m_project = Project.getCurrentProject().getCPtr();
        long mgr = Project.getCurrentProject().getPartitionMgr().getCPtr();
        // Both modules belong to the one definition, while each configuration picks just one for
        // inst_rp; the finish test expects inst_rp:rm2 from cfg2.
        long rm1 = handle("ReconfigModule_getName", "rm1"), rm2 = handle("ReconfigModule_getName", "rm2");
        long def = handle("PartitionDef_getName", "rp");
        Engine.set(def, "PartitionDef_getInstances", List.of("inst_rp"));
        Engine.set(def, "PartitionDef_getReconfigModules", List.of(rm1, rm2));
        long cfg1 = handle("PRConfig_getName", "cfg1"), cfg2 = handle("PRConfig_getName", "cfg2");
        Engine.set(cfg1, "PRConfig_getInstances", List.of("inst_rp"));
        Engine.set(cfg1, "PRConfig_getReconfigModules", List.of(rm1));
        Engine.set(cfg2, "PRConfig_getInstances", List.of("inst_rp"));
        Engine.set(cfg2, "PRConfig_getReconfigModules", List.of(rm2));
        Engine.set(mgr, "PartitionMgr_getPartitionDefs", List.of(def));
        Engine.set(mgr, "PartitionMgr_getPartitionDefsSize", 1);
        Engine.set(mgr, "PartitionMgr_getPRConfigs", List.of(cfg1, cfg2));
        Engine.set(m_project, "Project_isAbstractShellSupported", true);
        m_synth = handle("ExpRun_getName", "synth_1");
        Engine.set(m_synth, "ExpRun_isSynthesis", true);
    }

    /**
     * Undoes what openWizard and the tests put on the project handle, so a test that builds the
     * panel directly starts outside the PR flow.
     */
    @AfterEach
    void noPRFlow() {
        System.clearProperty("ui.prFlow");
        Engine.set(m_project, "Project_isPRFlow", false);
        Engine.set(m_project, "Project_isMatchingCnsSet", false);
        Engine.set(m_project, "Project_isMatchingPart", false);
        Engine.set(m_project, "ExpMgr_getAllRuns", List.of());
        Engine.set(m_project, "Project_getCurrSynthRun", 0L);
    }

    /** Opens the DFX wizard from Flow > Open Synthesized Design in a DFX project. */
    private Container openWizard() throws Exception {
        // The property and the three flags are set before the menu is clicked, so Open Synthesized
        // Design, finding no active configuration, shows a dialog whose Start Wizard opens the
        // wizard; clickLater leaves this thread free to answer those modal dialogs.
        System.setProperty("ui.prFlow", "true");
        Engine.set(m_project, "Project_isPRFlow", true);
        Engine.set(m_project, "Project_isMatchingCnsSet", true);
        Engine.set(m_project, "Project_isMatchingPart", true);
        MenuDriver.clickLater(m_window, "Flow", "Open Synthesized Design");
        MenuDriver.press(MenuDriver.dialog("No Active Configuration Defined"), "Start Wizard");
        Container wizard = MenuDriver.dialog("Dynamic Function eXchange Wizard");
        MenuDriver.waitFor(() -> MenuDriver.find(wizard, PRConfigRunsTreeTable.class, t -> true) != null);
        return wizard;
    }

    private static List<String> names(JTable table) {
        List<String> names = new ArrayList<String>();
        for (int row = 0; row < table.getRowCount(); row++) {
            names.add(String.valueOf(table.getValueAt(row, 0)));
        }
        return names;
    }

    /**
     * Buttons are found by component name, not text; the click is queued with invokeLater because
     * it can open a modal dialog, which invokeAndWait would block on.
     */
    private static void pressNamed(Container root, String name) {
        AbstractButton button = MenuDriver.find(root, AbstractButton.class, b -> name.equals(b.getName()));
        SwingUtilities.invokeLater(button::doClick);
    }

    private PRConfigRunsTreeTablePanel panel() throws Exception {
        // A one-element array carries the panel out of the lambda; invokeAndWait builds it on the
        // event thread and returns only once it exists.
        PRConfigRunsTreeTablePanel[] panel = new PRConfigRunsTreeTablePanel[1];
        SwingUtilities.invokeAndWait(() -> panel[0] = new PRConfigRunsTreeTablePanel(m_window.getActiveProjectTab(),
                new PRDataModel(Project.getCurrentProject())));
        return panel[0];
    }

    @Test
    void configurationRunsPageListsAddsRemovesAndAutoCreatesRuns() throws Exception {
        Engine.set(m_project, "ExpMgr_getAllRuns", List.of(m_synth, implRun("impl_1", "cfg1")));
        Container wizard = openWizard();
        JTable table = MenuDriver.find(wizard, PRConfigRunsTreeTable.class, t -> true);
        assertEquals(List.of("Name", "Configuration", "DFX Mode", "RM Instance", "Parent", "Constraints", "Run Strategy", "Report Strategy"),
                List.of(0, 1, 2, 3, 4, 5, 6, 7).stream().map(table::getColumnName).toList());
        // Row 0 is impl_1 with cfg1, Standard and parent synth_1; the synthesis run gets no row of
        // its own.
        assertEquals(List.of("impl_1", "cfg1", "Standard", "synth_1"),
                List.of(table.getValueAt(0, 0), table.getValueAt(0, 1).toString(), table.getValueAt(0, 2), table.getValueAt(0, 4).toString()));

        pressNamed(wizard, "AbstractCombinedPanel_ADD");
        Container add = MenuDriver.dialog("Add Configuration Run");
        MenuDriver.type(add, "impl_1");
        MenuDriver.press(add, "OK");
        // The duplicate name is refused with a message box, and the add dialog stays open for the
        // next name.
        assertEquals("Config Run name 'impl_1' is already defined.", MenuDriver.answer("OK"));
        MenuDriver.type(add, "impl_2");
        MenuDriver.press(add, "OK");
        // Adding impl_2 also adds a child run under it, child_1_impl_2, whose configuration is
        // cfg2.
        MenuDriver.waitFor(() -> names(table).equals(List.of("impl_1", "impl_2", "child_1_impl_2")));
        assertEquals("cfg2", table.getValueAt(2, 1).toString());

        // Only row 0, impl_1, is selected, so Remove leaves impl_2 and its child.
        SwingUtilities.invokeAndWait(() -> table.setRowSelectionInterval(0, 0));
        pressNamed(wizard, "AbstractCombinedPanel_REMOVE");
        MenuDriver.waitFor(() -> names(table).equals(List.of("impl_2", "child_1_impl_2")));
        MenuDriver.press(wizard, "Cancel");
    }

    /** With no implementation run to be the parent, Standard DFX makes a run of each configuration over the synthesis run. */
    @Test
    void standardDfxWithoutAnImplementationRunMakesTheRunsOverTheSynthesisRun() throws Exception {
        Engine.set(m_project, "ExpMgr_getAllRuns", List.of(m_synth));
        Engine.set(m_project, "Project_getCurrSynthRun", m_synth);
        Container wizard = openWizard();
        JTable table = MenuDriver.find(wizard, PRConfigRunsTreeTable.class, t -> true);
        MenuDriver.press(wizard, "Standard DFX");
        MenuDriver.waitFor(() -> table.getRowCount() == 2);
        assertEquals(List.of("child_0_impl", "cfg1", "synth_1", "child_1_impl", "cfg2"), List.of(table.getValueAt(0, 0),
                table.getValueAt(0, 1).toString(), table.getValueAt(0, 4).toString(), table.getValueAt(1, 0), table.getValueAt(1, 1).toString()));
        MenuDriver.press(wizard, "Cancel");
    }

    /** Finish after auto-creating an abstract shell's child runs: the engine gets every change. */
    @Test
    void finishSendsAddedChangedAndRemovedRuns() throws Exception {
        Engine.set(m_project, "ExpMgr_getAllRuns", List.of(m_synth, implRun("impl_1", "cfg1"), implRun("impl_2", "cfg2")));
        Container wizard = openWizard();
        JTable table = MenuDriver.find(wizard, PRConfigRunsTreeTable.class, t -> true);
        // Setting impl_1's mode and selecting row 1 share one event-thread task, so Remove then
        // deletes impl_2.
        SwingUtilities.invokeAndWait(() -> {
            table.setValueAt("Abstract Shell", 0, PRConfigRunsTreeTablePanel.COLUMNS.DFX_MODE.ordinal());
            table.setRowSelectionInterval(1, 1);
        });
        pressNamed(wizard, "AbstractCombinedPanel_REMOVE");
        MenuDriver.waitFor(() -> names(table).equals(List.of("impl_1")));
        // Auto create adds one child under the abstract shell impl_1; with one such run no chooser
        // is answered here, unlike the last test with two.
        MenuDriver.press(wizard, "Auto create");
        MenuDriver.waitFor(() -> table.getRowCount() == 2);
        MenuDriver.press(wizard, "Finish");
        // The wizard is hidden before the lines are read, so the commands from Finish are there;
        // containsAll ignores their order.
        MenuDriver.waitFor(() -> !wizard.isShowing());
        // The child's name is read from row 1, and its rm_instance inst_rp:rm2 is the module of
        // cfg2, not of impl_1's cfg1.
        assertTrue(Engine.getEvaluatedLines().containsAll(List.of("delete_runs -noclean_dir {impl_2}",
                "set_property PR_CONFIGURATION {cfg1} [get_runs impl_1]", "set_property DFX_MODE {Abstract Shell} [get_runs impl_1]",
                "create_run " + table.getValueAt(1, 0) + " -parent_run impl_1 -rm_instance {inst_rp:rm2}")));
    }

    @Test
    void emptyTableHintNamesTheAddButtonByItsText() throws Exception {
        PRConfigRunsTreeTablePanel panel = panel();
        // The panel is built without setting any runs; the hint label is matched by the start of
        // its text, leading space included.
        assertTrue(MenuDriver.find(panel, JLabel.class, l -> l.getText().startsWith(" button to add configuration runs")) != null);
    }

    /** @return the panel over the run impl_1 of the strategy, the other one to choose from too */
    private PRConfigRunsTreeTablePanel panelOfRunWithStrategy(long strategy, long other) throws Exception {
        // Both strategies are listed on handle 0L, the given one first, so in the row's editor
        // index 1 is the other one.
        Engine.set(0L, "ExpMgr_getAllStrategies", List.of(strategy, other));
        long run = implRun("impl_1", "cfg1");
        Engine.set(run, "ExpRun_getStrategy", strategy);
        Engine.set(m_project, "ExpMgr_getAllRuns", List.of(m_synth, run));
        return panel();
    }

    @Test
    void changedRunStrategyIsTaken() throws Exception {
        long strategyA = handle("ExpStrategy_getName", "A"), strategyB = handle("ExpStrategy_getName", "B");
        PRConfigRunsTreeTablePanel panel = panelOfRunWithStrategy(strategyA, strategyB);
        JTable table = MenuDriver.find(panel, PRConfigRunsTreeTable.class, t -> true);
        int col = PRConfigRunsTreeTablePanel.COLUMNS.STRATEGY.ordinal();
        SwingUtilities.invokeAndWait(() -> table.setValueAt(new ui.data.experiment.ExpStrategy(strategyB), 0, col));
        assertEquals(strategyB, ((ui.data.experiment.ExpStrategy) table.getValueAt(0, col)).getCPtr());
    }

    /** A run strategy picked in the row's editor puts the row among the runs to change. */
    @Test
    void strategyPickedInTheEditorMarksTheRunModified() throws Exception {
        long strategyA = handle("ExpStrategy_getName", "A"), strategyB = handle("ExpStrategy_getName", "B");
        PRConfigRunsTreeTablePanel panel = panelOfRunWithStrategy(strategyA, strategyB);
        JTable table = MenuDriver.find(panel, PRConfigRunsTreeTable.class, t -> true);
        SwingUtilities.invokeAndWait(() -> {
            // Editing, picking index 1 (strategy B) and stopping the edit run in one event-thread
            // task; stopCellEditing commits the pick before getModifiedRuns is read.
            table.editCellAt(0, PRConfigRunsTreeTablePanel.COLUMNS.STRATEGY.ordinal());
            ((JComboBox<?>) table.getEditorComponent()).setSelectedIndex(1);
            table.getCellEditor().stopCellEditing();
        });
        assertEquals(List.of("impl_1"), panel.getModifiedRuns().stream().map(r -> r.getName()).toList());
    }

    @Test
    void cancellingTheAutoCreateChooserCreatesNothing() throws Exception {
        // Both implementation runs become abstract shells, so Auto create asks through the Auto
        // Create Child Runs chooser.
        Engine.set(m_project, "ExpMgr_getAllRuns", List.of(m_synth, implRun("impl_1", "cfg1"), implRun("impl_2", "cfg2")));
        PRConfigRunsTreeTablePanel panel = panel();
        JTable table = MenuDriver.find(panel, PRConfigRunsTreeTable.class, t -> true);
        int col = PRConfigRunsTreeTablePanel.COLUMNS.DFX_MODE.ordinal();
        SwingUtilities.invokeAndWait(() -> {
            table.setValueAt("Abstract Shell", 0, col);
            table.setValueAt("Abstract Shell", 1, col);
        });
        MenuDriver.press(panel, "Auto create");
        MenuDriver.press(MenuDriver.dialog("Auto Create Child Runs"), "Cancel");
        // There is nothing to wait for, so a fixed 300 ms pause lets any rows a cancelled chooser
        // might add show up before the names are compared.
        Thread.sleep(300);
        assertEquals(List.of("impl_1", "impl_2"), names(table));
    }
}
