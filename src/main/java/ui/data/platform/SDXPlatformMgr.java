/*
 * Fronts a native platform manager. It registers platform directories, holds the project type and
 * board repository paths, and answers queries for platforms and hardware handoffs. Instances come
 * from getGlobal or getGlobalNoInit, which wrap the native pointer without taking ownership, so
 * delete on them only forgets the pointer. Methods that return collections fill a vector the
 * caller supplies instead of returning a new one.
 */
package ui.data.platform;

public class SDXPlatformMgr {
  private transient long swigCPtr;
  /**
   * delete frees the native manager only when this is true, and every factory method in this class
   * builds its wrappers with false.
   */
  protected transient boolean swigCMemOwn;
  public SDXPlatformMgr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SDXPlatformMgr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Unlike the JSONSerializable wrappers, no base delete follows; the pointer is zeroed whether or
   * not it was owned, so repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        platform.delete_SDXPlatformMgr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static SDXPlatformMgr getGlobal() {
    long cPtr = platform.SDXPlatformMgr_getGlobal();
    // A zero native pointer becomes null; any other value gets a new non-owning wrapper on each
    // call, so deleting one never frees the native manager.
    return (cPtr == 0) ? null : new SDXPlatformMgr(cPtr, false);
  }

  public static SDXPlatformMgr getGlobalNoInit() {
    // Wraps the result the same way as getGlobal but uses a separate native entry point, so
    // callers must handle null for the zero case.
    long cPtr = platform.SDXPlatformMgr_getGlobalNoInit();
    return (cPtr == 0) ? null : new SDXPlatformMgr(cPtr, false);
  }

  public static void getDefaultSdxPlatformDirs(SWIGTYPE_p_std__vectorT_std__string_t platformDirs) {
    platform.SDXPlatformMgr_getDefaultSdxPlatformDirs(SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(platformDirs));
  }

  public void setBoardRepoPaths(SWIGTYPE_p_std__vectorT_std__string_t boardRepoPaths) {
    platform.SDXPlatformMgr_setBoardRepoPaths(swigCPtr, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(boardRepoPaths));
  }

  public void setProjectType(SDXProjectType type) {
    platform.SDXPlatformMgr_setProjectType(swigCPtr, type.swigValue());
  }

  public boolean addPlatformsFromDirs(SWIGTYPE_p_std__vectorT_std__string_t platformDirs) {
    // The boolean comes straight from the native call; the overload below adds a base-name string
    // and passes it through unchanged.
    return platform.SDXPlatformMgr_addPlatformsFromDirs__SWIG_0(swigCPtr, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(platformDirs));
  }

  public boolean addPlatformsFromDirs(String sXpfmBaseName, SWIGTYPE_p_std__vectorT_std__string_t platformDirs) {
    return platform.SDXPlatformMgr_addPlatformsFromDirs__SWIG_1(swigCPtr, sXpfmBaseName, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(platformDirs));
  }

  public void removePlatformsFromDirs(SWIGTYPE_p_std__vectorT_std__string_t platformDirs) {
    platform.SDXPlatformMgr_removePlatformsFromDirs(swigCPtr, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(platformDirs));
  }

  public void removeHardwareHandoffFromDirs(SWIGTYPE_p_std__vectorT_std__string_t platformDirs, SDXHardwarePlatformVector platforms) {
    platform.SDXPlatformMgr_removeHardwareHandoffFromDirs(swigCPtr, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(platformDirs), SDXHardwarePlatformVector.getCPtr(platforms));
  }

  public void clearAllPlatforms() {
    platform.SDXPlatformMgr_clearAllPlatforms(swigCPtr);
  }

  public void clearParsingErrorMsgs() {
    platform.SDXPlatformMgr_clearParsingErrorMsgs(swigCPtr);
  }

  public void getParsingErrorMsgs(SWIGTYPE_p_std__vectorT_std__string_t parsingErrMsgs) {
    platform.SDXPlatformMgr_getParsingErrorMsgs(swigCPtr, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(parsingErrMsgs));
  }

