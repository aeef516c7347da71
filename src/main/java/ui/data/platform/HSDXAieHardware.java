/*
 * Wraps a native AIE hardware description: each accessor passes this object's native pointer and
 * its arguments to a static call on the platform class and returns the result unchanged, so the
 * state lives on the native side rather than in Java fields. A wrapper either adopts an existing
 * pointer or has the no-argument constructor create a new native object. delete, called directly
 * or from finalize, releases an owned object once. The nested Arch type converts the native
 * architecture code to a fixed constant and back.
 */
package ui.data.platform;

public class HSDXAieHardware extends JSONSerializable {
  /**
   * Raw address of the native object for this subclass; it is zero after delete, and any accessor
   * called after that passes zero to the native side.
   */
  private transient long swigCPtr;

  public HSDXAieHardware(long cPtr, boolean bFutureUse) {
    // The base constructor gets the pointer converted by the upcast call, while this field keeps
    // the unconverted one for this class's own native calls.
    super(platform.HSDXAieHardware_SWIGUpcast(cPtr), bFutureUse);
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(HSDXAieHardware obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // swigCMemOwn is inherited from the base class; it is cleared before the native delete and the
    // pointer is zeroed after it, so a repeat call, whether from finalize or from another thread
    // waiting on this lock, skips the native delete; a wrapper that does not own its object only
    // drops the pointer.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        platform.delete_HSDXAieHardware(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public HSDXAieHardware() {
    this(platform.new_HSDXAieHardware(), true);
  }

  public Arch getArch() {
    // The native code goes through Arch.swigToEnum, so a code outside 0 to 6 raises
    // IllegalArgumentException here.
    return Arch.swigToEnum(platform.HSDXAieHardware_getArch(swigCPtr));
  }

  public String getArchAsString() {
    return platform.HSDXAieHardware_getArchAsString(swigCPtr);
  }

  public void setArch(Arch arch) {
    platform.HSDXAieHardware_setArch__SWIG_0(swigCPtr, arch.swigValue());
  }

  public void setArch(String sArch) {
    platform.HSDXAieHardware_setArch__SWIG_1(swigCPtr, sArch);
  }

  public void setStartShimRow(int iRow) {
    platform.HSDXAieHardware_setStartShimRow(swigCPtr, iRow);
  }

  public int getStartShimRow() {
    return platform.HSDXAieHardware_getStartShimRow(swigCPtr);
  }

  public void setNumShimRows(int iRow) {
    platform.HSDXAieHardware_setNumShimRows(swigCPtr, iRow);
  }

  public int getNumShimRows() {
    return platform.HSDXAieHardware_getNumShimRows(swigCPtr);
  }

  public void setStartCoreRow(int iRow) {
    platform.HSDXAieHardware_setStartCoreRow(swigCPtr, iRow);
  }

  public int getStartCoreRow() {
    return platform.HSDXAieHardware_getStartCoreRow(swigCPtr);
  }

  public void setNumCoreRows(int iRow) {
    platform.HSDXAieHardware_setNumCoreRows(swigCPtr, iRow);
  }

  public int getNumCoreRows() {
    return platform.HSDXAieHardware_getNumCoreRows(swigCPtr);
  }

  public void setStartMemRow(int iRow) {
    platform.HSDXAieHardware_setStartMemRow(swigCPtr, iRow);
  }

  public int getStartMemRow() {
    return platform.HSDXAieHardware_getStartMemRow(swigCPtr);
  }

  public void setNumMemRows(int iRow) {
    platform.HSDXAieHardware_setNumMemRows(swigCPtr, iRow);
  }

  public int getNumMemRows() {
    return platform.HSDXAieHardware_getNumMemRows(swigCPtr);
  }

  public void setNpiBaseAddress(long lAlign) {
    platform.HSDXAieHardware_setNpiBaseAddress(swigCPtr, lAlign);
  }

  public long getNpiBaseAddress() {
    return platform.HSDXAieHardware_getNpiBaseAddress(swigCPtr);
  }

  public String getNpiBaseAddressAsHex() {
    return platform.HSDXAieHardware_getNpiBaseAddressAsHex(swigCPtr);
  }

  /**
   * AXI addresses are held as strings, unlike the NPI address, and Java passes them through
   * without parsing.
   */
  public void setAxiBaseAddress(String sAddr) {
    platform.HSDXAieHardware_setAxiBaseAddress(swigCPtr, sAddr);
  }

  public String getAxiBaseAddress() {
    return platform.HSDXAieHardware_getAxiBaseAddress(swigCPtr);
  }

  public void setAxiHighAddress(String sAddr) {
    platform.HSDXAieHardware_setAxiHighAddress(swigCPtr, sAddr);
  }

  public String getAxiHighAddress() {
    return platform.HSDXAieHardware_getAxiHighAddress(swigCPtr);
  }

  public void toJSON(JSONObjectWriter writer) {
    platform.HSDXAieHardware_toJSON(swigCPtr, JSONObjectWriter.getCPtr(writer));
  }

  /**
   * The constants are created before the swigNext field's own initializer runs, so they take codes
   * 0 through 6 in declaration order, counting up from the field's default of zero; that
   * initializer then sets it back to zero.
   */
  public final static class Arch {
    public final static Arch NO_AIE = new Arch("NO_AIE");
    public final static Arch AIE1 = new Arch("AIE1");
    public final static Arch AIEML = new Arch("AIEML");
    public final static Arch AIE2P = new Arch("AIE2P");
    public final static Arch AIE2PS = new Arch("AIE2PS");
    public final static Arch AIE2PK = new Arch("AIE2PK");
    public final static Arch AIE4 = new Arch("AIE4");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static Arch swigToEnum(int swigValue) {
      // The fast path indexes the table directly when a code matches its position, for example 3
      // gives AIE2P; any other code falls to the linear scan, so 9 or -1 ends in the exception.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + Arch.class + " with value " + swigValue);
    }

    private Arch(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private Arch(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private Arch(String swigName, Arch swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static Arch[] swigValues = { NO_AIE, AIE1, AIEML, AIE2P, AIE2PS, AIE2PK, AIE4 };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
