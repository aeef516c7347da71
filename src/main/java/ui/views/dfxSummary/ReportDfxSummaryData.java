/*
 * Wraps one generic netlist report protobuf result so the DFX summary views can read it section by
 * section. getSectionNames has to run before any per-section lookup: it rebuilds the map from
 * section name to table that getTableInfo, isValidSectionTable, getColumnNames, getColumnInfoList,
 * getRowsInfo, getNotes and getRowCount read, and until then those lookups find no table.
 * updateData swaps in a new protobuf and report name but leaves the map as it is until
 * getSectionNames is called again. Cells are found by matching a column descriptor against the
 * property values of one row.
 */
package ui.views.dfxSummary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportColumnInfo;
import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportPropValData;
import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportPropValDataSelObj;
import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportReportInfo;
import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportResultsObj;
import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportRowInfo;
import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportSectionInfo;
import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportTableInfo;
import ui.data.reports.protobuf.RCU.PB_RCUColumnInfo;
import ui.data.reports.protobuf.RCU.PB_RCUPropValData;
import ui.views.clockUtilization.GenericNetlistReportCellInfo;
import ui.views.clockUtilization.GenericNetlistReportData;

/** DFX Summary Report data */
public class ReportDfxSummaryData implements GenericNetlistReportData {
    /**
     * Current protobuf result; updateData replaces it, so every getter reads the latest
     * regenerated report.
     */
    private PB_GenericNetlistReportResultsObj m_resultsData;
    /**
     * Keys are the names built by getSectionNames, such as "Top -> RP1"; it is filled and emptied
     * only there.
     */
    private final HashMap<String, PB_GenericNetlistReportTableInfo> m_sectionTableMap;

    /**
     * Report name cached from m_resultsData and refreshed together with it in updateData.
     */
    private String m_resultsName;

    /** Constructor */
    public ReportDfxSummaryData(PB_GenericNetlistReportResultsObj resultsData) {
        // Construct the Map of Report Section Name to Table
        m_sectionTableMap = new HashMap<>();
        m_resultsData = resultsData;
        m_resultsName = resultsData.getReportName();
    }

    @Override
    public String getTclCommand() {
        return m_resultsData.getCmdStr();
    }

    public String getErrors() {
        return m_resultsData.getErrorString();
    }

    @Override
    public String getGClkDeskewString() {
        return m_resultsData.getGclkDeskewString();
    }

    @Override
    public String getReportType() {
        return "DFX Summary Report";
    }

    @Override
    public boolean isValidSectionTable(String sectionName) {
        // A section counts as valid only if the latest getSectionNames call mapped it and its
        // table has at least one column; the && stops the second lookup when the first gives null.
        return (getTableInfo(sectionName) != null) && (getTableInfo(sectionName).getColumnsInfoList().size() > 0);
    }

    @Override
    public ArrayList<String> getSectionNames() {
        // Clearing first means sections dropped from a regenerated result stop resolving to their
        // old tables.
        m_sectionTableMap.clear();

        ArrayList<String> sections = new ArrayList<>();
        List<PB_GenericNetlistReportReportInfo> reportsInfo = m_resultsData.getReportsInfoList();
        for (PB_GenericNetlistReportReportInfo reportInfo : reportsInfo) {
            PB_GenericNetlistReportSectionInfo sectionInfo = reportInfo.getSectionInfo();

            String sectionName = "";
            // With parent "Top" and section "RP1" the name becomes "Top -> RP1"; with no parent,
            // or an empty one, it is just "RP1". ReportDfxSummaryResultTab.buildPanels splits
            // names on this same " -> " separator.
            if (sectionInfo.hasParentSection() && !sectionInfo.getParentSection().isEmpty()) {
                sectionName = sectionName + sectionInfo.getParentSection() + " -> ";
            }

            sectionName = sectionName + sectionInfo.getSectionName();

            sections.add(sectionName);

            // Duplicate names all go into the returned list, but only the first one's table is
            // kept in the map.
            if (!m_sectionTableMap.containsKey(sectionName)) {
                m_sectionTableMap.put(sectionName, reportInfo.getTableInfo());
            }
        }
        return sections;
    }

