package ui.data.pspmc;

import java.util.ArrayList;

import engine.Engine;
import ui.customizerjni.HACGCJModelJNI;

/**
 * Stand-in for the engine's PS PMC module (its JNI functions): the functions the proxies call have
 * bodies on the shared engine stand-in, the others stay native. A getter answers the value kept
 * for its handle under its own function name (the parameter-name getters of PSPMCParameters on
 * handle 0); getParamInfo answers, in the variant vector, the value kept under
 * "HACGCPSPMCCustomDRCModel_getParamInfo &lt;PROPERTY&gt; &lt;name&gt;", and for VALUE the
 * customiser's parameter value, which guiSetParam sets. The property constants answer their order in the list below.
 */
public class pspmc {

  // =================================================
  // pspmc::HACGCPSPMCCustomDRCModel
  // =================================================

  // Constant getters
  public static final int get_HACGCPSPMCCustomDRCModel_VALUE() {
    return 0;
  }
  /**
   * Each constant getter is a separate native call returning an int defined on the native side.
   * Read the value at run time instead of copying a literal into Java, so both sides stay in step.
   * Cache the result outside hot loops, because every read costs a JNI crossing.
   */
  public static final int get_HACGCPSPMCCustomDRCModel_TYPE() {
    return 1;
  }
  /**
   * Its value comes from the native side and is not fixed in Java; compare against the result of
   * this call, never against a guessed literal.
   */
  public static final int get_HACGCPSPMCCustomDRCModel_RANGE() {
    return 2;
  }
  /**
   * Its value comes from the native side, like the other constant getters of this model. Nothing
   * here shows that these values are distinct from one another, so do not use them as map keys
   * without checking.
   */
  public static final int get_HACGCPSPMCCustomDRCModel_ENABLED() {
    return 3;
  }
  /**
   * Its value comes from the native side. The Java code gives no ordering among these constants,
   * so do not rely on comparing them with < or >.
   */
  public static final int get_HACGCPSPMCCustomDRCModel_VISIBLE() {
    return 4;
  }
  /**
   * Its value comes from the native side. It is read per call, so a changed native definition
   * takes effect without recompiling the Java callers.
   */
  public static final int get_HACGCPSPMCCustomDRCModel_DISPLAY_NAME() {
    return 5;
  }
  /**
   * Its value comes from the native side. It uses the same int form as its sibling getters, so it
   * can be passed wherever those are accepted, such as the int propType of getParamInfo.
   */
  public static final int get_HACGCPSPMCCustomDRCModel_DESCRIPTION() {
    return 6;
  }
  /**
   * Its value comes from the native side, like every other getter in this group.
   */
  public static final int get_HACGCPSPMCCustomDRCModel_ERRMSG() {
    return 7;
  }
  /**
   * Its value comes from the native side. Whether it is a fallback for unmatched kinds is decided
   * there, not here.
   */
  public static final int get_HACGCPSPMCCustomDRCModel_UNKNOWN() {
    return 8;
  }

  // Method name: guiGetStartSupplyID
  public static final int HACGCPSPMCCustomDRCModel_guiGetStartSupplyID(long objectHandle) {
    return Engine.get(objectHandle, "HACGCPSPMCCustomDRCModel_guiGetStartSupplyID", 0);
  }

  // Method name: getParamInfo
  public static final void HACGCPSPMCCustomDRCModel_getParamInfo(long objectHandle, java.lang.String paramName, int propType, long varobj) {
    Engine.elements(varobj).add(Engine.get(objectHandle, paramInfoKey(PROPERTIES[propType], paramName), ""));
  }

  // Method name: guiSetParam
  public static final void HACGCPSPMCCustomDRCModel_guiSetParam(long objectHandle, java.lang.String paramName, java.lang.String paramValue) {
    Engine.set(objectHandle, paramInfoKey("VALUE", paramName), paramValue);
  }

  /** The rule-check model is the customiser's handle: a VALUE is the customiser's parameter value. */
  private static String paramInfoKey(String property, String paramName) {
    return property.equals("VALUE") ? "HACGCCustomizer_getParamValue " + paramName
        : "HACGCPSPMCCustomDRCModel_getParamInfo " + property + " " + paramName;
  }

  // Method name: guiSetParams
  public static final native void HACGCPSPMCCustomDRCModel_guiSetParams(long objectHandle, long paramList);

  // Method name: getSubPresetChoicesForSubPresetParam
  public static final native long HACGCPSPMCCustomDRCModel_getSubPresetChoicesForSubPresetParam(long objectHandle, java.lang.String subPresetParamName);

  // Method name: getSubPresetInfoForSubPresetParam
  public static final native java.lang.String HACGCPSPMCCustomDRCModel_getSubPresetInfoForSubPresetParam(long objectHandle, java.lang.String propName, java.lang.String subPreset);

  // Method name: guiSetSubPresetParam
  public static final native void HACGCPSPMCCustomDRCModel_guiSetSubPresetParam(long objectHandle, java.lang.String subPreset);

  // Method name: getUserModifiedParams
  public static final native java.lang.String HACGCPSPMCCustomDRCModel_getUserModifiedParams(long objectHandle);

  // Method name: getCurrentConfiguration
  // The configuration is a Tcl list of names and values, "NAME {VALUE} ..."; each pair goes into restoreMap.
  public static final void HACGCPSPMCCustomDRCModel_getCurrentConfiguration(long objectHandle, java.lang.String config, long restoreMap) {
    ArrayList<String> words = new ArrayList<String>();
    StringBuilder word = null;
    int depth = 0;
    for (char c : config.toCharArray()) {
      if (depth == 0 && Character.isWhitespace(c)) {
        if (word != null) {
          words.add(word.toString());
        }
        word = null;
        continue;
      }
      word = word == null ? new StringBuilder() : word;
      if (c == '{' && depth++ == 0 || c == '}' && --depth == 0) {
        continue;
      }
      word.append(c);
    }
    if (word != null) {
      words.add(word.toString());
    }
    for (int i = 0; i + 1 < words.size(); i += 2) {
      long pair = HACGCJModelJNI.new_HACGCPairStrStr();
      HACGCJModelJNI.HACGCPairStrStr_setFirst(pair, null, words.get(i));
      HACGCJModelJNI.HACGCPairStrStr_setSecond(pair, null, words.get(i + 1));
      HACGCJModelJNI.HACGCVectorPairStrStr_push_back(restoreMap, null, pair, null);
    }
  }

  // Method name: setUserModifiedParams
  public static final native void HACGCPSPMCCustomDRCModel_setUserModifiedParams(long objectHandle, java.lang.String storedParams);

  // Method name: getParamChoicesMappingList
  public static final native long HACGCPSPMCCustomDRCModel_getParamChoicesMappingList(long objectHandle, java.lang.String paramName);

  // Method name: getSysmonData
  public static final java.lang.String HACGCPSPMCCustomDRCModel_getSysmonData(long objectHandle, java.lang.String parameter, java.lang.String xprdata) {
    return Engine.get(objectHandle, "HACGCPSPMCCustomDRCModel_getSysmonData " + parameter + " " + xprdata, "");
  }

  // Method name: getBootModeOfSDPeripheral
  public static final native java.lang.String HACGCPSPMCCustomDRCModel_getBootModeOfSDPeripheral(long objectHandle, java.lang.String propValue);
  // The model's device answers, which the module gives the pages beside the parameters.
  private static final String[] PROPERTIES = { "VALUE", "TYPE", "RANGE", "ENABLED", "VISIBLE", "DISPLAY_NAME", "DESCRIPTION", "ERRMSG", "UNKNOWN" };

  public static final int HACGCPSPMCCustomDRCModel_guiGetSlrCount(long objectHandle) {
    return Engine.get(objectHandle, "HACGCPSPMCCustomDRCModel_guiGetSlrCount", 0);
  }

  public static final boolean HACGCPSPMCCustomDRCModel_guiIsAIEPresent(long objectHandle) {
    return Engine.get(objectHandle, "HACGCPSPMCCustomDRCModel_guiIsAIEPresent", false);
  }

  public static final boolean HACGCPSPMCCustomDRCModel_guiIsPlOnlyMode(long objectHandle) {
    return Engine.get(objectHandle, "HACGCPSPMCCustomDRCModel_guiIsPlOnlyMode", false);
  }

  public static final boolean HACGCPSPMCCustomDRCModel_guiIsTelluride(long objectHandle) {
    return Engine.get(objectHandle, "HACGCPSPMCCustomDRCModel_guiIsTelluride", false);
  }

  public static final boolean HACGCPSPMCCustomDRCModel_guiIsHamilton(long objectHandle) {
    return Engine.get(objectHandle, "HACGCPSPMCCustomDRCModel_guiIsHamilton", false);
  }

  public static final boolean HACGCPSPMCCustomDRCModel_guiIsL20(long objectHandle) {
    return Engine.get(objectHandle, "HACGCPSPMCCustomDRCModel_guiIsL20", false);
  }

  public static final boolean HACGCPSPMCCustomDRCModel_guiIsP80(long objectHandle) {
    return Engine.get(objectHandle, "HACGCPSPMCCustomDRCModel_guiIsP80", false);
  }

  public static final boolean HACGCPSPMCCustomDRCModel_guiIsLhotse(long objectHandle) {
    return Engine.get(objectHandle, "HACGCPSPMCCustomDRCModel_guiIsLhotse", false);
  }

  public static final int HACGCPSXLCustomDRCModel_guiGetSlrNumber(long objectHandle) {
    return Engine.get(objectHandle, "HACGCPSXLCustomDRCModel_guiGetSlrNumber", 0);
  }

  // =================================================
  // pspmc::HACGCPSXLCustomDRCModel
  // =================================================

  // Constant getters
  public static final native int get_HACGCPSXLCustomDRCModel_VALUE();
  /**
   * This model has its own set of constant getters. Do not assume they return the same ints as the
   * HACGCPSPMCCustomDRCModel getters of the same name. Use the getters from the model whose handle
   * you pass.
   */
  public static final native int get_HACGCPSXLCustomDRCModel_TYPE();
  /**
   * Its value comes from the native side. It pairs with this model's getParamInfo propType
   * argument, not with the other model's constants.
   */
  public static final native int get_HACGCPSXLCustomDRCModel_RANGE();
  /**
   * Its value comes from the native side. Read it at run time and cache it outside loops to avoid
   * repeated JNI crossings.
   */
  public static final native int get_HACGCPSXLCustomDRCModel_ENABLED();
  /**
   * Its value comes from the native side. Nothing in Java fixes its ordering relative to the other
   * constants.
   */
  public static final native int get_HACGCPSXLCustomDRCModel_VISIBLE();
  /**
   * Its value comes from the native side. Compare against this result rather than a hard-coded
   * int.
   */
  public static final native int get_HACGCPSXLCustomDRCModel_DISPLAY_NAME();
  /**
   * Its value comes from the native side, like the other getters of this model.
   */
  public static final native int get_HACGCPSXLCustomDRCModel_DESCRIPTION();
  /**
   * Its value comes from the native side. It is kept separate from the getter of the same name in
   * the other model group.
   */
  public static final native int get_HACGCPSXLCustomDRCModel_ERRMSG();
  /**
   * Its value comes from the native side. Any meaning it has as a fallback is set there, not here.
   */
  public static final native int get_HACGCPSXLCustomDRCModel_UNKNOWN();

  // Method name: guiSetParam
  public static final native void HACGCPSXLCustomDRCModel_guiSetParam(long objectHandle, java.lang.String paramName, java.lang.String paramValue);

  // Method name: guiSetParams
  public static final native void HACGCPSXLCustomDRCModel_guiSetParams(long objectHandle, long paramList);

  // Method name: getParamInfo
  public static final native void HACGCPSXLCustomDRCModel_getParamInfo(long objectHandle, java.lang.String paramName, int propType, long varobj);

  // Method name: getMioOccupiedPins
  public static final native void HACGCPSXLCustomDRCModel_getMioOccupiedPins(long objectHandle, long res);

  // Method name: getParamInDictFormat
  public static final native java.lang.String HACGCPSXLCustomDRCModel_getParamInDictFormat(long objectHandle, java.lang.String paramName, java.lang.String parentParamName);

  // Method name: isPSBankAvailable
  public static final boolean HACGCPSXLCustomDRCModel_isPSBankAvailable(long objectHandle) {
    return Engine.get(objectHandle, "HACGCPSXLCustomDRCModel_isPSBankAvailable", false);
  }

  // Method name: getParamChoicesMappingList
  public static final native long HACGCPSXLCustomDRCModel_getParamChoicesMappingList(long objectHandle, java.lang.String paramName);

  // Method name: getUserModifiedParams
  public static final native java.lang.String HACGCPSXLCustomDRCModel_getUserModifiedParams(long objectHandle);

  // Method name: guiGetStartSupplyID
  public static final native int HACGCPSXLCustomDRCModel_guiGetStartSupplyID(long objectHandle);

  // Method name: getSysmonData
  public static final native java.lang.String HACGCPSXLCustomDRCModel_getSysmonData(long objectHandle, java.lang.String parameter, java.lang.String xprdata);

  // Method name: guiGetSlrCount
  public static final native int HACGCPSXLCustomDRCModel_guiGetSlrCount(long objectHandle);

  // Method name: peripheralHasMIORange
  public static final native boolean HACGCPSXLCustomDRCModel_peripheralHasMIORange(long objectHandle, java.lang.String ioparam);

  // Method name: getOccupiedPins
  public static final java.lang.String HACGCPSXLCustomDRCModel_getOccupiedPins(long objectHandle, java.lang.String param) {
    return Engine.get(objectHandle, "HACGCPSXLCustomDRCModel_getOccupiedPins " + param, "");
  }

  // Method name: isMIOSupported
  public static final native boolean HACGCPSXLCustomDRCModel_isMIOSupported(long objectHandle, java.lang.String param);

  // Method name: getExhaustiveRange
  public static final native long HACGCPSXLCustomDRCModel_getExhaustiveRange(long objectHandle, java.lang.String paramName);
  // =================================================
  // pspmc::PSPMCParameters
  // =================================================

  // Method name: getDesignMode
  public static final native java.lang.String PSPMCParameters_getDesignMode();

  // Method name: getQspiEnable
  public static final java.lang.String PSPMCParameters_getQspiEnable() {
    return Engine.get(0, "PSPMCParameters_getQspiEnable", "");
  }

  // Method name: getQspiMode
  public static final java.lang.String PSPMCParameters_getQspiMode() {
    return Engine.get(0, "PSPMCParameters_getQspiMode", "");
  }

  // Method name: getQspiDataMode
  public static final java.lang.String PSPMCParameters_getQspiDataMode() {
    return Engine.get(0, "PSPMCParameters_getQspiDataMode", "");
  }

  // Method name: getQspiClkSrc
  public static final java.lang.String PSPMCParameters_getQspiClkSrc() {
    return Engine.get(0, "PSPMCParameters_getQspiClkSrc", "");
  }

  // Method name: getQspiRefClk
  public static final java.lang.String PSPMCParameters_getQspiRefClk() {
    return Engine.get(0, "PSPMCParameters_getQspiRefClk", "");
  }

  // Method name: getQspiActClk
  public static final java.lang.String PSPMCParameters_getQspiActClk() {
    return Engine.get(0, "PSPMCParameters_getQspiActClk", "");
  }

  // Method name: getQspiBaudRateDiv
  public static final java.lang.String PSPMCParameters_getQspiBaudRateDiv() {
    return Engine.get(0, "PSPMCParameters_getQspiBaudRateDiv", "");
  }

  // Method name: getQspiLoopbackClkEnable
  public static final java.lang.String PSPMCParameters_getQspiLoopbackClkEnable() {
    return Engine.get(0, "PSPMCParameters_getQspiLoopbackClkEnable", "");
  }

  // Method name: getQspiLoopbackClkIO
  public static final java.lang.String PSPMCParameters_getQspiLoopbackClkIO() {
    return Engine.get(0, "PSPMCParameters_getQspiLoopbackClkIO", "");
  }

  // Method name: getOspiEnable
  public static final java.lang.String PSPMCParameters_getOspiEnable() {
    return Engine.get(0, "PSPMCParameters_getOspiEnable", "");
  }

  // Method name: getOspiMode
  public static final java.lang.String PSPMCParameters_getOspiMode() {
    return Engine.get(0, "PSPMCParameters_getOspiMode", "");
  }

  // Method name: getOspiClkSrc
  public static final java.lang.String PSPMCParameters_getOspiClkSrc() {
    return Engine.get(0, "PSPMCParameters_getOspiClkSrc", "");
  }

  // Method name: getOspiRefClk
  public static final java.lang.String PSPMCParameters_getOspiRefClk() {
    return Engine.get(0, "PSPMCParameters_getOspiRefClk", "");
  }

  // Method name: getOspiActClk
  public static final java.lang.String PSPMCParameters_getOspiActClk() {
    return Engine.get(0, "PSPMCParameters_getOspiActClk", "");
  }

  // Method name: getSd0Enable
  public static final native java.lang.String PSPMCParameters_getSd0Enable();

  // Method name: getSd0SlotType
  public static final native java.lang.String PSPMCParameters_getSd0SlotType();

  // Method name: getSd0DataTransferWidth
  public static final native java.lang.String PSPMCParameters_getSd0DataTransferWidth();

  // Method name: getSd0DetectEnable
  public static final native java.lang.String PSPMCParameters_getSd0DetectEnable();

  // Method name: getSd0BusPowerEnable
  public static final native java.lang.String PSPMCParameters_getSd0BusPowerEnable();

  // Method name: getSd0WpEnable
  public static final native java.lang.String PSPMCParameters_getSd0WpEnable();

  // Method name: getSd0ResetEnable
  public static final native java.lang.String PSPMCParameters_getSd0ResetEnable();

  // Method name: getSd0ClkSrc
  public static final java.lang.String PSPMCParameters_getSd0ClkSrc() {
    return Engine.get(0, "PSPMCParameters_getSd0ClkSrc", "");
  }

  // Method name: getSd0RefClk
  public static final java.lang.String PSPMCParameters_getSd0RefClk() {
    return Engine.get(0, "PSPMCParameters_getSd0RefClk", "");
  }

  // Method name: getSd0ActClk
  public static final java.lang.String PSPMCParameters_getSd0ActClk() {
    return Engine.get(0, "PSPMCParameters_getSd0ActClk", "");
  }

  // Method name: getSd0IO
  public static final native java.lang.String PSPMCParameters_getSd0IO();

  // Method name: getSd0DetectIO
  public static final native java.lang.String PSPMCParameters_getSd0DetectIO();

  // Method name: getSd0BusPowerIO
  public static final native java.lang.String PSPMCParameters_getSd0BusPowerIO();

  // Method name: getSd0WpIO
  public static final native java.lang.String PSPMCParameters_getSd0WpIO();

  // Method name: getSd0ResetIO
  public static final native java.lang.String PSPMCParameters_getSd0ResetIO();

  // Method name: getSD0Clk50SdrItap
  public static final native java.lang.String PSPMCParameters_getSD0Clk50SdrItap();

  // Method name: getSD0Clk50DdrItap
  public static final native java.lang.String PSPMCParameters_getSD0Clk50DdrItap();

  // Method name: getSD0Clk50SdrOtap
  public static final native java.lang.String PSPMCParameters_getSD0Clk50SdrOtap();

  // Method name: getSD0Clk50DdrOtap
  public static final native java.lang.String PSPMCParameters_getSD0Clk50DdrOtap();

  // Method name: getSD0Clk100SdrOtap
  public static final native java.lang.String PSPMCParameters_getSD0Clk100SdrOtap();

  // Method name: getSD0Clk200SdrOtap
  public static final native java.lang.String PSPMCParameters_getSD0Clk200SdrOtap();

  // Method name: getSD1Clk50SdrItap
  public static final native java.lang.String PSPMCParameters_getSD1Clk50SdrItap();

  // Method name: getSD1Clk50DdrItap
  public static final native java.lang.String PSPMCParameters_getSD1Clk50DdrItap();

  // Method name: getSD1Clk50SdrOtap
  public static final native java.lang.String PSPMCParameters_getSD1Clk50SdrOtap();

  // Method name: getSD1Clk50DdrOtap
  public static final native java.lang.String PSPMCParameters_getSD1Clk50DdrOtap();

  // Method name: getSD1Clk100SdrOtap
  public static final native java.lang.String PSPMCParameters_getSD1Clk100SdrOtap();

  // Method name: getSD1Clk200SdrOtap
  public static final native java.lang.String PSPMCParameters_getSD1Clk200SdrOtap();

  // Method name: getSd1Enable
  public static final native java.lang.String PSPMCParameters_getSd1Enable();

  // Method name: getSd1SlotType
  public static final native java.lang.String PSPMCParameters_getSd1SlotType();

  // Method name: getSd1DataTransferWidth
  public static final native java.lang.String PSPMCParameters_getSd1DataTransferWidth();

  // Method name: getSd1DetectEnable
  public static final native java.lang.String PSPMCParameters_getSd1DetectEnable();

  // Method name: getSd1BusPowerEnable
  public static final native java.lang.String PSPMCParameters_getSd1BusPowerEnable();

  // Method name: getSd1WpEnable
  public static final native java.lang.String PSPMCParameters_getSd1WpEnable();

  // Method name: getSd1ResetEnable
  public static final native java.lang.String PSPMCParameters_getSd1ResetEnable();

  // Method name: getSd1ClkSrc
  public static final native java.lang.String PSPMCParameters_getSd1ClkSrc();

  // Method name: getSd1RefClk
  public static final native java.lang.String PSPMCParameters_getSd1RefClk();

  // Method name: getSd1ActClk
  public static final native java.lang.String PSPMCParameters_getSd1ActClk();

  // Method name: getSd1IO
  public static final native java.lang.String PSPMCParameters_getSd1IO();

  // Method name: getSd1DetectIO
  public static final native java.lang.String PSPMCParameters_getSd1DetectIO();

  // Method name: getSd1BusPowerIO
  public static final native java.lang.String PSPMCParameters_getSd1BusPowerIO();

  // Method name: getSd1WpIO
  public static final native java.lang.String PSPMCParameters_getSd1WpIO();

  // Method name: getSd1ResetIO
  public static final native java.lang.String PSPMCParameters_getSd1ResetIO();

  // Method name: getSmapEnable
  public static final java.lang.String PSPMCParameters_getSmapEnable() {
    return Engine.get(0, "PSPMCParameters_getSmapEnable", "");
  }

  // Method name: getSmapIO
  public static final java.lang.String PSPMCParameters_getSmapIO() {
    return Engine.get(0, "PSPMCParameters_getSmapIO", "");
  }

  // Method name: getEMMCEnable
  public static final native java.lang.String PSPMCParameters_getEMMCEnable();

  // Method name: getEMMCIO
  public static final native java.lang.String PSPMCParameters_getEMMCIO();

  // Method name: getI2cPmcEnable
  public static final native java.lang.String PSPMCParameters_getI2cPmcEnable();

  // Method name: getI2cPmcIO
  public static final native java.lang.String PSPMCParameters_getI2cPmcIO();

  // Method name: getI2cPmcClkSrc
  public static final native java.lang.String PSPMCParameters_getI2cPmcClkSrc();

  // Method name: getI2cPmcClkFreq
  public static final native java.lang.String PSPMCParameters_getI2cPmcClkFreq();

  // Method name: getI2cPmcActClkFreq
  public static final native java.lang.String PSPMCParameters_getI2cPmcActClkFreq();

  // Method name: getPmcGpioEmioEnable
  public static final native java.lang.String PSPMCParameters_getPmcGpioEmioEnable();

  // Method name: getPmcGpioEmioWidth
  public static final native java.lang.String PSPMCParameters_getPmcGpioEmioWidth();

  // Method name: getWdtEnable
  public static final native java.lang.String PSPMCParameters_getWdtEnable();

  // Method name: getWdtIO
  public static final native java.lang.String PSPMCParameters_getWdtIO();

  // Method name: getWdtPeriod
  public static final native java.lang.String PSPMCParameters_getWdtPeriod();

  // Method name: getCan0Enable
  public static final native java.lang.String PSPMCParameters_getCan0Enable();

  // Method name: getCan0ClkSrc
  public static final native java.lang.String PSPMCParameters_getCan0ClkSrc();

  // Method name: getCan0ClkFreq
  public static final native java.lang.String PSPMCParameters_getCan0ClkFreq();

  // Method name: getCan0ActualClkFreq
  public static final native java.lang.String PSPMCParameters_getCan0ActualClkFreq();

  // Method name: getCan0IO
  public static final native java.lang.String PSPMCParameters_getCan0IO();

  // Method name: getCan1Enable
  public static final native java.lang.String PSPMCParameters_getCan1Enable();

  // Method name: getCan1ClkSrc
  public static final native java.lang.String PSPMCParameters_getCan1ClkSrc();

