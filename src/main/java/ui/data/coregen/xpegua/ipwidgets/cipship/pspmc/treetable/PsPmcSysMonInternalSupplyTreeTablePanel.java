package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.treetable;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.treetable.SubcoreTreeTablePanel;
import ui.frmwork.resource.HResource;

/**
 * The internal supplies the system monitor may watch, from the GUI data table
 * "SysmonInternalSupply".
 */
public class PsPmcSysMonInternalSupplyTreeTablePanel extends SubcoreTreeTablePanel {
    /**
     * Name of the GUI data table the rows come from, handed to the parent constructor as it
     * stands.
     */
    private static final String SYSMON_INTERNAL_SUPPLY = "SysmonInternalSupply";

    public PsPmcSysMonInternalSupplyTreeTablePanel(PsPmcDataModel dataModel, HResource resource) {
        super(dataModel, SYSMON_INTERNAL_SUPPLY, resource);
    }
}
