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
import ui.views.ProjectTab;
import ui.views.task.DesignTask;
import ui.views.task.OpenDesignTask;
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
        JMenuItem statusItem = new JMenuItem("Project Status");
        statusItem.addActionListener(e -> {
            menuBar.add(javax.swing.Box.createHorizontalGlue());
            menuBar.add(new ui.views.project.state.SyntheticaStateMonitor(this).getContainer());
            menuBar.revalidate();
        });
        menuBar.getMenu(2).add(statusItem);
        JMenuItem saveConstrItem = new JMenuItem("Save Constraints...");
        saveConstrItem.addActionListener(e -> new ui.views.task.OverwriteConstraintsDialog(getActiveProjectTab(), true).showDialog());
        fileMenu.insert(saveConstrItem, fileMenu.getItemCount() - 1);
        JMenuItem staleItem = new JMenuItem("Out-of-date Details...");
        staleItem.addActionListener(e -> {
            java.util.HashMap<ui.data.experiment.run.ExpRun, ui.data.stale.StaleReasons> reasons = new java.util.HashMap<>();
            for (ui.data.experiment.run.ExpRun run : new ui.data.experiment.run.ExpRun[] {m_project.getCurrSynthRun(), m_project.getCurrImplRun()}) {
                if (run != null && run.isStale()) {
                    reasons.put(run, run.getStaleReasons());
                }
            }
            ui.views.StaleAction action = new ui.views.StaleMoreAction(reasons, m_planAheadTab, "Runs Out-of-date").getAction();
            if (action != null) {
                action.actionPerformed(new ActionEvent(getActiveProjectTab().getWorkspace(), ActionEvent.ACTION_PERFORMED, "details"));
            }
        });
        menuBar.getMenu(2).add(staleItem);
        JMenu flowMenu = new JMenu("Flow");
        for (DesignTask task : DesignTask.values()) {
            JMenuItem openItem = new JMenuItem("Open " + task.getDesignName());
            openItem.addActionListener(e -> new OpenDesignTask(m_planAheadTab, task, null));
            flowMenu.add(openItem);
        }
        menuBar.add(flowMenu);
        m_planAheadTab.putCommand(RDICommands.SETTINGS, new ui.views.cmdhandler.VivadoSettingsCmdHandler(m_planAheadTab));
        JMenu toolsMenu = m_menuMgr.createCommandMenu("Tools", m_planAheadTab, RDICommands.SETTINGS);
        JMenuItem editorStyleItem = new JMenuItem("Editor Fonts and Colors...");
        editorStyleItem.addActionListener(e -> new ui.views.cmdhandler.ChangeEditorStyle(getActiveProjectTab()).runCommand());
        toolsMenu.add(editorStyleItem);
        menuBar.add(toolsMenu);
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
}
