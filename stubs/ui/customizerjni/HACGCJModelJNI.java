package ui.customizerjni;

import java.util.ArrayList;

import engine.Engine;
import ui.data.common.collection.StdStringVector;
import ui.data.common.collection.StringVector;

/**
 * Stand-in for the engine's customiser module (its JNI functions): each getter answers the value
 * kept for the handle in the shared engine stand-in, under the getter's own name, which the
 * matching setter keeps; vectors filled by a getter receive the elements kept the same way.
 */
public class HACGCJModelJNI {

  public static void delete_HACGCBase(long cPtr) {
    Engine.delete(cPtr);
  }

  public static long HACGCParameter_SWIGUpcast(long cPtr) {
    return cPtr;
  }

  public static void delete_HACGCParameter(long cPtr) {
    Engine.delete(cPtr);
  }

  public static long new_HACGCParameter(long parameter, HACGCParameter parameterObj) {
    return Engine.newHandle();
  }

  public static String HACGCParameter_getName(long cPtr, HACGCParameter self) {
    return Engine.get(cPtr, "HACGCParameter_getName", "");
  }

  public static double HACGCParameter_getOrder(long cPtr, HACGCParameter self) {
    return Engine.get(cPtr, "HACGCParameter_getOrder", 0.0);
  }

  public static long HACGCParameter_getId(long cPtr, HACGCParameter self) {
    return Engine.get(cPtr, "HACGCParameter_getId", 0L);
  }

  public static int HACGCParameter_getObjectType(long cPtr, HACGCParameter self) {
    return Engine.get(cPtr, "HACGCParameter_getObjectType", 0);
  }

  public static void HACGCParameter_getParameterTypes(long cPtr, HACGCParameter self, long ptypes, StringVector ptypesObj) {
    Engine.elements(ptypes).addAll(Engine.get(cPtr, "HACGCParameter_getParameterTypes", new ArrayList<Object>()));
  }

  public static String HACGCParameter_getDescription(long cPtr, HACGCParameter self) {
    return Engine.get(cPtr, "HACGCParameter_getDescription", "");
  }

  public static void HACGCParameter_setDescription(long cPtr, HACGCParameter self, String desc) {
    Engine.set(cPtr, "HACGCParameter_getDescription", desc);
  }

  public static String HACGCParameter_getDisplayName(long cPtr, HACGCParameter self) {
    return Engine.get(cPtr, "HACGCParameter_getDisplayName", "");
  }

  public static void HACGCParameter_setDisplayName(long cPtr, HACGCParameter self, String val) {
    Engine.set(cPtr, "HACGCParameter_getDisplayName", val);
  }

  public static boolean HACGCParameter_getEnabled(long cPtr, HACGCParameter self) {
    return Engine.get(cPtr, "HACGCParameter_getEnabled", false);
  }

  public static void HACGCParameter_setEnabled(long cPtr, HACGCParameter self, boolean enable) {
    Engine.set(cPtr, "HACGCParameter_getEnabled", enable);
  }

  public static boolean HACGCParameter_isVisible(long cPtr, HACGCParameter self) {
    return Engine.get(cPtr, "HACGCParameter_isVisible", false);
  }

  public static void HACGCParameter_setVisible(long cPtr, HACGCParameter self, boolean enable) {
    Engine.set(cPtr, "HACGCParameter_isVisible", enable);
  }

  public static boolean HACGCParameter_isBoardControlled(long cPtr, HACGCParameter self) {
    return Engine.get(cPtr, "HACGCParameter_isBoardControlled", false);
  }

  public static void HACGCParameter_setBoardControlled(long cPtr, HACGCParameter self, boolean boardControlled) {
    Engine.set(cPtr, "HACGCParameter_isBoardControlled", boardControlled);
  }

  public static String HACGCParameter_getDefaultValue(long cPtr, HACGCParameter self) {
    return Engine.get(cPtr, "HACGCParameter_getDefaultValue", "");
  }

  public static String HACGCParameter_getDefaultRangeAsString(long cPtr, HACGCParameter self) {
    return Engine.get(cPtr, "HACGCParameter_getDefaultRangeAsString", "");
  }

