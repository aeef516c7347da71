package com.jidesoft.wizard;

import com.jidesoft.dialog.AbstractDialogPage;
import com.jidesoft.dialog.PageList;

import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Stand-in for JIDE's com.jidesoft.wizard.StepsPane: the list of the wizard's page titles, the
 * current one in bold.
 */
public class StepsPane extends JPanel {

    public StepsPane() {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    }

    /**
     * Shows the titles of the pages, marking the current page.
     */
    void update(PageList pageList, AbstractDialogPage currentPage) {
        removeAll();
        for (int i = 0; i < pageList.getPageCount(); i++) {
            AbstractDialogPage page = pageList.getPage(i);
            JLabel label = new JLabel((i + 1) + ". " + page.getTitle());
            label.setFont(label.getFont().deriveFont(page == currentPage ? Font.BOLD : Font.PLAIN));
            add(label);
        }
        revalidate();
        repaint();
    }
}
