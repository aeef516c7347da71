package ui.data.coregen.xpegua.ipwidgets.hip.base;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ui.customizerjni.HACGCJModel;
import ui.data.coregen.xpegua.ipwidgets.hip.SubcoreUtils;

/**
 * A parameter of a subcore (MMI, SEIO, CPM6) customised through its own customiser: read from
 * that customiser, written through the parent IP's configuration parameter of the subcore.
 */
public class SubcoreXguiParameter extends SubcoreGuiParameter {
    private final SubcoreCustomizerModel m_model;
    private final SubcoreIPType m_ipType;
    private final HACGCJModel m_hipModel;

    public SubcoreXguiParameter(SubcoreCustomizerModel model, String paramName, ParamType type, SubcoreIPType ipType,
            HACGCJModel hipModel, HashMap<SubcoreIPType, Object> ipModels) {
        super(paramName, type);
        m_model = model;
        m_ipType = ipType;
        m_hipModel = hipModel;
    }

    @Override
    public String getStringValue() {
        String value = m_model.getCustomizer().getParamValue(m_name);
        return value == null ? "" : value;
    }

    @Override
    public void setStringValue(String value) {
        m_hipModel.setParamValue(SubcoreUtils.getConfigParam(m_ipType), SubcoreUtils.getParamInDictFormat(m_name, value));
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public SubcoreIPType getSubcoreIPType() {
        return m_ipType;
    }

    @Override
    public String getErrorMsg() {
        return "";
    }

    @Override
    public List<String> getChoices() {
        return new ArrayList<String>();
    }
}
