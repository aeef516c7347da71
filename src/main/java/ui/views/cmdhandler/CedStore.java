/*
 * Reuses the XhubStore handler but opens its "Example Designs" tab, under the name CedStore.
 */
package ui.views.cmdhandler;

import ui.views.task.PlanAheadTab;

public class CedStore extends XhubStore
{

  public CedStore(PlanAheadTab tab) {
    super(tab);
  }
  
  @Override
  public void run() {
    runTab("Example Designs");
  }
  
  @Override
  public String getHandlerName() {
    return "CedStore";
  }
}
