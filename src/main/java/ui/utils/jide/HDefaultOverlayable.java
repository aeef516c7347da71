package ui.utils.jide;

import javax.swing.JComponent;
import javax.swing.JLabel;

import com.jidesoft.swing.DefaultOverlayable;
import java.awt.FlowLayout;
import javax.swing.JPanel;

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

    /** @return a see-through container for the overlay's labels. */
    public static JPanel createContainer() {
        JPanel container = new JPanel(new FlowLayout(FlowLayout.CENTER));
        container.setOpaque(false);
        return container;
    }

    /** @return a label of the overlay. */
    public static JLabel createLabel(String text) {
        return new JLabel(text);
    }

    /** Makes the component the one overlay. */
    public void setOverlayComponent(JComponent overlay) {
        for (JComponent c : getOverlayComponents()) {
            removeOverlayComponent(c);
        }
        addOverlayComponent(overlay);
    }
}
