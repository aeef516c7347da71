package com.jidesoft.docking;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * Stand-in for JIDE's com.jidesoft.docking.FrameFloatingContainer: the window a floating frame
 * lives in. Closing the window hides the frame; activating it activates the frame.
 */
public class FrameFloatingContainer extends JFrame {

    private final DockableFrame m_frame;

    public FrameFloatingContainer(DockingManager manager, DockableFrame frame) {
        super(frame.getTitle());
        m_frame = frame;
        setType(Type.UTILITY);
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        getContentPane().add(frame);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                manager.hideFrame(frame.getKey());
            }

            @Override
            public void windowActivated(WindowEvent e) {
                if (!frame.getKey().equals(manager.getActiveFrameKey())) {
                    manager.activateFrame(frame.getKey());
                }
            }
        });
    }

    public DockableFrame getDockableFrame() {
        return m_frame;
    }
}
