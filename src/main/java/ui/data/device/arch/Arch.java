package ui.data.device.arch;

import java.util.List;

import ui.data.common.ThinWrapper;
import ui.data.device.PartNode;
import ui.data.device.model.DeviceFamily;
import ui.data.device.part;

/**
 * Provides access to architectures.
 */
public class Arch extends ThinWrapper
{
    /**
     * Constructor.
     * 
     * @param objPtr
     *            pointer to data object
     */
    public Arch(long objPtr)
    {
        super(objPtr);
    }

    /**
     * @return the arch HD name
     */
    public String getPrettyName()
    {
        // Also serves as toString and as the key that ArchMgr.getArch matches case-insensitively.
        return part.HDPAArch_getPrettyName(m_cPtr);
    }

    /**
     * Retrieves the device families contained under this architecture
     * @return the device family under the top level architecture node
     */
    public List<DeviceFamily> getDeviceFamilies()
    {
        // Builds the list on each call, so callers that loop should keep the result.
        return DeviceFamily.values(this);
    }

    /**
     * Retrieves this architecture's top part node.
     *
     * @return the top part node
     */
    public PartNode getTopPartNode()
    {
        // Each call wraps the native part node in a new PartNode.
        return new PartNode(part.HDPAArch_getPartNode(m_cPtr));
    }

    /** 
     * Indicates whether the architecture's top part node is hidden.
     * @return true indicates the architecture is hidden
     */
    public boolean isHidden()
    {
        // Hidden architectures are left out of ArchMgr.getArchitectures.
        return getTopPartNode().isHidden();
    }

    /**
     * @return The number of parts in all device families of this arch
     */
    public int getNumDevices()
    {
        // Sums part counts across families; for example, families with 3 and 5 parts give 8.
        int partCount = 0;
        // Queries the native side again for each family, so the cost grows with the number of
        // families.
        for (DeviceFamily deviceFamily : getDeviceFamilies())
        {
            partCount += deviceFamily.getParts().size();
        }

        return partCount;
    }
    
    /**
     * Indicates whether this Arch relates to Diablo.
     * 
     * @return true when is Diablo
     */
    public boolean isDiablo()
    {
        return (part.HDPAArch_isDiablo(getCPtr()));
    }

    /**
     * Indicates whether this Arch relates to Everest.
     * 
     * @return true when is Everest
     */
    public boolean isEverest()
    {
        return (part.HDPAArch_isEverest(getCPtr()));
    }

    /**
     * Indicates whether this Arch relates to Everest eA version.
     * 
     * @return true when is Everest eA
     */
    public boolean isEverestea()
    {
        return (part.HDPAArch_isEverestea(getCPtr()));
    }

    /**
     * Indicates whether this arch is any Everest.
     * 
     * @return true when is Everest in any variant.
     */
    public boolean isEverestAll()
    {
        // True when either Everest query is true; for example, an Everest eA arch returns true
        // here even if isEverest is false.
        return (isEverest() || isEverestea());
    }

    /**
     * Indicates whether this Arch is 12-series. Alias for is11series
     * 
     * @return true when is 12-series
     */
    public boolean is12series()
    {
        // Calls the same native query as is11series, so both methods always return the same value.
        return (part.HDPAArch_is11series(getCPtr()));
    }

    /**
     * Indicates whether this Arch is 12-series or newer. Alias for is11orNewer
     * 
     * @return true when is 12-series
     */
    public boolean is12orNewer()
    {
        // Calls the same native query as is11orNewer, so both methods always return the same
        // value.
        return (part.HDPAArch_is11orNewer(getCPtr()));
    }

    /**
     * Indicates whether this Arch is 11-series.
     * 
     * @return true when is 11-series
     */
    public boolean is11series()
    {
        return (part.HDPAArch_is11series(getCPtr()));
    }

    /**
     * Indicates whether this Arch is 11-series or newer
     * 
     * @return true when is 11-series
     */
    public boolean is11orNewer()
    {
        return (part.HDPAArch_is11orNewer(getCPtr()));
    }

    /**
     * Indicates whether this Arch is 10-series.
     * 
     * @return true when is 10-series
     */
    public boolean is10series()
    {
        return (part.HDPAArch_is10series(getCPtr()));
    }

    /**
     * Indicates whether this Arch is 10-series or newer
     * 
     * @return true when is 10-series
     */
    public boolean is10orNewer()
    {
        return (part.HDPAArch_is10orNewer(getCPtr()));
    }

    /**
     * Indicates whether this Arch is 9-series
     *
     * @return true when is 9-series
     */
    public boolean is9series()
    {
        return (part.HDPAArch_is9series(getCPtr()));
    }

    /**
     * Indicates whether this Arch is 9-series or newer
     *
     * @return true when is 9-series or newer
     */
    public boolean is9orNewer()
    {
        return (part.HDPAArch_is9orNewer(getCPtr()));
    }

    /**
     * Indicates whether this Arch is K2
     * @return true when is K2
     */
    public boolean isK2()
    {
        return (part.HDPAArch_isK2(getCPtr()));
    }

