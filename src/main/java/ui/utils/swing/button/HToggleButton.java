package ui.utils.swing.button;

import com.jidesoft.swing.JideToggleButton;

import ui.frmwork.resource.HResource;
import ui.frmwork.resource.iResourceComponent;

/**
 * The program's toggle button; it carries an HResource id, which also names it.
 */
public class HToggleButton extends JideToggleButton implements iResourceComponent {

    private HResource m_resource;

    public HToggleButton(String text) {
        // Without a resource the button stays unnamed.
        this(text, null);
    }

    public HToggleButton(String text, HResource resource) {
        super(text);
        m_resource = resource;
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

    /** A toggle button showing the icon, with the tooltip. */
    public HToggleButton(String toolTip, javax.swing.Icon icon, HResource resource) {
        // Null text leaves only the icon showing; the tooltip stands in for the text.
        this((String) null, resource);
        setIcon(icon);
        setToolTipText(toolTip);
    }

    @Override
    public HResource getResource() {
        return m_resource;
    }

    /** Gives the button another resource id, which also names it. */
    public void setResource(HResource resource) {
        m_resource = resource;
        // A null resource keeps the previous name.
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }
}
