package ui.data.coregen;

import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.SelectableType;

/**
 * An IP of the catalogue as the views list and add it.
 */
public class IPDataWrapper implements Selectable {

    private final IPData m_ipData;

    public IPDataWrapper(IPData ipData) {
        m_ipData = ipData;
    }

    public IPData getIPData() {
        return m_ipData;
    }

    public String getInternalName() {
        return m_ipData.getInternalName();
    }

    /** @return the identifier of the IP */
    public VersionedIdentifier getVLNV() {
        return new VersionedIdentifier(getIPData().getVLNV());
    }

    /** @return true when the IP can be used in a block design */
    public boolean hasIPIToolContext() {
        return coregenCommon.IPData_hasIPIToolContext(getIPData().getCPtr());
    }

    @Override
    public SelectableType getObjectType() {
        return RDISelectableType.CORE;
    }

    @Override
    public String getName() {
        return m_ipData.getName();
    }

    @Override
    public String getTypeName() {
        return "IP";
    }

    @Override
    public String getInfo(boolean html) {
        return m_ipData.getVLNV();
    }
}
