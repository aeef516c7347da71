package ui.customizerjni;

/**
 * Java proxy over a native simple customiser: an IP without customisation pages, whose
 * configuration parameters are listed in a table beside its symbol.
 */
public class HACGCSimpleCustomizer extends HACGCCustomizer {

  private transient long swigCPtr;

  public HACGCSimpleCustomizer(long cPtr, boolean cMemoryOwn) {
    // The address goes to the base class unchanged. There is no upcast, unlike the parameter and
    // text proxies.
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(HACGCSimpleCustomizer obj) {
    // The same address the base class holds, kept here for this class's own call.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** @return the file of the IP's bill of materials that its symbol is drawn from */
  public String getXciBom() {
    return HACGCJModelJNI.HACGCSimpleCustomizer_getXciBom(swigCPtr, this);
  }
}
