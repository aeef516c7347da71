/*
 * Shows the rule decks as a checkbox tree, grouped under a factory node and, when it has members,
 * a user node, and reports which decks are ticked. The constructor gives the tree a mouse handler
 * that forwards checkbox clicks to the RuleDeckCB callback. initRuleDecks then fills a fresh model
 * and swaps in the filter field's display model, and the deck from DRCCommands.getDefaultRuleDeck
 * is checked. m_allRuleDecks maps each deck name to its node so selectRuleDecks can check decks by
 * name. Because every initRuleDecks call rebuilds that map, selecting by name has to come after
 * the rebuild.
 */
package ui.dlg.drc;

import com.jidesoft.tree.QuickTreeFilterField;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

import ui.cmd.DRCCommands;
import ui.data.drc.DRCMgr;
import ui.data.drc.VioSpec;
import ui.dlg.common.Filterable;
import ui.dlg.common.selectablepanel.AbstractSearchablePanel;
import ui.resource.PAResourceQtoS;
import ui.utils.HSystem;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.border.TitledBorder;
import ui.utils.swing.color.HColorUtils;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.scroll.HScrollPane;
import ui.utils.swing.toolbar.HToolBar;
import ui.utils.swing.tree.HTreeUtils;
import ui.views.ProjectTab;

public class RuleDecksPanel extends HPanel implements ActionListener {
   private final DRCCheckboxTree m_tree;
   private final ProjectTab m_projTab;
   private final RuleDeckCB m_callBack;
   private AbstractSearchablePanel m_searchablePanel;
   private TitledBorder m_titledBorder;
   private HToolBar m_toolBar;
   /**
    * Deck name to its DRCRuleDeckNode. A new map replaces it on each initRuleDecks call, so nodes
    * from an earlier build are never looked up.
    */
   private HashMap<Object, Object> m_allRuleDecks;
   /**
    * The order matters: a deck whose position is past DRCMgr's separator index goes under the user
    * group.
    */
   private Vector<String> m_ruleDeckNames;

   /**
    * Called after a left-button release that lands on a row's checkbox, with that row's node and
    * its checked state at that moment.
    */
   public interface RuleDeckCB {
      void updateTree(DefaultMutableTreeNode node, boolean selected);
   }

   public RuleDecksPanel(ProjectTab projTab, Vector<String> ruleDecks, RuleDeckCB callBack) {
      this.setLayout(new BorderLayout());
      m_ruleDeckNames = ruleDecks;
      m_callBack = callBack;
      String tip = "Rule deck tree";
      m_tree = new DRCCheckboxTree(PAResourceQtoS.RuleDecksPanel_RULE_DECK_TREE) {
         class Handler extends DRCCheckboxTree.Handler {
            public Handler(DRCCheckboxTree tree) {
               super(tree);
            }
            
            /**
             * Right or middle clicks and releases off any row are ignored. The checked state is
             * read from the checkbox selection model when the mouse is released.
             */
            @Override
            public void mouseReleased(MouseEvent e) {
               if (!SwingUtilities.isLeftMouseButton(e)) {
                  return;
               }
               TreePath path = _tree.getPathForLocation(e.getX(), e.getY());
               if (path == null) {
                  return;
               }
               if (clicksInCheckBox(e, path)) {
                  DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
                  boolean selected = m_tree.getCheckBoxTreeSelectionModel().isPathSelected(path);
                  if (m_callBack != null) {
                     m_callBack.updateTree(node, selected);
                  }
               }
            }
         }
         
         // Overrides the factory so the tree uses the handler above, which forwards checkbox
         // clicks to m_callBack.
         protected Handler createHandler() {
            return new Handler(this);
         }
      };
      m_tree.setShowsRootHandles(true);
      // The "All Rule Decks" root is hidden, so the factory and user groups show as top-level rows
      // with their own expand handles.
      m_tree.setRootVisible(false);
      TreeCellRenderer renderer = new DRCTreeRenderer();
      m_tree.setCellRenderer(renderer);

      m_projTab = projTab;

      HScrollPane scrollPane = new HScrollPane(m_tree);
      scrollPane.getViewport().setBackground(m_tree.getBackground());

      m_titledBorder = SwingUtils.createTitledBorderNoIndent("Rule Decks");
      // Under the upgraded look-and-feel the scroll pane gets a one-pixel top line and the titled
      // border is set unpadded. Otherwise the border gets extra top padding.
      if (HSystem.upgradeLookAndFeel()) {
         scrollPane.setBorder(SwingUtils.createMatteBorder(1, 0, 0, 0, HColorUtils.getSyntheticaThickBorderColor()));
         m_titledBorder.getLabel().setBorder(SwingUtils.createEmptyBorder(2, 3, 2, 0));
         m_titledBorder.getLabel().setIconTextGap(0);
         this.setBorder(m_titledBorder);
      } else {
         this.setBorder(SwingUtils.addTopPadding(m_titledBorder));
      }

      this.add(scrollPane);

      m_searchablePanel = new AbstractSearchablePanel(m_tree.getResource()) {
         {
            // A Swing component has only one parent, so this moves scrollPane from the outer panel
            // into the searchable panel. getFilterable hands the tree to its search field.
            add(scrollPane);
         }

         @Override
         public Filterable getFilterable() {
            return m_tree;
         }
      };
      this.add(m_searchablePanel);

      createToolbar();
      this.add(m_toolBar, BorderLayout.NORTH);

      // Passing null leaves every deck unchecked. The default deck is then checked by name, and a
      // name that is not in the map is skipped.
      initRuleDecks(null);

      Vector<String> def = new Vector<String>();
      def.add(DRCCommands.getDefaultRuleDeck());
      selectRuleDecks(def);
      m_tree.expandAll();

      this.setPreferredSize(SwingUtils.scaleSize(350, 250));
   }

