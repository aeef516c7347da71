/*
 * Adapts the language-aware code editor to the active project: it finds the project, file manager,
 * file sets and source files through the tab's main window, and uses them for the language, file
 * icons and code assistance. It registers extra editor actions and builds the context menu from
 * simulation items, items that select netlist cells and nets matching the caret or selection,
 * templates and Tcl commands. Many lookups return null when the tab, window or project is absent,
 * and callers are expected to handle that. Several menu items and actions are left out in Frank
 * mode or labtools standalone mode.
 */
package ui.views.workspace.texteditor;

import com.jidesoft.editor.caret.CaretPosition;
import com.jidesoft.search.FindAndReplaceTarget;
import com.jidesoft.search.FindResults;
import com.jidesoft.swing.StyledLabel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import ui.MainWindow;
import ui.data.Floorplan;
import ui.data.Instance;
import ui.data.Selectable;
import ui.data.SelectionMgr;
import ui.data.ahier.AHElement;
import ui.data.design.DesignGraph;
import ui.data.design.FileMgr;
import ui.data.design.FileSet;
import ui.data.design.SrcFile;
import ui.data.design.SrcFileIter;
import ui.data.design.SrcFileType;
import ui.data.netlist.Net;
import ui.frmwork.resource.HResource;
import ui.icon.HIcon;
import ui.menu.HMenuItem;
import ui.menu.HPopupMenu;
import ui.project.Project;
import ui.resource.PAResourceOtoP;
import ui.texteditor.EditorAssistServer.EditorAssist;
import ui.texteditor.lsp4v.LanguageAwareCodeEditor;
import ui.utils.HSystem;
import ui.utils.PAUtils;
import ui.utils.file.HFileUtils;
import ui.utils.file.HFileView;
import ui.utils.swing.HToolTipUtils;
import ui.views.BaseTab;
import ui.views.ProjectTab;
import ui.views.simulation.SimulationTab;
import ui.views.workspace.ProjectWorkspace;
import ui.views.workspace.texteditor.find.FindInAllFilesTarget;

public class PACodeEditor extends LanguageAwareCodeEditor {

    public PACodeEditor() {
    }

    public PACodeEditor(boolean preventLSPInit) {
		super(preventLSPInit);
	}

	public PACodeEditor(BaseTab tab, boolean isDisplayed, HResource resource) {
		super(tab, isDisplayed, resource);
	}
	

    /**
     * Walks tab, main window and active project, returning null at the first missing link.
     */
    protected Project getProject() {
    	BaseTab baseTab = getBaseTab();
    	if (baseTab == null) {
    		return null;// something is shutting down
    	}
    	MainWindow mainWindow = (MainWindow) baseTab.getMainWindow();
    	if (mainWindow == null) {
    		return null;
    	}
    	Project project = mainWindow.getActiveProject();
    	if (project == null) {
    		return null;
    	}
    	return project != null ? project : PAUtils.getProject();
    }

    /**
     * Returns null in labtools standalone mode, when there is no tab or main window, or when no
     * project is active.
     */
    public FileMgr getFileMgr() {
        if ((m_baseTab != null) && (m_baseTab.getMainWindow() != null) && !HSystem.isLabtoolsStandaloneMode()) {
            Project project = ((MainWindow)getBaseTab().getMainWindow()).getActiveProject();
            return (project != null) ? project.getFileMgr() : null;
        }
        return null;
    }

	@Override
	protected EditorAssist getEditorAssist() {
		// Code assistance needs a running language server, an open tab and an active project; if
		// any is missing there is no assist.
		if (!EditorAssist.canRun()) {
			return null;// no lsp server at all
		}
		BaseTab baseTab = getBaseTab();
    	if (baseTab == null) {
    		return null;// something is shutting down
    	}
    	MainWindow mainWindow = (MainWindow) baseTab.getMainWindow();
    	if (mainWindow == null) {
    		return null;
    	}
    	Project project = mainWindow.getActiveProject();
    	if (project == null) {
    		return null;
    	}
		return project.getEditorAssist();
	}


