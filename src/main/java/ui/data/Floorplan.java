package ui.data;

import ui.data.device.view.floorplan.ConstraintsHandler;
import ui.project.Design;
import ui.data.device.view.floorplan.PartitionPinMgr;

import java.util.ArrayList;
import java.util.Collection;

import ui.data.ahier.AHElement;
import ui.data.ahier.ahieri;
import ui.data.common.ThinWrapper;
import ui.data.netlist.InstTerm;
import ui.data.netlist.Net;
import ui.data.netlist.Terminal;
import ui.data.device.devmodeli;
import ui.data.device.pkge.DevicePackage;
import ui.project.Project;
import ui.data.device.view.floorplan.pblock.Pblock;
import ui.data.common.shortint.ShortIntRectangle;
import ui.data.common.XMLElement;
import ui.data.rpm.RPMMgr;
import java.util.BitSet;

/**
 * The floorplan of a design: its device and what is placed on it, in the design engine.
 */
public class Floorplan extends ThinWrapper {

    public Floorplan(long cPtr) {
        super(cPtr);
    }

    /** @return the package of the floorplan's device. */
    public DevicePackage getDevicePackage() {
        // Each call wraps the native package anew, so compare results by pointer.
        return new DevicePackage(devmodeli.Floorplan_getDevicePackage(m_cPtr));
    }

    private PASelectionMgr m_selectionMgr;

    /** @return the selection manager of the floorplan, made on first use. */
    public synchronized PASelectionMgr getSelectionMgr() {
        // Made lazily under the method's lock, so concurrent callers share one manager.
        if (m_selectionMgr == null) {
            m_selectionMgr = new PASelectionMgr();
        }
        return m_selectionMgr;
    }

    public Design getDesign() {
        return new Design(devmodeli.Floorplan_getDesign(m_cPtr));
    }

    /** @return the netlist placed on the floorplan. */
    public Netlist getNetlist() {
        return new Netlist(devmodeli.Floorplan_getNetlist(m_cPtr));
    }

    public ConstraintsHandler getConstraintsHandler() {
        return new ConstraintsHandler(devmodeli.Floorplan_getConstraintsHandler(m_cPtr));
    }

    /** @return the project of the floorplan, or null when it has none. */
    public Project getProject() {
        long cPtr = devmodeli.Floorplan_getProject(m_cPtr);
        // The engine gives 0 when the floorplan has no project.
        return cPtr == 0 ? null : new Project(cPtr);
    }

    /** @return the partition pins of the floorplan. */
    public PartitionPinMgr getPartitionPinMgr() {
        return new PartitionPinMgr(devmodeli.Floorplan_getPartitionPinMgr(m_cPtr));
    }

    /** Tells the engine that netlist changes (ECO) are being made, or that they are done. */
    public void setECO(boolean isECO) {
        devmodeli.Floorplan_setECO(m_cPtr, isECO);
    }

    public ui.data.timing.constr.sdc.XdcConstrRegister getXdcConstrRegister() {
        return new ui.data.timing.constr.sdc.XdcConstrRegister(
                ui.data.timing.constr.sdc.sdcregisteri.Floorplan_getXdcConstrRegister(m_cPtr));
    }

    /** @return the prefix followed by the first number not used by a timing result of the type. */
    public String generateTimingResultName(String prefix, ui.data.timing.TimingResults.Type type) {
        return ui.data.timing.timingi.Floorplan_generateTimingResultName(m_cPtr, prefix, type.ordinal());
    }

    /** @return true when the design's part can be timed at several corners at once. */
    public boolean isQuadTimingSupported() {
        return ui.data.timing.timingi.Floorplan_isQuadTimingSupported(m_cPtr);
    }

    public boolean isQuadTimingEnabled() {
        return ui.data.timing.timingi.Floorplan_isQuadTimingEnabled(m_cPtr);
    }

    public void setQuadTimingEnabled(boolean isEnabled) {
        ui.data.timing.timingi.Floorplan_setQuadTimingEnabled(m_cPtr, isEnabled);
    }

    /** @return the model of the floorplan's device. */
    public ui.data.device.model.DeviceModel getDeviceModel() {
        return new ui.data.device.model.DeviceModel(devmodeli.Floorplan_getDeviceModel(m_cPtr));
    }

    /** The floorplan's own pblock objects, by engine pointer, so each pblock has one instance. */
    private final java.util.Map<Long, Pblock> m_pblocks = new java.util.HashMap<Long, Pblock>();

    /** @return the root pblock of the floorplan, which holds the whole device. */
    public Pblock getRootPblock() {
        return _getPblock(devmodeli.Floorplan_getRootPblock(m_cPtr));
    }

