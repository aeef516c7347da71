package ui.views.waveform;

import java.awt.event.KeyEvent;
import java.awt.event.MouseWheelEvent;

import javax.swing.JScrollBar;

import ui.views.waveform.util.WaveformConstant;

/**
 * Handles the keys, wheel turns and resizes of a waveform view's columns for the whole view.
 */
public class WaveformEventMgr {

    private final WaveformView m_view;
    /**
     * Cleared only by a later call to the setter. While set, resizes leave the waveform undrawn.
     */
    private boolean m_isIgnoreViewportResizeEvent;

    public WaveformEventMgr(WaveformView view) {
        m_view = view;
    }

    /** While set, resizes of the view do not redraw the waveform. */
    public void setIgnoreViewportResizeEvent(boolean isIgnore) {
        m_isIgnoreViewportResizeEvent = isIgnore;
    }

    public void processViewportResizedEvent() {
        if (!m_isIgnoreViewportResizeEvent) {
            // Redraws only the waveform area; the name and value columns are not read again.
            m_view.updateWaveform(false, false);
        }
    }

    public void processKeyPressed(KeyEvent e) {
        // Keys go straight to the executive, with nothing handled here.
        m_view.m_executive.keyPressed(e);
    }

    /** Scrolls the rows of all the columns together, a row per wheel unit. */
    public void processWheelMoved(MouseWheelEvent e) {
        JScrollBar scrollBar = m_view.getVerticalScrollBar();
        // Units are negative when scrolling up. Three units move three rows down. JScrollBar
        // clamps the value to its range.
        scrollBar.setValue(scrollBar.getValue() + e.getUnitsToScroll() * WaveformConstant.WAVEFORM_ROW_HEIGHT);
    }
}
