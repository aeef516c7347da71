package ui.dlg.design;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ui.data.design.FileSet;
import ui.data.device.model.DeviceInfo;
import ui.dlg.common.BaseDialog;
import ui.project.Project;
import ui.views.task.PlanAheadTab;

/**
 * Asks which part and constraint set the synthesized design opens with, when the run's differ
 * from the project's.
 */
public class OpenNetlistDesignChooserDialog extends BaseDialog {

    private final JComboBox<String> m_part = new JComboBox<String>();
    private final JComboBox<String> m_cnsSet = new JComboBox<String>();
    private final Project m_project;

    public OpenNetlistDesignChooserDialog(PlanAheadTab paTab) {
        super(paTab.getTopLevelFrame(), "Open Synthesized Design", true, OptionType.OK_CANCEL_OPTION);
        m_project = paTab.getProject();
        DeviceInfo part = m_project.getPart();
        if (part != null) {
            m_part.addItem(part.getName());
        }
        m_cnsSet.addItem(m_project.getActiveConstrSet().getName());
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

    public DeviceInfo getPart() {
        return m_project.getPart();
    }

    public FileSet getCnsSet() {
        return m_project.getActiveConstrSet();
    }
}
