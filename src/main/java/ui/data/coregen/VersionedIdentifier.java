package ui.data.coregen;

/**
 * The vendor:library:name:version identifier of an IP.
 */
public class VersionedIdentifier {

    private final String m_vlnv;

    public VersionedIdentifier(String vlnv) {
        m_vlnv = vlnv;
    }

    /** @return the whole identifier */
    public String getKey() {
        return m_vlnv;
    }

    /** @return the name part of the identifier (its third field), or the whole when it has none */
    public String getName() {
        String[] fields = m_vlnv.split(":");
        return fields.length > 2 ? fields[2] : m_vlnv;
    }
}
