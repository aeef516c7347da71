package ui.views.clockUtilization;

import java.util.ArrayList;
import java.util.List;

import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportColumnInfo;
import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportPropValData;
import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportRowInfo;
import ui.data.reports.protobuf.RCU.PB_RCUColumnInfo;
import ui.data.reports.protobuf.RCU.PB_RCUPropValData;

/**
 * A netlist report result as its views read it: sections, each with its table's columns, rows
 * and notes.
 */
public interface GenericNetlistReportData {

    /**
     * The command that made the result; the Info section shows it.
     */
    String getTclCommand();

    String getGClkDeskewString();

    String getReportType();

    /** @return true when the section has a table with columns. */
    boolean isValidSectionTable(String sectionName);

    /** @return the sections, a child section as "Parent -> Child". */
    ArrayList<String> getSectionNames();

    /**
     * The section's columns; each is looked up among a row's values through getRowValueforColumn.
     */
    List<PB_GenericNetlistReportColumnInfo> getColumnInfoList(String sectionName);

    /**
     * Rows of the section's table, in the message's order.
     */
    List<PB_GenericNetlistReportRowInfo> getRowsInfo(String sectionName);

    /** @return the cell of the column among the row's values. */
    GenericNetlistReportCellInfo getRowValueforColumn(PB_GenericNetlistReportColumnInfo columnInfo,
            List<PB_GenericNetlistReportPropValData> propValData);

    /** @return the cell of the clock utilization column among the row's values. */
    GenericNetlistReportCellInfo getRowValueforColumn(PB_RCUColumnInfo columnInfo, List<PB_RCUPropValData> propValData);

    String getNotes(String sectionName);

    /**
     * Rows of the section's table; a section without a table is checked with isValidSectionTable.
     */
    int getRowCount(String sectionName);

    /** Takes the new result message. */
    void updateData(Object resultsData);

    /**
     * The name the result tab shows in its Info section.
     */
    String getResultName();
}
