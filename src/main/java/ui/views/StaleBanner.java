package ui.views;

import java.awt.FlowLayout;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A view's out-of-date banner: the "Out-of-date" mark, then each stale action, as a link when it
 * does something and as text otherwise.
 */
public class StaleBanner extends JPanel {

    /**
     * Another class of the same simple name, hence the package-qualified name.
     */
    private final ui.views.project.state.StaleBanner m_mark = new ui.views.project.state.StaleBanner();

    public StaleBanner(boolean showRoundedBorder) {
        super(new FlowLayout(FlowLayout.LEFT));
        setName("stale_banner");
        m_mark.setShowRoundedBorder(showRoundedBorder);
        add(m_mark);
    }

    /** A status banner tells of a state and shows no out-of-date mark. */
    public void setType(BannerType type) {
        // The mark shows only for STALE; STATUS hides it.
        m_mark.setVisible(type == BannerType.STALE);
    }

    /** Shows the actions after the mark in place of the ones shown before. */
    public void update(List<StaleAction> actions) {
        // removeAll also removes the mark, so it is added back first and stays leftmost.
        removeAll();
        add(m_mark);
        for (StaleAction action : actions) {
            // A label shows only the action's NAME and cannot be clicked.
            JComponent item = action.getListener() != null ? new JButton(action) : new JLabel((String) action.getValue(StaleAction.NAME));
            if (action.getColor() != null) {
                item.setForeground(action.getColor());
            }
            add(item);
        }
        // Children changed, so the layout is redone before repainting.
        revalidate();
        repaint();
    }

    /**
     * What a banner tells of: an out-of-date state, or another state of the view.
     */
    public enum BannerType {
        STALE,
        STATUS
    }
}
