/*
 * Chooses the renderer and editor for each cell of the configuration runs tree table, mapping view
 * columns onto the panel's run columns around a block of partition instance columns. Renderers and
 * editors are made on first use and kept in fields, so later cells reuse them.
 */
package ui.dlg.configuration;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import ui.data.experiment.ExpInfo;
import ui.frmwork.resource.HResource;
import ui.utils.jide.table.HTreeTable;
import ui.utils.jide.table.HTreeTableModel;
import ui.utils.jide.table.renderer.HTableCellRendererWrappers;

/**
 * The tree table of the configuration runs page: each column of a run is shown and edited with
 * the page's renderers and editors.
 */
public class PRConfigRunsTreeTable extends HTreeTable {

    private final PRConfigRunsTreeTablePanel m_panel;
    private TableCellEditor[] m_editors = new TableCellEditor[PRConfigRunsTreeTablePanel.COLUMNS.values().length];
    private TableCellRenderer m_runRenderer;

    public PRConfigRunsTreeTable(PRConfigRunsTreeTablePanel panel, HTreeTableModel model, HResource resource) {
        super(model);
        m_panel = panel;
        setName(resource.getEnumName());
    }

    /** @return the column of the run the table column shows, or null for a partition instance column */
    private PRConfigRunsTreeTablePanel.COLUMNS getRunColumn(int column) {
        // View indexes become model indexes first, so the mapping still holds after the user drags
        // columns around.
        int col = convertColumnIndexToModel(column);
        // Model columns are run columns up to PDEF_COL_START_INDEX, then PDEF_INST_COLS instance
        // columns, then the remaining run columns shifted by that count; with a start of 3 and 2
        // instance columns, model column 6 maps to run column 4, and columns 3 and 4 give null.
        if (col < m_panel.PDEF_COL_START_INDEX) {
            return PRConfigRunsTreeTablePanel.COLUMNS.values()[col];
        } else if (col >= m_panel.PDEF_COL_START_INDEX + m_panel.PDEF_INST_COLS) {
            return PRConfigRunsTreeTablePanel.COLUMNS.values()[col - m_panel.PDEF_INST_COLS];
        }
        return null;
    }

    @Override
    public TableCellRenderer getCellRenderer(int row, int column) {
        PRConfigRunsTreeTablePanel.COLUMNS runColumn = getRunColumn(column);
        // Only a non-null value in the constraints, strategy or report strategy column gets the
        // combo renderer; empty cells there use the default one.
        if (getValueAt(row, column) != null && (runColumn == PRConfigRunsTreeTablePanel.COLUMNS.CONSTRAINTS
                || runColumn == PRConfigRunsTreeTablePanel.COLUMNS.STRATEGY || runColumn == PRConfigRunsTreeTablePanel.COLUMNS.REPORT_STRATEGY)) {
            // One renderer is made on first need and shared by all three columns.
            if (m_runRenderer == null) {
                m_runRenderer = m_panel.new RunComboBoxeCellRenderer();
            }
            return m_runRenderer;
        }
        return super.getCellRenderer(row, column);
    }

    @Override
    public TableCellEditor getCellEditor(int row, int column) {
        PRConfigRunsTreeTablePanel.COLUMNS runColumn = getRunColumn(column);
        // Instance columns and the name column keep the table's default editor.
        if (runColumn == null || runColumn == PRConfigRunsTreeTablePanel.COLUMNS.NAME_COL) {
            return super.getCellEditor(row, column);
        }
        // Editors are cached by run column ordinal, so each column builds its editor only on its
        // first edit.
        if (m_editors[runColumn.ordinal()] == null) {
            m_editors[runColumn.ordinal()] = createEditor(runColumn);
        }
        return m_editors[runColumn.ordinal()];
    }

    private TableCellEditor createEditor(PRConfigRunsTreeTablePanel.COLUMNS runColumn) {
        switch (runColumn) {
            case CONFIGURATION:
                return m_panel.new PRConfigurationEditorRenderer();
            case DFX_MODE:
                return new HTableCellRendererWrappers.ComboBoxEditorRenderer(ExpInfo.getDfxModesList().toArray());
            case RM_INSTANCE:
                // The sorted module instance choices are read once, when this editor is first
                // made, and kept in the cached editor.
                return new HTableCellRendererWrappers.ComboBoxEditorRenderer(m_panel.m_prDataModel.getRMInstancesList(true).toArray());
            case PARENT:
                return m_panel.new PRConfigurationRunEditorRenderer();
            case CONSTRAINTS:
                return m_panel.new ConstrainsEditor();
            case STRATEGY:
                return m_panel.new StrategyEditor();
            // Every run column not named above, report strategy included, gets the report strategy
            // editor.
            default:
                return m_panel.new ReportStrategyEditor();
        }
    }
}
