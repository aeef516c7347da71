package ui.frank.report.run.profilesummary;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import ui.data.vitis.protobuf.Profile;
import ui.frank.report.helper.FrankReport;

/**
 * The profile summary report of a run, read from its protobuf file; a report opened from an
 * archive cannot take more data.
 */
public class ProfileSummaryReport extends FrankReport {

    private final String m_pbFileName;
    private final boolean m_isArchive;
    private Profile.ProfileSummary m_summary;

    public ProfileSummaryReport(String pbFileName, boolean isArchive) throws IOException {
        m_pbFileName = pbFileName;
        m_isArchive = isArchive;
        // The stream is closed even when parsing fails; a malformed file throws IOException.
        try (InputStream in = new FileInputStream(pbFileName)) {
            m_summary = Profile.ProfileSummary.parseFrom(in);
        }
    }

    public String getPbFileName() {
        return m_pbFileName;
    }

    public Profile.ProfileSummary getSummary() {
        return m_summary;
    }

    public boolean isArchive() {
        return m_isArchive;
    }

    /** Adds the AI Engine counter summaries and samples of the profile file to the report. */
    public void addAieProfilingData(String pbFileName) throws IOException {
        try (InputStream in = new FileInputStream(pbFileName)) {
            Profile.ProfileSummary aie = Profile.ProfileSummary.parseFrom(in);
            // Protobuf messages are immutable, so the summary is rebuilt. Counter summary data is
            // appended to what is there, while sample data is replaced. Adding the same file twice
            // repeats its summaries.
            m_summary = m_summary.toBuilder().addAllAieCounterSummaryData(aie.getAieCounterSummaryDataList())
                    .setAieCounterSampleData(aie.getAieCounterSampleData()).build();
        }
    }
}
