/*
 * Base class for a main-window tab. It holds the tab's command handlers keyed by command name, its
 * tool mode and drag-and-drop mode with listeners told of changes, the shortcut targets it
 * registers, and its docking manager and workspace. Handlers are added with putCommand, bound to
 * menu commands by full name, and then initialized either inline or on a worker thread. Switching
 * layouts first sets the layout name and then reloads the docking and workspace document layouts
 * from the files the layouts manager gives for that name. cleanup unregisters shortcuts, cleans
 * the workspace and handlers, drops references and marks the tab dead.
 */
package ui.views;

import com.jidesoft.docking.DockableFrame;
import com.jidesoft.document.DocumentComponent;
import com.jidesoft.document.DocumentPane;
import com.jidesoft.swing.JideSwingUtilities;
import com.jidesoft.swing.JideTabbedPane;
import com.jidesoft.swing.LayoutPersistence;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.Icon;
import javax.swing.JComponent;

import ui.data.Highlight;
import ui.data.Selectable;
import ui.data.SelectionMgr;
import ui.data.chipscope.DebugProbeManager;
import ui.frmwork.HSwingWorker;
import ui.frmwork.cmd.CommandHandler;
import ui.frmwork.cmd.CommandName;
import ui.frmwork.cmd.MenuCommand;
import ui.frmwork.resource.HResource;
import ui.frmwork.shortcut.HShortcutManager;
import ui.frmwork.shortcut.ShortcutTarget;
import ui.frmwork.shortcut.ShortcutTargetAdapter;
import ui.icon.HIcon;
import ui.toplevel.MainDockableBarHolder;
import ui.toplevel.MainWinMenuMgr;
import ui.toplevel.MainWinToolbarMgr;
import ui.toplevel.MainWindowUtils;
import ui.utils.HSystem;
import ui.utils.ModeListener;
import ui.utils.RDIToolMode;
import ui.utils.ToolMode;
import ui.utils.collection.HCollectionUtils;
import ui.utils.jide.HJideUtils;
import ui.utils.swing.ComponentFinder;
import ui.utils.swing.tabbedpane.HTabbedPane;
import ui.views.workspace.BaseWorkspace;

/**
 * Subclasses must supply addFrames and getActiveView. Most other getters return null, false or
 * empty defaults for subclasses to override.
 */
public abstract class BaseTab {

  ////////////////////////////////////////////////////////////////////////////////////////////////////
  // CONSTANTS

  private static final String PLANAHEAD_TAB = "Planahead_Tab";
  /**
   * createWorkspace returns null by default, so a subclass must assign this field. cleanup sets it
   * back to null after cleaning it.
   */
  protected BaseWorkspace m_workspace;
  /**
   * Only cleanup sets this flag, and it is never cleared. CommandProxy reads it through the
   * handler's tab so that a shortcut does nothing once the tab is gone.
   */
  private boolean m_isDead;
  private String m_name;
  /**
   * Assigning this public field directly skips listener notification; only setMode notifies the
   * listeners.
   */
  public ToolMode m_mode;
  public ToolMode m_dndMode;
  /**
   * Set by setLayoutState and used as the lookup name for both the docking layout file and the
   * workspace layout file.
   */
  protected String m_layoutName;
  private HDockableFrame.HDockingManager m_dockingManager;

  ////////////////////////////////////////////////////////////////////////////////////////////////////
  // MEMBER VARIABLES

  private HashMap<CommandName, CommandHandler> m_commandHandlersHM = new HashMap<CommandName, CommandHandler>(1000);
  /**
   * Listeners are called in the order they were added, and the same listener may be added more
   * than once.
   */
  private ArrayList<ModeListener> m_modeListenersList = new ArrayList<ModeListener>();
  protected MainDockableBarHolder m_mainWindow;
  /**
   * Each registered target is kept here so that cleanup can unregister it from the shared shortcut
   * manager.
   */
  private Collection<ShortcutTarget> m_shortcuts = new HashSet<ShortcutTarget>();

  ////////////////////////////////////////////////////////////////////////////////////////////////////
  // CONSTRUCTION / LIFE CYCLE

  public BaseTab(MainDockableBarHolder mainWindow) {
    m_mainWindow = mainWindow;
    // Every tab starts with the same default name until a subclass calls setName.
    setName(PLANAHEAD_TAB);
  }

