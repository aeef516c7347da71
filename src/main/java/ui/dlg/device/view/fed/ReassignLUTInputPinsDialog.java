/*
 * Lays out one row per LUT input cell pin, pairing the pin's name with a combo box of the LUT's
 * BEL input pin names, and on OK sends the pins and the chosen BEL pin names to the editing
 * commands for reassignment. Combo boxes are kept in the same order as the pins, so entry i of the
 * name array built in onOK belongs to pin i.
 */
package ui.dlg.device.view.fed;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ui.data.Instance;
import ui.data.netlist.InstTerm;
import ui.dlg.common.BaseDialog;
import ui.views.FloorplanTab;

/**
 * Shows each input cell pin of a LUT with the BEL pin it goes to, lets the user choose another,
 * and has the engine reassign the pins.
 */
public class ReassignLUTInputPinsDialog extends BaseDialog {

    private final FloorplanTab m_fpTab;
    private final Instance m_instance;
    private final ArrayList<InstTerm> m_instTerms;
    /**
     * Index-aligned with m_instTerms; the constructor loop adds exactly one combo per pin.
     */
    private final ArrayList<JComboBox<String>> m_belPinCombos = new ArrayList<JComboBox<String>>();

    public ReassignLUTInputPinsDialog(FloorplanTab fpTab, Instance instance) {
        super(fpTab.getTopLevelFrame(), "Reassign LUT Input Cell Pins", OptionType.OK_CANCEL_OPTION);
        m_fpTab = fpTab;
        m_instance = instance;
        m_instTerms = fpTab.getFedCmds().getLUTInputPins(instance);
        String[] belPinNames = fpTab.getFedCmds().getLUTInputBelPinNames(instance);

        // Zero rows lets the grid grow by rows over two columns: each pin's label, then its combo.
        JPanel rows = new JPanel(new GridLayout(0, 2, 6, 6));
        for (int i = 0; i < m_instTerms.size(); i++) {
            JComboBox<String> combo = new JComboBox<String>(belPinNames);
            // Preselects BEL pin i for cell pin i as the starting mapping; when there are more
            // cell pins than BEL pin names, the extra combos keep the model's default, the first
            // name. Example: 5 cell pins and 4 names leave pin 4 showing name 0.
            if (i < belPinNames.length) {
                combo.setSelectedIndex(i);
            }
            m_belPinCombos.add(combo);
            rows.add(new JLabel(m_instTerms.get(i).getName()));
            rows.add(combo);
        }

        JPanel content = new JPanel(new BorderLayout(6, 6));
        content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        content.add(new JLabel("Input cell pins of " + instance.getName() + " and their BEL pins:"), BorderLayout.NORTH);
        content.add(rows, BorderLayout.CENTER);
        content.add(createReplyPanel(), BorderLayout.SOUTH);
        setContentPane(content);
        pack();
        setLocationRelativeTo(getOwner());
    }

    @Override
    public void onOK() {
        String[] belPinNames = new String[m_belPinCombos.size()];
        for (int i = 0; i < belPinNames.length; i++) {
            // The cast holds because every item is a String from the BEL pin name array; a combo
            // with no items gives null.
            belPinNames[i] = (String) m_belPinCombos.get(i).getSelectedItem();
        }
        m_fpTab.getFedCmds().reassignLUTInputs(m_instance, m_instTerms, belPinNames);
        super.onOK();
    }
}
