package ui.pdm.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JButton;

import ui.utils.swing.panel.titled.HTitledPanel;

/**
 * A titled section of the power design views, with an information button in its title bar whose
 * tooltip describes the section's current content.
 */
public class PdmTitledPanel extends HTitledPanel {

    private final JButton m_infoButton = new JButton("Info");

    /** @param owner the panel the section belongs to */
    public PdmTitledPanel(Component owner, String title, String infoToolTip, Component content) {
        super(title, content);
        // Without a border or filled background, only the button's text shows in the title bar.
        m_infoButton.setBorderPainted(false);
        m_infoButton.setContentAreaFilled(false);
        m_infoButton.setToolTipText(infoToolTip);
        // Placed on the EAST side of the title bar.
        getTitleBar().add(m_infoButton, BorderLayout.EAST);
    }

    public void setInfoToolBarButtonToolTipText(String text) {
        m_infoButton.setToolTipText(text);
    }
}
