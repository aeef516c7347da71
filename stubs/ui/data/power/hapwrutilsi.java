package ui.data.power;

import java.util.ArrayList;

import engine.Engine;

/**
 * Stand-in for the engine's power analysis module: its constants answer distinct numbers, counted
 * from 0 within each family, and each getter answers the value kept for its handle (and its
 * arguments) in the shared engine stand-in.
 */
public class hapwrutilsi {

    public static int get_HAPWRAnalysisAPI_PT_CLOCK() {
        return 0;
    }

    public static int get_HAPWRAnalysisAPI_PT_IO() {
        return 1;
    }

    public static int get_HAPWRAnalysisAPI_PT_SIGNAL() {
        return 2;
    }

    public static int get_HAPWRAnalysisAPI_PT_SIGNAL_DATA() {
        return 3;
    }

    public static int get_HAPWRAnalysisAPI_PT_SIGNAL_CE() {
        return 4;
    }

    public static int get_HAPWRAnalysisAPI_PT_SIGNAL_SR() {
        return 5;
    }

    public static int get_HAPWRAnalysisAPI_PT_LOGIC() {
        return 6;
    }

    public static int get_HAPWRAnalysisAPI_PT_BRAMS() {
        return 7;
    }

    public static int get_HAPWRAnalysisAPI_PT_MPRAM() {
        return 8;
    }

    public static int get_HAPWRAnalysisAPI_PT_PMCL() {
        return 9;
    }

    public static int get_HAPWRAnalysisAPI_PT_URAM() {
        return 10;
    }

    public static int get_HAPWRAnalysisAPI_PT_DSPS() {
        return 11;
    }

    public static int get_HAPWRAnalysisAPI_PT_CLKMGR() {
        return 12;
    }

    public static int get_HAPWRAnalysisAPI_PT_HARD_IP() {
        return 13;
    }

    public static int get_HAPWRAnalysisAPI_PT_ILKN() {
        return 14;
    }

    public static int get_HAPWRAnalysisAPI_PT_CMAC() {
        return 15;
    }

    public static int get_HAPWRAnalysisAPI_PT_VCU() {
        return 16;
    }

    public static int get_HAPWRAnalysisAPI_PT_VCU2() {
        return 17;
    }

    public static int get_HAPWRAnalysisAPI_PT_VDU() {
        return 18;
    }

    public static int get_HAPWRAnalysisAPI_PT_CPM() {
        return 19;
    }

    public static int get_HAPWRAnalysisAPI_PT_CPM5() {
        return 20;
    }

    public static int get_HAPWRAnalysisAPI_PT_CPM5N() {
        return 21;
    }

    public static int get_HAPWRAnalysisAPI_PT_MRMAC() {
        return 22;
    }

    public static int get_HAPWRAnalysisAPI_PT_XPIPE() {
        return 23;
    }

    public static int get_HAPWRAnalysisAPI_PT_FE() {
        return 24;
    }

    public static int get_HAPWRAnalysisAPI_PT_HSAMS() {
        return 25;
    }

    public static int get_HAPWRAnalysisAPI_PT_HSADC() {
        return 26;
    }

    public static int get_HAPWRAnalysisAPI_PT_HSDAC() {
        return 27;
    }

    public static int get_HAPWRAnalysisAPI_PT_RFAMS() {
        return 28;
    }

    public static int get_HAPWRAnalysisAPI_PT_RFADC() {
        return 29;
    }

    public static int get_HAPWRAnalysisAPI_PT_RFDAC() {
        return 30;
    }

    public static int get_HAPWRAnalysisAPI_PT_HBM() {
        return 31;
    }

    public static int get_HAPWRAnalysisAPI_PT_NOC() {
        return 32;
    }

    public static int get_HAPWRAnalysisAPI_PT_AIE() {
        return 33;
    }

    public static int get_HAPWRAnalysisAPI_PT_AIE2() {
        return 34;
    }

    public static int get_HAPWRAnalysisAPI_PT_AIE2PS() {
        return 35;
    }

    public static int get_HAPWRAnalysisAPI_PT_DDRMC() {
        return 36;
    }

    public static int get_HAPWRAnalysisAPI_PT_DDRMC5() {
        return 37;
    }

    public static int get_HAPWRAnalysisAPI_PT_DDRMC5E() {
        return 38;
    }

    public static int get_HAPWRAnalysisAPI_PT_NOC_DDRMC() {
        return 39;
    }

    public static int get_HAPWRAnalysisAPI_PT_XRAM() {
        return 40;
    }

    public static int get_HAPWRAnalysisAPI_PT_SYSMON() {
        return 41;
    }

    public static int get_HAPWRAnalysisAPI_PT_GTXE2_PCIE() {
        return 42;
    }

    public static int get_HAPWRAnalysisAPI_PT_GTPE2_PCIE() {
        return 43;
    }

    public static int get_HAPWRAnalysisAPI_PT_GTHE2_PCIE() {
        return 44;
    }

