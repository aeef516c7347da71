package ui.data.timing.constr.sdc.wizard;

import java.util.ArrayList;

import ui.data.Floorplan;
import ui.data.common.ThinWrapper;
import ui.data.timing.constr.sdc.XdcType;

/**
 * The constraints that the engine recommends for a floorplan's design, known by their ids.
 */
public class WizardConstrRegister extends ThinWrapper {

    public WizardConstrRegister(Floorplan floorplan) {
        super(wizardconstri.Floorplan_getWizardConstrRegister(floorplan.getCPtr()));
    }

    /** @return the ids of the recommended constraints of the types, type by type */
    public ArrayList<Long> getConstrIds(ArrayList<XdcType> xdcTypes) {
        ArrayList<Long> ids = new ArrayList<Long>();
        for (XdcType xdcType : xdcTypes) {
            // The ids come out in the order of the types given. A type listed twice adds its ids
            // twice, and an empty list gives an empty result.
            for (long id : wizardconstri.WizardConstrRegister_getConstrIds(m_cPtr, xdcType.name())) {
                ids.add(id);
            }
        }
        return ids;
    }

    /** @return the name of the recommended constraint, a clock's name */
    public String getConstrName(long id) {
        // Only the id is passed, without this register's handle, so any id the engine knows can be
        // read here.
        return wizardconstri.WizardConstr_getName(id);
    }

    /** @return the object the recommended constraint is put on, a clock's source port or pin */
    public String getConstrSource(long id) {
        return wizardconstri.WizardConstr_getSource(id);
    }

    /** @return the period of the recommended clock, in ns */
    public float getConstrPeriod(long id) {
        return wizardconstri.WizardConstr_getPeriod(id);
    }
}
