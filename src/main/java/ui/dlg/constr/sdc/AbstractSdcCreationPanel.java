package ui.dlg.constr.sdc;

import com.jidesoft.swing.MultilineLabel;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JPanel;

import ui.data.timing.constr.sdc.SdcConstrI;
import ui.data.timing.constr.sdc.SdcGuiConstrBase;
import ui.data.timing.constr.sdc.XdcType;
import ui.dlg.common.CommandLinePanel;
import ui.resource.PAResourceAtoD;
import ui.resource.RDIResource;
import ui.resource.utils.HResourceUtils;
import ui.utils.HSystem;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.panel.HPanel;
import ui.views.ProjectTab;

/**
 * Abstract class for all Sdc forms creation panel.<p> 
 * 
 * Purpose of this class to unifiy the prensentation of various sdc forms in the gui layer.<br>   
 * The creator panel itself is provided by the derived classes.
 * 
 * 
 * @see AbstractSdcCreator
 */

public abstract class AbstractSdcCreationPanel extends HPanel {

  /**
   * Project tab this panel is associated to.
   */
  protected ProjectTab m_projTab;
  
  /**
   * Creator panel in charge of constraint creation.
   */
  protected AbstractSdcCreator m_creatorPanel;
  
  /**
   * Command line panel.
   */
  protected SdcCommandLinePanel m_cmdLinePanel;
  
  /**
   * Dialog this panel is associated to.
   */
  protected XdcCreationDialog m_dialog;
  
  /**
   * Constructor.
   * 
   */
  public AbstractSdcCreationPanel(ProjectTab projTab) {
    // Passes no dialog, so updateCommand never touches a reset button, and the info label is
    // always shown.
    this(projTab, null, true);
  }
     
  public AbstractSdcCreationPanel(ProjectTab projTab, 
    XdcCreationDialog dialog, 
    boolean hasInfoPanel) {
    m_projTab = projTab;
    m_dialog = dialog;
    // setupUI must run before updateCommand, which writes to the command line panel built there.
    setupUI(hasInfoPanel);
    // Fills the command line from the creator's initial values so getCommand has text before any
    // edit.
    updateCommand();
    setPreferredSize(SwingUtils.scaleSize(550, 540));    
  }
    
  /**
   * Hook method for creator panel. Must be overwritten in derived class to 
   * create the corresponding creator panel. 
   * 
   * @return AbstractSdcCreator
   */
  protected abstract AbstractSdcCreator createSdcCreator();
  
  /**
   * Default component of this panel. This component has the initial focus.
   * Derived classes implement this in order to define their default component.
   * 
   * @return Component Default component of this panel. The component get the 
   * focus.
   */
   protected abstract JComponent getDefaultFocusComponent();


  /**
   * Init the creator panel.
   * 
   * @param sdcConstraints List of constraints used to initialize
   * the widgets of the form.  
   */
  protected void initValues(ArrayList<SdcConstrI> sdcConstraints) {
    m_creatorPanel.initValues(sdcConstraints);
  }
  
  /**
   * Return the XdcType this panel is associated to.
   * 
   * @return XdcType The XdcType this panel is associated 
   */
  public XdcType getXdcType(){
    return getSdcCreator().getXdcType();
  }
  
  /**
   * Get the sdc creator panel. The panel is created on demand.
   * 
   * @return AbstractSdcCreator 
   */
  public AbstractSdcCreator getSdcCreator() {
    // The creator is normally built in setupUI, so this branch only runs if it is asked for first
    // or after cleanup.
    if (m_creatorPanel == null) {
      m_creatorPanel = createSdcCreator();
    }
    return m_creatorPanel;
  }
  
  /**
  * Returns info message text for the dialog
  * 
  * @return info message text
  */
  protected abstract String getInfoMessage();  
  
  private void setupUI(boolean hasInfoPanel) {
    // getInfoMessage is abstract and runs during construction, so subclass fields are not yet
    // initialized when it is called.
    MultilineLabel infoPanel = hasInfoPanel ? new MultilineLabel(getInfoMessage()) : null ;
    
    /* Create panels.*/
    m_creatorPanel = createSdcCreator();
    m_cmdLinePanel = new SdcCommandLinePanel();
    
    m_cmdLinePanel.setReadOnly(true);

    /* Layout */
    setLayout(new BorderLayout(6, 6));
    setBorder(null);

    if (infoPanel != null) {
      add(infoPanel, BorderLayout.NORTH);
    }
    
    add(createCenterPanel(), BorderLayout.CENTER);    
    // With the upgraded look and feel the command line is not added here; the dialog places it
    // through getStickyContent instead.
    if (!HSystem.upgradeLookAndFeel()) {
       JPanel bottomPanel = createBottomPanel();
       add(bottomPanel, BorderLayout.SOUTH);
    }
  }

