package ui.data.timing.constr.sdc;

import ui.cmd.CommandsProcessor;
import ui.data.common.ThinWrapper;

/**
 * The XDC constraints of a design's floorplan, in the engine.
 */
public class XdcConstrRegister extends ThinWrapper {

    public XdcConstrRegister(long cPtr) {
        super(cPtr);
    }

    /** Runs the constraint command, adding the constraint; dontEcho keeps it from the console. */
    public void execCmdStr(String cmdLine, boolean dontEcho) {
        // Runs through the shared command processor, and this register's own pointer is not used.
        CommandsProcessor.sharedInstance().execTclCommand(cmdLine, dontEcho);
    }

    /** @return how many constraints of the category the register holds */
    public int getConstrCount(XdcCategory category) {
        // The engine gets the constant name, such as INPUTS_OUTPUTS, not the display label.
        return sdcregisteri.XdcConstrRegister_getConstrCount(m_cPtr, category.name());
    }

    /** @return true when the register holds too many constraints to list them */
    public boolean getConstraintsTooLarge() {
        return sdcregisteri.XdcConstrRegister_getConstraintsTooLarge(m_cPtr);
    }

    /** @return the commands of the constraints of the type that the register holds */
    public String[] getConstrCmdStrs(XdcType xdcType) {
        // Passes the constant name, such as SET_FALSE_PATH, so renaming a constant changes what
        // the engine is asked for.
        return sdcregisteri.XdcConstrRegister_getConstrCmdStrs(m_cPtr, xdcType.name());
    }
}