  public static String HACGCParameter_getCurrentValue(long cPtr, HACGCParameter self) {
    return Engine.get(cPtr, "HACGCParameter_getCurrentValue", "");
  }

  public static boolean HACGCParameter_getCaseSensitiveValue(long cPtr, HACGCParameter self, String paramvalue) {
    return Engine.get(cPtr, "HACGCParameter_getCaseSensitiveValue", false);
  }

  public static void HACGCParameter_getFormattedValue(long cPtr, HACGCParameter self, String theConvertedVal) {
  }

  public static void HACGCParameter_setCurrentValue(long cPtr, HACGCParameter self, String value) {
    Engine.set(cPtr, "HACGCParameter_getCurrentValue", value);
  }

  public static String HACGCParameter_getStringRange(long cPtr, HACGCParameter self) {
    return Engine.get(cPtr, "HACGCParameter_getStringRange", "");
  }

  public static String HACGCParameter_getStringRangeLabel(long cPtr, HACGCParameter self) {
    return Engine.get(cPtr, "HACGCParameter_getStringRangeLabel", "");
  }

  public static long HACGCParameter_getCurrentRange(long cPtr, HACGCParameter self) {
    long range = Engine.newHandle();
    Engine.elements(range).addAll(Engine.get(cPtr, "HACGCParameter_getCurrentRange", new ArrayList<Object>()));
    return range;
  }

  public static void HACGCParameter_setCurrentRange__SWIG_0(long cPtr, HACGCParameter self, String newrange) {
    Engine.set(cPtr, "HACGCParameter_getStringRange", newrange);
  }

  public static void HACGCParameter_setCurrentRange__SWIG_1(long cPtr, HACGCParameter self, long newrange, StringVector newrangeObj) {
    Engine.set(cPtr, "HACGCParameter_getCurrentRange", new ArrayList<Object>(Engine.elements(newrange)));
  }

  public static void HACGCParameter_setCurrentRange__SWIG_2(long cPtr, HACGCParameter self, long range, StdStringVector rangeObj) {
    Engine.set(cPtr, "HACGCParameter_getCurrentRange", new ArrayList<Object>(Engine.elements(range)));
  }

  public static int HACGCParameter_getRangeType(long cPtr, HACGCParameter self) {
    return Engine.get(cPtr, "HACGCParameter_getRangeType", 0);
  }

  public static boolean HACGCParameter_isRangeUpdated(long cPtr, HACGCParameter self) {
    return Engine.get(cPtr, "HACGCParameter_isRangeUpdated", false);
  }

  public static void HACGCParameter_setRangeUpdated(long cPtr, HACGCParameter self, boolean value) {
    Engine.set(cPtr, "HACGCParameter_isRangeUpdated", value);
  }

  public static boolean HACGCParameter_setRangeLabels(long cPtr, HACGCParameter self, long stringList, StringVector stringListObj) {
    return false;
  }

  public static void HACGCParameter_setCurrentValueRange__SWIG_0(long cPtr, HACGCParameter self, String v, String range) {
    Engine.set(cPtr, "HACGCParameter_getCurrentValue", v);
    Engine.set(cPtr, "HACGCParameter_getStringRange", range);
  }

  public static void HACGCParameter_setCurrentValueRange__SWIG_1(long cPtr, HACGCParameter self, String value, long mrangeList, StringVector mrangeListObj) {
    Engine.set(cPtr, "HACGCParameter_getCurrentValue", value);
    Engine.set(cPtr, "HACGCParameter_getCurrentRange", new ArrayList<Object>(Engine.elements(mrangeList)));
  }

  public static void HACGCParameter_setCurrentValueForNewRange__SWIG_0(long cPtr, HACGCParameter self, long mrangeList, StringVector mrangeListObj) {
  }

  public static void HACGCParameter_setCurrentValueForNewRange__SWIG_1(long cPtr, HACGCParameter self, String newRangeType) {
  }

