/*
 * Builds a dialog that composes and runs a bus skew report command. A results name field, an
 * Options/Advanced tabbed pane and, in the classic look and feel, a command line panel are laid
 * out from controls that createBasicControls makes first. Each control registers m_commandUpdater
 * as its listener. updateCommand copies every control value into one reused
 * ReportBusSkewCmdOptions, renders it through sdccmdsi into a command string, and shows that
 * string in the command line field. Running the report goes through createLongTask, whose task
 * names REPORT_BUS_SKEW as its command and BUS_SKEW_RESULTS as its results type.
 */
package ui.dlg.timing;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ui.data.Floorplan;
import ui.data.timing.TimingResults;
import ui.dlg.common.CommandUpdatable;
import ui.dlg.tclfind.TclFindType;
import ui.frmwork.LongTask;
import ui.frmwork.PACommandNames;
import ui.frmwork.sdccmdsi;
import ui.resource.PAResourceQtoS;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.border.HTitledBorder;
import ui.utils.swing.checkbox.HCheckBox;
import ui.utils.swing.combobox.HComboBox;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.spinner.HSpinner;
import ui.utils.swing.tabbedpane.HTabbedPane;
import ui.utils.swing.tabbedpane.HToolBarTabbedPane;
import ui.utils.swing.text.HTextField;
import ui.views.FloorplanTab;

/**
 * Dialog for the bus skew report; it is the CommandUpdatable whose updateCommand refreshes the
 * command preview from the current control values.
 */
public class ReportBusSkewDialog extends BaseMsgTimingDialog implements LongTask.TaskListener, CommandUpdatable {

/*
 * constructor and singleton management
 ******************************************************************************/

   public ReportBusSkewDialog(FloorplanTab fpTab)
   {
      // The dialog title is the caption of the REPORT_BUS_SKEW command name, so title and executed
      // command come from the same enum entry.
      super(fpTab, PACommandNames.REPORT_BUS_SKEW.getCaption(true));
   }

   //Method to implement CommandUpdatable
   public void updateCommand() {
      // updateCmdOptions must run before toString, because it creates m_cmdOptions on first use
      // and refreshes every field from the controls; without it the call below would see null or
      // stale values.
      updateCmdOptions();
      String command = m_cmdOptions.toString();
      m_cmdLinePanel.getTextField().setText(command);

      // Update the tab enablement
      updateNewTabCheck();
   }
/*
 * content panel creation
 ******************************************************************************/

   protected String getInfoText()
   {
      return "Generate a bus skew report.";
   }


   protected JPanel createContentsPanel()
   {
      // The controls must exist before the tab pages are built, because the page builders only
      // place fields created here, including m_outputPanel used by the Advanced page.
      createBasicControls();

      //
      // Create the panel
      //
      JPanel contentsPanel = new JPanel();

      if (! HSystem.upgradeLookAndFeel())
      {
         contentsPanel.setBorder(SwingUtils.createEmptyBorder(9, 9, 9, 9));
      }

      contentsPanel.setLayout(new GridBagLayout());
      GridBagConstraints c = new GridBagConstraints();
      int y = 0;

      //
      // Result name
      //
      m_resNameTextField = TimingDialogUtils.addResultsTextField(contentsPanel, c,
                                                                 y++, m_commandUpdater);

      //
      // Create the tabbed pane
      //
      final HTabbedPane tabbedPane = createTabbedPane();

      // When the user switches tabs, focus moves into the newly selected page so the keyboard
      // lands on one of its controls.
      tabbedPane.addChangeListener(new ChangeListener() {
         public void stateChanged(ChangeEvent e) {
            SwingUtils.smartFocus(tabbedPane.getSelectedComponent());
         }
      });

      SwingUtils.resetGridBagConstraints(c, 0, y, 0, 1,
                                         GridBagConstraints.LINE_START,
                                         GridBagConstraints.BOTH);
      c.insets.set(SwingUtils.LAYOUT_VERTICAL_SPACING, 0, 0, 0);
      // Weights of 1 in both directions let the tabbed pane absorb all extra space when the dialog
      // is resized, while the results field row above keeps its size.
      c.weightx = 1;
      c.weighty = 1;
      contentsPanel.add(tabbedPane, c);
      y++;

      //
      // Command line options
      //
      if (! HSystem.upgradeLookAndFeel())
      {
         // The command line panel goes in the row after the tabbed pane and only in the classic
         // look and feel; with the upgraded look and feel no such panel is added here.
         addTclCommandPanel(contentsPanel, c, y);
      }

      return contentsPanel;
   }


