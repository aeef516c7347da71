package ui.data.coregen.xpegua;

/**
 * Thrown when the pages of an IP's older page model cannot be built.
 */
public class XPG_XguiException extends RuntimeException {
}
