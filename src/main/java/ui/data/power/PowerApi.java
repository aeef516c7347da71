/*
 * Wraps one native power-analysis object built from a floorplan and exposes it to the UI through
 * the PowerEstimation interface. The nested enums turn integer ids into power categories, analysis
 * settings, environment settings, activity sources, heat-sink choices and reset-constraint
 * choices. Most ids are read from hapwrutilsi when each enum loads, and each lookup falls back to
 * a fixed constant when an id is unknown. XPowerTypeValidator sorts category ids into families
 * such as GTs, hard IPs, processors and grouped types for reports and summaries. Most instance
 * methods first push the selected result name back to the native side with setResult and then
 * query it. Methods that change settings build commands through SdcCommands for the project and
 * floorplan passed in, rather than writing to the native object.
 */
package ui.data.power;

import com.google.protobuf.Message;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import ui.data.Floorplan;
import ui.data.Instance;
import ui.data.ahier.AHBusTerminal;
import ui.data.common.TaskStatus;
import ui.data.common.Wrapper;
import ui.data.common.collection.StringIter;
import ui.data.common.collection.StringVector;
import ui.data.common.protobuf.HProtobufUtils;
import ui.data.device.model.DeviceInfo;
import ui.data.netlist.Net;
import ui.data.netlist.Terminal;
import ui.frmwork.UserPreferences;
import ui.frmwork.resource.HResource;
import ui.frmwork.resource.iResourceComponent;
import ui.project.Design;
import ui.project.Project;
import ui.resource.PAResourceOtoP;
import ui.sdc.SdcCommands;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.swing.color.HColorUtils;
import ui.views.power.report.PowerResultsView;
import ui.views.summary.power.protobuf.ProjectSummaryPower;

/**
 * Keeps the native pointer through Wrapper and keeps the selected result name in m_result on the
 * Java side, so it can be replayed before each query. Readers that take a fromResults flag replay
 * it only when that flag is true; with false they ask the native object without touching the
 * selection. All category ids accepted by the public methods are the XPowerType ids, not enum
 * ordinals.
 */
public class PowerApi extends Wrapper implements PowerEstimation {

    /**
     * Power categories, each carrying the id the native side uses, a color index for charts and a
     * display resource. The order of the constants matters: getType returns the first constant
     * whose id matches. The colour indexes repeat; for example CLOCK and SIGNAL use 4 and 5, while
     * HARD_IP and URAM both use 36. Charts built from getColorId can therefore show two categories
     * in the same colour.
     */
    public enum XPowerType implements PowerEstimation.PowerType, iResourceComponent {
        CLOCK(hapwrutilsi.get_HAPWRAnalysisAPI_PT_CLOCK(),
                4, PAResourceOtoP.PowerApi_CLOCK),
        IO(hapwrutilsi.get_HAPWRAnalysisAPI_PT_IO(),
                0, PAResourceOtoP.PowerApi_ON_CHIP_POWER_CONSUMED_BY_USER_IO),
        SIGNAL(hapwrutilsi.get_HAPWRAnalysisAPI_PT_SIGNAL(),
                5, PAResourceOtoP.PowerApi_SIGNAL),
        SIGNAL_DATA(hapwrutilsi.get_HAPWRAnalysisAPI_PT_SIGNAL_DATA(),
                7, PAResourceOtoP.PowerApi_SIGNAL_DATA),
        SIGNAL_CE(hapwrutilsi.get_HAPWRAnalysisAPI_PT_SIGNAL_CE(),
                29, PAResourceOtoP.PowerApi_SIGNAL_CE),
        SIGNAL_SR(hapwrutilsi.get_HAPWRAnalysisAPI_PT_SIGNAL_SR(),
                30, PAResourceOtoP.PowerApi_SIGNAL_SR),
        LOGIC(hapwrutilsi.get_HAPWRAnalysisAPI_PT_LOGIC(),
                21, PAResourceOtoP.PowerApi_LOGIC),
        BRAMS(hapwrutilsi.get_HAPWRAnalysisAPI_PT_BRAMS(),
                26, PAResourceOtoP.PowerApi_BRAMS),
        MPRAM(hapwrutilsi.get_HAPWRAnalysisAPI_PT_MPRAM(),
                28, PAResourceOtoP.PowerApi_MPRAM),
        /**
         * A constant built with a null resource, like this one, makes getResource and
         * getPowerTypeResource return null for its id. Callers that show resources must handle
         * that case.
         */
        PMCL(hapwrutilsi.get_HAPWRAnalysisAPI_PT_PMCL(),
                80, (HResource) null),
        URAM(hapwrutilsi.get_HAPWRAnalysisAPI_PT_URAM(),
                36, PAResourceOtoP.PowerApi_URAM),
        DSPS(hapwrutilsi.get_HAPWRAnalysisAPI_PT_DSPS(),
                25, PAResourceOtoP.PowerApi_DSPS),
        CLKMGR(hapwrutilsi.get_HAPWRAnalysisAPI_PT_CLKMGR(),
                27, PAResourceOtoP.PowerApi_CLOCK_MGR),
        HARD_IP(hapwrutilsi.get_HAPWRAnalysisAPI_PT_HARD_IP(),
                36, PAResourceOtoP.PowerApi_HARD_IP),
        ILKN(hapwrutilsi.get_HAPWRAnalysisAPI_PT_ILKN(),
                31, PAResourceOtoP.PowerApi_ILKN),
        CMAC(hapwrutilsi.get_HAPWRAnalysisAPI_PT_CMAC(),
                21, PAResourceOtoP.PowerApi_CMAC),
        VCU(hapwrutilsi.get_HAPWRAnalysisAPI_PT_VCU(),
                37, PAResourceOtoP.PowerApi_VCU),
        VCU2(hapwrutilsi.get_HAPWRAnalysisAPI_PT_VCU2(),
                80, (HResource) null),
        VDU(hapwrutilsi.get_HAPWRAnalysisAPI_PT_VDU(),
                76, PAResourceOtoP.PowerApi_VDU),
        CPM(hapwrutilsi.get_HAPWRAnalysisAPI_PT_CPM(),
                56, PAResourceOtoP.PowerApi_CPM),
        CPM5(hapwrutilsi.get_HAPWRAnalysisAPI_PT_CPM5(),
                60, PAResourceOtoP.PowerApi_CPM_5),
        CPM5N(hapwrutilsi.get_HAPWRAnalysisAPI_PT_CPM5N(),
                67, (HResource) null),
        MRMAC(hapwrutilsi.get_HAPWRAnalysisAPI_PT_MRMAC(),
                57, PAResourceOtoP.PowerApi_MRMAC),
        XPIPE(hapwrutilsi.get_HAPWRAnalysisAPI_PT_XPIPE(),
                58, PAResourceOtoP.PowerApi_XPIPE),
        FE(hapwrutilsi.get_HAPWRAnalysisAPI_PT_FE(),
                38, PAResourceOtoP.PowerApi_FE),
        HSAMS(hapwrutilsi.get_HAPWRAnalysisAPI_PT_HSAMS(),
                43, PAResourceOtoP.PowerApi_HSAMS),
        HSADC(hapwrutilsi.get_HAPWRAnalysisAPI_PT_HSADC(),
                42, PAResourceOtoP.PowerApi_HSADC),
        HSDAC(hapwrutilsi.get_HAPWRAnalysisAPI_PT_HSDAC(),
                40, PAResourceOtoP.PowerApi_HSDAC),
        RFAMS(hapwrutilsi.get_HAPWRAnalysisAPI_PT_RFAMS(),
                51, PAResourceOtoP.PowerApi_RFAMS),
        RFADC(hapwrutilsi.get_HAPWRAnalysisAPI_PT_RFADC(),
                52, PAResourceOtoP.PowerApi_RFADC),
        RFDAC(hapwrutilsi.get_HAPWRAnalysisAPI_PT_RFDAC(),
                53, PAResourceOtoP.PowerApi_RFDAC),
        HBM(hapwrutilsi.get_HAPWRAnalysisAPI_PT_HBM(),
                45, PAResourceOtoP.PowerApi_HBM),
        NOC(hapwrutilsi.get_HAPWRAnalysisAPI_PT_NOC(),
                47, PAResourceOtoP.PowerApi_NOC),
        AIE(hapwrutilsi.get_HAPWRAnalysisAPI_PT_AIE(),
                48, PAResourceOtoP.PowerApi_AIE),
        AIE2(hapwrutilsi.get_HAPWRAnalysisAPI_PT_AIE2(),
                48, PAResourceOtoP.PowerApi_AIE_2),
        AIE2PS(hapwrutilsi.get_HAPWRAnalysisAPI_PT_AIE2PS(),
                62, (HResource) null),
        DDRMC(hapwrutilsi.get_HAPWRAnalysisAPI_PT_DDRMC(),
                49, PAResourceOtoP.PowerApi_DDRMC),
        DDRMC5(hapwrutilsi.get_HAPWRAnalysisAPI_PT_DDRMC5(),
                77, PAResourceOtoP.PowerApi_DDRMC_5),
        DDRMC5E(hapwrutilsi.get_HAPWRAnalysisAPI_PT_DDRMC5E(),
                79, (HResource) null),
        NOC_DDRMC(hapwrutilsi.get_HAPWRAnalysisAPI_PT_NOC_DDRMC(),
                73, PAResourceOtoP.PowerApi_NOC_DDRMC),
        XRAM(hapwrutilsi.get_HAPWRAnalysisAPI_PT_XRAM(),
                74, PAResourceOtoP.PowerApi_XRAM),
        SYSMON(hapwrutilsi.get_HAPWRAnalysisAPI_PT_SYSMON(),
                28, PAResourceOtoP.PowerApi_SYSMON),
        GTXE2_PCIE(hapwrutilsi.get_HAPWRAnalysisAPI_PT_GTXE2_PCIE(),
                24, PAResourceOtoP.PowerApi_GTXE_2_PCIE),
        GTPE2_PCIE(hapwrutilsi.get_HAPWRAnalysisAPI_PT_GTPE2_PCIE(),
                10, PAResourceOtoP.PowerApi_GTPE_2_PCIE),
        GTHE2_PCIE(hapwrutilsi.get_HAPWRAnalysisAPI_PT_GTHE2_PCIE(),
                11, PAResourceOtoP.PowerApi_GTHE_2_PCIE),
        GTZE2_PCIE(hapwrutilsi.get_HAPWRAnalysisAPI_PT_GTZE2_PCIE(),
                28, PAResourceOtoP.PowerApi_GTZE_2_PCIE),
        GTHE3_PCIE(hapwrutilsi.get_HAPWRAnalysisAPI_PT_GTHE3_PCIE(),
                32, PAResourceOtoP.PowerApi_GTHE_3_PCIE),
        GTYE3_PCIE(hapwrutilsi.get_HAPWRAnalysisAPI_PT_GTYE3_PCIE(),
                33, PAResourceOtoP.PowerApi_GTYE_3_PCIE),
        GTHE4_PCIE(hapwrutilsi.get_HAPWRAnalysisAPI_PT_GTHE4_PCIE(),
                34, PAResourceOtoP.PowerApi_GTHE_4_PCIE),
        GTYE4_PCIE(hapwrutilsi.get_HAPWRAnalysisAPI_PT_GTYE4_PCIE(),
                35, PAResourceOtoP.PowerApi_GTYE_4_PCIE),
        GTXE2(hapwrutilsi.get_HAPWRAnalysisAPI_PT_GTXE2(),
                24, PAResourceOtoP.PowerApi_GTXE_2),
        GTPE2(hapwrutilsi.get_HAPWRAnalysisAPI_PT_GTPE2(),
                10, PAResourceOtoP.PowerApi_GTPE_2),
        GTHE2(hapwrutilsi.get_HAPWRAnalysisAPI_PT_GTHE2(),
                11, PAResourceOtoP.PowerApi_GTHE_2),
        GTZE2(hapwrutilsi.get_HAPWRAnalysisAPI_PT_GTZE2(),
                28, PAResourceOtoP.PowerApi_GTZE_2),
        GTHE3(hapwrutilsi.get_HAPWRAnalysisAPI_PT_GTHE3(),
                32, PAResourceOtoP.PowerApi_GTHE_3),
        GTYE3(hapwrutilsi.get_HAPWRAnalysisAPI_PT_GTYE3(),
                33, PAResourceOtoP.PowerApi_GTYE_3),
        GTHE4(hapwrutilsi.get_HAPWRAnalysisAPI_PT_GTHE4(),
                34, PAResourceOtoP.PowerApi_GTHE_4),
        GTYE4(hapwrutilsi.get_HAPWRAnalysisAPI_PT_GTYE4(),
                35, PAResourceOtoP.PowerApi_GTYE_4),
        GTYE5(hapwrutilsi.get_HAPWRAnalysisAPI_PT_GTYE5(),
                56, PAResourceOtoP.PowerApi_GTYE_5),
        GTYP(hapwrutilsi.get_HAPWRAnalysisAPI_PT_GTYP(),
                59, PAResourceOtoP.PowerApi_GTYP),
        GTF(hapwrutilsi.get_HAPWRAnalysisAPI_PT_GTF(),
                75, PAResourceOtoP.PowerApi_GTF),
        GTM(hapwrutilsi.get_HAPWRAnalysisAPI_PT_GTM(),
                47, PAResourceOtoP.PowerApi_GTM),
        MMCM(hapwrutilsi.get_HAPWRAnalysisAPI_PT_MMCM(),
                12, PAResourceOtoP.PowerApi_MMCM),
        PLL(hapwrutilsi.get_HAPWRAnalysisAPI_PT_PLL(),
                13, PAResourceOtoP.PowerApi_PLL),
        XPLL(hapwrutilsi.get_HAPWRAnalysisAPI_PT_XPLL(),
                54, PAResourceOtoP.PowerApi_XPLL),
        X5PLL(hapwrutilsi.get_HAPWRAnalysisAPI_PT_X5PLL(),
                78, PAResourceOtoP.PowerApi_X5PLL),
        DPLL(hapwrutilsi.get_HAPWRAnalysisAPI_PT_DPLL(),
                55, PAResourceOtoP.PowerApi_DPLL),
        PHASER(hapwrutilsi.get_HAPWRAnalysisAPI_PT_PHASER(),
                14, PAResourceOtoP.PowerApi_PHASER),
        PHASERREF(hapwrutilsi.get_HAPWRAnalysisAPI_PT_PHASERREF(),
                15, PAResourceOtoP.PowerApi_PHASERREF),
        PHASERCTRL(hapwrutilsi.get_HAPWRAnalysisAPI_PT_PHASERCTRL(),
                16, PAResourceOtoP.PowerApi_PHASERCTRL),
        INFIFO(hapwrutilsi.get_HAPWRAnalysisAPI_PT_INFIFO(),
                17, PAResourceOtoP.PowerApi_INFIFO),
        OUTFIFO(hapwrutilsi.get_HAPWRAnalysisAPI_PT_OUTFIFO(),
                18, PAResourceOtoP.PowerApi_OUTFIFO),
        PHASERIN(hapwrutilsi.get_HAPWRAnalysisAPI_PT_PHASERIN(),
                19, PAResourceOtoP.PowerApi_PHASERIN),
        PHASEROUT(hapwrutilsi.get_HAPWRAnalysisAPI_PT_PHASEROUT(),
                20, PAResourceOtoP.PowerApi_PHASEROUT),
        MCB_IP(hapwrutilsi.get_HAPWRAnalysisAPI_PT_MCB_IP(),
                6, PAResourceOtoP.PowerApi_MCB_IP),
        PPC_IP(hapwrutilsi.get_HAPWRAnalysisAPI_PT_PPC_IP(),
                22, PAResourceOtoP.PowerApi_PPC_IP),
        TEMAC_IP(hapwrutilsi.get_HAPWRAnalysisAPI_PT_TEMAC_IP(),
                23, PAResourceOtoP.PowerApi_TEMAC_IP),
        PCIE_IP(hapwrutilsi.get_HAPWRAnalysisAPI_PT_PCIE_IP(),
                9, PAResourceOtoP.PowerApi_PCIE_IP),
        XADC(hapwrutilsi.get_HAPWRAnalysisAPI_PT_XADC(),
                8, PAResourceOtoP.PowerApi_XADC),
        PS7(hapwrutilsi.get_HAPWRAnalysisAPI_PT_PS7(),
                31, PAResourceOtoP.PowerApi_PS_7),
        PT_PS7_PROCESSOR(hapwrutilsi.get_HAPWRAnalysisAPI_PT_PS7_PROCESSOR(),
                31, PAResourceOtoP.PowerApi_PT_PS7_PROCESSOR),
        PT_PS7_MEMORY(hapwrutilsi.get_HAPWRAnalysisAPI_PT_PS7_MEMORY(),
                31, PAResourceOtoP.PowerApi_PT_PS7_MEMORY),
        PT_PS7_IO(hapwrutilsi.get_HAPWRAnalysisAPI_PT_PS7_IO(),
                31, PAResourceOtoP.PowerApi_PT_PS7_IO),
        PT_PS7_PLL(hapwrutilsi.get_HAPWRAnalysisAPI_PT_PS7_PLL(),
                31, PAResourceOtoP.PowerApi_PT_PS7_PLL),
        PT_PS7_AXI(hapwrutilsi.get_HAPWRAnalysisAPI_PT_PS7_AXI(),
                31, PAResourceOtoP.PowerApi_PT_PS7_AXI),
        PS8(hapwrutilsi.get_HAPWRAnalysisAPI_PT_PS8(),
                31, PAResourceOtoP.PowerApi_PS_8),
        PS9(hapwrutilsi.get_HAPWRAnalysisAPI_PT_PS9(),
                50, PAResourceOtoP.PowerApi_PS_9),
        PSXL(hapwrutilsi.get_HAPWRAnalysisAPI_PT_PSXL(),
                79, PAResourceOtoP.PowerApi_PSXL),
        PSXC(hapwrutilsi.get_HAPWRAnalysisAPI_PT_PSXC(),
                80, (HResource) null),
        ISP2(hapwrutilsi.get_HAPWRAnalysisAPI_PT_ISP2(),
                25, (HResource) null),
        MMI(hapwrutilsi.get_HAPWRAnalysisAPI_PT_MMI(),
                26, (HResource) null),
        BFR_FT(hapwrutilsi.get_HAPWRAnalysisAPI_PT_BFR_FT(),
                27, (HResource) null),
        RF_CHANNELIZER(hapwrutilsi.get_HAPWRAnalysisAPI_PT_RF_CHANNELIZER(),
                28, (HResource) null),
        RFDACE5(hapwrutilsi.get_HAPWRAnalysisAPI_PT_RFDACE5(),
                29, (HResource) null),
        RFADCE5(hapwrutilsi.get_HAPWRAnalysisAPI_PT_RFADCE5(),
                30, (HResource) null),
        DCMAC(hapwrutilsi.get_HAPWRAnalysisAPI_PT_DCMAC(),
                61, PAResourceOtoP.PowerApi_DCMAC),
        HSC(hapwrutilsi.get_HAPWRAnalysisAPI_PT_HSC(),
                62, PAResourceOtoP.PowerApi_HSC),
        HNICX(hapwrutilsi.get_HAPWRAnalysisAPI_PT_HNICX(),
                76, PAResourceOtoP.PowerApi_HNICX),
        DFE(hapwrutilsi.get_HAPWRAnalysisAPI_PT_DFE(),
                63, PAResourceOtoP.PowerApi_DFE),
        DFE_FIR(hapwrutilsi.get_HAPWRAnalysisAPI_PT_DFE_FIR(),
                64, PAResourceOtoP.PowerApi_DFE_FIR),
        DFE_CFR(hapwrutilsi.get_HAPWRAnalysisAPI_PT_DFE_CFR(),
                65, PAResourceOtoP.PowerApi_DFE_CFR),
        DFE_DUC_DUC(hapwrutilsi.get_HAPWRAnalysisAPI_PT_DFE_DUC_DDC(),
                66, PAResourceOtoP.PowerApi_DFE_DUC_DUC),
        DFE_FFT(hapwrutilsi.get_HAPWRAnalysisAPI_PT_DFE_FFT(),
                67, PAResourceOtoP.PowerApi_DFE_FFT),
        DFE_MATRIX_FIR(hapwrutilsi.get_HAPWRAnalysisAPI_PT_DFE_MATRIX_FIR(),
                68, PAResourceOtoP.PowerApi_DFE_MATRIX_FIR),
        DFE_NLF(hapwrutilsi.get_HAPWRAnalysisAPI_PT_DFE_NLF(),
                69, PAResourceOtoP.PowerApi_DFE_NLF),
        DFE_PQ_DECIM(hapwrutilsi.get_HAPWRAnalysisAPI_PT_DFE_PQ_DECIM(),
                70, PAResourceOtoP.PowerApi_DFE_PQ_DECIM),
        DFE_PQ_INTERP(hapwrutilsi.get_HAPWRAnalysisAPI_PT_DFE_PQ_INTERP(),
                71, PAResourceOtoP.PowerApi_DFE_PQ_INTERP),
        DFE_PRACH(hapwrutilsi.get_HAPWRAnalysisAPI_PT_DFE_PRACH(),
                72, PAResourceOtoP.PowerApi_DFE_PRACH),
        /**
         * TOTAL is the only constant with color index -1. getCoreTypes also uses its id as the
         * exclusive upper bound of the ids it scans.
         */
        TOTAL(hapwrutilsi.get_HAPWRAnalysisAPI_PT_TOTAL(),
                -1, PAResourceOtoP.PowerApi_TOTAL),
        QUIESCENT_PL(hapwrutilsi.get_HAPWRAnalysisAPI_PT_QUIESCENT_PL(),
                21, PAResourceOtoP.PowerApi_QUIESCENT_PL),
        QUIESCENT_PS(hapwrutilsi.get_HAPWRAnalysisAPI_PT_QUIESCENT_PS(),
                18, PAResourceOtoP.PowerApi_QUIESCENT_PS),
        QUIESCENT_HBM(hapwrutilsi.get_HAPWRAnalysisAPI_PT_QUIESCENT_HBM(),
                46, PAResourceOtoP.PowerApi_QUIESCENT_HBM),
        QUIESCENT(hapwrutilsi.get_HAPWRAnalysisAPI_PT_QUIESCENT(),
                2, PAResourceOtoP.PowerApi_TRANSISTOR_LEAKAGE_POWER_DISSIPATED),
        /**
         * MAX has three uses. getType returns it for any id it cannot match, getCoreSummary
         * reports its id, and getPowerTypeCount and the synthetic TRANSCEIVER and STATIC ids are
         * derived from its id.
         */
        MAX(hapwrutilsi.get_HAPWRAnalysisAPI_PT_MAX(),
                3, PAResourceOtoP.PowerApi_ON_CHIP_POWER_CONSUMED_BY_EACH_TYPE),
        /**
         * TRANSCEIVER and STATIC have no id from the native table. They take MAX's id plus one and
         * plus two. For example, if MAX's id were 90 they would get 91 and 92, which lies past the
         * bound getPowerTypeCount gives (85), so getPowerTypeByName never reaches them by
         * scanning.
         */
        TRANSCEIVER(MAX.getID() + 1,
                1, PAResourceOtoP.PowerApi_ON_CHIP_POWER_CONSUMED_BY_MGTS),
        STATIC(MAX.getID() + 2,
                2, PAResourceOtoP.PowerApi_STATIC);

