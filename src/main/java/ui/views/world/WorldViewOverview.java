/*
 * Paints a scaled-down copy of an editor with a red rectangle around the part its viewport shows,
 * and scrolls the editor when clicked. getScale fits the editor's preferred size into the
 * component's current size, and painting, the frame and the click handler all use it, so the three
 * agree. A change listener on the viewport repaints on every scroll or resize.
 */
package ui.views.world;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JViewport;

/**
 * A small picture of a whole editor with the part its viewport shows framed; a click centres the
 * viewport there.
 */
public class WorldViewOverview extends JComponent {

    private final JComponent m_editor;
    private final JViewport m_viewport;

    public WorldViewOverview(JComponent editor, JViewport viewport) {
        m_editor = editor;
        m_viewport = viewport;
        setOpaque(true);
        setBorder(BorderFactory.createLineBorder(Color.GRAY));
        viewport.addChangeListener(e -> repaint());
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // The click is turned into editor coordinates by dividing by the scale, then moved
                // back half a view so the point ends up centred; e.g. scale 0.1, click at 50,30
                // and a 400x300 view give 300,150.
                double scale = getScale();
                Rectangle view = m_viewport.getViewRect();
                int x = (int) (e.getX() / scale) - view.width / 2;
                int y = (int) (e.getY() / scale) - view.height / 2;
                // Negative corners are clamped to 0 so clicks near the top or left scroll to the
                // editor's edge.
                m_editor.scrollRectToVisible(new Rectangle(Math.max(0, x), Math.max(0, y), view.width, view.height));
            }
        });
    }

    /** @return the scale the editor is drawn at to fit the overview. */
    public double getScale() {
        // Math.max(1, ...) avoids dividing by zero when the editor has no preferred size yet.
        int width = Math.max(1, m_editor.getPreferredSize().width);
        int height = Math.max(1, m_editor.getPreferredSize().height);
        // The smaller ratio lets the whole editor fit without distortion; e.g. editor 1600x600 in
        // 160x120 gives min(0.1, 0.2) = 0.1.
        return Math.min(getWidth() / (double) width, getHeight() / (double) height);
    }

    /** @return the frame of the viewport's part, in overview coordinates. */
    public Rectangle getViewFrame() {
        double scale = getScale();
        // Clipping to the editor's size keeps the frame inside the picture when the viewport is
        // larger than the editor.
        Rectangle view = m_viewport.getViewRect().intersection(new Rectangle(m_editor.getPreferredSize()));
        Point p = view.getLocation();
        return new Rectangle((int) (p.x * scale), (int) (p.y * scale), (int) (view.width * scale),
                (int) (view.height * scale));
    }

    @Override
    protected void paintComponent(Graphics g) {
        // A copy carries the colour and transform changes and is disposed in finally, so the
        // caller's graphics stay unchanged.
        Graphics2D gfx = (Graphics2D) g.create();
        try {
            gfx.setColor(m_editor.getBackground());
            gfx.fillRect(0, 0, getWidth(), getHeight());
            // Only this second copy is scaled, so the frame below, already in overview
            // coordinates, is drawn unscaled.
            Graphics2D editorGfx = (Graphics2D) gfx.create();
            editorGfx.scale(getScale(), getScale());
            m_editor.print(editorGfx);
            editorGfx.dispose();
            gfx.setColor(Color.RED);
            Rectangle frame = getViewFrame();
            // Width and height minus one keep the outline inside the frame's area.
            gfx.drawRect(frame.x, frame.y, frame.width - 1, frame.height - 1);
        } finally {
            gfx.dispose();
        }
    }
}
