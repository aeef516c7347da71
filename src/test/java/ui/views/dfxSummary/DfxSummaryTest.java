/*
 * Tests the DFX summary report from its dialog to its result tab. Each test starts the main window
 * through the reports test support. result builds a protobuf result with one Partitions section,
 * and generate stores its bytes on the floorplan handle, fires the result-generated event on the
 * event thread and waits for a result tab with the report's name to show. The tests check the
 * dialog's command line, the tab's table, a link that selects its cell, the rerun command, and a
 * number column's alignment after it is moved.
 */
package ui.views.dfxSummary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ui.dlg.ReportsTestSupport.*;
import static ui.MenuDriver.waitFor;

import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.SwingConstants;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import engine.Engine;
import ui.MainWindow;
import ui.data.Instance;
import ui.data.common.collection.StringVector;
import ui.data.reports.protobuf.GenericNetlistReport.GenericNetlistReportObjectType;
import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportColumnInfo;
import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportPropValData;
import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportPropValDataSelObj;
import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportReportInfo;
import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportResultsObj;
import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportRowInfo;
import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportSectionInfo;
import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportTableInfo;
import ui.dlg.dfxSummary.ReportDfxSummaryDialog;
import ui.frmwork.HTclEventBroker;
import ui.frmwork.event.HTclEvent;
import ui.frmwork.event.RDITclEventType;
import ui.utils.file.HFileUtils;
import ui.utils.swing.button.HButton;
import ui.utils.swing.button.HHyperLinkButton;
import ui.utils.swing.text.HTextField;
import ui.views.FloorplanTab;

class DfxSummaryTest {

    /**
     * The same column infos are used for the table's columns and for each cell's value, so cells
     * and columns match.
     */
    private static final PB_GenericNetlistReportColumnInfo NAME = PB_GenericNetlistReportColumnInfo.newBuilder()
            .setColumnName("Partition").build();
    private static final PB_GenericNetlistReportColumnInfo CELLS = PB_GenericNetlistReportColumnInfo.newBuilder()
            .setColumnName("Cells").build();

    private static PB_GenericNetlistReportPropValData value(PB_GenericNetlistReportColumnInfo column, String text) {
        return PB_GenericNetlistReportPropValData.newBuilder().setColumnInfo(column).setColumnValue(text).build();
    }

    /** A result with one section: a partition whose name links to its cell, and its cell count. */
    private static PB_GenericNetlistReportResultsObj result(long cell) {
        // The name cell carries a cell-type selection object with the given handle. Clicking its
        // link selects that object, and a handle of 0 is used below for a name with no object
        // behind it.
        PB_GenericNetlistReportPropValData name = value(NAME, "rp1").toBuilder()
                .addCellSelObjInfo(PB_GenericNetlistReportPropValDataSelObj.newBuilder()
                        .setObjectType(GenericNetlistReportObjectType.GENERIC_NETLIST_CELL).addObjectPtrs(cell))
                .build();
        // Columns are Partition then Cells, with one row holding "rp1" and "42" in that order.
        PB_GenericNetlistReportTableInfo table = PB_GenericNetlistReportTableInfo.newBuilder().addColumnsInfo(NAME)
                .addColumnsInfo(CELLS)
                .addRowsInfo(PB_GenericNetlistReportRowInfo.newBuilder().addPropValDataList(name)
                        .addPropValDataList(value(CELLS, "42")))
                .build();
        // The rerun test counts this exact command string among the evaluated lines, so it must
        // match the command the tab runs.
        return PB_GenericNetlistReportResultsObj.newBuilder().setReportName("dfx_r")
                .setCmdStr("report_dfx_summary -name dfx_r")
                .addReportsInfo(PB_GenericNetlistReportReportInfo.newBuilder()
                        .setSectionInfo(PB_GenericNetlistReportSectionInfo.newBuilder().setSectionName("Partitions"))
                        .setTableInfo(table))
                .build();
    }

    /** Has the engine report the result to the views, as it does after report_dfx_summary. */
    private static ReportDfxSummaryResultTab generate(FloorplanTab tab, PB_GenericNetlistReportResultsObj result)
            throws Exception {
        // The serialized result is stored under the processing call's key on the floorplan handle,
        // where it can be read when the event arrives.
        Engine.set(tab.getFloorplan().getCPtr(), "ReportDfxSummaryApi_processDfxSummaryResults", result.toByteArray());
        // The event carries the report names as a StringVector pointer, here one name.
        long names = StringVector.getCPtr(new StringVector(List.of(result.getReportName())));
        edt(() -> HTclEventBroker.sharedInstance().fireEvent(
                new HTclEvent(RDITclEventType.DFX_SUMMARY_RESULT_GENERATED, false, tab.getFloorplan(), names, 0)));
        AtomicReference<ReportDfxSummaryResultTab> resultTab = new AtomicReference<>();
        // Each poll searches for the tab again and keeps it in an AtomicReference, because the
        // lambda cannot assign a local variable. The wait ends once a tab with that name is found
        // and showing.
        waitFor(() -> {
            resultTab.set(find(tab.getReportDfxSummaryView(), ReportDfxSummaryResultTab.class,
                    t -> t.getReportName().equals(result.getReportName())));
            return resultTab.get() != null && resultTab.get().isShowing();
        });
        return resultTab.get();
    }

