/*
 * Abstract base panel for views that live inside JIDE dockable frames. Each constructor calls
 * _init, which names the panel, builds the dockable-frame listener, registers the view for STR
 * recording, restores a saved floating-window rectangle from user preferences, and subscribes to
 * component and theme events. initTabbedPane connects a document pane or tabbed pane so that tab
 * changes update the frame title and the toolbar, and can hide the frame when no tab is left.
 * getComponentPopupMenu and viewClosing pass STR events to HSTRUtils, and getRobotCommand turns
 * the pending mouse event into a select-view command or else a close-view command. cleanup sets
 * the dead flag and then detaches the view; the component listeners and painting check that flag.
 */
package ui.views;

import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.docking.FrameFloatingContainer;
import com.jidesoft.docking.event.DockableFrameAdapter;
import com.jidesoft.docking.event.DockableFrameEvent;
import com.jidesoft.docking.event.DockableFrameListener;
import com.jidesoft.document.DocumentPane;
import com.jidesoft.document.IDocumentGroup;
import com.jidesoft.document.TdiGroup;
import com.jidesoft.swing.JideSwingUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.print.Printable;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ui.PlanAhead;
import ui.frmwork.UserPreferences;
import ui.frmwork.cmd.CommandHandler;
import ui.frmwork.cmd.RDICommands;
import ui.frmwork.event.HEvent;
import ui.frmwork.event.HEventListener;
import ui.frmwork.resource.HResource;
import ui.frmwork.resource.iResourceComponent;
import ui.frmwork.shortcut.HShortcutManager;
import ui.frmwork.str.HSTRUtils;
import ui.frmwork.str.iSTRComponent;
import ui.frmwork.str.robot.HRobotUtils;
import ui.toplevel.MainDockableBarHolder;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.help.QuickHelp;
import ui.utils.swing.HOptionPane;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.tabbedpane.HDocumentPane;
import ui.utils.swing.tabbedpane.HTabbedPane;
import ui.utils.swing.toolbar.HToolBar;
import ui.utils.time.HTimeUtils;
import ui.views.workspace.BaseWorkspace;

public abstract class HInternalFrame extends HPanel implements iResourceComponent, iSTRComponent {

   /**
    * Base title. The updateTitle overloads build the docked frame's title from it and the selected
    * tab name.
    */
   private String m_title;

   private String m_caption;

   /**
    * Created in _installListeners and only handed out by getDockableFrameListener; it just
    * forwards activation, deactivation and docking to the overridable hooks.
    */
   private DockableFrameListener m_listener;

   protected HToolBar            m_toolBar;

   protected BaseTab             m_baseTab;

   private String                m_workspaceName;

   private String                m_workspaceTitle;

   protected UserPreferences     m_prefs;

   protected View                m_viewType;

   /**
    * Set by cleanup; after that, paintComponent skips painting and the component listener stops
    * saving geometry and stops lazy loading.
    */
   public boolean                m_isDead           = false;

   /**
    * Cached docking manager, set by initTabbedPane or filled from the base tab on the first
    * getDockingManager call.
    */
   private DockingManager        m_dockingManager;

   /**
    * Set through updateDockableFrame; when it is null, getDockableFrame looks the frame up
    * instead.
    */
   private DockableFrame         m_dockableFrame;

   private HResource             m_resource;

   /**
    * When false, viewClosing records nothing.
    */
   private boolean               m_isRecordCloseView = true;

   private boolean               m_updateGuiOnTabChange = true;

   private boolean               m_isFloatable = true;

   private boolean               m_isTileable = true;

   private boolean               m_isMaximizable = true;

   /**
    * Last known floating bounds, either restored in _init when they fit on screen or captured by
    * saveFloatingWindowRect.
    */
   private Rectangle             m_savedFloatingWindowRect;

   /**
    * Runnable passed to HSTRUtils.processSTREvent whenever this view records an event.
    */
   public Runnable               m_strRunnable;

   /**
    * Set only while getComponentPopupMenu runs processSTREvent; getRobotCommand clears it on use,
    * so it affects at most one command.
    */
   private MouseEvent            m_lastStrMouseEvent;

   /**
    * Guards lazyLoad so that it is scheduled at most once per instance.
    */
   private boolean               m_hasLazyLoaded;

   /**
    * Set by the theme listener and cleared in paintComponent, which runs updateComponentTreeUI
    * once per theme change.
    */
   protected boolean             m_updateUI;

