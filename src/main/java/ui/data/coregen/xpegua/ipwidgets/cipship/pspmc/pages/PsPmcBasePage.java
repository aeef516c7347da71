package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages;

import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JComponent;

import ui.customizerjni.HACGCJModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcBDListener;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcParameters;
import ui.data.coregen.xpegua.ipwidgets.hip.base.MultiSubcoreBasePage;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.SubcoreIPType;
import ui.dlg.common.gridpanel.GridPanel;

/**
 * A page of the PS PMC dialog: it shows PS parameters of the data model's rule-check model and
 * tells its block-diagram listeners which page to show.
 */
public class PsPmcBasePage extends MultiSubcoreBasePage {
    /**
     * Listeners are told in the order they were added.
     */
    protected ArrayList<PsPmcBDListener> m_BDListeners = new ArrayList<>();

    public PsPmcBasePage(String pageName, PsPmcDataModel dataModel) {
        this(pageName, dataModel, false);
    }

    /**
     * @param lazyLoad true to build the content only when the page is first shown
     */
    public PsPmcBasePage(String pageName, PsPmcDataModel dataModel, boolean lazyLoad) {
        super(pageName);
        // The model is set before the content, which is built next, can read it.
        initPSModel(dataModel);
        // initContent runs inside this constructor, before any field of a subclass is set. With
        // lazyLoad, the navigator builds the content when the page is first shown.
        if (!lazyLoad) {
            initContent();
        }
    }

    /**
     * A page over the models of the PS and its subcores; the caller builds the content
     * (initContent) once its own fields are set.
     */
    public PsPmcBasePage(String pageName, HashMap<SubcoreIPType, Object> subCoreModels,
            PsPmcParameters parameters, HACGCJModel hipModel) {
        // The content is not built here.
        super(pageName, subCoreModels, hipModel, true, parameters);
    }

    /** A page of no settings of its own shows an empty grid. */
    @Override
    protected JComponent buildContent() {
        return new GridPanel(true);
    }

    public void addBDListener(PsPmcBDListener listener) {
        m_BDListeners.add(listener);
    }

    /**
     * Tells every listener; with none, nothing happens.
     */
    protected void showPage(String pageName, String nodeName) {
        for (PsPmcBDListener listener : m_BDListeners) {
            listener.showPage(pageName, nodeName);
        }
    }

    /**
     * As above, with the SLR whose page is meant.
     */
    protected void showPage(String pageName, String nodeName, int slrNumber) {
        for (PsPmcBDListener listener : m_BDListeners) {
            listener.showPage(pageName, nodeName, slrNumber);
        }
    }
}
