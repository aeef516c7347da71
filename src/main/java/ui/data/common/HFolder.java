package ui.data.common;

import ui.data.RDISelectableType;
import ui.data.Selectable;

/**
 * A row or node that only groups others: a selectable of its type that stands for no engine
 * object.
 */
public class HFolder implements Selectable {

    private final RDISelectableType m_type;

    public HFolder(RDISelectableType type) {
        m_type = type;
    }

    @Override
    public RDISelectableType getObjectType() {
        return m_type;
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public String getTypeName() {
        return "Folder";
    }

    @Override
    public String getInfo(boolean html) {
        return getTypeName();
    }
}
