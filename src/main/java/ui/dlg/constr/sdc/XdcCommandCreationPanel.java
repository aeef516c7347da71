/*
 * Offers a creation form with one field that holds the options of a single constraint command; the
 * command is the type's command string followed by the trimmed options. Each edit of the field
 * calls the panel's updateCommand, so the shown command follows the typing.
 */
package ui.dlg.constr.sdc;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import ui.data.timing.constr.sdc.SdcConstrI;
import ui.data.timing.constr.sdc.XdcType;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.text.HTextField;
import ui.views.ProjectTab;

/**
 * The creation form of a constraint type: the options of its command, typed as the command
 * takes them.
 */
public class XdcCommandCreationPanel extends AbstractSdcCreationPanel {

    /** The form: one field with the command's options. */
    private static class OptionsCreator extends AbstractSdcCreator {

        private final XdcType m_xdcType;
        private final HTextField m_optionsField = new HTextField("", 40, null);

        OptionsCreator(XdcType xdcType, final AbstractSdcCreationPanel panel) {
            super(new BorderLayout(4, 4));
            m_xdcType = xdcType;
            HLabel label = new HLabel("Options:");
            label.setLabelFor(m_optionsField);
            add(label, BorderLayout.WEST);
            add(m_optionsField, BorderLayout.CENTER);
            // Insertions, removals and attribute changes all refresh the panel's command line.
            m_optionsField.getDocument().addDocumentListener(new DocumentListener() {
                public void insertUpdate(DocumentEvent e) {
                    panel.updateCommand();
                }

                public void removeUpdate(DocumentEvent e) {
                    panel.updateCommand();
                }

                public void changedUpdate(DocumentEvent e) {
                    panel.updateCommand();
                }
            });
        }

        @Override
        public XdcType getXdcType() {
            return m_xdcType;
        }

        @Override
        public String getCommandString() {
            String options = m_optionsField.getText().trim();
            // Empty options give the bare command with no trailing space; for a command string
            // "cmd" and text "  -a 1 " the result is "cmd -a 1".
            return m_xdcType.getCmdStr() + (options.isEmpty() ? "" : " " + options);
        }

        @Override
        public void initUI() {
            m_optionsField.setText("");
        }

        @Override
        public boolean allSettingsAreDefault() {
            // Whitespace-only text counts as default, as getCommandString trims it too.
            return m_optionsField.getText().trim().isEmpty();
        }

        @Override
        public void initValues(ArrayList<SdcConstrI> sdcConstraints) {
            // Only the first constraint is read, and an empty list leaves the field unchanged. A
            // command that starts with the type's command string loses that prefix and the spaces
            // around it ("cmd -a 1" becomes "-a 1"); any other command goes into the field whole.
            if (!sdcConstraints.isEmpty()) {
                String cmd = sdcConstraints.get(0).getCmdStr();
                m_optionsField.setText(cmd.startsWith(m_xdcType.getCmdStr()) ? cmd.substring(m_xdcType.getCmdStr().length()).trim() : cmd);
            }
        }
    }

    public XdcCommandCreationPanel(ProjectTab projTab, XdcCreationDialog dialog) {
        super(projTab, dialog, false);
    }

    @Override
    protected AbstractSdcCreator createSdcCreator() {
        // The form takes its constraint type from the dialog.
        return new OptionsCreator(m_dialog.m_xdcType, this);
    }

    @Override
    protected JComponent getDefaultFocusComponent() {
        return ((OptionsCreator) getSdcCreator()).m_optionsField;
    }

    @Override
    protected String getInfoMessage() {
        return "Type the options of the command; the command line below shows the constraint that OK adds.";
    }
}
