package ui.data.coregen;

import ui.project.Project;

/**
 * Where the engine's IP services put the project's files.
 */
public class IPServicesUtils {

    /** @return the folder new IP instances of the project are created in */
    public static String getIPCreateLocation(Project project) {
        // The engine works out the folder from the project; project must not be null.
        return coregenCommon.IPServicesUtils_getIPCreateLocation(project.getCPtr());
    }
}
