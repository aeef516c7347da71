/*
 * Image panel for PS11 that passes file name, width and height unchanged to its parent and returns
 * the PS11 images directory.
 */
package ui.data.coregen.xpegua.ipwidgets.ps11;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcImagePanel;

/**
 * PS11 ImagePanel
 */
public class PS11ImagePanel extends PsPmcImagePanel {

    public PS11ImagePanel(String fileName, int w, int h) {
        super(fileName, w, h);
    }

    @Override
    public String getGuiDataImagesPath() {
        return "/versal/ps11/guidata/images/";
    }
}
