package ui.views.cmdhandler.graphicalview.selection;

/**
 * A view that can fit itself to the selection when auto-fit is on.
 */
public interface ISelectionFitter {

    /**
     * Fits the view to the current selection.
     */
    void processAutoFitSelection();
}
