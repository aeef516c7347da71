package ui.views.propeditor;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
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

    /** Shows a cell's text with the icon set on the renderer. */
    public static class StringRendererWithIcon extends javax.swing.table.DefaultTableCellRenderer {
    }

    /** Shows a cell as a label, with the icon and text its subclass gives. */
    public static class ComboRenderer extends javax.swing.table.DefaultTableCellRenderer {

        public ComboRenderer() {
        }

        public javax.swing.JLabel getLabel() {
            return this;
        }
    }

    /** Shows a Boolean cell as a centred radio button. */
    public static class BooleanRadioRenderer extends javax.swing.JRadioButton implements TableCellRenderer {

        public BooleanRadioRenderer() {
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

    /** Edits a Boolean cell with a centred radio button. */
    public static class BooleanRadioEditor extends DefaultCellEditor {

        public BooleanRadioEditor() {
            super(new JCheckBox());
            javax.swing.JRadioButton button = new javax.swing.JRadioButton();
            button.setHorizontalAlignment(SwingConstants.CENTER);
            editorComponent = button;
            delegate = new EditorDelegate() {
                @Override
                public void setValue(Object value) {
                    button.setSelected(Boolean.TRUE.equals(value));
                }

                @Override
                public Object getCellEditorValue() {
                    return button.isSelected();
                }
            };
            button.addActionListener(delegate);
        }
    }
}
