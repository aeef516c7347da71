/*
 * Java wrapper around a native parameter object reached through JNI: each method forwards the
 * stored native pointer, together with this wrapper, to a static HACGCJModelJNI call, then turns
 * the result into a string, boolean, enum or wrapper object. The constructor records the pointer
 * and hands an upcast form of it to HACGCBase. Whether this wrapper frees the native memory is
 * tracked by the inherited swigCMemOwn flag, and delete, also reached from finalize, releases that
 * memory at most once before clearing the pointer. A nested enum mirrors the native range-type
 * integers, and swigToEnum maps them back.
 */
package ui.customizerjni;

import ui.data.common.collection.StdStringVector;
import ui.data.common.collection.StringVector;

public class HACGCParameter extends HACGCBase {

  /**
   * Address of the native object as this class sees it; it becomes 0 after delete, so every later
   * forwarding call passes 0 to native code.
   */
  private transient long swigCPtr;

  public HACGCParameter(long cPtr, boolean cMemoryOwn) {
    // The base class gets the pointer converted to its own native type, which can differ from
    // cPtr, while this class keeps the original, so each level works with the address its native
    // type expects.
    super(HACGCJModelJNI.HACGCParameter_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(HACGCParameter obj) {
    // A null wrapper maps to native null (0), so a null HACGCParameter can be passed through to
    // native calls.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    // Frees the native memory if the wrapper is collected without an explicit delete; this relies
    // on delete being safe to repeat.
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owning wrapper frees the object; wrappers built with cMemoryOwn false leave it
      // alone. The flag is cleared before the native delete, and the pointer is zeroed afterwards,
      // so a second call, for example finalize after an explicit delete, cannot free twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        HACGCJModelJNI.delete_HACGCParameter(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this level had nothing to free, so the base class's own release logic always
    // executes.
    super.delete();
  }

/**
 * Constant values come from the counter in SwigNext: CONTINUOUS(0) sets the next value to 1, so
 * DISCRETE becomes 1 and NONE becomes 2.
 */
public enum HACGCParamRange {
  CONTINUOUS(0),
  DISCRETE,
  NONE;

  public final int swigValue() {
    return swigValue;
  }

  public static HACGCParamRange swigToEnum(int swigValue) {
    HACGCParamRange[] swigValues = HACGCParamRange.class.getEnumConstants();
    // Fast path: when values match their positions, the constant at index swigValue is the answer,
    // e.g. 2 gives NONE without a scan. Otherwise a linear search runs, and a value no constant
    // carries, such as 3, throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (HACGCParamRange swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + HACGCParamRange.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private HACGCParamRange() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private HACGCParamRange(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private HACGCParamRange(HACGCParamRange swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * An enum constructor may not use the enum's own non-constant static fields, so the running
   * counter lives in this nested class.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}

  public HACGCParameter(HACGCParameter parameter) {
    // Copies the native object and owns the copy, so deleting this wrapper frees it independently
    // of the source.
    this(HACGCJModelJNI.new_HACGCParameter(HACGCParameter.getCPtr(parameter), parameter), true);
  }

  public String getName() {
    return HACGCJModelJNI.HACGCParameter_getName(swigCPtr, this);
  }

  public double getOrder() {
    return HACGCJModelJNI.HACGCParameter_getOrder(swigCPtr, this);
  }

  public SWIGTYPE_p_HACGPConfigurableId getId() {
    // The ownership flag is false, so the returned wrapper never frees the identifier.
    return new SWIGTYPE_p_HACGPConfigurableId(HACGCJModelJNI.HACGCParameter_getId(swigCPtr, this), false);
  }

  public HACGCObjType getObjectType() {
    return HACGCObjType.swigToEnum(HACGCJModelJNI.HACGCParameter_getObjectType(swigCPtr, this));
  }

  public void getParameterTypes(StringVector ptypes) {
    // The vector crosses as its native pointer; the Java object is passed too, so it stays
    // reachable and is not finalized while native code uses that pointer.
    HACGCJModelJNI.HACGCParameter_getParameterTypes(swigCPtr, this, StringVector.getCPtr(ptypes), ptypes);
  }

  public String getDescription() {
    return HACGCJModelJNI.HACGCParameter_getDescription(swigCPtr, this);
  }

  public void setDescription(String desc) {
    HACGCJModelJNI.HACGCParameter_setDescription(swigCPtr, this, desc);
  }

  public String getDisplayName() {
    return HACGCJModelJNI.HACGCParameter_getDisplayName(swigCPtr, this);
  }

  public void setDisplayName(String val) {
    HACGCJModelJNI.HACGCParameter_setDisplayName(swigCPtr, this, val);
  }

  public boolean getEnabled() {
    return HACGCJModelJNI.HACGCParameter_getEnabled(swigCPtr, this);
  }

  public void setEnabled(boolean enable) {
    HACGCJModelJNI.HACGCParameter_setEnabled(swigCPtr, this, enable);
  }

  public boolean isVisible() {
    return HACGCJModelJNI.HACGCParameter_isVisible(swigCPtr, this);
  }

  public void setVisible(boolean enable) {
    HACGCJModelJNI.HACGCParameter_setVisible(swigCPtr, this, enable);
  }

  public boolean isBoardControlled() {
    return HACGCJModelJNI.HACGCParameter_isBoardControlled(swigCPtr, this);
  }

  public void setBoardControlled(boolean boardControlled) {
    HACGCJModelJNI.HACGCParameter_setBoardControlled(swigCPtr, this, boardControlled);
  }

  public String getDefaultValue() {
    return HACGCJModelJNI.HACGCParameter_getDefaultValue(swigCPtr, this);
  }

  public String getDefaultRangeAsString() {
    return HACGCJModelJNI.HACGCParameter_getDefaultRangeAsString(swigCPtr, this);
  }

  public String getCurrentValue() {
    return HACGCJModelJNI.HACGCParameter_getCurrentValue(swigCPtr, this);
  }

  public boolean getCaseSensitiveValue(String paramvalue) {
    return HACGCJModelJNI.HACGCParameter_getCaseSensitiveValue(swigCPtr, this, paramvalue);
  }

  public void getFormattedValue(String theConvertedVal) {
    HACGCJModelJNI.HACGCParameter_getFormattedValue(swigCPtr, this, theConvertedVal);
  }

  public void setCurrentValue(String value) {
    HACGCJModelJNI.HACGCParameter_setCurrentValue(swigCPtr, this, value);
  }

  public String getStringRange() {
    return HACGCJModelJNI.HACGCParameter_getStringRange(swigCPtr, this);
  }

  public String getStringRangeLabel() {
    return HACGCJModelJNI.HACGCParameter_getStringRangeLabel(swigCPtr, this);
  }

  public StringVector getCurrentRange() {
    // Created with the ownership flag set, unlike getId, so the caller's wrapper is responsible
    // for the returned native vector.
    return new StringVector(HACGCJModelJNI.HACGCParameter_getCurrentRange(swigCPtr, this), true);
  }

  public void setCurrentRange(String newrange) {
    // The three setCurrentRange overloads reach distinct native entry points: one for a single
    // string, one for a StringVector and one for a StdStringVector.
    HACGCJModelJNI.HACGCParameter_setCurrentRange__SWIG_0(swigCPtr, this, newrange);
  }

  public void setCurrentRange(StringVector newrange) {
    HACGCJModelJNI.HACGCParameter_setCurrentRange__SWIG_1(swigCPtr, this, StringVector.getCPtr(newrange), newrange);
  }

  public void setCurrentRange(StdStringVector range) {
    HACGCJModelJNI.HACGCParameter_setCurrentRange__SWIG_2(swigCPtr, this, StdStringVector.getCPtr(range), range);
  }

  public HACGCParamRange getRangeType() {
    // Maps the native code through swigToEnum above: 0, 1 and 2 give CONTINUOUS, DISCRETE and
    // NONE, and any other value throws IllegalArgumentException.
    return HACGCParamRange.swigToEnum(HACGCJModelJNI.HACGCParameter_getRangeType(swigCPtr, this));
  }

  public boolean isRangeUpdated() {
    return HACGCJModelJNI.HACGCParameter_isRangeUpdated(swigCPtr, this);
  }

  public void setRangeUpdated(boolean value) {
    HACGCJModelJNI.HACGCParameter_setRangeUpdated(swigCPtr, this, value);
  }

  public boolean setRangeLabels(StringVector stringList) {
    return HACGCJModelJNI.HACGCParameter_setRangeLabels(swigCPtr, this, StringVector.getCPtr(stringList), stringList);
  }

  public void setCurrentValueRange(String v, String range) {
    HACGCJModelJNI.HACGCParameter_setCurrentValueRange__SWIG_0(swigCPtr, this, v, range);
  }

  public void setCurrentValueRange(String value, StringVector mrangeList) {
    HACGCJModelJNI.HACGCParameter_setCurrentValueRange__SWIG_1(swigCPtr, this, value, StringVector.getCPtr(mrangeList), mrangeList);
  }

  public void setCurrentValueForNewRange(StringVector mrangeList) {
    HACGCJModelJNI.HACGCParameter_setCurrentValueForNewRange__SWIG_0(swigCPtr, this, StringVector.getCPtr(mrangeList), mrangeList);
  }

  public void setCurrentValueForNewRange(String newRangeType) {
    HACGCJModelJNI.HACGCParameter_setCurrentValueForNewRange__SWIG_1(swigCPtr, this, newRangeType);
  }

  public void getChoicesList(HACGCVectorPairStrStr choices) {
    HACGCJModelJNI.HACGCParameter_getChoicesList__SWIG_0(swigCPtr, this, HACGCVectorPairStrStr.getCPtr(choices), choices);
  }

  public void getChoicesList(StringVector choices) {
    HACGCJModelJNI.HACGCParameter_getChoicesList__SWIG_1(swigCPtr, this, StringVector.getCPtr(choices), choices);
  }

  public void setChoicesList(StringVector choices) {
    HACGCJModelJNI.HACGCParameter_setChoicesList(swigCPtr, this, StringVector.getCPtr(choices), choices);
  }

  public void setValueValidationChoices(HACGCVectorPairStrStr choices) {
    HACGCJModelJNI.HACGCParameter_setValueValidationChoices(swigCPtr, this, HACGCVectorPairStrStr.getCPtr(choices), choices);
  }

  public String getMinimumValue() {
    return HACGCJModelJNI.HACGCParameter_getMinimumValue(swigCPtr, this);
  }

  public void setMinimumValue(String minimumValue) {
    HACGCJModelJNI.HACGCParameter_setMinimumValue(swigCPtr, this, minimumValue);
  }

  public String getMaximumValue() {
    return HACGCJModelJNI.HACGCParameter_getMaximumValue(swigCPtr, this);
  }

  public void setMaximumValue(String maximumValue) {
    HACGCJModelJNI.HACGCParameter_setMaximumValue(swigCPtr, this, maximumValue);
  }

  public String getRadixValue(int radix) {
    return HACGCJModelJNI.HACGCParameter_getRadixValue(swigCPtr, this, radix);
  }

  public boolean getRadix(SWIGTYPE_p_int radix) {
    // radix wraps a native int pointer; only its address is passed, with no Java object kept
    // alongside as the vector arguments have.
    return HACGCJModelJNI.HACGCParameter_getRadix(swigCPtr, this, SWIGTYPE_p_int.getCPtr(radix));
  }

  public int getBitStringLength() {
    return HACGCJModelJNI.HACGCParameter_getBitStringLength(swigCPtr, this);
  }

  public void setBitStringLength(SWIGTYPE_p_int count) {
    HACGCJModelJNI.HACGCParameter_setBitStringLength__SWIG_0(swigCPtr, this, SWIGTYPE_p_int.getCPtr(count));
  }

  public void setBitStringLength(String value) {
    HACGCJModelJNI.HACGCParameter_setBitStringLength__SWIG_1(swigCPtr, this, value);
  }

  public String getValueXpathExpr() {
    return HACGCJModelJNI.HACGCParameter_getValueXpathExpr(swigCPtr, this);
  }

  public String getEnablementXpathExpr() {
    return HACGCJModelJNI.HACGCParameter_getEnablementXpathExpr(swigCPtr, this);
  }

  public boolean isFloatType() {
    return HACGCJModelJNI.HACGCParameter_isFloatType(swigCPtr, this);
  }

  public boolean isBitStringType() {
    return HACGCJModelJNI.HACGCParameter_isBitStringType(swigCPtr, this);
  }

  public boolean basicValidation(String unconstrainedVals) {
    return HACGCJModelJNI.HACGCParameter_basicValidation(swigCPtr, this, unconstrainedVals);
  }

  public boolean isValidState() {
    return HACGCJModelJNI.HACGCParameter_isValidState(swigCPtr, this);
  }

  public boolean validateType(String param) {
    return HACGCJModelJNI.HACGCParameter_validateType(swigCPtr, this, param);
  }

  public void addDependentMetaParam(int index) {
    HACGCJModelJNI.HACGCParameter_addDependentMetaParam(swigCPtr, this, index);
  }

  public SWIGTYPE_p_HSTSetT_int_t getDependentMetaParams() {
    // Returned with the ownership flag set, as getCurrentRange is.
    return new SWIGTYPE_p_HSTSetT_int_t(HACGCJModelJNI.HACGCParameter_getDependentMetaParams(swigCPtr, this), true);
  }

  public HACGCPairStrStr getItem(String defaultKey, HACGCVectorPairStrStr defaultValues) {
    // The result wrapper is created with the ownership flag set; defaultValues travels as its
    // native pointer plus its Java object.
    return new HACGCPairStrStr(HACGCJModelJNI.HACGCParameter_getItem(swigCPtr, this, defaultKey, HACGCVectorPairStrStr.getCPtr(defaultValues), defaultValues), true);
  }

  public void dump(SWIGTYPE_p_std__ostream dumpFile) {
    // dumpFile wraps a native output stream pointer; the no-argument overload below calls a
    // separate native entry point.
    HACGCJModelJNI.HACGCParameter_dump__SWIG_0(swigCPtr, this, SWIGTYPE_p_std__ostream.getCPtr(dumpFile));
  }

  public void dump() {
    HACGCJModelJNI.HACGCParameter_dump__SWIG_1(swigCPtr, this);
  }

}
