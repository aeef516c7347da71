package ui.views.cmdhandler;

import ui.dlg.xhubstore.XhubStoresDialog;
import ui.views.task.PlanAheadTab;

/**
 * Opens the store dialog on its Tcl Apps tab.
 */
public class XhubStore extends BaseCommandHandler {

    public XhubStore(PlanAheadTab tab) {
        super(tab);
    }

    @Override
    protected boolean canRun() {
        return true;
    }

    @Override
    public void run() {
        runTab("Tcl Apps");
    }

    /** Opens the store dialog on the tab of the title. */
    protected void runTab(String title) {
        // A new dialog is made each run.
        XhubStoresDialog dlg = new XhubStoresDialog(getPlanAheadTab());
        // Titles are matched exactly; any other title, "Tcl Apps" included, selects no tab and
        // leaves the dialog on the tab it opens with.
        if (title.equals("Example Designs")) {
            dlg.selectCEDTab();
        }
        else if (title.equals("Boards")) {
            dlg.selectBoardTab();
        }
        dlg.setVisible(true);
    }

    @Override
    public String getHandlerName() {
        return "XhubStore";
    }
}