    /** @return the floorplan's own instance of the pblock, or null when the pblock is not of the floorplan. */
    public Pblock findPblock(Pblock pblock) {
        // A null pblock gives null without calling the engine.
        long cPtr = pblock == null ? 0 : devmodeli.Floorplan_findPblock(m_cPtr, pblock.getCPtr());
        return cPtr == 0 ? null : _getPblock(cPtr);
    }

    /** @return the pblock that holds the instance (searching nested pblocks when recursive), or null. */
    public Pblock findPblockWithInstance(Instance instance, boolean recursive) {
        // The instance must not be null; its address is read directly.
        long cPtr = devmodeli.Floorplan_findPblockWithInstance(m_cPtr, instance.getCPtr(), recursive);
        return cPtr == 0 ? null : _getPblock(cPtr);
    }

    /**
     * Synchronized because the map is a plain HashMap shared by every lookup.
     */
    private synchronized Pblock _getPblock(long cPtr) {
        return m_pblocks.computeIfAbsent(cPtr, Pblock::new);
    }

    /** @return the number of site grid types of the device. */
    public int getSiteGridTypeCount() {
        return devmodeli.Floorplan_getSiteGridTypeCount(m_cPtr);
    }

    /** @return the site grid type at the bit offset of a grid mask. */
    public int getSiteGridTypeForBitOffset(int bitOffset) {
        return devmodeli.Floorplan_getSiteGridTypeForBitOffset(m_cPtr, bitOffset);
    }

    /** @return the name of the site grid type at the bit offset of a grid mask. */
    public String getSiteGridTypeNameForBitOffset(int bitOffset) {
        return devmodeli.Floorplan_getSiteGridTypeNameForBitOffset(m_cPtr, bitOffset);
    }

    /**
     * @return the cells, nets and pins the engine made from the text of the source file between
     *         the two places (lines counted from 1, columns from 0)
     */
    public Collection<AHElement> getElements(String fileName, int startLine, int endLine, int startCol, int endCol) {
        // The vector is owned here and deleted once its elements are wrapped.
        long vector = devmodeli.Floorplan_getElements(m_cPtr, fileName, startLine, endLine, startCol, endCol);
        ArrayList<AHElement> elements = new ArrayList<AHElement>();
        for (int i = 0; i < devmodeli.AHElementVector_size(vector); i++) {
            long cPtr = devmodeli.AHElementVector_get(vector, i);
            // The engine tells which kind of element the handle is.
            RDISelectableType type = RDISelectableType.getSelectableTypeForName(ahieri.AHElement_getObjectType(cPtr));
            // Elements of any other kind are skipped, so the result may be shorter than the
            // vector.
            if (type == RDISelectableType.INSTANCE) {
                elements.add(new Instance(cPtr));
            } else if (type == RDISelectableType.NET) {
                elements.add(new Net(cPtr));
            } else if (type == RDISelectableType.INST_TERM) {
                elements.add(new InstTerm(cPtr));
            } else if (type == RDISelectableType.TERMINAL) {
                elements.add(new Terminal(cPtr));
            }
        }
        // The wrappers keep element addresses, not the vector, so freeing it here leaves them
        // usable.
        devmodeli.delete_AHElementVector(vector);
        return elements;
    }

    /** @return the floorplan's pblock of the name, or null when there is none. */
    public Pblock findPblock(String name) {
        long cPtr = devmodeli.Floorplan_findPblockByName(m_cPtr, name);
        return cPtr == 0 ? null : _getPblock(cPtr);
    }

    /** @return the floorplan's pblock of the name, or null when there is none. */
    public Pblock getPblock(String name) {
        // Same as findPblock(String).
        return findPblock(name);
    }

    /** @return the floorplan's own instance of a pblock; any other object as it is. */
    public Selectable getOneTrueSelectable(Selectable object) {
        if (object instanceof Pblock) {
            Pblock pblock = findPblock((Pblock) object);
            // A pblock not of this floorplan is returned as given.
            return pblock == null ? object : pblock;
        }
        return object;
    }

    /** @return "pblock_" followed by the first number no pblock of the floorplan is named with. */
    public String generateUniquePblockName() {
        // Starts at 1 and takes the first gap. With only pblock_2 present it gives pblock_1; with
        // pblock_1 and pblock_2 it gives pblock_3.
        int i = 1;
        while (findPblock("pblock_" + i) != null) {
            i++;
        }
        return "pblock_" + i;
    }

    /** @return the name, or when a pblock has it, the name followed by the first free "_number". */
    public String uniquifyPblockName(String name) {
        // Example: with "top" and "top_1" taken, "top_2" is returned.
        if (findPblock(name) == null) {
            return name;
        }
        int i = 1;
        while (findPblock(name + "_" + i) != null) {
            i++;
        }
        return name + "_" + i;
    }

