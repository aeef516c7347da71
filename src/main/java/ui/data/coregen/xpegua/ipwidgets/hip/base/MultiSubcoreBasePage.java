/*
 * Gives a page shared access to several IP models held in m_ipModels and keyed by SubcoreIPType.
 * The PS entry is a PsPmcDrcModel, while MMI, SEIO and CPM6 entries are read as
 * SubcoreCustomizerModel. Constructors fill the map and, unless lazy loading is asked for, call
 * initContent. getParam and getComponent create each parameter and widget once per name and cache
 * them. The value, enabled and error accessors send PS requests straight to the DRC model and
 * other types through the subcore customizer or the HIP model.
 */
package ui.data.coregen.xpegua.ipwidgets.hip.base;

import static ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.SubcoreIPType.CPM6;
import static ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.SubcoreIPType.MMI;
import static ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.SubcoreIPType.PS;
import static ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.SubcoreIPType.SEIO;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JComponent;

import ui.customizerjni.HACGCJModel;
import ui.customizerjni.HACGCUserParameter;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDrcModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcGuiComponent;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcGuiParameter;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcParameters;
import ui.data.coregen.xpegua.ipwidgets.hip.SubcoreUtils;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.ParamType;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.SubcoreIPType;
import ui.data.coregen.xpegua.ipwidgets.ps_wiz.cpm6.CPM6Parameters;
import ui.data.coregen.xpegua.ipwidgets.ps_wiz.mmi.MMIParameters;
import ui.data.coregen.xpegua.ipwidgets.ps_wiz.seio.SEIOParameters;
import ui.frmwork.resource.HResource;
import ui.utils.Strings;

public abstract class MultiSubcoreBasePage extends SubcoreBasePage
{
    protected HACGCJModel m_hipModel;
    protected PsPmcDrcModel m_drcModel;
    protected PsPmcParameters m_parameters;
    protected MMIParameters m_mmiParameters;
    protected SEIOParameters m_seioParameters;
    protected CPM6Parameters m_cpm6Parameters;
    protected PsPmcDataModel m_dataModel;

    /**
     * Only passes the page name up: m_ipModels, the cached models and the parameter fields are not
     * set here and initContent is not called, so initPSModel or setIpModels has to fill them
     * before lookups.
     */
    public MultiSubcoreBasePage(String pageName)
    {
        super(pageName);
    }

    /**
     * Builds a map holding only the PS entry, the DRC model taken from dataModel; m_drcModel and
     * m_dataModel themselves stay unset by this constructor.
     */
    public MultiSubcoreBasePage(String pageName, PsPmcDataModel dataModel, HACGCJModel dataObject)
    {
        super(pageName);

        m_ipModels = new HashMap<>();
        m_ipModels.put(PS, dataModel.getDrcModel());
        this.m_hipModel = dataObject;

        // initContent runs only after m_ipModels and m_hipModel are assigned, so any parameter
        // lookup it makes can see both.
        initContent();
    }

    public MultiSubcoreBasePage(String pageName, HashMap<SubcoreIPType, Object> ipModels, HACGCJModel dataObject)
    {
        super(pageName);

        m_ipModels = ipModels;
        this.m_hipModel = dataObject;

        initContent();
    }

    public MultiSubcoreBasePage(String pageName, HashMap<SubcoreIPType, Object> ipModels, HACGCJModel dataObject, boolean lazyLoad,
                                PsPmcParameters parameters)
    {
        super(pageName);

        m_ipModels = ipModels;
        this.m_hipModel = dataObject;

        // With lazyLoad true, content is not built here and must be built later; with false,
        // initContent runs before m_drcModel and the subcore parameter fields below are set.
        if (!lazyLoad)
        {
            initContent();
        }

        // Null when the map has no PS entry.
        m_drcModel = getDrcModel();
        m_parameters = parameters;

        // Each subcore parameter object is taken only if that IP type is in the map, which is what
        // hasMmi, hasSeio and hasCpm later report.
        if (getMMISubCoreCustomizerModel() != null)
        {
            m_mmiParameters = getMMISubCoreCustomizerModel().getMMIParameters();
        }

        if (getSEIOSubCoreCustomizerModel() != null)
        {
            m_seioParameters = getSEIOSubCoreCustomizerModel().getSEIOParameters();
        }

        if (getCPM6SubCoreCustomizerModel() != null)
        {
            m_cpm6Parameters = getCPM6SubCoreCustomizerModel().getCPM6Parameters();
        }
    }

    protected boolean isTelluride()
    {
        // Dereferences m_drcModel, which is set only by the lazy-load constructor and initPSModel.
        return m_drcModel.isTelluride();
    }

