package ui.data;

/**
 * The types of the design objects that can be selected. A type's name is its constant's name in
 * lower case.
 */
public enum RDISelectableType implements SelectableType {
    BEL,
    BOARD_COMPONENT,
    BUS_NET,
    BUS_PATHS,
    BUS_PIN,
    BUS_PORT,
    CLOCK_DISTRIBUTION,
    CLOCK_NETWORK,
    CORE,
    DATAFLOW_PATH,
    DEBUG_CHANNEL,
    FLOORPLAN,
    INSTANCE,
    INST_TERM,
    IP_FILE,
    NET,
    NETLIST,
    NET_PROXY,
    NET_SEGMENT,
    NONE,
    PATH,
    PBLOCK,
    PBLOCK_RECT,
    PHY_PIN,
    PHY_PORT,
    PLACE_LOC,
    PLACE_LOC_PIN,
    PORT,
    PORT_BUS,
    PRIMITIVES,
    SITE,
    TERMINAL,

    VORPLEX_BEL_INSTANCE,
    VORPLEX_BEL_PIN,
    VORPLEX_HIER_INSTANCE,
    VORPLEX_HIER_PIN,
    VORPLEX_MEGATILE_INSTANCE,
    VORPLEX_MEGATILE_PIN,
    VORPLEX_MUX_INSTANCE,
    VORPLEX_SITE_INSTANCE,
    VORPLEX_SITE_PIN,
    VORPLEX_TILE_INSTANCE,
    VORPLEX_TILE_PIN,
    XILINX_CLOCK,
    TILE,
    CLOCK_REGION,
    NODE,
    SRC_FILE,
    RPM;

    @Override
    public String getName() {
        // For example, INST_TERM gives "inst_term". The lookup by name below depends on this.
        return name().toLowerCase();
    }

    /** @return the type of that name, or null. */
    public static RDISelectableType getSelectableTypeForName(String name) {
        // Matches the lower-case name exactly: "inst_term" finds INST_TERM, while "INST_TERM"
        // finds nothing.
        for (RDISelectableType type : values()) {
            if (type.getName().equals(name)) {
                return type;
            }
        }
        return null;
    }

    /** @return the type whose constant has that name, or null. */
    public static RDISelectableType getSelectableTypeForEnumName(String enumName) {
        // Matches the constant's name exactly, in upper case: "INST_TERM" finds INST_TERM. An
        // unknown name gives null.
        for (RDISelectableType type : values()) {
            if (type.name().equals(enumName)) {
                return type;
            }
        }
        return null;
    }
}
