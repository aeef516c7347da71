package ui.views;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * A view of the design tool whose content the design engine draws; here it shows its title.
 */
public class PAView extends HInternalFrame {

    public PAView(View viewType, BaseTab tab) {
        super(viewType, tab);
        // Centred label of the view type's name; nothing else is drawn.
        add(new JLabel(viewType.getName(), SwingConstants.CENTER), BorderLayout.CENTER);
    }
}
