package ui.data.schematic;

/**
 * The engine's schematic services: the licence key of the schematic widget.
 */
public class SchematicMgr {

    /** @return the widget's licence key for the product, empty when not licensed */
    public String getLicenseKey(String product) {
        // The key is fetched from the engine on each call.
        return schematici.SchematicMgr_getLicenseKey(product);
    }
}
