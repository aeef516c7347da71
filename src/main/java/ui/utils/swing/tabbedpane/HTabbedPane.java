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

    /** Without the tab border, the content sits against the tabs' edges. */
    public void setShowTabBorder(boolean isShow) {
        setContentBorderInsets(isShow ? null : new java.awt.Insets(0, 0, 0, 0));
    }
}
