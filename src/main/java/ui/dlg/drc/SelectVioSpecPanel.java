/*
 * Presents violation specs (VioSpec) as a checkbox tree grouped by category and tracks which ones
 * are enabled. initRules builds a fresh model: one node per DRCMgr category, then each supported
 * rule inserted along its category path by addSpec, checked when it is in the given set. Empty
 * categories are pruned, and the model is then wrapped in the filter field's display model.
 * Supported rules come from m_allRules, which is filled lazily from every deck DRCMgr lists for
 * the project and kept until setRuleDeck asks for a reset. The border title shows a "Rules (n of
 * m)" count, which updateLabel refreshes on checkbox, filter and search changes.
 */
package ui.dlg.drc;

import com.jidesoft.tree.FilterableTreeModel;
import com.jidesoft.tree.QuickTreeFilterField;
import com.jidesoft.tree.TreeUtils;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import ui.data.common.collection.StringVector;
import ui.data.drc.DRCMgr;
import ui.data.drc.VioSpec;
import ui.dlg.common.Filterable;
import ui.dlg.common.selectablepanel.AbstractSearchablePanel;
import ui.resource.PAResourceQtoS;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.border.TitledBorder;
import ui.utils.swing.color.HColorUtils;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.scroll.HScrollPane;
import ui.utils.swing.toolbar.HToolBar;
import ui.utils.swing.tree.HTreeUtils;
import ui.views.ProjectTab;

public class SelectVioSpecPanel extends HPanel implements ActionListener {
   /**
    * Kept in a field so initRules can detach it while checking many leaves and refresh the label
    * only once, at the end.
    */
   private final TreeSelectionListener m_treeSelectionListener;
   private final JPanel m_mainPanel;
   private DRCMgr m_drcMgr;
   /**
    * The decks whose relevant specs start out checked.
    */
   private Vector<String> m_selectedRuleDecks;
   /**
    * Cache of every supported rule, filled by getSupportedRules and cleared only by setRuleDeck
    * with resetRuleTree.
    */
   private ArrayList<VioSpec> m_allRules = new ArrayList<VioSpec>();
   private DRCCheckboxTree m_tree;
   private ProjectTab m_projTab;
   private AbstractSearchablePanel m_searchablePanel;
   private TitledBorder m_titledBorder;
   private HToolBar m_toolBar;
   /**
    * Passed to DRCMgr.getRuleDeckNames to choose which decks supply the supported rules.
    */
   private boolean m_isMethodology;

