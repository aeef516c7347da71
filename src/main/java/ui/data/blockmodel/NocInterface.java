package ui.data.blockmodel;

import ui.data.PASelectableType;
import ui.data.Selectable;
import ui.data.common.ThinWrapper;

/**
 * A NoC interface of a block of the design's block model: its name, hierarchical path and mode.
 */
public class NocInterface extends ThinWrapper implements Selectable {

    /** The modes of a NoC interface: master or slave unit, real or virtual. */
    public enum NocMode {
        /**
         * The engine's number is used as an index into values(), so these constants must keep this
         * order.
         */
        NMU,
        NSU,
        VNMU,
        VNSU
    }

    public NocInterface(long cPtr) {
        super(cPtr);
    }

    @Override
    public PASelectableType getObjectType() {
        return PASelectableType.NOC_INTERFACE;
    }

    @Override
    public String getName() {
        return blockmodeli.NocInterface_getName(m_cPtr);
    }

    @Override
    public String getTypeName() {
        return "NoC Interface";
    }

    @Override
    public String getInfo(boolean html) {
        // Shows the path, unlike getName, so interfaces with the same name in different blocks can
        // be told apart.
        return getTypeName() + ": " + getPath();
    }

    public String getPath() {
        return blockmodeli.NocInterface_getPath(m_cPtr);
    }

    public NocMode getNocMode() {
        // The index is the engine's mode number and must fall within the four constants.
        return NocMode.values()[blockmodeli.NocInterface_getNocMode(m_cPtr)];
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when both wrap the same engine pointer; hashCode hashes that pointer to match.
        return obj instanceof NocInterface && (((NocInterface) obj).m_cPtr == m_cPtr);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(m_cPtr);
    }
}
