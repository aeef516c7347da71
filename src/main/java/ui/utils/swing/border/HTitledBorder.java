package ui.utils.swing.border;

import javax.swing.border.TitledBorder;

/**
 * The program's titled border.
 */
public class HTitledBorder extends TitledBorder {

    public HTitledBorder(String title) {
        super(title);
    }
}
