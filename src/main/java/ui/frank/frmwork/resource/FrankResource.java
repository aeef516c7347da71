package ui.frank.frmwork.resource;

import ui.frmwork.resource.HResource;

/**
 * Resource ids of the analyzer's views and controls, each made from its own name.
 */
public class FrankResource extends HResource {

    /**
     * The id's name is the same as the field's name.
     */
    public static final FrankResource AieArrayDiagramView_SHOW_TABLES = new FrankResource("AieArrayDiagramView_SHOW_TABLES");

    /**
     * The name given becomes the resource id.
     */
    public FrankResource(String enumName) {
        super(enumName);
    }
}
