/*
 * Holds a view in the centre and, on request, the options frame at its right side, telling the
 * registered slide-out listeners before and after each change.
 */
package ui.utils.swing.viewoptions;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * A view with an options frame that slides out at its right side.
 */
public class HViewWithOptionsComponent extends JPanel {

    private final List<HSlideOutListener> m_slideOutListeners = new ArrayList<HSlideOutListener>();
    /**
     * Set by the options frame's constructor, which passes itself in.
     */
    private HViewWithOptionsDockableFrame m_optionsFrame;

    public HViewWithOptionsComponent(Component view) {
        super(new BorderLayout());
        add(view, BorderLayout.CENTER);
    }

    void setOptionsFrame(HViewWithOptionsDockableFrame optionsFrame) {
        m_optionsFrame = optionsFrame;
    }

    public void addSlideOutListener(HSlideOutListener listener) {
        m_slideOutListeners.add(listener);
    }

    /** Opens or closes the options frame, telling the listeners before and after. */
    public void showOption(boolean isShow) {
        // Every listener hears the opening or closing call before the layout changes, in the order
        // the listeners were added.
        for (HSlideOutListener l : m_slideOutListeners) {
            if (isShow) {
                l.sliderOpening();
            } else {
                l.sliderClosing();
            }
        }
        if (isShow) {
            add(m_optionsFrame, BorderLayout.EAST);
        } else {
            remove(m_optionsFrame);
        }
        // The added or removed frame only takes its place once the layout is redone and repainted.
        revalidate();
        repaint();
        for (HSlideOutListener l : m_slideOutListeners) {
            if (isShow) {
                l.sliderOpened();
            } else {
                l.sliderClosed();
            }
        }
    }
}