    /**
     * A file counts as a SystemVerilog header when its own type is SystemVerilog or when any
     * source it is used by in the design graph is.
     */
    protected boolean isSystemVerilogHeader(File file) {
        boolean is = false;

        // Files unknown to the project are never treated as SystemVerilog headers.
        SrcFile srcFile = getSrcFile(file);
        if (srcFile != null) {
            // Determine if this type is a SV header file
            is = getSrcFileType(srcFile.getFile()).isSystemVerilogType();

            FileMgr fileMgr = getFileMgr();
            FileSet fileSet = fileMgr.getFileSet(file);
            if (fileSet == null) {
                return is;
            }
            DesignGraph designGraph = fileMgr.getDesignGraph(fileSet);
            if (designGraph == null) {
                return is;
            }
            // Determine if a SV file includes this file
            SrcFileIter srcFileIter = designGraph.createSourcesUsedByIter(srcFile);
            // The loop stops at the first SystemVerilog user; with no file set or design graph
            // only the file's own type decides.
            Iterator iterator = srcFileIter.iterator();
            while (iterator.hasNext()) {
                SrcFile srcFile1 = (SrcFile) iterator.next();
                SrcFileType srcFileType = getSrcFileType(srcFile1.getFile());
                if ((srcFileType != null) && (srcFileType.isSystemVerilogType())) {
                    is = true;
                    break;
                }
            }
        }
        return is;
    }

    /**
     * Labels in the find-results tree get an icon picked from the result name, which is treated as
     * a file path.
     */
    @Override
    public void configureStyledLabel(StyledLabel styledLabel, Object userObject) {
        super.configureStyledLabel(styledLabel, userObject);
        Icon icon = null;
        if (userObject instanceof FindResults) {
            FindResults results = (FindResults)userObject;
            // A definition search that found nothing has its label replaced so no styling from an
            // earlier search remains.
            if (results.getName().startsWith("Definition")) {
                if (results.getNumberOfFindResults() == 0) {
                    styledLabel.clearStyleRanges();// reset previous styles for results found just before
                    styledLabel.setText("Definition not found.");
                }
            }
            // An existing file first gets the generic report icon, which a project source file's
            // icon or the file-view icon may replace below.
            File f = new File((String)results.getName());
            if (f.exists()) {
                icon = HIcon.REPORT_OBJECT.getSmallIcon();
            }

            Project project = getProject();
            if ((project != null) && (project.getFileMgr() != null)) {
                SrcFile srcFile = getProject().getFileMgr().getSrcFile(f);
                if (srcFile != null) {
                    icon = srcFile.getIcon().getSmallIcon();
                } else {
                    Icon srcIcon = (new HFileView()).getIcon(f);
                    if (srcIcon != null) {
                        icon = srcIcon;
                    }
                }
            }
        }
        // The icon is set even when null, clearing any icon left from a previous label.
        styledLabel.setIcon(icon);
    }

    /**
     * Each extra action is keyed by its own action command so key bindings and popup items resolve
     * to the same delegate.
     */
    @Override
    public void loadActionMap() {
        super.loadActionMap();

        ActionMap actionMap = getActionMap();
        // Find and replace in files, and template insertion, are not registered in Frank mode.
        if (!HSystem.isFrankMode()) {
            actionMap.put(PAInputHandler.FIND_IN_FILES.getValue(Action.ACTION_COMMAND_KEY), HCodeEditorActionDelegate.newInstance(PAInputHandler.FIND_IN_FILES));
            actionMap.put(PAInputHandler.REPLACE_IN_FILES.getValue(Action.ACTION_COMMAND_KEY), HCodeEditorActionDelegate.newInstance(PAInputHandler.REPLACE_IN_FILES));
        }
        actionMap.put(PAInputHandler.CHANGE_EDITOR_STYLE.getValue(Action.ACTION_COMMAND_KEY), HCodeEditorActionDelegate.newInstance(PAInputHandler.CHANGE_EDITOR_STYLE));
        if (!HSystem.isFrankMode()) {
            actionMap.put(PAInputHandler.INSERT_TEMPLATE.getValue(Action.ACTION_COMMAND_KEY), HCodeEditorActionDelegate.newInstance(PAInputHandler.INSERT_TEMPLATE));
        }
        actionMap.put(PAInputHandler.DEFINE_MODULE.getValue(Action.ACTION_COMMAND_KEY), HCodeEditorActionDelegate.newInstance(PAInputHandler.DEFINE_MODULE));
        actionMap.put(PAInputHandler.RUN_TCL.getValue(Action.ACTION_COMMAND_KEY), HCodeEditorActionDelegate.newInstance(PAInputHandler.RUN_TCL));

        actionMap.put(PAInputHandler.EXPAND_ALL_FOLDED_COMMENTS.getValue(Action.ACTION_COMMAND_KEY), HCodeEditorActionDelegate.newInstance(PAInputHandler.EXPAND_ALL_FOLDED_COMMENTS));
        actionMap.put(PAInputHandler.COLLAPSE_ALL_FOLDED_COMMENTS.getValue(Action.ACTION_COMMAND_KEY), HCodeEditorActionDelegate.newInstance(PAInputHandler.COLLAPSE_ALL_FOLDED_COMMENTS));
        actionMap.put(PAInputHandler.EXPAND_ALL_FOLDED_TEXT.getValue(Action.ACTION_COMMAND_KEY), HCodeEditorActionDelegate.newInstance(PAInputHandler.EXPAND_ALL_FOLDED_TEXT));
        actionMap.put(PAInputHandler.COLLAPSE_ALL_FOLDED_TEXT.getValue(Action.ACTION_COMMAND_KEY), HCodeEditorActionDelegate.newInstance(PAInputHandler.COLLAPSE_ALL_FOLDED_TEXT));
        actionMap.put(PAInputHandler.EXPAND_CURRENT_FOLDED_TEXT.getValue(Action.ACTION_COMMAND_KEY), HCodeEditorActionDelegate.newInstance(PAInputHandler.EXPAND_CURRENT_FOLDED_TEXT));
        actionMap.put(PAInputHandler.COLLAPSE_CURRENT_FOLDED_TEXT.getValue(Action.ACTION_COMMAND_KEY), HCodeEditorActionDelegate.newInstance(PAInputHandler.COLLAPSE_CURRENT_FOLDED_TEXT));
    }