        /**
         * Copied from the constructor argument and never changed afterwards; getType,
         * getInstancePower and the validator compare against it.
         */
        private int m_id;
        /**
         * Index into a colour table held elsewhere. The constructor always overwrites the initial
         * -1, so only the values passed to the constructors matter.
         */
        private int m_colorId = -1;
        /**
         * Can be replaced at run time with setResource, so it is mutable state on a shared enum
         * constant.
         */
        private HResource m_resource;

        XPowerType(int id, int colorId, HResource resource) {
            m_id = id;
            m_colorId = colorId;
            m_resource = resource;
        }

        /**
         * Scans all constants in declaration order and returns the first whose id matches. An id
         * matching no constant gives MAX instead of null, so callers never need a null check. They
         * can still mistake an unknown id for MAX. The scan is linear, and it runs on every
         * getInstancePower, getColorId and isValid call.
         */
        public static XPowerType getType(int id) {
            for (XPowerType type : XPowerType.values()) {
                if (type.m_id == id) {
                    return type;
                }
            }

            return MAX;
        }

        /**
         * Builds a new list of every constant's id except MAX, in declaration order. TOTAL,
         * TRANSCEIVER and STATIC are kept, and if two constants share an id that id appears twice.
         */
        public static List<Integer> getValues() {
            List<Integer> values = new ArrayList<Integer>();

            for (XPowerType type : XPowerType.values()) {
                if (type != MAX)
                values.add(type.m_id);
            }

            return values;
        }

        public int getID() {
            return m_id;
        }

        public int getColorId() {
            return m_colorId;
        }

        @Override
        public HResource getResource() {
            return m_resource;
        }

        /**
         * The constant is a single instance per class loader, so the new resource is seen by every
         * caller of getResource, including getPowerTypeResource on every PowerApi.
         */
        public void setResource(HResource resource) {
            m_resource = resource;
        }
    }

    /**
     * Answers family questions about category ids by comparing with XPowerType ids. It has no
     * fields, so its answers depend only on the enum. Every list method builds a new array on each
     * call, and the family sets must stay in step: the ids isGrouped accepts are exactly those
     * that getGroup maps to a parent, and isHardIP accepts the same twenty ids that getHard_IPs
     * lists.
     */
    public static class XPowerTypeValidator implements PowerEstimation.PowerTypeValidator {

        @Override
        public int getClock() {
            return XPowerType.CLOCK.getID();
        }

        @Override
        public int getLogic() {
            return XPowerType.LOGIC.getID();
        }

        @Override
        public int getBRAMs() {
            return XPowerType.BRAMS.getID();
        }

        @Override
        public int getDSPs() {
            return XPowerType.DSPS.getID();
        }

        /**
         * Lists six GT ids in a fixed order. getCoreTypes searches this array for every candidate
         * id, and isGT accepts a wider set of nine ids.
         */
        @Override
        public int[] getGTs() {
            return new int[] {
                    XPowerType.GTXE2.getID(),
                    XPowerType.GTPE2.getID(),
                    XPowerType.GTHE2.getID(),
                    XPowerType.GTZE2.getID(),
                    XPowerType.GTHE3.getID(),
                    XPowerType.GTYE3.getID()
            };
        }

        /**
         * Returns TRANSCEIVER's id, which is MAX's id plus one. It is only meaningful to code that
         * handles that synthetic summary row; the native side never produced it.
         */
        @Override
        public int getGTSummaryType() {
            return XPowerType.TRANSCEIVER.getID();
        }

        @Override
        public int getIO() {
            return XPowerType.IO.getID();
        }

        /**
         * The five PS7 sub-block ids. isSubProcessor accepts exactly these five, and isProcessor
         * accepts them plus PS7 itself.
         */
        @Override
        public int[] getSubProcessorTypes() {
            return new int[] {
                    XPowerType.PT_PS7_PROCESSOR.getID(),
                    XPowerType.PT_PS7_MEMORY.getID(),
                    XPowerType.PT_PS7_IO.getID(),
                    XPowerType.PT_PS7_PLL.getID(),
                    XPowerType.PT_PS7_AXI.getID()
            };
        }

        /**
         * Only the PL and PS quiescent ids. QUIESCENT_HBM and plain QUIESCENT are not part of this
         * pair.
         */
        @Override
        public int[] getPS8Quiescents() {
            return new int[] {
                    XPowerType.QUIESCENT_PL.getID(),
                    XPowerType.QUIESCENT_PS.getID()
            };
        }

        /**
         * True only for the five PS7 sub-block ids. PS7 alone is false here but true in
         * isProcessor.
         */
        @Override
        public boolean isSubProcessor(int type) {
            return type == XPowerType.PT_PS7_PROCESSOR.getID()
                    || type == XPowerType.PT_PS7_MEMORY.getID()
                    || type == XPowerType.PT_PS7_IO.getID()
                    || type == XPowerType.PT_PS7_AXI.getID()
                    || type == XPowerType.PT_PS7_PLL.getID();
        }

        /**
         * Extends isSubProcessor with PS7, so a report can treat the parent and its sub-blocks as
         * one processor family. PS8, PS9, PSXL and PSXC are not included.
         */
        @Override
        public boolean isProcessor(int type) {
            return type == XPowerType.PS7.getID()
                    || type == XPowerType.PT_PS7_PROCESSOR.getID()
                    || type == XPowerType.PT_PS7_MEMORY.getID()
                    || type == XPowerType.PT_PS7_IO.getID()
                    || type == XPowerType.PT_PS7_AXI.getID()
                    || type == XPowerType.PT_PS7_PLL.getID();
        }

        @Override
        public int getSignal() {
            return XPowerType.SIGNAL.getID();
        }

        @Override
        public int getSignalData() {
            return XPowerType.SIGNAL_DATA.getID();
        }

        @Override
        public int getMMCM() {
            return XPowerType.MMCM.getID();
        }

        @Override
        public int getPLL() {
            return XPowerType.PLL.getID();
        }

        @Override
        public int getClkMgr() {
            return XPowerType.CLKMGR.getID();
        }

        @Override
        public int getQuiescent() {
            return XPowerType.QUIESCENT.getID();
        }

        @Override
        public int getQuiescentPl() {
            return XPowerType.QUIESCENT_PL.getID();
        }

        @Override
        public int getQuiescentPs() {
            return XPowerType.QUIESCENT_PS.getID();
        }

        @Override
        public int getQuiescentHbm() {
            return XPowerType.QUIESCENT_HBM.getID();
        }

        @Override
        public int getHbm() {
            return XPowerType.HBM.getID();
        }

        @Override
        public int getPS8() {
            return XPowerType.PS8.getID();
        }

        @Override
        public int getStatic() {
            return XPowerType.STATIC.getID();
        }

        @Override
        public int getHardIP() {
            return XPowerType.HARD_IP.getID();
        }

        /**
         * Returns MAX's id, the same id getType falls back to and the one getGenericPowerTypeName
         * labels "Dynamic".
         */
        @Override
        public int getCoreSummary() {
            return XPowerType.MAX.getID();
        }

        @Override
        public int getTotal() {
            return XPowerType.TOTAL.getID();
        }

        /**
         * Scans every integer from zero up to, but not including, TOTAL's id. It keeps those that
         * are not one of the four quiescent ids, not a GT PCIe or GT id, not HARD_IP or a hard IP,
         * and not a PHASER sub-block. For example, PHASERIN's id is dropped by isSubPhaser while
         * PHASER's own id stays. The bound is an integer range, not the enum list, so an integer
         * below TOTAL that matches no constant is kept too. The second loop unboxes the list into
         * a new int array.
         */
        @Override
        public int[] getCoreTypes() {
            ArrayList<Integer> types = new ArrayList<Integer>();

            // Every type below TOTAL, except quiescents, GTs, hard IPs and sub phasers
            for (int ii = 0; ii < getTotal(); ii++) {
                if (ii != getQuiescent()
                        && ii != getQuiescentPl()
                        && ii != getQuiescentPs()
                        && ii != getQuiescentHbm()
                        && !isGT_PCIE(ii)
                        && ii != getHardIP()
                        && !isHardIP(ii)
                        && !isSubPhaser(ii)
                        && Arrays.binarySearch(getGTs(), ii) < 0) {
                    types.add(ii);
                }
            }

            int[] array = new int[types.size()];

            for (int ii = 0; ii < types.size(); ii++) {
                array[ii] = types.get(ii);
            }

            return array;
        }

        /**
         * Resolves through XPowerType.getType, so an unknown id returns MAX's color index, 3,
         * rather than failing.
         */
        @Override
        public int getColorId(int type) {
            PowerEstimation.PowerType powerType = XPowerType.getType(type);
            return powerType.getColorId();
        }

        /**
         * False for MAX and so for any unknown id, and false for SIGNAL, MMCM and PLL. Every other
         * known type, including SIGNAL_DATA and TOTAL, is valid.
         */
        @Override
        public boolean isValid(int type) {
            XPowerType powerType = XPowerType.getType(type);

            return powerType != XPowerType.MAX
                    && powerType != XPowerType.SIGNAL
                    && powerType != XPowerType.MMCM
                    && powerType != XPowerType.PLL;
        }

        /**
         * A type shows in the summary if it is neither grouped nor CLKMGR, or if it is on the
         * explicit list. Group parents such as SIGNAL, HSAMS and DFE are listed, and so are most
         * hard IPs even though they are grouped. Worked cases: SIGNAL_CE is grouped and not
         * listed, so false; ILKN is grouped but listed, so true. An unknown id maps to MAX, which
         * is not grouped and not CLKMGR, so it is true.
         */
        @Override
        public boolean canShowInSummary(int type) {
            XPowerType powerType = XPowerType.getType(type);

            return (!isGrouped(type) && powerType != XPowerType.CLKMGR)
                    || powerType == XPowerType.SIGNAL
                    || powerType == XPowerType.HSAMS
                    || powerType == XPowerType.RFAMS
                    || powerType == XPowerType.DFE
                    || powerType == XPowerType.NOC_DDRMC
                    || powerType == XPowerType.MMCM
                    || powerType == XPowerType.PLL
                    || powerType == XPowerType.ILKN
                    || powerType == XPowerType.PCIE_IP
                    || powerType == XPowerType.CMAC
                    || powerType == XPowerType.VCU
                    || powerType == XPowerType.VCU2
                    || powerType == XPowerType.VDU
                    || powerType == XPowerType.CPM
                    || powerType == XPowerType.CPM5
                    || powerType == XPowerType.CPM5N
                    || powerType == XPowerType.DCMAC
                    || powerType == XPowerType.HSC
                    || powerType == XPowerType.HNICX
                    || powerType == XPowerType.XPIPE
                    || powerType == XPowerType.MRMAC
                    || powerType == XPowerType.ISP2
                    || powerType == XPowerType.MMI
                    || powerType == XPowerType.FE
                    || powerType == XPowerType.BFR_FT
                    || powerType == XPowerType.RF_CHANNELIZER
                    || powerType == XPowerType.RFADCE5
                    || powerType == XPowerType.RFDACE5;
        }

