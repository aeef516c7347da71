package ui.data.platform;

/**
 * Handle to a native JSON writer that the platform objects write themselves to.
 */
public class JSONObjectWriter {
  private transient long swigCPtr;

  public JSONObjectWriter(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(JSONObjectWriter obj) {
    // A null writer gives pointer 0, so callers need no null check.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
