/*
 * Holds a native vector of string pairs behind a pointer. push_back adds pairs, and createIter
 * walks them with hasNext and next, as HACGCJModel.setParamValues does.
 */
package ui.customizerjni;

/**
 * Java proxy over a native vector of string pairs of the customiser.
 */
public class HACGCVectorPairStrStr {

  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public HACGCVectorPairStrStr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(HACGCVectorPairStrStr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public HACGCVectorPairStrStr() {
    this(HACGCJModelJNI.new_HACGCVectorPairStrStr(), true);
  }

  public HACGCVectorPairStrStrItr createIter() {
    // Each call makes a new native iterator owned by its proxy, so each walk gets its own
    // iterator.
    return new HACGCVectorPairStrStrItr(HACGCJModelJNI.HACGCVectorPairStrStr_createIter(swigCPtr, this), true);
  }

  public void push_back(HACGCPairStrStr x) {
    HACGCJModelJNI.HACGCVectorPairStrStr_push_back(swigCPtr, this, HACGCPairStrStr.getCPtr(x), x);
  }
}
