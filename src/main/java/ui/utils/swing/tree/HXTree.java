/*
 * Extends a SwingX tree with a quick filter field that wraps each non-null model passed to
 * setModel in a filterable display model, and with recording of user actions through HSTRUtils and
 * HRobotUtils. Expanded nodes are saved as arrays of node names and restored by matching names, so
 * the expansion can survive filtering, search and model changes that swap node objects. Level-wise
 * expand and collapse helpers walk DefaultMutableTreeNode children from the root. Mouse, key and
 * expansion events fill a small set of fields that getRobotCommand turns into one command and then
 * clears; initSTRComponentListener adds the mouse and key listeners and stores the runnable that
 * expansion recording also uses.
 */
package ui.utils.swing.tree;

import com.jidesoft.filter.Filter;
import com.jidesoft.tree.FilterableTreeModel;
import com.jidesoft.tree.QuickTreeFilterField;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.jdesktop.swingx.JXTree;

import ui.data.Selectable;
import ui.dlg.common.Filterable;
import ui.frmwork.resource.HResource;
import ui.frmwork.resource.iResourceComponent;
import ui.frmwork.str.HSTRUtils;
import ui.frmwork.str.iSTRComponent;
import ui.frmwork.str.robot.HRobotUtils;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.lnf.HLookAndFeelUtils;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.color.HColorUtils;
import ui.utils.swing.tree.animation.HAnimatedTreeUI;

