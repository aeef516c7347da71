package ui.data.physdb;

import java.util.ArrayList;

import ui.data.ahier.AHNet;
import ui.data.common.ThinWrapper;
import ui.data.netlist.InstTerm;

/**
 * The routing of a design, in the design engine: the nets' route trees and their loads.
 */
public class RouteApi extends ThinWrapper {

    public RouteApi(long cPtr) {
        super(cPtr);
    }

    /** @return the number of cell pins the net drives. */
    public int getNumLoadInstTerms(AHNet net) {
        return physdbi.RouteApi_getNumLoadInstTerms(m_cPtr, net.getCPtr());
    }

    /** @return the cell pins the net drives. */
    public ArrayList<InstTerm> getLoadInstTerms(AHNet net) {
        ArrayList<InstTerm> loads = new ArrayList<InstTerm>();
        for (long cPtr : physdbi.RouteApi_getLoadInstTerms(m_cPtr, net.getCPtr())) {
            loads.add(new InstTerm(cPtr));
        }
        return loads;
    }
}
