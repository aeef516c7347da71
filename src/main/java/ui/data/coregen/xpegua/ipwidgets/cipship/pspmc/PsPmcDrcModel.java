package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ui.customizerjni.HACGCJModel;
import ui.customizerjni.HACGCPairStrStr;
import ui.customizerjni.HACGCVectorPairStrStr;
import ui.data.coregen.xpegua.HACGCPairStrStrWrapper;
import ui.data.common.ThinWrapper;
import ui.data.common.collection.StringVector;
import ui.data.coregen.xpegua.ipwidgets.hip.SubcoreUtils;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.SubcoreIPType;
import ui.data.pspmc.pspmc;
import ui.project.Project;

/**
 * The rule-check (DRC) model of the PS PMC in the design engine: it answers each parameter's
 * value, enablement, choices and error message, and takes the values the pages set.
 */
public class PsPmcDrcModel extends ThinWrapper {

    /** The kinds of processing system IP a PS PMC model may stand for. */
    public enum PSIPType {
        PSPMC("PS PMC"), PSWIZ("PS Wizard"), PSXWIZ("PSX Wizard"), PS11("PS11");

        private final String m_name;

        private PSIPType(String name) {
            m_name = name;
        }

        public String getName() {
            return m_name;
        }
    }

    private final PSIPType m_psIPType;
    /**
     * Insertion order, so the dict lists parameters in the order they were first set. Setting one
     * again updates its value without moving it.
     */
    private final Map<String, String> m_updatedParams = new LinkedHashMap<String, String>();
    private boolean m_isCPM5;
    private Project m_project;

    /**
     * cPtr is the engine's model. Each query below passes it back to the engine.
     */
    public PsPmcDrcModel(long cPtr, PSIPType psIPType) {
        super(cPtr);
        m_psIPType = psIPType;
    }

    public PSIPType getPSIPType() {
        return m_psIPType;
    }

    public boolean isPSXModel() {
        return false;
    }

    public boolean isPsxWiz() {
        return m_psIPType == PSIPType.PSXWIZ;
    }

    /** @return the parameter of the parent IP that carries the PS configuration. */
    public static String getPsPmcConfigParam(HACGCJModel hipModel) {
        // The name depends only on the PS subcore type, so it is the same for every parent model.
        return SubcoreUtils.getConfigParam(SubcoreIPType.PS);
    }

    public void setCPM5Version(boolean isCPM5) {
        m_isCPM5 = isCPM5;
    }

    public void setProject(Project project) {
        m_project = project;
    }

    protected String getParamInfo(String paramName, int propType) {
        StringVector var = new StringVector();
        pspmc.HACGCPSPMCCustomDRCModel_getParamInfo(m_cPtr, paramName, propType, StringVector.getCPtr(var));
        // Only the first string the engine gives is used. No answer gives "", so the getters below
        // return "" and never null.
        return var.isEmpty() ? "" : var.get(0);
    }

    public String getParamValue(String paramName) {
        return getParamInfo(paramName, pspmc.get_HACGCPSPMCCustomDRCModel_VALUE());
    }

    public boolean getParamEnabled(String paramName) {
        String enabled = getParamInfo(paramName, pspmc.get_HACGCPSPMCCustomDRCModel_ENABLED());
        // Only "true" in any case, or "1", means enabled. "", "0" and anything else count as
        // disabled.
        return enabled.equalsIgnoreCase("true") || enabled.equals("1");
    }

    public String getParamErrorMsg(String paramName) {
        return getParamInfo(paramName, pspmc.get_HACGCPSPMCCustomDRCModel_ERRMSG());
    }

    /** @return the values the parameter may take (its comma-separated range), empty when any. */
    public List<String> getParamChoices(String paramName) {
        String range = getParamInfo(paramName, pspmc.get_HACGCPSPMCCustomDRCModel_RANGE());
        // No trimming: "a, b" gives "a" and " b". Arrays.asList is fixed-size, so callers may not
        // add or remove; the empty case gives a list that can grow.
        return range.isEmpty() ? new ArrayList<String>() : Arrays.asList(range.split(","));
    }