   private void createBasicControls()
   {
      //
      // Result name
      //
      String tip = "Result name";
      m_resNameTextField = new HTextField(20, PAResourceQtoS.ReportBusSkewDialog_RESULT_NAME);
      m_resNameTextField.addCaretListener(m_commandUpdater);

      //
      // Delay type
      //
      Vector<String> delayCombo = new Vector<String>(3);
      delayCombo.add("min");
      delayCombo.add("max");
      delayCombo.add("min_max");

      m_delayTypeCombo = new HComboBox("Path Delay Type", delayCombo,
              PAResourceQtoS.ReportBusSkewDialog_PATH_DELAY_TYPE);
      // Default delay type depends on the design state: "min_max" when the design is implemented,
      // otherwise "max". The value must match one of the three combo entries above.
      m_delayTypeCombo.setSelectedItem(m_fpTab.getDesign().isImplemented() ? "min_max" : "max");
      m_delayTypeCombo.addItemListener(m_commandUpdater);

      //Report Unique Pins
      m_uniquePinsCheck = new HCheckBox("Report unique pins", false,
              PAResourceQtoS.ReportBusSkewDialog_REPORT_UNIQUE_PINS);
      m_uniquePinsCheck.addItemListener(m_commandUpdater);

      //Group
      tip = "Group Spinner";
      // Paths-per-group spinner starts at defaultMaxPaths (10) and accepts 1 to 2000000000 in
      // steps of 1, so zero or negative counts cannot be entered and the bound still fits in an
      // int.
      m_perGroupSpinner = new HSpinner(new SpinnerNumberModel(defaultMaxPaths(), 1, 2000000000, 1),
                                       PAResourceQtoS.ReportBusSkewDialog_GROUP_SPINNER);
      m_perGroupSpinner.addChangeListener(m_commandUpdater);

      //Ept
      tip = "Ept Spinner";
      // Paths-per-endpoint spinner starts at defaultPathsPerEndpoint (1) and has the same 1 to
      // 2000000000 range.
      m_perEptSpinner = new HSpinner(new SpinnerNumberModel(defaultPathsPerEndpoint(), 1, 2000000000, 1),
                                     PAResourceQtoS.ReportBusSkewDialog_EPT_SPINNER);
      m_perEptSpinner.addChangeListener(m_commandUpdater);

      //Shows Bus Skew violation greater than value
      ArrayList<TclFindType> grpChooserTypes;
      grpChooserTypes = new ArrayList<TclFindType>(1);
      grpChooserTypes.add(TclFindType.PATH_GROUP);

      tip = "Enter a numerical value (in ns).";
      // The "greater than" bound is free text in nanoseconds; its text is passed to the command
      // unchanged, with no numeric check in this class.
      m_greaterTextField = new HTextField(20, PAResourceQtoS.ReportBusSkewDialog_ENTER_NUMERICAL_VALUE);
      m_greaterTextField.addCaretListener(m_commandUpdater);

      //Shows Bus Skew violation less than value
      tip = "Less Text Field";
      m_lessTextField = new HTextField(20, PAResourceQtoS.ReportBusSkewDialog_LESS_TEXT_FIELD);
      m_lessTextField.addCaretListener(m_commandUpdater);

      // createOutputPanel fills m_outputPanel, which createAdvancedPage places and
      // updateCmdOptions reads for the file name and append choice, so it must run before both.
      createOutputPanel();
   }

