/*
 * Shows, beside each row of the value list, the row number of the matching name node, in a single
 * read-only column. updateWaveform rebuilds the model from the value list's m_valueNodesA array,
 * copies each node's row height into the table, reinstalls the centered renderer and restores the
 * vertical scroll offset from the value message. Row colors, selection and focus come from the
 * node data, not from the table's own selection. Clicks, wheel motion and typed keys are passed to
 * the executive or the view's event manager. setScrollPane must be called before updateWaveform.
 */
package ui.views.waveform.namevalue;

import com.jidesoft.grid.JideTable;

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

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

import ui.utils.HSystem;
import ui.utils.jide.table.HTableUtils;
import ui.utils.swing.color.HColorUtils;
import ui.views.waveform.WaveformView;
import ui.views.waveform.executive.protobuf.WVNameValue;
import ui.views.waveform.util.WaveformConstant;
import ui.views.waveform.util.WaveformUtils;

public class WaveformNumericTable extends JideTable implements MouseListener, MouseWheelListener, KeyListener
{
  private WaveformView                  m_view;
  private WaveformNameValueContentPanel m_nameValueToplevel;
  private WaveformValueList             m_valueList;
  private WaveformNameTree              m_nameTree;
  private DefaultTableCellRenderer      m_centerRenderer;
  /**
   * Largest row number among the name nodes, recomputed at the start of each updateWaveform.
   */
  private int                           m_maxRowNumber = 0;

  private JScrollPane                   m_scrollPane;

  public WaveformNumericTable(WaveformView view, WaveformNameValueContentPanel nameValueToplevel)
  {
    m_view = view;
    m_nameValueToplevel = nameValueToplevel;
    _init();
  }


  /**
   * Under the upgraded look and feel the panel default wins over any setBackground, which is why
   * _init only sets colors in the other mode.
   */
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


  /**
   * The content panel must already hold its value list and name tree, because their references are
   * copied here and used by the model and renderer.
   */
  private void _init()
  {
    if (!HSystem.upgradeLookAndFeel()) {
      setBackground(m_view.m_executive.m_nameValueBgColor);
      setForeground(WaveformConstant.WAVEFORM_NAME_VALUE_FOREGROUND_COLOR);
    }
    setBorder(WaveformConstant.WAVEFORM_NAME_VALUE_BORDER);

    selectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    setRowResizable(true);
    setVariousRowHeights(true);
    setShowVerticalLines(false);
    _initRenderer();

    m_valueList = m_nameValueToplevel.m_valueList;
    m_nameTree = m_nameValueToplevel.m_nameTree;

    // Hiding the header and giving it zero size keeps any header space from appearing above the
    // first row.
    getTableHeader().setVisible(false);
    getTableHeader().setPreferredSize(new Dimension(0, 0));

    addMouseListener(this);
    addMouseWheelListener(this);
    addKeyListener(this);
    setFocusable(true);

    // Focus is handed straight to the editor, so the table never keeps keyboard focus.
    addFocusListener(new FocusAdapter()
    {
      @Override
      public void focusGained(FocusEvent e)
      {
        m_view.getEditor().requestFocus();
      }
    });
  }


