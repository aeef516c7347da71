package ui.views.cmdhandler.view;

import ui.views.ProjectTab;
import ui.views.View;

/**
 * Shows a view of the design tool in the project tab.
 */
public class ShowPAView extends ShowView {

    public ShowPAView(ProjectTab tab, View view) {
        // Adds nothing to ShowView; it runs and is named the same way.
        super(tab, view);
    }
}
