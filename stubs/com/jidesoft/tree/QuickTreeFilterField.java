package com.jidesoft.tree;

import com.jidesoft.filter.Filter;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.tree.TreeModel;

/**
 * Stand-in for JIDE's com.jidesoft.tree.QuickTreeFilterField: a search field over a tree model.
 * Its display model shows only the nodes whose text contains the searching text; each change of
 * the text fires the "searchingText" property change.
 */
public class QuickTreeFilterField extends JPanel {

    public static final String PROPERTY_SEARCHING_TEXT = "searchingText";

    private final JTextField m_textField = new JTextField(15);
    private FilterableTreeModel m_displayModel;
    private String m_searchingText = "";
    private boolean m_isMatchesLeafNodeOnly = true;
    private boolean m_isKeepAllChildren;
    private boolean m_isCaseSensitive;

    // Hides the nodes whose text does not match the searching text
    private final Filter<Object> m_filter = value -> m_searchingText.length() > 0 && !compare(toCase(convertElementToString(value)), m_searchingText);

    public QuickTreeFilterField() {
        super(new BorderLayout());
        add(m_textField, BorderLayout.CENTER);
        m_textField.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                setSearchingText(m_textField.getText());
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                setSearchingText(m_textField.getText());
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
            }
        });
    }

    public JTextField getTextField() {
        return m_textField;
    }

    public void setTreeModel(TreeModel model) {
        m_displayModel = new FilterableTreeModel(model);
        m_displayModel.setMatchesLeafNodeOnly(m_isMatchesLeafNodeOnly);
        m_displayModel.setKeepAllChildren(m_isKeepAllChildren);
        m_displayModel.addFilter(m_filter);
    }

    public FilterableTreeModel getDisplayTreeModel() {
        return m_displayModel;
    }

    public void setMatchesLeafNodeOnly(boolean isLeafOnly) {
        m_isMatchesLeafNodeOnly = isLeafOnly;
        if (m_displayModel != null) {
            m_displayModel.setMatchesLeafNodeOnly(isLeafOnly);
        }
    }

    public void setKeepAllChildren(boolean isKeepAllChildren) {
        m_isKeepAllChildren = isKeepAllChildren;
        if (m_displayModel != null) {
            m_displayModel.setKeepAllChildren(isKeepAllChildren);
        }
    }

    public boolean isCaseSensitive() {
        return m_isCaseSensitive;
    }

    /**
     * The searching text, lower-cased unless the search is case sensitive.
     */
    public String getSearchingText() {
        return m_searchingText;
    }

    public void setSearchingText(String text) {
        String old = m_searchingText;
        m_searchingText = toCase(text == null ? "" : text);
        firePropertyChange(PROPERTY_SEARCHING_TEXT, old, m_searchingText);
        applyFilter(m_searchingText);
    }

    private String toCase(String s) {
        return m_isCaseSensitive ? s : s.toLowerCase();
    }

    /**
     * Whether the text contains the searching text.
     */
    protected boolean compare(String text, String searchingText) {
        return text.contains(searchingText);
    }

    public String convertElementToString(Object element) {
        return String.valueOf(element);
    }

    /**
     * Refreshes the display model for the text.
     */
    public void applyFilter(String text) {
        if (m_displayModel != null) {
            m_displayModel.refresh();
        }
    }

    /** Refreshes the display model for the text typed. */
    public void applyFilter() {
        applyFilter(getSearchingText());
    }
}
