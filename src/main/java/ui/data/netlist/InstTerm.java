package ui.data.netlist;

import ui.data.Floorplan;
import ui.data.Instance;
import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.ahier.AHElement;
import ui.data.device.site.Site;
import ui.data.place.PlaceApi;

/**
 * A pin of a cell of the design's netlist, in the design engine.
 */
public class InstTerm extends AHElement implements Selectable {

    public InstTerm(long cPtr) {
        super(cPtr);
    }

    @Override
    public RDISelectableType getObjectType() {
        return RDISelectableType.INST_TERM;
    }

    @Override
    public String getName() {
        return netlisti.InstTerm_getName(m_cPtr);
    }

    @Override
    public String getTypeName() {
        return "Pin";
    }

    @Override
    public String getInfo(boolean html) {
        // Gives "Pin: " then the pin name, whatever html says.
        return getTypeName() + ": " + getName();
    }

    public Instance getInstance() {
        long cPtr = netlisti.InstTerm_getInstance(m_cPtr);
        return cPtr == 0 ? null : new Instance(cPtr);
    }

    /** @return the site the pin is placed on, or null when it is not placed. */
    public Site getSite(PlaceApi placeApi) {
        long cPtr = netlisti.InstTerm_getSite(m_cPtr, placeApi.getCPtr());
        return cPtr == 0 ? null : new Site(cPtr);
    }

    @Override
    public boolean equals(Object obj) {
        // Two wrappers are equal when they hold the same engine pointer, so two wrappers of one
        // pin compare equal. hashCode hashes that pointer to match.
        return obj instanceof InstTerm && (((InstTerm) obj).m_cPtr == m_cPtr);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(m_cPtr);
    }

    /** @return the net the pin connects to, or null when it is not connected. */
    public Net getNet() {
        long cPtr = netlisti.InstTerm_getNet(m_cPtr);
        return cPtr == 0 ? null : new Net(cPtr);
    }

    /** @return true when the pin's cell is a look-up table. */
    public boolean isLUTInstance(Floorplan floorplan) {
        Instance instance = getInstance();
        // A pin with no cell gives false instead of throwing.
        return instance != null && instance.isLUT(floorplan);
    }
}
