/*
 * Widget for one PS PMC parameter that adds nothing of its own and hands the name, parameter and
 * resource straight to SubcoreGuiComponent.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc;

import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiComponent;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.frmwork.resource.HResource;

/**
 * The widget of a PS PMC parameter.
 */
public class PsPmcGuiComponent extends SubcoreGuiComponent {

    public PsPmcGuiComponent(String paramName, SubcoreGuiParameter param, HResource rbName) {
        super(paramName, param, rbName);
    }
}
