package ui;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import ui.cmd.CommandsProcessor;
import ui.data.vitis.protobuf.AieCompile;
import ui.dlg.device.view.floorplan.pblock.dialog.SelectPblockDialog;
import ui.frank.model.aiengine.AieCompilerSolution;
import ui.frank.report.build.aie.aiearray.AieArrayReportView;
import ui.frank.report.run.profilesummary.ProfileSummaryReport;
import ui.frank.report.run.profilesummary.ProfileSummaryView;
import ui.frank.view.FrankTab;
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
import ui.views.FloorplanTab;
import ui.views.PAViews;
import ui.views.ProjectTab;
import ui.views.systembuilder.SystemTab;
import ui.views.task.PlanAheadTab;

/**
 * The main window of the program, in its frame: the flow tab with the project tab of the engine's
 * current project and design, whose workspace holds the views; the menu bar of their commands;
 * and, at the bottom, the Tcl console, whose command line hands each line to the command
 * processor and whose text area shows the lines run and the messages that reach the message
 * manager.
 */
public class MainWindow extends MainDockableBarHolder {

    public static final String TITLE = "FPGA Design";

    private static final String HELP_OPTION = " -help";

    private final JTextArea m_consoleArea = new JTextArea(8, 80);
    private final JTextField m_cmdLine = new JTextField();

    private final PlanAheadTab m_planAheadTab;
    private final Project m_project;
    private final MainWinMenuMgr m_menuMgr = new MainWinMenuMgr();

