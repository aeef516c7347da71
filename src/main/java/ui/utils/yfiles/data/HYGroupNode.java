package ui.utils.yfiles.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A group node of the program's graphs: the nodes it holds, and its depth in the group tree.
 */
public abstract class HYGroupNode extends HYNode {

  private final List<HYNode> m_children = new ArrayList<>();
  private HYGroupNode m_parent;

  public void addChild(HYNode child) {
    m_children.add(child);
    // Only group children get their parent set; plain nodes added here keep none.
    if (child instanceof HYGroupNode) {
      ((HYGroupNode) child).m_parent = this;
    }
  }

  public List<HYNode> getChildren() {
    return m_children;
  }

  /** @return 0 for a group in no other group, one more for each group around it. */
  public int getDepth() {
    // Each call climbs one level, so the depth costs one call per enclosing group.
    return m_parent == null ? 0 : m_parent.getDepth() + 1;
  }
}