   /**
    * Kept so cleanup can remove the same listener instance from PlanAhead.
    */
   private HEventListener        m_themeChangeListener;

   /* Runs the tab's "unselect all" command if it is available */
   private class _UnselectAllAction extends AbstractAction {
      public void actionPerformed(ActionEvent e) {
         // Needs a live base tab; cleanup sets m_baseTab to null.
         CommandHandler cmdHandler = m_baseTab.findCommand(RDICommands.UNSELECT_ALL);
         if (cmdHandler != null && cmdHandler.canRunCommand()) {
            cmdHandler.runCommand();
         }
      }
   }

   /**
    * The title defaults to the view type's name. viewType must be non-null here and in _init,
    * because the preference key is built from its name.
    */
   public HInternalFrame(View viewType, BaseTab tab) {
      m_title = viewType.getName();
      m_viewType = viewType;
      m_baseTab = tab;
      _init();
   }

   /**
    * Same as the other constructor, but with an explicit title. The preference key still comes
    * from viewType's name, so viewType must be non-null.
    */
   public HInternalFrame(View viewType, BaseTab tab, String title) {
      m_title = title;
      m_viewType = viewType;
      m_baseTab = tab;
      _init();
   }

   public boolean canPrint() {
      return getPrintable() != null;
   }

   @Override
   public void cleanup() {
      // Set first so that component events and paints arriving during teardown are ignored.
      m_isDead = true;

      if (HSystem.upgradeLookAndFeel() && m_themeChangeListener != null) {
         PlanAhead.sharedInstance().removeEventListener(m_themeChangeListener);
      }

      SwingUtils.removeAllListeners(this);
      // Must run before m_dockableFrame is set to null, because it clears the frame's remembered
      // focus owner.
      resetFocus();

      if (m_toolBar != null) {
         m_toolBar.cleanup();
      }

      m_toolBar = null;
      m_baseTab = null;

      if (m_dockableFrame != null) {
         // Detaches this panel from the frame's content pane before the frame reference is
         // dropped.
         m_dockableFrame.getContentPane().remove(this);
      }

      m_dockingManager = null;
      m_dockableFrame = null;
      m_listener = null;

      if (HShortcutManager.hasShortcutManager()) {
         HShortcutManager.sharedInstance().unregisterShortcutForContainer(this);
      }

      super.cleanup();
      // Child components are removed only after the superclass cleanup has run.
      removeAll();
   }

   public void lazyLoad() {

   }

   public boolean forceHide() {
      return false;
   }

   public void frameActivated() {

   }

   public void frameDeactivated() {

   }

   public void frameDocked(DockableFrameEvent event) {

   }

   public BaseTab getBaseTab() {
      return m_baseTab;
   }

   public BaseWorkspace getWorkspace() {
      return m_baseTab != null ? m_baseTab.getWorkspace() : null;
   }

   @Override
   public JPopupMenu getComponentPopupMenu() {
      // Records a view selection unless the last robot command contains both "selectView" and
      // "Popup Trigger", which avoids recording the same popup twice. The synthetic mouse event is
      // a single-click popup trigger at a fixed point on this panel. It exists only during the
      // processSTREvent call, so a getRobotCommand made inside that call yields a select-view
      // command.
      String previousCommand = HRobotUtils.getLastCommand();

      // Record a view selection unless the last robot command was already this popup trigger
      if (!Strings.isValid(previousCommand) || !previousCommand.contains("selectView")
            || !previousCommand.contains("Popup Trigger")) {
         m_lastStrMouseEvent = new MouseEvent(this, 0, HTimeUtils.now(), 0,
               75, 75, 1, true);
         HSTRUtils.processSTREvent(m_strRunnable, false);
      }

      m_lastStrMouseEvent = null;

      return super.getComponentPopupMenu();
   }

   public DockableFrame getDockableFrame() {
      DockableFrame frame = m_dockableFrame;

      // Fall back to a lookup by view name, then to the enclosing DockableFrame
      if (frame == null) {
         // First fallback: the docking manager's frame registered under the view type's name.
         frame = getDockingManager() != null ? getDockingManager().getFrame(m_viewType.getName())
               : null;
         if (frame == null) {
            // Last fallback: the nearest DockableFrame ancestor in the Swing hierarchy, or null
            // when the view is not inside one.
            frame = (DockableFrame) SwingUtilities.getAncestorOfClass(DockableFrame.class, this);
         }
      }

      return frame;
   }

