package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc;

/**
 * Told when a block of the PS PMC block diagram is clicked: shows the block's page and opens the
 * block's node there.
 */
public interface PsPmcBDListener {

    void showPage(String pageName, String nodeName);

    /** For pages split per SLR: shows the page at the SLR's tab. */
    void showPage(String pageName, String nodeName, int slrNumber);
}
