package ui.utils.swing.tabbedpane;

import java.util.ArrayList;
import java.util.List;

import com.jidesoft.document.DocumentComponent;
import com.jidesoft.document.DocumentPane;

/**
 * A document pane that tells its tab listeners when a document is opened, closed or selected.
 */
public class HDocumentPane extends DocumentPane {

    private final List<Runnable> m_tabListeners = new ArrayList<Runnable>();

    /**
     * Listeners are never removed, and one added twice runs twice.
     */
    public void addTabListener(Runnable listener) {
        m_tabListeners.add(listener);
    }

    private void _fireTabListeners() {
        // Iterating a copy lets a listener add listeners while they run without a
        // ConcurrentModificationException.
        for (Runnable listener : new ArrayList<Runnable>(m_tabListeners)) {
            listener.run();
        }
    }

    @Override
    public void openDocument(DocumentComponent document) {
        super.openDocument(document);
        // Listeners run after the pane changes, so getSelectedTab already gives the new state;
        // they receive no argument.
        _fireTabListeners();
    }

    @Override
    public void closeDocument(String name) {
        super.closeDocument(name);
        _fireTabListeners();
    }

    @Override
    public void setActiveDocument(String name) {
        super.setActiveDocument(name);
        _fireTabListeners();
    }

    /** @return the selected document, or null. */
    public DocumentComponent getSelectedTab() {
        String name = getActiveDocumentName();
        return name == null ? null : getDocument(name);
    }

    /** @return the title of the selected document, or null. */
    public String getSelectedTabName() {
        DocumentComponent document = getSelectedTab();
        return document == null ? null : document.getTitle();
    }
}
