package ui.utils.swing.panel.titled;

import java.awt.BorderLayout;

import javax.swing.JToggleButton;

import ui.utils.swing.panel.HPanel;

/**
 * A panel whose title, behind an arrow, hides or shows its content when clicked, while the panel
 * is enabled.
 */
public class HCollapsibleArrowTitledPanel extends HPanel {

    private static final String COLLAPSED_ARROW = "\u25b8 ";
    private static final String EXPANDED_ARROW = "\u25be ";

    private final String m_title;
    private final JToggleButton m_titleButton = new JToggleButton();
    private final HPanel m_contentPanel = new HPanel(new BorderLayout());

    public HCollapsibleArrowTitledPanel(String title, HPanel content) {
        super(new BorderLayout());
        m_title = title;
        m_titleButton.setBorderPainted(false);
        m_titleButton.setContentAreaFilled(false);
        m_titleButton.setHorizontalAlignment(JToggleButton.LEADING);
        // The button's selected state is the collapsed state; a click toggles it before this
        // listener runs.
        m_titleButton.addActionListener(e -> setCollapsed(m_titleButton.isSelected()));
        m_contentPanel.add(content, BorderLayout.CENTER);
        add(m_titleButton, BorderLayout.NORTH);
        add(m_contentPanel, BorderLayout.CENTER);
        // Starts expanded; this also gives the title button its text, which is empty until now.
        setCollapsed(false);
    }

    /** @return the panel holding the content, which the content fills. */
    public HPanel getContentPanel() {
        return m_contentPanel;
    }

    public void setCollapsed(boolean isCollapsed) {
        m_titleButton.setSelected(isCollapsed);
        m_titleButton.setText((isCollapsed ? COLLAPSED_ARROW : EXPANDED_ARROW) + m_title);
        // A hidden content panel takes no space in the layout; revalidating lets the parents
        // shrink or grow with it.
        m_contentPanel.setVisible(!isCollapsed);
        revalidate();
    }

    /** A disabled panel keeps its state; its title does not respond. */
    @Override
    public void setEnabled(boolean isEnabled) {
        super.setEnabled(isEnabled);
        m_titleButton.setEnabled(isEnabled);
    }

    @Override
    public void cleanup() {
        // Only the content is removed; the title button and its listener stay.
        m_contentPanel.removeAll();
    }
}
