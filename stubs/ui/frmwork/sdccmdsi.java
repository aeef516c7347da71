/*
 * Every writer passes its arguments to write in their declared order, and write both evaluates and
 * returns the same line.
 */
package ui.frmwork;

import engine.Engine;
import ui.data.common.types;

/**
 * Stand-in for the engine's constraint command module: each command writer hands the engine a
 * line with the call and its arguments (strings braced, vectors as lists) and answers that line
 * as the command written.
 */
public class sdccmdsi {

    private static String write(String call, Object... args) {
        StringBuilder sb = new StringBuilder(call);
        for (Object arg : args) {
            sb.append(arg instanceof String ? " {" + arg + "}" : " " + arg);
        }
        String line = sb.toString();
        Engine.eval(line);
        return line;
    }

    private static String list(long vector) {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < types.StringVector_size(vector); i++) {
            sb.append(i > 0 ? " " : "").append("{").append(types.StringVector_get(vector, i)).append("}");
        }
        return sb.append("}").toString();
    }

    public static String SDCCommands_writeReportExceptionsStr(String from, String riseFrom, String fallFrom,
            long thrus, long thruArgs, String to, String riseTo, String fallTo, boolean ignoredExceptions,
            boolean ignoredObjects, boolean coverage, boolean quietMode, boolean suspendMsgLimit, String resName,
            String fileName, boolean append) {
        // The lists are wrapped in StringBuilder so that write does not brace them again: a vector
        // of a and b goes in as {{a} {b}}.
        return write("SDCCommands_writeReportExceptionsStr", from, riseFrom, fallFrom, new StringBuilder(list(thrus)),
                new StringBuilder(list(thruArgs)), to, riseTo, fallTo, ignoredExceptions, ignoredObjects, coverage,
                quietMode, suspendMsgLimit, resName, fileName, append);
    }

    public static String SDCCommands_writeReportClockInteractionStr(String cells, String delayType, int sigDigits,
            boolean quietMode, boolean suspendMsgLimit, String resName, String fileName, boolean append) {
        return write("SDCCommands_writeReportClockInteractionStr", cells, delayType, sigDigits, quietMode,
                suspendMsgLimit, resName, fileName, append);
    }

    public static String SDCCommands_writeReportBusSkewStr(String delayType, boolean setup, boolean hold,
            int maxPathsPerGroup, int pathsPerEndpoint, String slackLessThan, String slackGreaterThan, int sigDigits,
            boolean uniquePins, boolean quietMode, boolean suspendMsgLimit, String resName, String fileName,
            boolean append) {
        return write("SDCCommands_writeReportBusSkewStr", delayType, setup, hold, maxPathsPerGroup, pathsPerEndpoint,
                slackLessThan, slackGreaterThan, sigDigits, uniquePins, quietMode, suspendMsgLimit, resName, fileName,
                append);
    }
}
