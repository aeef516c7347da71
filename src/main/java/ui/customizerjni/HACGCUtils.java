package ui.customizerjni;

/**
 * Helpers of the customiser module.
 */
public class HACGCUtils {

  public static long convertStringToLong(String value) {
    // Parsing is done by native code, and the result is a Java long.
    return HACGCJModelJNI.HACGCUtils_convertStringToLong(value);
  }
}
