/*
 * Puts an HTree in a scroll pane filling the panel, and repaints that tree whenever the selection
 * manager fires an event. A subclass sets m_selection and then calls initSelection to start
 * listening, and calls cleanup to stop.
 */
package ui.dlg.common.selectablepanel;

import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import ui.data.Highlight;
import ui.data.Selectable;
import ui.data.SelectionMgr;
import ui.frmwork.event.HEvent;
import ui.frmwork.event.HEventListener;
import ui.frmwork.resource.HResource;
import ui.utils.swing.tree.HTree;

/**
 * A panel showing a tree of selectable objects, repainted as the selection manager changes.
 */
public abstract class SelectableTreePanel extends JPanel implements HEventListener {

    protected SelectionMgr m_selection;
    protected Highlight m_highlight;
    protected HTree m_tree;

    protected SelectableTreePanel(HResource resource) {
        super(new BorderLayout());
        m_tree = new HTree(resource);
        add(new JScrollPane(m_tree), BorderLayout.CENTER);
    }

    public abstract Icon getIconForObject(Selectable object);

    /** Listens to the selection manager. */
    protected void initSelection() {
        // m_selection must be set before this call, or it throws; the panel stays registered until
        // cleanup.
        m_selection.addEventListener(this);
    }

    @Override
    public void handleEvent(HEvent event) {
        // Every event repaints the whole tree, whatever its type or source.
        m_tree.repaint();
    }

    public SelectionMgr getSelection() {
        return m_selection;
    }

    public Highlight getHighlight() {
        return m_highlight;
    }

    /** Stops listening to the selection manager. */
    public void cleanup() {
        // A panel whose manager was never set can still be cleaned up.
        if (m_selection != null) {
            m_selection.removeEventListener(this);
        }
    }
}
