/*
 * Owns or borrows a native vector of partition-ID records and exposes append, size, clear and
 * iterator creation through static calls on the platform class.
 */
package ui.data.platform;

public class SDXReconfigPartitionIDsVec {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  public SDXReconfigPartitionIDsVec(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SDXReconfigPartitionIDsVec obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        platform.delete_SDXReconfigPartitionIDsVec(swigCPtr);
      }
      // The pointer is zeroed even when it was not owned, so repeat calls do nothing.
      swigCPtr = 0;
    }
  }

  public SDXReconfigPartitionIDsVec() {
    this(platform.new_SDXReconfigPartitionIDsVec(), true);
  }

  public void push_back(HSDXReconfigPartitionIDs obj) {
    // Passes the record's native address, so a null record is sent as zero.
    platform.SDXReconfigPartitionIDsVec_push_back(swigCPtr, HSDXReconfigPartitionIDs.getCPtr(obj));
  }

  public int size() {
    return platform.SDXReconfigPartitionIDsVec_size(swigCPtr);
  }

  public void clear() {
    platform.SDXReconfigPartitionIDsVec_clear(swigCPtr);
  }

  public SWIGTYPE_p_HSTFwdIterT_HSDXReconfigPartitionIDs_p_t createIter() {
    long cPtr = platform.SDXReconfigPartitionIDsVec_createIter(swigCPtr);
    // The iterator wrapper does not own its native object; null stands for a zero native pointer.
    return (cPtr == 0) ? null : new SWIGTYPE_p_HSTFwdIterT_HSDXReconfigPartitionIDs_p_t(cPtr, false);
  }

}