    public static int get_HAPWRAnalysisAPI_PT_GTZE2_PCIE() {
        return 45;
    }

    public static int get_HAPWRAnalysisAPI_PT_GTHE3_PCIE() {
        return 46;
    }

    public static int get_HAPWRAnalysisAPI_PT_GTYE3_PCIE() {
        return 47;
    }

    public static int get_HAPWRAnalysisAPI_PT_GTHE4_PCIE() {
        return 48;
    }

    public static int get_HAPWRAnalysisAPI_PT_GTYE4_PCIE() {
        return 49;
    }

    public static int get_HAPWRAnalysisAPI_PT_GTXE2() {
        return 50;
    }

    public static int get_HAPWRAnalysisAPI_PT_GTPE2() {
        return 51;
    }

    public static int get_HAPWRAnalysisAPI_PT_GTHE2() {
        return 52;
    }

    public static int get_HAPWRAnalysisAPI_PT_GTZE2() {
        return 53;
    }

    public static int get_HAPWRAnalysisAPI_PT_GTHE3() {
        return 54;
    }

    public static int get_HAPWRAnalysisAPI_PT_GTYE3() {
        return 55;
    }

    public static int get_HAPWRAnalysisAPI_PT_GTHE4() {
        return 56;
    }

    public static int get_HAPWRAnalysisAPI_PT_GTYE4() {
        return 57;
    }

    public static int get_HAPWRAnalysisAPI_PT_GTYE5() {
        return 58;
    }

    public static int get_HAPWRAnalysisAPI_PT_GTYP() {
        return 59;
    }

    public static int get_HAPWRAnalysisAPI_PT_GTF() {
        return 60;
    }

    public static int get_HAPWRAnalysisAPI_PT_GTM() {
        return 61;
    }

    public static int get_HAPWRAnalysisAPI_PT_MMCM() {
        return 62;
    }

    public static int get_HAPWRAnalysisAPI_PT_PLL() {
        return 63;
    }

    public static int get_HAPWRAnalysisAPI_PT_XPLL() {
        return 64;
    }

    public static int get_HAPWRAnalysisAPI_PT_X5PLL() {
        return 65;
    }

    public static int get_HAPWRAnalysisAPI_PT_DPLL() {
        return 66;
    }

    public static int get_HAPWRAnalysisAPI_PT_PHASER() {
        return 67;
    }

    public static int get_HAPWRAnalysisAPI_PT_PHASERREF() {
        return 68;
    }

    public static int get_HAPWRAnalysisAPI_PT_PHASERCTRL() {
        return 69;
    }

    public static int get_HAPWRAnalysisAPI_PT_INFIFO() {
        return 70;
    }

    public static int get_HAPWRAnalysisAPI_PT_OUTFIFO() {
        return 71;
    }

    public static int get_HAPWRAnalysisAPI_PT_PHASERIN() {
        return 72;
    }

    public static int get_HAPWRAnalysisAPI_PT_PHASEROUT() {
        return 73;
    }

    public static int get_HAPWRAnalysisAPI_PT_MCB_IP() {
        return 74;
    }

    public static int get_HAPWRAnalysisAPI_PT_PPC_IP() {
        return 75;
    }

    public static int get_HAPWRAnalysisAPI_PT_TEMAC_IP() {
        return 76;
    }

    public static int get_HAPWRAnalysisAPI_PT_PCIE_IP() {
        return 77;
    }

    public static int get_HAPWRAnalysisAPI_PT_XADC() {
        return 78;
    }

    public static int get_HAPWRAnalysisAPI_PT_PS7() {
        return 79;
    }

    public static int get_HAPWRAnalysisAPI_PT_PS7_PROCESSOR() {
        return 80;
    }

    public static int get_HAPWRAnalysisAPI_PT_PS7_MEMORY() {
        return 81;
    }

    public static int get_HAPWRAnalysisAPI_PT_PS7_IO() {
        return 82;
    }

    public static int get_HAPWRAnalysisAPI_PT_PS7_PLL() {
        return 83;
    }

    public static int get_HAPWRAnalysisAPI_PT_PS7_AXI() {
        return 84;
    }

    public static int get_HAPWRAnalysisAPI_PT_PS8() {
        return 85;
    }

    public static int get_HAPWRAnalysisAPI_PT_PS9() {
        return 86;
    }

    public static int get_HAPWRAnalysisAPI_PT_PSXL() {
        return 87;
    }

    public static int get_HAPWRAnalysisAPI_PT_PSXC() {
        return 88;
    }

    public static int get_HAPWRAnalysisAPI_PT_ISP2() {
        return 89;
    }

    public static int get_HAPWRAnalysisAPI_PT_MMI() {
        return 90;
    }

    public static int get_HAPWRAnalysisAPI_PT_BFR_FT() {
        return 91;
    }

    public static int get_HAPWRAnalysisAPI_PT_RF_CHANNELIZER() {
        return 92;
    }

