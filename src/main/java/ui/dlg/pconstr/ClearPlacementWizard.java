/*
 * Builds a two-page wizard. The first page has a check box for whether fixed cells are also
 * unplaced, and the second is a summary that restates that choice. On finish, the floorplan's
 * constraints handler is asked to clear placement with the choice. The check box is one field
 * shared by both pages and onFinish, and a previous wizard passed in seeds its state.
 */
package ui.dlg.pconstr;

import java.awt.BorderLayout;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

import com.jidesoft.dialog.AbstractDialogPage;
import com.jidesoft.dialog.PageList;

import ui.MainWindow;
import ui.utils.jide.wizard.HWizardDialog;
import ui.views.FloorplanTab;

/**
 * Steps through the choice of what placement to clear and a summary; on finish the engine unplaces
 * the cells. A new wizard starts from the choice made in the previous one.
 */
public class ClearPlacementWizard extends HWizardDialog {

    private final FloorplanTab m_fpTab;
    private final JCheckBox m_includeFixedCheckBox = new JCheckBox("Also unplace fixed cells");
    private final JLabel m_summaryLabel = new JLabel();

    public ClearPlacementWizard(MainWindow mainWindow, FloorplanTab fpTab, ClearPlacementWizard previousWizard) {
        super(mainWindow, "Clear Placement");
        m_fpTab = fpTab;
        if (previousWizard != null) {
            // Only the fixed-cells choice is carried over; passing null starts unchecked.
            m_includeFixedCheckBox.setSelected(previousWizard.m_includeFixedCheckBox.isSelected());
        }
        initPages();
    }

    @Override
    protected void addPages(PageList model) {
        model.append(new AbstractDialogPage("Cells to Unplace") {
            @Override
            public void lazyInitialize() {
                setLayout(new BorderLayout());
                add(new JLabel("All placed cells are unplaced. Fixed cells stay unless chosen here."), BorderLayout.NORTH);
                add(m_includeFixedCheckBox, BorderLayout.CENTER);
            }
        });
        model.append(new AbstractDialogPage("Summary") {
            @Override
            public void lazyInitialize() {
                setLayout(new BorderLayout());
                add(m_summaryLabel, BorderLayout.NORTH);
            }

            @Override
            public void setVisible(boolean isVisible) {
                // The text is refreshed each time the page's visibility changes, so it follows
                // whatever was ticked on the first page.
                m_summaryLabel.setText(m_includeFixedCheckBox.isSelected() ? "All cells, fixed ones too, will be unplaced."
                        : "All cells but the fixed ones will be unplaced.");
                super.setVisible(isVisible);
            }
        });
    }

    @Override
    public void onFinish() {
        // The check box is read at finish, so whatever it holds then decides whether fixed cells
        // are unplaced.
        m_fpTab.getFloorplan().getConstraintsHandler().clearPlacement(m_includeFixedCheckBox.isSelected());
        super.onFinish();
    }
}
