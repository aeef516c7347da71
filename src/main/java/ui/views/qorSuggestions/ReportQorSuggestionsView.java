/*
 * Asks the engine for the floorplan's QoR suggestions, copies each section's column names and cell
 * texts into two string maps keyed by section name, and shows one table section panel per section
 * in a tabbed pane. The panels are kept in a list so that getSelectedSuggestionIds can gather the
 * selected rows' first-column ids from every section, and viewClosed can clear those same
 * selections. Both walk the sections in tab order and skip any section whose table panel is null.
 */
package ui.views.qorSuggestions;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JTabbedPane;

import ui.data.common.collection.StringVector;
import ui.data.reports.ReportQorSuggestionsApi;
import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportColumnInfo;
import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportPropValData;
import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportReportInfo;
import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportRowInfo;
import ui.views.FloorplanTab;
import ui.views.HInternalFrame;
import ui.views.PAViews;

/**
 * The QoR suggestions of the floorplan tab's design, a table section per section of the engine's
 * result; the rows the user selects are the suggestions Reports > Write QoR Suggestions... writes.
 */
public class ReportQorSuggestionsView extends HInternalFrame {

    /**
     * Filled in tab order; a section panel left out of this list would be ignored by both
     * selection methods.
     */
    private final List<ReportQorSuggestionsTableSectionPanel> m_sectionPanels = new ArrayList<>();

    public ReportQorSuggestionsView(FloorplanTab fpTab) {
        super(PAViews.QOR_SUGGESTIONS, fpTab);
        // LinkedHashMap keeps the engine's section order, and that order becomes the tab order
        // below; both maps always receive the same keys.
        Map<String, List<String>> tableInfo = new LinkedHashMap<>();
        Map<String, List<List<String>>> rowsInfo = new LinkedHashMap<>();
        for (PB_GenericNetlistReportReportInfo section : new ReportQorSuggestionsApi(fpTab.getFloorplan()).getQorSuggestions().getReportsInfoList()) {
            List<String> columns = new ArrayList<>();
            for (PB_GenericNetlistReportColumnInfo column : section.getTableInfo().getColumnsInfoList()) {
                columns.add(column.getColumnName());
            }
            List<List<String>> rows = new ArrayList<>();
            for (PB_GenericNetlistReportRowInfo row : section.getTableInfo().getRowsInfoList()) {
                List<String> cells = new ArrayList<>();
                // Cells are kept in the order the row lists them and are not matched to columns by
                // name, so a row's cell j shows under column j.
                for (PB_GenericNetlistReportPropValData cell : row.getPropValDataListList()) {
                    cells.add(cell.getColumnValue());
                }
                rows.add(cells);
            }
            // A section name that repeats replaces the earlier section's columns and rows, so that
            // name gets a single tab.
            tableInfo.put(section.getSectionInfo().getSectionName(), columns);
            rowsInfo.put(section.getSectionInfo().getSectionName(), rows);
        }
        ReportQorSuggestionsData data = new ReportQorSuggestionsData(tableInfo, rowsInfo);
        ReportQorSuggestionsResultTab resultTab = new ReportQorSuggestionsResultTab();
        resultTab.setLayout(new BorderLayout());
        JTabbedPane sections = new JTabbedPane();
        // Without a result, one empty section says that no suggestions are available.
        for (String section : tableInfo.isEmpty() ? List.of("Suggestions") : tableInfo.keySet()) {
            // The section name serves as both the hierarchical name, which keys the data lookup,
            // and the shown name.
            ReportQorSuggestionsTableSectionPanel panel = new ReportQorSuggestionsTableSectionPanel(fpTab, resultTab,
                    section, section, data, false);
            m_sectionPanels.add(panel);
            sections.addTab(section, panel);
        }
        resultTab.add(sections, BorderLayout.CENTER);
        add(resultTab, BorderLayout.CENTER);
    }

    /** @return the ids of the suggestions selected in the sections' tables */
    public StringVector getSelectedSuggestionIds() {
        StringVector ids = new StringVector();
        for (ReportQorSuggestionsTableSectionPanel panel : m_sectionPanels) {
            // A null table panel adds no ids.
            if (panel.getTreeTablePanel() != null) {
                // Ids are appended section by section, then in selected-row order; duplicates
                // across sections are kept.
                panel.getTreeTablePanel().getSelectedIds().forEach(ids::add);
            }
        }
        return ids;
    }

    /** A closed view chooses no suggestions: its sections' selections are cleared. */
    @Override
    public void viewClosed() {
        for (ReportQorSuggestionsTableSectionPanel panel : m_sectionPanels) {
            // The same null check as above, so a section without a table panel is left alone.
            if (panel.getTreeTablePanel() != null) {
                panel.getTreeTablePanel().clearSelection();
            }
        }
    }
}
