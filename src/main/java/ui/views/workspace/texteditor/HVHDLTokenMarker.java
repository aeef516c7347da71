package ui.views.workspace.texteditor;

import com.jidesoft.editor.tokenmarker.TokenMarker;

/**
 * Token marker for VHDL files; its type picks the VHDL style tokens. It marks, in any case, the
 * comments, strings, keywords, IEEE names and types.
 */
public class HVHDLTokenMarker extends TokenMarker {

    public HVHDLTokenMarker() {
        // VHDL keywords are matched without regard to case, so ENTITY, Entity and entity are all
        // marked.
        setIgnoreCase(true);
        // Only line comments are set; no block comment delimiters are set.
        setLineComment("--");
        addKeywords(KEYWORD1, "library", "use", "entity", "is", "port", "generic", "end", "architecture", "of",
                "begin", "signal", "variable", "constant", "process", "if", "then", "elsif", "else", "case",
                "when", "others", "for", "loop", "generate", "component", "map", "in", "out", "inout", "downto",
                "to", "type", "subtype", "function", "procedure", "return", "package", "body", "and", "or", "not");
        // Library and function names get the KEYWORD2 style, kept apart from the type names under
        // KEYWORD3.
        addKeywords(KEYWORD2, "ieee", "std_logic_1164", "numeric_std", "rising_edge", "falling_edge");
        addKeywords(KEYWORD3, "std_logic", "std_logic_vector", "std_ulogic", "integer", "natural", "positive",
                "boolean", "unsigned", "signed", "bit", "bit_vector", "string");
    }
}
