/*
 * Collects the settings for one design rule check run and starts it. The settings are a results
 * name, optional text and interactive report files with an overwrite or append choice, waiver
 * handling, rule decks, individual rules and whether results open in a new tab. The rule-deck
 * panel and the rule tree are linked both ways: checking a deck rebuilds the tree from the
 * selected decks, and selecting in the tree refreshes the deck states from the enabled rules. On
 * OK the input is validated, and a RunDRCTask is built and run under a progress dialog. Before
 * each display, initData refreshes the name and both panels; showDialog(Vector) does this for the
 * caller.
 */
package ui.dlg.drc;

import com.jidesoft.swing.JideSplitPane;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

import ui.data.Floorplan;
import ui.data.drc.DRCMgr;
import ui.data.drc.VioSpec;
import ui.dlg.common.BaseDialogUtils;
import ui.dlg.common.BaseMsgDialog;
import ui.dlg.common.HFileChooserPanel;
import ui.dlg.common.ProgressDialog;
import ui.dlg.common.gridpanel.GridPanel;
import ui.dlg.timing.CommandOutputOptionsPanel;
import ui.frmwork.PACommandNames;
import ui.frmwork.UserPreferences;
import ui.frmwork.tcl.TclTaskHelpers;
import ui.project.Project;
import ui.resource.PAResourceQtoS;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.file.HFileUtils;
import ui.utils.file.HFileView;
import ui.utils.jide.HSplitPane;
import ui.utils.swing.HOptionPane;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.border.HBorderUtils;
import ui.utils.swing.border.HTitledBorder;
import ui.utils.swing.checkbox.HCheckBox;
import ui.utils.swing.color.HColorUtils;
import ui.utils.swing.radiobutton.HRadioButton;
import ui.utils.swing.text.HTextField;
import ui.views.ProjectTab;

