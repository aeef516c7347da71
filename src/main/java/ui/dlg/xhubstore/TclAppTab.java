/*
 * Shows the Tcl app catalogue as a list of app names, drawn by one shared panel that acts as the
 * renderer for every row. A renderer is only painted and is not part of the component tree, so a
 * mouse release on a row refills that panel for the row and lays it out at the row's bounds. The
 * release is then forwarded to the panel in the panel's own coordinates, so its buttons can react,
 * and the list is repainted. fillAppLists and clearAppLists rebuild the model from
 * TclApp.getAppNames.
 */
package ui.dlg.xhubstore;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;

import ui.PABaseTab;
import ui.data.tclapp.TclApp;
import ui.dlg.tclstore.TclAppBasePanel;
import ui.dlg.tclstore.TclAppPanel;
import ui.dlg.tclstore.TclAppUpgradedPanel;
import ui.utils.HSystem;

/**
 * The Tcl Apps tab of the store dialog: the catalogue's apps, one cell each, whose buttons take
 * the clicks made on them.
 */
public class TclAppTab extends JPanel {

    private final DefaultListModel<String> m_model = new DefaultListModel<String>();
    private final JList<String> m_list = new JList<String>(m_model);
    private final TclAppBasePanel m_cell;

    public TclAppTab(PABaseTab tab) {
        super(new BorderLayout());
        // The kind of cell panel is chosen once here, from the look-and-feel setting; the same
        // instance is reused for every row and for every forwarded click.
        m_cell = HSystem.upgradeLookAndFeel() ? new TclAppUpgradedPanel(tab) : new TclAppPanel(tab);
        m_list.setCellRenderer(new ListCellRenderer<String>() {
            @Override
            public Component getListCellRendererComponent(JList<? extends String> list, String app, int index,
                    boolean isSelected, boolean cellHasFocus) {
                // Each call refills the single shared panel for this row, so the returned
                // component is only valid until the next row is rendered.
                m_cell.updatePanel(app, list, isSelected);
                m_cell.setSelected(isSelected);
                m_cell.setOpaque(isSelected);
                // The background is always the selection colour, but it only shows when the cell
                // is opaque, which is when the row is selected.
                m_cell.setBackground(list.getSelectionBackground());
                return m_cell;
            }
        });
        m_list.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                int index = m_list.locationToIndex(e.getPoint());
                // locationToIndex returns the nearest row even for points below the last one, so
                // the bounds check drops releases outside any cell; -1 is returned for an empty
                // list.
                Rectangle cell = index < 0 ? null : m_list.getCellBounds(index, index);
                if (cell == null || !cell.contains(e.getPoint())) {
                    return;
                }
                // The cell is a renderer: lay it out where it is painted and hand it the click.
                m_cell.updatePanel(m_model.get(index), m_list, m_list.isSelectedIndex(index));
                m_cell.setBounds(cell);
                // setBounds alone does not lay out nested children; without this recursive pass
                // the buttons inside would keep stale bounds and the forwarded point would miss
                // them.
                _layout(m_cell);
                m_cell.setLastMouseLocation(e.getLocationOnScreen());
                // The point is shifted by the cell's origin: a release at (120, 75) on a cell
                // whose bounds start at (0, 60) reaches the panel at (120, 15).
                m_cell.dispatchEvent(new MouseEvent(m_cell, e.getID(), e.getWhen(), e.getModifiersEx(),
                        e.getX() - cell.x, e.getY() - cell.y, e.getClickCount(), false, e.getButton()));
                m_list.repaint();
            }
        });
        add(new JScrollPane(m_list), BorderLayout.CENTER);
        fillAppLists();
    }

    /**
     * Lays out the container, then each descendant container, depth first, so a parent sizes its
     * children before they place their own.
     */
    private static void _layout(Container container) {
        container.doLayout();
        for (Component c : container.getComponents()) {
            if (c instanceof Container) {
                _layout((Container) c);
            }
        }
    }

    /** Lists the catalogue's apps. */
    public void fillAppLists() {
        m_model.clear();
        for (String app : TclApp.getAppNames()) {
            m_model.addElement(app);
        }
    }

    /** Empties the lists, before the catalogue is read again. */
    public void clearAppLists() {
        m_model.clear();
    }
}
