package ui.utils.jide;

import java.awt.Color;

import javax.swing.UIManager;

import com.jidesoft.swing.JideTabbedPane;

/**
 * The colours of a tabbed pane's tabs: the selected tab in the panel background, the others in
 * the tabbed pane's background.
 */
public class HTabColorProvider implements JideTabbedPane.ColorProvider {

    private final JideTabbedPane m_pane;

    public HTabColorProvider(JideTabbedPane pane) {
        m_pane = pane;
    }

    @Override
    public Color getBackgroundAt(int index) {
        // The colour is tied to the current selection, so it follows selection changes when the
        // tabs are repainted.
        return index == m_pane.getSelectedIndex() ? UIManager.getColor("Panel.background")
                : UIManager.getColor("TabbedPane.background");
    }

    @Override
    public Color getForegroundAt(int index) {
        // Every tab, selected or not, uses the same foreground.
        return UIManager.getColor("TabbedPane.foreground");
    }

    @Override
    public float getGradientRatio(int index) {
        return 0f;
    }
}
