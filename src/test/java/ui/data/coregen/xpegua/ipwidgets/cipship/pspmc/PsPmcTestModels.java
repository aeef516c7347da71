package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc;

import engine.Engine;
import ui.customizerjni.HACGCJModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreCustomizerModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.SubcoreIPType;

/** The PS PMC data the engine would hold, for the page tests. */
public class PsPmcTestModels {

    /** A data model over a fresh subcore customiser of the IP, whose device has the SLRs. */
    public static PsPmcDataModel dataModel(String ipName, int slrCount) {
        // Each call makes fresh handles, so data models built in different tests share no values.
        long customizer = Engine.newHandle();
        // The page asks the customiser for the SLR count under this key. Two SLRs give two
        // diagrams, as the block diagram test checks.
        Engine.set(customizer, "HACGCPSPMCCustomDRCModel_guiGetSlrCount", slrCount);
        SubcoreCustomizerModel model = new SubcoreCustomizerModel(customizer, Engine.newHandle(), SubcoreIPType.PS);
        return new PsPmcDataModel(model, new HACGCJModel(Engine.newHandle(), Engine.newHandle()), ipName);
    }

    /** Gives the parameter's property (VALUE, ENABLED, ERRMSG, RANGE) in the rule-check model. */
    public static void set(PsPmcDataModel dataModel, String property, String param, String value) {
        // VALUE is stored under the customiser's value key. The other properties go under the info
        // key with the property name. For example, ERRMSG of PS_IRQ_LPD lands on
        // "HACGCPSPMCCustomDRCModel_getParamInfo ERRMSG PS_IRQ_LPD". The trailing spaces keep the
        // parts apart.
        Engine.set(dataModel.getDrcModel().getCPtr(), ("VALUE".equals(property) ? "HACGCCustomizer_getParamValue "
                : "HACGCPSPMCCustomDRCModel_getParamInfo " + property + " ") + param, value);
    }

    /** Gives a fresh sub-core customiser an enabled user parameter of the name; @return the customiser. */
    public static long subcoreWithEnabledParam(String name) {
        long customizer = Engine.newHandle();
        long component = Engine.newHandle();
        long param = Engine.newHandle();
        Engine.set(customizer, "HACGCCustomizer_getComponent", component);
        Engine.set(component, "HACGCComponent_getUserParam " + name, param);
        Engine.set(param, "HACGCParameter_getEnabled", true);
        return customizer;
    }

    /** Names the parameter that PSPMCParameters' getter answers. */
    public static void name(String getter, String param) {
        // This is set on handle 0, not on a data model's handle, so call it before building the
        // page that reads the name.
        Engine.set(0, "PSPMCParameters_" + getter, param);
    }
}
