package ui.views.systembuilder;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JOptionPane;

import ui.MainWindow;

import ui.data.coregen.IPDataWrapper;
import ui.data.design.SrcFile;
import ui.data.systembuilder.RSBDesign;
import ui.data.systembuilder.RSBSystem;
import ui.frmwork.PACommandNames;
import ui.project.Design;
import ui.project.Project;
import ui.toplevel.MainDockableBarHolder;
import ui.utils.swing.HOptionPane;
import ui.views.HInternalFrame;
import ui.views.PAViews;
import ui.views.ProjectTab;
import ui.views.View;
import ui.views.cmdhandler.AddressCommand;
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
        // Handlers are registered by command name. The address commands share one handler class,
        // which is told the command it serves.
        putCommand(PACommandNames.BUILD_VSI_HLS, new BuildVsiHls(this));
        putCommand(PACommandNames.BUILD_VSI_SOFTWARE_CONTEXT, new BuildVsiSoftwareContext(this));
        putCommand(PACommandNames.COMPILE_VSI_PLATFORM, new CompileVsiPlatform(this));
        putCommand(PACommandNames.SHOW_BLOCK_DESIGN, new ShowPAView(this, PAViews.BLOCK_DESIGN));
        putCommand(PACommandNames.SHOW_ADDRESS_EDITOR, new ShowPAView(this, PAViews.ADDRESS_EDITOR));
        putCommand(PACommandNames.SHOW_ADDRESS_MAP, new ShowPAView(this, PAViews.ADDRESS_MAP));
        putCommand(PACommandNames.SHOW_BOARD, new ShowPAView(this, PAViews.BOARD));
        putCommand(PACommandNames.AUTO_CONNECT_BOARD_COMP, new AutoConnectBoardComp(this));
        putCommand(PACommandNames.UNMAP_SEGMENT, new AddressCommand(this, PACommandNames.UNMAP_SEGMENT));
        putCommand(PACommandNames.EXCLUDE_FROM_ADDR_SPACE, new AddressCommand(this, PACommandNames.EXCLUDE_FROM_ADDR_SPACE));
        putCommand(PACommandNames.INCLUDE_IN_ADDR_SPACE, new AddressCommand(this, PACommandNames.INCLUDE_IN_ADDR_SPACE));
        putCommand(PACommandNames.AUTO_ASSIGN_ADDRESS, new AddressCommand(this, PACommandNames.AUTO_ASSIGN_ADDRESS));
        putCommand(PACommandNames.UNASSIGN_ADDRESS, new AddressCommand(this, PACommandNames.UNASSIGN_ADDRESS));
    }

    /** Shows the view in the tab's workspace, which takes the main window's centre first. */
    @Override
    public void showView(View view) {
        // When another project tab is active, its workspace leaves the main window first. This
        // tab's workspace then takes the centre before the view is shown in it.
        MainWindow window = getMainWindow();
        if (window.getActiveProjectTab() != this) {
            window.remove(window.getActiveProjectTab().getWorkspace());
            window.add(getWorkspace(), BorderLayout.CENTER);
            window.getPlanAheadTab().setActiveProjectTab(this);
        }
        super.showView(view);
        // The main window is updated only after the workspace swap and the view are in place.
        window.updateGUI();
    }

    @Override
    protected HInternalFrame createView(View view) {
        // Views are matched by identity with the PAViews constants. Any other view is left to
        // ProjectTab.
        if (view == PAViews.BLOCK_DESIGN) {
            return new SystemBuilderView(this);
        }
        if (view == PAViews.ADDRESS_EDITOR) {
            return new AddressEditor(this);
        }
        if (view == PAViews.ADDRESS_MAP) {
            return new AddressMapView(this, true);
        }
        if (view == PAViews.BOARD) {
            return new BoardView(this);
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

    /** @return true when the block design may not be changed */
    public boolean isReadOnly() {
        return getSystem().isReadOnly();
    }

    /**
     * @return true when the block design may be changed; otherwise tells the user so and
     * answers false
     */
    public boolean checkReadOnly() {
        // The warning appears over the top-level frame. The method then returns false so the
        // caller can drop the change.
        if (isReadOnly()) {
            HOptionPane.showMessageDialog(getTopLevelFrame(), "The block design '" + getSystem().getName() + "' is read-only.", "Read-only Design", JOptionPane.WARNING_MESSAGE);
            return false;
        }
        return true;
    }

    /**
     * @return true when the design level is not inside an IP; otherwise tells the user that the
     * action cannot be done there and answers false
     */
    public boolean checkForAppCore(RSBDesign design, String action, Component parent) {
        // The warning appears over the given parent, with the action worded into it. For example,
        // "add a port" gives "Unable to add a port as the design is part of an IP."
        if (design.isAppCore()) {
            HOptionPane.showMessageDialog(parent, "Unable to " + action + " as the design is part of an IP.", "Read-only Design", JOptionPane.WARNING_MESSAGE);
            return false;
        }
        return true;
    }

    /** @return the source file of the tab's block design */
    public SrcFile getBDSrcFile() {
        return getSystem().getBDSrcFile();
    }

    /** Shows the automation dialog of the block (or connection) automation over the designs. */
    public void showAutomationDialog(ArrayList<RSBDesign> designs, boolean isBlock, Component parent) {
        // Only the title depends on isBlock.
        String title = isBlock ? "Run Block Automation" : "Run Connection Automation";
        new ApplyRSBAutomationDialog(parent, getProject(), title, getSystem(), "", null).showDialog();
    }
}
