/*
 * Wraps one rectangle of a pblock's area, held by the design engine, for selection and display.
 * Each corner getter asks the engine for a new tile-coordinate rectangle and reads one field, so
 * reading all four corners makes four separate engine calls.
 */
package ui.data.device.view.floorplan.pblock;

import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.common.ThinWrapper;
import ui.data.common.shortint.ShortIntRectangle;
import ui.data.device.devmodeli;

/**
 * A rectangle of a pblock's area on the device, in the design engine.
 */
public class PblockRect extends ThinWrapper implements Selectable {

    public PblockRect(long cPtr) {
        super(cPtr);
    }

    @Override
    public String getName() {
        return devmodeli.PblockRect_getName(m_cPtr);
    }

    /** @return the rectangle in tile coordinates. */
    public ShortIntRectangle getShortIntRectangle() {
        return new ShortIntRectangle(devmodeli.PblockRect_getShortIntRectangle(m_cPtr), false);
    }

    @Override
    public RDISelectableType getObjectType() {
        return RDISelectableType.PBLOCK_RECT;
    }

    @Override
    public String getTypeName() {
        return getObjectType().getName();
    }

    @Override
    public String getInfo(boolean html) {
        return "Pblock rectangle: " + getName();
    }

    /** @return the pblock the rectangle belongs to. */
    public Pblock getPblock() {
        // Builds a new Pblock wrapper on each call, from the owner pointer the engine returns.
        return new Pblock(devmodeli.PblockRect_getPblock(m_cPtr));
    }

    public short getLowX() {
        // Low and high corners bound an inclusive tile range. CoordHolder.getPblockRectRectangle
        // spans from the column start of getLowX to the column end of getHighX, so low 2 and high
        // 4 give device x 20 to 50, three columns wide.
        return getShortIntRectangle().getLowX();
    }

    public short getLowY() {
        return getShortIntRectangle().getLowY();
    }

    public short getHighX() {
        return getShortIntRectangle().getHighX();
    }

    public short getHighY() {
        return getShortIntRectangle().getHighY();
    }
}
