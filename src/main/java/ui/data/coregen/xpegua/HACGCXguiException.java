package ui.data.coregen.xpegua;

/**
 * Thrown when the customiser's panels cannot be built.
 */
public class HACGCXguiException extends RuntimeException {
}
