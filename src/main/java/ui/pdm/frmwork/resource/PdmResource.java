package ui.pdm.frmwork.resource;

import ui.frmwork.resource.HResource;

/**
 * Resource ids of the power design views, each made from its own name.
 */
public class PdmResource extends HResource {

    /**
     * Each id's text is its own constant name.
     */
    public static final PdmResource PdmDeviceSelectionPanel_SELECTED_DEVICE_TEXT_FIELD = new PdmResource("PdmDeviceSelectionPanel_SELECTED_DEVICE_TEXT_FIELD");
    public static final PdmResource PdmPartSelectionPanel_APPLY = new PdmResource("PdmPartSelectionPanel_APPLY");

    /**
     * Private, so only the ids declared here exist.
     */
    private PdmResource(String enumName) {
        super(enumName);
    }
}
