package ui.utils.jide.table;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.HashMap;
import java.util.Map;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

/**
 * Shows, over a table header, the tooltip set for the column under the mouse.
 */
public class HTableColumnHeaderToolTipAdapter extends MouseMotionAdapter {

    private final Map<TableColumn, String> m_toolTips = new HashMap<TableColumn, String>();

    public void setToolTipText(TableColumn column, String toolTip) {
        m_toolTips.put(column, toolTip);
    }

    @Override
    public void mouseMoved(MouseEvent e) {
        JTableHeader header = (JTableHeader) e.getSource();
        int column = header.columnAtPoint(e.getPoint());
        header.setToolTipText(column < 0 ? null : m_toolTips.get(header.getColumnModel().getColumn(column)));
    }
}
