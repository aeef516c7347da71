/*
 * Maps each PS PMC setting the pages work with to the parameter name the engine uses, fetching
 * that name from the native pspmc binding on every call. The class has no fields, and each getter
 * is a static native call, so any two instances of this class return the same names.
 * PsPmcDataModel builds this class only when the IP name starts with none of "ps11", "ps_wizard"
 * or "psx_wizard". For those it builds PS11Parameters, PSParameters or PSXLParameters, for example
 * PSParameters for "ps_wizard_0". Those are held in a field of this type, so they are subclasses
 * whose getters may answer differently.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc;

import ui.data.pspmc.pspmc;

/**
 * The names of the PS PMC parameters the pages show, as the engine names them.
 */
public class PsPmcParameters {

    /**
     * Nothing is cached: each call crosses into native code and returns whatever name the engine
     * gives at that moment.
     */
    public String getApuInterruptEnable() {
        return pspmc.PSPMCParameters_getApuInterruptEnable();
    }

    /**
     * The general IPI getters come in pairs, an Enable name and then a Master name. The two
     * getters of a pair differ only in the suffix of the native function they call.
     */
    public String getGenIpi0Enable() {
        return pspmc.PSPMCParameters_getGenIpi0Enable();
    }

    public String getGenIpi0Master() {
        return pspmc.PSPMCParameters_getGenIpi0Master();
    }

    public String getGenIpi1Enable() {
        return pspmc.PSPMCParameters_getGenIpi1Enable();
    }

    public String getGenIpi1Master() {
        return pspmc.PSPMCParameters_getGenIpi1Master();
    }

    public String getGenIpi2Enable() {
        return pspmc.PSPMCParameters_getGenIpi2Enable();
    }

    public String getGenIpi2Master() {
        return pspmc.PSPMCParameters_getGenIpi2Master();
    }

    public String getGenIpi3Enable() {
        return pspmc.PSPMCParameters_getGenIpi3Enable();
    }

    public String getGenIpi3Master() {
        return pspmc.PSPMCParameters_getGenIpi3Master();
    }

    public String getGenIpi4Enable() {
        return pspmc.PSPMCParameters_getGenIpi4Enable();
    }

    public String getGenIpi4Master() {
        return pspmc.PSPMCParameters_getGenIpi4Master();
    }

    public String getGenIpi5Enable() {
        return pspmc.PSPMCParameters_getGenIpi5Enable();
    }

    public String getGenIpi5Master() {
        return pspmc.PSPMCParameters_getGenIpi5Master();
    }

    public String getGenIpi6Enable() {
        return pspmc.PSPMCParameters_getGenIpi6Enable();
    }

    public String getGenIpi6Master() {
        return pspmc.PSPMCParameters_getGenIpi6Master();
    }

    /**
     * After the seven numbered pairs (0 to 6) come three named pairs, Pmc, PmcNoBuf and Psm, in
     * the same Enable-then-Master order.
     */
    public String getGenIpiPmcEnable() {
        return pspmc.PSPMCParameters_getGenIpiPmcEnable();
    }

    public String getGenIpiPmcMaster() {
        return pspmc.PSPMCParameters_getGenIpiPmcMaster();
    }

    public String getGenIpiPmcNoBufEnable() {
        return pspmc.PSPMCParameters_getGenIpiPmcNoBufEnable();
    }

    public String getGenIpiPmcNoBufMaster() {
        return pspmc.PSPMCParameters_getGenIpiPmcNoBufMaster();
    }

    public String getGenIpiPsmEnable() {
        return pspmc.PSPMCParameters_getGenIpiPsmEnable();
    }

    public String getGenIpiPsmMaster() {
        return pspmc.PSPMCParameters_getGenIpiPsmMaster();
    }

    /**
     * The Irq getters are in text order, not number order: Irq0 is followed by Irq10 through
     * Irq15, and only then by Irq1 through Irq9. To find one, search by name rather than by
     * position.
     */
    public String getIrq0Enable() {
        return pspmc.PSPMCParameters_getIrq0Enable();
    }

    public String getIrq10Enable() {
        return pspmc.PSPMCParameters_getIrq10Enable();
    }

    public String getIrq11Enable() {
        return pspmc.PSPMCParameters_getIrq11Enable();
    }

    public String getIrq12Enable() {
        return pspmc.PSPMCParameters_getIrq12Enable();
    }

