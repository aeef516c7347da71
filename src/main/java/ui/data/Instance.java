package ui.data;

import ui.data.ahier.AHInstance;
import ui.data.device.tile.Tile;
import ui.data.netlist.netlisti;
import ui.data.place.PlaceApi;

/**
 * A cell of the design's netlist, in the design engine.
 */
public class Instance extends AHInstance implements Selectable {

    public Instance(long cPtr) {
        super(cPtr);
    }

    @Override
    public RDISelectableType getObjectType() {
        return RDISelectableType.INSTANCE;
    }

    @Override
    public String getName() {
        return netlisti.Instance_getName(m_cPtr);
    }

    @Override
    public String getTypeName() {
        return "Cell";
    }

    @Override
    public String getInfo(boolean html) {
        // The html flag is ignored. The text is always plain, as "Cell: " followed by the name.
        return getTypeName() + ": " + getName();
    }

    /** @return the tile the cell is placed in, or null when it is not placed. */
    public Tile getTile(PlaceApi placeApi) {
        long cPtr = netlisti.Instance_getTile(m_cPtr, placeApi.getCPtr());
        // A zero pointer from the engine means the cell has no tile.
        return cPtr == 0 ? null : new Tile(cPtr);
    }

    @Override
    public boolean equals(Object obj) {
        // Two wrappers are equal when they hold the same engine pointer, so a fresh wrapper of a
        // cell matches one already in a set or map.
        return obj instanceof Instance && (((Instance) obj).m_cPtr == m_cPtr);
    }

    @Override
    public int hashCode() {
        // Hashes the pointer, to match equals.
        return Long.hashCode(m_cPtr);
    }

    /** @return true when the cell lies inside a primitive cell. */
    public boolean isInternal() {
        return netlisti.Instance_isInternal(m_cPtr);
    }

    /** @return true when the cell is a primitive, or an internal cell that holds nothing. */
    public boolean isPrimitiveOrInternalAndEmpty() {
        return netlisti.Instance_isPrimitiveOrInternalAndEmpty(m_cPtr);
    }

    /** @return the name of the library cell the cell is made of. */
    public String getCellName() {
        return netlisti.Instance_getCellName(m_cPtr);
    }

    /** @return true when the cell is a look-up table. */
    public boolean isLUT(Floorplan floorplan) {
        return netlisti.Instance_isLUT(m_cPtr, floorplan.getCPtr());
    }
}
