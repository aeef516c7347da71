package ui.views.texteditor;

/**
 * A view that shows a file in a code editor.
 */
public interface ICodeView {

    /**
     * Implementations may repaint more than that line; HCodeView repaints its whole editor.
     */
    void repaintBreakpointTriggeredLine();
}
