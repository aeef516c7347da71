package ui.frmwork.str.robot;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JList;

/**
 * Builds the robot recorder's commands for user actions on components.
 */
public class HRobotUtils {

    private static String name(Component c) {
        // Components without a name go by their class, e.g. "JButton", so two unnamed buttons get
        // the same name.
        return c.getName() != null ? c.getName() : c.getClass().getSimpleName();
    }

    /**
     * A command line with an optional trailing comment.
     */
    public static StringBuilder construct(String cmd, String comment) {
        StringBuilder sb = new StringBuilder(cmd);
        if (comment != null) {
            // construct("a()", "x") gives "a() // x"; a null comment adds nothing.
            sb.append(" // ").append(comment);
        }
        return sb;
    }

    public static String generateDismissDialog(Window w) {
        // Dialogs and frames go by their title, other windows by name; a null title prints as
        // "null".
        String title = w instanceof Dialog ? ((Dialog) w).getTitle() : w instanceof Frame ? ((Frame) w).getTitle() : name(w);
        return "dismissDialog(\"" + title + "\")";
    }

    public static String generateApplyEnterCommand(Component c, boolean isPress) {
        return "applyEnter(\"" + name(c) + "\")";
    }

    public static String generateApplyEscapeCommand(Component c, boolean isPress) {
        return "applyEscape(\"" + name(c) + "\")";
    }

    public static String generateSelectButtonCommand(AbstractButton b) {
        // The button text follows the name, e.g. selectButton("ok", "OK").
        return "selectButton(\"" + name(b) + "\", \"" + b.getText() + "\")";
    }

    /**
     * The row under the mouse press, or null without a press.
     */
    public static String generateSelectCheckBoxListCommand(JList<?> list, MouseEvent e) {
        if (e == null) {
            return null;
        }
        // locationToIndex gives the nearest row even below the last one; it gives -1 only for an
        // empty list.
        int index = list.locationToIndex(e.getPoint());
        // A negative index gives no command.
        return index < 0 ? null : "selectCheckBoxList(\"" + name(list) + "\", " + index + ")";
    }

    /**
     * Sets the field's text, pressing Enter after it when isApplyEnter.
     */
    public static String generateSetTextCommand(javax.swing.text.JTextComponent c, boolean isApplyEnter) {
        // Field "size" with text "10" and Enter gives setText("size", "10", enter).
        return "setText(\"" + name(c) + "\", \"" + c.getText() + "\"" + (isApplyEnter ? ", enter" : "") + ")";
    }

    public static String generateSelectTextComponentCommand(javax.swing.text.JTextComponent c) {
        return "selectTextComponent(\"" + name(c) + "\")";
    }

    public static String generateTypeControlKeyCommand(Component c, char key) {
        // Field "f" with key c gives typeControlKey("f", 'c').
        return "typeControlKey(\"" + name(c) + "\", '" + key + "')";
    }

    /**
     * Whether the recorder leaves out Enter on this component (client property
     * HRobot.ignoreEnter).
     */
    public static boolean isIgnoreEnterKeyEvent(javax.swing.JComponent c) {
        // Only Boolean.TRUE counts; a missing property or the string "true" does not.
        return Boolean.TRUE.equals(c.getClientProperty("HRobot.ignoreEnter"));
    }

    /** @return the command the recorder logged last, or null. */
    public static String getLastCommand() {
        return ui.frmwork.str.HSTRUtils.getLastLogged();
    }

    /** @return true when the last command was logged less than the given seconds ago. */
    public static boolean isLastCommandLessThan(float seconds) {
        // Seconds become milliseconds, so 1.5 compares against 1500.
        return ui.frmwork.str.HSTRUtils.getMillisSinceLastLog() < seconds * 1000;
    }

    /** @return a comment line about the component. */
    public static StringBuilder constructComment(ui.frmwork.resource.iResourceComponent comp, String comment) {
        // Gives "// " plus the comment, e.g. "// note".
        return new StringBuilder("// ").append(comment);
    }

    public static String generateSelectViewCommand(javax.swing.JComponent view, MouseEvent e) {
        return "selectView(\"" + name(view) + "\")";
    }

    public static String generateCloseViewCommand(javax.swing.JComponent view) {
        return "closeView(\"" + name(view) + "\")";
    }

    private static String pathOf(javax.swing.tree.TreePath path) {
        StringBuilder sb = new StringBuilder();
        for (Object o : path.getPath()) {
            // Joins the nodes' toString with "/": root, a and b give "root/a/b".
            sb.append(sb.length() > 0 ? "/" : "").append(o);
        }
        return sb.toString();
    }

    public static String generateExpandTreeCommand(javax.swing.JTree tree, javax.swing.tree.TreePath path) {
        return "expandTree(\"" + name(tree) + "\", \"" + pathOf(path) + "\")";
    }

    public static String generateCollapseTreeCommand(javax.swing.JTree tree, javax.swing.tree.TreePath path) {
        return "collapseTree(\"" + name(tree) + "\", \"" + pathOf(path) + "\")";
    }

    /**
     * The drag that ended with the mouse event, from the selected row to the row under the mouse.
     */
    public static String generateDragTreeCommand(javax.swing.JTree tree, MouseEvent e) {
        if (e == null) {
            return null;
        }
        // Either row is -1 when nothing is selected or no row is under the mouse, and it is logged
        // as -1.
        return "dragTree(\"" + name(tree) + "\", " + tree.getLeadSelectionRow() + ", " + tree.getRowForLocation(e.getX(), e.getY()) + ")";
    }

    /**
     * The selection made by the mouse press or the key, or null without a selection.
     */
    public static String generateSelectTreeCommand(javax.swing.JTree tree, MouseEvent e, java.awt.event.KeyEvent ke) {
        // A mouse press takes the path under the pointer; otherwise the lead selection is used.
        javax.swing.tree.TreePath path = e != null ? tree.getPathForLocation(e.getX(), e.getY()) : tree.getLeadSelectionPath();
        return path == null ? null : "selectTree(\"" + name(tree) + "\", \"" + pathOf(path) + "\")";
    }

    /**
     * The row selection made by the mouse press or the key, or null without a row.
     */
    public static String generateSelectTableCommand(javax.swing.JTable table, MouseEvent e, java.awt.event.KeyEvent ke) {
        // A mouse press takes the row under the pointer, else the lead selection; either is -1
        // without a row.
        int row = e != null ? table.rowAtPoint(e.getPoint()) : table.getSelectionModel().getLeadSelectionIndex();
        return row < 0 ? null : "selectTable(\"" + name(table) + "\", " + row + ")";
    }
}
