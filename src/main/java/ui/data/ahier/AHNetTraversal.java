package ui.data.ahier;

import ui.data.common.ThinWrapper;

/**
 * A walk of the design engine over the nets that a net connects to through the hierarchy.
 */
public class AHNetTraversal extends ThinWrapper {

    public AHNetTraversal(long cPtr) {
        super(cPtr);
    }

    /** Adds to the set the nets related to the net across the hierarchy. */
    public void getRelatedNets(AHNet net, AHNetSet relatedSet) {
        // The result goes into relatedSet, which the caller makes and owns.
        ahieri.AHNetTraversal_getRelatedNets(m_cPtr, net.getCPtr(), relatedSet.getCPtr());
    }
}
