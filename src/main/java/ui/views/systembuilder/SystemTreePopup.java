package ui.views.systembuilder;

import java.awt.BorderLayout;

import com.jidesoft.popup.JidePopup;

import ui.data.Selectable;
import ui.data.systembuilder.RSBBlock;
import ui.utils.swing.text.HTextField;

/**
 * A popup over the block design canvas where the user types the name of a block to select it.
 */
public class SystemTreePopup extends JidePopup {

    private final HTextField m_nameTF = new HTextField(20, null);

    public SystemTreePopup(final SystemTab tab, SystemBuilderView view) {
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(m_nameTF, BorderLayout.CENTER);
        setDefaultFocusComponent(m_nameTF);
        // Pressing Enter looks up the typed name in the top design. An unknown name changes
        // nothing, and the popup closes either way.
        m_nameTF.addActionListener(e -> {
            RSBBlock block = view.getTopDesign().getBlock(m_nameTF.getText());
            if (block != null) {
                tab.getSelectionMgr().replace((Selectable) block, this);
            }
            hidePopupImmediately();
        });
    }
}