    /**
     * Returns the floorplan elements whose source location overlaps the caret or selection, or
     * null when the tab is not a project tab or has no floorplan.
     */
    protected Collection<AHElement> getXProbeElements() {
        if (!(getBaseTab() instanceof ProjectTab)) {
            return null;
        }

        Floorplan floorplan = ((ProjectTab)getBaseTab()).getFloorplan();
        if (floorplan != null) {
            int startLine;
            int endLine;
            int startCol;
            int endCol;

            // With no selection the caret gives a zero-width range on a single line.
            if (!getSelectionModel().hasSelection()) {
                CaretPosition loc = getCaretModel().getModelPosition();
                startLine = loc.line;
                endLine = loc.line;
                startCol = loc.column;
                endCol = loc.column;
            } else {
                startLine = getSelectionStartLine();
                endLine = getSelectionEndLine();

                // Columns are offsets from the start of their own line; a selection starting at
                // offset 105 on a line beginning at 100 gives column 5.
                startCol = getSelectionStart() - getLineStartOffset(startLine);
                endCol = getSelectionEnd() - getLineStartOffset(endLine);
            }
            // Convert to 1-based line numbers
            startLine++;
            endLine++;

            // Get absolute file path
            String filename = HFileUtils.getAbsolutePath(getFile());

            // Normalize filename by making it be lowercase and converting
            // all directory separators to slash
            filename = filename.toLowerCase();
            // For example, C:\Work\Top.v becomes c:/work/top.v, so paths match however case and
            // separators were written.
            filename = filename.replaceAll("\\\\", "/");

            return floorplan.getElements(filename, startLine, endLine, startCol, endCol);
        }
        return null;
    }

