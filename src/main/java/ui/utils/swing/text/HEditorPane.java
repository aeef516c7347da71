package ui.utils.swing.text;

import javax.swing.JEditorPane;

import ui.frmwork.resource.HResource;

/**
 * The program's editor pane, named after its resource id.
 */
public class HEditorPane extends JEditorPane {

    public HEditorPane(HResource resource) {
        // Without a resource, the pane keeps no name.
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }
}