   public SelectVioSpecPanel(ProjectTab projTab, Vector<String> ruleDecks, boolean isMethodology) {
      m_selectedRuleDecks = ruleDecks;
      m_isMethodology = isMethodology;
      this.setLayout(new BorderLayout());
      String tip = "Check box tree";
      m_tree = new DRCCheckboxTree(PAResourceQtoS.SelectVioSpecPanel_CHECK_BOX_TREE) {
         // Finishes any active edit before the filter changes, committing it or cancelling it if
         // the commit is refused. Filters and the count change only when the model is a
         // FilterableTreeModel.
         @Override
         public void setFiltersApplied(boolean apply) {
            if (this.isEditing()) { //There is an active editor...
               if (!this.getCellEditor().stopCellEditing()) this.getCellEditor().cancelCellEditing();
            }
            TreeModel m = getModel();
            if (m instanceof FilterableTreeModel) {
               ((FilterableTreeModel) m).setFiltersApplied(apply);
               updateLabel();
            }
         }

         // The label is refreshed before the base class handles the new search text.
         public void searchTextChanged(PropertyChangeEvent evt) {
            updateLabel();
            super.searchTextChanged(evt);
         }
      };
      m_treeSelectionListener = new TreeSelectionListener() {
         public void valueChanged(TreeSelectionEvent e) {
            updateLabel();
         }
      };
      m_tree.getCheckBoxTreeSelectionModel().addTreeSelectionListener(m_treeSelectionListener);
      m_tree.setShowsRootHandles(true);
      m_tree.setCellRenderer(new DRCTreeRenderer());
      m_tree.setLargeModel(true);

      m_projTab = projTab;
      m_drcMgr = DRCMgr.sharedInstance();

      HScrollPane scrollPane = new HScrollPane(m_tree);
      scrollPane.getViewport().setBackground(m_tree.getBackground());

      m_titledBorder = SwingUtils.createTitledBorderNoIndent("");
      if (HSystem.upgradeLookAndFeel()) {
         scrollPane.setBorder(SwingUtils.createMatteBorder(1, 0, 0, 0, HColorUtils.getSyntheticaThickBorderColor()));
         this.setBorder(m_titledBorder);
         m_titledBorder.getLabel().setBorder(SwingUtils.createEmptyBorder(2, 3, 2, 0));
      } else {
         this.setBorder(SwingUtils.addTopPadding(m_titledBorder));
      }
      m_searchablePanel = new AbstractSearchablePanel(m_tree.getResource()) {
         {
            add(scrollPane);
         }

         @Override
         public Filterable getFilterable() {
            return m_tree;
         }
      };
      createToolbar();

      // The initial checked set is the specs relevant to the given decks. Only the root is
      // expanded, so the category rows show.
      initRules(getRules(m_selectedRuleDecks));
      m_tree.expandPath(new TreePath(m_tree.getModel().getRoot()));
      // The toolbar and the searchable panel are combined into m_mainPanel, which getMainPanel
      // exposes.
      m_mainPanel = SwingUtils.createPanelWithToolBar(m_toolBar, m_searchablePanel);
      add(m_mainPanel);
      
      setPreferredSize(SwingUtils.scaleSize(350, 250));
   }
   
   public JPanel getMainPanel() {
      return m_mainPanel;
   }

   protected void addTreeSelectionListener(TreeSelectionListener listener){
      m_tree.getCheckBoxTreeSelectionModel().addTreeSelectionListener(listener);
   }
   
   protected void removeTreeSelectionListener(TreeSelectionListener listener){
      m_tree.getCheckBoxTreeSelectionModel().removeTreeSelectionListener(listener);
   }

   /**
    * Looks up the specs for the given decks against the project's floorplan and design source set.
    * It supplies the checked set both here and in setRuleDeck.
    */
   private HashSet<VioSpec> getRules(Vector<String> ruleDecks) {
      return m_drcMgr.getRelevantVioSpecs(m_projTab.getFloorplan(), m_projTab.getDesign().getSrcSet(), ruleDecks);
   }

   /**
    * Maps expansion paths saved from the old model onto the rebuilt tree by matching their string
    * form, such as "[All Rules, X]". Paths no longer found are dropped. The result is never null:
    * it is an empty enumeration when nothing matches.
    */
   private Enumeration<TreePath> updateTreePaths(Enumeration<TreePath> expansion) {
      Vector<TreePath> elements = null;
      if (expansion != null) {
         while (expansion.hasMoreElements()) {
            TreePath path = expansion.nextElement();
            if (path != null) {
               TreePath updatedPath = HTreeUtils.findTreePath(m_tree, path.toString());
               if (updatedPath != null) {
                  if (elements == null) elements = new Vector<TreePath>();
                  elements.addElement(updatedPath);
               }
            }
         }
      }
      if (elements == null) {
         Set<TreePath> empty = Collections.emptySet();
         return Collections.enumeration(empty);
      }
      return elements.elements();
   }

