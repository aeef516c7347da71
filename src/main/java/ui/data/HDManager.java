package ui.data;

import java.util.ArrayList;
import java.util.List;

import ui.data.common.ThinWrapper;
import ui.data.device.devmodeli;
import ui.data.device.tile.Tile;
import ui.data.device.view.floorplan.pblock.Pblock;

/**
 * The floorplan's hierarchical design data (partition footprints), in the design engine.
 */
public class HDManager extends ThinWrapper {

    public HDManager(long cPtr) {
        super(cPtr);
    }

    /** @return the tiles the pblock's cells may be placed in. */
    public List<Tile> getPblockPlacementFootprintTiles(Pblock pblock) {
        return _getTiles(devmodeli.HDManager_getPblockPlacementFootprintTiles(m_cPtr, pblock.getCPtr()));
    }

    /** @return the tiles the pblock's nets may only be routed through. */
    public List<Tile> getPblockRoutingOnlyFootprintTiles(Pblock pblock) {
        return _getTiles(devmodeli.HDManager_getPblockRoutingOnlyFootprintTiles(m_cPtr, pblock.getCPtr()));
    }

    /**
     * Wraps each engine pointer in a new Tile, keeping the engine's order. An empty array gives an
     * empty list that can be modified.
     */
    private List<Tile> _getTiles(long[] cPtrs) {
        List<Tile> tiles = new ArrayList<Tile>();
        for (long cPtr : cPtrs) {
            tiles.add(new Tile(cPtr));
        }
        return tiles;
    }
}
