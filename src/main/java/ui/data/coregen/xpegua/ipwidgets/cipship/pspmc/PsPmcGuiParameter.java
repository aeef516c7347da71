/*
 * Subcore parameter that holds no value: each read and write goes by name to the PS PMC rule-check
 * model, so a read always gives the model's current answer.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc;

import java.util.List;

import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;

/**
 * A PS PMC parameter as a page shows it, read from and written to the rule-check model.
 */
public class PsPmcGuiParameter extends SubcoreGuiParameter {
    private final PsPmcDrcModel m_drcModel;

    public PsPmcGuiParameter(PsPmcDrcModel drcModel, String paramName, ParamType type) {
        super(paramName, type);
        m_drcModel = drcModel;
    }

    @Override
    public String getStringValue() {
        return m_drcModel.getParamValue(m_name);
    }

    @Override
    public void setStringValue(String value) {
        // Going through setParamValue also records the value among the user's changes that later
        // form the parent's configuration.
        m_drcModel.setParamValue(m_name, value);
    }

    @Override
    public boolean isEnabled() {
        return m_drcModel.getParamEnabled(m_name);
    }

    @Override
    public String getErrorMsg() {
        return m_drcModel.getParamErrorMsg(m_name);
    }

    @Override
    public List<String> getChoices() {
        return m_drcModel.getParamChoices(m_name);
    }
}