    public boolean isHamilton()
    {
        // m_dataModel is assigned only in initPSModel, so this needs that call first.
        return m_dataModel.isHamilton();
    }

    public boolean isL20()
    {
        return m_dataModel.isL20();
    }

    public boolean hasMmi()
    {
        // True only after the lazy-load constructor found an MMI model in the map.
        return (m_mmiParameters != null) ? true : false;
    }

    public boolean hasSeio()
    {
        return (m_seioParameters != null) ? true : false;
    }

    public boolean hasCpm()
    {
        return (m_cpm6Parameters != null) ? true : false;
    }

    @Override
    protected SubcoreGuiParameter getParam(String paramName, ParamType type)
    {
        // Pages working with a single IP use PS as the default type.
        return getParam(paramName, type, PS);
    }

    @Override
    protected SubcoreGuiParameter getParam(String paramName, ParamType type, SubcoreIPType ipType)
    {
        // Search Map to see if we have already created a parameter for paramName
        SubcoreGuiParameter param = super.getParam(paramName, type);

        // On a cache miss, the class of the stored model picks the wrapper: a
        // SubcoreCustomizerModel gets a SubcoreXguiParameter that also receives the HIP model and
        // the whole map, and a PsPmcDrcModel gets a PsPmcGuiParameter. Any other value, or a
        // missing entry, leaves param null.
        if (param == null)
        {
            Object model = m_ipModels.get(ipType);

            if (model instanceof SubcoreCustomizerModel)
            {
                param = new SubcoreXguiParameter((SubcoreCustomizerModel) model, paramName, type, ipType,
                        m_hipModel, m_ipModels);
            } else if (model instanceof PsPmcDrcModel)
            {
                param = new PsPmcGuiParameter((PsPmcDrcModel) model, paramName, type);
            }

            // The cache is keyed by the parameter name alone, so a name created for one IP type is
            // returned for every other type afterwards.
            m_paramMap.put(paramName, param);
        }

        return param;
    }

    @Override
    protected JComponent getComponent(String paramName, ParamType type, HResource rbName)
    {
        return getComponent(paramName, type, rbName, PS);
    }

    @Override
    protected JComponent getComponent(String paramName, ParamType paramType, HResource rbName, SubcoreIPType ipType)
    {
        // Search Map to see if we have already created a component for paramName
        JComponent component = super.getComponent(paramName, paramType, rbName);

        if (component == null)
        {

            // Reuses or creates the parameter through the same name-keyed cache, so the component
            // and the parameter share one object.
            SubcoreGuiParameter param = getParam(paramName, paramType, ipType);
            SubcoreGuiComponent paramComponent;

            // The widget class is chosen by ipType, not by the model's class as in getParam.
            if(ipType == PS)
            {
                paramComponent = new PsPmcGuiComponent(paramName, param, rbName);
            }
            else
            {
                paramComponent = new SubcoreXguiComponent(paramName, param, rbName, m_hipModel, m_ipModels);
            }
            // The wrapper is cached, but callers get the underlying Swing component it exposes.
            m_paramComponentMap.put(paramName, paramComponent);
            component = paramComponent.getActualComponent();
        }
        return component;
    }

    public boolean isParamEnabled(String paramName, SubcoreIPType ipType)
    {
        Object model = m_ipModels.get(ipType);

        // A missing model reports the parameter as disabled rather than failing.
        if (model == null)
        {
            return false;
        }

        if (ipType == PS)
        {
            return ((PsPmcDrcModel) model).getParamEnabled(paramName);
        } else
        {
            // Any non-PS type is cast to SubcoreCustomizerModel, and the flag is read from that
            // customizer's user parameter.
            return ((SubcoreCustomizerModel) model).getCustomizer().getComponent()
                                                   .getUserParam(paramName).getEnabled();
        }
    }

    public String getParamValue(String paramName, SubcoreIPType ipType)
    {
        Object model = m_ipModels.get(ipType);

        // Null means no model is registered for this IP type.
        if (model == null)
        {
            return null;
        }

        if (ipType == PS)
        {
            return ((PsPmcDrcModel) model).getParamValue(paramName);
        } else
        {
            return ((SubcoreCustomizerModel) model).getCustomizer().getParamValue(paramName);
        }
    }

