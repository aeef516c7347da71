package ui.dlg.common.selectablepanel;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

import com.jidesoft.swing.JideButton;

import ui.icon.HIcon;
import ui.utils.swing.toolbar.HToolBar;

/**
 * A panel with a search bar; helpers that add the toolbar button showing and hiding a panel's search
 * bar.
 */
public abstract class AbstractSearchablePanel extends javax.swing.JPanel {

    /**
     * Adds a button to the toolbar that shows the panel's search bar, or hides it when it shows.
     */
    public static JideButton createSearchButton(HToolBar toolBar, final SelectableTablePanel panel, String nameSuffix) {
        JideButton button = toolBar.createButton("Search", HIcon.SEARCH, "Search", null);
        button.setName("search" + nameSuffix);
        button.addActionListener(e -> panel.setSearchPanelShowing(!panel.isSearchPanelShowing()));
        return button;
    }

    /** Makes Ctrl+F inside the panel press the search button. */
    public static void registerSearchPanel(final JideButton searchButton, SelectableTablePanel panel) {
        panel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
            .put(KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK), "search");
        panel.getActionMap().put("search", new AbstractAction() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                searchButton.doClick();
            }
        });
    }
}
