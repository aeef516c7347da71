package ui.dlg.constr.sdc;

import java.awt.LayoutManager;
import java.util.ArrayList;

import javax.swing.JPanel;

import ui.data.timing.constr.sdc.SdcConstrI;
import ui.data.timing.constr.sdc.SdcGuiConstrBase;
import ui.data.timing.constr.sdc.XdcType;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ItemListener;
import java.util.List;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import ui.frmwork.resource.HResource;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.panel.HPanel;
import ui.views.FloorplanTab;
import ui.views.timing.PathTargets.Specifier.TargetSpecifier;

/**
 * The form of a constraint type: its fields, and the command and constraint they make.
 */
public abstract class AbstractSdcCreator extends JPanel {

    protected AbstractSdcCreator(LayoutManager layout) {
        super(layout);
    }

    public abstract XdcType getXdcType();

    /** @return the command the fields make */
    public abstract String getCommandString();

    /** Puts the fields back to their defaults. */
    public abstract void initUI();

    /** @return true when every field has its default value */
    public abstract boolean allSettingsAreDefault();

    /** Fills the fields from the constraints. */
    public abstract void initValues(ArrayList<SdcConstrI> sdcConstraints);

    /** @return a new constraint made from the fields */
    public SdcGuiConstrBase createConstr() {
        // Reads the current command string, so each call builds a new constraint.
        return new SdcGuiConstrBase(getXdcType(), getCommandString());
    }

    /** @return the constraint the fields make */
    public SdcGuiConstrBase getConstraint() {
        // Two calls give two separate constraint objects.
        return createConstr();
    }

    /**
     * Nothing to release here. Subclasses that hold resources override it.
     */
    public void cleanup() {
    }

    /** Listens to the targets' text and choices; subclasses say what a text change does. */
    public abstract static class EventListener implements DocumentListener, ItemListener {

        /**
         * Insertions, removals and attribute changes all go to this one handler.
         */
        protected abstract void handleDocumentEvent(DocumentEvent e);

        @Override
        public void insertUpdate(DocumentEvent e) {
            handleDocumentEvent(e);
        }

        @Override
        public void removeUpdate(DocumentEvent e) {
            handleDocumentEvent(e);
        }

        @Override
        public void changedUpdate(DocumentEvent e) {
            handleDocumentEvent(e);
        }
    }

    /** The From, Through and To targets of paths, each with its transitions. */
    public static class FromThruToPanel extends HPanel {

        private final TargetSpecifier m_from = new TargetSpecifier(new HResource("FromThruToPanel_FROM"));
        private final TargetSpecifier m_thru = new TargetSpecifier(new HResource("FromThruToPanel_THROUGH"));
        private final TargetSpecifier m_to = new TargetSpecifier(new HResource("FromThruToPanel_TO"));

        public FromThruToPanel(FloorplanTab fpTab, Window parent, EventListener listener, boolean isConstraint) {
            super(new GridBagLayout());
            // A 9-pixel empty margin on every side.
            setBorder(SwingUtils.createEmptyBorder(9, 9, 9, 9));
            addRow(0, "From:", m_from, listener);
            addRow(1, "Through:", m_thru, listener);
            addRow(2, "To:", m_to, listener);
            // The spacer goes in grid row 3, below the three target rows.
            SwingUtils.addVerticalSpacer(this, new GridBagConstraints(), 3);
        }

        private void addRow(int y, String label, TargetSpecifier specifier, EventListener listener) {
            // Both the text and the transition choice reach the listener, so either change is
            // seen.
            specifier.getTargetField().getDocument().addDocumentListener(listener);
            specifier.getTransitionCombo().addItemListener(listener);
            GridBagConstraints c = new GridBagConstraints();
            // The label goes in column 0 at its natural size.
            SwingUtils.resetGridBagConstraints(c, 0, y, 1, 1, GridBagConstraints.LINE_START, GridBagConstraints.NONE);
            c.insets.set(SwingUtils.LAYOUT_VERTICAL_SPACING, 0, 0, 0);
            add(new HLabel(label), c);
            // A width of 0 is GridBagConstraints.REMAINDER, so the specifier fills the rest of the
            // row.
            SwingUtils.resetGridBagConstraints(c, 1, y, 0, 1, GridBagConstraints.LINE_START,
                    GridBagConstraints.HORIZONTAL);
            c.insets.set(SwingUtils.LAYOUT_VERTICAL_SPACING, SwingUtils.LAYOUT_HORIZONTAL_SPACING, 0, 0);
            // The specifier takes all the extra width.
            c.weightx = 1.0;
            add(specifier, c);
        }

        public TargetSpecifier getFromTargetSpecifier() {
            return m_from;
        }

        public List<TargetSpecifier> getThruTargetSpecifiers() {
            // A single Through target, in an unmodifiable list.
            return List.of(m_thru);
        }

        public TargetSpecifier getToTargetSpecifier() {
            return m_to;
        }
    }
}
