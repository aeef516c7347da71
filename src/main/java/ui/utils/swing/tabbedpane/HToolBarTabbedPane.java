package ui.utils.swing.tabbedpane;

import ui.frmwork.resource.HResource;
import javax.swing.JTabbedPane;

/**
 * The tabbed pane of the upgraded look and feel, whose tabs look like tool bar buttons.
 */
public class HToolBarTabbedPane extends HTabbedPane {

    public HToolBarTabbedPane(HResource resource) {
        super(resource);
    }

    public HToolBarTabbedPane(boolean isCompressed, HResource resource) {
        super(JTabbedPane.TOP, resource);
    }
}
