package ui.dlg.common;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

import ui.utils.swing.SwingUtils;
import ui.utils.swing.label.HLabel;

/**
 * A dialog with a line saying what it does, its action content, an optional part kept under it
 * and the reply buttons.
 */
public abstract class BaseMsgDialog extends BaseDialog {

    public BaseMsgDialog(Component parent, String title) {
        super(parent, title);
    }

    /** Builds the content: the info line, the action content, the sticky content and the buttons. */
    protected void init() {
        JPanel content = new JPanel(new BorderLayout());
        String info = getInfoText();
        if (info != null) {
            HLabel infoLabel = new HLabel(info);
            infoLabel.setBorder(SwingUtils.createEmptyBorder(9, 9, 0, 9));
            content.add(infoLabel, BorderLayout.NORTH);
        }
        content.add(createActionContent(), BorderLayout.CENTER);
        JPanel south = new JPanel(new BorderLayout());
        Component sticky = createStickyContent();
        if (sticky != null) {
            south.add(sticky, BorderLayout.NORTH);
        }
        south.add(createReplyPanel(), BorderLayout.SOUTH);
        content.add(south, BorderLayout.SOUTH);
        setContentPane(content);
    }

    /** @return the line saying what the dialog does. */
    protected abstract String getInfoText();

    /** @return the controls the user fills. */
    protected abstract Component createActionContent();

    /** @return the part kept between the controls and the buttons, or null. */
    protected Component createStickyContent() {
        return null;
    }

    /** @return a new empty panel, laid out by borders, for the dialog's content. */
    protected JPanel getJPanel() {
        JPanel panel = new JPanel(new BorderLayout());
        panel.setBorder(SwingUtils.createEmptyBorder(9, 9, 9, 9));
        return panel;
    }
}
