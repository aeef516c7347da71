package ui.views.workspace.texteditor;

import com.jidesoft.editor.tokenmarker.TokenMarker;

/**
 * Token marker for Verilog files; its type picks the Verilog style tokens. It marks the
 * comments, strings, keywords, compiler directives and system tasks.
 */
public class HVerilogTokenMarker extends TokenMarker {

    /**
     * Case is not ignored here, so a word like Module is not marked as a keyword.
     */
    public HVerilogTokenMarker() {
        setLineComment("//");
        setBlockComment("/*", "*/");
        addKeywords(KEYWORD1, "module", "endmodule", "input", "output", "inout", "wire", "reg", "logic",
                "integer", "parameter", "localparam", "assign", "always", "always_ff", "always_comb", "initial",
                "begin", "end", "if", "else", "case", "endcase", "default", "for", "generate", "endgenerate",
                "genvar", "function", "endfunction", "task", "endtask", "posedge", "negedge", "or", "and");
        // Directives are listed with their backtick and system tasks with their dollar sign.
        addKeywords(KEYWORD2, "`define", "`include", "`timescale", "`ifdef", "`ifndef", "`else", "`endif");
        addKeywords(KEYWORD3, "$display", "$finish", "$stop", "$time", "$monitor", "$clog2", "$readmemh",
                "$readmemb");
    }
}