  public static void HACGCParameter_getChoicesList__SWIG_0(long cPtr, HACGCParameter self, long choices, HACGCVectorPairStrStr choicesObj) {
    Engine.elements(choices).addAll(Engine.get(cPtr, "HACGCParameter_getChoicesList__SWIG_0", new ArrayList<Object>()));
  }

  public static void HACGCParameter_getChoicesList__SWIG_1(long cPtr, HACGCParameter self, long choices, StringVector choicesObj) {
    Engine.elements(choices).addAll(Engine.get(cPtr, "HACGCParameter_getChoicesList__SWIG_1", new ArrayList<Object>()));
  }

  public static void HACGCParameter_setChoicesList(long cPtr, HACGCParameter self, long choices, StringVector choicesObj) {
    Engine.set(cPtr, "HACGCParameter_getChoicesList__SWIG_1", new ArrayList<Object>(Engine.elements(choices)));
  }

  public static void HACGCParameter_setValueValidationChoices(long cPtr, HACGCParameter self, long choices, HACGCVectorPairStrStr choicesObj) {
  }

  public static String HACGCParameter_getMinimumValue(long cPtr, HACGCParameter self) {
    return Engine.get(cPtr, "HACGCParameter_getMinimumValue", "");
  }

  public static void HACGCParameter_setMinimumValue(long cPtr, HACGCParameter self, String minimumValue) {
    Engine.set(cPtr, "HACGCParameter_getMinimumValue", minimumValue);
  }

  public static String HACGCParameter_getMaximumValue(long cPtr, HACGCParameter self) {
    return Engine.get(cPtr, "HACGCParameter_getMaximumValue", "");
  }

  public static void HACGCParameter_setMaximumValue(long cPtr, HACGCParameter self, String maximumValue) {
    Engine.set(cPtr, "HACGCParameter_getMaximumValue", maximumValue);
  }

  public static String HACGCParameter_getRadixValue(long cPtr, HACGCParameter self, int radix) {
    return Engine.get(cPtr, "HACGCParameter_getRadixValue", "");
  }

  public static boolean HACGCParameter_getRadix(long cPtr, HACGCParameter self, long radix) {
    return false;
  }

  public static int HACGCParameter_getBitStringLength(long cPtr, HACGCParameter self) {
    return Engine.get(cPtr, "HACGCParameter_getBitStringLength", 0);
  }

  public static void HACGCParameter_setBitStringLength__SWIG_0(long cPtr, HACGCParameter self, long count) {
  }

  public static void HACGCParameter_setBitStringLength__SWIG_1(long cPtr, HACGCParameter self, String value) {
  }

  public static String HACGCParameter_getValueXpathExpr(long cPtr, HACGCParameter self) {
    return Engine.get(cPtr, "HACGCParameter_getValueXpathExpr", "");
  }

  public static String HACGCParameter_getEnablementXpathExpr(long cPtr, HACGCParameter self) {
    return Engine.get(cPtr, "HACGCParameter_getEnablementXpathExpr", "");
  }

  public static boolean HACGCParameter_isFloatType(long cPtr, HACGCParameter self) {
    return Engine.get(cPtr, "HACGCParameter_isFloatType", false);
  }

  public static boolean HACGCParameter_isBitStringType(long cPtr, HACGCParameter self) {
    return Engine.get(cPtr, "HACGCParameter_isBitStringType", false);
  }

  public static boolean HACGCParameter_basicValidation(long cPtr, HACGCParameter self, String unconstrainedVals) {
    return false;
  }

  public static boolean HACGCParameter_isValidState(long cPtr, HACGCParameter self) {
    return Engine.get(cPtr, "HACGCParameter_isValidState", false);
  }

  public static boolean HACGCParameter_validateType(long cPtr, HACGCParameter self, String param) {
    return false;
  }

  public static void HACGCParameter_addDependentMetaParam(long cPtr, HACGCParameter self, int index) {
  }

  public static long HACGCParameter_getDependentMetaParams(long cPtr, HACGCParameter self) {
    return Engine.newHandle();
  }

