package ui.data.common;

import java.util.ArrayList;

import ui.data.experiment.experimenti;

/**
 * A group of options of one flow step (a strategy's or a run's), in the design engine.
 */
public class OptGroup extends ThinWrapper {

    public OptGroup(long cPtr) {
        super(cPtr);
    }

    /** @return the option groups of the handles */
    public static ArrayList<OptGroup> of(long[] cPtrs) {
        // Keeps the order of the handles. An empty array gives an empty list.
        ArrayList<OptGroup> groups = new ArrayList<OptGroup>();
        for (long cPtr : cPtrs) {
            groups.add(new OptGroup(cPtr));
        }
        return groups;
    }

    /** @return the flow step the options are for, e.g. SYNTH_DESIGN */
    public String getName() {
        return experimenti.OptGroup_getName(m_cPtr);
    }

    public ArrayList<AttrSpec> getAttrSpecs() {
        ArrayList<AttrSpec> specs = new ArrayList<AttrSpec>();
        // New wrappers on each call. They equal earlier ones for the same handle, because
        // ThinWrapper.equals compares pointers.
        for (long cPtr : experimenti.OptGroup_getAttrSpecs(m_cPtr)) {
            specs.add(new AttrSpec(cPtr));
        }
        return specs;
    }

    /** @return the value of the option, as text */
    public String getValue(AttrSpec spec) {
        // The value always travels as text, whatever the spec's type.
        return experimenti.OptGroup_getValue(m_cPtr, spec.getCPtr());
    }

    public void setValue(AttrSpec spec, String value) {
        experimenti.OptGroup_setValue(m_cPtr, spec.getCPtr(), value);
    }
}
