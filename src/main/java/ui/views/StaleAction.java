package ui.views;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import ui.frmwork.resource.HResource;

/**
 * The action that shows a run's out-of-date details, named by its text.
 */
public class StaleAction extends AbstractAction {

    /**
     * Null for an action that only shows text.
     */
    private final StaleActionListener m_listener;
    private final HResource m_resource;
    private Color m_color;

    public StaleAction(String name, StaleActionListener listener, HResource resource) {
        super(name);
        m_listener = listener;
        m_resource = resource;
    }

    /** An action that only shows its text. */
    public StaleAction(String name, HResource resource) {
        // With no listener the banner shows a label, not a button, so actionPerformed is not
        // reached through it.
        this(name, null, resource);
    }

    public StaleActionListener getListener() {
        return m_listener;
    }

    public HResource getResource() {
        return m_resource;
    }

    /** The banner shows the action's text in the colour, when one is set. */
    public void setColor(Color color) {
        m_color = color;
    }

    public Color getColor() {
        return m_color;
    }

    /** @return true when the action needs the Tcl engine to be idle before it runs */
    public boolean requiresTcl() {
        // Always true here; subclasses may answer otherwise.
        return true;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Needs a listener; an action made without one throws here.
        m_listener.actionPerformed(e);
    }
}
