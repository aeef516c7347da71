/*
 * Lets a caller ask which zoom steps a view allows and perform them.
 */
package ui.frmwork;

/**
 * A view that zooms.
 */
public interface ZoomSupport {

    boolean canZoomIn();

    boolean canZoomOut();

    boolean canZoom();

    void zoomIn();

    void zoomOut();

    void zoomFit();

    void zoomArea();
}
