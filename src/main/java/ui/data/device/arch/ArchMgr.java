/*
 * Gives access to the global native part manager through one lazily created wrapper. getGlobal
 * builds it on first use, and getPart and getArch route their lookups through it. getArchitectures
 * walks the native arch iterator once and keeps the non-hidden architectures in a static,
 * unmodifiable list that every later call returns.
 */
package ui.data.device.arch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ui.data.common.ThinWrapper;
import ui.data.device.archparti;
import ui.data.device.collection.ArchIter;
import ui.data.device.model.DeviceInfo;
import ui.utils.Strings;

/**
 * Manages which partNodes are available to use.
 */
public class ArchMgr extends ThinWrapper
{
    private static ArchMgr ms_archMgr;

    
    private ArchMgr(long objPtr)
    {
        super(objPtr);
    }

    /**
     * Configures and returns architecture manager.
     * 
     * @return device manager
     */
    public static ArchMgr getGlobal()
    {
        if (ms_archMgr == null)
        {
            ms_archMgr = new ArchMgr(archparti.HARPartMgr_getGlobal());
        }
        return ms_archMgr;
    }
    
    /**
     * Finds the specified desired part.
     * 
     * @param partName Part name.
     * @return Returns DeviceInfo instance of specified part or <code>null</code> if not found.
     */
    public static DeviceInfo getPart(String partName)
    {
        long p = archparti.HARPartMgr_getPart(getGlobal().getCPtr(), partName);
        DeviceInfo part = (p != 0) ? new DeviceInfo(p) : null;
        // A zero pointer means no such part; a hidden part also yields null, so callers cannot
        // tell the two cases apart.
        return (part != null && !part.isHidden() ? part : null);
    }
    
    public static Arch getArch(String archName) {
        if (!Strings.isValid(archName))
        {
            return null;
        }
        
        // Both sides are uppercased, so "abc" and "ABC" match; the first match in list order wins,
        // and hidden architectures never match because the list excludes them.
        String name = archName.toUpperCase();
        
        for (Arch arch : ArchMgr.getGlobal().getArchitectures()) {
            if (arch.getPrettyName().toUpperCase().equals(name)) {
                return arch;
            }
        }
        
        return null;
    }

    
    /**
     * Filled by the first getArchitectures call and never rebuilt, so later changes on the native
     * side are not reflected.
     */
    private static List<Arch> ms_architecturesList = null;
    
    /**
     * @return a list of available architectures.
     */
    public List<Arch> getArchitectures() {
        if (ms_architecturesList != null)
        {
            return ms_architecturesList;
        }

        ms_architecturesList = new ArrayList<Arch>();
        
        ArchIter itr = new ArchIter(
                archparti.HARPartMgr_createArchIter(m_cPtr), null);
        while (itr.hasNext()) {
            Arch arch = itr.next();
            if (!arch.isHidden()) {
                ms_architecturesList.add(arch);
            }
        }
        
        // Read-only view, so callers cannot alter the shared cached list.
        ms_architecturesList = Collections.unmodifiableList(ms_architecturesList);
        
        return ms_architecturesList;
    }
    
    /**
     * @return the default architecture.
     */
    public Arch getDefaultArch() {
        long cPtr = archparti.HARPartMgr_getDefaultArch(m_cPtr);
        return new Arch(cPtr);
    }
}
