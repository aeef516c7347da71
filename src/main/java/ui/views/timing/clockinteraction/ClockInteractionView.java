/*
 * Internal frame that shows one clock interaction report result, whose name is fixed at
 * construction.
 */
package ui.views.timing.clockinteraction;

import ui.views.BaseTab;
import ui.views.HInternalFrame;
import ui.views.View;

/**
 * The view of a clock interaction report result.
 */
public class ClockInteractionView extends HInternalFrame {

    private final String m_resultName;

    public ClockInteractionView(View viewType, BaseTab tab, String resultName) {
        super(viewType, tab);
        m_resultName = resultName;
    }

    public String getResultName() {
        return m_resultName;
    }
}
