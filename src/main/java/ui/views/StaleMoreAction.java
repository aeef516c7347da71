/*
 * Builds a details action that, when triggered, opens a popup explaining why design runs are out
 * of date. Each constructor walks the stale reasons and adds a warning label for each reason that
 * has only a summary. Reasons that carry details have their changed-file names merged into one set
 * per change category, and their option changes become a table. The field m_gridy is the row
 * cursor that every helper advances, so rows stack in the order the helpers are called. The action
 * is created only when reasons were seen and the panel holds more than a bare summary label;
 * otherwise getAction returns null. The map-based constructor prefixes rows with the run name and
 * adds a link that forces the current runs up to date.
 */
package ui.views;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import ui.cmd.RunCommands;
import ui.data.common.collection.StringIter;
import ui.data.design.SrcFileType;
import ui.data.experiment.ExpMgr;
import ui.data.experiment.run.ExpRun;
import ui.data.stale.StaleDetails;
import ui.data.stale.StaleOption;
import ui.data.stale.StaleReason;
import ui.data.stale.StaleReasonIter;
import ui.data.stale.StaleReasons;
import ui.dlg.common.ProgressDialog;
import ui.dlg.common.gridpanel.GridPanel;
import ui.frmwork.LongTask;
import ui.frmwork.cmd.CommandFailedException;
import ui.frmwork.cmd.RDICommands;
import ui.frmwork.resource.HResource;
import ui.icon.HIcon;
import ui.menu.HMenuItem;
import ui.menu.HPopupMenu;
import ui.project.Project;
import ui.resource.PAResourceQtoS;
import ui.resource.utils.HResourceUtils;
import ui.utils.HSystem;
import ui.utils.jide.popup.HPopup;
import ui.utils.jide.table.HTable;
import ui.utils.jide.table.HTableUtils;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.border.HBorderUtils;
import ui.utils.swing.button.HHyperLinkButton;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.panel.HPanel;
import ui.views.message.cmd.MsgLongTask;
import ui.views.task.PlanAheadTab;

/**
 * All popup content is built eagerly in a constructor; only the popup window itself is created
 * anew each time the action fires.
 */
public class StaleMoreAction {
    
    /**
     * One heading per changed-file category. The name is the visible section title, and the order
     * of sections comes from the sequence of createStaleDetailsForChange calls in the
     * constructors, not from this declaration.
     */
    private enum StaleState {
        STALE("Files Stale:", PAResourceQtoS.StaleMoreAction_FILES_STALE),
        MODIFIED("Files Modified:", PAResourceQtoS.StaleMoreAction_FILES_MODIFIED),
        NEW("New Files:", PAResourceQtoS.StaleMoreAction_FILES_NEW),
        DELETED("Files Deleted:", PAResourceQtoS.StaleMoreAction_FILES_DELETED),
        DISABLED("Files Disabled:", PAResourceQtoS.StaleMoreAction_FILES_DISABLED),
        ENABLED("Files Enabled:", PAResourceQtoS.StaleMoreAction_FILES_ENABLED),
        LIB_CHANGED("Library Changed:", PAResourceQtoS.StaleMoreAction_LIBRARY_CHANGED),
        TYPE_CHANGED("Type Changed:", PAResourceQtoS.StaleMoreAction_TYPE_CHANGED),
        SCOPING_CHANGED("Scoping Properties Changed:", PAResourceQtoS.StaleMoreAction_SCOPING_PROPERTIES_CHANGED),
        USED_IN_SYNTHESIS("Used in Synthesis Modified:", PAResourceQtoS.StaleMoreAction_USED_IN_SYNTHESIS_MODIFIED),
        USED_IN_IMPLEMENTATION("Used in Implementation Modified:", PAResourceQtoS.StaleMoreAction_USED_IN_IMPLEMENTATION_MODIFIED);
        private String m_name;
        private HResource m_resource;
        StaleState(String name, HResource resource) {
            m_name = name;
            m_resource = resource;
            String tip = "Files Stale";
            tip = "Files Modified";
            tip = "Files New";
            tip = "Files Deleted";
            tip = "Files Disabled";
            tip = "Files Enabled";
            tip = "Library Changed";
            tip = "Type Changed";
            tip = "Used in Synthesis Modified";
            tip = "Used in Implementation Modified";
            tip = "Scoping Properties Changed";
        }
        /**
         * Used as a section heading; the map-based constructor prefixes it, e.g. "impl_1 - Files
         * Modified:".
         */
        String getName() { return m_name; }
        HResource getResource() { return m_resource; }
    }
    
