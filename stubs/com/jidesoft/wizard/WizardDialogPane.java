/*
 * Puts the pages of a page list into a card panel, each card keyed by its index. One navigation
 * button panel is built on first use and shared, and a steps pane is made when the left panel is
 * first asked for. Each button finds, at click time, the WizardDialog holding the pane and runs
 * its action of the same name. It does nothing when that window is not a WizardDialog or has no
 * such action. setCurrentPage rejects pages that are not in the list. Otherwise it shows the page
 * and enables buttons by index, so on page two of three, Back and Next are enabled and Finish is
 * disabled.
 */
package com.jidesoft.wizard;

import com.jidesoft.dialog.AbstractDialogPage;
import com.jidesoft.dialog.BannerPanel;
import com.jidesoft.dialog.ButtonNames;
import com.jidesoft.dialog.ButtonPanel;
import com.jidesoft.dialog.PageList;
import com.jidesoft.dialog.StandardDialogPane;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Stand-in for JIDE's com.jidesoft.wizard.WizardDialogPane: the wizard's banner, its pages shown
 * one at a time, the steps pane on the left and the Back, Next, Finish and Cancel buttons. The
 * buttons run the actions of the WizardDialog that holds the pane.
 */
public class WizardDialogPane extends StandardDialogPane {

    private PageList m_pageList = new PageList();
    private final CardLayout m_cards = new CardLayout();
    private final JPanel m_pagesPanel = new JPanel(m_cards);
    private ButtonPanel m_navigationPanel;
    private JPanel m_leftPanel;
    private StepsPane m_stepsPane;

    @Override
    public JComponent createBannerPanel() {
        return new BannerPanel();
    }

    @Override
    public JComponent createContentPanel() {
        return createPagesPanel();
    }

    @Override
    public ButtonPanel createButtonPanel() {
        return createNavigationPanel();
    }

    JPanel createPagesPanel() {
        return m_pagesPanel;
    }

    ButtonPanel createNavigationPanel() {
        if (m_navigationPanel == null) {
            m_navigationPanel = new ButtonPanel();
            m_navigationPanel.addButton(createButton("< Back", ButtonNames.BACK), ButtonPanel.OTHER_BUTTON);
            m_navigationPanel.addButton(createButton("Next >", ButtonNames.NEXT), ButtonPanel.AFFIRMATIVE_BUTTON);
            m_navigationPanel.addButton(createButton("Finish", ButtonNames.FINISH), ButtonPanel.AFFIRMATIVE_BUTTON);
            m_navigationPanel.addButton(createButton("Cancel", ButtonNames.CANCEL), ButtonPanel.CANCEL_BUTTON);
        }
        return m_navigationPanel;
    }

    /**
     * A navigation button that runs the wizard's action of that name when clicked.
     */
    private JButton createButton(String text, final String name) {
        JButton button = new JButton(new AbstractAction(text) {
            @Override
            public void actionPerformed(ActionEvent e) {
                Window w = SwingUtilities.getWindowAncestor(WizardDialogPane.this);
                if (w instanceof WizardDialog) {
                    AbstractAction action = ((WizardDialog) w).getAction(name);
                    if (action != null) {
                        action.actionPerformed(e);
                    }
                }
            }
        });
        button.setName(name);
        return button;
    }

    protected StepsPane createStepsPane() {
        return new StepsPane();
    }

    /**
     * The panel on the left of the pages, holding the steps pane.
     */
    public JPanel getLeftPanel() {
        if (m_leftPanel == null) {
            m_leftPanel = new JPanel(new BorderLayout());
            m_stepsPane = createStepsPane();
            if (m_stepsPane != null) {
                m_stepsPane.setWizardDialogPane(this);
                m_leftPanel.add(m_stepsPane, BorderLayout.CENTER);
            }
        }
        return m_leftPanel;
    }

    @Override
    protected void layoutComponents(Component bannerPanel, Component contentPanel, ButtonPanel buttonPanel) {
        super.layoutComponents(bannerPanel, contentPanel, buttonPanel);
        if (getLeftPanel().getComponentCount() > 0) {
            add(getLeftPanel(), BorderLayout.WEST);
        }
    }

    void setPageList(PageList pageList) {
        m_pageList = pageList;
        m_pagesPanel.removeAll();
        for (int i = 0; i < pageList.getPageCount(); i++) {
            AbstractDialogPage page = pageList.getPage(i);
            m_pagesPanel.add(page, String.valueOf(i));
            page.addButtonListener(createNavigationPanel());
        }
    }

    PageList getPageList() {
        return m_pageList;
    }

    public AbstractDialogPage getCurrentPage() {
        return m_pageList.getCurrentPage();
    }

    protected void updateBannerPanel(JComponent bannerPanel, AbstractDialogPage page) {
        if (bannerPanel instanceof BannerPanel) {
            ((BannerPanel) bannerPanel).setTitle(page.getTitle());
            ((BannerPanel) bannerPanel).setSubtitle(page.getDescription());
        }
    }

    /**
     * Shows the page, updates the banner and the steps, and enables Back where a page comes
     * before, Next where one comes after, and Finish on the last page.
     */
    protected boolean setCurrentPage(AbstractDialogPage page, boolean isBack, Object source) {
        int index = m_pageList.getIndexOf(page);
        if (page == null || index < 0) {
            return false;
        }
        page.initialize();
        m_pageList.setCurrentPage(page);
        m_cards.show(m_pagesPanel, String.valueOf(index));
        updateBannerPanel(getBannerPanel(), page);
        if (m_stepsPane != null) {
            m_stepsPane.update(m_pageList, page);
        }
        ButtonPanel buttons = createNavigationPanel();
        buttons.getButtonByName(ButtonNames.BACK).setEnabled(index > 0);
        buttons.getButtonByName(ButtonNames.NEXT).setEnabled(index < m_pageList.getPageCount() - 1);
        buttons.getButtonByName(ButtonNames.FINISH).setEnabled(index == m_pageList.getPageCount() - 1);
        return true;
    }
}