    public String getIrq13Enable() {
        return pspmc.PSPMCParameters_getIrq13Enable();
    }

    public String getIrq14Enable() {
        return pspmc.PSPMCParameters_getIrq14Enable();
    }

    public String getIrq15Enable() {
        return pspmc.PSPMCParameters_getIrq15Enable();
    }

    public String getIrq1Enable() {
        return pspmc.PSPMCParameters_getIrq1Enable();
    }

    public String getIrq2Enable() {
        return pspmc.PSPMCParameters_getIrq2Enable();
    }

    public String getIrq3Enable() {
        return pspmc.PSPMCParameters_getIrq3Enable();
    }

    public String getIrq4Enable() {
        return pspmc.PSPMCParameters_getIrq4Enable();
    }

    public String getIrq5Enable() {
        return pspmc.PSPMCParameters_getIrq5Enable();
    }

    public String getIrq6Enable() {
        return pspmc.PSPMCParameters_getIrq6Enable();
    }

    public String getIrq7Enable() {
        return pspmc.PSPMCParameters_getIrq7Enable();
    }

    public String getIrq8Enable() {
        return pspmc.PSPMCParameters_getIrq8Enable();
    }

    public String getIrq9Enable() {
        return pspmc.PSPMCParameters_getIrq9Enable();
    }

    /**
     * IrqFpd, IrqLpd and IrqPmc close the Irq run; like the numbered ones, each names only an
     * enable parameter and has no Master partner.
     */
    public String getIrqFpdEnable() {
        return pspmc.PSPMCParameters_getIrqFpdEnable();
    }

    public String getIrqLpdEnable() {
        return pspmc.PSPMCParameters_getIrqLpdEnable();
    }

    public String getIrqPmcEnable() {
        return pspmc.PSPMCParameters_getIrqPmcEnable();
    }

    /**
     * The four PLERR getters, 0 to 3, name one parameter each and carry no Enable suffix, unlike
     * the getters around them.
     */
    public String getPLERR0() {
        return pspmc.PSPMCParameters_getPLERR0();
    }

    public String getPLERR1() {
        return pspmc.PSPMCParameters_getPLERR1();
    }

    public String getPLERR2() {
        return pspmc.PSPMCParameters_getPLERR2();
    }

    public String getPLERR3() {
        return pspmc.PSPMCParameters_getPLERR3();
    }

    /**
     * Delay comes before Enable in this pair only because of text order.
     */
    public String getPmcOTCheckDelay() {
        return pspmc.PSPMCParameters_getPmcOTCheckDelay();
    }

    public String getPmcOTCheckEnable() {
        return pspmc.PSPMCParameters_getPmcOTCheckEnable();
    }

    public String getProcEventBusEnable() {
        return pspmc.PSPMCParameters_getProcEventBusEnable();
    }

    public String getRpuEventEnable() {
        return pspmc.PSPMCParameters_getRpuEventEnable();
    }

    public String getRpuInterruptEnable() {
        return pspmc.PSPMCParameters_getRpuInterruptEnable();
    }

    /**
     * SysVolAvgSamples ends this run after the SysMon getters only because "SysV" sorts after
     * "SysM".
     */
    public String getSysMonCustomPreset() {
        return pspmc.PSPMCParameters_getSysMonCustomPreset();
    }

    public String getSysMonDeviceOverTempLower() {
        return pspmc.PSPMCParameters_getSysMonDeviceOverTempLower();
    }

    public String getSysMonDeviceOverTempUpper() {
        return pspmc.PSPMCParameters_getSysMonDeviceOverTempUpper();
    }

    public String getSysMonDeviceTempLower() {
        return pspmc.PSPMCParameters_getSysMonDeviceTempLower();
    }

    public String getSysMonDeviceTempUpper() {
        return pspmc.PSPMCParameters_getSysMonDeviceTempUpper();
    }

    public String getSysMonEnableIntVolMonitor() {
        return pspmc.PSPMCParameters_getSysMonEnableIntVolMonitor();
    }

    public String getSysMonI2CPeriIO() {
        return pspmc.PSPMCParameters_getSysMonI2CPeriIO();
    }

    public String getSysMonInterfaceToUse() {
        return pspmc.PSPMCParameters_getSysMonInterfaceToUse();
    }

    public String getSysMonPMBusAddress() {
        return pspmc.PSPMCParameters_getSysMonPMBusAddress();
    }

