/*
 * Builds a row of small fixed-size buttons that control a docked view: help, a hidden custom slot,
 * optional split buttons, minimize, maximize/restore, and, when close is allowed, float and close.
 * Each button picks its action by comparing its current icon, by identity, against the shared
 * look-and-feel icons, so swapping a button's icon changes its action, tooltip and component name
 * together. A click is deferred with invokeLater and routed to the abstract methods that
 * subclasses implement against the active view. Button names join a resource enum name with a key
 * taken from the enclosing dockable frame or tabbed pane, so the same button in two views gets two
 * different names.
 */
package ui.views;

import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.FrameContainer;
import com.jidesoft.swing.JideTabbedPane;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.SwingUtilities;
import javax.swing.plaf.UIResource;

import org.apache.commons.lang.StringUtils;

import ui.frmwork.resource.HResource;
import ui.frmwork.resource.iResourceComponent;
import ui.frmwork.str.HSTRUtils;
import ui.frmwork.str.robot.HRobotUtils;
import ui.resource.RDIResource;
import ui.utils.HSystem;
import ui.utils.help.QuickHelp;
import ui.utils.lnf.HLookAndFeel;
import ui.utils.swing.HToolTipUtils;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.button.HJideButton;
import ui.utils.swing.panel.HPanel;

/**
 * Panel holding the frame control buttons (help, split, minimize, maximize, float, close)
 *
 */
public abstract class FrameControlsPanel extends HPanel implements UIResource
{
  /**
   * Both sides are scaled from 20, and every button returns this one instance as its preferred,
   * minimum and maximum size, so FlowLayout gives each button exactly this square.
   */
  public static final Dimension BUTTON_SIZE = new Dimension( SwingUtils.scaleIconSize( 20 ), SwingUtils.scaleIconSize( 20 ) );
  /**
   * Extra height added in getPreferredSize on top of the height of the button row.
   */
  public static final int HEIGHT_ADJ = SwingUtils.scaleSize( 4.0f );

  /**
   * Fixed at construction; when false, init never creates the float and close buttons, so their
   * getters return null.
   */
  protected final boolean m_allowClose;
  /**
   * When false, the four split buttons are never created and their getters return null.
   */
  protected final boolean m_allowSplit;

  /**
   * Each button is created at most once, in init; which ones are non-null depends on the two flags
   * and on HSystem.showHelp().
   */
  private FrameControlsButton m_minimizeBtn;
  private FrameControlsButton m_maximizeBtn;
  private FrameControlsButton m_floatBtn;
  private FrameControlsButton m_closeBtn;
  private FrameControlsButton m_helpButton;
  private FrameControlsButton m_customBtn;
  private FrameControlsButton m_splitHorizontallyButton;
  private FrameControlsButton m_splitVerticallyButton;
  private FrameControlsButton m_changeOrientationButton;
  private FrameControlsButton m_unsplitButton;

  /**
   * Delegates with splitting disabled, so the initial maximize or restore icon comes from
   * isMaximized().
   */
  public FrameControlsPanel( boolean allowClose )
  {
    this( allowClose, false );
  }

  /**
   * isMaximized() is abstract and runs here, before any subclass field initialisers have run, so
   * an override must not rely on its own fields.
   */
  public FrameControlsPanel( boolean allowClose, boolean allowSplit )
  {
    super( new FlowLayout( FlowLayout.CENTER, 0, 0 ) );
    m_allowClose = allowClose;
    m_allowSplit = allowSplit;
    init( isMaximized() );
  }

  /**
   * Lets the caller give the initial maximized state instead of asking the subclass during
   * construction.
   */
  public FrameControlsPanel( boolean allowClose, boolean allowSplit, boolean isMaximized )
  {
    super( new FlowLayout( FlowLayout.CENTER, 0, 0 ) );
    m_allowClose = allowClose;
    m_allowSplit = allowSplit;
    init( isMaximized );
  }

