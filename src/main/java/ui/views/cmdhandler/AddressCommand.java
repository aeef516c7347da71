/*
 * Runs one address command, chosen in the constructor, on the system tab's address paths. Both
 * canRun and run call _selectedSegments, which reads the tab's selection again on each call, so
 * the segments acted on are those selected when run fires. The include, exclude and unmap commands
 * pass the master segment of each qualifying path to RSBCommands. The auto-assign branch and the
 * final branch pass only the project and the system.
 */
package ui.views.cmdhandler;

import java.util.ArrayList;

import ui.cmd.RSBCommands;
import ui.data.PASelectableType;
import ui.data.Selectable;
import ui.data.systembuilder.RSBAddrPath;
import ui.data.systembuilder.RSBAddrSegment;
import ui.frmwork.PACommandNames;
import ui.frmwork.cmd.CommandName;
import ui.views.cmdhandler.project.ProjectCommandHandler;
import ui.views.systembuilder.SystemTab;

/**
 * The address editor's commands on the address paths of the system tab: unassign or exclude the
 * assigned paths selected, include the excluded ones, assign every unassigned path or unassign
 * every path.
 */
public class AddressCommand extends ProjectCommandHandler {

    private final SystemTab m_sysTab;
    private final CommandName m_command;

    public AddressCommand(SystemTab tab, CommandName command) {
        super(tab);
        m_sysTab = tab;
        m_command = command;
    }

    /** @return the master segments of the selected assigned paths, excluded or not as asked */
    private ArrayList<RSBAddrSegment> _selectedSegments(boolean isExcluded) {
        ArrayList<RSBAddrSegment> segments = new ArrayList<RSBAddrSegment>();
        for (Selectable sel : m_sysTab.getSelectionMgr().findObjects(PASelectableType.RSB_ADDR_PATH)) {
            RSBAddrPath path = (RSBAddrPath) sel;
            // Unassigned and internal paths never qualify. With isExcluded true, only excluded
            // paths pass: an assigned, non-internal, excluded path is collected for
            // INCLUDE_IN_ADDR_SPACE but not for EXCLUDE_FROM_ADDR_SPACE or UNMAP_SEGMENT.
            if (path.isAssigned() && !path.isInternal() && path.isExcluded() == isExcluded) {
                segments.add(path.getMasterSegment());
            }
        }
        return segments;
    }

    @Override
    protected boolean canRun() {
        if (m_command == PACommandNames.INCLUDE_IN_ADDR_SPACE) {
            return !_selectedSegments(true).isEmpty();
        }
        if (m_command == PACommandNames.UNMAP_SEGMENT || m_command == PACommandNames.EXCLUDE_FROM_ADDR_SPACE) {
            return !_selectedSegments(false).isEmpty();
        }
        // Auto-assign and any other command are enabled whatever the selection holds.
        return true;
    }

    @Override
    protected void run() {
        if (m_command == PACommandNames.INCLUDE_IN_ADDR_SPACE) {
            RSBCommands.includeAddressSegment(getProject(), m_sysTab.getSystem(), _selectedSegments(true));
        } else if (m_command == PACommandNames.EXCLUDE_FROM_ADDR_SPACE) {
            RSBCommands.excludeAddressSegment(getProject(), m_sysTab.getSystem(), _selectedSegments(false));
        } else if (m_command == PACommandNames.UNMAP_SEGMENT) {
            RSBCommands.unmapSegments(getProject(), m_sysTab.getSystem(), _selectedSegments(false));
        } else if (m_command == PACommandNames.AUTO_ASSIGN_ADDRESS) {
            RSBCommands.autoAssignAddress(getProject(), m_sysTab.getSystem());
        } else {
            // Any command not named in the branches above falls through to unassigning every
            // address of the system.
            RSBCommands.unassignAllAddress(getProject(), m_sysTab.getSystem());
        }
    }

    @Override
    public String getHandlerName() {
        return "AddressCommand";
    }
}
