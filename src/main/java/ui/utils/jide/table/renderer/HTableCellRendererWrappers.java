package ui.utils.jide.table.renderer;

import com.jidesoft.grid.AbstractTableCellEditorRenderer;

import java.awt.Component;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTable;

/**
 * Cell renderers that also serve as editors.
 */
public class HTableCellRendererWrappers {

    /**
     * A combo box cell: it shows the value and, while editing, offers the choices; picking one
     * ends the edit.
     */
    public static class ComboBoxEditorRenderer extends AbstractTableCellEditorRenderer {

        private final Object[] m_items;

        public ComboBoxEditorRenderer(Object[] items) {
            m_items = items;
        }

        /**
         * Called when the user picks a choice.
         */
        public void selectionChanged() {
        }

        @Override
        public Component createTableCellEditorRendererComponent(JTable table, int row, int column) {
            // Each call makes a new combo over the same items array.
            return new JComboBox<Object>(new DefaultComboBoxModel<Object>(m_items));
        }

        @Override
        public void configureTableCellEditorRendererComponent(JTable table, Component editorRendererComponent, boolean forRenderer,
                                                              Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            JComboBox<?> comboBox = (JComboBox<?>) editorRendererComponent;
            // Drops the listener left by an earlier edit, so setting the value below does not
            // count as a pick. With none stored, the remove gets null and does nothing.
            comboBox.removeActionListener((java.awt.event.ActionListener) comboBox.getClientProperty(ComboBoxEditorRenderer.class));
            comboBox.putClientProperty(ComboBoxEditorRenderer.class, null);
            comboBox.setSelectedItem(value);
            // Renderers never listen.
            if (!forRenderer) {
                // Listens once the cell is configured, so only the user's picks count
                java.awt.event.ActionListener listener = e -> selectionChanged();
                comboBox.putClientProperty(ComboBoxEditorRenderer.class, listener);
                // The listener is added later, after the events from configuring. The identity
                // check skips the add if the cell was configured again meanwhile.
                javax.swing.SwingUtilities.invokeLater(() -> {
                    if (comboBox.getClientProperty(ComboBoxEditorRenderer.class) == listener) {
                        comboBox.addActionListener(listener);
                    }
                });
            }
        }

        @Override
        public Object getCellEditorValue(Component editorRendererComponent) {
            // The item chosen in the combo, or null when none is chosen.
            return ((JComboBox<?>) editorRendererComponent).getSelectedItem();
        }
    }
    /**
     * A combo box cell whose subclass fills the choices: it shows the value through the renderer
     * and, while editing, offers the choices in a combo box.
     */
    public static class CellComboBox extends AbstractTableCellEditorRenderer {

        private final javax.swing.table.TableCellRenderer m_renderer;

        public CellComboBox(javax.swing.table.TableCellRenderer renderer) {
            m_renderer = renderer;
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // Drawing uses the wrapped renderer; the combo appears only while editing.
            return m_renderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        }

        @Override
        public Component createTableCellEditorRendererComponent(JTable table, int row, int column) {
            // Starts with no choices, so the edit value is null until items are added.
            return new JComboBox<Object>(new DefaultComboBoxModel<Object>());
        }

        /**
         * Configures nothing, so the combo does not show the cell's current value.
         */
        @Override
        public void configureTableCellEditorRendererComponent(JTable table, Component editorRendererComponent, boolean forRenderer,
                                                              Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        }

        @Override
        public Object getCellEditorValue(Component editorRendererComponent) {
            return ((JComboBox<?>) editorRendererComponent).getSelectedItem();
        }
    }

    /** Draws a cell with the renderer it wraps, in the style of a combo box cell. */
    public static class StyledComboBox implements javax.swing.table.TableCellRenderer {

        private final javax.swing.table.TableCellRenderer m_renderer;
        /**
         * Null until the first cell is drawn.
         */
        private Component m_actualRenderer;

        public StyledComboBox(javax.swing.table.TableCellRenderer renderer) {
            m_renderer = renderer;
        }

        /** @return the component the wrapped renderer gave for the last cell */
        public Component getActualRenderer() {
            return m_actualRenderer;
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            m_actualRenderer = m_renderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            return m_actualRenderer;
        }
    }
}