    /**
     * The section is selected first, then its table is found inside that section's component.
     */
    private static JTable showSection(ReportDfxSummaryResultTab resultTab, String section) {
        resultTab.selectSectionByName(section);
        return find(resultTab.getSection(section), JTable.class, t -> true);
    }

    @Test
    void theDialogRunsTheSummaryCommandWithItsFileAndAppend(@TempDir Path dir) throws Exception {
        MainWindow window = start();
        clickReportsMenu(window, "Report Dfx Summary");
        ReportDfxSummaryDialog dlg = showingWindow(ReportDfxSummaryDialog.class);
        // The path is made OS independent because the expected command embeds it in braces.
        String file = HFileUtils.getOSIndependentPath(dir.resolve("dfx.txt").toString());
        edt(() -> {
            named(dlg, HTextField.class, "TimingDialogUtils_RESULTS_NAME").setText("dfx_a");
            named(dlg, JCheckBox.class, "CommandOutputOptionsPanel_FILE_OUT").setSelected(true);
            named(dlg, HTextField.class, "CommandOutputOptionsPanel_FILE_NAME").setText(file);
            // Choosing append adds -append after the -file option in the expected line.
            named(dlg, JRadioButton.class, "CommandOutputOptionsPanel_APPEND").setSelected(true);
            dlg.getOkButton().doClick();
        });
        waitFor(() -> Engine.getEvaluatedLines().contains("report_dfx_summary -name dfx_a -file {" + file + "} -append"));
    }

    @Test
    void aResultOpensATabWhoseLinksSelectTheirObjectsAndWhoseRerunRunsTheCommandAgain() throws Exception {
        MainWindow window = start();
        FloorplanTab tab = tab(window);
        long cell = Engine.newHandle();
        Engine.set(cell, "Instance_getName", "rp1_inst");
        ReportDfxSummaryResultTab resultTab = generate(tab, result(cell));

        edt(() -> {
            JTable table = showSection(resultTab, "Partitions");
            assertEquals(1, table.getRowCount());
            assertEquals("rp1", table.getValueAt(0, 0).toString());
            assertEquals("42", table.getValueAt(0, 1).toString());
            // Editing cell 0,0 puts the link button into the table's editor component, where it
            // can be clicked.
            table.editCellAt(0, 0);
            find((java.awt.Container) table.getEditorComponent(), HHyperLinkButton.class, b -> true).doClick();
        });
        // The wait ends when the selection manager holds an Instance for the cell handle.
        waitFor(() -> tab.getSelectionMgr().contains(new Instance(cell)));

        String command = "report_dfx_summary -name dfx_r";
        // Earlier tests may have evaluated the same command, so the count before the rerun is
        // taken and exactly one more is expected.
        int before = Collections.frequency(Engine.getEvaluatedLines(), command);
        edt(() -> named(resultTab, HButton.class, "dfx_summary_view_RERUN").doClick());
        waitFor(() -> Collections.frequency(Engine.getEvaluatedLines(), command) == before + 1);
        // After the rerun this tab is no longer found in the view. The search compares by
        // identity, since a new tab could carry the same name.
        edt(() -> assertNull(find(tab.getReportDfxSummaryView(), ReportDfxSummaryResultTab.class, t -> t == resultTab)));
    }

    @Test
    void aNumberColumnStaysRightAlignedWhenTheUserMovesIt() throws Exception {
        MainWindow window = start();
        // A name that links to no object is drawn as text, which marks its column left aligned.
        ReportDfxSummaryResultTab resultTab = generate(tab(window), result(0).toBuilder()
                .setReportName("dfx_moved").build());
        edt(() -> {
            JTable table = showSection(resultTab, "Partitions");
            // Both renderers are prepared at their first positions, so the Partition column's left
            // alignment is set before the columns are moved.
            table.prepareRenderer(table.getCellRenderer(0, 1), 0, 1);
            table.prepareRenderer(table.getCellRenderer(0, 0), 0, 0);
            // Moving Cells to view index 0 puts it where the left-aligned column was. The renderer
            // must still right-align "42", so its alignment follows the column and not its
            // position.
            table.moveColumn(1, 0);
            JLabel cells = (JLabel) table.prepareRenderer(table.getCellRenderer(0, 0), 0, 0);
            assertEquals("42", cells.getText());
            assertEquals(SwingConstants.RIGHT, cells.getHorizontalAlignment());
        });
    }
}
