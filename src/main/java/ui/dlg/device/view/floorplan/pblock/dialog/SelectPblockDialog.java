/*
 * Shows the floorplan's pblock hierarchy as a tree and lets the user pick one or several pblocks
 * from it. The constructors store the options, build the dialog through the parent's init, then
 * fill the tree from the root pblock and pre-select any pblocks passed in. The tree's selection
 * listener rebuilds the selected list on every change, leaving out the root pblock unless it is
 * allowed. It then pushes those pblocks and their rectangles to the shared selection manager and
 * enables or disables OK. getPblock and getPblocks read the fields that this listener,
 * selectPblock and onCancel maintain.
 */
package ui.dlg.device.view.floorplan.pblock.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import ui.data.Floorplan;
import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.device.view.floorplan.pblock.Pblock;
import ui.data.device.view.floorplan.pblock.PblockRect;
import ui.dlg.common.SelectDialog;
import ui.resource.PAResourceQtoS;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.border.HTitledBorder;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.scroll.HScrollPane;
import ui.utils.swing.tree.HTree;
import ui.utils.swing.tree.HTreeUtils;
import ui.views.ProjectTab;

/**
 * Dialog to select a Pblock from the Pblock hierarchy.
 */
public class SelectPblockDialog extends SelectDialog {
    private static final String TITLE = "Select Pblock";

    private JPanel             m_treePanel;
    private DefaultMutableTreeNode m_topNode;
    private HTree              m_tree;
    
    /**
     * Holds the last pblock accepted by the selection listener or set by selectPblock; onCancel
     * resets it to null, and getPblock returns it.
     */
    private Pblock             m_selectedPblock;
    /**
     * Rebuilt from the tree's selection paths on every selection change; getPblocks hands out this
     * same list object.
     */
    private ArrayList          m_selectedPblocks = new ArrayList();

    private DefaultTreeModel   m_treeModel;

    private Floorplan               m_floorplan; // Project floorplan
    
    private boolean            m_multiSelect;
    /**
     * When false, the root pblock is left out of the selection, keeps OK disabled when it is the
     * only choice, and is drawn unselected.
     */
    private boolean            m_allowRoot;
    private String             m_label;
    private ProjectTab         m_projTab;

    public SelectPblockDialog(ProjectTab projTab,
	                          Dialog    parent, 
                              Floorplan floorplan,
                              Collection<Pblock> pblocks,
                              String    label,
                              boolean   multiSelect, 
                              boolean   allowRoot) {
        super(parent, TITLE, floorplan.getSelectionMgr());

        init(projTab, floorplan, pblocks, label, multiSelect, allowRoot);
    }

    public SelectPblockDialog(ProjectTab projTab,
                              Component parent, 
                              Floorplan floorplan,
                              Collection<Pblock> pblocks,
                              String    label,
                              boolean   multiSelect, 
                              boolean   allowRoot) {
        super(parent, TITLE, floorplan.getSelectionMgr());

        init(projTab, floorplan, pblocks, label, multiSelect, allowRoot);
    }

    protected void init(ProjectTab projTab,
                        Floorplan floorplan, 
                        Collection<Pblock> pblocks, 
                        String label, 
                        boolean multiSelect, 
                        boolean allowRoot) {

        m_floorplan   = floorplan;
        m_multiSelect = multiSelect;
        m_allowRoot   = allowRoot;
        m_label       = label;
        m_projTab     = projTab;

        // initTree uses m_tree and m_topNode, which only createTreePanel assigns, so the parent
        // init must have built the content before initTree runs.
        super.init();

        initTree();

        // A null collection or null elements are skipped. Each match adds a selection path, which
        // fires the selection listener. In single-selection mode each added path replaces the
        // previous one, so only the last match stays selected.
        if(pblocks != null) {
            Iterator it = pblocks.iterator();
            while(it.hasNext()) {
            	Pblock pblock = (Pblock) it.next();
                if(pblock != null) {
                    selectPblock(pblock);
                }
            }
        }

        setSize(new Dimension(300, 400));
    }

