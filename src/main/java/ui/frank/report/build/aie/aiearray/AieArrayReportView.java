/*
 * Builds an AI Engine array report frame from a compiler solution: a diagram view on top and,
 * below it, a table of the name and kernel of each tile that holds one. getDiagramView returns
 * whatever setDiagramView last stored. cleanup tears down that view before running the frame's own
 * cleanup.
 */
package ui.frank.report.build.aie.aiearray;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import ui.frank.model.aiengine.AieCompilerSolution;
import ui.frank.model.aiengine.AieTile;
import ui.frank.view.FrankTab;
import ui.views.HInternalFrame;
import ui.views.View;

/**
 * The AI Engine array report of a build: the array diagram above an information table of the
 * tiles that hold kernels.
 */
public class AieArrayReportView extends HInternalFrame {

    public static final View AIE_ARRAY = new View("AI Engine Array", false);

    private final AieCompilerSolution m_solution;
    private AieArrayDiagramView m_diagramView;
    private final JScrollPane m_infoPanel;

    public AieArrayReportView(FrankTab tab, AieCompilerSolution solution) {
        super(AIE_ARRAY, tab);
        m_solution = solution;
        DefaultTableModel info = new DefaultTableModel(new Object[] { "Tile", "Kernel" }, 0);
        for (AieTile tile : solution.getTiles()) {
            // Tiles without a kernel carry "", so they are left out of the table; a solution with
            // no placements yields an empty table.
            if (!tile.getKernel().isEmpty()) {
                info.addRow(new Object[] { tile.getName(), tile.getKernel() });
            }
        }
        m_infoPanel = new JScrollPane(new JTable(info));
        AieArrayDiagramView diagramView = new AieArrayDiagramView(this);
        JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, diagramView, m_infoPanel);
        // A resize weight of 0.7 gives 70% of any change in size to the diagram and 30% to the
        // table.
        split.setResizeWeight(0.7);
        add(split, BorderLayout.CENTER);
    }

    public AieCompilerSolution getCompilerSolution() {
        return m_solution;
    }

    public void setDiagramView(AieArrayDiagramView diagramView) {
        m_diagramView = diagramView;
    }

    public AieArrayDiagramView getDiagramView() {
        return m_diagramView;
    }

    /** Shows or hides the information table. */
    public void showInfoPanel(boolean show) {
        // Hiding the table's scroll pane lets the split give its space to the diagram, and
        // revalidate redoes the layout.
        m_infoPanel.setVisible(show);
        revalidate();
    }

    public boolean isInfoPanelShown() {
        return m_infoPanel.isVisible();
    }

    @Override
    public void cleanup() {
        // No diagram view may have been stored yet, so null is skipped.
        if (m_diagramView != null) {
            m_diagramView.cleanup();
        }
        super.cleanup();
    }
}
