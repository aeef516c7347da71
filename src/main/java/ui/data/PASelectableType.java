package ui.data;

/**
 * The types of the system builder's objects that can be selected. A type's name is its
 * constant's name in lower case.
 */
public enum PASelectableType implements SelectableType {
    /**
     * These are not RDISelectableType, so PASelectionMgr gives them no Tcl getter and never counts
     * them as markable.
     */
    RSB_ADDR_BLOCK,
    RSB_ADDR_NETWORK,
    RSB_ADDR_PATH,
    RSB_ADDR_SPACE,
    RSB_BLOCK,
    RSB_BLOCK_INTERFACE,
    RSB_BLOCK_PORT,
    RSB_COMMENT_BLOCK,
    RSB_EXTERNAL_INTERFACE,
    RSB_EXTERNAL_PORT,
    RSB_HIERBLOCK,
    RSB_INTERFACE_CONN,
    RSB_NET,
    RSB_PLATFORM_INTERFACE,
    NOC_CONNECTION,
    NOC_INTERFACE,
    AIE_TILE;

    @Override
    public String getName() {
        // For example, RSB_ADDR_BLOCK gives "rsb_addr_block".
        return name().toLowerCase();
    }
}
