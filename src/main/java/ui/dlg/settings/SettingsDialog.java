package ui.dlg.settings;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import ui.dlg.common.BaseDialog;
import ui.dlg.settings.page.editor.SettingsEditorFontsAndColorsPage;

/**
 * The settings of the program: its pages by path on the left, the page chosen on the right. OK
 * applies the pages' settings; Cancel changes nothing.
 */
public class SettingsDialog extends BaseDialog {

    /**
     * Insertion order is kept, so the list shows the paths in the order the given map iterates
     * them.
     */
    private final Map<String, Component> m_pages = new LinkedHashMap<String, Component>();
    private final CardLayout m_cards = new CardLayout();
    private final JPanel m_pagePanel = new JPanel(m_cards);
    private final JList<String> m_pageList;

    public SettingsDialog(Component parent, Map<String, Component> pages) {
        super(parent, "Settings", false, OptionType.OK_CANCEL_OPTION);
        // The entries are copied, so later changes to the given map do not reach the dialog.
        m_pages.putAll(pages);
        // Each path is its page's card name, so a selected path shows its card.
        m_pages.forEach((path, page) -> m_pagePanel.add(page, path));
        m_pageList = new JList<String>(m_pages.keySet().toArray(new String[0]));
        m_pageList.setName("settings_pages");
        m_pageList.addListSelectionListener(e -> {
            // The value is null when the selection is cleared; the card shown stays the same.
            if (m_pageList.getSelectedValue() != null) {
                m_cards.show(m_pagePanel, m_pageList.getSelectedValue());
            }
        });
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(new JScrollPane(m_pageList), BorderLayout.WEST);
        getContentPane().add(m_pagePanel, BorderLayout.CENTER);
        getContentPane().add(createReplyPanel(), BorderLayout.SOUTH);
        setSize(700, 450);
    }

    @Override
    public void onOK() {
        // Only the fonts and colours page is applied here, before the dialog's own OK handling.
        for (Component page : m_pages.values()) {
            if (page instanceof SettingsEditorFontsAndColorsPage) {
                ((SettingsEditorFontsAndColorsPage) page).apply();
            }
        }
        super.onOK();
    }

    /** @return the page at the path, or null when there is none. */
    public Component getPageFromPageTitle(String path) {
        return m_pages.get(path);
    }

    /** Shows the page, and selects its path in the list. */
    public void setActivePage(Component page) {
        // Pages are compared by identity. A page that is not listed selects nothing; a page listed
        // under two paths ends on the last. Selecting the path fires the listener, which shows the
        // card.
        m_pages.forEach((path, p) -> {
            if (p == page) {
                m_pageList.setSelectedValue(path, true);
            }
        });
    }

    /** @return the path of the page shown. */
    public String getActivePagePath() {
        // null until a path is selected, even though the first page added is shown from the start.
        return m_pageList.getSelectedValue();
    }
}
