package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc;

import java.awt.BorderLayout;
import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import ui.utils.swing.panel.HPanel;

/**
 * A panel showing one of the PS PMC's GUI images, scaled to the given size; the image is found
 * under the images path of the kind of PS.
 */
public class PsPmcImagePanel extends HPanel {

    public PsPmcImagePanel(String fileName, int w, int h) {
        super(new BorderLayout());
        JLabel label = new JLabel();
        // The leading "/" resolves from the classpath root. A missing file leaves the label
        // without an icon and raises no error.
        URL url = getClass().getResource(getGuiDataImagesPath() + fileName);
        if (url != null) {
            // Scaled to exactly w by h, so the image's aspect ratio is not kept.
            label.setIcon(new ImageIcon(new ImageIcon(url).getImage().getScaledInstance(w, h, Image.SCALE_SMOOTH)));
        }
        add(label, BorderLayout.CENTER);
    }

    public String getGuiDataImagesPath() {
        return "/versal/pspmc/guidata/images/";
    }
}
