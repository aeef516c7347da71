/*
 * A single-selection Swing tree of XDC categories that can show a constraint count beside each
 * category. The constructor sets the count flag, wires selection to the project's selection
 * manager, then selects the node of the first XDC type. Count changes are forwarded to the raw
 * tree model. The nested selection model keeps one path at most by clearing before each set and
 * turning adds into sets.
 */
package ui.dlg.constr.sdc;

import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import ui.data.SelectionMgr;
import ui.data.timing.constr.sdc.XdcCategory;
import ui.data.timing.constr.sdc.XdcType;
import ui.resource.PAResourceTtoZ;
import ui.sdc.AbstractStandardXdcTree;
import ui.utils.swing.tree.HTree;
import ui.utils.tree.MixedTreeSelectionModel;
import ui.views.ProjectTab;

public class XdcCategoryTree extends AbstractStandardXdcTree {
  
  private boolean m_showCount;
  private String tip = "Xdc Category Tree";

  /**
   * Constructor.
   *
   * @param projTab the project tab
   */
  public  XdcCategoryTree (ProjectTab projTab) {
    this(projTab, false);
  }
  
  
  public  XdcCategoryTree (ProjectTab projTab, boolean showCount) {
    super(projTab, PAResourceTtoZ.XdcCategoryTree_XDC_CATEGORY_TREE);
    setShowCount(showCount);
    
    // Init selection..
    setupSelection(projTab.getSelectionMgr(), this);
    TreeSelectionModel selModel = getSelectionModel();
    XdcType firstXdcType = getFirstXdcType();
    DefaultMutableTreeNode typeNode = getXdcCategoryNode(firstXdcType);
    // Selecting at construction makes the tree open with the first type's category already chosen.
    selModel.setSelectionPath(new TreePath(typeNode.getPath()));    
  }
  
  
  public void setShowCount(boolean showCount) {
    m_showCount = showCount;
  }
  
  public void setupSelectionModel(){
    setSelectionModel(new XdcTreeSelectionModel(this, m_projTab.getSelectionMgr()));
  }
   
  @Override
  public boolean isAllowConstrs() {
    // Returning false keeps this tree to category nodes only.
    return false;
  }
  
  @Override
  public boolean isShowCount() {
    return m_showCount;
  }
  

  
  protected Icon getXdcCategoryIcon(XdcCategory category) {
    return super.getXdcCategoryIcon(category);
  }
          
  public void setConstrCount(XdcCategory category, int count) {    
    getRawTreeModel().setConstrCount(category, count);
  }  
  
  public void incrConstrCount(XdcCategory category) {    
    getRawTreeModel().incrConstrCount(category);
  }
  
  public void decrConstrCount(XdcCategory category) {    
    getRawTreeModel().decrConstrCount(category);
  }
  
  public void adjustActiveSelection(MouseEvent e) {
    // Clearing first makes the row under the mouse the only selection; a click off any row gives
    // row -1, a null path and an empty selection.
    clearSelection();
    super.adjustActiveSelection(e);
    setSelectionPath(getPathForRow(getRowForLocation(e.getX(), e.getY())));
  }
    
  private static class XdcTreeSelectionModel extends MixedTreeSelectionModel {

    public XdcTreeSelectionModel(HTree tree, SelectionMgr selection) {
      super(tree, selection);
      // The inherited protected field is assigned directly, forcing single-path mode whatever the
      // base constructor set.
      selectionMode = SINGLE_TREE_SELECTION;
    }

    public void setSelectionPaths(TreePath[] pPaths) {
      clearSelection();
      super.setSelectionPaths(pPaths);
    }

    public void addSelectionPaths(TreePath[] paths) {
      // Routing adds through setSelectionPaths means a modifier-click replaces the selection
      // instead of extending it.
      setSelectionPaths(paths);
    }
  }
}
