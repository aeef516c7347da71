package com.jidesoft.docking;

import com.jidesoft.swing.LayoutPersistence;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Stand-in for JIDE's com.jidesoft.docking.DockingManager: holds dockable frames by key and
 * shows, hides, floats, docks, auto-hides, maximizes and activates them. Its layout (the state of
 * each frame) can be saved and loaded.
 */
public interface DockingManager extends LayoutPersistence {

    /** Takes the frame in and shows it docked. */
    void addFrame(DockableFrame frame);

    /** Hides the frame and forgets it. */
    void removeFrame(String key);

    DockableFrame getFrame(String key);

    /** Shows a hidden frame where it was last shown (docked or floating) and activates it. */
    void showFrame(String key);

    void hideFrame(String key);

    /** Floats the frame in a window of its own; null bounds use the frame's preferred size. */
    void floatFrame(String key, Rectangle bounds);

    void dockFrame(String key);

    /** Moves the frame to the auto-hide bar, from which it can be shown for a while. */
    void autohideFrame(String key);

    /** Shows the auto-hidden frame over the edge of the content container until told to stop. */
    void showAutohideFrame(String key);

    void stopShowingAutohideFrameImmediately();

    /** Docks the frame and lets its container fill the docking area. */
    void maximizeFrame(String key);

    /** Puts the maximized frame's container back beside the workspace. */
    void restoreFrame();

    void activateFrame(String key);

    /** The key of the active frame, or null. */
    String getActiveFrameKey();

    /** Shows a menu of the frame's actions at the point, in the component's coordinates. */
    void showContextMenu(Component source, Point point, DockableFrame frame, boolean onTab);

    /** Gives the focus to the active frame, or to the content container when none is active. */
    void requestFocusInDockingManager();

    /** The container the manager lays its workspace and frames out in. */
    Container getContentContainer();

    boolean isResizable();
}