    public void setParamValue(String paramName, String paramValue, SubcoreIPType ipType)
    {
        Object model = m_ipModels.get(ipType);

        // Writes for an IP type with no model are silently dropped.
        if (model == null)
        {
            return;
        }

        if (ipType == PS)
        {
            ((PsPmcDrcModel) model).setParamValue(paramName, paramValue);
        } else
        {
            // Subcore values are set through the subcore's configuration parameter on the HIP model.
            m_hipModel.setParamValue(SubcoreUtils.getConfigParam(ipType), SubcoreUtils.getParamInDictFormat(paramName, paramValue));
        }
    }

    public String getParamErrorMsg(String paramName, ParamType paramType, SubcoreIPType ipType)
    {
        Object model = m_ipModels.get(ipType);

        if (model == null)
        {
            return null;
        }

        // For PS, paramType is ignored and the DRC message is returned as is.
        if (ipType == PS)
        {
            return ((PsPmcDrcModel) model).getParamErrorMsg(paramName);
        } else
        {
            // Error message from subcore configuration.
            HACGCUserParameter param = ((SubcoreCustomizerModel) model).getCustomizer().getComponent()
                    .getUserParam(paramName);
            String errorMsg = ((SubcoreCustomizerModel) model).getCustomizer().getComponent()
                    .getStringErrorMessage(param);

            // Fall back to the DRC error message for combo box and IO config parameters
            // when the subcore reports none.
            if (!Strings.isValid(errorMsg) && m_drcModel != null &&
                paramType != null &&
                (paramType == ParamType.COMBOBOX ||
                 paramType == ParamType.IO_CONFIG))
            {
                errorMsg = m_drcModel.getParamErrorMsg(paramName);
            }
            return errorMsg;
        }
    }

    public HashMap<SubcoreIPType, Object> getIpModels()
    {
        // Returns the live map, so changes by the caller affect this page.
        return m_ipModels;
    }

    public void setIpModels(HashMap<SubcoreIPType, Object> ip_models)
    {
        // Only the reference is replaced; m_drcModel and the subcore parameter fields are not
        // refreshed from the new map.
        m_ipModels = ip_models;
    }

    protected PsPmcDrcModel getDrcModel()
    {
        // A linear scan over the entries that finds the same entry m_ipModels.get(PS) would; a
        // value that is not a PsPmcDrcModel throws ClassCastException.
        Iterator it = m_ipModels.entrySet().iterator();

        while (it.hasNext())
        {
            Map.Entry pair = (Map.Entry) it.next();

            if (pair.getKey().equals(PS))
            {
                return (PsPmcDrcModel) pair.getValue();
            }
        }

        return null;
    }

    /**
     * Takes the DRC model and psPmc parameters from dataModel and
     * replaces the ip models with a map holding only the DRC model.
     */
    protected void initPSModel(PsPmcDataModel dataModel)
    {
        // Only the PS-related fields change here; m_mmiParameters, m_seioParameters and
        // m_cpm6Parameters keep their previous values.
        m_dataModel = dataModel;
        m_drcModel = m_dataModel.getDrcModel();
        m_parameters = m_dataModel.getParameters();

        // A fresh map is built, so a map a caller passed in earlier is left unchanged.
        HashMap<SubcoreIPType, Object> models = new HashMap<>();
        models.put(PS, m_drcModel);
        setIpModels(models);
    }

    protected SubcoreCustomizerModel getMMISubCoreCustomizerModel()
    {
        // Same scan as getDrcModel, keyed on MMI; null when the map has no MMI entry.
        Iterator it = m_ipModels.entrySet().iterator();

        while (it.hasNext())
        {
            Map.Entry pair = (Map.Entry) it.next();

            if (pair.getKey().equals(MMI))
            {
                return (SubcoreCustomizerModel) pair.getValue();
            }
        }

        return null;
    }

    protected SubcoreCustomizerModel getSEIOSubCoreCustomizerModel()
    {
        // Same scan keyed on SEIO; null when absent, which leaves hasSeio false after
        // construction.
        Iterator it = m_ipModels.entrySet().iterator();

        while (it.hasNext())
        {
            Map.Entry pair = (Map.Entry) it.next();

            if (pair.getKey().equals(SEIO))
            {
                return (SubcoreCustomizerModel) pair.getValue();
            }
        }

        return null;
    }

    protected SubcoreCustomizerModel getCPM6SubCoreCustomizerModel()
    {
        // Same scan keyed on CPM6; null when absent, which leaves hasCpm false after construction.
        Iterator it = m_ipModels.entrySet().iterator();

        while (it.hasNext())
        {
            Map.Entry pair = (Map.Entry) it.next();

            if (pair.getKey().equals(CPM6))
            {
                return (SubcoreCustomizerModel) pair.getValue();
            }
        }

        return null;
    }
}
