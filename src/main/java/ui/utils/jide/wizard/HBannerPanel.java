package ui.utils.jide.wizard;

import com.jidesoft.dialog.BannerPanel;

/**
 * The banner of the program's wizards under the classic look and feel: a title over a subtitle.
 */
public class HBannerPanel extends BannerPanel {

    /**
     * Both texts go to the base banner as they are.
     */
    public HBannerPanel(String title, String subtitle) {
        super(title, subtitle);
    }
}
