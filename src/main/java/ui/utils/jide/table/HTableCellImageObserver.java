/*
 * Repaints registered table cells whenever the observed icon's image reports a new frame; cells
 * are added with set and dropped with remove or clear.
 */
package ui.utils.jide.table;

import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.ImageObserver;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JTable;

/**
 * Repaints the table cells that show an animated icon each time the icon's next frame arrives.
 */
public class HTableCellImageObserver implements ImageObserver {

    private final Map<Long, JTable> m_cells = new HashMap<Long, JTable>();

    public HTableCellImageObserver(ImageIcon icon) {
        icon.setImageObserver(this);
    }

    private static long key(int column, int row) {
        // Column goes in the high 32 bits and row in the low 32: column 2, row 5 gives 2·2^32 + 5,
        // which imageUpdate splits back.
        return ((long) column << 32) | (row & 0xffffffffL);
    }

    /** Repaints the cell of the table whenever the icon changes frame. */
    public void set(ImageIcon icon, JTable table, int row, int column) {
        icon.setImageObserver(this);
        m_cells.put(key(column, row), table);
    }

    public void remove(int column, int row) {
        m_cells.remove(key(column, row));
    }

    public void clear() {
        m_cells.clear();
    }

    @Override
    public boolean imageUpdate(Image img, int infoflags, int x, int y, int width, int height) {
        if ((infoflags & (FRAMEBITS | ALLBITS)) != 0) {
            for (Map.Entry<Long, JTable> cell : m_cells.entrySet()) {
                int column = (int) (cell.getKey() >> 32);
                int row = (int) (long) cell.getKey();
                JTable table = cell.getValue();
                // Skips cells beyond the table's current size, which may have shrunk since set.
                if (row < table.getRowCount() && column < table.getColumnCount()) {
                    Rectangle rect = table.getCellRect(row, column, false);
                    table.repaint(rect);
                }
            }
        }
        // Returns false once the image is complete or aborted, which tells the image source to
        // stop sending updates.
        return (infoflags & (ALLBITS | ABORT)) == 0;
    }
}
