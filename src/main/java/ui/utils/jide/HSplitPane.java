package ui.utils.jide;

import com.jidesoft.swing.JideSplitPane;

/**
 * The program's split pane: a horizontal JIDE split pane.
 */
public class HSplitPane extends JideSplitPane {

    public HSplitPane() {
        super();
    }

    /**
     * The orientation constant is passed to JideSplitPane as given.
     */
    public HSplitPane(int orientation) {
        super(orientation);
    }
}
