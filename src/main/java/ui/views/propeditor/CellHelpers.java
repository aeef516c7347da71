package ui.views.propeditor;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.ComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * Cell renderers and editors of the property tables.
 */
public class CellHelpers {

    /** Shows a Boolean cell as a centred check box. */
    public static class BooleanRenderer implements TableCellRenderer {
        /**
         * One button draws every cell. Each call therefore sets its whole state.
         */
        private final JToggleButton m_button;

        public BooleanRenderer() {
            this(new JCheckBox());
        }

        BooleanRenderer(JToggleButton button) {
            m_button = button;
            m_button.setHorizontalAlignment(SwingConstants.CENTER);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            // Anything but Boolean.TRUE shows unchecked, including null and the string "true".
            m_button.setSelected(Boolean.TRUE.equals(value));
            // The background follows the row's selection, the same as the table's other cells.
            m_button.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
            return m_button;
        }
    }

    /** Edits a Boolean cell with a centred check box. */
    public static class BooleanEditor extends DefaultCellEditor {

        public BooleanEditor() {
            // The cast holds because the component is the check box given to super.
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
            // The renderer is itself a JLabel, so it returns itself.
            return this;
        }
    }

    /** Shows a Boolean cell as a centred radio button. */
    public static class BooleanRadioRenderer extends BooleanRenderer {

        public BooleanRadioRenderer() {
            super(new JRadioButton());
        }
    }

    /** Edits a Boolean cell with a centred radio button. */
    public static class BooleanRadioEditor extends DefaultCellEditor {

        public BooleanRadioEditor() {
            // The superclass requires a component. The check box and its delegate are then
            // replaced by the radio button and a new delegate.
            super(new JCheckBox());
            javax.swing.JRadioButton button = new javax.swing.JRadioButton();
            button.setHorizontalAlignment(SwingConstants.CENTER);
            editorComponent = button;
            delegate = new EditorDelegate() {
                @Override
                public void setValue(Object value) {
                    // Boolean true or the string "true" selects the button. Any other value, null
                    // included, clears it.
                    button.setSelected(Boolean.TRUE.equals(value) || "true".equals(value));
                }

                @Override
                public Object getCellEditorValue() {
                    // The value comes back as a Boolean, whatever type was set.
                    return button.isSelected();
                }
            };
            // The delegate's action stops editing, so a single click commits the value.
            button.addActionListener(delegate);
        }
    }

    /** Edits a cell's text in a text field. */
    public static class StringEditorWithIcon extends DefaultCellEditor {

        public StringEditorWithIcon() {
            super(new JTextField());
        }
    }

    /** Edits a choice cell with a combo box of the choices set on it. */
    public static class ComboEditor extends DefaultCellEditor {

        public ComboEditor() {
            super(new JComboBox<Object>());
        }

        /**
         * The model's element type is taken as Object, to match the combo box made in the
         * constructor.
         */
        @SuppressWarnings("unchecked")
        public void setModel(ComboBoxModel<?> model) {
            ((JComboBox<Object>) editorComponent).setModel((ComboBoxModel<Object>) model);
        }
    }

    /** Shows every cell with the one component it is given; subclasses put the value on it. */
    public static class BaseRenderer implements TableCellRenderer {
        protected JComponent m_comp;

        public BaseRenderer(JComponent comp) {
            m_comp = comp;
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            m_comp.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
            m_comp.setEnabled(table.isEnabled());
            // Background and enabled state are set first, so a subclass can change them again in
            // setValue.
            setValue(value);
            return m_comp;
        }

        /**
         * Nothing is shown unless a subclass overrides this.
         */
        protected void setValue(Object value) {
        }
    }
}
