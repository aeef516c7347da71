/*
 * Wraps a text field in which every insert or removal rebuilds the table's row filter, so the tree
 * table shows only rows that have some cell containing the typed text, ignoring case. Subclasses
 * can change how a cell becomes text through convertElementToString.
 */
package ui.utils.jide.table;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * A search field over a tree table: the table shows only the rows with a cell whose text contains
 * the searching text, ignoring case.
 */
public class HTreeTableQuickFilterField extends JPanel {

    private final JTextField m_textField = new JTextField(15);
    private final HTreeTable m_table;
    private final TableModel m_tableModel;

    public HTreeTableQuickFilterField(final HTreeTable table, final TableModel tableModel) {
        super(new BorderLayout());
        m_table = table;
        m_tableModel = tableModel;
        add(m_textField, BorderLayout.CENTER);
        m_textField.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                _applyFilter();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                _applyFilter();
            }

            // Attribute changes leave the text as it is, so they need no new filter.
            @Override
            public void changedUpdate(DocumentEvent e) {
            }
        });
    }

    /** @return the model the table shows; the field filters through the table's row sorter. */
    public TableModel getDisplayTableModel() {
        // Returns the model given to the constructor; the filtering itself reads
        // m_table.getModel().
        return m_tableModel;
    }

    public JTextField getTextField() {
        return m_textField;
    }

    private void _applyFilter() {
        // The text is lowercased once here, and compare lowercases each cell's text, so matching
        // ignores case.
        final String text = m_textField.getText().toLowerCase();
        // A fresh sorter is built over the table's current model each time; with empty text it
        // gets no filter, so every row shows again.
        TableRowSorter<TableModel> sorter = new TableRowSorter<TableModel>(m_table.getModel());
        if (!text.isEmpty()) {
            sorter.setRowFilter(new RowFilter<TableModel, Integer>() {
                @Override
                public boolean include(Entry<? extends TableModel, ? extends Integer> entry) {
                    for (int col = 0; col < entry.getValueCount(); col++) {
                        // A row passes on the first matching cell; the entry's identifier is the
                        // model row index, which is handed on as rowIndex.
                        if (compare(entry.getValue(col), text, entry.getIdentifier(), col)) {
                            return true;
                        }
                    }
                    return false;
                }
            });
        }
        m_table.setRowSorter(sorter);
    }

    /**
     * Whether the text of the cell value contains the searching text.
     */
    protected boolean compare(final Object element, String searchingText, int rowIndex, int columnIndex) {
        // Null cells never match; a cell "Alpha" matches the text "lph".
        return element != null && convertElementToString(element, rowIndex, columnIndex).toLowerCase().contains(searchingText);
    }

    protected String convertElementToString(Object element, int rowIndex, int columnIndex) {
        return String.valueOf(element);
    }
}
