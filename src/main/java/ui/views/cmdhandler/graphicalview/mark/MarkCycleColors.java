/*
 * Assigns mark colors round robin to markable objects and passes the whole color-to-objects map to
 * the selection manager in one markObjects call. The command is enabled only when at least two
 * selected objects are markable. In clock distribution selection mode, objects are grouped by
 * their selectable type and each group shares one color. Otherwise each markable object in the
 * given collection takes the next color in turn.
 */
package ui.views.cmdhandler.graphicalview.mark;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import ui.data.PASelectionMgr;
import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.SelectableType;
import ui.views.ProjectTab;
import ui.views.cmdhandler.project.ProjectCommandHandler;

public class MarkCycleColors extends ProjectCommandHandler {

    public MarkCycleColors(ProjectTab tab) {
        super(tab);
    }

    @Override
    /**
     * Can run if at least two of the selected objects are markable.
     */
    protected boolean canRun() {

        // Stops as soon as a second markable object is found, so the rest of the selection is not
        // scanned; an empty selection, or one with a single markable object, returns false.
        int count = 0;
        for (Selectable sel : m_projTab.getSelectionMgr().getSelectionList()) {
            if (m_projTab.getSelectionMgr().canMarkObject(sel)) {
                count++;
            }
            if (count > 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void run() {
        cycleColors(m_projTab, m_projTab.getSelectionMgr().getSelectionList());
    }

    /**
     * Static so callers can cycle colors over any collection; in clock distribution mode the
     * collection is not read, and the manager's objects by type are used instead.
     */
    public static void cycleColors(ProjectTab projTab, Collection<Selectable> col) {


        PASelectionMgr selection = projTab.getSelectionMgr();
        ArrayList<Color> colors = selection.getMarkColors();
        int size = selection.getMarkColors().size();
        int index = 0;
        HashMap<Color, ArrayList<Selectable>> map = new HashMap<Color, ArrayList<Selectable>>();
        // Records whether any entry was added, so markObjects is skipped when nothing qualified.
        boolean isMark = false;
        boolean markByGroup = selection.getActiveSelectionType().equals(RDISelectableType.CLOCK_DISTRIBUTION);

        if (markByGroup) {
            for (SelectableType selType : selection.getObjectsByType().keySet()) {
                ArrayList<Selectable> group = new ArrayList<Selectable>();
                for (Selectable sel : selection.getObjectsByType().get(selType)) {
                    if (!selection.canMarkObject(sel)) {
                        continue;
                    }
                    group.add(sel);
                }
                // Round robin default colors
                index = index % size;
                Color c = colors.get(index);
                // Once the palette wraps, several groups share one list under the same color key.
                ArrayList<Selectable> arr = map.get(c);
                if (arr == null) {
                    arr = new ArrayList<Selectable>();
                    map.put(c, arr);
                }
                arr.addAll(group);
                isMark = true;
                index++;
            }
        } else {
            for (Selectable sel : col) {
                if (!selection.canMarkObject(sel)) {
                    continue;
                }
                // Round robin default colors
                index = index % size;
                Color c = colors.get(index);
                ArrayList<Selectable> arr = map.get(c);
                if (arr == null) {
                    arr = new ArrayList<Selectable>();
                    map.put(c, arr);
                }
                arr.add(sel);
                isMark = true;
                index++;
            }
        }
        if (!isMark) {
            return;
        }
        projTab.getSelectionMgr().markObjects(projTab.getTopLevelFrame(), projTab.getDesign(), map);
    }

    /**
	 * @return true if this command handler requires the use of Tcl when running its task.
	 */
	public boolean requiresTcl() { return false;}

	// ---------------------------------------------------------------
	// Start -- Predefined methods (in alphabetical order)
	// ---------------------------------------------------------------

	public String getHandlerName() { return "MarkCycleColors"; }

	// ---------------------------------------------------------------
	// End -- Predefined methods
	// ---------------------------------------------------------------
}
