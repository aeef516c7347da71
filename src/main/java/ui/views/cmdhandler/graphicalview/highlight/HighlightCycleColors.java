/*
 * Highlights each selected object that the highlighter accepts, taking the palette colours in
 * turn. All of the add calls sit between the paired startHighlight and endHighlight calls. The
 * command runs without Tcl.
 */
package ui.views.cmdhandler.graphicalview.highlight;

import java.awt.Color;
import java.util.Collections;
import java.util.List;

import ui.data.PAHighlight;
import ui.data.Selectable;
import ui.views.ProjectTab;
import ui.views.cmdhandler.project.ProjectCommandHandler;

/**
 * Highlights the selected objects in the palette colours in turn, one colour per object.
 */
public class HighlightCycleColors extends ProjectCommandHandler {

    public HighlightCycleColors(ProjectTab tab) {
        super(tab);
    }

    @Override
    public boolean canRun() {
        return m_projTab.canHighlight();
    }

    @Override
    public void run() {
        PAHighlight highlight = m_projTab.getHighlight();
        List<Color> colors = highlight.getHighlightColors();
        // index advances only for objects that can be highlighted, so a skipped object uses no
        // colour. With three colours, the fourth highlighted object wraps back to the first
        // colour, because 3 % 3 is 0.
        int index = 0;
        highlight.startHighlight();
        for (Selectable object : m_projTab.getSelectionMgr().getAllSelectedObjects()) {
            if (highlight.canHighlightObj(object)) {
                highlight.add(Collections.singletonList(object), colors.get(index++ % colors.size()));
            }
        }
        highlight.endHighlight();
    }

    @Override
    public String getHandlerName() {
        return "HighlightCycleColors";
    }

    @Override
    public boolean requiresTcl() {
        return false;
    }
}
