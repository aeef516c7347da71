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
        m_buttonLayout = getLayout();
    }

    /**
     * Puts back the button panel layout, for a panel whose layout someone else replaced.
     */
    public void resetLayout() {
        setLayout(m_buttonLayout);
    }

    private boolean m_isShowLeftPanel;

    /** @param isShowLeftPanel true to put buttons added to the left on the left side */
    public void setShowLeftPanel(boolean isShowLeftPanel) {
        m_isShowLeftPanel = isShowLeftPanel;
    }

    /** Adds the button at the right end of the row. */
    public void addToRight(javax.swing.AbstractButton button) {
        add(button);
    }

    /** Adds the button on the left side of the row, when the left side is shown. */
    public void addToLeft(javax.swing.AbstractButton button) {
        addButton(button, m_isShowLeftPanel ? OTHER_BUTTON : AFFIRMATIVE_BUTTON);
    }
}
