package ui.dlg.experiment;

import java.util.ArrayList;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JOptionPane;

import ui.data.experiment.ExpMgr;
import ui.data.experiment.ExpStrategy;
import ui.data.experiment.run.ExpRun;
import ui.dlg.common.ChooserPanel;
import ui.dlg.option.StrategyTreeComboBox;
import ui.frmwork.resource.HResource;
import ui.utils.swing.panel.HPanel;
import ui.views.ProjectTab;

/**
 * A field showing a run's strategy, with a "..." button that chooses another strategy.
 */
public class ExpStrategyChooserPanel extends ChooserPanel {

    private final ProjectTab m_projTab;
    private ExpStrategy m_strategy;
    private final HResource m_resource;
    private StrategyPanel m_strategyPanel;

    public ExpStrategyChooserPanel(ProjectTab projTab, ExpRun run, HResource resource) {
        super("", resource);
        m_projTab = projTab;
        m_resource = resource;
        // The text only shows the chosen strategy; a strategy can only be picked through the
        // button or the combo box.
        getTextField().setEditable(false);
    }

    /** Shows the run's strategy. */
    public void init(ExpRun run) {
        // With no run or no strategy, the selection is left as it is, which is null until
        // something is chosen.
        if (run != null && run.getStrategy() != null) {
            setSelectedStrategy(run.getStrategy());
        }
    }

    public ExpStrategy getSelectedStrategy() {
        return m_strategy;
    }

    protected void setSelectedStrategy(ExpStrategy strategy) {
        m_strategy = strategy;
        // The strategy must not be null, because its name is read.
        getTextField().setText(strategy.getName());
    }

    public void setEditable(boolean isEditable) {
        // Only the button changes; the text field stays read-only.
        getMoreButton().setEnabled(isEditable);
    }

    @Override
    protected boolean chooseItem() {
        ArrayList<ExpStrategy> strategies = ExpMgr.sharedInstance().getAllStrategies();
        // The names are in the same order as the strategies, so a name's index finds its strategy.
        String[] names = new String[strategies.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = strategies.get(i).getName();
        }
        Object name = JOptionPane.showInputDialog(m_projTab.getTopLevelFrame(), "Strategy:", "Choose Strategy",
                JOptionPane.PLAIN_MESSAGE, null, names, getTextField().getText());
        // null means the user cancelled; the selection stays as it was.
        if (name == null) {
            return false;
        }
        // With duplicate names, indexOf gives the first, so the first strategy of that name is
        // taken.
        setSelectedStrategy(strategies.get(java.util.Arrays.asList(names).indexOf(name)));
        return true;
    }
    /** The "..." button that opens the strategy chooser. */
    public JButton getOpenButton() {
        return getMoreButton();
    }

    /** A choice is taken without a check against the run's options, whichever is asked for. */
    public void setCheckForModified(boolean checkForModified) {
    }

    /** @return the panel choosing the strategy in place, in a combo box */
    public StrategyPanel getStrategyOnlyPanel() {
        // Made once and kept, so both panel getters return the same panel.
        if (m_strategyPanel == null) {
            m_strategyPanel = new StrategyPanel();
        }
        return m_strategyPanel;
    }

    /** @return the panel choosing the strategy that the run's options follow */
    public StrategyPanel getProgramOptionsPanel() {
        return getStrategyOnlyPanel();
    }

    public StrategyTreeComboBox getStratTreeCB() {
        return getStrategyOnlyPanel().getStratTreeCB();
    }

    /** Chooses the strategy in a combo box; a pick is taken as the selected strategy. */
    public class StrategyPanel extends HPanel {

        private final StrategyTreeComboBox m_stratTreeCB = new StrategyTreeComboBox(m_resource);
        private boolean m_isSetting;

        StrategyPanel() {
            super(new BorderLayout());
            add(m_stratTreeCB, BorderLayout.CENTER);
            m_stratTreeCB.addActionListener(e -> {
                // Changes made through StrategyPanel.setSelectedStrategy are ignored, and so is an
                // empty selection.
                if (!m_isSetting && m_stratTreeCB.getSelectedStrategy() != null) {
                    // This writes the outer panel's m_strategy, since StrategyPanel has no field
                    // of that name.
                    m_strategy = m_stratTreeCB.getSelectedStrategy();
                    // Qualified on purpose: an unqualified call would reach StrategyPanel's own
                    // setSelectedStrategy, which only shows the strategy.
                    ExpStrategyChooserPanel.this.setSelectedStrategy(m_strategy);
                }
            });
        }

        public StrategyTreeComboBox getStratTreeCB() {
            return m_stratTreeCB;
        }

        /** Shows the strategy without taking it as a pick. */
        public void setSelectedStrategy(ExpStrategy strategy) {
            // The flag stays set while the box changes, so the listener does not take the change
            // as a pick.
            m_isSetting = true;
            m_stratTreeCB.setSelectedItem(strategy);
            m_isSetting = false;
        }
    }
}
