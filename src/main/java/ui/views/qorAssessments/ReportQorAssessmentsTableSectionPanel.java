package ui.views.qorAssessments;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;

import ui.resource.PAResourceQtoS;
import ui.utils.jide.HDefaultOverlayable;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.toolbar.HToolBar;
import ui.views.FloorplanTab;

/**
 * This class makes a panel which shows result as a table panel
 *
 */
public class ReportQorAssessmentsTableSectionPanel extends ReportQorAssessmentsSectionPanel {

  /**
   * is this session is summary type?
   */
  private boolean m_isSummary;
  /**
   * the panel for tree table
   */
  private ReportQorAssessmentTreeTablePanel m_treeTablePanel;

  /**
   * ctor
   * 
   * @param fpTab fp tab
   * @param resultTab is result tab (the parent)
   * @param hierSectionName is hiearchy + section name
   * @param sectionName is section name
   * @param result is the result
   * @param isSummary is this section a summary
   */
  public ReportQorAssessmentsTableSectionPanel(FloorplanTab fpTab,
      ReportQorAssessmentsResultTab resultTab, String hierSectionName, String sectionName,
      ReportQorAssessmentsData result, boolean isSummary) {
    super(fpTab, resultTab, hierSectionName, sectionName, result);

    // The hierarchy name passed in is replaced by the plain section name, so table and row lookups
    // below are keyed by section name only.
    m_hierSectionName = sectionName;
    m_isSummary = isSummary;
  }

  /**
   * build up the panel
   * 
   * @return return the panel
   */
  @Override
  protected Component buildPanel() {

    // Shows the overlay when the section has no table info or no rows; a null table is checked
    // first so rows are only queried when table info exists.
    if ((m_qorAssessmentsData.getTableInfo(m_hierSectionName) == null)
        || (m_qorAssessmentsData.getRowsInfo(m_hierSectionName).size() <= 0)) {
      JPanel overlayContainer = HDefaultOverlayable.createContainer();
      String txt = "No assessments available";
      overlayContainer.add(HDefaultOverlayable.createLabel(txt));

      HPanel overlayPanel = new HPanel(new GridBagLayout());

      HDefaultOverlayable overlay = new HDefaultOverlayable(overlayPanel);
      overlay.setOverlayComponent(overlayContainer);
      overlay.setOverlayVisible(true);

      return overlay;
    } else {
      String tip = "Tree Table";
      // Kept in a field so createToolbar and getTreeTablePanel can reach it; it stays null when
      // the empty overlay is shown.
      m_treeTablePanel = new ReportQorAssessmentTreeTablePanel(m_fpTab, m_resultTab,
          m_qorAssessmentsData, m_hierSectionName, m_sectionName,
          PAResourceQtoS.ReportQorAssessmentsTableSectionPanel_TREE_TABLE);

      return m_treeTablePanel;
    }
  }

  public ReportQorAssessmentTreeTablePanel getTreeTablePanel() {
    return m_treeTablePanel;
  }

  @Override
  protected HToolBar createToolbar() {

    // Null until buildPanel has taken the table branch, so an empty section gets no toolbar.
    if (m_treeTablePanel != null) {
      return m_treeTablePanel.createToolBar();
    }

    return null;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
  }

}
