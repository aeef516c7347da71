package ui.views.device.view.floorplan.pblock;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import ui.data.PAFloorplan;
import ui.data.device.view.floorplan.pblock.Pblock;
import ui.data.pblock.PblockGridMultRect;
import ui.data.pblock.PblockMultiRange;
import ui.dlg.common.BaseDialog;
import ui.dlg.device.view.floorplan.RectConsumer;
import ui.dlg.device.view.floorplan.pblock.panel.PblockPropPanels;
import ui.views.FloorplanTab;

/**
 * The new-pblock step of a drawn rectangle: the general panel of the pblock's property panels
 * (name, site grids and settings) with OK, which creates the pblock, and Cancel.
 */
public class NewPblockDialog extends BaseDialog {

    private final FloorplanTab m_fpTab;
    /**
     * This stays null until createNewPblockPanel runs. Both getPropertyPanels and onOK depend on
     * it.
     */
    private PblockPropPanels m_propPanels;

    public NewPblockDialog(FloorplanTab fpTab) {
        super(fpTab.getTopLevelFrame(), "New Pblock", BaseDialog.OptionType.OK_CANCEL_OPTION);
        m_fpTab = fpTab;
    }

    /**
     * Builds the panels of a new pblock (or of the pblock resized) over the ranges of the drawn
     * tiles, left, top, right and bottom.
     */
    public void createNewPblockPanel(PAFloorplan floorplan, Pblock pblock, PblockMultiRange multiRange,
            PblockGridMultRect gridMultRect, RectConsumer rectConsumer, boolean crPreciseCovering, int left, int top,
            int right, int bottom) {
        // Each call builds new panels and replaces the ones before.
        m_propPanels = new PblockPropPanels(m_fpTab, this, pblock, floorplan, multiRange, gridMultRect, rectConsumer,
                left, top, right, bottom);
        m_propPanels.createPropertyPanels();
        JPanel panel = new JPanel(new BorderLayout(8, 8));
        // All property panels are created, but only the general one is shown here.
        panel.add(m_propPanels.getPanel(PblockPropPanels.GENERAL_PANEL), BorderLayout.CENTER);
        panel.add(createReplyPanel(), BorderLayout.SOUTH);
        setContentPane(panel);
        // The dialog is sized to the panel just set.
        pack();
    }

    public PblockPropPanels getPropertyPanels() {
        return m_propPanels;
    }

    /** Creates the pblock; the dialog stays open when the panels refuse it. */
    @Override
    public void onOK() {
        // createNewPblockPanel must have run before OK. A refusal keeps the dialog open so the
        // user can correct the input.
        if (m_propPanels.createObject()) {
            super.onOK();
        }
    }
}
