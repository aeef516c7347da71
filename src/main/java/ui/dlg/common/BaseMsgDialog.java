package ui.dlg.common;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JSeparator;

import ui.utils.swing.SwingUtils;
import ui.utils.swing.panel.HMultilinePanel;
import ui.utils.swing.label.HLabel;

/**
 * A dialog with a message at the top, the dialog's own content under it and the reply buttons
 * at the bottom; subclasses give the message and the content, and call init() once built.
 */
public abstract class BaseMsgDialog extends BaseDialog {

    public BaseMsgDialog(Component parent, String title, BaseDialog.OptionType optionType) {
        super(parent, title, optionType);
    }

    public BaseMsgDialog(Component parent, String title) {
        super(parent, title);
    }

    /** @return the message shown at the top of the dialog. */
    protected String getInfoText() {
        // The message is empty unless a subclass gives one.
        return "";
    }

    /** @return true to draw a line between the message and the content. */
    protected boolean showInfoSeparator() {
        return true;
    }

    protected Component createInfoContent() {
        // The message is read when init() runs, so the subclass fields it uses must be set before
        // that.
        return new HMultilinePanel(getInfoText());
    }

    protected abstract Component createActionContent();

    /** Lays the dialog out again for changed content. */
    protected void update() {
        // This lays the content out again at the dialog's current size. The dialog is not packed
        // again.
        revalidate();
        repaint();
    }

    /** Lays out the message, the content and the reply buttons. */
    protected void init() {
        JPanel top = new JPanel(new BorderLayout());
        top.setBorder(SwingUtils.createEmptyBorder(10, 10, 5, 10));
        top.add(createInfoContent(), BorderLayout.CENTER);
        if (showInfoSeparator()) {
            top.add(new JSeparator(), BorderLayout.SOUTH);
        }
        JPanel action = new JPanel(new BorderLayout());
        action.setBorder(SwingUtils.createEmptyBorder(5, 10, 10, 10));
        action.add(createActionContent(), BorderLayout.CENTER);

        JPanel content = new JPanel(new BorderLayout());
        content.add(top, BorderLayout.NORTH);
        content.add(action, BorderLayout.CENTER);
        JPanel south = new JPanel(new BorderLayout());
        // The sticky part, when there is one, goes just above the reply buttons.
        Component sticky = createStickyContent();
        if (sticky != null) {
            south.add(sticky, BorderLayout.NORTH);
        }
        south.add(createReplyPanel(), BorderLayout.SOUTH);
        // The sticky part and the buttons stay at the bottom. The action content in the center
        // takes any extra height.
        content.add(south, BorderLayout.SOUTH);
        setContentPane(content);
        // The dialog is packed before it is placed, so the position is worked out from its final
        // size.
        pack();
        // A null owner centres the dialog on the screen.
        setLocationRelativeTo(getOwner());
    }

    /** @return the part kept between the controls and the buttons, or null. */
    protected Component createStickyContent() {
        return null;
    }

    /** @return a new empty panel, laid out by borders, for the dialog's content. */
    protected JPanel getJPanel() {
        // Each call gives a new panel, inset 9 pixels on every side.
        JPanel panel = new JPanel(new BorderLayout());
        panel.setBorder(SwingUtils.createEmptyBorder(9, 9, 9, 9));
        return panel;
    }

    /** Builds the dialog's panels; the same as init(). */
    protected void createPanels() {
        // Calling this after init() builds the panels again and replaces the content pane.
        init();
    }

    /** @return a new grid panel for the dialog's controls */
    protected ui.dlg.common.gridpanel.GridPanel getGridPanel() {
        return new ui.dlg.common.gridpanel.GridPanel();
    }

    /** @return a new panel, laid out by borders, framed by a titled border */
    protected ui.utils.swing.panel.HPanel getBorderedHPanel(String title) {
        ui.utils.swing.panel.HPanel panel = new ui.utils.swing.panel.HPanel(new BorderLayout());
        panel.setBorder(javax.swing.BorderFactory.createTitledBorder(title));
        return panel;
    }
}