    private void selectPblock(Pblock pblock) {
        // The breadth-first walk includes the top node itself, so the root pblock can be matched
        // too; the search stops at the first node equal to the pblock.
        Enumeration children = m_topNode.breadthFirstEnumeration();
        while(children.hasMoreElements()) {
            DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) children.nextElement();
            Selectable object = (Selectable) treeNode.getUserObject();

            if(object.getObjectType() == RDISelectableType.PBLOCK &&
               pblock.equals(object)) {

                TreePath tp = new TreePath(treeNode.getPath());
                m_tree.addSelectionPath(tp);

                // This runs after addSelectionPath, so it overwrites the value the selection
                // listener has just computed.
                m_selectedPblock = pblock;

                return;
            } 
        }
    }

    protected String getInfoText() {
    	return "Select pblock from the list.";
    }

    protected Component createActionContent() {
        createTreePanel();
        
        // Scale preferred size
        m_treePanel.setPreferredSize(SwingUtils.scaleSize(250, 350));
        
        return m_treePanel;
    }

    private void createTreePanel() {
        m_treePanel = new HPanel(new BorderLayout());

        // The top node holds the root pblock itself; initTree adds its descendants later.
        m_topNode = new DefaultMutableTreeNode(m_floorplan.getRootPblock(), true);
        // Because the model asks allowsChildren, a node counts as a leaf when its flag is false,
        // not merely when it is empty.
        m_treeModel = new DefaultTreeModel(m_topNode, true);

        String tip = "Select Pblock Dialog Tree";
        m_tree = new HTree(m_treeModel, PAResourceQtoS.SelectPblockDialog_SELECT_PBLOCK_DIALOG_TREE);
        m_tree.setCellRenderer(new TreeRenderer());

        TreeSelectionModel tsm = m_tree.getSelectionModel();
        tsm.addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
            	// Both fields are cleared first so they reflect only the current selection,
            	// including when it becomes empty.
            	m_selectedPblock = null;
                m_selectedPblocks.clear();

                TreePath paths[] = m_tree.getSelectionModel().getSelectionPaths();
                // No paths are returned when the selection is empty
                if(paths != null) {
                    for(int i = 0; i < paths.length; i++) {
                        TreePath  path = paths[i];

                        DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) path.getLastPathComponent();
                        Object                 object   = treeNode.getUserObject();
                        if (object instanceof Pblock) {
                        	Pblock pblock = (Pblock) object;
                            // With several paths, m_selectedPblock ends up as the last accepted
                            // pblock in path order. A selected root that is not allowed is dropped
                            // from both fields.
                            if(m_allowRoot || pblock != m_floorplan.getRootPblock()) {
                                m_selectedPblocks.add(pblock);
                            	m_selectedPblock = pblock;
                            }
                        }
                    }
                }

                updateSelection();
                updateButtons();
            }
        });

        JScrollPane scroll = new HScrollPane(m_tree);
        scroll.getViewport().setBackground(m_tree.getBackground());
        m_treePanel.add(scroll);

        if(m_label != null) {
            m_treePanel.setBorder(new HTitledBorder(m_label));
        }
    }

    private void initTree() {
        // Clearing first keeps a repeated call from adding the hierarchy twice.
        m_topNode.removeAllChildren();

        TreeSelectionModel tsm = m_tree.getSelectionModel();
        if(m_multiSelect) {
            tsm.setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
        } else {
            tsm.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        }

        m_selectedPblock = null;
        m_selectedPblocks.clear();

        createTree(m_floorplan.getRootPblock(), m_topNode);

        // Only nodes holding a pblock that has children are expanded, so the whole hierarchy opens
        // fully.
        m_tree.expandAll(new HTreeUtils.ExpandableCheck() {
            public boolean canExpand(DefaultMutableTreeNode node) {
                Selectable s = (Selectable) node.getUserObject();

                if(s.getObjectType() != RDISelectableType.PBLOCK) {
                    return false;
                }

                Pblock pb = (Pblock) s;
                return pb.getChildCount() > 0;
            }
        });
    }

    /**
     * Builds the subtree depth-first in the order of the sorted iterator. Each node stores the
     * floorplan's own instance returned by findPblock. A child the floorplan cannot find is
     * skipped along with its whole subtree. The model refresh and the button update run at the end
     * of every recursive call. For example, a root with three leaf children triggers them four
     * times.
     */
    public void createTree(Pblock pblock, DefaultMutableTreeNode node) {
    	Iterator pblockIter = pblock.createSortedPblockIter();
        while(pblockIter.hasNext()) {
        	Pblock child = (Pblock) pblockIter.next();

            /* Make sure the child pblocks are in the project pblock list */
            Pblock pb = m_floorplan.findPblock(child);
            if(pb == null) {
                continue;
            }

            // A pblock with no children gets a node that disallows children, so it renders as a
            // leaf.
            boolean                allowsChildren = pb.getChildCount() > 0;
            DefaultMutableTreeNode childNode      = new DefaultMutableTreeNode(pb, allowsChildren);
            node.add(childNode);

            /* Recursively create additional levels of the tree */
            createTree(pb, childNode);
        }

        m_treeModel.nodeStructureChanged(m_topNode);
        updateButtons();
    }

    private void updateSelection() {
        // Construct list of selected objects to pass to updateSelection
        ArrayList selectList = new ArrayList(m_selectedPblocks);

        // Add the pblock's rectangles.
    	Iterator it = m_selectedPblocks.iterator();
        while(it.hasNext()) {
        	Pblock pb = (Pblock) it.next();
        	Iterator<PblockRect> rIt = pb.createRectIter();
            while(rIt.hasNext()) {
                selectList.add(rIt.next());
            }
        }

        // Calls the parent's list overload, which passes the combined pblocks and rectangles on to
        // the selection manager.
        updateSelection(selectList);
    }

    private void updateButtons() {
        int     num = m_selectedPblocks.size();
        boolean enable;

        // No selection disables OK. A single pblock enables it unless it is the root and the root
        // is not allowed. Two or more always enable it.
        switch(num) {
            case 0:
                enable = false;
                break;
            case 1:
                enable        = m_allowRoot || m_selectedPblock != m_floorplan.getRootPblock();
                break;
            default: 
                enable        = true;
                break;
        }

        m_okButton.setEnabled(enable);
    }

    /*****************************************************************************
     * Operations
     *****************************************************************************/
    
    /**
     * Cancel the action. Override default handling to clear data.
     */
    public void onCancel() {
        super.onCancel();
        // Only the single pblock is cleared; getPblocks still returns whatever the last selection
        // put in the list.
        m_selectedPblock  = null;
    }

    /**
     * Accept the action.
     */
    public void onOK() {
        super.onOK();
    }

    /*****************************************************************************
     * Data access methods
     *****************************************************************************/

    /**
     * Get the selected Pblock.
     * @return Pblock that was selected or null if action was cancelled.
     */
    public Pblock getPblock() {
        return m_selectedPblock;
    }

    /**
     * Get the list of selected Pblocks.
     * @return ArrayList of selected Pblocks.
     * 
     * @category Data_Access
     */
    public Collection<Pblock> getPblocks() {
        // This is the live list, so a later selection change in this dialog alters what the caller
        // holds.
        return m_selectedPblocks;
    }

    /*****************************************************************************
     * Subclasses
     *****************************************************************************/

    //The renderer used to determine an item's icon and text.
    class TreeRenderer extends HTreeUtils.CellRenderer {
        
        /**
         * Draws each node with the project's icon for its object. The root is forced to look
         * unselected when it may not be chosen.
         */
        public Component getTreeCellRendererComponent(
                JTree tree,
                Object value,
                boolean sel,
                boolean expanded,
                boolean leaf,
                int row,
                boolean hasFocus) {

            DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;

            Selectable s = (Selectable) node.getUserObject();

            // Do not show the root pblock as selected unless allowed
            if(!m_allowRoot && s.equals(m_floorplan.getRootPblock())) {
                sel = false;
            }

            super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);

            // The default icon from the superclass call is replaced with the one the project tab
            // supplies for this object.
            Icon      icon = m_projTab.getIconForObject(s, false);
            setIcon(icon);

            return this;
        }
    }
}
