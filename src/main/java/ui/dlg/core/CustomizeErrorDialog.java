package ui.dlg.core;

import java.awt.Component;

import javax.swing.JList;
import javax.swing.JScrollPane;

import ui.data.common.collection.StringVector;
import ui.dlg.common.BaseDialog;
import ui.dlg.common.BaseMsgDialog;

/**
 * Lists the errors that stop the customisation of an IP, after the action that found them (for
 * example "customizing" or "applying a Preset X to ").
 */
public class CustomizeErrorDialog extends BaseMsgDialog {

    private final StringVector m_errors;
    private final String m_action;

    public CustomizeErrorDialog(Component parent, StringVector errors, String action) {
        super(parent, "Customization Errors", BaseDialog.OptionType.OK_OPTION);
        m_errors = errors;
        m_action = action;
        setName("CustomizeErrorDialog");
        // The fields are set before init, because getInfoText and createActionContent read them.
        init();
    }

    @Override
    protected String getInfoText() {
        // A space is added only when the action lacks a trailing one: "customizing" and "applying
        // a Preset X to " both read correctly before "the IP:".
        return "The following errors were found while " + m_action + (m_action.endsWith(" ") ? "" : " ") + "the IP:";
    }

    @Override
    protected Component createActionContent() {
        JList<String> list = new JList<String>(m_errors.toArray());
        list.setName("CustomizeErrorDialog_errors");
        return new JScrollPane(list);
    }
}