  public static long HACGCParameter_getItem(long cPtr, HACGCParameter self, String defaultKey, long defaultValues, HACGCVectorPairStrStr defaultValuesObj) {
    return Engine.newHandle();
  }

  public static void HACGCParameter_dump__SWIG_0(long cPtr, HACGCParameter self, long dumpFile) {
  }

  public static void HACGCParameter_dump__SWIG_1(long cPtr, HACGCParameter self) {
  }

  public static long HACGCBase_getComponent(long cPtr, HACGCBase self) {
    return Engine.get(cPtr, "HACGCBase_getComponent", 0L);
  }

  public static long HACGCComponent_SWIGUpcast(long cPtr) {
    return cPtr;
  }

  public static String HACGCComponent_getStringErrorMessage(long cPtr, HACGCComponent self, long param, HACGCParameter paramObj) {
    return Engine.get(cPtr, "HACGCComponent_getStringErrorMessage " + param, "");
  }

  public static long HACGCUserParameter_SWIGUpcast(long cPtr) {
    return cPtr;
  }

  public static long HACGCGuiParam_SWIGUpcast(long cPtr) {
    return cPtr;
  }

  public static long HACGCGuiParam_getXmlData(long cPtr, HACGCGuiParam self, String name) {
    return Engine.get(cPtr, "HACGCGuiParam_getXmlData", 0L);
  }

  public static String HACGCGuiParam_getName(long cPtr, HACGCGuiParam self) {
    return Engine.get(cPtr, "HACGCGuiParam_getName", "");
  }

  public static String HACGCGuiParam_getDisplayName(long cPtr, HACGCGuiParam self) {
    return Engine.get(cPtr, "HACGCGuiParam_getDisplayName", "");
  }

  public static boolean HACGCGuiParam_isLabelDisplayed(long cPtr, HACGCGuiParam self) {
    return Engine.get(cPtr, "HACGCGuiParam_isLabelDisplayed", false);
  }

  public static boolean HACGCGuiParam_getVisible(long cPtr, HACGCGuiParam self) {
    return Engine.get(cPtr, "HACGCGuiParam_getVisible", false);
  }

  public static boolean HACGCGuiParam_getEnabled(long cPtr, HACGCGuiParam self) {
    return Engine.get(cPtr, "HACGCGuiParam_getEnabled", false);
  }

  public static boolean HACGCGuiParam_getLocked(long cPtr, HACGCGuiParam self) {
    return Engine.get(cPtr, "HACGCGuiParam_getLocked", false);
  }

  public static String HACGCGuiParam_getTooltip(long cPtr, HACGCGuiParam self) {
    return Engine.get(cPtr, "HACGCGuiParam_getTooltip", "");
  }

  public static boolean HACGCGuiParam_isTooltipUpdated(long cPtr, HACGCGuiParam self) {
    return Engine.get(cPtr, "HACGCGuiParam_isTooltipUpdated", false);
  }

  public static void HACGCGuiParam_setTooltipUpdated(long cPtr, HACGCGuiParam self, boolean value) {
    Engine.set(cPtr, "HACGCGuiParam_isTooltipUpdated", value);
  }

  public static long HACGCGuiText_SWIGUpcast(long cPtr) {
    return cPtr;
  }

  public static String HACGCGuiText_getName(long cPtr, HACGCGuiText self) {
    return Engine.get(cPtr, "HACGCGuiText_getName", "");
  }

  public static boolean HACGCGuiText_getVisible(long cPtr, HACGCGuiText self) {
    return Engine.get(cPtr, "HACGCGuiText_getVisible", false);
  }

  public static String HACGCGuiText_getText(long cPtr, HACGCGuiText self) {
    return Engine.get(cPtr, "HACGCGuiText_getText", "");
  }

  public static long new_HACGCPairStrStr() {
    return Engine.newHandle();
  }

  public static String HACGCPairStrStr_getFirst(long cPtr, HACGCPairStrStr self) {
    return Engine.get(cPtr, "HACGCPairStrStr_getFirst", "");
  }

