/*
 * Checks the Tcl command produced by the Write QoR Suggestions dialog. With the QoR Suggestions
 * view open and its second row selected, the command names only that suggestion. After the view is
 * closed, the command names none and writes without -of_objects. selectSecondSuggestion stubs the
 * report, opens the view and selects row 1, and each test then fills in the file field, presses OK
 * and waits for the evaluated line.
 */
package ui.views.qor;

import static ui.dlg.ReportsTestSupport.*;
import static ui.MenuDriver.waitFor;

import java.nio.file.Path;

import javax.swing.JCheckBox;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import engine.Engine;
import ui.MainWindow;
import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportColumnInfo;
import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportPropValData;
import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportReportInfo;
import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportResultsObj;
import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportRowInfo;
import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportSectionInfo;
import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportTableInfo;
import ui.utils.file.HFileUtils;
import ui.utils.swing.text.HTextField;
import ui.views.HInternalFrame;
import ui.views.PAViews;
import ui.views.qorSuggestions.WriteQoRSuggestionsDialog;

class WriteQoRSuggestionsDialogTest {

    /**
     * Builds a one-cell report row whose column value is the given suggestion id.
     */
    private static PB_GenericNetlistReportRowInfo row(String id) {
        return PB_GenericNetlistReportRowInfo.newBuilder()
                .addPropValDataList(PB_GenericNetlistReportPropValData.newBuilder().setColumnValue(id)).build();
    }

    /** Shows Reports > QoR Suggestions with two suggestions, the second one selected. */
    private static HInternalFrame selectSecondSuggestion(MainWindow window) throws Exception {
        // The floorplan's getter returns serialized protobuf bytes for one report. That report has
        // a Methodology section, one Id column, and rows RQS_1 and RQS_2.
        Engine.set(tab(window).getFloorplan().getCPtr(), "ReportQorSuggestionsApi_getQorSuggestions",
                PB_GenericNetlistReportResultsObj.newBuilder().addReportsInfo(PB_GenericNetlistReportReportInfo.newBuilder()
                        .setSectionInfo(PB_GenericNetlistReportSectionInfo.newBuilder().setSectionName("Methodology"))
                        .setTableInfo(PB_GenericNetlistReportTableInfo.newBuilder()
                                .addColumnsInfo(PB_GenericNetlistReportColumnInfo.newBuilder().setColumnName("Id"))
                                .addRowsInfo(row("RQS_1")).addRowsInfo(row("RQS_2")))).build().toByteArray());
        clickReportsMenu(window, "QoR Suggestions");
        // The view appears in the workspace asynchronously, so the test waits for it before
        // reading it.
        waitFor(() -> tab(window).getWorkspace().getView(PAViews.QOR_SUGGESTIONS.getName()) != null);
        HInternalFrame view = tab(window).getWorkspace().getView(PAViews.QOR_SUGGESTIONS.getName());
        // Row 1 holds RQS_2.
        edt(() -> find(view, JTable.class, t -> true).setRowSelectionInterval(1, 1));
        return view;
    }

    @Test
    void okWritesTheSuggestionsChosenInTheViewToTheRqsFileWithItsOptions(@TempDir Path dir) throws Exception {
        MainWindow window = start();
        selectSecondSuggestion(window);
        clickReportsMenu(window, "Write QoR Suggestions...");
        WriteQoRSuggestionsDialog dlg = showingWindow(WriteQoRSuggestionsDialog.class);
        // The name is given without an extension. As the expected line shows, the dialog appends
        // .rqs and wraps the path in braces.
        String file = HFileUtils.getOSIndependentPath(dir.resolve("picks").toString());
        edt(() -> {
            // The file field is located as the text field whose default text ends in .rqs.
            find(dlg, HTextField.class, f -> f.getText().endsWith(".rqs")).setText(file);
            // Checking this box adds -override_dont_touch. The expected line also carries the
            // dialog's default strategy and Tcl output directories, and -force.
            named(dlg, JCheckBox.class, "WriteQoRSuggestionsDialog_OVERRIDE_DONT_TOUCH_PROPERTIES").setSelected(true);
            dlg.getOkButton().doClick();
        });
        waitFor(() -> Engine.getEvaluatedLines().contains("write_qor_suggestions -of_objects [get_qor_suggestions {RQS_2}]"
                + " -strategy_dir {MLStrategy} -tcl_output_dir {TclSuggestions} -override_dont_touch -force {" + file + ".rqs}"));
    }

    /** The suggestions selected in a closed view are not written. */
    @Test
    void aClosedViewsSelectionIsNotWritten(@TempDir Path dir) throws Exception {
        MainWindow window = start();
        HInternalFrame view = selectSecondSuggestion(window);
        // Closes the view through its dockable frame's close action, passing no event.
        edt(() -> view.getDockableFrame().getCloseAction().actionPerformed(null));
        clickReportsMenu(window, "Write QoR Suggestions...");
        WriteQoRSuggestionsDialog dlg = showingWindow(WriteQoRSuggestionsDialog.class);
        String file = HFileUtils.getOSIndependentPath(dir.resolve("all").toString());
        edt(() -> {
            find(dlg, HTextField.class, f -> f.getText().endsWith(".rqs")).setText(file);
            dlg.getOkButton().doClick();
        });
        // The box is left unchecked here, so the line has neither -of_objects nor
        // -override_dont_touch.
        waitFor(() -> Engine.getEvaluatedLines().contains("write_qor_suggestions"
                + " -strategy_dir {MLStrategy} -tcl_output_dir {TclSuggestions} -force {" + file + ".rqs}"));
    }
}
