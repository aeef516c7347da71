package ui.data.coregen.xpegua.ipwidgets.hip.base;

import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.JLabel;

import ui.customizerjni.HACGCJModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.ParamType;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.SubcoreIPType;
import ui.dlg.common.gridpanel.GridPanel;

/**
 * A page of a subcore (MMI, SEIO, CPM6) of the PS wizard: its parameters are read from the
 * subcore's customiser and written through the parent IP's configuration parameter of the
 * subcore. A page may sit below a parent page of the navigator.
 */
public abstract class SubcoreXguiBasePage extends MultiSubcoreBasePage {
    protected final SubcoreCustomizerModel m_subcoreCustomizerModel;
    protected final String m_parentPageName;

    /** A page seeing only its own subcore. */
    public SubcoreXguiBasePage(String pageName, String parentPageName, SubcoreCustomizerModel subcoreCustomizerModel,
            HACGCJModel hipModel) {
        // A fresh map, so pages built through this constructor share no models.
        this(pageName, parentPageName, subcoreCustomizerModel, hipModel, new HashMap<SubcoreIPType, Object>());
    }

    /** A page seeing the other subcores' models too; its own subcore is added to the map. */
    public SubcoreXguiBasePage(String pageName, String parentPageName, SubcoreCustomizerModel subcoreCustomizerModel,
            HACGCJModel hipModel, HashMap<SubcoreIPType, Object> ipModels) {
        // The page's own model must be in the map before the parent constructor runs, so it is
        // added inside the super call.
        super(pageName, withSubcore(ipModels, subcoreCustomizerModel), hipModel, true, null);
        m_subcoreCustomizerModel = subcoreCustomizerModel;
        m_parentPageName = parentPageName;
        // initContent runs from this constructor. A subclass's buildContent therefore runs before
        // that subclass's own fields and constructor body are set up.
        initContent();
    }

    private static HashMap<SubcoreIPType, Object> withSubcore(HashMap<SubcoreIPType, Object> ipModels,
            SubcoreCustomizerModel model) {
        // Changes the caller's map in place. A model of the same type already there is replaced.
        ipModels.put(model.getIPType(), model);
        return ipModels;
    }

    public String getParentPageName() {
        return m_parentPageName;
    }

    protected SubcoreGuiParameter getMMIParam(String paramName) {
        return getParam(paramName, null, SubcoreIPType.MMI);
    }

    protected SubcoreGuiParameter getCPM6Param(String paramName) {
        return getParam(paramName, null, SubcoreIPType.CPM6);
    }

    /**
     * The cells of a CPM6 BAR table of the parameters named from prefix (e.g. "CPM6_CTRL0_VFG2"):
     * BAR 0 to 5 with enable, type, 64 bit and prefetchable (on even BARs), size, scale, value,
     * inbound address and AXI cache. A physical function's BARs are memory BARs and its table
     * ends with the expansion ROM row.
     */
    protected Object[][] getCPM6BarsCellInfo(String prefix, boolean isPhysicalFunction) {
        String[] columns = {"EN", "TYPE", "64BIT", "PREFETCHABLE", "SIZE", "SCALE", "VALUE", "INBOUND_ADDR", "AXCACHE"};
        // Six BAR rows, plus row 6 for the expansion ROM on a physical function. Column 0 is the
        // row label, and columns 1 to 9 follow columns shifted by one.
        Object[][] cellInfo = new Object[isPhysicalFunction ? 7 : 6][10];
        for (int bar = 0; bar < 6; bar++) {
            cellInfo[bar][0] = "BAR " + bar;
            for (int col = 1; col < 10; col++) {
                // Odd BARs leave 64BIT and PREFETCHABLE as null cells.
                if ((col == 3 || col == 4) && bar % 2 == 1) {
                    continue;
                }
                // For example, prefix "CPM6_CTRL0_VFG2", BAR 2 and column 5 read
                // "CPM6_CTRL0_VFG2_BAR2_SIZE".
                cellInfo[bar][col] = isPhysicalFunction && col == 2 ? "Memory"
                        : getCPM6Param(prefix + "_BAR" + bar + "_" + columns[col - 1]);
            }
        }
        if (isPhysicalFunction) {
            cellInfo[6][0] = "E.ROM";
            cellInfo[6][1] = getCPM6Param(prefix + "_EXP_ROM_EN");
            cellInfo[6][2] = "Expansion Rom";
            // The ROM row has no TYPE parameter and leaves 64BIT and PREFETCHABLE null. It reads
            // SIZE through AXCACHE from names starting "_EXP_ROM_".
            for (int col = 5; col < 10; col++) {
                cellInfo[6][col] = getCPM6Param(prefix + "_EXP_ROM_" + columns[col - 1]);
            }
        }
        return cellInfo;
    }

    protected void _addGridComponent(GridPanel gp, int x, int y, String label, JComponent comp, boolean isLastInRow) {
        addGridComponent(gp, x, y, label, comp, isLastInRow);
    }

    protected JLabel createLabel(String text) {
        return new JLabel(text);
    }
}