    public static int get_HAPWRAnalysisAPI_PT_RFDACE5() {
        return 93;
    }

    public static int get_HAPWRAnalysisAPI_PT_RFADCE5() {
        return 94;
    }

    public static int get_HAPWRAnalysisAPI_PT_DCMAC() {
        return 95;
    }

    public static int get_HAPWRAnalysisAPI_PT_HSC() {
        return 96;
    }

    public static int get_HAPWRAnalysisAPI_PT_HNICX() {
        return 97;
    }

    public static int get_HAPWRAnalysisAPI_PT_DFE() {
        return 98;
    }

    public static int get_HAPWRAnalysisAPI_PT_DFE_FIR() {
        return 99;
    }

    public static int get_HAPWRAnalysisAPI_PT_DFE_CFR() {
        return 100;
    }

    public static int get_HAPWRAnalysisAPI_PT_DFE_DUC_DDC() {
        return 101;
    }

    public static int get_HAPWRAnalysisAPI_PT_DFE_FFT() {
        return 102;
    }

    public static int get_HAPWRAnalysisAPI_PT_DFE_MATRIX_FIR() {
        return 103;
    }

    public static int get_HAPWRAnalysisAPI_PT_DFE_NLF() {
        return 104;
    }

    public static int get_HAPWRAnalysisAPI_PT_DFE_PQ_DECIM() {
        return 105;
    }

    public static int get_HAPWRAnalysisAPI_PT_DFE_PQ_INTERP() {
        return 106;
    }

    public static int get_HAPWRAnalysisAPI_PT_DFE_PRACH() {
        return 107;
    }

    public static int get_HAPWRAnalysisAPI_PT_TOTAL() {
        return 108;
    }

    public static int get_HAPWRAnalysisAPI_PT_QUIESCENT_PL() {
        return 109;
    }

    public static int get_HAPWRAnalysisAPI_PT_QUIESCENT_PS() {
        return 110;
    }

    public static int get_HAPWRAnalysisAPI_PT_QUIESCENT_HBM() {
        return 111;
    }

    public static int get_HAPWRAnalysisAPI_PT_QUIESCENT() {
        return 112;
    }

    public static int get_HAPWRAnalysisAPI_PT_MAX() {
        return 113;
    }

    public static int get_HAPWRAnalysisAPI_PX_BUS_TERMINAL() {
        return 0;
    }

    public static int get_HAPWRAnalysisAPI_PX_TERMINAL() {
        return 1;
    }

    public static int get_HAPWRAnalysisAPI_PX_NET() {
        return 2;
    }

    public static int get_HAPWRAnalysisAPI_PX_INSTANCE() {
        return 3;
    }

    public static int get_HAPWRAnalysisAPI_PX_NOC_DATAPATH() {
        return 4;
    }

    public static int get_HAPWRAnalysisAPI_PC_OVERALL() {
        return 0;
    }

    public static int get_HAPWRAnalysisAPI_PC_STATE() {
        return 1;
    }

    public static int get_HAPWRAnalysisAPI_PC_CLOCK() {
        return 2;
    }

    public static int get_HAPWRAnalysisAPI_PC_IO() {
        return 3;
    }

    public static int get_HAPWRAnalysisAPI_PC_INTERNAL() {
        return 4;
    }

    public static int get_HAPWRAnalysisAPI_PC_MODEL() {
        return 5;
    }

    public static int get_HAPWRAnalysisAPI_PC_MAX() {
        return 6;
    }

    public static int get_HAPWRAnalysisAPI_PS_LOAD() {
        return 0;
    }

    public static int get_HAPWRAnalysisAPI_PS_IO_SIGNAL_RATE() {
        return 1;
    }

    public static int get_HAPWRAnalysisAPI_PS_IO_ENABLE_RATE() {
        return 2;
    }

    public static int get_HAPWRAnalysisAPI_PS_FF_SIGNAL_RATE() {
        return 3;
    }

    public static int get_HAPWRAnalysisAPI_PS_DSP_SIGNAL_RATE() {
        return 4;
    }

    public static int get_HAPWRAnalysisAPI_PS_BRAM_WRITE_RATE() {
        return 5;
    }

    public static int get_HAPWRAnalysisAPI_PS_BRAM_ENABLE_RATE() {
        return 6;
    }

    public static int get_HAPWRAnalysisAPI_PS_SET_PROB() {
        return 7;
    }

    public static int get_HAPWRAnalysisAPI_PS_RESET_PROB() {
        return 8;
    }

    public static int get_HAPWRAnalysisAPI_PS_ENABLE_PROB() {
        return 9;
    }

    public static int get_HAPWRAnalysisAPI_PS_CLK_FREQ() {
        return 10;
    }

    public static int get_HAPWRAnalysisAPI_PS_MAX() {
        return 11;
    }

    public static int get_HAPWRAnalysisAPI_PE_AMBIENT_TEMP() {
        return 0;
    }

