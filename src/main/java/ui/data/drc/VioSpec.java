package ui.data.drc;

import ui.data.common.ThinWrapper;
import ui.data.common.collection.StringIter;

/**
 * A design rule of the engine's rule checker: its name and the categories it is filed under.
 */
public class VioSpec extends ThinWrapper {

    /**
     * Wraps the engine's rule at the pointer.
     */
    public VioSpec(long cPtr) {
        super(cPtr);
    }

    public String getName() {
        return drci.VioSpec_getName(m_cPtr);
    }

    /** @return the categories of the rule, outermost first. */
    public StringIter createCategoryStrIter() {
        return new StringIter(drci.VioSpec_createCategoryStrIter(m_cPtr));
    }

    /**
     * The text form is the rule name alone, without its categories.
     */
    @Override
    public String toString() {
        return getName();
    }
}