   private void updateRules(HashSet<VioSpec> selectedRules) {
      // Expansion is saved before initRules because the rebuild replaces every node, and old paths
      // are then re-found by name. With search text present, the filter is applied again and
      // everything is expanded so the matches are visible.
      Enumeration<TreePath> expansion = TreeUtils.saveExpansionStateByTreePath(m_tree);
      initRules(selectedRules);
      if (expansion != null && expansion.hasMoreElements()) {
         expansion = updateTreePaths(expansion);
      }
      TreeUtils.loadExpansionStateByTreePath(m_tree, expansion);
      if (Strings.isValid(m_tree.getFilterField().getSearchingText())) {
         m_tree.getFilterField().applyFilter();
         m_tree.expandAll();
      }
   }

   /**
    * With keepSelectedRules, the currently checked specs are added to the new set. For example,
    * checked {r1} plus new decks {r2,r3} checks all three, as long as they are still supported.
    * The checked list is read before updateRules because the rebuild replaces the tree.
    * resetRuleTree empties the cache so getSupportedRules fetches it again.
    */
   public void setRuleDeck(Vector<String> ruleDecks, boolean keepSelectedRules, boolean resetRuleTree) {
      m_selectedRuleDecks = ruleDecks;
      HashSet<VioSpec> rules = getRules(ruleDecks);
      if(keepSelectedRules) { //then enabled rules are "catching up" to selected rule deck versions
         List<VioSpec> enabledVios = getEnabledVios();
         for(VioSpec vio : enabledVios){
            rules.add(vio);
         }
      }
      if(resetRuleTree) m_allRules.clear(); //this will make the previous rule set, getAllRules(), get cleared and refilled in getSupportedRules()
      updateRules(rules);
      updateLabel();
   }

   /**
    * Counts the specs the tree reports as enabled through getEnabledVios.
    */
   public int getEnabledVioCount() {
      List<VioSpec> enabled = new ArrayList<VioSpec>();
      List<VioSpec> disabled = new ArrayList<VioSpec>();
      m_tree.getEnabledVios(null, enabled, disabled);
      return enabled.size();
   }

   public List<VioSpec> getEnabledVios() {
      List<VioSpec> enabled = new ArrayList<VioSpec>();
      List<VioSpec> disabled = new ArrayList<VioSpec>();
      m_tree.getEnabledVios(null, enabled, disabled);
      return enabled;
   }

   private void createToolbar() {
      m_toolBar = new HToolBar("Rules ", null, null, 1);
      AbstractSearchablePanel.createSearchButton(m_searchablePanel, m_toolBar, this, "_vio_panel");
      m_toolBar.createCollapseAllButtonWithCustomAction(this, this, "_vio_panel");
      m_toolBar.createExpandAllButtonWithCustomAction(this, this, "_vio_panel");
   }

   /**
    * For example, 3 enabled and 7 disabled gives the title "Rules (3 of 10)".
    */
   private void updateLabel() {
      List<VioSpec> enabled = new ArrayList<VioSpec>();
      List<VioSpec> disabled = new ArrayList<VioSpec>();
      m_tree.getEnabledVios(null, enabled, disabled);
      int count = enabled.size();
      int total = count + disabled.size();
      m_titledBorder.setTitle("Rules (" + count + " of " + total + ")");
      repaint();
   }

   /**
    * The listener is detached during the bulk insert so the label is updated once, at the end.
    * Empty categories are collected first and removed afterwards, because removing them inside the
    * index loop would skip the following child. Only first-level categories can be empty, since
    * addSpec creates deeper nodes only on a path that ends in a rule.
    */
   private void initRules(HashSet<VioSpec> selectedRules) {
      m_tree.setModel(new DefaultTreeModel(new DRCBaseNode("All Rules")));
      StringVector categories = m_drcMgr.getCategories();
      TreeModel model = m_tree.getModel();
      DefaultMutableTreeNode root = (DefaultMutableTreeNode) model.getRoot();
      for (String category : categories.createIter()) {
         root.add(new DRCBaseNode(category));
      }
      m_tree.getCheckBoxTreeSelectionModel().removeTreeSelectionListener(m_treeSelectionListener);
      for (VioSpec rule : getSupportedRules()) {
         addSpec(rule, root, selectedRules);
      }
      m_tree.getCheckBoxTreeSelectionModel().addTreeSelectionListener(m_treeSelectionListener);

      //Remove empty categories
      ArrayList<DefaultMutableTreeNode> removable = new ArrayList<DefaultMutableTreeNode>();
      for (int i = 0; i < root.getChildCount(); i++) {
         DefaultMutableTreeNode child = (DefaultMutableTreeNode) root.getChildAt(i);
         if (child.getChildCount() == 0) {
            removable.add(child);
         }
      }
      for (DefaultMutableTreeNode node : removable) {
         root.remove(node);
      }

      m_tree.setFilterInit(true);
      QuickTreeFilterField filterField = m_tree.getFilterField();
      filterField.setTreeModel(m_tree.getModel());
      m_tree.setModel(filterField.getDisplayTreeModel());
      m_tree.setFilterInit(false);

      updateLabel();
   }

