package ui.customizerjni;

import java.util.ArrayList;
import java.util.List;

import ui.data.common.collection.StringVector;

/**
 * Java proxy over the native GUI data of a customiser: a view of the IP (its pages, the left view
 * beside it) or one page of a view (its parameters and text blocks), with how the customise dialog
 * shows them.
 */
public class HACGCGuiData {

  /**
   * Native address of the view or page. Every call below passes it, so 0 would reach native code
   * as a null object.
   */
  private transient long swigCPtr;
  /**
   * Whether this proxy owns the native object. Every proxy this class builds passes false.
   */
  protected transient boolean swigCMemOwn;

  public HACGCGuiData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(HACGCGuiData obj) {
    // A null proxy is sent to native code as address 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String getName() {
    return HACGCJModelJNI.HACGCGuiData_getName(swigCPtr, this);
  }

  public boolean rebuildPages() {
    return HACGCJModelJNI.HACGCGuiData_rebuildPages(swigCPtr, this);
  }

  public boolean isViewChangeAllowed() {
    return HACGCJModelJNI.HACGCGuiData_isViewChangeAllowed(swigCPtr, this);
  }

  public boolean isDisabledPinsHidden() {
    return HACGCJModelJNI.HACGCGuiData_isDisabledPinsHidden(swigCPtr, this);
  }

  public boolean isIpSymbolVisible() {
    return HACGCJModelJNI.HACGCGuiData_isIpSymbolVisible(swigCPtr, this);
  }

  public boolean isNavigator() {
    return HACGCJModelJNI.HACGCGuiData_isNavigator(swigCPtr, this);
  }

  public boolean isTabPlacementLeft() {
    return HACGCJModelJNI.HACGCGuiData_isTabPlacementLeft(swigCPtr, this);
  }

  public boolean isTabPlacementRight() {
    return HACGCJModelJNI.HACGCGuiData_isTabPlacementRight(swigCPtr, this);
  }

  public HACGCIpViewType getViewType() {
    return HACGCIpViewType.swigToEnum(HACGCJModelJNI.HACGCGuiData_getViewType(swigCPtr, this));
  }

  public void setViewType(HACGCIpViewType value) {
    HACGCJModelJNI.HACGCGuiData_setViewType(swigCPtr, this, value.swigValue());
  }

  /** @return the name of the first page holding a parameter in error, then its message; empty when none */
  public StringVector getInvalidPageAndErrorMessage() {
    StringVector pageAndMessage = new StringVector();
    // The native call fills the vector in place. The vector is returned even when it is left
    // empty.
    HACGCJModelJNI.HACGCGuiData_getInvalidPageAndErrorMessage(swigCPtr, this, StringVector.getCPtr(pageAndMessage));
    return pageAndMessage;
  }

  /** @return the GUI data of the view on the left of the dialog */
  public HACGCGuiData getLeftIpView() {
    long cPtr = HACGCJModelJNI.HACGCGuiData_getLeftIpView(swigCPtr, this);
    // The engine gives 0 when there is no left view. The proxy made here does not own the native
    // view.
    return (cPtr == 0) ? null : new HACGCGuiData(cPtr, false);
  }

  /** @return the page shown first, or null to show the first page */
  public HACGCGuiData getDefaultPagetoDisplay() {
    long cPtr = HACGCJModelJNI.HACGCGuiData_getDefaultPagetoDisplay(swigCPtr, this);
    // Each call makes a new, non-owning proxy, so compare results by getCPtr, not by ==.
    return (cPtr == 0) ? null : new HACGCGuiData(cPtr, false);
  }

  /** @return the pages of the view, in order */
  public List<HACGCGuiData> getPages() {
    List<HACGCGuiData> pages = new ArrayList<HACGCGuiData>();
    // Each native address becomes a non-owning proxy, kept in the engine's order. An empty array
    // gives an empty list.
    for (long cPtr : HACGCJModelJNI.HACGCGuiData_getPages(swigCPtr, this)) {
      pages.add(new HACGCGuiData(cPtr, false));
    }
    return pages;
  }

  /** @return the parameters of the page, in order */
  public List<HACGCGuiParam> getParams() {
    List<HACGCGuiParam> params = new ArrayList<HACGCGuiParam>();
    for (long cPtr : HACGCJModelJNI.HACGCGuiData_getParams(swigCPtr, this)) {
      params.add(new HACGCGuiParam(cPtr, false));
    }
    return params;
  }

  /** @return the text blocks of the page, in order */
  public List<HACGCGuiText> getTexts() {
    List<HACGCGuiText> texts = new ArrayList<HACGCGuiText>();
    for (long cPtr : HACGCJModelJNI.HACGCGuiData_getTexts(swigCPtr, this)) {
      texts.add(new HACGCGuiText(cPtr, false));
    }
    return texts;
  }

  /**
   * The views of the right panel: the basic one, or the advanced one with every parameter.
   */
  public enum HACGCIpViewType {
    HACGC_VIEW_BASIC,
    HACGC_VIEW_ADVANCED;

    /**
     * The value is the ordinal, so the constants must stay in the order of the native enum.
     * Reordering them changes what is sent across.
     */
    public final int swigValue() {
      return ordinal();
    }

    public static HACGCIpViewType swigToEnum(int swigValue) {
      // A value outside 0..1 throws ArrayIndexOutOfBoundsException instead of
      // IllegalArgumentException.
      return values()[swigValue];
    }
  }

  /**
   * @return the GUI data this one is part of; this one itself, when it is part of none and
   *         includeSelf is set
   */
  public HACGCGuiData getParentGuiData(boolean includeSelf) {
    long cPtr = HACGCJModelJNI.HACGCGuiData_getParentGuiData(swigCPtr, this);
    // A found parent is a new non-owning proxy on every call. Only the self case returns an
    // existing object.
    return (cPtr == 0) ? (includeSelf ? this : null) : new HACGCGuiData(cPtr, false);
  }
}
