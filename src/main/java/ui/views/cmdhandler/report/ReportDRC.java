/*
 * A project-tab command that canRun enables only while the tab has a design; run gathers the
 * applicable deck names and opens the dialog on them.
 */
package ui.views.cmdhandler.report;

import java.util.Vector;

import ui.data.drc.DRCMgr;
import ui.dlg.drc.ReportDRCDialog;
import ui.views.ProjectTab;
import ui.views.cmdhandler.project.ProjectCommandHandler;

/**
 * Opens the Report DRC dialog over the rule decks that apply to the design.
 */
public class ReportDRC extends ProjectCommandHandler {

    public ReportDRC(ProjectTab tab) {
        super(tab);
    }

    @Override
    public String getHandlerName() {
        return "ReportDRC";
    }

    @Override
    protected boolean canRun() {
        return getDesign() != null;
    }

    @Override
    protected void run() {
        // The deck names depend on the floorplan, the design's source set and whether the design
        // is elaborated.
        Vector<String> ruleDecks = DRCMgr.sharedInstance().getRuleDeckNames(getFloorplan(),
                getDesign().getSrcSet(), getDesign().isElaborated(), false);
        // The same list goes both to the dialog's constructor and to showDialog.
        new ReportDRCDialog(m_projTab, ruleDecks).showDialog(ruleDecks);
    }
}