  // Method name: getCan1ClkFreq
  public static final native java.lang.String PSPMCParameters_getCan1ClkFreq();

  // Method name: getCan1ActualClkFreq
  public static final native java.lang.String PSPMCParameters_getCan1ActualClkFreq();

  // Method name: getCan1IO
  public static final native java.lang.String PSPMCParameters_getCan1IO();

  // Method name: getEnet0Enable
  public static final native java.lang.String PSPMCParameters_getEnet0Enable();

  // Method name: getEnet0MdioEnable
  public static final native java.lang.String PSPMCParameters_getEnet0MdioEnable();

  // Method name: getEnet0ClkSrc
  public static final native java.lang.String PSPMCParameters_getEnet0ClkSrc();

  // Method name: getEnet0ClkFreq
  public static final native java.lang.String PSPMCParameters_getEnet0ClkFreq();

  // Method name: getEnet0ActualClkFreq
  public static final native java.lang.String PSPMCParameters_getEnet0ActualClkFreq();

  // Method name: getEnet0IO
  public static final native java.lang.String PSPMCParameters_getEnet0IO();

  // Method name: getEnet0Mdio
  public static final native java.lang.String PSPMCParameters_getEnet0Mdio();

  // Method name: getEnet1Enable
  public static final native java.lang.String PSPMCParameters_getEnet1Enable();

  // Method name: getEnet1MdioEnable
  public static final native java.lang.String PSPMCParameters_getEnet1MdioEnable();

  // Method name: getEnet1ClkSrc
  public static final native java.lang.String PSPMCParameters_getEnet1ClkSrc();

  // Method name: getEnet1ClkFreq
  public static final native java.lang.String PSPMCParameters_getEnet1ClkFreq();

  // Method name: getEnet1ActualClkFreq
  public static final native java.lang.String PSPMCParameters_getEnet1ActualClkFreq();

  // Method name: getEnet1IO
  public static final native java.lang.String PSPMCParameters_getEnet1IO();

  // Method name: getEnet1Mdio
  public static final native java.lang.String PSPMCParameters_getEnet1Mdio();

  // Method name: getGemTsuEnable
  public static final native java.lang.String PSPMCParameters_getGemTsuEnable();

  // Method name: getGemTsuIO
  public static final native java.lang.String PSPMCParameters_getGemTsuIO();

  // Method name: getUsbEnable
  public static final native java.lang.String PSPMCParameters_getUsbEnable();

  // Method name: getUsbIO
  public static final native java.lang.String PSPMCParameters_getUsbIO();

  // Method name: getPsPcie1PeripheralEnable
  public static final native java.lang.String PSPMCParameters_getPsPcie1PeripheralEnable();

  // Method name: getPsPcie2PeripheralEnable
  public static final native java.lang.String PSPMCParameters_getPsPcie2PeripheralEnable();

  // Method name: getPcieResetEnable
  public static final native java.lang.String PSPMCParameters_getPcieResetEnable();

  // Method name: getPmcMioPlPcieEnable
  public static final native java.lang.String PSPMCParameters_getPmcMioPlPcieEnable();

  // Method name: getPcieEpReset1IO
  public static final native java.lang.String PSPMCParameters_getPcieEpReset1IO();

  // Method name: getPcieEpReset2IO
  public static final native java.lang.String PSPMCParameters_getPcieEpReset2IO();

  // Method name: getPcieRootReset1IO
  public static final native java.lang.String PSPMCParameters_getPcieRootReset1IO();

  // Method name: getPcieRootReset2IO
  public static final native java.lang.String PSPMCParameters_getPcieRootReset2IO();

  // Method name: getPcieRootReset1Dir
  public static final native java.lang.String PSPMCParameters_getPcieRootReset1Dir();

  // Method name: getPcieRootReset2Dir
  public static final native java.lang.String PSPMCParameters_getPcieRootReset2Dir();

  // Method name: getUart0Enable
  public static final native java.lang.String PSPMCParameters_getUart0Enable();

  // Method name: getUart0RtsCtsEnable
  public static final native java.lang.String PSPMCParameters_getUart0RtsCtsEnable();

  // Method name: getUart0ClkSrc
  public static final native java.lang.String PSPMCParameters_getUart0ClkSrc();

  // Method name: getUart0ClkFreq
  public static final native java.lang.String PSPMCParameters_getUart0ClkFreq();

  // Method name: getUart0ActualClkFreq
  public static final native java.lang.String PSPMCParameters_getUart0ActualClkFreq();

  // Method name: getUart0BaudRate
  public static final native java.lang.String PSPMCParameters_getUart0BaudRate();

  // Method name: getUart0IO
  public static final native java.lang.String PSPMCParameters_getUart0IO();

  // Method name: getUart0RtcCtsIO
  public static final native java.lang.String PSPMCParameters_getUart0RtcCtsIO();

  // Method name: getUart1Enable
  public static final native java.lang.String PSPMCParameters_getUart1Enable();

  // Method name: getUart1RtsCtsEnable
  public static final native java.lang.String PSPMCParameters_getUart1RtsCtsEnable();

  // Method name: getUart1ClkSrc
  public static final native java.lang.String PSPMCParameters_getUart1ClkSrc();

  // Method name: getUart1ClkFreq
  public static final native java.lang.String PSPMCParameters_getUart1ClkFreq();

  // Method name: getUart1ActualClkFreq
  public static final native java.lang.String PSPMCParameters_getUart1ActualClkFreq();

  // Method name: getUart1BaudRate
  public static final native java.lang.String PSPMCParameters_getUart1BaudRate();

  // Method name: getUart1IO
  public static final native java.lang.String PSPMCParameters_getUart1IO();

  // Method name: getUart1RtcCtsIO
  public static final native java.lang.String PSPMCParameters_getUart1RtcCtsIO();

  // Method name: getSpi0Enable
  public static final native java.lang.String PSPMCParameters_getSpi0Enable();

  // Method name: getSpi0Ss0Enable
  public static final native java.lang.String PSPMCParameters_getSpi0Ss0Enable();

  // Method name: getSpi0Ss1Enable
  public static final native java.lang.String PSPMCParameters_getSpi0Ss1Enable();

  // Method name: getSpi0Ss2Enable
  public static final native java.lang.String PSPMCParameters_getSpi0Ss2Enable();

  // Method name: getSpi0ClkSrc
  public static final native java.lang.String PSPMCParameters_getSpi0ClkSrc();

  // Method name: getSpi0ClkFreq
  public static final native java.lang.String PSPMCParameters_getSpi0ClkFreq();

  // Method name: getSpi0ActualClkFreq
  public static final native java.lang.String PSPMCParameters_getSpi0ActualClkFreq();

  // Method name: getSpi0IO
  public static final native java.lang.String PSPMCParameters_getSpi0IO();

  // Method name: getSpi0Ss0IO
  public static final native java.lang.String PSPMCParameters_getSpi0Ss0IO();

  // Method name: getSpi0Ss1IO
  public static final native java.lang.String PSPMCParameters_getSpi0Ss1IO();

  // Method name: getSpi0Ss2IO
  public static final native java.lang.String PSPMCParameters_getSpi0Ss2IO();

  // Method name: getSpi1Enable
  public static final native java.lang.String PSPMCParameters_getSpi1Enable();

  // Method name: getSpi1Ss0Enable
  public static final native java.lang.String PSPMCParameters_getSpi1Ss0Enable();

  // Method name: getSpi1Ss1Enable
  public static final native java.lang.String PSPMCParameters_getSpi1Ss1Enable();

  // Method name: getSpi1Ss2Enable
  public static final native java.lang.String PSPMCParameters_getSpi1Ss2Enable();

  // Method name: getSpi1ClkSrc
  public static final native java.lang.String PSPMCParameters_getSpi1ClkSrc();

  // Method name: getSpi1ClkFreq
  public static final native java.lang.String PSPMCParameters_getSpi1ClkFreq();

  // Method name: getSpi1ActualClkFreq
  public static final native java.lang.String PSPMCParameters_getSpi1ActualClkFreq();

  // Method name: getSpi1IO
  public static final native java.lang.String PSPMCParameters_getSpi1IO();

  // Method name: getSpi1Ss0IO
  public static final native java.lang.String PSPMCParameters_getSpi1Ss0IO();

  // Method name: getSpi1Ss1IO
  public static final native java.lang.String PSPMCParameters_getSpi1Ss1IO();

  // Method name: getSpi1Ss2IO
  public static final native java.lang.String PSPMCParameters_getSpi1Ss2IO();

  // Method name: getI2c0Enable
  public static final native java.lang.String PSPMCParameters_getI2c0Enable();

  // Method name: getI2c0ClkSrc
  public static final native java.lang.String PSPMCParameters_getI2c0ClkSrc();

  // Method name: getI2c0ClkFreq
  public static final native java.lang.String PSPMCParameters_getI2c0ClkFreq();

  // Method name: getI2c0ActualClkFreq
  public static final native java.lang.String PSPMCParameters_getI2c0ActualClkFreq();

  // Method name: getI2c0IO
  public static final native java.lang.String PSPMCParameters_getI2c0IO();

  // Method name: getI2c1Enable
  public static final native java.lang.String PSPMCParameters_getI2c1Enable();

  // Method name: getI2c1ClkSrc
  public static final native java.lang.String PSPMCParameters_getI2c1ClkSrc();

  // Method name: getI2c1ClkFreq
  public static final native java.lang.String PSPMCParameters_getI2c1ClkFreq();

  // Method name: getI2c1ActualClkFreq
  public static final native java.lang.String PSPMCParameters_getI2c1ActualClkFreq();

  // Method name: getI2c1IO
  public static final native java.lang.String PSPMCParameters_getI2c1IO();

  // Method name: getTtc0Enable
  public static final native java.lang.String PSPMCParameters_getTtc0Enable();

  // Method name: getTtc0ClkEnable
  public static final native java.lang.String PSPMCParameters_getTtc0ClkEnable();

  // Method name: getTtc0WaveoutEnable
  public static final native java.lang.String PSPMCParameters_getTtc0WaveoutEnable();

  // Method name: getTtc0ClkSrc
  public static final native java.lang.String PSPMCParameters_getTtc0ClkSrc();

  // Method name: getTtc0ClkFreq
  public static final native java.lang.String PSPMCParameters_getTtc0ClkFreq();

  // Method name: getTtc0ActualClkFreq
  public static final native java.lang.String PSPMCParameters_getTtc0ActualClkFreq();

  // Method name: getTtc0ClockIO
  public static final native java.lang.String PSPMCParameters_getTtc0ClockIO();

  // Method name: getTtc0WaveoutIO
  public static final native java.lang.String PSPMCParameters_getTtc0WaveoutIO();

  // Method name: getTtc1Enable
  public static final native java.lang.String PSPMCParameters_getTtc1Enable();

  // Method name: getTtc1ClkEnable
  public static final native java.lang.String PSPMCParameters_getTtc1ClkEnable();

  // Method name: getTtc1WaveoutEnable
  public static final native java.lang.String PSPMCParameters_getTtc1WaveoutEnable();

  // Method name: getTtc1ClkSrc
  public static final native java.lang.String PSPMCParameters_getTtc1ClkSrc();

  // Method name: getTtc1ClkFreq
  public static final native java.lang.String PSPMCParameters_getTtc1ClkFreq();

  // Method name: getTtc1ActualClkFreq
  public static final native java.lang.String PSPMCParameters_getTtc1ActualClkFreq();

  // Method name: getTtc1ClockIO
  public static final native java.lang.String PSPMCParameters_getTtc1ClockIO();

  // Method name: getTtc1WaveoutIO
  public static final native java.lang.String PSPMCParameters_getTtc1WaveoutIO();

  // Method name: getTtc2Enable
  public static final native java.lang.String PSPMCParameters_getTtc2Enable();

  // Method name: getTtc2ClkEnable
  public static final native java.lang.String PSPMCParameters_getTtc2ClkEnable();

  // Method name: getTtc2WaveoutEnable
  public static final native java.lang.String PSPMCParameters_getTtc2WaveoutEnable();

  // Method name: getTtc2ClkSrc
  public static final native java.lang.String PSPMCParameters_getTtc2ClkSrc();

  // Method name: getTtc2ClkFreq
  public static final native java.lang.String PSPMCParameters_getTtc2ClkFreq();

  // Method name: getTtc2ActualClkFreq
  public static final native java.lang.String PSPMCParameters_getTtc2ActualClkFreq();

  // Method name: getTtc2ClockIO
  public static final native java.lang.String PSPMCParameters_getTtc2ClockIO();

  // Method name: getTtc2WaveoutIO
  public static final native java.lang.String PSPMCParameters_getTtc2WaveoutIO();

  // Method name: getTtc3Enable
  public static final native java.lang.String PSPMCParameters_getTtc3Enable();

  // Method name: getTtc3ClkEnable
  public static final native java.lang.String PSPMCParameters_getTtc3ClkEnable();

  // Method name: getTtc3WaveoutEnable
  public static final native java.lang.String PSPMCParameters_getTtc3WaveoutEnable();

  // Method name: getTtc3ClkSrc
  public static final native java.lang.String PSPMCParameters_getTtc3ClkSrc();

  // Method name: getTtc3ClkFreq
  public static final native java.lang.String PSPMCParameters_getTtc3ClkFreq();

  // Method name: getTtc3ActualClkFreq
  public static final native java.lang.String PSPMCParameters_getTtc3ActualClkFreq();

  // Method name: getTtc3ClockIO
  public static final native java.lang.String PSPMCParameters_getTtc3ClockIO();

  // Method name: getTtc3WaveoutIO
  public static final native java.lang.String PSPMCParameters_getTtc3WaveoutIO();

  // Method name: getWwdt0Enable
  public static final native java.lang.String PSPMCParameters_getWwdt0Enable();

  // Method name: getWwdt0ClkFreq
  public static final native java.lang.String PSPMCParameters_getWwdt0ClkFreq();

  // Method name: getWwdt0ActualClkFreq
  public static final native java.lang.String PSPMCParameters_getWwdt0ActualClkFreq();

  // Method name: getWwdt0IO
  public static final native java.lang.String PSPMCParameters_getWwdt0IO();

  // Method name: getWwdt0ClockIO
  public static final native java.lang.String PSPMCParameters_getWwdt0ClockIO();

  // Method name: getWwdt1Enable
  public static final native java.lang.String PSPMCParameters_getWwdt1Enable();

  // Method name: getWwdt1ClkFreq
  public static final native java.lang.String PSPMCParameters_getWwdt1ClkFreq();

  // Method name: getWwdt1ActualClkFreq
  public static final native java.lang.String PSPMCParameters_getWwdt1ActualClkFreq();

  // Method name: getWwdt1IO
  public static final native java.lang.String PSPMCParameters_getWwdt1IO();

  // Method name: getWwdt1ClockIO
  public static final native java.lang.String PSPMCParameters_getWwdt1ClockIO();

  // Method name: getPsGpioEmioEnable
  public static final native java.lang.String PSPMCParameters_getPsGpioEmioEnable();

  // Method name: getPsGpioEmioWidth
  public static final native java.lang.String PSPMCParameters_getPsGpioEmioWidth();

  // Method name: getHsdpIngressTraffic
  public static final native java.lang.String PSPMCParameters_getHsdpIngressTraffic();

  // Method name: getHsdpMode
  public static final native java.lang.String PSPMCParameters_getHsdpMode();

  // Method name: getHsdp0RefClk
  public static final native java.lang.String PSPMCParameters_getHsdp0RefClk();

  // Method name: getHsdp1RefClk
  public static final native java.lang.String PSPMCParameters_getHsdp1RefClk();

  // Method name: getGtRefClk
  public static final native java.lang.String PSPMCParameters_getGtRefClk();

  // Method name: getAuroraLineRate
  public static final native java.lang.String PSPMCParameters_getAuroraLineRate();

  // Method name: getBscan0Enable
  public static final native java.lang.String PSPMCParameters_getBscan0Enable();

  // Method name: getBscan1Enable
  public static final native java.lang.String PSPMCParameters_getBscan1Enable();

  // Method name: getBscan2Enable
  public static final native java.lang.String PSPMCParameters_getBscan2Enable();

  // Method name: getBscan3Enable
  public static final native java.lang.String PSPMCParameters_getBscan3Enable();

  // Method name: getCaptureEnable
  public static final native java.lang.String PSPMCParameters_getCaptureEnable();

  // Method name: getPsPlCtiInput0
  public static final native java.lang.String PSPMCParameters_getPsPlCtiInput0();

  // Method name: getPsPlCtiInput1
  public static final native java.lang.String PSPMCParameters_getPsPlCtiInput1();

  // Method name: getPsPlCtiInput2
  public static final native java.lang.String PSPMCParameters_getPsPlCtiInput2();

  // Method name: getPsPlCtiInput3
  public static final native java.lang.String PSPMCParameters_getPsPlCtiInput3();

  // Method name: getPsPlCtiOutput0
  public static final native java.lang.String PSPMCParameters_getPsPlCtiOutput0();

  // Method name: getPsPlCtiOutput1
  public static final native java.lang.String PSPMCParameters_getPsPlCtiOutput1();

  // Method name: getPsPlCtiOutput2
  public static final native java.lang.String PSPMCParameters_getPsPlCtiOutput2();

  // Method name: getPsPlCtiOutput3
  public static final native java.lang.String PSPMCParameters_getPsPlCtiOutput3();

  // Method name: getPsPlTraceAtbEnable
  public static final native java.lang.String PSPMCParameters_getPsPlTraceAtbEnable();

  // Method name: getPsPlStmEnable
  public static final native java.lang.String PSPMCParameters_getPsPlStmEnable();

  // Method name: getPsPlTracePeripheralEnable
  public static final native java.lang.String PSPMCParameters_getPsPlTracePeripheralEnable();

  // Method name: getPsPlTracePeripheralIO
  public static final native java.lang.String PSPMCParameters_getPsPlTracePeripheralIO();

  // Method name: getPsPlTraceWidth
  public static final native java.lang.String PSPMCParameters_getPsPlTraceWidth();

  // Method name: getManualClockEnable
  public static final native java.lang.String PSPMCParameters_getManualClockEnable();

  // Method name: getPmcRefClkFreq
  public static final native java.lang.String PSPMCParameters_getPmcRefClkFreq();

  // Method name: getPmcPlAltRefClkFreq
  public static final native java.lang.String PSPMCParameters_getPmcPlAltRefClkFreq();

  // Method name: getApllSource
  public static final native java.lang.String PSPMCParameters_getApllSource();

  // Method name: getApllFbDiv
  public static final native java.lang.String PSPMCParameters_getApllFbDiv();

  // Method name: getApllClkOutDiv
  public static final native java.lang.String PSPMCParameters_getApllClkOutDiv();

  // Method name: getApllDivisor
  public static final native java.lang.String PSPMCParameters_getApllDivisor();

  // Method name: getNpllSource
  public static final native java.lang.String PSPMCParameters_getNpllSource();

  // Method name: getNpllFbDiv
  public static final native java.lang.String PSPMCParameters_getNpllFbDiv();

  // Method name: getNpllClkOutDiv
  public static final native java.lang.String PSPMCParameters_getNpllClkOutDiv();

  // Method name: getNpllDivisor
  public static final native java.lang.String PSPMCParameters_getNpllDivisor();

  // Method name: getRpllSource
  public static final native java.lang.String PSPMCParameters_getRpllSource();

  // Method name: getRpllFbDiv
  public static final native java.lang.String PSPMCParameters_getRpllFbDiv();

  // Method name: getRpllClkOutDiv
  public static final native java.lang.String PSPMCParameters_getRpllClkOutDiv();

  // Method name: getRpllDivisor
  public static final native java.lang.String PSPMCParameters_getRpllDivisor();

  // Method name: getPpllSource
  public static final native java.lang.String PSPMCParameters_getPpllSource();

  // Method name: getPpllFbDiv
  public static final native java.lang.String PSPMCParameters_getPpllFbDiv();

  // Method name: getPpllClkOutDiv
  public static final native java.lang.String PSPMCParameters_getPpllClkOutDiv();

  // Method name: getPpllDivisor
  public static final native java.lang.String PSPMCParameters_getPpllDivisor();

  // Method name: getPsToNoCCci
  public static final java.lang.String PSPMCParameters_getPsToNoCCci() {
    return Engine.get(0, "PSPMCParameters_getPsToNoCCci", "");
  }

  // Method name: getPsToNoCNci0
  public static final java.lang.String PSPMCParameters_getPsToNoCNci0() {
    return Engine.get(0, "PSPMCParameters_getPsToNoCNci0", "");
  }

  // Method name: getPsToNoCNci1
  public static final java.lang.String PSPMCParameters_getPsToNoCNci1() {
    return Engine.get(0, "PSPMCParameters_getPsToNoCNci1", "");
  }

  // Method name: getRpuToNoC
  public static final java.lang.String PSPMCParameters_getRpuToNoC() {
    return Engine.get(0, "PSPMCParameters_getRpuToNoC", "");
  }

  // Method name: getPmcToNoC
  public static final java.lang.String PSPMCParameters_getPmcToNoC() {
    return Engine.get(0, "PSPMCParameters_getPmcToNoC", "");
  }

  // Method name: getNoCToPsNci0
  public static final java.lang.String PSPMCParameters_getNoCToPsNci0() {
    return Engine.get(0, "PSPMCParameters_getNoCToPsNci0", "");
  }

  // Method name: getNoCToPsNci1
  public static final java.lang.String PSPMCParameters_getNoCToPsNci1() {
    return Engine.get(0, "PSPMCParameters_getNoCToPsNci1", "");
  }

  // Method name: getNoCToPsCci0
  public static final java.lang.String PSPMCParameters_getNoCToPsCci0() {
    return Engine.get(0, "PSPMCParameters_getNoCToPsCci0", "");
  }

  // Method name: getNoCToPsCci1
  public static final java.lang.String PSPMCParameters_getNoCToPsCci1() {
    return Engine.get(0, "PSPMCParameters_getNoCToPsCci1", "");
  }

  // Method name: getNoCToPmc
  public static final java.lang.String PSPMCParameters_getNoCToPmc() {
    return Engine.get(0, "PSPMCParameters_getNoCToPmc", "");
  }

  // Method name: getDdrmcHsm1ClockPort
  public static final java.lang.String PSPMCParameters_getDdrmcHsm1ClockPort() {
    return Engine.get(0, "PSPMCParameters_getDdrmcHsm1ClockPort", "");
  }

  // Method name: getNPIReqFreq
  public static final native java.lang.String PSPMCParameters_getNPIReqFreq();

  // Method name: getIrqLpdEnable
  public static final java.lang.String PSPMCParameters_getIrqLpdEnable() {
    return Engine.get(0, "PSPMCParameters_getIrqLpdEnable", "");
  }

  // Method name: getIrqFpdEnable
  public static final java.lang.String PSPMCParameters_getIrqFpdEnable() {
    return Engine.get(0, "PSPMCParameters_getIrqFpdEnable", "");
  }

  // Method name: getIrqPmcEnable
  public static final java.lang.String PSPMCParameters_getIrqPmcEnable() {
    return Engine.get(0, "PSPMCParameters_getIrqPmcEnable", "");
  }

  // Method name: getIrq0Enable
  public static final java.lang.String PSPMCParameters_getIrq0Enable() {
    return Engine.get(0, "PSPMCParameters_getIrq0Enable", "");
  }

  // Method name: getIrq1Enable
  public static final java.lang.String PSPMCParameters_getIrq1Enable() {
    return Engine.get(0, "PSPMCParameters_getIrq1Enable", "");
  }

  // Method name: getIrq2Enable
  public static final java.lang.String PSPMCParameters_getIrq2Enable() {
    return Engine.get(0, "PSPMCParameters_getIrq2Enable", "");
  }

  // Method name: getIrq3Enable
  public static final java.lang.String PSPMCParameters_getIrq3Enable() {
    return Engine.get(0, "PSPMCParameters_getIrq3Enable", "");
  }

  // Method name: getIrq4Enable
  public static final java.lang.String PSPMCParameters_getIrq4Enable() {
    return Engine.get(0, "PSPMCParameters_getIrq4Enable", "");
  }

  // Method name: getIrq5Enable
  public static final java.lang.String PSPMCParameters_getIrq5Enable() {
    return Engine.get(0, "PSPMCParameters_getIrq5Enable", "");
  }

  // Method name: getIrq6Enable
  public static final java.lang.String PSPMCParameters_getIrq6Enable() {
    return Engine.get(0, "PSPMCParameters_getIrq6Enable", "");
  }

  // Method name: getIrq7Enable
  public static final java.lang.String PSPMCParameters_getIrq7Enable() {
    return Engine.get(0, "PSPMCParameters_getIrq7Enable", "");
  }

  // Method name: getIrq8Enable
  public static final java.lang.String PSPMCParameters_getIrq8Enable() {
    return Engine.get(0, "PSPMCParameters_getIrq8Enable", "");
  }

