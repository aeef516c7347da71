package ui.frmwork;

import java.util.List;

import engine.Engine;

/**
 * Stand-in for the engine's Tcl task module: evaluation goes to the shared engine stand-in,
 * which records and prints each line and answers completion code 0. The result of a line is the
 * value kept on handle 0, the engine itself, under "Tcl " and the line; empty when none is. Whether
 * there is something to undo is the value kept on handle 0 too; none at first.
 */
public class tcltasksi {

    public static void task_manager_eval_in_tcl_or_bad_alloc(String cmdLine) {
        Engine.eval(cmdLine);
    }

    public static void eval_in_tcl_dont_echo(String cmdLine) {
        Engine.eval(cmdLine);
    }

    public static String task_manager_tcl_get_result() {
        List<String> lines = Engine.getEvaluatedLines();
        return lines.isEmpty() ? "" : Engine.get(0, "Tcl " + lines.get(lines.size() - 1), "");
    }

    public static int task_manager_tcl_get_completion_code() {
        return 0;
    }

    public static boolean task_manager_isTclCommandComplete(String cmd) {
        return false;
    }

    public static boolean task_manager_is_forwarding_output_to_file() {
        return false;
    }

    public static String get_task_name(long dataCPtr) {
        return "";
    }

    public static boolean history_manager_can_undo() {
        return Engine.get(0, "history_manager_can_undo", false);
    }

    public static boolean history_manager_can_redo() {
        return false;
    }

    public static boolean history_manager_is_in_group() {
        return false;
    }

    public static int history_manager_undo_size() {
        return 0;
    }

    public static int history_manager_redo_size() {
        return 0;
    }

    public static void history_manager_reset() {
    }

    /** A licence question: always "not licensed". */
    public static boolean is_debug_licensed() {
        return false;
    }
}
