package ui.utils.swing.list;

import javax.swing.JList;

import ui.frmwork.resource.HResource;

/**
 * The program's list, named after its resource id.
 */
public class HList extends JList<Object> {

    public HList(HResource resource) {
        // Without a resource, the list stays unnamed.
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }
}
