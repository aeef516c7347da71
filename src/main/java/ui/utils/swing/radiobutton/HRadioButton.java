/*
 * Gives radio buttons an HResource, returned by getResource, and uses the resource's enum name as
 * the component name whenever a resource is given.
 */
package ui.utils.swing.radiobutton;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

import ui.frmwork.resource.HResource;
import ui.frmwork.resource.iResourceComponent;

/**
 * A JRadioButton of a button group that carries an HResource id, which also names it.
 */
public class HRadioButton extends JRadioButton implements iResourceComponent {

    private final HResource m_resource;

    /**
     * As ButtonGroup does, a selected button added to a group that already has a selection is
     * deselected.
     */
    public HRadioButton(String text, ButtonGroup group, boolean isSelected, HResource resource) {
        this(text, isSelected, resource);
        group.add(this);
    }

    @Override
    public HResource getResource() {
        return m_resource;
    }

    public HRadioButton(String text, boolean isSelected, HResource resource) {
        super(text, isSelected);
        m_resource = resource;
        // With a null resource the button stays unnamed and getResource returns null.
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

    public HRadioButton(String text, HResource resource) {
        super(text);
        m_resource = resource;
        if (resource != null) {
            setName(resource.getEnumName());
        }
    }

    /**
     * Makes a button with no text.
     */
    public HRadioButton(HResource resource) {
        this(null, resource);
    }
}