   public DockableFrameListener getDockableFrameListener() {
      return m_listener;
   }

   public DockingManager getDockingManager() {
      // Returns null while neither initTabbedPane nor a base tab has supplied a manager. Once
      // cached, the value is not refreshed after a base tab change.
      if (m_dockingManager == null && getBaseTab() != null) {
         m_dockingManager = getBaseTab().getDockingManager();
         return m_dockingManager;
      }

      return m_dockingManager;
   }

   public String getUniqueDocumentName() {
      return null;
   }

   public String getHelpKey() {
      return getTitle();
   }

   public MainDockableBarHolder getMainWindow() {
      return m_baseTab != null ? m_baseTab.getMainWindow() : null;
   }

   public Printable getPrintable() {
      return null;
   }

   public HResource getResource() {
      return m_resource;
   }

   public String getRobotCommand() {
      // Consumes the pending popup event, so only the first call after getComponentPopupMenu
      // returns a select-view command; later calls fall back to a close-view command.
      if (m_lastStrMouseEvent != null) {
         String cmd = HRobotUtils.generateSelectViewCommand(this, m_lastStrMouseEvent);
         m_lastStrMouseEvent = null;
         return cmd;
      }

      return HRobotUtils.generateCloseViewCommand(this);
   }

   public Rectangle getSavedFloatingWindowRect() {
      return m_savedFloatingWindowRect;
   }

   public String getSelectedText() {
      return null;
   }

   public String getTitle() {
      return m_title;
   }

   public String getCaption() {
      return m_caption;
   }

   public Icon getIcon() {
      return null;
   }

   public HToolBar getToolbar() {
      return m_toolBar;
   }

   // return just in time the Frame or Window that owns the InternalFrame
   public Window getTopLevelFrame() {
      // Before the panel is shown in a window, this falls back to the window holding the main
      // window, and returns null when there is no base tab either.
      Window window = SwingUtilities.windowForComponent(this);
      return window != null ? window : m_baseTab != null ? JideSwingUtilities
            .getWindowForComponent(m_baseTab.getMainWindow()) : null;
   }

   public View getViewType() {
      return m_viewType;
   }

   public String getWorkspaceName() {
      return m_workspaceName;
   }

   public String getWorkspaceTitle() {
      return m_workspaceTitle;
   }

   public void hideDockableFrame() {
      // Assumes the view is in a dockable frame; a null frame causes a NullPointerException. The
      // frame is hidden by the view name, like the other lookups.
      getDockableFrame().getDockingManager().hideFrame(m_viewType.getName());
   }

   protected boolean hideWhenAllTabsAreClosed() {
      return true;
   }

   public void initSTRComponentListener(Runnable r) {
      m_strRunnable = r;
   }

   protected void initTabbedPane(final HDocumentPane pane, DockingManager dockingManager) {
      // The given manager replaces any cached one, so later title updates and hiding use it.
      m_dockingManager = dockingManager;

      // Listener for updating the title for the HDocumentPane
      // ------------
      pane.addTabListener(new Runnable() {
         @Override
         public void run() {
            updateTitle(pane);

            // Hides the frame when the last document closes, unless a subclass overrides
            // hideWhenAllTabsAreClosed to return false.
            if (pane.getDocumentCount() == 0) {
               if (getDockingManager() != null && hideWhenAllTabsAreClosed()) {
                  getDockingManager().hideFrame(m_viewType.getName());
               }
            }

            updateToolbar();
         }
      });
   }

   protected void initTabbedPane(final HTabbedPane pane, DockingManager dockingManager) {
      m_dockingManager = dockingManager;

      // A negative selected index means no tab is left. In that case the frame may be hidden, and
      // the toolbar is only refreshed while some tab is selected.
      pane.addChangeListener(new ChangeListener() {
         public void stateChanged(ChangeEvent e) {
            updateTitle(pane);

            if (pane.getSelectedIndex() < 0) {
               if (getDockingManager() != null && hideWhenAllTabsAreClosed()) {
                  getDockingManager().hideFrame(m_viewType.getName());
               }
            } else {
               updateToolbar();
            }
         }
      });

      pane.addContainerListener(new ContainerListener() {
         public void componentAdded(ContainerEvent e) {
            // Deferred with invokeLater so the title is read after the current event has finished
            // the addition or removal.
            SwingUtilities.invokeLater(() -> updateTitle(pane));
         }

         public void componentRemoved(ContainerEvent e) {
            SwingUtilities.invokeLater(() -> updateTitle(pane));
         }
      });

      // Also rebuilds the title when the pane fires "indexForTitle".
      pane.addPropertyChangeListener("indexForTitle", new PropertyChangeListener() {
         public void propertyChange(PropertyChangeEvent evt) {
            updateTitle(pane);
         }
      });
   }

