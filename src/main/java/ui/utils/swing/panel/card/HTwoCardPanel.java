package ui.utils.swing.panel.card;

import java.awt.BorderLayout;
import java.awt.CardLayout;

import javax.swing.JPanel;

/**
 * A panel of two cards, one of which is shown: the visible card holds the content.
 */
public class HTwoCardPanel extends JPanel {

    private static final String VISIBLE = "VISIBLE";
    private static final String HIDDEN = "HIDDEN";

    private final JPanel m_visiblePanel = new JPanel(new BorderLayout());

    public HTwoCardPanel() {
        super(new CardLayout());
        add(m_visiblePanel, VISIBLE);
        // The empty card lets the layout show nothing by switching to HIDDEN; content goes only in
        // the visible panel.
        add(new JPanel(), HIDDEN);
        ((CardLayout) getLayout()).show(this, VISIBLE);
    }

    public JPanel getVisiblePanel() {
        return m_visiblePanel;
    }
}