  public static void HACGCPairStrStr_setFirst(long cPtr, HACGCPairStrStr self, String value) {
    Engine.set(cPtr, "HACGCPairStrStr_getFirst", value);
  }

  public static String HACGCPairStrStr_getSecond(long cPtr, HACGCPairStrStr self) {
    return Engine.get(cPtr, "HACGCPairStrStr_getSecond", "");
  }

  public static void HACGCPairStrStr_setSecond(long cPtr, HACGCPairStrStr self, String value) {
    Engine.set(cPtr, "HACGCPairStrStr_getSecond", value);
  }

  public static long new_HACGCVectorPairStrStr() {
    return Engine.newHandle();
  }

  public static void HACGCVectorPairStrStr_push_back(long cPtr, HACGCVectorPairStrStr self, long x, HACGCPairStrStr xObj) {
    Engine.elements(cPtr).add(x);
  }

  public static long HACGCVectorPairStrStr_createIter(long cPtr, HACGCVectorPairStrStr self) {
    long iter = Engine.newHandle();
    Engine.set(iter, "container", cPtr);
    Engine.set(iter, "position", 0);
    return iter;
  }

  public static boolean HACGCVectorPairStrStrItr_hasNext(long cPtr, HACGCVectorPairStrStrItr self) {
    return Engine.get(cPtr, "position", 0) < Engine.elements(Engine.get(cPtr, "container", 0L)).size();
  }

  public static long HACGCVectorPairStrStrItr_next(long cPtr, HACGCVectorPairStrStrItr self) {
    int position = Engine.get(cPtr, "position", 0);
    Engine.set(cPtr, "position", position + 1);
    return (Long) Engine.elements(Engine.get(cPtr, "container", 0L)).get(position);
  }

