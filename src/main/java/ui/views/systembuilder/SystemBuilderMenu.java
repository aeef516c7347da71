/*
 * Builds the context-menu items and popups for the block-design canvas and related system views,
 * and carries out the edits they trigger. Each getter creates a menu item and sets its enabled or
 * visible state from the current selection and from whether a long task is running. Most getters
 * also attach a listener, and most listeners call checkReadOnly on the owning SystemTab first,
 * acting only when it returns true. Actions do one of three things: delegate to a named command
 * through createCommandMenuItem, run RSBCommands calls inside a MsgLongTask shown by a
 * ProgressDialog, or open one of the nested dialogs. Some results (new hierarchical block, picked
 * IP, new port name) stay in fields for the caller to read after the action. The inner dialogs
 * share the outer menu's tab, selection manager and application name.
 */
package ui.views.systembuilder;

import com.jidesoft.popup.JidePopup;
import com.jidesoft.swing.SearchableUtils;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.apache.commons.collections4.CollectionUtils;

import ui.cmd.CommandsProcessor;
import ui.cmd.DesignCommands;
import ui.cmd.ProjectCommands;
import ui.cmd.RSBCommands;
import ui.data.PASelectableType;
import ui.data.PASelectionMgr;
import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.SelectableType;
import ui.data.SelectionMgr;
import ui.data.common.ParamMgr;
import ui.data.common.TaskStatus;
import ui.data.common.collection.StringVector;
import ui.data.coregen.IPData;
import ui.data.coregen.IPDataIter;
import ui.data.coregen.IPDataWrapper;
import ui.data.coregen.IPInst;
import ui.data.coregen.IPMgr;
import ui.data.coregen.IPPart;
import ui.data.design.SrcFile;
import ui.data.partition.PReconfigModule;
import ui.data.partition.PReconfigModuleIter;
import ui.data.partition.PReconfigModuleVector;
import ui.data.partition.partitioniModule;
import ui.data.systembuilder.RSBAddrBlock;
import ui.data.systembuilder.RSBAddrNetwork;
import ui.data.systembuilder.RSBAddrPath;
import ui.data.systembuilder.RSBAddrSegment;
import ui.data.systembuilder.RSBAddrSpace;
import ui.data.systembuilder.RSBBase;
import ui.data.systembuilder.RSBBlock;
import ui.data.systembuilder.RSBBlockInterface;
import ui.data.systembuilder.RSBBlockPort;
import ui.data.systembuilder.RSBCommentBlock;
import ui.data.systembuilder.RSBDesign;
import ui.data.systembuilder.RSBExternalInterface;
import ui.data.systembuilder.RSBExternalPort;
import ui.data.systembuilder.RSBHierarchicalBlock;
import ui.data.systembuilder.RSBInterfaceConnection;
import ui.data.systembuilder.RSBNet;
import ui.data.systembuilder.RSBPlatformInterface;
import ui.data.systembuilder.RSBPortDirection;
import ui.data.systembuilder.RSBReposBlock;
import ui.data.systembuilder.RSBSystem;
import ui.dlg.common.BaseDialog;
import ui.dlg.common.BaseMsgDialog;
import ui.dlg.common.ProgressDialog;
import ui.dlg.common.gridpanel.GridPanel;
import ui.dlg.core.CorePickerPopup;
import ui.dlg.packager.utils.BusInterfaceUtils;
import ui.frmwork.LongTask;
import ui.frmwork.PACommandNames;
import ui.frmwork.cmd.CommandFailedException;
import ui.frmwork.cmd.CommandHandler;
import ui.frmwork.event.HEvent;
import ui.frmwork.resource.HResource;
import ui.frmwork.shortcut.HShortcutManager;
import ui.icon.HIcon;
import ui.menu.HCheckBoxMenuItem;
import ui.menu.HJideMenu;
import ui.menu.HMenu;
import ui.menu.HMenuItem;
import ui.menu.HPopupMenu;
import ui.menu.SelectMenu;
import ui.project.Project;
import ui.resource.PAResourceQtoS;
import ui.utils.HSystem;
import ui.utils.PAUtils;
import ui.utils.Strings;
import ui.utils.collection.HCollectionUtils;
import ui.utils.collection.couples.Pair;
import ui.utils.swing.HOptionPane;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.checkbox.HCheckBox;
import ui.utils.swing.combobox.HComboBox;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.list.HList;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.scroll.HScrollPane;
import ui.utils.swing.text.HTextField;
import ui.views.cmdhandler.packager.IPPackagerHandler;
import ui.views.core.report.ResourcesEstimationView;
import ui.views.fileset.OpenFileAction;
import ui.views.message.cmd.MsgLongTask;
import ui.views.systembuilder.grouppaths.AddressEditorActionType;
import ui.views.systembuilder.grouppaths.AddressGroupPathUtils;

public class SystemBuilderMenu extends SelectMenu {

    /**
     * Set by GroupBlocksDialog.onOK to the block found under the typed cell name in the grouped
     * blocks' parent design, and read through getNewHierBlock. Stays null until a grouping dialog
     * has been confirmed.
     */
    private RSBHierarchicalBlock m_newHierBlock;
    /**
     * Rebuilt as a new list each time the IP chooser's add action fires, holding the IPDataWrapper
     * rows picked in the popup. The listener given to showIPChooser reads it through
     * getSelectedIP.
     */
    private Collection<IPDataWrapper> m_selectedIP;
    /**
     * Owning tab; its checkReadOnly result gates most actions, and its system and selection
     * manager are what the RSBCommands calls act on.
     */
    private SystemTab m_systemTab;
    /**
     * Name of the last port or interface created by createPort or createInterface.
     * suggestViewSwitch puts it in its message, and getNewPort returns it.
     */
    private String m_newPort;
    /**
     * Taken once from HSystem at construction and used as the title of the name-validation error
     * dialogs.
     */
    private String m_appName;
    /**
     * Canvas the menu was opened from. It is null when the two-argument constructor is used;
     * dialogs then fall back to the main window as parent. Getters such as getSelectAllMenu,
     * getFindRSBObject and getLinkComment call it directly, so they need the three-argument
     * constructor.
     */
    private SystemBuilderView m_parentView;
    private String m_newRefIPName;

    /**
     * The view stays null in this form, so only the items that guard against a missing canvas are
     * usable.
     */
    public SystemBuilderMenu(SystemTab owner, Collection<Selectable> sel) {
        super(owner, sel);
        m_appName = HSystem.getAppName();
        m_systemTab = owner;
    }

    /**
     * Chaining to the two-argument constructor sets the application name before the view is
     * recorded for dialogs, fitting and comment handling.
     */
    public SystemBuilderMenu(SystemTab systemTab, SystemBuilderView view, Collection<Selectable> sel) {
        this(systemTab, sel);
        m_systemTab = systemTab;
        m_parentView = view;
    }

    /** Get the new hier block created */
    public RSBHierarchicalBlock getNewHierBlock() {
        return m_newHierBlock;
    }

