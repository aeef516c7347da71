package ui.data.timing.constr.sdc.wizard;

import engine.Engine;

/**
 * Stand-in for the engine's timing constraints wizard module: a floorplan's wizard register is
 * made on first use; the recommended constraints and their values are those kept in the shared
 * engine stand-in.
 */
public class wizardconstri {

    public static synchronized long Floorplan_getWizardConstrRegister(long floorplan) {
        long register = Engine.get(floorplan, "Floorplan_getWizardConstrRegister", 0L);
        if (register == 0) {
            register = Engine.newHandle();
            Engine.set(floorplan, "Floorplan_getWizardConstrRegister", register);
        }
        return register;
    }

    public static long[] WizardConstrRegister_getConstrIds(long cPtr, String xdcType) {
        return Engine.get(cPtr, "WizardConstrRegister_getConstrIds " + xdcType, new long[0]);
    }

    public static String WizardConstr_getName(long id) {
        return Engine.get(id, "WizardConstr_getName", "");
    }

    public static String WizardConstr_getSource(long id) {
        return Engine.get(id, "WizardConstr_getSource", "");
    }

    public static float WizardConstr_getPeriod(long id) {
        return Engine.get(id, "WizardConstr_getPeriod", 0f);
    }
}
