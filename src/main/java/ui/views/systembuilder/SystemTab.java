package ui.views.systembuilder;

import java.awt.BorderLayout;

import ui.MainWindow;

import ui.data.coregen.IPDataWrapper;
import ui.data.systembuilder.RSBSystem;
import ui.frmwork.PACommandNames;
import ui.project.Design;
import ui.project.Project;
import ui.toplevel.MainDockableBarHolder;
import ui.views.HInternalFrame;
import ui.views.PAViews;
import ui.views.ProjectTab;
import ui.views.View;
import ui.views.cmdhandler.AutoConnectBoardComp;
import ui.views.cmdhandler.BuildVsiHls;
import ui.views.cmdhandler.BuildVsiSoftwareContext;
import ui.views.cmdhandler.CompileVsiPlatform;
import ui.views.cmdhandler.view.ShowPAView;
import ui.views.systembuilder.addressmap.graph.AddressMapView;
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
        putCommand(PACommandNames.SHOW_BLOCK_DESIGN, new ShowPAView(this, PAViews.BLOCK_DESIGN));
        putCommand(PACommandNames.SHOW_ADDRESS_MAP, new ShowPAView(this, PAViews.ADDRESS_MAP));
        putCommand(PACommandNames.AUTO_CONNECT_BOARD_COMP, new AutoConnectBoardComp(this));
    }

    /** Shows the view in the tab's workspace, which takes the main window's centre first. */
    @Override
    public void showView(View view) {
        MainWindow window = getMainWindow();
        if (window.getActiveProjectTab() != this) {
            window.remove(window.getActiveProjectTab().getWorkspace());
            window.add(getWorkspace(), BorderLayout.CENTER);
            window.getPlanAheadTab().setActiveProjectTab(this);
        }
        super.showView(view);
        window.updateGUI();
    }

    @Override
    protected HInternalFrame createView(View view) {
        if (view == PAViews.BLOCK_DESIGN) {
            return new SystemBuilderView(this);
        }
        if (view == PAViews.ADDRESS_MAP) {
            return new AddressMapView(this, true);
        }
        return super.createView(view);
    }

    /** @return true when the IP can be added to the tab's system */
    public boolean isValidIPForRSB(IPDataWrapper ip) {
        return getSystem().isValidIPForRSB(ip.getIPData());
    }

    /** @return the system of the tab's design */
    public RSBSystem getSystem() {
        return getDesign().getSystem();
    }

    /** @return true when the tab's system may not be changed */
    public boolean isReadOnly() {
        return getProject().isReadOnly();
    }
}
