package ui.utils.jide.wizard;

import com.jidesoft.dialog.AbstractDialogPage;
import com.jidesoft.dialog.BannerPanel;
import com.jidesoft.dialog.ButtonPanel;
import com.jidesoft.dialog.PageList;
import com.jidesoft.dialog.StandardDialogPane;
import com.jidesoft.swing.JideSwingUtilities;
import com.jidesoft.wizard.StepsPane;
import com.jidesoft.wizard.WizardDialog;
import com.jidesoft.wizard.WizardDialogPane;
import com.jidesoft.wizard.WizardStyle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ui.frmwork.str.HSTRUtils;
import ui.frmwork.str.iSTRComponent;
import ui.frmwork.str.robot.HRobotUtils;
import ui.icon.HIcon;
import ui.resource.RDIResource;
import ui.utils.HSystem;
import ui.utils.help.QuickHelp;
import ui.utils.jide.HSplitPane;
import ui.utils.lnf.HLookAndFeelUtils;
import ui.utils.swing.HToolTipUtils;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.color.HColorUtils;
import ui.utils.time.HTimeUtils;

/**
 * This class extends "WizardDialog" in the JIDE library to provide more robotic control
 * and support the Enter key to perform "next". This is also the default wizard dialog to
 * use instead of "WizardDialog" to add more common code (especially banner panel code
 * using the custom HWizardBannerPanel) and some simple, standard navigation.
 */