        /**
         * Ids that have a parent row. Each id accepted here has a matching branch in getGroup, so
         * a grouped id never falls through to -1 there. Adding a grouped type means updating both
         * methods, and canShowInSummary if it should still appear.
         */
        @Override
        public boolean isGrouped(int type) {
            return type == XPowerType.SIGNAL_CE.getID()
                    || type == XPowerType.SIGNAL_DATA.getID()
                    || type == XPowerType.SIGNAL_SR.getID()
                    || type == XPowerType.ILKN.getID()
                    || type == XPowerType.PCIE_IP.getID()
                    || type == XPowerType.CMAC.getID()
                    || type == XPowerType.VCU.getID()
                    || type == XPowerType.VCU2.getID()
                    || type == XPowerType.VDU.getID()
                    || type == XPowerType.CPM.getID()
                    || type == XPowerType.CPM5.getID()
                    || type == XPowerType.CPM5N.getID()
                    || type == XPowerType.HSC.getID()
                    || type == XPowerType.DCMAC.getID()
                    || type == XPowerType.MRMAC.getID()
                    || type == XPowerType.XPIPE.getID()
                    || type == XPowerType.HSADC.getID()
                    || type == XPowerType.HSDAC.getID()
                    || type == XPowerType.RFADC.getID()
                    || type == XPowerType.RFDAC.getID()
                    || type == XPowerType.DFE_FIR.getID()
                    || type == XPowerType.DFE_CFR.getID()
                    || type == XPowerType.DFE_DUC_DUC.getID()
                    || type == XPowerType.DFE_FFT.getID()
                    || type == XPowerType.DFE_MATRIX_FIR.getID()
                    || type == XPowerType.DFE_NLF.getID()
                    || type == XPowerType.DFE_PQ_DECIM.getID()
                    || type == XPowerType.DFE_PQ_INTERP.getID()
                    || type == XPowerType.DFE_PRACH.getID()
                    || type == XPowerType.NOC.getID()
                    || type == XPowerType.DDRMC.getID()
                    || type == XPowerType.DDRMC5.getID()
                    || type == XPowerType.DDRMC5E.getID()
                    || type == XPowerType.ISP2.getID()
                    || type == XPowerType.MMI.getID()
                    || type == XPowerType.FE.getID()
                    || type == XPowerType.BFR_FT.getID()
                    || type == XPowerType.RF_CHANNELIZER.getID()
                    || type == XPowerType.RFDACE5.getID()
                    || type == XPowerType.RFADCE5.getID();
        }

        /**
         * Nine GT ids, three more than getGTs returns (GTHE4, GTYE4 and GTYE5). The PCIe variants
         * are separate and tested by isGT_PCIE.
         */
        @Override
        public boolean isGT(int type) {
            return type == XPowerType.GTHE2.getID()
                    || type == XPowerType.GTPE2.getID()
                    || type == XPowerType.GTXE2.getID()
                    || type == XPowerType.GTZE2.getID()
                    || type == XPowerType.GTHE3.getID()
                    || type == XPowerType.GTYE3.getID()
                    || type == XPowerType.GTHE4.getID()
                    || type == XPowerType.GTYE4.getID()
                    || type == XPowerType.GTYE5.getID();
        }

        /**
         * True only for PMCL's id. No other category is treated as lying outside the netlist.
         */
        @Override
        public boolean isBlockNotPartOfNetlist(int type) {
            return type == XPowerType.PMCL.getID();
        }

        /**
         * The eight GT PCIe ids, the same set getGT_PCIEs returns. getCoreTypes uses this to drop
         * them from core types.
         */
        @Override
        public boolean isGT_PCIE(int type) {
            return type == XPowerType.GTHE2_PCIE.getID()
                    || type == XPowerType.GTPE2_PCIE.getID()
                    || type == XPowerType.GTXE2_PCIE.getID()
                    || type == XPowerType.GTZE2_PCIE.getID()
                    || type == XPowerType.GTHE3_PCIE.getID()
                    || type == XPowerType.GTYE3_PCIE.getID()
                    || type == XPowerType.GTHE4_PCIE.getID()
                    || type == XPowerType.GTYE4_PCIE.getID();
        }

        /**
         * Same eight ids as isGT_PCIE, in the same order, in a new array on each call.
         */
        @Override
        public int[] getGT_PCIEs() {
            return new int[] {
                    XPowerType.GTHE2_PCIE.getID(),
                    XPowerType.GTPE2_PCIE.getID(),
                    XPowerType.GTXE2_PCIE.getID(),
                    XPowerType.GTZE2_PCIE.getID(),
                    XPowerType.GTHE3_PCIE.getID(),
                    XPowerType.GTYE3_PCIE.getID(),
                    XPowerType.GTHE4_PCIE.getID(),
                    XPowerType.GTYE4_PCIE.getID()
            };
        }

        @Override
        public boolean isPCIE_IP(int type) {
            return type == XPowerType.PCIE_IP.getID();
        }

        /**
         * Maps a grouped id to its parent. SIGNAL_CE, SIGNAL_DATA and SIGNAL_SR go to SIGNAL; the
         * twenty hard IPs go to HARD_IP; HSADC and HSDAC go to HSAMS; RFADC and RFDAC go to RFAMS;
         * NOC and the DDRMC variants go to NOC_DDRMC; the nine DFE blocks go to DFE. For example,
         * getGroup(HSDAC id) returns HSAMS's id. An id with no parent, including the parents
         * themselves, returns -1.
         */
        @Override
        public int getGroup(int type) {
            if (type == XPowerType.SIGNAL_CE.getID()
                    || type == XPowerType.SIGNAL_DATA.getID()
                    || type == XPowerType.SIGNAL_SR.getID()) {
                return XPowerType.SIGNAL.getID();
            } else if (type == XPowerType.ILKN.getID()
                    || type == XPowerType.PCIE_IP.getID()
                    || type == XPowerType.CMAC.getID()
                    || type == XPowerType.VCU.getID()
                    || type == XPowerType.VCU2.getID()
                    || type == XPowerType.VDU.getID()
                    || type == XPowerType.CPM.getID()
                    || type == XPowerType.XPIPE.getID()
                    || type == XPowerType.CPM5.getID()
                    || type == XPowerType.CPM5N.getID()
                    || type == XPowerType.DCMAC.getID()
                    || type == XPowerType.HSC.getID()
                    || type == XPowerType.MRMAC.getID()
                    || type == XPowerType.ISP2.getID()
                    || type == XPowerType.MMI.getID()
                    || type == XPowerType.FE.getID()
                    || type == XPowerType.BFR_FT.getID()
                    || type == XPowerType.RF_CHANNELIZER.getID()
                    || type == XPowerType.RFDACE5.getID()
                    || type == XPowerType.RFADCE5.getID()) {
                return XPowerType.HARD_IP.getID();
            } else if (type == XPowerType.HSADC.getID()
                    || type == XPowerType.HSDAC.getID()) {
                return XPowerType.HSAMS.getID();
            } else if (type == XPowerType.RFADC.getID()
                    || type == XPowerType.RFDAC.getID()) {
                return XPowerType.RFAMS.getID();
            } else if (type == XPowerType.NOC.getID()
                    || type == XPowerType.DDRMC.getID()
                    || type == XPowerType.DDRMC5.getID()
                    || type == XPowerType.DDRMC5E.getID()) {
                return XPowerType.NOC_DDRMC.getID();
            } else if (type == XPowerType.DFE_FIR.getID()
                    || type == XPowerType.DFE_CFR.getID()
                    || type == XPowerType.DFE_DUC_DUC.getID()
                    || type == XPowerType.DFE_FFT.getID()
                    || type == XPowerType.DFE_MATRIX_FIR.getID()
                    || type == XPowerType.DFE_NLF.getID()
                    || type == XPowerType.DFE_PQ_INTERP.getID()
                    || type == XPowerType.DFE_PQ_DECIM.getID()
                    || type == XPowerType.DFE_PRACH.getID()) {
                return XPowerType.DFE.getID();
            }

            return -1;
        }

        /**
         * The same twenty ids as getHard_IPs and as the HARD_IP branch of getGroup. HARD_IP itself
         * is not included, which is why getCoreTypes also compares with getHardIP separately.
         */
        @Override
        public boolean isHardIP(int type) {
            return type == XPowerType.ILKN.getID()
                    || type == XPowerType.CMAC.getID()
                    || type == XPowerType.PCIE_IP.getID()
                    || type == XPowerType.VCU.getID()
                    || type == XPowerType.VCU2.getID()
                    || type == XPowerType.VDU.getID()
                    || type == XPowerType.CPM.getID()
                    || type == XPowerType.CPM5.getID()
                    || type == XPowerType.CPM5N.getID()
                    || type == XPowerType.XPIPE.getID()
                    || type == XPowerType.DCMAC.getID()
                    || type == XPowerType.HSC.getID()
                    || type == XPowerType.MRMAC.getID()
                    || type == XPowerType.ISP2.getID()
                    || type == XPowerType.MMI.getID()
                    || type == XPowerType.FE.getID()
                    || type == XPowerType.BFR_FT.getID()
                    || type == XPowerType.RF_CHANNELIZER.getID()
                    || type == XPowerType.RFDACE5.getID()
                    || type == XPowerType.RFADCE5.getID();
        }

        /**
         * Twenty hard IP ids in a different order from isHardIP, so code that relies on position
         * must use this array, not the order of the checks there.
         */
        @Override
        public int[] getHard_IPs() {
            return new int[] {
                    XPowerType.ILKN.getID(),
                    XPowerType.CMAC.getID(),
                    XPowerType.PCIE_IP.getID(),
                    XPowerType.VCU.getID(),
                    XPowerType.CPM.getID(),
                    XPowerType.MRMAC.getID(),
                    XPowerType.XPIPE.getID(),
                    XPowerType.CPM5.getID(),
                    XPowerType.DCMAC.getID(),
                    XPowerType.HSC.getID(),
                    XPowerType.VDU.getID(),
                    XPowerType.CPM5N.getID(),
                    XPowerType.VCU2.getID(),
                    XPowerType.ISP2.getID(),
                    XPowerType.MMI.getID(),
                    XPowerType.FE.getID(),
                    XPowerType.BFR_FT.getID(),
                    XPowerType.RF_CHANNELIZER.getID(),
                    XPowerType.RFDACE5.getID(),
                    XPowerType.RFADCE5.getID()
            };
        }

        public boolean isSubPhaser(int type) {
            return type == XPowerType.PHASERREF.getID()
                    || type == XPowerType.PHASERCTRL.getID()
                    || type == XPowerType.INFIFO.getID()
                    || type == XPowerType.OUTFIFO.getID()
                    || type == XPowerType.PHASERIN.getID()
                    || type == XPowerType.PHASEROUT.getID();
        }
    }

    /**
     * Kinds of netlist object the native side can report on. UNKNOWN has no native id: it takes
     * NOC_DATAPATH's id plus one, and getType returns it when no constant matches.
     */
    public enum XPowerObjType {
        BUS_TERMINAL(hapwrutilsi.get_HAPWRAnalysisAPI_PX_BUS_TERMINAL()),
        TERMINAL(hapwrutilsi.get_HAPWRAnalysisAPI_PX_TERMINAL()),
        NET(hapwrutilsi.get_HAPWRAnalysisAPI_PX_NET()),
        INSTANCE(hapwrutilsi.get_HAPWRAnalysisAPI_PX_INSTANCE()),
        NOC_DATAPATH(hapwrutilsi.get_HAPWRAnalysisAPI_PX_NOC_DATAPATH()),
        UNKNOWN(hapwrutilsi.get_HAPWRAnalysisAPI_PX_NOC_DATAPATH() + 1);

        private int m_id;

        XPowerObjType(int id) {
            m_id = id;
        }

        public static XPowerObjType getType(int id) {
            for (XPowerObjType type : XPowerObjType.values()) {
                if (type.m_id == id) {
                    return type;
                }
            }

            return UNKNOWN;
        }

        public int getID() {
            return m_id;
        }
    }

    /**
     * Confidence areas with native ids. OVERALL's and MAX's ids are exposed through
     * getPowerConfidenceOverAll and getPowerConfidenceCount, and the remaining ones are listed by
     * getValues.
     */
    private enum XPowerConfidence {
        OVERALL(hapwrutilsi.get_HAPWRAnalysisAPI_PC_OVERALL()),
        STATE(hapwrutilsi.get_HAPWRAnalysisAPI_PC_STATE()),
        CLOCK(hapwrutilsi.get_HAPWRAnalysisAPI_PC_CLOCK()),
        IO(hapwrutilsi.get_HAPWRAnalysisAPI_PC_IO()),
        INTERNAL(hapwrutilsi.get_HAPWRAnalysisAPI_PC_INTERNAL()),
        MODEL(hapwrutilsi.get_HAPWRAnalysisAPI_PC_MODEL()),
        MAX(hapwrutilsi.get_HAPWRAnalysisAPI_PC_MAX());

        private int m_id;

        XPowerConfidence(int id) {
            m_id = id;
        }

        /**
         * Returns STATE, CLOCK, IO, INTERNAL and MODEL in declaration order, leaving out the
         * OVERALL summary and the MAX bound.
         */
        public static List<XPowerConfidence> getValues() {
            List<XPowerConfidence> list = new ArrayList<XPowerConfidence>();

            for (XPowerConfidence c : XPowerConfidence.values()) {
                if (c != OVERALL && c != MAX) {
                    list.add(c);
                }
            }

            return list;
        }
    }

    /**
     * Analysis settings keyed by native id. getPowerSettingResource resolves through getType, and
     * getPowerSettingsList lists every constant except MAX in its own display order.
     */
    public enum XPowerSetting implements PowerEstimation.PowerSetting, iResourceComponent {
        LOAD(hapwrutilsi.get_HAPWRAnalysisAPI_PS_LOAD(),
                PAResourceOtoP.PowerApi_BOARD_AND_OTHER_EXTERNAL_CAPACITANCE),
        IO_SIGNAL_RATE(hapwrutilsi.get_HAPWRAnalysisAPI_PS_IO_SIGNAL_RATE(),
                PAResourceOtoP.PowerApi_TOGGLE_RATE_OF_IOS_IN_THIS_DESIGN),
        IO_ENABLE_RATE(hapwrutilsi.get_HAPWRAnalysisAPI_PS_IO_ENABLE_RATE(),
                PAResourceOtoP.PowerApi_OF_TIME_OUTPUTS_ENABLED),
        FF_SIGNAL_RATE(hapwrutilsi.get_HAPWRAnalysisAPI_PS_FF_SIGNAL_RATE(),
                PAResourceOtoP.PowerApi_AVERAGE_TOGGLE_RATE),
        DSP_SIGNAL_RATE(hapwrutilsi.get_HAPWRAnalysisAPI_PS_DSP_SIGNAL_RATE(),
                PAResourceOtoP.PowerApi_AVERAGE_TOGGLE_RATE_TRANSITIONS_PER),
        BRAM_WRITE_RATE(hapwrutilsi.get_HAPWRAnalysisAPI_PS_BRAM_WRITE_RATE(),
                PAResourceOtoP.PowerApi_PERCENTAGE_OF_TIME_THAT_BRAM_PORT),
        BRAM_ENABLE_RATE(hapwrutilsi.get_HAPWRAnalysisAPI_PS_BRAM_ENABLE_RATE(),
                PAResourceOtoP.PowerApi_PERCENTAGE_OF_TIME_THAT_BRAM),
        SET_PROB_RATE(hapwrutilsi.get_HAPWRAnalysisAPI_PS_SET_PROB(),
                PAResourceOtoP.PowerApi_PERCENTAGE_OF_TIME_PRIMARY_PORTS_USED),
        RESET_PROB_RATE(hapwrutilsi.get_HAPWRAnalysisAPI_PS_RESET_PROB(),
                PAResourceOtoP.PowerApi_PERCENTAGE_OF_TIME_PRIMARY_PORTS_USED_AS_RESET),
        ENABLE_PROB_RATE(hapwrutilsi.get_HAPWRAnalysisAPI_PS_ENABLE_PROB(),
                PAResourceOtoP.PowerApi_PERCENTAGE_OF_TIME_PRIMARY_PORTS),
        CLK_FREQ_RATE(hapwrutilsi.get_HAPWRAnalysisAPI_PS_CLK_FREQ(),
                PAResourceOtoP.PowerApi_CLOCK_FREQUENCY_RATE),
        MAX(hapwrutilsi.get_HAPWRAnalysisAPI_PS_MAX(),
                PAResourceOtoP.PowerApi_MAX);

        private int m_id;
        private HResource m_resource;

        private XPowerSetting(int id, HResource resource) {
            m_id = id;
            m_resource = resource;
        }

        @Override
        public int getID() {
            return m_id;
        }

        @Override
        public HResource getResource() {
            return m_resource;
        }

        public void setResource(HResource resource) {
            m_resource = resource;
        }

        /**
         * Uses MAX's id as the number of settings, which holds only while the native ids count up
         * from zero to MAX.
         */
        public static int size() {
            return MAX.m_id;
        }

        /**
         * Linear scan; an unknown id gives MAX, whose resource is the MAX entry.
         */
        public static XPowerSetting getType(int id) {
            for (XPowerSetting setting : values()) {
                if (setting.m_id == id) {
                    return setting;
                }
            }

            return MAX;
        }
    }