  // Method name: getIrq9Enable
  public static final java.lang.String PSPMCParameters_getIrq9Enable() {
    return Engine.get(0, "PSPMCParameters_getIrq9Enable", "");
  }

  // Method name: getIrq10Enable
  public static final java.lang.String PSPMCParameters_getIrq10Enable() {
    return Engine.get(0, "PSPMCParameters_getIrq10Enable", "");
  }

  // Method name: getIrq11Enable
  public static final java.lang.String PSPMCParameters_getIrq11Enable() {
    return Engine.get(0, "PSPMCParameters_getIrq11Enable", "");
  }

  // Method name: getIrq12Enable
  public static final java.lang.String PSPMCParameters_getIrq12Enable() {
    return Engine.get(0, "PSPMCParameters_getIrq12Enable", "");
  }

  // Method name: getIrq13Enable
  public static final java.lang.String PSPMCParameters_getIrq13Enable() {
    return Engine.get(0, "PSPMCParameters_getIrq13Enable", "");
  }

  // Method name: getIrq14Enable
  public static final java.lang.String PSPMCParameters_getIrq14Enable() {
    return Engine.get(0, "PSPMCParameters_getIrq14Enable", "");
  }

  // Method name: getIrq15Enable
  public static final java.lang.String PSPMCParameters_getIrq15Enable() {
    return Engine.get(0, "PSPMCParameters_getIrq15Enable", "");
  }

  // Method name: getFtmCtiIn0Enable
  public static final native java.lang.String PSPMCParameters_getFtmCtiIn0Enable();

  // Method name: getFtmCtiIn1Enable
  public static final native java.lang.String PSPMCParameters_getFtmCtiIn1Enable();

  // Method name: getFtmCtiIn2Enable
  public static final native java.lang.String PSPMCParameters_getFtmCtiIn2Enable();

  // Method name: getFtmCtiIn3Enable
  public static final native java.lang.String PSPMCParameters_getFtmCtiIn3Enable();

  // Method name: getFtmCtiOut0Enable
  public static final native java.lang.String PSPMCParameters_getFtmCtiOut0Enable();

  // Method name: getFtmCtiOut1Enable
  public static final native java.lang.String PSPMCParameters_getFtmCtiOut1Enable();

  // Method name: getFtmCtiOut2Enable
  public static final native java.lang.String PSPMCParameters_getFtmCtiOut2Enable();

  // Method name: getFtmCtiOut3Enable
  public static final native java.lang.String PSPMCParameters_getFtmCtiOut3Enable();

  // Method name: getRpuInterruptEnable
  public static final java.lang.String PSPMCParameters_getRpuInterruptEnable() {
    return Engine.get(0, "PSPMCParameters_getRpuInterruptEnable", "");
  }

  // Method name: getApuInterruptEnable
  public static final java.lang.String PSPMCParameters_getApuInterruptEnable() {
    return Engine.get(0, "PSPMCParameters_getApuInterruptEnable", "");
  }

  // Method name: getRpuEventEnable
  public static final java.lang.String PSPMCParameters_getRpuEventEnable() {
    return Engine.get(0, "PSPMCParameters_getRpuEventEnable", "");
  }

  // Method name: getProcEventBusEnable
  public static final java.lang.String PSPMCParameters_getProcEventBusEnable() {
    return Engine.get(0, "PSPMCParameters_getProcEventBusEnable", "");
  }

  // Method name: getGenIpiPmcEnable
  public static final java.lang.String PSPMCParameters_getGenIpiPmcEnable() {
    return Engine.get(0, "PSPMCParameters_getGenIpiPmcEnable", "");
  }

  // Method name: getGenIpiPmcMaster
  public static final java.lang.String PSPMCParameters_getGenIpiPmcMaster() {
    return Engine.get(0, "PSPMCParameters_getGenIpiPmcMaster", "");
  }

  // Method name: getGenIpiPmcNoBufEnable
  public static final java.lang.String PSPMCParameters_getGenIpiPmcNoBufEnable() {
    return Engine.get(0, "PSPMCParameters_getGenIpiPmcNoBufEnable", "");
  }

  // Method name: getGenIpiPmcNoBufMaster
  public static final java.lang.String PSPMCParameters_getGenIpiPmcNoBufMaster() {
    return Engine.get(0, "PSPMCParameters_getGenIpiPmcNoBufMaster", "");
  }

  // Method name: getGenIpiPsmEnable
  public static final java.lang.String PSPMCParameters_getGenIpiPsmEnable() {
    return Engine.get(0, "PSPMCParameters_getGenIpiPsmEnable", "");
  }

  // Method name: getGenIpiPsmMaster
  public static final java.lang.String PSPMCParameters_getGenIpiPsmMaster() {
    return Engine.get(0, "PSPMCParameters_getGenIpiPsmMaster", "");
  }

  // Method name: getGenIpi0Enable
  public static final java.lang.String PSPMCParameters_getGenIpi0Enable() {
    return Engine.get(0, "PSPMCParameters_getGenIpi0Enable", "");
  }

  // Method name: getGenIpi0Master
  public static final java.lang.String PSPMCParameters_getGenIpi0Master() {
    return Engine.get(0, "PSPMCParameters_getGenIpi0Master", "");
  }

  // Method name: getGenIpi1Enable
  public static final java.lang.String PSPMCParameters_getGenIpi1Enable() {
    return Engine.get(0, "PSPMCParameters_getGenIpi1Enable", "");
  }

  // Method name: getGenIpi1Master
  public static final java.lang.String PSPMCParameters_getGenIpi1Master() {
    return Engine.get(0, "PSPMCParameters_getGenIpi1Master", "");
  }

  // Method name: getGenIpi2Enable
  public static final java.lang.String PSPMCParameters_getGenIpi2Enable() {
    return Engine.get(0, "PSPMCParameters_getGenIpi2Enable", "");
  }

  // Method name: getGenIpi2Master
  public static final java.lang.String PSPMCParameters_getGenIpi2Master() {
    return Engine.get(0, "PSPMCParameters_getGenIpi2Master", "");
  }

  // Method name: getGenIpi3Enable
  public static final java.lang.String PSPMCParameters_getGenIpi3Enable() {
    return Engine.get(0, "PSPMCParameters_getGenIpi3Enable", "");
  }

  // Method name: getGenIpi3Master
  public static final java.lang.String PSPMCParameters_getGenIpi3Master() {
    return Engine.get(0, "PSPMCParameters_getGenIpi3Master", "");
  }

  // Method name: getGenIpi4Enable
  public static final java.lang.String PSPMCParameters_getGenIpi4Enable() {
    return Engine.get(0, "PSPMCParameters_getGenIpi4Enable", "");
  }

  // Method name: getGenIpi4Master
  public static final java.lang.String PSPMCParameters_getGenIpi4Master() {
    return Engine.get(0, "PSPMCParameters_getGenIpi4Master", "");
  }

  // Method name: getGenIpi5Enable
  public static final java.lang.String PSPMCParameters_getGenIpi5Enable() {
    return Engine.get(0, "PSPMCParameters_getGenIpi5Enable", "");
  }

  // Method name: getGenIpi5Master
  public static final java.lang.String PSPMCParameters_getGenIpi5Master() {
    return Engine.get(0, "PSPMCParameters_getGenIpi5Master", "");
  }

  // Method name: getGenIpi6Enable
  public static final java.lang.String PSPMCParameters_getGenIpi6Enable() {
    return Engine.get(0, "PSPMCParameters_getGenIpi6Enable", "");
  }

  // Method name: getGenIpi6Master
  public static final java.lang.String PSPMCParameters_getGenIpi6Master() {
    return Engine.get(0, "PSPMCParameters_getGenIpi6Master", "");
  }

  // Method name: getPLERR0
  public static final java.lang.String PSPMCParameters_getPLERR0() {
    return Engine.get(0, "PSPMCParameters_getPLERR0", "");
  }

  // Method name: getPLERR1
  public static final java.lang.String PSPMCParameters_getPLERR1() {
    return Engine.get(0, "PSPMCParameters_getPLERR1", "");
  }

  // Method name: getPLERR2
  public static final java.lang.String PSPMCParameters_getPLERR2() {
    return Engine.get(0, "PSPMCParameters_getPLERR2", "");
  }

  // Method name: getPLERR3
  public static final java.lang.String PSPMCParameters_getPLERR3() {
    return Engine.get(0, "PSPMCParameters_getPLERR3", "");
  }

  // Method name: getPsFabricResets
  public static final java.lang.String PSPMCParameters_getPsFabricResets() {
    return Engine.get(0, "PSPMCParameters_getPsFabricResets", "");
  }

  // Method name: getMAxiGP0
  public static final java.lang.String PSPMCParameters_getMAxiGP0() {
    return Engine.get(0, "PSPMCParameters_getMAxiGP0", "");
  }

  // Method name: getMAxiGP0DataWidth
  public static final java.lang.String PSPMCParameters_getMAxiGP0DataWidth() {
    return Engine.get(0, "PSPMCParameters_getMAxiGP0DataWidth", "");
  }

  // Method name: getMAxiGP2
  public static final java.lang.String PSPMCParameters_getMAxiGP2() {
    return Engine.get(0, "PSPMCParameters_getMAxiGP2", "");
  }

  // Method name: getMAxiGP2DataWidth
  public static final java.lang.String PSPMCParameters_getMAxiGP2DataWidth() {
    return Engine.get(0, "PSPMCParameters_getMAxiGP2DataWidth", "");
  }

  // Method name: getSAxiGP0
  public static final java.lang.String PSPMCParameters_getSAxiGP0() {
    return Engine.get(0, "PSPMCParameters_getSAxiGP0", "");
  }

  // Method name: getSAxiGP0DataWidth
  public static final java.lang.String PSPMCParameters_getSAxiGP0DataWidth() {
    return Engine.get(0, "PSPMCParameters_getSAxiGP0DataWidth", "");
  }

  // Method name: getSAxiGP2
  public static final java.lang.String PSPMCParameters_getSAxiGP2() {
    return Engine.get(0, "PSPMCParameters_getSAxiGP2", "");
  }

  // Method name: getSAxiGP2DataWidth
  public static final java.lang.String PSPMCParameters_getSAxiGP2DataWidth() {
    return Engine.get(0, "PSPMCParameters_getSAxiGP2DataWidth", "");
  }

  // Method name: getAceLite
  public static final java.lang.String PSPMCParameters_getAceLite() {
    return Engine.get(0, "PSPMCParameters_getAceLite", "");
  }

  // Method name: getSAxiGP4
  public static final java.lang.String PSPMCParameters_getSAxiGP4() {
    return Engine.get(0, "PSPMCParameters_getSAxiGP4", "");
  }

  // Method name: getSAxiGP4DataWidth
  public static final java.lang.String PSPMCParameters_getSAxiGP4DataWidth() {
    return Engine.get(0, "PSPMCParameters_getSAxiGP4DataWidth", "");
  }

  // Method name: getSAxiAcp
  public static final java.lang.String PSPMCParameters_getSAxiAcp() {
    return Engine.get(0, "PSPMCParameters_getSAxiAcp", "");
  }

  // Method name: getSAxiAce
  public static final java.lang.String PSPMCParameters_getSAxiAce() {
    return Engine.get(0, "PSPMCParameters_getSAxiAce", "");
  }

  // Method name: getEnet0Ptp
  public static final java.lang.String PSPMCParameters_getEnet0Ptp() {
    return Engine.get(0, "PSPMCParameters_getEnet0Ptp", "");
  }

  // Method name: getEnet0Fifo
  public static final java.lang.String PSPMCParameters_getEnet0Fifo() {
    return Engine.get(0, "PSPMCParameters_getEnet0Fifo", "");
  }

  // Method name: getEnet1Ptp
  public static final java.lang.String PSPMCParameters_getEnet1Ptp() {
    return Engine.get(0, "PSPMCParameters_getEnet1Ptp", "");
  }

  // Method name: getEnet1Fifo
  public static final java.lang.String PSPMCParameters_getEnet1Fifo() {
    return Engine.get(0, "PSPMCParameters_getEnet1Fifo", "");
  }

  // Method name: getGemTsuClockPair
  public static final java.lang.String PSPMCParameters_getGemTsuClockPair() {
    return Engine.get(0, "PSPMCParameters_getGemTsuClockPair", "");
  }

  // Method name: getAdmaCh0Enable
  public static final java.lang.String PSPMCParameters_getAdmaCh0Enable() {
    return Engine.get(0, "PSPMCParameters_getAdmaCh0Enable", "");
  }

  // Method name: getAdmaCh1Enable
  public static final java.lang.String PSPMCParameters_getAdmaCh1Enable() {
    return Engine.get(0, "PSPMCParameters_getAdmaCh1Enable", "");
  }

  // Method name: getAdmaCh2Enable
  public static final java.lang.String PSPMCParameters_getAdmaCh2Enable() {
    return Engine.get(0, "PSPMCParameters_getAdmaCh2Enable", "");
  }

  // Method name: getAdmaCh3Enable
  public static final java.lang.String PSPMCParameters_getAdmaCh3Enable() {
    return Engine.get(0, "PSPMCParameters_getAdmaCh3Enable", "");
  }

  // Method name: getAdmaCh4Enable
  public static final java.lang.String PSPMCParameters_getAdmaCh4Enable() {
    return Engine.get(0, "PSPMCParameters_getAdmaCh4Enable", "");
  }

  // Method name: getAdmaCh5Enable
  public static final java.lang.String PSPMCParameters_getAdmaCh5Enable() {
    return Engine.get(0, "PSPMCParameters_getAdmaCh5Enable", "");
  }

  // Method name: getAdmaCh6Enable
  public static final java.lang.String PSPMCParameters_getAdmaCh6Enable() {
    return Engine.get(0, "PSPMCParameters_getAdmaCh6Enable", "");
  }

  // Method name: getAdmaCh7Enable
  public static final java.lang.String PSPMCParameters_getAdmaCh7Enable() {
    return Engine.get(0, "PSPMCParameters_getAdmaCh7Enable", "");
  }

  // Method name: getSysMonCustomPreset
  public static final java.lang.String PSPMCParameters_getSysMonCustomPreset() {
    return Engine.get(0, "PSPMCParameters_getSysMonCustomPreset", "");
  }

  // Method name: getSysMonAlarms
  public static final native java.lang.String PSPMCParameters_getSysMonAlarms();

  // Method name: getSysMonInterfaceToUse
  public static final java.lang.String PSPMCParameters_getSysMonInterfaceToUse() {
    return Engine.get(0, "PSPMCParameters_getSysMonInterfaceToUse", "");
  }

  // Method name: getSysMonPMBusUnRestricted
  public static final java.lang.String PSPMCParameters_getSysMonPMBusUnRestricted() {
    return Engine.get(0, "PSPMCParameters_getSysMonPMBusUnRestricted", "");
  }

  // Method name: getSysMonPMBusAddress
  public static final java.lang.String PSPMCParameters_getSysMonPMBusAddress() {
    return Engine.get(0, "PSPMCParameters_getSysMonPMBusAddress", "");
  }

  // Method name: getSysMonI2CPeriIO
  public static final java.lang.String PSPMCParameters_getSysMonI2CPeriIO() {
    return Engine.get(0, "PSPMCParameters_getSysMonI2CPeriIO", "");
  }

  // Method name: getSysMonRefSrc
  public static final java.lang.String PSPMCParameters_getSysMonRefSrc() {
    return Engine.get(0, "PSPMCParameters_getSysMonRefSrc", "");
  }

  // Method name: getSysMonEnableIntVolMonitor
  public static final java.lang.String PSPMCParameters_getSysMonEnableIntVolMonitor() {
    return Engine.get(0, "PSPMCParameters_getSysMonEnableIntVolMonitor", "");
  }

  // Method name: getSysVolAvgSamples
  public static final java.lang.String PSPMCParameters_getSysVolAvgSamples() {
    return Engine.get(0, "PSPMCParameters_getSysVolAvgSamples", "");
  }

  // Method name: getSysMonDeviceOverTempLower
  public static final java.lang.String PSPMCParameters_getSysMonDeviceOverTempLower() {
    return Engine.get(0, "PSPMCParameters_getSysMonDeviceOverTempLower", "");
  }

  // Method name: getSysMonDeviceOverTempUpper
  public static final java.lang.String PSPMCParameters_getSysMonDeviceOverTempUpper() {
    return Engine.get(0, "PSPMCParameters_getSysMonDeviceOverTempUpper", "");
  }

  // Method name: getSysMonTempAlarmType
  public static final java.lang.String PSPMCParameters_getSysMonTempAlarmType() {
    return Engine.get(0, "PSPMCParameters_getSysMonTempAlarmType", "");
  }

  // Method name: getSysMonDeviceTempLower
  public static final java.lang.String PSPMCParameters_getSysMonDeviceTempLower() {
    return Engine.get(0, "PSPMCParameters_getSysMonDeviceTempLower", "");
  }

  // Method name: getSysMonDeviceTempUpper
  public static final java.lang.String PSPMCParameters_getSysMonDeviceTempUpper() {
    return Engine.get(0, "PSPMCParameters_getSysMonDeviceTempUpper", "");
  }

  // Method name: getPmcOTCheckEnable
  public static final java.lang.String PSPMCParameters_getPmcOTCheckEnable() {
    return Engine.get(0, "PSPMCParameters_getPmcOTCheckEnable", "");
  }

  // Method name: getPmcOTCheckDelay
  public static final java.lang.String PSPMCParameters_getPmcOTCheckDelay() {
    return Engine.get(0, "PSPMCParameters_getPmcOTCheckDelay", "");
  }

  // Method name: getGlitchType
  public static final native java.lang.String PSPMCParameters_getGlitchType();

  // Method name: getGlitchDepthSensitivity
  public static final native java.lang.String PSPMCParameters_getGlitchDepthSensitivity();

  // Method name: getGlitchMinPulseWidth
  public static final native java.lang.String PSPMCParameters_getGlitchMinPulseWidth();

  // Method name: getGlitchVccPmcValue
  public static final native java.lang.String PSPMCParameters_getGlitchVccPmcValue();

  // Method name: getKatEnable
  public static final native java.lang.String PSPMCParameters_getKatEnable();

  // Method name: getXilSemCramScanStrategy
  public static final native java.lang.String PSPMCParameters_getXilSemCramScanStrategy();

  // Method name: getXilSemConfigMemScan
  public static final native java.lang.String PSPMCParameters_getXilSemConfigMemScan();

  // Method name: getXilSemErrorHandleOptions
  public static final native java.lang.String PSPMCParameters_getXilSemErrorHandleOptions();

  // Method name: getXilSemMemEccSw
  public static final native java.lang.String PSPMCParameters_getXilSemMemEccSw();

  // Method name: getXilSemConfigNpiScan
  public static final native java.lang.String PSPMCParameters_getXilSemConfigNpiScan();

  // Method name: getXilSemConfigNpiScanStrategy
  public static final native java.lang.String PSPMCParameters_getXilSemConfigNpiScanStrategy();

  // Method name: getXilSemConfigNpiScanInterval
  public static final native java.lang.String PSPMCParameters_getXilSemConfigNpiScanInterval();

  // Method name: getXilSemAdvPmcGpoEnable
  public static final native java.lang.String PSPMCParameters_getXilSemAdvPmcGpoEnable();

  // Method name: getXilSemNpiChecksumSw
  public static final native java.lang.String PSPMCParameters_getXilSemNpiChecksumSw();

  // Method name: getCFURefClkCScanActualFreq
  public static final native java.lang.String PSPMCParameters_getCFURefClkCScanActualFreq();

  // Method name: getCFURefClkCScanDivisor
  public static final native java.lang.String PSPMCParameters_getCFURefClkCScanDivisor();

  // Method name: getCFURefClkCScanReqFreq
  public static final native java.lang.String PSPMCParameters_getCFURefClkCScanReqFreq();

  // Method name: getCFURefClkCScanSrcSel
  public static final native java.lang.String PSPMCParameters_getCFURefClkCScanSrcSel();

  // Method name: getTamperJtagDetectEnable
  public static final java.lang.String PSPMCParameters_getTamperJtagDetectEnable() {
    return Engine.get(0, "PSPMCParameters_getTamperJtagDetectEnable", "");
  }

  // Method name: getTamperJtagDetectEraseBram
  public static final java.lang.String PSPMCParameters_getTamperJtagDetectEraseBram() {
    return Engine.get(0, "PSPMCParameters_getTamperJtagDetectEraseBram", "");
  }

  // Method name: getTamperJtagDetectResponse
  public static final java.lang.String PSPMCParameters_getTamperJtagDetectResponse() {
    return Engine.get(0, "PSPMCParameters_getTamperJtagDetectResponse", "");
  }

  // Method name: getTamperTempEnable
  public static final java.lang.String PSPMCParameters_getTamperTempEnable() {
    return Engine.get(0, "PSPMCParameters_getTamperTempEnable", "");
  }

  // Method name: getTamperTempEraseBram
  public static final java.lang.String PSPMCParameters_getTamperTempEraseBram() {
    return Engine.get(0, "PSPMCParameters_getTamperTempEraseBram", "");
  }

  // Method name: getTamperTempResponse
  public static final java.lang.String PSPMCParameters_getTamperTempResponse() {
    return Engine.get(0, "PSPMCParameters_getTamperTempResponse", "");
  }

  // Method name: getTamperSUP0TO31Enable
  public static final java.lang.String PSPMCParameters_getTamperSUP0TO31Enable() {
    return Engine.get(0, "PSPMCParameters_getTamperSUP0TO31Enable", "");
  }

  // Method name: getTamperSUP0TO31EraseBram
  public static final java.lang.String PSPMCParameters_getTamperSUP0TO31EraseBram() {
    return Engine.get(0, "PSPMCParameters_getTamperSUP0TO31EraseBram", "");
  }

  // Method name: getTamperSUP0TO31Response
  public static final java.lang.String PSPMCParameters_getTamperSUP0TO31Response() {
    return Engine.get(0, "PSPMCParameters_getTamperSUP0TO31Response", "");
  }

  // Method name: getTamperSUP32TO63Enable
  public static final java.lang.String PSPMCParameters_getTamperSUP32TO63Enable() {
    return Engine.get(0, "PSPMCParameters_getTamperSUP32TO63Enable", "");
  }

  // Method name: getTamperSUP32TO63EraseBram
  public static final java.lang.String PSPMCParameters_getTamperSUP32TO63EraseBram() {
    return Engine.get(0, "PSPMCParameters_getTamperSUP32TO63EraseBram", "");
  }

  // Method name: getTamperSUP32TO63Response
  public static final java.lang.String PSPMCParameters_getTamperSUP32TO63Response() {
    return Engine.get(0, "PSPMCParameters_getTamperSUP32TO63Response", "");
  }

  // Method name: getTamperSUP64TO95Enable
  public static final java.lang.String PSPMCParameters_getTamperSUP64TO95Enable() {
    return Engine.get(0, "PSPMCParameters_getTamperSUP64TO95Enable", "");
  }

  // Method name: getTamperSUP64TO95EraseBram
  public static final java.lang.String PSPMCParameters_getTamperSUP64TO95EraseBram() {
    return Engine.get(0, "PSPMCParameters_getTamperSUP64TO95EraseBram", "");
  }

  // Method name: getTamperSUP64TO95Response
  public static final java.lang.String PSPMCParameters_getTamperSUP64TO95Response() {
    return Engine.get(0, "PSPMCParameters_getTamperSUP64TO95Response", "");
  }

  // Method name: getTamperSUP96TO127Enable
  public static final java.lang.String PSPMCParameters_getTamperSUP96TO127Enable() {
    return Engine.get(0, "PSPMCParameters_getTamperSUP96TO127Enable", "");
  }

  // Method name: getTamperSUP96TO127EraseBram
  public static final java.lang.String PSPMCParameters_getTamperSUP96TO127EraseBram() {
    return Engine.get(0, "PSPMCParameters_getTamperSUP96TO127EraseBram", "");
  }

  // Method name: getTamperSUP96TO127Response
  public static final java.lang.String PSPMCParameters_getTamperSUP96TO127Response() {
    return Engine.get(0, "PSPMCParameters_getTamperSUP96TO127Response", "");
  }

  // Method name: getTamperSUP128TO151Enable
  public static final java.lang.String PSPMCParameters_getTamperSUP128TO151Enable() {
    return Engine.get(0, "PSPMCParameters_getTamperSUP128TO151Enable", "");
  }

  // Method name: getTamperSUP128TO151EraseBram
  public static final java.lang.String PSPMCParameters_getTamperSUP128TO151EraseBram() {
    return Engine.get(0, "PSPMCParameters_getTamperSUP128TO151EraseBram", "");
  }

  // Method name: getTamperSUP128TO151Response
  public static final java.lang.String PSPMCParameters_getTamperSUP128TO151Response() {
    return Engine.get(0, "PSPMCParameters_getTamperSUP128TO151Response", "");
  }

