/*
 * Wraps a native record of reconfigurable partition identifiers: design, parent, node and function
 * IDs plus four AIE identifiers, each read and written through static calls on the platform class
 * using this object's native pointer. Java never holds the identifier values as numbers; the
 * getters and setters exchange opaque uint32 pointer wrappers instead. Lifetime handling matches
 * the other JSONSerializable wrappers: delete releases an owned native object once.
 */
package ui.data.platform;

public class HSDXReconfigPartitionIDs extends JSONSerializable {
  /**
   * Zero once delete has run; any accessor called after that passes zero to the native side.
   */
  private transient long swigCPtr;

  public HSDXReconfigPartitionIDs(long cPtr, boolean bFutureUse) {
    super(platform.HSDXReconfigPartitionIDs_SWIGUpcast(cPtr), bFutureUse);
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(HSDXReconfigPartitionIDs obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Ownership is cleared before the native delete, so a repeat call, including one from
    // finalize, only reaches the base delete.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        platform.delete_HSDXReconfigPartitionIDs(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public HSDXReconfigPartitionIDs() {
    this(platform.new_HSDXReconfigPartitionIDs(), true);
  }

  public SWIGTYPE_p_uint32_t getDesignID() {
    // Each call builds a new wrapper around the pointer the native getter returns, so two calls
    // yield distinct Java objects; compare them through getCPtr, not by reference.
    return new SWIGTYPE_p_uint32_t(platform.HSDXReconfigPartitionIDs_getDesignID(swigCPtr), true);
  }

  public SWIGTYPE_p_uint32_t getParentID() {
    return new SWIGTYPE_p_uint32_t(platform.HSDXReconfigPartitionIDs_getParentID(swigCPtr), true);
  }

  public SWIGTYPE_p_uint32_t getNodeID() {
    return new SWIGTYPE_p_uint32_t(platform.HSDXReconfigPartitionIDs_getNodeID(swigCPtr), true);
  }

  public SWIGTYPE_p_uint32_t getFunctionID() {
    return new SWIGTYPE_p_uint32_t(platform.HSDXReconfigPartitionIDs_getFunctionID(swigCPtr), true);
  }

  public void setDesignID(SWIGTYPE_p_uint32_t id) {
    // A null id reaches the native setter as address zero.
    platform.HSDXReconfigPartitionIDs_setDesignID(swigCPtr, SWIGTYPE_p_uint32_t.getCPtr(id));
  }

  public void setParentID(SWIGTYPE_p_uint32_t id) {
    platform.HSDXReconfigPartitionIDs_setParentID(swigCPtr, SWIGTYPE_p_uint32_t.getCPtr(id));
  }

  public void setNodeID(SWIGTYPE_p_uint32_t id) {
    platform.HSDXReconfigPartitionIDs_setNodeID(swigCPtr, SWIGTYPE_p_uint32_t.getCPtr(id));
  }

  public void setFunctionID(SWIGTYPE_p_uint32_t id) {
    platform.HSDXReconfigPartitionIDs_setFunctionID(swigCPtr, SWIGTYPE_p_uint32_t.getCPtr(id));
  }

  /**
   * The AIE identifiers follow the same pattern as the four above: a fresh wrapper for each get
   * and the raw pointer for each set.
   */
  public SWIGTYPE_p_uint32_t getAIEPlInterfaceID() {
    return new SWIGTYPE_p_uint32_t(platform.HSDXReconfigPartitionIDs_getAIEPlInterfaceID(swigCPtr), true);
  }

  public SWIGTYPE_p_uint32_t getAIENodeID() {
    return new SWIGTYPE_p_uint32_t(platform.HSDXReconfigPartitionIDs_getAIENodeID(swigCPtr), true);
  }

  public SWIGTYPE_p_uint32_t getAIEUniqueID() {
    return new SWIGTYPE_p_uint32_t(platform.HSDXReconfigPartitionIDs_getAIEUniqueID(swigCPtr), true);
  }

  public SWIGTYPE_p_uint32_t getAIEPuID() {
    return new SWIGTYPE_p_uint32_t(platform.HSDXReconfigPartitionIDs_getAIEPuID(swigCPtr), true);
  }

  public void setAIEPlInterfaceID(SWIGTYPE_p_uint32_t id) {
    platform.HSDXReconfigPartitionIDs_setAIEPlInterfaceID(swigCPtr, SWIGTYPE_p_uint32_t.getCPtr(id));
  }

  public void setAIENodeID(SWIGTYPE_p_uint32_t id) {
    platform.HSDXReconfigPartitionIDs_setAIENodeID(swigCPtr, SWIGTYPE_p_uint32_t.getCPtr(id));
  }

  public void setAIEUniqueID(SWIGTYPE_p_uint32_t id) {
    platform.HSDXReconfigPartitionIDs_setAIEUniqueID(swigCPtr, SWIGTYPE_p_uint32_t.getCPtr(id));
  }

  public void setAIEPuID(SWIGTYPE_p_uint32_t id) {
    platform.HSDXReconfigPartitionIDs_setAIEPuID(swigCPtr, SWIGTYPE_p_uint32_t.getCPtr(id));
  }

  public void toJSON(JSONObjectWriter writer) {
    // Serialization happens entirely on the native side; a null writer is sent as address zero.
    platform.HSDXReconfigPartitionIDs_toJSON(swigCPtr, JSONObjectWriter.getCPtr(writer));
  }

}