    /** @return the values the parameter may take, each as a pair of the value and its label. */
    public List<HACGCPairStrStrWrapper> getParamRange(String paramName) {
        List<HACGCPairStrStrWrapper> range = new ArrayList<HACGCPairStrStrWrapper>();
        for (String choice : getParamChoices(paramName)) {
            HACGCPairStrStr pair = new HACGCPairStrStr();
            // The value and the label are the same string, e.g. both "PMC_MIO_12:17".
            pair.setFirst(choice);
            pair.setSecond(choice);
            range.add(new HACGCPairStrStrWrapper(pair));
        }
        return range;
    }

    /** @return every MIO pin range the peripheral's I/O parameter may take, e.g. "PMC_MIO_12:17". */
    public StringVector getMIOExhaustiveRange(String ioParam) {
        StringVector ranges = new StringVector();
        for (String choice : getParamChoices(ioParam)) {
            // Choices without "_MIO_" are left out.
            if (choice.contains("_MIO_")) {
                ranges.add(choice);
            }
        }
        return ranges;
    }

    /** Whether the peripheral's I/O parameter takes MIO pin ranges (else its pins are fixed). */
    public boolean peripheralHasMIORange(String ioParam) {
        // One MIO choice is enough. The engine is asked again on each call.
        return !getMIOExhaustiveRange(ioParam).isEmpty();
    }

    /** @return the MIO pins the peripheral occupies, e.g. "PMC_MIO_12:17". */
    public String getMIOOccupiedPins(String ioParam) {
        return pspmc.HACGCPSXLCustomDRCModel_getOccupiedPins(m_cPtr, ioParam);
    }

    /** Whether the device has the PS MIO bank. */
    public boolean isPSBankAvailable() {
        return pspmc.HACGCPSXLCustomDRCModel_isPSBankAvailable(m_cPtr);
    }

    /** Sets the value in the model, which checks the rules again, and keeps it as changed by the user. */
    public void setParamValue(String paramName, String paramValue) {
        // The engine takes the value first. It is then recorded even when equal to the old value,
        // so it still appears in the dict.
        pspmc.HACGCPSPMCCustomDRCModel_guiSetParam(m_cPtr, paramName, paramValue);
        m_updatedParams.put(paramName, paramValue);
    }

    /**
     * @return the parameters the user changed with their values, as a Tcl dict for the parent's
     *         PS_PMC_CONFIG; empty when nothing changed.
     */
    public String getPsPmcUpdatedParameters() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> param : m_updatedParams.entrySet()) {
            // Entries are joined by one space, each in getParamInDictFormat's form; two changes
            // give "<first> <second>".
            if (sb.length() > 0) {
                sb.append(" ");
            }
            sb.append(SubcoreUtils.getParamInDictFormat(param.getKey(), param.getValue()));
        }
        return sb.toString();
    }

    /** Expands a parent's configuration value into the name/value pairs it sets. */
    public void getCurrentConfiguration(String config, HACGCVectorPairStrStr restoreMap) {
        // The engine fills the caller's restoreMap with the pairs.
        pspmc.HACGCPSPMCCustomDRCModel_getCurrentConfiguration(m_cPtr, config, HACGCVectorPairStrStr.getCPtr(restoreMap));
    }

    /** @return the item of the system monitor's data about the measurement, e.g. its "slr id". */
    public String getSysmonSlrId(String measurement, String item) {
        return pspmc.HACGCPSPMCCustomDRCModel_getSysmonData(m_cPtr, measurement, item);
    }

    public int guiGetStartSupplyID() {
        return pspmc.HACGCPSPMCCustomDRCModel_guiGetStartSupplyID(m_cPtr);
    }

    public int getSlrCount() {
        return pspmc.HACGCPSPMCCustomDRCModel_guiGetSlrCount(m_cPtr);
    }

    public boolean isAIEPresent() {
        return pspmc.HACGCPSPMCCustomDRCModel_guiIsAIEPresent(m_cPtr);
    }

    public boolean isPlOnlyMode() {
        return pspmc.HACGCPSPMCCustomDRCModel_guiIsPlOnlyMode(m_cPtr);
    }

    public boolean isTelluride() {
        return pspmc.HACGCPSPMCCustomDRCModel_guiIsTelluride(m_cPtr);
    }

    /** @return the text as this kind of PS names it. */
    public String getPsPmcText(String text) {
        // The PS PMC uses the text as it is.
        return text;
    }
}
