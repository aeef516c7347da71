package ui.data.coregen;

import java.util.ArrayList;

/**
 * Helpers on a project's IP repositories.
 */
public class IPRepositoryUtils {

    /** @return the paths of the configuration's repositories, in order */
    public static ArrayList<String> getAllRepositoryPaths(RepositoryConfiguration config) {
        ArrayList<String> paths = new ArrayList<String>();
        // The paths keep the configuration's order; each call builds new repository wrappers.
        for (IPRepository repository : config.getRepositories()) {
            paths.add(repository.getRepositoryPath());
        }
        return paths;
    }
}
