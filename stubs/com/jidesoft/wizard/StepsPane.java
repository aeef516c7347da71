package com.jidesoft.wizard;

import com.jidesoft.dialog.AbstractDialogPage;
import com.jidesoft.dialog.PageList;
import com.jidesoft.swing.StyledLabel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

/**
 * Stand-in for JIDE's com.jidesoft.wizard.StepsPane: the list of the wizard's page titles, the
 * current one in bold.
 */
public class StepsPane extends JPanel {

    private final DefaultListModel<String> m_model = new DefaultListModel<String>();
    private final JList<String> m_list = new JList<String>(m_model);
    private WizardDialogPane m_wizardDialogPane;

    public StepsPane() {
        super(new BorderLayout());
        setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        m_list.setCellRenderer(createCellRenderer());
        add(m_list, BorderLayout.CENTER);
    }

    /**
     * Shows the titles of the pages, marking the current page.
     */
    void update(PageList pageList, AbstractDialogPage currentPage) {
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < pageList.getPageCount(); i++) {
            titles.add(pageList.getPage(i).getTitle());
        }
        setPageList(titles);
        setSelectedPage(currentPage.getTitle(), false);
        revalidate();
        repaint();
    }

    void setWizardDialogPane(WizardDialogPane pane) {
        m_wizardDialogPane = pane;
    }

    public WizardDialogPane getWizardDialogPane() {
        return m_wizardDialogPane;
    }

    /**
     * Shows these titles as the steps.
     */
    public void setPageList(List<String> list) {
        m_model.clear();
        for (String title : list) {
            m_model.addElement(title);
        }
    }

    public void setSelectedIndex(int index, boolean fireEvent) {
        m_list.setSelectedIndex(index);
    }

    /**
     * Marks the first step with this title as the current one.
     */
    public void setSelectedPage(String title, boolean fireEvent) {
        m_list.setSelectedIndex(m_model.indexOf(title));
    }

    public Color getSelectionForeground() {
        return m_list.getSelectionForeground();
    }

    protected StepsListCellRenderer createCellRenderer() {
        return new StepsListCellRenderer();
    }

    /**
     * Shows a step's title, in bold for the current step.
     */
    protected class StepsListCellRenderer extends JPanel implements ListCellRenderer {
        protected StyledLabel m_title = new StyledLabel();

        public StepsListCellRenderer() {
            super(new BorderLayout());
            setOpaque(false);
            add(m_title, BorderLayout.CENTER);
        }

        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            m_title.setText(String.valueOf(value));
            Font font = UIManager.getFont("Label.font");
            m_title.setFont(font.deriveFont(isSelected ? Font.BOLD : Font.PLAIN));
            // The title takes the renderer's colour, which callers may change after this
            setForeground(list.getForeground());
            m_title.setForeground(null);
            return this;
        }
    }
}
