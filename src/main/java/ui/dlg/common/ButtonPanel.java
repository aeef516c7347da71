package ui.dlg.common;

import java.awt.LayoutManager;

/**
 * The row of reply buttons at the bottom of dialogs and choosers.
 */
public class ButtonPanel extends com.jidesoft.dialog.ButtonPanel {

    // The button panel layout made by the constructor
    private final LayoutManager m_buttonLayout;

    public ButtonPanel() {
        super();
        // The layout made by the superclass constructor is kept so resetLayout() can restore it
        // after setRightPanelLayout() or others replace it.
        m_buttonLayout = getLayout();
    }

    /**
     * Puts back the button panel layout, for a panel whose layout someone else replaced.
     */
    public void resetLayout() {
        setLayout(m_buttonLayout);
    }

    private javax.swing.JPanel m_leftPanel;

    /** Shows or hides the panel at the left end of the row, making it on first use. */
    public void setShowLeftPanel(boolean isShow) {
        // The left panel is made only when it is first shown. Hiding it before that does nothing.
        if (isShow && m_leftPanel == null) {
            m_leftPanel = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 5, 0));
            m_leftPanel.setOpaque(false);
            // This keeps the panel at its preferred width instead of sizing it like a button.
            m_leftPanel.putClientProperty(KEEP_PREFERRED_WIDTH, Boolean.TRUE);
            add(m_leftPanel, com.jidesoft.dialog.ButtonPanel.OTHER_BUTTON);
        }
        if (m_leftPanel != null) {
            m_leftPanel.setVisible(isShow);
        }
    }

    /** Adds the component to the panel at the left end of the row. */
    public void addToLeft(java.awt.Component comp) {
        setShowLeftPanel(true);
        // setShowLeftPanel(true) makes sure the panel exists and is visible before the component
        // is added.
        m_leftPanel.add(comp);
    }

    /** Adds the component at the right end of the row. */
    public void addToRight(java.awt.Component comp) {
        add(comp, com.jidesoft.dialog.ButtonPanel.AFFIRMATIVE_BUTTON);
    }

    /** Lays the row out with the layout, for a dialog that places its own parts in it. */
    public void setRightPanelLayout(LayoutManager layout) {
        // This replaces the layout of the whole row. resetLayout() puts the original back.
        setLayout(layout);
    }
}
