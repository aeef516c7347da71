package ui.dlg.option;

import java.util.ArrayList;

import ui.data.experiment.ExpMgr;
import ui.data.experiment.report.ExpReportStrategy;
import ui.frmwork.resource.HResource;
import ui.utils.swing.combobox.HComboBox;

/**
 * A combo box that chooses a report strategy by its display name.
 */
public class ReportStrategyComboBox extends HComboBox {

    /**
     * The strategies as they were when the box was made. Items are added in the same order, so an
     * item's index finds its strategy.
     */
    private final ArrayList<ExpReportStrategy> m_strategies = ExpMgr.sharedInstance().getAllReportStrategies();

    public ReportStrategyComboBox(int flowType, HResource resource) {
        super(resource);
        for (ExpReportStrategy strategy : m_strategies) {
            // Only the name is shown; a duplicate name still maps to its own strategy by index.
            addItem(strategy.getDisplayName(false));
        }
        // Added after the items, so filling the box does not fire it. The flag passed is always
        // false.
        addActionListener(e -> strategyChangedEvent(false));
    }

    /** Told when the user picks a strategy. */
    public void strategyChangedEvent(boolean isUseGoldenOptions) {
    }

    /** @return the strategy shown, or null */
    public ExpReportStrategy getSelectedStrategy() {
        int index = getSelectedIndex();
        // The index is -1 when nothing is selected.
        return index < 0 ? null : m_strategies.get(index);
    }
}
