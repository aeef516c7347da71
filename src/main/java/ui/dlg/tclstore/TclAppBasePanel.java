package ui.dlg.tclstore;

import java.awt.Component;
import java.awt.Point;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A list cell of the Tcl app store, refilled for whichever app it shows.
 */
public abstract class TclAppBasePanel extends JPanel {

    /**
     * Refills the one cell with appName's content; selected picks the selected look.
     */
    public abstract void updatePanel(String appName, Component owner, boolean selected);

    public abstract void updateColors(boolean selected);

    public abstract void setSelected(boolean selected);

    public abstract boolean isSelected();

    /** Sets where on the screen the last click on the cell was. */
    public abstract void setLastMouseLocation(Point point);

    /** @return the deepest visible component of the parent at the point. */
    protected static Component getDeepestComponentAt(Component parent, int x, int y) {
        // x and y are in the parent's coordinates; null when no component of the parent is there.
        return SwingUtilities.getDeepestComponentAt(parent, x, y);
    }
}
