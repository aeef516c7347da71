package ui.data.coregen;

import java.util.ArrayList;

import ui.data.common.ThinWrapper;

/**
 * The IP repositories a project reads, in order.
 */
public class RepositoryConfiguration extends ThinWrapper {

    public RepositoryConfiguration(long cPtr) {
        super(cPtr);
    }

    public ArrayList<IPRepository> getRepositories() {
        ArrayList<IPRepository> repositories = new ArrayList<IPRepository>();
        // New wrappers are made on every call, so compare repositories by path, not by identity.
        for (long cPtr : ipcatalogi.RepositoryConfiguration_getRepositories(m_cPtr)) {
            repositories.add(new IPRepository(cPtr));
        }
        return repositories;
    }

    /** @return the repository of the path, ignoring case, or null */
    public IPRepository findRepository(String path) {
        for (IPRepository repository : getRepositories()) {
            // Case is ignored, so "C:/ip" and "c:/IP" find the same repository; a null path never
            // matches.
            if (repository.getRepositoryPath().equalsIgnoreCase(path)) {
                return repository;
            }
        }
        return null;
    }
}