  /** The number the text writes, in decimal or in hex after "0x"; 0 when the text is no number. */
  public static long HACGCUtils_convertStringToLong(String value) {
    String text = value.trim();
    try {
      return text.matches("(?i)[-+]?0x.*") ? Long.parseLong(text.replaceFirst("(?i)0x", ""), 16) : Long.parseLong(text);
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  public static void HACGCCustomizer_reinitialiseWithHierParam(long cPtr, HACGCCustomizer self, long params, HACGCVectorPairStrStr paramsObj) {
    for (Object pair : Engine.elements(params)) {
      Engine.set(cPtr, "HACGCCustomizer_getParamValue " + Engine.get((Long) pair, "HACGCPairStrStr_getFirst", ""),
          Engine.get((Long) pair, "HACGCPairStrStr_getSecond", ""));
    }
  }

  public static String HACGCCustomizer_getParamValue(long cPtr, HACGCCustomizer self, String name) {
    return Engine.get(cPtr, "HACGCCustomizer_getParamValue " + name, "");
  }

  public static void HACGCCustomizer_setParamValue(long cPtr, HACGCCustomizer self, String name, String value) {
    Engine.set(cPtr, "HACGCCustomizer_getParamValue " + name, value);
  }

  public static String HACGCGuiData_getName(long cPtr, HACGCGuiData self) {
    return Engine.get(cPtr, "HACGCGuiData_getName", "");
  }

  public static boolean HACGCGuiData_rebuildPages(long cPtr, HACGCGuiData self) {
    return Engine.get(cPtr, "HACGCGuiData_rebuildPages", false);
  }

  public static boolean HACGCGuiData_isViewChangeAllowed(long cPtr, HACGCGuiData self) {
    return Engine.get(cPtr, "HACGCGuiData_isViewChangeAllowed", false);
  }

  public static boolean HACGCGuiData_isDisabledPinsHidden(long cPtr, HACGCGuiData self) {
    return Engine.get(cPtr, "HACGCGuiData_isDisabledPinsHidden", false);
  }

  public static boolean HACGCGuiData_isIpSymbolVisible(long cPtr, HACGCGuiData self) {
    return Engine.get(cPtr, "HACGCGuiData_isIpSymbolVisible", false);
  }

  public static boolean HACGCGuiData_isNavigator(long cPtr, HACGCGuiData self) {
    return Engine.get(cPtr, "HACGCGuiData_isNavigator", false);
  }

  public static boolean HACGCGuiData_isTabPlacementLeft(long cPtr, HACGCGuiData self) {
    return Engine.get(cPtr, "HACGCGuiData_isTabPlacementLeft", false);
  }

  public static boolean HACGCGuiData_isTabPlacementRight(long cPtr, HACGCGuiData self) {
    return Engine.get(cPtr, "HACGCGuiData_isTabPlacementRight", false);
  }

  public static int HACGCGuiData_getViewType(long cPtr, HACGCGuiData self) {
    return Engine.get(cPtr, "HACGCGuiData_getViewType", 0);
  }

  public static long HACGCGuiData_getLeftIpView(long cPtr, HACGCGuiData self) {
    return Engine.get(cPtr, "HACGCGuiData_getLeftIpView", 0L);
  }

  public static long HACGCGuiData_getDefaultPagetoDisplay(long cPtr, HACGCGuiData self) {
    return Engine.get(cPtr, "HACGCGuiData_getDefaultPagetoDisplay", 0L);
  }

  public static String HACGCPreset_getName(long cPtr, HACGCPreset self) {
    return Engine.get(cPtr, "HACGCPreset_getName", "");
  }

  public static String HACGCPreset_getDisplayName(long cPtr, HACGCPreset self) {
    return Engine.get(cPtr, "HACGCPreset_getDisplayName", "");
  }

  public static boolean HACGCPreset_isValid(long cPtr, HACGCPreset self) {
    return Engine.get(cPtr, "HACGCPreset_isValid", false);
  }

  public static String HACGCSimpleCustomizer_getXciBom(long cPtr, HACGCSimpleCustomizer self) {
    return Engine.get(cPtr, "HACGCSimpleCustomizer_getXciBom", "");
  }

  public static long HACGCCustomizer_getGuiData(long cPtr, HACGCCustomizer self) {
    return Engine.get(cPtr, "HACGCCustomizer_getGuiData", 0L);
  }

  public static long HACGCCustomizer_getComponent(long cPtr, HACGCCustomizer self) {
    return Engine.get(cPtr, "HACGCCustomizer_getComponent", 0L);
  }

  public static String HACGCCustomizer_getIPComponentName(long cPtr, HACGCCustomizer self) {
    return Engine.get(cPtr, "HACGCCustomizer_getIPComponentName", "");
  }

  public static boolean HACGCCustomizer_isModified(long cPtr, HACGCCustomizer self) {
    return Engine.get(cPtr, "HACGCCustomizer_isModified", false);
  }

  public static boolean HACGCCustomizer_presetParamExists(long cPtr, HACGCCustomizer self) {
    return Engine.get(cPtr, "HACGCCustomizer_presetParamExists", false);
  }

  public static long HACGCCustomizer_getCurrentPreset(long cPtr, HACGCCustomizer self) {
    return Engine.get(cPtr, "HACGCCustomizer_getCurrentPreset", 0L);
  }

  public static boolean HACGCCustomizer_isPresetModified(long cPtr, HACGCCustomizer self) {
    return Engine.get(cPtr, "HACGCCustomizer_isPresetModified", false);
  }

  public static boolean HACGCComponent_getComponentValidState(long cPtr, HACGCComponent self) {
    return Engine.get(cPtr, "HACGCComponent_getComponentValidState", false);
  }

  public static void HACGCGuiData_setViewType(long cPtr, HACGCGuiData self, int value) {
    Engine.set(cPtr, "HACGCGuiData_getViewType", value);
  }

  public static void HACGCGuiData_getInvalidPageAndErrorMessage(long cPtr, HACGCGuiData self, long pageAndMessage) {
    Engine.elements(pageAndMessage).addAll(Engine.get(cPtr, "HACGCGuiData_getInvalidPageAndErrorMessage", new ArrayList<Object>()));
  }

  public static long[] HACGCGuiData_getPages(long cPtr, HACGCGuiData self) {
    return handles(Engine.get(cPtr, "HACGCGuiData_getPages", new ArrayList<Object>()));
  }

  public static long[] HACGCGuiData_getParams(long cPtr, HACGCGuiData self) {
    return handles(Engine.get(cPtr, "HACGCGuiData_getParams", new ArrayList<Object>()));
  }

  public static long[] HACGCGuiData_getTexts(long cPtr, HACGCGuiData self) {
    return handles(Engine.get(cPtr, "HACGCGuiData_getTexts", new ArrayList<Object>()));
  }

  private static long[] handles(java.util.List<Object> elements) {
    long[] handles = new long[elements.size()];
    for (int i = 0; i < handles.length; i++) {
      handles[i] = (Long) elements.get(i);
    }
    return handles;
  }

  public static long HSTVectorHACGCPreset_size(long cPtr, HSTVectorHACGCPreset self) {
    return Engine.elements(cPtr).size();
  }

  public static long HSTVectorHACGCPreset_createIter(long cPtr, HSTVectorHACGCPreset self) {
    long iter = Engine.newHandle();
    Engine.set(iter, "container", cPtr);
    Engine.set(iter, "position", 0);
    return iter;
  }

  public static boolean HSTVectorHACGCPresetItr_hasNext(long cPtr, HSTVectorHACGCPresetItr self) {
    return Engine.get(cPtr, "position", 0) < Engine.elements(Engine.get(cPtr, "container", 0L)).size();
  }

  public static long HSTVectorHACGCPresetItr_next(long cPtr, HSTVectorHACGCPresetItr self) {
    int position = Engine.get(cPtr, "position", 0);
    Engine.set(cPtr, "position", position + 1);
    return (Long) Engine.elements(Engine.get(cPtr, "container", 0L)).get(position);
  }

  public static long HACGCCustomizer_getPresets(long cPtr, HACGCCustomizer self) {
    long presets = Engine.get(cPtr, "HACGCCustomizer_getPresets", 0L);
    if (presets == 0) {
      presets = Engine.newHandle();
      Engine.set(cPtr, "HACGCCustomizer_getPresets", presets);
    }
    return presets;
  }

  public static String HACGCCustomizer_setCurrentPreset(long cPtr, HACGCCustomizer self, String name) {
    Engine.set(cPtr, "HACGCCustomizer_setCurrentPreset", name);
    return "";
  }

  public static void HACGCCustomizer_setParamEnabled(long cPtr, HACGCCustomizer self, String name, boolean enabled) {
    Engine.set(cPtr, "HACGCCustomizer_isParamEnabled " + name, enabled);
  }

  public static void HACGCCustomizer_setParamVisible(long cPtr, HACGCCustomizer self, String name, boolean visible) {
    Engine.set(cPtr, "HACGCCustomizer_isParamVisible " + name, visible);
  }

  public static void HACGCCustomizer_getInitializationErrors(long cPtr, HACGCCustomizer self, long errors) {
    Engine.elements(errors).addAll(Engine.get(cPtr, "HACGCCustomizer_getInitializationErrors", new ArrayList<Object>()));
  }

  public static void HACGCCustomizer_getParamErrorMessages(long cPtr, HACGCCustomizer self, long errors) {
    Engine.elements(errors).addAll(Engine.get(cPtr, "HACGCCustomizer_getParamErrorMessages", new ArrayList<Object>()));
  }

  public static void HACGCCustomizer_evalViewSwitchFunction(long cPtr, HACGCCustomizer self) {
  }

  public static long HACGCComponent_getUserParam(long cPtr, HACGCComponent self, String name) {
    return Engine.get(cPtr, "HACGCComponent_getUserParam " + name, 0L);
  }

  public static void HACGCCustomizer_saveUserPreset(long cPtr, HACGCCustomizer self, String file) {
    Engine.set(cPtr, "HACGCCustomizer_saveUserPreset", file);
  }

  public static long HACGCGuiData_getParentGuiData(long cPtr, HACGCGuiData self) {
    return Engine.get(cPtr, "HACGCGuiData_getParentGuiData", 0L);
  }
}