    public String getSysMonPMBusUnRestricted() {
        return pspmc.PSPMCParameters_getSysMonPMBusUnRestricted();
    }

    public String getSysMonRefSrc() {
        return pspmc.PSPMCParameters_getSysMonRefSrc();
    }

    public String getSysMonTempAlarmType() {
        return pspmc.PSPMCParameters_getSysMonTempAlarmType();
    }

    public String getSysVolAvgSamples() {
        return pspmc.PSPMCParameters_getSysVolAvgSamples();
    }

    /**
     * TamperEXTIO stands alone, and the tamper getters after it form triples of Enable, EraseBram
     * and Response for each source. The triples for a source always appear in that order.
     */
    public String getTamperEXTIO() {
        return pspmc.PSPMCParameters_getTamperEXTIO();
    }

    public String getTamperEXTMIOEnable() {
        return pspmc.PSPMCParameters_getTamperEXTMIOEnable();
    }

    public String getTamperEXTMIOEraseBram() {
        return pspmc.PSPMCParameters_getTamperEXTMIOEraseBram();
    }

    public String getTamperEXTMIOResponse() {
        return pspmc.PSPMCParameters_getTamperEXTMIOResponse();
    }

    public String getTamperGLITCHDETECTEnable() {
        return pspmc.PSPMCParameters_getTamperGLITCHDETECTEnable();
    }

    public String getTamperGLITCHDETECTEraseBram() {
        return pspmc.PSPMCParameters_getTamperGLITCHDETECTEraseBram();
    }

    public String getTamperGLITCHDETECTResponse() {
        return pspmc.PSPMCParameters_getTamperGLITCHDETECTResponse();
    }

    public String getTamperJtagDetectEnable() {
        return pspmc.PSPMCParameters_getTamperJtagDetectEnable();
    }

    public String getTamperJtagDetectEraseBram() {
        return pspmc.PSPMCParameters_getTamperJtagDetectEraseBram();
    }

    public String getTamperJtagDetectResponse() {
        return pspmc.PSPMCParameters_getTamperJtagDetectResponse();
    }

    /**
     * The SUP ranges follow text order, so 0TO31 is followed by 128TO151 and only then by 32TO63,
     * 64TO95 and 96TO127.
     */
    public String getTamperSUP0TO31Enable() {
        return pspmc.PSPMCParameters_getTamperSUP0TO31Enable();
    }

    public String getTamperSUP0TO31EraseBram() {
        return pspmc.PSPMCParameters_getTamperSUP0TO31EraseBram();
    }

    public String getTamperSUP0TO31Response() {
        return pspmc.PSPMCParameters_getTamperSUP0TO31Response();
    }

    public String getTamperSUP128TO151Enable() {
        return pspmc.PSPMCParameters_getTamperSUP128TO151Enable();
    }

    public String getTamperSUP128TO151EraseBram() {
        return pspmc.PSPMCParameters_getTamperSUP128TO151EraseBram();
    }

    public String getTamperSUP128TO151Response() {
        return pspmc.PSPMCParameters_getTamperSUP128TO151Response();
    }

    public String getTamperSUP32TO63Enable() {
        return pspmc.PSPMCParameters_getTamperSUP32TO63Enable();
    }

    public String getTamperSUP32TO63EraseBram() {
        return pspmc.PSPMCParameters_getTamperSUP32TO63EraseBram();
    }

    public String getTamperSUP32TO63Response() {
        return pspmc.PSPMCParameters_getTamperSUP32TO63Response();
    }

    public String getTamperSUP64TO95Enable() {
        return pspmc.PSPMCParameters_getTamperSUP64TO95Enable();
    }

    public String getTamperSUP64TO95EraseBram() {
        return pspmc.PSPMCParameters_getTamperSUP64TO95EraseBram();
    }

    public String getTamperSUP64TO95Response() {
        return pspmc.PSPMCParameters_getTamperSUP64TO95Response();
    }

    public String getTamperSUP96TO127Enable() {
        return pspmc.PSPMCParameters_getTamperSUP96TO127Enable();
    }

    public String getTamperSUP96TO127EraseBram() {
        return pspmc.PSPMCParameters_getTamperSUP96TO127EraseBram();
    }

    public String getTamperSUP96TO127Response() {
        return pspmc.PSPMCParameters_getTamperSUP96TO127Response();
    }

