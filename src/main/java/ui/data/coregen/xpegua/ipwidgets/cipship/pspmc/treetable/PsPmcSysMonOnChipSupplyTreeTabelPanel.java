package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.treetable;

import java.util.Arrays;
import java.util.List;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.treetable.SubcoreTreeTablePanel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.treetable.SubcoreTreeTableRow;
import ui.frmwork.resource.HResource;

/**
 * The on-chip supplies the system monitor measures on one SLR: a row per measurement
 * SMON_MEAS&lt;n&gt; of the SLR, with its enable, averaging, alarm, mode, thresholds and supply.
 */
public class PsPmcSysMonOnChipSupplyTreeTabelPanel extends SubcoreTreeTablePanel {
    /**
     * Column 0 holds the measurement name, and columns 1 to 7 pair with PARAM_SUFFIXES shifted by
     * one. The two arrays must keep the same order and lengths that differ by exactly one.
     */
    private static final String[] COLUMNS = { "Measurement", "Enable", "Average", "Alarm", "Mode", "Lower", "Upper",
            "Supply" };
    private static final String[] PARAM_SUFFIXES = { "_ENABLE", "_AVERAGE_EN", "_ALARM_EN", "_MODE", "_ALARM_LOWER",
            "_ALARM_UPPER", "_SUPPLY_NUM" };

    public PsPmcSysMonOnChipSupplyTreeTabelPanel(PsPmcDataModel dataModel, String tableName, HResource resource,
            String slrNumber) {
        // The SLR number follows the last underscore of the table id, where createRows reads it
        // back. An SLR number that itself holds an underscore would be read back cut short.
        super(dataModel, tableName, tableName + "_" + slrNumber, resource);
    }

    /** The SLR's measurements, from the model's measurement count and each measurement's SLR. */
    @Override
    protected void createRows(List<String> columns, List<SubcoreTreeTableRow> rows) {
        columns.addAll(Arrays.asList(COLUMNS));
        String slrNumber = m_tableId.substring(m_tableId.lastIndexOf('_') + 1);
        // Measurements are numbered 0 to count-1. A count that is not a decimal integer throws
        // NumberFormatException, and no rows are built.
        int count = Integer.parseInt(m_drcModel.getParamValue("SMON_MEASUREMENT_COUNT"));
        for (int i = 0; i < count; i++) {
            String measName = m_drcModel.getParamValue("SMON_MEAS" + i + "_NAME");
            // Only measurements whose SLR id equals this panel's SLR number get a row, so each SLR
            // panel shows its own subset.
            if (m_drcModel.getSysmonSlrId(measName, "slr id").equals(slrNumber)) {
                SubcoreTreeTableRow row = new SubcoreTreeTableRow(measName);
                for (int column = 1; column < COLUMNS.length; column++) {
                    // Cell c reads SMON_MEAS<i> plus suffix c-1. For example, column 1 of
                    // measurement 3 is SMON_MEAS3_ENABLE and column 7 is SMON_MEAS3_SUPPLY_NUM.
                    row.setCell(column, getParam("SMON_MEAS" + i + PARAM_SUFFIXES[column - 1]));
                }
                rows.add(row);
            }
        }
    }
}
