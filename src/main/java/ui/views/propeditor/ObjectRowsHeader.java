/*
 * Shows a one-column JTable beside an ObjectRowsTable as its row header. Its model mirrors the
 * main table's row count and objects. Each cell is drawn by stamping a table header component with
 * a label on top, so rows look like header cells. The selection model is an
 * ObjectRowsHeaderSelectionModel that is registered with the tab's SelectionMgr through
 * propertyChange whenever it is swapped, and cleanup unregisters it. Any change to the main
 * table's model forces a structure change here. tableChanged shields the real selection model
 * during that update and then resyncs it. For robot commands it records the last qualifying mouse
 * or key event, and getRobotCommand turns that event into a table-selection command.
 */
package ui.views.propeditor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.HeadlessException;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import ui.data.Selectable;
import ui.data.SelectionMgr;
import ui.dlg.common.selectablepanel.AbstractSelectableTablePanel;
import ui.frmwork.resource.HResource;
import ui.frmwork.resource.iResourceComponent;
import ui.frmwork.str.HSTRUtils;
import ui.frmwork.str.iSTRComponent;
import ui.frmwork.str.robot.HRobotUtils;
import ui.resource.RDIResource;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.jide.table.HTableUtils;
import ui.utils.swing.SwingUtils;
import ui.views.BaseTab;

/**
 * The property editor row header for selecting objects.
 *
 */
class ObjectRowsHeader extends JTable implements PropertyChangeListener, iResourceComponent, iSTRComponent
{
    /**
     * The renderer fires this property when a label does not fit. The old value is the current
     * cell width and the new value is the width the label needs.
     */
    public static final String WIDTH = "rowHeaderWidth";

    /**
     * Row count, objects, row height and scrolling all come from this table.
     */
    ObjectRowsTable m_mainTable;

    private BaseTab m_baseTab;

    private HResource m_resource;

    /**
     * Set by the mouse handlers, read and then cleared by getRobotCommand.
     */
    private MouseEvent m_lastStrMouseEvent;

    /**
     * Set after an Up or Down key press, read and then cleared by getRobotCommand.
     */
    private KeyEvent m_lastStrKeyEvent;

    public
    ObjectRowsHeader(ObjectRowsTable mainTable, BaseTab baseTab)
    {
        m_mainTable = mainTable;
        m_baseTab = baseTab;

        // Row height and background are copied once from the main table, so header rows line up
        // with its rows and look like its header.
        setRowHeight(m_mainTable.getRowHeight());
        setBackground(m_mainTable.getTableHeader().getBackground());
        setIntercellSpacing(new Dimension(0, 0));

        setShowGrid(false);

        // Must come before setSelectionModel. JTable fires a selectionModel property change there,
        // and propertyChange then registers the new model with SelectionMgr.
        addPropertyChangeListener(this);

        setSelectionModel(new ObjectRowsHeaderSelectionModel(this, m_baseTab.getSelectionMgr()));
        setDefaultRenderer(Object.class, new HeaderRenderer());

        setResource(RDIResource.PropertyEditor_ROW_HEADER);
        HSTRUtils.registerComponent(this);

        // Any change to the main table's model, even a single-cell update, is turned into a full
        // structure change of this header's model. At that point getModel() returns the anonymous
        // model set below.
        m_mainTable.getModel().addTableModelListener(new TableModelListener()
        {
            @Override
            public
            void tableChanged(TableModelEvent e)
            {
                // Tell the row header to reset its layout
                ((AbstractTableModel) getModel()).fireTableStructureChanged();
            }
        });

        // One column. Rows match the main table's getRowCount, and each value is the main table's
        // object for that row.
        setModel(new AbstractTableModel()
        {
            @Override
            public
            int getRowCount()
            {
                return m_mainTable.getRowCount();
            }

            @Override
            public
            int getColumnCount()
            {
                return 1;
            }

            @Override
            public
            Object getValueAt(int rowIndex, int columnIndex)
            {
                return m_mainTable.getObject(rowIndex);
            }
        });
    }

