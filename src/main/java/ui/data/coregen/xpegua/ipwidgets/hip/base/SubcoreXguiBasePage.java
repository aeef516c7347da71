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
        this(pageName, parentPageName, subcoreCustomizerModel, hipModel, new HashMap<SubcoreIPType, Object>());
    }

    /** A page seeing the other subcores' models too; its own subcore is added to the map. */
    public SubcoreXguiBasePage(String pageName, String parentPageName, SubcoreCustomizerModel subcoreCustomizerModel,
            HACGCJModel hipModel, HashMap<SubcoreIPType, Object> ipModels) {
        super(pageName, withSubcore(ipModels, subcoreCustomizerModel), hipModel, true, null);
        m_subcoreCustomizerModel = subcoreCustomizerModel;
        m_parentPageName = parentPageName;
        initContent();
    }

    private static HashMap<SubcoreIPType, Object> withSubcore(HashMap<SubcoreIPType, Object> ipModels,
            SubcoreCustomizerModel model) {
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

    protected void _addGridComponent(GridPanel gp, int x, int y, String label, JComponent comp, boolean isLastInRow) {
        addGridComponent(gp, x, y, label, comp, isLastInRow);
    }

    protected JLabel createLabel(String text) {
        return new JLabel(text);
    }
}