  /**
   * The order of the add calls is the left-to-right display order under the FlowLayout: help,
   * custom, split group, minimize, maximize/restore, float, close.
   */
  @SuppressWarnings( "HardCodedStringLiteral" )
  private void init( boolean isMaximized )
  {
    // Not opaque, so the container behind the panel paints the background.
    setOpaque( false );

    if ( HSystem.showHelp() )
    {
      m_helpButton = new FrameControlsButton( HLookAndFeel.HELP_ICON, (HResource)null );
      add( m_helpButton );
    }

    // The null icon matches no branch in the action listener or in updateToolTip, so this button
    // does nothing and gets no name until a caller sets it up through getCustomButton.
    add( m_customBtn = new FrameControlsButton( null, (HResource)null ) );
    m_customBtn.setVisible( false );

    if ( m_allowSplit )
    {
      add( m_splitHorizontallyButton = new FrameControlsButton( HLookAndFeel.SPLIT_HORIZONTALLY_ICON, (HResource)null ) );
      add( m_splitVerticallyButton = new FrameControlsButton( HLookAndFeel.SPLIT_VERTICALLY_ICON, (HResource)null ) );
      add( m_changeOrientationButton = new FrameControlsButton( HLookAndFeel.CHANGE_ORIENTATION_ICON, (HResource)null ) );
      add( m_unsplitButton = new FrameControlsButton( HLookAndFeel.UNSPLIT_ICON, (HResource)null ) );
      // All four split buttons start hidden and stay hidden until made visible through their
      // getters.
      m_splitHorizontallyButton.setVisible( false );
      m_splitVerticallyButton.setVisible( false );
      m_changeOrientationButton.setVisible( false );
      m_unsplitButton.setVisible( false );
    }

    add( m_minimizeBtn = new FrameControlsButton( HLookAndFeel.MINIMIZE_ICON, (HResource)null ) );
    // MAXIMIZE_ICON and RESTORE_ICON both lead to toggleMaximizeView; only the tooltip and the
    // name differ between them.
    add( m_maximizeBtn = new FrameControlsButton( isMaximized ? HLookAndFeel.RESTORE_ICON : HLookAndFeel.MAXIMIZE_ICON, (HResource)null ) );

    if ( m_allowClose )
    {
      // The listener also handles DOCK_ICON, so setting this button's icon to DOCK_ICON turns it
      // into a dock button.
      add( m_floatBtn = new FrameControlsButton( HLookAndFeel.FLOAT_ICON, (HResource)null ) );
      add( m_closeBtn = new FrameControlsButton( HLookAndFeel.CLOSE_ICON, (HResource)null ) );
    }
  }

  /**
   * Used by dock, close and help; float and the split actions call the overload below with false
   * instead.
   */
  protected abstract HInternalFrame getActiveView();

  protected abstract HInternalFrame getActiveView( boolean visibleOnly );

  /**
   * Called from the two-flag constructor to pick the initial maximize or restore icon.
   */
  protected abstract boolean isMaximized();

  protected abstract void minimizeView();

  protected abstract void toggleMaximizeView();

  /**
   * Receives the frame's own saved floating-window rectangle from the float button.
   */
  protected abstract void floatView( HInternalFrame hframe, Rectangle floatRect );

  protected abstract void dockView( HInternalFrame hframe );

  protected abstract void closeView( HInternalFrame hframe );

  protected abstract void splitHorizontally( HInternalFrame hframe );

  protected abstract void splitVertically( HInternalFrame hframe );

  protected abstract void changeOrientation( HInternalFrame hframe );

  protected abstract void unsplit( HInternalFrame hframe );

  public FrameControlsButton getMinimizeButton()
  {
    return m_minimizeBtn;
  }

  public FrameControlsButton getMaximizeButton()
  {
    return m_maximizeBtn;
  }

  public FrameControlsButton getFloatButton()
  {
    return m_floatBtn;
  }

  public FrameControlsButton getCloseButton()
  {
    return m_closeBtn;
  }

  public FrameControlsButton getHelpButton()
  {
    return m_helpButton;
  }

  public FrameControlsButton getCustomButton()
  {
    return m_customBtn;
  }

  public FrameControlsButton getSplitHorizontallyButton()
  {
    return m_splitHorizontallyButton;
  }

