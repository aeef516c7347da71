package ui.data.schematic;

/**
 * Stand-in for the engine's schematic module: a licence question always answers "not licensed"
 * (an empty key).
 */
public class schematici {

    public static String SchematicMgr_getLicenseKey(String product) {
        return "";
    }
}
