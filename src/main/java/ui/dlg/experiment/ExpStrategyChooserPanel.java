package ui.dlg.experiment;

import java.util.ArrayList;

import javax.swing.JOptionPane;

import ui.data.experiment.ExpMgr;
import ui.data.experiment.ExpStrategy;
import ui.data.experiment.run.ExpRun;
import ui.dlg.common.ChooserPanel;
import ui.frmwork.resource.HResource;
import ui.views.ProjectTab;

/**
 * A field showing a run's strategy, with a "..." button that chooses another strategy.
 */
public class ExpStrategyChooserPanel extends ChooserPanel {

    private final ProjectTab m_projTab;
    private ExpStrategy m_strategy;

    public ExpStrategyChooserPanel(ProjectTab projTab, ExpRun run, HResource resource) {
        super("", resource);
        m_projTab = projTab;
        getTextField().setEditable(false);
    }

    /** Shows the run's strategy. */
    public void init(ExpRun run) {
        if (run != null && run.getStrategy() != null) {
            setSelectedStrategy(run.getStrategy());
        }
    }

    public ExpStrategy getSelectedStrategy() {
        return m_strategy;
    }

    protected void setSelectedStrategy(ExpStrategy strategy) {
        m_strategy = strategy;
        getTextField().setText(strategy.getName());
    }

    public void setEditable(boolean isEditable) {
        getMoreButton().setEnabled(isEditable);
    }

    @Override
    protected boolean chooseItem() {
        ArrayList<ExpStrategy> strategies = ExpMgr.sharedInstance().getAllStrategies();
        String[] names = new String[strategies.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = strategies.get(i).getName();
        }
        Object name = JOptionPane.showInputDialog(m_projTab.getTopLevelFrame(), "Strategy:", "Choose Strategy",
                JOptionPane.PLAIN_MESSAGE, null, names, getTextField().getText());
        if (name == null) {
            return false;
        }
        setSelectedStrategy(strategies.get(java.util.Arrays.asList(names).indexOf(name)));
        return true;
    }
}
