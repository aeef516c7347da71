/*
 * Groups the widgets for entering timing path targets. TargetSpecifier is a panel with a RiseFall
 * transition combo on the left and a text field for the target's Tcl objects filling the rest.
 * Callers read the typed target and the chosen transition through the getters, or reach the two
 * widgets directly.
 */
package ui.views.timing;

import java.awt.BorderLayout;

import javax.swing.JComboBox;

import ui.data.timing.constr.sdc.RiseFall;
import ui.frmwork.resource.HResource;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.text.HTextField;

/**
 * The from, through and to targets of timing paths.
 */
public class PathTargets {

    /** How targets are specified. */
    public static class Specifier {

        /** A target typed as Tcl objects, with the transitions it takes. */
        public static class TargetSpecifier extends HPanel {

            private final HTextField m_targetField;
            private final JComboBox<RiseFall> m_transitionCombo = new JComboBox<RiseFall>(RiseFall.values());

            public TargetSpecifier(HResource resource) {
                // Leaves a five-pixel horizontal gap between the combo and the field.
                super(new BorderLayout(5, 0));
                m_targetField = new HTextField(resource);
                // Derives the combo's name from the resource, so resource FROM gives the name
                // FROM_TRANSITION.
                m_transitionCombo.setName(resource.getEnumName() + "_TRANSITION");
                add(m_transitionCombo, BorderLayout.WEST);
                add(m_targetField, BorderLayout.CENTER);
            }

            public HTextField getTargetField() {
                return m_targetField;
            }

            public JComboBox<RiseFall> getTransitionCombo() {
                return m_transitionCombo;
            }

            public String getTarget() {
                return m_targetField.getText();
            }

            public RiseFall getTransition() {
                // The combo holds only RiseFall values, so the cast holds; it returns null when
                // nothing is selected.
                return (RiseFall) m_transitionCombo.getSelectedItem();
            }
        }
    }
}