    /**
     * Adds a separator and selection items only when elements are found, with cells and nets
     * offered as separate items.
     */
    protected void addXProbePopupMenuItems(JPopupMenu popupMenu) {
        Collection<AHElement> elements = getXProbeElements();
        if ((elements != null) && (elements.size() > 0)) {
            SelectionMgr instances = new SelectionMgr();
            SelectionMgr nets = new SelectionMgr();

            popupMenu.addSeparator();

            // Elements that are neither instances nor nets get no menu item and are only printed
            // when code editor debugging is on.
            for (AHElement element : elements) {
                if (element instanceof Instance) {
                    instances.add((Selectable)element, this);
                } else if (element instanceof Net) {
                    nets.add((Selectable)element, this);
                } else {
                    // Note: these are debug statements that should only be used
                    // by tool developers
                    if (HSystem.isDebugCodeEditor()) {
                        HSystem.out(element.getDebugName(true));
                        HSystem.out(element.getNetlistType().toString());
                    }
                }
            }

            // The label names the single cell, or gives the count, e.g. three instances produce
            // "Select 3 cells".
            if (instances.getNumOfObjects() != 0) {
                String name = "Select ";
                if (instances.getNumOfObjects() > 1) {
                    name += instances.getNumOfObjects() + " cells";
                } else {
                    name += "cell " + instances.getFirstObject().getName();
                }
                String tip = "Select cells";

                popupMenu.add(createXProbeMenuItem(name, instances.iterator(), PAResourceOtoP.PACodeEditor_SELECT_CELLS));
            }

            if (nets.getNumOfObjects() != 0) {
                String name = "Select ";
                if (nets.getNumOfObjects() > 1) {
                    name += nets.getNumOfObjects() + " nets";
                } else {
                    name += "net " + nets.getFirstObject().getName();
                }
                String tip = "Select nets";

                popupMenu.add(createXProbeMenuItem(name, nets.iterator(), PAResourceOtoP.PACodeEditor_SELECT_NETS));
            }
        }
    }

