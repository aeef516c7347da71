package ui.views.waveform.executive;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the state of a waveform view: the wave objects selected in it.
 */
public class WaveformExecutive {

    private final List<Object> m_selectedWaveObjects = new ArrayList<Object>();

    public boolean hasWaveObjectSelection() {
        return !m_selectedWaveObjects.isEmpty();
    }
}
