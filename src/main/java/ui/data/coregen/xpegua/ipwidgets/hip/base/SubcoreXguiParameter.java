package ui.data.coregen.xpegua.ipwidgets.hip.base;

import java.util.HashMap;
import java.util.List;

import ui.customizerjni.HACGCJModel;
import ui.customizerjni.HACGCUserParameter;
import ui.data.common.collection.StringVector;
import ui.data.coregen.xpegua.ipwidgets.hip.SubcoreUtils;

/**
 * A parameter of a subcore (MMI, SEIO, CPM6) customised through its own customiser: read from
 * that customiser and its user parameter, written to it and through the parent IP's configuration
 * parameter of the subcore.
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
        // The customiser may have no value for the name; an empty string is returned instead, so
        // callers such as SubcoreParamCells.isCheckBox can call string methods on the result
        // without a null check.
        String value = m_model.getCustomizer().getParamValue(m_name);
        return value == null ? "" : value;
    }

    @Override
    public void setStringValue(String value) {
        // The subcore's own model is set first. The same name and value then go, in dictionary
        // format, into the parent IP's configuration parameter for this subcore type, so the two
        // models keep the same value.
        m_model.setParamValue(m_name, value);
        m_hipModel.setParamValue(SubcoreUtils.getConfigParam(m_ipType), SubcoreUtils.getParamInDictFormat(m_name, value));
    }

    /** @return the subcore customiser's user parameter of this name, null when the subcore has none. */
    private HACGCUserParameter getUserParam() {
        return m_model.getCustomizer().getComponent().getUserParam(m_name);
    }

    @Override
    public boolean isEnabled() {
        HACGCUserParameter param = getUserParam();
        // A name the subcore customiser does not know counts as disabled, so its cell cannot be
        // edited.
        return param != null && param.getEnabled();
    }

    @Override
    public SubcoreIPType getSubcoreIPType() {
        return m_ipType;
    }

    @Override
    public String getErrorMsg() {
        return m_model.getCustomizer().getComponent().getStringErrorMessage(getUserParam());
    }

    @Override
    public List<String> getChoices() {
        HACGCUserParameter param = getUserParam();
        StringVector choices = new StringVector();
        // Without a user parameter the list is empty, so the cell gets no combo box editor.
        if (param != null) {
            param.getChoicesList(choices);
        }
        return choices.toList();
    }
}
