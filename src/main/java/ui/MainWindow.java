/*
 * Builds the tool's main window and wires its parts together. The constructor takes the current
 * project, creates the flow tab and a floorplan project tab, and makes that tab active before the
 * menu bar is built, because the menu code reads the active tab and registers commands on it. Most
 * menus come from the menu manager as command menus bound to a tab. Other items open dialogs or
 * views, each built anew at click time against whatever tab is then active. The bottom console
 * echoes each command line and each message-manager message, and the state monitor and AI Engine
 * tab fields are created on first use.
 */
package ui;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import ui.cmd.CommandsProcessor;
import ui.data.vitis.protobuf.AieCompile;
import ui.dlg.device.view.floorplan.pblock.dialog.SelectPblockDialog;
import ui.frank.model.aiengine.AieCompilerSolution;
import ui.frank.report.build.aie.aiearray.AieArrayReportView;
import ui.frank.report.run.profilesummary.ProfileSummaryReport;
import ui.frank.report.run.profilesummary.ProfileSummaryView;
import ui.frank.view.FrankTab;
import ui.dlg.mig.mig7.MigWizard;
import ui.dlg.mig.mig7.MigWizardData;
import ui.data.experiment.ExpMgr;
import ui.data.experiment.report.ExpReportStrategy;
import ui.customizerjni.HACGCJModel;
import ui.customizerjni.HACGCCustomizer;
import ui.data.coregen.IPInst;
import ui.dlg.core.CustomizeCoreDialog;
import ui.data.common.collection.StringVector;
import ui.data.coregen.xpegua.XPG_JUtils;
import ui.data.experiment.run.ExpRun;
import ui.data.stale.StaleReasons;
import ui.data.timing.constr.sdc.XdcCategory;
import ui.data.timing.constr.sdc.XdcConstrRegister;
import ui.data.timing.constr.sdc.XdcType;
import ui.dlg.constr.sdc.XdcCategoryTree;
import ui.dlg.constr.sdc.XdcCommandCreationDialog;
import ui.dlg.constr.wizard.TimingConstraintsWizard;
import ui.dlg.experiment.DeleteRunsTask;
import ui.dlg.experiment.EditRunReportOptionsDialog;
import ui.data.coregen.IPMgr;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDialog;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreCustomizerModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.SubcoreIPType;
import ui.data.coregen.xpegua.ipwidgets.hip.SubcoreUtils;
import ui.dlg.core.cipship.hybrid.CustomizePSHybridDialog;
import ui.dlg.experiment.ExpOptionsDialog;
import ui.dlg.experiment.ReportConfigsPanel;
import ui.frmwork.PACommandNames;
import ui.frmwork.cmd.RDICommands;
import ui.frmwork.message.MsgMgr;
import ui.project.Design;
import ui.project.Project;
import ui.toplevel.MainDockableBarHolder;
import ui.toplevel.MainWinMenuMgr;
import ui.toplevel.MainWindowUtils;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.jide.wizard.HWizardDialog;
import ui.utils.swing.HOptionPane;
import ui.views.FloorplanTab;
import ui.views.PAViews;
import ui.views.ProjectTab;
import ui.views.StaleAction;
import ui.views.StaleMoreAction;
import ui.views.cmdhandler.ChangeEditorStyle;
import ui.views.cmdhandler.VivadoSettingsCmdHandler;
import ui.views.project.state.StateMonitor;
import ui.views.project.state.SyntheticaStateMonitor;
import ui.views.systembuilder.SystemTab;
import ui.views.systembuilder.platform.PlatformInterfacesTablePanel;
import ui.views.ipcatalog.IPCatalogTreeTablePanel;
import ui.views.task.OverwriteConstraintsDialog;
import ui.views.task.PlanAheadTab;
import ui.data.labtools.HardwareManager;
import ui.pdm.util.PdmConstant;
import ui.pdm.view.content.PdmPartSelectionPanel;
import ui.views.cmdhandler.CedStore;
import ui.views.cmdhandler.labtools.ProgramDevice;
import ui.views.labtools.dashboard.ila.TriggerCaptureStatusPanel;
import ui.menu.HMenuItem;
import ui.views.task.DesignTask;
import ui.views.task.OpenDesignTask;

/**
 * The main window of the program, in its frame: the flow tab with the project tab of the engine's
 * current project and design, whose workspace holds the views; the menu bar of their commands;
 * and, at the bottom, the Tcl console, whose command line hands each line to the command
 * processor and whose text area shows the lines run and the messages that reach the message
 * manager.
 */
public class MainWindow extends MainDockableBarHolder {

    /**
     * Passed to the frame as its title by the constructor.
     */
    public static final String TITLE = "FPGA Design";

    /**
     * Includes the leading space, so "get_cells -help" matches but a bare "-help" or
     * "get_cells-help" does not; its length of 6 is what gets stripped off.
     */
    private static final String HELP_OPTION = " -help";

    /**
     * Sized 8 rows by 80 columns; the console keeps it read-only, and both echoed command lines
     * and manager messages are appended to it.
     */
    private final JTextArea m_consoleArea = new JTextArea(8, 80);
    /**
     * Enter runs its text; Up and Down keys bound on it step through the command processor's
     * history.
     */
    private final JTextField m_cmdLine = new JTextField();