   /**
    * Create the tabbed pane.
    */
   private HTabbedPane createTabbedPane()
   {
      String tip = "Tabbed Pane";
      HTabbedPane tabbedPane;

      // The upgraded look and feel gets a toolbar-style tabbed pane; the classic one gets a
      // scrolling top-tab pane with tab shape 0.
      if (HSystem.upgradeLookAndFeel())
      {
         tabbedPane = new HToolBarTabbedPane(true, PAResourceQtoS.ReportBusSkewDialog_TABBED_PANE);
      }
      else
      {
         tabbedPane = new HTabbedPane(JTabbedPane.TOP,
                                      JTabbedPane.SCROLL_TAB_LAYOUT,
                                         true, PAResourceQtoS.ReportBusSkewDialog_TABBED_PANE);
         tabbedPane.setTabShape(0);
      }
      // Options is added first, so it becomes the first tab, and Advanced second.
      tabbedPane.addTab("Options", null, createOptionsPage(),
                        PAResourceQtoS.ReportBusSkewDialog_OPTIONS);
      tabbedPane.addTab("Advanced", null, createAdvancedPage(),
                        PAResourceQtoS.ReportBusSkewDialog_ADVANCED);

      return tabbedPane;
   }


   /**
    * Create the panel for the options page of the tabbed pane.
    *
    * @return The panel
    */
   private JPanel createOptionsPage()
   {
      JPanel panel = new JPanel(new GridBagLayout());

      panel.setBorder(SwingUtils.createEmptyBorder(9, 9, 9, 9));

      GridBagConstraints c = new GridBagConstraints();
      int y = 0;

      //
      // Create the report panel
      //
      SwingUtils.resetGridBagConstraints(c, 0, y++, 1, 1,
                                         GridBagConstraints.LINE_START,
                                         GridBagConstraints.HORIZONTAL);
      c.insets.set(0, 0, 0, 0);
      c.weightx = 1.0;
      panel.add(createReportPanel(), c);

      //
      // Create the path limits panel
      //
      SwingUtils.resetGridBagConstraints(c, 0, y++, 2, 1,
                                         GridBagConstraints.LINE_START,
                                         GridBagConstraints.HORIZONTAL);
      c.insets.set(SwingUtils.LAYOUT_VERTICAL_SPACING, 0, 0, 0);
      c.weightx = 2.0;
      panel.add(createPathLimitsPanel(), c);

      //
      // Create the path display panel
      //
      SwingUtils.resetGridBagConstraints(c, 0, y++, 2, 1,
                                         GridBagConstraints.LINE_START,
                                         GridBagConstraints.HORIZONTAL);
      c.insets.set(SwingUtils.LAYOUT_VERTICAL_SPACING, 0, 0, 0);
      c.weightx = 2.0;
      panel.add(createPathDisplayPanel(), c);

      // In the upgraded look and feel the page and its children are made non-opaque so the tab
      // background shows through.
      if (HSystem.upgradeLookAndFeel())
      {
         SwingUtils.setOpaque(panel, false);
      }

      // Add a vertical spacer so the panels get compressed together
      SwingUtils.addVerticalSpacer(panel, c, y);

      // A vertical spacer is added under the three panels first, so they stay packed at the top of
      // the page instead of spreading out.
      return panel;
   }
   /**
    * Create the report panel
    *
    * @return The panel
    */
   private JPanel createReportPanel()
   {
      JPanel panel = new HPanel(new GridBagLayout());

      panel.setBorder(BorderFactory.createCompoundBorder(
         new HTitledBorder("Report"),
         SwingUtils.createEmptyBorder(0, 9, 9, 9)));

      GridBagConstraints c = new GridBagConstraints();
      int y = 0;

      // Delay type
      SwingUtils.resetGridBagConstraints(c, 0, y, 1, 1,
                                         GridBagConstraints.LINE_START,
                                         GridBagConstraints.NONE);
      c.insets.set(0, 0, 0, 0);
      // The report panel is a two-column grid: labels in column 0, and the delay combo in column 1
      // with horizontal weight so that column takes the spare width.
      panel.add(new HLabel("Delay type "), c);

      SwingUtils.resetGridBagConstraints(c, 1, y++, 1, 1,
                                         GridBagConstraints.LINE_START,
                                         GridBagConstraints.NONE);
      c.insets.set(0, SwingUtils.LAYOUT_HORIZONTAL_SPACING, 0, 0);
      c.weightx = 1.0;
      panel.add(m_delayTypeCombo, c);

      //Report Unique Pins
      SwingUtils.resetGridBagConstraints(c, 0, y, 0, 1,
    		  GridBagConstraints.LINE_START,
    		  GridBagConstraints.HORIZONTAL);
      c.insets.set(SwingUtils.LAYOUT_VERTICAL_SPACING, 0, 0, 0);
      panel.add(m_uniquePinsCheck, c);

      return panel;
   }