    @Override
    public
    void scrollRectToVisible(Rectangle aRect)
    {
        // Keep the main table scrolled in step with the row header
        super.scrollRectToVisible(aRect);
        // Both tables share a row height, so the same rectangle covers the same rows in each.
        m_mainTable.scrollRectToVisible(aRect);
    }

    @Override
    public
    void tableChanged(TableModelEvent e)
    {
        // Because tableChanged() will need to access the SelectionModel of the table
        // it references. We have to trick the super class into using a
        // ImmutableSelectionModel (so that any changes during a tableChanged()
        // can be ignored by an ImmutableSelectionModel).  Set the immutable
        // model to be the selection model, do the table changes, and then
        // restore the original model.

        ListSelectionModel sm = getSelectionModel();
        // JTable.tableChanged may reset the selection during the update, for example on a
        // structure change. The immutable model absorbs that instead of passing it on to
        // SelectionMgr.
        setSelectionModel(HTableUtils.IMMUTABLE_SELECTION_MODEL);
        super.tableChanged(e);

        // Each swap fires a selectionModel property change. So propertyChange detaches the real
        // model from SelectionMgr during the update and reattaches it here.
        setSelectionModel(sm);

        // Resync the restored selection model with the table
        if (getSelectionModel() instanceof ObjectRowsHeaderSelectionModel)
        {
            ((ObjectRowsHeaderSelectionModel) getSelectionModel()).syncTableWithSelection();
        }
    }

    /** When the selectionModel is changing out, detach/attach to SelectionMgr */
    @Override
    public
    void propertyChange(PropertyChangeEvent event)
    {
        // The old model is unregistered before the new one is registered. Models of any other
        // type, such as the immutable one, are neither added nor removed.
        if ("selectionModel" == event.getPropertyName())
        {
            SelectionMgr selection = m_baseTab.getSelectionMgr();

            if (selection != null)
            {
                Object oldModel = event.getOldValue();

                if (oldModel instanceof ObjectRowsHeaderSelectionModel)
                {
                    selection.removeEventListener((ObjectRowsHeaderSelectionModel) oldModel);
                }

                Object newModel = event.getNewValue();

                if (newModel instanceof ObjectRowsHeaderSelectionModel)
                {
                    selection.addEventListener((ObjectRowsHeaderSelectionModel) newModel);
                }
            }
        }
    }

    /**
     * Delegates to the main table, so the index is a row of the main table.
     */
    public
    Object getObject(int rowIndex)
    {
        return m_mainTable.getObject(rowIndex);
    }

    public
    boolean contains(Object o)
    {
        return m_mainTable.contains(o);
    }

    /** Clean up listeners */
    void cleanup()
    {
        // Unregisters only when the current model is an ObjectRowsHeaderSelectionModel, matching
        // what propertyChange registered.
        ListSelectionModel sm = getSelectionModel();

        if (sm instanceof ObjectRowsHeaderSelectionModel)
        {
            SelectionMgr selection = m_baseTab.getSelectionMgr();

            selection.removeEventListener((ObjectRowsHeaderSelectionModel) sm);
        }
    }

    @Override
    protected
    void processMouseEvent(MouseEvent e)
    {
        super.processMouseEvent(e);
        // Repainting after every mouse event makes the renderer recompute which row is under the
        // pointer.
        repaint();
    }

    @Override
    protected
    void processMouseMotionEvent(MouseEvent e)
    {
        super.processMouseMotionEvent(e);
        repaint();
    }

    /** TableCellRenderer for the ObjectRowsHeader */
    private
    class HeaderRenderer implements TableCellRenderer
    {
        /**
         * A zero-row, one-column table used only for its header, which is returned as the
         * component for every cell.
         */
        private JTable m_table;

        private JLabel m_label;

        /**
         * Uses the selection background with alpha 100 out of 255, so selected rows are tinted
         * over the header look rather than covered.
         */
        private Color m_selectionColor;

