/*
 * Wraps an engine NoC connection as a selectable object whose name and source and target paths are
 * read from the engine on each call.
 */
package ui.data.blockmodel;

import ui.data.PASelectableType;
import ui.data.Selectable;
import ui.data.common.ThinWrapper;

/**
 * A NoC connection of a block of the design's block model, from a source interface to a target
 * interface, both named by path.
 */
public class NocConnection extends ThinWrapper implements Selectable {

    public NocConnection(long cPtr) {
        super(cPtr);
    }

    @Override
    public PASelectableType getObjectType() {
        // As a PASelectableType it has no Tcl getter in PASelectionMgr, so it is never markable
        // there, and a highlight of it is added directly.
        return PASelectableType.NOC_CONNECTION;
    }

    @Override
    public String getName() {
        return blockmodeli.NocConnection_getName(m_cPtr);
    }

    @Override
    public String getTypeName() {
        return "NoC Connection";
    }

    @Override
    public String getInfo(boolean html) {
        return getTypeName() + ": " + getName();
    }

    public String getSourcePath(boolean full) {
        return blockmodeli.NocConnection_getSourcePath(m_cPtr, full);
    }

    public String getTargetPath(boolean full) {
        return blockmodeli.NocConnection_getTargetPath(m_cPtr, full);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity is the engine pointer, so two wrappers of one engine object are equal and share
        // one key in a highlight map.
        return obj instanceof NocConnection && (((NocConnection) obj).m_cPtr == m_cPtr);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(m_cPtr);
    }
}
