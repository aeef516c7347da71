/*
 * Dialog asking whether to overwrite the design's constraint set, modified since implementation,
 * with the implemented design or, when save-as is allowed, to save into a new constraint set.
 * Overwrite closes with OK and marks the design as OK to overwrite. Save As sets the public
 * m_saveAs, closes with OK and then opens SaveDesignAsDialog. Cancel closes through onCancel.
 */
package ui.views.task;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ui.data.design.FileSet;
import ui.dlg.common.BaseOptionsDialog;
import ui.dlg.common.ButtonPanel;
import ui.dlg.design.SaveDesignAsDialog;
import ui.project.Design;
import ui.resource.PAResourceOtoP;
import ui.resource.utils.HResourceUtils;
import ui.utils.HSystem;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.button.HButton;
import ui.views.ProjectTab;

/**
 * @brief Ask user whether or not to overwrite constraints.
 */
public class OverwriteConstraintsDialog extends BaseOptionsDialog {
  ///////////////////////////////////////////////////////////////
  // Members
  private Design m_design;
  private FileSet m_constrSet;
  /**
   * Set to true only by the Save As button; it stays false after overwrite or cancel, which tells
   * the two OK outcomes apart.
   */
  public boolean m_saveAs;
  private ProjectTab m_projTab;
  /**
   * When false, the Save As button is still created and counted in the width sizing but never
   * added to the panel.
   */
  private boolean m_allowSaveAs;

  ///////////////////////////////////////////////////////////////
  // Construction
  public OverwriteConstraintsDialog(ProjectTab projTab, boolean allowSaveAs) {
    super(projTab.getTopLevelFrame(), 2, "Save " + DesignTask.RESULTS_ANALYSIS.getDesignName());
    m_allowSaveAs = allowSaveAs;
    m_projTab = projTab;
    m_design = projTab.getDesign();
    // The design and its constraint set are captured once here; getInfoText names this set in the
    // prompt.
    m_constrSet = m_design.getConstrSet();
    init();
  }

  ///////////////////////////////////////////////////////////////
  // Dialog view
  @Override
  protected String getInfoText() {
    String msg = "Constraints set '" + m_constrSet.getName() + "' has been modified since implementation was run. ";
    if (m_allowSaveAs) {
      msg += "Would you like to overwrite or save as a new constraint set?";
    }
    else {
      msg += "OK to overwrite with the " + DesignTask.RESULTS_ANALYSIS.getDesignName().toLowerCase() + "?";
    }
    return msg;
  }

  @Override
  protected void addReplyPanelButtons(ButtonPanel replyPanel) {

    HButton overwriteButton = createButton(" Overwrite", PAResourceOtoP.OverwriteConstraintsDialog_OVERWRITE);

    HResourceUtils.ms_tipUseCaption = "Save the implemented design into a new constraints set";
    HButton saveAsButton = createButton("Save Constraints As...", PAResourceOtoP.OverwriteConstraintsDialog_SAVE_CONSTRAINTS_AS);
    HButton cancelButton = createButton("Cancel", PAResourceOtoP.OverwriteConstraintsDialog_CANCEL);
    cancelButton.setActionCommand("cancel");

    overwriteButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        // The dialog is closed with OK before the design is marked as OK to overwrite.
        onOK();
        m_design.setOKToOverwrite(true);
      }
    });

    saveAsButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {

        m_saveAs = true;
        onOK();
        // SaveDesignAsDialog opens only after this dialog has been closed with OK.
        saveDesignAs();
      }
    });

    cancelButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        onCancel();
      }
    });

    // Every added button gets the wider of the overwrite and save-as widths; for example, widths
    // of 90 and 150 give all buttons, cancel included, a preferred width of 150.
    int preferredWidth = 0;
    preferredWidth = Math.max(preferredWidth, overwriteButton.getPreferredSize().width);
    preferredWidth = Math.max(preferredWidth, saveAsButton.getPreferredSize().width);
    SwingUtils.setPreferredWidth(overwriteButton, preferredWidth);
    if (m_allowSaveAs) {
      SwingUtils.setPreferredWidth(saveAsButton, preferredWidth);
    }
    SwingUtils.setPreferredWidth(cancelButton, preferredWidth);

    replyPanel.add(overwriteButton);
    if (m_allowSaveAs) {
      replyPanel.add(saveAsButton);
    }
    replyPanel.add(cancelButton);

    // Pressing Enter triggers overwrite.
    getRootPane().setDefaultButton(overwriteButton);

    // Adding a component that is already in the container moves it to the end, so the order
    // becomes cancel, save as, overwrite.
    if (HSystem.upgradeLookAndFeel()) // re-add buttons so overwrite ends up last
    {
      if (m_allowSaveAs) {
        replyPanel.add(saveAsButton);
      }
      replyPanel.add(overwriteButton);
    }
  }

  /**
   * @brief Shows the save design as dialog.
   */
  public void saveDesignAs() {
    SaveDesignAsDialog dlg = new SaveDesignAsDialog(m_projTab);
    dlg.showDialog();
  }

  @Override
  public Dimension getPreferredSize() {
    Dimension sz = super.getPreferredSize();
    // Adds 40 pixels to the computed width.
    sz.width += 40;
    return sz;
  }
}