public class ReportDRCDialog
    extends BaseMsgDialog
{

    private HTextField m_nameField;
    private HFileChooserPanel m_fileChooserPanel;

    private HFileChooserPanel m_rpxChooserPanel;
    private SelectVioSpecPanel m_vioSpecPanel;
    private RuleDecksPanel m_ruleDecksPanel;
    private transient ProjectTab m_projTab;
    private transient Floorplan m_floorplan;
    private transient Project m_project;
    private TreeSelectionListener m_vioSpecTreeListener;
    private HCheckBox m_newTabCheck;
    private GridPanel m_waiverPanel;

    private HRadioButton m_applyWaivers;
    private HRadioButton m_ignoreWaivers;
    private HCheckBox m_showWaived;
    private Vector<String> m_ruleDeckNames;
    /**
     * Package-private handle on the shared DRC manager, used for result-name generation and for
     * finding which rules the selected decks already cover.
     */
    DRCMgr m_drcMgr = DRCMgr.sharedInstance();
    private HCheckBox m_exportCheck;
    private HCheckBox m_rpxCheck;
    private HRadioButton m_overwriteRB;
    private HRadioButton m_appendRB;

    public ReportDRCDialog(ProjectTab tab, Vector<String> ruleDeckNames) {
        super(tab.getTopLevelFrame(),
              PACommandNames.REPORT_DRC.getCaption(true));
        m_floorplan = tab.getFloorplan();
        m_project = tab.getProject();
        m_projTab = tab;
        m_ruleDeckNames = ruleDeckNames;
        // init() runs last so every field set above, including the deck names the panels are built
        // from, is in place before any content is created.
        init();
    }

    @Override
    protected void init() {
        super.init();
        // addListeners dereferences m_vioSpecPanel, so it must come after the content is built by
        // createRulesPanel; calling it earlier would throw a NullPointerException.
        addListeners();
        setRegressionModeAutoOK(true);
    }

    @Override
    protected String getInfoText() {
        return "Check design against selected rule decks and/or individual design rules.";
    }

    /**
     * Build the dialog.
     * 
     * @return Component
     */
    @Override
    protected Component createActionContent() {
        return initContentPane();
    }

    private javax.swing.JPanel initContentPane() {
        JPanel panel = getJPanel();
        GridPanel gp = new GridPanel(false);

        int gridy = 0;
        // The generated name fills the name field and also seeds both default report paths below.
        // For a name "run1" these become <project dir>/DRC_run1.<first text extension> and
        // <project dir>/run1.<first rpx extension>.
        String name = m_drcMgr.generateDRCResultsName(m_project, m_floorplan);
        m_nameField =
            gp.createTextField(0, gridy++, "Results name: ", name,
                               PAResourceQtoS.ReportDRCDialog_RESULTS_NAME,
                               true, true);

        CommandOutputOptionsPanel outputOptionsPanel =
            new CommandOutputOptionsPanel(m_projTab, true);
        outputOptionsPanel.setBorder(SwingUtils.createEmptyBorder());

        m_exportCheck = outputOptionsPanel.getFileOutButton();
        m_exportCheck.setMnemonic('E');
        m_fileChooserPanel = outputOptionsPanel.getFileChooserPanel();
        m_fileChooserPanel.setTitle("Choose output file for DRC report");
        m_fileChooserPanel.setChooserLocation(m_project.getDirectoryName()
            + HFileUtils.LINUX_FILE_SEPARATOR_STR
            + "DRC_" + name + "." + HFileView.getTextExtensions()[0]);

        m_rpxCheck = outputOptionsPanel.getRpxOutButton();
        m_rpxChooserPanel = outputOptionsPanel.getRpxChooserPanel();
        m_rpxChooserPanel.setTitle("Choose interactive report file for DRC report");
        m_rpxChooserPanel.setChooserLocation(m_project.getDirectoryName()
            + HFileUtils.LINUX_FILE_SEPARATOR_STR
            + name
            + "." + HFileView.getRpxExtensions()[0]);
        // The overwrite and append buttons are fetched here so onOK can read the append choice
        // when a text report is written.
        m_overwriteRB = outputOptionsPanel.getOverwriteRadioButton();
        m_appendRB = outputOptionsPanel.getAppendRadioButton();
        
        // gridy is incremented after the last component of each row, so the interactive report,
        // text report, overwrite/append and waiver rows land on consecutive rows.
        gp.addComponent(0, gridy, m_rpxCheck, false);
        gp.addComponent(1, gridy++, m_rpxChooserPanel, true);
            
        gp.addComponent(0, gridy, m_exportCheck, false);
        gp.addComponent(1, gridy++, m_fileChooserPanel, true);

        // Overwrite and append share one row in columns 1 and 2, under the file chooser rather
        // than under the check boxes.
        gp.addComponent(1, gridy, m_overwriteRB, false);
        gp.addComponent(2, gridy++, m_appendRB, true);

        m_waiverPanel = new GridPanel(false);

        ButtonGroup waiverGroup = new ButtonGroup();

        // Keeps "show waived" enabled only while "apply waivers" is chosen. onOK reads it through
        // isEnabledAndSelected, so a box left ticked under "ignore" is passed as false.
        ActionListener waiverListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (m_applyWaivers.isSelected()) {
                    m_showWaived.setEnabled(true);
                } else if (m_ignoreWaivers.isSelected()) {
                    m_showWaived.setEnabled(false);
                }
            }
        };
        String tip = "Apply waivers";
        String txt = tip;
        m_applyWaivers =
                new HRadioButton(txt, waiverGroup, true,
                                 PAResourceQtoS.ReportDRCDialog_APPLY_WAIVERS);
        m_applyWaivers.addActionListener(waiverListener);
        
        tip = "Ignore all waivers";
        txt = tip;
        m_ignoreWaivers =
                new HRadioButton(txt, waiverGroup, false,
                                 PAResourceQtoS.ReportDRCDialog_IGNORE_ALL_WAIVERS);
        m_ignoreWaivers.addActionListener(waiverListener);
        
        tip = "Show waived violations";
        txt = "Display only waived violations";

        m_showWaived =
            new HCheckBox(txt, false,
                          PAResourceQtoS.ReportDRCDialog_SHOW_WAIVED_VIOLATIONS);
        // The 20-pixel left inset indents the check box so it reads as an option of "apply
        // waivers", the row it sits directly under.
        m_showWaived.setBorder(SwingUtils.createEmptyBorder(0, 20, 0, 0));

        m_waiverPanel.setBorder(new HTitledBorder("Waivers"));
        // Rows 1 to 3 place the show-waived check box between the two radio buttons rather than
        // after both.
        m_waiverPanel.addComponent(0, 1, m_applyWaivers, true);
        m_waiverPanel.addComponent(0, 2, m_showWaived, true);
        m_waiverPanel.addComponent(0, 3, m_ignoreWaivers, true);

        gp.addComponent(0, gridy++, m_waiverPanel, true);

        panel.add(gp, BorderLayout.NORTH);

        // The deck panel must exist before the rules panel, because createRulesPanel seeds the
        // tree from m_ruleDecksPanel.getSelectedRuleDecks().
        createRuleDecksPanel();

        createRulesPanel();

        JideSplitPane splitPane =
            new HSplitPane(JideSplitPane.HORIZONTAL_SPLIT);
        if (HSystem.upgradeLookAndFeel()) {
            splitPane.setBorder(HBorderUtils.createScrollPaneBorder());
        }

        splitPane.addPane(m_ruleDecksPanel);
        splitPane.addPane(m_vioSpecPanel);
        splitPane.setShowGripper(true);
        panel.add(splitPane, BorderLayout.CENTER);

        GridPanel bp = new GridPanel(false);
        // The new-tab default is read from a user preference keyed by the dialog title and falls
        // back to true when none is stored.
        boolean openNewTab =
            UserPreferences.sharedInstance().getPreference(getNewTabPrefKey(),
                                                           true);
        m_newTabCheck =
                bp.createCheckBox(0, gridy, "Open in a new tab", openNewTab,
                                  PAResourceQtoS.ReportDRCDialog_OPEN_IN_NEW_TAB,
                                  true, true);
        m_newTabCheck.setMnemonic('B');

        panel.add(bp, BorderLayout.SOUTH);
        return panel;
    }

    /**
     * Update the rules tree from the currently selected rule decks.
     * 
     * @param keepSelectedRules
     * @param resetRuleTree
     */
    private void updateVioSpecPanel(boolean keepSelectedRules,
                                    boolean resetRuleTree) {

        // Does nothing while the rules panel has not been created yet.
        if (m_vioSpecPanel != null) {
            // The tree listener is detached while the tree is rebuilt, so selection changes caused
            // by setRuleDeck do not call updateRuleDecksPanel(true) in the middle of the update.
            // It is reattached afterwards.
            m_vioSpecPanel.removeTreeSelectionListener(m_vioSpecTreeListener);
            Vector<String> selectedRuleDecks =
                m_ruleDecksPanel.getSelectedRuleDecks();
            m_vioSpecPanel.setRuleDeck(selectedRuleDecks, keepSelectedRules,
                                       resetRuleTree);
            m_vioSpecPanel.addTreeSelectionListener(m_vioSpecTreeListener);
        }
    }

    private void updateRuleDecksPanel(boolean checkRules) {
        if (m_ruleDecksPanel != null && m_vioSpecPanel != null) {
            // Deck names are reset first so both update paths work on the current list. With
            // checkRules the deck states are derived from the rules enabled in the tree; otherwise
            // they are refreshed without that input.
            m_ruleDecksPanel.setRuleDeckName(m_ruleDeckNames);
            if (checkRules) {
                m_ruleDecksPanel.updateRuleDecks(m_vioSpecPanel.getEnabledVios());
            }
            else {
                m_ruleDecksPanel.updateRuleDecks();
            }
        }
    }

    private boolean checkName() {
        if (m_nameField == null) {
            // With no name field there is nothing to validate, so the check passes.
            return true;
        }
        String resultsName = m_nameField.getText();
        String msg = null;
        if (!Strings.isValid(resultsName)) {
            msg = "Please specify a name for the results set";
        }
        else {
            StringBuffer errMsg = new StringBuffer();
            // The checker appends its reason to errMsg, and that reason is shown after the quoted
            // name.
            if (!TclTaskHelpers.isLegalFileName(resultsName, errMsg)) {
                msg =
                        "Illegal character(s) in results name: \"" + resultsName
                                + "\" " + errMsg;
            }
        }

        // Both failures, an empty name and illegal characters, end here. The user sees an error
        // box and the method returns false, which stops onOK.
        if (Strings.isValid(msg)) {
            HOptionPane.showMessageDialog(this, msg, getTitle(),
                                          JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;

    }

    private void addListeners() {
        // Any selection change in the rule tree makes the deck panel recompute its states from the
        // enabled rules.
        m_vioSpecTreeListener = new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                updateRuleDecksPanel(true);
            }
        };
        
        m_vioSpecPanel.addTreeSelectionListener(m_vioSpecTreeListener);
    }

    private void createRuleDecksPanel() {
        m_ruleDecksPanel =
            new RuleDecksPanel(
                m_projTab,
                m_ruleDeckNames,
                new RuleDecksPanel.RuleDeckCB() {

                    // The node and selected arguments are ignored. Any deck toggle rebuilds the
                    // whole tree from the selected decks, without keeping earlier rule selections
                    // and without resetting the tree.
                    public void updateTree(DefaultMutableTreeNode node,
                                           boolean selected) {
                        updateVioSpecPanel(false, false);
                    }

                });

        if (HSystem.upgradeLookAndFeel()) {
            m_ruleDecksPanel.setBackground(HColorUtils.getDialogPanelBackground());
        }
    }

    private void createRulesPanel() {
        m_vioSpecPanel =
            new SelectVioSpecPanel(m_projTab,
                                   m_ruleDecksPanel.getSelectedRuleDecks(),
                                   false) {
                // Under the upgraded look and feel the right inset is forced to zero; the other
                // three insets are kept from the superclass.
                @Override
                public Insets getInsets() {
                    if (HSystem.upgradeLookAndFeel()) {
                        Insets i = super.getInsets();
                        i = new Insets(i.top, i.left, i.bottom, 0);
                        return i;
                    }
                    return super.getInsets();
                }
            };

        if (HSystem.upgradeLookAndFeel()) {
            // Under the upgraded look and feel the main panel gets a one-pixel top line only, in
            // the thick-border color.
            m_vioSpecPanel.getMainPanel().setBorder(SwingUtils.createMatteBorder(1,
                                                                                 0,
                                                                                 0,
                                                                                 0,
                                                                                 HColorUtils.getSyntheticaThickBorderColor()));

            m_vioSpecPanel.setBackground(HColorUtils.getDialogPanelBackground());
        }
    }

    private boolean checkRules() {
        // Passes when the tree has at least one enabled rule, whether it comes from a deck or was
        // picked on its own.
        if (m_vioSpecPanel.getEnabledVioCount() > 0) {
            return true;
        }

        String msg = "Please specify at least one rule";
        HOptionPane.showMessageDialog(this, msg, getTitle(),
                                      JOptionPane.ERROR_MESSAGE);
        return false;
    }

    /**
     * Ok pressed on dialog, build task and display task progress dialog
     */
    @Override
    public void onOK() {
        // Validation runs before anything is saved or closed; if it fails, the user can correct
        // the input in place.
        if (!checkName() || !checkRules()) {
            return;
        }

        boolean append = false;
        String fileName;
        // fileName is null when export is off. If the text is empty, append stays false and no
        // text report path is resolved.
        fileName =
            (m_exportCheck.isSelected()) ? m_fileChooserPanel.getFileNameText()
                                        : null;
            
        if (Strings.isValid(fileName)) {
            // getFileName(true) can yield an invalid name. The method then returns before
            // super.onOK, and no task is started.
            fileName = m_fileChooserPanel.getFileName(true);

            if (!Strings.isValid(fileName)) {
                return;
            }
            append = m_appendRB.isSelected();
        }
        String rpxFileName;
        // The interactive report path is resolved the same way as the text report, but it has no
        // append option.
        rpxFileName =
            (m_rpxCheck.isSelected()) ? m_rpxChooserPanel.getFileNameText()
                                        : null;
        if (Strings.isValid(rpxFileName)) {
            rpxFileName = m_rpxChooserPanel.getFileName(true);

            if (!Strings.isValid(rpxFileName)) {
                return;
            }
        }
        // Save preferences for the dialog
        if (m_newTabCheck != null) {
            // The preference is written before it is read back below. That makes closePrevious
            // reflect this run's check box: ticked gives closePrevious false, unticked gives true.
            UserPreferences.sharedInstance().setPreference(getNewTabPrefKey(),
                                                           m_newTabCheck.isSelected());
        }
        super.onOK();

        Vector<String> selectedRuleDecks =
            m_ruleDecksPanel.getSelectedRuleDecks();
        // Only enabled rules outside the selected decks are passed, since the decks supply their
        // own rules. For example, if deck A holds r1 and r2 and the enabled rules are r1 and r3,
        // rules becomes [r3].
        List<VioSpec> rules = getRulesNotContained(selectedRuleDecks);
        boolean closePrevious = !UserPreferences.sharedInstance().getPreference(getNewTabPrefKey(),
                                                                                true);

        RunDRCTask task =
            new RunDRCTask(m_projTab, m_nameField.getText(), fileName, rpxFileName,
                           selectedRuleDecks, rules, closePrevious,
                           m_showWaived.isEnabledAndSelected(),
                           m_ignoreWaivers.isSelected(),
                           append);

        // The task is built only after every check has passed and super.onOK has run, and it runs
        // as a long task under the progress dialog.
        ProgressDialog progressDialog =
            new ProgressDialog(m_projTab.getTopLevelFrame(), task);
        progressDialog.startLongTask();
    }

    /**
     * Initialize the dialog.
     */
    public void initData() {
        if (m_nameField != null) {
            // A fresh name is generated on each display, replacing whatever was typed last time.
            String name =
                DRCMgr.sharedInstance().generateDRCResultsName(m_project,
                                                               m_floorplan);
            m_nameField.setText(name);
        }
        m_waiverPanel.setVisible(true);
        // The decks are refreshed first, so the tree rebuild reads the current selection. The
        // rebuild then keeps the rules already selected and resets the tree.
        updateRuleDecksPanel(false);
        updateVioSpecPanel(true, true);
    }

    /**
     * Get the enabled rules that are not contained in the selected rule decks.
     * 
     * @param ruleDecks
     * @return List<VioSpec>
     */
    private List<VioSpec> getRulesNotContained(Vector<String> ruleDecks) {
        // Membership is tested against a HashSet, so VioSpec equality decides which rules count as
        // covered. Covered rules come from the current floorplan, the design's source set and the
        // given decks.
        HashSet<VioSpec> relevantRules =
            m_drcMgr.getRelevantVioSpecs(m_projTab.getFloorplan(),
                                         m_projTab.getDesign().getSrcSet(),
                                         ruleDecks);

        List<VioSpec> rulesNotContained = new ArrayList<VioSpec>();
        Collection<VioSpec> allRules = m_vioSpecPanel.getEnabledVios();
        // The result follows the iteration order of the enabled-rule collection. It is empty when
        // every enabled rule belongs to a selected deck.
        for (VioSpec rule : allRules) {
            if (!relevantRules.contains(rule)) {
                rulesNotContained.add(rule);
            }
        }
        return rulesNotContained;
    }

    public void showDialog(Vector<String> ruleDeckNames) {
        // The deck names are replaced before initData, so both panels refresh against the new
        // list.
        m_ruleDeckNames = ruleDeckNames;
        initData();
        showDialog();
    }

    protected String getNewTabPrefKey() {
        // The same key is used to read the default, to save the check box in onOK and to derive
        // closePrevious, so all three stay consistent.
        return BaseDialogUtils.openNewTabPref(getTitle());
    }
}
