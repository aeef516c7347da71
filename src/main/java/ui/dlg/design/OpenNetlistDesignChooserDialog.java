/*
 * Asks which part and constraint set to open the design with. The part combo lists at most two
 * entries: the project's part, then the current synthesis run's part. Null parts are skipped, and
 * so is a run part with the same name as the first entry. m_parts holds those entries in the same
 * order, so getPart maps the selected index straight back to them. The constraint combo puts the
 * active set first, then every other constraint set of the project.
 */
package ui.dlg.design;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ui.data.design.FileSet;
import ui.data.device.model.DeviceInfo;
import ui.data.experiment.run.ExpRun;
import ui.dlg.common.BaseDialog;
import ui.project.Project;
import ui.views.task.PlanAheadTab;

/**
 * Asks which part and constraint set the synthesized design opens with, when the run's differ
 * from the project's: the project's part or the synthesis run's, and any constraint set of the
 * project, the active one first.
 */
public class OpenNetlistDesignChooserDialog extends BaseDialog {

    private final List<DeviceInfo> m_parts = new ArrayList<DeviceInfo>();
    private final JComboBox<String> m_part = new JComboBox<String>();
    private final JComboBox<FileSet> m_cnsSet = new JComboBox<FileSet>();
    private final Project m_project;

    public OpenNetlistDesignChooserDialog(PlanAheadTab paTab) {
        super(paTab.getTopLevelFrame(), "Open Synthesized Design", true, OptionType.OK_CANCEL_OPTION);
        m_project = paTab.getProject();
        ExpRun run = m_project.getCurrSynthRun();
        // For example, project part A with run part A gives one entry, A; run part B gives A then
        // B; no run gives only A. If the project part is null, the run's part becomes the only
        // entry.
        for (DeviceInfo part : new DeviceInfo[] {m_project.getPart(), run == null ? null : run.getPart()}) {
            // Only names are compared, and only against entry 0.
            if (part != null && (m_parts.isEmpty() || !m_parts.get(0).getName().equals(part.getName()))) {
                m_parts.add(part);
                m_part.addItem(part.getName());
            }
        }
        // Added first, the active set is the combo's initial selection.
        m_cnsSet.addItem(m_project.getActiveConstrSet());
        for (FileSet set : m_project.getFileMgr().getConstraintFileSets()) {
            if (!set.equals(m_project.getActiveConstrSet())) {
                m_cnsSet.addItem(set);
            }
        }
        m_part.setName("part");
        m_cnsSet.setName("constrset");
        JPanel fields = new JPanel(new GridLayout(2, 2, 8, 8));
        fields.setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));
        fields.add(new JLabel("Part:"));
        fields.add(m_part);
        fields.add(new JLabel("Constraints set:"));
        fields.add(m_cnsSet);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(fields, BorderLayout.CENTER);
        getContentPane().add(createReplyPanel(), BorderLayout.SOUTH);
        pack();
    }

    /** @return the part chosen, or null when there is none to choose. */
    public DeviceInfo getPart() {
        // An empty combo has index -1, which returns null instead of indexing m_parts.
        return m_part.getSelectedIndex() < 0 ? null : m_parts.get(m_part.getSelectedIndex());
    }

    public FileSet getCnsSet() {
        return (FileSet) m_cnsSet.getSelectedItem();
    }
}
