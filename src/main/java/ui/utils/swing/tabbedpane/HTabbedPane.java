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

    /** A tabbed pane with its tabs at the top. */
    public HTabbedPane(HResource resource) {
        this(TOP, resource);
    }
}
