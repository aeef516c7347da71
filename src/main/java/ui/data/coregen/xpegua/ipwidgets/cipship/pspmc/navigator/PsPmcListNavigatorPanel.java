/*
 * Shows the navigator's pages as a single-selection list in a scroll pane on the west side.
 * fillLeftPanel rebuilds the list model from m_pages. A click on a row goes through the selection
 * listener to setCurrentPage. setCurrentPage then calls selectInLeftPanel, which raises
 * m_selecting so that this selection, made by the code, does not enter setCurrentPage again.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.navigator;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.ListSelectionModel;

import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreBasePage;
import ui.utils.swing.color.HColorUtils;
import ui.utils.swing.scroll.HScrollPane;

/**
 * The navigator as a list of page names on the left; a page with errors is named in red, and
 * choosing a name shows its page.
 */
public class PsPmcListNavigatorPanel extends PsPmcNavigatorPanel {
    private final DefaultListModel<SubcoreBasePage> m_listModel = new DefaultListModel<>();
    private final JList<SubcoreBasePage> m_list = new JList<>(m_listModel);
    private boolean m_selecting;

    public PsPmcListNavigatorPanel() {
        m_list.setName("PsPmcNavigatorList");
        m_list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        m_list.setCellRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
                    boolean cellHasFocus) {
                // Renders the page name instead of the page object's toString. The error colour is
                // set after the super call because that call sets the foreground from the
                // selection state.
                super.getListCellRendererComponent(list, ((SubcoreBasePage) value).getPageName(), index, isSelected, cellHasFocus);
                if (((SubcoreBasePage) value).hasErrors()) {
                    setForeground(HColorUtils.getTableErrorTextColor());
                }
                return this;
            }
        });
        m_list.addListSelectionListener(e -> {
            // Skips adjusting events from a mouse drag, and the null selection left after the
            // model is cleared.
            if (!m_selecting && !e.getValueIsAdjusting() && m_list.getSelectedValue() != null) {
                setCurrentPage(m_list.getSelectedValue());
            }
        });
        add(new HScrollPane(m_list), BorderLayout.WEST);
    }

    @Override
    protected void fillLeftPanel() {
        m_listModel.clear();
        for (SubcoreBasePage page : m_pages) {
            m_listModel.addElement(page);
        }
    }

    @Override
    protected void selectInLeftPanel(SubcoreBasePage page) {
        m_selecting = true;
        m_list.setSelectedValue(page, true);
        m_selecting = false;
    }

    @Override
    public void refreshLeftPanel() {
        // Repainting runs the renderer again, so a page whose error state changed shows its new
        // colour without a model rebuild.
        m_list.repaint();
    }
}
