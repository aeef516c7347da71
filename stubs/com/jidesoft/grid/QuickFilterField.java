package com.jidesoft.grid;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * Stand-in for JIDE's quick filter field: a text field whose text filters the rows of its table
 * to those with a cell containing it, ignoring case.
 */
public class QuickFilterField extends JPanel {

    private final JTextField m_textField = new JTextField();

    private final JTable m_table;

    public QuickFilterField(final JTable table) {
        super(new BorderLayout());
        m_table = table;
        add(m_textField, BorderLayout.CENTER);
        m_textField.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                filter(table);
            }

            public void removeUpdate(DocumentEvent e) {
                filter(table);
            }

            public void changedUpdate(DocumentEvent e) {
                filter(table);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void filter(JTable table) {
        if (!(table.getRowSorter() instanceof TableRowSorter)) {
            table.setRowSorter(new TableRowSorter<TableModel>(table.getModel()));
        }
        String text = m_textField.getText();
        ((TableRowSorter<TableModel>) table.getRowSorter()).setRowFilter(text.isEmpty() ? null
                : RowFilter.regexFilter("(?i)" + java.util.regex.Pattern.quote(text)));
    }

    public JTextField getTextField() {
        return m_textField;
    }

    public String getSearchingText() {
        return m_textField.getText();
    }

    public void setSearchingText(String text) {
        m_textField.setText(text);
    }

    /** Filters the table's rows by the text again. */
    public void applyFilter() {
        filter(m_table);
    }
}
