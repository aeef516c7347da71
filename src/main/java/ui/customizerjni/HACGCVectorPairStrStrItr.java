package ui.customizerjni;

/**
 * Java proxy over a native iterator over a vector of string pairs of the customiser.
 */
public class HACGCVectorPairStrStrItr {

  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public HACGCVectorPairStrStrItr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(HACGCVectorPairStrStrItr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public boolean hasNext() {
    // Must be true before next is called.
    return HACGCJModelJNI.HACGCVectorPairStrStrItr_hasNext(swigCPtr, this);
  }

  public HACGCPairStrStr next() {
    // Each call makes a new non-owning proxy over the element, which lives only as long as the
    // vector.
    return new HACGCPairStrStr(HACGCJModelJNI.HACGCVectorPairStrStrItr_next(swigCPtr, this), false);
  }
}
