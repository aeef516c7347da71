/*
 * Collects where and how to write a chosen set of QoR suggestions, then writes them to an .rqs
 * file and, optionally, imports that file into the project. createActionContent builds the path
 * and option controls and fills their defaults from the project's state. onOK checks the output
 * path, writes the file inside a MsgLongTask shown by a ProgressDialog, and then calls the base
 * onOK. In a project that is not a checkpoint, the ML strategy and Tcl output options are forced
 * on and locked, and the copy-sources option is shown. In a checkpoint, those two options are left
 * to the user and copy-sources is hidden and disabled.
 */
package ui.views.qorSuggestions;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.Collections;

import ui.cmd.DesignCommands;
import ui.data.common.collection.StringVector;
import ui.data.design.FileSet;
import ui.data.design.SrcFile;
import ui.data.design.SrcImporter;
import ui.data.reports.ReportQorSuggestionsApi;
import ui.dlg.common.BaseMsgDialog;
import ui.dlg.common.HFileChooserPanel;
import ui.dlg.common.ProgressDialog;
import ui.dlg.common.gridpanel.GridPanel;
import ui.frmwork.cmd.CommandFailedException;
import ui.frmwork.resource.HResource;
import ui.project.Project;
import ui.resource.PAResourceTtoZ;
import ui.utils.Strings;
import ui.utils.file.HFileUtils;
import ui.utils.file.HFileView;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.checkbox.HCheckBox;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.panel.HPanel;
import ui.views.FloorplanTab;
import ui.views.message.cmd.MsgLongTask;

public class WriteQoRSuggestionsDialog extends BaseMsgDialog{

  /**
   * Holds the full path of the .rqs file to write, not just a directory; runTask splits it into a
   * parent directory and a file name.
   */
  private HFileChooserPanel m_outputDir;
  private FloorplanTab m_fpTab;
  private Project m_project;
  private HCheckBox m_overrideProperties;
  private HCheckBox m_copySources;
  
  private HCheckBox m_exportMlStrategiesDirCheck;
  private HFileChooserPanel m_mlStrategiesDirChooserPanel;  
  
  private HCheckBox m_exportTclSuggestionsDirCheck;
  private HFileChooserPanel m_tclSuggestionsDirChooserPanel;
  
  /**
   * Passed unchanged to writeQoRSuggestionsToFile as the set of suggestions to write.
   */
  private StringVector m_suggestionIds;
  /**
   * A new importer is created on each run of the write task; its isOverwrite value decides whether
   * the copied file may overwrite an existing one.
   */
  SrcImporter m_importer;
  
	public WriteQoRSuggestionsDialog(FloorplanTab fpTab, String title, StringVector suggestionIds) {

		super(fpTab.getTopLevelFrame(), title);
		m_fpTab = fpTab;
		// The project is read from the tab once here and used later by both createActionContent
		// and the write task.
		m_project = m_fpTab.getProject();
		m_suggestionIds = suggestionIds;
		init();

	}

	@Override
	protected String getInfoText() {
		return "Write selected suggestions to RQS Object file.";
	}