   public boolean isDead() {
      return m_isDead;
   }

   public boolean isEmpty() {
      return false;
   }

   public boolean isInvalid() {
      return false;
   }

   public boolean isLazyLoad() {
      return m_viewType != null ? m_viewType.isLazyLoad() : false;
   }

   public boolean hasLazyLoaded() {
      return m_hasLazyLoaded;
   }

   public boolean isTitleValid(String title, boolean displayWarning) {
      // Returns whether the title passes Strings.isValid; the warning dialog is shown only when it
      // fails and displayWarning is true.
      boolean valid = Strings.isValid(title);
      if (!valid && displayWarning) {
         HOptionPane.showMessageDialog(this, "The title is not valid", "Change Title",
               2);
      }
      return valid;
   }

   public boolean isUpdateGuiOnTabChange() {
      return m_updateGuiOnTabChange;
   }

   private void _nameView() {
      String name = "PlanAheadTab";
      // For example, a title of "Messages" gives the component name "PlanAheadTabMessages".
      setName(name + m_title);
   }

   public boolean okToClose() {
      return true;
   }

   protected void paintComponent(Graphics g) {
      if (m_updateUI) {
         // The flag is cleared before the tree update, so a repaint triggered by
         // updateComponentTreeUI does not start it again.
         m_updateUI = false;
         SwingUtilities.updateComponentTreeUI(this);
      }

      if (!m_isDead) {
         super.paintComponent(g);
      }
   }

   public void paintNow() {
      Dimension dim = getSize();
      // Paints the whole panel right away instead of queuing a repaint.
      paintImmediately(0, 0, dim.width, dim.height);
   }

   public void processKeyEvent(KeyEvent evt) {
      super.processKeyEvent(evt);
   }

   public void refresh() {

   }

   public void resetFocus() {
      if (m_dockableFrame != null) {
         // Stops the dockable frame from giving focus back to a component of this view later.
         m_dockableFrame.setLastFocusedComponent(null);
      }
   }

   protected void revalidateTab() {
      // Deferred to a later event. Each step checks for null, because the view may have been
      // cleaned up or the workspace may lack a document pane or a group named after this
      // workspace.
      SwingUtilities.invokeLater(() -> {
         if (m_baseTab == null) {
            return;
         }

         BaseWorkspace workspace = m_baseTab.getWorkspace();
         DocumentPane docPane = workspace != null ? workspace.getDocumentPane() : null;
         IDocumentGroup docGroup = docPane != null ? docPane.getDocumentGroup(getWorkspaceName())
               : null;

         if (docGroup instanceof TdiGroup) {
            ((TdiGroup) docGroup).revalidate();
            ((TdiGroup) docGroup).repaint();
         }
      });
   }

   public void saveFloatingWindowRect() {
      Frame topFrame = SwingUtils.getTopLevelFrame(this);
      // Only a floating view is recorded; docked views leave the saved rectangle and the
      // preference unchanged.
      if (!(topFrame instanceof FrameFloatingContainer)) {
         return;
      }

      int x = topFrame.getLocation().x;
      int y = topFrame.getLocation().y;
      m_savedFloatingWindowRect = new Rectangle(x, y, topFrame.getWidth(), topFrame.getHeight());

      // Persisted under the per-view key, so _init can restore it the next time the view is built.
      UserPreferences.sharedInstance().setRectPreference(_getFloatingWindowPref(),
            m_savedFloatingWindowRect);
   }

   public void setBaseTab(BaseTab tab) {
      m_baseTab = tab;
      if (m_toolBar != null) {
         m_toolBar.setBaseTab(tab);
      }
   }

   public void setDockableFrameTitle(String title) {
      setTitle(title);
      // The dockable frame's title is only changed when a frame has been set through
      // updateDockableFrame; m_title changes either way.
      if (m_dockableFrame != null) {
         m_dockableFrame.setTitle(title);
      }
   }