@SuppressWarnings("serial")
public abstract class HWizardDialog
  extends WizardDialog
  implements iSTRComponent
{
  // Constants
  public static final String NEXT_CAPTION   = "Next";
  public static final String BACK_CAPTION   = "Back";
  public static final String FINISH_CAPTION = "Finish";
  public static final String CANCEL_CAPTION = "Cancel";
  public static final String OK_CAPTION     = "OK";
  //
  public static final Insets CONTENT_INSETS = new Insets(0, 0, 10, 0);

  public static final int    WIZARD_WIDTH   = 850;
  public static final int    WIZARD_HEIGHT  = HSystem.upgradeLookAndFeel() ? 600
                                                                         : 550;

  // Instance variables
  private Frame m_parentFrame;
  private Dialog m_parentDialog;

  private boolean m_isRegressionModeAutoDismiss = true;

  private boolean m_isAutoEnterEvent = true;

  private boolean m_isAutoEscapeEvent = true;

  /**
   * Our runnable for handling selecting a button in the wizard
   */
  private Runnable m_strRunnable;

  /**
   * The last selected button component
   */
  private AbstractButton m_lastButtonSelected;

  /**
   * The parameter for selected the last button
   */
  private ActionEvent m_lastButtonActionEvent;

  public static boolean ms_isInitializing = false;
  private boolean m_finishActionPerformed = false;

  /**
   * The help button (determine the help logic based on the "key" in the wizard
   * components)
   */
  private AbstractButton m_helpButton;

  /**
   * Can specify a set of dynamic pages under main pages, which will show in the
   * helper panel if any for automatically showing what the user has seen in the
   * past
   */
  private Map<Integer, ArrayList<String>> m_navigationMap = new HashMap<Integer, ArrayList<String>>();
  private JComponent m_bannerPanel;

  ///////////////////////////////////////////////////////////////////////////////////
  // Construction
  ///////////////////////////////////////////////////////////////////////////////////

  /**
   * Constructs a new HWizardDialog with the given parent and title.
   * 
   * @param parent
   *        The parent component
   * @param title
   *        The title of the dialog
   */
  public HWizardDialog(Component parent, String title)
  {
    super(JideSwingUtilities.getFrame(parent), title);
    m_parentFrame = JideSwingUtilities.getFrame(parent);
    _init();
  }

  public HWizardDialog(Dialog parent, String title)
  {
    super(parent, title);
    m_parentDialog = parent;
    _init();
  }

  protected StandardDialogPane createStandardDialogPane()
  {
    _wizardDialogPane = new WizardDialogPane()
    {
      private boolean bannerPanelInited  = false;
      private boolean buttonPanelInited  = false;
      private boolean contentPanelInited = false;

      @Override
      public JComponent createBannerPanel()
      {
        // Each flag lets the dialog's own factory run only on the first call. Any later call from
        // the pane falls back to the JIDE default, so the dialog's custom banner, content and
        // buttons are created exactly once.
        if (!bannerPanelInited)
        {
          bannerPanelInited = true;
          return HWizardDialog.this.createBannerPanel();
        }
        else
        {
          return super.createBannerPanel();
        }
      }

      @Override
      public JComponent createContentPanel()
      {
        if (!contentPanelInited)
        {
          contentPanelInited = true;
          return HWizardDialog.this.createContentPanel();
        }
        else
        {
          return super.createContentPanel();
        }
      }

      @Override
      public ButtonPanel createButtonPanel()
      {
        if (!buttonPanelInited)
        {
          buttonPanelInited = true;
          return HWizardDialog.this.createButtonPanel();
        }
        else
        {
          return super.createButtonPanel();
        }
      }

      private HWizardStepsPane m_stepPane;

      protected StepsPane createStepsPane()
      {
        // The steps pane is created once and cached, so repeated requests from the pane return the
        // same instance instead of building a new one.
        if (m_stepPane == null)
        {
          m_stepPane = HWizardDialog.this.createStepsPane();
        }
        return m_stepPane;
      }

      private boolean hasLeftPaneContent()
      {
        return (this.getLeftPanel() != null)
          && (this.getLeftPanel().getComponents().length > 0);
      }

      @Override
      protected void layoutComponents(Component bannerPanel,
                                      Component contentPanel,
                                      ButtonPanel buttonPanel)
      {
        // The split layout applies only with the upgraded look and feel and a left panel that has
        // children. Otherwise the JIDE layout is used unchanged.
        if (HSystem.upgradeLookAndFeel() && hasLeftPaneContent())
        {
          setLayout(new BorderLayout());

          HSplitPane pane = new HSplitPane();
          pane.setShowGripper(true);

          JPanel panel = new JPanel(new BorderLayout());
          if (bannerPanel != null)
          {
            panel.add(bannerPanel, BorderLayout.PAGE_START);
          }
          if (contentPanel != null)
          {
            contentPanel.setBackground(HColorUtils.getDialogPanelBackground());
            panel.add(contentPanel, BorderLayout.CENTER);
          }

          // Left navigation pane beside the banner and content
          pane.addPane(getLeftPanel());
          pane.addPane(panel);

          pane.setProportionalLayout(true);
          // The left navigation pane takes 20% of the width, and the banner with the content takes
          // the rest.
          pane.setProportions(new double[] { 0.2 });

          pane.setDividerSize(UIManager.getInt("HSplitPane.dividerSize.thick"));

          this.add(pane, BorderLayout.CENTER);
          if (buttonPanel != null)
          {
            // A button panel aligned TOP or BOTTOM stacks its buttons vertically, so it goes on
            // the trailing side. Any other alignment goes along the bottom edge.
            if ((buttonPanel.getAlignment() != SwingConstants.TOP)
              && (buttonPanel.getAlignment() != SwingConstants.BOTTOM))
            {
              this.add(buttonPanel, BorderLayout.PAGE_END);
            }
            else
            {
              this.add(buttonPanel, BorderLayout.LINE_END);
            }
          }
        }
        else
        {
          super.layoutComponents(bannerPanel, contentPanel, buttonPanel);
        }
      }

      protected void updateBannerPanel(JComponent bannerPanel,
                                       AbstractDialogPage page)
      {
        if (bannerPanel instanceof BannerPanel)
        {
          BannerPanel bp = (BannerPanel) bannerPanel;
          bp.setTitle(page.getTitle());
          // The cast requires page icons to be ImageIcon instances when the plain BannerPanel is
          // used. Any other Icon type throws ClassCastException here.
          bp.setTitleIcon((ImageIcon) page.getIcon());
          bp.setSubtitle(page.getDescription());
        }
        else if (bannerPanel instanceof HWizardBannerPanel)
        {
          HWizardBannerPanel wizardBanner = (HWizardBannerPanel) bannerPanel;
          wizardBanner.setActive(page);
        }
      }

      @Override
      protected boolean setCurrentPage(AbstractDialogPage newCurrentPage,
                                       boolean isBack,
                                       Object source)
      {
        // The page switch runs first, so the background and help visibility below are applied to
        // the page that is now current.
        boolean result = super.setCurrentPage(newCurrentPage, isBack, source);

        if (newCurrentPage != null)
        {
          // Apply our own changes to the panel background
          HLookAndFeelUtils.adjustPanelBackground(newCurrentPage);
        }

        if (HSystem.upgradeLookAndFeel())
        {
          if (newCurrentPage == null)
          {
            // With the upgraded look and feel, a null target still restyles whatever page is
            // current after the super call.
            if (getCurrentPage() != null)
            {
              HLookAndFeelUtils.adjustPanelBackground(getCurrentPage());
            }
          }
        }

        if (m_helpButton != null)
        {
          // The help button is shown only when help exists for the key of the dialog title plus
          // the new page title, so it is re-evaluated on every page change.
          boolean enable = QuickHelp.hasHelp(m_helpButton,
                                             HWizardDialog.this.getHelpKey(),
                                             QuickHelp.HelpType.WIZARD);
          m_helpButton.setVisible(enable);
        }

        return result;
      }
    };

    _wizardDialogPane.setLocale(this.getLocale());
    return _wizardDialogPane;
  }

  /**
   * @return the parent Frame
   */
  public Frame getParentFrame()
  {
    return m_parentFrame;
  }

  /**
   * @return the parent Dialog
   */
  public Dialog getParentDialog()
  {
    return m_parentDialog;
  }

  /**
   * @return navigation pages
   */
  public Map<Integer, ArrayList<String>> getNavigationPages()
  {
    return m_navigationMap;
  }

  public void addNavigationPage(AbstractDialogPage page)
  {
    // Appending uses size()+1 as the index, so keys stay 1-based when they were added
    // contiguously. Example: with keys 1 and 2 present, the next page goes under key 3.
    insertNavigationPage(page, m_navigationMap.size() + 1);
  }

  /**
   * Allow us to insert pages at specific locations of the navigation
   * 
   * @param page
   *        page to navigate
   * @param index
   *        the navigation page index
   */
  public void insertNavigationPage(AbstractDialogPage page, int index)
  {
    Integer key = Integer.valueOf(index);
    ArrayList<String> list = m_navigationMap.get(key);
    if (list == null)
    {
      list = new ArrayList<String>();
    }

    // Titles are kept unique per index, so inserting the same page again leaves the list unchanged
    // but still refreshes the banner.
    if (!list.contains(page.getTitle()))
    {
      list.add(page.getTitle());
    }
    m_navigationMap.put(key, list);

    updateBannerPanel();
  }

  private void _init()
  {
    // The static flag stays set from construction until initPages finishes, and it is shared by
    // all instances. A second wizard built meanwhile resets it early.
    ms_isInitializing = true;

    this.setMinimumSize(SwingUtils.scaleSize(150, 150));

    // Closing from the title bar does nothing by default. The window listener routes it through
    // onCancel instead.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    setDefaultGraphic(((ImageIcon) HIcon.WIZARD_GRAPHIC.getIcon()).getImage());

    _installListeners();
    // The size is DPI-scaled. The height depends on the look and feel: 600 with the upgraded one,
    // otherwise 550.
    getContentPane().setPreferredSize(SwingUtils.scaleSize(WIZARD_WIDTH,
                                                           WIZARD_HEIGHT));
  }

  private void _installListeners()
  {
    HSTRUtils.registerComponent(this);

    String tip = "Next Page";
    tip = "Previous Page";
    tip = "Finish";
    tip = "Cancel Wizard";
    tip = "OK";

    addWindowListener(new WindowAdapter()
    {
      @Override
      public void windowClosing(WindowEvent e)
      {
        onCancel();
      }

      @Override
      public void windowClosed(WindowEvent event)
      {
        // Once the window has closed, the robot log gets a dismiss-dialog command. Logging is
        // deferred so that the focus-owner processing above is logged first.
        HSTRUtils.processFocusOwner();

        StringBuilder robotSB = HRobotUtils.construct(HRobotUtils.generateDismissDialog(HWizardDialog.this),
                                                      null);

        // Be sure to invoke it later to make sure latest log string is accurate
        SwingUtilities.invokeLater(() -> HSTRUtils.log(robotSB));
      }
    });

    setFinishAction(new AbstractAction("Finish")
    {
      @Override
      public void actionPerformed(ActionEvent e)
      {
        boolean doFinish = true;
        // Finish proceeds only if the current page agrees to close. A false result leaves the
        // wizard open.
        doFinish &= closeCurrentPage();
        if (doFinish)
        {
          onFinish();
        }
      }
    });

    setCancelAction(new AbstractAction(CANCEL_CAPTION)
    {

      @Override
      public void actionPerformed(ActionEvent e)
      {
        // The cancel button is recorded before the STR event fires, so getRobotCommand reports it.
        m_lastButtonSelected = getCancelButton();
        m_lastButtonActionEvent = e;

        HSTRUtils.processSTREvent(m_strRunnable, false);

        onCancel();
      }
    });

    // Allow our custom wizard dialogs (especially property setters) have the
    // ENTER key perform the "next" action, so helpful with property setters
    _listenForEnter();
    _listenForEscape();
  }

  @Override
  public void setFinishAction(AbstractAction finishAction)
  {
    /*
     * Wrap the finish action so it can be stopped while a background task is running.
     */

    final AbstractAction fa = finishAction;
    // Every property and the enabled state delegate to the given action, so the button stays in
    // sync with the caller's action. Only the execution is intercepted.
    AbstractAction wrappedFinishAction = new AbstractAction()
    {
      @Override
      public Object getValue(final String key)
      {
        return fa.getValue(key);
      }

      @Override
      public boolean isEnabled()
      {
        return fa.isEnabled();
      }

      @Override
      public void setEnabled(final boolean newValue)
      {
        fa.setEnabled(newValue);
      }

      @Override
      public Object[] getKeys()
      {
        return fa.getKeys();
      }

      @Override
      public void actionPerformed(final ActionEvent e)
      {
        // While a long task runs, the finish is dropped, and the flag stays false so the button
        // listener does not disable Finish.
        if (checkBackgroundProgressBar())
        {
          // The implementation of this method should return "true" if we
          // should stop the actionPerformed( ), which usually means a
          // background progress bar is running
          m_finishActionPerformed = false;
          return;
        }

        // The flag is set before delegating. The finish button's own listener reads it to decide
        // whether to disable the button.
        m_finishActionPerformed = true;
        fa.actionPerformed(e);
      }
    };

    super.setFinishAction(wrappedFinishAction);
  }
  /**
   * Detects if anything is happening in the HWizardDialog that should cause the finish
   * action set by setFinishAction( ) to stop.
   * 
   * @return
   *         true if we should interrupt the finish action for the running panels, or false
   *         if it's fine if the finish action can proceed
   */
  protected boolean checkBackgroundProgressBar()
  {
    return HSystem.checkLongTaskRunning(this);
  }

  protected abstract void addPages(PageList model);

  protected void initPages()
  {
    PageList model = new PageList();
    addPages(model);
    // Subclasses fill the page list through addPages before it is installed. Initialization is
    // marked finished only after setPageList.
    setPageList(model);
    ms_isInitializing = false;
  }

  /**
   * @return the wizard icon to use by the official wizards for the JIDE wizard
   */
  public static Icon getTitleIcon()
  {
    return HIcon.WIZARD_LOGO.get32Icon();
  }

  public static void showDialog(final HWizardDialog dlg)
  {
    // Add a top border to the content pane on Windows 10 with the old look and feel
    if (HSystem.isWindows10() && !HSystem.upgradeLookAndFeel())
    {
      Container contentPane = dlg.getContentPane();
      if (contentPane instanceof JComponent)
      {
        ((JComponent) contentPane).setBorder(BorderFactory.createCompoundBorder(SwingUtils.createMatteBorder(3,
                                                                                                             0,
                                                                                                             0,
                                                                                                             0,
                                                                                                             HColorUtils.getSyntheticaThickBorderColor()),
                                                                                ((JComponent) contentPane).getBorder()));
      }
    }

    // pack comes before centering and the screen-fit check, so both use the packed size.
    dlg.pack();

    // Allow re-sizing, as the needed sizes may differ mainly due to font issues
    dlg.setResizable(true);

    JideSwingUtilities.centerWindow(dlg);
    // An oversized dialog is shrunk to fit the screen after centering.
    if (!SwingUtils.isFitOnScreen(dlg.getPreferredSize()))
    {
      Dimension dim = SwingUtils.fitOnScreen(dlg.getPreferredSize());
      dlg.setPreferredSize(dim);
      dlg.setSize(dim);
    }

    SwingUtils.assignMnemonics(dlg);

    SwingUtils.smartFocus(dlg);

    if (HSystem.isRobotRunningMode())
    {
      // In robot mode, a modeless wizard is shifted 150 pixels right, and a modal one is enlarged
      // to the screen bounds. Both happen after it shows, and only if it is still valid and
      // showing.
      if (!dlg.isModal())
      {
        SwingUtilities.invokeLater(() -> {
          if (dlg.isValid() && dlg.isShowing())
          {
            Point loc = dlg.getLocation();
            dlg.setLocation(loc.x + 150, loc.y);
          }
        });
      }
      else
      {
        SwingUtilities.invokeLater(() -> {
          if (dlg.isValid() && dlg.isShowing())
          {
            SwingUtils.increaseWindowSizeToScreenBounds(dlg);
          }
        });
      }
    }

    dlg.setVisible(true);
  }

  @Override
  public void setSize(int width, int height)
  {
    // Every resize, including the JIDE one, is clamped to the screen.
    @SuppressWarnings("deprecation")
    Dimension dim = SwingUtils.fitOnScreen(width, height);
    super.setSize(dim.width, dim.height);
  }

  /**
   * Use the default next action that simply moves to the next page, good for using for
   * JIDE wizards that are not implemented to behave like normal JIDE wizards
   */
  public void setDefaultNextAction()
  {
    AbstractAction nextAction = new AbstractAction(NEXT_CAPTION)
    {
      @Override
      public void actionPerformed(ActionEvent e)
      {
        AbstractDialogPage next = HWizardDialog.this.getNextPage();
        if (next != null)
        {
          HWizardDialog.this.setCurrentPage(next, false);
        }
      }
    };

    setNextAction(nextAction);
  }

  /**
   * In regression (non-robot) mode the wizard is automatically dismissed when shown,
   * unless disabled via setRegressionModeAutoDismiss( false ).
   */
  @Override
  public void setVisible(boolean isVisible)
  {
    // Only showing is affected. In regression non-robot mode, the cancel is queued before showing,
    // so it runs once the dialog is on screen, and a modal dialog does not block it.
    if (isVisible && m_isRegressionModeAutoDismiss
      && HSystem.isRegressionNonRobotMode())
    {
      SwingUtilities.invokeLater(() -> {
        // Auto click the cancel button
        cancelDoClick();
      });
    }
    super.setVisible(isVisible);
  }

  /**
   * Simulate clicking of the cancel button, or cancel directly if there is no such
   * button. Performed when "setVisible( true )" is invoked in regression mode.
   */
  public void cancelDoClick()
  {
    // The cast assumes the CANCEL entry is a JButton. With no cancel button, onCancel runs
    // directly.
    JButton btn = (JButton) this.getButtonPanel()
                                .getButtonByName("CANCEL");
    if (btn != null)
    {
      btn.doClick();
    }
    else
    {
      onCancel();
    }
  }

  /**
   * Finish action
   */
  public void onFinish()
  {
    closeAndDispose();
  }

  /**
   * Close the dialog and any children
   */
  public void close()
  {
    SwingUtils.closeChildWindows(this);

    // The dialog is hidden before the page closes. The result of closeCurrentPage is ignored here,
    // so the dialog closes either way.
    this.setVisible(false);

    // Finally, close the running panel
    closeCurrentPage();
  }

  /**
   * Close and dispose the dialog via 'setVisible( false )' and 'dispose( )'
   */
  public void closeAndDispose()
  {
    close();
    // dispose comes after close, so child windows and the current page are shut down first.
    dispose();
  }

  /**
   * Cancel action
   */
  protected void onCancel()
  {
    closeAndDispose();
  }

  /**
   * Next action
   */
  protected void onNext()
  {
    // Nothing to do
  }

  /**
   * Back action
   */
  protected void onBack()
  {
    // Nothing to do
  }

  public void setCurrentPage(AbstractDialogPage abstractDialogPage)
  {
    super.setCurrentPage(abstractDialogPage, false);
  }

  /**
   * Potentially update the banner panel (if we must expand the super class)
   */
  public void updateBannerPanel()
  {
    if (m_bannerPanel instanceof HWizardBannerPanel)
    {
      ((HWizardBannerPanel) m_bannerPanel).update(m_navigationMap);
    }
  }

  /**
   * Unify the wizard panels of background color
   * 
   * @return the dialog panel background color
   */
  protected static Color getWizardBackground()
  {
    return HColorUtils.getDialogPanelBackground();
  }

  /**
   * Set custom made panel designs to the background color of the wizard.
   * 
   * @param panel
   *        the panel to style to the standards of the wizard
   */
  protected static void configureWelcomePanel(JPanel panel)
  {
    Color bg = getWizardBackground();
    panel.setBackground(bg);
    panel.setOpaque(true);
  }

  /**
   * Unify the style of the components used in the wizard's welcome and completion pages.
   * 
   * @param c
   *        the component to style to the standards of the wizard
   */
  protected static void configureWelcomeComponent(Component c)
  {
    c.setBackground(getWizardBackground());
    c.setFocusable(false);
  }

  /**
   * Set the background of the button panel, which should be done for wizard
   * 
   * @see com.jidesoft.wizard.WizardDialog#createButtonPanel()
   */
  @Override
  public ButtonPanel createButtonPanel()
  {
    ButtonPanel bp = super.createButtonPanel();
    bp.setBackground(HColorUtils.getDialogPanelBackground());

    // JIDE's button panel always provides FINISH, NEXT and BACK, so these lookups are used without
    // null checks.
    final AbstractButton finishButton = (AbstractButton) bp.getButtonByName("FINISH");

    finishButton.addActionListener(new ActionListener()
    {
      @Override
      public void actionPerformed(ActionEvent e)
      {
        // Finish is disabled only when the wrapped finish action actually ran. A finish blocked by
        // a running background task leaves the button enabled.
        if (m_finishActionPerformed)
        {
          finishButton.setEnabled(false);
        }
        m_lastButtonSelected = finishButton;
        m_lastButtonActionEvent = e;

        HSTRUtils.processSTREvent(m_strRunnable, false);
      }
    });

    // Make sure the finish and next buttons always have a mnemonic
    finishButton.addChangeListener(new ChangeListener()
    {
      @Override
      public void stateChanged(ChangeEvent e)
      {
        // A mnemonic of 0 means none. The change listener restores F whenever JIDE resets the
        // button, for example on a text change. Next gets N the same way.
        if (finishButton.getMnemonic() == 0)
        {
          finishButton.setMnemonic('F');
        }
      }
    });

    final AbstractButton nextButton = (AbstractButton) bp.getButtonByName("NEXT");

    nextButton.addChangeListener(new ChangeListener()
    {
      @Override
      public void stateChanged(ChangeEvent e)
      {
        if (nextButton.getMnemonic() == 0)
        {
          nextButton.setMnemonic('N');
        }
      }
    });

    nextButton.addActionListener(new ActionListener()
    {
      @Override
      public void actionPerformed(ActionEvent e)
      {
        // onNext is called before the click is recorded, and it runs alongside JIDE's own next
        // handling rather than replacing it.
        onNext();
        m_lastButtonSelected = nextButton;
        m_lastButtonActionEvent = e;

        HSTRUtils.processSTREvent(m_strRunnable, false);
      }
    });

    final AbstractButton backButton = (AbstractButton) bp.getButtonByName("BACK");
    backButton.setText(BACK_CAPTION);

    backButton.addActionListener(new ActionListener()
    {
      @Override
      public void actionPerformed(ActionEvent e)
      {
        onBack();
        m_lastButtonSelected = backButton;
        m_lastButtonActionEvent = e;

        HSTRUtils.processSTREvent(m_strRunnable, false);
      }
    });

    if (HSystem.showHelp())
    {
      m_helpButton = QuickHelp.createHelpButton();

      m_helpButton.addActionListener(new ActionListener()
      {
        @Override
        public void actionPerformed(ActionEvent e)
        {
          String name = getHelpKey();
          QuickHelp.sharedInstance()
                   .displayDynamicHelp(e,
                                       m_helpButton,
                                       name,
                                       QuickHelp.HelpType.WIZARD);
        }
      });

      if (HSystem.upgradeLookAndFeel())
      {
        // Keep the help button narrow with small margins
        m_helpButton.putClientProperty("keepPreferredWidth", Boolean.TRUE);
        // The help button keeps small, DPI-scaled margins with no horizontal padding.
        m_helpButton.setMargin(SwingUtils.scaleSize(new Insets(5, 0, 5, 0)));
      }

      QuickHelp.sharedInstance().enableHelpKey(getRootPane());

      bp.addButton(m_helpButton, "HELP");
    }
    return bp;
  }

  /**
   * Show the help for the current page, if the help button is visible
   */
  protected void showHelp()
  {
    if (m_helpButton != null && m_helpButton.isVisible())
    {
      m_helpButton.doClick();
    }
  }

  public String getHelpKey()
  {
    // This throws when no page is current. The key is the dialog title, a space, and the page
    // title.
    return getTitle() + " " + this.getCurrentPage().getTitle();
  }

  /**
   * Allow us to use any banner panel, it defaults to what is currently being used
   */
  public JComponent createBannerPanel()
  {
    if (HSystem.upgradeLookAndFeel())
    {
      m_bannerPanel = new HWizardBannerPanel(getNavigationPages());
    }
    else
    {
      // The placeholder texts only size the banner. Each page's title and description replace them
      // through updateBannerPanel.
      HBannerPanel bannerPanel = new HBannerPanel("AAAAA",
                                                  "AAAAAAAAAAAAAAAAAAAAAAA\nAAAAAAAAAAAAAAAAAAAAAAAAAA");

      bannerPanel.setBackground(WizardStyle.getColor("Wizard.bannerBackground"));
      if (WizardStyle.getStyle() == 0)
      {
        bannerPanel.setTitleFont(WizardStyle.getFont("Wizard.bannerTitleFont"));
      }
      bannerPanel.setBorder(WizardStyle.getBorder("Wizard.bannerBorder"));

      // The banner is at least the style's height, or taller if its content needs it. A width of 0
      // lets the layout decide the width.
      int height = Math.max(WizardStyle.getInt("Wizard.bannerHeight"),
                            bannerPanel.getPreferredSize().height);
      bannerPanel.setPreferredSize(new Dimension(0, height));
      m_bannerPanel = bannerPanel;
    }
    return m_bannerPanel;
  }

  protected HWizardStepsPane createStepsPane()
  {
    return new HWizardStepsPane();
  }

  /**
   * Install the tooltips on the buttons of the button panel
   * 
   * @param bp
   *        The ButtonPanel
   */
  public void setButtonPanelToolTipText(ButtonPanel bp)
  {
    JButton button = (JButton) bp.getButtonByName("NEXT");
    HToolTipUtils.setToolTipText(button,
                                 HToolTipUtils.generateDetailedToolTipText("Next Page",
                                                                           RDIResource.HWizardDialog_NEXT_PAGE));

    button = (JButton) bp.getButtonByName("BACK");
    HToolTipUtils.setToolTipText(button,
                                 HToolTipUtils.generateDetailedToolTipText("Previous Page",
                                                                           RDIResource.HWizardDialog_PREVIOUS_PAGE));

    button = (JButton) bp.getButtonByName("FINISH");
    HToolTipUtils.setToolTipText(button, RDIResource.HWizardDialog_FINISH);

    button = (JButton) bp.getButtonByName("OK");
    HToolTipUtils.setToolTipText(button, RDIResource.HWizardDialog_OK);

    button = (JButton) bp.getButtonByName("CANCEL");
    HToolTipUtils.setToolTipText(button, RDIResource.HWizardDialog_CANCEL_WIZARD);
  }

  /**
   * @see java.awt.Component#removeNotify()
   */
  @Override
  public void removeNotify()
  {
    super.removeNotify();
  }

  /**
   * Get the next button for passing to the robot utilities
   * 
   * @return the button
   */
  public AbstractButton getNextButton()
  {
    return (AbstractButton) this.getButtonPanel()
                                .getButtonByName("NEXT");
  }

  /**
   * Get the back button for passing to the robot utilities
   * 
   * @return the button
   */
  public AbstractButton getBackButton()
  {
    return (AbstractButton) this.getButtonPanel()
                                .getButtonByName("BACK");
  }

  /**
   * Get the finish button for passing to the robot utilities
   * 
   * @return the button
   */
  public AbstractButton getFinishButton()
  {
    return (AbstractButton) this.getButtonPanel()
                                .getButtonByName("FINISH");
  }

  /**
   * Get the cancel button for passing to the robot utilities
   * 
   * @return the button
   */
  public AbstractButton getCancelButton()
  {
    return (AbstractButton) this.getButtonPanel()
                                .getButtonByName("CANCEL");
  }

  /**
   * Get the ok button for passing to the robot utilities
   * 
   * @return the button
   */
  public AbstractButton getOkButton()
  {
    return (AbstractButton) this.getButtonPanel()
                                .getButtonByName("OK");
  }

  @Override
  public void initSTRComponentListener(Runnable r)
  {
    m_strRunnable = r;
  }

  /**
   * Set true automatically to click the cancel button. Set false to override this
   * behavior.
   * 
   * @param isRegressionModeAutoDismiss
   */
  public void setRegressionModeAutoDismiss(boolean isRegressionModeAutoDismiss)
  {
    m_isRegressionModeAutoDismiss = isRegressionModeAutoDismiss;
  }

  /**
   * @return the robot command for the last button selected
   */
  @Override
  public String getRobotCommand()
  {
    if (m_lastButtonSelected == null)
    {
      return null;
    }
    else
    {
      return HRobotUtils.generateSelectButtonCommand(m_lastButtonSelected);
    }
  }

  /**
   * @return whether we auto-process the Enter event
   */
  public boolean isAutoProcessEnterEvent()
  {
    return m_isAutoEnterEvent;
  }

  /**
   * @param isAutoEnterEvent
   *        false to disable auto processing the Enter event
   */
  public void setAutoProcessEnterEvent(boolean isAutoEnterEvent)
  {
    m_isAutoEnterEvent = isAutoEnterEvent;
  }

  /**
   * @return whether we auto-process the Escape event
   */
  public boolean isAutoProcessEscapeEvent()
  {
    return m_isAutoEscapeEvent;
  }

  /**
   * @param isAutoEscapeEvent
   *        false to disable auto processing the Escape event
   */
  public void setAutoProcessEscapeEvent(boolean isAutoEscapeEvent)
  {
    m_isAutoEscapeEvent = isAutoEscapeEvent;
  }

  public boolean hasNextPage()
  {
    return getNextPage() != null;
  }

  /**
   * An "onEnter" event for wizards
   */
  public void onEnter()
  {
    // Nothing to do
  }

  /**
   * An "onEscape" event for wizards
   */
  public void onEscape()
  {
    // Nothing to do
  }

  public static boolean isInitializing()
  {
    return ms_isInitializing;
  }

  /**
   * Listen for the "enter" key in the wizard, as this needs to process the
   * "next" button
   */
  private void _listenForEnter()
  {
    // The stroke fires on key release, so the press has already gone to whichever component had
    // focus, such as a focused button or a table cell editor, before this runs.
    KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, true);
    ActionListener anAction = new AbstractAction()
    {
      @Override
      public void actionPerformed(ActionEvent ae)
      {
        // onEnter runs even when auto processing is disabled, so subclasses still see every Enter.
        onEnter();

        if (!isAutoProcessEnterEvent())
        {
          return;
        }

        // If the focus is on the table, we just want to end the edit, do
        // nothing
        Component comp = HWizardDialog.this.getFocusOwner();
        // A focused table keeps Enter for ending its cell edit, so the wizard must not also move
        // to the next page.
        if (comp != null && comp instanceof JTable)
        {
          return;
        }

        // If either button has focus, use that instead of default logic
        AbstractButton nextButton = HWizardDialog.this.getNextButton();
        AbstractButton finishButton = HWizardDialog.this.getFinishButton();

        AbstractButton backButton = HWizardDialog.this.getBackButton();
        AbstractButton cancelButton = HWizardDialog.this.getCancelButton();

        // When a navigation button has focus, the button's own key handling already acts on Enter,
        // so clicking Next here would act twice.
        if ((backButton != null && backButton.hasFocus())
          || (cancelButton != null && cancelButton.hasFocus())
          || (nextButton != null && nextButton.hasFocus())
          || (finishButton != null && finishButton.hasFocus()))
        {
          return;
        }

        // If a wizard button was just pressed, do nothing to avoid a double action
        if (HWizardDialog.this.m_lastButtonActionEvent != null
          && HTimeUtils.now()
            - HWizardDialog.this.m_lastButtonActionEvent.getWhen() < 200)
        {
          // A wizard button pressed within the last 200 ms counts as the source of this Enter, so
          // it is ignored to avoid a double action. Example: a button click stamped at time 1000
          // and an Enter handled at 1150 gives 150 < 200, so nothing happens. Without this check
          // the key release that followed a button activation could advance two pages.
          return;
        }

        // Next wins over Finish when both are showing and enabled. Only a shown, enabled button is
        // clicked, so a hidden or disabled Next on the last page falls through to Finish.
        if (nextButton != null && nextButton.isShowing() && nextButton.isEnabled())
        {
          nextButton.doClick();
        }
        else if (finishButton != null && finishButton.isShowing())
        {
          finishButton.doClick();
        }
      }
    };

    getRootPane().registerKeyboardAction(anAction,
                                         "OKAction",
                                         ks,
                                         JComponent.WHEN_IN_FOCUSED_WINDOW);
  }

  //
  // Listen for the "escape" key in the wizard
  //
  private void _listenForEscape()
  {
    KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, true);
    ActionListener anAction = new AbstractAction()
    {
      @Override
      public void actionPerformed(ActionEvent ae)
      {
        // This only notifies onEscape and returns. The Escape binding is installed by
        // _installListeners.
        onEscape();

        if (!isAutoProcessEscapeEvent())
        {
          return;
        }
      }
    };

    getRootPane().registerKeyboardAction(anAction,
                                         "CloseAction",
                                         ks,
                                         JComponent.WHEN_IN_FOCUSED_WINDOW);
  }
}
