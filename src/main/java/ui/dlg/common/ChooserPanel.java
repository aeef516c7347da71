package ui.dlg.common;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;

import ui.frmwork.resource.HResource;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.text.HTextField;

/**
 * A text field with a "..." button beside it that lets the user choose the field's value.
 */
public abstract class ChooserPanel extends HPanel {

    /** Told when the user asks to choose, and when a choice has been made. */
    public interface SelectionListener {
        void itemSelectionRequested(ChooserPanel panel);

        void itemSelected(ChooserPanel panel);
    }

    private final HTextField m_textField;
    private final JButton m_moreButton = new JButton("...");
    private final List<SelectionListener> m_listeners = new ArrayList<SelectionListener>();

    public ChooserPanel(String text, HResource resource) {
        super(new BorderLayout(3, 0));
        setOpaque(false);
        m_textField = new HTextField(text, resource);
        add(m_textField, BorderLayout.CENTER);
        add(m_moreButton, BorderLayout.EAST);
        // Listeners hear itemSelectionRequested before the chooser opens, even when the user then
        // cancels.
        m_moreButton.addActionListener(e -> {
            // The loop runs over a copy, so a listener that adds listeners during the call does
            // not break it.
            for (SelectionListener l : new ArrayList<SelectionListener>(m_listeners)) {
                l.itemSelectionRequested(this);
            }
            // itemSelected is sent only when chooseItem() reports a choice.
            if (chooseItem()) {
                for (SelectionListener l : new ArrayList<SelectionListener>(m_listeners)) {
                    l.itemSelected(this);
                }
            }
        });
    }

    /** Lets the user choose and puts the choice in the text field; @return true when chosen. */
    protected abstract boolean chooseItem();

    public void addSelectionListener(SelectionListener listener) {
        m_listeners.add(listener);
    }

    public HTextField getTextField() {
        return m_textField;
    }

    public JButton getMoreButton() {
        return m_moreButton;
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        // Swing's setEnabled does not reach child components, so the field and the button are set
        // here too.
        super.setEnabled(isEnabled);
        m_textField.setEnabled(isEnabled);
        m_moreButton.setEnabled(isEnabled);
    }
}