    /**
     * The flow tab: it holds the active project tab and the Settings command handler, and the Help
     * menu is bound to it.
     */
    private final PlanAheadTab m_planAheadTab;
    /**
     * Captured once at construction; getProject and the flow actions use this project, while
     * getActiveProject follows whichever tab is active.
     */
    private final Project m_project;
    /**
     * Builds each command menu from a tab and a list of command names.
     */
    private final MainWinMenuMgr m_menuMgr = new MainWinMenuMgr();

    public MainWindow() {
        super(TITLE);
        m_project = Project.getCurrentProject();
        // Created before the floorplan tab because that tab is constructed with it.
        m_planAheadTab = new PlanAheadTab(this);
        ProjectTab projectTab = new FloorplanTab(this, m_planAheadTab, m_project, Design.getCurrentDesign());
        // Must come before the menu bar is built: createToolsMenu calls putCommand on the active
        // tab, which would throw a NullPointerException if no tab were active yet.
        m_planAheadTab.setActiveProjectTab(projectTab);
        getFrame().setJMenuBar(createMenuBar());
        // The workspace fills the centre; the console created below takes the south edge.
        add(projectTab.getWorkspace(), BorderLayout.CENTER);
        add(createTclConsole(), BorderLayout.SOUTH);
        getFrame().setSize(1200, 800);
        // A null component centres the frame on the screen.
        getFrame().setLocationRelativeTo(null);
    }

    public PlanAheadTab getPlanAheadTab() {
        return m_planAheadTab;
    }

    public ProjectTab getActiveProjectTab() {
        return m_planAheadTab.getActiveProjectTab();
    }

    public Project getProject() {
        return m_project;
    }

    /** @return the project of the active project tab, or null when no tab is active. */
    public Project getActiveProject() {
        return getActiveProjectTab() != null ? getActiveProjectTab().getProject() : null;
    }

    /** Repaints the window after a change its views show. */
    public void updateGUI() {
        // The layout is recomputed first so that the repaint draws the components at their new
        // sizes.
        revalidate();
        repaint();
    }

    /**
     * The menus read their commands' states each time they open, so only the window is
     * repainted here.
     */
    public void updateMenusAndToolBar() {
        getFrame().getJMenuBar().repaint();
    }

    /** Shows the status message on the console. */
    public void displayStatus(String status) {
        m_consoleArea.append(status + "\n");
    }

    /** Brings the window, its menus and tool bar up to date after a change. */
    public void updateAll() {
        updateGUI();
        updateMenusAndToolBar();
    }

    /** The project status shown at the right of the menu bar, made by the first View > Project Status. */
    private StateMonitor m_stateMonitor;

