/*
 * Lists the value string of each node in the executive's value-list message, drawn with per-node
 * colors, selection and row height. updateWaveform fetches the message, fills the public
 * m_valueNodesA array and sets the list data, then restores the vertical scroll to the message's y
 * offset. WaveformNumericTable and the renderers index that array by row. Clicks open a context
 * menu or select through the executive, while wheel motion and typed keys go to the view's event
 * manager. setScrollPane must be called before updateWaveform or getHorizontalScrollBarHeight.
 */
package ui.views.waveform.namevalue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.basic.BasicListUI;

import ui.menu.HPopupMenu;
import ui.utils.HSystem;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.color.HColorUtils;
import ui.views.waveform.WaveformView;
import ui.views.waveform.executive.protobuf.WVNameValue;
import ui.views.waveform.util.WaveformConstant;
import ui.views.waveform.util.WaveformUtils;

public class WaveformValueList extends JList implements ListSelectionListener, MouseListener, MouseWheelListener,
                                                        KeyListener
{
  private WaveformView                    m_view;
  private WaveformNameValueContentPanel   m_nameValueToplevel;

  /**
   * Entry i is the node for list row i and for WaveformNumericTable row i. The whole array is
   * replaced on each successful update.
   */
  public WVNameValue.WVValueNode[]        m_valueNodesA;
  /**
   * Last message received. It is kept when a later fetch returns null, so getYOffset keeps the old
   * offset.
   */
  private WVNameValue.WVValueTreeMessage  m_valueMsg;

  private JScrollPane                     m_scrollPane;

  /**
   * Horizontal scroll position saved at the start of each update, when a scroll pane is set.
   */
  private int m_lastHorizontalScrollPaneValue;

  public WaveformValueList(WaveformView view, WaveformNameValueContentPanel nameValueToplevel)
  {
    m_view = view;
    m_nameValueToplevel = nameValueToplevel;
    _init();
  }

  /**
   * Needs the scroll pane set; the numeric table uses this height for its bottom margin.
   */
  public int getHorizontalScrollBarHeight()
  {
    return m_scrollPane.getHorizontalScrollBar().getHeight();
  }

  private void _init()
  {
    setBorder(WaveformConstant.WAVEFORM_NAME_VALUE_BORDER);
    if (!HSystem.upgradeLookAndFeel()) {
      setBackground(m_view.m_executive.m_nameValueBgColor);
      setForeground(WaveformConstant.WAVEFORM_NAME_VALUE_FOREGROUND_COLOR);
    }

    _initRenderer();

    addListSelectionListener(this);
    addMouseListener(this);
    addMouseWheelListener(this);
    addKeyListener(this);

    addFocusListener(new FocusAdapter()
      {
        @Override
        public void focusGained(FocusEvent e)
        {
          m_view.getEditor().requestFocus();
        }
      });
  }

  @Override
  public Color getBackground()
  {
    if (HSystem.upgradeLookAndFeel()) {
      return HColorUtils.getDefaultPanelBackground();
    }

    return super.getBackground();
  }

  @Override
  public Color getForeground()
  {
    if (HSystem.upgradeLookAndFeel()) {
      return HColorUtils.getLabelForeground();
    }

    return super.getForeground();
  }

  protected void updateWaveform(boolean isForceUpdate)
  {
    if (m_scrollPane != null) {
      m_lastHorizontalScrollPaneValue = m_scrollPane.getHorizontalScrollBar().getValue();
    }
    String[] listData = _getListData();
    // With no message, the list keeps its old data, node array and scroll position.
    if (listData == null) return;

    // Any exception from clearing the selection is swallowed, so the list data is still replaced.
    try {
      clearSelection();
    } catch (Exception e) {
    }
    setValueIsAdjusting(false);
    setListData(listData);

    // The vertical scroll position comes from the message just stored.
    m_scrollPane.getVerticalScrollBar().setValue(getYOffset());
  }

  private String[] _getListData()
  {
    WVNameValue.WVValueTreeMessage valueMsg = m_view.m_executive.getValueListMessage();
    if (valueMsg == null) return null;
    m_valueMsg = valueMsg;
    // The array is sized to the node count before _createValueListData fills it, so the list data
    // and the node array always have the same length.
    m_valueNodesA = new WVNameValue.WVValueNode[m_valueMsg.getNodesList().size()];

    return _createValueListData(m_valueMsg.getNodesList());
  }

  /**
   * Returns 0 until a message has been received.
   */
  public int getYOffset()
  {
    return m_valueMsg == null ? 0 : m_valueMsg.getYOffset();
  }

  /**
   * Example: nodes with values "a", "b", "c" give ["a","b","c"] and fill array slots 0 to 2 with
   * those nodes in the same order.
   */
  private String[] _createValueListData(List<WVNameValue.WVValueNode> nodeList)
  {
    String[] valueListData = new String[m_valueNodesA.length];

    int ii = 0;
    for (WVNameValue.WVValueNode n : nodeList) {
      valueListData[ii] = n.getValue();
      m_valueNodesA[ii++] = n;
    }

    return valueListData;
  }

  private boolean _isWaveformUpdating()
  {
    return m_nameValueToplevel.isWaveformUpdating();
  }

  protected void setScrollPane(JScrollPane scrollPane)
  {
    m_scrollPane = scrollPane;
  }

  /**
   * Listeners go before the fields are nulled, so the callbacks, which dereference them, stop
   * firing first.
   */
  protected void cleanup()
  {
    clearSelection();
    setListData(new Vector());

    SwingUtils.removeAllListeners(this);
    removeAll();

    m_valueNodesA = null;
    m_view = null;
    m_nameValueToplevel = null;
    m_valueNodesA = null;
    m_valueMsg = null;
    m_scrollPane = null;
  }

  /**
   * After an update this equals the length of m_valueNodesA.
   */
  protected int getNumRows()
  {
    return super.getModel().getSize();
  }

  public void mouseClicked(MouseEvent e)
  {
    if (_isWaveformUpdating()) return;

    // JList.locationToIndex returns the nearest row even below the last one, so -1 here means an
    // empty list.
    int index = locationToIndex(new Point(e.getX(), e.getY()));
    if (SwingUtils.isPopupTrigger(e)) {
      HPopupMenu menu;
      // The executive builds the menu for the node's wave object id, or for -1 when there is no
      // row or node. It is shown only if it has items.
      if (index == -1) {
        menu = m_view.m_executive.generateValueMenu(-1);
      } else {
        WVNameValue.WVValueNode valueNode = m_valueNodesA[index];
        if (valueNode == null) {
          menu = m_view.m_executive.generateValueMenu(-1);
        } else {
          menu = m_view.m_executive.generateValueMenu(valueNode.getNode().getWaveObjectID());
        }
      }
      if (menu != null && menu.getComponentCount() > 0) {
        SwingUtils.showPopup(menu, this, e);
      }
    } else {
      if (index != -1) {
        WVNameValue.WVValueNode valueNode = m_valueNodesA[index];
        if (valueNode != null) {
          m_view.m_executive.mouseSelectEvent(valueNode.getNode().getWaveObjectID(), e);
        }
      }
    }
  }

  public void mousePressed(MouseEvent e)
  {
  }

  public void mouseReleased(MouseEvent e)
  {
  }

  public void mouseEntered(MouseEvent e)
  {
  }

  public void mouseExited(MouseEvent e)
  {
  }

  public void mouseWheelMoved(MouseWheelEvent e)
  {
    m_nameValueToplevel.m_view.m_eventMgr.processWheelMoved(e);
  }

  public void keyTyped(KeyEvent e)
  {
    m_nameValueToplevel.m_view.m_eventMgr.processKeyPressed(e);
  }

  public void keyPressed(KeyEvent e)
  {
  }

  public void keyReleased(KeyEvent e)
  {
  }

  /**
   * Maps the selected indices to wave object ids in selection order. It does nothing during an
   * update or when the selection is empty.
   */
  public void valueChanged(ListSelectionEvent e)
  {
    if (_isWaveformUpdating()) return;

    int[] indecies = getSelectedIndices();
    if (indecies == null || indecies.length == 0) {
      return;
    }

    int[] ids = new int[indecies.length];
    int ii = 0;
    for (int index : indecies) {
      WVNameValue.WVValueNode valueNode = m_valueNodesA[index];
      ids[ii++] = valueNode.getNode().getWaveObjectID();
    }

  }


  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    // Painting can happen before the executive exists, so the separator is skipped then.
    if (m_view == null || m_view.m_executive == null) {
      // in some case we can reach here when executive is not ready.
      return;
    }
    Color bg = HSystem.upgradeLookAndFeel() ? HColorUtils.getDefaultPanelBackground() :
      m_view.m_executive.m_nameValueBgColor;
    WaveformUtils.paintBottomSeparator(this, (Graphics2D) g, bg);
  }


  /**
   * The height is fixed; the width comes from the list's own calculation.
   */
  @Override
  public Dimension getPreferredSize()
  {
    Dimension dim = super.getPreferredSize();
    dim.height = WaveformConstant.WAVEFORM_NAME_VALUE_HEIGHT;
    return dim;
  }

  /**
   * No bounds check: row must be within the current node array.
   */
  public WVNameValue.WVValueNode getValueNode(int row)
  {
    return m_valueNodesA[row];
  }

  @Override
  public Insets getInsets()
  {
    // Leaves 4 pixels of padding on the left and right only.
    return new Insets(0, 4, 0, 4);
  }

  private void _initRenderer()
  {
    setCellRenderer(new DefaultListCellRenderer()
      {
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                                                      boolean hasFocus)
        {
          // Like the numeric table's renderer, this uses the node's own selection, focus and
          // colors. Under the upgraded look and feel, unselected rows keep the renderer's default
          // colors rather than being forced to the panel background.
          WVNameValue.WVValueNode valueNode = m_valueNodesA[index];
          WVNameValue.WVNode node = valueNode.getNode();
          Component comp = super.getListCellRendererComponent(list, value, index, node.getIsSelected(),
                                                              node.getHasFocus());
          if (!node.getIsSelected()) {
            if (!HSystem.upgradeLookAndFeel()) {
              Color bgColor = WaveformUtils.getColor(node.getBgColor());
              if (m_view != null && m_view.m_executive != null &&
                  bgColor.equals(m_view.m_executive.m_nameValueBgColor)) {
                comp.setBackground(bgColor);
                comp.setForeground(m_view.m_executive.m_nameValueFgColor);
              } else {
                Color fgColor = HColorUtils.getForegroundColorBasedOnBGBrightness(bgColor);
                comp.setForeground(fgColor);
                comp.setBackground(bgColor);
              }
            }
          }
          // Each cell takes the node's row height and the component's maximum width.
          Dimension prefSize = comp.getPreferredSize();
          Dimension maxSize = comp.getMaximumSize();
          prefSize.height = node.getRowHeight();
          prefSize.width = maxSize.width;
          comp.setPreferredSize(prefSize);
          return comp;
        }

      });
  }

  /**
   * Takes row heights from the nodes. A row past the end of the array gets WAVEFORM_ROW_HEIGHT,
   * and a null node falls back to BasicListUI.
   */
  private class _WaveformValueListUI extends BasicListUI
  {
    protected int getRowHeight(int row)
    {
      if(row >= m_valueNodesA.length) {
        return WaveformConstant.WAVEFORM_ROW_HEIGHT;
      }
      WVNameValue.WVValueNode valueNode = m_valueNodesA[row];
      if (valueNode == null) {
        return super.getRowHeight(row);
      }
      return valueNode.getNode().getRowHeight();
    }


  }
}
