package ui.views.constr.xdc;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

import ui.project.Project;
import ui.utils.swing.label.HLabel;

/**
 * The view of a design's XDC constraints.
 */
public class XdcEditorView {

    /**
     * @return the panel shown in place of the constraints list when the project's constraints are
     *         too many to list
     */
    public static JPanel createConstraintsTooLargePanel(Project project) {
        JPanel panel = new JPanel(new BorderLayout());
        // Swing does not display a component's name; the label below carries the visible text.
        panel.setName("Existing Constraints Are Too Large");
        // The project must not be null, since its name goes into the message.
        panel.add(new HLabel("The constraints of project " + project.getName() + " are too large to show.",
                SwingConstants.CENTER), BorderLayout.CENTER);
        return panel;
    }
}
