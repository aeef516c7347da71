package ui.views.device.view.fed.view;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;

import ui.utils.ModeListener;
import ui.utils.RDIToolMode;
import ui.utils.ToolMode;
import ui.views.FloorplanTab;
import ui.views.HInternalFrame;
import ui.views.PAViews;
import ui.views.device.view.fed.editor.FedEditor;

/**
 * The device view of the floorplan tab: a canvas of the device, drawn from the engine's data,
 * that takes the mouse in the tab's tool mode, with the editor's cockpit beside it and buttons that
 * show the routing resources and zoom to the selection.
 */
public class DeviceView extends HInternalFrame implements ModeListener {

    private final JToggleButton m_routingResourcesButton = new JToggleButton("Routing Resources");
    private final JToggleButton m_autoFitSelectionButton = new JToggleButton("Auto Fit Selection");
    private final JComponent m_canvas;
    private final FedEditor m_editor;
    private Point m_mousePoint;

    public DeviceView(FloorplanTab fpTab) {
        super(PAViews.DEVICE, fpTab);
        // The canvas is made before the editor because the editor takes it at construction.
        // paintComponent reads m_editor only when it runs, not here.
        m_canvas = new JComponent() {
            @Override
            protected void paintComponent(Graphics g) {
                // The editor paints on a copy, so any transform or clip it sets does not carry
                // over to the mode label and cross-hair drawn on g below.
                Graphics2D g2D = (Graphics2D) g.create();
                m_editor.paint(g2D);
                g2D.dispose();
                g.setColor(Color.LIGHT_GRAY);
                ToolMode mode = fpTab.getMode();
                // With no mode, the select mode's name is shown. The label sits 8 pixels in and 16
                // down from the top left.
                g.drawString(mode == null ? RDIToolMode.SELECT_MODE.getName() : mode.getName(), 8, 16);
                if (m_mousePoint != null) {
                    // A cross 10 pixels each way, centred on the last pressed, dragged or moved
                    // point in canvas pixels.
                    g.drawLine(m_mousePoint.x - 5, m_mousePoint.y, m_mousePoint.x + 5, m_mousePoint.y);
                    g.drawLine(m_mousePoint.x, m_mousePoint.y - 5, m_mousePoint.x, m_mousePoint.y + 5);
                }
            }
        };
        MouseAdapter mouse = new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                // Focus goes to the canvas on a press. This only works because setFocusable(true)
                // is called below.
                m_canvas.requestFocusInWindow();
                m_mousePoint = e.getPoint();
                // Manual editing sees the press first, in logical coordinates. The editor then
                // gets the raw event.
                m_editor.m_manualEditing.processMousePressed(m_editor.toLogical(e.getPoint()));
                m_editor.processMousePressed(e);
                m_canvas.repaint();
            }

            @Override
            public void mouseDragged(MouseEvent e) {
                m_mousePoint = e.getPoint();
                m_editor.processMouseDragged(e);
                m_canvas.repaint();
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                // A release leaves the cross-hair where the last drag or move put it.
                m_editor.processMouseReleased(e);
                m_canvas.repaint();
            }

            @Override
            public void mouseMoved(MouseEvent e) {
                m_mousePoint = e.getPoint();
                m_canvas.repaint();
            }
        };
        m_canvas.addMouseListener(mouse);
        // One adapter serves both kinds of listener. Without the motion listener, drags and moves
        // would never reach it.
        m_canvas.addMouseMotionListener(mouse);
        m_canvas.setFocusable(true);
        // The toggle only asks for a repaint. Its state is read through hasRoutingResources.
        m_routingResourcesButton.addActionListener(e -> m_canvas.repaint());
        // This comes after the canvas and its listeners exist, since the editor is built over that
        // canvas.
        m_editor = new FedEditor(this, fpTab, m_canvas);

        JToolBar toolBar = new JToolBar();
        toolBar.setFloatable(false);
        toolBar.add(m_routingResourcesButton);
        toolBar.add(m_autoFitSelectionButton);
        add(toolBar, BorderLayout.NORTH);
        add(m_editor.getCockpitSplitPane(), BorderLayout.CENTER);
        // The view registers last, so modeUpdated always finds the canvas built.
        fpTab.addModeListener(this);
    }

    /** @return true when the view shows the device's routing resources. */
    public boolean hasRoutingResources() {
        return m_routingResourcesButton.isSelected();
    }

    /** @return true when the view zooms to what gets selected. */
    public boolean isAutoFitSelection() {
        return m_autoFitSelectionButton.isSelected();
    }

    /** @return the editor of the view: its canvas, cockpit and hand edits. */
    public FedEditor getFedEditor() {
        return m_editor;
    }

    /** The canvas shows the mode, and a cross-hair cursor in any mode but select. */
    @Override
    public void modeUpdated(ToolMode mode) {
        // Select mode, or no mode, gets the default cursor. Every other mode gets a cross-hair.
        m_canvas.setCursor(Cursor.getPredefinedCursor(mode == null || mode == RDIToolMode.SELECT_MODE
                ? Cursor.DEFAULT_CURSOR : Cursor.CROSSHAIR_CURSOR));
        m_canvas.repaint();
    }

    @Override
    public void dndModeUpdated(ToolMode dndMode) {
    }

    /** Called once a long task on the design has ended, so the view shows the new design. */
    public void endLongTask() {
    }
}
