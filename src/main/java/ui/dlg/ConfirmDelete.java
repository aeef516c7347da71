/*
 * Confirmation dialog that asks whether to unassign a set of cells from their Pblocks. On OK it
 * sends one Tcl remove_cells_from_pblock command for each cell that a Pblock holds. The count in
 * the message and the cells acted on both come from the same collection.
 */
package ui.dlg;

import java.awt.Component;
import java.util.Collection;

import javax.swing.JPanel;

import ui.cmd.CommandsProcessor;
import ui.data.Instance;
import ui.data.device.view.floorplan.pblock.Pblock;
import ui.dlg.common.BaseDialog;
import ui.dlg.common.BaseMsgDialog;
import ui.views.ProjectTab;

/**
 * Asks before an action that takes objects away, and on OK hands the action to the engine.
 */
public class ConfirmDelete extends BaseMsgDialog {

    /** What the confirmation is for. */
    public enum Action {
        UNASSIGN
    }

    private final ProjectTab m_projTab;
    private final Collection<?> m_objects;
    private final Action m_action;

    public ConfirmDelete(ProjectTab projTab, Collection<?> objects, Action action) {
        super(projTab.getMainWindow(), "Confirm", BaseDialog.OptionType.OK_CANCEL_OPTION);
        m_projTab = projTab;
        m_objects = objects;
        m_action = action;
        // Called only after the fields are set, because init() builds the message from
        // getInfoText(), which reads m_objects.
        init();
    }

    @Override
    protected String getInfoText() {
        return "Unassign " + m_objects.size() + " cell(s) from their Pblocks?";
    }

    @Override
    protected Component createActionContent() {
        return new JPanel();
    }

    /** Unassigns each instance from the pblock that holds it. */
    @Override
    public void onOK() {
        if (m_action == Action.UNASSIGN) {
            for (Object o : m_objects) {
                // Each object must be an Instance; any other type throws ClassCastException here.
                Instance i = (Instance) o;
                Pblock pb = m_projTab.getFloorplan().findPblockWithInstance(i, true);
                // Cells held by no Pblock are skipped, so 3 cells with one unassigned give 2
                // commands.
                if (pb != null) {
                    CommandsProcessor.sharedInstance().execTclCommand(
                            "remove_cells_from_pblock [get_pblocks {" + pb.getName() + "}] [get_cells {" + i.getName() + "}]");
                }
            }
        }
        super.onOK();
    }
}
