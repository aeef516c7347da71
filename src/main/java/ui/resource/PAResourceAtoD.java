package ui.resource;

import ui.frmwork.resource.HResource;

/**
 * Resource ids of the design tool's views and controls, A to D, each made from its own name.
 */
public class PAResourceAtoD extends HResource {

    public static final PAResourceAtoD AddressMapPanel_ZOOM_FIT = new PAResourceAtoD("AddressMapPanel_ZOOM_FIT");
    public static final PAResourceAtoD AddressMapPanel_ZOOM_IN = new PAResourceAtoD("AddressMapPanel_ZOOM_IN");
    public static final PAResourceAtoD AddressMapPanel_ZOOM_OUT = new PAResourceAtoD("AddressMapPanel_ZOOM_OUT");

    public PAResourceAtoD(String enumName) {
        super(enumName);
    }
}
