/*
 * A Swing titled border that only passes the title to its parent.
 */
package ui.utils.swing.border;
import javax.swing.border.TitledBorder;

/**
 * The program's titled border.
 */
public class HTitledBorder extends javax.swing.border.TitledBorder {

    public HTitledBorder(String title) {
        super(title);
    }
}
