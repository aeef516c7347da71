package ui.data.drc;

import ui.data.Floorplan;

/**
 * The design rule checks of the designs, as the design engine reports them.
 */
public class DRCMgr {

    private static DRCMgr ms_instance;

    public static synchronized DRCMgr sharedInstance() {
        if (ms_instance == null) {
            ms_instance = new DRCMgr();
        }
        return ms_instance;
    }

    public boolean hasCriticalMethodologyViolations(Floorplan floorplan) {
        return drci.DRCMgr_hasCriticalMethodologyViolations(floorplan.getCPtr());
    }
}
