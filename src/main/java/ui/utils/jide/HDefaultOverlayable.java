package ui.utils.jide;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

import com.jidesoft.swing.DefaultOverlayable;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import javax.swing.JPanel;

import ui.frmwork.resource.HResource;
import ui.icon.HIcon;

/**
 * An overlayable that can show a line of text centred over its component.
 */
public class HDefaultOverlayable extends DefaultOverlayable {

    private JLabel m_overlayLabel;
    /**
     * Mirrors the last value passed to setOverlayVisible, and starts true.
     */
    private boolean m_overlayVisible = true;

    public HDefaultOverlayable(JComponent component) {
        super(component);
    }

    /** Shows the text over the component while the overlay is visible. */
    public void setOverlayText(String text) {
        // The label is made and added only once. Later calls change only its text, so repeated
        // calls add no further labels.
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
        // Not opaque, so the covered component shows through around the labels.
        container.setOpaque(false);
        return container;
    }

    /** @return a link of the overlay that runs the listener when clicked. */
    public static JButton createLink(String text, HResource icon, ActionListener listener) {
        JButton link = new JButton(text);
        // The button is named after its text, so the same text gives the same name.
        link.setName(text);
        // With no border or fill, only the blue text shows, as a link would.
        link.setBorderPainted(false);
        link.setContentAreaFilled(false);
        link.setForeground(Color.BLUE);
        link.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        link.addActionListener(listener);
        return link;
    }

    /** @return a link of the overlay, underlined when isUnderlined, that runs the listener when clicked. */
    public static JButton createLink(String text, HResource resource, boolean isUnderlined, ActionListener listener) {
        JButton link = createLink(text, resource, listener);
        if (isUnderlined) {
            // The HTML replaces the shown text only; the name set by createLink stays the plain
            // text.
            link.setText("<html><u>" + text + "</u></html>");
        }
        return link;
    }

    /** @return a button of the overlay, showing the icon and text, named after the resource. */
    public static JButton createButton(HIcon icon, String text, HResource resource, ActionListener listener) {
        // The icon must not be null.
        JButton button = new JButton(text, icon.getSmallIcon());
        // Without a resource the button stays unnamed.
        if (resource != null) {
            button.setName(resource.getEnumName());
        }
        button.addActionListener(listener);
        return button;
    }

    /** @return a label of the overlay. */
    public static JLabel createLabel(String text) {
        return new JLabel(text);
    }

    @Override
    public void setOverlayVisible(boolean visible) {
        // Stored here so that isOverlayVisible gives back the last value set.
        m_overlayVisible = visible;
        super.setOverlayVisible(visible);
    }

    public boolean isOverlayVisible() {
        return m_overlayVisible;
    }

    /** Makes the component the one overlay. */
    public void setOverlayComponent(JComponent overlay) {
        // Every current overlay is removed, the text label included, so only the given component
        // remains.
        for (JComponent c : getOverlayComponents()) {
            removeOverlayComponent(c);
        }
        addOverlayComponent(overlay);
    }
}