   /**
    * With the upgraded look-and-feel the right inset is zeroed so the tree reaches the panel's
    * right edge. The other three insets are kept.
    */
   @Override
   public Insets getInsets() {
      if (HSystem.upgradeLookAndFeel()) {
         Insets insets = super.getInsets();
         return insets = new Insets(insets.top, insets.left, insets.bottom, 0);
      }
      return super.getInsets();
   }

   private void createToolbar() {
      m_toolBar = new HToolBar("Rule Decks", null, null, 1);
      // This panel is the listener for both buttons, and actionPerformed reacts to the expand_all
      // and collapse_all commands.
      m_toolBar.createCollapseAllButtonWithCustomAction(this, this, "_rule_decks_panel");
      m_toolBar.createExpandAllButtonWithCustomAction(this, this, "_rule_decks_panel");
   }

   /**
    * Rebuilds the whole model. With names [A,B,C,D] and a separator index of 1, A and B go under
    * the factory node and C and D under the user node. A negative index puts every deck under the
    * factory node. When enabledRules is given, a deck is checked only if it has at least one
    * relevant VioSpec and all of them are enabled. For example, a deck whose rules are {r1,r2}
    * stays unchecked when only r1 is enabled.
    */
   private void initRuleDecks(List<VioSpec> enabledRules) {
      m_tree.setModel(new DefaultTreeModel(new DRCBaseNode("All Rule Decks")));
      m_allRuleDecks = new HashMap<Object, Object>();
      int index = DRCMgr.sharedInstance().getIndexOfSep();
      final DefaultMutableTreeNode userRules = new DRCBaseNode("User Rule Decks");
      final DefaultMutableTreeNode factoryRules = new DRCBaseNode(HSystem.getAppName() + " Rule Decks");
      DefaultMutableTreeNode root = (DefaultMutableTreeNode) m_tree.getModel().getRoot();
      root.add(factoryRules);
      root.add(userRules);
      for (int i = 0; i < m_ruleDeckNames.size(); i++) {
         String ruleDeck = m_ruleDeckNames.get(i);
         DRCRuleDeckNode node = new DRCRuleDeckNode(ruleDeck);
         DefaultMutableTreeNode parent = factoryRules;
         if (index >= 0) {
            if (i > index) parent = userRules;
         }
         parent.add(node);
         TreePath treePath = m_tree.getTreePath(node);
         // Each deck first gets an explicit unchecked state, so only the enabledRules test below
         // can check it.
         m_tree.getCheckBoxTreeSelectionModel().removeSelectionPath(treePath);
         if (enabledRules != null) {
            Vector<String> ruleV = new Vector<String>();
            ruleV.add(ruleDeck);
            HashSet<VioSpec> deckRules = DRCMgr.sharedInstance().getRelevantVioSpecs(m_projTab.getFloorplan(), m_projTab.getDesign().getSrcSet(), ruleV);
            boolean selected = deckRules.size() > 0;
            for (VioSpec rule : deckRules) {
               if (!enabledRules.contains(rule)) {
                  selected = false;
                  break;
               }
            }
            if (selected) {
               m_tree.getCheckBoxTreeSelectionModel().addSelectionPath(treePath);
            }
         }
         m_allRuleDecks.put(ruleDeck, node);
      }
      // The user group is dropped when no deck falls past the separator.
      if (userRules.getChildCount() == 0) {
         root.remove(userRules);
      }
      // The model swap is bracketed by setFilterInit. Afterwards getModel returns the filter
      // field's display model, not the DefaultTreeModel built above.
      m_tree.setFilterInit(true);
      QuickTreeFilterField filterField = m_tree.getFilterField();
      filterField.setTreeModel(m_tree.getModel());
      m_tree.setModel(filterField.getDisplayTreeModel());
      m_tree.setFilterInit(false);
   }

