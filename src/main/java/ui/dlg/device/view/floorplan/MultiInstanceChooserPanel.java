package ui.dlg.device.view.floorplan;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.AbstractAction;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.table.DefaultTableModel;

import ui.data.Selectable;
import ui.frmwork.resource.HResource;
import ui.utils.swing.button.HToolBarButton;
import ui.utils.swing.panel.HPanel;
import ui.views.ProjectTab;
import ui.views.device.view.fed.utils.FedUtils;

/**
 * A table of cells that the user fills with the Add button: each press adds the cells selected in
 * the tab that the table does not hold yet.
 */
public class MultiInstanceChooserPanel extends HPanel {

    private final ProjectTab m_tab;
    private final ArrayList<Selectable> m_selectables = new ArrayList<Selectable>();
    /**
     * The cells cannot be edited; rows change only through _add and clearTable.
     */
    private final DefaultTableModel m_model = new DefaultTableModel(new Object[] { "Cells" }, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };
    private final HToolBarButton m_addButton;

    public MultiInstanceChooserPanel(Component parent, ProjectTab tab, ArrayList<Selectable> selectables,
            HResource resource) {
        super(new BorderLayout());
        m_tab = tab;
        if (resource != null) {
            setName(resource.getEnumName());
        }
        m_addButton = new HToolBarButton(new AbstractAction("Add") {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // The button appends whatever onAdd returns, so a subclass can override onAdd to
                // choose other cells.
                _add(onAdd());
            }
        }, (HResource) null);
        JToolBar toolBar = new JToolBar();
        toolBar.setFloatable(false);
        toolBar.add(m_addButton);
        add(toolBar, BorderLayout.NORTH);
        add(new JScrollPane(new JTable(m_model)), BorderLayout.CENTER);
        // The starting cells are added as given, without the check against cells already held that
        // onAdd makes.
        _add(selectables);
    }

    /** @return the cells to add: those selected in the tab that the table does not hold. */
    protected Collection onAdd() {
        ArrayList<Selectable> cells = new ArrayList<Selectable>(FedUtils.getSelectedInstances(m_tab.getSelectionMgr()));
        // removeAll uses equals, so cells already in the table are dropped. A cell selected twice
        // in the tab would still be added twice.
        cells.removeAll(m_selectables);
        return cells;
    }

    /**
     * Row i of the model names m_selectables.get(i); the two are always changed together. Every
     * element must be a Selectable, or the cast throws.
     */
    private void _add(Collection<?> selectables) {
        for (Object sel : selectables) {
            m_selectables.add((Selectable) sel);
            m_model.addRow(new Object[] { ((Selectable) sel).getName() });
        }
    }

    public HToolBarButton getAddButton() {
        return m_addButton;
    }

    /** @return the cells the table holds, in order. */
    public Collection getSelectables() {
        // This is a copy, so changing it does not change the table.
        return new ArrayList<Selectable>(m_selectables);
    }

    public void clearTable() {
        m_selectables.clear();
        m_model.setRowCount(0);
    }
}
