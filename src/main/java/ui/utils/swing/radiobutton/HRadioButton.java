package ui.utils.swing.radiobutton;

import javax.swing.JRadioButton;

import ui.frmwork.resource.HResource;
import ui.frmwork.resource.iResourceComponent;

/**
 * The program's radio button, named after its resource id.
 */
public class HRadioButton extends JRadioButton implements iResourceComponent {

    private final HResource m_resource;

    public HRadioButton(String text, HResource resource) {
        super(text);
        m_resource = resource;
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

    @Override
    public HResource getResource() {
        return m_resource;
    }
}
