/*
 * Turns named commands into Swing menu items for a project tab and serves as the base for popup
 * menus. The constructor captures the tab, its floorplan and main window, the shared commands
 * processor and the selected objects. Most getters then call createCommandMenuItem, which looks up
 * the tab's handler for the command and returns null when there is none. For a found handler,
 * initCommandMenuItem wires a listener that runs the command, copies the handler's Tcl requirement
 * and its enabled and visible state at that moment, and sets the accelerator from the shortcut
 * manager. Each getter call builds a new item, so an item's state reflects the moment the menu is
 * assembled.
 */
package ui.menu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Collections;

import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import ui.MainWindow;
import ui.cmd.CommandsProcessor;
import ui.cmd.PACommandsProcessor;
import ui.data.PAFloorplan;
import ui.data.Selectable;
import ui.frmwork.PACommandNames;
import ui.frmwork.cmd.CommandHandler;
import ui.frmwork.cmd.CommandName;
import ui.frmwork.cmd.RDICommands;
import ui.frmwork.shortcut.HShortcutManager;
import ui.icon.HIcon;
import ui.resource.PAResourceOtoP;
import ui.views.BaseTab;
import ui.views.ProjectTab;

public class PABaseMenu {

    protected ProjectTab m_projTab;
    /**
     * Null when the menu was created without a project tab, and unselectAll relies on it being
     * set.
     */
    protected PAFloorplan m_floorplan;
    protected MainWindow m_mainWindow;

    /**
     * May be null, so it is read through getObjects, which substitutes an empty set.
     */
    private Collection<? extends Selectable> m_objects;
    /**
     * The shared processor is cast to the PA subtype, so construction throws a ClassCastException
     * if the shared instance is of another kind.
     */
    protected PACommandsProcessor m_commandsProcessor;

    public PABaseMenu(ProjectTab projTab) {
        // Delegates with no objects, so getObjects reports an empty set.
        this(projTab, null);
    }

    public PABaseMenu(ProjectTab projTab, Collection<? extends Selectable> objects) {
        // Floorplan and main window become null for a null tab, but the instance command lookups
        // still dereference m_projTab, so those getters need a tab. createBaseMenus runs last,
        // after every field is assigned.
        m_floorplan = projTab!=null ? projTab.getFloorplan() : null;
        m_projTab = projTab;
        m_mainWindow = (projTab==null) ? null : projTab.getMainWindow();
        m_commandsProcessor = (PACommandsProcessor)CommandsProcessor.sharedInstance();
        m_objects = objects;
        createBaseMenus();
    }

    public Collection<? extends Selectable> getObjects() {
        // Returns an empty set instead of null so callers can iterate without checks.
        // InstanceMenu's loops, for example, simply find no instances.
        return m_objects!=null ? m_objects : Collections.emptySet();
    }

    protected Icon getIcon(HIcon icon) {
        // Protected and non-final, so a subclass can return a different icon for the same HIcon
        // constant.
        return icon.getIcon();
    }

    private void createBaseMenus() {
    }

    // ////////////////////////////////
    // Command infrastructure
    // ////////////////////////////////

    protected void unselectAll() {
        // Passes this menu to removeAll as the caller, and requires a floorplan.
        m_floorplan.getSelectionMgr().removeAll(this);
    }

    protected HMenuItem createCommandMenuItem(CommandName cmd) {
        // Null means the tab has no handler for the command. Most getters below return that null
        // unchanged, so callers adding the items must tolerate it.
        CommandHandler ch = m_projTab.findCommand(cmd);
        if (ch==null)
            return null;
        return createCommandMenuItem(m_projTab, cmd, ch);
    }
    
    public static HMenuItem createCommandMenuItem(ProjectTab tab, CommandName cmd) {
        // Static variant for code that holds a tab but no menu instance. It performs the same
        // lookup against the given tab.
        CommandHandler ch = tab.findCommand(cmd);
        if (ch==null)
            return null;
        return createCommandMenuItem(tab, cmd, ch);
    }

