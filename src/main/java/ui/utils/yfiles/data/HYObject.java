package ui.utils.yfiles.data;

import java.util.ArrayList;
import java.util.List;

import com.yworks.yfiles.graph.IModelItem;

import ui.data.Selectable;

/**
 * A graph item of the program: the design objects it stands for and the graph item made for it.
 */
public abstract class HYObject {

  /**
   * A design object may be added more than once; nothing here drops repeats.
   */
  private final List<Selectable> m_selectables = new ArrayList<>();
  private IModelItem m_iObject;

  /** Adds a design object this item stands for. */
  public void add(Selectable selectable) {
    m_selectables.add(selectable);
  }

  public List<Selectable> getSelectables() {
    // The live list is returned, so changes made by callers show here.
    return m_selectables;
  }

  public void setIObject(IModelItem iObject) {
    m_iObject = iObject;
  }

  public IModelItem getIObject() {
    return m_iObject;
  }
}