   public void setFloatable(boolean isFloatable) {
      // Stored before the frame check so that isFloatable reports the request even when no frame
      // exists yet.
      m_isFloatable = isFloatable;

      if (getDockableFrame() == null) {
         // the dockable frame may not exist yet
         return;
      }
      
      getDockableFrame().setFloatable(isFloatable);
   }

   public boolean isFloatable() {
      return m_isFloatable;
   }

   public void setTileable(boolean isTileable) {
      m_isTileable = isTileable;
   }

   public boolean isTileable() {
      return m_isTileable;
   }

   public void setMaximizable(boolean isMaximizable) {
      m_isMaximizable = isMaximizable;
   }

   public boolean isMaximizable() {
      return m_isMaximizable;
   }

   public void setRecordCloseView(boolean isRecordCloseView) {
      m_isRecordCloseView = isRecordCloseView;
   }

   public void setResource(HResource resource) {
      m_resource = resource;
      // Renames the panel from the resource only when the current name fails Strings.isValid.
      if (resource != null && !Strings.isValid(getName())) {
         setName(resource.getEnumName());
      }
   }

   public void setCaption(String caption) {
      m_caption = caption;
      // Help is re-enabled after each caption change, and likewise after each title change in
      // setTitle.
      QuickHelp.sharedInstance().enableHelp(this);
   }

   public void setTitle(String title) {
      m_title = title;
      QuickHelp.sharedInstance().enableHelp(this);
   }

   public void setUpdateGuiOnTabChange(boolean b) {
      m_updateGuiOnTabChange = b;
   }

   public void setWorkspaceName(String viewName) {
      m_workspaceName = viewName;
   }

   public void setWorkspaceTitle(String title) {
      m_workspaceTitle = title;
   }

   public void takeScreenCapture(boolean isMaximize, String pngFileName) {
      if (isMaximize) {
         // Maximizing the active window and the workspace is best effort; any exception is ignored
         // and the capture still happens.
         try {
            JFrame activeFrame = (JFrame) HSystem.getActiveTopLevelWindow();
            SwingUtils.maximizeFrame(activeFrame);
            BaseWorkspace baseWorkspace = getBaseTab().getWorkspace();
            if (!baseWorkspace.isMaximized()) {
               baseWorkspace.toggleMaximizeWorkspace(false);
            }
         } catch (Exception e) {
            // maximizing is best effort; capture anyway
         }
      }

      // The capture is deferred to a later event, after the maximize calls above have been issued.
      // The window restored afterwards is whatever is active at that moment.
      SwingUtilities.invokeLater(() -> {
         takeScreenCapture(pngFileName);

         if (isMaximize) {
            SwingUtils.unMaximizeFrame((JFrame) HSystem.getActiveTopLevelWindow());
         }
      });
   }

   public void updateDockableFrame(DockableFrame frame) {
      m_dockableFrame = frame;
   }

   protected void updateTitle(HDocumentPane pane) {
      // For example, title "Reports" with the selected document "Timing" gives "Reports - Timing";
      // with no selected tab, it stays "Reports".
      String caption = m_title;
      if (pane != null && pane.getSelectedTab() != null) {
         caption += " - " + pane.getSelectedTabName();
      }
      updateTitle(caption);
   }

   protected void updateTitle(HTabbedPane pane) {
      // For example, title "Reports" with index 1 titled "Paths" gives "Reports - Paths"; an index
      // of -1 keeps "Reports".
      int idx = pane.getSelectedIndex();
      String caption = m_title;
      if (idx >= 0) {
         caption += " - " + pane.getTitleAt(idx);
      }
      updateTitle(caption);
   }

   protected void updateTitle(String title) {
      if (getDockingManager() == null) {
         return;
      }

      // The frame is looked up by view name rather than through m_dockableFrame; nothing happens
      // without a docking manager or a frame of that name.
      DockableFrame dockableFrame = getDockingManager().getFrame(m_viewType.getName());

      if (dockableFrame != null) {
         dockableFrame.setTitle(title);
      }
   }

   public void updateToolbar() {
      if (m_toolBar != null) {
         // Only the toolbar's separators are refreshed here.
         m_toolBar.updateSeparators();
      }
   }

   public void viewActivated() {

   }

   public void viewClosed() {

   }

