package com.jidesoft.document;

import com.jidesoft.swing.JideSplitPane;
import com.jidesoft.swing.LayoutPersistence;

import java.awt.BorderLayout;
import java.awt.Component;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.JPanel;

/**
 * Stand-in for JIDE's com.jidesoft.document.DocumentPane: documents open by name as tabs of
 * TdiGroups laid side by side in a split. New documents open in the group used last. The layout
 * (each document's group, the split orientation and the active document) is a properties text;
 * loading it arranges the documents already open in this pane.
 */
public class DocumentPane extends JPanel implements LayoutPersistence {

    private static final String ACTIVE = "@active";
    private static final String ORIENTATION = "@orientation";

    private final Map<String, DocumentComponent> m_documents = new LinkedHashMap<>();
    private final JideSplitPane m_split = new JideSplitPane(JideSplitPane.HORIZONTAL_SPLIT);
    private final List<TdiGroup> m_groups = new ArrayList<>();
    private TdiGroup m_currentGroup;
    private boolean m_usePref = true;

    public DocumentPane() {
        super(new BorderLayout());
        add(m_split, BorderLayout.CENTER);
        m_currentGroup = addGroup();
    }

    private TdiGroup addGroup() {
        TdiGroup group = new TdiGroup();
        group.addChangeListener(e -> {
            if (group.getSelectedComponent() != null) {
                m_currentGroup = group;
            }
        });
        m_groups.add(group);
        m_split.addPane(group);
        return group;
    }

    /** Opens the document as a tab of the current group; a name already open is just activated. */
    public void openDocument(DocumentComponent document) {
        if (!m_documents.containsKey(document.getName())) {
            m_documents.put(document.getName(), document);
            document.setDocumentPane(this);
            m_currentGroup.addTab(document.getTitle(), document.getIcon(), document.getComponent());
        }
        setActiveDocument(document.getName());
    }

    public void closeDocument(String name) {
        DocumentComponent document = m_documents.remove(name);
        if (document == null) {
            return;
        }
        TdiGroup group = groupOf(document);
        if (group != null) {
            group.remove(document.getComponent());
            removeIfEmpty(group);
        }
        document.setDocumentPane(null);
    }

    private void removeIfEmpty(TdiGroup group) {
        if (group.getTabCount() == 0 && m_groups.size() > 1) {
            m_groups.remove(group);
            m_split.removePane(group);
            if (m_currentGroup == group) {
                m_currentGroup = m_groups.get(0);
            }
        }
    }

    private TdiGroup groupOf(DocumentComponent document) {
        Component parent = document.getComponent().getParent();
        return parent instanceof TdiGroup && m_groups.contains(parent) ? (TdiGroup) parent : null;
    }

    public boolean isDocumentOpened(String name) {
        return m_documents.containsKey(name);
    }

    public DocumentComponent getDocument(String name) {
        return m_documents.get(name);
    }

    public int getDocumentCount() {
        return m_documents.size();
    }

    /** The index-th open document, in the order they were opened. */
    public DocumentComponent getDocumentAt(int index) {
        return new ArrayList<>(m_documents.values()).get(index);
    }

    /** Selects the document's tab, makes its group the current one and focuses it. */
    public void setActiveDocument(String name) {
        DocumentComponent document = m_documents.get(name);
        TdiGroup group = document != null ? groupOf(document) : null;
        if (group != null) {
            group.setSelectedComponent(document.getComponent());
            m_currentGroup = group;
            document.getComponent().requestFocusInWindow();
        }
    }

    /** The name of the selected document of the current group, or null. */
    public String getActiveDocumentName() {
        Component selected = m_currentGroup.getSelectedComponent();
        for (DocumentComponent document : m_documents.values()) {
            if (document.getComponent() == selected) {
                return document.getName();
            }
        }
        return null;
    }

    /** The group the named document is in, or null when it is not open here. */
    public IDocumentGroup getDocumentGroup(String name) {
        DocumentComponent document = m_documents.get(name);
        return document != null ? groupOf(document) : null;
    }

    public int getDocumentGroupCount() {
        return m_groups.size();
    }

    /** Moves the document into a new group after the others; the groups then lie in orientation. */
    public void newDocumentGroup(String name, int orientation) {
        if (m_documents.containsKey(name)) {
            m_split.setOrientation(orientation);
            moveDocument(name, m_groups.size());
        }
    }

    /** Moves the document into the group at that index; an index past the last makes a group. */
    public void moveDocument(String name, int groupIndex) {
        DocumentComponent document = m_documents.get(name);
        TdiGroup from = document != null ? groupOf(document) : null;
        if (from == null) {
            return;
        }
        TdiGroup to = groupIndex < m_groups.size() ? m_groups.get(groupIndex) : addGroup();
        if (to != from) {
            from.remove(document.getComponent());
            to.addTab(document.getTitle(), document.getIcon(), document.getComponent());
            removeIfEmpty(from);
        }
        setActiveDocument(name);
    }

    /** Takes every document still shown here out of the pane and forgets them. */
    public void dispose() {
        for (DocumentComponent document : m_documents.values()) {
            TdiGroup group = groupOf(document);
            if (group != null) {
                group.remove(document.getComponent());
            }
            if (document.getDocumentPane() == this) {
                document.setDocumentPane(null);
            }
        }
        m_documents.clear();
    }

    public LayoutPersistence getLayoutPersistence() {
        return this;
    }

    public byte[] getLayoutRawData() {
        Properties layout = new Properties();
        for (DocumentComponent document : m_documents.values()) {
            layout.setProperty(document.getName(), String.valueOf(m_groups.indexOf(groupOf(document))));
        }
        layout.setProperty(ORIENTATION, String.valueOf(m_split.getOrientation()));
        String active = getActiveDocumentName();
        if (active != null) {
            layout.setProperty(ACTIVE, active);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            layout.store(out, "document layout");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    public void setLayoutRawData(byte[] data) {
        Properties layout = new Properties();
        try {
            layout.load(new ByteArrayInputStream(data));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (layout.getProperty(ORIENTATION) != null) {
            m_split.setOrientation(Integer.parseInt(layout.getProperty(ORIENTATION)));
        }
        for (String name : new ArrayList<>(m_documents.keySet())) {
            String group = layout.getProperty(name);
            if (group != null && Integer.parseInt(group) >= 0) {
                moveDocument(name, Math.min(Integer.parseInt(group), m_groups.size()));
            }
        }
        if (layout.getProperty(ACTIVE) != null) {
            setActiveDocument(layout.getProperty(ACTIVE));
        }
    }

    /**
     * This stub only stores the flag and nothing reads it. In JIDE it chooses whether layouts are
     * kept in Java preferences or in files.
     */
    public void setUsePref(boolean usePref) {
        m_usePref = usePref;
    }

    public boolean isUsePref() {
        return m_usePref;
    }
}
