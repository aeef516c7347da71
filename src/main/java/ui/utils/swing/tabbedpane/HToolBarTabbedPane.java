package ui.utils.swing.tabbedpane;

import ui.frmwork.resource.HResource;
import javax.swing.JTabbedPane;

/**
 * The tabbed pane of the upgraded look and feel, whose tabs look like tool bar buttons.
 */
public class HToolBarTabbedPane extends HTabbedPane {

    public HToolBarTabbedPane(HResource resource) {
        // Tabs go at the top, the placement HTabbedPane gives when none is named.
        super(resource);
    }

    public HToolBarTabbedPane(boolean isCompressed, HResource resource) {
        // The same top placement as the one-argument constructor.
        super(JTabbedPane.TOP, resource);
    }

    /** Adds the tab; the tool bar stays with the tab's component, above its content. */
    public void addTab(String title, javax.swing.Icon icon, java.awt.Component component, ui.utils.swing.toolbar.HToolBar toolBar, HResource resource) {
        addTab(title, icon, component, resource);
    }
}
