/*
 * Shows one tab per given run for editing that run's strategy and scheduled options, with an Apply
 * button enabled only while some tab has unsaved changes. Each tab pairs a strategy chooser with
 * an options table; choosing a strategy reloads the table from that strategy, and every table
 * change re-checks the Apply state. When Apply is pressed and the read-only project check passes,
 * only modified tabs are saved, and each saved value goes to RunCommands.configRun for that tab's
 * run. With no changes, Apply just closes the dialog.
 */
package ui.dlg.experiment;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JPanel;

import ui.cmd.RunCommands;
import ui.data.common.AttrSpec;
import ui.data.common.OptGroup;
import ui.data.experiment.ExpStrategy;
import ui.data.experiment.run.ExpRun;
import ui.data.properties.PropertyOptionsTablePanel;
import ui.dlg.common.BaseDialog;
import ui.dlg.common.ChooserPanel;
import ui.project.Project;
import ui.resource.PAResourceEtoH;
import ui.utils.HSystem;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.border.HTitledBorder;
import ui.utils.swing.button.HButton;
import ui.utils.swing.tabbedpane.HTabbedPane;
import ui.utils.swing.tabbedpane.HToolBarTabbedPane;
import ui.views.ProjectTab;

public class ExpOptionsDialog extends BaseDialog
{
   private ProjectTab m_projTab;
   private Project m_project;
   private HTabbedPane m_tabbedPane;

   /**
    * Tabs must be added before updateControlPanel, which reads them to set the Apply button's
    * initial state.
    */
   public ExpOptionsDialog(ProjectTab tab, Collection<ExpRun> runs)
   {
      super(tab.getTopLevelFrame(), "Compile Settings");
      m_projTab = tab;
      m_project = m_projTab.getProject();

      JPanel content = new JPanel(new BorderLayout());
      JPanel upperPanel = createUpperPanel();
      JPanel replyPanel = createReplyPanel();

      // Relabels the OK button as Apply before both reply buttons are sized together.
      m_okButton.setText("Apply", PAResourceEtoH.ExpOptionsDialog_APPLY);
      processReplyButtonsPreferredSize(new ArrayList<HButton>(Arrays.asList(getOkButton(), getCancelButton())));
      for (ExpRun run : runs)
      {
         addOptionsTab(run);
      }

      content.add(upperPanel, BorderLayout.CENTER);
      content.add(replyPanel, BorderLayout.SOUTH);

      updateControlPanel();
      setContentPane(content);
   }

   private JPanel createUpperPanel()
   {
      JPanel panel = new JPanel(new BorderLayout());
      String tip = "Tabbed Pane";
      // The tab pane type depends on the look and feel; only the plain HTabbedPane is given
      // explicit shape, placement and hide-one-tab settings.
      if (HSystem.upgradeLookAndFeel())
      {
         m_tabbedPane = new HToolBarTabbedPane(PAResourceEtoH.ExpOptionsDialog_TABBED_PANE);
      }
      else
      {
         m_tabbedPane = new HTabbedPane(PAResourceEtoH.ExpOptionsDialog_TABBED_PANE);
         m_tabbedPane.setTabShape(0);
         m_tabbedPane.setHideOneTab(true);
         m_tabbedPane.setTabPlacement(1);
      }
      panel.add(m_tabbedPane);
      return panel;
   }


   private void addOptionsTab(ExpRun run)
   {
      String tip = "Synthesis";
      tip = "Implementation";
      // Captions are only Synthesis or Implementation, so two runs of the same kind share a
      // caption.
      String caption = run.isSynthesis() ? "Synthesis" : "Implementation";
      OptionsPane pane = new OptionsPane(run);
      m_tabbedPane.addTab(caption, pane, run.isSynthesis() ?
         PAResourceEtoH.ExpOptionsDialog_SYNTHESIS : PAResourceEtoH.ExpOptionsDialog_IMPLEMENTATION);
   }

   private ArrayList<OptionsPane> getOptionsPanes()
   {
      ArrayList<OptionsPane> panes = new ArrayList<OptionsPane>();
      for (int i = 0; i < m_tabbedPane.getTabCount(); i++)
      {
         // Every tab is cast to OptionsPane, so only OptionsPane instances may be added to
         // m_tabbedPane.
         panes.add((OptionsPane) m_tabbedPane.getTabAt(i));
      }
      return panes;
   }

   private void updateControlPanel()
   {
      // Apply is enabled only when some options were modified
      m_okButton.setEnabled(isOptionsModified());
   }

   private boolean isOptionsModified()
   {
      // Returns true at the first modified pane; with no tabs the result is false.
      for (OptionsPane pane : getOptionsPanes())
      {
         if (pane.isOptionsModified()) return true;
      }
      return false;
   }