   protected DRCCheckboxTree getTree() {
      return m_tree;
   }

   /**
    * After collapsing, the root is expanded again so the top-level group rows stay in view under
    * the hidden root.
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

   /**
    * A checked group node adds every deck name beneath it. For example, a checked user group
    * yields all user decks.
    */
   protected Vector<String> getSelectedRuleDecks() {
      TreePath[] selectionPaths = m_tree.getCheckBoxTreeSelectionModel().getSelectionPaths();
      Vector<String> rules = new Vector<String>();
      for (TreePath path : selectionPaths) {
         DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
         addAllRules(rules, node);
      }
      return rules;
   }

   /**
    * Recursion stops at a DRCRuleDeckNode and takes its toString as the deck name. Other nodes are
    * descended through their own children.
    */
   private void addAllRules(Vector<String> rules, DefaultMutableTreeNode node) {
      if (node instanceof DRCRuleDeckNode) {
         rules.add(node.toString());
      } else {
         for (int i = 0; i < node.getChildCount(); i++) {
            DefaultMutableTreeNode child = (DefaultMutableTreeNode) node.getChildAt(i);
            addAllRules(rules, child);
         }
      }
   }

   /**
    * Checks decks according to the given enabled rules, using the all-rules-enabled test in
    * initRuleDecks.
    */
   protected void updateRuleDecks(List<VioSpec> rules) {
      initRuleDecks(rules);
      m_tree.expandAll();
   }

   protected void updateRuleDecks() {
      // The checked names are read before the rebuild, because initRuleDecks replaces every node
      // and the map they live in.
      Vector<String> selectedRuleDecks = getSelectedRuleDecks();
      initRuleDecks(null);
      selectRuleDecks(selectedRuleDecks);
      m_tree.expandAll();
   }

   private void selectRuleDecks(Vector<String> ruleDecks) {
      // Clears the selection first, so only the given names end up checked. Names with no node in
      // m_allRuleDecks are skipped.
      m_tree.getCheckBoxTreeSelectionModel().clearSelection();
      for (String ruleDeck : ruleDecks) {
         DefaultMutableTreeNode node = (DefaultMutableTreeNode) m_allRuleDecks.get(ruleDeck);
         if (node != null) {
            m_tree.getCheckBoxTreeSelectionModel().addSelectionPath(m_tree.getTreePath(node));
         }
      }
   }

   /**
    * Only stores the list. The tree shows it on the next initRuleDecks, through one of the
    * updateRuleDecks methods.
    */
   public void setRuleDeckName(Vector<String> ruleDeckName) {
      m_ruleDeckNames = ruleDeckName;
   }
}