  public FrameControlsButton getSplitVerticallyButton()
  {
    return m_splitVerticallyButton;
  }

  public FrameControlsButton getChangeOrientationButton()
  {
    return m_changeOrientationButton;
  }

  public FrameControlsButton getUnsplitButton()
  {
    return m_unsplitButton;
  }

  /**
   * Refreshes tooltips and names, which matters after the panel is re-parented, since _getFrameKey
   * then yields a different key.
   */
  protected void updateButtons()
  {
    _updateAllButtons();
  }

  /**
   * Empty by default; subclasses override it to react to a tabbed pane.
   */
  protected void updateButtons( JideTabbedPane tabbedPane )
  {
  }

  @Override
  public Insets getInsets()
  {
    // With zero insets, the panel's size comes only from the buttons plus the fixed adjustments in
    // getPreferredSize.
    return SwingUtils.createEmptyInsets();
  }

  @Override
  public Dimension getPreferredSize()
  {
    // FlowLayout sizes only the visible buttons, so hidden custom and split buttons add nothing.
    // With a 20x20 BUTTON_SIZE, six visible buttons and zero gaps give 120x20, which becomes 127
    // wide by 20 + HEIGHT_ADJ high.
    final Dimension dim = super.getPreferredSize();
    dim.height += HEIGHT_ADJ;
    dim.width += 7;
    return dim;
  }

  /**
   * Null checks are needed because the help, float, close and split buttons exist only under their
   * flags.
   */
  private void _updateAllButtons()
  {
    if ( getMaximizeButton() != null )
    {
      getMaximizeButton().updateToolTip();
    }
    if ( getMinimizeButton() != null )
    {
      getMinimizeButton().updateToolTip();
    }
    if ( getCloseButton() != null )
    {
      getCloseButton().updateToolTip();
    }
    if ( getFloatButton() != null )
    {
      getFloatButton().updateToolTip();
    }
    if ( getHelpButton() != null )
    {
      getHelpButton().updateToolTip();
    }
    if ( getSplitVerticallyButton() != null  )
    {
      getSplitVerticallyButton().updateToolTip();
    }
    if ( getSplitHorizontallyButton() != null )
    {
      getSplitHorizontallyButton().updateToolTip();
    }
    if ( getCustomButton() != null )
    {
      getCustomButton().updateToolTip();
    }
  }

  /**
   * An inner class, so each button can call the enclosing panel's abstract view methods; the
   * private constructor means only the panel creates buttons.
   */
  public class FrameControlsButton extends HJideButton
  {
    private FrameControlsButton( Icon icon, HResource resource )
    {
      super( icon, resource );
      init();
    }

    @SuppressWarnings( "HardCodedStringLiteral" )
    private void init()
    {
      // Empty margin keeps the icon inside the fixed square; turning off focus keeps keyboard
      // focus in the view when a button is clicked.
      setMargin( SwingUtils.createEmptyInsets() );
      setRolloverEnabled( true );
      setFocusable( false );
      setRequestFocusEnabled( false );
      // The parent is not set yet at this point, so _getFrameKey returns "" and the name ends in
      // "_" until updateToolTip runs again after the button is added.
      updateToolTip();

      addActionListener( new ActionListener()
                         {
                           @Override
                           public void actionPerformed( final ActionEvent e )
                           {
                             // The icon is read when the deferred task runs, not at the moment of
                             // the click, so an icon swapped in between decides the action.
                             SwingUtilities.invokeLater( () -> {
                               // Identity comparison: the icon must be the exact shared instance
                               // from HLookAndFeel, not an equal copy.
                               if ( getIcon() == HLookAndFeel.MAXIMIZE_ICON || getIcon() == HLookAndFeel.RESTORE_ICON )
                               {
                                 toggleMaximizeView();
                               }
                               else if ( getIcon() == HLookAndFeel.MINIMIZE_ICON )
                               {
                                 minimizeView();
                               }
                               else if ( getIcon() == HLookAndFeel.FLOAT_ICON )
                               {
                                 floatView();
                               }
                               else if ( getIcon() == HLookAndFeel.DOCK_ICON )
                               {
                                 dockView();
                               }
                               else if ( getIcon() == HLookAndFeel.CLOSE_ICON )
                               {
                                 closeView();
                               }
                               else if ( getIcon() == HLookAndFeel.HELP_ICON )
                               {
                                 showHelp( e );
                               }
                               else if ( getIcon() == HLookAndFeel.SPLIT_HORIZONTALLY_ICON )
                               {
                                 splitHorizontallyView();
                               }
                               else if ( getIcon() == HLookAndFeel.SPLIT_VERTICALLY_ICON )
                               {
                                 splitVerticallyView();
                               }
                               else if ( getIcon() == HLookAndFeel.CHANGE_ORIENTATION_ICON )
                               {
                                 changeOrientationView();
                               }
                               else if ( getIcon() == HLookAndFeel.UNSPLIT_ICON )
                               {
                                 unsplitView();
                               }
                               // Runs after the action, so that if the action swapped this
                               // button's icon (for example maximize to restore), the tooltip and
                               // name follow it.
                               updateToolTip();
                             } );
                           }
                         } );
    }

