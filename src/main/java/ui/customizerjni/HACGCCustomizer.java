package ui.customizerjni;

import ui.data.common.collection.StringVector;

/**
 * Java proxy over a native customiser: the parameters of one IP being customised.
 */
public class HACGCCustomizer {

  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * This class has no delete, so the ownership flag is stored but never acted on here.
   */
  public HACGCCustomizer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(HACGCCustomizer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Sets the parameters to the values of the pairs (name, value) from a parent IP's configuration. */
  public void reinitialiseWithHierParam(HACGCVectorPairStrStr params) {
    // The pairs are passed both as a pointer and as their proxy, so the Java object stays
    // reachable during the native call.
    HACGCJModelJNI.HACGCCustomizer_reinitialiseWithHierParam(swigCPtr, this, HACGCVectorPairStrStr.getCPtr(params), params);
  }

  public String getParamValue(String name) {
    return HACGCJModelJNI.HACGCCustomizer_getParamValue(swigCPtr, this, name);
  }

  public void setParamValue(String name, String value) {
    HACGCJModelJNI.HACGCCustomizer_setParamValue(swigCPtr, this, name, value);
  }

  public HACGCGuiData getGuiData() {
    long cPtr = HACGCJModelJNI.HACGCCustomizer_getGuiData(swigCPtr, this);
    // Returns null when there is no GUI data. The proxy never owns it.
    return (cPtr == 0) ? null : new HACGCGuiData(cPtr, false);
  }

  public HACGCComponent getComponent() {
    long cPtr = HACGCJModelJNI.HACGCCustomizer_getComponent(swigCPtr, this);
    return (cPtr == 0) ? null : new HACGCComponent(cPtr, false);
  }

  /** @return the name of the parameter that holds the instance's component name */
  public String getIPComponentName() {
    return HACGCJModelJNI.HACGCCustomizer_getIPComponentName(swigCPtr, this);
  }

  public void setParamEnabled(String name, boolean enabled) {
    HACGCJModelJNI.HACGCCustomizer_setParamEnabled(swigCPtr, this, name, enabled);
  }

  public void setParamVisible(String name, boolean visible) {
    HACGCJModelJNI.HACGCCustomizer_setParamVisible(swigCPtr, this, name, visible);
  }

  /** Adds the errors found while the customiser was built to the vector. */
  public void getInitializationErrors(StringVector errors) {
    // Errors are appended to the caller's vector. Pass an empty one to get only these errors.
    HACGCJModelJNI.HACGCCustomizer_getInitializationErrors(swigCPtr, this, StringVector.getCPtr(errors));
  }

  /** Adds the messages of the parameters in error to the vector. */
  public void getParamErrorMessages(StringVector errors) {
    HACGCJModelJNI.HACGCCustomizer_getParamErrorMessages(swigCPtr, this, StringVector.getCPtr(errors));
  }

  public boolean isModified() {
    return HACGCJModelJNI.HACGCCustomizer_isModified(swigCPtr, this);
  }

  /** Runs the IP's function that follows a switch between the basic and advanced views. */
  public void evalViewSwitchFunction() {
    HACGCJModelJNI.HACGCCustomizer_evalViewSwitchFunction(swigCPtr, this);
  }

  public boolean presetParamExists() {
    return HACGCJModelJNI.HACGCCustomizer_presetParamExists(swigCPtr, this);
  }

  public HSTVectorHACGCPreset getPresets() {
    // Always wraps the result, never null. The vector is not owned by the wrapper.
    return new HSTVectorHACGCPreset(HACGCJModelJNI.HACGCCustomizer_getPresets(swigCPtr, this), false);
  }

  /** @return the preset applied last, or null when none is */
  public HACGCPreset getCurrentPreset() {
    long cPtr = HACGCJModelJNI.HACGCCustomizer_getCurrentPreset(swigCPtr, this);
    return (cPtr == 0) ? null : new HACGCPreset(cPtr, false);
  }

  /** Applies the preset; @return an error message, empty when it was applied */
  public String setCurrentPreset(String name) {
    // An empty string means the preset was applied. Any other text is the error to show.
    return HACGCJModelJNI.HACGCCustomizer_setCurrentPreset(swigCPtr, this, name);
  }

  /** @return true when a parameter was changed after the current preset was applied */
  public boolean isPresetModified() {
    return HACGCJModelJNI.HACGCCustomizer_isPresetModified(swigCPtr, this);
  }

  /** Saves the current parameter values to the file as a configuration to apply later. */
  public void saveUserPreset(String file) {
    // The file path is passed to the native side as given.
    HACGCJModelJNI.HACGCCustomizer_saveUserPreset(swigCPtr, this, file);
  }
}