    /**
     * Environment settings keyed by native id, each with the fixed label getEnvSettingName
     * returns. The label is taken from the enum, not from the native side, and the THETA prefix is
     * joined into three of the labels. An unknown id resolves to MAX, labelled "unknown".
     */
    public enum XPowerEnvSetting implements PowerEstimation.PowerSetting, iResourceComponent {
        AMBIENT_TEMP(hapwrutilsi.get_HAPWRAnalysisAPI_PE_AMBIENT_TEMP(),
                "Ambient temperature", PAResourceOtoP.PowerApi_USER_SPECIFIED_AMBIENT_TEMPERATURE),
        THETA_JA(hapwrutilsi.get_HAPWRAnalysisAPI_PE_THETA_JA(),
                "Effective " + THETA + "JA", PAResourceOtoP.PowerApi_EFFECTIVE_THERMAL_RESISTANCE_USER_SELECTED),
        JUNCTION_TEMP(hapwrutilsi.get_HAPWRAnalysisAPI_PE_JUNCTION_TEMP(),
                "Junction temperature", PAResourceOtoP.PowerApi_OPERATING_TEMPERATURE_WHEN_DEVICE),
        THETA_SA(hapwrutilsi.get_HAPWRAnalysisAPI_PE_THETA_SA(),
                THETA + "SA", PAResourceOtoP.PowerApi_USER_SPECIFIED_HEAT_SINK_FOR_AMBIENT),
        THETA_JB(hapwrutilsi.get_HAPWRAnalysisAPI_PE_THETA_JB(),
                THETA + "JB", PAResourceOtoP.PowerApi_JUNCTION_TO_BOARD_THERMAL_RESISTANCE),
        BOARD_TEMP(hapwrutilsi.get_HAPWRAnalysisAPI_PE_BOARD_TEMP(),
                "Board temperature", PAResourceOtoP.PowerApi_BOARD_TEMPERATURE_USED_IN_CUSTOM_BOARD),
        PCIE_USER_CLK_FREQ(hapwrutilsi.get_HAPWRAnalysisAPI_PE_PCIE_USER_CLK_FREQ(),
                "Clock frequency", PAResourceOtoP.PowerApi_CLOCK_FREQUENCY),
        PROCESS_TYPE(hapwrutilsi.get_HAPWRAnalysisAPI_PE_PROCESS_TYPE(),
                "Process", PAResourceOtoP.PowerApi_PROCESS_ACCOUNTS_FOR_MANUFACTURING_PROCESS),
        DEVICE_GRADE(hapwrutilsi.get_HAPWRAnalysisAPI_PE_DEVICE_GRADE(),
                "Temp grade", PAResourceOtoP.PowerApi_DEVICE_SUPPORTED_JUNCTION_TEMPERATURE),
        AIRFLOW(hapwrutilsi.get_HAPWRAnalysisAPI_PE_AIRFLOW(),
                "Airflow", PAResourceOtoP.PowerApi_AIRFLOW),
        BOARD_LAYERS(hapwrutilsi.get_HAPWRAnalysisAPI_PE_BOARD_LAYERS(),
                "Number of board layers", PAResourceOtoP.PowerApi_NUMBER_OF_BOARD_LAYERS_THAT_DEVICE),
        BOARD_TYPE(hapwrutilsi.get_HAPWRAnalysisAPI_PE_BOARD_TYPE(),
                "Board selection", PAResourceOtoP.PowerApi_REPRESENTATIVE_BOARD_SIZES_THAT_HAVE),
        HEAT_SINK(hapwrutilsi.get_HAPWRAnalysisAPI_PE_HEAT_SINK(),
                "Heat sink", PAResourceOtoP.PowerApi_HEAT_SINK_SELECTION_FROM_STANDARD_PROFILES),
        MAX(hapwrutilsi.get_HAPWRAnalysisAPI_PE_MAX(),
                "unknown", PAResourceOtoP.PowerApi_UNKNOWN);

        private int m_id;
        private String m_name;
        private HResource m_resource;

        private XPowerEnvSetting(int id, String name, HResource resource) {
            m_id = id;
            m_name = name;
            m_resource = resource;
        }

        @Override
        public int getID() {
            return m_id;
        }

        public String getName() {
            return m_name;
        }

        @Override
         public HResource getResource() {
            return m_resource;
        }

        public void setResource(HResource resource) {
            m_resource = resource;
        }

        /**
         * MAX's id is used as the count, which again assumes the ids run from zero to MAX.
         */
        public static int size() {
            return MAX.m_id;
        }

        public static XPowerEnvSetting getType(int id) {
            for (XPowerEnvSetting setting : values()) {
                if (setting.m_id == id) {
                    return setting;
                }
            }

            return MAX;
        }
    }

    /**
     * Sources of activity values, each with a label and a fallback color. USER, USER_GROUP and
     * USER_DEFAULT share the label "User Defined" and the same colour, so they look the same in
     * the UI even though their ids differ.
     */
    public enum XPowerActivitySrcType {
        ENGINE(hapwrutilsi.get_SRC_ENGINE(),
                "Engine", new Color(220,184,184)),
        USER(hapwrutilsi.get_SRC_USER(),
                "User Defined", new Color(189, 219, 251)),
        SIMULATION(hapwrutilsi.get_SRC_SIMULATION(),
                "Simulation", new Color(252, 230, 172)),
        CONSTRAINT(hapwrutilsi.get_SRC_CONSTRAINT(),
                "Constraint", new Color(252, 127, 230)),
        ATTRIBUTE(hapwrutilsi.get_SRC_ATTRIBUTE(),
                "Attribute", new Color(250, 209, 249)),
        ESTIMATED(hapwrutilsi.get_SRC_ESTIMATED(),
                "Estimated", new Color(95, 214, 253)),
        USER_GROUP(hapwrutilsi.get_SRC_USER_GROUP(),
                "User Defined", new Color(189, 219, 251)),
        USER_DEFAULT(hapwrutilsi.get_SRC_USER_DEFAULT(),
                "User Defined", new Color(189, 219, 251)),
        DEFAULT(hapwrutilsi.get_SRC_ENGINE_DEFAULT(),
                "Default", new Color(253,255,210)),
        CALCULATED(hapwrutilsi.get_SRC_CALCULATED(),
                "Calculated", Color.WHITE);

        private int m_id;
        private String m_name;
        private Color m_color;

        private XPowerActivitySrcType(int id, String name, Color color) {
            m_id = id;
            m_name = name;
            m_color = color;
        }

        public int getID() {
            return m_id;
        }

        /**
         * An id that matches no constant gives CALCULATED, whose fallback color is white.
         */
        public static XPowerActivitySrcType getType(int id) {
            for (XPowerActivitySrcType type : values()) {
                if (type.m_id == id) {
                    return type;
                }
            }

            return CALCULATED;
        }

        /**
         * Returns null for every source; these constants have no resource.
         */
        public HResource getResource() {
            return null;
        }

        public String getName() {
            return m_name;
        }

        /**
         * With the upgraded look and feel, picks a colour for the light or dark theme according to
         * the user preference; otherwise it returns the colour given to the constructor. The
         * switch runs on getType(m_id), not on this, so a constant whose id equals an earlier
         * constant's id takes that earlier constant's colours. Because every constant has a case,
         * the final return is reached only when the upgraded look and feel is off.
         */
        public Color getColor() {
            if (HSystem.upgradeLookAndFeel()) {
                UserPreferences.sharedInstance();
                boolean darkTheme = UserPreferences.isVivadoDarkTheme();
                switch (getType(m_id)) {
                case ENGINE:
                    return HColorUtils.getUpgradedColor((darkTheme)? "#643D2C" : "#FFDBBF");
                case USER:
                    return HColorUtils.getUpgradedColor(darkTheme? "#274270" : "#D0E4FF");
                case SIMULATION:
                    return HColorUtils.getUpgradedColor(darkTheme? "#454C13" : "#FFFCB8");
                case CONSTRAINT:
                    return HColorUtils.getUpgradedColor(darkTheme? "#66375E" : "#FFCBF5");
                case ATTRIBUTE:
                    return HColorUtils.getUpgradedColor(darkTheme? "#643D2C" : "#FFDBBF");
                case ESTIMATED:
                    return HColorUtils.getUpgradedColor(darkTheme? "#15564A" : "#C2FFED");
                case USER_GROUP:
                    return HColorUtils.getUpgradedColor(darkTheme? "#274270" : "#D0E4FF");
                case USER_DEFAULT:
                    return HColorUtils.getUpgradedColor(darkTheme? "#274270" : "#D0E4FF");
                case DEFAULT:
                    return HColorUtils.getUpgradedColor(darkTheme? "#454C13" : "#FFFCB8");
                case CALCULATED:
                    return HColorUtils.getUpgradedColor(darkTheme? "#000000" : "#FFFFFF");
                }
            }
            return m_color;
        }
    }

    /**
     * Default activity settings with fixed ids 0, 1 and 2 that are not read from hapwrutilsi. Each
     * has a range and a format flag: the toggle rate runs from 0 to 100 and is not shown as a
     * float, and the static probability runs from 0 to 1 and is shown as a float.
     */
    public enum XPowerDefaultActivitySetting implements PowerEstimation.PowerSetting, iResourceComponent {
        DEFAULT_TOGGLE_RATE(0,
                "Default toggle rate", 0, 100, false, PAResourceOtoP.PowerApi_DEFAULT_TOGGLE_RATE),
        DEFAULT_PERCENT_HIGH(1,
                "Default Static Probability", 0, 1, true, PAResourceOtoP.PowerApi_DEFAULT_PERCENT_HIGH),
        MAX(2,
                "unknown", 0, 0, true, PAResourceOtoP.PowerApi_UNKNOWN);

        private int m_id;
        private String m_name;
        private HResource m_resource;
        private final float m_min;
        private final float m_max;
        private boolean m_isDisplayFloatFormat;

        private XPowerDefaultActivitySetting(int id, String name, float min, float max, boolean isDisplayFloatFormat, HResource resource) {
            m_id = id;
            m_name = name;
            m_min = min;
            m_max= max;
            m_isDisplayFloatFormat = isDisplayFloatFormat;
            m_resource = resource;
        }

        @Override
        public int getID() {
            return m_id;
        }

        public String getName() {
            return m_name;
        }

        public float getMin() {
            return m_min;
        }

        public float getMax() {
            return m_max;
        }

        /**
         * With a PowerApi, reads both defaults from the native side in one call through
         * getDefaults: the first of the pair for DEFAULT_TOGGLE_RATE, the second for every other
         * constant, MAX included. Without one, it returns the fixed values 12.5 and 0.5, so
         * dialogs opened before any analysis still show numbers.
         */
        public float getDefault(PowerApi powerApi) {
            if (powerApi != null) {
                pairfloatfloat pairs = powerApi.getDefaults();

                if (this == DEFAULT_TOGGLE_RATE) {
                    return pairs.getFirst();
                } else {
                    return pairs.getSecond();
                }
            } else {
                if (this == DEFAULT_TOGGLE_RATE) {
                    return 12.5f;
                } else {
                    return 0.5f;
                }
            }
        }

        public boolean isDisplayFloatFormat() {
            return m_isDisplayFloatFormat;
        }

        public HResource getResource() {
            return m_resource;
        }

        public void setResource(HResource resource) {
            m_resource = resource;
        }

        /**
         * Returns 2, MAX's fixed id, which equals the number of real settings because the ids
         * start at 0.
         */
        public static int size() {
            return MAX.m_id;
        }

        public static XPowerDefaultActivitySetting getType(int id) {
            for (XPowerDefaultActivitySetting setting : values()) {
                if (setting.m_id == id) {
                    return setting;
                }
            }

            return MAX;
        }
    }

    /**
     * Switching-activity kinds with fixed ids 1 to 4. Each has a label and the command name
     * expected by SdcCommands; the shared range and format methods below return the same values
     * for every constant.
     */
    public enum XPowerSwitchingActivityType implements PowerEstimation.PowerSetting, iResourceComponent {
        BRAM(1,
                 "BRAM Port Enable", "bram_enable", PAResourceOtoP.PowerApi_BRAM_PORT_ENABLE),
        BRAMWRITE(2,
                "BRAM Write Enable", "bram_wr_enable", PAResourceOtoP.PowerApi_BRAM_WRITE_ENABLE),
        BIDI(3,
                "Bidi Output Port Enable", "io_bidir_enable", PAResourceOtoP.PowerApi_BIDI_OUTPUT_PORT_ENABLE),
        MAX(4,
                "Max", "max", PAResourceOtoP.PowerApi_MAX);


        private int m_id;
        private HResource m_resource;
        private String m_name;
        private String m_comamndName;

        private XPowerSwitchingActivityType(int id, String name, String CommnadName, HResource resource) {
            m_id = id;
            m_resource = resource;
            m_name = name;
            m_comamndName = CommnadName;
        }

        public int getID() {
            return m_id;
        }

        /**
         * The static probability range is 0 to 1 and the toggle rate range is 0 to 100 for every
         * constant; the methods take no per-constant data.
         */
        public float getStaticProbMin() {
            return 0f;
        }

        public float getStaticProbMax() {
            return 1f;
        }

        public float getToggleRateMin() {
            return 0f;
        }

        public float getToggleRateMax() {
            return 100f;
        }

        /**
         * Toggle rates are shown without the float format, and static probabilities with it. The
         * argument alone decides the result.
         */
        public boolean isDisplayFloatFormat(boolean isToggleRate) {
            return !isToggleRate;
        }

        public String getDisplayName() {
            return m_name;
        }

        public String getComamndName() {
            return m_comamndName;
        }

        /**
         * Returns the text "0.5" for every constant, as a string rather than the numeric defaults
         * that getDefault in XPowerDefaultActivitySetting reads.
         */
        public String getDefault() {
            return "0.5";
        }

        @Override
        public HResource getResource() {
            return m_resource;
        }

        public void setResource(HResource resource) {
            m_resource = resource;
        }

        /**
         * Returns 4, MAX's id. Ids start at 1, so a loop from 1 to below size visits BRAM,
         * BRAMWRITE and BIDI and skips MAX.
         */
        public static int size() {
            return MAX.m_id;
        }

        public static XPowerSwitchingActivityType getType(int id) {
            for (XPowerSwitchingActivityType setting : values()) {
                if (setting.m_id == id) {
                    return setting;
                }
            }

            return MAX;
        }
    }

    /**
     * Toggle-rate targets with fixed ids 1 to 10. Each command name is the type string the native
     * toggle and probability queries take, which getToggleRate(Instance) and
     * getProbabilityRate(Instance) also pass directly.
     */
    public enum XPowerSwitchingActivityToggleRateType implements PowerEstimation.PowerSetting, iResourceComponent {
        OUTPUT(1,
                "Primary Outputs", "io_output", PAResourceOtoP.PowerApi_PRIMARY_OUTPUTS),
        REGISTER(2,
                "Registers", "register", PAResourceOtoP.PowerApi_REGISTERS),
        SHIFT_REGISTER(3,
                "Shift Registers", "shift_register", PAResourceOtoP.PowerApi_SHIFT_REGISTERS),
        DIS_RAM(4,
                "Distributed RAMs", "lut_ram", PAResourceOtoP.PowerApi_DISTRIBUTED_RAMS),
        LUTs(5,
                "LUTs", "lut", PAResourceOtoP.PowerApi_LUTS),
        DSP(6,
                "DSPs", "dsp", PAResourceOtoP.PowerApi_DSPS),
        BRAM(7,
                "Block RAMs", "bram", PAResourceOtoP.PowerApi_BLOCK_RAMS),
        GT_RX(8,
                "RX Data", "gt_rxdata", PAResourceOtoP.PowerApi_RX_DATA),
        GT_TX(9,
                "TX Data", "gt_txdata", PAResourceOtoP.PowerApi_TX_DATA),
        /**
         * MAX reuses OUTPUT's command name, so a command built from MAX targets the same primary
         * outputs as OUTPUT.
         */
        MAX(10,
                "Max", "io_output", PAResourceOtoP.PowerApi_MAX);

        private int m_id;
        private HResource m_resource;
        private String m_name;
        private String m_comamndName;

        private XPowerSwitchingActivityToggleRateType(int id, String name, String commandName, HResource resource) {
            m_id = id;
            m_resource = resource;
            m_name = name;
            m_comamndName = commandName;
        }

        public int getID() {
            return m_id;
        }

        public float getStaticProbMin() {
            return 0f;
        }

        public float getStaticProbMax() {
            return 1f;
        }

        public float getToggleRateMin() {
            return 0f;
        }

        public float getToggleRateMax() {
            return 100f;
        }

        public boolean isDisplayFloatFormat(boolean isToggleRate) {
            return !isToggleRate;
        }

        public String getDefault() {
            return "0.5";
        }

        @Override
        public HResource getResource() {
            return m_resource;
        }

        public String getDisplayName() {
            return m_name;
        }

        public String getComamndName() {
            return m_comamndName;
        }

        public void setResource(HResource resource) {
            m_resource = resource;
        }

        public static int size() {
            return MAX.m_id;
        }

        public static XPowerSwitchingActivityToggleRateType getType(int id) {
            for (XPowerSwitchingActivityToggleRateType setting : values()) {
                if (setting.m_id == id) {
                    return setting;
                }
            }

            return MAX;
        }

        /**
         * Returns a new list on each call, in the order LUTs, registers, shift registers,
         * distributed RAM, block RAM, DSP, GT RX, GT TX, outputs, with MAX last. This order
         * differs from the id order, so rows built from it must not be indexed by id.
         */
        public static ArrayList<XPowerSwitchingActivityToggleRateType> getEngineOrder() {
            ArrayList<XPowerSwitchingActivityToggleRateType> engineOrder = new ArrayList<>();

            engineOrder.add(XPowerSwitchingActivityToggleRateType.LUTs);
            engineOrder.add(XPowerSwitchingActivityToggleRateType.REGISTER);
            engineOrder.add(XPowerSwitchingActivityToggleRateType.SHIFT_REGISTER);
            engineOrder.add(XPowerSwitchingActivityToggleRateType.DIS_RAM);
            engineOrder.add(XPowerSwitchingActivityToggleRateType.BRAM);
            engineOrder.add(XPowerSwitchingActivityToggleRateType.DSP);
            engineOrder.add(XPowerSwitchingActivityToggleRateType.GT_RX);
            engineOrder.add(XPowerSwitchingActivityToggleRateType.GT_TX);
            engineOrder.add(XPowerSwitchingActivityToggleRateType.OUTPUT);
            engineOrder.add(XPowerSwitchingActivityToggleRateType.MAX);

            return engineOrder;
        }
    }

    /**
     * A single budget kind. getType returns TOTAL_POWER whatever id it is given, since no other
     * constant exists to match.
     */
    public enum XPowerBudgetType implements PowerEstimation.PowerSetting, iResourceComponent {
        TOTAL_POWER(1, "Design Power Budget", "design_power_budget", PAResourceOtoP.PowerApi_DESIGN_POWER_BUDGET);