    /**
     * Shared warning icon shown beside every reason and section heading.
     */
    private final static Icon ICON = HIcon.MILD_WARNING.getSmallIcon();
    /**
     * Name given to the created StaleAction.
     */
    private final static String INFO_STRING = "details";
    /**
     * Next free row in the content grid; every label, file row and table placement reads and then
     * increments it, so call order decides layout order.
     */
    private int m_gridy;
    /**
     * Needed by file links and by the force up-to-date task; may be supplied later through
     * updateTab when a constructor left it null.
     */
    private PlanAheadTab m_paTab;
    private String m_title;
    /**
     * Stays null when a constructor returns early or finds nothing worth showing.
     */
    private StaleAction m_action;
    
    /**
     * Used twice: as padding for the upgraded look-and-feel border, and as slack added to each
     * computed table column minimum width.
     */
    private final static int ms_xtraSpace = 10;

    /**
     * Builds content for a single set of reasons with no run prefixes. A null argument returns
     * immediately, leaving the tab, title and action null.
     */
    public StaleMoreAction(StaleReasons reasons, PlanAheadTab tab, String title) {
        if (reasons == null) {
            return;
        }
        m_paTab = tab;
        m_title = title;
        
        // Created first but consumed only after the extra reasons have been turned into labels, so
        // extra reasons always appear at the top.
        StaleReasonIter iter = reasons.createStaleReasonIter();
        
        // Create this popup
        GridPanel content = new GridPanel(false, new Insets(3, 5, 0, 3));
        content.setBorder(SwingUtils.createEmptyBorder(0, 0, 3, 0));
        content.setOpaque(false);
        // Scaled so the popup keeps its proportions under display scaling.
        content.setPreferredSize(SwingUtils.scaleSize(700, 250));
        m_gridy = 0;
        
        // Becomes true as soon as any extra reason or stale reason is seen; it is one of the two
        // gates for creating the action.
        boolean showMore = false;
        // First, check the stale reasons
        if (reasons.hasExtraReasons()) {
            // Each extra reason becomes its own labelled row.
            for (String s : reasons.getExtraReasons()) {
                showMore = true;
                content.createLabel(0, m_gridy++, s, ICON, true);
            }
        }
        
        // One set per category, shared by all reasons in the loop, so a file named by two reasons
        // is listed only once.
        HashSet<String> m_staleList = new HashSet<String>();
        HashSet<String> m_modifiedList = new HashSet<String>();
        HashSet<String> m_newList = new HashSet<String>();
        HashSet<String> m_deletedList = new HashSet<String>();
        HashSet<String> m_disabledList = new HashSet<String>();
        HashSet<String> m_enabledList = new HashSet<String>();
        HashSet<String> m_libList = new HashSet<String>();
        HashSet<String> m_typeList = new HashSet<String>();
        HashSet<String> m_elfList = new HashSet<String>();
        HashSet<String> m_usedInSynthList = new HashSet<String>();
        HashSet<String> m_usedInImplList = new HashSet<String>();
        
        boolean fileorderChanged = false;
        boolean propChanged = false;
        while (iter.hasNext()) {
            StaleReason r = iter.next();
            
            showMore = true;
            // Only these four summaries carry file and option details; every other summary is
            // shown by its summary string alone.
            if (r.getStaleSummary()==StaleReason.StaleSummary.CONSTRS_MODIFIED || 
                r.getStaleSummary()==StaleReason.StaleSummary.SYNTH_SRCS_MODIFIED || 
                r.getStaleSummary()==StaleReason.StaleSummary.RECONFIG_SRCS_MODIFIED || 
                r.getStaleSummary()==StaleReason.StaleSummary.OPTIONS_MODIFIED) 
            {
                StaleDetails details = r.getStaleDetails();
                // Guarded so a later reason reporting false cannot clear a true set by an earlier
                // one; the result is an OR over all detailed reasons.
                if (!fileorderChanged) {
                    fileorderChanged = details.isFileOrderChanged();
                }
                if (!propChanged) {
                    propChanged = details.isPropChanged();
                }
                
                // Names are only collected here; the file sections are emitted after the loop, so
                // they appear below all option tables and summary labels.
                collectChangedFiles(details.createStaleFileNameIter(), m_staleList);
                collectChangedFiles(details.createModifiedFileNameIter(), m_modifiedList);
                collectChangedFiles(details.createNewFileNameIter(), m_newList);
                collectChangedFiles(details.createDeletedFileNameIter(), m_deletedList);
                collectChangedFiles(details.createDisabledFileNameIter(), m_disabledList);
                collectChangedFiles(details.createEnabledFileNameIter(), m_enabledList);
                collectChangedFiles(details.createLibChangedFileNameIter(), m_libList);
                collectChangedFiles(details.createTypeChangedFileNameIter(), m_typeList);
                collectChangedFiles(details.createScopingChangedFileNameIter(), m_elfList);
                collectChangedFiles(details.createIsUsedinSynthChangedFileNameIter(), m_usedInSynthList);
                collectChangedFiles(details.createIsUsedinImplChangedFileNameIter(), m_usedInImplList);
                
                // Option tables are placed immediately, interleaved with the summary labels in
                // reason order.
                processStaleOptions(content, details);
            } else {
                String s = r.getStaleSummaryString();
                content.createLabel(0, m_gridy++, s, ICON, true);
            }
        }
        
        // Emitted once, however many reasons reported a file order change.
        if (fileorderChanged) {
            content.createLabel(0, m_gridy++, "File order changed.", ICON, false);
        }
        
        if (propChanged) {
            content.createLabel(0, m_gridy++, "Source properties changed.", ICON, false);
        }

        // Empty sets add nothing, so only categories with at least one file get a heading.
        createStaleDetailsForChange(m_staleList, StaleState.STALE, content);
        createStaleDetailsForChange(m_modifiedList, StaleState.MODIFIED, content);
        createStaleDetailsForChange(m_newList, StaleState.NEW, content);
        createStaleDetailsForChange(m_deletedList, StaleState.DELETED, content);
        createStaleDetailsForChange(m_disabledList, StaleState.DISABLED, content);
        createStaleDetailsForChange(m_enabledList, StaleState.ENABLED, content);
        createStaleDetailsForChange(m_libList, StaleState.LIB_CHANGED, content);
        createStaleDetailsForChange(m_typeList, StaleState.TYPE_CHANGED, content);
        createStaleDetailsForChange(m_elfList, StaleState.SCOPING_CHANGED, content);
        createStaleDetailsForChange(m_usedInSynthList, StaleState.USED_IN_SYNTHESIS, content);
        createStaleDetailsForChange(m_usedInImplList, StaleState.USED_IN_IMPLEMENTATION, content);
        
        //Now create popup action        
        String tip = "Out of date details";
        // Requires both that some reason was seen and that the panel holds more than a lone label
        // repeating the summary.
        if (!showMore || !hasReasons(content, reasons)) {
        } else {
            // The listener captures the prebuilt content panel and wraps it in a fresh popup each
            // time the action fires.
            m_action = new StaleAction(INFO_STRING, new StaleActionListener() {
                public void actionPerformed(ActionEvent e) {
                    String title = m_title + " Due to";
                    HPopup p;
                    // The event source may be a mouse event rather than a component; in that case
                    // the popup is anchored to the component that produced that mouse event.
                    if (e.getSource() instanceof MouseEvent) {
                        p = new HPopup(title, (Component) ((MouseEvent) e.getSource()).getSource(), content);
                    } else {
                        p = new HPopup(title, (Component) e.getSource(), content);
                    }
                    p.show();
                    p.cleanup();
                }
            }, PAResourceQtoS.StaleMoreAction_OUT_OF_DATE_DETAILS);
        }
    }
    
