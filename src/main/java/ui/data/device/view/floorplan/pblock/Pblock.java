package ui.data.device.view.floorplan.pblock;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import ui.data.Floorplan;
import ui.data.Instance;
import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.ahier.AHNet;
import ui.data.common.shortint.ShortIntRectangle;
import ui.data.netlist.Net;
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
        // The count is the length of the child array that the engine returns, and it is fetched
        // anew on each call.
        return devmodeli.Pblock_getChildren(m_cPtr).length;
    }

    /** @return the child pblocks, sorted by name. */
    public Iterator<Pblock> createSortedPblockIter() {
        List<Pblock> children = new ArrayList<Pblock>();
        for (long child : devmodeli.Pblock_getChildren(m_cPtr)) {
            children.add(new Pblock(child));
        }
        // Sorting here makes the order not depend on the engine's order; each comparison asks the
        // engine for both names.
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

    /** The names of the pblock's properties shown first, by index: its name, then its parent. */
    private static final String[] PROPERTY_NAMES = {"Name", "Parent"};

    public static String getPropertyName(int index) {
        // Index must be 0 or 1; any other index throws ArrayIndexOutOfBoundsException.
        return PROPERTY_NAMES[index];
    }

    /** @return the value of the property of the index: the name, or the parent's name. */
    public String getPropertyValue(int index) {
        // Any index other than 0 gives the parent's name; for the root pblock that is an empty
        // string.
        if (index == 0) {
            return getName();
        }
        Pblock parent = getParent();
        return parent == null ? "" : parent.getName();
    }

    /** @return the name with each character that is not a letter, digit or underscore made an underscore. */
    public static String legalizeName(String name) {
        // For example "top/pb-1" becomes "top_pb_1". Character.isLetterOrDigit keeps Unicode
        // letters as well as ASCII ones. An empty name gives an empty string, and a null name
        // throws.
        StringBuilder sb = new StringBuilder();
        for (char c : name.toCharArray()) {
            sb.append(Character.isLetterOrDigit(c) || c == '_' ? c : '_');
        }
        return sb.toString();
    }

    /** @return the parent pblock, or null for the root pblock. */
    public Pblock getParent() {
        long cPtr = devmodeli.Pblock_getParent(m_cPtr);
        // The engine's zero pointer marks the root pblock.
        return cPtr == 0 ? null : new Pblock(cPtr);
    }

    public boolean isSoft() {
        return devmodeli.Pblock_isSoft(m_cPtr);
    }

    public boolean isExcludePlacement() {
        return devmodeli.Pblock_isExcludePlacement(m_cPtr);
    }

    public boolean isContainsRouting() {
        return devmodeli.Pblock_isContainsRouting(m_cPtr);
    }

    public boolean isDfxPblock() {
        return devmodeli.Pblock_isDfxPblock(m_cPtr);
    }

    /** @return why IS_SOFT cannot be set on the pblock, or an empty string when it can. */
    public String canSetIsSoftMsg() {
        return devmodeli.Pblock_canSetIsSoftMsg(m_cPtr);
    }

    public String canSetExcludePlacementMsg() {
        return devmodeli.Pblock_canSetExcludePlacementMsg(m_cPtr);
    }

    public String canSetContainRoutingMsg() {
        return devmodeli.Pblock_canSetContainRoutingMsg(m_cPtr);
    }

    /** @return true when the pblock has an area on the device. */
    public boolean hasRectangle() {
        return devmodeli.Pblock_hasRectangle(m_cPtr);
    }

    /** @return true when the pblock's area is given by site grid ranges rather than whole regions only. */
    public boolean hasGridSpecificConstraint() {
        return devmodeli.Pblock_hasGridSpecificConstraint(m_cPtr);
    }

    /** @return the rectangle, in tile coordinates, around the pblock's area. */
    public ShortIntRectangle getShortIntBoundingBox() {
        // Each call wraps a new rectangle around the engine's pointer.
        return new ShortIntRectangle(devmodeli.Pblock_getShortIntBoundingBox(m_cPtr), false);
    }

    /** Sets siteRect to the site range of the grid type in the pblock's rectangle of the index. */
    public void getSiteRect(int gridType, int rectIndex, ShortIntRectangle siteRect) {
        // Output parameter: the engine fills siteRect, so the caller must create it first.
        devmodeli.Pblock_getSiteRect(m_cPtr, gridType, rectIndex, siteRect.getCPtr());
    }

    public int getNumInstances() {
        return devmodeli.Pblock_getNumInstances(m_cPtr);
    }

    public int getNumInstTerms() {
        return devmodeli.Pblock_getNumInstTerms(m_cPtr);
    }

    /** @return the cells assigned to the pblock. */
    public List<Instance> getInstances() {
        List<Instance> instances = new ArrayList<Instance>();
        for (long instance : devmodeli.Pblock_getInstances(m_cPtr)) {
            instances.add(new Instance(instance));
        }
        return instances;
    }

    /** @return the nets that cross the pblock's boundary. */
    public ArrayList<AHNet> getCrossingNets(Floorplan floorplan) {
        ArrayList<AHNet> nets = new ArrayList<AHNet>();
        for (long net : devmodeli.Pblock_getCrossingNets(m_cPtr, floorplan.getCPtr())) {
            // Each engine net is wrapped as a Net and held in the list as an AHNet.
            nets.add(new Net(net));
        }
        return nets;
    }

    /** Sets the site grid types the pblock leaves out of its ranges. */
    public void setDeclinedSiteGridTypeMask(Floorplan floorplan, BitSet mask) {
        // The mask goes to the engine as BitSet.toLongArray words: bit i is bit i%64 of word i/64,
        // so types 1 and 3 give {10}. An empty mask gives no words, which is the same as reset.
        devmodeli.Pblock_setDeclinedSiteGridTypeMask(m_cPtr, floorplan.getCPtr(), mask.toLongArray());
    }

    /** Makes the pblock leave out no site grid type. */
    public void resetDeclinedSiteGridTypeMask(Floorplan floorplan) {
        // An empty word array sets no type bit, which is the same as passing an empty BitSet
        // above.
        devmodeli.Pblock_setDeclinedSiteGridTypeMask(m_cPtr, floorplan.getCPtr(), new long[0]);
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

    /** @return the site grid types the user left out of the pblock. */
    public BitSet getDeclinedSiteGridSelectionMask(Floorplan floorplan) {
        // The engine's words are read by BitSet.valueOf: bit i of the set is bit i%64 of word
        // i/64.
        return BitSet.valueOf(devmodeli.Pblock_getDeclinedSiteGridSelectionMask(m_cPtr, floorplan.getCPtr()));
    }

    /** @return the first rectangle of the pblock's area, or null when it has none. */
    public PblockRect getPrimaryPblockRect() {
        long cPtr = devmodeli.Pblock_getPrimaryPblockRect(m_cPtr);
        // A zero pointer means the pblock has no rectangle and becomes null.
        return cPtr == 0 ? null : new PblockRect(cPtr);
    }

    /** @return true when the pblock's area has more than one rectangle. */
    public boolean isMultiRect() {
        return devmodeli.Pblock_isMultiRect(m_cPtr);
    }
}
