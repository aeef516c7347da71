/*
 * View command for the iterative implementation flow report; canShow needs a project that is not
 * diskless and is outside pin planning mode, with the iterative flow on and supported.
 */
package ui.views.cmdhandler.view;

import ui.data.common.ParamMgr;
import ui.views.PAViews;
import ui.views.ProjectTab;

public class ShowIterativeImplReportView extends ShowPAView {

  public ShowIterativeImplReportView(ProjectTab tab) {
    super(tab, PAViews.ITERATIVE_IMPL_FLOW_REPORT);
  }

  @Override
  public boolean canRun() {
    boolean isIDRREnabled = true;
    // With no part, or a part that can use the Rubik flow, the runs.enableIDRAdvanceFlow parameter
    // must also be true; otherwise this gate stays true.
    if (m_project.getPart() == null || m_project.getPart().canUseRubikFlow() ) {
      isIDRREnabled = ParamMgr.sharedInstance().getValueAsBoolIfExists("runs.enableIDRAdvanceFlow");
    }

    return (ParamMgr.isIterativeImplFlow() && m_projTab.getProject().canSupportIterativeImplFlow() && isIDRREnabled);
  }

  @Override
  public boolean canShow() {
    return !isDiskless() && m_projTab.getProject() != null && !m_projTab.getProject().isPinPlanningMode()
        && ParamMgr.isIterativeImplFlow()  && m_projTab.getProject().canSupportIterativeImplFlow();
  }

  @Override
  public void run() {
    m_projTab.getWorkspace().showIterativeImplReportView(true);
  }
}
