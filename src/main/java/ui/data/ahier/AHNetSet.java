package ui.data.ahier;

import ui.data.common.Wrapper;

/**
 * A set of nets of the design engine; it owns its engine object.
 */
public class AHNetSet extends Wrapper {

    public AHNetSet() {
        // true marks the engine set as owned, so it is freed through deleteCObject.
        super(ahieri.new_AHNetSet(), true);
    }

    @Override
    public void deleteCObject() {
        ahieri.delete_AHNetSet(m_cPtr);
    }

    public void add(AHNet net) {
        ahieri.AHNetSet_add(m_cPtr, net.getCPtr());
    }

    public AHNetSetIter createIter() {
        return new AHNetSetIter(ahieri.AHNetSet_createIter(m_cPtr));
    }
}
