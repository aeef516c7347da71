package ui.views.waveform;

import ui.views.BaseTab;
import ui.views.HInternalFrame;
import ui.views.View;
import ui.views.waveform.executive.WaveformExecutive;

/**
 * The waveform viewer: a view whose executive keeps the waveforms and what is selected in them.
 */
public class WaveformView extends HInternalFrame {

    public final WaveformExecutive m_executive = new WaveformExecutive();

    public WaveformView(View viewType, BaseTab tab) {
        super(viewType, tab);
    }
}