  public String getName() {
    return m_name;
  }

  public void setName(String name) {
    m_name = name;
  }

  public HDockableFrame.HDockingManager getDockingManager() {
    return m_dockingManager;
  }

  public void setDockingManager(HDockableFrame.HDockingManager dockingManager) {
    m_dockingManager = dockingManager;
  }

  protected BaseWorkspace createWorkspace() {
    return null;
  }

  protected abstract void addFrames();

  /**
   * @return a null instance of an SelectionMgr
   */
  public SelectionMgr getSelectionMgr() {
    return null;
  }

  /**
   * @return a null instance of an Highlight
   */
  public Highlight getHighlight() {
    return null;
  }

  public Icon getIconForObject(Selectable firstObj, boolean getSelected) {
    return null;
  }

  /**
   * @return true if it is a ProgramDebugTab
   */
  public boolean isProgramDebugTab() {
    return (this instanceof ProgramDebugTab);
  }

  /**
   * Save layout data
   * 
   * @param layout
   */
  public void saveLayoutData(byte[] layout) {
  }

  public void saveWorkspaceLayoutData(byte[] layout) {
  }

  /**
   * @return null
   */
  public byte[] getSavedLayoutData() {
    return null;
  }

  /**
   * @return null
   */
  public byte[] getSavedWorkspaceLayoutData() {
    return null;
  }

  /**
   * Get the docked view
   * 
   * @param view - view
   * @return null
   */
  public HInternalFrame getDockedView(View view) {
    return null;
  }

  public void cleanup() {
    for (final ShortcutTarget target : m_shortcuts) {
      HShortcutManager.sharedInstance().unregisterShortcutTarget(target);
    }
    m_shortcuts.clear();
    m_modeListenersList.clear();
    if (m_workspace != null) {
      m_workspace.cleanup();
      m_workspace = null;
    }
    clearCommandHandlers();
    m_dockingManager = null;
    m_mainWindow = null;
    m_isDead = true;
  }

  /**
   * @return true if dead
   */
  public boolean isDead() {
    return m_isDead;
  }

  // ////////////////////////////////////////////////////////////////////////////////////////////
  // /
  // CONFIGURATION

  public void putCommand(CommandName cmdName, CommandHandler ch) {
    // A second put for an equal command name replaces the earlier handler in the map. The handler
    // is then told the name it is registered under.
    m_commandHandlersHM.put(cmdName, ch);
    ch.setCommandName(cmdName);
  }

  /**
   * Assign command handlers
   * 
   * @param menuCommands - menu commands
   */
  public void assignCommandHandlers(HashMap<String, MenuCommand> menuCommands) {
    // Menu commands are looked up by the command name's full-name string, not by the CommandName
    // object. Handlers with no matching menu command stay unbound.
    Set<CommandName> keys = m_commandHandlersHM.keySet();
    for (CommandName key : keys) {
      MenuCommand menuCommand = menuCommands.get(key.getFullName());
      if (menuCommand != null) {
        CommandHandler commandHandler = m_commandHandlersHM.get(key);
        menuCommand.setCommandHandler(commandHandler);
      }
    }
  }

  /**
   * Clear command handler
   */
  protected void clearCommandHandlers() {
    Set<Map.Entry<CommandName, CommandHandler>> entries = m_commandHandlersHM.entrySet();
    // Each handler is cleaned up before the map is emptied, so no handler is dropped without its
    // cleanup call.
    for (Map.Entry<CommandName, CommandHandler> entry : entries) {
      CommandHandler handler = entry.getValue();
      handler.cleanup();
    }
    m_commandHandlersHM.clear();
  }

  protected void initializeCommandHandlers() {
    for (final CommandHandler ch : m_commandHandlersHM.values()) {
      // Worker threads are started and not awaited. Handlers initialized on a worker may therefore
      // still be initializing after this method returns, while the inline ones have already
      // finished.
      if (ch.shouldInitializeInWorkerThread()) {
        HSwingWorker swingWorker = new HSwingWorker(ch.getHandlerName()) {
          @Override
          public Object construct() throws InterruptedException {
            ch.initialize();
            return null;
          }

          @Override
          public void finished() {
          }
        };
        swingWorker.start();
      } else {
        ch.initialize();
      }
    }
  }

