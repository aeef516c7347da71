package ui.data.coregen.xpegua.ipwidgets.hip;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import ui.data.common.ParamMgr;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDrcModel.PSIPType;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.SubcoreIPType;
import ui.data.coregen.xpegua.ipwidgets.hip.base.table.SubcoreTable;
import ui.data.coregen.xpegua.ipwidgets.hip.base.table.SubcoreTableModel;

/**
 * Helpers shared by the pages of a hierarchical IP and its subcores.
 */
public class SubcoreUtils {

    /** @return the parent IP's parameter that carries the subcore's configuration, e.g. "MMI_CONFIG". */
    public static String getConfigParam(SubcoreIPType ipType) {
        // The PS subcore uses PS_PMC_CONFIG. Every other type gives its enum name plus "_CONFIG",
        // so SEIO gives "SEIO_CONFIG".
        return ipType == SubcoreIPType.PS ? "PS_PMC_CONFIG" : ipType.name() + "_CONFIG";
    }

    /** @return the parameter and its value as a Tcl dict entry, "NAME {VALUE}". */
    public static String getParamInDictFormat(String paramName, String paramValue) {
        // getParamInDictFormat("A", "1 2") gives "A {1 2}". The braces keep a value that holds
        // spaces as one Tcl word.
        return paramName + " {" + paramValue + "}";
    }

    /** Whether the PS wizard customises the CPM6 subcore too (setting ps_wizard.enableCpm6), as for its VLNV. */
    public static boolean isEnableCpm6InPsWizard(PSIPType psIPType) {
        // The answer comes only from the global setting, whatever the type passed in. The same
        // holds for the overloads below.
        return ParamMgr.sharedInstance().getValueAsBool("ps_wizard.enableCpm6");
    }

    /** Whether the PS wizard customises the SEIO subcore too (setting ps_wizard.enableSeio), as for its VLNV. */
    public static boolean isEnableSeioInPsWizard(PSIPType psIPType) {
        return ParamMgr.sharedInstance().getValueAsBool("ps_wizard.enableSeio");
    }

    /** Whether the PS wizard customises the MMI subcore too (setting ps_wizard.enableMmi), as for its VLNV. */
    public static boolean isEnableMmiInPsWizard(PSIPType psIPType) {
        return ParamMgr.sharedInstance().getValueAsBool("ps_wizard.enableMmi");
    }

    /** Whether the CPM6 subcore of the VLNV is customised in the PS wizard (setting ps_wizard.enableCpm6). */
    public static boolean isEnableCpm6InPsWizard(String vlnv) {
        return ParamMgr.sharedInstance().getValueAsBool("ps_wizard.enableCpm6");
    }

    /** Whether the SEIO subcore of the VLNV is customised in the PS wizard (setting ps_wizard.enableSeio). */
    public static boolean isEnableSeioInPsWizard(String vlnv) {
        return ParamMgr.sharedInstance().getValueAsBool("ps_wizard.enableSeio");
    }

    /** Whether the MMI subcore of the VLNV is customised in the PS wizard (setting ps_wizard.enableMmi). */
    public static boolean isEnableMmiInPsWizard(String vlnv) {
        return ParamMgr.sharedInstance().getValueAsBool("ps_wizard.enableMmi");
    }

    /**
     * Whether a change of one subcore's parameter reaches the other subcores through the parent
     * IP (setting ps_wizard.enableCrossConfiguration).
     */
    public static boolean isCrossConfigurationEnabled(PSIPType psIPType) {
        return ParamMgr.sharedInstance().getValueAsBool("ps_wizard.enableCrossConfiguration");
    }

    /**
     * Reads the same global flag as the PSIPType overload.
     */
    public static boolean isCrossConfigurationEnabled(SubcoreIPType ipType) {
        return ParamMgr.sharedInstance().getValueAsBool("ps_wizard.enableCrossConfiguration");
    }

    /** A table of PCIe settings (functions, BARs, class codes, ...) of a subcore page. */
    public abstract static class PcieTableModel extends SubcoreTableModel {

        public PcieTableModel(Object[][] cellInfo) {
            super(cellInfo);
        }
    }

    /** @return the table under its header, as tall as its rows. */
    public static JPanel createSubcoreTablePanel(SubcoreTable table) {
        JPanel panel = new JPanel(new BorderLayout());
        // The header is added by hand because a JTable shows its header only when it sits in a
        // scroll pane, and this table does not.
        panel.add(table.getTableHeader(), BorderLayout.NORTH);
        panel.add(table, BorderLayout.CENTER);
        return panel;
    }
}
