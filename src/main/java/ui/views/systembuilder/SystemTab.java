package ui.views.systembuilder;

import ui.data.systembuilder.RSBSystem;
import ui.frmwork.PACommandNames;
import ui.project.Design;
import ui.project.Project;
import ui.toplevel.MainDockableBarHolder;
import ui.views.ProjectTab;
import ui.views.cmdhandler.BuildVsiHls;
import ui.views.cmdhandler.BuildVsiSoftwareContext;
import ui.views.cmdhandler.CompileVsiPlatform;
import ui.views.task.PlanAheadTab;

/**
 * The project tab of a design's system (block design), with the system builder's commands.
 */
public class SystemTab extends ProjectTab {

    public SystemTab(MainDockableBarHolder mainWindow, PlanAheadTab planAheadTab, Project project, Design design) {
        super(mainWindow, planAheadTab, project, design);
        putCommand(PACommandNames.BUILD_VSI_HLS, new BuildVsiHls(this));
        putCommand(PACommandNames.BUILD_VSI_SOFTWARE_CONTEXT, new BuildVsiSoftwareContext(this));
        putCommand(PACommandNames.COMPILE_VSI_PLATFORM, new CompileVsiPlatform(this));
    }

    /** @return the system of the tab's design */
    public RSBSystem getSystem() {
        return getDesign().getSystem();
    }
}