  // Method name: getTamperVCCIODIOBEnable
  public static final native java.lang.String PSPMCParameters_getTamperVCCIODIOBEnable();

  // Method name: getTamperVCCIODIOBEraseBram
  public static final native java.lang.String PSPMCParameters_getTamperVCCIODIOBEraseBram();

  // Method name: getTamperVCCIODIOBResponse
  public static final native java.lang.String PSPMCParameters_getTamperVCCIODIOBResponse();

  // Method name: getTamperGLITCHDETECTEnable
  public static final java.lang.String PSPMCParameters_getTamperGLITCHDETECTEnable() {
    return Engine.get(0, "PSPMCParameters_getTamperGLITCHDETECTEnable", "");
  }

  // Method name: getTamperGLITCHDETECTEraseBram
  public static final java.lang.String PSPMCParameters_getTamperGLITCHDETECTEraseBram() {
    return Engine.get(0, "PSPMCParameters_getTamperGLITCHDETECTEraseBram", "");
  }

  // Method name: getTamperGLITCHDETECTResponse
  public static final java.lang.String PSPMCParameters_getTamperGLITCHDETECTResponse() {
    return Engine.get(0, "PSPMCParameters_getTamperGLITCHDETECTResponse", "");
  }

  // Method name: getTamperTriggerEnable
  public static final java.lang.String PSPMCParameters_getTamperTriggerEnable() {
    return Engine.get(0, "PSPMCParameters_getTamperTriggerEnable", "");
  }

  // Method name: getTamperTriggerEraseBram
  public static final java.lang.String PSPMCParameters_getTamperTriggerEraseBram() {
    return Engine.get(0, "PSPMCParameters_getTamperTriggerEraseBram", "");
  }

  // Method name: getTamperTriggerResponse
  public static final java.lang.String PSPMCParameters_getTamperTriggerResponse() {
    return Engine.get(0, "PSPMCParameters_getTamperTriggerResponse", "");
  }

  // Method name: getTamperEXTMIOEnable
  public static final java.lang.String PSPMCParameters_getTamperEXTMIOEnable() {
    return Engine.get(0, "PSPMCParameters_getTamperEXTMIOEnable", "");
  }

  // Method name: getTamperEXTMIOEraseBram
  public static final java.lang.String PSPMCParameters_getTamperEXTMIOEraseBram() {
    return Engine.get(0, "PSPMCParameters_getTamperEXTMIOEraseBram", "");
  }

  // Method name: getTamperEXTMIOResponse
  public static final java.lang.String PSPMCParameters_getTamperEXTMIOResponse() {
    return Engine.get(0, "PSPMCParameters_getTamperEXTMIOResponse", "");
  }

  // Method name: getTamperEXTIO
  public static final java.lang.String PSPMCParameters_getTamperEXTIO() {
    return Engine.get(0, "PSPMCParameters_getTamperEXTIO", "");
  }

  // Method name: getPowerR5ActiveBlocks
  public static final native java.lang.String PSPMCParameters_getPowerR5ActiveBlocks();

  // Method name: getPowerR5Load
  public static final native java.lang.String PSPMCParameters_getPowerR5Load();

  // Method name: getPowerA72ActiveBlocks
  public static final native java.lang.String PSPMCParameters_getPowerA72ActiveBlocks();

  // Method name: getPowerA72Load
  public static final native java.lang.String PSPMCParameters_getPowerA72Load();

  // Method name: getPowerPmcCoreSubsystemLoad
  public static final native java.lang.String PSPMCParameters_getPowerPmcCoreSubsystemLoad();

  // Method name: getPowerPsLpdInterconnectLoad
  public static final native java.lang.String PSPMCParameters_getPowerPsLpdInterconnectLoad();

  // Method name: getPowerPsFpdInterconnectLoad
  public static final native java.lang.String PSPMCParameters_getPowerPsFpdInterconnectLoad();

  // Method name: getPowerPsTcmActiveBlocks
  public static final native java.lang.String PSPMCParameters_getPowerPsTcmActiveBlocks();

  // Method name: getPowerPsOcmActiveBlocks
  public static final native java.lang.String PSPMCParameters_getPowerPsOcmActiveBlocks();

  // Method name: getPowerPmcBank0IO
  public static final native java.lang.String PSPMCParameters_getPowerPmcBank0IO();

  // Method name: getPowerPmcBank1IO
  public static final native java.lang.String PSPMCParameters_getPowerPmcBank1IO();

  // Method name: getPowerPsBank2IO
  public static final native java.lang.String PSPMCParameters_getPowerPsBank2IO();

  // Method name: getPowerPsBank3IO
  public static final native java.lang.String PSPMCParameters_getPowerPsBank3IO();

  // Method name: getQuadQ0L0Usage
  public static final native java.lang.String PSPMCParameters_getQuadQ0L0Usage();

  // Method name: getQuadQ0L1Usage
  public static final native java.lang.String PSPMCParameters_getQuadQ0L1Usage();

  // Method name: getQuadQ0L2Usage
  public static final native java.lang.String PSPMCParameters_getQuadQ0L2Usage();

  // Method name: getQuadQ0L3Usage
  public static final native java.lang.String PSPMCParameters_getQuadQ0L3Usage();

  // Method name: getQuadQ1L0Usage
  public static final native java.lang.String PSPMCParameters_getQuadQ1L0Usage();

  // Method name: getQuadQ1L1Usage
  public static final native java.lang.String PSPMCParameters_getQuadQ1L1Usage();

  // Method name: getQuadQ1L2Usage
  public static final native java.lang.String PSPMCParameters_getQuadQ1L2Usage();

  // Method name: getQuadQ1L3Usage
  public static final native java.lang.String PSPMCParameters_getQuadQ1L3Usage();

  // Method name: getQuadQ2L0Usage
  public static final native java.lang.String PSPMCParameters_getQuadQ2L0Usage();

  // Method name: getQuadQ2L1Usage
  public static final native java.lang.String PSPMCParameters_getQuadQ2L1Usage();

  // Method name: getQuadQ2L2Usage
  public static final native java.lang.String PSPMCParameters_getQuadQ2L2Usage();

  // Method name: getQuadQ2L3Usage
  public static final native java.lang.String PSPMCParameters_getQuadQ2L3Usage();

  // Method name: getQuadQ3L0Usage
  public static final native java.lang.String PSPMCParameters_getQuadQ3L0Usage();

  // Method name: getQuadQ3L1Usage
  public static final native java.lang.String PSPMCParameters_getQuadQ3L1Usage();

  // Method name: getQuadQ3L2Usage
  public static final native java.lang.String PSPMCParameters_getQuadQ3L2Usage();

  // Method name: getQuadQ3L3Usage
  public static final native java.lang.String PSPMCParameters_getQuadQ3L3Usage();
  // =================================================
  // pspmc::PSParameters
  // =================================================

  // Method name: getDesignMode
  public static final java.lang.String PSParameters_getDesignMode() {
    return Engine.get(0, "PSParameters_getDesignMode", "");
  }

  // Method name: getQspiPrimaryEnable
  public static final java.lang.String PSParameters_getQspiPrimaryEnable() {
    return Engine.get(0, "PSParameters_getQspiPrimaryEnable", "");
  }

  // Method name: getQspiSecondaryEnable
  public static final java.lang.String PSParameters_getQspiSecondaryEnable() {
    return Engine.get(0, "PSParameters_getQspiSecondaryEnable", "");
  }

  // Method name: getQspiMode
  public static final java.lang.String PSParameters_getQspiMode() {
    return Engine.get(0, "PSParameters_getQspiMode", "");
  }

  // Method name: getQspiDataMode
  public static final java.lang.String PSParameters_getQspiDataMode() {
    return Engine.get(0, "PSParameters_getQspiDataMode", "");
  }

  // Method name: getQspiClkSrc
  public static final java.lang.String PSParameters_getQspiClkSrc() {
    return Engine.get(0, "PSParameters_getQspiClkSrc", "");
  }

  // Method name: getQspiRefClk
  public static final java.lang.String PSParameters_getQspiRefClk() {
    return Engine.get(0, "PSParameters_getQspiRefClk", "");
  }

  // Method name: getQspiActClk
  public static final java.lang.String PSParameters_getQspiActClk() {
    return Engine.get(0, "PSParameters_getQspiActClk", "");
  }

  // Method name: getQspiLoopbackClkEnable
  public static final java.lang.String PSParameters_getQspiLoopbackClkEnable() {
    return Engine.get(0, "PSParameters_getQspiLoopbackClkEnable", "");
  }

  // Method name: getQspiLoopbackClkIO
  public static final java.lang.String PSParameters_getQspiLoopbackClkIO() {
    return Engine.get(0, "PSParameters_getQspiLoopbackClkIO", "");
  }

  // Method name: getOspiPrimaryEnable
  public static final java.lang.String PSParameters_getOspiPrimaryEnable() {
    return Engine.get(0, "PSParameters_getOspiPrimaryEnable", "");
  }

  // Method name: getOspiSecondaryEnable
  public static final java.lang.String PSParameters_getOspiSecondaryEnable() {
    return Engine.get(0, "PSParameters_getOspiSecondaryEnable", "");
  }

  // Method name: getOspiMode
  public static final java.lang.String PSParameters_getOspiMode() {
    return Engine.get(0, "PSParameters_getOspiMode", "");
  }

  // Method name: getOspiClkSrc
  public static final java.lang.String PSParameters_getOspiClkSrc() {
    return Engine.get(0, "PSParameters_getOspiClkSrc", "");
  }

  // Method name: getOspiRefClk
  public static final java.lang.String PSParameters_getOspiRefClk() {
    return Engine.get(0, "PSParameters_getOspiRefClk", "");
  }

  // Method name: getOspiActClk
  public static final java.lang.String PSParameters_getOspiActClk() {
    return Engine.get(0, "PSParameters_getOspiActClk", "");
  }

  // Method name: getSd0_20_SecondaryEnable
  public static final java.lang.String PSParameters_getSd0_20_SecondaryEnable() {
    return Engine.get(0, "PSParameters_getSd0_20_SecondaryEnable", "");
  }

  // Method name: getSd0_20_IO
  public static final java.lang.String PSParameters_getSd0_20_IO() {
    return Engine.get(0, "PSParameters_getSd0_20_IO", "");
  }

  // Method name: getSd0_20_IOType
  public static final java.lang.String PSParameters_getSd0_20_IOType() {
    return Engine.get(0, "PSParameters_getSd0_20_IOType", "");
  }

  // Method name: getSd0_30_PrimaryEnable
  public static final java.lang.String PSParameters_getSd0_30_PrimaryEnable() {
    return Engine.get(0, "PSParameters_getSd0_30_PrimaryEnable", "");
  }

  // Method name: getSd0_30_SecondaryEnable
  public static final java.lang.String PSParameters_getSd0_30_SecondaryEnable() {
    return Engine.get(0, "PSParameters_getSd0_30_SecondaryEnable", "");
  }

  // Method name: getSd0_30_IO
  public static final java.lang.String PSParameters_getSd0_30_IO() {
    return Engine.get(0, "PSParameters_getSd0_30_IO", "");
  }

  // Method name: getSd0_30_IOType
  public static final java.lang.String PSParameters_getSd0_30_IOType() {
    return Engine.get(0, "PSParameters_getSd0_30_IOType", "");
  }

  // Method name: getSd0_30AD_PrimaryEnable
  public static final java.lang.String PSParameters_getSd0_30AD_PrimaryEnable() {
    return Engine.get(0, "PSParameters_getSd0_30AD_PrimaryEnable", "");
  }

  // Method name: getSd0_30AD_SecondaryEnable
  public static final java.lang.String PSParameters_getSd0_30AD_SecondaryEnable() {
    return Engine.get(0, "PSParameters_getSd0_30AD_SecondaryEnable", "");
  }

  // Method name: getSd0_30AD_IO
  public static final java.lang.String PSParameters_getSd0_30AD_IO() {
    return Engine.get(0, "PSParameters_getSd0_30AD_IO", "");
  }

  // Method name: getSd0_30AD_IOType
  public static final java.lang.String PSParameters_getSd0_30AD_IOType() {
    return Engine.get(0, "PSParameters_getSd0_30AD_IOType", "");
  }

  // Method name: getSd0EmmcPrimaryEnable
  public static final java.lang.String PSParameters_getSd0EmmcPrimaryEnable() {
    return Engine.get(0, "PSParameters_getSd0EmmcPrimaryEnable", "");
  }

  // Method name: getSd0EmmcSecondaryEnable
  public static final java.lang.String PSParameters_getSd0EmmcSecondaryEnable() {
    return Engine.get(0, "PSParameters_getSd0EmmcSecondaryEnable", "");
  }

  // Method name: getSd0EmmcIO
  public static final java.lang.String PSParameters_getSd0EmmcIO() {
    return Engine.get(0, "PSParameters_getSd0EmmcIO", "");
  }

  // Method name: getSd0EmmcIOType
  public static final java.lang.String PSParameters_getSd0EmmcIOType() {
    return Engine.get(0, "PSParameters_getSd0EmmcIOType", "");
  }

  // Method name: getSd1_20_PrimaryEnable
  public static final java.lang.String PSParameters_getSd1_20_PrimaryEnable() {
    return Engine.get(0, "PSParameters_getSd1_20_PrimaryEnable", "");
  }

  // Method name: getSd1_20_SecondaryEnable
  public static final java.lang.String PSParameters_getSd1_20_SecondaryEnable() {
    return Engine.get(0, "PSParameters_getSd1_20_SecondaryEnable", "");
  }

  // Method name: getSd1_20_IO
  public static final java.lang.String PSParameters_getSd1_20_IO() {
    return Engine.get(0, "PSParameters_getSd1_20_IO", "");
  }

  // Method name: getSd1_20_IOType
  public static final java.lang.String PSParameters_getSd1_20_IOType() {
    return Engine.get(0, "PSParameters_getSd1_20_IOType", "");
  }

  // Method name: getSd0_20_DetectEnable
  public static final java.lang.String PSParameters_getSd0_20_DetectEnable() {
    return Engine.get(0, "PSParameters_getSd0_20_DetectEnable", "");
  }

  // Method name: getSd0_20_BusPowerEnable
  public static final java.lang.String PSParameters_getSd0_20_BusPowerEnable() {
    return Engine.get(0, "PSParameters_getSd0_20_BusPowerEnable", "");
  }

  // Method name: getSd0_20_WpEnable
  public static final java.lang.String PSParameters_getSd0_20_WpEnable() {
    return Engine.get(0, "PSParameters_getSd0_20_WpEnable", "");
  }

  // Method name: getSd0_20_DetectIO
  public static final java.lang.String PSParameters_getSd0_20_DetectIO() {
    return Engine.get(0, "PSParameters_getSd0_20_DetectIO", "");
  }

  // Method name: getSd0_20_BusPowerIO
  public static final java.lang.String PSParameters_getSd0_20_BusPowerIO() {
    return Engine.get(0, "PSParameters_getSd0_20_BusPowerIO", "");
  }

  // Method name: getSd0_20_WpIO
  public static final java.lang.String PSParameters_getSd0_20_WpIO() {
    return Engine.get(0, "PSParameters_getSd0_20_WpIO", "");
  }

  // Method name: getSd0_30_DetectEnable
  public static final java.lang.String PSParameters_getSd0_30_DetectEnable() {
    return Engine.get(0, "PSParameters_getSd0_30_DetectEnable", "");
  }

  // Method name: getSd0_30_BusPowerEnable
  public static final java.lang.String PSParameters_getSd0_30_BusPowerEnable() {
    return Engine.get(0, "PSParameters_getSd0_30_BusPowerEnable", "");
  }

  // Method name: getSd0_30_WpEnable
  public static final java.lang.String PSParameters_getSd0_30_WpEnable() {
    return Engine.get(0, "PSParameters_getSd0_30_WpEnable", "");
  }

  // Method name: getSd0_30_DetectIO
  public static final java.lang.String PSParameters_getSd0_30_DetectIO() {
    return Engine.get(0, "PSParameters_getSd0_30_DetectIO", "");
  }

  // Method name: getSd0_30_BusPowerIO
  public static final java.lang.String PSParameters_getSd0_30_BusPowerIO() {
    return Engine.get(0, "PSParameters_getSd0_30_BusPowerIO", "");
  }

  // Method name: getSd0_30_WpIO
  public static final java.lang.String PSParameters_getSd0_30_WpIO() {
    return Engine.get(0, "PSParameters_getSd0_30_WpIO", "");
  }

  // Method name: getSd0_30AD_DetectEnable
  public static final java.lang.String PSParameters_getSd0_30AD_DetectEnable() {
    return Engine.get(0, "PSParameters_getSd0_30AD_DetectEnable", "");
  }

  // Method name: getSd0_30AD_BusPowerEnable
  public static final java.lang.String PSParameters_getSd0_30AD_BusPowerEnable() {
    return Engine.get(0, "PSParameters_getSd0_30AD_BusPowerEnable", "");
  }

  // Method name: getSd0_30AD_WpEnable
  public static final java.lang.String PSParameters_getSd0_30AD_WpEnable() {
    return Engine.get(0, "PSParameters_getSd0_30AD_WpEnable", "");
  }

  // Method name: getSd0_30AD_DetectIO
  public static final java.lang.String PSParameters_getSd0_30AD_DetectIO() {
    return Engine.get(0, "PSParameters_getSd0_30AD_DetectIO", "");
  }

  // Method name: getSd0_30AD_BusPowerIO
  public static final java.lang.String PSParameters_getSd0_30AD_BusPowerIO() {
    return Engine.get(0, "PSParameters_getSd0_30AD_BusPowerIO", "");
  }

  // Method name: getSd0_30AD_WpIO
  public static final java.lang.String PSParameters_getSd0_30AD_WpIO() {
    return Engine.get(0, "PSParameters_getSd0_30AD_WpIO", "");
  }

  // Method name: getSd0_Emmc_ResetEnable
  public static final native java.lang.String PSParameters_getSd0_Emmc_ResetEnable();

  // Method name: getSd0_Emmc_ResetIO
  public static final native java.lang.String PSParameters_getSd0_Emmc_ResetIO();

  // Method name: getSd1_20_DetectEnable
  public static final java.lang.String PSParameters_getSd1_20_DetectEnable() {
    return Engine.get(0, "PSParameters_getSd1_20_DetectEnable", "");
  }

  // Method name: getSd1_20_BusPowerEnable
  public static final java.lang.String PSParameters_getSd1_20_BusPowerEnable() {
    return Engine.get(0, "PSParameters_getSd1_20_BusPowerEnable", "");
  }

  // Method name: getSd1_20_WpEnable
  public static final java.lang.String PSParameters_getSd1_20_WpEnable() {
    return Engine.get(0, "PSParameters_getSd1_20_WpEnable", "");
  }

  // Method name: getSd1_20_DetectIO
  public static final java.lang.String PSParameters_getSd1_20_DetectIO() {
    return Engine.get(0, "PSParameters_getSd1_20_DetectIO", "");
  }

  // Method name: getSd1_20_BusPowerIO
  public static final java.lang.String PSParameters_getSd1_20_BusPowerIO() {
    return Engine.get(0, "PSParameters_getSd1_20_BusPowerIO", "");
  }

  // Method name: getSd1_20_WpIO
  public static final java.lang.String PSParameters_getSd1_20_WpIO() {
    return Engine.get(0, "PSParameters_getSd1_20_WpIO", "");
  }

  // Method name: getSd1_30_DetectEnable
  public static final java.lang.String PSParameters_getSd1_30_DetectEnable() {
    return Engine.get(0, "PSParameters_getSd1_30_DetectEnable", "");
  }

  // Method name: getSd1_30_BusPowerEnable
  public static final java.lang.String PSParameters_getSd1_30_BusPowerEnable() {
    return Engine.get(0, "PSParameters_getSd1_30_BusPowerEnable", "");
  }

  // Method name: getSd1_30_WpEnable
  public static final java.lang.String PSParameters_getSd1_30_WpEnable() {
    return Engine.get(0, "PSParameters_getSd1_30_WpEnable", "");
  }

  // Method name: getSd1_30_DetectIO
  public static final java.lang.String PSParameters_getSd1_30_DetectIO() {
    return Engine.get(0, "PSParameters_getSd1_30_DetectIO", "");
  }

  // Method name: getSd1_30_BusPowerIO
  public static final java.lang.String PSParameters_getSd1_30_BusPowerIO() {
    return Engine.get(0, "PSParameters_getSd1_30_BusPowerIO", "");
  }

  // Method name: getSd1_30_WpIO
  public static final java.lang.String PSParameters_getSd1_30_WpIO() {
    return Engine.get(0, "PSParameters_getSd1_30_WpIO", "");
  }

  // Method name: getSd1_30AD_DetectEnable
  public static final java.lang.String PSParameters_getSd1_30AD_DetectEnable() {
    return Engine.get(0, "PSParameters_getSd1_30AD_DetectEnable", "");
  }

  // Method name: getSd1_30AD_BusPowerEnable
  public static final java.lang.String PSParameters_getSd1_30AD_BusPowerEnable() {
    return Engine.get(0, "PSParameters_getSd1_30AD_BusPowerEnable", "");
  }

  // Method name: getSd1_30AD_WpEnable
  public static final java.lang.String PSParameters_getSd1_30AD_WpEnable() {
    return Engine.get(0, "PSParameters_getSd1_30AD_WpEnable", "");
  }

  // Method name: getSd1_30AD_DetectIO
  public static final java.lang.String PSParameters_getSd1_30AD_DetectIO() {
    return Engine.get(0, "PSParameters_getSd1_30AD_DetectIO", "");
  }

  // Method name: getSd1_30AD_BusPowerIO
  public static final java.lang.String PSParameters_getSd1_30AD_BusPowerIO() {
    return Engine.get(0, "PSParameters_getSd1_30AD_BusPowerIO", "");
  }

  // Method name: getSd1_30AD_WpIO
  public static final java.lang.String PSParameters_getSd1_30AD_WpIO() {
    return Engine.get(0, "PSParameters_getSd1_30AD_WpIO", "");
  }

  // Method name: getSd1_Emmc_ResetEnable
  public static final native java.lang.String PSParameters_getSd1_Emmc_ResetEnable();

  // Method name: getSd1_Emmc_ResetIO
  public static final native java.lang.String PSParameters_getSd1_Emmc_ResetIO();

  // Method name: getSd1_30_PrimaryEnable
  public static final java.lang.String PSParameters_getSd1_30_PrimaryEnable() {
    return Engine.get(0, "PSParameters_getSd1_30_PrimaryEnable", "");
  }

  // Method name: getSd1_30_SecondaryEnable
  public static final java.lang.String PSParameters_getSd1_30_SecondaryEnable() {
    return Engine.get(0, "PSParameters_getSd1_30_SecondaryEnable", "");
  }

  // Method name: getSd1_30_IO
  public static final java.lang.String PSParameters_getSd1_30_IO() {
    return Engine.get(0, "PSParameters_getSd1_30_IO", "");
  }

  // Method name: getSd1_30_IOType
  public static final java.lang.String PSParameters_getSd1_30_IOType() {
    return Engine.get(0, "PSParameters_getSd1_30_IOType", "");
  }

  // Method name: getSd1_30AD_PrimaryEnable
  public static final java.lang.String PSParameters_getSd1_30AD_PrimaryEnable() {
    return Engine.get(0, "PSParameters_getSd1_30AD_PrimaryEnable", "");
  }

  // Method name: getSd1_30AD_SecondaryEnable
  public static final java.lang.String PSParameters_getSd1_30AD_SecondaryEnable() {
    return Engine.get(0, "PSParameters_getSd1_30AD_SecondaryEnable", "");
  }

  // Method name: getSd1_30AD_IO
  public static final java.lang.String PSParameters_getSd1_30AD_IO() {
    return Engine.get(0, "PSParameters_getSd1_30AD_IO", "");
  }

  // Method name: getSd1_30AD_IOType
  public static final java.lang.String PSParameters_getSd1_30AD_IOType() {
    return Engine.get(0, "PSParameters_getSd1_30AD_IOType", "");
  }

  // Method name: getSd1EmmcPrimaryEnable
  public static final java.lang.String PSParameters_getSd1EmmcPrimaryEnable() {
    return Engine.get(0, "PSParameters_getSd1EmmcPrimaryEnable", "");
  }

  // Method name: getSd1EmmcSecondaryEnable
  public static final java.lang.String PSParameters_getSd1EmmcSecondaryEnable() {
    return Engine.get(0, "PSParameters_getSd1EmmcSecondaryEnable", "");
  }

  // Method name: getSd1EmmcIO
  public static final java.lang.String PSParameters_getSd1EmmcIO() {
    return Engine.get(0, "PSParameters_getSd1EmmcIO", "");
  }