        private int m_id;
        private HResource m_resource;
        private String m_name;
        private String m_comamndName;

        private XPowerBudgetType(int id, String name, String commandName, HResource resource) {
            m_id = id;
            m_resource = resource;
            m_name = name;
            m_comamndName = commandName;
            String tip = "Design Power Budget";
        }

        public int getID() {
            return m_id;
        }

        @Override
        public HResource getResource() {
            return m_resource;
        }

        public String getDisplayName() {
            return m_name;
        }

        public String getCommandName() {
            return m_comamndName;
        }

        public void setResource(HResource resource) {
            m_resource = resource;
        }

        public static XPowerBudgetType getType(int id) {
            for (XPowerBudgetType setting : values()) {
                if (setting.m_id == id) {
                    return setting;
                }
            }

            return TOTAL_POWER;
        }
    }

    /**
     * Reset-constraint choices keyed by native id. getResetConstraint turns the native id into a
     * display name through getData.
     */
    public enum XPowerConstrData {
        NONE(hapwrutilsi.get_HAPWRConstrData_NONE(),
                "None", PAResourceOtoP.PowerApi_NONE),
        DEASSERT(hapwrutilsi.get_HAPWRConstrData_Deassert(),
                "Deassert", PAResourceOtoP.PowerApi_DEASSERT),
        DONOTDEASSERT(hapwrutilsi.get_HAPWRConstrData_DoNotDeassert(),
                "Do Not Deassert", PAResourceOtoP.PowerApi_DO_NOT_DEASSERT);

        private int m_id;
        private HResource m_resource;
        private String m_name;

        private XPowerConstrData(int id, String name, HResource resource) {
            m_id = id;
            m_resource = resource;
            m_name = name;
        }

        public int getID() {
            return m_id;
        }

        public String getDisplayName() {
            return m_name;
        }

        /**
         * Unknown id gives NONE, so getResetConstraint shows "None" rather than failing.
         */
        public static XPowerConstrData getData(int id) {
            for (XPowerConstrData setting : values()) {
                if (setting.m_id == id) {
                    return setting;
                }
            }

            return NONE;
        }

        /**
         * Compares display names exactly with equals, so "deassert" in lower case does not match
         * and yields NONE.
         */
        public static XPowerConstrData getData(String name) {
            for (XPowerConstrData setting : values()) {
                if (setting.m_name.equals(name)) {
                    return setting;
                }
            }

            return NONE;
        }
    }

    /**
     * Heat-sink profiles keyed by native id, with lookups by id and by free text.
     */
    public enum XPowerHeatSinkType {
        NONE(hapwrutilsi.get_HAPWRAnalysisAPI_HS_NONE(),
                "None", PAResourceOtoP.PowerApi_NONE),
        LOW(hapwrutilsi.get_HAPWRAnalysisAPI_HS_LOW(),
                "Low", PAResourceOtoP.PowerApi_LOW),
        MEDIUM(hapwrutilsi.get_HAPWRAnalysisAPI_HS_MEDIUM(),
                "Medium", PAResourceOtoP.PowerApi_MEDIUM),
        HIGH(hapwrutilsi.get_HAPWRAnalysisAPI_HS_HIGH(),
                "High", PAResourceOtoP.PowerApi_HIGH),
        CUSTOM(hapwrutilsi.get_HAPWRAnalysisAPI_HS_CUSTOM(),
                "Custom", PAResourceOtoP.PowerApi_CUSTOM);

        private int m_id;
        private HResource m_resource;
        private String m_name;

        private XPowerHeatSinkType(int id, String name, HResource resource) {
            m_id = id;
            m_resource = resource;
            m_name = name;
        }

        public int getID() {
            return m_id;
        }

        public String getDisplayName() {
            return m_name;
        }

        public static XPowerHeatSinkType getType(int id) {
            for (XPowerHeatSinkType setting : values()) {
                if (setting.m_id == id) {
                    return setting;
                }
            }

            return NONE;
        }

        /**
         * Lower-cases both sides and returns the first constant, in declaration order, whose name
         * appears anywhere in the text. For example, "Medium (Profile)" gives MEDIUM. Because NONE
         * is checked first, any text that contains "none" returns NONE; text with no match also
         * returns NONE. A null name throws NullPointerException at toLowerCase.
         */
        public static XPowerHeatSinkType getType(String name) {
            for (XPowerHeatSinkType setting : values()) {
                if (name.toLowerCase().contains(setting.m_name.toLowerCase())) {
                    return setting;
                }
            }

            return NONE;
        }
    }

    /**
     * Unit suffix that getEnvSettingUnits returns for temperatures, with "/W" added for thermal
     * resistances.
     */
    private static final String CELSIUS = "°C";
    /**
     * Compile-time constant string, so the XPowerEnvSetting initializers can use it to build the
     * labels for the three theta settings.
     */
    private static final String THETA = "ϑ";

    /**
     * Created once in the constructor and returned by getPowerTypeValidator, so every caller
     * shares the same instance.
     */
    private PowerEstimation.PowerTypeValidator m_powerTypeValidator;

    /**
     * The floorplan this analysis was created from. getNetlistPower and getNetlistResourceCount
     * read its netlist top view, and getEnvSettingList reads its project.
     */
    private Floorplan m_floorplan;
    /**
     * Name of the result selected on the Java side. It is replayed to the native object through
     * setResult before most queries, so both sides name the same result; it starts empty.
     */
    private String m_result = "";
    private boolean m_isRpxFromDiffDesign = false; // for result found but not generated from current design

    /**
     * Creates the native analysis object from the floorplan's pointer and hands it to Wrapper. The
     * floorplan and a new validator are kept for later calls.
     */
    public PowerApi(Floorplan f) {
        super(hapwrutilsi.new_HAPWRAnalysisAPI(f.getCPtr()), true);
        m_floorplan = f;
        m_powerTypeValidator = new XPowerTypeValidator();
    }

    /**
     * Frees the native object behind m_cPtr. Calling any other method afterwards would pass a
     * freed pointer.
     */
    @Override
    public void deleteCObject() {
        hapwrutilsi.delete_HAPWRAnalysisAPI(m_cPtr);
    }

    /**
     * True whenever the native refresh state is not 0; powerStale checks for 1 and powerUpToDate
     * for 2. For example, a state of 1 makes hasPowerData and powerStale true and powerUpToDate
     * false. Each check makes its own native call.
     */
    public boolean hasPowerData() {
        return (getNeedRefreshDesign() != 0);
    }

    public boolean powerStale() {
        return (getNeedRefreshDesign() == 1);
    }
    public boolean powerUpToDate() {
        return (getNeedRefreshDesign() ==  2);
    }
    /**
     * Replays m_result before asking, so the state returned is the one for the selected result.
     */
    public int getNeedRefreshDesign() {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_getNeedRefreshDesign(m_cPtr);
    }

    /**
     * Replays the selected result first, so the native refresh applies to the selected result.
     */
    public void refreshDesign() {
        setResult(m_result);
        hapwrutilsi.HAPWRAnalysisAPI_refreshDesign(m_cPtr);
    }

    /**
     * The only place that writes m_result. Every replay inside this class calls it with m_result
     * itself, which also sends the name to the native object again.
     */
    @Override
    public void 	setResult(String resultName) {
        m_result = resultName;
        hapwrutilsi.HAPWRAnalysisAPI_setResult(m_cPtr, resultName);
    }

    @Override
    public String 	getResult() {
        return m_result;
    }

    /**
     * Asks the native side to delete the currently selected result. m_result keeps the deleted
     * name, so later replays send that name again until setResult is called with another name.
     */
    @Override
    public void deleteResult() {
        hapwrutilsi.HAPWRAnalysisAPI_deleteResult(m_cPtr, m_result);
    }

   /**
    * Fills a new native string vector with the result names, then copies them one by one through
    * its iterator into a Java Vector. Later changes on the native side are not reflected in the
    * copy.
    */
   public Vector<String> getResultsVector() {
       StringVector v = new StringVector();
       hapwrutilsi.HAPWRAnalysisAPI_getResultsList(m_cPtr, v.getCPtr());
       Vector<String> vector = new Vector<String>();
       StringIter iter = v.createIter();

       while(iter.hasNext()) {
             vector.add(iter.next());
       }

       return vector;
   }

   /**
    * Tries "power_1", "power_2" and so on, and returns the first name not in the current list. For
    * example, with power_1 and power_3 present it returns power_2. The loop has no upper bound but
    * ends because the list is finite.
    */
   public String generatePowerResultName() {
       Vector<String> resultsVector = getResultsVector();
       for (int i = 1; ; ++i) {
           String name = "power_" + i;
           if (!resultsVector.contains(name)) {
               return name;
           }
       }
   }

   /**
    * Exact, case-sensitive match against a new copy of the result list, so each call goes to the
    * native side again.
    */
   @Override
   public boolean hasPowerResult(String name) {
       Vector<String> resultsVector = getResultsVector();
       return resultsVector.contains(name);
   }

   /**
    * Passes the result name given, not m_result, and does not replay the selection.
    */
   public String getExecutedTclCommand(String resultName, boolean fromResults) {
       return hapwrutilsi.HAPWRAnalysisAPI_getTclCmdLine(m_cPtr, resultName, fromResults);
   }

   public boolean isProtobuf() {
       return hapwrutilsi.HAPWRAnalysisAPI_isProtobuf(m_cPtr);
   }

   @Override
   public boolean isMaxCurrentExceeded() {
       return hapwrutilsi.HAPWRAnalysisAPI_isMaxCurrentExceeded(m_cPtr);
   }

   @Override
   public boolean isResultFromDiffDesign() {
       return m_isRpxFromDiffDesign;
   }

   public void setIsResultFromDiffDesign(boolean isResultFromDiffDesign) {
       m_isRpxFromDiffDesign = isResultFromDiffDesign;
   }

    @Override
   public String getNetlistTopViewName() {
        return hapwrutilsi.HAPWRAnalysisAPI_getTopCellViewName(m_cPtr);
    }

    /**
     * Same copy pattern as getResultsVector, then copied again into an ArrayList for the
     * interface's return type.
     */
    @Override
    public ArrayList<String> getInstHierNameList() {
        StringVector v = new StringVector();
        hapwrutilsi.HAPWRAnalysisAPI_getHierList(m_cPtr, v.getCPtr());
        Vector<String> vector = new Vector<String>();
        StringIter iter = v.createIter();

        while(iter.hasNext()) {
              vector.add(iter.next());
        }

        return new ArrayList<String>(vector);
    }

    /**
     * Passes the type through XPowerType.getType first, so an id that matches no constant reaches
     * the native side as MAX's id instead of the raw value.
     */
    @Override
    public float getInstancePower(Instance instance, int resourceType) {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_getInstPower(m_cPtr, instance.getCPtr(), XPowerType.getType(resourceType).m_id);
    }

    /**
     * Same as the Instance overload, but looks the cell up by hierarchical name.
     */
    @Override
    public float getInstancePower(String instHierName, int resourceType) {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_getHierNamePower(m_cPtr, instHierName, XPowerType.getType(resourceType).m_id);
    }

    /**
     * Always measures from the top view of the floorplan's netlist, with the type normalised
     * through getType.
     */
    @Override
    public float getNetlistPower(int resourceType) {
        setResult(m_result);
        float p = hapwrutilsi.HAPWRAnalysisAPI_getNetlistPower(m_cPtr, m_floorplan.getNetlist().getTopView().getCPtr(), XPowerType.getType(resourceType).m_id);
        return p;
    }

    /**
     * The device argument is not used; the result comes from the native object for the selected
     * result.
     */
    @Override
    public float getTotalPower(DeviceInfo device) {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_getTotalOnChipPower(m_cPtr);
    }

    /**
     * FPGA-only and HBM-only totals, each read after replaying the selected result.
     */
    public float getTotalFpgaPower() {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_getTotalFpgaChipPower(m_cPtr);
    }

    public float getTotalHBMPower() {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_getTotalHbmChipPower(m_cPtr);
    }

    public float getTotalPowerBudget() {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_getTotalPowerBudget(m_cPtr);
    }

    /**
     * As with the other fromResults readers, true replays m_result so the native side reads the
     * saved result; false sends the flag without touching the selection, and the native side
     * decides what to read.
     */
    public boolean isJunctionTempOutOfRange(boolean fromResults) {
        if (fromResults)
            setResult(m_result);

        return hapwrutilsi.HAPWRAnalysisAPI_getJunctionTempOutRange(m_cPtr, fromResults);
    }

    @Override
    public void calculateHierarchyPower() {
        setResult(m_result);
        hapwrutilsi.HAPWRAnalysisAPI_calculateHierarchyPower(m_cPtr);
    }

    /**
     * Does not replay the selected result and does not use the part argument.
     */
    @Override
    public float getOffChipPower(DeviceInfo part) {
        return hapwrutilsi.HAPWRAnalysisAPI_getTotalOffChipPower(m_cPtr);
    }

    /**
     * The text depends only on whether the design has a synthesized origin; device is not used.
     */
    @Override
    public String getDescription(Design design, DeviceInfo device) {
        if (design.isSynthesizedOrigin()) {
            return "Power estimation from Synthesized netlist. Activity derived from constraints files, simulation files or vectorless analysis. Note: these early estimates can change after implementation.";
        } else {
            return "Power analysis from Implemented netlist. Activity derived from constraints files, simulation files or vectorless analysis.";
        }
    }

    /**
     * Local lookup with no native call. An unknown id resolves to MAX's resource, and constants
     * built with a null resource return null.
     */
    @Override
    public HResource getPowerTypeResource(int powerType) {
        PowerEstimation.PowerType type = XPowerType.getType(powerType);
        return type.getResource();
    }

    /**
     * Fixed generic labels come first, so IO always reads "I/O" whatever the native side says.
     * Otherwise it asks the native side and, when that name is not valid, falls back to the enum
     * constant's name. The suffix "_DEBUG" is added only when PowerResultsView.showDebug is on.
     * For example, CLOCK with no native name gives "CLOCK", or "CLOCK_DEBUG" in debug. It never
     * returns null, which getPowerTypeByName relies on.
     */
    @Override
    public String getPowerTypeName(int resourceType) {
        setResult(m_result);
        String genericName = getGenericPowerTypeName(resourceType);

        if (genericName != null)
            return genericName;

        XPowerType type = XPowerType.getType(resourceType);
        String name = hapwrutilsi.HAPWRAnalysisAPI_getPowerName(m_cPtr, type.m_id);
        String d = PowerResultsView.showDebug() ? "_DEBUG" : "";
        return Strings.isValid(name) ? name : type.toString() + d;
    }

    /**
     * Only the IO type gets notes. It builds one sentence per part that is present: "Number of I/O
     * Delay Controllers = 2.  Power = 1.5 mW." followed by a newline for two controllers, then the
     * VREF sentence. If both counts are zero it returns null, not an empty string. Each count
     * getter makes its own native call, so the count is fetched twice when it is non-zero.
     */
    @Override
    public String getPowerTypeNotes(int resourceType) {
        if (resourceType == XPowerType.IO.getID()) {
            String notes = "";

            if (getNumIdelayCtrl() > 0) {
                notes += "Number of I/O Delay Controllers = " + getNumIdelayCtrl() + ".  ";
                notes += "Power = " + getIdelayCtrlPower() + " mW.\n";
            }

            if (getNumInternalVref() > 0) {
                notes += "Number of Internal VREFs = " + getNumInternalVref() + ".  ";
                notes += "Power = " + getInternalVrefPower() + " mW.";
            }

            return notes.isEmpty() ? null : notes;
        } else {
            return null;
        }
    }

    /**
     * Static, with no native call. Several ids share a label: QUIESCENT_PS, PS8, PS9 and PSXC all
     * read "PS", while PSXL reads "PSX". Ids not listed return null, which tells getPowerTypeName
     * to ask the native side.
     */
    public static String getGenericPowerTypeName(int resourceType) {
        if (resourceType == XPowerType.IO.getID()) {
            return "I/O";
        } else if (resourceType == XPowerType.TRANSCEIVER.getID()) {
            return "Transceiver";
        } else if (resourceType == XPowerType.QUIESCENT.getID()) {
            return "Device Static";
        } else if (resourceType == XPowerType.QUIESCENT_HBM.getID()) {
            return "HBM";
        } else if (resourceType == XPowerType.QUIESCENT_PL.getID()) {
            return "PL";
        } else if (resourceType == XPowerType.QUIESCENT_PS.getID()) {
            return "PS";
        } else if (resourceType == XPowerType.MAX.getID()) {
            return "Dynamic";
        } else if (resourceType == XPowerType.TOTAL.getID()) {
            return "Hierarchical";
        } else if (resourceType == XPowerType.PS8.getID()) {
            return "PS";
        }  else if (resourceType == XPowerType.PS9.getID()) {
            return "PS";
        } else if (resourceType == XPowerType.PSXL.getID()) {
            return "PSX";
        } else if (resourceType == XPowerType.PSXC.getID()) {
            return "PS";
        } else if (resourceType == XPowerType.STATIC.getID()) {
            return "Static";
        } else if (resourceType == XPowerType.PCIE_IP.getID()) {
            return "PCIE";
        } else if (resourceType == XPowerType.HARD_IP.getID()) {
            return "Hard IP";
        }

        return null;
    }

