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
}
