package ui.utils.swing.tabbedpane;

import com.jidesoft.swing.JideTabbedPane;

import ui.frmwork.resource.HResource;

/**
 * The program's tabbed pane, named after its resource id.
 */
public class HTabbedPane extends JideTabbedPane {

    public HTabbedPane(int tabPlacement, HResource resource) {
        super(tabPlacement);
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

    public HTabbedPane(int tabPlacement, int tabLayoutPolicy, boolean isCompressed, HResource resource) {
        this(tabPlacement, resource);
        setTabLayoutPolicy(tabLayoutPolicy);
    }

    /** Adds the tab, its component named after the resource id. */
    public void addTab(String title, javax.swing.Icon icon, java.awt.Component component, HResource resource) {
        if (resource != null) {
            component.setName(resource.getEnumName());
        }
        addTab(title, icon, component);
    }
}
