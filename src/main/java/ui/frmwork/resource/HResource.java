package ui.frmwork.resource;

/**
 * The id of a user interface resource (a button, a field, a menu item). Each id is made from its
 * own name, which names the component for the robot recorder.
 */
public class HResource {

    private final String m_enumName;

    public HResource(String enumName) {
        // The name is the whole id and also its toString, e.g. "RDI_COPY" for the Copy command.
        m_enumName = enumName;
    }

    public String getEnumName() {
        return m_enumName;
    }

    /**
     * The description shown in tooltips; an id made only from its name has none.
     */
    public String getDescription() {
        // Always null for an id made only from its name.
        return null;
    }

    @Override
    public String toString() {
        return m_enumName;
    }
}