    /**
     * Enabled only when no long task runs and every selected block shares one parent design. An
     * empty selection counts as one level, so the item stays enabled with no blocks selected and
     * the dialog then offers nothing to move.
     */
    public HMenuItem getNewHierarchyItem(final RSBSystem sys, final RSBDesign topDesign) {
        HMenuItem item = new HMenuItem("Create Hierarchy...", PAResourceQtoS.SystemBuilderMenu_CREATE_HIERARCHY);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (m_systemTab.checkReadOnly()) {
                    createNewHierarchy(sys, topDesign);
                }
            }
        });
        item.setEnabled(!HSystem.isLongTaskRunning() && areSelectedBlocksAtSameHierarchyLevels());

        return item;
    }

    /**
     * Compares each selected block's parent with the previous block's parent and returns false at
     * the first mismatch. For example, blocks A and B under /top and C under /top/hier_0 give
     * false when C is reached. Zero or one block gives true.
     */
    private boolean areSelectedBlocksAtSameHierarchyLevels() {
        Collection<Selectable> blocks = getSelectedBlocks();
        RSBDesign prevParent = null;
        for (Selectable sel : blocks) {
            RSBBlock blk = (RSBBlock) sel;
            RSBDesign parent = blk.getParent();
            if (prevParent != null && !prevParent.equals(parent)) {
                return false;
            }
            prevParent = parent;
        }
        return true;
    }

    /* returns collection of selected RSB_BLOCK and RSB_HIERBLOCK objects */
    private Collection<Selectable> getSelectedBlocks() {
        // Both plain and hierarchical blocks are returned; callers cast each result to RSBBlock.
        SelectableType[] types = { PASelectableType.RSB_BLOCK, PASelectableType.RSB_HIERBLOCK };
        return m_projTab.getSelectionMgr().findObjects(types);
    }

    /**
     * Enabled through canGroupCells, which needs at least one selected block, all with the same
     * parent. No long-task check is made here.
     */
    public HMenuItem getGroupCellsItem(final Runnable listener) {
        HMenuItem item = new HMenuItem("Group Cells...", PAResourceQtoS.SystemBuilderMenu_GROUP_CELLS);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (m_systemTab.checkReadOnly()) {
                    groupCells(listener);
                }
            }
        });
        item.setEnabled(canGroupCells());

        return item;
    }

    protected HMenuItem getSelectAllMenu(ActionListener listener) {
        HMenuItem menuItem = new HMenuItem("Select All", HIcon.SELECT_ALL, PAResourceQtoS.SystemBuilderMenu_SELECT_ALL);
        // The action command "selectall" lets the shared listener tell this item apart, and the
        // same key looks up the accelerator so the menu shows the canvas shortcut.
        menuItem.setActionCommand("selectall");
        menuItem.addActionListener(listener);
        HShortcutManager scmgr = HShortcutManager.sharedInstance();
        KeyStroke keyStroke = scmgr.getAccelerator("selectall"); //$NON-NLS-1$
        if (keyStroke != null) {
            menuItem.setAccelerator(keyStroke);
        }
        menuItem.setEnabled(!m_parentView.isEmpty());
        return menuItem;
    }

    /**
     * Enabled when some selected hierarchical block reports hasXpiceGUI false and no long task
     * runs; the action then ungroups every selected hierarchical block.
     */
    public HMenuItem getUngroupCellsItem() {
        HMenuItem item = new HMenuItem("Ungroup Hierarchy", PAResourceQtoS.SystemBuilderMenu_UNGROUP_HIERARCHY);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (m_systemTab.checkReadOnly()) {
                    ungroupCells();
                }
            }
        });
        item.setEnabled(canungroupCells() && !HSystem.isLongTaskRunning());

        return item;
    }

    public HMenuItem getOpenExampleItem() {
        // There are two paths. When the block design has unsaved parameter changes, a custom item
        // asks to save first and runs the example-design command only after a save task. Otherwise
        // the plain command item is returned.
        if (m_systemTab.getSystem().needToSaveBlockDesign()) {
            HMenuItem menuItem = new HMenuItem(PACommandNames.OPEN_IP_EXAMPLE_DESIGN);
            final CommandHandler ch = m_projTab.findCommand(PACommandNames.OPEN_IP_EXAMPLE_DESIGN);
            menuItem.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    final String msg = "Modified parameters will not be available until saved.\n OK to save block design before opening example design?";
                    int choice = HOptionPane.showConfirmDialog(HSystem.getActiveTopLevelWindow(), msg, "Save Block Design", JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
                    if (choice == JOptionPane.OK_OPTION) {
                        // The read-only check comes after the user accepts; if it fails, nothing
                        // is saved and the example design is not opened.
                        if (!m_systemTab.checkReadOnly()) {
                            return;
                        }
                        // Non-cancellable task whose runTask saves the block design. endTask runs
                        // the example command for any end state other than FAILED, so a failed
                        // save leaves the example closed.
                        LongTask task = new LongTask() {
                            @Override
                            public String getTaskTitle() {
                                return "Save Design";
                            }

                            @Override
                            public String getTaskInitialMessage() {
                                return "Saving block design";
                            }

                            @Override
                            public boolean canCancelTask() {
                                return false;
                            }

                            @Override
                            public void runTask() throws CommandFailedException {
                                RSBCommands.saveRSBDesign(m_projTab.getProject(), m_systemTab.getSystem());
                            }

                            @Override
                            public void endTask(int state) {
                                if (state != TaskStatus.FAILED) {
                                    ch.runCommand();
                                }
                            }

                            @Override
                            public boolean isIndeterminate() {
                                return false;
                            }

                            @Override
                            public boolean showProgressBarImmediately() {
                                return false;
                            }
                        };
                        ProgressDialog dlg = new ProgressDialog(m_systemTab.getMainWindow().getTopLevelAncestor(), task);
                        dlg.startLongTask();
                    }
                }
            });
            // Enabled state, visibility and caption are copied from the command handler so this
            // item matches the plain command item it replaces.
            menuItem.setEnabled(ch.canRunCommand());

            menuItem.setVisible(ch.canShowCommand());

            if (ch.getCaption() != null) {
                menuItem.setText(ch.getCaption());
            }
            return menuItem;
        } else {
            return createCommandMenuItem(PACommandNames.OPEN_IP_EXAMPLE_DESIGN);
        }
    }

    /**
     * Gated on the read-only check. The accelerator is looked up under the canvas CONNECT_MODE key
     * so the menu shows the same shortcut as the view.
     */
    public HMenuItem getStartConnectionMode(final Runnable listener) {
        HMenuItem item = new HMenuItem("Start Connection Mode", PAResourceQtoS.SystemBuilderMenu_START_CONNECTION_MODE);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (m_systemTab.checkReadOnly()) {
                    listener.run();
                }
            }
        });
        item.setEnabled(!HSystem.isLongTaskRunning());
        HShortcutManager scmgr = HShortcutManager.sharedInstance();
        KeyStroke keyStroke = scmgr.getAccelerator(SystemBuilderView.CONNECT_MODE);

        if (keyStroke != null) {
            item.setAccelerator(keyStroke);
        }
        return item;
    }

    /**
     * Has no read-only or long-task gate, so the user can always leave connection mode.
     */
    public HMenuItem getEndConnectionMode(final Runnable listener) {
        HMenuItem item = new HMenuItem("End Connection Mode", PAResourceQtoS.SystemBuilderMenu_END_CONNECTION_MODE);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                listener.run();
            }
        });
        return item;
    }

    public HMenuItem getmarkDebugNet() {
        // The platform-debug parameter is read once when the item is built. It picks the caption
        // and is passed to both the enable test and the action, so one item serves both the Debug
        // and Mark Debug forms.
        final boolean isObserve = ParamMgr.isEnablePlatformDebug();
        HMenuItem item;

        if (isObserve) {
            item = new HMenuItem("Debug", PAResourceQtoS.SystemBuilderMenu_DEBUG);
        } else {
            item = new HMenuItem("Mark Debug", HIcon.DEBUG_GREEN, PAResourceQtoS.SystemBuilderMenu_MARK_DEBUG);
        }
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (m_systemTab.checkReadOnly()) {
                    markDebugNet(isObserve);
                }
            }
        });
        item.setEnabled(canMarkDebugNet(isObserve) && !HSystem.isLongTaskRunning());
        return item;
    }

    /**
     * Enabled when canMarkSim passes (every selected interface connection can be marked and none
     * is marked yet) and no long task runs.
     */
    public HMenuItem getMarkSim() {
        final String tip = "Always show this transaction in simulation waveform view";
        HMenuItem item = new HMenuItem("Mark Simulation", PAResourceQtoS.SystemBuilderMenu_ALWAYS_SHOW_THIS_TRANSACTION_IN_SIMULATION);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (m_systemTab.checkReadOnly()) {
                    markSim();
                }
            }
        });
        item.setEnabled(canMarkSim() && !HSystem.isLongTaskRunning());
        return item;
    }

    //Get resources Estimation menuItem
    public HMenuItem getResourcesEstimation() {
        // The block list is captured when the menu is built; the dialog later uses this snapshot.
        // The item is hidden unless plain blocks are selected, since hierarchical blocks are not
        // included in the lookup.
        final Collection<Selectable> blocks = m_projTab.getSelectionMgr().findObjects(PASelectableType.RSB_BLOCK);
        final String tip = "Show Resources Estimation for selected Blocks";
        HMenuItem item = new HMenuItem("Show Resources Estimation...", PAResourceQtoS.SystemBuilderMenu_SHOW_RESOURCES_ESTIMATION_FOR_SELECTED);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ResourcesEstimationDialog dlg = new ResourcesEstimationDialog(blocks);
                dlg.showDialog();
            }
        });
        item.setVisible(!blocks.isEmpty());
        item.setEnabled(!HSystem.isLongTaskRunning());
        return item;
    }

    public HMenuItem getToggleTrace() {
        // Toggles trace on all selected interface connections at once; enabled when at least one
        // is selected.
        HMenuItem item = new HMenuItem("Toggle Trace", PAResourceQtoS.SystemBuilderMenu_TOGGLE_TRACE);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (m_systemTab.checkReadOnly()) {
                    toggleTrace();
                }
            }
        });
        item.setEnabled(canToggleTrace() && !HSystem.isLongTaskRunning());
        return item;
    }

    public HMenuItem getVsiHDLAttributeMenu() {
        // Uses the same enable rule as trace toggling: at least one interface connection is
        // selected.
        HMenuItem item = new HMenuItem("Set Connection Attribute...", PAResourceQtoS.SystemBuilderMenu_SET_CONNECTION_ATTRIBUTE);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // When the tab reports a background progress bar, the action stops before the
                // read-only prompt.
                if (m_systemTab.checkBackgroundProgressBar()) {
                    return;
                }
                if (m_systemTab.checkReadOnly()) {
                    setVsiHDLAttribute();
                }
            }
        });
        item.setEnabled(canToggleTrace() && !HSystem.isLongTaskRunning());
        return item;
    }

    public HMenuItem getMakeSystemInterface() {
        HMenuItem item = new HMenuItem("Make System Interface", PAResourceQtoS.SystemBuilderMenu_MAKE_SYSTEM_INTERFACE);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (m_systemTab.checkReadOnly()) {
                    makeSystemInterface();
                }
            }
        });
        // Enabled when findMakeSystemInterfaces yields candidates; the action recomputes that list
        // at click time rather than reusing this one.
        item.setEnabled((findMakeSystemInterfaces().size() > 0) && !HSystem.isLongTaskRunning());
        return item;
    }

    public HMenuItem getConnectSystemInterface() {
        HMenuItem item = new HMenuItem("Connect to System Interface", PAResourceQtoS.SystemBuilderMenu_CONNECT_TO_SYSTEM_INTERFACE);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (m_systemTab.checkReadOnly()) {
                    connectSystemInterface();
                }
            }
        });
        // canConnectSystemInterface needs exactly two selected objects that are both block ports
        // or both block interfaces.
        item.setEnabled(canConnectSystemInterface() && !HSystem.isLongTaskRunning());
        return item;
    }

    public HMenuItem unMarkDebugNet() {
        // Mirror of getmarkDebugNet: the same platform-debug flag picks the Clear Debug or Unmark
        // Debug caption and the matching enable test.
        final boolean isObserve = ParamMgr.isEnablePlatformDebug();
        HMenuItem item;

        if (isObserve) {
            item = new HMenuItem("Clear Debug", PAResourceQtoS.SystemBuilderMenu_CLEAR_DEBUG);
        } else {
            item = new HMenuItem("Unmark Debug", PAResourceQtoS.SystemBuilderMenu_UNMARK_DEBUG);
        }
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (m_systemTab.checkReadOnly()) {
                    unmarkDebugNet(isObserve);
                }
            }
        });
        item.setEnabled(canunmarkDebugNet(isObserve) && !HSystem.isLongTaskRunning());
        return item;
    }

    public HMenuItem getUnmarkSim() {
        final boolean isObserve = ParamMgr.isEnablePlatformDebug();
        String tip = "Do not display transaction automatically in simulation waveform view";
        HMenuItem item = new HMenuItem("Clear Simulation", PAResourceQtoS.SystemBuilderMenu_DO_NOT_DISPLAY_TRANSACTION_AUTOMATICALLY);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (m_systemTab.checkReadOnly()) {
                    unmarkSim();
                }
            }
        });
        // Enabled when at least one selected interface connection is already marked for
        // simulation.
        item.setEnabled(canUnmarkSim() && !HSystem.isLongTaskRunning());
        return item;
    }
    public HMenuItem getCreatePartition() {
        // This and the following one-line getters return the base menu's item for a named command,
        // so that command's handler controls the item's state and action.
        return createCommandMenuItem(PACommandNames.CREATE_PARTITION_DEFINITION);
    }

    public HMenuItem getCreateTeamBD() {
        return createCommandMenuItem(PACommandNames.CREATE_TEAM_BD);
    }

    public HMenuItem getCreateBlockContainer() {
        return createCommandMenuItem(PACommandNames.CREATE_BLOCK_CONTAINER);
    }

    public HMenuItem getCreateNewReconfigModule() {
        return createCommandMenuItem(PACommandNames.CREATE_RECONFIG_MODULE);
    }

    public HMenuItem getUpgradeBDC() {
        // Collects, at build time, the full names of selected hierarchical blocks that are block
        // containers. The item has no enable rule, so with no container selected it passes an
        // empty vector to upgradeBDCs.
        final Collection<Selectable> col = getSelectedBlocks();
        final StringVector bdcList = new StringVector();
        for (Selectable block : col) {
            RSBHierarchicalBlock hierBlk = (block instanceof RSBHierarchicalBlock) ? (RSBHierarchicalBlock) block : null;
            if (hierBlk == null || !hierBlk.isBlockContainer()) {
                continue;
            }
            bdcList.pushBack(hierBlk.getFullName());
        }
        HMenuItem item = new HMenuItem("Refresh Block Design Container(s)", HIcon.BLOCK_CONTAINER, PAResourceQtoS.SystemBuilderMenu_REFRESH_BLOCK_DESIGN_CONTAINER);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                DesignCommands.upgradeBDCs(bdcList);
            }
        });
        return item;
    }

    public HMenu getOpenSourceMenu() {
        Collection<Selectable> col = m_projTab.getSelectionMgr().findObjects(PASelectableType.RSB_HIERBLOCK);
        HMenu menu = new HMenu("Open Source...", PAResourceQtoS.SystemBuilderMenu_OPEN_SOURCE);
        // Enabled for exactly one selected hierarchical block. The submenu lists each block-design
        // file from the file manager whose name is one of that block's variants, and each entry
        // opens that file.
        menu.setEnabled((col.size() == 1) && !HSystem.isLongTaskRunning());
        if (col.size() == 1) {
            ArrayList<HMenuItem> menuItems = new ArrayList<HMenuItem>();
            // The cast to ArrayList relies on findObjects returning an ArrayList.
            RSBHierarchicalBlock hierarchicalBlock = (RSBHierarchicalBlock) ((ArrayList<Selectable>) col).get(0);
            ArrayList<SrcFile> arr = m_projTab.getProject().getFileMgr().getBDFiles();
            for (final SrcFile file : arr) {
                ArrayList<String> variants = hierarchicalBlock.getAllVariants();
                if (variants.contains(file.getName())) {
                    HMenuItem menuItem = new HMenuItem(file.getName(), (HResource) null);
                    menuItem.addActionListener(new AbstractAction() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            OpenFileAction.openRSBFile(m_projTab.getPlanAheadTab(), file);
                        }
                    });
                    menuItems.add(menuItem);
                }
            }
            menu.add(menuItems);
        }
        return menu;
    }

    public HMenuItem getSyncVariants() {
        // Enabled only when variant sync is switched on, the single selected hierarchical block
        // can sync, and no long task runs. There is no read-only check before the dialog.
        HMenuItem item = new HMenuItem("Update Boundary of Sources...", PAResourceQtoS.SystemBuilderMenu_UPDATE_BOUNDARY_OF_SOURCES);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                syncVariantBoundaries();
            }
        });
        Collection<Selectable> col = m_projTab.getSelectionMgr().findObjects(PASelectableType.RSB_HIERBLOCK);
        item.setEnabled(canSyncVariantBoundaries() && (col.size() == 1) && !HSystem.isLongTaskRunning());
        return item;
    }

    public HMenuItem getAddReconfigModule() {
        return createCommandMenuItem(PACommandNames.ADD_RECONFIGURABLE_MODULE);
    }

    public HMenuItem getAssocElfFile() {
        return createCommandMenuItem(PACommandNames.ELF_FILE_ASSOCIATION);
    }

    public HMenuItem getMakeConnection() {
        return createCommandMenuItem(PACommandNames.MAKE_CONNECTION);
    }

    public HMenuItem getMakeExternal() {
        return createCommandMenuItem(PACommandNames.AUTO_CONNECT_PORTS);
    }

    public HMenuItem getGotoSource() {
        return createCommandMenuItem(PACommandNames.GOTO_SOURCE);
    }

    public HMenuItem getAddCommentItem(final Runnable addComment) {
        HMenuItem item = new HMenuItem("Create Comment", PAResourceQtoS.SystemBuilderMenu_CREATE_COMMENT);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The comment is added only when the design is writable and checkForAppCore allows
                // it on the canvas's top design. The trailing return has no further effect.
                if (m_systemTab.checkReadOnly() && m_systemTab.checkForAppCore(m_parentView.getTopDesign(), "add comment", m_projTab.getTopLevelFrame())) {
                    addComment.run();
                    return;
                }
            }
        });
        SelectableType typ[] = { PASelectableType.RSB_BLOCK, PASelectableType.RSB_HIERBLOCK, PASelectableType.RSB_BLOCK_INTERFACE, PASelectableType.RSB_BLOCK_PORT,
                PASelectableType.RSB_EXTERNAL_INTERFACE, PASelectableType.RSB_EXTERNAL_PORT };
        int size = m_systemTab.getSelectionMgr().findObjects(typ).size();
        // At most one block, port or interface may be selected, so the new comment attaches to
        // zero or one target. Two selected blocks disable the item.
        item.setEnabled((size <= 1) && !HSystem.isLongTaskRunning());
        return item;
    }

    /**
     * This and the two size items below only wrap the given runnable in a read-only check and
     * disable themselves while a long task runs.
     */
    public HMenuItem getEditCommentItem(final Runnable editComment) {
        HMenuItem item = new HMenuItem("Edit Comment", PAResourceQtoS.SystemBuilderMenu_EDIT_COMMENT);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (m_systemTab.checkReadOnly()) {
                    editComment.run();
                }
            }
        });
        item.setEnabled(!HSystem.isLongTaskRunning());
        return item;
    }

    public HMenuItem getIncrCommentSize(final Runnable incrSize) {
        HMenuItem item = new HMenuItem("Increase Size", PAResourceQtoS.SystemBuilderMenu_INCREASE_SIZE);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (m_systemTab.checkReadOnly()) {
                    incrSize.run();
                }
            }
        });
        item.setEnabled(!HSystem.isLongTaskRunning());
        return item;
    }

    public HMenuItem getDecrCommentSize(final Runnable decrSize) {
        HMenuItem item = new HMenuItem("Decrease Size", PAResourceQtoS.SystemBuilderMenu_DECREASE_SIZE);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (m_systemTab.checkReadOnly()) {
                    decrSize.run();
                }
            }
        });
        item.setEnabled(!HSystem.isLongTaskRunning());
        return item;
    }

    public HMenuItem getLinkComment(final Runnable link) {
        HMenuItem item = new HMenuItem("Associate Comment", PAResourceQtoS.SystemBuilderMenu_ASSOCIATE_COMMENT);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (m_systemTab.checkReadOnly()) {
                    link.run();
                }
            }
        });
        boolean canLink = false;
        // Enabled when the comment block has a chosen link target and at least one selected
        // comment is not already linked to it. For example, with comments linked to X and to
        // nothing, and target X, the second comment enables the item.
        Selectable linkTo = m_parentView.getCommentBlock().getSelectedLinkToObj();
        if (linkTo != null) {
            for (Selectable sel : m_systemTab.getSelectionMgr().findObjects(PASelectableType.RSB_COMMENT_BLOCK)) {
                RSBCommentBlock comment = (RSBCommentBlock) sel;
                if (!linkTo.equals(comment.getLinkTo())) {
                    canLink = true;
                    break;
                }
            }
        }
        item.setEnabled(canLink && !HSystem.isLongTaskRunning());
        return item;
    }

    public HMenuItem getUnlinkComment(final Runnable unlink) {
        HMenuItem item = new HMenuItem("Dissociate Comment", PAResourceQtoS.SystemBuilderMenu_DISSOCIATE_COMMENT);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (m_systemTab.checkReadOnly()) {
                    unlink.run();
                }
            }
        });
        boolean canUnlink = false;
        // Enabled as soon as any selected comment has a link target.
        for (Selectable sel : m_systemTab.getSelectionMgr().findObjects(PASelectableType.RSB_COMMENT_BLOCK)) {
            RSBCommentBlock comment = (RSBCommentBlock) sel;
            if (comment.getLinkTo() != null) {
                canUnlink = true;
                break;
            }
        }
        item.setEnabled(canUnlink && !HSystem.isLongTaskRunning());
        return item;
    }

    public HMenuItem getFormatComment(final SystemBuilderView view, final RSBCommentBlock comment) {
        HMenuItem item = new HMenuItem("Format Comment...", PAResourceQtoS.SystemBuilderMenu_FORMAT_COMMENT);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The format dialog works on the comment passed in, not on the current selection.
                if (m_systemTab.checkReadOnly()) {
                    FormatCommentDialog dlg = new FormatCommentDialog(view, comment);
                    dlg.showDialog();
                }
            }
        });
        item.setEnabled(!HSystem.isLongTaskRunning());
        return item;
    }

    public HMenuItem getShowDriverPin() {
        HMenuItem item = new HMenuItem("Show Driver Pin", PAResourceQtoS.SystemBuilderMenu_SHOW_DRIVER_PIN);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                showDriverPin();
            }
        });
        // Enabled only when the active selection is a net or an interface connection. The action
        // only changes selection and view, so it has no read-only gate.
        Selectable activeSel = m_systemTab.getSelectionMgr().getActiveSelectedObject();
        boolean isEnable = (activeSel != null) && ((activeSel instanceof RSBNet) || (activeSel instanceof RSBInterfaceConnection));
        item.setEnabled(isEnable && !HSystem.isLongTaskRunning());
        return item;
    }

    /**
     * Selects the driver of the active net or interface connection. If the current view can fit
     * the selection, it zooms there. Otherwise it opens the design of the driver's parent
     * hierarchical block, selects the driver again, and defers the fit with invokeLater so it runs
     * after the new view is shown. With no driver, nothing changes.
     */
    private void showDriverPin() {
        RSBBase driver = null;
        Selectable activeSel = m_systemTab.getSelectionMgr().getActiveSelectedObject();
        if (activeSel instanceof RSBNet) {
            driver = ((RSBNet) activeSel).getDriver();
        } else if (activeSel instanceof RSBInterfaceConnection) {
            driver = ((RSBInterfaceConnection) activeSel).getDriver();
        }

        if (driver != null) {
            m_systemTab.getSelectionMgr().replace((Selectable) driver, this);
            if (m_parentView.canFitSelection()) {
                m_parentView.fitSelection();
            } else {
                // A null parent block means no other design is opened, and the driver stays
                // selected without any zoom.
                RSBHierarchicalBlock blk = m_systemTab.getSystem().getParent((Selectable) driver);
                if (blk != null) {
                    SystemBuilderView view = m_systemTab.getWorkspace().showSystemBuilderDesign(blk);
                    Selectable newSel = (Selectable) driver;
                    m_systemTab.getSelectionMgr().replace(newSel, this);
                    SwingUtilities.invokeLater(() -> {
                        if (view != null) {
                            view.fitSelection();
                        }
                    });
                }

            }

        }
    }

    /**
     * Gathers selected nets and interface connections. It also gathers unconnected non-input block
     * ports and unconnected block interfaces, which get a dangling net before marking. A
     * validation pass then aborts on the first object inside an app core, or in observe mode on
     * the first object whose canDebug fails, showing a warning. Only after that does the long task
     * run.
     */
    private void markDebugNet(final boolean isObserve) {
        final Collection<Selectable> col = m_projTab.getSelectionMgr().findObjects(PASelectableType.RSB_NET);
        final Collection<Selectable> col2 = m_projTab.getSelectionMgr().findObjects(PASelectableType.RSB_INTERFACE_CONN);
        final ArrayList<RSBBlockPort> col3 = new ArrayList<RSBBlockPort>();
        final ArrayList<RSBBlockInterface> col4 = new ArrayList<RSBBlockInterface>();
        for (Selectable sel : m_projTab.getSelectionMgr().findObjects(PASelectableType.RSB_BLOCK_PORT)) {
            RSBBlockPort port = (RSBBlockPort) sel;
            // A port with no net that is not an input is kept and gets a dangling net; an input
            // port with no net is skipped.
            if ((port.getFirstNet() == null) && !port.getDirection().equals(RSBPortDirection.INPUT)) {
                col3.add(port);
            }
        }
        for (Selectable sel : m_projTab.getSelectionMgr().findObjects(PASelectableType.RSB_BLOCK_INTERFACE)) {
            if (((RSBBlockInterface) sel).getInterfaceConnection() == null) {
                col4.add((RSBBlockInterface) sel);
            }
        }
        ArrayList<Selectable> allObjs = new ArrayList<Selectable>();
        allObjs.addAll(col);
        allObjs.addAll(col2);
        allObjs.addAll(col3);
        allObjs.addAll(col4);
        for (Selectable sel : allObjs) {
            if (m_systemTab.getSystem().isPartofAppCore(sel)) {
                if (isObserve) {
                    final String msg = "Unable to apply debug attribute to " + sel.getObjectType().getName() + " '" + sel.getName() + "' as it is part of an IP.";
                    HOptionPane.showMessageDialog(m_projTab.getTopLevelFrame(), msg, "Debug", JOptionPane.WARNING_MESSAGE);
                } else {
                    final String msg = "Unable to mark debug " + sel.getObjectType().getName() + " '" + sel.getName() + "' as it is part of an IP.";
                    HOptionPane.showMessageDialog(m_projTab.getTopLevelFrame(), msg, "Mark Debug", JOptionPane.WARNING_MESSAGE);
                }
                // One blocked object abandons the whole request, so nothing is marked even if the
                // other objects were valid.
                return;
            }
            StringBuilder reason = new StringBuilder();
            if (isObserve) {
                // canDebug is asked only of RSBBase objects and only in observe mode; in plain
                // mark mode only the app-core test applies.
                if ((sel instanceof RSBBase) && !((RSBBase) sel).canDebug(reason)) {
                    HOptionPane.showMessageDialog(m_projTab.getTopLevelFrame(), reason.toString(), "Invalid Debug", JOptionPane.WARNING_MESSAGE);
                    return;
                }
            }
        }
        LongTask task = new MsgLongTask(m_mainWindow.getPlanAheadTab()) {
            @Override
            public String getTaskTitle() {
                return isObserve ? "Debug" : "Mark Debug";
            }

            @Override
            public String getTaskInitialMessage() {
                return "Setting property";
            }

            @Override
            public void runTask() throws CommandFailedException {
                super.runTask();
                // A command group is opened when dangling nets will be created, or when both nets
                // and connections get marked, so the several RSBCommands calls form one group. col
                // and col2 grow only when col3 or col4 is non-empty, so the same test in endTask
                // gives the same answer and the group is always closed. One net alone runs as a
                // single ungrouped command.
                if ((((col.size() > 0) && (col2.size() > 0)) || col3.size() > 0) || col4.size() > 0) {
                    CommandsProcessor.sharedInstance().startCommandGroup();
                }
                for (RSBBlockPort blkPort : col3) {
                    RSBCommands.createDanglingNet(m_projTab.getProject(), m_systemTab.getSystem(), blkPort);
                    // After createDanglingNet, getFirstNet returns the net just made, and adding
                    // it to col lets markDebugNets mark it together with the selected nets.
                    col.add(blkPort.getFirstNet());
                }
                for (RSBBlockInterface blkPort : col4) {
                    RSBCommands.createDanglingIntfNet(m_projTab.getProject(), m_systemTab.getSystem(), blkPort);
                    // Same pattern for interfaces: the new dangling connection is added so
                    // markDebugIntfNets marks it along with the selected connections.
                    col2.add(blkPort.getInterfaceConnection());
                }

                if (col.size() > 0)
                    RSBCommands.markDebugNets(m_projTab.getProject(), m_systemTab.getSystem(), col, true, isObserve);
                if (col2.size() > 0)
                    RSBCommands.markDebugIntfNets(m_projTab.getProject(), m_systemTab.getSystem(), col2, true, isObserve);

            }

            @Override
            public void endTask(int state) {
                super.endTask(state);
                if ((((col.size() > 0) && (col2.size() > 0)) || col3.size() > 0) || col4.size() > 0) {
                    CommandsProcessor.sharedInstance().finishCommandGroup();
                }
            }
        };

        final ProgressDialog dlg = new ProgressDialog(m_parentView, task);
        dlg.startLongTask();
    }

    private void unmarkDebugNet(final boolean isObserve) {
        // Clears the mark on the selected nets and connections with no validation and no command
        // group; each markDebug call runs only when its collection is non-empty.
        final Collection<Selectable> col = m_projTab.getSelectionMgr().findObjects(PASelectableType.RSB_NET);
        final Collection<Selectable> col2 = m_projTab.getSelectionMgr().findObjects(PASelectableType.RSB_INTERFACE_CONN);
        LongTask task = new MsgLongTask() {
            @Override
            public String getTaskTitle() {
                return isObserve ? "Clear Debug" : "Unmark Debug";
            }

            @Override
            public String getTaskInitialMessage() {
                return "Setting property";
            }

            @Override
            public void runTask() throws CommandFailedException {
                super.runTask();
                if (col.size() > 0)
                    RSBCommands.markDebugNets(m_projTab.getProject(), m_systemTab.getSystem(), col, false, isObserve);
                if (col2.size() > 0)
                    RSBCommands.markDebugIntfNets(m_projTab.getProject(), m_systemTab.getSystem(), col2, false, isObserve);
            }
        };

        final ProgressDialog dlg = new ProgressDialog(m_parentView, task);
        dlg.startLongTask();
    }

    private void markSim() {
        // Each selected interface connection is checked first. One inside an app core, or one
        // whose canMarkSim fails, stops everything with a warning, so either every connection is
        // marked or none is.
        final ArrayList<Selectable> allObjs = m_projTab.getSelectionMgr().findObjects(PASelectableType.RSB_INTERFACE_CONN);
        for (Selectable sel : allObjs) {
            if (m_systemTab.getSystem().isPartofAppCore(sel)) {
                final String msg = "Unable to apply MARK_SIM attribute to " + sel.getObjectType().getName() + " '" + sel.getName() + "' as it is part of an IP.";
                HOptionPane.showMessageDialog(m_projTab.getTopLevelFrame(), msg, "Mark Simulation", JOptionPane.WARNING_MESSAGE);
                return;
            }
            StringBuilder reason = new StringBuilder();
            if (!((RSBBase) sel).canMarkSim(reason)) {
                HOptionPane.showMessageDialog(m_projTab.getTopLevelFrame(), reason.toString(), "Invalid Mark Simulation", JOptionPane.WARNING_MESSAGE);
                return;
            }
        }

        LongTask task = new MsgLongTask(m_mainWindow.getPlanAheadTab()) {
            @Override
            public String getTaskTitle() {
                return "Mark Simulation";
            }

            @Override
            public String getTaskInitialMessage() {
                return "Setting property";
            }

            @Override
            public void runTask() throws CommandFailedException {
                super.runTask();
                RSBCommands.markSimIntfNets(m_projTab.getProject(), m_systemTab.getSystem(), allObjs, true);
            }
        };

        final ProgressDialog dlg = new ProgressDialog(m_parentView, task);
        dlg.startLongTask();
    }

    private void unmarkSim() {
        // Clears the simulation mark on every selected interface connection, with no prior
        // validation.
        final Collection<Selectable> col = m_projTab.getSelectionMgr().findObjects(PASelectableType.RSB_INTERFACE_CONN);
        LongTask task = new MsgLongTask() {
            @Override
            public String getTaskTitle() {
                return "Clear Simulation";
            }

            @Override
            public String getTaskInitialMessage() {
                return "Setting property";
            }

            @Override
            public void runTask() throws CommandFailedException {
                super.runTask();
                RSBCommands.markSimIntfNets(m_projTab.getProject(), m_systemTab.getSystem(), col, false);
            }
        };

        final ProgressDialog dlg = new ProgressDialog(m_parentView, task);
        dlg.startLongTask();
    }

    private void syncVariantBoundaries() {
        final Collection<Selectable> col = m_projTab.getSelectionMgr().findObjects(PASelectableType.RSB_HIERBLOCK);
        // Repeats the single-block rule from the menu's enable test. The dialog picks the source
        // variant, and the task syncs the other variants from it only after OK.
        if (col.size() != 1) {
            return;
        }
        RSBHierarchicalBlock hierarchicalBlock = (RSBHierarchicalBlock) ((ArrayList<Selectable>) col).get(0);
        BdcSyncBoundariesDialog boundariesDialog = new BdcSyncBoundariesDialog(m_parentView, hierarchicalBlock);
        boundariesDialog.showDialog();
        if (boundariesDialog.isOK()) {
            final String selectedSource = boundariesDialog.getSelectedSource();
            LongTask task = new MsgLongTask() {
                @Override
                public String getTaskTitle() {
                    return "Sync variant boundaries";
                }

                @Override
                public String getTaskInitialMessage() {
                    return "Syncing variant boundaries";
                }

                @Override
                public void runTask() throws CommandFailedException {
                    super.runTask();
                    RSBCommands.syncVariantBoundaries(m_projTab.getProject(), m_systemTab.getSystem(), selectedSource, col);
                }
            };
            ProgressDialog dlg = new ProgressDialog(m_parentView, task);
            dlg.startLongTask();
        }
    }

    /**
     * Same parent-sharing test as areSelectedBlocksAtSameHierarchyLevels, except that an empty
     * selection gives false, which disables Group Cells.
     */
    private boolean canGroupCells() {
        Collection<Selectable> col = getSelectedBlocks();
        RSBDesign newParentBlk = null;
        if (col.size() > 0) {
            for (Selectable sel : col) {
                RSBBlock blk = (RSBBlock) sel;
                if (newParentBlk == null) {
                    newParentBlk = blk.getParent();
                } else {
                    if (!newParentBlk.equals(blk.getParent())) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    private boolean canungroupCells() {
        // True at the first selected hierarchical block whose hasXpiceGUI is false.
        for (Selectable sel : m_projTab.getSelectionMgr().findObjects(PASelectableType.RSB_HIERBLOCK)) {
            if (!(((RSBBlock) sel).hasXpiceGUI())) {
                return true;
            }
        }
        return false;
    }

    private boolean canToggleTrace() {
        ArrayList<Selectable> col = m_projTab.getSelectionMgr().findObjects(PASelectableType.RSB_INTERFACE_CONN);
        return col.size() > 0;
    }

    private void toggleTrace() {
        RSBCommands.toggleTrace(m_projTab.getProject(), m_systemTab.getSystem(), m_systemTab.getSelectionMgr().findObjects(PASelectableType.RSB_INTERFACE_CONN));
    }

    private void setVsiHDLAttribute() {
        // Both conn and the dialog use the first selected interface connection. When the dialog
        // finds no attributes, a warning naming the connection is shown instead of the dialog.
        RSBInterfaceConnection conn = (RSBInterfaceConnection) m_systemTab.getSelectionMgr().findObject(PASelectableType.RSB_INTERFACE_CONN);

        SetAttributeVsiDialog dlg = new SetAttributeVsiDialog(m_parentView, m_systemTab, (RSBInterfaceConnection) m_systemTab.getSelectionMgr().findObject(PASelectableType.RSB_INTERFACE_CONN));
        if (dlg.getAttrList().size() == 0) {
            String msg = "'" + conn.getFullName() + "' interface connection does not have HDL attributes.";
            HOptionPane.showMessageDialog(m_parentView, msg, "Set HDL Attribute", JOptionPane.WARNING_MESSAGE);
            return;
        }
        dlg.showDialog();
    }

    /**
     * Gathers the block ports and interfaces that can become system interfaces. A port qualifies
     * when it has no net or is not an input, and an interface qualifies when it has no connection.
     * For example, a connected output port and an unconnected input port both qualify, while a
     * connected input port does not.
     */
    private ArrayList<Selectable> findMakeSystemInterfaces() {
        SelectableType typ[] = { PASelectableType.RSB_BLOCK_PORT, PASelectableType.RSB_BLOCK_INTERFACE };
        ArrayList<Selectable> arr = new ArrayList<Selectable>();
        for (Selectable sel : m_projTab.getSelectionMgr().findObjects(typ)) {
            if (sel instanceof RSBBlockPort) {
                RSBBlockPort port = (RSBBlockPort) sel;
                if ((port.getFirstNet() == null) || !port.getDirection().equals(RSBPortDirection.INPUT)) {
                    arr.add(sel);
                }
            } else if (sel instanceof RSBBlockInterface) {
                RSBBlockInterface intf = (RSBBlockInterface) sel;
                if (intf.getInterfaceConnection() == null) {
                    arr.add(sel);
                }
            }
        }
        return arr;

    }

    private void makeSystemInterface() {
        RSBCommands.makeSystemInterface(m_projTab.getProject(), m_systemTab.getSystem(), findMakeSystemInterfaces());
    }

    private boolean canConnectSystemInterface() {
        // True only for exactly two selected objects that are both block ports or both block
        // interfaces. A port plus an interface gives false, and so do three ports.
        SelectionMgr sel = m_projTab.getSelectionMgr();
        if (sel.getSelectionList().size() == 2) {
            return (sel.findObjects(PASelectableType.RSB_BLOCK_PORT).size() == 2) || (sel.findObjects(PASelectableType.RSB_BLOCK_INTERFACE).size() == 2);
        }
        return false;
    }

    private void connectSystemInterface() {
        RSBCommands.connectSystemInterface(m_projTab.getProject(), m_systemTab.getSystem(), m_systemTab.getSelectionMgr().getSelectionList());
    }

    private boolean canMarkDebugNet(final boolean isObserve) {
        // Returns true at the first selected object that can still be marked: an unmarked net or
        // connection, or an unconnected non-input port. Nets and connections are tested with the
        // same observe flag the action uses.
        SelectableType types[] = { PASelectableType.RSB_NET, PASelectableType.RSB_BLOCK_PORT, PASelectableType.RSB_INTERFACE_CONN };
        final Collection<Selectable> col = m_projTab.getSelectionMgr().findObjects(types);

        for (Selectable sel : col) {
            if (sel instanceof RSBNet) {
                if (!((RSBNet) sel).isMarkDebug(isObserve)) {
                    return true;
                }
            } else if (sel instanceof RSBBlockPort) {
                RSBBlockPort port = (RSBBlockPort) sel;
                if ((port.getFirstNet() == null) && !port.getDirection().equals(RSBPortDirection.INPUT)) {
                    return true;
                }
            } else if (sel instanceof RSBBlockInterface) {
                RSBBlockInterface port = (RSBBlockInterface) sel;
                if (port.getInterfaceConnection() == null) {
                    return true;
                }
            } else if (sel instanceof RSBInterfaceConnection) {
                if (!((RSBInterfaceConnection) sel).isMarkDebug(isObserve)) {
                    return true;
                }
            }
        }

        return false;
    }

    private boolean canunmarkDebugNet(final boolean isObserve) {
        // True at the first selected net or interface connection already marked under the given
        // observe flag.
        SelectableType types[] = { PASelectableType.RSB_NET, PASelectableType.RSB_INTERFACE_CONN };
        final Collection<Selectable> col = m_projTab.getSelectionMgr().findObjects(types);
        for (Selectable sel : col) {
            if (sel instanceof RSBNet) {
                if (((RSBNet) sel).isMarkDebug(isObserve)) {
                    return true;
                }
            } else if (sel instanceof RSBInterfaceConnection) {
                if (((RSBInterfaceConnection) sel).isMarkDebug(isObserve)) {
                    return true;
                }
            }
        }

        return false;
    }

    private boolean canMarkSim() {
        // False as soon as one selected connection cannot be marked or is already marked. With no
        // connections selected it returns true, so Mark Simulation stays enabled and then acts on
        // an empty list.
        Collection<Selectable> col = m_projTab.getSelectionMgr().findObjects(PASelectableType.RSB_INTERFACE_CONN);
        for (Selectable sel : col) {
            if (sel instanceof RSBInterfaceConnection) {
                if (!(((RSBInterfaceConnection) sel).canMarkSim(new StringBuilder())) || ((RSBInterfaceConnection) sel).isMarkSim()) {
                    return false;
                }
            }
        }
        return true;
    }

    private boolean canUnmarkSim() {
        Collection<Selectable> col = m_projTab.getSelectionMgr().findObjects(PASelectableType.RSB_INTERFACE_CONN);
        for (Selectable sel : col) {
            if (sel instanceof RSBInterfaceConnection) {
                if (((RSBInterfaceConnection) sel).isMarkSim()) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean canSyncVariantBoundaries() {
        // The global sync parameter turns the item off outright. Otherwise it is true when any
        // selected hierarchical block passes canSyncVariants; the reason text is discarded.
        if (!ParamMgr.isSyncVariantsEnabled()) {
            return false;
        }

        Collection<Selectable> col = m_projTab.getSelectionMgr().findObjects(PASelectableType.RSB_HIERBLOCK);
        for (Selectable sel : col) {
            if (sel instanceof RSBHierarchicalBlock) {
                StringBuffer buffer = new StringBuffer();
                if (m_systemTab.getSystem().canSyncVariants((RSBHierarchicalBlock) sel, buffer)) {
                    return true;
                }

            }
        }
        return false;
    }

    private void groupCells(final Runnable listener) {
        // Keeps only the blocks whose parent equals the first block's parent, so blocks from other
        // levels are left out rather than reported. The dialog's onOK does the grouping, and the
        // listener runs only on OK.
        Collection<Selectable> col = getSelectedBlocks();
        RSBDesign newParentBlk = null;
        ArrayList<RSBBlock> arr = new ArrayList<RSBBlock>();
        if (col.size() > 0) {

            for (Selectable sel : col) {
                RSBBlock blk = (RSBBlock) sel;
                if (newParentBlk == null) {
                    newParentBlk = blk.getParent();
                    arr.add(blk);
                } else {
                    if (newParentBlk.equals(blk.getParent())) {
                        arr.add(blk);
                    }
                }
            }
        }
        if (arr.size() > 0) {
            GroupBlocksDialog dlg = new GroupBlocksDialog(m_projTab.getTopLevelFrame(), arr);
            dlg.showDialog();
            if (dlg.isOK()) {
                listener.run();
            }
        }
    }

    private void ungroupCells() {
        // Every selected hierarchical block must pass checkForAppCore; the first refusal abandons
        // the whole ungroup, even for blocks already accepted. The empty string is the prefix
        // given to ungroupCells.
        Collection<Selectable> col = m_projTab.getSelectionMgr().findObjects(PASelectableType.RSB_HIERBLOCK);
        final ArrayList<RSBBlock> arr = new ArrayList<RSBBlock>();
        for (Selectable sel : col) {
            if (sel instanceof RSBHierarchicalBlock) {
                if (!m_systemTab.checkForAppCore(((RSBHierarchicalBlock) sel).getDesign(), "ungroup block", m_parentView != null ? m_parentView.getTopLevelFrame() : m_mainWindow)) {
                    return;
                }
                arr.add((RSBBlock) sel);
            }
        }
        if (arr.size() > 0) {
            final MsgLongTask task = new MsgLongTask(m_mainWindow.getPlanAheadTab()) {
                @Override
                public String getTaskTitle() {
                    return "Ungroup Hierarchy";
                }

                @Override
                public String getTaskInitialMessage() {
                    return "Ungrouping hierarchy...";
                }

                @Override
                public void runTask() throws CommandFailedException {
                    super.runTask();
                    RSBCommands.ungroupCells(m_projTab.getProject(), m_systemTab.getSystem(), arr, "");
                }
            };
            ProgressDialog dlg = new ProgressDialog(m_parentView, task);
            dlg.startLongTask();
        }
    }

    public HMenuItem getCreatePortItem(final RSBSystem sys, final RSBDesign topDesign, final Runnable movePort) {
        // The root design gets "Port" wording and resource, and a nested design gets "Pin". The
        // action delegates to createPort, which records the new name for getNewPort.
        boolean isRoot = sys.getRootDesign().equals(topDesign);
        String tip = "Create Port";
        tip = "Create Pin";
        ui.frmwork.resource.HResource resource = isRoot ? PAResourceQtoS.SystemBuilderMenu_CREATE_PORT : PAResourceQtoS.SystemBuilderMenu_CREATE_PIN;
        final HMenuItem item = new HMenuItem(isRoot ? "Create Port..." : "Create Pin...", resource);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (m_systemTab.checkReadOnly()) {
                    createPort(sys, topDesign, movePort);
                }
            }
        });
        item.setEnabled(!HSystem.isLongTaskRunning());
        HShortcutManager scmgr = HShortcutManager.sharedInstance();
        // The accelerator key must match the shortcut manager's entry exactly for the shortcut to
        // appear.
        KeyStroke keyStroke = scmgr.getAccelerator("create_rsb_port_item"); //$NON-NLS-1$
        if (keyStroke != null) {
            item.setAccelerator(keyStroke);
        }
        return item;
    }

    public HMenuItem getOpenBlockItem() {
        HMenuItem item = createCommandMenuItem(PACommandNames.OPEN_HIERARCHY_BLOCK);
        // The caption changes only when the active selection is a hierarchical block; otherwise
        // the command's own caption stays.
        Selectable sel = (Selectable) m_projTab.getSelectionMgr().getActiveSelectedObject();
        if ((sel != null) && (sel instanceof RSBHierarchicalBlock)) {
            item.setText("Open Hierarchy Block");
        }
        return item;
    }

    public void openSelectedItem() {
        // A selected system opens its root block, a hierarchical block opens its own design, and
        // any other active object is ignored.
        Selectable sel = (Selectable) m_projTab.getSelectionMgr().getActiveSelectedObject();
        if (sel == null) {
            return;
        }
        if (sel instanceof RSBSystem) {
            m_systemTab.getWorkspace().showSystemBuilderDesign(((RSBSystem) sel).getRootBlock());
        } else if (sel instanceof RSBHierarchicalBlock) {
            m_systemTab.getWorkspace().showSystemBuilderDesign((RSBHierarchicalBlock) sel);
        }
    }

    public HMenuItem getCreateIntferfaceItem(final RSBSystem sys, final RSBDesign topDesign, final Runnable listener) {
        // Same root-versus-nested choice of port or pin wording as getCreatePortItem.
        boolean isRoot = sys.getRootDesign().equals(topDesign);
        String tip = "Create Interface Port";
        tip = "Create Interface Pin";

        ui.frmwork.resource.HResource resource = isRoot ? PAResourceQtoS.SystemBuilderMenu_CREATE_INTERFACE_PORT : PAResourceQtoS.SystemBuilderMenu_CREATE_INTERFACE_PIN;
        final HMenuItem item = new HMenuItem(isRoot ? "Create Interface Port..." : "Create Interface Pin...", resource);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (m_systemTab.checkReadOnly()) {
                    createInterface(sys, topDesign, listener);
                }
            }
        });
        item.setEnabled(!HSystem.isLongTaskRunning());
        HShortcutManager scmgr = HShortcutManager.sharedInstance();
        // The accelerator key is looked up with this exact spelling, so it must match the shortcut
        // table entry.
        KeyStroke keyStroke = scmgr.getAccelerator("crearte_rsb_intf_port_item"); //$NON-NLS-1$
        if (keyStroke != null) {
            item.setAccelerator(keyStroke);
        }
        return item;
    }

    public HMenuItem getRegenerateItem() {
        return createCommandMenuItem(PACommandNames.REGENERATE_LAYOUT);
    }

    public HMenuItem getChooseIPItem(final Point location, final Component owner, final Runnable listener) {
        // No read-only check here because showIPChooser runs the read-only and app-core checks
        // itself when invoked.
        HMenuItem item = new HMenuItem("Add IP...", HIcon.ADD, PAResourceQtoS.SystemBuilderMenu_ADD_IP);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                showIPChooser(location, owner, listener);
            }
        });
        item.setEnabled(!HSystem.isLongTaskRunning());
        HShortcutManager scmgr = HShortcutManager.sharedInstance();
        KeyStroke keyStroke = scmgr.getAccelerator(SystemBuilderView.ADD_IP);

        if (keyStroke != null) {
            item.setAccelerator(keyStroke);
        }
        return item;
    }

    public HMenuItem getAddModuleItem(final RSBSystem sys, final Point location, Component owner) {
        HMenuItem item = new HMenuItem("Add Module...", PAResourceQtoS.SystemBuilderMenu_ADD_MODULE);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // showModuleChooser does the read-only, app-core and compile-order checks at click
                // time.
                showModuleChooser(location, sys);
            }
        });
        item.setEnabled(!HSystem.isLongTaskRunning());
        return item;
    }

    public HMenuItem getFindRSBObject(final Point location, final Component owner) {
        HMenuItem item = new HMenuItem("Search...", HIcon.SEARCH, PAResourceQtoS.SystemBuilderMenu_SEARCH);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                showSystemTreePopup(location, owner);
            }
        });
        // Disabled while the canvas is empty, since the popup searches objects in the shown
        // system.
        item.setEnabled(!HSystem.isLongTaskRunning() && !m_parentView.isEmpty());
        HShortcutManager scmgr = HShortcutManager.sharedInstance();
        KeyStroke keyStroke = scmgr.getAccelerator(SystemBuilderView.PICK_FROM_SYSTEM_TREE); //$NON-NLS-1$
        if (keyStroke != null) {
            item.setAccelerator(keyStroke);
        }
        return item;
    }

    public Collection<HMenuItem> getOpenReconfigModuleItems(PReconfigModuleVector vec, final PReconfigModule defaultRM) {
        // The module iterator is first copied into a list. Each module then contributes one item,
        // "top file - module name", and modules without a top source file are skipped. The default
        // module gets " (default)" and is inserted at index 0 so it heads the list. For example,
        // rm1 with a.v and default rm2 with b.v give "b.v - rm2 (default)" then "a.v - rm1".
        final ArrayList<HMenuItem> col = new ArrayList<HMenuItem>();
        final ArrayList<PReconfigModule> arr = new ArrayList<PReconfigModule>();
        PReconfigModuleIter iter = vec.createIter();
        while (iter.hasNext()) {
            arr.add(iter.next());
        }

        for (final PReconfigModule mod : arr) {
            final SrcFile file = partitioniModule.getTopSrcFile(mod, new TaskStatus(""), false);
            if (file == null) {
                continue;
            }
            String name = file.getName();
            name += " - " + mod.getName();
            // Default detection compares getCPtr values rather than the wrapper objects
            // themselves.
            boolean isDefault = (defaultRM != null) && (PReconfigModule.getCPtr(defaultRM) == PReconfigModule.getCPtr(mod));
            if (isDefault) {
                name += " (default)";
            }
            String tip = "";
            final HMenuItem item = new HMenuItem(name, file.getIcon(), (ui.frmwork.resource.HResource) null);
            item.setEnabled(!HSystem.isLongTaskRunning());
            final SrcFile srcFile = file;

            item.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Clicking selects the module's top file and runs the open-sources command,
                    // which then acts on that selection.
                    m_systemTab.getSelectionMgr().replace(srcFile, this);
                    m_systemTab.findCommand(PACommandNames.OPEN_SRCS).runCommand();
                }
            });
            if (isDefault) {
                col.add(0, item);
            } else {
                col.add(item);
            }
        }

        return col;
    }

    public HMenuItem getSaveAsPDFItem(final SystemBuilderView view) {
        HMenuItem item = new HMenuItem("Save as PDF File...", HIcon.PDF, PAResourceQtoS.SystemBuilderMenu_SAVE_AS_PDF_FILE);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                saveAsPDF(view);
            }
        });
        item.setEnabled(!HSystem.isLongTaskRunning());
        return item;
    }

    public HMenuItem getRotateLeftItem() {
        return createCommandMenuItem(PACommandNames.ROTATE_RSB_BLOCK_LEFT);
    }

    public HMenuItem getRotateRightItem() {
        return createCommandMenuItem(PACommandNames.ROTATE_RSB_BLOCK_RIGHT);
    }

    public HMenuItem getPinOnCanvas() {
        return createCommandMenuItem(PACommandNames.PIN_RSB_ON_CANVAS);
    }

    public HMenuItem getUnpinOnCanvas() {
        return createCommandMenuItem(PACommandNames.UNPIN_RSB_ON_CANVAS);
    }

    public HMenuItem getPinAllOnCanvas() {
        return createCommandMenuItem(PACommandNames.PIN_ALL_RSB_ON_CANVAS);
    }

    public HMenuItem getUnpinAllOnCanvas() {
        return createCommandMenuItem(PACommandNames.UNPIN_ALL_RSB_ON_CANVAS);
    }

    public HMenuItem getSelectPinnedObjs() {
        // The count is read once to build the caption: 1 gives "Select 1 Pinned Item", 3 gives
        // "Select 3 Pinned Items", and 0 gives "Select Pinned Items" with the item disabled. The
        // action reads the pinned objects again at click time.
        int count = m_parentView.getPinnedObjs().size();
        String tip = "Select Pinned Item";
        tip = "Select Pinned Items";
        ui.frmwork.resource.HResource resource = (count == 1) ? PAResourceQtoS.SystemBuilderMenu_SELECT_PINNED_ITEM : PAResourceQtoS.SystemBuilderMenu_SELECT_PINNED_ITEMS;
        HMenuItem item = new HMenuItem((count > 0) ? "Select " + count + " Pinned Item" + ((count > 1) ? "s" : "") : "Select Pinned Items", resource);
        item.setEnabled(count > 0);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                m_systemTab.getSelectionMgr().replace(m_parentView.getPinnedObjs().iterator(), this);
            }
        });
        return item;
    }

    public void showPinningMenu(final MouseEvent me) {
        // Pin and unpin of the selection come first, then pin and unpin of everything, then
        // selection of pinned objects, each group split by a separator.
        JPopupMenu popup = new HPopupMenu();
        popup.add(getPinOnCanvas());
        popup.add(getUnpinOnCanvas());
        popup.addSeparator();
        popup.add(getPinAllOnCanvas());
        popup.add(getUnpinAllOnCanvas());
        popup.addSeparator();
        popup.add(getSelectPinnedObjs());
        SwingUtils.showPopup(popup, me);
    }

    public HMenuItem getCustomizeBlockItem() {
        return createCommandMenuItem(PACommandNames.CUSTOMIZE_RSB_BLOCK);
    }

    public HMenuItem getCustomizePinItem(Selectable activeSel) {
        HMenuItem item = createCommandMenuItem(PACommandNames.CUSTOMIZE_RSB_PIN);
        // External ports and interfaces get the "Customize Port..." caption; other objects keep
        // the command's pin caption.
        if ((activeSel instanceof RSBExternalPort) || (activeSel instanceof RSBExternalInterface)) {
            item.setText("Customize Port...", PAResourceQtoS.SystemBuilderMenu_CUSTOMIZE_PORT);
        }
        return item;
    }

    public HMenuItem getValidateDesignItem() {
        return createCommandMenuItem(PACommandNames.VALIDATE_RSB_DESIGN);
    }

    public HMenuItem getEditMetaDataItem(final RSBBlock activeSel) {
        // After the read-only check, the action finds the IP data by the block's VLNV, hands its
        // component XML path to the packager command, and runs it if allowed. Each missing step
        // (no IP data, no command) returns without a message. The cast assumes the packager
        // command's handler is an IPPackagerHandler.
        HMenuItem menuItem = new HMenuItem(new AbstractAction("Edit IP Meta Data") {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (!m_systemTab.checkReadOnly()) {
                    return;
                }
                IPData ipData = m_projTab.getProject().getIPMgr().findIpDataByVlnv(activeSel.getVLNV());
                if (ipData == null) {
                    return;
                }
                String componentXMLPath = ipData.getComponentXMLPath();
                CommandHandler command = m_projTab.findCommand(PACommandNames.IP_PACKAGER);
                if (command == null) {
                    return;
                }
                ((IPPackagerHandler) command).setXmlFileToOpen(componentXMLPath);
                if (command.canRunCommand()) {
                    command.runCommand();
                }
            }
        }, PAResourceQtoS.SystemBuilderMenu_EDIT_IP_META_DATA);
        menuItem.setEnabled(!HSystem.isLongTaskRunning());
        return menuItem;
    }

    public HMenuItem getEditIPItem() {
        return createCommandMenuItem(PACommandNames.EDIT_IN_IP_PACKAGER);
    }

    public HMenu getIPDocumentationItem() {
        // Six documentation commands share one submenu. Each command decides its own item's
        // visibility, and the submenu is enabled only when at least one item is visible.
        HMenuItem dataSheetItem = createCommandMenuItem(PACommandNames.SHOW_DATA_SHEET_SRC);
        HMenuItem productGuideItem = createCommandMenuItem(PACommandNames.SHOW_PRODUCT_GUIDE_SRC);
        HMenuItem versionInfoItem = createCommandMenuItem(PACommandNames.SHOW_CHANGE_LOG_SRC);
        HMenuItem productWebpageItem = createCommandMenuItem(PACommandNames.SHOW_PRODUCT_WEBPAGE_SRC);
        HMenuItem answerRecordItem = createCommandMenuItem(PACommandNames.SHOW_ANSWER_RECORD_SRC);
        HMenuItem readMeItem = createCommandMenuItem(PACommandNames.SHOW_READ_ME_SRC);

        String tip = "IP Documentation";
        String caption = "IP Documentation";
        HMenu ipDocMenu = new HMenu(caption, PAResourceQtoS.SystemBuilderMenu_IP_DOCUMENTATION);
        ipDocMenu.add(dataSheetItem);
        ipDocMenu.add(productGuideItem);
        ipDocMenu.add(versionInfoItem);
        ipDocMenu.add(productWebpageItem);
        ipDocMenu.add(answerRecordItem);
        ipDocMenu.add(readMeItem);
        boolean menuEnabled = false;
        for (int i = 0; i < ipDocMenu.getItemCount(); i++) {
            if (ipDocMenu.getItem(i).isVisible()) {
                menuEnabled = true;
            }
        }
        ipDocMenu.setEnabled(menuEnabled);
        return ipDocMenu;
    }

    public HMenuItem getAutoAssignAllUnmapped() {
        return createCommandMenuItem(PACommandNames.AUTO_ASSIGN_ADDRESS);
    }

    public HMenuItem getUnassignAllMapped() {
        return createCommandMenuItem(PACommandNames.UNASSIGN_ADDRESS);
    }

    public HMenuItem getAssignUnmapped() {
        // Enabled when any selected address path is valid, not internal and not yet assigned;
        // assignAddress applies the same filter when it runs.
        HMenuItem item = new HMenuItem("Assign", PAResourceQtoS.SystemBuilderMenu_ASSIGN);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (m_systemTab.checkReadOnly()) {
                    assignAddress();
                }
            }
        });
        boolean enabled = false;
        if (!HSystem.isLongTaskRunning()) {
            Collection<Selectable> col = m_systemTab.getSelectionMgr().findObjects(PASelectableType.RSB_ADDR_PATH);
            for (Selectable sel : col) {
                RSBAddrPath path = (RSBAddrPath) sel;
                if (path.isValid() && !path.isInternal() && !path.isAssigned()) {
                    enabled = true;
                    break;
                }
            }
        }
        item.setEnabled(enabled);

        return item;
    }

    public HMenuItem getCopyToOtherMasters(final Collection<RSBAddrBlock> multipleMasters) {
        // Enabled when a selected path is not internal, has a master segment, and its slave
        // segment is in multipleMasters; the long-task check comes first.
        String tip = "Copy offset address and range to other address spaces with this slave";
        HMenuItem item = new HMenuItem("Copy to Other Masters", PAResourceQtoS.SystemBuilderMenu_COPY_OFFSET_ADDRESS_AND_RANGE_TO_OTHER);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (m_systemTab.checkReadOnly()) {
                    copyToOtherMastersAddressPath(multipleMasters);
                }
            }
        });
        boolean enabled = false;
        if (!HSystem.isLongTaskRunning()) {
            Collection<Selectable> col = m_systemTab.getSelectionMgr().findObjects(PASelectableType.RSB_ADDR_PATH);
            for (Selectable sel : col) {
                RSBAddrPath path = (RSBAddrPath) sel;
                if (!path.isInternal() && (path.getMasterSegment() != null) && multipleMasters.contains(path.getSlaveSegment())) {
                    enabled = true;
                    break;
                }
            }
        }
        item.setEnabled(enabled);

        return item;
    }

    /**
     * Does nothing for a null or empty multipleMasters. It gathers the master segments of selected
     * paths whose address block is in multipleMasters; a segment that fails canCopyToOtherMasters
     * aborts the whole copy with its reason. startSourceCommand is called before the task starts
     * and finishSourceCommand in endTask, so the pair always closes.
     */
    private void copyToOtherMastersAddressPath(Collection<RSBAddrBlock> multipleMasters) {
        if (!HCollectionUtils.isValid(multipleMasters)) {
            return;
        }
        final ArrayList<RSBAddrSegment> arr = new ArrayList<RSBAddrSegment>();
        Collection<Selectable> col = m_systemTab.getSelectionMgr().findObjects(PASelectableType.RSB_ADDR_PATH);
        for (Selectable sel : col) {
            RSBAddrPath path = (RSBAddrPath) sel;
            RSBAddrSegment seg = path.getMasterSegment();
            if (seg == null) {
                continue;
            }
            if (multipleMasters.contains(seg.getAddressBlock())) {
                StringBuilder reason = new StringBuilder();
                if (!seg.canCopyToOtherMasters(reason)) {
                    String title = "Invalid Copy";
                    HOptionPane.showMessageDialog(m_systemTab.getMainWindow(), reason, title, JOptionPane.WARNING_MESSAGE);
                    return;
                }
                arr.add(seg);
            }
        }
        MsgLongTask task = new MsgLongTask(m_systemTab.getPlanAheadTab()) {
            @Override
            public String getTaskTitle() {
                return "Copy to Other Masters";
            }

            @Override
            public String getTaskInitialMessage() {
                return "Copying offset/range to other address spaces";
            }

            @Override
            public void runTask() throws CommandFailedException {
                super.runTask();
                // A command group is opened only for more than one segment, and endTask uses the
                // same size test so the group is always closed.
                if (arr.size() > 1) {
                    CommandsProcessor.sharedInstance().startCommandGroup();
                }
                RSBCommands.copyToOtherMasters(m_systemTab.getProject(), m_systemTab.getSystem(), arr);
            }

            @Override
            public void endTask(int state) {
                // The group is finished before the source command, the reverse of the order in
                // which they were opened.
                if (arr.size() > 1) {
                    CommandsProcessor.sharedInstance().finishCommandGroup();
                }
                CommandsProcessor.sharedInstance().finishSourceCommand();
                super.endTask(state);
            }
        };
        CommandsProcessor.sharedInstance().startSourceCommand();
        ProgressDialog dlg = new ProgressDialog(m_systemTab.getMainWindow(), task);
        dlg.startLongTask();
    }

    public HMenuItem getExpandHierarchy() {
        return createCommandMenuItem(PACommandNames.EXPAND_RSB_BLOCK);
    }

    public HMenuItem getCollapseHierarchy() {
        return createCommandMenuItem(PACommandNames.COLLAPSE_RSB_BLOCK);
    }

    public HMenuItem getExpandAllHierarchy() {
        return createCommandMenuItem(PACommandNames.EXPAND_ALL_RSB_BLOCK);
    }

    public HMenuItem getCollapseAllHierarchy() {
        return createCommandMenuItem(PACommandNames.COLLAPSE_ALL_RSB_BLOCK);
    }

    public HMenuItem getUnmapSegment() {
        return createCommandMenuItem(PACommandNames.UNMAP_SEGMENT);
    }

    public HMenuItem getExcludeFromAddrSpace() {
        return createCommandMenuItem(PACommandNames.EXCLUDE_FROM_ADDR_SPACE);
    }

    public HMenuItem getIncludeFromAddrSpace() {
        return createCommandMenuItem(PACommandNames.INCLUDE_IN_ADDR_SPACE);
    }

    public HCheckBoxMenuItem getGroupMyMaster(boolean isChecked, final Runnable groupByMaster) {
        // The check state comes from the caller; the item only runs the callback and does not keep
        // the state itself.
        HCheckBoxMenuItem item = new HCheckBoxMenuItem("Group by Master Interfaces", isChecked, PAResourceQtoS.SystemBuilderMenu_GROUP_BY_MASTER_INTERFACES);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                groupByMaster.run();
            }
        });
        return item;
    }

    public HMenuItem getDisconnectPin() {
        return createCommandMenuItem(PACommandNames.DISCONNECT_RSB_PIN);
    }

    public HMenuItem getDisconnectHierPin() {
        return createCommandMenuItem(PACommandNames.DISCONNECT_RSB_HIER_PIN);
    }

    public HMenuItem getDiveIn() {
        // Same command as getOpenBlockItem, relabelled for the open-in-new-tab entry.
        HMenuItem item = createCommandMenuItem(PACommandNames.OPEN_HIERARCHY_BLOCK);
        item.setText("Open in new tab");
        return item;
    }

    public HMenuItem getDiveInNewWindow() {
        HMenuItem item = createCommandMenuItem(PACommandNames.OPEN_HIERARCHY_BLOCK);
        // When the command is enabled, the caption depends on the selected blocks: if any is a
        // reference block design, the first one found makes it "Open Block Design", otherwise
        // "View Block Design". Each selected block is cast to RSBReposBlock.
        if (item.isEnabled()) {
            boolean isRef = false;
            ArrayList<RSBReposBlock> col = new ArrayList<RSBReposBlock>();
            for (Selectable sel : m_systemTab.getSelectionMgr().findObjects(PASelectableType.RSB_BLOCK)) {
                RSBReposBlock blk = (RSBReposBlock) sel;
                if (blk.canOpenAsBD()) {
                    col.add(blk);
                }
                if (blk.isReferenceBDBlk()) {
                    isRef = true;
                    break;
                }
            }
            String title = isRef ? "Open Block Design" : "View Block Design";
            item.setText(title);
            return item;
        } else {
            return item;
        }
    }

    public HMenuItem getRefreshBlocks() {
        return createCommandMenuItem(PACommandNames.REFRESH_RSB_BLOCK);
    }

    public HMenuItem getApplyRuleMenu(final RSBBase obj, final String ruleName, final String ruleId) {
        // The object's type decides the wording. An RSBBlock gets block automation and anything
        // else gets connection automation.
        final String title = (obj instanceof RSBBlock) ? "Run Block Automation" : "Run Connection Automation";
        String tip = "Run Block Automation";
        tip = "Run Connection Automation";
        final ui.frmwork.resource.HResource resource = (obj instanceof RSBBlock) ? PAResourceQtoS.SystemBuilderMenu_RUN_BLOCK_AUTOMATION : PAResourceQtoS.SystemBuilderMenu_RUN_CONNECTION_AUTOMATION;
        HMenuItem item = new HMenuItem(title + "...", HIcon.RSB_AUTOMATE_RSB_BLOCK, resource);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (!m_systemTab.checkReadOnly()) {
                    return;
                }
                // After the read-only check, this parameter chooses between the shared automation
                // dialog for all open designs and an ApplyRSBAutomationDialog for this rule id and
                // object.
                if (ParamMgr.isIPIPR749772()) {
                    showAutomationDialog((obj instanceof RSBBlock));
                } else {
                    ApplyRSBAutomationDialog dlg = new ApplyRSBAutomationDialog(m_parentView != null ? m_parentView.getTopLevelFrame() : m_mainWindow, m_mainWindow.getProject(), title,
                            m_systemTab.getSystem(), ruleId, obj);
                    dlg.showDialog();
                }
            }
        });
        item.setEnabled(!HSystem.isLongTaskRunning());
        return item;
    }

    /**
     * Get IPI specific block automation item from context menu and runs command
     */
    public HMenuItem getBlockAutomation() {
        // This item has no read-only or long-task gate; showAutomationDialog builds the list of
        // designs from the canvas or the system root.
        HMenuItem item = new HMenuItem("Run Block Automation...", HIcon.RSB_AUTOMATE_RSB_BLOCK, PAResourceQtoS.SystemBuilderMenu_RUN_BLOCK_AUTOMATION);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                showAutomationDialog(true);
            }
        });
        return item;
    }

    /**
     * Get IPI specific connection automation item from context menu and runs command
     */
    public HMenuItem getConnectionAutomation() {
        HMenuItem item = new HMenuItem("Run Connection Automation...", HIcon.RSB_AUTOMATE_RSB_BLOCK, PAResourceQtoS.SystemBuilderMenu_RUN_CONNECTION_AUTOMATION);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                showAutomationDialog(false);
            }
        });
        return item;
    }

    /**
     * Get Enable interface item
     *
     * @return The Enable menu item
     */
    public HMenuItem getEnablePlatformInterface() {
        HMenuItem item = new HMenuItem("Enable", PAResourceQtoS.SystemBuilderMenu_ENABLE);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (m_systemTab.checkReadOnly()) {
                    enableDisablePlatformInterferfaces(true);
                }
            }
        });
        // Enabled when some selected platform interface is currently disabled.
        item.setEnabled(canEnableDisablePlatformIntf(true));
        return item;
    }

    /**
     * Get Disable interface item
     *
     * @return The Disable menu item
     */
    public HMenuItem getDisablePlatformInterface() {
        HMenuItem item = new HMenuItem("Disable", PAResourceQtoS.SystemBuilderMenu_DISABLE);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (m_systemTab.checkReadOnly()) {
                    enableDisablePlatformInterferfaces(false);
                }
            }
        });
        // Enabled when some selected platform interface is currently enabled.
        item.setEnabled(canEnableDisablePlatformIntf(false));
        return item;
    }

    /*
     *  Check if any selected interface can be enabled or not
     */
    private boolean canEnableDisablePlatformIntf(boolean isEnable) {
        // True when any selected interface's state differs from the requested one. For example,
        // one enabled and one disabled interface selected makes both Enable and Disable available.
        for (Selectable intf : m_projTab.getSelectionMgr().findObjects(PASelectableType.RSB_PLATFORM_INTERFACE)) {
            if (((RSBPlatformInterface) intf).isEnabled() != isEnable) {
                return true;
            }
        }
        return false;
    }

    /**
     * Enabled or disabled interfaces
     */
    private void enableDisablePlatformInterferfaces(final boolean isEnable) {
        // Only interfaces whose state differs are passed on, so ones already in the target state
        // are not sent again.
        Collection<Selectable> col = m_projTab.getSelectionMgr().findObjects(PASelectableType.RSB_PLATFORM_INTERFACE);
        final List<RSBPlatformInterface> arr = new ArrayList<RSBPlatformInterface>();
        for (Selectable intf : col) {
            if (((RSBPlatformInterface) intf).isEnabled() != isEnable) {
                arr.add((RSBPlatformInterface) intf);
            }
        }
        enableDisablePlatformInterfaces(m_projTab.getProject(), m_projTab.getDesign().getSystem(), arr, isEnable, m_projTab.getSelectionMgr());
    }

    /**
     * Static so other views can reuse it with their own project, system and selection. With more
     * than one interface, a source command and a command group are opened before the task and
     * closed in endTask in reverse order; a single interface runs ungrouped.
     */
    public static void enableDisablePlatformInterfaces(final Project project, final RSBSystem system, final List<RSBPlatformInterface> interfaces, final boolean isEnable, final PASelectionMgr selection) {
        if (interfaces.size() > 1) {
            CommandsProcessor.sharedInstance().startSourceCommand();
            CommandsProcessor.sharedInstance().startCommandGroup();
        }
        MsgLongTask task = new MsgLongTask(PAUtils.getActivePlanAheadTab()) {
            @Override
            public String getTaskTitle() {
                return isEnable ? "Enable Interfaces" : "Disable Interfaces";
            }

            @Override
            public String getTaskInitialMessage() {
                return isEnable ? "Enabling Interfaces" : "Disabling Interfaces";
            }

            @Override
            public void runTask() throws CommandFailedException {
                super.runTask();
                RSBCommands.setEnablePlatformInterface(project, system, interfaces, isEnable);
            }

            @Override
            public void endTask(int state) {
                if (interfaces.size() > 1) {
                    CommandsProcessor.sharedInstance().finishCommandGroup();
                    CommandsProcessor.sharedInstance().finishSourceCommand();
                }
                // Replace selection with the equivalent enabled or disabled interfaces
                List<RSBPlatformInterface> col = new ArrayList<RSBPlatformInterface>();
                for (RSBPlatformInterface intf : interfaces) {
                    RSBPlatformInterface newIntf;
                    // Each interface is looked up again by its port, or by block and name when it
                    // has no port. Lookups that return null are dropped from the new selection.
                    if (intf.getPort() != null) {
                        newIntf = system.getPlatformInterface(intf.getPort());
                    } else {
                        newIntf = system.getPlatformInterface(intf.getBlock(), intf.getName());
                    }
                    if (newIntf != null) {
                        col.add(newIntf);
                    }
                }
                selection.replace(col.iterator(), this);
                super.endTask(state);
            }
        };
        ProgressDialog dlg = new ProgressDialog(PAUtils.getActivePlanAheadTab().getActiveView(), task);
        dlg.startLongTask();
    }

    /*
     * Show Dialog used to run block or connection automation
     */
    private void showAutomationDialog(final boolean isBlock) {
        // Top design first, then its hierarchical blocks. On the canvas the list starts from the
        // shown design, and without a canvas it starts from the system root. The parent frame
        // falls back to the main window likewise.
        ArrayList<RSBDesign> openDesigns = new ArrayList<RSBDesign>();
        if (m_parentView != null) { // running from System Builder canvas
            openDesigns.addAll(m_parentView.getTopDesign().getAllHierarchicalBlocks(true));
            openDesigns.add(0, m_parentView.getTopDesign());
        } else {
            openDesigns.addAll(m_systemTab.getSystem().getRootDesign().getAllHierarchicalBlocks(true));
            openDesigns.add(0, m_systemTab.getSystem().getRootDesign());
        }
        m_systemTab.showAutomationDialog(openDesigns, isBlock, m_parentView != null ? m_parentView.getTopLevelFrame() : m_mainWindow);
    }

    /**
     * Empty override: this menu contributes no select submenus of its own.
     */
    @Override
    protected void createSelectMenus() {

    }

    private void createNewHierarchy(final RSBSystem sys, final RSBDesign design) {
        // An app-core refusal stops before the dialog; otherwise the dialog's onOK does the
        // creation in a long task.
        if (!m_systemTab.checkForAppCore(design, "create hierarchy", m_projTab.getTopLevelFrame())) {
            return;
        }
        final CreateNewHierarchyDialog dlg = new CreateNewHierarchyDialog(m_parentView != null ? m_parentView.getTopLevelFrame() : m_mainWindow, sys, design);
        dlg.showDialog();
    }

    /**
     * On OK it records the new port name. When a canvas is present, the name is non-empty, the
     * preference to show unconnected external ports is off, and the view hides that port, it
     * offers to switch or reset the view so the port becomes visible.
     */
    public void createPort(final RSBSystem sys, final RSBDesign design, final Runnable afterCreate) {
        if (!m_systemTab.checkForAppCore(design, "create port", m_projTab.getTopLevelFrame())) {
            return;
        }

        final CreateRSBPortDialog dlg = new CreateRSBPortDialog(m_parentView != null ? m_parentView.getTopLevelFrame() : m_mainWindow, m_systemTab, sys, design, afterCreate);
        dlg.showDialog();
        if (dlg.isOK()) {
            m_newPort = dlg.getPortName();
            if (m_parentView != null) {
                if (!m_newPort.isEmpty()) {
                    if (!m_parentView.getUserPreference("RSB_SHOW_EXTERNAL_PORTS_WITHOUT_CONNECTIONS", false) && m_parentView.isExternalPortHidden(m_newPort)) {
                        // Suggest to reset view or switch view
                        suggestViewSwitch();
                    }
                }
            }
        }

    }

    /**
     * A non-cancellable task first loads bus-interface definition pairs, and the create dialog is
     * opened in endTask so it appears only after that loading. The first selected block interface,
     * if any, is passed in as a preselection. After OK, the same hidden-port test runs with the
     * interface preference key.
     */
    public void createInterface(final RSBSystem sys, final RSBDesign design, final Runnable afterCreate) {
        if (!m_systemTab.checkForAppCore(design, "create interface port", m_projTab.getTopLevelFrame())) {
            return;
        }

        final LongTask task = new LongTask() {
            @Override
            public String getTaskTitle() {
                return "Create Interface Port";
            }

            @Override
            public String getTaskInitialMessage() {
                return "Finding interfaces";
            }

            @Override
            public boolean canCancelTask() {
                return false;
            }

            @Override
            public void runTask() throws CommandFailedException {
                BusInterfaceUtils.getDefinitionPairs(m_projTab);
            }

            @Override
            public void endTask(int state) {
                RSBBlockInterface selectedIntf = null;
                // m_selection can be null, in which case the dialog opens with no preselected
                // interface.
                if (m_selection != null) {
                    Collection<RSBBlockInterface> blockInterfaces = m_selection.findObjects(RSBBlockInterface.class);
                    if (blockInterfaces.size() > 0) {
                        selectedIntf = blockInterfaces.iterator().next();
                    }
                }

                final CreateRSBInterfaceDialog dlg = new CreateRSBInterfaceDialog(m_parentView != null ? m_parentView.getTopLevelFrame() : m_mainWindow, m_projTab, sys, design, selectedIntf,
                        afterCreate);
                dlg.showDialog();
                if (dlg.isOK()) {
                    m_newPort = dlg.getInterfaceName();
                    if (m_parentView != null) {
                        if (!m_newPort.isEmpty()) {
                            if (!m_parentView.getUserPreference("RSB_SHOW_EXTERNAL_INTERFACES_WITHOUT_CONNECTIONS", false)
                                    && m_parentView.isExternalInterfaceHidden(m_newPort)) {
                                // Suggest to reset view or switch view
                                suggestViewSwitch();
                            }
                        }
                    }
                }
            }

            @Override
            public boolean isIndeterminate() {
                return false;
            }

            @Override
            public boolean showProgressBarImmediately() {
                return false;
            }
        };
        ProgressDialog progressDialog = new ProgressDialog(m_parentView, task);
        progressDialog.startLongTask();
    }

    private void suggestViewSwitch() {
        // The message names the new port and the active view. If that view is not the default, the
        // user is offered a switch to the default view; otherwise a reset of the default view.
        // Answering No leaves the view unchanged.
        StringBuilder message = new StringBuilder("The Port '" + m_newPort + "' is");
        message.append(" hidden due to '" + m_parentView.getActiveEmotionalView() + "' settings.");
        if (!m_parentView.getActiveEmotionalView().equals(m_parentView.getEmotionalViewsFactory().getDefaultView())) {
            message.append(" Would you like to switch to 'Default View'?");
            int result = HOptionPane.showConfirmDialog(m_parentView, message.toString(), "Switch View", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (result == JOptionPane.YES_OPTION) {
                // Switching is done through the view combo box, so the canvas reacts as if the
                // user had picked the default view there.
                m_parentView.getEmotionalViewsCB().setSelectedItem(m_parentView.getEmotionalViewsFactory().getDefaultView());
            }
        } else {
            message.append(" Would you like to reset 'Default View'?");
            int result = HOptionPane.showConfirmDialog(m_parentView, message.toString(), "Reset View", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (result == JOptionPane.YES_OPTION) {
                m_parentView.resetEmotionalView();
            }
        }
    }

    private void saveAsPDF(final SystemBuilderView nlview) {
        // The PDF dialog gets the view passed in, while its parent frame follows the usual
        // canvas-or-main-window fallback.
        final RSBSaveAsPDFDialog dlg = new RSBSaveAsPDFDialog(m_parentView != null ? m_parentView.getTopLevelFrame() : m_mainWindow, nlview);
        dlg.showDialog();
    }

    @SuppressWarnings("unused")
    private void showIPSearchPopup(Point point, Component owner, final Runnable listener) {
        JidePopup ideaPopup = new JidePopup();
        ideaPopup.setMovable(false);
        JPanel ideaPanel = new JPanel(new BorderLayout());
        ideaPanel.setBorder(SwingUtils.createEmptyBorder(4, 2, 2, 2));

    }

    @SuppressWarnings("unused")
    private void showIPPopup(Point point, Component owner, final Runnable listener) {
        JidePopup ideaPopup = new JidePopup();
        ideaPopup.setMovable(false);
        JPanel ideaPanel = new JPanel(new BorderLayout());
        ideaPanel.setBorder(SwingUtils.createEmptyBorder(4, 2, 2, 2));

        String tip = "Enter IP name";
        final JComboBox comboBox = new HComboBox("", getIPNames(), PAResourceQtoS.SystemBuilderMenu_ENTER_IP_NAME);
        SearchableUtils.installSearchable(comboBox);
        ideaPanel.add(new HLabel("<HTML><B>Enter IP name:</B></HTML>"), BorderLayout.PAGE_START);
        ideaPanel.add(comboBox);
        ideaPopup.getContentPane().add(ideaPanel);
        ideaPopup.setResizable(false);
        ideaPopup.setMovable(false);
        ideaPopup.setDefaultFocusComponent(comboBox);
        ideaPopup.setOwner(owner);
        ideaPopup.removeExcludedComponent(owner);
        comboBox.registerKeyboardAction(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ideaPopup.hidePopupImmediately();
                listener.run();
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        ideaPopup.showPopup(point.x, point.y);
    }

    public Object[] getIPNames() {
        // Wraps every IP data from the manager's iterator in an IPDataWrapper, in iterator order,
        // and returns them as an Object array for combo-box use.
        ArrayList<IPDataWrapper> arr = new ArrayList<IPDataWrapper>();
        IPMgr ipMgr = m_projTab.getProject().getIPMgr();
        @SuppressWarnings("unused")
        IPPart compatiblePart = new IPPart(m_projTab.getProject().getPart());

        IPDataIter iter = ipMgr.createIPDataIterator();
        while (iter.hasNext()) {
            IPDataWrapper ipData = new IPDataWrapper(iter.next());
            arr.add(ipData);
        }
        Object[] objs = arr.toArray();
        return objs;
    }

    public Collection<IPDataWrapper> getSelectedIP() {
        // Holds the IPs picked in the last add action, or null before any pick.
        return m_selectedIP;
    }

    /**
     * Empty or null until a port or interface dialog has been confirmed.
     */
    public String getNewPort() {
        return m_newPort;
    }

    public void showSystemTreePopup(Point point, Component owner) {
        SystemTreePopup popup = new SystemTreePopup(m_systemTab, m_parentView);
        popup.setOwner(owner);
        popup.removeExcludedComponent(owner);
        // The view is told a find popup is showing before the popup opens.
        m_parentView.setShowFindPopup(true);
        popup.showPopup(point.x, point.y, owner);
    }

    public void showModuleChooser(Point point, @SuppressWarnings("unused") RSBSystem sys) {
        // Requires a writable design that passes the app-core check on the canvas's top design, so
        // it needs a canvas.
        if (!m_systemTab.checkReadOnly() || !m_systemTab.checkForAppCore(m_parentView.getTopDesign(), "add block HDL IP", m_projTab.getTopLevelFrame())) {
            return;
        }
        // In manual compile order the user is offered a switch to automatic. The flow goes on
        // whatever the answer, and the dialog still opens when the user cancels.
        if (m_projTab.getProject().isManualCompileOrder()) {
            final String msg = "Module references are not supported in manual compile order mode.\nOK to set automatic compile order mode?";
            int reply = HOptionPane.showConfirmDialog(m_parentView, msg, "Manual Compile Order", JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (reply == JOptionPane.OK_OPTION) {
                ProjectCommands.setSourceMgmtType(m_projTab.getProject(), Project.SourceMgmtType.ALL);
            }
        }
        // While the sources view still shows its updating label, module references are incomplete,
        // so the action stops with a warning.
        if (m_projTab.getPlanAheadTab().getSourcesView().isUpdateLabelVisible()) {
            final String msg = "Module references are still updating. Please try again after Sources | Hierarchy view is up-to-date.";
            HOptionPane.showMessageDialog(m_parentView, msg, "Add Module", JOptionPane.WARNING_MESSAGE);
            return;
        }
        // The file manager's update timer is paused while the modal dialog is open and resumed
        // afterwards, whether or not a module was picked.
        m_projTab.getProject().getFileMgr().setUpdateTimerPaused(true);
        RSBAddModuleDialog dlg = new RSBAddModuleDialog(m_parentView != null ? m_parentView.getTopLevelFrame() : m_mainWindow, m_systemTab);
        dlg.showDialog();
        if (dlg.isOK()) {
            Selectable modItem = dlg.getSelectedNode();
            // The picked node is added at the point where the menu was opened.
            m_parentView.addSelectedModuleAtLocation(point, Collections.singletonList(modItem));
        }
        m_projTab.getProject().getFileMgr().setUpdateTimerPaused(false);
    }

    private ArrayList<SrcFile> getValidReferenceBlockDesign() {
        ArrayList<SrcFile> files = m_systemTab.getProject().getFileMgr().getBDFiles();
        files.remove(m_systemTab.getBDSrcFile());
        return files;
    }

    public void showIPChooser(final Point point, final Component owner, final Runnable listener) {
        // The read-only and app-core checks come first. Then, if catalog cores are selected but
        // none is supported in the current system, a warning is shown (singular or plural
        // wording), yet the picker still opens.
        if (!m_systemTab.checkReadOnly() || !m_systemTab.checkForAppCore(m_parentView.getTopDesign(), "add IP", (m_parentView != null) ? m_parentView.getTopLevelFrame() : m_mainWindow)) {
            return;
        }
        Collection<Selectable> cores = m_projTab.getSelectionMgr().findObjects(RDISelectableType.CORE);
        boolean supportsIPI = false;
        for (Selectable sel : cores) {
            if ((sel instanceof IPDataWrapper) && ((IPDataWrapper) sel).hasIPIToolContext() && m_projTab.getDesign().getSystem().isSupportedIP((IPDataWrapper) sel)) {
                supportsIPI = true;
                break;
            }
        }

        if ((cores.size() > 0) && !supportsIPI) {
            final String tip = "IP(s) not supported in IP Integrator.";
            String msg = "The selected IP '" + ((Selectable) cores.iterator().next()).getName()
                    + "' is not supported in IP Integrator and therefore cannot be added to block design.";
            if (cores.size() > 1) {
                msg = "'" + cores.size() + "' selected IPs are not supported in IP Integrator and therefore cannot be added to block design.";
            }
            HOptionPane.showMessageDialog(m_parentView.getTopLevelFrame(), msg, "Add IP", JOptionPane.WARNING_MESSAGE);
        }
        Predicate<IPDataWrapper> filterIP = null;
        // In system-view mode a filter is given to the picker. It runs vsi_is_valid_ip with the
        // system name, "/" for a root design or the parent block's full name otherwise, and the
        // IP's VLNV key.
        if (HSystem.isSystemViewMode()) {
            filterIP = new Predicate<IPDataWrapper>() {
                @Override
                public boolean test(IPDataWrapper ipDataWrapper) {
                    CommandsProcessor cmdProc = CommandsProcessor.sharedInstance();
                    String cmd = "vsi_is_valid_ip " + m_systemTab.getSystem().getName() + " ";
                    if (m_parentView.getTopDesign().isRoot()) {
                        cmd += "/";
                    } else {
                        cmd += m_parentView.getTopDesign().getParent().getFullName();
                    }
                    cmd += " " + ipDataWrapper.getVLNV().getKey();
                    // test returns false when the Tcl call succeeds with a result other than "-1",
                    // and true when the call fails or returns "-1". For example, success with "1"
                    // gives false.
                    if (cmdProc.execDontEchoTclCommand(cmd) == 0 && !cmdProc.getResult().equals("-1")) {
                        return false;
                    }
                    return true;
                }
            };
        }
        final CorePickerPopup popup = new CorePickerPopup(m_projTab, filterIP);
        popup.setOwner(owner);
        popup.removeExcludedComponent(owner);
        // Both Enter on the tree table and a double click call this. It hides the popup when it
        // meets an IP row, gathers the IP rows into a new m_selectedIP, and runs the listener only
        // when at least one IP was picked; other row types are ignored.
        final ActionListener addAction = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ArrayList<Selectable> col = popup.getCoreTreeTable().getSelectedModelObjects();
                m_selectedIP = new ArrayList<IPDataWrapper>();
                for (Selectable sel : col) {
                    if (sel == null) {
                        continue;
                    }
                    if (sel instanceof IPDataWrapper) {
                        popup.hidePopupImmediately(false);
                        m_selectedIP.add((IPDataWrapper) sel);
                    }
                }
                if (m_selectedIP.size() > 0) {
                    listener.run();
                }
            }
        };
        popup.getCoreTreeTable().getTreeTable().addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (SwingUtils.isEnterKeyEvent(e)) {
                    addAction.actionPerformed(null);
                }
            }
        });
        popup.getCoreTreeTable().getTreeTable().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (SwingUtils.isDoubleClick(e)) {
                    addAction.actionPerformed(null);
                }
            }
        });
        popup.showPopup(point.x, point.y, owner);
    }

    private void assignAddress() {
        // Stops at once while the tab reports a background progress bar. Only valid, non-internal,
        // unassigned selected paths are assigned, and an empty result returns before any editor or
        // event work.
        if (m_systemTab.checkBackgroundProgressBar()) {
            return;
        }
        final ArrayList<RSBAddrPath> addrPaths = new ArrayList<RSBAddrPath>();
        Collection<Selectable> col = m_systemTab.getSelectionMgr().findObjects(PASelectableType.RSB_ADDR_PATH);
        for (Selectable sel : col) {
            RSBAddrPath path = (RSBAddrPath) sel;
            if (path.isValid() && !path.isInternal() && !path.isAssigned()) {
                addrPaths.add(path);
            }
        }
        if (addrPaths.size() == 0) {
            return;
        }
        // Clear the address editor search while assigning; it is restored when the task ends
        final Collection<AddressEditor> editors = m_systemTab.getWorkspace().getAddressEditorViews();
        // Only the first address editor's search is saved and cleared, and endTask restores that
        // same first editor.
        Iterator<AddressEditor> editorIter = editors.iterator();
        if (editorIter.hasNext()) {
            AddressEditor editor = editorIter.next();
            editor.saveSearchText();
            editor.clearSearch();
        }
        MsgLongTask task = new MsgLongTask() {
            @Override
            public String getTaskTitle() {
                return "Assign Address";
            }

            @Override
            public String getTaskInitialMessage() {
                return "Assigning address";
            }

            @SuppressWarnings({ "rawtypes", "unchecked" })
            @Override
            public void runTask() throws CommandFailedException {
                super.runTask();
                // An HEvent with id 1008 is fired when the task starts and one with id 1009 in
                // endTask, so the assignment is bracketed by a start and an end event.
                m_systemTab.getProject().fireEvent(new HEvent(1008, this));
                List<Pair<RSBAddrSpace, RSBAddrBlock>> addrBlockList = new ArrayList<Pair<RSBAddrSpace, RSBAddrBlock>>();
                for (RSBAddrPath path : addrPaths) {
                    // A path in a group gets one pair for each of its group's address spaces;
                    // otherwise it gets a single pair with its master address space. For example,
                    // a grouped path with two spaces yields two pairs sharing one slave segment.
                    List<RSBAddrSpace> addrSpaces = AddressGroupPathUtils.getAddrSpacesForGroupPaths(m_systemTab.getSystem(), path);
                    if (!CollectionUtils.isEmpty(addrSpaces)) {
                        for (RSBAddrSpace addrSpace : addrSpaces) {
                            addrBlockList.add(new Pair(addrSpace, path.getSlaveSegment()));
                        }
                    } else {
                        addrBlockList.add(new Pair(path.getMasterAddrSpace(), path.getSlaveSegment()));
                    }
                }
                // All pairs go to one createSegments call.
                RSBCommands.createSegments(m_systemTab.getProject(), m_systemTab.getSystem(), addrBlockList, true);
            }

            @Override
            public void endTask(int state) {
                Iterator<AddressEditor> endIter = editors.iterator();
                if (endIter.hasNext()) {
                    AddressEditor editor = endIter.next();
                    editor.restoreSearch();
                }
                m_systemTab.getProject().fireEvent(new HEvent(1009, this));
            }
        };
        ProgressDialog dlg = new ProgressDialog(m_systemTab.getMainWindow(), task);
        dlg.startLongTask();
    }

    /**
     * Asks for the name of a new hierarchical cell inside the given design. It can also move the
     * selected blocks at that level into the new cell. The work runs in a long task from onOK, and
     * the new block is selected when the task finishes.
     */
    public class CreateNewHierarchyDialog extends BaseMsgDialog {

        private HTextField m_nameTF;
        private HCheckBox m_groupInstancesCB;
        private RSBSystem m_system;
        private RSBDesign m_topDesign;
        private ArrayList<RSBBlock> m_groupInstances;

        CreateNewHierarchyDialog(Component parent, RSBSystem sys, RSBDesign design) {
            super(parent, "Create Hierarchy");
            m_system = sys;
            m_topDesign = design;
            createPanels();
            // Each time the dialog gains focus, the name text is selected so typing replaces the
            // suggested name.
            WindowFocusListener listener = new WindowFocusListener() {
                @Override
                public void windowLostFocus(WindowEvent e) {

                }

                @Override
                public void windowGainedFocus(WindowEvent e) {
                    m_nameTF.selectAll();
                    m_nameTF.requestFocus();
                }
            };
            this.addWindowFocusListener(listener);
        }

        @Override
        protected String getInfoText() {
            return "Please specify name of hierarchical cell to create in " + m_topDesign.getParent().getName() + ". You can also move selected blocks to new hierarchy.";
        }

        @Override
        protected Component createActionContent() {
            GridPanel gp = new GridPanel(false, new Insets(10, 5, 10, 5));
            // The suggested name comes from the design's child-name generator with the "hier"
            // base.
            String name = m_topDesign.generateChildBlockName("hier");
            int gridy = 0;
            m_nameTF = gp.createTextField(0, gridy++, "Cell name:", name, PAResourceQtoS.SystemBuilderMenu_CELL_NAME, true, true);
            m_nameTF.requestFocus();
            Collection<Selectable> col = getSelectedBlocks();
            m_groupInstances = new ArrayList<RSBBlock>();
            if (col.size() > 0) {

                for (Selectable sel : col) {
                    RSBBlock blk = (RSBBlock) sel;
                    // A selected hierarchical block whose own design is the target design is
                    // skipped. Other selected blocks whose parent is the target design are offered
                    // for moving.
                    if ((blk instanceof RSBHierarchicalBlock) && ((RSBHierarchicalBlock) blk).getDesign().equals(m_topDesign)) {
                        continue;
                    }
                    if (m_topDesign.equals(blk.getParent())) {
                        m_groupInstances.add(blk);
                    }
                }
            }
            final Selectable activeSel = m_projTab.getSelectionMgr().getActiveSelectedObject();
            String tip = "Move selected blocks to new hierarchy";
            String msg = "Move selected blocks to new hierarchy";
            // The move checkbox starts checked only when there are blocks to move. The caption
            // names the block when there is one ("Move 'b0' selected block...") and gives the
            // count when there are more.
            boolean isChecked = m_groupInstances.size() > 0;
            if (isChecked) {
                if (m_groupInstances.size() == 1) {
                    msg = "Move '" + m_groupInstances.get(0).getName() + "' selected block to new hierarchy";
                } else {
                    msg = "Move '" + m_groupInstances.size() + "' selected blocks to new hierarchy";
                }
            }

            m_groupInstancesCB = gp.createCheckBox(0, gridy, msg, isChecked, PAResourceQtoS.SystemBuilderMenu_MOVE_SELECTED_BLOCKS_TO_NEW_HIERARCHY, isChecked, true);

            return gp;

        }

        public String getNewHierName() {
            return m_nameTF.getText();
        }

        public boolean isGroupInstances() {
            return m_groupInstancesCB.isSelected();
        }

        public ArrayList<RSBBlock> getGroupInstances() {
            return m_groupInstances;
        }

        @Override
        public void onOK() {
            // Name, block list and move flag are read before super.onOK closes the dialog, so the
            // task uses values taken from its fields at OK time.
            if (!checkName()) {
                return;
            }
            final String hierName = getNewHierName();
            final ArrayList<RSBBlock> blks = getGroupInstances();
            final boolean isGrroupCells = isGroupInstances();
            super.onOK();

            final LongTask task = new MsgLongTask(m_systemTab.getPlanAheadTab()) {
                @Override
                public String getTaskTitle() {
                    return "Create Hierarchy";
                }

                @Override
                public String getTaskInitialMessage() {
                    return "creating hierarchy";
                }

                @Override
                public void runTask() throws CommandFailedException {
                    super.runTask();
                    // Without the move option an empty cell is created under the design's parent
                    // block. With it, the listed blocks are grouped under the new name with an
                    // empty prefix.
                    if (!isGrroupCells) {
                        RSBCommands.createHierarchy(m_projTab.getProject(), m_system, m_topDesign.getParent(), hierName);
                    } else {
                        RSBCommands.groupCells(m_projTab.getProject(), m_system, blks, "", hierName);
                    }
                }

                @Override
                public void endTask(int state) {
                    super.endTask(state);
                    if (state == TaskStatus.DONE) {
                        // Only a DONE state selects the new block. Its path is the parent block's
                        // full name plus "/" plus the name, or just "/" plus the name at the root.
                        // For example, parent "/hier_0" and name "hier_1" give "/hier_0/hier_1".
                        RSBBlock blk = m_system.getBlock(((!m_topDesign.isRoot()) ? m_topDesign.getParent().getFullName() : "") + "/" + hierName);
                        if (blk != null) {
                            m_projTab.getSelectionMgr().replace(blk, this);
                        }

                    }
                }

            };

            ProgressDialog dlg = new ProgressDialog(m_mainWindow, task);
            dlg.startLongTask();

        }

        /**
         * The checks run in order: a valid string, English-language text, RSBDesign's legal-name
         * rule, alphanumeric, and no existing block of that name in the design. The first failure
         * shows its message and keeps the dialog open.
         */
        private boolean checkName() {
            String name = m_nameTF.getText();
            if (!Strings.isValid(name)) {
                final String msg = "Please enter a valid name for hierarchy cell";
                HOptionPane.showMessageDialog(this, msg, m_appName, JOptionPane.ERROR_MESSAGE);
                return false;
            }
            if (!Strings.isStringEnglishLanguage(name)) {
                ui.utils.swing.SwingUtils.issueUseASCIIMessage(this, m_appName, "for the hierarchy instance");
                return false;
            }

            String reason = RSBDesign.checkLegalName(name);
            if (reason != null && reason.length() > 0) {
                HOptionPane.showMessageDialog(this, reason, m_appName, JOptionPane.ERROR_MESSAGE);
                return false;
            }
            if (!Strings.isAlphaNumeric(name, true)) {
                final String msg = "Invalid name for hierarchy cell";
                HOptionPane.showMessageDialog(this, msg, m_appName, JOptionPane.ERROR_MESSAGE);
                return false;
            }
            if (m_topDesign.getBlock(name) != null) {
                final String msg = "A cell named '" + name + "' already exists. Please enter another name.";
                HOptionPane.showMessageDialog(this, msg, m_appName, JOptionPane.ERROR_MESSAGE);
                return false;
            }
            return true;
        }

    }

    /**
     * Asks for the name, and an optional prefix, of a cell to group the given blocks into. The
     * list must not be empty, since the info text and the default name read its first block.
     */
    public class GroupBlocksDialog extends BaseMsgDialog {

        private HTextField m_nameTF;
        private HTextField m_prefixTF;
        private ArrayList<RSBBlock> m_groupCells;

        public GroupBlocksDialog(Component parent, ArrayList<RSBBlock> arr) {
            super(parent, "Group Cells");
            m_groupCells = arr;
            createPanels();
            getContentPane().setPreferredSize(ui.utils.swing.SwingUtils.scaleSize(400, 200));
        }

        @Override
        protected String getInfoText() {
            // One block is named in the text; more than one is given as a count, such as "move 3
            // cells."
            String msg = "Please specify name of hierarchical cell to move ";
            if (m_groupCells.size() > 1) {
                msg += m_groupCells.size() + " cells.";
            } else {
                msg += "'" + m_groupCells.get(0).getName() + "' instance.";
            }
            return msg;
        }

        @Override
        protected Component createActionContent() {
            GridPanel gp = new GridPanel(false, new Insets(10, 5, 10, 5));
            // The default name is generated in the first block's parent design, where the new cell
            // will be created.
            String name = ((RSBBlock) m_groupCells.iterator().next()).getParent().generateChildBlockName("hier");
            m_nameTF = gp.createTextField(0, 0, "Cell name:", name, PAResourceQtoS.SystemBuilderMenu_CELL_NAME, true, true);
            m_prefixTF = gp.createTextField(0, 1, "Prefix:", "", PAResourceQtoS.SystemBuilderMenu_PREFIX, true, true);
            // Enter in the name field submits the dialog through onOK, with the same validation as
            // the OK button.
            m_nameTF.addKeyListener(new KeyListener() {
                @Override
                public void keyTyped(KeyEvent e) {
                }

                @Override
                public void keyPressed(KeyEvent e) {
                    if (SwingUtils.isEnterKeyEvent(e)) {
                        onOK();
                    }
                }

                @Override
                public void keyReleased(KeyEvent e) {
                }

            });

            return gp;
        }

        /**
         * Overrides the component name so getName returns the typed cell name instead of the
         * component's own name.
         */
        @Override
        public String getName() {
            return m_nameTF.getText();
        }

        /**
         * After validation and closing, grouping runs directly rather than in a long task, and the
         * new block is then looked up by name in the first block's parent. The cast assumes the
         * block found is hierarchical.
         */
        @Override
        public void onOK() {
            if (!checkName()) {
                return;
            }
            super.onOK();
            RSBDesign topDesign = ((RSBBlock) m_groupCells.iterator().next()).getParent();
            RSBCommands.groupCells(m_projTab.getProject(), m_projTab.getDesign().getSystem(), m_groupCells, m_prefixTF.getText(), m_nameTF.getText());
            m_newHierBlock = (RSBHierarchicalBlock) topDesign.getBlock(m_nameTF.getText());
        }

        /**
         * Applies the name checks without the legal-name and uniqueness tests. The prefix is
         * optional and is checked only when non-empty, against the same string rules as the name.
         */
        private boolean checkName() {
            String name = m_nameTF.getText();
            if (!Strings.isValid(name)) {
                final String msg = "Please enter a valid name for hierarchy cell";
                HOptionPane.showMessageDialog(this, msg, m_appName, JOptionPane.ERROR_MESSAGE);
                return false;
            }
            if (!Strings.isStringEnglishLanguage(name)) {
                ui.utils.swing.SwingUtils.issueUseASCIIMessage(this, m_appName, "for the hierarchy instance");
                return false;
            }

            if (!Strings.isAlphaNumeric(name, true)) {
                final String msg = "Invalid name for hierarchy cell";
                HOptionPane.showMessageDialog(this, msg, m_appName, JOptionPane.ERROR_MESSAGE);
                return false;
            }

            name = m_prefixTF.getText();
            if (name.length() > 0) {
                if (!Strings.isValid(name)) {
                    final String msg = "Please enter a valid prefix";
                    HOptionPane.showMessageDialog(this, msg, m_appName, JOptionPane.ERROR_MESSAGE);
                    return false;
                }
                if (!Strings.isStringEnglishLanguage(name)) {
                    SwingUtils.issueUseASCIIMessage(this, m_appName, "for the hierarchy instance");
                    return false;
                }
                if (!Strings.isAlphaNumeric(name, true)) {
                    final String msg = "Invalid prefix";
                    HOptionPane.showMessageDialog(this, msg, m_appName, JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }
            return true;
        }

    }

    /**
     * Lets the user pick one variant source of a hierarchical block as the boundary reference, and
     * shows the other variants that will be updated.
     */
    public class BdcSyncBoundariesDialog extends BaseMsgDialog {

        private static final String TITLE = "Update Boundary";

        private HComboBox m_fromSource;
        private ArrayList<String> m_variants;
        private String m_activeVariant;
        private DefaultListModel m_remainingSourcesList;

        public BdcSyncBoundariesDialog(Component parent, RSBHierarchicalBlock hierBlock) {
            super(parent, TITLE);
            m_variants = hierBlock.getAllVariants();
            m_activeVariant = hierBlock.getActiveVariantSourceBd();
            init();
        }

        @Override
        protected String getInfoText() {
            return "Select a source to update the boundary of remaining sources.";
        }

        @Override
        protected Component createActionContent() {
            JPanel panel = getJPanel();
            int gridy = 0;
            GridPanel gp = getGridPanel();

            final String txt = "Update boundary from source ";
            gp.createLabel(0, gridy, txt);
            m_fromSource = new HComboBox("Sources", m_variants.toArray(), PAResourceQtoS.SystemBuilderMenu_SOURCES);
            gp.addComponent(1, gridy++, m_fromSource, false);
            // The combo starts on the block's active variant when that variant is in the list,
            // otherwise on the first entry.
            if (m_variants.contains(m_activeVariant)) {
                m_fromSource.setSelectedItem(m_activeVariant);
            } else {
                m_fromSource.setSelectedIndex(0);
            }
            m_fromSource.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    updateSourcesList();
                }
            });

            HPanel contentPane = getBorderedHPanel("Remaining Sources");
            m_remainingSourcesList = new DefaultListModel();
            final String tip = "Remaining Sources";
            HList list = new HList(PAResourceQtoS.SystemBuilderMenu_REMAINING_SOURCES);
            list.setModel(m_remainingSourcesList);
            // The list is filled once here; the combo listener refills it on every later change.
            updateSourcesList();
            contentPane.add(new HScrollPane(list));
            gp.addComponent(0, gridy++, contentPane, true);

            panel.add(gp, BorderLayout.CENTER);
            return panel;
        }

        /**
         * Lists every variant except the selected one, compared ignoring case. For example,
         * variants a.bd, b.bd and c.bd with B.BD selected leave a.bd and c.bd.
         */
        private void updateSourcesList() {
            ArrayList<String> remainingSources = new ArrayList<String>();
            for (String variant : m_variants) {
                if (!m_fromSource.getSelectedValue().equalsIgnoreCase(variant)) {
                    remainingSources.add(variant);
                }
            }
            m_remainingSourcesList.removeAllElements();
            m_remainingSourcesList.addAll(remainingSources);
        }

        public String getSelectedSource() {
            return m_fromSource.getSelectedValue();
        }

    }

    /**
     * Shows resource estimates for the component names of the plain blocks passed in; other
     * selectables are ignored.
     */
    public class ResourcesEstimationDialog extends BaseMsgDialog {
        private ResourcesEstimationView m_view;
        private List<String> m_blocks = new ArrayList<String>();

        public ResourcesEstimationDialog(Collection<Selectable> selectables) {
            super(m_systemTab.getWorkspace(), "Resources Estimation", BaseDialog.OptionType.OK_OPTION);
            for (Selectable s : selectables) {
                if (s instanceof RSBBlock) {
                    m_blocks.add(((RSBBlock) s).getComponentName());
                }
            }
            init();
            setPreferredSize(SwingUtils.scaleSize(700, 500));
        }

        @Override
        protected String getInfoText() {
            return "Resources estimation for selected blocks";
        }

        @Override
        protected Component createActionContent() {
            // The view's data source is replaced so it clears its per-block results and asks
            // Project for data on just these block names.
            m_view = new ResourcesEstimationView(m_systemTab) {
                @Override
                protected String getIpResourceData() {
                    m_blocksResEst.clear();
                    return Project.getResourceDataUsed(ResourcesEstimationDialog.this.m_blocks, m_blocksResEst);
                }
            };
            // A block is excluded only when its IP instance is found, has a versioned identifier,
            // and that identifier's name is not in the supported list. Blocks with no instance
            // found stay included.
            if (m_projTab.getProject() != null && m_projTab.getProject().getIPMgr() != null) {
                List<String> supportedIps = Project.getResEstSupportedIPs();
                List<String> excludedIPs = new ArrayList<String>();
                IPMgr ipMgr = m_projTab.getProject().getIPMgr();
                for (String ip : m_blocks) {
                    IPInst ipInst = ipMgr.findIPInstByName(ip);
                    if (ipInst != null && ipInst.getVersionedIdentifier() != null) {
                        String ipName = ipInst.getVersionedIdentifier().getName();
                        if (!supportedIps.contains(ipName)) {
                            excludedIPs.add(ip);
                        }
                    }
                }
                m_view.setExcludedIPs(excludedIPs);
            }
            m_view.setPreferredSize(SwingUtils.scaleSize(500, 300));
            m_view.update();
            return new HScrollPane(m_view);
        }

        @Override
        public void onOK() {
            // The view is cleaned up before the dialog closes.
            m_view.cleanup();
            super.onOK();
        }
    }

    public HJideMenu getLockAddrPathMenuItem() {
        HJideMenu parentMenu = new HJideMenu("Lock", (HResource) null);
        // One item per lock type, each locking the selected paths with that type. The whole
        // submenu follows enableMenuItemOnAddrPath.
        for (String s : RSBAddrSegment.getAllLockTypes()) {
            HMenuItem hMenuItem = new HMenuItem(s, (HResource) null);
            hMenuItem.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    lockAddrPaths(s);
                }
            });
            parentMenu.add(hMenuItem);
        }
        parentMenu.setEnabled(enableMenuItemOnAddrPath());
        return parentMenu;
    }

    public HMenuItem getUnLockAllAddrPathMenuItem() {
        HMenuItem item = new HMenuItem("Unlock All", PAResourceQtoS.SystemBuilderMenu_UNLOCK_ALL);
        item.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                unlockAllAddrPaths();
            }
        });
        // Shares the Lock submenu's enable rule, although the action unlocks paths across the
        // whole system.
        item.setEnabled(enableMenuItemOnAddrPath());
        return item;
    }

    /**
     * Only valid, assigned selected paths count. A grouped path contributes all its group's
     * segments, and any other path contributes its master segment. Everything goes to one long
     * task with SET_LOCK and the given type.
     */
    public void lockAddrPaths(String lockType) {
        Collection<Selectable> selectables = m_systemTab.getSelectionMgr().findObjects(PASelectableType.RSB_ADDR_PATH);
        List<RSBAddrSegment> validAddrSegments = new ArrayList<RSBAddrSegment>();
        if (!selectables.isEmpty()) {
            Iterator<Selectable> iter = selectables.iterator();
            while (iter.hasNext()) {
                RSBAddrPath rsbAddrPath = (RSBAddrPath) iter.next();
                if (rsbAddrPath.isValid() && rsbAddrPath.isAssigned()) {
                    List<RSBAddrSegment> segments = ui.views.systembuilder.grouppaths.AddressGroupPathUtils.getAddrSegmentsForGroupPaths(m_systemTab.getSystem(), rsbAddrPath);
                    if (!CollectionUtils.isEmpty(segments)) {
                        validAddrSegments.addAll(segments);
                    } else {
                        validAddrSegments.add(rsbAddrPath.getMasterSegment());
                    }
                }
            }
        }
        if (!validAddrSegments.isEmpty()) {
            AddressGroupPathUtils.executeLongTask(m_projTab.getProject(), m_systemTab.getSystem(), validAddrSegments, lockType, AddressEditorActionType.SET_LOCK);
        }
    }

    public void unlockAllAddrPaths() {
        RSBSystem system = m_systemTab.getSystem();
        List<RSBAddrSegment> validAddrSegments = new ArrayList<RSBAddrSegment>();
        List<RSBAddrPath> addrPaths = new ArrayList<RSBAddrPath>();
        if (system != null) {
            // Scans every address network of the system, not just the selection, so Unlock All
            // clears locks on paths that are not selected.
            List<RSBAddrNetwork> addrNetworks = system.getAddrNetworkMgr().getAddrNetworks(false);
            if (addrNetworks != null && !addrNetworks.isEmpty()) {
                for (RSBAddrNetwork rsbAddrNetwork : addrNetworks) {
                    addrPaths.addAll(rsbAddrNetwork.getNetworkPaths());
                }
            }
        }
        for (RSBAddrPath addrPath : addrPaths) {
            if (addrPath.getMasterSegment() != null) {
                // A master segment is collected when its lock type is not "none" (ignoring case)
                // and its path is valid and assigned; all collected segments are set back to
                // "none" in one task.
                if (!"none".equalsIgnoreCase(addrPath.getMasterSegment().getLockType()) && addrPath.isValid() && addrPath.isAssigned()) {
                    validAddrSegments.add(addrPath.getMasterSegment());
                }
            }
        }
        if (!validAddrSegments.isEmpty()) {
            AddressGroupPathUtils.executeLongTask(m_projTab.getProject(), m_systemTab.getSystem(), validAddrSegments, "none", AddressEditorActionType.SET_UNLOCK);
        }
    }

    /**
     * Returns false as soon as a selected path is excluded or unassigned. With no paths selected
     * it returns true, so Lock and Unlock All stay enabled.
     */
    public boolean enableMenuItemOnAddrPath() {
        Collection<Selectable> selectables = m_systemTab.getSelectionMgr().findObjects(PASelectableType.RSB_ADDR_PATH);
        if (!selectables.isEmpty()) {
            Iterator<Selectable> iter = selectables.iterator();
            while (iter.hasNext()) {
                RSBAddrPath rsbAddrPath = (RSBAddrPath) iter.next();
                if (rsbAddrPath.isExcluded() || !rsbAddrPath.isAssigned()) {
                    return false;
                }
            }
        }
        return true;
    }
}