	@Override
	protected Component createActionContent() {

		HPanel panel = new HPanel(new BorderLayout());
		GridPanel gp = new GridPanel();

		int y = 0;

	    // The default directory is the project directory. For a non-checkpoint project with a
	    // utility file set, it becomes that set's relative source dir plus the current
	    // implementation run name, or else the current synthesis run name. For example,
	    // "srcs/utils_1" with run "impl_1" gives "srcs/utils_1/impl_1". If the result is not a
	    // valid string, the project directory is kept.
	    String currentDir = m_fpTab.getProject().getDirectoryName();
	    if (!m_fpTab.getProject().isCheckpoint()) {
	      FileSet utilsFileSet = m_fpTab.getProject().getFileMgr().getUtilityFileSet();
	      if (utilsFileSet != null) {
	        String srcDir = utilsFileSet.getRelSrcDir();
	        if (m_fpTab.getProject().getCurrImplRun() != null) {
	          srcDir = HFileUtils.appendFileSeparator(srcDir) + m_fpTab.getProject().getCurrImplRun().getName();
	        } else if (m_fpTab.getProject().getCurrSynthRun() != null) {
	          srcDir = HFileUtils.appendFileSeparator(srcDir) + m_fpTab.getProject().getCurrSynthRun().getName();
	        }
	        currentDir = (Strings.isValid(srcDir)) ? srcDir : currentDir;
	      }
	    }

		String tip = "Choose rqs file";
		String fileName = "rqs_report";
		File file = new File(HFileUtils.appendFileSeparator(currentDir) + fileName + ".rqs");
	    // Picks the first free name so no existing file is proposed. If rqs_report.rqs and
	    // rqs_report1.rqs both exist, i goes 1 then 2 and the default becomes rqs_report2.rqs.
	    int i = 1;
	    while (file.exists()) {
	      fileName = "rqs_report" + i;
	      file = new File(HFileUtils.appendFileSeparator(currentDir) + fileName + ".rqs");
	      i++;
	    }
	    String defaultFileName = HFileUtils.appendFileSeparator(currentDir) + fileName + ".rqs";
	    m_outputDir = new HFileChooserPanel(m_fpTab.getTopLevelFrame(), tip , defaultFileName, "Rqs files", true, null, HFileView.getRqsExtensions());
		// Widens the path field to a DPI-scaled width of 300 while keeping its own preferred
		// height.
		m_outputDir.getTextField().setPreferredSize(SwingUtils.scaleSize(300, m_outputDir.getTextField().getPreferredSize().height));

		gp.addComponent(0, y, new HLabel("Save suggestions as: "), false);
    gp.addComponent(1, y++, m_outputDir, true);
    
    m_overrideProperties = new HCheckBox("Override don't touch properties", 
                                          PAResourceTtoZ.WriteQoRSuggestionsDialog_OVERRIDE_DONT_TOUCH_PROPERTIES);
    HPanel hOverridePanel = new HPanel(new FlowLayout());
    hOverridePanel.add(m_overrideProperties);      
    gp.addComponent(0, y++, m_overrideProperties, false);

    m_exportMlStrategiesDirCheck = new HCheckBox("Write ML Strategies:", false, 
                                                      PAResourceTtoZ.WriteQoRSuggestionsDialog_WRITE_ML_STRATEGIES);
    // Keeps the directory chooser enabled only while the box is checked.
    m_exportMlStrategiesDirCheck.addItemListener(new ItemListener() {
      @Override
      public void itemStateChanged(ItemEvent e) {
        boolean isSelected = m_exportMlStrategiesDirCheck.isSelected();
        m_mlStrategiesDirChooserPanel.setEnabled(isSelected);
      }
    });
    m_exportMlStrategiesDirCheck.setMnemonic('W');

    // Uses the design run's directory plus "MLStrategy" when this is a project with a design run;
    // otherwise uses the default directory chosen above plus "MLStrategy".
    String defaultMLStrategyDir ="";
    if (!m_project.isCheckpoint() && m_fpTab.getDesignRun()!= null) {
      defaultMLStrategyDir = HFileUtils.appendFileSeparator(m_fpTab.getDesignRun().getRunDir()) + "MLStrategy";
    } else {
      defaultMLStrategyDir = HFileUtils.appendFileSeparator(currentDir) + "MLStrategy";
    }

    String title = "Write ML Strategies:";
    tip = "Write ML Strategies:";
    
    m_mlStrategiesDirChooserPanel = new HFileChooserPanel(m_fpTab.getTopLevelFrame(), title,  defaultMLStrategyDir, 
                                                          true, true, PAResourceTtoZ.WriteQoRSuggestionsDialog_WRITE_ML_STRATEGIES);
    m_mlStrategiesDirChooserPanel.setEnabled(m_exportMlStrategiesDirCheck.isSelected());
    if (!m_project.isCheckpoint()) {
      // setSelected(true) fires the item listener, which enables the chooser. The
      // setEnabled(false) on the chooser must therefore come after it to leave both controls
      // locked.
      m_exportMlStrategiesDirCheck.setSelected(true);
      m_exportMlStrategiesDirCheck.setEnabled(false);
      m_mlStrategiesDirChooserPanel.setEnabled(false);
    }

    gp.addComponent(0, y, m_exportMlStrategiesDirCheck, false);
    gp.addComponent(1, y++, m_mlStrategiesDirChooserPanel, true);
    
    // Mirrors the ML strategy block, with a "TclSuggestions" default directory and no help
    // resource.
    m_exportTclSuggestionsDirCheck = new HCheckBox("Write TCL Output:", false, (HResource) null);
    m_exportTclSuggestionsDirCheck.addItemListener(new ItemListener() {
      @Override
      public void itemStateChanged(ItemEvent e) {
        boolean isSelected = m_exportTclSuggestionsDirCheck.isSelected();
        m_tclSuggestionsDirChooserPanel.setEnabled(isSelected);
      }
    });
    m_exportTclSuggestionsDirCheck.setMnemonic('T');

    String defaultTclSuggestionsDir ="";
    if ((!m_project.isCheckpoint()) && (m_fpTab.getDesignRun() != null)) {
      defaultTclSuggestionsDir = HFileUtils.appendFileSeparator(m_fpTab.getDesignRun().getRunDir()) + "TclSuggestions";
    } else {
      defaultTclSuggestionsDir = HFileUtils.appendFileSeparator(currentDir) + "TclSuggestions";
    }

    title = "Write TCL Output:";
    tip = "Write TCL Output:";
    
    m_tclSuggestionsDirChooserPanel = new HFileChooserPanel(m_fpTab.getTopLevelFrame(), title,  defaultTclSuggestionsDir, 
                                                          true, true, (HResource) null);
    m_tclSuggestionsDirChooserPanel.setEnabled(m_exportTclSuggestionsDirCheck.isSelected());
    if (!m_project.isCheckpoint()) {
      m_exportTclSuggestionsDirCheck.setSelected(true);
      m_exportTclSuggestionsDirCheck.setEnabled(false);
      m_tclSuggestionsDirChooserPanel.setEnabled(false);
    }

    gp.addComponent(0, y, m_exportTclSuggestionsDirCheck, false);
    gp.addComponent(1, y++, m_tclSuggestionsDirChooserPanel, true);
    
    // copy sources
    m_copySources = new HCheckBox("Copy sources to project", PAResourceTtoZ.WriteQoRSuggestionsDialog_COPY_SOURCES_TO_PROJECT);
    HPanel hPanel = new HPanel(new FlowLayout());
    hPanel.add(m_copySources);
    // The visibility set below is what runTask checks to decide whether to import the written file
    // at all.
    if (m_project.isCheckpoint()) {
    	m_copySources.setEnabled(false);
    }
    gp.addComponent(0, y++, m_copySources, false);

    m_copySources.setVisible(!m_fpTab.getProject().isCheckpoint());
    
    panel.add(gp, BorderLayout.NORTH);

		return panel;
	}
	