    @Override
    public void initSTRComponentListener( Runnable r )
    {
      // Stores the runnable in the inherited field and adds press and release handling through the
      // base class methods.
      m_strRunnable = r;

      addMouseListener( new MouseAdapter()
                        {
                          @Override
                          public void mousePressed( MouseEvent e )
                          {
                            processMousePressedEvent( e );
                          }

                          @Override
                          public void mouseReleased( MouseEvent e )
                          {
                            processMouseReleasedEvent( e );
                            // Passes the release event's timestamp and 100L, after the release
                            // itself has been handled.
                            _processSTRModified( e.getWhen(), 100L );
                          }
                        } );
    }

    /*
    *  This will help differentiate buttons from two different views because button names are reused
    * */
    @SuppressWarnings( {"HardCodedStringLiteral"} )
    private String _getFrameKey()
    {
      // Walks up two levels, button to panel to container. For example, a selected frame named
      // "Project  Explorer" yields "Project_Explorer", because each run of whitespace becomes one
      // underscore; in every other case the result is "".
      if ( getParent() instanceof FrameControlsPanel )
      {
        final FrameControlsPanel frameControlsPanel = (FrameControlsPanel)( getParent() );

        if ( frameControlsPanel.getParent() instanceof FrameContainer )
        {
          FrameContainer frameContainer = (FrameContainer)( frameControlsPanel.getParent() );
          DockableFrame frame = frameContainer.getSelectedFrame();
          if ( frame != null && !StringUtils.isEmpty( frame.getName() ) )
          {
            return frame.getName().replaceAll( "\\s+", "_" );
          }
        }
        else if ( frameControlsPanel.getParent() instanceof JideTabbedPane )
        {
          final JideTabbedPane tabbedPane = (JideTabbedPane)( frameControlsPanel.getParent() );
          final String name = tabbedPane.getName();
          if ( !StringUtils.isEmpty( name ) )
          {
            return name.replaceAll( "\\s+", "_" );
          }
        }
      }
      return "";
    }

    private void showHelp( final ActionEvent e )
    {
      // The help key comes from the active view, or a fixed fallback key when there is none.
      String helpKey = getActiveHelpKey();

      QuickHelp.sharedInstance().displayDynamicHelp( e, this, helpKey, QuickHelp.HelpType.WINDOW );
    }

    private String getActiveHelpKey()
    {
      final HInternalFrame activeView = FrameControlsPanel.this.getActiveView();
      return activeView != null ? activeView.getHelpKey() : "some_frame";
    }