    /**
     * The item keeps the iterator it is given and, when clicked, replaces the active project tab's
     * selection with those elements.
     */
    protected JMenuItem createXProbeMenuItem(String name, Iterator<Selectable> elements, HResource resource) {
        final Iterator<Selectable> elements1 = elements;

        JMenuItem item = new HMenuItem(name, resource);

        HToolTipUtils.setToolTipText(item, name);
        item.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                MainWindow mw = (MainWindow)getBaseTab().getMainWindow();
                ProjectTab projTab = mw.getActiveProjectTab();

                projTab.getSelectionMgr().replace(elements1, this);
            }
        } );
        return item;
    }

    /**
     * Both items are left out in labtools standalone mode and in Frank mode.
     */
    protected void insertFindAndReplaceMenuItems(JPopupMenu popup) {
        String tip = "Find in Files";

        if (!(HSystem.isLabtoolsStandaloneMode() || HSystem.isFrankMode())) {
            popup.add(new HMenuItem(getPopupMenuAction(PAInputHandler.FIND_IN_FILES), PAResourceOtoP.PACodeEditor_FIND_IN_FILES));

            tip = "Replace in Files";
            popup.add(new HMenuItem(getPopupMenuAction(PAInputHandler.REPLACE_IN_FILES), PAResourceOtoP.PACodeEditor_REPLACE_IN_FILES));
        }
    }

    /**
     * Find Usages, Go to Definition and a trailing separator are added only outside labtools
     * standalone mode and Frank mode.
     */
    protected void insertCrossReferenceMenuItems(JPopupMenu popup) {
        if (!(HSystem.isLabtoolsStandaloneMode() || HSystem.isFrankMode())) {
            String tip = "Find Usages";
            popup.add(new HMenuItem(getPopupMenuAction(PAInputHandler.FIND_USAGES), PAResourceOtoP.PACodeEditor_FIND_USAGES));

            tip = "Go to Definition";
            popup.add(new HMenuItem(getPopupMenuAction(PAInputHandler.GO_TO_DEFINITION), PAResourceOtoP.PACodeEditor_GOTO_DEFINITION));

            popup.addSeparator();
        }
    }

    /**
     * An editor that is not displayed has no context menu at all.
     */
    @Override
    public JPopupMenu getComponentPopupMenu() {
        if (!this.m_isDisplayed) {
            return null;// class is being used to display a string, not an editor
        }
    	JPopupMenu popup = super.getComponentPopupMenu();
        return popup;
    }

    /**
     * Menu order is the base items, simulation items, cell and net selection items, a separator,
     * then template insertion (not in Frank mode) and Run Tcl for Tcl files.
     */
    protected void getLnFPopupMenu(HPopupMenu popup) {
        super.getLnFPopupMenu(popup);

        insertSimulationMenus(popup);
        addXProbePopupMenuItems(popup);

        popup.addSeparator();

        if (!HSystem.isFrankMode()) {
            String tip = "Insert Template";
            popup.add(new HMenuItem(getPopupMenuAction(PAInputHandler.INSERT_TEMPLATE), PAResourceOtoP.PACodeEditor_INSERT_TEMPLATE));
        }
        if (isTCL()) {
           String tip = "Run Tcl commands from this window";
           popup.add(new HMenuItem(getPopupMenuAction(PAInputHandler.RUN_TCL), PAResourceOtoP.PACodeEditor_RUN_TCL_COMMANDS_FROM_THIS_WINDOW));
        }
    }

    /**
     * Waveform, objects, driver and force items appear only when the editor sits in a simulation
     * tab.
     */
    protected void insertSimulationMenus(JPopupMenu popup) {
        if (getBaseTab() instanceof SimulationTab) {
            HMenuItem item;
            String tip;
            popup.addSeparator();

            tip = "Add to Wave Window";
            item = new HMenuItem(getPopupMenuAction(PAInputHandler.ADD_TO__WAVEFORM), PAResourceOtoP.PACodeEditor_ADD_TO_WAVE_WINDOW);
            popup.add(item);

            tip = "Show in Wave Window";
            item = new HMenuItem(getPopupMenuAction(PAInputHandler.SHOW_IN_WAVEFORM), PAResourceOtoP.PACodeEditor_SHOW_IN_WAVE_WINDOW);
            popup.add(item);

            tip = "Show in Objects";
            item = new HMenuItem(getPopupMenuAction(PAInputHandler.SIMULATION_SHOW_IN_OBJECTS), PAResourceOtoP.PACodeEditor_SHOW_IN_OBJECTS);
            popup.add(item);

            tip = "Report Drivers";
            item = new HMenuItem(getPopupMenuAction(PAInputHandler.SIMULATION_REPORT_DRIVER), PAResourceOtoP.PACodeEditor_REPORT_DRIVERS);
            popup.add(item);

            tip = "Force Constant";
            item = new HMenuItem(getPopupMenuAction(PAInputHandler.SIMULATION_FORCE_CONSTANT), PAResourceOtoP.PACodeEditor_FORCE_CONSTANT);
            popup.add(item);

            tip = "Force Clock";
            item = new HMenuItem(getPopupMenuAction(PAInputHandler.SIMULATION_FORCE_CLOCK), PAResourceOtoP.PACodeEditor_FORCE_CLOCK);
            popup.add(item);

            tip = "Remove Force";
            item = new HMenuItem(getPopupMenuAction(PAInputHandler.SIMULATION_RELEASE_FORCE_OBJECT), PAResourceOtoP.PACodeEditor_REMOVE_FORCE);
            popup.add(item);
        }
    }

	/**
	 * The language comes from the project's source file type, with headers used by SystemVerilog
	 * sources reported as SystemVerilog; files outside the project fall back to the superclass.
	 */
	@Override
	public String getLanguage() {
		Project project = getProject();
		FileMgr fileMgr = (project != null) ? project.getFileMgr() : null;
		SrcFile srcFile = (fileMgr != null && getFile() != null) ? fileMgr.getSrcFile(getFile()) : null;
		if (srcFile != null) {
			String language = srcFile.getType().toString();
			if (isSystemVerilogHeader(srcFile.getFile())) {
				language = SrcFileType.getSystemVerilog().toString();
			}
			return language;
		}
		return super.getLanguage();
	}

	@Override
	protected FileSet getFileSet(File f) {
		// Relies on getFileMgr returning a file manager, which needs an active project outside
		// labtools standalone mode.
		return getFileMgr().getFileSet(f);
	}

	@Override
	protected FindAndReplaceTarget getFindInAllFilesTarget() {
		return new FindInAllFilesTarget(this, (ProjectWorkspace) getWorkspace());
	}

	@Override
	protected boolean isProjectClosing() {
		return ((MainWindow) getBaseTab().getMainWindow()).getProject().isClosing();
	}

	/**
	 * Any failure in the lookup is reported as the file not being a project source.
	 */
	@Override
	protected SrcFile findSrcFile(File f) {
		if (getFileMgr() == null) {
			return null;// opening in workspace without project being the owner
		}
		try {
			return getFileMgr().findSrcFile(f);
		} catch (Exception ignore) {
			return null;
		}
	}
	
	/**
	 * A code inspector worker that is still present is handed to the project before the superclass
	 * cleanup, unless the project is closing.
	 */
	@Override
	public void cleanup() {
		if (m_codeInspectorWorker != null && !isProjectClosing()) {
			// Hand the code inspector worker over to the project
			((MainWindow) getBaseTab().getMainWindow()).getProject().registerThread(m_codeInspectorWorker);
		}
		super.cleanup();
	}
}
