package ui.dlg.common.selectablepanel;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

import com.jidesoft.swing.JideButton;

import ui.icon.HIcon;
import ui.utils.swing.toolbar.HToolBar;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionListener;
import ui.dlg.common.Filterable;
import ui.frmwork.resource.HResource;
import ui.utils.swing.panel.HPanel;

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
        // The search bar's current state decides whether this shows or hides it.
        button.addActionListener(e -> panel.setSearchPanelShowing(!panel.isSearchPanelShowing()));
        return button;
    }

    /** Makes Ctrl+F inside the panel press the search button. */
    public static void registerSearchPanel(final JideButton searchButton, SelectableTablePanel panel) {
        // WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes Ctrl+F work while focus is anywhere inside the
        // panel. The key "search" links the input map to the action below.
        panel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
            .put(KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK), "search");
        panel.getActionMap().put("search", new AbstractAction() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // Going through the button runs its listeners, just as a click would.
                searchButton.doClick();
            }
        });
    }

    private final HResource m_resource;
    private Component m_filterField;

    public AbstractSearchablePanel(HResource resource) {
        super(new BorderLayout());
        m_resource = resource;
    }

    /** @return what the filter field narrows. */
    public abstract Filterable getFilterable();

    /** Shows or hides the filter field above the content. */
    public void setSearchVisible(boolean isVisible) {
        // The filter field is made on first use and added only once; getFilterField must return a
        // Component.
        if (m_filterField == null) {
            m_filterField = (Component) getFilterable().getFilterField();
            add(m_filterField, BorderLayout.NORTH);
        }
        m_filterField.setVisible(isVisible);
        // Revalidating lays the panel out again, so the content moves when the field shows or
        // hides.
        revalidate();
    }

    /** Adds to the toolbar the search button that shows or hides the panel's filter field. */
    public static void createSearchButton(AbstractSearchablePanel panel, HToolBar toolBar, ActionListener listener,
            String suffix) {
        com.jidesoft.swing.JideToggleButton button = new com.jidesoft.swing.JideToggleButton(HIcon.SEARCH.getIcon());
        button.setToolTipText("Search");
        button.setName("search" + suffix);
        // The toggle's own selected state, not the panel's, decides whether the field shows.
        button.addActionListener(e -> panel.setSearchVisible(button.isSelected()));
        button.addActionListener(listener);
        toolBar.add(button);
    }
}
