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

    public VLNV getVLNV() {
        return m_ipData.getVLNV();
    }

    public String getName() {
        return m_ipData.getName();
    }

    public String getVersion() {
        return coregenCommon.IPData_getVersion(m_ipData.getCPtr());
    }

    public boolean hasDataSheet() {
        return coregenCommon.IPData_hasDataSheet(m_ipData.getCPtr());
    }

    public boolean hasProductGuide() {
        return coregenCommon.IPData_hasProductGuide(m_ipData.getCPtr());
    }

    public boolean hasVersionInfo() {
        return coregenCommon.IPData_hasVersionInfo(m_ipData.getCPtr());
    }

    public boolean hasProductWebPage() {
        return coregenCommon.IPData_hasProductWebPage(m_ipData.getCPtr());
    }

    public boolean hasAnswerRecord() {
        return coregenCommon.IPData_hasAnswerRecord(m_ipData.getCPtr());
    }

    public boolean hasReadmeFile() {
        return coregenCommon.IPData_hasReadmeFile(m_ipData.getCPtr());
    }

    /** @return true when customising the IP needs a licence, which the engine is asked for */
    public boolean requiresLicense() {
        return coregenCommon.IPData_requiresLicense(m_ipData.getCPtr());
    }

    /** @return the level of the licence found for the IP, empty when none is found */
    public String getLicenseLevel() {
        return coregenCommon.IPData_getLicenseLevel(m_ipData.getCPtr());
    }
}
