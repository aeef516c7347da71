package ui.data.coregen;

/**
 * An IP of the catalogue as the views list and add it.
 */
public class IPDataWrapper {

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
}