    /**
     * Scans ids from zero below getPowerTypeCount and returns the first whose name equals the text
     * exactly. If none does and the text ends with TOTAL's name, "Hierarchical", it returns TOTAL,
     * so "Design Hierarchical" maps to TOTAL. Anything else gives MAX. Each scanned id costs a
     * native name lookup.
     */
    @Override
    public PowerType getPowerTypeByName(String name) {
        for (int i = 0; i < getPowerTypeCount(); i++) {
            String resourceName = getPowerTypeName(i);
            
            if (resourceName.equals(name)) {
                return XPowerType.getType(i);
            }
        }

        if (name.endsWith(getPowerTypeName(XPowerType.TOTAL.getID()))) {
            return XPowerType.TOTAL;
        }

        return XPowerType.MAX;
    }

    /**
     * Upper bound for the scan in getPowerTypeByName, computed from MAX's id minus five rather
     * than from the enum's size.
     */
    @Override
    public int getPowerTypeCount() {
        return XPowerType.MAX.m_id - 5;
    }

    @Override
    public PowerEstimation.PowerTypeValidator getPowerTypeValidator() {
        return m_powerTypeValidator;
    }

    /**
     * Returns a new BelCount that the native side fills for the floorplan's top netlist view.
     */
    public BelCount getNetlistResourceCount() {
        setResult(m_result);
        BelCount belCount = new BelCount();
        hapwrutilsi.HAPWRAnalysisAPI_getNetlistResourceCount(m_cPtr, m_floorplan.getNetlist().getTopView().getCPtr(), belCount.getCPtr());
        return belCount;
    }

    /**
     * Same as getNetlistResourceCount but for one instance's subtree.
     */
    public BelCount getInstResourceCount(Instance instance) {
        setResult(m_result);
        BelCount belCount = new BelCount();
        hapwrutilsi.HAPWRAnalysisAPI_getInstResourceCount(m_cPtr, instance.getCPtr(), belCount.getCPtr());
        return belCount;
    }

    @Override
    public boolean isSupportedFamily(DeviceInfo part) {
        return hapwrutilsi.HAPWRAnalysisAPI_isSupportedPart(m_cPtr, part.getCPtr());
    }

    /**
     * Uses the enum's fixed id, 1 to 4, as the native enable-rate index.
     */
    public String getSwitchingAcitityName(XPowerSwitchingActivityType type) {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_getEnableRateName(m_cPtr, type.getID());
    }

    /**
     * Uses the fixed ids 1 to 10 as the native toggle-rate index.
     */
    public String getSwitchingToggleRateName(XPowerSwitchingActivityToggleRateType type) {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_getToggleRateName(m_cPtr, type.getID());
    }

    /**
     * These four readers feed getPowerTypeNotes. Each replays the selected result before asking.
     */
    public int getNumIdelayCtrl() {
        setResult(m_result);
        return  hapwrutilsi.HAPWRAnalysisAPI_getNumIdelayCtrl(m_cPtr);
    }

    public float getIdelayCtrlPower() {
        setResult(m_result);
        return  hapwrutilsi.HAPWRAnalysisAPI_getIdelayCtrlPower(m_cPtr);
   }

    public int getNumInternalVref() {
        setResult(m_result);
        return  hapwrutilsi.HAPWRAnalysisAPI_getNumInternalVref(m_cPtr);
    }

    public float getInternalVrefPower() {
        setResult(m_result);
        return  hapwrutilsi.HAPWRAnalysisAPI_getInternalVrefPower(m_cPtr);
    }

    /**
     * Follows the fromResults rule shared by the thermal and unit readers below: replay the
     * selected result only when true.
     */
    @Override
    public int getAirflow(boolean fromResults) {
        if (fromResults)
            setResult(m_result);

        return hapwrutilsi.HAPWRAnalysisAPI_getAirflow(m_cPtr, fromResults);
    }

    /**
     * Output load, read with the same fromResults rule. getPowerSettingsList shows it as the LOAD
     * setting, and getEnvSettingList includes LOAD too.
     */
    public float getLoad(boolean fromResults) {
        if (fromResults)
            setResult(m_result);

        return hapwrutilsi.HAPWRAnalysisAPI_getLoad(m_cPtr, fromResults);
    }

    @Override
    public float getAmbientTemp(boolean fromResults) {
        if (fromResults)
            setResult(m_result);

        return hapwrutilsi.HAPWRAnalysisAPI_getAmbientTemp(m_cPtr, fromResults);
    }

    @Override
    public float getJunctionTemp(boolean fromResults) {
        if (fromResults)
            setResult(m_result);

        return hapwrutilsi.HAPWRAnalysisAPI_getJunctionTemp(m_cPtr, fromResults);
    }

    /**
     * True only when the native source equals USER's id; a value from USER_GROUP or USER_DEFAULT
     * counts as not user-set here.
     */
    @Override
    public boolean isUserJunctionTemp(boolean fromResults) {
        return getEnvSettingSrc(XPowerEnvSetting.JUNCTION_TEMP.getID(), fromResults) == XPowerActivitySrcType.USER.getID();
    }

    /**
     * Same test as isUserJunctionTemp, applied to the THETA_JA setting.
     */
    @Override
    public boolean isUserThetaJA(boolean fromResults) {
        return getEnvSettingSrc(XPowerEnvSetting.THETA_JA.getID(), fromResults) == XPowerActivitySrcType.USER.getID();
    }

    @Override
    public float getThetaSA(boolean fromResults) {
        if (fromResults)
            setResult(m_result);

        return hapwrutilsi.HAPWRAnalysisAPI_getThetaSA(m_cPtr, fromResults);
    }

    public float getThetaJB(boolean fromResults) {
        if (fromResults)
            setResult(m_result);

        return hapwrutilsi.HAPWRAnalysisAPI_getThetaJB(m_cPtr, fromResults);
    }

    public float getBoardTemp(boolean fromResults) {
        if (fromResults)
            setResult(m_result);

        return hapwrutilsi.HAPWRAnalysisAPI_getBoardTemp(m_cPtr, fromResults);
    }

    @Override
    public String getHeatSink(boolean fromResults) {
        if (fromResults)
            setResult(m_result);

        return hapwrutilsi.HAPWRAnalysisAPI_getHeatSink(m_cPtr, fromResults);
    }

    @Override
    public String getBoardType(boolean fromResults) {
        if (fromResults)
            setResult(m_result);

        return hapwrutilsi.HAPWRAnalysisAPI_getBoardType(m_cPtr, fromResults);
    }

    @Override
    public String getBoardLayers(boolean fromResults) {
        if (fromResults)
            setResult(m_result);

        return hapwrutilsi.HAPWRAnalysisAPI_getBoardLayers(m_cPtr, fromResults);
    }

    /**
     * The three margin readers always read the selected result; they have no fromResults flag.
     */
    @Override
    public float getThermalMargin() {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_getThermalMargin(m_cPtr);
    }

    @Override
    public float getThermalMarginInWatts() {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_getThermalMarginInWatts(m_cPtr);
    }

    @Override
    public float getThermalMarginMax() {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_getThermalMarginMax(m_cPtr);
    }

    @Override
    public float getThetaJA(boolean fromResults) {
        if (fromResults)
            setResult(m_result);

        return hapwrutilsi.HAPWRAnalysisAPI_getThetaJA(m_cPtr, fromResults);
    }

    @Override
    public String getPowerUnit(boolean fromResults) {
        if (fromResults)
            setResult(m_result);

        return hapwrutilsi.HAPWRAnalysisAPI_getPowerUnit(m_cPtr, fromResults);
    }

    @Override
    public String getCurrentUnit(boolean fromResults) {
        if (fromResults)
            setResult(m_result);

        return hapwrutilsi.HAPWRAnalysisAPI_getCurrentUnit(m_cPtr, fromResults);
    }

    @Override
    public String getVoltageUnit(boolean fromResults) {
        if (fromResults)
            setResult(m_result);

        return hapwrutilsi.HAPWRAnalysisAPI_getVoltageUnit(m_cPtr, fromResults);
    }

    /**
     * Reads the unit from the saved result and compares it with "w" ignoring case, so "W" and "w"
     * both count as watts. The replay happens twice, once here and once inside getPowerUnit.
     */
    @Override
    public boolean reportPowerInWatts() {
        setResult(m_result);
        return getPowerUnit(true).equalsIgnoreCase("w");
    }

    /**
     * Same pattern: true when the saved voltage unit is "v" in any case.
     */
    @Override
    public boolean reportVoltageInVolts() {
        setResult(m_result);
        return getVoltageUnit(true).equalsIgnoreCase("v");
    }

    /**
     * True when the saved current unit is "a" in any case.
     */
    @Override
    public boolean reportCurrentInAmps() {
        setResult(m_result);
        return getCurrentUnit(true).equalsIgnoreCase("a");
    }

    @Override
    public String getDeviceGrade(boolean fromResults) {
        if (fromResults)
            setResult(m_result);

        return hapwrutilsi.HAPWRAnalysisAPI_getDeviceGrade(m_cPtr, fromResults);
    }

    @Override
    public String getProcessType(boolean fromResults) {
        if (fromResults)
            setResult(m_result);

        return hapwrutilsi.HAPWRAnalysisAPI_getProcessType(m_cPtr, fromResults);
    }

    @Override
    public java.lang.String getCharacterizationStatus() {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_getCharacterizationStatus(m_cPtr);
    }

    @Override
    public java.lang.String getCharacterizationVersion() {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_getCharacterizationVersion(m_cPtr);
    }

    @Override
    public java.lang.String getCharacterizationDate() {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_getCharacterizationDate(m_cPtr);
    }

    @Override
    public boolean isVoltageIdSupportedForPart() {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_isVoltageIdSupportedForPart(m_cPtr);
    }

    @Override
    public boolean isVoltageIdSupported() {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_isVoltageIdSupported(m_cPtr);
    }

    @Override
    public boolean isVoltageIdUsed() {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_isVoltageIdUsed(m_cPtr);
    }

    @Override
    public void setIncludeInfoSupplies(boolean include) {
        setResult(m_result);
        hapwrutilsi.HAPWRAnalysisAPI_setIncludeInfoSupplies(m_cPtr, include);
    }

    @Override
    public String getSupplyTableInfoFootnote() {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_getSupplyTableInfoFootnote(m_cPtr);
    }

    /**
     * Uses MAX's native id as the number of confidence areas; OVERALL's id is exposed separately
     * by getPowerConfidenceOverAll.
     */
    @Override
    public int getPowerConfidenceCount() {
        return XPowerConfidence.MAX.m_id;
    }

    @Override
    public int getPowerConfidenceOverAll() {
        return XPowerConfidence.OVERALL.m_id;
    }

    /**
     * The confidence index is passed through unchanged, so the caller must use ids from the native
     * confidence range.
     */
    @Override
    public String getPowerConfidenceName(int powerConfidence) {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_getPowerConfidenceName(m_cPtr, powerConfidence);
    }

    @Override
    public String getPowerConfidenceLevel(int powerConfidence) {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_getPowerConfidenceLevel(m_cPtr, powerConfidence);
    }

    @Override
    public String getPowerConfidenceDetail(int powerConfidence) {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_getPowerConfidenceDetail(m_cPtr, powerConfidence);
    }

    /**
     * The supply index vs is passed through unchanged to every supply reader below.
     */
    @Override
    public int getNumSupplies() {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_getNumSupplies(m_cPtr);
    }

    @Override
    public String getSupplyName(int vs) {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_getSupplyName(m_cPtr, vs);
    }

    @Override
    public float getSupplyVoltage(int vs, boolean fromResults) {
        if (fromResults)
            setResult(m_result);

        return hapwrutilsi.HAPWRAnalysisAPI_getSupplyVoltage(m_cPtr, vs, fromResults);
    }

    /**
     * Does not replay the selected result, unlike the other per-supply readers.
     */
    @Override
    public boolean isPowerUpCurrent(int vs) {
        return hapwrutilsi.HAPWRAnalysisAPI_isPowerUpCurrent(m_cPtr, vs);
    }

    @Override
    public float getSupplyDynamicCurrent(int vs) {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_getSupplyDynamicCurrent(m_cPtr, vs);
    }

    @Override
    public float getSupplyStaticCurrent(int vs) {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_getSupplyStaticCurrent(m_cPtr, vs);
    }

    @Override
    public float getSupplyCurrentBudget(int vs) {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_getSupplyCurrentBudget(m_cPtr, vs);
    }

    @Override
    public float getSupplyVoltageMin(int vs) {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_getSupplyVoltageMin(m_cPtr, vs);
    }

    @Override
    public float getSupplyVoltageMax(int vs) {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_getSupplyVoltageMax(m_cPtr, vs);
    }

    @Override
    public int getSupplyVoltageSrc(int vs, boolean fromResults) {
        if (fromResults)
            setResult(m_result);

        return hapwrutilsi.HAPWRAnalysisAPI_getSupplyVoltageSrc(m_cPtr, vs, fromResults);
    }

    /**
     * Sends one operating-condition command holding only a voltage pair: the lower-cased supply
     * name and the value as text. For example, "VCCINT" and 0.85f become ["vccint", "0.85"]. Every
     * other field is empty and airflow is -9999, the same value setPowerSettingValue names undef.
     * The project and floorplan arguments are used, not m_floorplan.
     */
    @Override
    public void setSupplyVoltageValue(Project project, Floorplan floorplan, String name, float value) {
        setResult(m_result);
        StringVector voltages = new StringVector();
        String powerBudget = "";
        String grade = "";
        String process = "";
        String junctionTemp = "";
        String ambientTemp = "";
        String thetaJA = "";
        String thetaSA = "";
        int airflow = -9999;
        String heatSink = "";
        String boardType = "";
        String boardTemp = "";
        String boardLayers = "";
        String thetaJB = "";

        voltages.pushBack(name.toLowerCase());
        voltages.pushBack(String.valueOf(value));
        SdcCommands.setOperatingConditions(project, floorplan, voltages,
                powerBudget, grade, process, junctionTemp, ambientTemp, thetaJA,
                thetaSA, airflow, heatSink, boardType, boardTemp, boardLayers, thetaJB);
    }

    /**
     * Same command shape as setSupplyVoltageValue, but the voltages vector is empty and only the
     * budget is filled, as the value's String.valueOf text. The name argument is not used.
     */
    public void setTotalPowerBudget(Project project, Floorplan floorplan, String name, float value) {
        setResult(m_result);
        StringVector voltages = new StringVector();
        String powerBudget = String.valueOf(value);
        String grade = "";
        String process = "";
        String junctionTemp = "";
        String ambientTemp = "";
        String thetaJA = "";
        String thetaSA = "";
        int airflow = -9999;
        String heatSink = "";
        String boardType = "";
        String boardTemp = "";
        String boardLayers = "";
        String thetaJB = "";

        SdcCommands.setOperatingConditions(project, floorplan, voltages,
                powerBudget, grade, process, junctionTemp, ambientTemp, thetaJA,
                thetaSA, airflow, heatSink, boardType, boardTemp, boardLayers, thetaJB);
    }

    @Override
    public String getPowerSettingUnits(int setting) {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_getPowerSettingUnits(m_cPtr, setting);
    }

   /**
    * The native name lookup is static and takes no object pointer. A valid name goes through
    * Strings.capitalizeEachWord; an invalid one is returned as it came.
    */
   @Override
    public String getPowerSettingName(int setting) {
        setResult(m_result);
        String name = hapwrutilsi.HAPWRAnalysisAPI_getPowerSettingName(setting);
        if (Strings.isValid(name))
            name = Strings.capitalizeEachWord(name);
        return name;
    }

    /**
     * Static native lookups that ignore the selected result, though each still replays it first.
     */
    @Override
     public String getPowerSettingType(int setting) {
         setResult(m_result);
         return hapwrutilsi.HAPWRAnalysisAPI_getPowerSettingType(setting);
     }

    @Override
     public float getPowerSettingMin(int setting) {
         setResult(m_result);
         return hapwrutilsi.HAPWRAnalysisAPI_getPowerSettingMin(setting);
     }

    @Override
     public float getPowerSettingMax(int setting) {
         setResult(m_result);
         return hapwrutilsi.HAPWRAnalysisAPI_getPowerSettingMax(setting);
     }

    /**
     * Unlike the static lookups above, the default is read from the native object itself.
     */
    @Override
     public float getPowerSettingDefault(int setting) {
         setResult(m_result);
         return hapwrutilsi.HAPWRAnalysisAPI_getPowerSettingDefault(m_cPtr, setting);
     }
 
    /**
     * Local enum lookup with no native call; an unknown id returns MAX's resource.
     */
    @Override
    public HResource getPowerSettingResource(int setting) {
        return XPowerSetting.getType(setting).getResource();
    }

    /**
     * Source of the default for a setting, read from the native object after replaying the
     * selection.
     */
    @Override
     public int getPowerSettingSrc(int setting) {
         setResult(m_result);
         return hapwrutilsi.HAPWRAnalysisAPI_getPowerSettingDefaultSrc(m_cPtr, setting);
     }

    /**
     * Every XPowerSetting except MAX, in the fixed display order starting with LOAD and
     * CLK_FREQ_RATE; a new list on each call.
     */
    @Override
    public ArrayList<PowerSetting> getPowerSettingsList() {
        ArrayList<PowerSetting> list = new ArrayList<PowerSetting>();

        list.add(XPowerSetting.LOAD);
        list.add(XPowerSetting.CLK_FREQ_RATE);
        list.add(XPowerSetting.SET_PROB_RATE);
        list.add(XPowerSetting.RESET_PROB_RATE);
        list.add(XPowerSetting.ENABLE_PROB_RATE);
        list.add(XPowerSetting.IO_SIGNAL_RATE);
        list.add(XPowerSetting.IO_ENABLE_RATE);
        list.add(XPowerSetting.FF_SIGNAL_RATE);
        list.add(XPowerSetting.BRAM_WRITE_RATE);
        list.add(XPowerSetting.BRAM_ENABLE_RATE);
        list.add(XPowerSetting.DSP_SIGNAL_RATE);

        return list;
    }

