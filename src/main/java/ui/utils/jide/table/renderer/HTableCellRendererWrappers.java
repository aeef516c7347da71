package ui.utils.jide.table.renderer;

import com.jidesoft.grid.AbstractTableCellEditorRenderer;

import java.awt.Component;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Cell renderers that also serve as editors.
 */
public class HTableCellRendererWrappers {

    /**
     * A cell shown as a combo box value: the actual renderer draws it, and the component it gave
     * for the last cell stays at hand to be styled further.
     */
    public static class StyledComboBox implements TableCellRenderer {

        private final TableCellRenderer m_actualRenderer;
        private Component m_actualComponent;

        public StyledComboBox(TableCellRenderer actualRenderer) {
            m_actualRenderer = actualRenderer;
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                                                       int row, int column) {
            m_actualComponent = m_actualRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            return m_actualComponent;
        }

        /** @return the component the actual renderer gave for the last cell */
        public Component getActualRenderer() {
            return m_actualComponent;
        }
    }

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
            return new JComboBox<Object>(new DefaultComboBoxModel<Object>(m_items));
        }

        @Override
        public void configureTableCellEditorRendererComponent(JTable table, Component editorRendererComponent, boolean forRenderer,
                                                              Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            JComboBox<?> comboBox = (JComboBox<?>) editorRendererComponent;
            comboBox.setSelectedItem(value);
            if (!forRenderer) {
                // Listens once the cell is configured, so only the user's picks count
                javax.swing.SwingUtilities.invokeLater(() -> comboBox.addActionListener(e -> selectionChanged()));
            }
        }

        @Override
        public Object getCellEditorValue(Component editorRendererComponent) {
            return ((JComboBox<?>) editorRendererComponent).getSelectedItem();
        }
    }
}
