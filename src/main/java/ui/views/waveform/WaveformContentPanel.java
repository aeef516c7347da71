/*
 * Places a waveform view's name and value columns on the left of a horizontal split and the view's
 * waveform area on the right, and fills the panel with the split.
 */
package ui.views.waveform;

import java.awt.BorderLayout;

import com.jidesoft.swing.JideSplitPane;

import ui.utils.jide.HSplitPane;
import ui.utils.swing.panel.HPanel;
import ui.views.waveform.namevalue.WaveformNameValueContentPanel;
import ui.views.waveform.util.WaveformConstant;

/**
 * The content of a waveform view: the name and value columns left of the waveform area.
 */
public class WaveformContentPanel extends HPanel {

    public final HSplitPane m_splitPane = new HSplitPane(JideSplitPane.HORIZONTAL_SPLIT);
    public final WaveformNameValueContentPanel m_nameValueToplevel;

    public WaveformContentPanel(WaveformView view) {
        super(new BorderLayout());
        m_nameValueToplevel = new WaveformNameValueContentPanel(view);
        m_splitPane.add(m_nameValueToplevel);
        // The "vary" constraint gives the waveform area any width the split gains or loses, so the
        // columns keep their width.
        m_splitPane.add(view.getEditor(), "vary");
        // Divider 0 is the only divider, the one between the columns and the waveform area.
        m_splitPane.setDividerLocation(0, WaveformConstant.WAVEFORM_SPLITPANE_DIVIDER_LOCATION);
        add(m_splitPane, BorderLayout.CENTER);
    }
}
