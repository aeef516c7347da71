/*
 * Wraps a JSpinner on the given model with an HResource, returned by getResource and, when not
 * null, used as the component name.
 */
package ui.utils.swing.spinner;

import javax.swing.JSpinner;
import javax.swing.SpinnerModel;

import ui.frmwork.resource.HResource;
import ui.frmwork.resource.iResourceComponent;

/**
 * A JSpinner that carries an HResource id, which also names it.
 */
public class HSpinner extends JSpinner implements iResourceComponent {

    private final HResource m_resource;

    public HSpinner(SpinnerModel model, HResource resource) {
        super(model);
        m_resource = resource;
        // A null resource leaves the spinner unnamed.
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

    @Override
    public HResource getResource() {
        return m_resource;
    }
}
