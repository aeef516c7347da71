package ui.views.workspace.texteditor;

import com.jidesoft.editor.tokenmarker.TokenMarker;

/**
 * Token marker for Tcl files; its type picks the Tcl style tokens.
 */
public class TclTokenMarker extends TokenMarker {
}
