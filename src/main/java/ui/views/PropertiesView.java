package ui.views;

import java.awt.BorderLayout;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import ui.data.Selectable;
import ui.menu.HPopupMenu;
import ui.menu.SelectMenu;
import ui.utils.swing.SwingUtils;

/**
 * The Properties view: the name, type and description of the object it shows.
 */
public class PropertiesView extends HInternalFrame {

    private final DefaultTableModel m_model = new DefaultTableModel(new Object[] { "Property", "Value" }, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };

    public PropertiesView(BaseTab tab) {
        super(RDIViews.PROPERTIES, tab);
        JTable table = new JTable(m_model);
        table.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                if (SwingUtilities.isRightMouseButton(e)) {
                    _showContextMenu(table, e);
                }
            }
        });
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    /** Shows the context menu of the selected objects: properties, highlight and mark. */
    private void _showContextMenu(JTable table, MouseEvent e) {
        ProjectTab tab = (ProjectTab) getBaseTab();
        SelectMenu menu = new SelectMenu(tab, tab.getSelectionMgr().getAllSelectedObjects());
        JPopupMenu popup = new HPopupMenu();
        popup.add(menu.getPropertiesMenuItem());
        popup.addSeparator();
        menu.addHighlightMarkCmds(popup);
        SwingUtils.showPopup(popup, table, e);
    }

    /** Shows the properties of the object. */
    public void showObjectProperties(Selectable object) {
        m_model.setRowCount(0);
        m_model.addRow(new Object[] { "NAME", object.getName() });
        m_model.addRow(new Object[] { "TYPE", object.getTypeName() });
        m_model.addRow(new Object[] { "INFO", object.getInfo(false) });
        setDockableFrameTitle(RDIViews.PROPERTIES.getName() + " - " + object.getName());
    }
}
