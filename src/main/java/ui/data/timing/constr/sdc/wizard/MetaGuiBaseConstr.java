package ui.data.timing.constr.sdc.wizard;

import ui.data.timing.constr.sdc.SdcConstrI;

/**
 * A wizard constraint that stands for several constraints, such as a clock and its jitter.
 */
public abstract class MetaGuiBaseConstr implements SdcConstrI {

    /** @return the constraints this one stands for, in the order they are run */
    public abstract SdcConstrI[] getConstrs();

    /** @return the commands of the inner constraints, one a line */
    @Override
    public String getCmdStr() {
        StringBuilder sb = new StringBuilder();
        for (SdcConstrI constr : getConstrs()) {
            // A newline goes only between commands, so commands a and b give "a\nb" and no
            // commands give "". An empty first command adds no separator, since the check is on
            // the buffer's length.
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(constr.getCmdStr());
        }
        return sb.toString();
    }
}
