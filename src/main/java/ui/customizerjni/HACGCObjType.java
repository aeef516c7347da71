package ui.customizerjni;

/**
 * Mirrors the native enum of customiser object kinds; only the parameter kind is named here.
 */
public enum HACGCObjType {
  PARAMETER(0);

  public final int swigValue() {
    return swigValue;
  }

  public static HACGCObjType swigToEnum(int swigValue) {
    HACGCObjType[] swigValues = HACGCObjType.class.getEnumConstants();
    // Fast path for values equal to their index. Otherwise it searches every constant and throws
    // IllegalArgumentException for an unknown value.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (HACGCObjType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + HACGCObjType.class + " with value " + swigValue);
  }

  private HACGCObjType(int swigValue) {
    this.swigValue = swigValue;
  }

  /**
   * The native value, which need not equal the ordinal.
   */
  private final int swigValue;
}
