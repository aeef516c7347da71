package ui.views;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import ui.frmwork.resource.HResource;

/**
 * The action that shows a run's out-of-date details, named by its text.
 */
public class StaleAction extends AbstractAction {

    private final StaleActionListener m_listener;
    private final HResource m_resource;

    public StaleAction(String name, StaleActionListener listener, HResource resource) {
        super(name);
        m_listener = listener;
        m_resource = resource;
    }

    /** An action that only shows its text. */
    public StaleAction(String name, HResource resource) {
        this(name, null, resource);
    }

    public StaleActionListener getListener() {
        return m_listener;
    }

    public HResource getResource() {
        return m_resource;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        m_listener.actionPerformed(e);
    }
}
