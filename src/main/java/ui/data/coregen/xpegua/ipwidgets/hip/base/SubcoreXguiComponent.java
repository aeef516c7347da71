package ui.data.coregen.xpegua.ipwidgets.hip.base;

import java.util.HashMap;

import ui.customizerjni.HACGCJModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.SubcoreIPType;
import ui.frmwork.resource.HResource;

/**
 * The widget of a subcore parameter customised through the subcore's own customiser.
 */
public class SubcoreXguiComponent extends SubcoreGuiComponent {

    public SubcoreXguiComponent(String paramName, SubcoreGuiParameter param, HResource rbName, HACGCJModel hipModel,
            HashMap<SubcoreIPType, Object> ipModels) {
        // The base widget is built from the name, parameter and resource alone.
        super(paramName, param, rbName);
    }
}