  // Method name: getSd1EmmcIOType
  public static final java.lang.String PSParameters_getSd1EmmcIOType() {
    return Engine.get(0, "PSParameters_getSd1EmmcIOType", "");
  }

  // Method name: getSd0Enable
  public static final java.lang.String PSParameters_getSd0Enable() {
    return Engine.get(0, "PSParameters_getSd0Enable", "");
  }

  // Method name: getSd0SlotType
  public static final java.lang.String PSParameters_getSd0SlotType() {
    return Engine.get(0, "PSParameters_getSd0SlotType", "");
  }

  // Method name: getSd0DataTransferWidth
  public static final java.lang.String PSParameters_getSd0DataTransferWidth() {
    return Engine.get(0, "PSParameters_getSd0DataTransferWidth", "");
  }

  // Method name: getSd0DetectEnable
  public static final native java.lang.String PSParameters_getSd0DetectEnable();

  // Method name: getSd0BusPowerEnable
  public static final native java.lang.String PSParameters_getSd0BusPowerEnable();

  // Method name: getSd0WpEnable
  public static final native java.lang.String PSParameters_getSd0WpEnable();

  // Method name: getSd0ResetEnable
  public static final java.lang.String PSParameters_getSd0ResetEnable() {
    return Engine.get(0, "PSParameters_getSd0ResetEnable", "");
  }

  // Method name: getSd0ClkSrc
  public static final java.lang.String PSParameters_getSd0ClkSrc() {
    return Engine.get(0, "PSParameters_getSd0ClkSrc", "");
  }

  // Method name: getSd0RefClk
  public static final java.lang.String PSParameters_getSd0RefClk() {
    return Engine.get(0, "PSParameters_getSd0RefClk", "");
  }

  // Method name: getSd0ActClk
  public static final java.lang.String PSParameters_getSd0ActClk() {
    return Engine.get(0, "PSParameters_getSd0ActClk", "");
  }

  // Method name: getSd0IO
  public static final java.lang.String PSParameters_getSd0IO() {
    return Engine.get(0, "PSParameters_getSd0IO", "");
  }

  // Method name: getSd0DetectIO
  public static final native java.lang.String PSParameters_getSd0DetectIO();

  // Method name: getSd0BusPowerIO
  public static final native java.lang.String PSParameters_getSd0BusPowerIO();

  // Method name: getSd0WpIO
  public static final native java.lang.String PSParameters_getSd0WpIO();

  // Method name: getSd0ResetIO
  public static final java.lang.String PSParameters_getSd0ResetIO() {
    return Engine.get(0, "PSParameters_getSd0ResetIO", "");
  }

  // Method name: getSD0Clk50SdrItap
  public static final java.lang.String PSParameters_getSD0Clk50SdrItap() {
    return Engine.get(0, "PSParameters_getSD0Clk50SdrItap", "");
  }

  // Method name: getSD0Clk50DdrItap
  public static final java.lang.String PSParameters_getSD0Clk50DdrItap() {
    return Engine.get(0, "PSParameters_getSD0Clk50DdrItap", "");
  }

  // Method name: getSD0Clk50SdrOtap
  public static final java.lang.String PSParameters_getSD0Clk50SdrOtap() {
    return Engine.get(0, "PSParameters_getSD0Clk50SdrOtap", "");
  }

  // Method name: getSD0Clk50DdrOtap
  public static final java.lang.String PSParameters_getSD0Clk50DdrOtap() {
    return Engine.get(0, "PSParameters_getSD0Clk50DdrOtap", "");
  }

  // Method name: getSD0Clk100SdrOtap
  public static final java.lang.String PSParameters_getSD0Clk100SdrOtap() {
    return Engine.get(0, "PSParameters_getSD0Clk100SdrOtap", "");
  }

  // Method name: getSD0Clk200SdrOtap
  public static final java.lang.String PSParameters_getSD0Clk200SdrOtap() {
    return Engine.get(0, "PSParameters_getSD0Clk200SdrOtap", "");
  }

  // Method name: getSD1Clk50SdrItap
  public static final java.lang.String PSParameters_getSD1Clk50SdrItap() {
    return Engine.get(0, "PSParameters_getSD1Clk50SdrItap", "");
  }

  // Method name: getSD1Clk50DdrItap
  public static final java.lang.String PSParameters_getSD1Clk50DdrItap() {
    return Engine.get(0, "PSParameters_getSD1Clk50DdrItap", "");
  }

  // Method name: getSD1Clk50SdrOtap
  public static final java.lang.String PSParameters_getSD1Clk50SdrOtap() {
    return Engine.get(0, "PSParameters_getSD1Clk50SdrOtap", "");
  }

  // Method name: getSD1Clk50DdrOtap
  public static final java.lang.String PSParameters_getSD1Clk50DdrOtap() {
    return Engine.get(0, "PSParameters_getSD1Clk50DdrOtap", "");
  }

  // Method name: getSD1Clk100SdrOtap
  public static final java.lang.String PSParameters_getSD1Clk100SdrOtap() {
    return Engine.get(0, "PSParameters_getSD1Clk100SdrOtap", "");
  }

  // Method name: getSD1Clk200SdrOtap
  public static final java.lang.String PSParameters_getSD1Clk200SdrOtap() {
    return Engine.get(0, "PSParameters_getSD1Clk200SdrOtap", "");
  }

  // Method name: getSD020Clk50SdrItap
  public static final java.lang.String PSParameters_getSD020Clk50SdrItap() {
    return Engine.get(0, "PSParameters_getSD020Clk50SdrItap", "");
  }

  // Method name: getSD020Clk50DdrItap
  public static final java.lang.String PSParameters_getSD020Clk50DdrItap() {
    return Engine.get(0, "PSParameters_getSD020Clk50DdrItap", "");
  }

  // Method name: getSD020Clk50SdrOtap
  public static final java.lang.String PSParameters_getSD020Clk50SdrOtap() {
    return Engine.get(0, "PSParameters_getSD020Clk50SdrOtap", "");
  }

  // Method name: getSD020Clk50DdrOtap
  public static final java.lang.String PSParameters_getSD020Clk50DdrOtap() {
    return Engine.get(0, "PSParameters_getSD020Clk50DdrOtap", "");
  }

  // Method name: getSD020Clk100SdrOtap
  public static final java.lang.String PSParameters_getSD020Clk100SdrOtap() {
    return Engine.get(0, "PSParameters_getSD020Clk100SdrOtap", "");
  }

  // Method name: getSD020Clk200SdrOtap
  public static final java.lang.String PSParameters_getSD020Clk200SdrOtap() {
    return Engine.get(0, "PSParameters_getSD020Clk200SdrOtap", "");
  }

  // Method name: getSD030Clk50SdrItap
  public static final java.lang.String PSParameters_getSD030Clk50SdrItap() {
    return Engine.get(0, "PSParameters_getSD030Clk50SdrItap", "");
  }

  // Method name: getSD030Clk50DdrItap
  public static final java.lang.String PSParameters_getSD030Clk50DdrItap() {
    return Engine.get(0, "PSParameters_getSD030Clk50DdrItap", "");
  }

  // Method name: getSD030Clk50SdrOtap
  public static final java.lang.String PSParameters_getSD030Clk50SdrOtap() {
    return Engine.get(0, "PSParameters_getSD030Clk50SdrOtap", "");
  }

  // Method name: getSD030Clk50DdrOtap
  public static final java.lang.String PSParameters_getSD030Clk50DdrOtap() {
    return Engine.get(0, "PSParameters_getSD030Clk50DdrOtap", "");
  }

  // Method name: getSD030Clk100SdrOtap
  public static final java.lang.String PSParameters_getSD030Clk100SdrOtap() {
    return Engine.get(0, "PSParameters_getSD030Clk100SdrOtap", "");
  }

  // Method name: getSD030Clk200SdrOtap
  public static final java.lang.String PSParameters_getSD030Clk200SdrOtap() {
    return Engine.get(0, "PSParameters_getSD030Clk200SdrOtap", "");
  }

  // Method name: getSD030ADClk50SdrItap
  public static final java.lang.String PSParameters_getSD030ADClk50SdrItap() {
    return Engine.get(0, "PSParameters_getSD030ADClk50SdrItap", "");
  }

  // Method name: getSD030ADClk50DdrItap
  public static final java.lang.String PSParameters_getSD030ADClk50DdrItap() {
    return Engine.get(0, "PSParameters_getSD030ADClk50DdrItap", "");
  }

  // Method name: getSD030ADClk50SdrOtap
  public static final java.lang.String PSParameters_getSD030ADClk50SdrOtap() {
    return Engine.get(0, "PSParameters_getSD030ADClk50SdrOtap", "");
  }

  // Method name: getSD030ADClk50DdrOtap
  public static final java.lang.String PSParameters_getSD030ADClk50DdrOtap() {
    return Engine.get(0, "PSParameters_getSD030ADClk50DdrOtap", "");
  }

  // Method name: getSD030ADClk100SdrOtap
  public static final java.lang.String PSParameters_getSD030ADClk100SdrOtap() {
    return Engine.get(0, "PSParameters_getSD030ADClk100SdrOtap", "");
  }

  // Method name: getSD030ADClk200SdrOtap
  public static final java.lang.String PSParameters_getSD030ADClk200SdrOtap() {
    return Engine.get(0, "PSParameters_getSD030ADClk200SdrOtap", "");
  }

  // Method name: getSD0EMMCClk50SdrItap
  public static final java.lang.String PSParameters_getSD0EMMCClk50SdrItap() {
    return Engine.get(0, "PSParameters_getSD0EMMCClk50SdrItap", "");
  }

  // Method name: getSD0EMMCClk50DdrItap
  public static final java.lang.String PSParameters_getSD0EMMCClk50DdrItap() {
    return Engine.get(0, "PSParameters_getSD0EMMCClk50DdrItap", "");
  }

  // Method name: getSD0EMMCClk50SdrOtap
  public static final java.lang.String PSParameters_getSD0EMMCClk50SdrOtap() {
    return Engine.get(0, "PSParameters_getSD0EMMCClk50SdrOtap", "");
  }

  // Method name: getSD0EMMCClk50DdrOtap
  public static final java.lang.String PSParameters_getSD0EMMCClk50DdrOtap() {
    return Engine.get(0, "PSParameters_getSD0EMMCClk50DdrOtap", "");
  }

  // Method name: getSD0EMMCClk100SdrOtap
  public static final java.lang.String PSParameters_getSD0EMMCClk100SdrOtap() {
    return Engine.get(0, "PSParameters_getSD0EMMCClk100SdrOtap", "");
  }

  // Method name: getSD0EMMCClk200SdrOtap
  public static final java.lang.String PSParameters_getSD0EMMCClk200SdrOtap() {
    return Engine.get(0, "PSParameters_getSD0EMMCClk200SdrOtap", "");
  }

  // Method name: getSD120Clk50SdrItap
  public static final java.lang.String PSParameters_getSD120Clk50SdrItap() {
    return Engine.get(0, "PSParameters_getSD120Clk50SdrItap", "");
  }

  // Method name: getSD120Clk50DdrItap
  public static final java.lang.String PSParameters_getSD120Clk50DdrItap() {
    return Engine.get(0, "PSParameters_getSD120Clk50DdrItap", "");
  }

  // Method name: getSD120Clk50SdrOtap
  public static final java.lang.String PSParameters_getSD120Clk50SdrOtap() {
    return Engine.get(0, "PSParameters_getSD120Clk50SdrOtap", "");
  }

  // Method name: getSD120Clk50DdrOtap
  public static final java.lang.String PSParameters_getSD120Clk50DdrOtap() {
    return Engine.get(0, "PSParameters_getSD120Clk50DdrOtap", "");
  }

  // Method name: getSD120Clk100SdrOtap
  public static final java.lang.String PSParameters_getSD120Clk100SdrOtap() {
    return Engine.get(0, "PSParameters_getSD120Clk100SdrOtap", "");
  }

  // Method name: getSD120Clk200SdrOtap
  public static final java.lang.String PSParameters_getSD120Clk200SdrOtap() {
    return Engine.get(0, "PSParameters_getSD120Clk200SdrOtap", "");
  }

  // Method name: getSD130Clk50SdrItap
  public static final java.lang.String PSParameters_getSD130Clk50SdrItap() {
    return Engine.get(0, "PSParameters_getSD130Clk50SdrItap", "");
  }

  // Method name: getSD130Clk50DdrItap
  public static final java.lang.String PSParameters_getSD130Clk50DdrItap() {
    return Engine.get(0, "PSParameters_getSD130Clk50DdrItap", "");
  }

  // Method name: getSD130Clk50SdrOtap
  public static final java.lang.String PSParameters_getSD130Clk50SdrOtap() {
    return Engine.get(0, "PSParameters_getSD130Clk50SdrOtap", "");
  }

  // Method name: getSD130Clk50DdrOtap
  public static final java.lang.String PSParameters_getSD130Clk50DdrOtap() {
    return Engine.get(0, "PSParameters_getSD130Clk50DdrOtap", "");
  }

  // Method name: getSD130Clk100SdrOtap
  public static final java.lang.String PSParameters_getSD130Clk100SdrOtap() {
    return Engine.get(0, "PSParameters_getSD130Clk100SdrOtap", "");
  }

  // Method name: getSD130Clk200SdrOtap
  public static final java.lang.String PSParameters_getSD130Clk200SdrOtap() {
    return Engine.get(0, "PSParameters_getSD130Clk200SdrOtap", "");
  }

  // Method name: getSD130ADClk50SdrItap
  public static final java.lang.String PSParameters_getSD130ADClk50SdrItap() {
    return Engine.get(0, "PSParameters_getSD130ADClk50SdrItap", "");
  }

  // Method name: getSD130ADClk50DdrItap
  public static final java.lang.String PSParameters_getSD130ADClk50DdrItap() {
    return Engine.get(0, "PSParameters_getSD130ADClk50DdrItap", "");
  }

  // Method name: getSD130ADClk50SdrOtap
  public static final java.lang.String PSParameters_getSD130ADClk50SdrOtap() {
    return Engine.get(0, "PSParameters_getSD130ADClk50SdrOtap", "");
  }

  // Method name: getSD130ADClk50DdrOtap
  public static final java.lang.String PSParameters_getSD130ADClk50DdrOtap() {
    return Engine.get(0, "PSParameters_getSD130ADClk50DdrOtap", "");
  }

  // Method name: getSD130ADClk100SdrOtap
  public static final java.lang.String PSParameters_getSD130ADClk100SdrOtap() {
    return Engine.get(0, "PSParameters_getSD130ADClk100SdrOtap", "");
  }

  // Method name: getSD130ADClk200SdrOtap
  public static final java.lang.String PSParameters_getSD130ADClk200SdrOtap() {
    return Engine.get(0, "PSParameters_getSD130ADClk200SdrOtap", "");
  }

  // Method name: getSD1EMMCClk50SdrItap
  public static final java.lang.String PSParameters_getSD1EMMCClk50SdrItap() {
    return Engine.get(0, "PSParameters_getSD1EMMCClk50SdrItap", "");
  }

  // Method name: getSD1EMMCClk50DdrItap
  public static final java.lang.String PSParameters_getSD1EMMCClk50DdrItap() {
    return Engine.get(0, "PSParameters_getSD1EMMCClk50DdrItap", "");
  }

  // Method name: getSD1EMMCClk50SdrOtap
  public static final java.lang.String PSParameters_getSD1EMMCClk50SdrOtap() {
    return Engine.get(0, "PSParameters_getSD1EMMCClk50SdrOtap", "");
  }

  // Method name: getSD1EMMCClk50DdrOtap
  public static final java.lang.String PSParameters_getSD1EMMCClk50DdrOtap() {
    return Engine.get(0, "PSParameters_getSD1EMMCClk50DdrOtap", "");
  }

  // Method name: getSD1EMMCClk100SdrOtap
  public static final java.lang.String PSParameters_getSD1EMMCClk100SdrOtap() {
    return Engine.get(0, "PSParameters_getSD1EMMCClk100SdrOtap", "");
  }

  // Method name: getSD1EMMCClk200SdrOtap
  public static final java.lang.String PSParameters_getSD1EMMCClk200SdrOtap() {
    return Engine.get(0, "PSParameters_getSD1EMMCClk200SdrOtap", "");
  }

  // Method name: getSd1Enable
  public static final java.lang.String PSParameters_getSd1Enable() {
    return Engine.get(0, "PSParameters_getSd1Enable", "");
  }

  // Method name: getSd1SlotType
  public static final java.lang.String PSParameters_getSd1SlotType() {
    return Engine.get(0, "PSParameters_getSd1SlotType", "");
  }

  // Method name: getSd1DataTransferWidth
  public static final java.lang.String PSParameters_getSd1DataTransferWidth() {
    return Engine.get(0, "PSParameters_getSd1DataTransferWidth", "");
  }

  // Method name: getSd1DetectEnable
  public static final native java.lang.String PSParameters_getSd1DetectEnable();

  // Method name: getSd1BusPowerEnable
  public static final native java.lang.String PSParameters_getSd1BusPowerEnable();

  // Method name: getSd1WpEnable
  public static final native java.lang.String PSParameters_getSd1WpEnable();

  // Method name: getSd1ResetEnable
  public static final java.lang.String PSParameters_getSd1ResetEnable() {
    return Engine.get(0, "PSParameters_getSd1ResetEnable", "");
  }

  // Method name: getSd1ClkSrc
  public static final java.lang.String PSParameters_getSd1ClkSrc() {
    return Engine.get(0, "PSParameters_getSd1ClkSrc", "");
  }

  // Method name: getSd1RefClk
  public static final java.lang.String PSParameters_getSd1RefClk() {
    return Engine.get(0, "PSParameters_getSd1RefClk", "");
  }

  // Method name: getSd1ActClk
  public static final java.lang.String PSParameters_getSd1ActClk() {
    return Engine.get(0, "PSParameters_getSd1ActClk", "");
  }

  // Method name: getSd1IO
  public static final java.lang.String PSParameters_getSd1IO() {
    return Engine.get(0, "PSParameters_getSd1IO", "");
  }

  // Method name: getSd1DetectIO
  public static final native java.lang.String PSParameters_getSd1DetectIO();

  // Method name: getSd1BusPowerIO
  public static final native java.lang.String PSParameters_getSd1BusPowerIO();

  // Method name: getSd1WpIO
  public static final native java.lang.String PSParameters_getSd1WpIO();

  // Method name: getSd1ResetIO
  public static final java.lang.String PSParameters_getSd1ResetIO() {
    return Engine.get(0, "PSParameters_getSd1ResetIO", "");
  }

  // Method name: getSmapPrimaryEnable
  public static final java.lang.String PSParameters_getSmapPrimaryEnable() {
    return Engine.get(0, "PSParameters_getSmapPrimaryEnable", "");
  }

  // Method name: getSmapIO
  public static final java.lang.String PSParameters_getSmapIO() {
    return Engine.get(0, "PSParameters_getSmapIO", "");
  }

  // Method name: getEMMCEnable
  public static final native java.lang.String PSParameters_getEMMCEnable();

  // Method name: getEMMCIO
  public static final native java.lang.String PSParameters_getEMMCIO();

  // Method name: getI2cPmcEnable
  public static final java.lang.String PSParameters_getI2cPmcEnable() {
    return Engine.get(0, "PSParameters_getI2cPmcEnable", "");
  }

  // Method name: getI2cPmcIOType
  public static final java.lang.String PSParameters_getI2cPmcIOType() {
    return Engine.get(0, "PSParameters_getI2cPmcIOType", "");
  }

  // Method name: getI2cPmcIO
  public static final java.lang.String PSParameters_getI2cPmcIO() {
    return Engine.get(0, "PSParameters_getI2cPmcIO", "");
  }

  // Method name: getI2cPmcClkSrc
  public static final java.lang.String PSParameters_getI2cPmcClkSrc() {
    return Engine.get(0, "PSParameters_getI2cPmcClkSrc", "");
  }

  // Method name: getI2cPmcClkFreq
  public static final java.lang.String PSParameters_getI2cPmcClkFreq() {
    return Engine.get(0, "PSParameters_getI2cPmcClkFreq", "");
  }

  // Method name: getI2cPmcActClkFreq
  public static final java.lang.String PSParameters_getI2cPmcActClkFreq() {
    return Engine.get(0, "PSParameters_getI2cPmcActClkFreq", "");
  }

  // Method name: getPmcGpioEmioEnable
  public static final java.lang.String PSParameters_getPmcGpioEmioEnable() {
    return Engine.get(0, "PSParameters_getPmcGpioEmioEnable", "");
  }

  // Method name: getPmcGpioEmioWidth
  public static final java.lang.String PSParameters_getPmcGpioEmioWidth() {
    return Engine.get(0, "PSParameters_getPmcGpioEmioWidth", "");
  }

  // Method name: getWdtEnable
  public static final java.lang.String PSParameters_getWdtEnable() {
    return Engine.get(0, "PSParameters_getWdtEnable", "");
  }

  // Method name: getWdtIO
  public static final java.lang.String PSParameters_getWdtIO() {
    return Engine.get(0, "PSParameters_getWdtIO", "");
  }

  // Method name: getWdtPeriod
  public static final java.lang.String PSParameters_getWdtPeriod() {
    return Engine.get(0, "PSParameters_getWdtPeriod", "");
  }

  // Method name: getCan0Enable
  public static final java.lang.String PSParameters_getCan0Enable() {
    return Engine.get(0, "PSParameters_getCan0Enable", "");
  }

  // Method name: getCan0ClkSrc
  public static final java.lang.String PSParameters_getCan0ClkSrc() {
    return Engine.get(0, "PSParameters_getCan0ClkSrc", "");
  }

  // Method name: getCan0ClkFreq
  public static final java.lang.String PSParameters_getCan0ClkFreq() {
    return Engine.get(0, "PSParameters_getCan0ClkFreq", "");
  }

  // Method name: getCan0ActualClkFreq
  public static final java.lang.String PSParameters_getCan0ActualClkFreq() {
    return Engine.get(0, "PSParameters_getCan0ActualClkFreq", "");
  }

  // Method name: getCan0IOType
  public static final java.lang.String PSParameters_getCan0IOType() {
    return Engine.get(0, "PSParameters_getCan0IOType", "");
  }

  // Method name: getCan0IO
  public static final java.lang.String PSParameters_getCan0IO() {
    return Engine.get(0, "PSParameters_getCan0IO", "");
  }

  // Method name: getCan1Enable
  public static final java.lang.String PSParameters_getCan1Enable() {
    return Engine.get(0, "PSParameters_getCan1Enable", "");
  }

  // Method name: getCan1ClkSrc
  public static final java.lang.String PSParameters_getCan1ClkSrc() {
    return Engine.get(0, "PSParameters_getCan1ClkSrc", "");
  }

  // Method name: getCan1ClkFreq
  public static final java.lang.String PSParameters_getCan1ClkFreq() {
    return Engine.get(0, "PSParameters_getCan1ClkFreq", "");
  }

  // Method name: getCan1ActualClkFreq
  public static final java.lang.String PSParameters_getCan1ActualClkFreq() {
    return Engine.get(0, "PSParameters_getCan1ActualClkFreq", "");
  }

  // Method name: getCan1IOType
  public static final java.lang.String PSParameters_getCan1IOType() {
    return Engine.get(0, "PSParameters_getCan1IOType", "");
  }

  // Method name: getCan1IO
  public static final java.lang.String PSParameters_getCan1IO() {
    return Engine.get(0, "PSParameters_getCan1IO", "");
  }

  // Method name: getEnet0Enable
  public static final java.lang.String PSParameters_getEnet0Enable() {
    return Engine.get(0, "PSParameters_getEnet0Enable", "");
  }

  // Method name: getEnet0MdioEnable
  public static final java.lang.String PSParameters_getEnet0MdioEnable() {
    return Engine.get(0, "PSParameters_getEnet0MdioEnable", "");
  }

  // Method name: getEnet0ClkSrc
  public static final java.lang.String PSParameters_getEnet0ClkSrc() {
    return Engine.get(0, "PSParameters_getEnet0ClkSrc", "");
  }

  // Method name: getEnet0ClkFreq
  public static final java.lang.String PSParameters_getEnet0ClkFreq() {
    return Engine.get(0, "PSParameters_getEnet0ClkFreq", "");
  }

  // Method name: getEnet0ActualClkFreq
  public static final java.lang.String PSParameters_getEnet0ActualClkFreq() {
    return Engine.get(0, "PSParameters_getEnet0ActualClkFreq", "");
  }

  // Method name: getEnet0IOType
  public static final java.lang.String PSParameters_getEnet0IOType() {
    return Engine.get(0, "PSParameters_getEnet0IOType", "");
  }

  // Method name: getEnet0IO
  public static final java.lang.String PSParameters_getEnet0IO() {
    return Engine.get(0, "PSParameters_getEnet0IO", "");
  }

