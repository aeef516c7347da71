package ui.data.power;

import ui.data.common.Wrapper;

/**
 * The engine's count of the cells of each kind under a netlist or cell.
 */
public class BelCount extends Wrapper {

    public BelCount() {
        // The new engine object is made here and owned by this wrapper.
        super(hapwrutilsi.new_BelCount(), true);
    }

    @Override
    public void deleteCObject() {
        hapwrutilsi.delete_BelCount(m_cPtr);
    }
}
