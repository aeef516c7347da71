/*
 * Defines the command names every tool shares as constants, all in group RDI, so each full name
 * and resource id is RDI_ followed by the key, such as RDI_UNDO.
 */
package ui.frmwork.cmd;

/**
 * The names of the commands every tool shares. The text of each is made from its key.
 */
public class RDICommands {

    public static final CommandName CLEAR_ALL = new CommandName("RDI", "CLEAR_ALL", "Clear All");
    /**
     * The keys COPY, CUT, PASTE, UNDO, REDO, DELETE and FIND match entries in HShortcutManager, so
     * getAccelerator(getKey()) finds their keystrokes.
     */
    public static final CommandName COPY = new CommandName("RDI", "COPY", "Copy");
    public static final CommandName CUT = new CommandName("RDI", "CUT", "Cut");
    public static final CommandName DELETE = new CommandName("RDI", "DELETE", "Delete");
    public static final CommandName FIND = new CommandName("RDI", "FIND", "Find");
    public static final CommandName HIDE_WORLD_VIEW = new CommandName("RDI", "HIDE_WORLD_VIEW", "Hide World View");
    public static final CommandName PASTE = new CommandName("RDI", "PASTE", "Paste");
    public static final CommandName PROPERTIES = new CommandName("RDI", "PROPERTIES", "Properties");
    public static final CommandName REDO = new CommandName("RDI", "REDO", "Redo");
    /**
     * SETTINGS has no entry there, so getAccelerator returns null for its key.
     */
    public static final CommandName SETTINGS = new CommandName("RDI", "SETTINGS", "Settings");
    public static final CommandName SHOW_WORLD_VIEW = new CommandName("RDI", "SHOW_WORLD_VIEW", "Show World View");
    public static final CommandName UNDO = new CommandName("RDI", "UNDO", "Undo");
    public static final CommandName UNSELECT_ALL = new CommandName("RDI", "UNSELECT_ALL", "Unselect All");
}
