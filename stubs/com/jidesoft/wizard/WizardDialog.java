/*
 * Makes its pane a WizardDialogPane and takes the pages panel and navigation buttons from it. It
 * hands the page list to the pane and shows page 0, either at once or, when the list is set before
 * the pane exists, once initComponents builds the dialog. Next and Back move one page through
 * setCurrentPage, which calls initialize first if there is no pane yet. Finish and Cancel start
 * out sharing one action that hides and disposes the dialog. The setters replace entries in the
 * name-to-action map that the pane's buttons read on each click. setDefaultGraphic only stores the
 * image.
 */
package com.jidesoft.wizard;

import com.jidesoft.dialog.AbstractDialogPage;
import com.jidesoft.dialog.ButtonNames;
import com.jidesoft.dialog.ButtonPanel;
import com.jidesoft.dialog.PageList;
import com.jidesoft.dialog.StandardDialog;
import com.jidesoft.dialog.StandardDialogPane;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.JComponent;

/**
 * Stand-in for JIDE's com.jidesoft.wizard.WizardDialog: a dialog that steps through the pages of
 * its page list. Next and Back move between pages, Finish and Cancel close the dialog; each can
 * be replaced by the caller's action.
 */
public class WizardDialog extends StandardDialog {

    protected WizardDialogPane _wizardDialogPane;

    private final Map<String, AbstractAction> m_actions = new HashMap<String, AbstractAction>();
    private PageList m_pageList;
    private Image m_defaultGraphic;

    public WizardDialog(Frame owner, String title) {
        super(owner, title);
        _initActions();
    }

    public WizardDialog(Dialog owner, String title) {
        super(owner, title);
        _initActions();
    }

    private void _initActions() {
        m_actions.put(ButtonNames.NEXT, new AbstractAction("Next >") {
            @Override
            public void actionPerformed(ActionEvent e) {
                setCurrentPage(getNextPage(), false);
            }
        });
        m_actions.put(ButtonNames.BACK, new AbstractAction("< Back") {
            @Override
            public void actionPerformed(ActionEvent e) {
                setCurrentPage(getPreviousPage(), true);
            }
        });
        AbstractAction close = new AbstractAction("Close") {
            @Override
            public void actionPerformed(ActionEvent e) {
                setVisible(false);
                dispose();
            }
        };
        m_actions.put(ButtonNames.FINISH, close);
        m_actions.put(ButtonNames.CANCEL, close);
    }

    AbstractAction getAction(String buttonName) {
        return m_actions.get(buttonName);
    }

    public void setNextAction(AbstractAction action) {
        m_actions.put(ButtonNames.NEXT, action);
    }

    public void setFinishAction(AbstractAction action) {
        m_actions.put(ButtonNames.FINISH, action);
    }

    public void setCancelAction(AbstractAction action) {
        m_actions.put(ButtonNames.CANCEL, action);
    }

    /**
     * The picture beside the welcome and completion pages.
     */
    public void setDefaultGraphic(Image image) {
        m_defaultGraphic = image;
    }

    @Override
    protected StandardDialogPane createStandardDialogPane() {
        _wizardDialogPane = new WizardDialogPane();
        return _wizardDialogPane;
    }

    @Override
    public JComponent createBannerPanel() {
        return new com.jidesoft.dialog.BannerPanel();
    }

    @Override
    public JComponent createContentPanel() {
        return _wizardDialogPane.createPagesPanel();
    }

    @Override
    public ButtonPanel createButtonPanel() {
        return _wizardDialogPane.createNavigationPanel();
    }

    /**
     * Builds the dialog and shows the first page of the page list.
     */
    @Override
    protected void initComponents() {
        super.initComponents();
        if (m_pageList != null) {
            _showPageList();
        }
    }

    public void setPageList(PageList pageList) {
        m_pageList = pageList;
        if (_wizardDialogPane != null) {
            _showPageList();
        }
    }

    private void _showPageList() {
        _wizardDialogPane.setPageList(m_pageList);
        if (m_pageList.getPageCount() > 0) {
            setCurrentPage(m_pageList.getPage(0), false);
        }
    }

    public PageList getPageList() {
        return m_pageList;
    }

    public AbstractDialogPage getCurrentPage() {
        return m_pageList == null ? null : m_pageList.getCurrentPage();
    }

    public boolean setCurrentPage(AbstractDialogPage page, boolean isBack) {
        if (_wizardDialogPane == null) {
            initialize();
        }
        return _wizardDialogPane.setCurrentPage(page, isBack, this);
    }

    public AbstractDialogPage getNextPage() {
        int index = m_pageList == null ? -1 : m_pageList.getIndexOf(getCurrentPage());
        return index >= 0 && index + 1 < m_pageList.getPageCount() ? m_pageList.getPage(index + 1) : null;
    }

    public AbstractDialogPage getPreviousPage() {
        int index = m_pageList == null ? -1 : m_pageList.getIndexOf(getCurrentPage());
        return index > 0 ? m_pageList.getPage(index - 1) : null;
    }

    /**
     * Asks the current page whether it may close; true without a current page.
     */
    public boolean closeCurrentPage() {
        AbstractDialogPage page = getCurrentPage();
        return page == null || page.allowClosing();
    }
}