    /**
     * Temp and Trigger close the tamper triples with the same three suffixes.
     */
    public String getTamperTempEnable() {
        return pspmc.PSPMCParameters_getTamperTempEnable();
    }

    public String getTamperTempEraseBram() {
        return pspmc.PSPMCParameters_getTamperTempEraseBram();
    }

    public String getTamperTempResponse() {
        return pspmc.PSPMCParameters_getTamperTempResponse();
    }

    public String getTamperTriggerEnable() {
        return pspmc.PSPMCParameters_getTamperTriggerEnable();
    }

    public String getTamperTriggerEraseBram() {
        return pspmc.PSPMCParameters_getTamperTriggerEraseBram();
    }

    public String getTamperTriggerResponse() {
        return pspmc.PSPMCParameters_getTamperTriggerResponse();
    }

    /**
     * A second run, sorted on its own, starts here with AceLite. The class is two sorted lists one
     * after the other, and the first ends at TamperTriggerResponse.
     */
    public String getAceLite() {
        return pspmc.PSPMCParameters_getAceLite();
    }

    /**
     * The eight Adma channels, 0 to 7, have one Enable name each; single digits make text order
     * and number order agree here.
     */
    public String getAdmaCh0Enable() {
        return pspmc.PSPMCParameters_getAdmaCh0Enable();
    }

    public String getAdmaCh1Enable() {
        return pspmc.PSPMCParameters_getAdmaCh1Enable();
    }

    public String getAdmaCh2Enable() {
        return pspmc.PSPMCParameters_getAdmaCh2Enable();
    }

    public String getAdmaCh3Enable() {
        return pspmc.PSPMCParameters_getAdmaCh3Enable();
    }

    public String getAdmaCh4Enable() {
        return pspmc.PSPMCParameters_getAdmaCh4Enable();
    }

    public String getAdmaCh5Enable() {
        return pspmc.PSPMCParameters_getAdmaCh5Enable();
    }

    public String getAdmaCh6Enable() {
        return pspmc.PSPMCParameters_getAdmaCh6Enable();
    }

    public String getAdmaCh7Enable() {
        return pspmc.PSPMCParameters_getAdmaCh7Enable();
    }

    public String getDdrmcHsm1ClockPort() {
        return pspmc.PSPMCParameters_getDdrmcHsm1ClockPort();
    }

    /**
     * Each of Enet0 and Enet1 has a Fifo and a Ptp name, and GemTsuClockPair follows them.
     */
    public String getEnet0Fifo() {
        return pspmc.PSPMCParameters_getEnet0Fifo();
    }

    public String getEnet0Ptp() {
        return pspmc.PSPMCParameters_getEnet0Ptp();
    }

    public String getEnet1Fifo() {
        return pspmc.PSPMCParameters_getEnet1Fifo();
    }

    public String getEnet1Ptp() {
        return pspmc.PSPMCParameters_getEnet1Ptp();
    }

    public String getGemTsuClockPair() {
        return pspmc.PSPMCParameters_getGemTsuClockPair();
    }

    /**
     * MAxiGP0 and MAxiGP2 each pair a name for the port with a DataWidth name for its width; the
     * SAxi getters further down repeat this shape.
     */
    public String getMAxiGP0() {
        return pspmc.PSPMCParameters_getMAxiGP0();
    }

    public String getMAxiGP0DataWidth() {
        return pspmc.PSPMCParameters_getMAxiGP0DataWidth();
    }

    public String getMAxiGP2() {
        return pspmc.PSPMCParameters_getMAxiGP2();
    }

    public String getMAxiGP2DataWidth() {
        return pspmc.PSPMCParameters_getMAxiGP2DataWidth();
    }

    /**
     * NoCToPmc and the NoCToPs getters name one direction; PmcToNoC, PsToNoCCci, PsToNoCNci0/1 and
     * RpuToNoC further down name the other, kept apart by text order.
     */
    public String getNoCToPmc() {
        return pspmc.PSPMCParameters_getNoCToPmc();
    }

    public String getNoCToPsCci0() {
        return pspmc.PSPMCParameters_getNoCToPsCci0();
    }

    public String getNoCToPsCci1() {
        return pspmc.PSPMCParameters_getNoCToPsCci1();
    }

    public String getNoCToPsNci0() {
        return pspmc.PSPMCParameters_getNoCToPsNci0();
    }

    public String getNoCToPsNci1() {
        return pspmc.PSPMCParameters_getNoCToPsNci1();
    }

