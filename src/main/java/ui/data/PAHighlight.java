package ui.data;

import java.awt.Window;
import java.util.Collection;

import ui.cmd.CommandsProcessor;
import ui.project.Design;

/**
 * The highlights of the design tool: besides what every highlight does, it hands a highlight to
 * the engine as a Tcl command.
 */
public class PAHighlight extends Highlight {

    /**
     * Highlights the objects in the current colour through the engine's highlight command, and
     * in the views once the command ran; directly when Tcl cannot name them.
     */
    public void highlightObjects(Window parent, Design design, Collection<Selectable> objects) {
        String expr = PASelectionMgr.toTclObjects(objects);
        // Null when some object's type has no Tcl getter, empty when there are no objects. Both
        // cases highlight directly.
        if (expr == null || expr.isEmpty()) {
            add(objects);
            return;
        }
        // A current colour missing from the palette gives -1, which is clamped to 0. With the
        // palette red, green, blue and green current, the index is 1.
        int index = Math.max(0, getHighlightColors().indexOf(getCurrentColor()));
        // The views change only in the callback, after the engine has run the command.
        CommandsProcessor.sharedInstance().executeCmdLine(parent, "highlight_objects -color_index " + index + " " + expr,
                () -> add(objects));
    }
}
