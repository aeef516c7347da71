package ui.dlg.device.view.floorplan.table.pblock;

import ui.data.PAFloorplan;
import ui.data.Selectable;
import ui.data.common.shortint.ShortIntRectangle;
import ui.data.device.view.floorplan.pblock.PblockRect;
import ui.dlg.common.selectablepanel.SelectableListTablePanel;
import ui.views.ProjectTab;

/**
 * The table of a pblock's rectangles, one a row, with their tile coordinates; a coordinate typed
 * into a row asks for that rectangle's new size.
 */
public class PblockRectTablePanel extends SelectableListTablePanel {

    private static final String[] COLUMN_NAMES = {"Name", "Low X", "Low Y", "High X", "High Y"};

    private final PAFloorplan m_floorplan;

    public PblockRectTablePanel(PAFloorplan floorplan, ProjectTab tab) {
        super(tab, true, null);
        m_floorplan = floorplan;
        setName("Rectangles");
    }

    /** Called when a row's coordinates were changed to these; the panel's owner resizes the rectangle. */
    public void pblockRectSizeNotification(PblockRect pRect, short lowX, short lowY, short highX, short highY) {
    }

    @Override
    protected String[] getColumnNames() {
        return COLUMN_NAMES;
    }

    @Override
    protected Object getColumnValue(Selectable object, int column) {
        // Column 0 is the name, and columns 1 to 4 are low X, low Y, high X and high Y.
        if (column == 0) {
            return object.getName();
        }
        ShortIntRectangle rect = ((PblockRect) object).getShortIntRectangle();
        switch (column) {
        case 1:  return rect.getLowX();
        case 2:  return rect.getLowY();
        case 3:  return rect.getHighX();
        default: return rect.getHighY();
        }
    }

    @Override
    protected boolean isColumnEditable(Selectable object, int column) {
        // Only the name column is read-only.
        return column > 0;
    }

    /** Asks for the rectangle's new size, with the typed coordinate in place of the old one. */
    @Override
    protected void setColumnValue(Selectable object, int column, Object value) {
        // All four current coordinates are read first, so the typed value replaces just its own
        // one.
        short[] coords = new short[4];
        for (int i = 0; i < 4; i++) {
            // Coordinate i sits in column i + 1.
            coords[i] = ((Number) getColumnValue(object, i + 1)).shortValue();
        }
        try {
            // Text that is not a whole number within -32768..32767 is dropped, and no resize is
            // asked for.
            coords[column - 1] = Short.parseShort(value.toString().trim());
        } catch (NumberFormatException e) {
            return;
        }
        // For example, rectangle (2,3)-(10,12) with 15 typed under High X asks for (2,3)-(15,12).
        pblockRectSizeNotification((PblockRect) object, coords[0], coords[1], coords[2], coords[3]);
    }
}