	/**
	 * Writes the selected suggestions in a long task (onOK of base dialog)
	 */
	@Override
	public void onOK() {
		// If the output path is not valid, nothing is written and the dialog stays open, because
		// the base onOK is only reached inside this branch.
		boolean valid = validateInputs();

		if (valid) {
			MsgLongTask longTask = new MsgLongTask() {

				@Override
				public String getTaskTitle() {
					return "Save suggestions";
				}

				@Override
				public String getTaskInitialMessage() {
					return "Saving suggestions...";
				}

				@Override
				public void runTask() throws CommandFailedException {

					// Splits the typed path into a parent and a name, adding ".rqs" when it is
					// missing. For example, "out/my" becomes parent "out" and name "my.rqs".
					File outDir = new File(HFileUtils.getOSIndependentPath(m_outputDir.getFileNameText()));
					String parentDir = (outDir != null) ? outDir.getParent() : "./";
					String fileName = (outDir != null) ? outDir.getName() : m_outputDir.getFileName(false);
					if (!fileName.endsWith(".rqs")) {
						fileName = fileName + ".rqs";
					}

					ReportQorSuggestionsApi rqsApi = new ReportQorSuggestionsApi(m_fpTab.getFloorplan());
					
					// In a project, any valid chooser text is used as typed, even though the
					// chooser is disabled. In a checkpoint, the text is used only when the box is
					// checked, the chooser is enabled and the text is not empty, and it is then
					// made OS-independent. In every other case an empty string is passed.
					String mlStrategyDir ="";
    			    if (!m_project.isCheckpoint() && Strings.isValid((m_mlStrategiesDirChooserPanel.getFileNameText()))) {
    			      mlStrategyDir = m_mlStrategiesDirChooserPanel.getFileNameText();
    			    } else if (m_project.isCheckpoint() && m_exportMlStrategiesDirCheck.isSelected() && m_mlStrategiesDirChooserPanel.isEnabled() 
    			    		&& !m_mlStrategiesDirChooserPanel.getFileNameText().isEmpty()) {
    			      mlStrategyDir = HFileUtils.getOSIndependentPath(m_mlStrategiesDirChooserPanel.getFileNameText());
    			    }
    			    
    			    String tclOutputDir ="";
    			    if (!m_project.isCheckpoint() && Strings.isValid((m_tclSuggestionsDirChooserPanel.getFileNameText()))) {
    			      tclOutputDir = m_tclSuggestionsDirChooserPanel.getFileNameText();
    			    } else if (m_project.isCheckpoint() && m_exportTclSuggestionsDirCheck.isSelected() && m_tclSuggestionsDirChooserPanel.isEnabled() 
    			    		&& !m_tclSuggestionsDirChooserPanel.getFileNameText().isEmpty()) {
    			      tclOutputDir = HFileUtils.getOSIndependentPath(m_tclSuggestionsDirChooserPanel.getFileNameText());
    			    }

					File file = new File(HFileUtils.appendFileSeparator(parentDir) + fileName);
					// Writes the suggestion ids to the absolute, OS-independent path, together
					// with the two directories and the override flag. A CommandFailedException
					// thrown here leaves runTask before any import.
					rqsApi.writeQoRSuggestionsToFile(m_suggestionIds, HFileUtils.getOSIndependentPath(file.getAbsolutePath()), mlStrategyDir, 
							m_overrideProperties.isSelected(), tclOutputDir);

			        // copy sources
				    if (m_copySources.isVisible()) {
				      // Without a utility file set, the task ends after writing and the file is
				      // not added to the project.
				      FileSet fileSet = m_project.getFileMgr().getUtilityFileSet();
				      if (fileSet == null) {
				    	  return;
				      }
	
				      m_importer = new SrcImporter();
	
				      // add files path
	
				        if (file != null) {
				          m_importer.addPath(HFileUtils.getAbsolutePath(file));
				        }
	
				      // add files to file set
			          if (file != null) {
			        	  
			        	  // When copying is selected, the file is imported only if the set lacks
			        	  // it or holds a non-local copy, and overwrite follows the importer's
			        	  // setting. When copying is not selected, the file is added by reference
			        	  // only if the set does not already contain it.
			        	  if (m_copySources.isSelected()) {
			        		  SrcFile srcFile = fileSet.getSrcFile(file);
			        		  if (srcFile == null || (!srcFile.isLocal())) {
			        			  DesignCommands.importSource(m_project, fileSet, Collections.singletonList(file), true,
			        					  (m_importer == null || m_importer.isOverwrite()));    
			        		  }
			        	  } else if (fileSet.getSrcFile(file) == null){
			        		  DesignCommands.addUtilityFiles(m_project, fileSet, Collections.singletonList(file));
			        	  }		        	  
			          }
			      }
				}

				@Override
				public void endTask(int state) {
				}
			};
			// The base onOK is called only after the long task has been started through the
			// progress dialog.
			ProgressDialog dlg = new ProgressDialog(m_fpTab.getTopLevelFrame(), longTask);
			dlg.startLongTask();

			super.onOK();
		}
	}

	/**
	 *
	 * @return true if input parameters are OK, otherwise false
	 */
	private boolean validateInputs() {


		// Only the .rqs path is checked, and only for being a valid string. The ML strategy and
		// Tcl directories are not checked here.
		String filePath = m_outputDir.getFileName();

		if (!Strings.isValid(filePath)) {
			return false;
		}

		return true;
	}
}
