package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.navigator;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.util.ArrayList;

import javax.swing.JPanel;

import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreBasePage;
import ui.utils.swing.panel.HPanel;

/**
 * The PS PMC dialog's navigator: a left panel listing the pages, and the page chosen there shown
 * beside it. A page built lazily gets its content when first shown.
 */
public abstract class PsPmcNavigatorPanel extends HPanel {
    private final CardLayout m_cardLayout = new CardLayout();
    private final JPanel m_pagePanel = new JPanel(m_cardLayout);
    protected final ArrayList<SubcoreBasePage> m_pages = new ArrayList<>();
    private SubcoreBasePage m_currentPage;

    public PsPmcNavigatorPanel() {
        super(new BorderLayout());
        add(m_pagePanel, BorderLayout.CENTER);
    }

    /** Lists the pages, in their order, in place of those listed before; a current page among them stays shown. */
    public void addPages(ArrayList<SubcoreBasePage> pages) {
        m_pages.clear();
        m_pages.addAll(pages);
        // Cards of an earlier call are dropped, so only the pages listed now can be shown.
        m_pagePanel.removeAll();
        for (SubcoreBasePage page : pages) {
            // A card is shown by its name, so page names should differ; a second page of one name
            // takes that name's card.
            m_pagePanel.add(page, page.getPageName());
        }
        fillLeftPanel();
        // Before any page is shown m_currentPage is null, so nothing is shown until setCurrentPage
        // is called.
        if (m_pages.contains(m_currentPage)) {
            setCurrentPage(m_currentPage);
        }
    }

    public SubcoreBasePage getCurrentPage() {
        return m_currentPage;
    }

    /** Shows the page and marks it in the left panel. */
    public void setCurrentPage(SubcoreBasePage page) {
        m_currentPage = page;
        // A lazily built page gets its content once, before its card first shows.
        if (!page.isContentInitialised()) {
            page.initContent();
        }
        m_cardLayout.show(m_pagePanel, page.getPageName());
        // Subclasses set their guard flag here, so marking the page does not come back to this
        // method.
        selectInLeftPanel(page);
    }

    /** Shows the page of the name, when the navigator has one. */
    public void setCurrentPage(String pageName) {
        // The first page of the name wins; an unknown name changes nothing.
        for (SubcoreBasePage page : m_pages) {
            if (page.getPageName().equals(pageName)) {
                setCurrentPage(page);
                return;
            }
        }
    }

    /** Shows the pages' names (and their errors) again. */
    public abstract void refreshLeftPanel();

    protected abstract void fillLeftPanel();

    protected abstract void selectInLeftPanel(SubcoreBasePage page);
}
