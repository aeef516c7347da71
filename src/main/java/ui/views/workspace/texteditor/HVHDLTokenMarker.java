package ui.views.workspace.texteditor;

import com.jidesoft.editor.tokenmarker.TokenMarker;

/**
 * Token marker for VHDL files; its type picks the VHDL style tokens.
 */
public class HVHDLTokenMarker extends TokenMarker {
}