  // Method name: getEnet0MdioType
  public static final java.lang.String PSParameters_getEnet0MdioType() {
    return Engine.get(0, "PSParameters_getEnet0MdioType", "");
  }

  // Method name: getEnet0Mdio
  public static final java.lang.String PSParameters_getEnet0Mdio() {
    return Engine.get(0, "PSParameters_getEnet0Mdio", "");
  }

  // Method name: getEnet1Enable
  public static final java.lang.String PSParameters_getEnet1Enable() {
    return Engine.get(0, "PSParameters_getEnet1Enable", "");
  }

  // Method name: getEnet1MdioEnable
  public static final java.lang.String PSParameters_getEnet1MdioEnable() {
    return Engine.get(0, "PSParameters_getEnet1MdioEnable", "");
  }

  // Method name: getEnet1ClkSrc
  public static final java.lang.String PSParameters_getEnet1ClkSrc() {
    return Engine.get(0, "PSParameters_getEnet1ClkSrc", "");
  }

  // Method name: getEnet1ClkFreq
  public static final java.lang.String PSParameters_getEnet1ClkFreq() {
    return Engine.get(0, "PSParameters_getEnet1ClkFreq", "");
  }

  // Method name: getEnet1ActualClkFreq
  public static final java.lang.String PSParameters_getEnet1ActualClkFreq() {
    return Engine.get(0, "PSParameters_getEnet1ActualClkFreq", "");
  }

  // Method name: getEnet1IOType
  public static final java.lang.String PSParameters_getEnet1IOType() {
    return Engine.get(0, "PSParameters_getEnet1IOType", "");
  }

  // Method name: getEnet1IO
  public static final java.lang.String PSParameters_getEnet1IO() {
    return Engine.get(0, "PSParameters_getEnet1IO", "");
  }

  // Method name: getEnet1MdioType
  public static final java.lang.String PSParameters_getEnet1MdioType() {
    return Engine.get(0, "PSParameters_getEnet1MdioType", "");
  }

  // Method name: getEnet1Mdio
  public static final java.lang.String PSParameters_getEnet1Mdio() {
    return Engine.get(0, "PSParameters_getEnet1Mdio", "");
  }

  // Method name: getGemTsuEnable
  public static final java.lang.String PSParameters_getGemTsuEnable() {
    return Engine.get(0, "PSParameters_getGemTsuEnable", "");
  }

  // Method name: getGemTsuIOType
  public static final java.lang.String PSParameters_getGemTsuIOType() {
    return Engine.get(0, "PSParameters_getGemTsuIOType", "");
  }

  // Method name: getGemTsuIO
  public static final java.lang.String PSParameters_getGemTsuIO() {
    return Engine.get(0, "PSParameters_getGemTsuIO", "");
  }

  // Method name: getUsbEnable
  public static final java.lang.String PSParameters_getUsbEnable() {
    return Engine.get(0, "PSParameters_getUsbEnable", "");
  }

  // Method name: getUsbIO
  public static final java.lang.String PSParameters_getUsbIO() {
    return Engine.get(0, "PSParameters_getUsbIO", "");
  }

  // Method name: getPcieResetEnable
  public static final java.lang.String PSParameters_getPcieResetEnable() {
    return Engine.get(0, "PSParameters_getPcieResetEnable", "");
  }

  // Method name: getPcieEpReset1IO
  public static final java.lang.String PSParameters_getPcieEpReset1IO() {
    return Engine.get(0, "PSParameters_getPcieEpReset1IO", "");
  }

  // Method name: getPcieEpReset2IO
  public static final java.lang.String PSParameters_getPcieEpReset2IO() {
    return Engine.get(0, "PSParameters_getPcieEpReset2IO", "");
  }

  // Method name: getPcieRootReset1IO
  public static final java.lang.String PSParameters_getPcieRootReset1IO() {
    return Engine.get(0, "PSParameters_getPcieRootReset1IO", "");
  }

  // Method name: getPcieRootReset2IO
  public static final java.lang.String PSParameters_getPcieRootReset2IO() {
    return Engine.get(0, "PSParameters_getPcieRootReset2IO", "");
  }

  // Method name: getPcieRootReset1Dir
  public static final java.lang.String PSParameters_getPcieRootReset1Dir() {
    return Engine.get(0, "PSParameters_getPcieRootReset1Dir", "");
  }

  // Method name: getPcieRootReset2Dir
  public static final java.lang.String PSParameters_getPcieRootReset2Dir() {
    return Engine.get(0, "PSParameters_getPcieRootReset2Dir", "");
  }

  // Method name: getUart0Enable
  public static final java.lang.String PSParameters_getUart0Enable() {
    return Engine.get(0, "PSParameters_getUart0Enable", "");
  }

  // Method name: getUart0RtsCtsEnable
  public static final java.lang.String PSParameters_getUart0RtsCtsEnable() {
    return Engine.get(0, "PSParameters_getUart0RtsCtsEnable", "");
  }

  // Method name: getUart0ClkSrc
  public static final java.lang.String PSParameters_getUart0ClkSrc() {
    return Engine.get(0, "PSParameters_getUart0ClkSrc", "");
  }

  // Method name: getUart0ClkFreq
  public static final java.lang.String PSParameters_getUart0ClkFreq() {
    return Engine.get(0, "PSParameters_getUart0ClkFreq", "");
  }

  // Method name: getUart0ActualClkFreq
  public static final java.lang.String PSParameters_getUart0ActualClkFreq() {
    return Engine.get(0, "PSParameters_getUart0ActualClkFreq", "");
  }

  // Method name: getUart0BaudRate
  public static final java.lang.String PSParameters_getUart0BaudRate() {
    return Engine.get(0, "PSParameters_getUart0BaudRate", "");
  }

  // Method name: getUart0IOType
  public static final java.lang.String PSParameters_getUart0IOType() {
    return Engine.get(0, "PSParameters_getUart0IOType", "");
  }

  // Method name: getUart0IO
  public static final java.lang.String PSParameters_getUart0IO() {
    return Engine.get(0, "PSParameters_getUart0IO", "");
  }

  // Method name: getUart0RtcCtsIOType
  public static final java.lang.String PSParameters_getUart0RtcCtsIOType() {
    return Engine.get(0, "PSParameters_getUart0RtcCtsIOType", "");
  }

  // Method name: getUart0RtcCtsIO
  public static final java.lang.String PSParameters_getUart0RtcCtsIO() {
    return Engine.get(0, "PSParameters_getUart0RtcCtsIO", "");
  }

  // Method name: getUart1Enable
  public static final java.lang.String PSParameters_getUart1Enable() {
    return Engine.get(0, "PSParameters_getUart1Enable", "");
  }

  // Method name: getUart1RtsCtsEnable
  public static final java.lang.String PSParameters_getUart1RtsCtsEnable() {
    return Engine.get(0, "PSParameters_getUart1RtsCtsEnable", "");
  }

  // Method name: getUart1ClkSrc
  public static final java.lang.String PSParameters_getUart1ClkSrc() {
    return Engine.get(0, "PSParameters_getUart1ClkSrc", "");
  }

  // Method name: getUart1ClkFreq
  public static final java.lang.String PSParameters_getUart1ClkFreq() {
    return Engine.get(0, "PSParameters_getUart1ClkFreq", "");
  }

  // Method name: getUart1ActualClkFreq
  public static final java.lang.String PSParameters_getUart1ActualClkFreq() {
    return Engine.get(0, "PSParameters_getUart1ActualClkFreq", "");
  }

  // Method name: getUart1BaudRate
  public static final java.lang.String PSParameters_getUart1BaudRate() {
    return Engine.get(0, "PSParameters_getUart1BaudRate", "");
  }

  // Method name: getUart1IOType
  public static final java.lang.String PSParameters_getUart1IOType() {
    return Engine.get(0, "PSParameters_getUart1IOType", "");
  }

  // Method name: getUart1IO
  public static final java.lang.String PSParameters_getUart1IO() {
    return Engine.get(0, "PSParameters_getUart1IO", "");
  }

  // Method name: getUart1RtcCtsIOType
  public static final java.lang.String PSParameters_getUart1RtcCtsIOType() {
    return Engine.get(0, "PSParameters_getUart1RtcCtsIOType", "");
  }

  // Method name: getUart1RtcCtsIO
  public static final java.lang.String PSParameters_getUart1RtcCtsIO() {
    return Engine.get(0, "PSParameters_getUart1RtcCtsIO", "");
  }

  // Method name: getSpi0Enable
  public static final java.lang.String PSParameters_getSpi0Enable() {
    return Engine.get(0, "PSParameters_getSpi0Enable", "");
  }

  // Method name: getSpi0Ss0Enable
  public static final java.lang.String PSParameters_getSpi0Ss0Enable() {
    return Engine.get(0, "PSParameters_getSpi0Ss0Enable", "");
  }

  // Method name: getSpi0Ss1Enable
  public static final java.lang.String PSParameters_getSpi0Ss1Enable() {
    return Engine.get(0, "PSParameters_getSpi0Ss1Enable", "");
  }

  // Method name: getSpi0Ss2Enable
  public static final java.lang.String PSParameters_getSpi0Ss2Enable() {
    return Engine.get(0, "PSParameters_getSpi0Ss2Enable", "");
  }

  // Method name: getSpi0ClkSrc
  public static final java.lang.String PSParameters_getSpi0ClkSrc() {
    return Engine.get(0, "PSParameters_getSpi0ClkSrc", "");
  }

  // Method name: getSpi0ClkFreq
  public static final java.lang.String PSParameters_getSpi0ClkFreq() {
    return Engine.get(0, "PSParameters_getSpi0ClkFreq", "");
  }

  // Method name: getSpi0ActualClkFreq
  public static final java.lang.String PSParameters_getSpi0ActualClkFreq() {
    return Engine.get(0, "PSParameters_getSpi0ActualClkFreq", "");
  }

  // Method name: getSpi0IOType
  public static final java.lang.String PSParameters_getSpi0IOType() {
    return Engine.get(0, "PSParameters_getSpi0IOType", "");
  }

  // Method name: getSpi0IO
  public static final java.lang.String PSParameters_getSpi0IO() {
    return Engine.get(0, "PSParameters_getSpi0IO", "");
  }

  // Method name: getSpi0Ss0IO
  public static final java.lang.String PSParameters_getSpi0Ss0IO() {
    return Engine.get(0, "PSParameters_getSpi0Ss0IO", "");
  }

  // Method name: getSpi0Ss1IO
  public static final java.lang.String PSParameters_getSpi0Ss1IO() {
    return Engine.get(0, "PSParameters_getSpi0Ss1IO", "");
  }

  // Method name: getSpi0Ss2IO
  public static final java.lang.String PSParameters_getSpi0Ss2IO() {
    return Engine.get(0, "PSParameters_getSpi0Ss2IO", "");
  }

  // Method name: getSpi1Enable
  public static final java.lang.String PSParameters_getSpi1Enable() {
    return Engine.get(0, "PSParameters_getSpi1Enable", "");
  }

  // Method name: getSpi1Ss0Enable
  public static final java.lang.String PSParameters_getSpi1Ss0Enable() {
    return Engine.get(0, "PSParameters_getSpi1Ss0Enable", "");
  }

  // Method name: getSpi1Ss1Enable
  public static final java.lang.String PSParameters_getSpi1Ss1Enable() {
    return Engine.get(0, "PSParameters_getSpi1Ss1Enable", "");
  }

  // Method name: getSpi1Ss2Enable
  public static final java.lang.String PSParameters_getSpi1Ss2Enable() {
    return Engine.get(0, "PSParameters_getSpi1Ss2Enable", "");
  }

  // Method name: getSpi1ClkSrc
  public static final java.lang.String PSParameters_getSpi1ClkSrc() {
    return Engine.get(0, "PSParameters_getSpi1ClkSrc", "");
  }

  // Method name: getSpi1ClkFreq
  public static final java.lang.String PSParameters_getSpi1ClkFreq() {
    return Engine.get(0, "PSParameters_getSpi1ClkFreq", "");
  }

  // Method name: getSpi1ActualClkFreq
  public static final java.lang.String PSParameters_getSpi1ActualClkFreq() {
    return Engine.get(0, "PSParameters_getSpi1ActualClkFreq", "");
  }

  // Method name: getSpi1IOType
  public static final java.lang.String PSParameters_getSpi1IOType() {
    return Engine.get(0, "PSParameters_getSpi1IOType", "");
  }

  // Method name: getSpi1IO
  public static final java.lang.String PSParameters_getSpi1IO() {
    return Engine.get(0, "PSParameters_getSpi1IO", "");
  }

  // Method name: getSpi1Ss0IO
  public static final java.lang.String PSParameters_getSpi1Ss0IO() {
    return Engine.get(0, "PSParameters_getSpi1Ss0IO", "");
  }

  // Method name: getSpi1Ss1IO
  public static final java.lang.String PSParameters_getSpi1Ss1IO() {
    return Engine.get(0, "PSParameters_getSpi1Ss1IO", "");
  }

  // Method name: getSpi1Ss2IO
  public static final java.lang.String PSParameters_getSpi1Ss2IO() {
    return Engine.get(0, "PSParameters_getSpi1Ss2IO", "");
  }

  // Method name: getI2c0Enable
  public static final java.lang.String PSParameters_getI2c0Enable() {
    return Engine.get(0, "PSParameters_getI2c0Enable", "");
  }

  // Method name: getI2c0ClkSrc
  public static final java.lang.String PSParameters_getI2c0ClkSrc() {
    return Engine.get(0, "PSParameters_getI2c0ClkSrc", "");
  }

  // Method name: getI2c0ClkFreq
  public static final java.lang.String PSParameters_getI2c0ClkFreq() {
    return Engine.get(0, "PSParameters_getI2c0ClkFreq", "");
  }

  // Method name: getI2c0ActualClkFreq
  public static final java.lang.String PSParameters_getI2c0ActualClkFreq() {
    return Engine.get(0, "PSParameters_getI2c0ActualClkFreq", "");
  }

  // Method name: getI2c0IOType
  public static final java.lang.String PSParameters_getI2c0IOType() {
    return Engine.get(0, "PSParameters_getI2c0IOType", "");
  }

  // Method name: getI2c0IO
  public static final java.lang.String PSParameters_getI2c0IO() {
    return Engine.get(0, "PSParameters_getI2c0IO", "");
  }

  // Method name: getI2c1Enable
  public static final java.lang.String PSParameters_getI2c1Enable() {
    return Engine.get(0, "PSParameters_getI2c1Enable", "");
  }

  // Method name: getI2c1ClkSrc
  public static final java.lang.String PSParameters_getI2c1ClkSrc() {
    return Engine.get(0, "PSParameters_getI2c1ClkSrc", "");
  }

  // Method name: getI2c1ClkFreq
  public static final java.lang.String PSParameters_getI2c1ClkFreq() {
    return Engine.get(0, "PSParameters_getI2c1ClkFreq", "");
  }

  // Method name: getI2c1ActualClkFreq
  public static final java.lang.String PSParameters_getI2c1ActualClkFreq() {
    return Engine.get(0, "PSParameters_getI2c1ActualClkFreq", "");
  }

  // Method name: getI2c1IOType
  public static final java.lang.String PSParameters_getI2c1IOType() {
    return Engine.get(0, "PSParameters_getI2c1IOType", "");
  }

  // Method name: getI2c1IO
  public static final java.lang.String PSParameters_getI2c1IO() {
    return Engine.get(0, "PSParameters_getI2c1IO", "");
  }

  // Method name: getTtc0Enable
  public static final java.lang.String PSParameters_getTtc0Enable() {
    return Engine.get(0, "PSParameters_getTtc0Enable", "");
  }

  // Method name: getTtc0ClkEnable
  public static final java.lang.String PSParameters_getTtc0ClkEnable() {
    return Engine.get(0, "PSParameters_getTtc0ClkEnable", "");
  }

  // Method name: getTtc0WaveoutEnable
  public static final java.lang.String PSParameters_getTtc0WaveoutEnable() {
    return Engine.get(0, "PSParameters_getTtc0WaveoutEnable", "");
  }

  // Method name: getTtc0ClkSrc
  public static final java.lang.String PSParameters_getTtc0ClkSrc() {
    return Engine.get(0, "PSParameters_getTtc0ClkSrc", "");
  }

  // Method name: getTtc0ClkFreq
  public static final java.lang.String PSParameters_getTtc0ClkFreq() {
    return Engine.get(0, "PSParameters_getTtc0ClkFreq", "");
  }

  // Method name: getTtc0ActualClkFreq
  public static final java.lang.String PSParameters_getTtc0ActualClkFreq() {
    return Engine.get(0, "PSParameters_getTtc0ActualClkFreq", "");
  }

  // Method name: getTtc0ClockIOType
  public static final java.lang.String PSParameters_getTtc0ClockIOType() {
    return Engine.get(0, "PSParameters_getTtc0ClockIOType", "");
  }

  // Method name: getTtc0ClockIO
  public static final java.lang.String PSParameters_getTtc0ClockIO() {
    return Engine.get(0, "PSParameters_getTtc0ClockIO", "");
  }

  // Method name: getTtc0WaveoutIOType
  public static final java.lang.String PSParameters_getTtc0WaveoutIOType() {
    return Engine.get(0, "PSParameters_getTtc0WaveoutIOType", "");
  }

  // Method name: getTtc0WaveoutIO
  public static final java.lang.String PSParameters_getTtc0WaveoutIO() {
    return Engine.get(0, "PSParameters_getTtc0WaveoutIO", "");
  }

  // Method name: getTtc1Enable
  public static final java.lang.String PSParameters_getTtc1Enable() {
    return Engine.get(0, "PSParameters_getTtc1Enable", "");
  }

  // Method name: getTtc1ClkEnable
  public static final java.lang.String PSParameters_getTtc1ClkEnable() {
    return Engine.get(0, "PSParameters_getTtc1ClkEnable", "");
  }

  // Method name: getTtc1WaveoutEnable
  public static final java.lang.String PSParameters_getTtc1WaveoutEnable() {
    return Engine.get(0, "PSParameters_getTtc1WaveoutEnable", "");
  }

  // Method name: getTtc1ClkSrc
  public static final java.lang.String PSParameters_getTtc1ClkSrc() {
    return Engine.get(0, "PSParameters_getTtc1ClkSrc", "");
  }

  // Method name: getTtc1ClkFreq
  public static final java.lang.String PSParameters_getTtc1ClkFreq() {
    return Engine.get(0, "PSParameters_getTtc1ClkFreq", "");
  }

  // Method name: getTtc1ActualClkFreq
  public static final java.lang.String PSParameters_getTtc1ActualClkFreq() {
    return Engine.get(0, "PSParameters_getTtc1ActualClkFreq", "");
  }

  // Method name: getTtc1ClockIOType
  public static final java.lang.String PSParameters_getTtc1ClockIOType() {
    return Engine.get(0, "PSParameters_getTtc1ClockIOType", "");
  }

  // Method name: getTtc1ClockIO
  public static final java.lang.String PSParameters_getTtc1ClockIO() {
    return Engine.get(0, "PSParameters_getTtc1ClockIO", "");
  }

  // Method name: getTtc1WaveoutIOType
  public static final java.lang.String PSParameters_getTtc1WaveoutIOType() {
    return Engine.get(0, "PSParameters_getTtc1WaveoutIOType", "");
  }

  // Method name: getTtc1WaveoutIO
  public static final java.lang.String PSParameters_getTtc1WaveoutIO() {
    return Engine.get(0, "PSParameters_getTtc1WaveoutIO", "");
  }

  // Method name: getTtc2Enable
  public static final java.lang.String PSParameters_getTtc2Enable() {
    return Engine.get(0, "PSParameters_getTtc2Enable", "");
  }

  // Method name: getTtc2ClkEnable
  public static final java.lang.String PSParameters_getTtc2ClkEnable() {
    return Engine.get(0, "PSParameters_getTtc2ClkEnable", "");
  }

  // Method name: getTtc2WaveoutEnable
  public static final java.lang.String PSParameters_getTtc2WaveoutEnable() {
    return Engine.get(0, "PSParameters_getTtc2WaveoutEnable", "");
  }

  // Method name: getTtc2ClkSrc
  public static final java.lang.String PSParameters_getTtc2ClkSrc() {
    return Engine.get(0, "PSParameters_getTtc2ClkSrc", "");
  }

  // Method name: getTtc2ClkFreq
  public static final java.lang.String PSParameters_getTtc2ClkFreq() {
    return Engine.get(0, "PSParameters_getTtc2ClkFreq", "");
  }

  // Method name: getTtc2ActualClkFreq
  public static final java.lang.String PSParameters_getTtc2ActualClkFreq() {
    return Engine.get(0, "PSParameters_getTtc2ActualClkFreq", "");
  }

  // Method name: getTtc2ClockIOType
  public static final java.lang.String PSParameters_getTtc2ClockIOType() {
    return Engine.get(0, "PSParameters_getTtc2ClockIOType", "");
  }

  // Method name: getTtc2ClockIO
  public static final java.lang.String PSParameters_getTtc2ClockIO() {
    return Engine.get(0, "PSParameters_getTtc2ClockIO", "");
  }

  // Method name: getTtc2WaveoutIOType
  public static final java.lang.String PSParameters_getTtc2WaveoutIOType() {
    return Engine.get(0, "PSParameters_getTtc2WaveoutIOType", "");
  }

  // Method name: getTtc2WaveoutIO
  public static final java.lang.String PSParameters_getTtc2WaveoutIO() {
    return Engine.get(0, "PSParameters_getTtc2WaveoutIO", "");
  }

  // Method name: getTtc3Enable
  public static final java.lang.String PSParameters_getTtc3Enable() {
    return Engine.get(0, "PSParameters_getTtc3Enable", "");
  }

  // Method name: getTtc3ClkEnable
  public static final java.lang.String PSParameters_getTtc3ClkEnable() {
    return Engine.get(0, "PSParameters_getTtc3ClkEnable", "");
  }

  // Method name: getTtc3WaveoutEnable
  public static final java.lang.String PSParameters_getTtc3WaveoutEnable() {
    return Engine.get(0, "PSParameters_getTtc3WaveoutEnable", "");
  }

  // Method name: getTtc3ClkSrc
  public static final java.lang.String PSParameters_getTtc3ClkSrc() {
    return Engine.get(0, "PSParameters_getTtc3ClkSrc", "");
  }

  // Method name: getTtc3ClkFreq
  public static final java.lang.String PSParameters_getTtc3ClkFreq() {
    return Engine.get(0, "PSParameters_getTtc3ClkFreq", "");
  }

  // Method name: getTtc3ActualClkFreq
  public static final java.lang.String PSParameters_getTtc3ActualClkFreq() {
    return Engine.get(0, "PSParameters_getTtc3ActualClkFreq", "");
  }

  // Method name: getTtc3ClockIOType
  public static final java.lang.String PSParameters_getTtc3ClockIOType() {
    return Engine.get(0, "PSParameters_getTtc3ClockIOType", "");
  }

  // Method name: getTtc3ClockIO
  public static final java.lang.String PSParameters_getTtc3ClockIO() {
    return Engine.get(0, "PSParameters_getTtc3ClockIO", "");
  }

  // Method name: getTtc3WaveoutIOType
  public static final java.lang.String PSParameters_getTtc3WaveoutIOType() {
    return Engine.get(0, "PSParameters_getTtc3WaveoutIOType", "");
  }

  // Method name: getTtc3WaveoutIO
  public static final java.lang.String PSParameters_getTtc3WaveoutIO() {
    return Engine.get(0, "PSParameters_getTtc3WaveoutIO", "");
  }

  // Method name: getWwdt0Enable
  public static final java.lang.String PSParameters_getWwdt0Enable() {
    return Engine.get(0, "PSParameters_getWwdt0Enable", "");
  }

  // Method name: getWwdt0ClkFreq
  public static final java.lang.String PSParameters_getWwdt0ClkFreq() {
    return Engine.get(0, "PSParameters_getWwdt0ClkFreq", "");
  }

  // Method name: getWwdt0ActualClkFreq
  public static final java.lang.String PSParameters_getWwdt0ActualClkFreq() {
    return Engine.get(0, "PSParameters_getWwdt0ActualClkFreq", "");
  }

  // Method name: getWwdt0IOType
  public static final java.lang.String PSParameters_getWwdt0IOType() {
    return Engine.get(0, "PSParameters_getWwdt0IOType", "");
  }

  // Method name: getWwdt0IO
  public static final java.lang.String PSParameters_getWwdt0IO() {
    return Engine.get(0, "PSParameters_getWwdt0IO", "");
  }

  // Method name: getWwdt0ClockIOType
  public static final java.lang.String PSParameters_getWwdt0ClockIOType() {
    return Engine.get(0, "PSParameters_getWwdt0ClockIOType", "");
  }

  // Method name: getWwdt0ClockIO
  public static final java.lang.String PSParameters_getWwdt0ClockIO() {
    return Engine.get(0, "PSParameters_getWwdt0ClockIO", "");
  }

