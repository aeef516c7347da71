package ui.views.core.report;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTextArea;

import ui.views.ProjectTab;

/**
 * Shows the resources that IP blocks are estimated to use, as the engine reports them.
 */
public class ResourcesEstimationView extends JPanel {

    /** The blocks that the last report covered. */
    protected List<String> m_blocksResEst = new ArrayList<String>();

    private final ProjectTab m_tab;
    private final JTextArea m_text = new JTextArea();
    private List<String> m_excludedIPs = new ArrayList<String>();

    public ResourcesEstimationView(ProjectTab tab) {
        super(new BorderLayout());
        m_tab = tab;
        m_text.setEditable(false);
        add(m_text, BorderLayout.CENTER);
    }

    /** @return the report of the resources used; the view's own blocks report nothing */
    protected String getIpResourceData() {
        // Subclasses override this; update shows whatever it returns above the excluded blocks.
        return "";
    }

    /** The blocks left out of the estimate, which the view names under the report. */
    public void setExcludedIPs(List<String> excludedIPs) {
        // The list is kept as given, not copied. It must not be null, since update calls isEmpty
        // on it.
        m_excludedIPs = excludedIPs;
    }

    /** Shows the report again. */
    public void update() {
        StringBuilder text = new StringBuilder(getIpResourceData());
        // With no exclusions the text is the report alone. Excluding A and B adds the line "No
        // estimate for: A, B".
        if (!m_excludedIPs.isEmpty()) {
            text.append("\nNo estimate for: ").append(String.join(", ", m_excludedIPs));
        }
        m_text.setText(text.toString());
    }

    /** Forgets the report. */
    public void cleanup() {
        // Only the block list is cleared; the shown text and the excluded list stay until the next
        // update.
        m_blocksResEst.clear();
    }
}
