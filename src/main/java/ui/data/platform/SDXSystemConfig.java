/*
 * Wraps a native system-configuration object so Java code can read and edit it. Each method passes
 * the stored native address, and any argument wrappers turned into addresses, to a same-named
 * function in the platform class. Collection getters write into a vector the caller supplies
 * instead of returning one. Lookup and add methods wrap the returned address in a non-owning
 * wrapper, or return null when the address is 0.
 */
package ui.data.platform;

public class SDXSystemConfig extends JSONSerializable {
  /**
   * Address of the native object, used by every call below; delete sets it to 0. Transient, so
   * Java serialization skips it.
   */
  private transient long swigCPtr;

  public SDXSystemConfig(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the upcast address from SDXSystemConfig_SWIGUpcast, which need not equal
    // cPtr, while this class keeps cPtr itself for its own native calls.
    super(platform.SDXSystemConfig_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(SDXSystemConfig obj) {
    // A null wrapper maps to address 0, so callers can pass null straight into native calls.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * When this wrapper owns the native memory, the first call clears the ownership flag and throws,
   * leaving swigCPtr set and skipping super.delete. A second call finds the flag false, zeroes the
   * address and reaches super.delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SDXSystemConfig() {
    // Creates a fresh native object and marks this wrapper as its owner.
    this(platform.new_SDXSystemConfig(), true);
  }

  public String getName() {
    return platform.SDXSystemConfig_getName(swigCPtr);
  }

  public String getDesc() {
    return platform.SDXSystemConfig_getDesc(swigCPtr);
  }

  public String getPrettyName() {
    return platform.SDXSystemConfig_getPrettyName(swigCPtr);
  }

  public String getDefaultProcGrpName() {
    return platform.SDXSystemConfig_getDefaultProcGrpName(swigCPtr);
  }

  public String getPrebuiltData() {
    return platform.SDXSystemConfig_getPrebuiltData(swigCPtr);
  }

  /**
   * Results go into processorGrps through its native address rather than being returned.
   */
  public void getProcessorGroups(SDXProcessorGroupVec processorGrps) {
    platform.SDXSystemConfig_getProcessorGroups__SWIG_0(swigCPtr, SDXProcessorGroupVec.getCPtr(processorGrps));
  }

  /**
   * Same query as the previous overload, but fills a string vector instead of group objects.
   */
  public void getProcessorGroups(StringVector processorGrps) {
    platform.SDXSystemConfig_getProcessorGroups__SWIG_1(swigCPtr, StringVector.getCPtr(processorGrps));
  }

  public void getRuntimes(StringVector runtimes) {
    platform.SDXSystemConfig_getRuntimes(swigCPtr, StringVector.getCPtr(runtimes));
  }

  public void getRuntimesByPrettyName(StringVector runtimes) {
    platform.SDXSystemConfig_getRuntimesByPrettyName(swigCPtr, StringVector.getCPtr(runtimes));
  }

  public SDXProcessorGroup getProcGrpByName(String sGrpName) {
    long cPtr = platform.SDXSystemConfig_getProcGrpByName(swigCPtr, sGrpName);
    // The wrapper is built with ownership false, and a 0 address from the native side becomes
    // null, so callers must check for null.
    return (cPtr == 0) ? null : new SDXProcessorGroup(cPtr, false);
  }

  public String getDefaultBootImgName() {
    return platform.SDXSystemConfig_getDefaultBootImgName(swigCPtr);
  }

  public void getBootImgs(SDXBootImgVec bootImgs) {
    platform.SDXSystemConfig_getBootImgs(swigCPtr, SDXBootImgVec.getCPtr(bootImgs));
  }

  public SDXBootImg getBootImgByName(String sBootImgName) {
    long cPtr = platform.SDXSystemConfig_getBootImgByName(swigCPtr, sBootImgName);
    return (cPtr == 0) ? null : new SDXBootImg(cPtr, false);
  }

  public boolean isQemuSupported() {
    return platform.SDXSystemConfig_isQemuSupported(swigCPtr);
  }

  public void setName(String sName) {
    platform.SDXSystemConfig_setName(swigCPtr, sName);
  }

  public void setDesc(String sDesc) {
    platform.SDXSystemConfig_setDesc(swigCPtr, sDesc);
  }

  public void setPrettyName(String sPrettyName) {
    platform.SDXSystemConfig_setPrettyName(swigCPtr, sPrettyName);
  }

  public void setDefaultProcGrpName(String sDefaultProcGrpName) {
    platform.SDXSystemConfig_setDefaultProcGrpName(swigCPtr, sDefaultProcGrpName);
  }

  public void setDefaultBootImgName(String sDefaultBootImgName) {
    platform.SDXSystemConfig_setDefaultBootImgName(swigCPtr, sDefaultBootImgName);
  }

  public void setPrebuiltData(String sVal) {
    platform.SDXSystemConfig_setPrebuiltData(swigCPtr, sVal);
  }

  /**
   * Returns null if the native call gives back address 0; otherwise a non-owning wrapper.
   */
  public SDXBootImg addBootImg() {
    long cPtr = platform.SDXSystemConfig_addBootImg(swigCPtr);
    return (cPtr == 0) ? null : new SDXBootImg(cPtr, false);
  }

  public void addProcessorGroup(String sGroupName) {
    platform.SDXSystemConfig_addProcessorGroup__SWIG_0(swigCPtr, sGroupName);
  }

  public SDXProcessorGroup addProcessorGroup() {
    long cPtr = platform.SDXSystemConfig_addProcessorGroup__SWIG_1(swigCPtr);
    return (cPtr == 0) ? null : new SDXProcessorGroup(cPtr, false);
  }

  public void setSupportsQemu(boolean bSupportsQemu) {
    platform.SDXSystemConfig_setSupportsQemu(swigCPtr, bSupportsQemu);
  }

  public void addRuntime(String sRuntime) {
    platform.SDXSystemConfig_addRuntime(swigCPtr, sRuntime);
  }

  public boolean hasRuntime(String runtime) {
    return platform.SDXSystemConfig_hasRuntime(swigCPtr, runtime);
  }

  public void toJSON(JSONObjectWriter writer) {
    platform.SDXSystemConfig_toJSON(swigCPtr, JSONObjectWriter.getCPtr(writer));
  }

}
