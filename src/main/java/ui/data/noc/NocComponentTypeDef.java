package ui.data.noc;

/**
 * Kinds of NoC components a device holds: the master (NMU) and slave (NSU) units of each block,
 * the "_2" ones of the second NoC generation.
 */
public enum NocComponentTypeDef {
    /**
     * Each constant's ordinal follows this declaration order, so inserting a kind shifts the
     * ordinals of all kinds after it.
     */
    AIE_NMU, AIE_NSU, AIE_NMU_2, AIE_NSU_2,
    HNIC_NMU,
    PS_NCI_NMU, PS_NCI_NSU, PS_NCI_NMU_2, PS_NCI_NSU_2,
    PCIE_NMU, PCIE_NSU, PCIE_NMU_2, PCIE_NSU_2,
    ISOC_NMU_2, MMI_NMU_2,
    CPM5_XBAR_NMU, CPM5_NMU,
    ISP_NMU_2, ISP_NSU_2,
    VCU_NMU_2, VCU_NSU_2,
    SVIP_NMU_2, SVIP_NMU256_2, SVIP_NSU_2,
    DPU_NMU
}