  private void _initRenderer()
  {
    // The renderer indexes the value list's node array by table row, so table rows and
    // m_valueNodesA must stay in step. It passes the node's own selected and focus flags instead
    // of the table's.
    m_centerRenderer = new DefaultTableCellRenderer()
    {
      @Override
      public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
          int row, int column)
      {
        WVNameValue.WVValueNode valueNode = m_nameValueToplevel.m_valueList.m_valueNodesA[row];
        WVNameValue.WVNode node = valueNode.getNode();

        Component comp = super.getTableCellRendererComponent(table, value, node.getIsSelected(), node.getHasFocus(),
            row, column);
        if (!node.getIsSelected()) {
          if (HSystem.upgradeLookAndFeel()) {
            comp.setBackground(new Color(HColorUtils.getDefaultPanelBackground().getRGB()));
            comp.setForeground(new Color(table.getForeground().getRGB()));
          } else {
            Color bgColor = WaveformUtils.getColor(node.getBgColor());
            // A node whose background equals the executive's name-value background gets the
            // configured foreground. Any other background gets a foreground picked from its
            // brightness.
            if (bgColor != null && m_view != null && !m_view.isDead() &&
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
        // Height comes from the node and width from the maximum size, so the cell fills the column
        // at the node's own height.
        Dimension prefSize = comp.getPreferredSize();
        Dimension maxSize = comp.getMaximumSize();
        prefSize.height = node.getRowHeight();
        prefSize.width = maxSize.width;
        comp.setPreferredSize(prefSize);
        return comp;
      }

    };
    m_centerRenderer.setHorizontalAlignment(SwingConstants.CENTER);
  }


  protected void updateWaveform(boolean isForceUpdate)
  {
    m_maxRowNumber = _getMaxRowNumber();
    setModel(new _WaveformNumberModel());
    // Heights are applied after setModel, so they attach to the rows of the new model.
    for (int ii = 0; ii < m_valueList.m_valueNodesA.length; ii++) {
      setRowHeight(ii, m_valueList.m_valueNodesA[ii].getNode().getRowHeight());
    }

    // The renderer is set again on every update because setModel rebuilds the columns from the
    // model, which drops the renderer set on the old column.
    getColumnModel().getColumn(0).setCellRenderer(m_centerRenderer);

    // Uses the same y offset as the value list, so both scroll to the same row.
    m_scrollPane.getVerticalScrollBar().setValue(m_valueList.getYOffset());
  }


  protected void setScrollPane(JScrollPane scrollPane)
  {
    m_scrollPane = scrollPane;

    // do not show horizontal scroll bar
    m_scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
  }

  /**
   * Returns 0 when the name map is empty.
   */
  private int _getMaxRowNumber()
  {
    int maxRowNumber = 0;

    for (WVNameValue.WVNameNode nameNode : m_nameTree.m_nameNodeHM.values()) {
      maxRowNumber = Math.max(maxRowNumber, nameNode.getRowNumber());
    }

    return maxRowNumber;
  }


  /**
   * One Integer column with an empty name and no editing. getValueAt does a linear search over all
   * name nodes for each cell.
   */
  private class _WaveformNumberModel extends AbstractTableModel
  {

    public int getColumnCount()
    {
      return 1;
    }


    public int getRowCount()
    {
      return m_valueList != null && m_valueList.m_valueNodesA != null ? m_valueList.m_valueNodesA.length : 0;
    }


    public String getColumnName(int col)
    {
      return "";
    }


    public Object getValueAt(int row, int col)
    {
      if (m_valueList != null && m_valueList.m_valueNodesA != null) {
        // Example: if value row 2 has wave object id 7 and the name node with id 7 has row number
        // 12, the cell shows 12. If no name node has id 7, it shows 2.
        int id = m_valueList.m_valueNodesA[row].getNode().getWaveObjectID();
        for (WVNameValue.WVNameNode nameNode : m_nameTree.m_nameNodeHM.values()) {
          if (nameNode.getNode().getWaveObjectID() == id) {
            return nameNode.getRowNumber();
          }
        }
        return row;
      } else {
        return 0;
      }
    }


    public Class getColumnClass(int col)
    {
      return Integer.class;
    }


    public boolean isCellEditable(int row, int col)
    {
      return false;
    }

  }


  @Override
  public Dimension getPreferredSize()
  {
    Dimension dim = super.getPreferredSize();
    dim.height = WaveformConstant.WAVEFORM_NAME_VALUE_HEIGHT;

    // The width is measured from column 0's contents only once the table can supply graphics and
    // has a column. Before that, the superclass width stands.
    if (getGraphics() != null && getColumnCount() != 0) {
      dim.width = HTableUtils.calculateColumnWidth(this, 0, dim.width);
      return dim;
    }

    return dim;
  }


  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    // The bottom margin grows by the height of the value list's horizontal scroll bar, a bar this
    // table never shows.
    int extraMargin = m_view.getValueList().getHorizontalScrollBarHeight();
    Color bg = HSystem.upgradeLookAndFeel() ? HColorUtils.getDefaultPanelBackground() :
        m_view.m_executive.m_nameValueBgColor;
    WaveformUtils.paintBottomSeparator(this, (Graphics2D)g, bg, WaveformConstant.WAVEFORM_NUMBER_TABLE_BOTTOM_MARGIN +
        extraMargin, -1);
  }


  /**
   * Typed keys are routed to the event manager's key-pressed handler; pressed and released events
   * are ignored.
   */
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


  private boolean _isWaveformUpdating()
  {
    return m_nameValueToplevel.isWaveformUpdating();
  }


  public void mouseClicked(MouseEvent e)
  {
    // Clicks are ignored while the content panel reports that the waveform is updating.
    if (_isWaveformUpdating()) return;

    int row = rowAtPoint(new Point(e.getX(), e.getY()));
    // Only the left button selects, and only on a row; a click below the last row gives -1.
    if (SwingUtilities.isLeftMouseButton(e) && row != -1) {
      WVNameValue.WVValueNode valueNode = m_nameValueToplevel.m_valueList.m_valueNodesA[row];
      if (valueNode != null) {
        m_view.m_executive.mouseSelectEvent(valueNode.getNode().getWaveObjectID(), e);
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


  /**
   * After this, the listeners and renderer must not run, because they dereference the fields
   * cleared here.
   */
  protected void cleanup()
  {
    clearSelection();

    m_nameValueToplevel = null;
    m_view = null;
    m_nameValueToplevel = null;
    m_valueList = null;
  }


  /**
   * The height is clamped to at least 15. The executive is told only when that differs from the
   * node's stored height. Example: a node height of 10 becomes 15, differs from 10, and triggers
   * executive.setRowHeight(id, 15).
   */
  public void setRowHeight(int row, int rowHeight)
  {
    rowHeight = Math.max(15, rowHeight);

    int h = m_nameValueToplevel.m_valueList.m_valueNodesA[row].getNode().getRowHeight();
    if (h != rowHeight) {
      m_view.m_executive.setRowHeight(
          m_nameValueToplevel.m_valueList.m_valueNodesA[row].getNode().getWaveObjectID(), rowHeight);
    }
    super.setRowHeight(row, rowHeight);
  }


  /**
   * Always reports empty insets, whatever border is set.
   */
  @Override
  public Insets getInsets()
  {
    return WaveformConstant.EMPTY_INSETS;
  }

}