    /**
     * LOAD goes to setOutputLoad. The three signal rates and the clock frequency rate put the
     * value in the first numeric slot, the one setDefaultSwitchingActivity uses for
     * DEFAULT_TOGGLE_RATE. Every other setting, the probability and enable rates, puts it in the
     * second slot. The unused slot gets -9999, and the native type string for the setting is
     * passed along.
     */
    @Override
    public void setPowerSettingValue(Project project, Floorplan floorplan, int setting, float value) {
        setResult(m_result);
        int undef = -9999;

        if (setting == XPowerSetting.LOAD.getID()) {
            SdcCommands.setOutputLoad(project, floorplan, value);
        } else if (setting == XPowerSetting.IO_SIGNAL_RATE.getID()
                || setting == XPowerSetting.FF_SIGNAL_RATE.getID()
                || setting == XPowerSetting.DSP_SIGNAL_RATE.getID()
                || setting == XPowerSetting.CLK_FREQ_RATE.getID()) {
            SdcCommands.setDefaultSwitchingActivity(project, floorplan,
                    value, undef, getPowerSettingType(setting));
        } else {
            SdcCommands.setDefaultSwitchingActivity(project, floorplan,
                    undef, value, getPowerSettingType(setting));
        }
    }

    /**
     * Label comes from the enum, not the native side; an unknown id gives "unknown".
     */
    @Override
     public String getEnvSettingName(int setting) {
         setResult(m_result);
         return XPowerEnvSetting.getType(setting).getName();
     }

    /**
     * getEnvSettingRangeValue and getEnvSettingListValue check these two flags to decide whether a
     * setting has a numeric or a list value.
     */
    @Override
     public boolean isEnvSettingRangeType(int setting) {
         setResult(m_result);
         return hapwrutilsi.HAPWRAnalysisAPI_isRangeType(m_cPtr, setting);
     }

    @Override
     public boolean isEnvSettingListType(int setting) {
         setResult(m_result);
         return hapwrutilsi.HAPWRAnalysisAPI_isListType(m_cPtr, setting);
     }

    @Override
     public float getEnvSettingRangeMin(int setting) {
         setResult(m_result);
         return hapwrutilsi.HAPWRAnalysisAPI_getEnvRangeMin(m_cPtr, setting);
     }

    @Override
     public float getEnvSettingRangeMax(int setting) {
         setResult(m_result);
         return hapwrutilsi.HAPWRAnalysisAPI_getEnvRangeMax(m_cPtr, setting);
     }

     /**
      * Same range query, but limited to the given device grade string instead of the grade in use.
      */
     public float getEnvSettingRangeMinByGrade(int setting, String deviceGrade) {
         setResult(m_result);
         return hapwrutilsi.HAPWRAnalysisAPI_getEnvRangeMinByGrade(m_cPtr, setting, deviceGrade);
     }

    public float getEnvSettingRangeMaxByGrade(int setting, String deviceGrade) {
         setResult(m_result);
         return hapwrutilsi.HAPWRAnalysisAPI_getEnvRangeMaxByGrade(m_cPtr, setting, deviceGrade);
     }

    /**
     * Fills the caller's vector without replaying the selected result; hsType is passed through
     * unchanged.
     */
    @Override
     public void getAirflowList(StringVector list, int hsType) {
         hapwrutilsi.HAPWRAnalysisAPI_getAirflowList(m_cPtr, list.getCPtr(), hsType);
     }

    @Override
     public void getEnvSettingList(StringVector list, int setting) {
         setResult(m_result);
         hapwrutilsi.HAPWRAnalysisAPI_getEnvList(m_cPtr, list.getCPtr(), setting);
     }

    /**
     * Local mapping with no native call. Temperatures get °C, thermal resistances °C/W and airflow
     * LFM; every other setting, and any unknown id, gets an empty string.
     */
    @Override
    public String getEnvSettingUnits(int setting) {
        XPowerEnvSetting env = XPowerEnvSetting.getType(setting);

        switch (env) {
        case AMBIENT_TEMP:
        case JUNCTION_TEMP:
        case BOARD_TEMP:
            return CELSIUS;
        case THETA_JA:
        case THETA_SA:
        case THETA_JB:
            return CELSIUS + "/W";
        case AIRFLOW:
            return "LFM";
        default:
            return "";
        }
    }

    /**
     * A valid list value wins. Otherwise it formats the range value, so AMBIENT_TEMP at 25 gives
     * "25.0". A setting that is neither kind gives "-1.0".
     */
    @Override
     public String getEnvSettingValue(int setting, boolean fromResults) {
        String value = getEnvSettingListValue(setting, fromResults);

        if (Strings.isValid(value))
             return value;
         else
             return String.valueOf(getEnvSettingRangeValue(setting, fromResults));
     }

    /**
     * Returns -1 straight away for non-range settings; range settings not in the switch also end
     * at -1.
     */
    @Override
    public float getEnvSettingRangeValue(int setting, boolean fromResults) {
        if (!isEnvSettingRangeType(setting))
            return -1;

        XPowerEnvSetting env = XPowerEnvSetting.getType(setting);
        float value;

        switch (env) {
        case AMBIENT_TEMP:
            value = getAmbientTemp(fromResults);
            break;
        case THETA_JA:
            value = getThetaJA(fromResults);
            break;
        case JUNCTION_TEMP:
            value = getJunctionTemp(fromResults);
            break;
        case THETA_SA:
            value = getThetaSA(fromResults);
            break;
        case THETA_JB:
            value = getThetaJB(fromResults);
            break;
        case BOARD_TEMP:
            value = getBoardTemp(fromResults);
            break;
        default:
            value = -1;
            break;
        }

        // Rounds to three decimals: 25.12345 times 1000 is 25123.45, which rounds to 25123, and
        // times 0.001 gives 25.123. The multiply is done in double and cast back to float, so the
        // result can differ from the exact decimal in its last bits.
        return  (float) (Math.round(value * 1000) * 0.001);
    }

    /**
     * Empty string for non-list settings and for list settings with no case here. Airflow is an
     * integer on the native side and is turned into text.
     */
    @Override
     public String getEnvSettingListValue(int setting, boolean fromResults) {
         if (!isEnvSettingListType(setting))
             return "";
         
         XPowerEnvSetting env = XPowerEnvSetting.getType(setting);

         switch (env) {
         case PROCESS_TYPE:
             return getProcessType(fromResults);
         case DEVICE_GRADE:
             return getDeviceGrade(fromResults);
         case AIRFLOW:
             return String.valueOf(getAirflow(fromResults));
         case BOARD_LAYERS:
             return getBoardLayers(fromResults);
         case BOARD_TYPE:
             return getBoardType(fromResults);
         case HEAT_SINK:
             return getHeatSink(fromResults);
         }

         return "";
    }

    /**
     * Native source id for an environment setting; the isUser checks compare it with
     * XPowerActivitySrcType ids.
     */
    @Override
     public int getEnvSettingSrc(int setting, boolean fromResults) {
         if (fromResults)
             setResult(m_result);

         return hapwrutilsi.HAPWRAnalysisAPI_getEnvironSrc(m_cPtr, setting, fromResults);
     }

    @Override
    public HResource getEnvSettingResource(int setting) {
        return XPowerEnvSetting.getType(setting).getResource();
    }

    /**
     * Grade and process only, in that order; a new list on each call.
     */
    @Override
    public ArrayList<PowerSetting> getDeviceEnvSettingList() {
        ArrayList<PowerSetting> list = new ArrayList<PowerSetting>();

        list.add(XPowerEnvSetting.DEVICE_GRADE);
        list.add(XPowerEnvSetting.PROCESS_TYPE);

        return list;
    }

    /**
     * LOAD, an XPowerSetting, comes first, then ambient temperature. The seven board and cooling
     * settings are added only when the project's architecture is not isEverestAll. With no project
     * the flag stays false, so the full list is returned.
     */
    @Override
     public ArrayList<PowerSetting> getEnvSettingList() {
         ArrayList<PowerSetting> list = new ArrayList<PowerSetting>();

         list.add(XPowerSetting.LOAD);
         list.add(XPowerEnvSetting.AMBIENT_TEMP);

         boolean isEverest = false;
         if (m_floorplan.getProject() != null) {
             isEverest = ((Project)m_floorplan.getProject()).getArch().isEverestAll();
         }

         if (!isEverest) {
             list.add(XPowerEnvSetting.AIRFLOW);
             list.add(XPowerEnvSetting.HEAT_SINK);
             list.add(XPowerEnvSetting.THETA_SA);
             list.add(XPowerEnvSetting.BOARD_TYPE);
             list.add(XPowerEnvSetting.BOARD_LAYERS);
             list.add(XPowerEnvSetting.THETA_JB);
             list.add(XPowerEnvSetting.BOARD_TEMP);

         }

         return list;
     }

    /**
     * Lower-cases the value, then puts it in the one field that matches the setting. The other
     * fields stay empty, airflow stays -9999, and a single operating-condition command is sent.
     * Settings with no case here, such as PCIE_USER_CLK_FREQ or an unknown id, clear set, and no
     * command is sent.
     */
    @Override
     public void setEnvSettingValue(Project project, Floorplan floorplan, int setting, String value) {
         setResult(m_result);
         StringVector voltages = new StringVector();
         String powerBudget = "";
         String grade = "";
         String process = "";
         String junctionTemp = "";
         String ambientTemp = "";
         String thetaJA = "";
         String thetaSA = "";
         int airflow = -9999;
         String heatSink = "";
         String boardType = "";
         String boardTemp = "";
         String boardLayers = "";
         String thetaJB = "";
         boolean set = true;
         value = value.toLowerCase();
         XPowerEnvSetting s  = XPowerEnvSetting.getType(setting);

         switch(s) {
         case AMBIENT_TEMP:
             ambientTemp  = value;
             break;
         case THETA_JA:
             thetaJA =  value;
             break;
         case JUNCTION_TEMP:
             junctionTemp = value;
             break;
         case THETA_SA:
             thetaSA =  value;
             break;
         case THETA_JB:
             thetaJB =  value;
             break;
         case BOARD_TEMP:
             boardTemp =  value;
             break;
         case PROCESS_TYPE:
             process =  value;
             break;
         case DEVICE_GRADE:
             grade = value;
             break;
         case AIRFLOW:
             // Integer.valueOf throws NumberFormatException for text that is not an integer, such
             // as "250 lfm", and nothing is sent.
             airflow = Integer.valueOf(value);
             break;
          // Replaces "plus" with "+" and then cuts at the first parenthesis. For example, "12 Plus
          // (Large board)" becomes "12 plus (large board)", then "12 + (large board)", and finally
          // "12 +".
          case BOARD_LAYERS:
              String bl = value.replace("plus", "+");
              boardLayers =  trimEnd(bl);
              break;
          case BOARD_TYPE:
              boardType =  trimEnd(value);
              break;
          case HEAT_SINK:
              heatSink = trimEnd(value);
              break;
         default:
             set = false;
         }

         if (set) {
              SdcCommands.setOperatingConditions(project, floorplan, voltages,
                    powerBudget, grade, process, junctionTemp, ambientTemp, thetaJA,
                    thetaSA, airflow, heatSink, boardType, boardTemp, boardLayers, thetaJB);
         }
     }

    /**
     * Cuts the text at its first "(" and trims it, so "medium (profile)" becomes "medium". A
     * parenthesis at index 0 is left alone because the test is i > 0, so "(x)" is returned
     * unchanged.
     */
    private String trimEnd(String value) {
        int i = value.indexOf("(");

        if (i > 0) {
            value =  value.substring(0, i).trim();
        }

        return value;
    }

    /**
     * A native pointer of 0 or less means no view was made, and the method returns null.
     */
    public PowerDetailsView createView(int resourceType) {
        long cPtr = hapwrutilsi.HAPWRAnalysisAPI_createView(m_cPtr, resourceType);

        if (cPtr > 0) {
            return new PowerDetailsView(cPtr, resourceType);
        }

        return null;
    }

    /**
     * Uses the pointer of the PowerApi passed in, not this object's, and ties the advisory to that
     * same instance. It returns null when the native call gives no pointer.
     */
    public PowerAdvisory createPowerAdvisory(PowerApi powerApi) {
        long cPtr = hapwrutilsi.HAPWRAnalysisAPI_createPwrAdvisory(powerApi.getCPtr());

        if (cPtr > 0) {
            return new PowerAdvisory(cPtr, powerApi);
        }

        return null;
    }

    /**
     * Same as createPowerAdvisory, but also passes the native pointer of the given task status.
     */
    public PowerAdvisory createPowerAdvisory2(PowerApi powerApi, TaskStatus guiStatus) {
        long cPtr = hapwrutilsi.HAPWRAnalysisAPI_createPwrAdvisory2(powerApi.getCPtr(), TaskStatus.getCPtr(guiStatus));

        if (cPtr > 0) {
            return new PowerAdvisory(cPtr, powerApi);
        }

        return null;
    }

    /**
     * Both support checks replay the selected result before asking.
     */
    public boolean isPowerSupportedInst(Instance inst) {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_isSupportedForPowerInst(m_cPtr, inst.getCPtr());
    }

    public boolean isPowerSupportedNet(Net net) {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_isSupportedForPowerNet(m_cPtr, net.getCPtr());
    }

    /**
     * The signal-rate readers for a bus, bit, net or instance, and the other per-object readers
     * below, do not replay the selected result; they read whatever result the native object has
     * selected.
     */
    public float getSignalRate(AHBusTerminal terminal) {
        return hapwrutilsi.HAPWRAnalysisAPI_getSignalRateForIOBus(m_cPtr, terminal.getCPtr());
    }

    public float getSignalRate(Terminal terminal) {
        return hapwrutilsi.HAPWRAnalysisAPI_getSignalRateForIOBit(m_cPtr, terminal.getCPtr());
    }

    public float getSignalRate(Net net) {
        return hapwrutilsi.HAPWRAnalysisAPI_getSignalRateForNet(m_cPtr, net.getCPtr());
    }

    public float getSignalRate(Instance inst) {
        return hapwrutilsi.HAPWRAnalysisAPI_getSignalRateForInst(m_cPtr, inst.getCPtr());
    }

    public float getToggleRate(AHBusTerminal terminal) {
        return hapwrutilsi.HAPWRAnalysisAPI_getToggleRateForIOBus(m_cPtr, terminal.getCPtr());
    }

    public float getToggleRate(Terminal terminal) {
        return hapwrutilsi.HAPWRAnalysisAPI_getToggleRateForIOBit(m_cPtr, terminal.getCPtr());
    }
    
    public float getToggleRate(Net net) {
        return hapwrutilsi.HAPWRAnalysisAPI_getToggleRateForNet(m_cPtr, net.getCPtr());
    }

    /**
     * Picks the native type string from the cell name, and the first match wins. "FD" means
     * register, "LUT" lut, "SRL" shift_register, "RAMB36" or "RAMB18" bram, any other "RAM"
     * lut_ram, "DSP" dsp and "GT" gt_txdata. The order matters: RAMB36 is tested before RAM, so a
     * RAMB36E1 cell maps to bram, not lut_ram.
     */
    public float getToggleRate(Instance inst) {
        if (inst.getCellName().contains("FD")) {
            return hapwrutilsi.HAPWRAnalysisAPI_getToggleRateForInst(m_cPtr, inst.getCPtr(),"register");
        } else if (inst.getCellName().contains("LUT")) {
            return hapwrutilsi.HAPWRAnalysisAPI_getToggleRateForInst(m_cPtr, inst.getCPtr(), "lut");
        } else if (inst.getCellName().contains("SRL")) {
            return hapwrutilsi.HAPWRAnalysisAPI_getToggleRateForInst(m_cPtr, inst.getCPtr(), "shift_register");
        } else  if (inst.getCellName().contains("RAMB36") ||inst.getCellName().contains("RAMB18")) {
            return hapwrutilsi.HAPWRAnalysisAPI_getToggleRateForInst(m_cPtr, inst.getCPtr(), "bram");
        } else if(inst.getCellName().contains("RAM")) {
            return hapwrutilsi.HAPWRAnalysisAPI_getToggleRateForInst(m_cPtr, inst.getCPtr(), "lut_ram");
        } else if (inst.getCellName().contains("DSP")) {
            return hapwrutilsi.HAPWRAnalysisAPI_getToggleRateForInst(m_cPtr, inst.getCPtr(), "dsp");
        } else if (inst.getCellName().contains("GT")) {
            return hapwrutilsi.HAPWRAnalysisAPI_getToggleRateForInst(m_cPtr, inst.getCPtr(), "gt_txdata");
        } else {
            // Float.MIN_VALUE is the smallest positive float, not a negative number, so callers
            // must compare with it directly to spot an unmatched cell.
            return Float.MIN_VALUE;
        }
    }
    
    /**
     * The type string goes to the native side unchanged; getToggleRate(Instance) passes strings
     * such as "register" or "lut" here.
     */
    public float getToggleRateForLeaf(Instance inst, String type) {
        return hapwrutilsi.HAPWRAnalysisAPI_getToggleRateForInst(m_cPtr, inst.getCPtr(), type);
    }

    public float getProbabilityRateForLeaf(Instance inst, String type) {
        return hapwrutilsi.HAPWRAnalysisAPI_getStaticProbabilityForLeafCell(m_cPtr, inst.getCPtr(), type);
    }

    public float getProbabilityRate(AHBusTerminal terminal) {
        return hapwrutilsi.HAPWRAnalysisAPI_getProbabilityForIOBus(m_cPtr, terminal.getCPtr());
    }