   /**
    * Create the path limits panel.
    *
    * @return The panel
    */
   private JPanel createPathLimitsPanel()
   {
      JPanel panel = new HPanel(new GridBagLayout());

      panel.setBorder(BorderFactory.createCompoundBorder(
         new HTitledBorder("Path Limits"),
         SwingUtils.createEmptyBorder(0, 9, 9, 9)));

      GridBagConstraints c = new GridBagConstraints();
      int y = 0;

      JLabel label;

      // Paths per group controls
      SwingUtils.resetGridBagConstraints(c, 0, y, 1, 1,
               GridBagConstraints.LINE_START,
               GridBagConstraints.NONE);
      c.insets.set(0, 0, 0, 0);
      // The label is kept in a variable so it can be tied to the spinner; with setLabelFor and
      // mnemonic G, the key combination moves focus to the paths-per-group spinner.
      panel.add(label = new HLabel("Number of paths per group:", 10), c);

      SwingUtils.resetGridBagConstraints(c, 1, y++, 1, 1,
               GridBagConstraints.LINE_START,
               GridBagConstraints.HORIZONTAL);
      c.insets.set(0, SwingUtils.LAYOUT_HORIZONTAL_SPACING, 0, 0);
      c.weightx = 1.0;
      panel.add(m_perGroupSpinner, c);
      label.setLabelFor(m_perGroupSpinner);
      label.setDisplayedMnemonic('G');

      // Paths per endpoint controls
      SwingUtils.resetGridBagConstraints(c, 0, y, 1, 1,
               GridBagConstraints.LINE_START,
               GridBagConstraints.NONE);
      c.insets.set(SwingUtils.LAYOUT_VERTICAL_SPACING, 0, 0, 0);
      // Same pattern as above: mnemonic E moves focus to the paths-per-endpoint spinner.
      panel.add(label = new HLabel("Number of paths per endpoint:", 10), c);

      SwingUtils.resetGridBagConstraints(c, 1, y++, 1, 1,
               GridBagConstraints.LINE_START,
               GridBagConstraints.HORIZONTAL);
      c.insets.set(SwingUtils.LAYOUT_VERTICAL_SPACING, 9, 0, 0);
      c.weightx = 1.0;
      panel.add(m_perEptSpinner, c);
      label.setLabelFor(m_perEptSpinner);
      label.setDisplayedMnemonic('E');
      SwingUtils.resetGridBagConstraints(c, 0, y, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE);
      c.insets.set(SwingUtils.LAYOUT_VERTICAL_SPACING, 0, 0, 0);
      // The two skew bound rows reuse the two-column layout but their labels get no mnemonic or
      // setLabelFor link.
      panel.add(new HLabel("Bus skew greater than (ns):", 10), c);
      SwingUtils.resetGridBagConstraints(c, 1, y++, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL);
      c.insets.set(SwingUtils.LAYOUT_VERTICAL_SPACING, 9, 0, 0);
      panel.add(m_greaterTextField, c);
      SwingUtils.resetGridBagConstraints(c, 0, y, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE);
      c.insets.set(SwingUtils.LAYOUT_VERTICAL_SPACING, 0, 0, 0);
      panel.add(new HLabel("Bus skew less than (ns):", 10), c);
      SwingUtils.resetGridBagConstraints(c, 1, y++, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.HORIZONTAL);
      c.insets.set(SwingUtils.LAYOUT_VERTICAL_SPACING, 9, 0, 0);
      panel.add(m_lessTextField, c);

      return panel;
   }

   /**
    * Create the path display panel.
    *
    * @return The panel
    */
   private JPanel createPathDisplayPanel()
   {
      JPanel panel = new HPanel(new GridBagLayout());

      panel.setBorder(BorderFactory.createCompoundBorder(
         new HTitledBorder("Path Display"),
         SwingUtils.createEmptyBorder(0, 9, 9, 9)));

      GridBagConstraints c = new GridBagConstraints();
      int y = 0;

      // Sig digits controls
      m_sigDigitsSpinner = TimingDialogUtils.addSigDigitsSpinner(panel, c, y++,
         m_commandUpdater);

      // The path display panel holds only the significant digits spinner that TimingDialogUtils
      // creates; its value is read in updateCmdOptions.
      return panel;
   }


