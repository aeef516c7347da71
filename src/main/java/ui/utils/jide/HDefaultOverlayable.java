package ui.utils.jide;

import java.awt.FlowLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import com.jidesoft.swing.DefaultOverlayable;

/**
 * A component with a message laid over it, as views show when they have nothing to show.
 */
public class HDefaultOverlayable extends DefaultOverlayable {

    public HDefaultOverlayable(JComponent component) {
        super(component);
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