   /**
    * Uses the ordered lookup, so rules are inserted in DRCMgr's order. The cache counts as filled
    * only when non-empty, so an empty fetch is tried again on the next call.
    */
   private Collection<VioSpec> getSupportedRules() {
      if (m_allRules.size() == 0) {
         Vector<String> ruleDeckNames = DRCMgr.sharedInstance().getRuleDeckNames(m_projTab.getFloorplan(), m_projTab.getDesign().getSrcSet(), m_projTab.getDesign().isElaborated(), m_isMethodology);
         ArrayList<VioSpec> specs = m_drcMgr.getRelevantVioSpecsOrdered(m_projTab.getFloorplan(), m_projTab.getDesign().getSrcSet(), ruleDeckNames);
         m_allRules.addAll(specs);
      }
      return m_allRules;
   }

   public Collection<VioSpec> getAllRules() {
      return m_allRules;
   }

   /**
    * Reads the tree's current model, which during initRules is still the plain DefaultTreeModel,
    * so each index matches the parent's own children. User objects are compared with equals, and
    * -1 means no match.
    */
   private int getIndexOfChild(DefaultMutableTreeNode parent, Object userObject) {
      TreeModel m = m_tree.getModel();
      int sz = m.getChildCount(parent);
      for (int i = 0; i < sz; i++) {
         DefaultMutableTreeNode node = (DefaultMutableTreeNode) m.getChild(parent, i);
         if (node.getUserObject().equals(userObject)) {
            return i;
         }
      }
      return -1;
   }

   @SuppressWarnings({"TypeMayBeWeakened"})
   private void addSpec(VioSpec rule, DefaultMutableTreeNode parent, HashSet<VioSpec> selectedRules) {
      TreeModel model = m_tree.getModel();
      for (String str : rule.createCategoryStrIter()) {
         int index = getIndexOfChild(parent, str);
         if (index < 0) {
            parent.add(parent = new DRCBaseNode(str));
         } else {
            parent = (DefaultMutableTreeNode) model.getChild(parent, index);
         }
      }
      parent.add(parent = new DRCBaseNode(rule));
      TreePath treePath = m_tree.getTreePath(parent);
      if (selectedRules.contains(rule)) {
         m_tree.getCheckBoxTreeSelectionModel().addSelectionPath(treePath);
      } else {
         m_tree.getCheckBoxTreeSelectionModel().removeSelectionPath(treePath);
      }
   }

   /**
    * After collapsing, the root is expanded again so the category level stays visible.
    */
   public void actionPerformed(ActionEvent ae) {
      if ("expand_all".equals(ae.getActionCommand()) || "collapse_all".equals(ae.getActionCommand())) {
         boolean expand = "expand_all".equals(ae.getActionCommand());
         TreePath rootPath = new TreePath(m_tree.getModel().getRoot());
         HTreeUtils.setExpansionState(m_tree, rootPath, expand);
         if (!expand) {
            m_tree.expandPath(rootPath);
         }
      }
   }
}