    @SuppressWarnings( "HardCodedStringLiteral" )
    public void updateToolTip()
    {
      // A null icon, as on the custom button, matches no branch and leaves both tooltip and name
      // unchanged. Each name is the resource enum name, "_", then the frame key.
      if ( getIcon() == HLookAndFeel.MAXIMIZE_ICON )
      {
        setToolTipText( HToolTipUtils.generateDetailedToolTipText( "Maximize", RDIResource.FrameControlsPanel_MAXIMIZE ) );
        setName( RDIResource.FrameControlsPanel_MAXIMIZE.getEnumName() + "_" + _getFrameKey() );
      }
      else if ( getIcon() == HLookAndFeel.MINIMIZE_ICON )
      {
        setToolTipText( HToolTipUtils.generateDetailedToolTipText( "Minimize", RDIResource.FrameControlsPanel_MINIMIZE ) );
        setName( RDIResource.FrameControlsPanel_MINIMIZE.getEnumName() + "_" + _getFrameKey() );
      }
      else if ( getIcon() == HLookAndFeel.RESTORE_ICON )
      {
        setToolTipText( HToolTipUtils.generateDetailedToolTipText( "Restore", RDIResource.FrameControlsPanel_RESTORE ) );
        setName( RDIResource.FrameControlsPanel_RESTORE.getEnumName() + "_" + _getFrameKey() );
      }
      else if ( getIcon() == HLookAndFeel.FLOAT_ICON )
      {
        setToolTipText( HToolTipUtils.generateDetailedToolTipText( "Float", RDIResource.FrameControlsPanel_FLOAT ) );
        setName( RDIResource.FrameControlsPanel_FLOAT.getEnumName() + "_" + _getFrameKey() );
      }
      else if ( getIcon() == HLookAndFeel.DOCK_ICON )
      {
        setToolTipText( HToolTipUtils.generateDetailedToolTipText( "Dock", RDIResource.FrameControlsPanel_DOCK ) );
        setName( RDIResource.FrameControlsPanel_DOCK.getEnumName() + "_" + _getFrameKey() );
      }
      else if ( getIcon() == HLookAndFeel.CLOSE_ICON )
      {
        setToolTipText( HToolTipUtils.generateDetailedToolTipText( "Close", RDIResource.FrameControlsPanel_CLOSE ) );
        setName( RDIResource.FrameControlsPanel_CLOSE.getEnumName() + "_" + _getFrameKey() );
      }
      else if ( getIcon() == HLookAndFeel.HELP_ICON )
      {
        setToolTipText( HToolTipUtils.generateDetailedToolTipText( "Help", RDIResource.FrameControlsPanel_HELP ) );
        setName( RDIResource.FrameControlsPanel_HELP.getEnumName() + "_" + _getFrameKey() );
      }
      else if ( getIcon() == HLookAndFeel.SPLIT_HORIZONTALLY_ICON )
      {
        setToolTipText( HToolTipUtils.generateDetailedToolTipText( "New Horizontal Group", RDIResource.FrameControlsPanel_NEW_HORIZONTAL_GROUP ) );
        setName( RDIResource.FrameControlsPanel_NEW_HORIZONTAL_GROUP.getEnumName() + "_" + _getFrameKey() );
      }
      else if ( getIcon() == HLookAndFeel.SPLIT_VERTICALLY_ICON )
      {
        setToolTipText( HToolTipUtils.generateDetailedToolTipText( "New Vertical Group", RDIResource.FrameControlsPanel_NEW_VERTICAL_GROUP ) );
        setName( RDIResource.FrameControlsPanel_NEW_VERTICAL_GROUP.getEnumName() + "_" + _getFrameKey() );
      }
      else if ( getIcon() == HLookAndFeel.CHANGE_ORIENTATION_ICON )
      {
        setToolTipText( HToolTipUtils.generateDetailedToolTipText( "Change Tab Groups Orientation", RDIResource.FrameControlsPanel_CHANGE_TAB_GROUPS_ORIENTATION ) );
        setName( RDIResource.FrameControlsPanel_CHANGE_TAB_GROUPS_ORIENTATION.getEnumName() + "_" + _getFrameKey() );
      }
      else if ( getIcon() == HLookAndFeel.UNSPLIT_ICON )
      {
        setToolTipText( HToolTipUtils.generateDetailedToolTipText( "Move to One Group", RDIResource.FrameControlsPanel_MOVE_TO_ONE_GROUP ) );
        setName( RDIResource.FrameControlsPanel_MOVE_TO_ONE_GROUP.getEnumName() + "_" + _getFrameKey() );
      }
    }