    /**
     * Ospi, Qspi and Sd0 share the ActClk, ClkSrc and RefClk suffixes, and Ospi and Qspi also both
     * have Enable and Mode.
     */
    public String getOspiActClk() {
        return pspmc.PSPMCParameters_getOspiActClk();
    }

    public String getOspiClkSrc() {
        return pspmc.PSPMCParameters_getOspiClkSrc();
    }

    public String getOspiEnable() {
        return pspmc.PSPMCParameters_getOspiEnable();
    }

    public String getOspiMode() {
        return pspmc.PSPMCParameters_getOspiMode();
    }

    public String getOspiRefClk() {
        return pspmc.PSPMCParameters_getOspiRefClk();
    }

    public String getPmcToNoC() {
        return pspmc.PSPMCParameters_getPmcToNoC();
    }

    /**
     * PsFabricResets has no group and sits alone between the Pmc and Ps NoC names.
     */
    public String getPsFabricResets() {
        return pspmc.PSPMCParameters_getPsFabricResets();
    }

    public String getPsToNoCCci() {
        return pspmc.PSPMCParameters_getPsToNoCCci();
    }

    public String getPsToNoCNci0() {
        return pspmc.PSPMCParameters_getPsToNoCNci0();
    }

    public String getPsToNoCNci1() {
        return pspmc.PSPMCParameters_getPsToNoCNci1();
    }

    public String getQspiActClk() {
        return pspmc.PSPMCParameters_getQspiActClk();
    }

    /**
     * Qspi adds BaudRateDiv, DataMode and a LoopbackClk Enable and IO pair to the suffixes it
     * shares with Ospi.
     */
    public String getQspiBaudRateDiv() {
        return pspmc.PSPMCParameters_getQspiBaudRateDiv();
    }

    public String getQspiClkSrc() {
        return pspmc.PSPMCParameters_getQspiClkSrc();
    }

    public String getQspiDataMode() {
        return pspmc.PSPMCParameters_getQspiDataMode();
    }

    public String getQspiEnable() {
        return pspmc.PSPMCParameters_getQspiEnable();
    }

    public String getQspiLoopbackClkEnable() {
        return pspmc.PSPMCParameters_getQspiLoopbackClkEnable();
    }

    public String getQspiLoopbackClkIO() {
        return pspmc.PSPMCParameters_getQspiLoopbackClkIO();
    }

    public String getQspiMode() {
        return pspmc.PSPMCParameters_getQspiMode();
    }

    public String getQspiRefClk() {
        return pspmc.PSPMCParameters_getQspiRefClk();
    }

    public String getRpuToNoC() {
        return pspmc.PSPMCParameters_getRpuToNoC();
    }

    /**
     * SAxiAce and SAxiAcp stand alone; GP0, GP2 and GP4 each pair a port name with a DataWidth
     * name, like the MAxi getters.
     */
    public String getSAxiAce() {
        return pspmc.PSPMCParameters_getSAxiAce();
    }

    public String getSAxiAcp() {
        return pspmc.PSPMCParameters_getSAxiAcp();
    }

    public String getSAxiGP0() {
        return pspmc.PSPMCParameters_getSAxiGP0();
    }

    public String getSAxiGP0DataWidth() {
        return pspmc.PSPMCParameters_getSAxiGP0DataWidth();
    }

    public String getSAxiGP2() {
        return pspmc.PSPMCParameters_getSAxiGP2();
    }

    public String getSAxiGP2DataWidth() {
        return pspmc.PSPMCParameters_getSAxiGP2DataWidth();
    }

    public String getSAxiGP4() {
        return pspmc.PSPMCParameters_getSAxiGP4();
    }

    public String getSAxiGP4DataWidth() {
        return pspmc.PSPMCParameters_getSAxiGP4DataWidth();
    }

    public String getSd0ActClk() {
        return pspmc.PSPMCParameters_getSd0ActClk();
    }

    public String getSd0ClkSrc() {
        return pspmc.PSPMCParameters_getSd0ClkSrc();
    }

    public String getSd0RefClk() {
        return pspmc.PSPMCParameters_getSd0RefClk();
    }

    /**
     * The Smap Enable and IO pair ends the second run.
     */
    public String getSmapEnable() {
        return pspmc.PSPMCParameters_getSmapEnable();
    }

    public String getSmapIO() {
        return pspmc.PSPMCParameters_getSmapIO();
    }
}
