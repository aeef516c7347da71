package ui.data;

import ui.data.common.ThinWrapper;

/**
 * A component of the project's board (a LED bank, a memory, a clock...), in the design engine.
 */
public class BoardComponent extends ThinWrapper implements Selectable {

    public BoardComponent(long pointer) {
        super(pointer);
    }

    @Override
    public SelectableType getObjectType() {
        // The same type for every board component. It also supplies the type name.
        return RDISelectableType.BOARD_COMPONENT;
    }

    @Override
    public String getName() {
        return rsbi.BoardComponent_getName(m_cPtr);
    }

    @Override
    public String getTypeName() {
        return getObjectType().getName();
    }

    @Override
    public String getInfo(boolean html) {
        // The html flag is ignored, and the info is the plain name.
        return getName();
    }

    /** @return the name of the board's component the object stands for */
    public String getComponentName() {
        // May differ from getName, which the engine gives separately.
        return rsbi.BoardComponent_getComponentName(m_cPtr);
    }
}