    public PB_GenericNetlistReportTableInfo getTableInfo(String sectionName) {
        return m_sectionTableMap.get(sectionName);
    }

    /**
     * Precondition: sectionName must be a key from the latest getSectionNames call, or tableInfo
     * is null and the dereference throws; getColumnInfoList, getRowsInfo and getRowCount share
     * this precondition.
     */
    public List<String> getColumnNames(String sectionName) {
        ArrayList<String> columnNames = new ArrayList<>();
        PB_GenericNetlistReportTableInfo tableInfo = getTableInfo(sectionName);

        List<PB_GenericNetlistReportColumnInfo> columnInfoList = tableInfo.getColumnsInfoList();
        for (PB_GenericNetlistReportColumnInfo colInfo : columnInfoList) {
            columnNames.add(colInfo.getColumnName());
        }

        return columnNames;
    }

    @Override
    public List<PB_GenericNetlistReportColumnInfo> getColumnInfoList(String sectionName) {
        PB_GenericNetlistReportTableInfo tableInfo = getTableInfo(sectionName);

        return tableInfo.getColumnsInfoList();
    }

    @Override
    public List<PB_GenericNetlistReportRowInfo> getRowsInfo(String sectionName) {
        PB_GenericNetlistReportTableInfo tableInfo = getTableInfo(sectionName);

        return tableInfo.getRowsInfoList();
    }

    @Override
    public GenericNetlistReportCellInfo getRowValueforColumn(PB_GenericNetlistReportColumnInfo columnInfo, List<PB_GenericNetlistReportPropValData> propValData) {
        GenericNetlistReportCellInfo cellInfo = new GenericNetlistReportCellInfo();
        // Linear scan that uses protobuf value equality on the column info; the first match fills
        // the cell and stops the scan. If no column matches, the returned cell has no value and no
        // column set.
        for (int i = 0; i < propValData.size(); i++) {
            if (propValData.get(i).getColumnInfo().equals(columnInfo)) {
                cellInfo.setValue(propValData.get(i).getColumnValue());
                cellInfo.setColumnInfo(columnInfo);

                // Each selectable-object group in the matched cell is added under its object type.
                for (PB_GenericNetlistReportPropValDataSelObj obj : propValData.get(i).getCellSelObjInfoList()) {
                    cellInfo.addObjects(obj.getObjectType(), obj.getObjectPtrsList());
                }

                break;
            }
        }

        return cellInfo;
    }//getRowValueforColumn

    @Override
    public GenericNetlistReportCellInfo getRowValueforColumn(PB_RCUColumnInfo columnInfo, List<PB_RCUPropValData> propValData) {
        // The RCU overload does not apply to this report type and always returns null.
        return null;
    }

    @Override
    public String getNotes(String sectionName) {
        PB_GenericNetlistReportTableInfo tableInfo = getTableInfo(sectionName);
        // Unlike the other section lookups, an unknown section is tolerated here and yields an
        // empty note.
        if (tableInfo != null) {
            return tableInfo.getFooterNotes();
        } else {
            return "";
        }
    }

    @Override
    public int getRowCount(String sectionName) {
        PB_GenericNetlistReportTableInfo tableInfo = getTableInfo(sectionName);
        return tableInfo.getRowsInfoCount();
    }//getRowCount

    @Override
    public void updateData(Object resultsData) {
        // The cast throws ClassCastException for any other object type; the section map is left
        // alone until the next getSectionNames call.
        m_resultsData = (PB_GenericNetlistReportResultsObj)resultsData;
        m_resultsName = m_resultsData.getReportName();
    }

    @Override
    public String getResultName() {
        return m_resultsName;
    }

}
