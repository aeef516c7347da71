package ui.dlg.common.selectablepanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionListener;

import ui.dlg.common.Filterable;
import ui.frmwork.resource.HResource;
import ui.icon.HIcon;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.toolbar.HToolBar;

/**
 * A panel whose content can be narrowed by the filter field of its filterable, shown above the
 * content when the toolbar's search button is on.
 */
public abstract class AbstractSearchablePanel extends HPanel {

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
        if (m_filterField == null) {
            m_filterField = (Component) getFilterable().getFilterField();
            add(m_filterField, BorderLayout.NORTH);
        }
        m_filterField.setVisible(isVisible);
        revalidate();
    }

    /** Adds to the toolbar the search button that shows or hides the panel's filter field. */
    public static void createSearchButton(AbstractSearchablePanel panel, HToolBar toolBar, ActionListener listener,
            String suffix) {
        com.jidesoft.swing.JideToggleButton button = new com.jidesoft.swing.JideToggleButton(HIcon.SEARCH.getIcon());
        button.setToolTipText("Search");
        button.setName("search" + suffix);
        button.addActionListener(e -> panel.setSearchVisible(button.isSelected()));
        toolBar.add(button);
    }
}
