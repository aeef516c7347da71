package ui.data.reports;

import engine.Engine;

/**
 * Stand-in for the engine's report module: a report result is the serialized message kept for
 * the floorplan under the function's name; deleting a result forgets it.
 */
public class reportsi {

    public static byte[] ReportDfxSummaryApi_processDfxSummaryResults(long floorplan, String resultName) {
        return Engine.get(floorplan, "ReportDfxSummaryApi_processDfxSummaryResults", new byte[0]);
    }

    public static byte[] ReportQorSuggestionsApi_getQorSuggestions(long floorplan) {
        return Engine.get(floorplan, "ReportQorSuggestionsApi_getQorSuggestions", new byte[0]);
    }

    public static void ReportDfxSummaryApi_deleteResultsObject(long floorplan, String resultName) {
        Engine.set(floorplan, "ReportDfxSummaryApi_processDfxSummaryResults", new byte[0]);
    }
}
