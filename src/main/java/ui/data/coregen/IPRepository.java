package ui.data.coregen;

import ui.data.Selectable;
import ui.data.SelectableType;
import ui.data.common.ThinWrapper;

/**
 * A folder of IP definitions that the project's IP catalog reads.
 */
public class IPRepository extends ThinWrapper implements Selectable {

    /**
     * The type is a lambda giving its display name, shared by every repository.
     */
    public static final SelectableType TYPE = () -> "IP Repository";

    public IPRepository(long cPtr) {
        super(cPtr);
    }

    public String getRepositoryPath() {
        return ipcatalogi.IPRepository_getRepositoryPath(m_cPtr);
    }

    /** Adds the repository's IP definitions to the vector. */
    public void getAllIP(IPDataVector ipVector) {
        ipcatalogi.IPRepository_getAllIP(m_cPtr, ipVector.getCPtr());
    }

    /** Adds the repository's interface definitions to the vector. */
    public void getAllBusDef(RepoBusDefVector busDefVector) {
        ipcatalogi.IPRepository_getAllBusDef(m_cPtr, busDefVector.getCPtr());
    }

    @Override
    public SelectableType getObjectType() {
        return TYPE;
    }

    @Override
    public String getName() {
        // The path serves as the name, so repositories are told apart by path.
        return getRepositoryPath();
    }

    @Override
    public String getTypeName() {
        return TYPE.getName();
    }

    @Override
    public String getInfo(boolean html) {
        // The info text is the path, whatever the html flag.
        return getRepositoryPath();
    }
}
