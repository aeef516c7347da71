package ui.views.clockUtilization;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTabbedPane;

/**
 * The tabs of a report view, one per result.
 */
public class ReportTabbedPane extends JTabbedPane {

    public void addTab(Component tab, String caption, Icon icon) {
        // Reorders the arguments into JTabbedPane's title, icon, component order.
        addTab(caption, icon, tab);
    }

    public void closeTab(Component tab) {
        remove(tab);
    }
}
