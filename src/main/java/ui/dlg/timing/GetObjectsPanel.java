package ui.dlg.timing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;

import ui.dlg.tclfind.TclFindType;
import ui.frmwork.resource.HResource;
import ui.utils.swing.button.HButton;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.text.HTextField;
import ui.views.FloorplanTab;

/**
 * A text field for the objects a command works on (a Tcl list or a get command), with the
 * button that opens the object finder beside it.
 */
public class GetObjectsPanel extends HPanel {

    private final HTextField m_textField;
    private final HButton m_openButton;

    public GetObjectsPanel(FloorplanTab fpTab, ArrayList<TclFindType> objectTypes, TclFindType defaultType,
            boolean isMultiType, String title, Component parent, HResource fieldResource, String tip,
            HResource buttonResource, boolean isEditable) {
        super(new BorderLayout());
        m_textField = new HTextField(fieldResource);
        m_textField.setToolTipText(tip);
        // A field that is not editable only takes objects through the finder button.
        m_textField.setEditable(isEditable);
        m_openButton = new HButton("...", buttonResource);
        m_openButton.setToolTipText(title);
        add(m_textField, BorderLayout.CENTER);
        add(m_openButton, BorderLayout.EAST);
    }

    public HTextField getTextField() {
        return m_textField;
    }

    /** @return the objects typed, trimmed. */
    public String getText() {
        // Blanks at either end are dropped, so a field of only blanks reads as empty.
        return m_textField.getText().trim();
    }

    public HButton getOpenButton() {
        return m_openButton;
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        super.setEnabled(isEnabled);
        m_textField.setEnabled(isEnabled);
        m_openButton.setEnabled(isEnabled);
    }
}
