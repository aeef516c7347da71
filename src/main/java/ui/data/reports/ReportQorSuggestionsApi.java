package ui.data.reports;

import com.google.protobuf.InvalidProtocolBufferException;

import ui.cmd.CommandsProcessor;
import ui.data.PAFloorplan;
import ui.data.common.collection.StringVector;
import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportResultsObj;
import ui.utils.HSystem;

/**
 * The QoR suggestions commands on the floorplan's design.
 */
public class ReportQorSuggestionsApi {

    private final PAFloorplan m_floorplan;

    public ReportQorSuggestionsApi(PAFloorplan floorplan) {
        m_floorplan = floorplan;
    }

    /** @return the QoR suggestions the engine holds for the design, a report section per table */
    public PB_GenericNetlistReportResultsObj getQorSuggestions() {
        try {
            // A parse failure is logged and gives an empty message, never null.
            return PB_GenericNetlistReportResultsObj.parseFrom(reportsi.ReportQorSuggestionsApi_getQorSuggestions(m_floorplan.getCPtr()));
        }
        catch (InvalidProtocolBufferException e) {
            HSystem.log("Could not read the QoR suggestions: " + e.getMessage(), true, true);
            return PB_GenericNetlistReportResultsObj.getDefaultInstance();
        }
    }

    /**
     * Writes the suggestions (all of them when no ids are given) to the .rqs file, with the ML
     * strategies and Tcl output written to their folders when given.
     */
    public int writeQoRSuggestionsToFile(StringVector suggestionIds, String fileName, String mlStrategyDir,
            boolean isOverrideDontTouch, String tclOutputDir) {
        StringBuilder sb = new StringBuilder("write_qor_suggestions");
        // An empty id list leaves out -of_objects, so all suggestions are written. Ids a and b
        // give -of_objects [get_qor_suggestions {a b}].
        if (!suggestionIds.isEmpty()) {
            sb.append(" -of_objects [get_qor_suggestions {").append(String.join(" ", suggestionIds.toList()))
                    .append("}]");
        }
        // An empty folder leaves its option out; none of the strings may be null.
        if (!mlStrategyDir.isEmpty()) {
            sb.append(" -strategy_dir {").append(mlStrategyDir).append("}");
        }
        if (!tclOutputDir.isEmpty()) {
            sb.append(" -tcl_output_dir {").append(tclOutputDir).append("}");
        }
        if (isOverrideDontTouch) {
            sb.append(" -override_dont_touch");
        }
        // -force is always passed, and the file name is braced so it stays one Tcl word.
        sb.append(" -force {").append(fileName).append("}");
        return CommandsProcessor.sharedInstance().execTclCommand(sb.toString());
    }
}
