package ui.data;

import java.awt.Color;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import ui.cmd.CommandsProcessor;
import ui.project.Design;

/**
 * The selection manager of the design tool: besides what every selection manager does, it hands
 * marks and unmarks to the engine as Tcl commands, naming the objects by their type's getter, and
 * applies them in the views once the command ran.
 */
public class PASelectionMgr extends SelectionMgr {

    /**
     * @return the Tcl expressions that name the objects, as "[get_cells {a b}] [get_nets {n}]",
     *         or null when one of them has a type Tcl cannot name
     */
    static String toTclObjects(Collection<? extends Selectable> objects) {
        // Each object gets its own bracket group, in iteration order, joined by one space. A cell
        // a and a net n give "[get_cells {a}] [get_nets {n}]". An empty collection gives "", not
        // null.
        StringBuilder expr = new StringBuilder();
        for (Selectable object : objects) {
            String getter = _tclGetter(object.getObjectType());
            // A single object without a getter makes the whole collection fall back, not just that
            // object.
            if (getter == null) {
                return null;
            }
            // The braces make Tcl take the name literally, without substitution.
            expr.append(expr.length() == 0 ? "" : " ").append('[').append(getter).append(" {").append(object.getName())
                    .append("}]");
        }
        return expr.toString();
    }

    private static String _tclGetter(SelectableType type) {
        // Only the design types have getters. System-builder types give null.
        if (!(type instanceof RDISelectableType)) {
            return null;
        }
        switch ((RDISelectableType) type) {
        case INSTANCE:
            return "get_cells";
        case NET:
            return "get_nets";
        case INST_TERM:
            return "get_pins";
        case TERMINAL:
            return "get_ports";
        case SITE:
            return "get_sites";
        case BEL:
            return "get_bels";
        case PBLOCK:
            return "get_pblocks";
        // Every other design type has no getter.
        default:
            return null;
        }
    }

    /** @return true for the design objects the views draw: those Tcl can name. */
    @Override
    public boolean isMarkable(Selectable item) {
        // Null is never markable.
        return item != null && _tclGetter(item.getObjectType()) != null;
    }

    /** @return the palette index of the colour, as the mark command takes it. */
    private int _colorIndex(Color color) {
        List<Color> colors = getMarkColors();
        // A colour missing from the mark palette gives -1, which is clamped to index 0.
        return Math.max(0, colors.indexOf(color));
    }

    /**
     * Marks the objects in the colour through the engine's mark command, and in the views once
     * the command ran; directly when Tcl cannot name them.
     */
    public void markObjects(Window parent, Design design, Collection<Selectable> objects, Color color) {
        String expr = toTclObjects(objects);
        if (expr == null || expr.isEmpty()) {
            markObjects(objects, color, parent);
            return;
        }
        CommandsProcessor.sharedInstance().executeCmdLine(parent, "mark_objects -color_index " + _colorIndex(color) + " "
                + expr, () -> markObjects(objects, color, parent));
    }

    /** Marks the objects of each colour in that colour, one command per colour. */
    public void markObjects(Window parent, Design design, Map<Color, ? extends Collection<Selectable>> objectsByColor) {
        // Sends one engine command per colour, in the map's iteration order.
        for (Map.Entry<Color, ? extends Collection<Selectable>> entry : objectsByColor.entrySet()) {
            markObjects(parent, design, entry.getValue(), entry.getKey());
        }
    }

    /** @return true when the unmark of the selected objects went to the engine as a Tcl command. */
    public boolean issueUnmarkObjsTclCommand(Design design) {
        // Copies the selection, so the callback unmarks what is selected now, even if the
        // selection changes later.
        return issueUnmarkObjsTclCommand(design, new ArrayList<Selectable>(getSelectionList()));
    }

    /** @return true when the unmark of the objects went to the engine as a Tcl command. */
    public boolean issueUnmarkObjsTclCommand(Design design, Collection<Selectable> objects) {
        String expr = toTclObjects(objects);
        if (expr == null || expr.isEmpty()) {
            // Returns false without unmarking anything, leaving the views as they are.
            return false;
        }
        CommandsProcessor.sharedInstance().executeCmdLine(null, "unmark_objects " + expr,
                () -> unmarkObjects(objects.iterator(), this));
        return true;
    }

    /** Unmarks every object through the engine, and in the views once the command ran. */
    public void issueUnmarkAllTclCommand(Design design) {
        // Passes no parent window. The views clear their marks only in the callback, after the
        // command has run.
        CommandsProcessor.sharedInstance().executeCmdLine(null, "unmark_objects", () -> clearMarks(this));
    }
}