  // Method name: getWwdt1Enable
  public static final java.lang.String PSParameters_getWwdt1Enable() {
    return Engine.get(0, "PSParameters_getWwdt1Enable", "");
  }

  // Method name: getWwdt1ClkFreq
  public static final java.lang.String PSParameters_getWwdt1ClkFreq() {
    return Engine.get(0, "PSParameters_getWwdt1ClkFreq", "");
  }

  // Method name: getWwdt1ActualClkFreq
  public static final java.lang.String PSParameters_getWwdt1ActualClkFreq() {
    return Engine.get(0, "PSParameters_getWwdt1ActualClkFreq", "");
  }

  // Method name: getWwdt1IOType
  public static final java.lang.String PSParameters_getWwdt1IOType() {
    return Engine.get(0, "PSParameters_getWwdt1IOType", "");
  }

  // Method name: getWwdt1IO
  public static final java.lang.String PSParameters_getWwdt1IO() {
    return Engine.get(0, "PSParameters_getWwdt1IO", "");
  }

  // Method name: getWwdt1ClockIOType
  public static final java.lang.String PSParameters_getWwdt1ClockIOType() {
    return Engine.get(0, "PSParameters_getWwdt1ClockIOType", "");
  }

  // Method name: getWwdt1ClockIO
  public static final java.lang.String PSParameters_getWwdt1ClockIO() {
    return Engine.get(0, "PSParameters_getWwdt1ClockIO", "");
  }

  // Method name: getPsGpioEmioEnable
  public static final java.lang.String PSParameters_getPsGpioEmioEnable() {
    return Engine.get(0, "PSParameters_getPsGpioEmioEnable", "");
  }

  // Method name: getPsGpioEmioWidth
  public static final java.lang.String PSParameters_getPsGpioEmioWidth() {
    return Engine.get(0, "PSParameters_getPsGpioEmioWidth", "");
  }

  // Method name: getHsdpIngressTraffic
  public static final java.lang.String PSParameters_getHsdpIngressTraffic() {
    return Engine.get(0, "PSParameters_getHsdpIngressTraffic", "");
  }

  // Method name: getHsdpMode
  public static final java.lang.String PSParameters_getHsdpMode() {
    return Engine.get(0, "PSParameters_getHsdpMode", "");
  }

  // Method name: getHsdp0RefClk
  public static final java.lang.String PSParameters_getHsdp0RefClk() {
    return Engine.get(0, "PSParameters_getHsdp0RefClk", "");
  }

  // Method name: getHsdp1RefClk
  public static final java.lang.String PSParameters_getHsdp1RefClk() {
    return Engine.get(0, "PSParameters_getHsdp1RefClk", "");
  }

  // Method name: getGtRefClk
  public static final java.lang.String PSParameters_getGtRefClk() {
    return Engine.get(0, "PSParameters_getGtRefClk", "");
  }

  // Method name: getAuroraLineRate
  public static final java.lang.String PSParameters_getAuroraLineRate() {
    return Engine.get(0, "PSParameters_getAuroraLineRate", "");
  }

  // Method name: getBscan0Enable
  public static final java.lang.String PSParameters_getBscan0Enable() {
    return Engine.get(0, "PSParameters_getBscan0Enable", "");
  }

  // Method name: getBscan1Enable
  public static final java.lang.String PSParameters_getBscan1Enable() {
    return Engine.get(0, "PSParameters_getBscan1Enable", "");
  }

  // Method name: getBscan2Enable
  public static final java.lang.String PSParameters_getBscan2Enable() {
    return Engine.get(0, "PSParameters_getBscan2Enable", "");
  }

  // Method name: getBscan3Enable
  public static final java.lang.String PSParameters_getBscan3Enable() {
    return Engine.get(0, "PSParameters_getBscan3Enable", "");
  }

  // Method name: getCaptureEnable
  public static final java.lang.String PSParameters_getCaptureEnable() {
    return Engine.get(0, "PSParameters_getCaptureEnable", "");
  }

  // Method name: getPsPlCtiInput0
  public static final java.lang.String PSParameters_getPsPlCtiInput0() {
    return Engine.get(0, "PSParameters_getPsPlCtiInput0", "");
  }

  // Method name: getPsPlCtiInput1
  public static final java.lang.String PSParameters_getPsPlCtiInput1() {
    return Engine.get(0, "PSParameters_getPsPlCtiInput1", "");
  }

  // Method name: getPsPlCtiInput2
  public static final java.lang.String PSParameters_getPsPlCtiInput2() {
    return Engine.get(0, "PSParameters_getPsPlCtiInput2", "");
  }

  // Method name: getPsPlCtiInput3
  public static final java.lang.String PSParameters_getPsPlCtiInput3() {
    return Engine.get(0, "PSParameters_getPsPlCtiInput3", "");
  }

  // Method name: getPsPlCtiOutput0
  public static final java.lang.String PSParameters_getPsPlCtiOutput0() {
    return Engine.get(0, "PSParameters_getPsPlCtiOutput0", "");
  }

  // Method name: getPsPlCtiOutput1
  public static final java.lang.String PSParameters_getPsPlCtiOutput1() {
    return Engine.get(0, "PSParameters_getPsPlCtiOutput1", "");
  }

  // Method name: getPsPlCtiOutput2
  public static final java.lang.String PSParameters_getPsPlCtiOutput2() {
    return Engine.get(0, "PSParameters_getPsPlCtiOutput2", "");
  }

  // Method name: getPsPlCtiOutput3
  public static final java.lang.String PSParameters_getPsPlCtiOutput3() {
    return Engine.get(0, "PSParameters_getPsPlCtiOutput3", "");
  }

  // Method name: getPsPlTraceAtbEnable
  public static final java.lang.String PSParameters_getPsPlTraceAtbEnable() {
    return Engine.get(0, "PSParameters_getPsPlTraceAtbEnable", "");
  }

  // Method name: getPsPlStmEnable
  public static final java.lang.String PSParameters_getPsPlStmEnable() {
    return Engine.get(0, "PSParameters_getPsPlStmEnable", "");
  }

  // Method name: getPsPlTracePeripheralEnable
  public static final java.lang.String PSParameters_getPsPlTracePeripheralEnable() {
    return Engine.get(0, "PSParameters_getPsPlTracePeripheralEnable", "");
  }

  // Method name: getPsPlTracePeripheralIO
  public static final java.lang.String PSParameters_getPsPlTracePeripheralIO() {
    return Engine.get(0, "PSParameters_getPsPlTracePeripheralIO", "");
  }

  // Method name: getPsPlTraceWidth
  public static final java.lang.String PSParameters_getPsPlTraceWidth() {
    return Engine.get(0, "PSParameters_getPsPlTraceWidth", "");
  }

  // Method name: getManualClockEnable
  public static final java.lang.String PSParameters_getManualClockEnable() {
    return Engine.get(0, "PSParameters_getManualClockEnable", "");
  }

  // Method name: getPmcRefClkFreq
  public static final java.lang.String PSParameters_getPmcRefClkFreq() {
    return Engine.get(0, "PSParameters_getPmcRefClkFreq", "");
  }

  // Method name: getPmcPlAltRefClkFreq
  public static final java.lang.String PSParameters_getPmcPlAltRefClkFreq() {
    return Engine.get(0, "PSParameters_getPmcPlAltRefClkFreq", "");
  }

  // Method name: getApllSource
  public static final java.lang.String PSParameters_getApllSource() {
    return Engine.get(0, "PSParameters_getApllSource", "");
  }

  // Method name: getApllFbDiv
  public static final java.lang.String PSParameters_getApllFbDiv() {
    return Engine.get(0, "PSParameters_getApllFbDiv", "");
  }

  // Method name: getApllClkOutDiv
  public static final java.lang.String PSParameters_getApllClkOutDiv() {
    return Engine.get(0, "PSParameters_getApllClkOutDiv", "");
  }

  // Method name: getApllDivisor
  public static final java.lang.String PSParameters_getApllDivisor() {
    return Engine.get(0, "PSParameters_getApllDivisor", "");
  }

  // Method name: getNpllSource
  public static final java.lang.String PSParameters_getNpllSource() {
    return Engine.get(0, "PSParameters_getNpllSource", "");
  }

  // Method name: getNpllFbDiv
  public static final java.lang.String PSParameters_getNpllFbDiv() {
    return Engine.get(0, "PSParameters_getNpllFbDiv", "");
  }

  // Method name: getNpllClkOutDiv
  public static final java.lang.String PSParameters_getNpllClkOutDiv() {
    return Engine.get(0, "PSParameters_getNpllClkOutDiv", "");
  }

  // Method name: getNpllDivisor
  public static final java.lang.String PSParameters_getNpllDivisor() {
    return Engine.get(0, "PSParameters_getNpllDivisor", "");
  }

  // Method name: getRpllSource
  public static final java.lang.String PSParameters_getRpllSource() {
    return Engine.get(0, "PSParameters_getRpllSource", "");
  }

  // Method name: getRpllFbDiv
  public static final java.lang.String PSParameters_getRpllFbDiv() {
    return Engine.get(0, "PSParameters_getRpllFbDiv", "");
  }

  // Method name: getRpllClkOutDiv
  public static final java.lang.String PSParameters_getRpllClkOutDiv() {
    return Engine.get(0, "PSParameters_getRpllClkOutDiv", "");
  }

  // Method name: getRpllDivisor
  public static final java.lang.String PSParameters_getRpllDivisor() {
    return Engine.get(0, "PSParameters_getRpllDivisor", "");
  }

  // Method name: getPpllSource
  public static final java.lang.String PSParameters_getPpllSource() {
    return Engine.get(0, "PSParameters_getPpllSource", "");
  }

  // Method name: getPpllFbDiv
  public static final java.lang.String PSParameters_getPpllFbDiv() {
    return Engine.get(0, "PSParameters_getPpllFbDiv", "");
  }

  // Method name: getPpllClkOutDiv
  public static final java.lang.String PSParameters_getPpllClkOutDiv() {
    return Engine.get(0, "PSParameters_getPpllClkOutDiv", "");
  }

  // Method name: getPpllDivisor
  public static final java.lang.String PSParameters_getPpllDivisor() {
    return Engine.get(0, "PSParameters_getPpllDivisor", "");
  }

  // Method name: getPsToNoCCci
  public static final java.lang.String PSParameters_getPsToNoCCci() {
    return Engine.get(0, "PSParameters_getPsToNoCCci", "");
  }

  // Method name: getPsToNoCNci0
  public static final java.lang.String PSParameters_getPsToNoCNci0() {
    return Engine.get(0, "PSParameters_getPsToNoCNci0", "");
  }

  // Method name: getPsToNoCNci1
  public static final java.lang.String PSParameters_getPsToNoCNci1() {
    return Engine.get(0, "PSParameters_getPsToNoCNci1", "");
  }

  // Method name: getRpuToNoC
  public static final java.lang.String PSParameters_getRpuToNoC() {
    return Engine.get(0, "PSParameters_getRpuToNoC", "");
  }

  // Method name: getPmcToNoC
  public static final java.lang.String PSParameters_getPmcToNoC() {
    return Engine.get(0, "PSParameters_getPmcToNoC", "");
  }

  // Method name: getNoCToPsNci0
  public static final java.lang.String PSParameters_getNoCToPsNci0() {
    return Engine.get(0, "PSParameters_getNoCToPsNci0", "");
  }

  // Method name: getNoCToPsNci1
  public static final java.lang.String PSParameters_getNoCToPsNci1() {
    return Engine.get(0, "PSParameters_getNoCToPsNci1", "");
  }

  // Method name: getNoCToPsCci0
  public static final java.lang.String PSParameters_getNoCToPsCci0() {
    return Engine.get(0, "PSParameters_getNoCToPsCci0", "");
  }

  // Method name: getNoCToPsCci1
  public static final java.lang.String PSParameters_getNoCToPsCci1() {
    return Engine.get(0, "PSParameters_getNoCToPsCci1", "");
  }

  // Method name: getNoCToPmc
  public static final java.lang.String PSParameters_getNoCToPmc() {
    return Engine.get(0, "PSParameters_getNoCToPmc", "");
  }

  // Method name: getDdrmcHsm1ClockPort
  public static final java.lang.String PSParameters_getDdrmcHsm1ClockPort() {
    return Engine.get(0, "PSParameters_getDdrmcHsm1ClockPort", "");
  }

  // Method name: getNPIReqFreq
  public static final java.lang.String PSParameters_getNPIReqFreq() {
    return Engine.get(0, "PSParameters_getNPIReqFreq", "");
  }

  // Method name: getIrqLpdEnable
  public static final java.lang.String PSParameters_getIrqLpdEnable() {
    return Engine.get(0, "PSParameters_getIrqLpdEnable", "");
  }

  // Method name: getIrqFpdEnable
  public static final java.lang.String PSParameters_getIrqFpdEnable() {
    return Engine.get(0, "PSParameters_getIrqFpdEnable", "");
  }

  // Method name: getIrqPmcEnable
  public static final java.lang.String PSParameters_getIrqPmcEnable() {
    return Engine.get(0, "PSParameters_getIrqPmcEnable", "");
  }

  // Method name: getIrq0Enable
  public static final java.lang.String PSParameters_getIrq0Enable() {
    return Engine.get(0, "PSParameters_getIrq0Enable", "");
  }

  // Method name: getIrq1Enable
  public static final java.lang.String PSParameters_getIrq1Enable() {
    return Engine.get(0, "PSParameters_getIrq1Enable", "");
  }

  // Method name: getIrq2Enable
  public static final java.lang.String PSParameters_getIrq2Enable() {
    return Engine.get(0, "PSParameters_getIrq2Enable", "");
  }

  // Method name: getIrq3Enable
  public static final java.lang.String PSParameters_getIrq3Enable() {
    return Engine.get(0, "PSParameters_getIrq3Enable", "");
  }

  // Method name: getIrq4Enable
  public static final java.lang.String PSParameters_getIrq4Enable() {
    return Engine.get(0, "PSParameters_getIrq4Enable", "");
  }

  // Method name: getIrq5Enable
  public static final java.lang.String PSParameters_getIrq5Enable() {
    return Engine.get(0, "PSParameters_getIrq5Enable", "");
  }

  // Method name: getIrq6Enable
  public static final java.lang.String PSParameters_getIrq6Enable() {
    return Engine.get(0, "PSParameters_getIrq6Enable", "");
  }

  // Method name: getIrq7Enable
  public static final java.lang.String PSParameters_getIrq7Enable() {
    return Engine.get(0, "PSParameters_getIrq7Enable", "");
  }

  // Method name: getIrq8Enable
  public static final java.lang.String PSParameters_getIrq8Enable() {
    return Engine.get(0, "PSParameters_getIrq8Enable", "");
  }

  // Method name: getIrq9Enable
  public static final java.lang.String PSParameters_getIrq9Enable() {
    return Engine.get(0, "PSParameters_getIrq9Enable", "");
  }

  // Method name: getIrq10Enable
  public static final java.lang.String PSParameters_getIrq10Enable() {
    return Engine.get(0, "PSParameters_getIrq10Enable", "");
  }

  // Method name: getIrq11Enable
  public static final java.lang.String PSParameters_getIrq11Enable() {
    return Engine.get(0, "PSParameters_getIrq11Enable", "");
  }

  // Method name: getIrq12Enable
  public static final java.lang.String PSParameters_getIrq12Enable() {
    return Engine.get(0, "PSParameters_getIrq12Enable", "");
  }

  // Method name: getIrq13Enable
  public static final java.lang.String PSParameters_getIrq13Enable() {
    return Engine.get(0, "PSParameters_getIrq13Enable", "");
  }

  // Method name: getIrq14Enable
  public static final java.lang.String PSParameters_getIrq14Enable() {
    return Engine.get(0, "PSParameters_getIrq14Enable", "");
  }

  // Method name: getIrq15Enable
  public static final java.lang.String PSParameters_getIrq15Enable() {
    return Engine.get(0, "PSParameters_getIrq15Enable", "");
  }

  // Method name: getFtmCtiIn0Enable
  public static final java.lang.String PSParameters_getFtmCtiIn0Enable() {
    return Engine.get(0, "PSParameters_getFtmCtiIn0Enable", "");
  }

  // Method name: getFtmCtiIn1Enable
  public static final java.lang.String PSParameters_getFtmCtiIn1Enable() {
    return Engine.get(0, "PSParameters_getFtmCtiIn1Enable", "");
  }

  // Method name: getFtmCtiIn2Enable
  public static final java.lang.String PSParameters_getFtmCtiIn2Enable() {
    return Engine.get(0, "PSParameters_getFtmCtiIn2Enable", "");
  }

  // Method name: getFtmCtiIn3Enable
  public static final java.lang.String PSParameters_getFtmCtiIn3Enable() {
    return Engine.get(0, "PSParameters_getFtmCtiIn3Enable", "");
  }

  // Method name: getFtmCtiOut0Enable
  public static final java.lang.String PSParameters_getFtmCtiOut0Enable() {
    return Engine.get(0, "PSParameters_getFtmCtiOut0Enable", "");
  }

  // Method name: getFtmCtiOut1Enable
  public static final java.lang.String PSParameters_getFtmCtiOut1Enable() {
    return Engine.get(0, "PSParameters_getFtmCtiOut1Enable", "");
  }

  // Method name: getFtmCtiOut2Enable
  public static final java.lang.String PSParameters_getFtmCtiOut2Enable() {
    return Engine.get(0, "PSParameters_getFtmCtiOut2Enable", "");
  }

  // Method name: getFtmCtiOut3Enable
  public static final java.lang.String PSParameters_getFtmCtiOut3Enable() {
    return Engine.get(0, "PSParameters_getFtmCtiOut3Enable", "");
  }

  // Method name: getRpuInterruptEnable
  public static final java.lang.String PSParameters_getRpuInterruptEnable() {
    return Engine.get(0, "PSParameters_getRpuInterruptEnable", "");
  }

  // Method name: getApuInterruptEnable
  public static final java.lang.String PSParameters_getApuInterruptEnable() {
    return Engine.get(0, "PSParameters_getApuInterruptEnable", "");
  }

  // Method name: getRpuEventEnable
  public static final java.lang.String PSParameters_getRpuEventEnable() {
    return Engine.get(0, "PSParameters_getRpuEventEnable", "");
  }

  // Method name: getProcEventBusEnable
  public static final java.lang.String PSParameters_getProcEventBusEnable() {
    return Engine.get(0, "PSParameters_getProcEventBusEnable", "");
  }

  // Method name: getGenIpiPmcEnable
  public static final java.lang.String PSParameters_getGenIpiPmcEnable() {
    return Engine.get(0, "PSParameters_getGenIpiPmcEnable", "");
  }

  // Method name: getGenIpiPmcMaster
  public static final java.lang.String PSParameters_getGenIpiPmcMaster() {
    return Engine.get(0, "PSParameters_getGenIpiPmcMaster", "");
  }

  // Method name: getGenIpiPmcNoBufEnable
  public static final java.lang.String PSParameters_getGenIpiPmcNoBufEnable() {
    return Engine.get(0, "PSParameters_getGenIpiPmcNoBufEnable", "");
  }

  // Method name: getGenIpiPmcNoBufMaster
  public static final java.lang.String PSParameters_getGenIpiPmcNoBufMaster() {
    return Engine.get(0, "PSParameters_getGenIpiPmcNoBufMaster", "");
  }

  // Method name: getGenIpiPsmEnable
  public static final java.lang.String PSParameters_getGenIpiPsmEnable() {
    return Engine.get(0, "PSParameters_getGenIpiPsmEnable", "");
  }

  // Method name: getGenIpiPsmMaster
  public static final java.lang.String PSParameters_getGenIpiPsmMaster() {
    return Engine.get(0, "PSParameters_getGenIpiPsmMaster", "");
  }

  // Method name: getGenIpi0Enable
  public static final java.lang.String PSParameters_getGenIpi0Enable() {
    return Engine.get(0, "PSParameters_getGenIpi0Enable", "");
  }

  // Method name: getGenIpi0Master
  public static final java.lang.String PSParameters_getGenIpi0Master() {
    return Engine.get(0, "PSParameters_getGenIpi0Master", "");
  }

  // Method name: getGenIpi1Enable
  public static final java.lang.String PSParameters_getGenIpi1Enable() {
    return Engine.get(0, "PSParameters_getGenIpi1Enable", "");
  }

  // Method name: getGenIpi1Master
  public static final java.lang.String PSParameters_getGenIpi1Master() {
    return Engine.get(0, "PSParameters_getGenIpi1Master", "");
  }

  // Method name: getGenIpi2Enable
  public static final java.lang.String PSParameters_getGenIpi2Enable() {
    return Engine.get(0, "PSParameters_getGenIpi2Enable", "");
  }

  // Method name: getGenIpi2Master
  public static final java.lang.String PSParameters_getGenIpi2Master() {
    return Engine.get(0, "PSParameters_getGenIpi2Master", "");
  }

  // Method name: getGenIpi3Enable
  public static final java.lang.String PSParameters_getGenIpi3Enable() {
    return Engine.get(0, "PSParameters_getGenIpi3Enable", "");
  }

  // Method name: getGenIpi3Master
  public static final java.lang.String PSParameters_getGenIpi3Master() {
    return Engine.get(0, "PSParameters_getGenIpi3Master", "");
  }

  // Method name: getGenIpi4Enable
  public static final java.lang.String PSParameters_getGenIpi4Enable() {
    return Engine.get(0, "PSParameters_getGenIpi4Enable", "");
  }

  // Method name: getGenIpi4Master
  public static final java.lang.String PSParameters_getGenIpi4Master() {
    return Engine.get(0, "PSParameters_getGenIpi4Master", "");
  }

  // Method name: getGenIpi5Enable
  public static final java.lang.String PSParameters_getGenIpi5Enable() {
    return Engine.get(0, "PSParameters_getGenIpi5Enable", "");
  }

  // Method name: getGenIpi5Master
  public static final java.lang.String PSParameters_getGenIpi5Master() {
    return Engine.get(0, "PSParameters_getGenIpi5Master", "");
  }

  // Method name: getGenIpi6Enable
  public static final java.lang.String PSParameters_getGenIpi6Enable() {
    return Engine.get(0, "PSParameters_getGenIpi6Enable", "");
  }

  // Method name: getGenIpi6Master
  public static final java.lang.String PSParameters_getGenIpi6Master() {
    return Engine.get(0, "PSParameters_getGenIpi6Master", "");
  }

  // Method name: getPLERR0
  public static final java.lang.String PSParameters_getPLERR0() {
    return Engine.get(0, "PSParameters_getPLERR0", "");
  }

  // Method name: getPLERR1
  public static final java.lang.String PSParameters_getPLERR1() {
    return Engine.get(0, "PSParameters_getPLERR1", "");
  }

  // Method name: getPLERR2
  public static final java.lang.String PSParameters_getPLERR2() {
    return Engine.get(0, "PSParameters_getPLERR2", "");
  }

  // Method name: getPLERR3
  public static final java.lang.String PSParameters_getPLERR3() {
    return Engine.get(0, "PSParameters_getPLERR3", "");
  }

  // Method name: getPsFabricResets
  public static final java.lang.String PSParameters_getPsFabricResets() {
    return Engine.get(0, "PSParameters_getPsFabricResets", "");
  }

  // Method name: getMAxiGP0
  public static final java.lang.String PSParameters_getMAxiGP0() {
    return Engine.get(0, "PSParameters_getMAxiGP0", "");
  }

  // Method name: getMAxiGP0DataWidth
  public static final java.lang.String PSParameters_getMAxiGP0DataWidth() {
    return Engine.get(0, "PSParameters_getMAxiGP0DataWidth", "");
  }

  // Method name: getMAxiGP2
  public static final java.lang.String PSParameters_getMAxiGP2() {
    return Engine.get(0, "PSParameters_getMAxiGP2", "");
  }

  // Method name: getMAxiGP2DataWidth
  public static final java.lang.String PSParameters_getMAxiGP2DataWidth() {
    return Engine.get(0, "PSParameters_getMAxiGP2DataWidth", "");
  }

  // Method name: getSAxiGP0
  public static final java.lang.String PSParameters_getSAxiGP0() {
    return Engine.get(0, "PSParameters_getSAxiGP0", "");
  }

  // Method name: getSAxiGP0DataWidth
  public static final java.lang.String PSParameters_getSAxiGP0DataWidth() {
    return Engine.get(0, "PSParameters_getSAxiGP0DataWidth", "");
  }

  // Method name: getSAxiGP2
  public static final java.lang.String PSParameters_getSAxiGP2() {
    return Engine.get(0, "PSParameters_getSAxiGP2", "");
  }

  // Method name: getSAxiGP2DataWidth
  public static final java.lang.String PSParameters_getSAxiGP2DataWidth() {
    return Engine.get(0, "PSParameters_getSAxiGP2DataWidth", "");
  }

