package ui.utils;

/**
 * Told when the tab's tool mode or drag-and-drop mode changes.
 */
public interface ModeListener {

    void modeUpdated(ToolMode mode);

    /**
     * Drag-and-drop mode is reported on its own, apart from the tool mode.
     */
    void dndModeUpdated(ToolMode dndMode);
}