  public SDXPlatformIter createPlatformIter() {
    long cPtr = platform.SDXPlatformMgr_createPlatformIter(swigCPtr);
    // The iterator wrapper does not own its native object; null signals a zero pointer.
    return (cPtr == 0) ? null : new SDXPlatformIter(cPtr, false);
  }

  public SDXPlatform getPlatform(String sName) {
    long cPtr = platform.SDXPlatformMgr_getPlatform(swigCPtr, sName);
    // Returns null when the native lookup yields zero; otherwise the SDXPlatform is built with
    // false, as with the other lookups here.
    return (cPtr == 0) ? null : new SDXPlatform(cPtr, false);
  }

  public void getPlatforms(SDXPlatformVector sdxPlatformVec) {
    // The four getters below differ only in which native query fills sdxPlatformVec; each writes
    // into the caller's vector rather than returning one.
    platform.SDXPlatformMgr_getPlatforms(swigCPtr, SDXPlatformVector.getCPtr(sdxPlatformVec));
  }

  public void getUnifiedPlatforms(SDXPlatformVector sdxPlatformVec) {
    platform.SDXPlatformMgr_getUnifiedPlatforms(swigCPtr, SDXPlatformVector.getCPtr(sdxPlatformVec));
  }

  public void getSDXPlatforms(SDXPlatformVector sdxPlatformVec) {
    platform.SDXPlatformMgr_getSDXPlatforms(swigCPtr, SDXPlatformVector.getCPtr(sdxPlatformVec));
  }

  public void getDSAPlatforms(SDXPlatformVector sdxPlatformVec) {
    platform.SDXPlatformMgr_getDSAPlatforms(swigCPtr, SDXPlatformVector.getCPtr(sdxPlatformVec));
  }

  public void getHardwarePlatformsFromDirs(StringVector platformDirs, SDXHardwarePlatformVector platforms, boolean bFilterDups) {
    // Unlike the other directory methods, this one takes the directory list as a StringVector and
    // passes bFilterDups to the native side unchanged.
    platform.SDXPlatformMgr_getHardwarePlatformsFromDirs(swigCPtr, StringVector.getCPtr(platformDirs), SDXHardwarePlatformVector.getCPtr(platforms), bFilterDups);
  }

  public int getNumPlatforms() {
    return platform.SDXPlatformMgr_getNumPlatforms(swigCPtr);
  }

  public int getNumOrphanedHandoffs() {
    return platform.SDXPlatformMgr_getNumOrphanedHandoffs(swigCPtr);
  }

  public String getProjectTypeAsStr() {
    return platform.SDXPlatformMgr_getProjectTypeAsStr(swigCPtr);
  }

  public SDXProjectType getProjectTypeAsEnumVal() {
    // A native code outside 0 to 2 makes swigToEnum throw IllegalArgumentException.
    return SDXProjectType.swigToEnum(platform.SDXPlatformMgr_getProjectTypeAsEnumVal(swigCPtr));
  }

  public void getBoardRepoPaths(SWIGTYPE_p_std__vectorT_std__string_t boardRepoDirs) {
    platform.SDXPlatformMgr_getBoardRepoPaths(swigCPtr, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(boardRepoDirs));
  }

  /**
   * Codes follow declaration order from zero: PT_SDX is 0, PT_PLATFORM 1 and PT_UNKNOWN 2, because
   * the constants are built before the swigNext initializer runs.
   */
  public final static class SDXProjectType {
    public final static SDXProjectType PT_SDX = new SDXProjectType("PT_SDX");
    public final static SDXProjectType PT_PLATFORM = new SDXProjectType("PT_PLATFORM");
    public final static SDXProjectType PT_UNKNOWN = new SDXProjectType("PT_UNKNOWN");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static SDXProjectType swigToEnum(int swigValue) {
      // When a code equals its table index it is looked up directly, for example 1 gives
      // PT_PLATFORM; any other code goes to the scan, so 5 throws.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + SDXProjectType.class + " with value " + swigValue);
    }

    private SDXProjectType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private SDXProjectType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private SDXProjectType(String swigName, SDXProjectType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static SDXProjectType[] swigValues = { PT_SDX, PT_PLATFORM, PT_UNKNOWN };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