        HeaderRenderer()
        {
            setLayout(new BorderLayout());

            m_label = new JLabel();

            m_label.setBorder(SwingUtils.createEmptyBorder(0, 3, 0, 3));
            m_label.setOpaque(false);

            // A one-column JTable whose header is used to render each row header cell
            m_table = new JTable(0, 1)
            {
                @Override
                protected
                JTableHeader createDefaultTableHeader()
                {
                    return new JTableHeader(columnModel)
                    {
                        @Override
                        public
                        void paint(Graphics g)
                        {
                            super.paint(g);

                            // HeaderRenderer will paint m_label into g
                            m_label.setBounds(0, 0, getWidth(), getHeight());
                            m_label.paint(g);
                        }
                    };
                }
            };

            // The stamp header is never shown directly, so it is kept out of tooltip handling.
            ToolTipManager.sharedInstance().unregisterComponent(m_table.getTableHeader());

            // HeaderRenderer is not a component, so this is the outer table's selection
            // background.
            Color c = getSelectionBackground();
            m_selectionColor = new Color(c.getRed(), c.getGreen(), c.getBlue(), 100);
        }

        @Override
        public
        Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                                                int row, int column)
        {
            // On every call the stamp column and header are sized to the whole outer table. A null
            // header value leaves the header blank, so only m_label's text shows.
            TableColumn tableColumn = m_table.getColumnModel().getColumn(0);
            JTableHeader header = m_table.getTableHeader();
            header.setSize(table.getSize());
            tableColumn.setWidth(table.getWidth());
            tableColumn.setHeaderValue(null);

            // A Selectable shows its getName, any other non-null value shows toString, and null
            // shows no text.
            String name = (value instanceof Selectable) ? ((Selectable) value).getName() :
                          (value != null) ? value.toString() : null;

            m_label.setText(name);
            m_label.setIcon((value instanceof Selectable) ? m_baseTab.getIconForObject((Selectable) value, true) : null);
            m_label.setOpaque(isSelected);
            m_label.setBackground((isSelected) ? m_selectionColor : null);

            // Request a wider row header when the label doesn't fit
            int cellWidth = m_table.getCellRect(row, column, false).width;
            int labelWidth = m_label.getPreferredSize().width + 2;

            if (labelWidth > cellWidth)
            {
                table.firePropertyChange(WIDTH, cellWidth, labelWidth);
            }

            Rectangle cellRect = table.getCellRect(row, column, true);
            Point mousePos;

            try
            {
                // getMousePosition can throw HeadlessException. Both caught exceptions are treated
                // as the pointer being outside the table.
                mousePos = table.getMousePosition();
            }
            catch (NullPointerException | HeadlessException e)
            {
                // Treat a failed lookup as no mouse position
                mousePos = null;
            }

            boolean mouseOver = mousePos != null && cellRect.contains(mousePos);
            // A synthetic enter or exit event on the stamp header makes its hover state follow
            // whether the pointer is inside this cell.
            int id = mouseOver ? MouseEvent.MOUSE_ENTERED : MouseEvent.MOUSE_EXITED;
            header.dispatchEvent(new MouseEvent(header, id, 0L, 0, 0, 0, 0, false));

            // The table paints this header within the cell bounds, and the header's paint override
            // draws m_label over it.
            return header;
        }
    }

    public
    void setResource(HResource resource)
    {
        m_resource = resource;

        // A name from the resource is applied only when the component has no valid name yet, so an
        // existing name is kept.
        if ((resource != null) && !Strings.isValid(getName()))
        {
            setName(resource.getEnumName());
        }
    }

    @Override
    public
    HResource getResource()
    {
        return m_resource;
    }

    private
    void _clearSTRVariables()
    {
        m_lastStrMouseEvent = null;
        m_lastStrKeyEvent = null;
    }

    @Override
    public
    void initSTRComponentListener(final Runnable strAction)
    {
        // Presses are handled on Windows and releases on Linux, so each click reaches
        // processSTRMouseEvent at most once. Other platforms reach it through neither.
        addMouseListener(
                new MouseAdapter()
                {
                    @Override
                    public
                    void mouseReleased(MouseEvent e)
                    {
                        if (HSystem.isLinux())
                        {
                            processSTRMouseEvent(strAction, e);
                        }
                    }

                    @Override
                    public
                    void mousePressed(MouseEvent e)
                    {
                        if (HSystem.isWindows())
                        {
                            processSTRMouseEvent(strAction, e);
                        }
                    }

                    @Override
                    public
                    void mouseClicked(MouseEvent e)
                    {
                        // Double clicks on a row are recorded here. processSTRMouseEvent ignores
                        // them.
                        if (!SwingUtils.isDoubleClick(e))
                        {
                            return;
                        }

                        if (rowAtPoint(e.getPoint()) == -1)
                        {
                            return;
                        }

                        m_lastStrMouseEvent = e;

                        HSTRUtils.processSTREvent(strAction, false);
                    }
                }
        );

        addKeyListener(
                new KeyAdapter()
                {
                    @Override
                    public
                    void keyPressed(final KeyEvent e)
                    {
                        // Only Enter, Escape, Up and Down are recorded. Every other key returns
                        // immediately.
                        if (!SwingUtils.isEnterKeyEvent(e) &&
                            !SwingUtils.isEscapeKeyEvent(e) &&
                            !SwingUtils.isUpOrDownKeyEvent(e))
                        {
                            return;
                        }

                        m_lastStrMouseEvent = null;
                        m_lastStrKeyEvent = null;

                        HSTRUtils.processFocusOwner();
                        String cmd = null;

                        if (SwingUtils.isEnterKeyEvent(e))
                        {
                            // Enter and Escape are logged right away as commands, with no event
                            // stored for getRobotCommand.
                            cmd = HRobotUtils.generateApplyEnterCommand(ObjectRowsHeader.this, true);
                        }
                        else if (SwingUtils.isEscapeKeyEvent(e))
                        {
                            cmd = HRobotUtils.generateApplyEscapeCommand(ObjectRowsHeader.this, true);
                        }
                        else
                        {
                            // Deferred so the table's own handling of the arrow key, which runs
                            // after key listeners, has already changed the row before the event is
                            // recorded.
                            SwingUtilities.invokeLater(
                                    () ->
                                    {
                                        m_lastStrMouseEvent = null;
                                        m_lastStrKeyEvent = e;

                                        HSTRUtils.processSTREvent(strAction, false);
                                    }
                            );
                        }

                        if (Strings.isValid(cmd))
                        {
                            HSTRUtils.log(HRobotUtils.construct(cmd, null));
                        }
                    }
                }
        );
    }

    private
    void processSTRMouseEvent(final Runnable strAction, final MouseEvent me)
    {
        _clearSTRVariables();

        // A popup trigger is dropped when the enclosing selectable table panel shows its own
        // popup. Otherwise it is recorded after pending events run.
        if (SwingUtils.isPopupTrigger(me))
        {
            if (AbstractSelectableTablePanel.hasAbstractSelectableTableParent((Component) me.getSource()))
            {
                AbstractSelectableTablePanel table =
                        AbstractSelectableTablePanel.getAbstractSelectableTableParent((Component) me.getSource());

                if (table != null && table.hasPopup())
                {
                    return;
                }
            }

            SwingUtilities.invokeLater(() -> {
                m_lastStrMouseEvent = me;

                HSTRUtils.processSTREvent(strAction, false);
            });

            return;
        }

        // Clicks outside any row are ignored. Double clicks are cleared here and left to
        // mouseClicked.
        if (rowAtPoint(me.getPoint()) == -1)
        {
            return;
        }

        if (SwingUtils.isDoubleClick(me))
        {
            _clearSTRVariables();

            return;
        }

        m_lastStrMouseEvent = me;

        HSTRUtils.processSTREvent(strAction, false);
    }

    @Override
    public
    String getRobotCommand()
    {
        // Builds the command from whichever events are recorded, then clears both so the next
        // command does not reuse them.
        String cmd = HRobotUtils.generateSelectTableCommand(this, m_lastStrMouseEvent, m_lastStrKeyEvent);

        _clearSTRVariables();

        return cmd;
    }
}