  ////////////////////////////////////////////////////////////////////////////////////////////////////
  // MAIN WINDOW ACCESSORS

  /**
   * @return main window
   */
  public MainDockableBarHolder getMainWindow() {
    return (m_mainWindow);
  }

  /**
   * @return the current workspace
   */
  public BaseWorkspace getWorkspace() {
    return m_workspace;
  }

  /**
   * refreshview
   */
  public void refreshViews() {
    // Delegates to the workspace, so a workspace must already be set.
    m_workspace.refreshViews();
  }

  public CommandHandler getCommand(CommandName cmdName) {
    return (findCommand(cmdName));
  }

  public CommandHandler findCommand(CommandName cmdName) {
    // A null name returns null instead of looking up a null key.
    if (cmdName == null) {
      return (null);
    }
    Object command = m_commandHandlersHM.get(cmdName);
    return ((CommandHandler) command);
  }

  public CommandHandler findCommand(String key) {
    // Linear scan over the map. If two command names share a key, which one matches depends on
    // HashMap iteration order.
    for (CommandName cmd : m_commandHandlersHM.keySet()) {
      if (cmd.getKey().equals(key)) {
        return (m_commandHandlersHM.get(cmd));
      }
    }
    return (null);
  }

  public CommandHandler findCommand(HResource resource) {
    for (CommandName cmd : m_commandHandlersHM.keySet()) {
      // Same linear scan as the key lookup, but it compares each command's resource with equals.
      if (cmd.getResource().equals(resource)) {
        return (m_commandHandlersHM.get(cmd));
      }
    }
    return (null);
  }

  public HResource findResource(CommandHandler handler) {
    // Reverse lookup from handler to resource. It compares by equals and returns the resource of
    // the first entry whose handler matches.
    Set<Map.Entry<CommandName, CommandHandler>> entrySet = m_commandHandlersHM.entrySet();
    for (Map.Entry<CommandName, CommandHandler> entry : entrySet) {
      if (entry.getValue().equals(handler)) {
        return entry.getKey().getResource();
      }
    }
    return null;
  }

  // ////////////////////////////////////////////////////////////////////////////////////////////
  // /
  // SHORTCUT COMMAND REGISTRATION

  static public class CommandProxy extends AbstractAction {

    /**
     * Held weakly so that a component's action map does not keep a handler alive after the tab
     * drops it.
     */
    private WeakReference<CommandHandler> m_cmd;

    public CommandProxy(CommandHandler cmd) {
      m_cmd = new WeakReference<CommandHandler>(cmd);
    }

    public void actionPerformed(ActionEvent e) {
      // The command runs only if the handler is still reachable, has a tab that is not dead, and
      // reports that it can run. Otherwise the action is silently ignored.
      CommandHandler ch = m_cmd.get();
      if (ch != null) {
        if ((ch.getBaseTab() != null) && !ch.getBaseTab().isDead()) {
          if (ch.canRunCommand()) {
            ch.runCommand();
          }
        }
      }
    }
  }

  public void addShortcut(CommandName cmd, JComponent component) {
    // A null component registers nothing and records no target.
    if (component == null) return;
    ActionMap am = component.getActionMap();
    String keyword = cmd.getKey();
    // The action map entry is keyed by the command key. If findCommand finds no handler, the proxy
    // holds null and never runs anything.
    am.put(keyword, new CommandProxy(findCommand(cmd)));
    // For example, a command key "copy" gives the target name "copy_tab"; the target binds that
    // keyword to the component.
    String targetName = keyword + "_tab";
    HShortcutManager scmgr = HShortcutManager.sharedInstance();
    ShortcutTarget target = new ShortcutTargetAdapter(targetName, keyword, component);
    m_shortcuts.add(target);
    scmgr.registerShortcutTarget(target);
  }

  ////////////////////////////////////////////////////////////////////////////////////////////////////
  // MODE LISTENER REGISTRATION

  public void updateModeListeners() {
    for (ModeListener l : m_modeListenersList) {
      // Each listener receives the current mode, not the previous one.
      l.modeUpdated(m_mode);
    }
  }