   public void viewClosing() {
      if (!m_isRecordCloseView) {
         return;
      }

      String lastCommand = HRobotUtils.getLastCommand();
      // Nothing is recorded when no valid close command can be generated for this view.
      String cmd = HRobotUtils.generateCloseViewCommand(this);

      if (!Strings.isValid(cmd)) {
         return;
      }

      // Skip recording a repeated close, or a close that follows a recent layout command

      if (Strings.isValid(lastCommand)
            && (cmd.equals(lastCommand) || lastCommand.toLowerCase().contains("layout")
                  && HRobotUtils.isLastCommandLessThan(15f))) {
         // && binds tighter than ||, so the close is skipped when it repeats the last command
         // exactly, or when the last command mentions "layout" (in any case) and
         // isLastCommandLessThan(15f) is true.
         return;
      }

      HSTRUtils.processSTREvent(m_strRunnable, true);
   }

   public void viewDeactivated() {

   }

   public void viewOpened() {

   }

   public void processComponentHidden() {
   }

   public void processComponentShown() {
   }

   public void processComponentResized() {
   }

   public void processComponentMoved() {
   }

   private void _init() {
      m_prefs = UserPreferences.sharedInstance();

      // Order matters: the name and the dockable-frame listener are set up before preferences and
      // the resource are read.
      setLayout(new BorderLayout());
      _nameView();
      _installListeners();

      m_resource = m_viewType != null ? m_viewType.getResource() : null;

      Rectangle rect = m_prefs.getRectPreference(_getFloatingWindowPref(), null);
      if (rect != null) {
         Dimension size = SwingUtils.getScreenSize();
         // The saved rectangle is kept only if it lies fully on screen and both sides exceed 25.
         // On a 1920x1080 screen, (100,100,800,600) passes because 900<1920 and 700<1080;
         // (1500,100,600,400) fails because 2100 is not less than 1920, so the field stays null.
         if (rect.x >= 0 && rect.y >= 0 && rect.width > 25 && rect.height > 25
               && rect.x + rect.width < size.width && rect.y + rect.height < size.height) {
            m_savedFloatingWindowRect = rect;
         }
      }

      addComponentListener(new ComponentListener() {

         public void componentHidden(ComponentEvent e) {
            processComponentHidden();
         }

         // Moves and resizes of a live view update the saved floating bounds, which only changes
         // anything while the view floats; the subclass hook runs even for a dead view.
         public void componentMoved(ComponentEvent e) {
            if (!isDead()) {
               saveFloatingWindowRect();
            }
            processComponentMoved();
         }

         public void componentResized(ComponentEvent e) {
            if (!isDead()) {
               saveFloatingWindowRect();
            }
            processComponentResized();
         }

         public void componentShown(ComponentEvent e) {
            if (isDead()) {
               /* Ignore ComponentEvents for this view that are dead. */
               return;
            }

            // The flag is set before scheduling, so a second show before the deferred lazyLoad
            // runs does not queue another load.
            if (isLazyLoad() && !hasLazyLoaded()) {
               m_hasLazyLoaded = true;
               SwingUtilities.invokeLater(() -> lazyLoad());
            }

            processComponentShown();
         }

      });

      QuickHelp.sharedInstance().enableHelp(this);

      if (HSystem.upgradeLookAndFeel()) {
         // Registered only under the upgraded look and feel, matching the removal in cleanup.
         PlanAhead.sharedInstance().addEventListener(m_themeChangeListener = new HEventListener() {

            public void handleEvent(HEvent event) {
               // For events of type 247, the next paint refreshes the component tree UI, and
               // subclasses get the themeChanged hook right away.
               if (event.getType() == 247) {
                  m_updateUI = true;
                  themeChanged();
               }
            }
         });
      }
   }

   protected void themeChanged() {

   }

   private String _getFloatingWindowPref() {
      // replace spaces and slashes in the view name with underscores
      String name = "FLOATING_WINDOW_LOC_AND_SIZE_" + m_viewType.getName().replace(" ", "_");
      return name.replace("/", "_");
   }

   private void _installListeners() {
      m_listener = new DockableFrameAdapter() {
         public void dockableFrameActivated(DockableFrameEvent e) {
            frameActivated();
         }

         public void dockableFrameDeactivated(DockableFrameEvent e) {
            frameDeactivated();
         }

         public void dockableFrameDocked(DockableFrameEvent event) {
            frameDocked(event);
         }
      };

      // Registers the view with HSTRUtils.
      HSTRUtils.registerComponent(this);
   }
}