    /**
     * Builds one combined panel for several runs, prefixing every row with the run name. A null or
     * empty map returns immediately with nothing set.
     */
    public StaleMoreAction(HashMap<ExpRun, StaleReasons> mapReasons, PlanAheadTab tab, String title) {
        if (mapReasons == null || mapReasons.size() == 0) {
            return;
        }
        m_paTab = tab;
        m_title = title;
        
        // Create this popup
        GridPanel content = new GridPanel(false, new Insets(3, 5, 0, 3));
        // The upgraded look and feel gets even 10-pixel padding on all sides; otherwise only a
        // small bottom gap is used.
        content.setBorder(HSystem.upgradeLookAndFeel() ? SwingUtils.createEmptyBorder(ms_xtraSpace, ms_xtraSpace, ms_xtraSpace, ms_xtraSpace) : SwingUtils.createEmptyBorder(0, 0, 3, 0));
        content.setOpaque(false);
        content.setPreferredSize(SwingUtils.scaleSize(700, 250));
        m_gridy = 0;
        // Runs are visited in HashMap iteration order, so their section order is not defined.
        Set entries = mapReasons.entrySet();
        Iterator<ExpRun> runIter = entries.iterator();
        //now go through the map elements - one set of stale reasons per run
        while (runIter.hasNext()) {
            ExpRun run = (ExpRun)((Map.Entry)runIter.next()).getKey();
            String runName = run.getName();
            // The reasons are looked up again by key rather than taken from the entry; both yield
            // the same value.
            StaleReasons reasons = mapReasons.get(run);
            StaleReasonIter staleReasonIter = reasons.createStaleReasonIter();
        
        
        
            // Reset for each run, so the gate for creating an action depends only on this run's
            // reasons.
            boolean showMore = false;
            // First, check the stale reasons
            if (reasons.hasExtraReasons()) {
                for (String s : reasons.getExtraReasons()) {
                    showMore = true;
                    content.createLabel(0, m_gridy++, s, ICON, true);
                }
            }
        
            // Fresh sets for each run keep file lists separate per run, while all runs still write
            // into the one shared content panel.
            HashSet<String> m_staleList = new HashSet<String>();
            HashSet<String> m_modifiedList = new HashSet<String>();
            HashSet<String> m_newList = new HashSet<String>();
            HashSet<String> m_deletedList = new HashSet<String>();
            HashSet<String> m_disabledList = new HashSet<String>();
            HashSet<String> m_enabledList = new HashSet<String>();
            HashSet<String> m_libList = new HashSet<String>();
            HashSet<String> m_typeList = new HashSet<String>();
            HashSet<String> m_elfList = new HashSet<String>();
            HashSet<String> m_usedInSynthList = new HashSet<String>();
            HashSet<String> m_usedInImplList = new HashSet<String>();
        
            boolean fileorderChanged = false;
            boolean propChanged = false;
            while (staleReasonIter.hasNext()) {
                StaleReason r = staleReasonIter.next();
            
                showMore = true;
                if (r.getStaleSummary()==StaleReason.StaleSummary.CONSTRS_MODIFIED || 
                    r.getStaleSummary()==StaleReason.StaleSummary.SYNTH_SRCS_MODIFIED || 
                    r.getStaleSummary()==StaleReason.StaleSummary.RECONFIG_SRCS_MODIFIED || 
                    r.getStaleSummary()==StaleReason.StaleSummary.OPTIONS_MODIFIED) 
                {
                    StaleDetails details = r.getStaleDetails();
                    if (!fileorderChanged) {
                        fileorderChanged = details.isFileOrderChanged();
                    }
                    if (!propChanged) {
                        propChanged = details.isPropChanged();
                    }
                
                    collectChangedFiles(details.createStaleFileNameIter(), m_staleList);
                    collectChangedFiles(details.createModifiedFileNameIter(), m_modifiedList);
                    collectChangedFiles(details.createNewFileNameIter(), m_newList);
                    collectChangedFiles(details.createDeletedFileNameIter(), m_deletedList);
                    collectChangedFiles(details.createDisabledFileNameIter(), m_disabledList);
                    collectChangedFiles(details.createEnabledFileNameIter(), m_enabledList);
                    collectChangedFiles(details.createLibChangedFileNameIter(), m_libList);
                    collectChangedFiles(details.createTypeChangedFileNameIter(), m_typeList);
                    collectChangedFiles(details.createScopingChangedFileNameIter(), m_elfList);
                    collectChangedFiles(details.createIsUsedinSynthChangedFileNameIter(), m_usedInSynthList);
                    collectChangedFiles(details.createIsUsedinImplChangedFileNameIter(), m_usedInImplList);
                
                    // Passing the run name makes it the step column of every option row and gives
                    // the table a single header for the run.
                    processStaleOptions(content, details,  runName);
                } else {
                    // E.g. run "synth_1" with summary "Sources modified" gives "synth_1 - Sources
                    // modified".
                    String s = runName + " - " + r.getStaleSummaryString();
                    content.createLabel(0, m_gridy++, s, ICON, true);
                }
            }
        
            if (fileorderChanged) {
                content.createLabel(0, m_gridy++, runName + " - File order changed.", ICON, false);
            }
        
            if (propChanged) {
                content.createLabel(0, m_gridy++, runName + " - Source properties changed.", ICON, false);
            }

            createStaleDetailsForChange(m_staleList, StaleState.STALE, content, runName);
            createStaleDetailsForChange(m_modifiedList, StaleState.MODIFIED, content, runName);
            createStaleDetailsForChange(m_newList, StaleState.NEW, content, runName);
            createStaleDetailsForChange(m_deletedList, StaleState.DELETED, content, runName);
            createStaleDetailsForChange(m_disabledList, StaleState.DISABLED, content, runName);
            createStaleDetailsForChange(m_enabledList, StaleState.ENABLED, content, runName);
            createStaleDetailsForChange(m_libList, StaleState.LIB_CHANGED, content, runName);
            createStaleDetailsForChange(m_typeList, StaleState.TYPE_CHANGED, content, runName);
            createStaleDetailsForChange(m_elfList, StaleState.SCOPING_CHANGED, content, runName);
            createStaleDetailsForChange(m_usedInSynthList, StaleState.USED_IN_SYNTHESIS, content, runName);
            createStaleDetailsForChange(m_usedInImplList, StaleState.USED_IN_IMPLEMENTATION, content, runName);
        
        
        
            //Now create popup action        
            final HPanel popupContainer = new HPanel(new BorderLayout());
            popupContainer.setOpaque(false);
            popupContainer.add(content, BorderLayout.CENTER);
            // The check is made per run but inspects the whole shared panel, which also contains
            // rows from runs visited earlier.
            if (!showMore || !hasReasons(content, reasons)) {
            } else {
                // Each qualifying run builds an action with its own container, and all of these
                // containers wrap the same content panel.
                m_action = new StaleAction(INFO_STRING, new StaleActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        // Refreshes the UI delegates of the content tree so it matches the current
                        // look and feel before it is shown.
                        if (HSystem.upgradeLookAndFeel()) {
                            SwingUtilities.updateComponentTreeUI(content);
                        }
                        // A Swing component has a single parent, so adding the content again
                        // reattaches it to this container if it was last shown elsewhere.
                        popupContainer.add(content, BorderLayout.CENTER);
                        String title = m_title + " Due to";
                        HPopup popup = new HPopup(title, (Component)e.getSource(), popupContainer);
                        HResourceUtils.ms_tipUseCaption = "Force active runs up-to-date";
                        // Created on every trigger, so its listener always uses the tab held at
                        // that moment.
                        final HHyperLinkButton forceUpToDateBtn = new HHyperLinkButton("Force up-to-date", PAResourceQtoS.StaleMoreAction_FORCE_UP_TO_DATE);
                        forceUpToDateBtn.addActionListener(new ActionListener() {  
                            public void actionPerformed(ActionEvent e) {
                                // Does nothing when no tab is known, or when the check on the
                                // background progress bar returns true.
                                if (m_paTab == null) return;
                                if (m_paTab.checkBackgroundProgressBar()) return;
                                // The work runs as a long task so the project commands execute
                                // under a progress dialog instead of directly in the click
                                // handler.
                                LongTask forceUpToDateTask = new MsgLongTask(m_paTab) {
                                    public String getUserPreference() {
                                        return "SHOW_CW_MSG_DIALOG_DESIGN";
                                    }
                                    public String getTaskTitle() {
                                        return "Force Current Runs Up-to-date";
                                    }
                        
                                    public String getTaskInitialMessage() {
                                        return "Forcing current synthesis run up-to-date...";
                                    }
                        
                                    // Forces the current synthesis run, then the current
                                    // implementation run, then every block run of the project; a
                                    // missing project ends the task with no commands run.
                                    public void runTask() throws CommandFailedException {
                                        super.runTask();
                                        Project project = m_paTab.getProject();
                                        if (project == null) return;
                                        ExpRun run = project.getCurrSynthRun();
                                        if (run != null) {
                                            RunCommands.forceUpToDate(project, run);
                                        }
                                        run = project.getCurrImplRun();
                                        if (run != null) {
                                            RunCommands.forceUpToDate(project, run);
                                        }
                                        // Block runs are forced whether or not they are current or
                                        // stale.
                                        ArrayList<ExpRun> allRuns = ExpMgr.sharedInstance().getAllRuns(project);
                                        for (ExpRun r : allRuns) {
                                            if (r.isBlockRun()) {
                                                RunCommands.forceUpToDate(project, r);
                                            }
                                        }
                                    }
                                
                                };
                                // The dialog owns starting the task and reports its progress
                                // against the top-level frame.
                                ProgressDialog dialog = new ProgressDialog(m_paTab.getTopLevelFrame(), forceUpToDateTask);
                                dialog.startLongTask();
                            }
                        });
                        
                        forceUpToDateBtn.setBorder(SwingUtils.createEmptyBorder(0, 0, 0, 0));
                        ExpRun synthRun = m_paTab.getProject().getCurrSynthRun();
                        ExpRun implRun = m_paTab.getProject().getCurrImplRun();
                        // Because && binds tighter than ||, this reads as (synth stale) or (impl
                        // stale); e.g. no synthesis run but a stale implementation run still shows
                        // the button.
                        if (synthRun != null && synthRun.isStale() || implRun != null && implRun.isStale()) {
                            // Under the upgraded look the button sits in a separated strip at the
                            // bottom; otherwise it goes in the popup's right decoration.
                            if (HSystem.upgradeLookAndFeel()) {
                                final HPanel southWest = new HPanel(new FlowLayout(FlowLayout.LEFT));
                                southWest.setOpaque(false);
                                southWest.setBorder(BorderFactory.createCompoundBorder(SwingUtils.createMatteBorder(1, 0, 0, 0), SwingUtils.createEmptyBorder(10, 15, 20, 10)));
                                southWest.add(forceUpToDateBtn);
                                popupContainer.add(southWest, BorderLayout.SOUTH);
                            } else {
                                popup.setRightDecoration(forceUpToDateBtn);
                            }
                        }
                    
                        popup.show();
                        popup.cleanup();
                    }
                }, PAResourceQtoS.StaleMoreAction_OUT_OF_DATE_DETAILS);
            }
        }
    }
    
    /**
     * Lets a caller supply the tab after construction; an existing tab is kept.
     */
    public void updateTab(PlanAheadTab tab) {
        // Don't replace an already set tab
        if (m_paTab == null) {
            m_paTab = tab;
        }
    }
    
    // A single label that only repeats the summary does not count as a reason
    private boolean hasReasons(GridPanel panel, StaleReasons reasons) {
        // Counts direct children of the content panel. No children gives false; two or more give
        // true whatever they are; a single child that is not an HLabel also gives true.
        int count = panel.getContentPanel().getComponentCount();
        if (count == 1) {
            Component component = panel.getContentPanel().getComponent(0);
            if (component instanceof HLabel) {
                HLabel label = (HLabel) component;
                // E.g. one label reading exactly the summary text gives false, so no action is
                // offered for a popup that would only repeat it.
                return !label.getText().equals(reasons.getSummary());
            }
        }
        return count > 0;
    }
    
    /**
     * Sets a column's minimum width from the rendered pixel width of its text; returns unchanged
     * when the table has no font.
     */
    private void setTableColumnMinWidth(HTable table, int columnIndex, boolean useHeaderOnly) {
        Font f = table.getFont();
        if (f == null) return;
        FontMetrics fm = table.getFontMetrics(f);

        //get the column
        TableColumn col = HTableUtils.getTableColumn(table, columnIndex);

        //Start with the header value
        int colWidth =  fm.stringWidth(col.getHeaderValue().toString());
        //If we only want to have header width as the min, skip this step
        if (!useHeaderOnly) {
            //run through all the rows and find the row with biggest width
            ArrayList<String> colValues = HTableUtils.getAllValuesForColumn(table, columnIndex);
            // Keeps the widest cell; the header width is the starting floor.
            for (String colValue : colValues) {
                if (fm.stringWidth(colValue) > colWidth) {
                    colWidth = fm.stringWidth(colValue);
                }
            }
        }
    
        // E.g. header 40 px and widest value 85 px give a minimum of 95 px.
        col.setMinWidth(colWidth+ms_xtraSpace);
    }
    
    /**
     * Builds a sortable, read-only table in which single cells or one contiguous block of cells
     * can be selected.
     */
    private HTable createValuesTable(TableModel model, HResource resource) {
        HTable table = new HTable(model, resource);
        table.setSortable();
        table.sizeAllColumns();
        table.setCellSelectionEnabled(true);
        table.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        table.setDefaultHeaderRenderer();
        //adjust the min column widths so that you don't see "..." instead of the text
        setTableColumnMinWidth(table, 0, false);
        setTableColumnMinWidth(table, 1, false);
        // The old and new value columns take only their header width as minimum, so long values
        // may be cut short instead of widening the table.
        setTableColumnMinWidth(table, 2, true);
        setTableColumnMinWidth(table, 3, true);
        return table;
    }
    
    /**
     * The header is placed by hand at the top because the table is not inside a scroll pane, which
     * would otherwise host it.
     */
    private HPanel createValuesTablePanel(TableModel model) {
        HPanel tablePanel = new HPanel(new BorderLayout());
        
        tablePanel.setBorder(HBorderUtils.createScrollPaneBorder());

        String tip = "Create Values Table Panel";
        
        final HTable table = createValuesTable(model, PAResourceQtoS.StaleMoreAction_CREATE_VALUES_TABLE_PANEL);

        tablePanel.add(table.getTableHeader(), BorderLayout.PAGE_START);
        tablePanel.add(table, BorderLayout.CENTER);
        
        // Right-clicking anywhere on the table offers a Copy item for the current cell selection.
        table.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                if (SwingUtilities.isRightMouseButton(e)) {
                    JPopupMenu popup = new HPopupMenu(null);
                    JMenuItem copyMenuItem = new HMenuItem(RDICommands.COPY);
                    copyMenuItem.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            StringBuilder allSelection = new StringBuilder();
                            StringBuilder rowSelection = null;
                            
                            int rowCount = table.getRowCount();
                            int columnCount = table.getColumnCount();
                            
                            boolean hasSelection = false;
                            // Builds tab-separated rows from the selected cells and puts a newline
                            // only between rows that have a selection; e.g. cells a and b in row 0
                            // and c in row 2 give "a\tb\nc".
                            for (int i = 0; i < rowCount; i++) {
                                rowSelection = null;
                                for (int j = 0; j < columnCount; j++) {
                                    if (table.isCellSelected(i, j)) {
                                        Object value = table.getValueAt(i, j);
                                        if (rowSelection == null) {
                                            rowSelection = new StringBuilder("");
                                        } else {
                                            rowSelection.append('\t');
                                        }
                                        // Null cells are written as a single space so the tab
                                        // positions stay aligned.
                                        rowSelection.append(value != null ? value.toString() : " ");
                                    }
                                }
                                if (rowSelection != null) {
                                    if (hasSelection) {
                                        allSelection.append('\n');
                                    } else {
                                        hasSelection = true;
                                    }
                                    allSelection.append(rowSelection.toString());
                                }
                            }
                            // Trimming removes leading and trailing whitespace, including a space
                            // that stood in for a null cell at either end.
                            String selection = allSelection.toString().trim();
                            if (selection != null) {
                                // The copied text goes to the system clipboard with no clipboard
                                // owner.
                                Clipboard clipboard = table.getToolkit().getSystemClipboard();
                                StringSelection contents = new StringSelection(selection);
                                clipboard.setContents(contents, null);
                            }
                        }
                    });
                    popup.add(copyMenuItem);
                    SwingUtils.showPopup(popup, table, e);
                }
            }
        });
    
        return tablePanel;
    
    }
    
    /**
     * Single-run form: the step column is taken from each option's program name.
     */
    private void processStaleOptions(GridPanel content, StaleDetails details) {
        processStaleOptions(content, details, null);
    }
    
    
    /**
     * Adds all changed options of one details object as a single table, preceded by a heading each
     * time the step name differs from the previous row's. Nothing is added when there are no
     * options.
     */
    private void processStaleOptions(GridPanel content, StaleDetails details, 
                                     String runName) {
        String currentStepName = "";
        if (details.getNumStaleOptions() > 0) {
            //create the table model
            StaleValuesTableModel model = new StaleValuesTableModel();
            for (int i = 0; i < details.getNumStaleOptions(); i++) {
                StaleOption so = details.getStaleOption(i);
                // With a run name, every row uses it as the step name, so only one heading is
                // emitted for the table.
                String stepName = runName == null ? so.getProgName() : runName;
                String optionName = so.getOptionName();
                String oldValue = so.getOldVal();
                String newValue = so.getNewVal();
                //print out a step header          
                if (!currentStepName.equals(stepName)) {
                    // E.g. rows from steps A, A, B give two headings, "A options modified" then "B
                    // options modified".
                    content.createLabel(0, m_gridy++, stepName + " options modified", ICON, true);
                    currentStepName = stepName;
                }
                StaleValuesRow row = new StaleValuesRow();
                row.addValue(stepName);
                row.addValue(optionName);
                row.addValue(oldValue);
                row.addValue(newValue);
                model.addRow(row);
                m_gridy++;
            }
            //create the option panel with the table
            HPanel panel = createValuesTablePanel(model);
            // The table is placed after all headings, so every heading appears above the single
            // table.
            content.addComponent(0, m_gridy++, panel, true);
        }
    }
    
    /**
     * One table row as an ordered list of cell strings; a cell's index equals the order in which
     * it was added.
     */
    private static class StaleValuesRow {
        private ArrayList<String> m_cols;
        
        public StaleValuesRow() {
            m_cols = new ArrayList<String>();
        }
        
        public void addValue(String element) {
            m_cols.add(element);
        }
        
        /**
         * The index must already exist; ArrayList.set does not grow the list and throws otherwise.
         */
        public void setValueAt(int columnIndex, String element) {
            m_cols.set(columnIndex, element);
        }
        
        public String getValueAt(int columnIndex) {
            return m_cols.get(columnIndex);
        }
    }
    
    /**
     * Fixed four-column, read-only table model over a list of rows that only grows.
     */
    private static class StaleValuesTableModel implements TableModel {
        /**
         * The column order must match the order of addValue calls in processStaleOptions: step,
         * option, old value, new value.
         */
        private final String[] m_columnNames = {"Step", "Option", "Run Value", "Current Value"}; 
        private ArrayList<StaleValuesRow> m_rows;
        
        public StaleValuesTableModel() {
            m_rows = new ArrayList<StaleValuesRow>();
        }
        
        public int getRowCount() { 
            return m_rows.size(); 
        }
    
        public int getColumnCount() { 
            return m_columnNames.length; 
        }
    
        public String getColumnName(int columnIndex) { 
            return m_columnNames[columnIndex]; 
        }
    
        /**
         * Every column is declared as String, so sorting and rendering treat all values as text.
         */
        public Class<?> getColumnClass(int columnIndex) {
            return String.class;
        }

        /**
         * No cell is editable, so Swing never calls setValueAt from an editor.
         */
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            return false;
        }

        public Object getValueAt(int rowIndex, int columnIndex) {
            return m_rows.get(rowIndex).getValueAt(columnIndex);
        }

        public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
            // Accepts only Strings; any other type fails at the cast.
            String strValue = (String)aValue;
            m_rows.get(rowIndex).setValueAt(columnIndex, strValue);
        }

        /**
         * Listeners are ignored, so rows must be added before a table is built, as
         * processStaleOptions does.
         */
        public void addTableModelListener(TableModelListener l) {
        }

        public void removeTableModelListener(TableModelListener l) {
        }

        /**
         * Appends at the end, so rows keep the order in which options were read.
         */
        public void addRow(StaleValuesRow row) {
            m_rows.add(row);
        }
    }

    //The following methods create the details for the stale summary
    
    private Border getLabelBorder() {
        // The 21-pixel left inset indents file entries under their heading.
        return SwingUtils.createEmptyBorder(0, 21, 3, 5);
    }

    /**
     * Drains the iterator into the set; names that repeat within one reason or across reasons
     * collapse to one entry.
     */
    private void collectChangedFiles(StringIter iter, HashSet<String> list) {
        while(iter.hasNext()) {
            list.add(iter.next());
        }
    }
    
    /**
     * Single-run form: the heading has no run prefix.
     */
    private void createStaleDetailsForChange(HashSet<String> fileList, StaleState state, 
                                             GridPanel panel) {
        createStaleDetailsForChange(fileList, state, panel, null);
    }
    
    /**
     * Adds a heading and then one row per file in the set; an empty set adds nothing. Files appear
     * in HashSet order, which is not sorted.
     */
    private void createStaleDetailsForChange(HashSet<String> fileList, StaleState state, 
                                             GridPanel panel, String runName) {
        if (!fileList.isEmpty()) {
            // E.g. run "impl_1" and MODIFIED give "impl_1 - Files Modified:"; with no run name
            // just "Files Modified:".
            String title = runName == null ? state.getName() : runName + " - " + state.getName();
            
            state.getResource();
            panel.createLabel(0, m_gridy++, title, ICON, true);


            //Add each item in the list
            for (final String s: fileList) {
                // Each file gets its own row with zero gaps, so its name and parent path sit
                // directly side by side.
                JPanel fPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
                fPanel.setOpaque(false);
                final File file = new File(s);
                // The icon comes from the file type inferred from the file name.
                HIcon icon = SrcFileType.inferSrcFileTypeFromFilename(file).getHIcon();


                // Deleted files, and files that ViewUtils says cannot be displayed, get plain
                // labels instead of links.
                if ((state != StaleState.DELETED) && (ViewUtils.canDisplayFile(file)))  {
                    // A link to open up the files
                    HHyperLinkButton fileLink = new HHyperLinkButton(file.getName(), icon.getSmallIcon(), new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            // Opens the file through the tab held when the link is clicked, so a
                            // tab supplied later via updateTab is used.
                            ViewUtils.selectFile(m_paTab, file, -1);
                        }
                    }, (HResource)null);
                    fileLink.setBorder(getLabelBorder());
                    fPanel.add(fileLink);
                } else {
                    JLabel fileLabel = new HLabel(file.getName(), icon.getSmallIcon(), SwingConstants.LEFT);
                    fileLabel.setBorder(getLabelBorder());
                    fPanel.add(fileLabel);

                }
                // The parent directory is shown in gray after the name; e.g. "/src/top.v" shows
                // top.v followed by "(/src)".
                String l = "<html><span style=\"color:gray\">(" + file.getParent() + ")</span></html>";
                JLabel fileLabel = new HLabel(l);
                fPanel.add(fileLabel);
                panel.addComponent(0, m_gridy++, fPanel, true);
            }
        }
    }
    
    /**
     * Returns null when no content was worth showing or a constructor returned early.
     */
    public StaleAction getAction() { return m_action; }

}