   private JPanel createAdvancedPage()
   {
      JPanel panel = new JPanel(new GridBagLayout());

      panel.setBorder(SwingUtils.createEmptyBorder(9, 9, 9, 9));

      GridBagConstraints c = new GridBagConstraints();
      int y = 0;

      SwingUtils.resetGridBagConstraints(c, 0, y, 2, 1,
               GridBagConstraints.LINE_START,
               GridBagConstraints.HORIZONTAL);
      c.insets.set(SwingUtils.LAYOUT_VERTICAL_SPACING, 0, 0, 0);
      c.weightx = 2.0;
      // m_outputPanel comes from createOutputPanel in createBasicControls, so this page must not
      // be built before that call.
      panel.add(m_outputPanel, c);
      y++;

      // Create the miscellaneous panel
      SwingUtils.resetGridBagConstraints(c, 0, y++, 1, 1,
                                         GridBagConstraints.LINE_START,
                                         GridBagConstraints.HORIZONTAL);
      c.insets.set(SwingUtils.LAYOUT_VERTICAL_SPACING, 0, 0, 0);
      c.weightx = 1.0;
      panel.add(createMiscellaneousPanel(), c);

      if (HSystem.upgradeLookAndFeel())
      {
         // As on the Options page, children become non-opaque in the upgraded look and feel.
         SwingUtils.setOpaque(panel, false);
      }

      // Add a vertical spacer so the panels get compressed together
      SwingUtils.addVerticalSpacer(panel, c, y);

      return panel;
   }

   private HPanel createMiscellaneousPanel()
   {
      HPanel panel = new HPanel(new GridBagLayout());
      panel.setBorder(new HTitledBorder("Miscellaneous"));

      GridBagConstraints c = new GridBagConstraints();
      int y = 0;

      // The quiet mode box takes row 0. The suspend message limit box, stored in m_verboseCheck,
      // takes the next row. Both are read by updateCmdOptions.
      m_quietModeCheck = TimingDialogUtils.addQuietModeCheckBox(panel, c, y++,
                                                                m_commandUpdater);

      // Max Messages
      m_verboseCheck = TimingDialogUtils.addSuspendMsgLimitCheckBox(panel, c, y,
                                                                    m_commandUpdater);

      // The returned panel has the Miscellaneous titled border but no inner empty border, unlike
      // the Options page panels.
      return panel;
   }
/*
 * defaults
 ******************************************************************************/

   /**
    * Return the default maximum number of paths per group.
    *
    * @return The default
    */
   public static int defaultMaxPaths()
   {
      // Initial value for the paths-per-group spinner.
      return 10;
   }

   /**
    * Return the default paths per endpoint.
    *
    * @return The default
    */
   public static int defaultPathsPerEndpoint()
   {
      // Initial value for the paths-per-endpoint spinner.
      return 1;
   }


   public String generateTimingResultName()
   {
      String name;
      Floorplan fplan;

      // With a floorplan, the name comes from the floorplan's generator, given the "bus_skew_"
      // prefix and the bus skew results type. Without one, the bare prefix "bus_skew_" is
      // returned.
      fplan = m_fpTab.getFloorplan();
      if (fplan != null)
      {
         name = fplan.generateTimingResultName("bus_skew_",
                                               TimingResults.Type.BUS_SKEW_RESULTS);
      }
      else
      {
         name = "bus_skew_";
      }

      return name;
   }

/*
 * events
 ******************************************************************************/

   public void onOK()
   {
      // Only delegates to the base dialog; no bus skew specific work happens on OK.
      super.onOK();
   }

/*
 * long task management
 ******************************************************************************/

   protected LongTask createLongTask()
   {
      // Each call returns a new task instance, so one run's task state is not shared with the
      // next.
      return new ReportBusSkewTask();
   }


