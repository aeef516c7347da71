/*
 * View command for the iterative implementation flow view, with the same canRun and canShow gates
 * as the report view and the inherited run.
 */
package ui.views.cmdhandler.view;

import ui.data.common.ParamMgr;
import ui.views.PAViews;
import ui.views.ProjectTab;

public class ShowIterativeImplView extends ShowPAView {

  public ShowIterativeImplView(ProjectTab tab) {
    super(tab, PAViews.ITERATIVE_IMPL_FLOW);
  }

  @Override
  public boolean canRun() {
    boolean isIDREnabled = true;
    // When there is no part or the part can use the Rubik flow, canRun also needs
    // runs.enableIDRAdvanceFlow to be true.
    if ( m_project.getPart() == null || m_project.getPart().canUseRubikFlow() ) {
      isIDREnabled = ParamMgr.sharedInstance().getValueAsBoolIfExists("runs.enableIDRAdvanceFlow");
    }
    return (ParamMgr.isIterativeImplFlow() && m_projTab.getProject().canSupportIterativeImplFlow() && isIDREnabled);
  }

  @Override
  public boolean canShow() {
    return !isDiskless()  && m_projTab.getProject() != null && !m_projTab.getProject().isPinPlanningMode()
        && ParamMgr.isIterativeImplFlow()  && m_projTab.getProject().canSupportIterativeImplFlow();
  }
}
