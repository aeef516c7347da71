package ui.data.timing.constr.sdc;

import engine.Engine;

/**
 * Stand-in for the engine's XDC constraint register module: a floorplan's register is made on
 * first use; counts and validation are handed to the shared engine stand-in.
 */
public class sdcregisteri {

    public static synchronized long Floorplan_getXdcConstrRegister(long floorplan) {
        long register = Engine.get(floorplan, "Floorplan_getXdcConstrRegister", 0L);
        if (register == 0) {
            register = Engine.newHandle();
            Engine.set(floorplan, "Floorplan_getXdcConstrRegister", register);
        }
        return register;
    }

    public static int XdcConstrRegister_getConstrCount(long cPtr, String category) {
        return Engine.get(cPtr, "XdcConstrRegister_getConstrCount " + category, 0);
    }

    public static boolean XdcConstrRegister_getConstraintsTooLarge(long cPtr) {
        return Engine.get(cPtr, "XdcConstrRegister_getConstraintsTooLarge", false);
    }

    public static String[] XdcConstrRegister_getConstrCmdStrs(long cPtr, String xdcType) {
        return Engine.get(cPtr, "XdcConstrRegister_getConstrCmdStrs " + xdcType, new String[0]);
    }

    /** Hands the validation call and its arguments to the engine; answers 0, valid. */
    public static int validate_xdc_cmd_line(long floorplan, String cmdLine, String currentInstance) {
        Engine.eval("validate_xdc_cmd_line " + floorplan + " {" + cmdLine + "} {" + currentInstance + "}");
        return 0;
    }
}