    protected JCheckBoxMenuItem createCheckBoxCommandMenuItem(CommandName cmd) {
        CommandHandler ch = m_projTab.findCommand(cmd);
        if (ch==null)
            return null;
        return createCheckBoxCommandMenuItem(m_projTab, cmd, ch);
    }

    private static HMenuItem createCommandMenuItem(BaseTab tab, CommandName cmd, final CommandHandler ch) {
        // The item's text first comes from the command name, and a non-null handler caption then
        // replaces it.
        HMenuItem menuItem = new HMenuItem(cmd);
        initCommandMenuItem(tab, menuItem, cmd, ch);
        if (ch.getCaption()!=null)
            menuItem.setText(ch.getCaption());
        return menuItem;
    }

    private static JCheckBoxMenuItem createCheckBoxCommandMenuItem(BaseTab tab, CommandName cmd, final CommandHandler ch) {
        // Same wiring and caption rule as the plain item, but built as a check box item.
        JCheckBoxMenuItem menuItem = new HCheckBoxMenuItem(cmd, false);
        initCommandMenuItem(tab, menuItem, cmd, ch);
        if (ch.getCaption()!=null)
            menuItem.setText(ch.getCaption());
        return menuItem;
    }

    private static void initCommandMenuItem(BaseTab tab, JMenuItem menuItem, CommandName cmd, final CommandHandler ch) {
        // Only items that implement iRequiresTcl receive the handler's Tcl flag, and other
        // JMenuItem types skip it.
        if (menuItem instanceof iRequiresTcl)
            ((iRequiresTcl)menuItem).setRequiresTcl(ch.requiresTcl());
        menuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    ch.runCommand();
                }
            });
        // Enabled and visible are read once here and are not updated later by this code. An item
        // built afterwards picks up the handler's state at its own creation.
        menuItem.setEnabled(ch.canRunCommand());
        menuItem.setVisible(ch.canShowCommand());

        HShortcutManager scmgr = HShortcutManager.sharedInstance();
        // The accelerator is looked up by the command's key in the shared shortcut manager, so the
        // menu shows the binding that manager currently holds.
        menuItem.setAccelerator(scmgr.getAccelerator(cmd.getKey()));
    }

    // ////////////////////////////////
    // RDI command menu items
    // ////////////////////////////////
    public HMenuItem getDeleteMenuItem() {
        // Built from the RDI command set, like copy, paste, properties, world view, unselect-all
        // and find. The other getters use PA command names.
        return createCommandMenuItem(RDICommands.DELETE);
    }

    // ////////////////////////////////
    // PA command menu items
    // ////////////////////////////////
    public HMenuItem getUnplaceMenuItem() {
        // Each call makes a fresh lookup and item, so two calls give two independent items with
        // separate listeners.
        return createCommandMenuItem(PACommandNames.UNPLACE);
    }

    public HMenuItem getAddCellMenuItem() {
        return createCommandMenuItem(PACommandNames.ADD_CELL);
    }

    public HMenuItem getDeleteCellsMenuItem() {
        return createCommandMenuItem(PACommandNames.DELETE_CELLS);
    }

    public HMenuItem getAddNetMenuItem() {
        return createCommandMenuItem(PACommandNames.ADD_NET);
    }

    public HMenuItem getDeleteNetsMenuItem() {
        return createCommandMenuItem(PACommandNames.DELETE_NETS);
    }

    public HMenuItem getReportNetRouteStatusMenuItem() {
        return createCommandMenuItem(PACommandNames.REPORT_NET_ROUTE_STATUS);
    }

    public HMenuItem getAddPortMenuItem() {
        return createCommandMenuItem(PACommandNames.ADD_PORT);
    }

    public HMenuItem getDeletePortsMenuItem() {
        return createCommandMenuItem(PACommandNames.DELETE_PORTS);
    }

    public HMenuItem getConnectPinsMenuItem() {
        return createCommandMenuItem(PACommandNames.CONNECT_PINS_PORTS);
    }

    public HMenuItem getUnconnectPinsMenuItem() {
        return createCommandMenuItem(PACommandNames.UNCONNECT_PINS_PORTS);
    }

    public HMenuItem getLockLUTInputPinsMenuItem() {
        return createCommandMenuItem(PACommandNames.LOCK_LUT_INPUT_PINS);
    }

    public HMenuItem getReassignLUTInputPinsMenuItem() {
        return createCommandMenuItem(PACommandNames.REASSIGN_LUT_INPUT_PINS);
    }

    public HMenuItem getSwapPinsMenuItem() {
        return createCommandMenuItem(PACommandNames.SWAP_PINS);
    }

    public HMenuItem getMovePinMenuItem() {
        return createCommandMenuItem(PACommandNames.MOVE_PIN);
    }

    public HMenuItem getSelectNetDriverPinMenuItem() {
        return createCommandMenuItem(PACommandNames.SELECT_NET_DRIVER_PIN);
    }

    public HMenuItem getToggleInversionMenuItem() {
        return createCommandMenuItem(PACommandNames.TOGGLE_INVERSION);
    }

    public HMenuItem getRouteMenuItem() {
        return createCommandMenuItem(PACommandNames.ROUTE);
    }

    public HMenuItem getUnrouteMenuItem() {
        return createCommandMenuItem(PACommandNames.UNROUTE);
    }

    public HMenuItem getFixRoutingMenuItem() {
        return createCommandMenuItem(PACommandNames.FIX_ROUTING);
    }

    public HMenuItem getUnfixRoutingMenuItem() {
        return createCommandMenuItem(PACommandNames.UNFIX_ROUTING);
    }

    public HMenuItem getUnrouteAllMenuItem() {
        return createCommandMenuItem(PACommandNames.UNROUTE_ALL);
    }

    public HMenuItem getSwapLocationsMenuItem() {
        return createCommandMenuItem(PACommandNames.SWAP_LOCATIONS);
    }

    public HMenuItem getCopyMenuItem() {
        return createCommandMenuItem(RDICommands.COPY);
    }

    public HMenuItem getPasteMenuItem() {
        return createCommandMenuItem(RDICommands.PASTE);
    }

    public HMenuItem getRunDesignAheadMenuItem() {
        return createCommandMenuItem(PACommandNames.DESIGN_AHEAD);
    }

    public HMenuItem getPropertiesMenuItem() {
        return createCommandMenuItem(RDICommands.PROPERTIES);
    }

    public HMenuItem getSchematicMenuItem() {
        return createCommandMenuItem(PACommandNames.SCHEMATIC);
    }

    public HMenuItem getPanSelectionMenuItem() {
        return createCommandMenuItem(PACommandNames.PAN_SELECTION);
    }

    public HMenuItem getFitSelectionMenuItem() {
        return createCommandMenuItem(PACommandNames.FIT_SELECTION);
    }

    public HMenuItem getFitHighlightMenuItem() {
        return createCommandMenuItem(PACommandNames.FIT_HIGHLIGHT);
    }

    public HMenuItem getFitMarkersMenuItem() {
        return createCommandMenuItem(PACommandNames.FIT_MARKERS);
    }

    public HMenuItem getShowWorldViewMenuItem() {
        return createCommandMenuItem(RDICommands.SHOW_WORLD_VIEW);
    }

    public HMenuItem getHideWorldViewMenuItem() {
        return createCommandMenuItem(RDICommands.HIDE_WORLD_VIEW);
    }

    public HMenuItem getUnselectAllMenuItem() {
        return createCommandMenuItem(RDICommands.UNSELECT_ALL);
    }

    /**
     * Brackets the three go-to items with separators. The source and definition getters are
     * private and are reached only through this method.
     */
    public void addGotoSourceMenus(JPopupMenu p) {
        p.addSeparator();
        p.add(getGotoSourceMenuItem());
        p.add(getGotoInstantiationMenuItem());
        p.add(getGotoDefinitionMenuItem());
        p.addSeparator();
    }

    private HMenuItem getGotoSourceMenuItem() {
        return createCommandMenuItem(PACommandNames.GOTO_SOURCE);
    }

    public HMenuItem getGotoInstantiationMenuItem() {
        return createCommandMenuItem(PACommandNames.GOTO_INSTANTIATION);
    }

    private HMenuItem getGotoDefinitionMenuItem() {
        return createCommandMenuItem(PACommandNames.GOTO_DEFINITION);
    }

    public HMenuItem getGotoXdcSourceMenuItem() {
        return createCommandMenuItem(PACommandNames.GOTO_XDC_SOURCE);
    }

    public HMenuItem getShowConnectivityMenuItem() {
        return createCommandMenuItem(PACommandNames.SHOW_CONNECTIVITY);
    }

    public HMenuItem getShowHierarchyMenuItem() {
        return createCommandMenuItem(PACommandNames.SHOW_HIERARCHY);
    }

    public HMenu getVorplexGraphicsInstancesMenu() {
    	// Both Vorplex Graphics menus share one title and resource key and differ only in their
    	// two commands: trace mode and draw-all for instances, trace up and trace down for pins.
    	HMenu menu = new HMenu("Vorplex Graphics", PAResourceOtoP.PABaseMenu_VORPLEX_GRAPHICS);
    	menu.add(createCommandMenuItem(PACommandNames.VORPLEX_GRAPHICS_TRACE_MODE));
    	menu.add(createCommandMenuItem(PACommandNames.VORPLEX_GRAPHICS_DRAW_ALL));
    	return menu;
    }

    public HMenu getVorplexGraphicsPinsMenu() {
    	HMenu menu = new HMenu("Vorplex Graphics", PAResourceOtoP.PABaseMenu_VORPLEX_GRAPHICS);
    	menu.add(createCommandMenuItem(PACommandNames.VORPLEX_GRAPHICS_TRACE_PIN_UP));
    	menu.add(createCommandMenuItem(PACommandNames.VORPLEX_GRAPHICS_TRACE_PIN_DOWN));
    	return menu;
    }

    public HMenuItem getDrawAndCreatePblockMenuItem() {
        return createCommandMenuItem(PACommandNames.DRAW_AND_CREATE_PBLOCK_MODE);
    }

    public HMenuItem getShowPblockCockpitViewMenuItem() {
        return createCommandMenuItem(PACommandNames.SHOW_PBLOCK_PLANNER_VIEW);
    }

    public HMenuItem getSetPblockSizeMenuItem() {
        return createCommandMenuItem(PACommandNames.REDRAW_PBLOCK_MODE);
    }

    public HMenuItem getCreatePblocksMenuItem() {
        return createCommandMenuItem(PACommandNames.CREATE_PBLOCKS);
    }

    public HMenuItem getAutoCreatePblocksMenuItem() {
        return createCommandMenuItem(PACommandNames.AUTOCREATE_PBLOCKS);
    }

    public HMenuItem getClearPlacementMenuItem() {
        return createCommandMenuItem(PACommandNames.CLEAR_PLACEMENT);
    }

    public HMenu getFloorplanningMenu() {
        // Creates a fresh Floorplanning submenu. The overload below adds the same three items and
        // separator to a menu the caller supplies and returns that same menu.
        HMenu menu = new HMenu("Floorplanning", PAResourceOtoP.PABaseMenu_FLOORPLANNING);
        menu.add(getCreatePblocksMenuItem());
        menu.add(getAutoCreatePblocksMenuItem());
        menu.addSeparator();
        menu.add(getClearPlacementMenuItem());
        return menu;
    }

    public HMenu getFloorplanningMenu(HMenu menu) {
        menu.add(getCreatePblocksMenuItem());
        menu.add(getAutoCreatePblocksMenuItem());
        menu.addSeparator();
        menu.add(getClearPlacementMenuItem());
        return menu;
    }

    public HMenuItem getUnmarkSelectionMenuItem() {
        return createCommandMenuItem(PACommandNames.UNMARK_SELECTION);
    }

    public HMenuItem getClearMetricsMenuItem() {
        return createCommandMenuItem(PACommandNames.HIDE_METRICS);
    }

    public HMenuItem getNewPblockMenuItem() {
        return createCommandMenuItem(PACommandNames.NEW_PBLOCK);
    }

    public HMenuItem getAutoplacePortsMenuItem() {
        return createCommandMenuItem(PACommandNames.AUTOPLACE_PORTS);
    }

    public HMenuItem getPlacePortsAreaMenuItem() {
        return createCommandMenuItem(PACommandNames.PLACE_PORTS_AREA_MODE);
    }

    public HMenuItem getPlacePortsBankMenuItem() {
        return createCommandMenuItem(PACommandNames.PLACE_PORTS_BANK_MODE);
    }

    public HMenuItem getSequentialPlacePortsMenuItem() {
        return createCommandMenuItem(PACommandNames.SEQUENTIAL_PLACE_PORTS_MODE);
    }

    public HMenuItem getAddNetsModeMenuItem() {
        return createCommandMenuItem(PACommandNames.ADD_NETS_MODE);
    }

    public HMenuItem getEnterAssignRoutingModeMenuItem() {
    	// The enter-mode, exit-mode and assign-routing items are separate commands, and each
    	// handler decides on its own whether its item is enabled and visible.
    	return createCommandMenuItem(PACommandNames.FED_ENTER_ASSIGN_ROUTING_MODE);
    }

    public HMenuItem getExitAssignRoutingModeMenuItem() {
    	return createCommandMenuItem(PACommandNames.FED_EXIT_ASSIGN_ROUTING_MODE);
    }

    public HMenuItem getAssignRoutingMenuItem() {
    	return createCommandMenuItem(PACommandNames.FED_ASSIGN_ROUTING);
    }

    public HMenuItem getCreatePortInterfaceMenuItem() {
    	// The result is dereferenced here, so this getter requires CREATE_PORT_INTERFACE to be
    	// registered on the tab. The icon is cleared so the item shows none.
    	HMenuItem item = createCommandMenuItem(PACommandNames.CREATE_PORT_INTERFACE);
    	item.setIcon(null);
    	return item;
    }

    public HMenuItem getSetProhibitSiteMenuItem(Collection<Selectable> selectables) {
        // The site, place-location and package-pin variants all build the same SET_PROHIBIT item
        // and differ only in icon: PROHIBIT_SITE here, PROHIBIT_BEL for place locations, and
        // whatever HMenuItem sets by default for package pins. The first two dereference the
        // result and so require the command to be registered.
        HMenuItem menu = createCommandMenuItem(PACommandNames.SET_PROHIBIT);
        menu.setIcon(getIcon(HIcon.PROHIBIT_SITE));
        return menu;
    }

    public HMenuItem getSetProhibitPlaceLocMenuItem(Collection<? extends Selectable> selectables) {
        HMenuItem menu = createCommandMenuItem(PACommandNames.SET_PROHIBIT);
        menu.setIcon(getIcon(HIcon.PROHIBIT_BEL));
        return menu;
    }

    public HMenuItem getSetProhibitPackagePinMenuItem(Collection<Selectable> selectables) {
    	return createCommandMenuItem(PACommandNames.SET_PROHIBIT);
    }

    public HMenuItem getClearProhibitMenuItem(Collection<? extends Selectable> selectables) {
        return createCommandMenuItem(PACommandNames.CLEAR_PROHIBIT);
    }

    public HMenuItem getCreatePortsMenuItem() {
    	// Like the port-interface item, this requires CREATE_PORTS to be registered on the tab and
    	// shows no icon.
    	HMenuItem menu = createCommandMenuItem(PACommandNames.CREATE_PORTS);
    	menu.setIcon(null);
    	return menu;
    }

    public HMenuItem getUnassignFromInterfaceMenuItem() {
    	return createCommandMenuItem(PACommandNames.UNASSIGN_FROM_INTERFACE);
    }

    public HMenuItem getCreateDciCascadeMenuItem() {
    	return createCommandMenuItem(PACommandNames.DCI_CASCADE_CREATE);
    }

    public HMenuItem getRemoveDciCascadeBanksMenuItem() {
    	return createCommandMenuItem(PACommandNames.DCI_CASCADE_REMOVE_BANKS);
    }

    public HMenuItem getFindDialogMenuItem() {
    	return createCommandMenuItem(RDICommands.FIND);
    }
}
