/*
 * The IP view handle is created on the first request for a page and then reused, and stored error
 * messages are appended to the list behind the given handle instead of being returned.
 */
package ui.xpeguajni;

import java.util.ArrayList;

import engine.Engine;

/**
 * Stand-in for the engine's older IP page module (its JNI functions): each getter answers the
 * value kept for the handle in the shared engine stand-in, under the getter's own name, which the
 * matching setter keeps.
 */
public class XPG_JModelJNI {

  public static String XPG_Top_getIPComponentName(long cPtr, XPG_Top self) {
    return Engine.get(cPtr, "XPG_Top_getIPComponentName", "");
  }

  public static long XPG_Top_getIpView(long cPtr, XPG_Top self) {
    long view = Engine.get(cPtr, "XPG_Top_getIpView", 0L);
    if (view == 0) {
      view = Engine.newHandle();
      Engine.set(cPtr, "XPG_Top_getIpView", view);
    }
    return view;
  }

  public static String XPG_Top_getParamValue(long cPtr, XPG_Top self, String name) {
    return Engine.get(cPtr, "XPG_Top_getParamValue " + name, "");
  }

  public static void XPG_Top_setParamValue(long cPtr, XPG_Top self, String name, String value) {
    Engine.set(cPtr, "XPG_Top_getParamValue " + name, value);
  }

  public static void XPG_Top_setParamEnabled(long cPtr, XPG_Top self, String name, boolean enabled) {
    Engine.set(cPtr, "XPG_Top_isParamEnabled " + name, enabled);
  }

  public static void XPG_Top_setParamVisible(long cPtr, XPG_Top self, String name, boolean visible) {
    Engine.set(cPtr, "XPG_Top_isParamVisible " + name, visible);
  }

  public static void XPG_Top_getParamErrorMessages(long cPtr, XPG_Top self, long errors) {
    Engine.elements(errors).addAll(Engine.get(cPtr, "XPG_Top_getParamErrorMessages", new ArrayList<Object>()));
  }

  public static boolean XPG_Top_isModified(long cPtr, XPG_Top self) {
    return Engine.get(cPtr, "XPG_Top_isModified", false);
  }

  public static boolean XPG_IpView_isViewChangeAllowed(long cPtr, XPG_IpView self) {
    return Engine.get(cPtr, "XPG_IpView_isViewChangeAllowed", false);
  }

  public static boolean XPG_IpView_isDisabledPinsHidden(long cPtr, XPG_IpView self) {
    return Engine.get(cPtr, "XPG_IpView_isDisabledPinsHidden", false);
  }

  public static void XPG_IpView_setDisabledPinsHidden(long cPtr, XPG_IpView self, boolean value) {
    Engine.set(cPtr, "XPG_IpView_isDisabledPinsHidden", value);
  }

  public static int XPG_IpView_getViewType(long cPtr, XPG_IpView self) {
    return Engine.get(cPtr, "XPG_IpView_getViewType", 0);
  }

  public static void XPG_IpView_setViewType(long cPtr, XPG_IpView self, int value) {
    Engine.set(cPtr, "XPG_IpView_getViewType", value);
  }
}