    /**
     * Indicates whether this Arch is Atticus
     * @return true when is Atticus
     */
    public boolean isAtticus()
    {
        return (part.HDPAArch_isAtticus(getCPtr()));
    }

    /**
     * Indicates whether this Arch is versal
     * @return true when is Versal
     */
    public boolean isVersal()
    {
        return (part.HDPAArch_isVersal(getCPtr()));
    }

    /**
     * Indicates whether this Arch is zynq u+
     * @return true when is zynq u+
     */
    public boolean isZynquplus()
    {
        return (part.HDPAArch_iszynquplus(getCPtr()));
    }

    /**
     * Indicates whether this Arch is zynq u+ RFSOC
     * @return true when is zynq u+ RFSOC
     */
    public boolean isZynquplusRFSOC()
    {
        return (part.HDPAArch_iszynquplusRFSOC(getCPtr()));
    }

    /**
     * Indicates whether this Arch is virtex u+
     * @return true when is virtex u+
     */
    public boolean isVirtexuplus()
    {
        return (part.HDPAArch_isVirtexuplus(getCPtr()));
    }

    /**
     * Indicates whether this Arch is virtex u+ HBM device
     * @return true when is virtex u+ HBM device
     */
    public boolean isVirtexuplusHBM()
    {
        return (part.HDPAArch_isVirtexuplusHBM(getCPtr()));
    }

    /**
     * Indicates whether this Arch is virtex u+ 58g device
     * @return true when is virtex u+ 58g device
     */
    public boolean isVirtexuplus58g()
    {
        return (part.HDPAArch_isVirtexuplus58g(getCPtr()));
    }

    /**
     * Indicates whether this Arch is kintex u+ device
     * @return true when is kintex u+ device
     */
    public boolean isKintexuplus()
    {
        return (part.HDPAArch_isKintexuplus(getCPtr()));
    }

    /**
     * Indicates whether this Arch is spartan u+ device
     * @return true when is spartan u+ device
     */
    public boolean isSpartanuplus()
    {
        return (part.HDPAArch_isSpartanuplus(getCPtr()));
    }

    /**
     * Indicates whether this Arch is 8-series
     * 
     * @return true when is 8-series
     */
    public boolean is8series()
    {
        return (part.HDPAArch_is8series(getCPtr()));
    }

    /**
     * Indicates whether this Arch is 8-series or newer
     * 
     * @return true when is 8-series or newer
     */
    public boolean is8orNewer()
    {
        return (part.HDPAArch_is8orNewer(getCPtr()));
    }

    /**
     * Indicates whether this Arch is V8
     * @return true when is V8
     */
    public boolean isV8()
    {
        return (part.HDPAArch_isV8(getCPtr()));
    }

    /**
     * Indicates whether this Arch is K8
     * @return true when is K8
     */
    public boolean isK8()
    {
        return (part.HDPAArch_isK8(getCPtr()));
    }

    /**
     * Indicates whether this Arch is 7-series
     * 
     * @return true when is 7-series
     */
    public boolean is7series()
    {
        return (part.HDPAArch_is7series(getCPtr()));
    }

    /**
     * Indicates whether this Arch is 7-series or newer
     * 
     * @return true when is 7-series
     */
    public boolean is7orNewer()
    {
        return (part.HDPAArch_is7orNewer(getCPtr()));
    }

    /**
     * Indicates whether this Arch is V7
     * @return true when is V7
     */
    public boolean isV7()
    {
        return (part.HDPAArch_isV7(getCPtr()));
    }

    /**
     * Indicates whether this Arch is K7
     * @return true when is K7
     */
    public boolean isK7()
    {
        return (part.HDPAArch_isK7(getCPtr()));
    }

    /**
     * Indicates whether this Arch is A7
     * @return true when is A7
     */
    public boolean isA7()
    {
        return (part.HDPAArch_isA7(getCPtr()));
    }

    /**
     * Indicates whether this Arch is Zynq
     * @return true when is Zynq
     */
    public boolean isZynq()
    {
        return (part.HDPAArch_isZynq(getCPtr()));
    }

    /**
     * Indicates whether this Arch is V6
     * @return true when is V6
     */
    public boolean isV6()
    {
        return (part.HDPAArch_isV6(getCPtr()));
    }

    /**
     * Indicates whether this Arch is S6
     * @return true when is S6
     */
    public boolean isS6()
    {
        return (part.HDPAArch_isS6(getCPtr()));
    }

    /**
     * Indicates whether this Arch is 6-series
     * 
     * @return true when is 6-series
     */
    public boolean is6series()
    {
        return (part.HDPAArch_is6series(getCPtr()));
    }

    /**
     * Internal unique identifier for this Arch
     * 
     * @return arch id
     */
    public String getId()
    {
        // Unlike getPrettyName, this is the internal identifier.
        return part.HDPAArch_getId(m_cPtr);
    }
    
    @Override
    public String toString()
    {
        return getPrettyName();
    }
}