    private void dockView()
    {
      // Dock uses the no-argument getActiveView(), while float and the split actions pass false.
      final HInternalFrame hframe = FrameControlsPanel.this.getActiveView();
      if ( hframe != null )
      {
        FrameControlsPanel.this.dockView( hframe );
        // Logging is queued only after dockView has run, and only when a view was found.
        SwingUtilities.invokeLater( () -> HSTRUtils.log( HRobotUtils.constructComment( (iResourceComponent)hframe, hframe.getTitle() + ": dock view" ) ) );
      }
    }

    private void floatView()
    {
      // An active view is looked up with visibleOnly false, and its saved floating rectangle is
      // passed through unchanged.
      final HInternalFrame hframe = FrameControlsPanel.this.getActiveView( false );
      if ( hframe != null )
      {
        FrameControlsPanel.this.floatView( hframe, hframe.getSavedFloatingWindowRect() );
        SwingUtilities.invokeLater( () -> HSTRUtils.log( HRobotUtils.constructComment( (iResourceComponent)hframe, hframe.getTitle() + ": float view" ) ) );
      }
    }

    private void closeView()
    {
      // Resolves the active view at the time of the click and hands it to the overload below.
      closeView( FrameControlsPanel.this.getActiveView() );
    }

    private void closeView( final HInternalFrame hframe )
    {
      // With no active view, nothing is closed and nothing is logged.
      if ( hframe == null ) return;
      // This log is queued before the close, but invokeLater still runs it after the current task,
      // so it runs after closeView has returned.
      SwingUtilities.invokeLater( () -> HSTRUtils.log( HRobotUtils.constructComment( (iResourceComponent)hframe, hframe.getTitle() + ": close view" ) ) );
      FrameControlsPanel.this.closeView( hframe );
    }

    private void splitHorizontallyView()
    {
      // Same pattern as the other split actions: look up with visibleOnly false, act, then log
      // later.
      final HInternalFrame hframe = FrameControlsPanel.this.getActiveView( false );
      if ( hframe != null )
      {
        FrameControlsPanel.this.splitHorizontally( hframe );
        SwingUtilities.invokeLater( () -> HSTRUtils.log( HRobotUtils.constructComment( (iResourceComponent)hframe, hframe.getTitle() + ": split horizontally view" ) ) );
      }
    }

    private void splitVerticallyView()
    {
      final HInternalFrame hframe = FrameControlsPanel.this.getActiveView( false );
      if ( hframe != null )
      {
        FrameControlsPanel.this.splitVertically( hframe );
        SwingUtilities.invokeLater( () -> HSTRUtils.log( HRobotUtils.constructComment( (iResourceComponent)hframe, hframe.getTitle() + ": split vertically view" ) ) );
      }
    }

    private void changeOrientationView()
    {
      // Does nothing at all, including logging, when no active view is found.
      final HInternalFrame hframe = FrameControlsPanel.this.getActiveView( false );
      if ( hframe != null )
      {
        FrameControlsPanel.this.changeOrientation( hframe );
        SwingUtilities.invokeLater( () -> HSTRUtils.log( HRobotUtils.constructComment( (iResourceComponent)hframe, hframe.getTitle() + ": change orientation view" ) ) );
      }
    }

    private void unsplitView()
    {
      // The view is passed to unsplit first, and logging is queued after that call.
      final HInternalFrame hframe = FrameControlsPanel.this.getActiveView( false );
      if ( hframe != null )
      {
        FrameControlsPanel.this.unsplit( hframe );
        SwingUtilities.invokeLater( () -> HSTRUtils.log( HRobotUtils.constructComment( (iResourceComponent)hframe, hframe.getTitle() + ": unsplit view" ) ) );
      }
    }

    @Override
    public Dimension getPreferredSize()
    {
      // Fixed regardless of icon, so swapping icons never changes the layout.
      return FrameControlsPanel.BUTTON_SIZE;
    }

    @Override
    public Dimension getMinimumSize()
    {
      return FrameControlsPanel.BUTTON_SIZE;
    }

    @Override
    public Dimension getMaximumSize()
    {
      return FrameControlsPanel.BUTTON_SIZE;
    }
  }
}
