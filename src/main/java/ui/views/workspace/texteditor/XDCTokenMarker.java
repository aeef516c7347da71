package ui.views.workspace.texteditor;

import com.jidesoft.editor.tokenmarker.TokenMarker;

/**
 * Token marker for XDC files; its type picks the XDC style tokens. It marks the comments,
 * strings, Tcl keywords and constraint commands.
 */
public class XDCTokenMarker extends TokenMarker {

    public XDCTokenMarker() {
        setLineComment("#");
        // Only the few Tcl words common in constraint files are marked as KEYWORD1.
        addKeywords(KEYWORD1, "set", "foreach", "if", "else");
        // Constraint commands and object queries share the KEYWORD2 style.
        addKeywords(KEYWORD2, "create_clock", "create_generated_clock", "set_property", "set_input_delay",
                "set_output_delay", "set_false_path", "set_multicycle_path", "set_max_delay", "get_ports",
                "get_pins", "get_cells", "get_nets", "get_clocks");
    }
}