  private JPanel createBottomPanel() {
    JPanel bottomPanel = new JPanel();
    bottomPanel.setLayout(new BorderLayout(0, 0));
    bottomPanel.setBorder(null);
    bottomPanel.add(m_cmdLinePanel, BorderLayout.NORTH);
    return bottomPanel;
  }
  
  protected JComponent getStickyContent() {
    // Builds a new bottom panel each call; a Swing component has one parent, so calling this twice
    // moves the command line panel.
    return HSystem.upgradeLookAndFeel() ? createBottomPanel() : null;
  }

  
  /**
   * Reset to default values. Default values of creator panel are set.
   * Dependent components are configured.
   * 
   * @see AbstractSdcCreator#allSettingsAreDefault
   * @see AbstractSdcCreator#initUI
   */
  public void initUI() {
    m_creatorPanel.initUI();
    updateCommand();
  }
  
  /**
   * Are the panel settings at default values ?
   * Return true if the panels field at their default values are the same
   * as the panel fields at their current values.  
   * @see AbstractSdcCreator#allSettingsAreDefault
   * 
   * @return boolean Default values or not
   */
  public boolean allSettingsAreDefault() {
    return m_creatorPanel.allSettingsAreDefault();
  }
  
  /**
   * Create the center panel of this form panel consisting of the 
   * Create (sdc) form panel.
   * 
   * @return JPanel The single form panel
   */
  protected JPanel createCenterPanel(){
    JPanel centerPanel = new JPanel(new BorderLayout());
    centerPanel.add(Box.createVerticalStrut(6), BorderLayout.NORTH);
    centerPanel.add(m_creatorPanel, BorderLayout.CENTER);
    
    return centerPanel;
  }
  
  /**
   * Update method. Updates the command line panel from the creator and
   * the enable state of the "reset-to-default" button of the dialog, if any.
   */
  public void updateCommand() {
    String cmd = null;
    AbstractSdcCreator creator = getSdcCreator();
    if (creator != null) {
      cmd = creator.getCommandString();
    }
    // A null command leaves the previously shown command unchanged.
    if (cmd != null) {
      m_cmdLinePanel.setCommand(cmd);
    }
    if ((creator != null) && (creator.getXdcType() != null)) {
      m_cmdLinePanel.setReferenceCmd(creator.getXdcType().getCmdStr());
    }
    
    if (m_dialog != null) {
      // The reset button is enabled only while some setting differs from its default.
      m_dialog.enableResetButton(!allSettingsAreDefault());
    }
  }
  
  /**
   * Create the constraint according this form. Return <code> null </code>
   * when not possible or not available.
   * 
   * @return SdcConstraint
   */
  public SdcGuiConstrBase createConstr() {
    SdcGuiConstrBase constr = null;
    AbstractSdcCreator creator = getSdcCreator();
    if (creator != null) {
      constr = creator.createConstr();
    }

   return constr;
  }
  
  /**
   * Return the command line corresponding to this form. This
   * is the command the user would apply in the command line window
   * of the tool to get the same effect as creating the constraint
   * using this form. 
   * 
   * @return String
   */
  public String getCommand() {
    // last cmd str of cmdLinePanel is set and returned
    return m_cmdLinePanel.getCommand();
  }
  
  /**
   * Return the corresonding constraint associated to this form. 
   * If it's not available null should be returned.   
   * 
   * @return SdcGuiConstraint
   */
  public SdcGuiConstrBase getConstr() {
    AbstractSdcCreator creator = getSdcCreator();
    return (creator != null) ? creator.getConstraint() : null;
  }
  
  @Override
  public void cleanup() {
    if (m_creatorPanel != null) {
      m_creatorPanel.cleanup();
      m_creatorPanel = null;
    }
    super.cleanup();
  }
  
  protected static class SdcCommandLinePanel extends CommandLinePanel {
    public SdcCommandLinePanel() {
      super(HSystem.upgradeLookAndFeel());
    }

    @Override
    public void setCommand(String command) {
      super.setCommand(command);
      // Commands longer than 91 characters switch the field's label resource; shorter ones use the
      // standard command label.
      if (command.length() > 91) { // TODO: what is a good number?
        String tip = "Set Command";
        getTextField().setResource(PAResourceAtoD.AbstractSdcCreationPanel_SET_COMMAND);
      } else {
        getTextField().setResource(RDIResource.CommandLinePanel_COMMAND);
      }      
      
      // Assumes the text field's label is an HLabel; any other label type throws
      // ClassCastException.
      HLabel label = (HLabel)getTextField().getLabelForComponent();
      getTextField().setToolTipText(
        HResourceUtils.getDescription(label.getText()) + ": " + command);
    }
  }  
}