  public void updateDndModeListeners() {
    for (ModeListener l : m_modeListenersList) {
      l.dndModeUpdated(m_dndMode);
    }
  }

  public void addModeListener(ModeListener listener) {
    m_modeListenersList.add(listener);
  }

  public void removeModeListener(ModeListener l) {
    if (HCollectionUtils.isValid(m_modeListenersList)) {
      m_modeListenersList.remove(l);
    }
  }

  public ToolMode getMode() {
    return m_mode;
  }

  public ToolMode getDndMode() {
    return m_dndMode;
  }

  public void setDndMode(ToolMode dndMode) {
    // Compared by reference, so setting the same mode again does not notify the listeners.
    if (m_dndMode != dndMode) {
      m_dndMode = dndMode;
      updateDndModeListeners();
    }
  }

  public void setMode(ToolMode mode) {
    if (m_mode != mode) {
      m_mode = mode;
      updateModeListeners();
    }
  }

  public void toggleMode(ToolMode mode) {
    // Calling toggle with the current mode returns the tab to SELECT_MODE; any other mode is set
    // as given. For example, with mode X active, toggleMode(X) gives SELECT_MODE and toggleMode(Y)
    // gives Y. Toggling SELECT_MODE while it is active leaves it active.
    mode = getMode() == mode ? RDIToolMode.SELECT_MODE : mode;
    setMode(mode);
  }

  ////////////////////////////////////////////////////////////////////////////////////////////////////
  // ACTIVE VIEW MANAGEMENT

  /**
   * Get the current frame
   * 
   * @return active Internal frame
   */
  public abstract HInternalFrame getActiveView();

  /**
   * @return active toplevel
   */
  public Window getTopLevelFrame() {
    // The window is taken from the first source available: the active view, then the window
    // holding the main window, then the system's active top-level window. After cleanup the main
    // window is null, so only the first and last apply.
    HInternalFrame activeView = getActiveView();
    return ((activeView != null) ? activeView.getTopLevelFrame()
        : (getMainWindow() != null) ? JideSwingUtilities.getWindowForComponent(getMainWindow()) : HSystem.getActiveTopLevelWindow());
  }

  ////////////////////////////////////////////////////////////////////////////////////////////////////
  // PROPERTIES DOCKABLEBAR ACCESS

  /**
   * @return null if not overridden
   */
  public PropertiesView getPropertiesView() {
    return (null);
  }

  public void showPropertiesView() {
  }

  /**
   * @return all base layout names
   */
  public Collection<String> getLayoutNames() {
    return new ArrayList<String>();
  }

  /**
   * @return custom layout names
   */
  public ArrayList<String> getCustomLayoutNames() {
    return MainWindowUtils.getWindowLayoutsMgr().getCustomLayoutNames();
  }

  /**
   * Reload layout from the disk .
   */
  public void reloadLayoutFromDisk() {
    // Unfloat all the windows to put all the docked views on the main dock
    // area.
    getDockingManager().unfloatAllViews();

    // Load the layout from the current layout file.
    String file = getLayoutFile();
    String workspaceFile = getWorkspaceLayoutFile();
    if (file != null) {
      // Layout data is loaded only when the file's version matches the layouts manager's version.
      // Unwanted frames are hidden in either case whenever a layout file name exists.
      if (HJideUtils.checkLayoutVersion(file, MainWindowUtils.getWindowLayoutsMgr().getLayoutVersion())) {
        m_dockingManager.loadLayoutDataFromFile(file);
      }
      m_dockingManager.hideUnwantedFrames();
    }

    if (workspaceFile != null) {
      // The workspace layout is applied only when its file exists on disk; otherwise the current
      // document pane is kept as it is.
      File f = new File(workspaceFile);
      if (f.exists()) {
        DocumentPane prevpane = getWorkspace().getDocumentPane();
        // The old pane's documents are snapshotted first, because createDocumentPane replaces the
        // workspace's pane before the layout is loaded.
        ArrayList<DocumentComponent> documentComponents = new ArrayList<DocumentComponent>();
        for (int i = 0; i < prevpane.getDocumentCount(); i++) {
          documentComponents.add(prevpane.getDocumentAt(i));
        }
        getWorkspace().createDocumentPane(documentComponents);
        DocumentPane pane = getWorkspace().getDocumentPane();
        LayoutPersistence loadFromDisk = pane.getLayoutPersistence();
        // Load only from the layout file, not from preferences
        loadFromDisk.setUsePref(false);
        loadFromDisk.loadLayoutDataFromFile(workspaceFile);
        for (DocumentComponent dc : documentComponents) {
          // Documents that the loaded layout already placed in the new pane are left alone. Each
          // remaining one is either closed in the old pane or opened in the new one, as
          // isCloseViewOnRefreshLayout decides.
          if (dc.getDocumentPane() != null && dc.getDocumentPane() == pane) {
            continue;
          }
          HInternalFrame view = (HInternalFrame) dc.getComponent();
          if (isCloseViewOnRefreshLayout(view)) {
            prevpane.closeDocument(dc.getName());
          } else {
            pane.openDocument(dc);
          }
        }
        // The old pane is disposed only after every remaining document has been closed or moved.
        prevpane.dispose();
      }
    }

    // Undo history is discarded so the reload cannot be undone step by step. This call and the
    // background update require the docking manager and workspace to be set.
    m_dockingManager.discardAllUndoEdits();
    m_workspace.updateBackground();
  }

