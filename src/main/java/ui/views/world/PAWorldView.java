/*
 * Keeps a WorldViewOverview of fixed, display-scaled size in the layered pane's palette layer, 20
 * pixels in from the scroll pane's bottom right corner. A single listener registered on both the
 * layered pane and the scroll pane re-places it whenever either is resized or moved. cleanup
 * detaches that listener from both before clearing the layered pane, so _place never runs once the
 * overview is gone.
 */
package ui.views.world;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.JScrollPane;

import ui.utils.swing.SwingUtils;
import ui.views.BaseTab;
import ui.views.HInternalFrame;

/**
 * The overview of a view's editor, floating in the layered pane above the bottom right corner of
 * the editor's scroll pane.
 */
public class PAWorldView {

    private static final int WIDTH = 160;
    private static final int HEIGHT = 120;

    private final WorldViewOverview m_overview;
    private JLayeredPane m_layeredPane;
    private final JScrollPane m_scrollPane;
    /**
     * One instance is shared by both panes so cleanup can remove the same listener from each.
     */
    private final ComponentListener m_placer = new ComponentAdapter() {
        @Override
        public void componentResized(ComponentEvent e) {
            _place();
        }

        @Override
        public void componentMoved(ComponentEvent e) {
            _place();
        }
    };

    public PAWorldView(BaseTab tab, HInternalFrame view, JComponent editor, JScrollPane scrollPane,
            JLayeredPane layeredPane) {
        m_layeredPane = layeredPane;
        m_scrollPane = scrollPane;
        m_overview = new WorldViewOverview(editor, scrollPane.getViewport());
        // PALETTE_LAYER keeps the overview above components in the default layer.
        layeredPane.add(m_overview, JLayeredPane.PALETTE_LAYER);
        layeredPane.addComponentListener(m_placer);
        scrollPane.addComponentListener(m_placer);
        _place();
    }

    private void _place() {
        int width = SwingUtils.scaleSize(WIDTH);
        int height = SwingUtils.scaleSize(HEIGHT);
        // The scroll pane's bounds are in its parent's coordinates and are converted to the
        // layered pane's; before the scroll pane has a parent, the whole layered pane is the area.
        java.awt.Rectangle area = m_scrollPane.getParent() == null ? new java.awt.Rectangle(m_layeredPane.getSize())
                : javax.swing.SwingUtilities.convertRectangle(m_scrollPane.getParent(), m_scrollPane.getBounds(),
                        m_layeredPane);
        // Example with scale 1: area at 0,0 of 800x600 puts the 160x120 overview at 620,460
        // (800-160-20, 600-120-20); Math.max keeps it at 0 when the area is smaller than overview
        // plus margin.
        m_overview.setBounds(Math.max(0, area.x + area.width - width - 20), Math.max(0, area.y + area.height - height - 20),
                width, height);
    }

    public WorldViewOverview getWorldViewOverview() {
        return m_overview;
    }

    /** Takes the overview out of the layered pane. */
    public void cleanup() {
        m_layeredPane.removeComponentListener(m_placer);
        m_scrollPane.removeComponentListener(m_placer);
        m_layeredPane.remove(m_overview);
        m_layeredPane = null;
    }
}
