package ui.data.coregen.xpegua.ipwidgets.noc;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import ui.customizerjni.HACGCGuiParam;
import ui.customizerjni.HACGCJModel;
import ui.data.coregen.BusInterface;
import ui.data.coregen.BusInterfaceVector;
import ui.data.coregen.IPInst;
import ui.data.coregen.xpegua.HACGCControl;
import ui.data.coregen.xpegua.HACGCGuiComponent;
import ui.data.coregen.xpegua.HACGCGuiParamComponents;
import ui.data.coregen.xpegua.XPG_JUtils;
import ui.data.noc.NocComponentTypeDef;
import ui.dlg.core.CustomizeCoreDialog;

/**
 * The NoC customiser widget: it knows which NoC components the device holds and whether it is a
 * second-generation NoC, and shows the connectivity of its port tables. On a NoC IP's page it
 * stands for the port count parameter NUM_SI or NUM_MI and shows the table of those ports.
 */
public class AxiNocWidget implements HACGCControl {

    private final HACGCJModel m_model;
    private final Set<NocComponentTypeDef> m_nocComponents;
    private final boolean m_isNoc2;
    AxiNocConnPanel m_connPanel = new AxiNocConnPanel();
    private HACGCGuiParam m_param;
    private AxiNocBifTable m_table;

    public AxiNocWidget(HACGCJModel model, Set<NocComponentTypeDef> nocComponents, boolean isNoc2) {
        m_model = model;
        m_nocComponents = nocComponents;
        m_isNoc2 = isNoc2;
    }

    /**
     * The port table of the port count parameter, on the instance the customise dialog shows; the
     * device's NoC components are not known to the dialog.
     */
    public AxiNocWidget(HACGCJModel model, HACGCGuiParam param) {
        // This constructor gives no NoC components and no second generation, so hasNocComponents
        // and isM_isNoc2 are always false here.
        this(model, EnumSet.noneOf(NocComponentTypeDef.class), false);
        m_param = param;
        // Only NUM_MI gives the master table; any other name gives the slave one. Ports are named
        // from the pattern, e.g. port 3 gives "M03_AXI" or "S03_AXI".
        boolean isMaster = param.getName().equals("NUM_MI");
        String title = param.getDisplayName().isEmpty() ? param.getName() : param.getDisplayName();
        // getDialog must not be null here; isPortCount is true only when the parent dialog is a
        // CustomizeCoreDialog.
        m_table = new AxiNocBifTable(this, title, model, isMaster ? "MI" : "SI", isMaster ? "M%02d_AXI" : "S%02d_AXI",
                isMaster ? AxiNocBifTable.STYLE.AXI_MI_TABLE : AxiNocBifTable.STYLE.AXI_SI_TABLE, null, getDialog(model).isRSBInstance());
        // The table is filled before the listener is added, so it is not empty until the first
        // model change.
        update(model);
        model.addListener(this);
    }

    /** @return true for the NUM_SI and NUM_MI parameters of a NoC IP in the customise dialog */
    public static boolean isPortCount(HACGCJModel model, HACGCGuiParam param) {
        IPInst ipInst = getDialog(model) == null ? null : getDialog(model).getIPInstance();
        // The names are compared exactly, so case matters.
        return ipInst != null && ipInst.getIPData() != null && ipInst.getIPData().getVLNV().getName().equals("axi_noc")
                && (param.getName().equals("NUM_SI") || param.getName().equals("NUM_MI"));
    }

    private static CustomizeCoreDialog getDialog(HACGCJModel model) {
        return model.getParentDialog() instanceof CustomizeCoreDialog ? (CustomizeCoreDialog) model.getParentDialog() : null;
    }

    public boolean hasNocComponents(NocComponentTypeDef type) {
        return m_nocComponents.contains(type);
    }

    public boolean isM_isNoc2() {
        return m_isNoc2;
    }

    /** Writes the interface's INI connection strategy to the customiser. */
    public void iniStrategyChanged(BusInterface bif, String strategy) {
        // The parameter is named after the interface, e.g. "S00_AXI.INI_STRATEGY".
        m_model.setParamValue(bif.getName() + ".INI_STRATEGY", strategy);
    }

    /** Shows the ports the parameters give, each with its bus interface of the instance. */
    @Override
    public void update(HACGCJModel model) {
        BusInterfaceVector interfaces = new BusInterfaceVector();
        getDialog(model).getIPInstance().getHIPParameterizableInterfaces(interfaces);
        // Interfaces are keyed by name; of two with the same name the later one is kept.
        Map<String, BusInterface> bifs = new HashMap<String, BusInterface>();
        for (BusInterface bif : interfaces) {
            bifs.put(bif.getName(), bif);
        }
        m_table.updateTable(bifs);
        // This runs after every update, so a locked IP stays locked after the rows are rebuilt.
        XPG_JUtils.disableComponentsForLockedIP(model.getParentDialog(), m_table.getTable(), m_table.m_spinner,
                m_table.getAddButton(), m_table.getRemoveButton());
    }

    @Override
    public void updateToolTip(HACGCJModel model) {
    }

    @Override
    public void addControl(HACGCGuiParamComponents vInnerComps, boolean vertical, boolean row, boolean indent, String constraints, String szVerticalConstraints, String szIndentConstraints) {
        vInnerComps.add(new HACGCGuiComponent(m_table, true, false, 0, 1));
    }

    @Override
    public String getUUID() {
        // m_param is set only by the port-table constructor.
        return m_param.getName();
    }
}
