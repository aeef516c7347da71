package ui.data.coregen;

import ui.customizerjni.HACGCCustomizer;
import ui.customizerjni.HACGCSimpleCustomizer;
import ui.data.common.TaskStatus;
import ui.data.common.ThinWrapper;
import ui.data.common.collection.StringVector;
import ui.data.design.SrcFile;
import ui.xpeguajni.XPG_Top;

/**
 * An instance of an IP in a project, in the design engine: the IP it is made from, its customiser
 * and where its files are.
 */
public class IPInst extends ThinWrapper {

    public IPInst(long pointer) {
        super(pointer);
    }

    public static long getCPtr(IPInst obj) {
        // Zero stands for a null instance, the same way the engine's pointers do.
        return obj == null ? 0 : obj.m_cPtr;
    }

    /** @return the IP the instance is made from, or null when the catalogue has no such IP */
    public IPData getIPData() {
        long cPtr = coregenCommon.IPInst_getIPData(m_cPtr);
        return cPtr == 0 ? null : new IPData(cPtr);
    }

    /** @return the full customiser of the instance, or null when the IP has none */
    public HACGCCustomizer getCustomizer() {
        long cPtr = coregenCommon.IPInst_getCustomizer(m_cPtr);
        // false: the handle does not own the customiser, so dropping it leaves the engine's object
        // in place.
        return cPtr == 0 ? null : new HACGCCustomizer(cPtr, false);
    }

    /** @return the simple customiser (a table of the configuration parameters), or null */
    public HACGCSimpleCustomizer getSimpleCustomizer() {
        long cPtr = coregenCommon.IPInst_getSimpleCustomizer(m_cPtr);
        // Not owned by the handle either.
        return cPtr == 0 ? null : new HACGCSimpleCustomizer(cPtr, false);
    }

    /** @return the older page model of the instance, or null */
    public XPG_Top getXPGTop() {
        long cPtr = coregenCommon.IPInst_getXPGTop(m_cPtr);
        // Not owned by the handle either.
        return cPtr == 0 ? null : new XPG_Top(cPtr, false);
    }

    public String getIPName() {
        return coregenCommon.IPInst_getIPName(m_cPtr);
    }

    public VLNV getVersionedIdentifier() {
        long cPtr = coregenCommon.IPInst_getVersionedIdentifier(m_cPtr);
        // A zero pointer gives null, as for the source file below.
        return cPtr == 0 ? null : new VLNV(cPtr);
    }

    public String getIPSrcDir() {
        return coregenCommon.IPInst_getIPSrcDir(m_cPtr);
    }

    public SrcFile getSrcFile() {
        long cPtr = coregenCommon.IPInst_getSrcFile(m_cPtr);
        return cPtr == 0 ? null : new SrcFile(cPtr);
    }

    public boolean isModuleRef() {
        return coregenCommon.IPInst_isModuleRef(m_cPtr);
    }

    public IPLock getLock() {
        // Always wrapped, with no zero check, so the engine is expected to give a lock for every
        // instance.
        return new IPLock(coregenCommon.IPInst_getLock(m_cPtr));
    }

    public String getLockedReason() {
        return coregenCommon.IPInst_getLockedReason(m_cPtr);
    }

    public boolean usesScopedBd() {
        return coregenCommon.IPInst_usesScopedBd(m_cPtr);
    }

    public boolean isBlockDiagramScoped() {
        return coregenCommon.IPInst_isBlockDiagramScoped(m_cPtr);
    }

    public boolean isSubCoreScoped() {
        return coregenCommon.IPInst_isSubCoreScoped(m_cPtr);
    }

    /** Adds the bus interfaces whose parameters can be set to the vector. */
    public void getHIPParameterizableInterfaces(BusInterfaceVector interfaces) {
        coregenCommon.IPInst_getHIPParameterizableInterfaces(m_cPtr, interfaces.getCPtr());
    }

    /** Adds the configuration parameters to the vector, each name followed by its value. */
    public void getConfigParams(StringVector paramValuePairs) {
        // The vector alternates names and values: [WIDTH, 8, DEPTH, 16] holds two parameters, so
        // its size is always even.
        coregenCommon.IPInst_getConfigParams(m_cPtr, StringVector.getCPtr(paramValuePairs));
    }

    /** Puts the customisation back to the IP's defaults; reasons receives why it could not. */
    public void resetCustomizationData(StringVector reasons, TaskStatus status) {
        coregenCommon.IPInst_resetCustomizationData(m_cPtr, StringVector.getCPtr(reasons));
    }

    /** Applies the configuration saved in the file; @return an error message, empty when applied */
    public String applyUserPreset(String file) {
        return coregenCommon.IPInst_applyUserPreset(m_cPtr, file);
    }
}