    public static int get_HAPWRAnalysisAPI_PE_THETA_JA() {
        return 1;
    }

    public static int get_HAPWRAnalysisAPI_PE_JUNCTION_TEMP() {
        return 2;
    }

    public static int get_HAPWRAnalysisAPI_PE_THETA_SA() {
        return 3;
    }

    public static int get_HAPWRAnalysisAPI_PE_THETA_JB() {
        return 4;
    }

    public static int get_HAPWRAnalysisAPI_PE_BOARD_TEMP() {
        return 5;
    }

    public static int get_HAPWRAnalysisAPI_PE_PCIE_USER_CLK_FREQ() {
        return 6;
    }

    public static int get_HAPWRAnalysisAPI_PE_PROCESS_TYPE() {
        return 7;
    }

    public static int get_HAPWRAnalysisAPI_PE_DEVICE_GRADE() {
        return 8;
    }

    public static int get_HAPWRAnalysisAPI_PE_AIRFLOW() {
        return 9;
    }

    public static int get_HAPWRAnalysisAPI_PE_BOARD_LAYERS() {
        return 10;
    }

    public static int get_HAPWRAnalysisAPI_PE_BOARD_TYPE() {
        return 11;
    }

    public static int get_HAPWRAnalysisAPI_PE_HEAT_SINK() {
        return 12;
    }

    public static int get_HAPWRAnalysisAPI_PE_MAX() {
        return 13;
    }

    public static int get_SRC_ENGINE() {
        return 0;
    }

    public static int get_SRC_USER() {
        return 1;
    }

    public static int get_SRC_SIMULATION() {
        return 2;
    }

    public static int get_SRC_CONSTRAINT() {
        return 3;
    }

    public static int get_SRC_ATTRIBUTE() {
        return 4;
    }

    public static int get_SRC_ESTIMATED() {
        return 5;
    }

    public static int get_SRC_USER_GROUP() {
        return 6;
    }

    public static int get_SRC_USER_DEFAULT() {
        return 7;
    }

    public static int get_SRC_ENGINE_DEFAULT() {
        return 8;
    }

    public static int get_SRC_CALCULATED() {
        return 9;
    }

    public static int get_HAPWRConstrData_NONE() {
        return 0;
    }

    public static int get_HAPWRConstrData_Deassert() {
        return 1;
    }

    public static int get_HAPWRConstrData_DoNotDeassert() {
        return 2;
    }

    public static int get_HAPWRAnalysisAPI_HS_NONE() {
        return 0;
    }

    public static int get_HAPWRAnalysisAPI_HS_LOW() {
        return 1;
    }

    public static int get_HAPWRAnalysisAPI_HS_MEDIUM() {
        return 2;
    }

    public static int get_HAPWRAnalysisAPI_HS_HIGH() {
        return 3;
    }

    public static int get_HAPWRAnalysisAPI_HS_CUSTOM() {
        return 4;
    }

    public static long new_HAPWRAnalysisAPI(long floorplan) {
        return Engine.newHandle();
    }

    public static void delete_HAPWRAnalysisAPI(long cPtr) {
        Engine.delete(cPtr);
    }

