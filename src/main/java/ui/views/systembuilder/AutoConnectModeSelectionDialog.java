/*
 * Lists each given board component beside a combo box of the modes that the system's board tab
 * reports as unconnected for it. The layout is built directly in the constructor: a two-column
 * grid of name labels and boxes sits above the reply panel, and the dialog is then packed. After
 * the dialog closes, getSelectedModes reads each box's current choice.
 */
package ui.views.systembuilder;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ui.data.BoardComponent;
import ui.data.systembuilder.RSBBITabComponentMode;
import ui.dlg.common.BaseDialog;

/**
 * Asks in which mode to connect each board component that has several unconnected modes.
 */
public class AutoConnectModeSelectionDialog extends BaseDialog {

    /**
     * LinkedHashMap keeps the order of the given list. A component given twice keeps only its last
     * box here, although both rows are shown.
     */
    private final Map<BoardComponent, JComboBox<RSBBITabComponentMode>> m_modeCBs =
            new LinkedHashMap<BoardComponent, JComboBox<RSBBITabComponentMode>>();

    public AutoConnectModeSelectionDialog(SystemTab tab, Component parent, ArrayList<BoardComponent> comps) {
        super(parent, "Select Board Component Modes", BaseDialog.OptionType.OK_CANCEL_OPTION);
        // Zero rows with two columns lets the grid grow one row per component, the label first and
        // then its box.
        JPanel modes = new JPanel(new GridLayout(0, 2, 8, 4));
        modes.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
        for (BoardComponent comp : comps) {
            JComboBox<RSBBITabComponentMode> modeCB = new JComboBox<RSBBITabComponentMode>();
            for (RSBBITabComponentMode mode : tab.getSystem().getBoardTab().getUnconnectedModes(comp)) {
                modeCB.addItem(mode);
            }
            m_modeCBs.put(comp, modeCB);
            modes.add(new JLabel(comp.getName()));
            modes.add(modeCB);
        }
        JPanel panel = new JPanel(new BorderLayout(8, 8));
        panel.add(modes, BorderLayout.CENTER);
        panel.add(createReplyPanel(), BorderLayout.SOUTH);
        setContentPane(panel);
        pack();
    }

    /** @return the mode chosen for each component */
    public Map<BoardComponent, RSBBITabComponentMode> getSelectedModes() {
        Map<BoardComponent, RSBBITabComponentMode> selected = new LinkedHashMap<BoardComponent, RSBBITabComponentMode>();
        // An empty box has no selected item, so a component with no unconnected modes maps to
        // null.
        m_modeCBs.forEach((comp, modeCB) -> selected.put(comp, (RSBBITabComponentMode) modeCB.getSelectedItem()));
        return selected;
    }
}
