package ui.data.common;

import ui.data.experiment.experimenti;

/**
 * The description of one option of an option group: its name and the type of its value.
 */
public class AttrSpec extends ThinWrapper {

    /**
     * The values getType returns. Any other value marks an option that holds a string.
     */
    public static final String TYPE_INT = "int";
    public static final String TYPE_BOOL = "bool";
    public static final String TYPE_ENUM = "enum";
    public static final String TYPE_FILE = "file";

    public AttrSpec(long cPtr) {
        super(cPtr);
    }

    public String getName() {
        return experimenti.AttrSpec_getName(m_cPtr);
    }

    /** @return one of the TYPE_ names; any other value is a string */
    public String getType() {
        return experimenti.AttrSpec_getType(m_cPtr);
    }
}
