package ui.views.waveform;

import java.awt.BorderLayout;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

import ui.utils.swing.viewoptions.HViewWithOptionsComponent;
import ui.views.BaseTab;
import ui.views.HInternalFrame;
import ui.views.View;
import ui.views.waveform.executive.WaveformExecutive;
import ui.views.waveform.namevalue.WaveformNameTree;
import ui.views.waveform.namevalue.WaveformValueList;

/**
 * The waveform viewer: a view whose executive keeps the waveforms and what is selected in them.
 * It shows the name and value columns beside the waveform area, a scroll bar they share, and a
 * Settings button that slides out its options.
 */
public class WaveformView extends HInternalFrame {

    /**
     * Built before the event manager and content panel, which reach it through the view.
     */
    public final WaveformExecutive m_executive = new WaveformExecutive();
    public final WaveformEventMgr m_eventMgr = new WaveformEventMgr(this);
    /**
     * Assigned in the constructor after the field initialisers have run, so m_editor already
     * exists when WaveformContentPanel asks for it.
     */
    public final WaveformContentPanel m_contentPanel;

    private final JPanel m_editor = new JPanel();
    private final JScrollBar m_verticalScrollBar = new JScrollBar(JScrollBar.VERTICAL);
    private final JToggleButton m_settingsButton = new JToggleButton("Settings");
    private final HViewWithOptionsComponent m_optionsComponent;
    private final WaveformOptionsView m_optionsView;
    private boolean m_isWaveformUpdating;

    public WaveformView(View viewType, BaseTab tab) {
        super(viewType, tab);
        // Focusable so the waveform area can take key events.
        m_editor.setFocusable(true);
        m_contentPanel = new WaveformContentPanel(this);

        JPanel main = new JPanel(new BorderLayout());
        main.add(m_contentPanel, BorderLayout.CENTER);
        main.add(m_verticalScrollBar, BorderLayout.EAST);
        // The options component wraps the columns and scroll bar; it is what gets added to the
        // frame, not main.
        m_optionsComponent = new HViewWithOptionsComponent(main);
        m_optionsView = new WaveformOptionsView(m_optionsComponent, this);
        // The button's selected state alone decides whether the options are shown.
        m_settingsButton.addActionListener(e -> m_optionsComponent.showOption(m_settingsButton.isSelected()));

        JPanel toolBar = new JPanel(new BorderLayout());
        toolBar.add(m_settingsButton, BorderLayout.EAST);
        add(toolBar, BorderLayout.NORTH);
        add(m_optionsComponent, BorderLayout.CENTER);
        // Once the view is placed, the columns take their saved widths and show the executive's rows
        SwingUtilities.invokeLater(m_contentPanel.m_nameValueToplevel::restoreColumnWidthPreference);
    }

    public WaveformExecutive getExecutive() {
        return m_executive;
    }

    /** @return the waveform area, which takes the keys typed in the columns. */
    public JComponent getEditor() {
        return m_editor;
    }

    public AbstractButton getSettingsButton() {
        return m_settingsButton;
    }

    public JScrollBar getVerticalScrollBar() {
        return m_verticalScrollBar;
    }

    public WaveformNameTree getNameTree() {
        return m_contentPanel.m_nameValueToplevel.getNameTree();
    }

    public WaveformValueList getValueList() {
        return m_contentPanel.m_nameValueToplevel.getValueList();
    }

    /** @return false: the views opened here show simulation waveforms, not a hardware device's. */
    public boolean isHardwareView() {
        return false;
    }

    public boolean isWaveformUpdating() {
        return m_isWaveformUpdating;
    }

    /** Redraws the waveform, and the name and value columns from the executive when asked. */
    public void updateWaveform(boolean isForceUpdate, boolean isUpdateNameValue) {
        // The flag is true only while this call runs. A nested call clears it on return, before
        // the outer call ends.
        m_isWaveformUpdating = true;
        try {
            if (isUpdateNameValue) {
                m_contentPanel.m_nameValueToplevel.updateWaveform(isForceUpdate);
            }
            m_editor.repaint();
        } finally {
            // Cleared even if the redraw throws.
            m_isWaveformUpdating = false;
        }
    }
}
