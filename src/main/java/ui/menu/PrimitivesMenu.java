package ui.menu;

import java.util.Collection;
import java.util.Collections;

import javax.swing.JPopupMenu;

import ui.data.Selectable;
import ui.data.ahier.AHInstance;
import ui.data.ahier.AHNetlist;
import ui.frmwork.PACommandNames;
import ui.views.ProjectTab;

/**
 * Context menu for netlist cells and their primitives: pblock assignment, primitive selection,
 * primitive highlighting and fixing, on top of the selection commands of SelectMenu.
 */
public class PrimitivesMenu extends SelectMenu {

    /** Tells the menu whether its objects have primitives to select. */
    public interface CanSelectPrimitives {
        boolean canSelectPrimitives();
    }

    protected AHNetlist m_netlist;
    protected CanSelectPrimitives m_canSelectPrimitives;
    /**
     * m_fixItem and m_unfixItem have no initializers on purpose. They are set during the
     * SelectMenu constructor, and an initializer would reset them afterwards.
     */
    protected HMenuItem m_fixItem;
    protected HMenuItem m_unfixItem;

    public PrimitivesMenu(ProjectTab projTab, AHNetlist netlist, AHInstance i, CanSelectPrimitives canSelect) {
        // An instance that is not Selectable, or is null, gives a menu over no objects.
        this(projTab, netlist, i instanceof Selectable ? Collections.singletonList((Selectable) i) : Collections.emptyList(), canSelect);
    }

    public PrimitivesMenu(ProjectTab projTab, AHNetlist netlist, Collection<? extends Selectable> objects, CanSelectPrimitives canSelect) {
        super(projTab, objects);
        // These two fields are still null while createSelectMenus runs.
        m_netlist = netlist;
        m_canSelectPrimitives = canSelect;
    }

    /** Runs from the SelectMenu constructor, before this class's own fields are set. */
    @Override
    protected void createSelectMenus() {
        // Must not read m_netlist or m_canSelectPrimitives, since they are assigned only after the
        // super constructor returns.
        super.createSelectMenus();
        m_fixItem = createCommandMenuItem(PACommandNames.FIX_CELLS);
        m_unfixItem = createCommandMenuItem(PACommandNames.UNFIX_CELLS);
    }

    public HMenuItem getAssignToPblockMenuItem() {
        // Creates a new item on every call.
        return createCommandMenuItem(PACommandNames.ASSIGN_TO_PBLOCK);
    }

    /** Disabled also when the menu's CanSelectPrimitives says there is nothing to select. */
    public HMenuItem getSelectPrimitivesMenuItem() {
        HMenuItem item = createCommandMenuItem(PACommandNames.SELECT_PRIMITIVES);
        // The item may be null. A null CanSelectPrimitives leaves the item enabled.
        if (item != null && m_canSelectPrimitives != null && !m_canSelectPrimitives.canSelectPrimitives())
            item.setEnabled(false);
        return item;
    }

    public HMenuItem getSelectPrimitiveParentsMenuItem() {
        return createCommandMenuItem(PACommandNames.SELECT_PRIMITIVE_PARENTS);
    }

    /** Adds the highlight-primitives item when the tab has a handler for it. */
    public void addHighlightPrimitivesWithCmds(JPopupMenu p) {
        HMenuItem item = createCommandMenuItem(PACommandNames.HIGHLIGHT_PRIMITIVES);
        if (item != null)
            p.add(item);
    }

    public HMenuItem getUnhighlightPrimitives() {
        return createCommandMenuItem(PACommandNames.UNHIGHLIGHT_PRIMITIVES);
    }
}
