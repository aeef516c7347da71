/*
 * Command, always enabled and visible, that fills the properties view with the project's active
 * selection and then runs the base view command.
 */
package ui.views.cmdhandler.view;

import ui.data.Selectable;
import ui.data.SelectionMgr;
import ui.views.ProjectTab;
import ui.views.RDIViews;

public class ShowPropertiesView extends ShowView {

  public ShowPropertiesView(ProjectTab tab) {
    super(tab, RDIViews.PROPERTIES);
  }

  @Override
  public boolean canRun() {
    return true;
  }

  @Override
  public boolean canShow() {
    return true;
  }

  @Override
  public void run() {
    SelectionMgr selection = m_projTab.getSelectionMgr();

    Selectable obj = selection.getActiveSelectedObject();

    // With nothing active, the properties are not updated, but super.run still executes.
    if ( obj != null ) {
      m_projTab.getPropertiesView().showObjectProperties(obj);
    }
    
    super.run();
  }

}
