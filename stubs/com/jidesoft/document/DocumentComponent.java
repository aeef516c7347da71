package com.jidesoft.document;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * Stand-in for JIDE's com.jidesoft.document.DocumentComponent: a component with the name that a
 * DocumentPane knows it by, and the title and icon of its tab.
 */
public class DocumentComponent {

    private final JComponent m_component;
    private final String m_name;
    private final String m_title;
    private final Icon m_icon;
    private DocumentPane m_documentPane;

    public DocumentComponent(JComponent component, String name) {
        this(component, name, name, null);
    }

    public DocumentComponent(JComponent component, String name, String title, Icon icon) {
        m_component = component;
        m_name = name;
        m_title = title;
        m_icon = icon;
    }

    public JComponent getComponent() {
        return m_component;
    }

    public String getName() {
        return m_name;
    }

    public String getTitle() {
        return m_title;
    }

    public Icon getIcon() {
        return m_icon;
    }

    /** The pane the document is open in, or null when it is not open. */
    public DocumentPane getDocumentPane() {
        return m_documentPane;
    }

    void setDocumentPane(DocumentPane pane) {
        m_documentPane = pane;
    }
}
