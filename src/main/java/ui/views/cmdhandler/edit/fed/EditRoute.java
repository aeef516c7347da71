/*
 * Offers and runs routing of selected nets and net proxies. canShow needs the shared edit check
 * and a selection that holds nets or net proxies. It then lets the edit commands veto each
 * non-empty kind separately. run asks the user to confirm, using a count that covers both kinds,
 * then routes nets and then proxies inside a non-cancellable progress task. Finally it rebuilds
 * the selection from what is selected afterwards. Every helper reads the selection anew.
 */
package ui.views.cmdhandler.edit.fed;

import java.util.ArrayList;

import javax.swing.JOptionPane;

import ui.data.RDISelectableType;
import ui.data.ahier.AHNet;
import ui.data.physdb.NetProxy;
import ui.dlg.common.ProgressDialog;
import ui.frmwork.LongTask;
import ui.frmwork.cmd.CommandFailedException;
import ui.utils.Strings;
import ui.utils.swing.HOptionPane;
import ui.views.FloorplanTab;
import ui.views.cmdhandler.FloorplanCommandHandler;
import ui.views.device.view.fed.utils.FedUtils;

public class EditRoute extends FloorplanCommandHandler {

    public EditRoute(FloorplanTab tab) {
        super(tab);
    }

    @Override
    public boolean canRun() {

        return m_baseTab.hasProject();
    }

    @Override
    public boolean canShow() {

        if (!FedUtils.canShowEditCommand(this, true, false, false)) {
            return false;
        }

        if (!getFloorplan().getSelectionMgr().containsSelectableOfTypes(RDISelectableType.NET, RDISelectableType.NET_PROXY,
                false, true)) {
            return false;
        }
        final ArrayList<AHNet> nets = _getAllSelectedNets();
        // An empty list skips its check, so a selection of only proxies is not rejected by
        // canRouteNets, and the same holds for proxies below.
        if (!nets.isEmpty() && !m_fpTab.getFedCmds().canRouteNets(nets)) {
            return false;
        }
        final ArrayList<NetProxy> netProxies = _getAllSelectedNetProxies();
        if (!netProxies.isEmpty() && !m_fpTab.getFedCmds().canRouteNetProxies(netProxies)) {
            return false;
        }

        return canRun();
    }

    @Override
    protected void run() {

        // Example: two nets and one proxy give a count of 3. Strings.wordifyNumber words it with
        // its second argument false, and the line below adds the plural "s?".
        final int num = _getNumSelected();
        String msg = "Are you sure you want to route " + Strings.wordifyNumber(num, false) + " net";
        // Only a count of exactly one drops the plural s.
        msg += num == 1 ? "?" : "s?";

        final int answer = HOptionPane.showConfirmDialog(m_fpTab.getTopLevelFrame(), msg, "Route", JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE);
        // Only the Yes button routes; No and closing the dialog cancel.
        if (answer != JOptionPane.YES_OPTION) {
            return;
        }

        LongTask task = new LongTask() {

            @Override
            public String getTaskTitle() {

                return "Route";
            }

            @Override
            public String getTaskInitialMessage() {

                return "Routing...";
            }

            @Override
            public boolean canCancelTask() {

                return false;
            }

            @Override
            public void runTask() throws CommandFailedException {

                // Nets are routed before proxies. When only one kind is selected, the other call
                // receives an empty list.
                m_fpTab.getFedCmds().routeNets(_getAllSelectedNets());
                m_fpTab.getFedCmds().routeNetProxies(_getAllSelectedNetProxies());
            }

            @Override
            public void endTask(int state) {

                // The selection is read again after routing, both kinds before either is restored;
                // when both kinds are present the proxies are added to the nets, so both stay
                // selected.
                final ArrayList<AHNet> nets = _getAllSelectedNets();
                final ArrayList<NetProxy> netProxies = _getAllSelectedNetProxies();
                if (!nets.isEmpty()) {
                    getFloorplan().getSelectionMgr().replace(nets.iterator(), m_fpTab);
                }
                if (!netProxies.isEmpty()) {
                    // With no nets selected, replace is used so the proxies become the whole
                    // selection rather than being added to it.
                    if (nets.isEmpty()) getFloorplan().getSelectionMgr().replace(netProxies.iterator(), m_fpTab);
                    else getFloorplan().getSelectionMgr().addAll(netProxies.iterator(), m_fpTab);
                }
            }

            @Override
            public boolean isIndeterminate() {

                return true;
            }

            @Override
            public boolean showProgressBarImmediately() {

                return true;
            }
        };

        ProgressDialog dlg = new ProgressDialog(m_baseTab.getTopLevelFrame(), task);
        dlg.startLongTask();
    }

    private int _getNumSelected() {

        // The confirmation count adds both kinds; for example, 2 nets plus 0 proxies gives 2.
        return _getAllSelectedNets().size() + _getAllSelectedNetProxies().size();
    }

    /*
     * Cmd
     */
    @Override
    public String getHandlerName() {

        return "Route";
    }

    /*
     * Helpers
     */
    private ArrayList<AHNet> _getAllSelectedNets() {

        return FedUtils.getSelectedNets(getFloorplan().getSelectionMgr(), null);
    }

    private ArrayList<NetProxy> _getAllSelectedNetProxies() {

        return FedUtils.getSelectedNetProxies(getFloorplan().getSelectionMgr());
    }
}
