package ui.data.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import ui.data.device.devmodeli;

/**
 * An element of a report the engine writes as XML: its title and the tables it holds.
 */
public class XMLElement extends ThinWrapper {

    public XMLElement(long cPtr) {
        super(cPtr);
    }

    /** @return the tables of the element, in order. */
    public List<XMLTable> getTables() {
        List<XMLTable> tables = new ArrayList<XMLTable>();
        // Each table copies its contents out of the engine as it is wrapped.
        for (long table : devmodeli.XMLElement_getTables(m_cPtr)) {
            tables.add(new XMLTable(table));
        }
        return tables;
    }

    /** A table of a report: its title, column names and rows of text. */
    public static class XMLTable extends AbstractTableModel {

        private final String m_title;
        private final String[] m_columnNames;
        private final String[][] m_rows;

        /**
         * Title, names and rows are read once here. The pointer is not kept, so later engine
         * changes are not seen.
         */
        public XMLTable(long cPtr) {
            m_title = devmodeli.XMLTable_getTitle(cPtr);
            m_columnNames = devmodeli.XMLTable_getColumnNames(cPtr);
            m_rows = devmodeli.XMLTable_getRows(cPtr);
        }

        /** @return the values of the row, one a column. */
        public ArrayList<String> getRowData(int row) {
            // A new list on each call, so changing it leaves the table's rows as they are.
            return new ArrayList<String>(Arrays.asList(m_rows[row]));
        }

        @Override
        public int getRowCount() {
            return m_rows.length;
        }

        @Override
        public int getColumnCount() {
            return m_columnNames.length;
        }

        @Override
        public String getColumnName(int column) {
            return m_columnNames[column];
        }

        @Override
        public Object getValueAt(int row, int column) {
            // Each row must be at least as wide as the column names, or the missing columns throw
            // ArrayIndexOutOfBoundsException.
            return m_rows[row][column];
        }

        /** @return the table's title. */
        @Override
        public String toString() {
            return m_title;
        }
    }
}
