/*
 * Opens a version survey page whose query is built from the short product version, the project's
 * device family and part when a part is set, and the OS name. The command is always enabled and
 * shown.
 */
package ui.views.cmdhandler.help;

import ui.utils.HSystem;
import ui.views.cmdhandler.BaseCommandHandler;
import ui.views.task.PlanAheadTab;

/**
 * Opens the version survey with device, part and OS parameters.
 */
public class HTouchpointSurvey extends BaseCommandHandler {

    //------------------------------------------------------------------------
    public HTouchpointSurvey(PlanAheadTab mainWindow) {
        super(mainWindow);
    }

    //------------------------------------------------------------------------
    public boolean canRun() {
        return true;
    }

    public boolean canShow() {
        return true;
    }

    //------------------------------------------------------------------------
    public void run() {

        String version = getVersion();
        String url = "https://feedback.vendor.example/se/SURVEY_ID_VERSION?Version="+version;
        // Device and part are added only when a project with a part is open, while the OS is
        // appended in every case.
        if (m_project != null && m_project.getPart() != null) {
            String device = m_project.getPart().getDeviceFamily().name().replace(" ", "");
            url += "&Device=" + device;
            String part = m_project.getPart().getName();
            url += "&Part="+ part;
        }
        // Spaces are removed from the OS name before it is appended, as with the device family
        // name.
        String os = HSystem.getOSNameVerbose().replace(" ", "");
        url += "&OS="+os;
        HSystem.getEnvUtils().openHTML(m_mainWindow, url);
    }

    //------------------------------------------------------------------------
    public String getHandlerName() {
        return "TouchpointSurvey";
    }

    /**
     * Trims the product version to its first two dot-separated parts, so 4.1.2 gives 4.1; a
     * version with fewer than two parts is returned unchanged.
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
