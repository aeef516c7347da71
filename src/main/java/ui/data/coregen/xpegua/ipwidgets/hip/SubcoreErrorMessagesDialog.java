/*
 * Shows a subcore's error messages as a scrolling list in a dialog that has only an OK button,
 * under a fixed instruction line.
 */
package ui.data.coregen.xpegua.ipwidgets.hip;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JList;

import ui.dlg.common.BaseDialog;
import ui.dlg.common.BaseMsgDialog;
import ui.frmwork.resource.HResource;
import ui.utils.swing.scroll.HScrollPane;

/**
 * Lists the errors that keep a subcore's customisation from being accepted, for the user to
 * resolve before pressing OK again.
 */
public class SubcoreErrorMessagesDialog extends BaseMsgDialog {
    private final ArrayList<String> m_errors;
    private final HResource m_resource;

    public SubcoreErrorMessagesDialog(Component parent, String title, ArrayList<String> errors, HResource resource) {
        super(parent, title, BaseDialog.OptionType.OK_OPTION);
        // Both fields are assigned before init() is called, so anything init reads from them is
        // already set.
        m_errors = errors;
        m_resource = resource;
        init();
    }

    @Override
    protected String getInfoText() {
        return "Resolve the errors below.";
    }

    @Override
    protected Component createActionContent() {
        // The list is built from a fresh array copied out of m_errors, so entries added to the
        // ArrayList later do not appear.
        JList<String> list = new JList<>(m_errors.toArray(new String[0]));
        // With no resource the list keeps no name.
        if (m_resource != null) {
            list.setName(m_resource.getEnumName());
        }
        return new HScrollPane(list);
    }
}
