/*
 * Builds the QoR suggestions and assessments section panels directly from in-memory data and
 * checks what they show. A suggestions section lists its rows in a table, and an assessments
 * section without rows shows a No assessments available label. Each data object maps a section
 * name to its column headers and to its rows. The shared report helpers start the application, run
 * code on the event thread and find components.
 */
package ui.views.qor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static ui.dlg.ReportsTestSupport.*;

import java.util.List;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

import ui.MainWindow;
import ui.utils.swing.panel.HPanel;
import ui.views.qorAssessments.ReportQorAssessmentsData;
import ui.views.qorAssessments.ReportQorAssessmentsTableSectionPanel;
import ui.views.qorSuggestions.ReportQorSuggestionsData;
import ui.views.qorSuggestions.ReportQorSuggestionsTableSectionPanel;

class QorSectionPanelsTest {

    /** Shows the panel in a frame, so it builds its content. */
    private static void show(HPanel panel) {
        // pack makes the frame displayable and lays the panel out, without ever setting the frame
        // visible.
        JFrame frame = new JFrame();
        frame.add(panel);
        frame.pack();
    }

    @Test
    void aSuggestionsSectionShowsItsRows() throws Exception {
        MainWindow window = start();
        // The Methodology section has the columns Id and Name and two rows, so row 1, column 1
        // reads Retime.
        ReportQorSuggestionsData data = new ReportQorSuggestionsData(Map.of("Methodology", List.of("Id", "Name")),
                Map.of("Methodology", List.of(List.of("RQS_1", "Reduce fanout"), List.of("RQS_2", "Retime"))));
        edt(() -> {
            ReportQorSuggestionsTableSectionPanel panel = new ReportQorSuggestionsTableSectionPanel(tab(window), null,
                    "Suggestions -> Methodology", "Methodology", data, false);
            show(panel);
            JTable table = find(panel, JTable.class, t -> true);
            assertEquals(2, table.getRowCount());
            assertEquals("Retime", table.getValueAt(1, 1));
        });
    }

    @Test
    void anEmptyAssessmentsSectionSaysThereAreNoAssessments() throws Exception {
        MainWindow window = start();
        // Overview has column headers, but the row map is empty, so the section has no rows at
        // all.
        ReportQorAssessmentsData data = new ReportQorAssessmentsData(Map.of("Overview", List.of("Item", "Status")),
                Map.of());
        edt(() -> {
            ReportQorAssessmentsTableSectionPanel panel = new ReportQorAssessmentsTableSectionPanel(tab(window), null,
                    "Overview", "Overview", data, false);
            show(panel);
            assertNotNull(find(panel, JLabel.class, l -> "No assessments available".equals(l.getText())));
        });
    }
}