   public void onOK()
   {
      if (isOptionsModified())
      {
         // If the project check fails, nothing is saved and the dialog stays open.
         if (m_projTab.checkReadOnlyProject())
         {
            for (OptionsPane pane : getOptionsPanes())
            {
               // Only panes with changes are saved.
               if (pane.isOptionsModified()) pane.saveOptions();
            }
            super.onOK();
         }
      }
      else
      {
         super.onOK();
      }
   }

   /**
    * One tab's content: a strategy chooser on top and an options table below, both bound to the
    * same run.
    */
   private class OptionsPane extends JPanel
   {
      private ExpRun m_run;
      private ExpStrategyChooserPanel m_chooserPanel;
      private PropertyOptionsTablePanel m_optionsPanel;

      public OptionsPane(ExpRun run)
      {
         m_run = run;
         setLayout(new BorderLayout());
         JPanel upper = createUpperPanel();
         JPanel lower = createOptionsPanel();
         add(upper, BorderLayout.NORTH);
         add(lower, BorderLayout.CENTER);
      }

      private JPanel createUpperPanel()
      {
         JPanel panel = new JPanel(new BorderLayout());
         String tip = "Chooser Strategy";
         m_chooserPanel = new ExpStrategyChooserPanel(
            m_projTab, m_run,
            PAResourceEtoH.ExpOptionsDialog_CHOOSER_STRATEGY);
         panel.add(m_chooserPanel);
         // A run that can't be edited gets a chooser that can't be changed.
         m_chooserPanel.setEditable(m_run.canEdit());
         m_chooserPanel.setBorder(new HTitledBorder("Strategy"));
         m_chooserPanel.addSelectionListener(new ChooserPanel.SelectionListener()
         {
            public void itemSelectionRequested(ChooserPanel panel)
            {
            }
            public void itemSelected(ChooserPanel panel)
            {
               // Picking a strategy reloads the table from that strategy's option groups, with
               // editing turned on.
               ExpStrategy strat = m_chooserPanel.getSelectedStrategy();
               Iterator<OptGroup> optIt = strat.createOptionsIter();
               m_optionsPanel.init(optIt, true);
            }
         });
         m_chooserPanel.init(m_run);
         return panel;
      }

      private JPanel createOptionsPanel()
      {
         // Any property change in the table re-evaluates whether Apply should be enabled.
         PropertyChangeListener pl = new PropertyChangeListener()
         {
            public void propertyChange(PropertyChangeEvent evt)
            {
               updateControlPanel();
            }
         };
         String tip = "Options Table";
         m_optionsPanel = new PropertyOptionsTablePanel(pl, null,
            PAResourceEtoH.ExpOptionsDialog_OPTIONS_TABLE)
         {
            // Each typed setter sends a saved value to RunCommands.configRun for this pane's run
            // and the dialog's project.
            protected void setIntVal(OptGroup opt, AttrSpec spec, int intVal)
            {
               RunCommands.configRun(m_project, m_run, opt, spec, intVal);
            }
            protected void setBoolVal(OptGroup opt, AttrSpec spec, boolean boolVal)
            {
               RunCommands.configRun(m_project, m_run, opt, spec, boolVal);
            }
            protected void setEnumVal(OptGroup opt, AttrSpec spec, String enumVal)
            {
               RunCommands.configRun(m_project, m_run, opt, spec, enumVal);
            }
            protected void setStringVal(OptGroup opt, AttrSpec spec, String stringVal)
            {
               RunCommands.configRun(m_project, m_run, opt, spec, stringVal);
            }
            protected void setFileVal(OptGroup opt, AttrSpec spec, String fileVal)
            {
               RunCommands.configRun(m_project, m_run, opt, spec, fileVal);
            }
         };
         m_optionsPanel.setBorder(new HTitledBorder("Details"));
         // The table starts from the run's scheduled options and is editable only when the run can
         // be edited.
         Iterator<OptGroup> optIt = m_run.createScheduledOptionsIter();
         m_optionsPanel.init(optIt, m_run.canEdit());
         m_optionsPanel.setPreferredSize(SwingUtils.scaleSize(400, 300));
         return m_optionsPanel;
      }

      public void saveOptions()
      {
         // A new iterator is made for each call, because an iterator can be walked only once.
         Iterator<OptGroup> optIt = m_run.createScheduledOptionsIter();
         m_optionsPanel.saveOptions(optIt);
      }

      public boolean isOptionsModified()
      {
         // Compares the table against the run's scheduled options as they are now.
         Iterator<OptGroup> optIt = m_run.createScheduledOptionsIter();
         return m_optionsPanel.isModified(optIt);
      }
   }
}
