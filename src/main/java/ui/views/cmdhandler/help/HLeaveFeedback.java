/*
 * Opens a feedback survey page through the environment utilities, with the product release and
 * product name as query values. For one product name it switches to a version survey instead. That
 * survey carries the short version, the project's device family and part when a part is set, and
 * the OS name. The entry is hidden in system view mode.
 */
package ui.views.cmdhandler.help;

import ui.data.PAEnvUtils;
import ui.data.common.EnvUtils;
import ui.utils.HSystem;
import ui.views.cmdhandler.BaseCommandHandler;
import ui.views.task.PlanAheadTab;

public class HLeaveFeedback extends BaseCommandHandler {

    //------------------------------------------------------------------------
    public HLeaveFeedback(PlanAheadTab mainWindow) {
        super(mainWindow);
    }

    //------------------------------------------------------------------------
    public boolean canRun() {
        return true;
    }

    public boolean canShow() {
        return HSystem.isSystemViewMode() ? false:true;
    }

    //------------------------------------------------------------------------
    public void run() {

        String release = PAEnvUtils.sharedInstance().getProductVersion();
        String product = PAEnvUtils.sharedInstance().getProductName();

        EnvUtils env = HSystem.getEnvUtils();        
        // The default link carries the full release string and the product name.
        String url = "https://feedback.vendor.example/se.ashx?s=SURVEY_ID_BUILD&Build=" + release + "&Mode=" + product;
        
        // For this product name the default link is replaced entirely, so the release and mode
        // values are dropped.
        if (product.equals("Vivado")) {
            String version = getVersion();
            url = "https://feedback.vendor.example/se/SURVEY_ID_VERSION?Version="+version;
            if (m_project != null && m_project.getPart() != null) {
                // Spaces are stripped from the device family and OS names before they go into the
                // query; all other characters are appended as they are.
                String device = m_project.getPart().getDeviceFamily().name().replace(" ", "");
                url += "&Device=" + device;
                String part = m_project.getPart().getName();
                url += "&Part="+ part;
            }
            String os = HSystem.getOSNameVerbose().replace(" ", "");
            url += "&OS="+os;
        }
        env.openHTML(m_mainWindow, url);
    }

    //------------------------------------------------------------------------
    public String getHandlerName() {
        return "LeaveFeedback";
    }

    /**
     * Keeps only the first two dot-separated parts, so 2.3.1 becomes 2.3; a string with no dot is
     * returned unchanged.
     */
    private String getVersion () {
        String productVersion = HSystem.getEnvUtils().getProductVersion();
        String [] split = productVersion.split("\\.");
        if (split.length >= 2) {
            String v = split[0];
            v+= ".";
            v+=split[1];
            productVersion=v;
        }
        return productVersion;
    }

}
