/*
 * Seeds the DRC manager with two rule decks and then opens Report Drc from the Reports menu to
 * check the dialog. The default deck holds one rule and the timing deck holds two. One test reads
 * the rules panel title, ticks a timing rule while only the default deck is chosen, and waits for
 * the report_drc command that lists that rule under -checks. Another test checks that the dialog
 * refuses a bad results name and refuses an empty rule selection. The last test checks that the
 * deck panel shows its expand and collapse buttons. The handles set in rules are static and shared
 * by every test.
 */
package ui.dlg.drc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ui.dlg.ReportsTestSupport.*;
import static ui.MenuDriver.waitFor;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.jidesoft.swing.JideButton;

import engine.Engine;
import ui.MainWindow;
import ui.data.common.collection.StringVector;
import ui.data.drc.DRCMgr;
import ui.data.drc.VioSpec;
import ui.utils.swing.text.HTextField;

class ReportDRCDialogTest {

    /**
     * ms_mgr is the handle of the shared DRCMgr. ms_ruleB is the UCIO-1 rule, kept so the first
     * test can find its tree node.
     */
    private static long ms_mgr;
    private static long ms_ruleB;

    @BeforeAll
    static void rules() {
        ms_mgr = DRCMgr.sharedInstance().getCPtr();
        // The deck names come in the order default, timing. Each deck's rule list below is keyed
        // by the member name with the deck name appended.
        Engine.set(ms_mgr, "DRCMgr_getRuleDeckNames", StringVector.getCPtr(new StringVector(List.of("default", "timing"))));
        Engine.set(ms_mgr, "DRCMgr_getCategories", StringVector.getCPtr(new StringVector(List.of("Netlist"))));
        ms_ruleB = rule("UCIO-1");
        Engine.set(ms_mgr, "DRCMgr_getRelevantVioSpecsdefault", vector(rule("NSTD-1")));
        Engine.set(ms_mgr, "DRCMgr_getRelevantVioSpecstiming", vector(ms_ruleB, rule("TIMING-1")));
    }

    /**
     * Creates a new handle with the given name and a single Netlist category, which matches the
     * one category set on the manager, and returns it.
     */
    private static long rule(String name) {
        long rule = Engine.newHandle();
        Engine.set(rule, "VioSpec_getName", name);
        Engine.set(rule, "VioSpec_createCategoryStrIter", StringVector.getCPtr(new StringVector(List.of("Netlist"))));
        return rule;
    }

    /**
     * Returns a new handle whose elements are the given handles in their order. With no arguments
     * the handle has no elements.
     */
    private static long vector(long... handles) {
        long vector = Engine.newHandle();
        for (long h : handles) {
            Engine.elements(vector).add(h);
        }
        return vector;
    }

    /**
     * Unwraps the inside border of each CompoundBorder, recursively, until it reaches a
     * TitledBorder. Any other border type throws ClassCastException at the cast.
     */
    private static String title(Border border) {
        return border instanceof TitledBorder ? ((TitledBorder) border).getTitle()
                : title(((CompoundBorder) border).getInsideBorder());
    }

    private static ReportDRCDialog open() throws Exception {
        MainWindow window = start();
        clickReportsMenu(window, "Report Drc");
        return showingWindow(ReportDRCDialog.class);
    }

    @Test
    void okRunsTheDrcOfTheChosenDecksWithTheRulesChosenOutsideThem() throws Exception {
        ReportDRCDialog dlg = open();
        AtomicReference<String> rulesTitle = new AtomicReference<>();
        edt(() -> rulesTitle.set(title(find(dlg, SelectVioSpecPanel.class, p -> true).getBorder())));
        // Only NSTD-1, the default deck's rule, starts selected, out of the three rules across
        // both decks.
        assertEquals("Rules (1 of 3)", rulesTitle.get(), "the default deck's rule of the two decks' three");

        // A rule of the timing deck, ticked with the default deck alone, is an extra rule.
        edt(() -> {
            DRCCheckboxTree tree = named(dlg, DRCCheckboxTree.class, "SelectVioSpecPanel_CHECK_BOX_TREE");
            // Walks every node depth-first and adds to the selection the path of each node whose
            // user object equals a VioSpec of the UCIO-1 handle.
            for (TreeNode leaf : Collections.list(((DefaultMutableTreeNode) tree.getModel().getRoot()).depthFirstEnumeration())) {
                if (new VioSpec(ms_ruleB).equals(((DefaultMutableTreeNode) leaf).getUserObject())) {
                    tree.getCheckBoxTreeSelectionModel().addSelectionPath(tree.getTreePath(leaf));
                }
            }
            named(dlg, HTextField.class, "ReportDRCDialog_RESULTS_NAME").setText("drc_a");
            dlg.getOkButton().doClick();
        });
        // Only default is named as a deck, while UCIO-1, a rule of the timing deck, is passed
        // through -checks.
        waitFor(() -> Engine.getEvaluatedLines().contains("report_drc -name {drc_a} -ruledecks {default} -checks {UCIO-1}"));
    }

    @Test
    void aBadCharacterInTheNameAndNoRulesAreRefused() throws Exception {
        ReportDRCDialog dlg = open();
        edt(() -> named(dlg, HTextField.class, "ReportDRCDialog_RESULTS_NAME").setText("drc b"));
        // The click is queued rather than run inside edt, so the test thread stays free to read
        // the message box the click brings up.
        clickLater(dlg);
        String refusal = messageBox();
        assertTrue(refusal.startsWith("Illegal character(s) in results name: \"drc b\""), refusal);

        edt(() -> {
            named(dlg, HTextField.class, "ReportDRCDialog_RESULTS_NAME").setText("drc_b");
            // Clearing the tree selection leaves no rule ticked, which leads to the second
            // refusal.
            named(dlg, DRCCheckboxTree.class, "SelectVioSpecPanel_CHECK_BOX_TREE").getCheckBoxTreeSelectionModel()
                    .clearSelection();
        });
        clickLater(dlg);
        assertEquals("Please specify at least one rule", messageBox());
        edt(dlg::onCancel);
    }

    @Test
    void theRuleDecksShowTheirExpandAndCollapseButtons() throws Exception {
        ReportDRCDialog dlg = open();
        edt(() -> {
            assertTrue(named(dlg, JideButton.class, "expand_all_rule_decks_panel").isShowing());
            assertTrue(named(dlg, JideButton.class, "collapse_all_rule_decks_panel").isShowing());
            dlg.onCancel();
        });
    }

    /**
     * Queues an OK click on the event thread and returns at once.
     */
    private static void clickLater(ReportDRCDialog dlg) {
        javax.swing.SwingUtilities.invokeLater(() -> dlg.getOkButton().doClick());
    }
}
