/*
 * Wraps a device tile held by the design engine so it can be selected. The name and the CLB test
 * come from the engine through the wrapped pointer, and equality and hashing use that pointer
 * alone.
 */
package ui.data.device.tile;

import ui.data.common.ThinWrapper;
import ui.data.device.devmodeli;

/**
 * A tile of the device, in the design engine.
 */
public class Tile extends ThinWrapper implements ui.data.Selectable {

    public Tile(long cPtr) {
        super(cPtr);
    }

    public String getName() {
        return devmodeli.Tile_getName(m_cPtr);
    }

    /** @return true for a tile of configurable logic blocks. */
    public boolean isCLBTile() {
        return devmodeli.Tile_isCLBTile(m_cPtr);
    }

    @Override
    public boolean equals(Object obj) {
        // Two wrappers built from the same engine pointer are equal even when created separately,
        // as with Site. hashCode hashes the same long, so a hashed set holds one entry per tile.
        return obj instanceof Tile && ((Tile) obj).m_cPtr == m_cPtr;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(m_cPtr);
    }

    @Override
    public ui.data.RDISelectableType getObjectType() {
        return ui.data.RDISelectableType.TILE;
    }

    @Override
    public String getTypeName() {
        return "Tile";
    }

    @Override
    public String getInfo(boolean html) {
        return getTypeName() + ": " + getName();
    }
}