    public MainWindow() {
        super(TITLE);
        m_project = Project.getCurrentProject();
        m_planAheadTab = new PlanAheadTab(this);
        ProjectTab projectTab = new FloorplanTab(this, m_planAheadTab, m_project, Design.getCurrentDesign());
        m_planAheadTab.setActiveProjectTab(projectTab);
        getFrame().setJMenuBar(createMenuBar());
        add(projectTab.getWorkspace(), BorderLayout.CENTER);
        add(createTclConsole(), BorderLayout.SOUTH);
        getFrame().setSize(1200, 800);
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

    /** Repaints the window after a change its views show. */
    public void updateGUI() {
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

    private JMenuBar createMenuBar() {
        JMenuBar menuBar = new JMenuBar();
        JMenu fileMenu = new JMenu("File");
        fileMenu.setMnemonic('F');
        JMenuItem exitItem = new JMenuItem("Exit");
        exitItem.addActionListener(e -> HSystem.exit(0, false));
        fileMenu.add(exitItem);
        menuBar.add(fileMenu);

        ProjectTab projectTab = getActiveProjectTab();
        menuBar.add(m_menuMgr.createCommandMenu("Edit", projectTab, RDICommands.UNSELECT_ALL,
                PACommandNames.MARK_DEFAULT_COLOR, PACommandNames.MARK_CYCLE_COLORS, PACommandNames.UNMARK_SELECTION,
                PACommandNames.UNMARK_PATH_SELECTION, PACommandNames.UNMARK_ALL));
        menuBar.add(m_menuMgr.createCommandMenu("View", projectTab, RDICommands.PROPERTIES,
                PACommandNames.SHOW_MARK_VIEW, PACommandNames.SHOW_ITERATIVE_IMPL_VIEW,
                PACommandNames.SHOW_ITERATIVE_IMPL_REPORT_VIEW));
        menuBar.add(createLayoutMenu(projectTab));
        menuBar.add(m_menuMgr.createCommandMenu("Help", m_planAheadTab, PACommandNames.LEAVE_FEEDBACK,
                PACommandNames.TOUCHPOINT_SURVEY));
        JMenu windowMenu = new JMenu("Window");
        JMenuItem waveformItem = new JMenuItem("Waveform");
        waveformItem.addActionListener(e -> getActiveProjectTab().showView(PAViews.WAVEFORM));
        windowMenu.add(waveformItem);
        menuBar.add(windowMenu);
        menuBar.add(m_menuMgr.createCommandMenu("Floorplan", getActiveProjectTab(), PACommandNames.ADD_CELL,
                PACommandNames.ADD_PORT, PACommandNames.ADD_NET, PACommandNames.CONNECT_PINS_PORTS,
                PACommandNames.UNCONNECT_PINS_PORTS, PACommandNames.DELETE_CELLS, PACommandNames.DELETE_NETS,
                PACommandNames.DELETE_PORTS, PACommandNames.ROUTE, PACommandNames.FIX_ROUTING,
                PACommandNames.UNFIX_ROUTING, PACommandNames.LOCK_LUT_INPUT_PINS,
                PACommandNames.REASSIGN_LUT_INPUT_PINS, PACommandNames.MOVE_PIN, PACommandNames.SWAP_PINS,
                PACommandNames.TOGGLE_INVERSION, PACommandNames.ADD_NETS_MODE, PACommandNames.CLEAR_PLACEMENT,
                PACommandNames.CONFIGURE_BITSTREAM, PACommandNames.FED_ENTER_ASSIGN_ROUTING_MODE,
                PACommandNames.DRAW_AND_CREATE_PBLOCK_MODE, PACommandNames.REDRAW_PBLOCK_MODE));
        JMenu viewsMenu = new JMenu("Views");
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
        SystemTab systemTab = new SystemTab(this, m_planAheadTab, m_project, Design.getCurrentDesign());
        menuBar.add(m_menuMgr.createCommandMenu("System", systemTab, PACommandNames.BUILD_VSI_HLS,
                PACommandNames.BUILD_VSI_SOFTWARE_CONTEXT, PACommandNames.COMPILE_VSI_PLATFORM,
                PACommandNames.SHOW_BLOCK_DESIGN, PACommandNames.AUTO_CONNECT_BOARD_COMP));
        return menuBar;
    }

    /**
     * The Layout menu: saves the tab's views as a named layout in the layouts folder, and lists
     * the saved layouts, each of which the tab switches to.
     */
    private JMenu createLayoutMenu(ProjectTab tab) {
        JMenu layoutMenu = new JMenu("Layout");
        layoutMenu.addMenuListener(new javax.swing.event.MenuListener() {
            @Override
            public void menuSelected(javax.swing.event.MenuEvent e) {
                layoutMenu.removeAll();
                JMenuItem saveItem = new JMenuItem("Save Layout As...");
                saveItem.addActionListener(a -> {
                    String name = javax.swing.JOptionPane.showInputDialog(MainWindow.this, "Layout name:");
                    if (Strings.isValid(name)) {
                        String file = MainWindowUtils.getWindowLayoutsMgr().getLayoutFile(name.trim());
                        new java.io.File(file).getParentFile().mkdirs();
                        tab.getDockingManager().saveLayoutDataToFile(file);
                    }
                });
                layoutMenu.add(saveItem);
                for (String name : tab.getCustomLayoutNames()) {
                    JMenuItem item = new JMenuItem(name);
                    item.addActionListener(a -> tab.switchLayout(name));
                    layoutMenu.add(item);
                }
            }

            @Override
            public void menuDeselected(javax.swing.event.MenuEvent e) {
            }

            @Override
            public void menuCanceled(javax.swing.event.MenuEvent e) {
            }
        });
        return layoutMenu;
    }

    private JComponent createTclConsole() {
        m_consoleArea.setEditable(false);
        m_consoleArea.setFont(new Font(Font.MONOSPACED, Font.PLAIN, m_consoleArea.getFont().getSize()));
        MsgMgr.sharedInstance().addListener(msg -> SwingUtilities.invokeLater(() -> _appendToConsole(msg.getText())));

        m_cmdLine.addActionListener(e -> _runCmdLine());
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
        m_consoleArea.append(text.endsWith("\n") ? text : text + "\n");
    }

    /** Runs the command line: "cmd -help" shows the command's help, any other line goes to Tcl. */
    private void _runCmdLine() {
        String line = m_cmdLine.getText().trim();
        if (!Strings.isValid(line)) {
            return;
        }
        m_cmdLine.setText("");
        CommandsProcessor processor = CommandsProcessor.sharedInstance();
        processor.addCommandToHistory(line, false);
        _appendToConsole(line);
        if (line.endsWith(HELP_OPTION) && HSystem.showHelp()) {
            processor.showHelpDialog(line.substring(0, line.length() - HELP_OPTION.length()).trim(), this);
        }
        else {
            processor.executeCmdLine(line);
        }
    }

    /** Asks for a profile summary file and opens its report in the active project tab. */
    private void openProfileSummary() {
        javax.swing.JFileChooser chooser = new javax.swing.JFileChooser();
        if (chooser.showOpenDialog(getFrame()) != javax.swing.JFileChooser.APPROVE_OPTION) {
            return;
        }
        try {
            ProfileSummaryReport report = new ProfileSummaryReport(chooser.getSelectedFile().getPath(), false);
            getActiveProjectTab().getWorkspace().showView(new ProfileSummaryView(getActiveProjectTab(), report));
        } catch (java.io.IOException ex) {
            HSystem.err("Cannot read " + chooser.getSelectedFile() + ": " + ex.getMessage());
        }
    }

    private FrankTab m_frankTab;

    /** Asks for an AI Engine compiler solution file and opens its array report in the workspace. */
    private void openAieArray() {
        javax.swing.JFileChooser chooser = new javax.swing.JFileChooser();
        if (chooser.showOpenDialog(getFrame()) != javax.swing.JFileChooser.APPROVE_OPTION) {
            return;
        }
        try (java.io.InputStream in = new java.io.FileInputStream(chooser.getSelectedFile())) {
            if (m_frankTab == null) {
                m_frankTab = new FrankTab(this);
            }
            AieCompilerSolution solution = new AieCompilerSolution(AieCompile.AieCompilerSolution.parseFrom(in));
            getActiveProjectTab().getWorkspace().showView(new AieArrayReportView(m_frankTab, solution));
        } catch (java.io.IOException ex) {
            HSystem.err("Cannot read " + chooser.getSelectedFile() + ": " + ex.getMessage());
        }
    }
}