public class HXTree extends JXTree implements iResourceComponent, iSTRComponent, TreeExpansionListener,
        Filterable<QuickTreeFilterField, TreeModel> {

    /**
     * Created on first use by getFilterField; it has no initializer, so a field created while the
     * superclass constructor calls setModel is kept rather than reset.
     */
    private HQuickTreeFilterField m_filterField;
    /**
     * Each entry is one expanded path given as the toString of every node from the root down;
     * restoreExpandedState reuses it until the next save.
     */
    private List<String[]> m_expandedState = new ArrayList<>();
    private boolean m_isSearchable = true;
    private HResource m_resource;
    /**
     * Event of the last recorded mouse action on a row, read by getRobotCommand and cleared with
     * the other recording fields by _clearSTRVariables.
     */
    private MouseEvent m_lastStrMouseEvent;
    /**
     * Set by handleExpandControlClick after a mouse-driven expansion; when non-null it takes
     * priority over every other recorded action in getRobotCommand.
     */
    private TreePath m_lastStrTreePathExpanded;
    private TreePath m_lastStrTreePathCollapsed;
    private KeyEvent m_lastStrKeyEvent;
    /**
     * Last event seen by processEvent; _clearSTRVariables leaves it alone and only the expansion
     * listeners reset it, so treeExpanded and treeCollapsed can tell whether a mouse press caused
     * the change.
     */
    private AWTEvent m_lastStrEvent;
    private boolean m_isDragMode;
    /**
     * The runnable passed to initSTRComponentListener, reused by handleExpandControlClick when it
     * records expansions.
     */
    public Runnable m_strRunnable;

    public HXTree(HResource resource) {

        super();
        _init(resource);
    }

    /**
     * The resource sets the name from its enum name first; the setName call then replaces it with
     * the given name.
     */
    public HXTree(String name, HResource resource) {

        this(resource);
        setName(name);
    }

    public HXTree(String name, TreeModel model, HResource resource) {

        this(model, resource);
        setName(name);
    }

    /**
     * The superclass constructor reaches the overridden setModel, so the given model is already
     * wrapped in the filter field's display model when this returns.
     */
    public HXTree(TreeModel model, HResource resource) {

        super(model);
        _init(resource);
    }

    /**
     * When HSystem.upgradeLookAndFeel() returns true the background follows the parent through
     * HColorUtils; otherwise the normal tree background is used. The foreground and selection
     * foreground below follow the same switch.
     */
    @Override
    public Color getBackground() {

        return HSystem.upgradeLookAndFeel() ? HColorUtils.getParentBasedPanelBackground(this) : super.getBackground();
    }

    @Override
    public Color getForeground() {

        return HSystem.upgradeLookAndFeel() ? HColorUtils.getLabelForeground() : super.getForeground();
    }

    @Override
    public Color getSelectionForeground() {

        if (HSystem.upgradeLookAndFeel()) {

            return HColorUtils.getLabelForeground();
        }
        
        return super.getSelectionForeground();
    }

    /**
     * Lazily creates the field through createFilterField, so subclasses can supply their own;
     * every filter method goes through here.
     */
    @Override
    public HQuickTreeFilterField getFilterField() {

        if (m_filterField == null) {

            m_filterField = createFilterField();
        }
        return m_filterField;
    }

    /**
     * Filters go to the display model and are silently dropped while the field has none.
     */
    @Override
    public void addFilter(Filter filter) {

        if (getFilterField().getDisplayTreeModel() != null) {

            getFilterField().getDisplayTreeModel().addFilter(filter);
        }
    }
    @Override
    public void removeFilter(Filter filter) {

        if (getFilterField().getDisplayTreeModel() != null) {

            getFilterField().getDisplayTreeModel().removeFilter(filter);
        }
    }

    @Override
    public void clearFilters() {

        if (getFilterField().getDisplayTreeModel() != null) {

            getFilterField().getDisplayTreeModel().clearFilters();
        }
    }

    /**
     * Replaces any earlier snapshot; taking one with nothing expanded stores an empty list, which
     * restore then ignores.
     */
    public void saveExpandedState() {

        m_expandedState = getExpandedState();
    }

    /**
     * An empty snapshot leaves the tree as it is instead of collapsing everything.
     */
    public void restoreExpandedState() {

        if (m_expandedState.isEmpty() == false) {

            setExpandedState(m_expandedState);
        }
    }

    public void addAnimatedTreeUI() {
        
        setUI(new HAnimatedTreeUI());
    }

    public void setSearchable(boolean isSearchable) {

        m_isSearchable = isSearchable;
    }

    /**
     * Suppresses the find action when searching is turned off through setSearchable.
     */
    @Override
    protected void doFind() {

        if (m_isSearchable) {

            super.doFind();
        }
    }

    /**
     * Registering itself as expansion listener is what lets treeExpanded and treeCollapsed record
     * mouse-driven changes; setResource may also name the tree from the resource.
     */
    private void _init(HResource resource) {
        // Register for tree expanded event
        addTreeExpansionListener(this);
        setResource(resource);
        setRowHeight(HLookAndFeelUtils.getTreeRowHeight());
        HSTRUtils.registerComponent(this);
    }

    /**
     * The root and every node on a saved path must be DefaultMutableTreeNode, or the casts fail.
     */
    private void setExpandedState(List<String[]> expandedState) {

        // Expand all the nodes that were expanded before.
        DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) getModel().getRoot();

        if (expandedState != null)
        {
            // Collapses first so only the saved paths end up expanded; a saved path whose names no
            // longer resolve is skipped.
            collapseAll();
            for (String[] strPath : expandedState)
            {
                TreePath nodePath = getTreePathFromNames(rootNode, strPath);
                if (nodePath != null)
                {
                    expandPath(nodePath);
                }
            }
        }
    }

    /**
     * A null model yields an empty list; getExpandedDescendants returns null when the root path
     * itself is not expanded, which the loop also treats as nothing expanded.
     */
    public List<String[]> getExpandedState() {

        ArrayList<String[]> expandedNodes = new ArrayList<>();

        if (getModel() == null) {

            return expandedNodes;
        }

        // Make path to the top node.
        DefaultMutableTreeNode topNode = (DefaultMutableTreeNode) getModel().getRoot();
        TreeNode[] nodes = topNode.getPath();
        TreePath topPath = new TreePath(nodes);

        // Get expanded tree nodes below the top node.
        Enumeration<TreePath> expNodesEnum = getExpandedDescendants(topPath);
        while (expNodesEnum != null && expNodesEnum.hasMoreElements())
        {
            TreePath nodePath = expNodesEnum.nextElement();
            String[] strPath = treePathToStringPath(nodePath);
            expandedNodes.add(strPath);
        }
        return expandedNodes;
    }

    /**
     * Converts each node with toString, so two siblings with the same text produce identical
     * arrays and cannot be told apart on restore.
     */
    public String[] treePathToStringPath(TreePath nodePath)
    {
        int pathCount = nodePath.getPathCount();
        String[] strPath = new String[pathCount];
        for (int element = 0; element < pathCount; element++)
        {
            Object pathElem = nodePath.getPathComponent(element);
            DefaultMutableTreeNode node = ((DefaultMutableTreeNode)pathElem);
            String nodeName = node.toString();
            strPath[element] = nodeName;
        }
        return strPath;
    }

    /**
     * Starting at the given node, each name is compared with the current node, and on a match
     * findChild moves to the child named by the next entry. Example: for {"Root","A","B"} starting
     * at Root, nodes become Root, its child A, then A's child B, and the path is returned when the
     * last name is reached. A missing child or an empty array returns null.
     */
    public TreePath getTreePathFromNames(
            DefaultMutableTreeNode node, String[] strPath)
    {
        int pathCount = strPath.length;
        TreeNode[] nodes = new TreeNode[pathCount];
        TreePath treePath = null;
        boolean found = false;
        for (int element = 0; element < pathCount && node != null; element++)
        {
            String nodeName = node.toString();
            String name = strPath[element];
            if (nodeName == null ? name == null : nodeName.equals(name))
            {
                nodes[element] = node;
                if (element == pathCount-1)
                {
                    found = true;
                    break;
                }
                node = findChild(node, strPath[element+1]);
            }
        }

        if (found)
        {
            treePath = new TreePath(nodes);
        }
        return treePath;
    }

    /**
     * Returns the first child whose toString equals the name, or null; with duplicate names the
     * earlier sibling wins.
     */
    private DefaultMutableTreeNode findChild(DefaultMutableTreeNode parent, String name)
    {
        DefaultMutableTreeNode foundNode = null;
        Enumeration children = parent.children();
        while (children.hasMoreElements())
        {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) children.nextElement();
            String nodeName = node.toString();
            if (nodeName.equals(name))
            {
                foundNode = node;
                break;
            }
        }
        return foundNode;
    }

    /**
     * Returns the model node under the point, or null when no row is there.
     */
    public Object getTreeNodeForLocation(int x, int y) {

        TreePath treePath = getPathForLocation(x, y);
        if (treePath == null) {

            return null;
        }

        return treePath.getLastPathComponent();
    }

    /**
     * With isExpandFirstKidOnly true, only the child at index 0 is expanded, fully and recursively
     * through expandNode, before the node itself; with false the whole subtree is expanded.
     */
    public void expandNode(DefaultMutableTreeNode node, boolean isExpandFirstKidOnly) {

        if (isExpandFirstKidOnly == false) {

            expandNode(node);
            return;
        }

        // Clamping the count to 1 limits the loop to index 0.
        int kidCount = node.getChildCount();

        if (kidCount > 1) {

            kidCount = 1;
        }

        for (int ii = 0; ii < kidCount; ii++) {

            DefaultMutableTreeNode kid = (DefaultMutableTreeNode) node.getChildAt(ii);
            if (kid.getAllowsChildren()) {

                // Only nodes that may have children of their own are expanded.
                expandNode(kid);
            }
        }

        TreePath path = new TreePath(node.getPath());
        if (!isExpanded(path)) {

            expandPath(path);
        }
    }

    /**
     * Expands depth-first: every descendant that allows children is expanded before its parent, so
     * the whole subtree ends up open.
     */
    public void expandNode(DefaultMutableTreeNode node) {

        int kidCount = node.getChildCount();
        
        for (int i = 0; i < kidCount; i++) {

            DefaultMutableTreeNode kid = (DefaultMutableTreeNode) node.getChildAt(i);
            if (kid.getAllowsChildren()) {
                
                // Only nodes that may have children of their own are expanded.
                expandNode(kid);
            }
        }
        
        // Expanding a child path in JTree also expands its ancestors, so this node may already be
        // open; the check avoids a second expand.
        TreePath path = new TreePath(node.getPath());
        if (!isExpanded(path)) {
            expandPath(path);
        }
    }

    /**
     * Expands only the root's direct children so their children become visible; deeper levels keep
     * their own state.
     */
    public void expandFirstLevel() {

        DefaultMutableTreeNode top = (DefaultMutableTreeNode) getModel().getRoot();
        
        for (int i = 0; i < top.getChildCount(); i++) {
            
            DefaultMutableTreeNode kid = (DefaultMutableTreeNode) top.getChildAt(i);
            TreePath path = new TreePath(kid.getPath());
            expandPath(path);
        }
    }

    /**
     * Opens one more level: finds the smallest path count among collapsed branch nodes, then
     * expands every branch node with that count. Example: with the root at count 1, if child A is
     * open and its child B (count 3) is closed while sibling C (count 2) is closed, the level is 2
     * and C is expanded, leaving B for the next call.
     */
    public void expandNext() {

        DefaultMutableTreeNode top = (DefaultMutableTreeNode) getModel().getRoot();
        // The starting value 10 caps the level: if no collapsed branch node has a count below 10,
        // only nodes with exactly 10 path elements are touched.
        int level = findHighestCollapsedNode(top, 10);
        expandLevel(top, level);
    }

    private int findHighestCollapsedNode(DefaultMutableTreeNode top, int level) {

        int eLevel = level;
        
        for (int i = 0; i < top.getChildCount(); i++) {
            
            DefaultMutableTreeNode kid = (DefaultMutableTreeNode) top.getChildAt(i);
            if (kid.isLeaf() == false) {
                
                TreePath path = new TreePath(kid.getPath());
                // A collapsed node ends the descent along its branch, since nodes below it are not
                // visible; an expanded one is searched further.
                if (isCollapsed(path)) {
                    
                    int count = path.getPathCount();
                    if (count < eLevel) {
                        
                        eLevel = count;
                    }
                } else {
                    
                    eLevel = findHighestCollapsedNode(kid, eLevel);
                }
            }
        }
        
        return eLevel;
    }

    /**
     * Walks every branch node, including those under collapsed parents, and expands the ones whose
     * path count equals level without descending below them.
     */
    private void expandLevel(DefaultMutableTreeNode top, int level) {

        for (int i = 0; i < top.getChildCount(); i++) {
            
            DefaultMutableTreeNode kid = (DefaultMutableTreeNode) top.getChildAt(i);
            if (kid.isLeaf() == false) {
                
                TreePath path = new TreePath(kid.getPath());
                if (path.getPathCount() == level) {
                    
                    expandPath(path);
                } else {
                    
                    expandLevel(kid, level);
                }
            }
        }
    }

    private void expandNext(DefaultMutableTreeNode top) {

        for (int i = 0; i < top.getChildCount(); i++) {
            
            DefaultMutableTreeNode kid = (DefaultMutableTreeNode) top.getChildAt(i);
            if (kid.isLeaf() == false) {

                TreePath path = new TreePath(kid.getPath());
                if (isExpanded(path)) {
                    // Keep expanding to see if there are any collapsed nodes underneath.
                    expandNext(kid);
                } else {
                    // Otherwise expand this node.
                    expandPath(path);
                }
            }
        }
    }

    /**
     * Closes the deepest open level: finds the largest path count among expanded branch nodes
     * reachable through open parents and collapses all expanded nodes at that count. Example: if
     * child A (count 2) and its child B (count 3) are open, B is collapsed and the next call
     * collapses A. With nothing expanded the level stays 0 and no path matches.
     */
    public void collapseNext() {

        DefaultMutableTreeNode top = (DefaultMutableTreeNode) getModel().getRoot();
        int level = findDeepestExpandedNode(top, 0);
        collapseLevel(top, level);
    }

    private int findDeepestExpandedNode(DefaultMutableTreeNode top, int level) {

        int eLevel = level;
        
        for (int i = 0; i < top.getChildCount(); i++) {
            
            DefaultMutableTreeNode kid = (DefaultMutableTreeNode) top.getChildAt(i);
            if (kid.isLeaf() == false) {
                
                TreePath path = new TreePath(kid.getPath());
                if (isExpanded(path)) {
                    
                    int count = path.getPathCount();
                    if (count > eLevel) {
                        
                        eLevel = count;
                    }
                    
                    // Recursion runs only under expanded nodes, so nodes left open inside a
                    // collapsed branch do not count.
                    eLevel = findDeepestExpandedNode(kid, eLevel);
                }
            }
        }
        
        return eLevel;
    }

    private void collapseLevel(DefaultMutableTreeNode top, int level) {

        for (int i = 0; i < top.getChildCount(); i++) {

            DefaultMutableTreeNode kid = (DefaultMutableTreeNode) top.getChildAt(i);
            if (kid.isLeaf() == false) {

                TreePath path = new TreePath(kid.getPath());
                // Non-matching nodes, including closed ones at the target count, are searched
                // further down, where no deeper count can match, so this only costs a walk.
                if (path.getPathCount() == level && isExpanded(path)) {
                    
                    collapsePath(path);
                } else {

                    collapseLevel(kid, level);
                }
            }
        }
    }

    private void collapseNext(DefaultMutableTreeNode top) {

        boolean  allLeaf = true;
        
        for (int i = 0; i < top.getChildCount(); i++) {
            
            DefaultMutableTreeNode kid = (DefaultMutableTreeNode) top.getChildAt(i);
            if (kid.isLeaf() == false) {
                
                allLeaf = false;
                TreePath path = new TreePath(kid.getPath());
                if (isExpanded(path) == false) {
                    
                    DefaultMutableTreeNode parent = (DefaultMutableTreeNode) kid.getParent();
                    if (parent.equals(getModel().getRoot()) == false) {
                        
                        collapsePath(new TreePath(parent.getPath()));
                    }
                } else {
                    
                    // keep looking for expanded nodes.
                    collapseNext(kid);
                }
            }
        }
        
        // if all children are leaves, collapse this node itself
        if (allLeaf) {
            
            collapsePath(new TreePath(top.getPath()));
        }
    }

    /**
     * Hook for subclasses to supply a different filter field; called from getFilterField when no
     * field exists yet.
     */
    protected HQuickTreeFilterField createFilterField() {

        return new HQuickTreeFilterField();
    }

    /**
     * Substitutes the filter field's display model for the given one, so getModel returns the
     * filterable wrapper and filtering applies to whatever model is set. A null model is passed
     * through unwrapped.
     */
    @Override
    public void setModel(TreeModel model) {

        if (model != null) {

            HQuickTreeFilterField filterField = getFilterField();
            if (filterField != null) {
                
                filterField.setTreeModel(model);
                model = filterField.getDisplayTreeModel();
            }
        }

        super.setModel(model);
    }

    @Override
    public void setFiltersApplied(boolean apply) {

        // Commits an active edit, or cancels it if the editor refuses, before the set of displayed
        // nodes changes under it.
        if (isEditing() && getCellEditor().stopCellEditing() == false) {
            
            getCellEditor().cancelCellEditing();
        }

        FilterableTreeModel model = getFilterField().getDisplayTreeModel();
        if (model != null) {

            // Expanded state is saved by name around the change, so nodes still shown after
            // toggling the filters are reopened.
            saveExpandedState();
            model.setFiltersApplied(apply);
            restoreExpandedState();
        }
    }

    @Override
    public Collection<Selectable> filterChildren(Selectable parentSelectable) {
        
        return null;
    }

    /**
     * Saves the expansion when the search text turns from absent to present and restores it when
     * it turns back, so searching does not lose the user's layout. Example: "" to "a" saves, "a"
     * to "ab" saves nothing, "ab" to "" restores. A value counts as present only when it is a
     * String that Strings.isValid accepts.
     */
    @Override
    public void searchTextChanged(PropertyChangeEvent evt) {
        
        boolean newValueIsValid = evt.getNewValue() instanceof String && Strings.isValid((String)evt.getNewValue());
        boolean oldValueIsValid = evt.getOldValue() instanceof String && Strings.isValid((String)evt.getOldValue());

        if (newValueIsValid != oldValueIsValid) {

            if (newValueIsValid) {

                saveExpandedState();
            } else {
                
                restoreExpandedState();
            }
        }

        // While text is present every node is expanded, so all filtered matches are visible.
        if (newValueIsValid) {

            expandAll();
        }
    }

    /**
     * Counts nodes of the display model, the root included, whose rendered text matches the
     * search; returns 0 when there is no field, model or root.
     */
    @Override
    public int getMatchCount() {

        int matchCount = 0;

        HQuickTreeFilterField filterField = getFilterField();
        FilterableTreeModel model = filterField != null ? filterField.getDisplayTreeModel() : null;

        Object root = model != null ? model.getRoot() : null;
        if (root != null) {

            matchCount = countMatchingDescendants(root);
        }

        return matchCount;
    }

    /**
     * Recursively walks the tree model counting the number of nodes that match the current filter.
     *
     * @param node the node to check for matches with the current filter.
     *
     * @return the count of the number of nodes that match the current filter.
     */
    private int countMatchingDescendants(Object node) {

        assert node != null;
        
        int matchCount = 0;

        HQuickTreeFilterField filterField = getFilterField();
        assert filterField != null;
        
        // Uses the renderer's label text, so the count follows what is displayed rather than the
        // node's toString; recursion follows the display model, so only nodes the filter keeps are
        // visited.
        final String val = filterField.convertElementToString(node);
        
        if (filterField.matches(val)) {
            
            matchCount++;
        }

        FilterableTreeModel model = filterField.getDisplayTreeModel();
        assert model != null;
        for (int i = 0; i < model.getChildCount(node); i++) {
            
            matchCount += countMatchingDescendants(model.getChild(node, i));
        }

        return matchCount;
    }

    @Override
    public HResource getResource() {

        return m_resource;
    }
    
    /**
     * Names the tree from the resource only when no valid name is set yet, so an explicit name is
     * kept.
     */
    public void setResource(HResource resource) {

        m_resource = resource;
        if (resource != null && Strings.isValid(getName()) == false) {

            setName(resource.getEnumName());
        }
    }

    /**
     * Stores the runnable for expansion recording and adds mouse and key listeners that record
     * selections, popup clicks, double clicks and key commands; the handlers clear the recording
     * fields around their work so values left from an earlier action are not mixed in.
     */
    @Override
    public void initSTRComponentListener(final Runnable r) {
        // STR
        m_strRunnable = r;
        
        addMouseListener(new MouseAdapter() {
            
                @Override
                public void mousePressed(MouseEvent e) {
                
                    _clearSTRVariables();
                    
                    if (SwingUtils.isPopupTrigger(e)) {
                
                        // Deferred to a later event-queue turn so the popup press finishes its
                        // normal processing before it is recorded.
                        SwingUtilities.invokeLater(() -> {
                    
                            _clearSTRVariables();
                            m_lastStrMouseEvent = e;
                    
                            HSTRUtils.processSTREvent(r, false);
                       
                            _clearSTRVariables();
                        });
                        return;
                    }
                    
                    // A press outside every row is not recorded.
                    TreePath treePath = getPathForLocation(e.getX(), e.getY());
                    
                    // return immediately so that we don't have to work with a null treepath.
                    if (treePath == null) {
                        
                        return;
                    }
                    
                    // Double clicks are recorded in mouseClicked.
                    if (SwingUtils.isDoubleClick(e)) {
                        
                        _clearSTRVariables();
                        return;
                    }
                    
                    // A single press on a row is recorded as a selection through processSTREvent.
                    m_lastStrMouseEvent = e;
                    HSTRUtils.processSTREvent(r, false);
                    _clearSTRVariables();
                }
                
                // Records only double clicks on a row; single presses are handled in mousePressed.
                @Override
                public void mouseClicked(MouseEvent e) {
                
                    if (!SwingUtils.isDoubleClick(e)) {
                        
                        return;
                    }
                    
                    TreePath treePath = getPathForLocation(e.getX(), e.getY());
                    // return immediately so that we don't have to work with a null treepath.
                    if (treePath == null) {
                        
                        return;
                    }
                    
                    m_lastStrMouseEvent = e;
                    HSTRUtils.processSTREvent(r, false);
                }
            });
        
        addKeyListener(new KeyAdapter() {
                
                @Override
                public void keyPressed(KeyEvent e) {
                    
                    // Only Enter, Escape and the Up and Down arrows are recorded; any other key
                    // just clears the recording fields.
                    if (!SwingUtils.isEnterKeyEvent(e) &&
                        !SwingUtils.isEscapeKeyEvent(e) &&
                        !SwingUtils.isUpOrDownKeyEvent(e)) {
                   
                    	_clearSTRVariables();
                        return;
                    }

                    _clearSTRVariables();
                        
                    HSTRUtils.processFocusOwner();
                    String cmd = null;
                    if (SwingUtils.isEnterKeyEvent(e)) {
                        
                        // Enter and Escape are turned into commands at once and logged below,
                        // without going through processSTREvent.
                        cmd = HRobotUtils.generateApplyEnterCommand(HXTree.this, true);
                    } else if (SwingUtils.isEscapeKeyEvent(e)) {
                        
                        cmd = HRobotUtils.generateApplyEscapeCommand(HXTree.this, true);
                    }
                    else {
                        // Arrow keys are recorded on a later event-queue turn, after the tree has
                        // handled the key itself, so the recording runs once the selection has
                        // moved.
                        SwingUtilities.invokeLater(() -> {
                   
                            _clearSTRVariables();
                        
                            m_lastStrKeyEvent = e;
                            HSTRUtils.processSTREvent(r, false);
                            
                            _clearSTRVariables();
                        });
                    }
                    
                    if (Strings.isValid(cmd)) {
                        
                        HSTRUtils.log(HRobotUtils.construct(cmd, null));
                        _clearSTRVariables();
                    }
                }
            });
    }

    /**
     * Picks one command by priority: an expansion, then a collapse, then a drag, otherwise a
     * selection built from the last mouse or key event. Clearing afterwards means each recorded
     * action produces one command.
     */
    @Override
    public String getRobotCommand() {
        
        String cmd;
        
        if (m_lastStrTreePathExpanded != null) {
            
            cmd = HRobotUtils.generateExpandTreeCommand(this, m_lastStrTreePathExpanded);
        }
        else if (m_lastStrTreePathCollapsed != null) {
            
            cmd = HRobotUtils.generateCollapseTreeCommand(this, m_lastStrTreePathCollapsed);
        }
        else if (m_isDragMode) {
            
            cmd = HRobotUtils.generateDragTreeCommand(this, m_lastStrMouseEvent);
        }
        else {
            
            cmd = HRobotUtils.generateSelectTreeCommand(this, m_lastStrMouseEvent, m_lastStrKeyEvent);
        }
        
        _clearSTRVariables();
        return cmd;
    }

    private void _clearSTRVariables() {
        
        m_lastStrMouseEvent = null;
        m_lastStrTreePathExpanded = null;
        m_lastStrTreePathCollapsed = null;
        m_lastStrKeyEvent = null;
        m_isDragMode = false;
    }

    /**
     * Every event is stored before dispatch, so expansion listeners fired while a mouse press is
     * processed can see that press.
     */
    @Override
    public void processEvent(AWTEvent e) {
        
        m_lastStrEvent = e;
        if (!(e instanceof KeyEvent ke)) {
            super.processEvent(e);
            return;
        }
        if (SwingUtils.isControlDown(ke) && ke.getKeyCode() == KeyEvent.VK_A) {
            // Record Ctrl+A as a type-control-key command.
            HSTRUtils.processFocusOwner();
            // KeyEvent.VK_A equals 'A', so the command receives 'a'.
            String cmd = HRobotUtils.generateTypeControlKeyCommand(this, Character.toLowerCase((char)ke.getKeyCode()));
            if (Strings.isValid(cmd)) {
                
                HSTRUtils.log(HRobotUtils.construct(cmd, null));
            }
        }
        super.processEvent(e);
    }

    /**
     * Only expansions caused by a mouse press, such as a click on the expand handle, are recorded;
     * programmatic expansion is ignored.
     */
    @Override
    public void treeExpanded(TreeExpansionEvent e) {
        
        // Record expansions triggered by a mouse press.
        if (m_lastStrEvent != null && m_lastStrEvent instanceof MouseEvent
            && SwingUtils.isMousePressed((MouseEvent)m_lastStrEvent)) {
            handleExpandControlClick(e.getPath(), -1, -1);
            // Reset so further expansion events before the next dispatched event are not recorded
            // as mouse-driven.
            m_lastStrEvent = null;
            return;
        }
        
    }

    @Override
    public void treeCollapsed(TreeExpansionEvent e) {
        
        // Record collapses triggered by a mouse press.
        if (m_lastStrEvent != null && m_lastStrEvent instanceof MouseEvent
            && SwingUtils.isMousePressed((MouseEvent)m_lastStrEvent)) {
            
            // Same rule as treeExpanded, applied to collapses.
            handleExpandControlClick(e.getPath(), -1, -1);
            m_lastStrEvent = null;
            return;
        }
        
    }

    /**
     * The listener fires after the state change, so isExpanded tells which kind of action to
     * record; the path is stored, processed with the runnable from initSTRComponentListener, then
     * cleared.
     */
    public void handleExpandControlClick(final TreePath path, int mouseX, int mouseY) {
        
        _clearSTRVariables();
        if (isExpanded(path)) {
            
            m_lastStrTreePathExpanded = path;
        }
        else {
            
            m_lastStrTreePathCollapsed = path;
        }
        HSTRUtils.processSTREvent(m_strRunnable, false);
        _clearSTRVariables();
    }

    
    /**
     * Filter field whose matching and text conversion use the enclosing tree's renderer;
     * applyFilter keeps the tree's expansion by name across each filter run.
     */
    public class HQuickTreeFilterField extends QuickTreeFilterField {

        public HQuickTreeFilterField() {

            super();
            // Lets branch nodes match as well as leaves and keeps all children of a matching node
            // in the display.
            setMatchesLeafNodeOnly(false);
            setKeepAllChildren(true);
        }

        /**
         * Lower-cases the candidate only for case-insensitive search; the search text is passed to
         * compare unchanged. A null string never matches.
         */
        public boolean matches(String s) {

            return s != null && compare(isCaseSensitive() ? s : s.toLowerCase(), getSearchingText());
        }

        @Override
        public String convertElementToString(Object element) {

            TreeCellRenderer cellRenderer = HXTree.this.getCellRenderer();
            // Renders the element as unselected, collapsed, non-leaf, without focus at row 0 and
            // takes the label text; any other renderer component falls back to the superclass
            // conversion.
            Component rendererComponent = cellRenderer.getTreeCellRendererComponent(HXTree.this, element, false, false,
                    false, 0, false);
            if (rendererComponent instanceof JLabel) {

                return ((JLabel) rendererComponent).getText();
            }

            return super.convertElementToString(element);
        }

        /**
         * Snapshot and restore the enclosing tree's expansion around each filter run.
         */
        @Override
        public void applyFilter(String text) {

            HXTree.this.saveExpandedState();
            super.applyFilter(text);
            HXTree.this.restoreExpandedState();
        }
    }

}
