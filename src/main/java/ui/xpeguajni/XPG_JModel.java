package ui.xpeguajni;

import java.awt.Dialog;

import ui.data.common.collection.StringVector;

/**
 * The Java side of an IP's older page model: the model it edits and the dialog that shows it.
 */
public class XPG_JModel {

  private final XPG_Top m_top;
  private final long m_ipInstPtr;
  /**
   * Null until setParentDialog is called.
   */
  private Dialog m_parentDialog;
  /**
   * Focus-out handling starts on and can only be turned off; this class has no way to turn it back
   * on.
   */
  private boolean m_handleFocusOutEvents = true;

  public XPG_JModel(long topPtr, long ipInstPtr) {
    // Built with ownership false, so this model does not own the native top it edits.
    m_top = new XPG_Top(topPtr, false);
    m_ipInstPtr = ipInstPtr;
  }

  public XPG_Top getXPG_Top() {
    return m_top;
  }

  public Dialog getParentDialog() {
    return m_parentDialog;
  }

  public void setParentDialog(Dialog parentDialog) {
    m_parentDialog = parentDialog;
  }

  public String getParamValue(String name) {
    return m_top.getParamValue(name);
  }

  public void setParamValue(String name, String value) {
    m_top.setParamValue(name, value);
  }

  public void setParamEnabled(String name, boolean enabled) {
    m_top.setParamEnabled(name, enabled);
  }

  public void setParamVisible(String name, boolean visible) {
    m_top.setParamVisible(name, visible);
  }

  /** @return the messages of the parameters in error, empty when every value is valid */
  public StringVector getParamErrorMessages() {
    // A fresh vector is used because the native call adds to it, so the result holds only this
    // call's messages.
    StringVector errors = new StringVector();
    m_top.getParamErrorMessages(StringVector.getCPtr(errors));
    return errors;
  }

  public boolean isModified() {
    return m_top.isModified();
  }

  public void disableHandleFocusOutEvents() {
    m_handleFocusOutEvents = false;
  }
}
