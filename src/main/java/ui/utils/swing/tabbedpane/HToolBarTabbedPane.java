package ui.utils.swing.tabbedpane;

import javax.swing.JTabbedPane;

import ui.frmwork.resource.HResource;

/**
 * A tabbed pane whose tabs look like toolbar buttons, as the upgraded look and feel shows them.
 */
public class HToolBarTabbedPane extends HTabbedPane {

    public HToolBarTabbedPane(boolean isCompressed, HResource resource) {
        super(JTabbedPane.TOP, resource);
    }
}
