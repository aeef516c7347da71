package ui.utils.swing.viewoptions;

/**
 * Told when a view's options frame slides open or closed.
 */
public interface HSlideOutListener {

    /**
     * Opening and closing are told before the change; opened and closed are told after it.
     */
    void sliderOpening();

    void sliderOpened();

    void sliderClosing();

    void sliderClosed();
}
