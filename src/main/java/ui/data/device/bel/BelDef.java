package ui.data.device.bel;

import ui.data.common.ThinWrapper;
import ui.data.device.devmodeli;
import ui.utils.Strings;

/**
 * The Java representation of the Database BelDef
 *
 */
public class BelDef extends ThinWrapper implements Comparable<BelDef>
{
    /**
     * Constructor.
     * 
     * @param objPtr
     */
    public BelDef(long objPtr)
    {
        super(objPtr);
    }

    /**
     * @return the name of this bel type.
     */
    public String getName()
    {
        return devmodeli.BelDef_getName(m_cPtr);
    }

    /**
     * The number of pins on all BELs of this type
     * @return The number of pins.
     */
    public int getNumPins()
    {
        return (int) devmodeli.BelDef_getNumPins(m_cPtr);
    }

    /**
     * The number of inputs on all BELs of this type
     * @return The number of pins.
     */
    public int getNumInputs()
    {
        return (int) devmodeli.BelDef_getNumInputs(m_cPtr);
    }

    /**
     * The number of outputs on all BELs of this type
     * @return The number of pins.
     */
    public int getNumOutputs()
    {
        return (int) devmodeli.BelDef_getNumOutputs(m_cPtr);
    }

    /**
     * The number of bidr pins on all BELs of this type
     * @return The number of pins.
     */
    public int getNumBidir()
    {
        return (int) devmodeli.BelDef_getNumBidir(m_cPtr);
    }

    /**
     * The number of source pins on all BELs of this type
     * @return The number of source pins.
     */
    public int getNumSourcePins()
    {
        return (int) devmodeli.BelDef_getNumSourcePins(m_cPtr);
    }

    /**
     * The number of ground pins on all BELs of this type
     * @return The number of ground pins.
     */
    public int getNumGroundPins()
    {
        return (int) devmodeli.BelDef_getNumGroundPins(m_cPtr);
    }

    /**
     * Returns a source pin id.
     * @return The source pin id.
     */
    public int getSourcePin(int i)
    {
        // The index i should be below getNumSourcePins.
        return (int) devmodeli.BelDef_getSourcePin(m_cPtr, i);
    }

    /**
     * Returns a ground pin id.
     * @return The ground pin id.
     */
    public int getGroundPin(int i)
    {
        // The index i should be below getNumGroundPins.
        return (int) devmodeli.BelDef_getGroundPin(m_cPtr, i);
    }

    /**
     * Returns the number of primitive types associated with this BEL def.
     * @return The number of primitive types associated with the BEL def.
     */
    public int getNumPrimitiveTypes()
    {
        return devmodeli.BelDef_getNumPrimitiveTypes(m_cPtr);
    }

    /**
     * @return The listing index of the BEL def in it's parent site type
     */
    public int getIndex()
    {
        return devmodeli.BelDef_getIndex(m_cPtr);
    }

    /**
     * Checks whether Bel is a routing Bel.
     *
     * @return true if this is routing Bel
     */
    public boolean isRbel()
    {
        return devmodeli.BelDef_isRbel(m_cPtr);
    }

    /**
     * Checks whether Bel is a functional Bel.
     *
     * @return true if Bel is a functional Bel
     */
    public boolean isBel()
    {
        return devmodeli.BelDef_isBel(m_cPtr);
    }

    /** @return The number of Pips declared at this Bel Type. */
    public int getNumPips()
    {
        return (int) devmodeli.BelDef_getNumPips(m_cPtr);
    }

    /** @return The number of arcs for the given pin id. */
    public int getNumArcs(int pinid)
    {
        return (int) devmodeli.BelDef_getNumArcs(m_cPtr,pinid);
    }
    
    /** @return The forward number of arcs for the given pin id.
     * 
     * @param pinid
     * @return the number of arcs for that pin id.
     */
    public int getNumFwdArcs(int pinid)
    {
        return (int) devmodeli.BelDef_getNumFwdArcs(m_cPtr,pinid);
    }
    
    /** @return The reverse number of arcs for the given pin id.
     * 
     * @param pinid
     * @return the number of arcs for that pin id.
     */
    public int getNumReverseArcs(int pinid)
    {
        return (int) devmodeli.BelDef_getNumReverseArcs(m_cPtr,pinid);
    }


    /**
     * Get the driving pin.
     * @param dpin driving pin index
     * @param hpin half pip index.
     * @return The driving pin index.
     */
    public int getNextDrivingPin(int dpin, int hpin)
    {
        // Used to step through the pins that drive dpin, with hpin giving the half-pip position.
        return (int) devmodeli.BelDef_getNextDrivingPin(m_cPtr,dpin,hpin);
    }

    /**
     * Get the driven pin
     * @param dpin driven pin index
     * @param hpin half pip index.
     * @return The driven pin index.
     */
    public int getNextDrivenPin(int dpin, int hpin)
    {
        // Used to step through the pins driven by dpin, with hpin giving the half-pip position.
        return (int) devmodeli.BelDef_getNextDrivenPin(m_cPtr,dpin,hpin);
    }

    /** Returns the Bel pin definition for the given pin id.
     *  
     * @param pinid index of pin
     * @return bel pin API
     */
    public BelPinDef getPinDef(int pinid)
    {
        // Ids at or above getNumPins return null without calling the native side.
        if (pinid < this.getNumPins()) {        
        long cPtr = devmodeli.BelDef_getPinDef(m_cPtr, pinid);
        // A zero pointer from the native side also means no definition exists for that id.
        if (cPtr==0)
            return null;
        else
            return new BelPinDef(cPtr);
        } else {
            return null;
        }
    }
    
    @Override
    public int compareTo(BelDef otherBelDef)
    {
        // Compares names in natural order, consistent with Bel.compareTo.
        return Strings.getNaturalComparator().compare(getName(),
                otherBelDef.getName());
    }

}