    public float getProbabilityRate(Terminal terminal) {
        return hapwrutilsi.HAPWRAnalysisAPI_getProbabilityForIOBit(m_cPtr, terminal.getCPtr());
    }

    /**
     * Two steps: get the native info vector, then an iterator over it. Null is returned if either
     * pointer is not positive, so callers must check before iterating.
     */
    public PowerIOBitInfoIter getIOBitInfo(Terminal terminal) {
        long vectorCPtr = hapwrutilsi.HAPWRAnalysisAPI_getIOBitInfo(m_cPtr, terminal.getCPtr());

        if (vectorCPtr > 0) {
            long iterCPtr = hapwrutilsi.IOBitInfoVector_createIter(vectorCPtr);

            if (iterCPtr > 0) {
                return new PowerIOBitInfoIter(iterCPtr);
            }
        }

        return null;
    }

    /**
     * Same two steps as getIOBitInfo, for block RAM info on one instance.
     */
    public PowerBRAMInfoIter getBRAMInfo(Instance inst) {
        long vectorCPtr = hapwrutilsi.HAPWRAnalysisAPI_getBramInfo(m_cPtr, inst.getCPtr());

        if (vectorCPtr > 0) {
            long iterCPtr = hapwrutilsi.BramInfoVector_createIter(vectorCPtr);

            if (iterCPtr > 0) {
                return new PowerBRAMInfoIter(iterCPtr);
            }
        }

        return null;
    }

    public float getProbabilityRate(Net net) {
        return hapwrutilsi.HAPWRAnalysisAPI_getProbabilityForNet(m_cPtr, net.getCPtr());
    }

    /**
     * Uses the same cell-name order and type strings as getToggleRate(Instance), but asks for the
     * static probability. Unmatched cells also give Float.MIN_VALUE.
     */
    public float getProbabilityRate(Instance inst) {
        if (inst.getCellName().contains("FD")) {
                return hapwrutilsi.HAPWRAnalysisAPI_getStaticProbabilityForLeafCell(m_cPtr, inst.getCPtr(), "register");
        } else if (inst.getCellName().contains("LUT")) {
            return hapwrutilsi.HAPWRAnalysisAPI_getStaticProbabilityForLeafCell(m_cPtr, inst.getCPtr(), "lut");
        } else if (inst.getCellName().contains("SRL")) {
                return hapwrutilsi.HAPWRAnalysisAPI_getStaticProbabilityForLeafCell(m_cPtr, inst.getCPtr(), "shift_register");
        } else  if (inst.getCellName().contains("RAMB36") ||inst.getCellName().contains("RAMB18")) {
            return hapwrutilsi.HAPWRAnalysisAPI_getStaticProbabilityForLeafCell(m_cPtr, inst.getCPtr(), "bram");
        } else if(inst.getCellName().contains("RAM")) {
            return hapwrutilsi.HAPWRAnalysisAPI_getStaticProbabilityForLeafCell(m_cPtr, inst.getCPtr(), "lut_ram");
        } else if (inst.getCellName().contains("DSP")) {
            return hapwrutilsi.HAPWRAnalysisAPI_getStaticProbabilityForLeafCell(m_cPtr, inst.getCPtr(), "dsp");
        } else if (inst.getCellName().contains("GT")) {
            return hapwrutilsi.HAPWRAnalysisAPI_getStaticProbabilityForLeafCell(m_cPtr, inst.getCPtr(), "gt_txdata");
        } else {
            return Float.MIN_VALUE;
        }
    }

    /**
     * Source ids for bus, bit, net and instance rates; they can be decoded with
     * XPowerActivitySrcType.getType.
     */
    public int getSignalRateSrc(AHBusTerminal terminal) {
        return hapwrutilsi.HAPWRAnalysisAPI_getSignalRateSrcForIOBus(m_cPtr, terminal.getCPtr());
    }

    public int getSignalRateSrc(Terminal terminal) {
        return hapwrutilsi.HAPWRAnalysisAPI_getSignalRateSrcForIOBit(m_cPtr, terminal.getCPtr());
    }

    public int getSignalRateSrc(Net net) {
        return hapwrutilsi.HAPWRAnalysisAPI_getSignalRateSrcForNet(m_cPtr, net.getCPtr());
    }

    public int getSignalRateSrc(Instance inst) {
        return hapwrutilsi.HAPWRAnalysisAPI_getSignalRateSrcForInst(m_cPtr, inst.getCPtr());
    }

    public int getProbabilityRateSrc(AHBusTerminal terminal) {
        return hapwrutilsi.HAPWRAnalysisAPI_getProbabilitySrcForIOBus(m_cPtr, terminal.getCPtr());
    }

    public int getProbabilityRateSrc(Terminal terminal) {
        return hapwrutilsi.HAPWRAnalysisAPI_getProbabilitySrcForIOBit(m_cPtr, terminal.getCPtr());
    }

    public int getProbabilityRateSrc(Net net) {
        return hapwrutilsi.HAPWRAnalysisAPI_getProbabilitySrcForNet(m_cPtr, net.getCPtr());
    }

    public int getProbabilityRateSrc(Instance inst) {
        return hapwrutilsi.HAPWRAnalysisAPI_getProbabilitySrcForInst(m_cPtr, inst.getCPtr());
    }

    /**
     * One query for both rate kinds: isStaticProbability picks the static-probability source
     * instead of the toggle-rate source.
     */
    public int getRateSrc(Instance inst, String type, boolean isStaticProbability) {
        return hapwrutilsi.HAPWRAnalysisAPI_getTypeSrc(m_cPtr, inst.getCPtr(), type, isStaticProbability);
    }

    public boolean isConstantType(Instance inst, String type) {
        return hapwrutilsi.HAPWRAnalysisAPI_isConstantType(m_cPtr, inst.getCPtr(), type);
    }

    public boolean isClockNet(Net net) {
        return hapwrutilsi.HAPWRAnalysisAPI_isClockNet(m_cPtr, net.getCPtr());
    }

    /**
     * Converts the native id to its display name; an unknown id gives "None".
     */
    public String getResetConstraint() {
        int id = hapwrutilsi.HAPWRAnalysisAPI_getResetConstraint(m_cPtr);
        return XPowerConstrData.getData(id).getDisplayName();
    }

    /**
     * Static, so it needs no analysis object. It reads the summary for a file name with an empty
     * second argument.
     */
    public static String getPowerSummaryProtobuf(String fileName) {
        return hapwrutilsi.HAPWRAnalysisAPI_getPowerSummaryProtobuf(fileName, "");
    }

    /**
     * Returns null when the encoded text is not valid. Otherwise it decodes the text to bytes,
     * merges them into a new builder and builds the summary. A parse failure is an IOException,
     * which is logged through HSystem.debug and turned into null, so callers see a single failure
     * value.
     */
    public static ProjectSummaryPower.PowerSummary getPowerSummary(String fileName) {
        String powerSummaryProtobuf = getPowerSummaryProtobuf(fileName);

        if (!Strings.isValid(powerSummaryProtobuf)) {
            return null;
        }

        Message.Builder builder = ProjectSummaryPower.PowerSummary.newBuilder();
        byte[] outBuf = HProtobufUtils.decodeMessage(powerSummaryProtobuf);

        try {
            return (ProjectSummaryPower.PowerSummary)builder.mergeFrom(outBuf, 0, outBuf.length).build();
        } catch (IOException e) {
            HSystem.debug(e);
            return null;
        }
    }

    /**
     * DEFAULT_TOGGLE_RATE puts the value in the first slot and -9999 in the second. Any other id,
     * DEFAULT_PERCENT_HIGH included, puts it in the second slot.
     */
    @Override
    public void setDefaultSwitchingActivity(Project project, Floorplan floorplan, int setting, float value) {
        setResult(m_result);
        int undef = -9999;

        if (setting == XPowerDefaultActivitySetting.DEFAULT_TOGGLE_RATE.getID()) {
            SdcCommands.setDefaultSwitchingActivity(project, floorplan,
                    value, undef);
        } else {
            SdcCommands.setDefaultSwitchingActivity(project, floorplan,
                    undef, value);
        }
    }

    /**
     * Fills a new tuple vector from the native side for the selected result.
     */
    @Override
    public VectorTypeCmdsTuple getTypeCmdTuples() {
        setResult(m_result);
        VectorTypeCmdsTuple tuple = new VectorTypeCmdsTuple();
        hapwrutilsi.HAPWRAnalysisAPI_getTypeCmds(m_cPtr, VectorTypeCmdsTuple.getCPtr(tuple));
        return tuple;
    }

    /**
     * The settings name and both rates go straight to SdcCommands after the selection is replayed.
     */
    public void setSwitchingActivityRates(Project project, Floorplan floorplan,
            String settingName, float staticProb, float toggleRate) {
        setResult(m_result);
        SdcCommands.setSwitchingActityRates(project, floorplan, settingName,
                staticProb, toggleRate);
    }

    public void setToggleRate(Project project, Floorplan floorplan,
            String settingName, float staticProb, float toggleRate) {
        setResult(m_result);
        SdcCommands.setToggleRate(project, floorplan, settingName,
                staticProb, toggleRate);
    }

    /**
     * isDeassert is passed through unchanged; getResetConstraint reads back the result as a
     * XPowerConstrData name.
     */
    public void setSwitchingActivityForResets(Project project, Floorplan floorplan, boolean isDeassert) {
        setResult(m_result);
        SdcCommands.setSwitchingActivityForResets(project, floorplan, isDeassert);
    }

    /**
     * The two defaults read one at a time; getDefaults returns both in one call.
     */
    public float getDefaultToggleRate() {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_getDefaultToggleRate(m_cPtr);
    }

    public float getDefaultStaticProbability() {
        setResult(m_result);
        return hapwrutilsi.HAPWRAnalysisAPI_getDefaultStaticProbability(m_cPtr);
    }

    /**
     * Wraps the native pair so XPowerDefaultActivitySetting.getDefault can read the toggle rate as
     * the first value and the static probability as the second.
     */
    public pairfloatfloat getDefaults() {
        setResult(m_result);
        return new pairfloatfloat(hapwrutilsi.HAPWRAnalysisAPI_getDefaults(m_cPtr), true);
    }

    /**
     * Saves the selected result, replayed first, to the given file.
     */
    public void saveReport(String fileName) {
        setResult(m_result);
        hapwrutilsi.HAPWRAnalysisAPI_saveResult(m_cPtr, fileName);
    }

    /**
     * The left and right info lists for a net, each wrapped in a new StringVector around the
     * native pointer returned.
     */
    public StringVector getNetInfoList1(Net net) {
        setResult(m_result);
        return new StringVector(hapwrutilsi.HAPWRAnalysisAPI_getNetInfoLeft(m_cPtr, net.getCPtr()));
    }

    public StringVector getNetInfoList2(Net net) {
        setResult(m_result);
        return new StringVector(hapwrutilsi.HAPWRAnalysisAPI_getNetInfoRight(m_cPtr, net.getCPtr()));
    }

    private void _tips() {
        String tip = "Primary Outputs";
        tip = "Registers";
        tip = "Shift Registers";
        tip = "Distributed RAMs";
        tip = "LUTs";
        tip = "DSPs";
        tip = "Block RAMs";
        tip = "RX Data";
        tip = "TX Data";
        tip = "Max";
        tip = "On-chip power consumed by the user I/O from all applicable voltage sources.<br><br>Note: Click the link to jump to I/O details.";
        tip = "On-chip power consumed by the MGT's from all applicable voltage sources.<br><br>Note: Click the link to jump to Transceiver details.";
        tip = "Transistor Leakage Power dissipated on-chip from all voltage sources when the device is powered and not configured. The value is device dependent and varies with process, voltage and junction temperature.";
        tip = "On-chip power consumed by each type of user logic. Includes user design power from all applicable voltage sources.";
        tip = "BRAM Port Enable";
        tip = "BRAM Write Enable";
        tip = "Bidi Output Port Enable";
        tip = "Percentage of the time primary ports used as clock enables are active. The tool determines signal's polarity automatically.";
        tip = "Percentage of the time primary ports used as set is active. The tool determines signal's polarity automatically.";
        tip = "Percentage of the time primary ports used as reset is active. The tool determines signal's polarity automatically.";
        tip = "Toggle Rate of the I/Os in this design. Toggle Rate of 20% means 1/5th of the I/O pins toggle in each clock cycle. Toggle rate of 200 represents a specific frequency specified for the I/O clock.";
        tip = "The % of time the outputs are enabled for I/Os.";
        tip = "Average Toggle rate (transitions per clock cycle) of the outputs of the Registers.";
        tip = "Percentage of time that the BRAM port(s) is written to, when the BRAM is enabled.";
        tip = "Percentage of time that the BRAM is enabled.";
        tip = "Average Toggle rate (transitions per clock cycle) of the outputs of the DSP slices.";
        tip = "The board and other external capacitance driven by the outputs in the design.";
        tip = "Clock Frequency Rate";
        tip = "User specified ambient temperature of the surrounding air in which the device is expected to operate.";
        tip = "Effective thermal resistance. User selected package, airflow, heatsink and board characteristics are used with characterization and simulation to calculate.";
        tip = "Operating temperature when the device is powered up and the design is loaded.";
        tip = "Board temperature used in custom board thermal calculations.\n\nBoard temperature must be greater than or equal to the ambient\ntemperature and may not exceed junction temperature.";
        tip = "Clock Frequency";
        tip = "Process accounts for manufacturing process variations that affect power dissipation.\n'Typical' uses average power dissipation factors for your design. 'Maximum' uses the highest\npower dissipation factors. Contact Examplecorp for enquiries about Max Process Power Numbers.\n\nVoltage and Temperature are controlled independent of Process.";
        tip = "Device supported junction temperature range.";
        tip = "Airflow (linear-feet per minute).\nIncreasing airflow lowers the thermal resistance and\nthus junction temperature.";
        tip = "User specified heat sink for ambient thermal resistance.";
        tip = "Junction to board thermal resistance from characterization.";
        tip = "Number of board layers that the device is used on.";
        tip = "Representative board sizes that have been simulated using the Compact Thermal Models for each device package combination.";
        tip = "Heat sink selection from standard profiles with thermal resistance from simulation using compact thermal model for each package type.";
        tip = "unknown";
        tip = "Default toggle rate";
        tip = "Default percent high";
        tip = "None";
        tip = "Deassert";
        tip = "Do Not Deassert";
        tip = "Low";
        tip = "Medium";
        tip = "High";
        tip = "Custom";
        tip = "Clock";
        tip = "Signal";
        tip = "Signal Data";
        tip = "Signal CE";
        tip = "Signal SR";
        tip = "Logic";
        tip = "BRAMS";
        tip = "MPRAM";
        tip = "URAM";
        tip = "DSPS";
        tip = "Clock Mgr";
        tip = "Hard IP";
        tip = "ILKN";
        tip = "CMAC";
        tip = "VCU";
        tip = "VDU";
        tip = "CPM";
        tip = "CPM 5";
        tip = "CPM 5 N";
        tip = "MRMAC";
        tip = "XPIPE";
        tip = "FE";
        tip = "HSAMS";
        tip = "HSADC";
        tip = "HSDAC";
        tip = "RFAMS";
        tip = "RFADC";
        tip = "RFDAC";
        tip = "HBM";
        tip = "NOC";
        tip = "AIE";
        tip = "AIE 2";
        tip = "DDRMC";
        tip = "DDRMC 5";
        tip = "NOC DDRMC";
        tip = "XRAM";
        tip = "SYSMON";
        tip = "GTXE 2 PCIE";
        tip = "GTPE 2 PCIE";
        tip = "GTHE 2 PCIE";
        tip = "GTZE 2 PCIE";
        tip = "GTHE 3 PCIE";
        tip = "GTYE 3 PCIE";
        tip = "GTHE 4 PCIE";
        tip = "GTYE 4 PCIE";
        tip = "GTXE 2";
        tip = "GTPE 2";
        tip = "GTHE 2";
        tip = "GTZE 2";
        tip = "GTHE 3";
        tip = "GTYE 3";
        tip = "GTHE 4";
        tip = "GTYE 4";
        tip = "GTYE 5";
        tip = "GTYP";
        tip = "GTF";
        tip = "GTM";
        tip = "MMCM";
        tip = "PLL";
        tip = "XPLL";
        tip = "X5PLL";
        tip = "DPLL";
        tip = "PHASER";
        tip = "PHASERREF";
        tip = "PHASERCTRL";
        tip = "INFIFO";
        tip = "OUTFIFO";
        tip = "PHASERIN";
        tip = "PHASEROUT";
        tip = "MCB IP";
        tip = "PPC IP";
        tip = "TEMAC IP";
        tip = "PCIE IP";
        tip = "XADC";
        tip = "PS 7";
        tip = "PT PS7 PROCESSOR";
        tip = "PT PS7 MEMORY";
        tip = "PT PS7 IO";
        tip = "PT PS7 PLL";
        tip = "PT PS7 AXI";
        tip = "PS 8";
        tip = "PS 9";
        tip = "PSXL";
        tip = "DCMAC";
        tip = "HSC";
        tip = "HNICX";
        tip = "DFE";
        tip = "DFE FIR";
        tip = "DFE CFR";
        tip = "DFE DUC DUC";
        tip = "DFE FFT";
        tip = "DFE MATRIX FIR";
        tip = "DFE NLF";
        tip = "DFE PQ DECIM";
        tip = "DFE PQ INTERP";
        tip = "DFE PRACH";
        tip = "TOTAL";
        tip = "QUIESCENT PL";
        tip = "QUIESCENT PS";
        tip = "QUIESCENT HBM";
        tip = "QUIESCENT";
        tip = "MAX";
        tip = "TRANSCEIVER";
        tip = "STATIC";
    }
}
