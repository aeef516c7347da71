package ui.data.reports;

import com.google.protobuf.InvalidProtocolBufferException;

import ui.data.Floorplan;
import ui.data.reports.protobuf.GenericNetlistReport.PB_GenericNetlistReportResultsObj;
import ui.utils.HSystem;

/**
 * The DFX summary results the engine keeps for a floorplan, read as netlist report messages.
 */
public class ReportDfxSummaryApi {

    private final Floorplan m_floorplan;

    public ReportDfxSummaryApi(Floorplan floorplan) {
        m_floorplan = floorplan;
    }

    /** @return the named result, or null when the engine has none. */
    public PB_GenericNetlistReportResultsObj processDfxSummaryResults(Floorplan floorplan, String resultName) {
        // The floorplan given here is used, not the one this object holds.
        byte[] bytes = reportsi.ReportDfxSummaryApi_processDfxSummaryResults(floorplan.getCPtr(), resultName);
        try {
            // An empty answer means there is no result; a message that fails to parse is logged
            // and also gives null.
            return bytes.length == 0 ? null : PB_GenericNetlistReportResultsObj.parseFrom(bytes);
        }
        catch (InvalidProtocolBufferException e) {
            HSystem.log("Could not read the DFX summary result " + resultName + ": " + e.getMessage(), true, true);
            return null;
        }
    }

    /** Has the engine forget the named result. */
    public void deleteResultsObject(String resultName) {
        reportsi.ReportDfxSummaryApi_deleteResultsObject(m_floorplan.getCPtr(), resultName);
    }
}