    /** @return the pblocks that may be the parent of the pblock. */
    public ArrayList<Pblock> getValidParentsForBlock(Pblock pblock) {
        return _getPblocks(devmodeli.Floorplan_getValidParentsForBlock(m_cPtr, pblock.getCPtr()));
    }

    /**
     * @return the pblocks that may be the parent of a pblock over the rectangle (of the site grid
     *         types given, or all when null), other than the pblock itself
     */
    public ArrayList<Pblock> getValidParentsForBlockRect(ShortIntRectangle rect, BitSet siteGridTypes, Pblock pblock) {
        return _getPblocks(devmodeli.Floorplan_getValidParentsForBlockRect(m_cPtr, rect.getCPtr(),
                siteGridTypes == null ? null : siteGridTypes.toLongArray(), pblock == null ? 0 : pblock.getCPtr()));
    }

    private ArrayList<Pblock> _getPblocks(long[] cPtrs) {
        ArrayList<Pblock> pblocks = new ArrayList<Pblock>();
        for (long cPtr : cPtrs) {
            // Wrapped through the shared map, so each pblock is the floorplan's own instance.
            pblocks.add(_getPblock(cPtr));
        }
        return pblocks;
    }

    /** @return the site grid types a new pblock leaves out unless the user picks them. */
    public BitSet getNotEnabledByDefaultSiteGridTypeSetBM() {
        // Read as little-endian long words, matching the layout sent by
        // getValidParentsForBlockRect.
        return BitSet.valueOf(devmodeli.Floorplan_getNotEnabledByDefaultSiteGridTypeSetBM(m_cPtr));
    }

    /** @return the report of the pblock's resources, from the statistics gathered for it. */
    public XMLElement getPblockReportElement(Pblock pblock, PblockStats stats) {
        return new XMLElement(devmodeli.Floorplan_getPblockReportElement(m_cPtr, pblock.getCPtr(), stats.getCPtr()));
    }

    /** @return the relatively placed macros of the floorplan, or null when it has none. */
    public RPMMgr getRPMMgr() {
        long cPtr = devmodeli.Floorplan_getRPMMgr(m_cPtr);
        return cPtr == 0 ? null : new RPMMgr(cPtr);
    }

    public HDManager getHDManager() {
        return new HDManager(devmodeli.Floorplan_getHDManager(m_cPtr));
    }

    /** The statistics of a pblock's resources, which the engine gathers for its report. */
    public static class PblockStats extends ThinWrapper {

        public PblockStats(Floorplan floorplan, Pblock pblock) {
            // The engine gathers the statistics for that pblock when the object is built.
            super(devmodeli.new_PblockStats(floorplan.getCPtr(), pblock.getCPtr()));
        }
    }

    /**
     * @return the first rectangle of a pblock under the root whose area meets the rectangle, in
     *         device coordinates; only a selected one (or one of a selected pblock) when selected
     */
    public ui.data.device.view.floorplan.pblock.PblockRect findPblockRect(ui.data.device.view.holder.CoordHolder coordHolder,
            java.awt.Rectangle logRect, boolean selected) {
        // Breadth-first from the root: a pblock's rectangles are checked before those of its
        // children, and the first hit wins.
        java.util.ArrayDeque<Pblock> pblocks = new java.util.ArrayDeque<Pblock>();
        pblocks.add(getRootPblock());
        while (!pblocks.isEmpty()) {
            Pblock pblock = pblocks.poll();
            java.util.Iterator<ui.data.device.view.floorplan.pblock.PblockRect> rects = pblock.createRectIter();
            while (rects.hasNext()) {
                ui.data.device.view.floorplan.pblock.PblockRect rect = rects.next();
                // With selected set, a rectangle counts when it or its own pblock is selected.
                if ((!selected || getSelectionMgr().isSelected(rect) || getSelectionMgr().isSelected(pblock))
                        && coordHolder.getPblockRectRectangle(rect).intersects(logRect)) {
                    return rect;
                }
            }
            // Children are queued in the engine's sorted order, so the same inputs always find the
            // same rectangle.
            pblock.createSortedPblockIter().forEachRemaining(pblocks::add);
        }
        return null;
    }

    /** @return the site grid types of the device that a pblock may hold; with a pblock, as its partition allows. */
    public java.util.BitSet getSiteGridTypeSet(Pblock pblock) {
        // 0 stands for no pblock, giving the device-wide set.
        return java.util.BitSet.valueOf(devmodeli.Floorplan_getSiteGridTypeSet(m_cPtr, pblock == null ? 0 : pblock.getCPtr()));
    }

    public boolean hasPblockName(String name) {
        // Looks up by name through the engine on every call.
        return getPblock(name) != null;
    }
}
