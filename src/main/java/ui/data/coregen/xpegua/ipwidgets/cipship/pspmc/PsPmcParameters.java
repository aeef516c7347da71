package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc;

import ui.data.pspmc.pspmc;

/**
 * The names of the PS PMC parameters the pages show, as the engine names them.
 */
public class PsPmcParameters {

    public String getApuInterruptEnable() {
        return pspmc.PSPMCParameters_getApuInterruptEnable();
    }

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

    public String getIrqFpdEnable() {
        return pspmc.PSPMCParameters_getIrqFpdEnable();
    }

    public String getIrqLpdEnable() {
        return pspmc.PSPMCParameters_getIrqLpdEnable();
    }

    public String getIrqPmcEnable() {
        return pspmc.PSPMCParameters_getIrqPmcEnable();
    }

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
}
