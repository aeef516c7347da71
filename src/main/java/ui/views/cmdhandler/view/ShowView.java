package ui.views.cmdhandler.view;

import ui.views.ProjectTab;
import ui.views.View;
import ui.views.cmdhandler.project.ProjectCommandHandler;

/**
 * Shows a view of the project tab, opening it when it is not open yet.
 */
public class ShowView extends ProjectCommandHandler {

    protected final View m_view;

    public ShowView(ProjectTab tab, View view) {
        super(tab);
        m_view = view;
    }

    @Override
    public boolean canRun() {
        // Showing a view depends on neither selection nor design, so the command is always
        // enabled.
        return true;
    }

    @Override
    public void run() {
        m_projTab.showView(m_view);
    }

    @Override
    public String getHandlerName() {
        // Spaces are dropped, so a view named "Timing Report" gives "ShowTimingReport".
        return "Show" + m_view.getName().replace(" ", "");
    }

    @Override
    public boolean requiresTcl() {
        // Showing a view sends no Tcl command.
        return false;
    }
}