    private JMenuBar createMenuBar() {
        JMenuBar menuBar = new JMenuBar();
        JMenu fileMenu = new JMenu("File");
        fileMenu.setMnemonic('F');
        // Exit is added first so that Save Constraints can later be inserted just above it.
        JMenuItem exitItem = new JMenuItem("Exit");
        exitItem.addActionListener(e -> HSystem.exit(0, false));
        fileMenu.add(exitItem);
        menuBar.add(fileMenu);

        // Fetched once: the command menus built from it stay bound to this tab, whereas the item
        // listeners call getActiveProjectTab again when clicked.
        ProjectTab projectTab = getActiveProjectTab();
        menuBar.add(m_menuMgr.createCommandMenu("Edit", projectTab, RDICommands.UNSELECT_ALL,
                PACommandNames.MARK_DEFAULT_COLOR, PACommandNames.MARK_CYCLE_COLORS, PACommandNames.UNMARK_SELECTION,
                PACommandNames.UNMARK_PATH_SELECTION, PACommandNames.UNMARK_ALL));
        // Kept in a variable because the Project Status and Out-of-date items are appended to it
        // after it is built.
        JMenu viewMenu = m_menuMgr.createCommandMenu("View", projectTab, RDICommands.PROPERTIES,
                PACommandNames.SHOW_MARK_VIEW, PACommandNames.SHOW_ITERATIVE_IMPL_VIEW,
                PACommandNames.SHOW_ITERATIVE_IMPL_REPORT_VIEW);
        menuBar.add(viewMenu);
        menuBar.add(createLayoutMenu(projectTab));
        // Bound to the flow tab rather than the project tab.
        menuBar.add(m_menuMgr.createCommandMenu("Help", m_planAheadTab, PACommandNames.LEAVE_FEEDBACK,
                PACommandNames.TOUCHPOINT_SURVEY));
        menuBar.add(m_menuMgr.createCommandMenu("Reports", projectTab, PACommandNames.REPORT_DRC,
                PACommandNames.REPORT_EXCEPTIONS, PACommandNames.REPORT_BUS_SKEW, PACommandNames.REPORT_CLOCK_INTERACTION,
                PACommandNames.REPORT_DFX_SUMMARY, PACommandNames.SHOW_DATAFLOW_PATHS,
                PACommandNames.SHOW_QOR_SUGGESTIONS, PACommandNames.WRITE_QOR_SUGGESTIONS));
        JMenuItem statusItem = new JMenuItem("Project Status");
        statusItem.addActionListener(e -> {
            if (m_stateMonitor == null) {
                m_stateMonitor = new SyntheticaStateMonitor(this);
                // The glue takes up the free width, which pushes the monitor to the right end of
                // the bar.
                menuBar.add(Box.createHorizontalGlue());
                menuBar.add(m_stateMonitor.getContainer());
                // Needed because components are added to a bar that is already showing.
                menuBar.revalidate();
            }
        });
        viewMenu.add(statusItem);
        JMenuItem saveConstrItem = new JMenuItem("Save Constraints...");
        saveConstrItem.addActionListener(e -> new OverwriteConstraintsDialog(getActiveProjectTab(), true).showDialog());
        // With File holding only Exit, the count is 1 and the index is 0, so Save Constraints
        // lands above Exit.
        fileMenu.insert(saveConstrItem, fileMenu.getItemCount() - 1);
        JMenuItem staleItem = new JMenuItem("Out-of-date Details...");
        // Collects the stale ones among the current synthesis and implementation runs. For
        // example, if only synthesis is stale, the map has one entry; if neither run exists, the
        // map stays empty.
        staleItem.addActionListener(e -> {
            HashMap<ExpRun, StaleReasons> reasons = new HashMap<>();
            for (ExpRun run : new ExpRun[] {m_project.getCurrSynthRun(), m_project.getCurrImplRun()}) {
                if (run != null && run.isStale()) {
                    reasons.put(run, run.getStaleReasons());
                }
            }
            StaleAction action = new StaleMoreAction(reasons, m_planAheadTab, "Runs Out-of-date").getAction();
            // The details action may come back null, in which case the click does nothing.
            if (action != null) {
                // A synthetic event whose source is the workspace, so the stale action runs as if
                // it had been triggered from there.
                action.actionPerformed(new ActionEvent(getActiveProjectTab().getWorkspace(), ActionEvent.ACTION_PERFORMED, "details"));
            }
        });
        viewMenu.add(staleItem);
        JMenu windowMenu = new JMenu("Window");
        JMenuItem waveformItem = new JMenuItem("Waveform");
        waveformItem.addActionListener(e -> getActiveProjectTab().showView(PAViews.WAVEFORM));
        windowMenu.add(waveformItem);
        menuBar.add(windowMenu);
        // Bound to the same tab as projectTab, since the active tab cannot change while the bar is
        // being built.
        menuBar.add(m_menuMgr.createCommandMenu("Floorplan", getActiveProjectTab(), PACommandNames.ADD_CELL,
                PACommandNames.ADD_PORT, PACommandNames.ADD_NET, PACommandNames.CONNECT_PINS_PORTS,
                PACommandNames.UNCONNECT_PINS_PORTS, PACommandNames.DELETE_CELLS, PACommandNames.DELETE_NETS,
                PACommandNames.DELETE_PORTS, PACommandNames.ROUTE, PACommandNames.FIX_ROUTING,
                PACommandNames.UNFIX_ROUTING, PACommandNames.LOCK_LUT_INPUT_PINS,
                PACommandNames.REASSIGN_LUT_INPUT_PINS, PACommandNames.MOVE_PIN, PACommandNames.SWAP_PINS,
                PACommandNames.TOGGLE_INVERSION, PACommandNames.ADD_NETS_MODE, PACommandNames.CLEAR_PLACEMENT,
                PACommandNames.CONFIGURE_BITSTREAM, PACommandNames.FED_ENTER_ASSIGN_ROUTING_MODE,
                PACommandNames.DRAW_AND_CREATE_PBLOCK_MODE, PACommandNames.REDRAW_PBLOCK_MODE,
                PACommandNames.SHOW_PBLOCK_PLANNER_VIEW));
        JMenu viewsMenu = new JMenu("Views");
        // Labelled with the view's own name, so the menu text follows the view definition.
        JMenuItem nocConstraintsItem = new JMenuItem(PAViews.NOC_CONSTRAINTS.getName());
        nocConstraintsItem.addActionListener(e -> getActiveProjectTab().showView(PAViews.NOC_CONSTRAINTS));
        viewsMenu.add(nocConstraintsItem);
        JMenuItem profileSummaryItem = new JMenuItem(ProfileSummaryView.PROFILE_SUMMARY.getName() + "...");
        profileSummaryItem.addActionListener(e -> openProfileSummary());
        viewsMenu.add(profileSummaryItem);
        JMenuItem aieArrayItem = new JMenuItem(AieArrayReportView.AIE_ARRAY.getName() + "...");
        aieArrayItem.addActionListener(e -> openAieArray());
        viewsMenu.add(aieArrayItem);
        JMenuItem selectPblocksItem = new JMenuItem("Select Pblocks...");
        selectPblocksItem.addActionListener(e -> new SelectPblockDialog(getActiveProjectTab(), this,
                getActiveProjectTab().getFloorplan(), null, null, true, false).showDialog());
        viewsMenu.add(selectPblocksItem);
        menuBar.add(viewsMenu);
        // A separate system tab for this window, created once here; the System menu's commands and
        // every Platform Interfaces panel are bound to it rather than to the floorplan tab.
        SystemTab systemTab = new SystemTab(this, m_planAheadTab, m_project, Design.getCurrentDesign());
        JMenu systemMenu = m_menuMgr.createCommandMenu("System", systemTab, PACommandNames.BUILD_VSI_HLS,
                PACommandNames.BUILD_VSI_SOFTWARE_CONTEXT, PACommandNames.COMPILE_VSI_PLATFORM,
                PACommandNames.SHOW_BLOCK_DESIGN, PACommandNames.SHOW_ADDRESS_EDITOR, PACommandNames.SHOW_ADDRESS_MAP,
                PACommandNames.SHOW_BOARD, PACommandNames.AUTO_CONNECT_BOARD_COMP);
        JMenuItem platformIntfItem = new JMenuItem("Platform Interfaces");
        platformIntfItem.addActionListener(e -> {
            // A new panel is loaded on each click, and loadAll fills it before the non-modal
            // dialog shows it.
            PlatformInterfacesTablePanel panel = new PlatformInterfacesTablePanel(systemTab);
            panel.loadAll();
            JDialog dialog = new JDialog(getFrame(), "Platform Interfaces", false);
            dialog.add(panel);
            dialog.pack();
            dialog.setLocationRelativeTo(getFrame());
            dialog.setVisible(true);
        });
        systemMenu.add(platformIntfItem);
        menuBar.add(systemMenu);
        JMenu toolsMenu = createToolsMenu();
        JMenuItem migItem = new JMenuItem("Memory Interface Generator...");
        // The wizard data comes from system properties. Integer.getInteger falls back to 1 when
        // ui.mig.numOfCtrls is unset or not an integer, and Boolean.getBoolean is true only when
        // ui.mig.bankSelection equals "true", ignoring case.
        migItem.addActionListener(e -> HWizardDialog.showDialog(new MigWizard(getFrame(),
                new MigWizardData(Integer.getInteger("ui.mig.numOfCtrls", 1), Boolean.getBoolean("ui.mig.bankSelection")))));
        toolsMenu.add(migItem);
        // Registered on the flow tab while the menu is built, so that findCommand finds the
        // handler when the item is clicked.
        m_planAheadTab.putCommand(RDICommands.SETTINGS, new VivadoSettingsCmdHandler(m_planAheadTab));
        HMenuItem settingsItem = new HMenuItem(RDICommands.SETTINGS);
        settingsItem.addActionListener(e -> m_planAheadTab.findCommand(RDICommands.SETTINGS).runCommand());
        toolsMenu.add(settingsItem);
        JMenuItem editorStyleItem = new JMenuItem("Editor Fonts and Colors...");
        editorStyleItem.addActionListener(e -> new ChangeEditorStyle(getActiveProjectTab()).runCommand());
        toolsMenu.add(editorStyleItem);
        menuBar.add(toolsMenu);
        JMenu flowMenu = new JMenu("Flow");
        JMenuItem deleteRunsItem = new JMenuItem("Delete Runs");
        deleteRunsItem.addActionListener(e -> {
            // Every run of the project is passed. Deletion goes ahead only when the check on
            // incremental checkpoint files returns true.
            ArrayList<ExpRun> runs = ExpMgr.sharedInstance().getAllRuns(getProject());
            if (DeleteRunsTask.moveEndangeredIncrementalDcpFiles(getFrame(), runs)) {
                DeleteRunsTask.deleteRuns(getFrame(), getProject(), runs, false, null);
            }
        });
        flowMenu.add(deleteRunsItem);
        JMenuItem compileSettingsItem = new JMenuItem("Compile Settings...");
        compileSettingsItem.addActionListener(e -> {
            // Holds only the current synthesis and implementation runs that exist, so the list may
            // be empty when the dialog opens.
            ArrayList<ExpRun> runs = new ArrayList<ExpRun>();
            for (ExpRun run : new ExpRun[] { getProject().getCurrSynthRun(), getProject().getCurrImplRun() }) {
                if (run != null) {
                    runs.add(run);
                }
            }
            new ExpOptionsDialog(getActiveProjectTab(), runs).showDialog();
        });
        flowMenu.add(compileSettingsItem);
        JMenuItem reportStrategyItem = new JMenuItem("Report Strategy...");
        reportStrategyItem.addActionListener(e -> {
            ExpRun run = getProject().getCurrImplRun();
            // A missing run and a run without a strategy end the same way: with the message and no
            // panel.
            ExpReportStrategy strategy = run == null ? null : run.getReportStrategy();
            if (strategy == null) {
                JOptionPane.showMessageDialog(getFrame(), "The current implementation run has no report strategy.");
                return;
            }
            JOptionPane.showMessageDialog(getFrame(), new ReportConfigsPanel(strategy),
                    "Report Strategy " + strategy.getName(), JOptionPane.PLAIN_MESSAGE);
        });
        flowMenu.add(reportStrategyItem);
        JMenuItem runReportItem = new JMenuItem("Edit Run Report Options...");
        runReportItem.addActionListener(e -> {
            ExpRun run = getProject().getCurrImplRun();
            // The emptiness check must come before get(0), which would throw on an empty list;
            // only the first report configuration is opened for editing.
            if (run == null || run.getReportConfigs().isEmpty()) {
                JOptionPane.showMessageDialog(getFrame(), "The current implementation run has no reports.");
                return;
            }
            new EditRunReportOptionsDialog(getActiveProjectTab(), run, run.getReportConfigs().get(0)).showDialog();
        });
        flowMenu.add(runReportItem);
        JMenuItem ipCatalogItem = new JMenuItem("IP Catalog");
        ipCatalogItem.addActionListener(e -> {
            IPCatalogTreeTablePanel panel = new IPCatalogTreeTablePanel(getActiveProjectTab());
            JDialog dialog = new JDialog(getFrame(), "IP Catalog", false);
            // Disposing on close is what makes windowClosed fire; the dialog default of hiding
            // would never trigger it, and the panel's cleanup would not run.
            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            dialog.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosed(WindowEvent e) {
                    panel.cleanup();
                }
            });
            // The panel provides its own search field, which sits above it in the dialog.
            dialog.add(panel.getSearchPanel(), BorderLayout.NORTH);
            dialog.add(panel, BorderLayout.CENTER);
            dialog.setSize(600, 400);
            dialog.setLocationRelativeTo(getFrame());
            dialog.setVisible(true);
        });
        flowMenu.add(ipCatalogItem);
        JMenuItem customizeIPItem = new JMenuItem("Customize IP...");
        customizeIPItem.addActionListener(e -> openCustomizeIP());
        flowMenu.add(customizeIPItem);
        JMenuItem categoriesItem = new JMenuItem("Constraint Categories");
        categoriesItem.addActionListener(e -> {
            XdcCategoryTree tree = new XdcCategoryTree(getActiveProjectTab(), true);
            XdcConstrRegister register = getActiveProjectTab().getFloorplan().getXdcConstrRegister();
            // Every category gets a count set from the floorplan's constraint register, so
            // categories with no constraints appear too.
            for (XdcCategory category : XdcCategory.values()) {
                tree.setConstrCount(category, register.getConstrCount(category));
            }
            JDialog dialog = new JDialog(getFrame(), "Constraint Categories", false);
            dialog.add(new JScrollPane(tree));
            dialog.setSize(300, 400);
            dialog.setLocationRelativeTo(getFrame());
            dialog.setVisible(true);
        });
        flowMenu.add(categoriesItem);
        JMenu createConstraintMenu = new JMenu("Create Constraint");
        // One item per constraint type. Each listener captures its own type and casts the active
        // tab to the floorplan tab kind that the constructor creates.
        for (XdcType xdcType : XdcType.values()) {
            JMenuItem typeItem = new JMenuItem(xdcType.toString());
            typeItem.addActionListener(e -> new XdcCommandCreationDialog((FloorplanTab) getActiveProjectTab(), xdcType).showDialog());
            createConstraintMenu.add(typeItem);
        }
        flowMenu.add(createConstraintMenu);
        JMenuItem timingWizardItem = new JMenuItem("Timing Constraints Wizard...");
        timingWizardItem.addActionListener(e -> HWizardDialog.showDialog(new TimingConstraintsWizard(getFrame(), (FloorplanTab) getActiveProjectTab())));
        flowMenu.add(timingWizardItem);
        // One item per design task; its listener only constructs the open-task object and makes no
        // further call on it.
        for (DesignTask task : DesignTask.values()) {
            JMenuItem openItem = new JMenuItem("Open " + task.getDesignName());
            openItem.addActionListener(e -> new OpenDesignTask(m_planAheadTab, task, null));
            flowMenu.add(openItem);
        }
        menuBar.add(flowMenu);
        return menuBar;
    }

    /**
     * The Layout menu: saves the tab's views as a named layout in the layouts folder, and lists
     * the saved layouts, each of which the tab switches to.
     */
    private JMenu createLayoutMenu(ProjectTab tab) {
        JMenu layoutMenu = new JMenu("Layout");
        // The items are rebuilt each time the menu opens, so a layout saved a moment ago appears
        // at once; removeAll first keeps the earlier items from piling up.
        layoutMenu.addMenuListener(new MenuListener() {
            @Override
            public void menuSelected(MenuEvent e) {
                layoutMenu.removeAll();
                JMenuItem saveItem = new JMenuItem("Save Layout As...");
                saveItem.addActionListener(a -> {
                    // Returns null if the user cancels; the name is trimmed before it becomes a
                    // file path.
                    String name = JOptionPane.showInputDialog(MainWindow.this, "Layout name:");
                    if (Strings.isValid(name)) {
                        String file = MainWindowUtils.getWindowLayoutsMgr().getLayoutFile(name.trim());
                        // Creates the layouts folder when it is missing, so that saving to a new
                        // file has somewhere to go.
                        new File(file).getParentFile().mkdirs();
                        tab.getDockingManager().saveLayoutDataToFile(file);
                    }
                });
                layoutMenu.add(saveItem);
                // Read from the tab on every opening; each item captures its own name for the
                // switch.
                for (String name : tab.getCustomLayoutNames()) {
                    JMenuItem item = new JMenuItem(name);
                    item.addActionListener(a -> tab.switchLayout(name));
                    layoutMenu.add(item);
                }
            }

            @Override
            public void menuDeselected(MenuEvent e) {
            }

            @Override
            public void menuCanceled(MenuEvent e) {
            }
        });
        return layoutMenu;
    }

    private JComponent createTclConsole() {
        m_consoleArea.setEditable(false);
        // Keeps the default size but switches to monospaced, so that columns in Tcl output line
        // up.
        m_consoleArea.setFont(new Font(Font.MONOSPACED, Font.PLAIN, m_consoleArea.getFont().getSize()));
        // Messages may be sent from any thread, so the append is queued onto the event dispatch
        // thread rather than touching the text area directly.
        MsgMgr.sharedInstance().addListener(msg -> SwingUtilities.invokeLater(() -> _appendToConsole(msg.getText())));

        // A text field's action listener fires on Enter.
        m_cmdLine.addActionListener(e -> _runCmdLine());
        // Up replaces the text only when an earlier command exists, so at the oldest entry the
        // field keeps its text; Down sets whatever the processor returns, without checking first.
        _bindKey(KeyEvent.VK_UP, "previousCommand", () -> {
            if (CommandsProcessor.sharedInstance().hasPrevCommandHistory()) {
                m_cmdLine.setText(CommandsProcessor.sharedInstance().getPrevCommandHistory());
            }
        });
        _bindKey(KeyEvent.VK_DOWN, "nextCommand",
                () -> m_cmdLine.setText(CommandsProcessor.sharedInstance().getNextCommandHistory()));

        JPanel console = new JPanel(new BorderLayout());
        console.add(new JScrollPane(m_consoleArea), BorderLayout.CENTER);
        console.add(m_cmdLine, BorderLayout.SOUTH);
        return console;
    }

    /**
     * Binds the key without modifiers through the field's default input map, so the binding works
     * only while the command line has focus; the name links the keystroke to its action.
     */
    private void _bindKey(int keyCode, String name, Runnable action) {
        m_cmdLine.getInputMap().put(KeyStroke.getKeyStroke(keyCode, 0), name);
        m_cmdLine.getActionMap().put(name, new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                action.run();
            }
        });
    }

    private void _appendToConsole(String text) {
        // Adds a newline only when one is missing: "done" becomes "done\n", while "done\n" is
        // appended unchanged, so lines never double up.
        m_consoleArea.append(text.endsWith("\n") ? text : text + "\n");
    }

    /** Runs the command line: "cmd -help" shows the command's help, any other line goes to Tcl. */
    private void _runCmdLine() {
        // Trimmed first, so a line of spaces counts as empty and returns with the field untouched.
        String line = m_cmdLine.getText().trim();
        if (!Strings.isValid(line)) {
            return;
        }
        // The field is cleared and the line recorded in history before it runs, so Up can recall
        // it even if execution fails.
        m_cmdLine.setText("");
        CommandsProcessor processor = CommandsProcessor.sharedInstance();
        processor.addCommandToHistory(line, false);
        _appendToConsole(line);
        // For "report_drc -help", 6 characters are removed, leaving "report_drc" for the help
        // dialog. When HSystem.showHelp is false, the whole line, -help included, goes to Tcl
        // instead.
        if (line.endsWith(HELP_OPTION) && HSystem.showHelp()) {
            processor.showHelpDialog(line.substring(0, line.length() - HELP_OPTION.length()).trim(), this);
        }
        else {
            processor.executeCmdLine(line);
        }
    }

    /**
     * Asks for the name of an IP instance of the project and opens the customise dialog on it,
     * with the IP licence line: customisation stays disabled while no licence is found.
     */
    private void openCustomizeIP() {
        String name = JOptionPane.showInputDialog(getFrame(), "IP instance name:", "Customize IP", JOptionPane.QUESTION_MESSAGE);
        if (!Strings.isValid(name)) {
            return;
        }
        // Looked up by the trimmed name, and the same trimmed name appears in the not-found
        // message.
        IPInst ipInst = m_project.getIPMgr().findIPInstByName(name.trim());
        if (ipInst == null) {
            JOptionPane.showMessageDialog(getFrame(), "The project has no IP instance named '" + name.trim() + "'.");
            return;
        }
        // Without a customizer on the instance, the dialog gets a null model; otherwise the model
        // wraps the customizer's and the instance's native pointers.
        HACGCJModel model = ipInst.getCustomizer() == null ? null
                : new HACGCJModel(HACGCCustomizer.getCPtr(ipInst.getCustomizer()), IPInst.getCPtr(ipInst));
        CustomizeCoreDialog dlg = new CustomizeCoreDialog(getFrame(), getActiveProjectTab(), m_project,
                ipInst, model, true, new StringVector(), state -> { }, false);
        // The licence check runs before the dialog is shown, so its outcome is already applied
        // when the user sees it.
        XPG_JUtils.checkIPLicense(dlg);
        dlg.showDialog();
    }

    private void openProfileSummary() {
        JFileChooser chooser = new JFileChooser();
        // Cancelling or closing the chooser ends the action without opening anything.
        if (chooser.showOpenDialog(getFrame()) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        try {
            // Building the report reads the file; a read failure is shown in a message box titled
            // with the view's name.
            ProfileSummaryReport report = new ProfileSummaryReport(chooser.getSelectedFile().getPath(), false);
            getActiveProjectTab().getWorkspace().showView(new ProfileSummaryView(getActiveProjectTab(), report));
        } catch (IOException ex) {
            HOptionPane.showMessageDialog(getFrame(), "Cannot read " + chooser.getSelectedFile() + ": " + ex.getMessage(),
                    ProfileSummaryView.PROFILE_SUMMARY.getName(), HOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Created on the first AI Engine array open and reused for every later one.
     */
    private FrankTab m_frankTab;

    /** Asks for an AI Engine compiler solution file and opens its array report in the workspace. */
    private void openAieArray() {
        JFileChooser chooser = new JFileChooser();
        if (chooser.showOpenDialog(getFrame()) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        // Try-with-resources closes the stream on success and on failure. The protobuf parse
        // exception is an IOException, so a malformed file reaches the same message box.
        try (InputStream in = new FileInputStream(chooser.getSelectedFile())) {
            // Created inside the try after the file has opened, so a file that cannot be opened
            // leaves the field null.
            if (m_frankTab == null) {
                m_frankTab = new FrankTab(this);
            }
            AieCompilerSolution solution = new AieCompilerSolution(AieCompile.AieCompilerSolution.parseFrom(in));
            getActiveProjectTab().getWorkspace().showView(new AieArrayReportView(m_frankTab, solution));
        } catch (IOException ex) {
            HOptionPane.showMessageDialog(getFrame(), "Cannot read " + chooser.getSelectedFile() + ": " + ex.getMessage(),
                    AieArrayReportView.AIE_ARRAY.getName(), HOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Opens the PS PMC configuration of the PS PMC instance the user names ("parent/instance"),
     * whose configuration goes back to its parent IP instance's PS_PMC_CONFIG.
     */
    private void openPsPmcDialog() {
        // The cast is needed because this overload returns Object. With no selection values it
        // shows a text field pre-filled with the default path.
        String name = (String) JOptionPane.showInputDialog(getFrame(), "PS PMC instance:", "Configure PS PMC",
                JOptionPane.QUESTION_MESSAGE, null, null, "versal_cips_0/pspmc_0");
        if (name == null) {
            return;
        }
        IPMgr ipMgr = getProject().getIPMgr();
        IPInst psPmc = ipMgr.findIPInstByName(name);
        // The parent name is everything before the last slash: "versal_cips_0/pspmc_0" yields
        // "versal_cips_0". Math.max turns a missing slash (-1) into 0, so substring does not
        // throw.
        IPInst parent = ipMgr.findIPInstByName(name.substring(0, Math.max(0, name.lastIndexOf('/'))));
        if (psPmc == null || parent == null) {
            JOptionPane.showMessageDialog(getFrame(), "No PS PMC instance " + name + " in the design.");
            return;
        }
        // Both models wrap native pointers: one for the parent IP's customizer and one for the PS
        // PMC sub-core as a PS type.
        HACGCJModel hipModel = new HACGCJModel(HACGCCustomizer.getCPtr(parent.getCustomizer()), parent.getCPtr());
        SubcoreCustomizerModel model = new SubcoreCustomizerModel(HACGCCustomizer.getCPtr(psPmc.getCustomizer()),
                psPmc.getCPtr(), SubcoreIPType.PS);
        // The dialog is keyed by "PS_PMC_CONFIG:" followed by the instance name, tying it to the
        // parent's configuration parameter.
        PsPmcDialog dialog = new PsPmcDialog(model, hipModel, "PS PMC " + name, "PS_PMC_CONFIG:" + name, getProject(), false);
        // If the sub-core fails to initialise, nothing is shown.
        if (dialog.isSubcoreInitialised()) {
            dialog.showDialog();
        }
    }

    /**
     * Opens the PS wizard dialog of the IP instance the user names: each of its configuration
     * parameters (PS_PMC_CONFIG..., MMI_CONFIG, ...) is a sub-core, the instance named
     * "instance/parameter in lower case"; the PS ones are the SLRs' PS in their order.
     */
    private void openPsHybridDialog() {
        String name = (String) JOptionPane.showInputDialog(getFrame(), "PS wizard instance:", "Configure PS Wizard",
                JOptionPane.QUESTION_MESSAGE, null, null, "ps_wizard_0");
        if (name == null) {
            return;
        }
        IPMgr ipMgr = getProject().getIPMgr();
        IPInst parent = ipMgr.findIPInstByName(name);
        if (parent == null) {
            JOptionPane.showMessageDialog(getFrame(), "No PS wizard instance " + name + " in the design.");
            return;
        }
        StringVector paramValuePairs = new StringVector();
        // Filled as alternating name and value entries, which is why the loop steps by 2 and reads
        // only the names: [A, va, B, vb] visits A at 0 and B at 2.
        parent.getConfigParams(paramValuePairs);
        ArrayList<CustomizePSHybridDialog.SubcoreInfo> subcores = new ArrayList<>();
        int slrNumber = 0;
        for (int i = 0; i < paramValuePairs.size(); i += 2) {
            String param = paramValuePairs.get(i);
            // The sub-core's name is the instance name plus the lower-cased parameter, for example
            // "ps_wizard_0/mmi_config"; parameters without such an instance are skipped.
            IPInst subcore = ipMgr.findIPInstByName(name + "/" + param.toLowerCase());
            if (subcore == null) {
                continue;
            }
            // Starts as PS and takes any type whose config parameter equals this name exactly; if
            // several matched, the last one in enum order would win.
            SubcoreIPType type = SubcoreIPType.PS;
            for (SubcoreIPType t : SubcoreIPType.values()) {
                type = param.equals(SubcoreUtils.getConfigParam(t)) ? t : type;
            }
            // Matched by prefix, so every parameter starting with the PS config name takes the
            // next SLR number in order. For PS, PS, MMI, the numbers are 0, 1 and 0.
            boolean isPs = param.startsWith(SubcoreUtils.getConfigParam(SubcoreIPType.PS));
            String vlnv = subcore.getIPData().getVLNV().getName();
            // The VLNV name is passed for two arguments, and the counter advances only for PS
            // entries.
            subcores.add(new CustomizePSHybridDialog.SubcoreInfo(param, vlnv, vlnv, isPs ? slrNumber++ : 0,
                    new SubcoreCustomizerModel(HACGCCustomizer.getCPtr(subcore.getCustomizer()), subcore.getCPtr(), type)));
        }
        HACGCJModel hipModel = new HACGCJModel(HACGCCustomizer.getCPtr(parent.getCustomizer()), parent.getCPtr());
        CustomizePSHybridDialog dialog = new CustomizePSHybridDialog(getFrame(), getActiveProjectTab(), hipModel,
                subcores, "PS Wizard " + name);
        // The dialog is shown only when all its sub-cores have initialised.
        if (dialog.areSubcoresInitialised()) {
            dialog.showDialog();
        }
    }

    /** The Tools menu: the hardware, store and part selection windows nothing else opens. */
    private JMenu createToolsMenu() {
        ProjectTab projectTab = getActiveProjectTab();
        // Both handlers are put on the active tab before the Tools command menu is built from
        // their names.
        projectTab.putCommand(PACommandNames.PROGRAM_FPGA, new ProgramDevice(projectTab));
        projectTab.putCommand(PACommandNames.CED_STORE, new CedStore(m_planAheadTab));
        JMenu toolsMenu = m_menuMgr.createCommandMenu("Tools", projectTab, PACommandNames.PROGRAM_FPGA,
                PACommandNames.CED_STORE);
        JMenuItem ilaItem = new JMenuItem("ILA Status...");
        ilaItem.addActionListener(e -> {
            // A non-modal dialog built on each click around the ILA current at that moment.
            JDialog dlg = new JDialog(getFrame(), "ILA Status");
            dlg.add(new TriggerCaptureStatusPanel(getActiveProjectTab(),
                    HardwareManager.getCurrentIla()));
            dlg.pack();
            dlg.setVisible(true);
        });
        toolsMenu.add(ilaItem);
        JMenuItem psPmcItem = new JMenuItem("Configure PS PMC...");
        psPmcItem.addActionListener(e -> openPsPmcDialog());
        toolsMenu.add(psPmcItem);
        JMenuItem psHybridItem = new JMenuItem("Configure PS Wizard...");
        psHybridItem.addActionListener(e -> openPsHybridDialog());
        toolsMenu.add(psHybridItem);
        JMenuItem partItem = new JMenuItem("Part Selection...");
        // Both part items share openPartSelection and differ only in title and view type.
        partItem.addActionListener(e -> openPartSelection("Part Selection", PdmConstant.PDM_VIEW_TYPE.REPORT_SECTION_PANEL));
        toolsMenu.add(partItem);
        JMenuItem partWizardItem = new JMenuItem("Part Selection (Wizard)...");
        partWizardItem.addActionListener(e -> openPartSelection("Part Selection (Wizard)", PdmConstant.PDM_VIEW_TYPE.WIZARD));
        toolsMenu.add(partWizardItem);
        return toolsMenu;
    }

    /** Opens the part selection panel of the view type in a dialog with the title. */
    private void openPartSelection(String title, PdmConstant.PDM_VIEW_TYPE viewType) {
        JDialog dlg = new JDialog(getFrame(), title);
        dlg.add(new PdmPartSelectionPanel(getActiveProjectTab(), viewType));
        // Packed before it is placed, so the centring uses the dialog's final size.
        dlg.pack();
        dlg.setLocationRelativeTo(getFrame());
        dlg.setVisible(true);
        // The wizard view builds its device boxes once the event queue reaches them.
        SwingUtilities.invokeLater(dlg::pack);
    }
}
