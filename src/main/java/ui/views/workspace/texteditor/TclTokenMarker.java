package ui.views.workspace.texteditor;

import com.jidesoft.editor.tokenmarker.TokenMarker;

/**
 * Token marker for Tcl files; its type picks the Tcl style tokens. It marks the comments,
 * strings, control keywords and commands.
 */
public class TclTokenMarker extends TokenMarker {

    public TclTokenMarker() {
        // Case is not ignored, and only the "#" line comment is set.
        setLineComment("#");
        addKeywords(KEYWORD1, "if", "else", "elseif", "for", "foreach", "while", "switch", "proc", "return",
                "break", "continue");
        // Commands take the KEYWORD2 style, kept apart from the control words.
        addKeywords(KEYWORD2, "set", "unset", "puts", "expr", "incr", "list", "lappend", "lindex", "llength",
                "string", "source", "global", "catch", "eval", "array");
    }
}
