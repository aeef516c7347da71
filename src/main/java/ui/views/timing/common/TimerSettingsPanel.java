package ui.views.timing.common;

import java.awt.BorderLayout;

import ui.data.common.TaskStatus;
import ui.frmwork.LongTask;
import ui.frmwork.resource.HResource;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.checkbox.HCheckBox;
import ui.utils.swing.panel.HPanel;
import ui.views.FloorplanTab;

/**
 * The timer settings a timing report runs with: multi-corner timing, read from the engine and
 * applied to it before the report runs.
 */
public class TimerSettingsPanel extends HPanel {

    private final FloorplanTab m_fpTab;
    private final HCheckBox m_quadTimingCheck = new HCheckBox("Time all corners (multi-corner timing)",
            new HResource("TimerSettingsPanel_QUAD_TIMING"));
    private LongTask.TaskListener m_listener;
    private boolean m_isQuadTimingSupported;

    public TimerSettingsPanel(FloorplanTab fpTab) {
        super(new BorderLayout());
        m_fpTab = fpTab;
        // Leaves a 9-pixel margin on every side.
        setBorder(SwingUtils.createEmptyBorder(9, 9, 9, 9));
        add(m_quadTimingCheck, BorderLayout.NORTH);
    }

    public HCheckBox getQuadTimingCheckBox() {
        return m_quadTimingCheck;
    }

    public boolean isQuadTimingSupported() {
        return m_isQuadTimingSupported;
    }

    public boolean isQuadTimingEnabled() {
        return m_quadTimingCheck.isSelected();
    }

    /** Shows the engine's settings. */
    public void readEngineSettings() {
        // Support is read first because it decides whether the check box can be changed.
        m_isQuadTimingSupported = m_fpTab.getFloorplan().isQuadTimingSupported();
        m_quadTimingCheck.setEnabled(m_isQuadTimingSupported);
        // The engine's setting is shown even when the check box is disabled.
        m_quadTimingCheck.setSelected(m_fpTab.getFloorplan().isQuadTimingEnabled());
    }

    /** Is told when the settings have been applied. */
    public void setTaskListener(LongTask.TaskListener listener) {
        m_listener = listener;
    }

    /** Applies the settings shown to the engine, then tells the listener. */
    public void applySettings() {
        // The check box state is applied even when multi-corner timing is unsupported.
        m_fpTab.getFloorplan().setQuadTimingEnabled(m_quadTimingCheck.isSelected());
        if (m_listener != null) {
            // The listener is told DONE at once, on this thread. Only one listener is kept, and
            // setting another replaces it.
            m_listener.taskEnded(TaskStatus.DONE);
        }
    }
}
