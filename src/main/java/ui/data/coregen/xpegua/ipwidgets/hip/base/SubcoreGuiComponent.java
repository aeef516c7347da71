/*
 * Binds one subcore parameter to a Swing widget that is made lazily. getActualComponent builds it
 * on first call, names it from the resource and refreshes it. refresh writes the parameter's
 * value, choices, enablement and tooltip or error into the widget, and user edits pass through
 * userChanged to the parameter. The m_refreshing flag keeps refresh's own widget updates from
 * being written back as edits.
 */
package ui.data.coregen.xpegua.ipwidgets.hip.base;

import java.awt.Color;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.ParamType;
import ui.frmwork.resource.HResource;
import ui.utils.swing.combobox.HComboBox;
import ui.utils.swing.text.HTextField;

/**
 * The widget that shows one subcore parameter on a page: a check box, combo box, text field or
 * label by the parameter's type. A user's edit is handed to the parameter; refresh shows the
 * model's value, enablement and error again.
 */
public class SubcoreGuiComponent {
    protected final String m_paramName;
    protected final SubcoreGuiParameter m_param;
    protected final HResource m_resource;
    private JComponent m_component;
    /**
     * True only while refresh runs. Combo box item changes fire action events, and userChanged
     * ignores them during that time.
     */
    private boolean m_refreshing;

    public SubcoreGuiComponent(String paramName, SubcoreGuiParameter param, HResource rbName) {
        m_paramName = paramName;
        m_param = param;
        m_resource = rbName;
    }

    public String getParamName() {
        return m_paramName;
    }

    public SubcoreGuiParameter getParam() {
        return m_param;
    }

    /** @return the widget, made on first use. */
    public JComponent getActualComponent() {
        if (m_component == null) {
            // Made once; later calls return the same widget.
            m_component = createComponent();
            if (m_resource != null) {
                m_component.setName(m_resource.getEnumName());
            }
            // Called after m_component is assigned, because refresh returns at once while it is
            // null.
            refresh();
        }
        return m_component;
    }

    private JComponent createComponent() {
        ParamType type = m_param.getType();
        // For example, a value of "TRUE" becomes a check box, since the match ignores case. A
        // value of "1" with no choices becomes a text field.
        if (type == null) {
            // No type given: a true/false value is a check box, a value with choices a combo box.
            String value = m_param.getStringValue();
            if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false")) {
                type = ParamType.CHECKBOX;
            } else if (!m_param.getChoices().isEmpty()) {
                type = ParamType.COMBOBOX;
            } else {
                type = ParamType.TEXTFIELD;
            }
        }
        switch (type) {
            case CHECKBOX:
                final JCheckBox checkBox = new JCheckBox();
                // A check box always reports "true" or "false", even when the model holds "1".
                checkBox.addActionListener(e -> userChanged(checkBox.isSelected() ? "true" : "false"));
                return checkBox;
            case COMBOBOX:
            case IO_CONFIG:
            case SUBPRESET:
                final HComboBox comboBox = new HComboBox(m_resource);
                comboBox.addActionListener(e -> {
                    // removeAllItems can leave the selection null, and that event is skipped.
                    if (comboBox.getSelectedItem() != null) {
                        userChanged(comboBox.getSelectedItem().toString());
                    }
                });
                return comboBox;
            case LABEL:
                return new JLabel();
            // TEXTFIELD and any type not listed above get a text field.
            default:
                final HTextField textField = new HTextField(10, m_resource);
                textField.addActionListener(e -> userChanged(textField.getText()));
                return textField;
        }
    }

    private void userChanged(String value) {
        // An unchanged value is not passed on, so picking the current item again does not call
        // setStringValue.
        if (!m_refreshing && !value.equals(m_param.getStringValue())) {
            m_param.setStringValue(value);
        }
    }

    /** Shows the parameter's error, or else its tooltip, on the widget again. */
    public void updateValidity() {
        // This redoes the whole refresh, including the value and the combo box choices.
        refresh();
    }

    /** Shows the model's value, enablement, tooltip and error again. */
    @SuppressWarnings("unchecked")
    public void refresh() {
        // Nothing to update yet; the widget is refreshed when it is made.
        if (m_component == null) {
            return;
        }
        m_refreshing = true;
        try {
            String value = m_param.getStringValue();
            // Ticked for "true" in any case or for "1"; any other value unticks it.
            if (m_component instanceof JCheckBox) {
                ((JCheckBox) m_component).setSelected(value.equalsIgnoreCase("true") || value.equals("1"));
            } else if (m_component instanceof JComboBox) {
                JComboBox<String> comboBox = (JComboBox<String>) m_component;
                // The items are rebuilt each time, so changed choices show up.
                comboBox.removeAllItems();
                List<String> choices = m_param.getChoices();
                for (String choice : choices) {
                    comboBox.addItem(choice);
                }
                // A value outside the choices is appended so the widget still shows it. For
                // example, choices [A, B] with value C give items A, B, C, with C selected.
                if (!choices.contains(value)) {
                    comboBox.addItem(value);
                }
                comboBox.setSelectedItem(value);
            } else if (m_component instanceof JLabel) {
                ((JLabel) m_component).setText(value);
            } else if (m_component instanceof JTextField) {
                ((JTextField) m_component).setText(value);
            }
            m_component.setEnabled(m_param.isEnabled());
            String error = m_param.getErrorMsg();
            boolean hasError = error != null && !error.isEmpty();
            // An error message takes the place of the tooltip. A null foreground brings back the
            // default colour once the error clears.
            m_component.setToolTipText(hasError ? error : m_param.getTooltip());
            m_component.setForeground(hasError ? Color.RED : null);
        } finally {
            // Reset even if a model call throws; otherwise every later user edit would be ignored.
            m_refreshing = false;
        }
    }
}
