package ui.data.device.view.floorplan.pblock;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import ui.data.Floorplan;
import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.common.ThinWrapper;
import ui.data.device.devmodeli;

/**
 * A Pblock of the floorplan (a region of the device for cells), in the design engine.
 */
public class Pblock extends ThinWrapper implements Selectable {

    public Pblock(long cPtr) {
        super(cPtr);
    }

    @Override
    public String getName() {
        return devmodeli.Pblock_getName(m_cPtr);
    }

    /** @return the number of child pblocks. */
    public int getChildCount() {
        return devmodeli.Pblock_getChildren(m_cPtr).length;
    }

    /** @return the child pblocks, sorted by name. */
    public Iterator<Pblock> createSortedPblockIter() {
        List<Pblock> children = new ArrayList<Pblock>();
        for (long child : devmodeli.Pblock_getChildren(m_cPtr)) {
            children.add(new Pblock(child));
        }
        children.sort(Comparator.comparing(Pblock::getName));
        return children.iterator();
    }

    /** @return the rectangles of the pblock's area. */
    public Iterator<PblockRect> createRectIter() {
        List<PblockRect> rects = new ArrayList<PblockRect>();
        for (long rect : devmodeli.Pblock_getRects(m_cPtr)) {
            rects.add(new PblockRect(rect));
        }
        return rects.iterator();
    }

    @Override
    public RDISelectableType getObjectType() {
        return RDISelectableType.PBLOCK;
    }

    @Override
    public String getTypeName() {
        return getObjectType().getName();
    }

    @Override
    public String getInfo(boolean html) {
        return "Pblock: " + getName();
    }

    @Override
    public String toString() {
        return getName();
    }

    /** @return the first rectangle of the pblock's area, or null when it has none. */
    public PblockRect getPrimaryPblockRect() {
        long cPtr = devmodeli.Pblock_getPrimaryPblockRect(m_cPtr);
        return cPtr == 0 ? null : new PblockRect(cPtr);
    }

    /** @return true when the pblock's area has more than one rectangle. */
    public boolean isMultiRect() {
        return devmodeli.Pblock_isMultiRect(m_cPtr);
    }

    /** @return true when the pblock has an area on the device. */
    public boolean hasRectangle() {
        return devmodeli.Pblock_hasRectangle(m_cPtr);
    }

    /** @return the site grid types the user left out of the pblock. */
    public BitSet getDeclinedSiteGridSelectionMask(Floorplan floorplan) {
        return BitSet.valueOf(devmodeli.Pblock_getDeclinedSiteGridSelectionMask(m_cPtr, floorplan.getCPtr()));
    }

    public void setDeclinedSiteGridTypeMask(Floorplan floorplan, BitSet mask) {
        devmodeli.Pblock_setDeclinedSiteGridTypeMask(m_cPtr, floorplan.getCPtr(), mask.toLongArray());
    }

    /** Declines no site grid type. */
    public void resetDeclinedSiteGridTypeMask(Floorplan floorplan) {
        setDeclinedSiteGridTypeMask(floorplan, new BitSet());
    }
}
