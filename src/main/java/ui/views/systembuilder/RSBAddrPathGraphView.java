package ui.views.systembuilder;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JLabel;

import ui.data.systembuilder.RSBAddrPath;
import ui.views.BaseTab;
import ui.views.HInternalFrame;
import ui.views.View;

/**
 * A view of one address path, from its master to its slave, opened from the address editor.
 */
public class RSBAddrPathGraphView extends HInternalFrame {

    private Component m_parentComponent;

    public RSBAddrPathGraphView(BaseTab tab, RSBAddrPath path, String title) {
        // The title names both the new View and the frame.
        super(new View(title, false), tab, title);
        // Only the path's display name is shown, in the centre of the frame.
        add(new JLabel(path.getDisplayName()), BorderLayout.CENTER);
    }

    /** The component the view was opened from. */
    public void setParentComponent(Component parent) {
        m_parentComponent = parent;
    }
}