  // Method name: getAceLite
  public static final java.lang.String PSParameters_getAceLite() {
    return Engine.get(0, "PSParameters_getAceLite", "");
  }

  // Method name: getSAxiGP4
  public static final java.lang.String PSParameters_getSAxiGP4() {
    return Engine.get(0, "PSParameters_getSAxiGP4", "");
  }

  // Method name: getSAxiGP4DataWidth
  public static final java.lang.String PSParameters_getSAxiGP4DataWidth() {
    return Engine.get(0, "PSParameters_getSAxiGP4DataWidth", "");
  }

  // Method name: getSAxiAcp
  public static final java.lang.String PSParameters_getSAxiAcp() {
    return Engine.get(0, "PSParameters_getSAxiAcp", "");
  }

  // Method name: getSAxiAce
  public static final java.lang.String PSParameters_getSAxiAce() {
    return Engine.get(0, "PSParameters_getSAxiAce", "");
  }

  // Method name: getEnet0Ptp
  public static final java.lang.String PSParameters_getEnet0Ptp() {
    return Engine.get(0, "PSParameters_getEnet0Ptp", "");
  }

  // Method name: getEnet0Fifo
  public static final java.lang.String PSParameters_getEnet0Fifo() {
    return Engine.get(0, "PSParameters_getEnet0Fifo", "");
  }

  // Method name: getEnet1Ptp
  public static final java.lang.String PSParameters_getEnet1Ptp() {
    return Engine.get(0, "PSParameters_getEnet1Ptp", "");
  }

  // Method name: getEnet1Fifo
  public static final java.lang.String PSParameters_getEnet1Fifo() {
    return Engine.get(0, "PSParameters_getEnet1Fifo", "");
  }

  // Method name: getGemTsuClockPair
  public static final java.lang.String PSParameters_getGemTsuClockPair() {
    return Engine.get(0, "PSParameters_getGemTsuClockPair", "");
  }

  // Method name: getAdmaCh0Enable
  public static final java.lang.String PSParameters_getAdmaCh0Enable() {
    return Engine.get(0, "PSParameters_getAdmaCh0Enable", "");
  }

  // Method name: getAdmaCh1Enable
  public static final java.lang.String PSParameters_getAdmaCh1Enable() {
    return Engine.get(0, "PSParameters_getAdmaCh1Enable", "");
  }

  // Method name: getAdmaCh2Enable
  public static final java.lang.String PSParameters_getAdmaCh2Enable() {
    return Engine.get(0, "PSParameters_getAdmaCh2Enable", "");
  }

  // Method name: getAdmaCh3Enable
  public static final java.lang.String PSParameters_getAdmaCh3Enable() {
    return Engine.get(0, "PSParameters_getAdmaCh3Enable", "");
  }

  // Method name: getAdmaCh4Enable
  public static final java.lang.String PSParameters_getAdmaCh4Enable() {
    return Engine.get(0, "PSParameters_getAdmaCh4Enable", "");
  }

  // Method name: getAdmaCh5Enable
  public static final java.lang.String PSParameters_getAdmaCh5Enable() {
    return Engine.get(0, "PSParameters_getAdmaCh5Enable", "");
  }

  // Method name: getAdmaCh6Enable
  public static final java.lang.String PSParameters_getAdmaCh6Enable() {
    return Engine.get(0, "PSParameters_getAdmaCh6Enable", "");
  }

  // Method name: getAdmaCh7Enable
  public static final java.lang.String PSParameters_getAdmaCh7Enable() {
    return Engine.get(0, "PSParameters_getAdmaCh7Enable", "");
  }

  // Method name: getSysMonCustomPreset
  public static final java.lang.String PSParameters_getSysMonCustomPreset() {
    return Engine.get(0, "PSParameters_getSysMonCustomPreset", "");
  }

  // Method name: getSysMonAlarms
  public static final java.lang.String PSParameters_getSysMonAlarms() {
    return Engine.get(0, "PSParameters_getSysMonAlarms", "");
  }

  // Method name: getSysMonInterfaceToUse
  public static final java.lang.String PSParameters_getSysMonInterfaceToUse() {
    return Engine.get(0, "PSParameters_getSysMonInterfaceToUse", "");
  }

  // Method name: getSysMonPMBusUnRestricted
  public static final java.lang.String PSParameters_getSysMonPMBusUnRestricted() {
    return Engine.get(0, "PSParameters_getSysMonPMBusUnRestricted", "");
  }

  // Method name: getSysMonPMBusAddress
  public static final java.lang.String PSParameters_getSysMonPMBusAddress() {
    return Engine.get(0, "PSParameters_getSysMonPMBusAddress", "");
  }

  // Method name: getSysMonI2CPeriIOType
  public static final java.lang.String PSParameters_getSysMonI2CPeriIOType() {
    return Engine.get(0, "PSParameters_getSysMonI2CPeriIOType", "");
  }

  // Method name: getSysMonI2CPeriIO
  public static final java.lang.String PSParameters_getSysMonI2CPeriIO() {
    return Engine.get(0, "PSParameters_getSysMonI2CPeriIO", "");
  }

  // Method name: getSysMonRefSrc
  public static final java.lang.String PSParameters_getSysMonRefSrc() {
    return Engine.get(0, "PSParameters_getSysMonRefSrc", "");
  }

  // Method name: getSysMonEnableIntVolMonitor
  public static final java.lang.String PSParameters_getSysMonEnableIntVolMonitor() {
    return Engine.get(0, "PSParameters_getSysMonEnableIntVolMonitor", "");
  }

  // Method name: getSysVolAvgSamples
  public static final java.lang.String PSParameters_getSysVolAvgSamples() {
    return Engine.get(0, "PSParameters_getSysVolAvgSamples", "");
  }

  // Method name: getSysMonDeviceOverTempLower
  public static final java.lang.String PSParameters_getSysMonDeviceOverTempLower() {
    return Engine.get(0, "PSParameters_getSysMonDeviceOverTempLower", "");
  }

  // Method name: getSysMonDeviceOverTempUpper
  public static final java.lang.String PSParameters_getSysMonDeviceOverTempUpper() {
    return Engine.get(0, "PSParameters_getSysMonDeviceOverTempUpper", "");
  }

  // Method name: getSysMonTempAlarmType
  public static final java.lang.String PSParameters_getSysMonTempAlarmType() {
    return Engine.get(0, "PSParameters_getSysMonTempAlarmType", "");
  }

  // Method name: getSysMonDeviceTempLower
  public static final java.lang.String PSParameters_getSysMonDeviceTempLower() {
    return Engine.get(0, "PSParameters_getSysMonDeviceTempLower", "");
  }

  // Method name: getSysMonDeviceTempUpper
  public static final java.lang.String PSParameters_getSysMonDeviceTempUpper() {
    return Engine.get(0, "PSParameters_getSysMonDeviceTempUpper", "");
  }

  // Method name: getPmcOTCheckEnable
  public static final java.lang.String PSParameters_getPmcOTCheckEnable() {
    return Engine.get(0, "PSParameters_getPmcOTCheckEnable", "");
  }

  // Method name: getPmcOTCheckDelay
  public static final java.lang.String PSParameters_getPmcOTCheckDelay() {
    return Engine.get(0, "PSParameters_getPmcOTCheckDelay", "");
  }

  // Method name: getGlitchType
  public static final java.lang.String PSParameters_getGlitchType() {
    return Engine.get(0, "PSParameters_getGlitchType", "");
  }

  // Method name: getGlitchDepthSensitivity
  public static final java.lang.String PSParameters_getGlitchDepthSensitivity() {
    return Engine.get(0, "PSParameters_getGlitchDepthSensitivity", "");
  }

  // Method name: getGlitchMinPulseWidth
  public static final java.lang.String PSParameters_getGlitchMinPulseWidth() {
    return Engine.get(0, "PSParameters_getGlitchMinPulseWidth", "");
  }

  // Method name: getGlitchVccPmcValue
  public static final java.lang.String PSParameters_getGlitchVccPmcValue() {
    return Engine.get(0, "PSParameters_getGlitchVccPmcValue", "");
  }

  // Method name: getKatEnable
  public static final java.lang.String PSParameters_getKatEnable() {
    return Engine.get(0, "PSParameters_getKatEnable", "");
  }

  // Method name: getXilSemCramScanStrategy
  public static final java.lang.String PSParameters_getXilSemCramScanStrategy() {
    return Engine.get(0, "PSParameters_getXilSemCramScanStrategy", "");
  }

  // Method name: getXilSemConfigMemScan
  public static final java.lang.String PSParameters_getXilSemConfigMemScan() {
    return Engine.get(0, "PSParameters_getXilSemConfigMemScan", "");
  }

  // Method name: getXilSemErrorHandleOptions
  public static final java.lang.String PSParameters_getXilSemErrorHandleOptions() {
    return Engine.get(0, "PSParameters_getXilSemErrorHandleOptions", "");
  }

  // Method name: getXilSemMemEccSw
  public static final java.lang.String PSParameters_getXilSemMemEccSw() {
    return Engine.get(0, "PSParameters_getXilSemMemEccSw", "");
  }

  // Method name: getXilSemConfigNpiScan
  public static final java.lang.String PSParameters_getXilSemConfigNpiScan() {
    return Engine.get(0, "PSParameters_getXilSemConfigNpiScan", "");
  }

  // Method name: getXilSemConfigNpiScanStrategy
  public static final java.lang.String PSParameters_getXilSemConfigNpiScanStrategy() {
    return Engine.get(0, "PSParameters_getXilSemConfigNpiScanStrategy", "");
  }

  // Method name: getXilSemConfigNpiScanInterval
  public static final java.lang.String PSParameters_getXilSemConfigNpiScanInterval() {
    return Engine.get(0, "PSParameters_getXilSemConfigNpiScanInterval", "");
  }

  // Method name: getXilSemAdvPmcGpoEnable
  public static final java.lang.String PSParameters_getXilSemAdvPmcGpoEnable() {
    return Engine.get(0, "PSParameters_getXilSemAdvPmcGpoEnable", "");
  }

  // Method name: getXilSemNpiChecksumSw
  public static final java.lang.String PSParameters_getXilSemNpiChecksumSw() {
    return Engine.get(0, "PSParameters_getXilSemNpiChecksumSw", "");
  }

  // Method name: getCFURefClkCScanActualFreq
  public static final java.lang.String PSParameters_getCFURefClkCScanActualFreq() {
    return Engine.get(0, "PSParameters_getCFURefClkCScanActualFreq", "");
  }

  // Method name: getCFURefClkCScanDivisor
  public static final java.lang.String PSParameters_getCFURefClkCScanDivisor() {
    return Engine.get(0, "PSParameters_getCFURefClkCScanDivisor", "");
  }

  // Method name: getCFURefClkCScanReqFreq
  public static final java.lang.String PSParameters_getCFURefClkCScanReqFreq() {
    return Engine.get(0, "PSParameters_getCFURefClkCScanReqFreq", "");
  }

  // Method name: getCFURefClkCScanSrcSel
  public static final java.lang.String PSParameters_getCFURefClkCScanSrcSel() {
    return Engine.get(0, "PSParameters_getCFURefClkCScanSrcSel", "");
  }

  // Method name: getTamperJtagDetectEnable
  public static final java.lang.String PSParameters_getTamperJtagDetectEnable() {
    return Engine.get(0, "PSParameters_getTamperJtagDetectEnable", "");
  }

  // Method name: getTamperJtagDetectEraseBram
  public static final java.lang.String PSParameters_getTamperJtagDetectEraseBram() {
    return Engine.get(0, "PSParameters_getTamperJtagDetectEraseBram", "");
  }

  // Method name: getTamperJtagDetectResponse
  public static final java.lang.String PSParameters_getTamperJtagDetectResponse() {
    return Engine.get(0, "PSParameters_getTamperJtagDetectResponse", "");
  }

  // Method name: getTamperTempEnable
  public static final java.lang.String PSParameters_getTamperTempEnable() {
    return Engine.get(0, "PSParameters_getTamperTempEnable", "");
  }

  // Method name: getTamperTempEraseBram
  public static final java.lang.String PSParameters_getTamperTempEraseBram() {
    return Engine.get(0, "PSParameters_getTamperTempEraseBram", "");
  }

  // Method name: getTamperTempResponse
  public static final java.lang.String PSParameters_getTamperTempResponse() {
    return Engine.get(0, "PSParameters_getTamperTempResponse", "");
  }

  // Method name: getTamperSUP0TO31Enable
  public static final java.lang.String PSParameters_getTamperSUP0TO31Enable() {
    return Engine.get(0, "PSParameters_getTamperSUP0TO31Enable", "");
  }

  // Method name: getTamperSUP0TO31EraseBram
  public static final java.lang.String PSParameters_getTamperSUP0TO31EraseBram() {
    return Engine.get(0, "PSParameters_getTamperSUP0TO31EraseBram", "");
  }

  // Method name: getTamperSUP0TO31Response
  public static final java.lang.String PSParameters_getTamperSUP0TO31Response() {
    return Engine.get(0, "PSParameters_getTamperSUP0TO31Response", "");
  }

  // Method name: getTamperSUP32TO63Enable
  public static final java.lang.String PSParameters_getTamperSUP32TO63Enable() {
    return Engine.get(0, "PSParameters_getTamperSUP32TO63Enable", "");
  }

  // Method name: getTamperSUP32TO63EraseBram
  public static final java.lang.String PSParameters_getTamperSUP32TO63EraseBram() {
    return Engine.get(0, "PSParameters_getTamperSUP32TO63EraseBram", "");
  }

  // Method name: getTamperSUP32TO63Response
  public static final java.lang.String PSParameters_getTamperSUP32TO63Response() {
    return Engine.get(0, "PSParameters_getTamperSUP32TO63Response", "");
  }

  // Method name: getTamperSUP64TO95Enable
  public static final java.lang.String PSParameters_getTamperSUP64TO95Enable() {
    return Engine.get(0, "PSParameters_getTamperSUP64TO95Enable", "");
  }

  // Method name: getTamperSUP64TO95EraseBram
  public static final java.lang.String PSParameters_getTamperSUP64TO95EraseBram() {
    return Engine.get(0, "PSParameters_getTamperSUP64TO95EraseBram", "");
  }

  // Method name: getTamperSUP64TO95Response
  public static final java.lang.String PSParameters_getTamperSUP64TO95Response() {
    return Engine.get(0, "PSParameters_getTamperSUP64TO95Response", "");
  }

  // Method name: getTamperSUP96TO127Enable
  public static final java.lang.String PSParameters_getTamperSUP96TO127Enable() {
    return Engine.get(0, "PSParameters_getTamperSUP96TO127Enable", "");
  }

  // Method name: getTamperSUP96TO127EraseBram
  public static final java.lang.String PSParameters_getTamperSUP96TO127EraseBram() {
    return Engine.get(0, "PSParameters_getTamperSUP96TO127EraseBram", "");
  }

  // Method name: getTamperSUP96TO127Response
  public static final java.lang.String PSParameters_getTamperSUP96TO127Response() {
    return Engine.get(0, "PSParameters_getTamperSUP96TO127Response", "");
  }

  // Method name: getTamperSUP128TO151Enable
  public static final java.lang.String PSParameters_getTamperSUP128TO151Enable() {
    return Engine.get(0, "PSParameters_getTamperSUP128TO151Enable", "");
  }

  // Method name: getTamperSUP128TO151EraseBram
  public static final java.lang.String PSParameters_getTamperSUP128TO151EraseBram() {
    return Engine.get(0, "PSParameters_getTamperSUP128TO151EraseBram", "");
  }

  // Method name: getTamperSUP128TO151Response
  public static final java.lang.String PSParameters_getTamperSUP128TO151Response() {
    return Engine.get(0, "PSParameters_getTamperSUP128TO151Response", "");
  }

  // Method name: getTamperVCCIODIOBEnable
  public static final java.lang.String PSParameters_getTamperVCCIODIOBEnable() {
    return Engine.get(0, "PSParameters_getTamperVCCIODIOBEnable", "");
  }

  // Method name: getTamperVCCIODIOBEraseBram
  public static final java.lang.String PSParameters_getTamperVCCIODIOBEraseBram() {
    return Engine.get(0, "PSParameters_getTamperVCCIODIOBEraseBram", "");
  }

  // Method name: getTamperVCCIODIOBResponse
  public static final java.lang.String PSParameters_getTamperVCCIODIOBResponse() {
    return Engine.get(0, "PSParameters_getTamperVCCIODIOBResponse", "");
  }

  // Method name: getTamperGLITCHDETECTEnable
  public static final java.lang.String PSParameters_getTamperGLITCHDETECTEnable() {
    return Engine.get(0, "PSParameters_getTamperGLITCHDETECTEnable", "");
  }

  // Method name: getTamperGLITCHDETECTEraseBram
  public static final java.lang.String PSParameters_getTamperGLITCHDETECTEraseBram() {
    return Engine.get(0, "PSParameters_getTamperGLITCHDETECTEraseBram", "");
  }

  // Method name: getTamperGLITCHDETECTResponse
  public static final java.lang.String PSParameters_getTamperGLITCHDETECTResponse() {
    return Engine.get(0, "PSParameters_getTamperGLITCHDETECTResponse", "");
  }

  // Method name: getTamperTriggerEnable
  public static final java.lang.String PSParameters_getTamperTriggerEnable() {
    return Engine.get(0, "PSParameters_getTamperTriggerEnable", "");
  }

  // Method name: getTamperTriggerEraseBram
  public static final java.lang.String PSParameters_getTamperTriggerEraseBram() {
    return Engine.get(0, "PSParameters_getTamperTriggerEraseBram", "");
  }

  // Method name: getTamperTriggerResponse
  public static final java.lang.String PSParameters_getTamperTriggerResponse() {
    return Engine.get(0, "PSParameters_getTamperTriggerResponse", "");
  }

  // Method name: getTamperEXTMIOEnable
  public static final java.lang.String PSParameters_getTamperEXTMIOEnable() {
    return Engine.get(0, "PSParameters_getTamperEXTMIOEnable", "");
  }

  // Method name: getTamperEXTMIOEraseBram
  public static final java.lang.String PSParameters_getTamperEXTMIOEraseBram() {
    return Engine.get(0, "PSParameters_getTamperEXTMIOEraseBram", "");
  }

  // Method name: getTamperEXTMIOResponse
  public static final java.lang.String PSParameters_getTamperEXTMIOResponse() {
    return Engine.get(0, "PSParameters_getTamperEXTMIOResponse", "");
  }

  // Method name: getTamperEXTIO
  public static final java.lang.String PSParameters_getTamperEXTIO() {
    return Engine.get(0, "PSParameters_getTamperEXTIO", "");
  }

  // Method name: getPowerR5ActiveBlocks
  public static final java.lang.String PSParameters_getPowerR5ActiveBlocks() {
    return Engine.get(0, "PSParameters_getPowerR5ActiveBlocks", "");
  }

  // Method name: getPowerR5Load
  public static final java.lang.String PSParameters_getPowerR5Load() {
    return Engine.get(0, "PSParameters_getPowerR5Load", "");
  }

  // Method name: getPowerA72ActiveBlocks
  public static final java.lang.String PSParameters_getPowerA72ActiveBlocks() {
    return Engine.get(0, "PSParameters_getPowerA72ActiveBlocks", "");
  }

  // Method name: getPowerA72Load
  public static final java.lang.String PSParameters_getPowerA72Load() {
    return Engine.get(0, "PSParameters_getPowerA72Load", "");
  }

  // Method name: getPowerPmcCoreSubsystemLoad
  public static final java.lang.String PSParameters_getPowerPmcCoreSubsystemLoad() {
    return Engine.get(0, "PSParameters_getPowerPmcCoreSubsystemLoad", "");
  }

  // Method name: getPowerPsLpdInterconnectLoad
  public static final java.lang.String PSParameters_getPowerPsLpdInterconnectLoad() {
    return Engine.get(0, "PSParameters_getPowerPsLpdInterconnectLoad", "");
  }

  // Method name: getPowerPsFpdInterconnectLoad
  public static final java.lang.String PSParameters_getPowerPsFpdInterconnectLoad() {
    return Engine.get(0, "PSParameters_getPowerPsFpdInterconnectLoad", "");
  }

  // Method name: getPowerPsTcmActiveBlocks
  public static final java.lang.String PSParameters_getPowerPsTcmActiveBlocks() {
    return Engine.get(0, "PSParameters_getPowerPsTcmActiveBlocks", "");
  }

  // Method name: getPowerPsOcmActiveBlocks
  public static final java.lang.String PSParameters_getPowerPsOcmActiveBlocks() {
    return Engine.get(0, "PSParameters_getPowerPsOcmActiveBlocks", "");
  }

  // Method name: getPowerPmcBank0IO
  public static final java.lang.String PSParameters_getPowerPmcBank0IO() {
    return Engine.get(0, "PSParameters_getPowerPmcBank0IO", "");
  }

  // Method name: getPowerPmcBank1IO
  public static final java.lang.String PSParameters_getPowerPmcBank1IO() {
    return Engine.get(0, "PSParameters_getPowerPmcBank1IO", "");
  }

  // Method name: getPowerPsBank2IO
  public static final java.lang.String PSParameters_getPowerPsBank2IO() {
    return Engine.get(0, "PSParameters_getPowerPsBank2IO", "");
  }

  // Method name: getPowerPsBank3IO
  public static final java.lang.String PSParameters_getPowerPsBank3IO() {
    return Engine.get(0, "PSParameters_getPowerPsBank3IO", "");
  }

  // Method name: getQuadQ0L0Usage
  public static final java.lang.String PSParameters_getQuadQ0L0Usage() {
    return Engine.get(0, "PSParameters_getQuadQ0L0Usage", "");
  }

  // Method name: getQuadQ0L1Usage
  public static final java.lang.String PSParameters_getQuadQ0L1Usage() {
    return Engine.get(0, "PSParameters_getQuadQ0L1Usage", "");
  }

  // Method name: getQuadQ0L2Usage
  public static final java.lang.String PSParameters_getQuadQ0L2Usage() {
    return Engine.get(0, "PSParameters_getQuadQ0L2Usage", "");
  }

  // Method name: getQuadQ0L3Usage
  public static final java.lang.String PSParameters_getQuadQ0L3Usage() {
    return Engine.get(0, "PSParameters_getQuadQ0L3Usage", "");
  }

  // Method name: getQuadQ1L0Usage
  public static final java.lang.String PSParameters_getQuadQ1L0Usage() {
    return Engine.get(0, "PSParameters_getQuadQ1L0Usage", "");
  }

  // Method name: getQuadQ1L1Usage
  public static final java.lang.String PSParameters_getQuadQ1L1Usage() {
    return Engine.get(0, "PSParameters_getQuadQ1L1Usage", "");
  }

  // Method name: getQuadQ1L2Usage
  public static final java.lang.String PSParameters_getQuadQ1L2Usage() {
    return Engine.get(0, "PSParameters_getQuadQ1L2Usage", "");
  }

  // Method name: getQuadQ1L3Usage
  public static final java.lang.String PSParameters_getQuadQ1L3Usage() {
    return Engine.get(0, "PSParameters_getQuadQ1L3Usage", "");
  }

  // Method name: getQuadQ2L0Usage
  public static final java.lang.String PSParameters_getQuadQ2L0Usage() {
    return Engine.get(0, "PSParameters_getQuadQ2L0Usage", "");
  }

  // Method name: getQuadQ2L1Usage
  public static final java.lang.String PSParameters_getQuadQ2L1Usage() {
    return Engine.get(0, "PSParameters_getQuadQ2L1Usage", "");
  }

  // Method name: getQuadQ2L2Usage
  public static final java.lang.String PSParameters_getQuadQ2L2Usage() {
    return Engine.get(0, "PSParameters_getQuadQ2L2Usage", "");
  }

  // Method name: getQuadQ2L3Usage
  public static final java.lang.String PSParameters_getQuadQ2L3Usage() {
    return Engine.get(0, "PSParameters_getQuadQ2L3Usage", "");
  }

  // Method name: getQuadQ3L0Usage
  public static final java.lang.String PSParameters_getQuadQ3L0Usage() {
    return Engine.get(0, "PSParameters_getQuadQ3L0Usage", "");
  }

  // Method name: getQuadQ3L1Usage
  public static final java.lang.String PSParameters_getQuadQ3L1Usage() {
    return Engine.get(0, "PSParameters_getQuadQ3L1Usage", "");
  }

  // Method name: getQuadQ3L2Usage
  public static final java.lang.String PSParameters_getQuadQ3L2Usage() {
    return Engine.get(0, "PSParameters_getQuadQ3L2Usage", "");
  }

  // Method name: getQuadQ3L3Usage
  public static final java.lang.String PSParameters_getQuadQ3L3Usage() {
    return Engine.get(0, "PSParameters_getQuadQ3L3Usage", "");
  }
}
