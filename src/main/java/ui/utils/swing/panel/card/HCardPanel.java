package ui.utils.swing.panel.card;

import java.awt.CardLayout;

import javax.swing.JPanel;

/**
 * A panel that shows one of its cards at a time.
 */
public class HCardPanel extends JPanel {

    public HCardPanel() {
        // Cards are shown through this CardLayout by the names they were added with.
        super(new CardLayout());
    }
}
