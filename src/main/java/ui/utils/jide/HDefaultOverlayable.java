package ui.utils.jide;

import javax.swing.JComponent;
import javax.swing.JLabel;

import com.jidesoft.swing.DefaultOverlayable;

/**
 * An overlayable that can show a line of text centred over its component.
 */
public class HDefaultOverlayable extends DefaultOverlayable {

    private JLabel m_overlayLabel;

    public HDefaultOverlayable(JComponent component) {
        super(component);
    }

    /** Shows the text over the component while the overlay is visible. */
    public void setOverlayText(String text) {
        if (m_overlayLabel == null) {
            m_overlayLabel = new JLabel(text);
            addOverlayComponent(m_overlayLabel);
        } else {
            m_overlayLabel.setText(text);
        }
    }
}
