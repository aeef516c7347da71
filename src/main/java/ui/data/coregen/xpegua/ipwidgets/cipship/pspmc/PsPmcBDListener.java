package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc;

/**
 * Told when a block of the PS PMC block diagram is clicked: shows the block's page and opens the
 * block's node there.
 */
public interface PsPmcBDListener {

    /**
     * nodeName is the block's node to open on the page.
     */
    void showPage(String pageName, String nodeName);

    /**
     * For pages split per SLR: shows the page at the SLR's tab. A listener that shows one SLR's
     * pages (each SLR panel listens to its own diagram) shows the page as for one SLR.
     */
    default void showPage(String pageName, String nodeName, int slrNumber) {
        // The SLR number is dropped, so a one-SLR listener needs only the two-argument form.
        showPage(pageName, nodeName);
    }
}
