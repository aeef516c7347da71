package ui.customizerjni;

import java.awt.Dialog;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import ui.data.common.collection.StringVector;

/**
 * The Java side of an IP customiser: the customiser it edits, the panel and dialog that show it,
 * and the widgets that follow its parameters.
 */
public class HACGCJModel {

  /** Follows the model's updates: a widget, or a panel of pages of the customiser. */
  public interface HACGCJCustomizerListener {
    /**
     * Called after a value changes, always before updateToolTip for the same listener.
     */
    void update(HACGCJModel model);

    void updateToolTip(HACGCJModel model);

    /** Lets go of what the listener holds when its panel closes. */
    default void cleanup() {
    }
  }

  private final HACGCCustomizer m_customizer;
  private final long m_ipInstPtr;
  private final List<HACGCJCustomizerListener> m_listeners = new ArrayList<HACGCJCustomizerListener>();
  private JPanel m_topPanel;
  private Dialog m_parentDialog;
  /**
   * On by default. Nothing in this class turns it back on once disabled.
   */
  private boolean m_handleFocusOutEvents = true;

  public HACGCJModel(long customizerPtr, long ipInstPtr) {
    // The model never owns the customiser: the proxy is built with ownership false.
    m_customizer = new HACGCCustomizer(customizerPtr, false);
    m_ipInstPtr = ipInstPtr;
  }

  /**
   * A model of a simple customiser when isSimple is set, of a full one otherwise.
   */
  public HACGCJModel(long customizerPtr, boolean isSimple, long ipInstPtr, boolean createLog) {
    // isSimple decides only the proxy class. The native customiser stays owned by the native side
    // either way.
    m_customizer = isSimple ? new HACGCSimpleCustomizer(customizerPtr, false) : new HACGCCustomizer(customizerPtr, false);
    m_ipInstPtr = ipInstPtr;
  }

  public HACGCCustomizer getCustomizer() {
    return m_customizer;
  }

  /** @return the customiser when it is a simple one, else null */
  public HACGCSimpleCustomizer getSimpleCustomizer() {
    // Gives null for a full customiser, so callers must check before use.
    return m_customizer instanceof HACGCSimpleCustomizer ? (HACGCSimpleCustomizer) m_customizer : null;
  }

  public void addListener(HACGCJCustomizerListener control) {
    // Duplicates are kept, and a listener added twice is updated twice per change.
    m_listeners.add(control);
  }

  public JPanel getTopPanel() {
    return m_topPanel;
  }

  public void setTopPanel(JPanel topPanel) {
    m_topPanel = topPanel;
  }

  public Dialog getParentDialog() {
    return m_parentDialog;
  }

  public void setParentDialog(Dialog parentDialog) {
    m_parentDialog = parentDialog;
  }

  public boolean handleFocusOutEvents() {
    return m_handleFocusOutEvents;
  }

  public void disableHandleFocusOutEvents() {
    m_handleFocusOutEvents = false;
  }

  /**
   * Sets the parameter's value in the customiser, then lets every widget show the model again.
   */
  public void setParamValue(String name, String value) {
    m_customizer.setParamValue(name, value);
    // Iterates a copy, so a listener that adds listeners during update does not throw
    // ConcurrentModificationException.
    for (HACGCJCustomizerListener control : new ArrayList<HACGCJCustomizerListener>(m_listeners)) {
      control.update(this);
      control.updateToolTip(this);
    }
  }

  public String getParamValue(String name) {
    return m_customizer.getParamValue(name);
  }

  public void setParamEnabled(String name, boolean enabled) {
    // Unlike setParamValue, no listener is updated here.
    m_customizer.setParamEnabled(name, enabled);
  }

  public void setParamVisible(String name, boolean visible) {
    // No listener is updated here either, so the caller decides when widgets refresh.
    m_customizer.setParamVisible(name, visible);
  }

  /** @return the errors found while the customiser was built, empty when there were none */
  public StringVector getInitializationErrors() {
    StringVector errors = new StringVector();
    // The customiser fills the vector in place.
    m_customizer.getInitializationErrors(errors);
    return errors;
  }

  /** @return the messages of the parameters in error, empty when every value is valid */
  public StringVector getParamErrorMessages() {
    StringVector errors = new StringVector();
    m_customizer.getParamErrorMessages(errors);
    return errors;
  }

  public boolean isModified() {
    return m_customizer.isModified();
  }

  /** Lets every widget show its parameter's tooltip again. */
  public void triggerUpdateTooltip() {
    for (HACGCJCustomizerListener control : new ArrayList<HACGCJCustomizerListener>(m_listeners)) {
      control.updateToolTip(this);
    }
  }

  /**
   * Sets every pair's value in the customiser; the widgets show the model again once, after the
   * last one, when update is set.
   */
  public void setParamValues(HACGCVectorPairStrStr pairs, boolean update) {
    // Values are set one by one with no refresh in between, so widgets never show a half-applied
    // set. With update false, refreshing falls to the caller.
    HACGCVectorPairStrStrItr itr = pairs.createIter();
    while (itr.hasNext()) {
      HACGCPairStrStr pair = itr.next();
      m_customizer.setParamValue(pair.getFirst(), pair.getSecond());
    }
    if (update) {
      for (HACGCJCustomizerListener control : new ArrayList<HACGCJCustomizerListener>(m_listeners)) {
        control.update(this);
        control.updateToolTip(this);
      }
    }
  }
}