   private void updateCmdOptions()
   {
      // The options object is created lazily once and then reused; every field below is
      // overwritten on each call, so no value carries over from an earlier update.
      if (m_cmdOptions == null)
      {
         m_cmdOptions = new ReportBusSkewCmdOptions();
      }

      // A selection always exists here, because createBasicControls sets one before any update can
      // occur.
      m_cmdOptions.delayType = m_delayTypeCombo.getSelectedItem().toString();
      // The casts hold because each SpinnerNumberModel was built from int arguments, so getValue
      // yields an Integer.
      m_cmdOptions.maxPathsPerGroup = ((Integer)m_perGroupSpinner.getValue()).intValue();
      m_cmdOptions.pathsPerEndpoint = ((Integer)m_perEptSpinner.getValue()).intValue();
      m_cmdOptions.slackLessThan = m_lessTextField.getText();
      m_cmdOptions.slackGreaterThan = m_greaterTextField.getText();
      m_cmdOptions.sigDigits = ((Integer)m_sigDigitsSpinner.getValue()).intValue();
      m_cmdOptions.uniquePins = m_uniquePinsCheck.isSelected();
      m_cmdOptions.quietMode = m_quietModeCheck.isSelected();
      m_cmdOptions.suspendMsgLimit = m_verboseCheck.isSelected();

      m_cmdOptions.resName = m_resNameTextField.getText();

      // File name and append are reset first, so switching off file output clears values left from
      // an earlier update.
      m_cmdOptions.fileName = null;
      m_cmdOptions.append = false;

      if (m_outputPanel.getFileOutButton().isSelected())
      {
         m_cmdOptions.fileName = m_outputPanel.getFileName();

         // Append is set only when file output is selected, the file name is valid per
         // Strings.isValid, and the append radio button is selected. Example: file output on, name
         // empty, append selected gives append false.
         if (Strings.isValid(m_cmdOptions.fileName))
         {
            if (m_outputPanel.getAppendRadioButton().isSelected())
            {
               m_cmdOptions.append = true;
            }
         }
      }
   }

   /**
    * Plain value holder that toString turns into the command text. The setup and hold flags are
    * never assigned in this class, so they keep their default false.
    */
   private static class ReportBusSkewCmdOptions
   {
      String delayType;

      boolean setup;
      boolean hold;

      int maxPathsPerGroup;
      int pathsPerEndpoint;

      String slackLessThan;
      String slackGreaterThan;

      int sigDigits;

      boolean uniquePins;
      boolean quietMode;
      boolean suspendMsgLimit;
      String resName;
      String fileName;
      boolean append;

      public String toString()
      {

         // Null strings become "" before the call, so the command writer never receives null for
         // those four text arguments. Example: with no file output, fileName is null and is passed
         // as "".
         return sdccmdsi.SDCCommands_writeReportBusSkewStr(delayType,
                  setup, hold, maxPathsPerGroup, pathsPerEndpoint, slackLessThan == null ? "" : slackLessThan,
                  slackGreaterThan == null ? "" : slackGreaterThan,
                  sigDigits, uniquePins, quietMode, suspendMsgLimit,
                  resName == null ? "" : resName, fileName == null ? "" : fileName, append);
      }
   }

   /**
    * Task subclass that only supplies the command name and results type; the run logic lives in
    * BaseTimingTask.
    */
   private class ReportBusSkewTask extends BaseMsgTimingDialog.BaseTimingTask
   {
      protected PACommandNames getCommandName()
      {
         return PACommandNames.REPORT_BUS_SKEW;
      }


      public TimingResults.Type getResultsType()
      {
         return TimingResults.Type.BUS_SKEW_RESULTS;
      }
   }


   /**
    * Delay type choices: "min", "max", "min_max"; the selected item's string goes straight into
    * the command.
    */
   private HComboBox m_delayTypeCombo;

   /**
    * Unique pins flag, copied to uniquePins.
    */
   private HCheckBox m_uniquePinsCheck;
   /**
    * Paths per group, range 1 to 2000000000.
    */
   private HSpinner m_perGroupSpinner;

   /**
    * Paths per endpoint, range 1 to 2000000000.
    */
   private HSpinner m_perEptSpinner;

   /**
    * Upper skew bound text, copied to slackLessThan.
    */
   private HTextField m_lessTextField;
   /**
    * Lower skew bound text, copied to slackGreaterThan.
    */
   private HTextField m_greaterTextField;
   /**
    * Set in createPathDisplayPanel through TimingDialogUtils; its Integer value becomes sigDigits.
    */
   private HSpinner m_sigDigitsSpinner;

   /**
    * Null until the first updateCmdOptions call, then the same instance is reused.
    */
   private ReportBusSkewCmdOptions m_cmdOptions;
}