  /**
   * Change layout
   * 
   * @param name - name of the layout to be selected
   */
  public void switchLayout(String name) {
    // The name must be set first, because reloadLayoutFromDisk reads the file names through
    // m_layoutName.
    setLayoutState(name);
    reloadLayoutFromDisk();
  }

  /**
   * Get layout file
   * 
   * @return file
   */
  protected String getLayoutFile() {
    // The current layout name is passed as is, even when null; the layouts manager decides the
    // result.
    return MainWindowUtils.getWindowLayoutsMgr().getLayoutFile(m_layoutName);
  }

  /**
   * Get layout file
   * 
   * @return file
   */
  protected String getWorkspaceLayoutFile() {
    return MainWindowUtils.getWindowLayoutsMgr().getWorkspaceLayoutFile(m_layoutName);
  }

  /**
   * true if shold close view on refresh. clients can overwrite.
   * 
   * @param view
   * @return true
   */
  protected boolean isCloseViewOnRefreshLayout(HInternalFrame view) {
    // By default every document left out of the loaded workspace layout is closed rather than
    // reopened.
    return true;
  }

  /**
   * Set layout state
   * 
   * @param viewLayout
   */
  public void setLayoutState(String viewLayout) {
    m_layoutName = viewLayout;
  }

  /**
   * @return layout name
   */
  public String getViewLayoutName() {
    return m_layoutName;
  }

  public void clearSavedLayout() {
  }

  /**
   * @return null if not overridden
   */
  public MainWinMenuMgr getMainMenuMgr() {
    return (null);
  }
  
  /**
   * @return null if not overridden
   */
  public MainWinToolbarMgr getToolbarMgr() {
    return (null);
  }

  public boolean checkBackgroundProgressBar() {
    // Checks for a long-running task against the window chosen by getTopLevelFrame.
    return HSystem.checkLongTaskRunning(getTopLevelFrame());
  }

  /**
   * @return null if not overridden
   */
  public HIcon getHIconForObject(Selectable object) {
    return (null);
  }

  public ArrayList<DockableFrame> getAllDockableFrames() {
    return getDockingManager().getAllDockableFrames();
  }

  public boolean isProgramDebug() {
    return (false);
  }

  public DebugProbeManager getDebugProbeManager() {
    return null;
  }

	/**
	 * Collects the tabbed panes of all dockable frames.
	 */
  public void initSTRTabbedPaneListener() {
		ArrayList<DockableFrame> frames = getDockingManager().getAllDockableFrames();
		ArrayList<Container> containers = new ArrayList<Container>();

		for (DockableFrame frame : frames) {
			containers.add(frame);
		}

		// Each dockable frame is treated as a root container, and every JideTabbedPane nested
		// anywhere beneath any of them is collected.
		ArrayList<Component> tabbedPanes = ComponentFinder.getAllDescendantsOfType(containers, JideTabbedPane.class);

		for (Component comp : tabbedPanes) {
			if (comp instanceof HTabbedPane) {
			}
		}

	}

  /**
   * @return true if the tab has a project open
   */
  public boolean hasProject() {
    return false;
  }
}
