package ui.views.propeditor;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.ComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * Cell renderers and editors of the property tables.
 */
public class CellHelpers {

    /** Shows a Boolean cell as a centred check box. */
    public static class BooleanRenderer extends JCheckBox implements TableCellRenderer {

        public BooleanRenderer() {
            setHorizontalAlignment(SwingConstants.CENTER);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            setSelected(Boolean.TRUE.equals(value));
            setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
            return this;
        }
    }

    /** Edits a Boolean cell with a centred check box. */
    public static class BooleanEditor extends DefaultCellEditor {

        public BooleanEditor() {
            super(new JCheckBox());
            ((JCheckBox) getComponent()).setHorizontalAlignment(SwingConstants.CENTER);
        }
    }

    /** Shows a cell's text, with the icon the renderer is given. */
    public static class StringRendererWithIcon extends DefaultTableCellRenderer {
    }

    /** Edits a cell's text in a text field. */
    public static class StringEditorWithIcon extends DefaultCellEditor {

        public StringEditorWithIcon() {
            super(new JTextField());
        }
    }

    /** Shows a choice cell as the text of its value. */
    public static class ComboRenderer extends DefaultTableCellRenderer {
    }

    /** Edits a choice cell with a combo box of the choices set on it. */
    public static class ComboEditor extends DefaultCellEditor {

        public ComboEditor() {
            super(new JComboBox<Object>());
        }

        @SuppressWarnings("unchecked")
        public void setModel(ComboBoxModel<?> model) {
            ((JComboBox<Object>) editorComponent).setModel((ComboBoxModel<Object>) model);
        }
    }
}
