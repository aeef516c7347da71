package ui.data.design;

import java.io.File;

import ui.icon.HIcon;

/**
 * The type of a source file (its language or kind), as its file name tells it.
 */
public class SrcFileType {

    private final String m_name;

    private SrcFileType(String name) {
        m_name = name;
    }

    /** @return the type the file's extension names; files of unknown kinds are "Unknown". */
    public static SrcFileType inferSrcFileTypeFromFilename(File file) {
        String name = file.getName().toLowerCase();
        // Takes the text after the last dot, lower-cased: "Top.SV" gives "sv" and "a.tar.gz" gives
        // "gz". A name with no dot, or one ending in a dot, gives "" and so Unknown.
        String ext = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1);
        switch (ext) {
            case "vhd":
            case "vhdl":
                return new SrcFileType("VHDL");
            case "v":
                return new SrcFileType("Verilog");
            case "vh":
                return new SrcFileType("Verilog Header");
            case "sv":
            case "svh":
                return new SrcFileType("SystemVerilog");
            case "xdc":
                return new SrcFileType("XDC");
            case "tcl":
                return new SrcFileType("TCL");
            default:
                return new SrcFileType("Unknown");
        }
    }

    public static SrcFileType getSystemVerilog() {
        return new SrcFileType("SystemVerilog");
    }

    /**
     * Compares names because every factory call builds a new object; == between types from
     * separate calls is false.
     */
    public boolean isSystemVerilogType() {
        return m_name.equals("SystemVerilog");
    }

    /** @return the icon of files of this type. */
    public HIcon getHIcon() {
        return HIcon.REPORT_OBJECT;
    }

    @Override
    public String toString() {
        return m_name;
    }
}
