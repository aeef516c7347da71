/*
 * Puts a view on the left and an options panel on the right of a horizontal split, and opens or
 * closes the options by showing or hiding them. The open state starts true, is stored even before
 * any panels exist, and setOptionViewPanels applies it.
 */
package ui.utils.swing.layers;

import javax.swing.JComponent;
import javax.swing.JSplitPane;

import ui.views.BaseTab;

/**
 * A view with an options panel at its right side that opens and closes.
 */
public class OptionsViewSplitPane extends JSplitPane {

    private JComponent m_options;
    private boolean m_isOpened = true;

    public OptionsViewSplitPane(BaseTab tab) {
        super(JSplitPane.HORIZONTAL_SPLIT);
        // Weight 1.0 gives all extra width to the left view, so the options panel keeps its width
        // when the pane grows.
        setResizeWeight(1.0);
    }

    public void setOptionViewPanels(JComponent options, JComponent view) {
        m_options = options;
        setLeftComponent(view);
        setRightComponent(options);
        setOpened(m_isOpened);
    }

    public void setOpened(boolean opened) {
        m_isOpened = opened;
        if (m_options != null) {
            m_options.setVisible(opened);
            if (opened) {
                resetToPreferredSizes();
            }
            revalidate();
        }
    }

    public boolean isOpened() {
        return m_isOpened;
    }
}
