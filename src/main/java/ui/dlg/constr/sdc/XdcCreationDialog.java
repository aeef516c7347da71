package ui.dlg.constr.sdc;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

import ui.cmd.CommandsProcessor;
import ui.data.timing.constr.sdc.SdcGuiConstrBase;
import ui.data.timing.constr.sdc.XdcType;
import ui.dlg.common.BaseDialog;
import ui.dlg.common.BaseMsgDialog;
import ui.dlg.common.ButtonPanel;
import ui.dlg.common.ProgressDialog;
import ui.frmwork.LongTask;
import ui.frmwork.PACommandNames;
import ui.resource.PAResourceTtoZ;
import ui.sdc.SdcCommands;
import ui.utils.HSystem;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.button.HButton;
import ui.views.FloorplanTab;
import ui.views.constr.xdc.tasks.ValidateXdcCmdLineTask;

public abstract class XdcCreationDialog extends BaseMsgDialog
        implements LongTask.TaskListener {

   /**
    * Floorplan tab this dialog is associated to.
    */
   protected FloorplanTab m_fpTab;

   /**
    * Creator panel in charge of constraint creation.
    */
   protected AbstractSdcCreationPanel m_creationPanel;

   protected ValidateXdcCmdLineTask m_validationTask;

  /**
   * Reference button
   */
  protected HButton m_referenceButton;
  
  /**
   * Reset button
   */
  protected HButton m_resetButton;
   
  /**
   * SdcType of this dialog.
   */
  protected XdcType m_xdcType;
  
   /**
    * Constructor.
    */
  public XdcCreationDialog(FloorplanTab tab, XdcType xdcType, BaseDialog.OptionType optionType) {
    // The title passed here is replaced by the XDC type name just below.
    super(tab.getTopLevelFrame(), PACommandNames.CREATE_TIMING_CONSTRAINT.getDescription(), optionType);
    m_fpTab = tab;
    m_xdcType = xdcType;
    setTitle(m_xdcType.toString());
    init();
  }

  public XdcCreationDialog(FloorplanTab tab, XdcType xdcType) {
    this(tab, xdcType, BaseDialog.OptionType.OK_CANCEL_OPTION);
  }
   
  /**
   * Hook method, creation panel of this dialog in charge of constraint
   * creation. Abstract method. 
   * Specialized dialogs must overwrite this method to create 
   * the corresponding panel. 
   * 
   * @return AbstractSdcCreationPanel 
   * @see AbstractSdcCreator
   */
  protected abstract AbstractSdcCreationPanel createCreationPanel();
  
  /**
   * Return the default focus component according to the 
   * specialized creation panel. If no default component
   * then set the default focus component of this dialog.
   */
   protected JComponent getDefaultFocusComponent() {
      JComponent comp = null;
      if (m_creationPanel != null) {
         comp = m_creationPanel.getDefaultFocusComponent();
      }
      if (comp == null) {
         comp = super.getDefaultFocusComponent();
      }
      return comp;
   }
   
   /**
    * The init() method is called at construction in order to 
    * build up the gui layout of this dialog. The creation panel
    * is created first.
    * 
    * @see AbstractSdcCreationPanel
    * @see AbstractSdcCreator
    * 
    */
   protected void init() {
     // The panel must exist before super.init, which builds the buttons and content that read
     // m_creationPanel.
     m_creationPanel = createCreationPanel();
     super.init();
   }  
  
  @Override
  protected void addReplyPanelButtons(ButtonPanel replyPanel) {
    replyPanel.setShowLeftPanel(true);
    super.addReplyPanelButtons(replyPanel);
    
    m_referenceButton = new HButton("Reference",  PAResourceTtoZ.XdcCreationDialog_REFERENCE);
    m_referenceButton.setActionCommand("reference");
    m_referenceButton.addActionListener(this);
    
    m_resetButton = new HButton("Reset to Defaults", PAResourceTtoZ.XdcCreationDialog_RESET_TO_DEFAULTS);
    m_resetButton.setFocusable(false);
    m_resetButton.setActionCommand("reset");
    // Starts enabled only if the form already differs from its defaults.
    m_resetButton.setEnabled(!m_creationPanel.allSettingsAreDefault());
    m_resetButton.addActionListener(this);
    // With the upgraded look and feel the reset, apply and OK buttons go to the right and no
    // reference button is added; otherwise reference and reset go to the left.
    if (HSystem.upgradeLookAndFeel()) {
      replyPanel.addToRight(m_resetButton);
      if (m_applyButton != null) {
        replyPanel.addToRight(m_applyButton);
      }
      replyPanel.addToRight(m_okButton);
    } else {
      replyPanel.addToLeft(m_referenceButton);
      replyPanel.addToLeft(m_resetButton);
    }
  }
  
  /**
   * Shows the dialog and selects the whole text of the default focus
   * component if it is a text component.
   * 
   * @param dx horizontal location of the dialog
   * @param dy vertical location of the dialog
   */
  public void showDialog(int dx, int dy) {
    super.showDialog(dx, dy);
    JComponent focusComp = getDefaultFocusComponent();
    // Selecting all text lets the first keystroke replace the default value.
    if ((focusComp != null) && (focusComp instanceof JTextComponent)) {
       ((JTextComponent) focusComp).selectAll();
    }
  }
  
  /**
   * Returns info message text for the dialog
   * @return info message text
   */
  protected String getInfoText() {
    return m_creationPanel.getInfoMessage();
  }
   
  /**
   * Return the action content of this dialog. The action content is the 
   * creation panel of the object. If not available, create it using the
   * corresponding hook method.
   * Margins between the dialog edges and the creation panel are done using the Swing util 
   * method createEmptyBorder(). 
   *
   * @return Component The action content of the dialog
   * @see SwingUtils#createEmptyBorder 
   */
  protected Component createActionContent() {
     if (m_creationPanel == null) {
        m_creationPanel = createCreationPanel();
     }
     if (! HSystem.upgradeLookAndFeel()) {
       m_creationPanel.setBorder(SwingUtils.createEmptyBorder(0, 4, 7, 4));
     }
     return m_creationPanel;
  }
  
  protected Component createStickyContent() {
    return
      (m_creationPanel != null) ? m_creationPanel.getStickyContent() : null;
  }
   
  /**
   * By default validation must be done when the "OK" button is pressed 
   * (this method is invoked when the ok button is pressed).  
   * 
   * @see ValidateXdcCmdLineTask
   * @see #validateConstraint(String)
   */
  public void onOK() {
    // OK does not close the dialog here; it closes in taskEnded only once validation passes.
    validateConstraint();
  }
  
  /**
   * Callback method invoked when the "reference" button is pressed.
   * Shows the help of the command corresponding to the XdcType of this dialog.
   */
  protected void onHelp() {
    CommandsProcessor.sharedInstance().showHelpDialog(m_xdcType.getCmdStr(), this);
  }
  
  /**
   * This is the task ending callback method.
   * Validation task ends here.
   * 
   * <p> If the validation allows to continue, the dialog is confirmed
   * and the constraint is added to the constraints register.
   * 
   * @param state the ending state of the task -- not used.
   * @see LongTask.TaskListener
   */ 
  public void taskEnded(int state) {
    // Only a successful validation confirms the dialog and adds the constraint; otherwise the
    // dialog stays open.
    if (m_validationTask.okToContinueToNextTask()){
       super.onOK();
       addConstraint();
     }
     // Cleared so a later OK starts a new task.
     m_validationTask = null;
  }
  
  /**
   * Validate the constraint without specifying the current instance.
   */
  protected void validateConstraint() {
    validateConstraint("");
  }
  
  /**
   * Validate the constraint using the current instance.
   * @param currentInstance
   */
  protected void validateConstraint(String currentInstance){
   
    // Types without validation support start no task; OK closes the dialog and adds the
    // constraint at once.
    if (m_creationPanel == null) return;
    
    if (!SdcCommands.isValidationSupported(m_xdcType)) {
      super.onOK();
      addConstraint();
    } else {
      String cmdLine = m_creationPanel.getCommand();
      m_validationTask = new ValidateXdcCmdLineTask(cmdLine, 
                                                    currentInstance,
                                                    m_fpTab.getFloorplan(), 
                                                    true,
                                                    false);
      m_validationTask.addTaskListener(this);
      ProgressDialog progressDlg = new ProgressDialog(this, m_validationTask);
      progressDlg.startLongTask();
    }
  }
  
  /**
   * Add the constraint corresponding to this creation dialog
   * to the register.
   */
  protected void addConstraint() {
    SdcGuiConstrBase constr = m_creationPanel.getConstr();
    if (constr != null) {
       // The register runs the trimmed command text shown in the command line panel, not the
       // constraint object itself; the constraint is only checked for null.
       String cmdLine = m_creationPanel.getCommand().trim();
       m_fpTab.getFloorplan().getXdcConstrRegister().execCmdStr(cmdLine, false);
     }
  }
   
  /**
   * Handles the "reference" and "reset" button actions in addition
   * to the default handling.
   */
  public void actionPerformed(ActionEvent ev) {
    super.actionPerformed(ev);
    // Add button action command and its associated "execution" here.
    if (ev.getActionCommand().equals("reference")) {
      // Disabled while help is shown to block repeated clicks.
      m_referenceButton.setEnabled(false);
      onHelp();
      m_referenceButton.setEnabled(true);
    } else if (ev.getActionCommand().equals("reset")) {
      m_creationPanel.initUI();
    } 
  }
  
  public void enableResetButton(boolean enabled) {
    // Toggle the Reset button's enabled property
    if (m_resetButton != null) {
      m_resetButton.setEnabled(enabled);
    }
  }
  
  public void cleanup() {
    if (m_creationPanel != null) {
      m_creationPanel.cleanup();
      m_creationPanel = null;
    }
    super.cleanup();
  }

}
