package ui.dlg.constr.sdc;

import java.awt.LayoutManager;
import java.util.ArrayList;

import javax.swing.JPanel;

import ui.data.timing.constr.sdc.SdcConstrI;
import ui.data.timing.constr.sdc.SdcGuiConstrBase;
import ui.data.timing.constr.sdc.XdcType;

/**
 * The form of a constraint type: its fields, and the command and constraint they make.
 */
public abstract class AbstractSdcCreator extends JPanel {

    protected AbstractSdcCreator(LayoutManager layout) {
        super(layout);
    }

    public abstract XdcType getXdcType();

    /** @return the command the fields make */
    public abstract String getCommandString();

    /** Puts the fields back to their defaults. */
    public abstract void initUI();

    /** @return true when every field has its default value */
    public abstract boolean allSettingsAreDefault();

    /** Fills the fields from the constraints. */
    public abstract void initValues(ArrayList<SdcConstrI> sdcConstraints);

    /** @return a new constraint made from the fields */
    public SdcGuiConstrBase createConstr() {
        return new SdcGuiConstrBase(getXdcType(), getCommandString());
    }

    /** @return the constraint the fields make */
    public SdcGuiConstrBase getConstraint() {
        return createConstr();
    }

    public void cleanup() {
    }
}
