package ui.utils.swing.panel.titled;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

import ui.utils.lnf.HFontUtils;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.panel.HPanel;

/**
 * A panel with a title bar above its content.
 */
public class HTitledPanel extends HPanel {

    private final JPanel m_titleBar = new JPanel(new BorderLayout(5, 0));

    public HTitledPanel(String title, Component content) {
        super(new BorderLayout());
        HLabel titleLabel = new HLabel(title);
        titleLabel.setFont(HFontUtils.deriveFont(titleLabel.getFont(), true));
        m_titleBar.add(titleLabel, BorderLayout.WEST);
        add(m_titleBar, BorderLayout.NORTH);
        add(content, BorderLayout.CENTER);
    }

    /** @return the title bar, where subclasses put their title buttons. */
    protected JPanel getTitleBar() {
        return m_titleBar;
    }
}
