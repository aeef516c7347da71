/*
 * Builds context-menu entries for selected netlist instances and primitives on top of
 * PrimitivesMenu. When a floorplan exists, createSelectMenus adds an "Unassign from Pblock" item.
 * Its enabled state is set once from the current objects. Clicking it re-scans those objects and
 * hands the instances that are in a pblock to ConfirmDelete with the UNASSIGN action. The
 * add...Cmds methods put that item and inherited command items into a caller's popup, and without
 * a floorplan the unassign item stays null.
 */
package ui.menu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JPopupMenu;

import ui.data.Instance;
import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.SelectableType;
import ui.data.ahier.AHInstance;
import ui.data.ahier.AHNetlist;
import ui.data.device.view.floorplan.pblock.Pblock;
import ui.dlg.ConfirmDelete;
import ui.resource.PAResourceItoN;
import ui.views.ProjectTab;

public class InstanceMenu extends PrimitivesMenu {

    private HMenuItem m_unassignFromPblock;
    private HMenuItem m_setPRItem;
    private HMenuItem m_clearPRItem;
    private HMenuItem m_addConfigItem;
    private HMenuItem m_setPartitionItem;
    private HMenuItem m_clearPartitionItem;

    public InstanceMenu(ProjectTab projTab, AHNetlist netlist, AHInstance i) {
        super(projTab, netlist, i, null);
    }

    public InstanceMenu(ProjectTab projTab, AHNetlist netlist, Collection instances) {
        super(projTab, netlist, instances, null);
    }

    /**
     * The selector is set only after the delegated constructors return, so any menu building done
     * during them does not see it.
     */
    public InstanceMenu(ProjectTab projTab, AHNetlist netlist, Collection instances, CanSelectPrimitives canSelect) {
        this(projTab, netlist, instances);
        m_canSelectPrimitives = canSelect;
    }

    @Override
    protected void createSelectMenus() {
        // The unassign item is created only when a floorplan exists, because both enableUnassign
        // and unassign query m_floorplan.
        super.createSelectMenus();
        if (m_floorplan != null) {
            m_unassignFromPblock = new HMenuItem("Unassign from Pblock", PAResourceItoN.InstanceMenu_UNASSIGN_FROM_PBLOCK);
            m_unassignFromPblock.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        unassign();
                    }
                });
            enableUnassign();
        }
    }

    /**
     * Enables the item when any selected INSTANCE lies in a pblock, stopping at the first hit. For
     * a net, an unassigned instance and an assigned instance, the net is skipped, the second finds
     * no pblock and the third enables the item. An empty selection leaves it disabled.
     */
    private void enableUnassign() {
        boolean enable = false;
        for (Selectable s : getObjects()) {
            SelectableType type = s.getObjectType();
            if (type!=RDISelectableType.INSTANCE)
                continue;
            Instance i = (Instance)s;
            Pblock pb = m_floorplan.findPblockWithInstance(i, true);
            if (pb!=null) {
                enable = true;
                break;
            }
        }
        m_unassignFromPblock.setEnabled(enable);
    }

    private void unassign() {
        // Repeats the same filter at click time, so only instances still in a pblock then are
        // sent. The capacity is the total object count, which is an upper bound on the matches.
        ArrayList instances = new ArrayList(getObjects().size());
        for (Selectable s : getObjects()) {
            SelectableType type = s.getObjectType();
            if (type==RDISelectableType.INSTANCE) {
                Instance i = (Instance)s;
                Pblock pb = m_floorplan.findPblockWithInstance(i, true);
                if (pb!=null)
                    instances.add(i);
            }
        }
        // The list may be empty and is passed on as is. onOK runs right after the ConfirmDelete is
        // constructed.
        ConfirmDelete cd = new ConfirmDelete(m_projTab, instances, ConfirmDelete.Action.UNASSIGN);
        cd.onOK();
    }

    /**
     * Null when no floorplan was available while the select menus were built.
     */
    public HMenuItem getUnassignFromPblock() {
        return m_unassignFromPblock;
    }

    public void addInstanceCmds(JPopupMenu p) {
        addInstanceCmds(p, false);
    }

    /**
     * In floorplanning mode the submenu also holds unplace, swap and fix/unfix. Otherwise it
     * offers the pblock-size item instead of the cockpit view, and fix/unfix go at top level only
     * for a non-null, non-RTL netlist, so they appear at most once.
     */
    public void addInstanceCmds(JPopupMenu p, boolean isFloorplanning) {
        if (isFloorplanning) {
            HMenu floorplanning = new HMenu("Floorplanning", PAResourceItoN.InstanceMenu_FLOORPLANNING);
            p.add(floorplanning);
            floorplanning.addSeparator();
            floorplanning.add(
                getAssignToPblockMenuItem(),
                getUnassignFromPblock(),
                getDrawAndCreatePblockMenuItem(),
                getNewPblockMenuItem(),
                getShowPblockCockpitViewMenuItem()
            );
            floorplanning.addSeparator();
            floorplanning.add(getUnplaceMenuItem());
            floorplanning.add(getSwapLocationsMenuItem());
            floorplanning.add(m_fixItem);
            floorplanning.add(m_unfixItem);
        } else {
            p.add(new HMenu("Floorplanning",
                    PAResourceItoN.InstanceMenu_FLOORPLANNING,
                    getAssignToPblockMenuItem(),
                    getUnassignFromPblock(),
                    getDrawAndCreatePblockMenuItem(),
                    getSetPblockSizeMenuItem(),
                    getNewPblockMenuItem()
            ));
            p.addSeparator();
        }
        p.add(getSelectPrimitivesMenuItem());
        p.add(getSelectPrimitiveParentsMenuItem());
        p.addSeparator();
        addHighlightPrimitivesWithCmds(p);
        p.add(getUnhighlightPrimitives());
        addHighlightMarkCmds(p);
        if (m_netlist!=null && !m_netlist.isRTL() && !isFloorplanning) {
            p.addSeparator();
            p.add(m_fixItem);
            p.add(m_unfixItem);
        }
    }

    /**
     * The Floorplanning submenu needs a floorplan, while the parent-selection and fix/unfix items
     * are always added.
     */
    public void addPrimitiveCmds(JPopupMenu p) {
        if (m_floorplan!=null) {
            p.add(new HMenu("Floorplanning", PAResourceItoN.InstanceMenu_FLOORPLANNING, getAssignToPblockMenuItem(), getUnassignFromPblock(), getDrawAndCreatePblockMenuItem(), getNewPblockMenuItem(), getShowPblockCockpitViewMenuItem()));
            p.addSeparator();
        }
        p.add(getSelectPrimitiveParentsMenuItem());
        p.addSeparator();
        p.add(m_fixItem);
        p.add(m_unfixItem);
    }

    public void addGoToMenus(JPopupMenu popup) {
        // Adds nothing when there is no active selected object, and otherwise appends the shared
        // go-to-source group.
        Selectable selectable = m_selection.getActiveSelectedObject();
        if (selectable == null) return;
        addGotoSourceMenus(popup);
    }

}
