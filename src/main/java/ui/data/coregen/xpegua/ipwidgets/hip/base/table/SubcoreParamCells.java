/*
 * Decides how a subcore table cell that holds a parameter is drawn and edited. Callers work out
 * the check box choice first, with isCheckBox or a rule of their own, and pass the same flag to
 * getRenderer and getEditor so the view and the editor agree. Check box cells store the strings
 * "true" and "false". Other cells get text rendering with error colouring, and a combo box editor
 * when the parameter offers choices.
 */
package ui.data.coregen.xpegua.ipwidgets.hip.base.table;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.utils.swing.color.HColorUtils;

/**
 * How the subcore tables show and edit a parameter cell: a check box for a check box parameter
 * (or a true/false value), red text and the message as tooltip for a parameter with an error,
 * and a combo box of its choices for a parameter that has some.
 */
public class SubcoreParamCells {

    /**
     * Counts as checked when the text is "true" in any case or exactly "1"; for example "TRUE" and
     * "1" check the box, while "yes" or a null value (text "null") do not.
     */
    private static boolean isTrue(Object value) {
        return "true".equalsIgnoreCase(String.valueOf(value)) || "1".equals(String.valueOf(value));
    }

    /**
     * A parameter with no type is a check box only while its current value reads "true" or
     * "false", so its cell kind can change with its value; an untyped parameter holding "1" shows
     * as text.
     */
    public static boolean isCheckBox(SubcoreGuiParameter param) {
        String value = param.getStringValue();
        return param.getType() == SubcoreGuiParameter.ParamType.CHECKBOX
                || param.getType() == null && (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false"));
    }

    public static TableCellRenderer getRenderer(final SubcoreGuiParameter param, boolean isCheckBox) {
        if (isCheckBox) {
            return new TableCellRenderer() {
                @Override
                public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                        boolean hasFocus, int row, int column) {
                    // A new check box is made on each call, so no state is carried over from the
                    // cell drawn before.
                    JCheckBox checkBox = new JCheckBox();
                    checkBox.setSelected(isTrue(value));
                    checkBox.setEnabled(param.isEnabled());
                    // While the parameter has an error, its message takes the place of the normal
                    // tooltip.
                    checkBox.setToolTipText(param.hasError() ? param.getErrorMsg() : param.getTooltip());
                    return checkBox;
                }
            };
        }
        return new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                    boolean hasFocus, int row, int column) {
                super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                // A null foreground gives the default text colour back once the error is gone.
                setForeground(param.hasError() ? HColorUtils.getTableErrorTextColor() : null);
                setToolTipText(param.hasError() ? param.getErrorMsg() : param.getTooltip());
                return this;
            }
        };
    }

    /** @return the editor of the cell, or null for the table's own. */
    public static TableCellEditor getEditor(SubcoreGuiParameter param, boolean isCheckBox) {
        if (isCheckBox) {
            return new DefaultCellEditor(new JCheckBox()) {
                @Override
                public Object getCellEditorValue() {
                    // Returns strings rather than a Boolean, so setValueAt passes "true" or
                    // "false" to the parameter, the same form isTrue reads back.
                    return ((JCheckBox) getComponent()).isSelected() ? "true" : "false";
                }

                @Override
                public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
                        int column) {
                    ((JCheckBox) getComponent()).setSelected(isTrue(value));
                    return getComponent();
                }
            };
        }
        // With no choices there is no special editor, and the caller falls back to the table's
        // default editor.
        if (!param.getChoices().isEmpty()) {
            return new DefaultCellEditor(new JComboBox<String>(param.getChoices().toArray(new String[0])));
        }
        return null;
    }
}
