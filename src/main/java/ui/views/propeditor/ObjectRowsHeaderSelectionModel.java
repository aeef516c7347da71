package ui.views.propeditor;

import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListSelectionModel;

import ui.data.Selectable;
import ui.data.SelectionMgr;
import ui.frmwork.event.HEvent;
import ui.frmwork.event.HEventListener;

/**
 * The row selection of an object rows header: the objects of the rows the user selects are selected
 * in the selection manager, and the rows follow the manager's selection.
 */
class ObjectRowsHeaderSelectionModel extends DefaultListSelectionModel implements HEventListener {

    private final ObjectRowsHeader m_header;
    private final SelectionMgr m_selection;
    private boolean m_isSyncing;

    ObjectRowsHeaderSelectionModel(ObjectRowsHeader header, SelectionMgr selection) {
        m_header = header;
        m_selection = selection;
    }

    @Override
    protected void fireValueChanged(int firstIndex, int lastIndex, boolean isAdjusting) {
        // Listeners hear about the change before the manager is updated.
        super.fireValueChanged(firstIndex, lastIndex, isAdjusting);
        // Three cases skip the update. While syncing, it would feed the manager's own selection
        // back to it. While adjusting, as in a drag, only the final selection is passed on. With
        // no manager, there is nothing to update.
        if (m_isSyncing || isAdjusting || m_selection == null) {
            return;
        }
        List<Selectable> objects = new ArrayList<Selectable>();
        // An empty selection gives a minimum of -1, so the loop does not run.
        for (int row = getMinSelectionIndex(); row >= 0 && row <= getMaxSelectionIndex(); row++) {
            if (isSelectedIndex(row) && m_header.getObject(row) instanceof Selectable) {
                objects.add((Selectable) m_header.getObject(row));
            }
        }
        // Rows of objects that cannot be selected leave the manager's selection as it is.
        if (!objects.isEmpty()) {
            // Passing this as the source lets handleEvent ignore the event it causes.
            m_selection.replace(objects.iterator(), this);
        }
    }

    @Override
    public void handleEvent(HEvent event) {
        // Events this model sent are ignored, which keeps the two selections from echoing back and
        // forth.
        if (event.getType() == 7 && event.getSource() != this) {
            syncTableWithSelection();
        }
    }

    /** Selects the rows whose objects the selection manager holds. */
    void syncTableWithSelection() {
        if (m_selection == null) {
            return;
        }
        // The flag stops the changes below from being pushed back to the manager. finally resets
        // it even if a call throws.
        m_isSyncing = true;
        try {
            // Clearing first deselects rows whose objects the manager no longer holds.
            clearSelection();
            for (int row = 0; row < m_header.getRowCount(); row++) {
                Object object = m_header.getObject(row);
                if (object instanceof Selectable && m_selection.isSelected((Selectable) object)) {
                    addSelectionInterval(row, row);
                }
            }
        } finally {
            m_isSyncing = false;
        }
    }
}
