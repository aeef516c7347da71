package ui.dlg.common.selectablepanel;

import com.jidesoft.grid.TableModelWrapperUtils;

import java.awt.Component;
import java.awt.Font;
import java.awt.LayoutManager;
import java.text.NumberFormat;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import ui.data.Selectable;
import ui.utils.swing.panel.HPanel;

/**
 * A panel showing a table whose rows stand for selectable objects.
 */
public abstract class AbstractSelectableTablePanel extends HPanel {

    protected AbstractSelectableTablePanel(LayoutManager layout) {
        super(layout);
    }

    public abstract JTable getTable();

    /**
     * The object of the model row, or null.
     */
    public abstract Selectable getObject(int modelRowIndex);

    public abstract Icon getIconForObject(Selectable object);

    /**
     * The model row of the table's view row.
     */
    public static int getInnerModelRowIndex(JTable table, int viewRowIndex) {
        // The view row goes back through the table's own row sorter, if any, and then through any
        // JIDE models wrapped around the data model. The result indexes the innermost model that
        // getObject reads, and in a sorted or filtered view it generally differs from the view
        // row.
        return TableModelWrapperUtils.getActualRowAt(table.getModel(), table.convertRowIndexToModel(viewRowIndex));
    }

    public static int getInnerModelColumnIndex(JTable table, int viewColumnIndex) {
        return table.convertColumnIndexToModel(viewColumnIndex);
    }

    /**
     * Renders the cells of the panel's table: numbers with the set number of fraction digits,
     * bold rows in bold.
     */
    public static class CellRenderer extends DefaultTableCellRenderer {

        private final AbstractSelectableTablePanel m_panel;
        /**
         * One format per renderer, in the default locale; setNumOfSignificantDigits changes it for
         * every cell this renderer draws.
         */
        private final NumberFormat m_numberFormat = NumberFormat.getNumberInstance();

        public CellRenderer(AbstractSelectableTablePanel panel) {
            m_panel = panel;
        }

        public void setNumOfSignificantDigits(int digits) {
            // Caps the digits after the decimal point, whatever the method's name says: with 2,
            // 3.14159 formats as 3.14. A negative count is taken as zero.
            m_numberFormat.setMaximumFractionDigits(digits);
        }

        public NumberFormat getNumberFormat() {
            return m_numberFormat;
        }

        protected boolean isBold(int rowIndex) {
            return false;
        }

        @Override
        public Component getTableCellRendererComponent(javax.swing.JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            // The one label is reused for every cell, so the font is set on every call, plain as
            // well as bold. Skipping the plain case would let a bold row's font carry into later
            // cells.
            c.setFont(table.getFont().deriveFont(isBold(row) ? Font.BOLD : Font.PLAIN));
            // For the same reason the icon is cleared in other columns. getObject may answer null,
            // and the null is then passed to getIconForObject.
            setIcon(isIconColumn(column) ? m_panel.getIconForObject(m_panel.getObject(getInnerModelRowIndex(table, row))) : null);
            // Runs last, so a subclass can override the font and icon just set.
            customizeStyledLabel(table, value, isSelected, hasFocus, row, column);
            return c;
        }

        /** Changes the label of the cell after it is set up; by default nothing changes. */
        protected void customizeStyledLabel(javax.swing.JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        }

        /** @return true when the column shows the icon of its row's object; by default none does. */
        protected boolean isIconColumn(int column) {
            return false;
        }
    }

    /** @return true when the panel shows a popup menu over its table. */
    public boolean hasPopup() {
        return false;
    }

    public static boolean hasAbstractSelectableTableParent(Component c) {
        return getAbstractSelectableTableParent(c) != null;
    }

    /** @return the nearest selectable table panel holding the component, or null. */
    public static AbstractSelectableTablePanel getAbstractSelectableTableParent(Component c) {
        // The search starts at the component's parent, so passing a panel finds the panel around
        // it, not the panel itself.
        return (AbstractSelectableTablePanel) javax.swing.SwingUtilities.getAncestorOfClass(AbstractSelectableTablePanel.class, c);
    }
}