    public static int HAPWRAnalysisAPI_getNeedRefreshDesign(long cPtr) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getNeedRefreshDesign", 0);
    }

    public static void HAPWRAnalysisAPI_refreshDesign(long cPtr) {
    }

    public static void HAPWRAnalysisAPI_setResult(long cPtr, String arg1) {
        Engine.set(cPtr, "HAPWRAnalysisAPI_getResult", arg1);
    }

    public static void HAPWRAnalysisAPI_deleteResult(long cPtr, String arg1) {
    }

    public static void HAPWRAnalysisAPI_getResultsList(long cPtr, long arg1) {
        Engine.elements(arg1).addAll(Engine.get(cPtr, "HAPWRAnalysisAPI_getResultsList", new ArrayList<Object>()));
    }

    public static String HAPWRAnalysisAPI_getTclCmdLine(long cPtr, String arg1, boolean arg2) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getTclCmdLine " + arg1 + " " + arg2, "");
    }

    public static boolean HAPWRAnalysisAPI_isProtobuf(long cPtr) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_isProtobuf", false);
    }

    public static boolean HAPWRAnalysisAPI_isMaxCurrentExceeded(long cPtr) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_isMaxCurrentExceeded", false);
    }

    public static String HAPWRAnalysisAPI_getTopCellViewName(long cPtr) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getTopCellViewName", "");
    }

    public static void HAPWRAnalysisAPI_getHierList(long cPtr, long arg1) {
        Engine.elements(arg1).addAll(Engine.get(cPtr, "HAPWRAnalysisAPI_getHierList", new ArrayList<Object>()));
    }

    public static float HAPWRAnalysisAPI_getInstPower(long cPtr, long arg1, int arg2) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getInstPower " + arg1 + " " + arg2, 0f);
    }

    public static float HAPWRAnalysisAPI_getHierNamePower(long cPtr, String arg1, int arg2) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getHierNamePower " + arg1 + " " + arg2, 0f);
    }

    public static float HAPWRAnalysisAPI_getNetlistPower(long cPtr, long arg1, int arg2) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getNetlistPower " + arg1 + " " + arg2, 0f);
    }

    public static float HAPWRAnalysisAPI_getTotalOnChipPower(long cPtr) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getTotalOnChipPower", 0f);
    }

    public static float HAPWRAnalysisAPI_getTotalFpgaChipPower(long cPtr) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getTotalFpgaChipPower", 0f);
    }

    public static float HAPWRAnalysisAPI_getTotalHbmChipPower(long cPtr) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getTotalHbmChipPower", 0f);
    }

    public static float HAPWRAnalysisAPI_getTotalPowerBudget(long cPtr) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getTotalPowerBudget", 0f);
    }

    public static boolean HAPWRAnalysisAPI_getJunctionTempOutRange(long cPtr, boolean arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getJunctionTempOutRange " + arg1, false);
    }

    public static void HAPWRAnalysisAPI_calculateHierarchyPower(long cPtr) {
    }

    public static float HAPWRAnalysisAPI_getTotalOffChipPower(long cPtr) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getTotalOffChipPower", 0f);
    }

    public static String HAPWRAnalysisAPI_getPowerName(long cPtr, int arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getPowerName " + arg1, "");
    }

    public static void HAPWRAnalysisAPI_getNetlistResourceCount(long cPtr, long arg1, long arg2) {
    }

    public static void HAPWRAnalysisAPI_getInstResourceCount(long cPtr, long arg1, long arg2) {
    }

    public static boolean HAPWRAnalysisAPI_isSupportedPart(long cPtr, long arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_isSupportedPart " + arg1, false);
    }

    public static String HAPWRAnalysisAPI_getEnableRateName(long cPtr, int arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getEnableRateName " + arg1, "");
    }

    public static String HAPWRAnalysisAPI_getToggleRateName(long cPtr, int arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getToggleRateName " + arg1, "");
    }

    public static int HAPWRAnalysisAPI_getNumIdelayCtrl(long cPtr) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getNumIdelayCtrl", 0);
    }

    public static float HAPWRAnalysisAPI_getIdelayCtrlPower(long cPtr) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getIdelayCtrlPower", 0f);
    }

    public static int HAPWRAnalysisAPI_getNumInternalVref(long cPtr) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getNumInternalVref", 0);
    }

    public static float HAPWRAnalysisAPI_getInternalVrefPower(long cPtr) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getInternalVrefPower", 0f);
    }

    public static int HAPWRAnalysisAPI_getAirflow(long cPtr, boolean arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getAirflow " + arg1, 0);
    }

    public static float HAPWRAnalysisAPI_getLoad(long cPtr, boolean arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getLoad " + arg1, 0f);
    }

    public static float HAPWRAnalysisAPI_getAmbientTemp(long cPtr, boolean arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getAmbientTemp " + arg1, 0f);
    }

    public static float HAPWRAnalysisAPI_getJunctionTemp(long cPtr, boolean arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getJunctionTemp " + arg1, 0f);
    }

    public static float HAPWRAnalysisAPI_getThetaSA(long cPtr, boolean arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getThetaSA " + arg1, 0f);
    }

    public static float HAPWRAnalysisAPI_getThetaJB(long cPtr, boolean arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getThetaJB " + arg1, 0f);
    }

    public static float HAPWRAnalysisAPI_getBoardTemp(long cPtr, boolean arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getBoardTemp " + arg1, 0f);
    }

    public static String HAPWRAnalysisAPI_getHeatSink(long cPtr, boolean arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getHeatSink " + arg1, "");
    }

    public static String HAPWRAnalysisAPI_getBoardType(long cPtr, boolean arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getBoardType " + arg1, "");
    }

    public static String HAPWRAnalysisAPI_getBoardLayers(long cPtr, boolean arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getBoardLayers " + arg1, "");
    }

    public static float HAPWRAnalysisAPI_getThermalMargin(long cPtr) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getThermalMargin", 0f);
    }

    public static float HAPWRAnalysisAPI_getThermalMarginInWatts(long cPtr) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getThermalMarginInWatts", 0f);
    }

    public static float HAPWRAnalysisAPI_getThermalMarginMax(long cPtr) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getThermalMarginMax", 0f);
    }

    public static float HAPWRAnalysisAPI_getThetaJA(long cPtr, boolean arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getThetaJA " + arg1, 0f);
    }

    public static String HAPWRAnalysisAPI_getPowerUnit(long cPtr, boolean arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getPowerUnit " + arg1, "");
    }

    public static String HAPWRAnalysisAPI_getCurrentUnit(long cPtr, boolean arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getCurrentUnit " + arg1, "");
    }

    public static String HAPWRAnalysisAPI_getVoltageUnit(long cPtr, boolean arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getVoltageUnit " + arg1, "");
    }

    public static String HAPWRAnalysisAPI_getDeviceGrade(long cPtr, boolean arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getDeviceGrade " + arg1, "");
    }

    public static String HAPWRAnalysisAPI_getProcessType(long cPtr, boolean arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getProcessType " + arg1, "");
    }

    public static String HAPWRAnalysisAPI_getCharacterizationStatus(long cPtr) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getCharacterizationStatus", "");
    }

    public static String HAPWRAnalysisAPI_getCharacterizationVersion(long cPtr) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getCharacterizationVersion", "");
    }

    public static String HAPWRAnalysisAPI_getCharacterizationDate(long cPtr) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getCharacterizationDate", "");
    }

    public static boolean HAPWRAnalysisAPI_isVoltageIdSupportedForPart(long cPtr) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_isVoltageIdSupportedForPart", false);
    }

    public static boolean HAPWRAnalysisAPI_isVoltageIdSupported(long cPtr) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_isVoltageIdSupported", false);
    }

    public static boolean HAPWRAnalysisAPI_isVoltageIdUsed(long cPtr) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_isVoltageIdUsed", false);
    }

    public static void HAPWRAnalysisAPI_setIncludeInfoSupplies(long cPtr, boolean arg1) {
        Engine.set(cPtr, "HAPWRAnalysisAPI_getIncludeInfoSupplies", arg1);
    }

    public static String HAPWRAnalysisAPI_getSupplyTableInfoFootnote(long cPtr) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getSupplyTableInfoFootnote", "");
    }

    public static String HAPWRAnalysisAPI_getPowerConfidenceName(long cPtr, int arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getPowerConfidenceName " + arg1, "");
    }

    public static String HAPWRAnalysisAPI_getPowerConfidenceLevel(long cPtr, int arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getPowerConfidenceLevel " + arg1, "");
    }

    public static String HAPWRAnalysisAPI_getPowerConfidenceDetail(long cPtr, int arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getPowerConfidenceDetail " + arg1, "");
    }

    public static int HAPWRAnalysisAPI_getNumSupplies(long cPtr) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getNumSupplies", 0);
    }

    public static String HAPWRAnalysisAPI_getSupplyName(long cPtr, int arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getSupplyName " + arg1, "");
    }

    public static float HAPWRAnalysisAPI_getSupplyVoltage(long cPtr, int arg1, boolean arg2) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getSupplyVoltage " + arg1 + " " + arg2, 0f);
    }

    public static boolean HAPWRAnalysisAPI_isPowerUpCurrent(long cPtr, int arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_isPowerUpCurrent " + arg1, false);
    }

    public static float HAPWRAnalysisAPI_getSupplyDynamicCurrent(long cPtr, int arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getSupplyDynamicCurrent " + arg1, 0f);
    }

    public static float HAPWRAnalysisAPI_getSupplyStaticCurrent(long cPtr, int arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getSupplyStaticCurrent " + arg1, 0f);
    }

    public static float HAPWRAnalysisAPI_getSupplyCurrentBudget(long cPtr, int arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getSupplyCurrentBudget " + arg1, 0f);
    }

    public static float HAPWRAnalysisAPI_getSupplyVoltageMin(long cPtr, int arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getSupplyVoltageMin " + arg1, 0f);
    }

    public static float HAPWRAnalysisAPI_getSupplyVoltageMax(long cPtr, int arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getSupplyVoltageMax " + arg1, 0f);
    }

    public static int HAPWRAnalysisAPI_getSupplyVoltageSrc(long cPtr, int arg1, boolean arg2) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getSupplyVoltageSrc " + arg1 + " " + arg2, 0);
    }

    public static String HAPWRAnalysisAPI_getPowerSettingUnits(long arg0, int arg1) {
        return Engine.get(0L, "HAPWRAnalysisAPI_getPowerSettingUnits " + arg0 + " " + arg1, "");
    }

    public static String HAPWRAnalysisAPI_getPowerSettingName(int arg0) {
        return Engine.get(0L, "HAPWRAnalysisAPI_getPowerSettingName " + arg0, "");
    }

    public static String HAPWRAnalysisAPI_getPowerSettingType(int arg0) {
        return Engine.get(0L, "HAPWRAnalysisAPI_getPowerSettingType " + arg0, "");
    }

    public static float HAPWRAnalysisAPI_getPowerSettingMin(int arg0) {
        return Engine.get(0L, "HAPWRAnalysisAPI_getPowerSettingMin " + arg0, 0f);
    }

    public static float HAPWRAnalysisAPI_getPowerSettingMax(int arg0) {
        return Engine.get(0L, "HAPWRAnalysisAPI_getPowerSettingMax " + arg0, 0f);
    }

    public static float HAPWRAnalysisAPI_getPowerSettingDefault(long arg0, int arg1) {
        return Engine.get(0L, "HAPWRAnalysisAPI_getPowerSettingDefault " + arg0 + " " + arg1, 0f);
    }

    public static int HAPWRAnalysisAPI_getPowerSettingDefaultSrc(long arg0, int arg1) {
        return Engine.get(0L, "HAPWRAnalysisAPI_getPowerSettingDefaultSrc " + arg0 + " " + arg1, 0);
    }

    public static boolean HAPWRAnalysisAPI_isRangeType(long cPtr, int arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_isRangeType " + arg1, false);
    }

    public static boolean HAPWRAnalysisAPI_isListType(long cPtr, int arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_isListType " + arg1, false);
    }

    public static float HAPWRAnalysisAPI_getEnvRangeMin(long cPtr, int arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getEnvRangeMin " + arg1, 0f);
    }

    public static float HAPWRAnalysisAPI_getEnvRangeMax(long cPtr, int arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getEnvRangeMax " + arg1, 0f);
    }

    public static float HAPWRAnalysisAPI_getEnvRangeMinByGrade(long cPtr, int arg1, String arg2) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getEnvRangeMinByGrade " + arg1 + " " + arg2, 0f);
    }

    public static float HAPWRAnalysisAPI_getEnvRangeMaxByGrade(long cPtr, int arg1, String arg2) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getEnvRangeMaxByGrade " + arg1 + " " + arg2, 0f);
    }

    public static void HAPWRAnalysisAPI_getAirflowList(long cPtr, long arg1, int arg2) {
        Engine.elements(arg1).addAll(Engine.get(cPtr, "HAPWRAnalysisAPI_getAirflowList " + arg2, new ArrayList<Object>()));
    }

    public static void HAPWRAnalysisAPI_getEnvList(long cPtr, long arg1, int arg2) {
        Engine.elements(arg1).addAll(Engine.get(cPtr, "HAPWRAnalysisAPI_getEnvList " + arg2, new ArrayList<Object>()));
    }

    public static int HAPWRAnalysisAPI_getEnvironSrc(long cPtr, int arg1, boolean arg2) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getEnvironSrc " + arg1 + " " + arg2, 0);
    }

    public static long HAPWRAnalysisAPI_createView(long cPtr, int arg1) {
        return Engine.newHandle();
    }

    public static long HAPWRAnalysisAPI_createPwrAdvisory(long cPtr) {
        return Engine.newHandle();
    }

    public static long HAPWRAnalysisAPI_createPwrAdvisory2(long cPtr, long arg1) {
        return Engine.newHandle();
    }

    public static boolean HAPWRAnalysisAPI_isSupportedForPowerInst(long cPtr, long arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_isSupportedForPowerInst " + arg1, false);
    }

    public static boolean HAPWRAnalysisAPI_isSupportedForPowerNet(long cPtr, long arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_isSupportedForPowerNet " + arg1, false);
    }

    public static float HAPWRAnalysisAPI_getSignalRateForIOBus(long cPtr, long arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getSignalRateForIOBus " + arg1, 0f);
    }

    public static float HAPWRAnalysisAPI_getSignalRateForIOBit(long cPtr, long arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getSignalRateForIOBit " + arg1, 0f);
    }

    public static float HAPWRAnalysisAPI_getSignalRateForNet(long cPtr, long arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getSignalRateForNet " + arg1, 0f);
    }

    public static float HAPWRAnalysisAPI_getSignalRateForInst(long cPtr, long arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getSignalRateForInst " + arg1, 0f);
    }

    public static float HAPWRAnalysisAPI_getToggleRateForIOBus(long cPtr, long arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getToggleRateForIOBus " + arg1, 0f);
    }

    public static float HAPWRAnalysisAPI_getToggleRateForIOBit(long cPtr, long arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getToggleRateForIOBit " + arg1, 0f);
    }

    public static float HAPWRAnalysisAPI_getToggleRateForNet(long cPtr, long arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getToggleRateForNet " + arg1, 0f);
    }

    public static float HAPWRAnalysisAPI_getToggleRateForInst(long cPtr, long arg1, String arg2) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getToggleRateForInst " + arg1 + " " + arg2, 0f);
    }

    public static float HAPWRAnalysisAPI_getStaticProbabilityForLeafCell(long cPtr, long arg1, String arg2) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getStaticProbabilityForLeafCell " + arg1 + " " + arg2, 0f);
    }

    public static float HAPWRAnalysisAPI_getProbabilityForIOBus(long cPtr, long arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getProbabilityForIOBus " + arg1, 0f);
    }

    public static float HAPWRAnalysisAPI_getProbabilityForIOBit(long cPtr, long arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getProbabilityForIOBit " + arg1, 0f);
    }

    public static long HAPWRAnalysisAPI_getIOBitInfo(long cPtr, long arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getIOBitInfo " + arg1, 0L);
    }

    public static long IOBitInfoVector_createIter(long cPtr) {
        long iter = Engine.newHandle();
        Engine.set(iter, "container", cPtr);
        Engine.set(iter, "position", 0);
        return iter;
    }

    public static long HAPWRAnalysisAPI_getBramInfo(long cPtr, long arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getBramInfo " + arg1, 0L);
    }

    public static long BramInfoVector_createIter(long cPtr) {
        long iter = Engine.newHandle();
        Engine.set(iter, "container", cPtr);
        Engine.set(iter, "position", 0);
        return iter;
    }

    public static float HAPWRAnalysisAPI_getProbabilityForNet(long cPtr, long arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getProbabilityForNet " + arg1, 0f);
    }

    public static int HAPWRAnalysisAPI_getSignalRateSrcForIOBus(long cPtr, long arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getSignalRateSrcForIOBus " + arg1, 0);
    }

    public static int HAPWRAnalysisAPI_getSignalRateSrcForIOBit(long cPtr, long arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getSignalRateSrcForIOBit " + arg1, 0);
    }

    public static int HAPWRAnalysisAPI_getSignalRateSrcForNet(long cPtr, long arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getSignalRateSrcForNet " + arg1, 0);
    }

    public static int HAPWRAnalysisAPI_getSignalRateSrcForInst(long cPtr, long arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getSignalRateSrcForInst " + arg1, 0);
    }

    public static int HAPWRAnalysisAPI_getProbabilitySrcForIOBus(long cPtr, long arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getProbabilitySrcForIOBus " + arg1, 0);
    }

    public static int HAPWRAnalysisAPI_getProbabilitySrcForIOBit(long cPtr, long arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getProbabilitySrcForIOBit " + arg1, 0);
    }

    public static int HAPWRAnalysisAPI_getProbabilitySrcForNet(long cPtr, long arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getProbabilitySrcForNet " + arg1, 0);
    }

    public static int HAPWRAnalysisAPI_getProbabilitySrcForInst(long cPtr, long arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getProbabilitySrcForInst " + arg1, 0);
    }

    public static int HAPWRAnalysisAPI_getTypeSrc(long cPtr, long arg1, String arg2, boolean arg3) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getTypeSrc " + arg1 + " " + arg2 + " " + arg3, 0);
    }

    public static boolean HAPWRAnalysisAPI_isConstantType(long cPtr, long arg1, String arg2) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_isConstantType " + arg1 + " " + arg2, false);
    }

    public static boolean HAPWRAnalysisAPI_isClockNet(long cPtr, long arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_isClockNet " + arg1, false);
    }

    public static int HAPWRAnalysisAPI_getResetConstraint(long cPtr) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getResetConstraint", 0);
    }

    public static String HAPWRAnalysisAPI_getPowerSummaryProtobuf(String arg0, String arg1) {
        return Engine.get(0L, "HAPWRAnalysisAPI_getPowerSummaryProtobuf " + arg0 + " " + arg1, "");
    }

    public static void HAPWRAnalysisAPI_getTypeCmds(long cPtr, long arg1) {
        Engine.elements(arg1).addAll(Engine.get(cPtr, "HAPWRAnalysisAPI_getTypeCmds", new ArrayList<Object>()));
    }

    public static float HAPWRAnalysisAPI_getDefaultToggleRate(long cPtr) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getDefaultToggleRate", 0f);
    }

    public static float HAPWRAnalysisAPI_getDefaultStaticProbability(long cPtr) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getDefaultStaticProbability", 0f);
    }

    public static long HAPWRAnalysisAPI_getDefaults(long cPtr) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getDefaults", 0L);
    }

    public static void HAPWRAnalysisAPI_saveResult(long cPtr, String arg1) {
    }

    public static long HAPWRAnalysisAPI_getNetInfoLeft(long cPtr, long arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getNetInfoLeft " + arg1, 0L);
    }

    public static long HAPWRAnalysisAPI_getNetInfoRight(long cPtr, long arg1) {
        return Engine.get(cPtr, "HAPWRAnalysisAPI_getNetInfoRight " + arg1, 0L);
    }

    public static long new_BelCount() {
        return Engine.newHandle();
    }

    public static void delete_BelCount(long cPtr) {
        Engine.delete(cPtr);
    }

    public static long new_VectorTypeCmdsTuple() {
        return Engine.newHandle();
    }

    public static void delete_VectorTypeCmdsTuple(long cPtr) {
        Engine.delete(cPtr);
    }

    public static void delete_pairfloatfloat(long cPtr) {
        Engine.delete(cPtr);
    }

    public static float pairfloatfloat_first_get(long cPtr) {
        return Engine.get(cPtr, "pairfloatfloat_first_get", 0f);
    }

    public static float pairfloatfloat_second_get(long cPtr) {
        return Engine.get(cPtr, "pairfloatfloat_second_get", 0f);
    }
}
