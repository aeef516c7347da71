package ui.views.workspace.texteditor;

import com.jidesoft.editor.tokenmarker.TokenMarker;

/**
 * Token marker for Verilog files; its type picks the Verilog style tokens.
 */
public class HVerilogTokenMarker extends TokenMarker {
}
