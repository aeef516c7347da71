/*
 * Defines what the UI can ask of a power-estimation result. This covers storing and clearing the
 * result string, power by instance, netlist or total keyed by integer power-type IDs, and thermal,
 * device, confidence, supply, setting and environment details. Changes to supply voltages,
 * settings and switching activity go through methods that take a Project and a Floorplan. Nested
 * types describe power types, classify power-type IDs, name settings, and carry a single setting
 * change tagged with its kind.
 */
package ui.data.power;

import java.util.ArrayList;

import ui.data.Floorplan;
import ui.data.Instance;
import ui.data.common.collection.StringVector;
import ui.data.device.model.DeviceInfo;
import ui.frmwork.resource.HResource;
import ui.project.Design;
import ui.project.Project;

public interface PowerEstimation {
    
    /**
     * The whole result moves as one string: setResult stores it, getResult returns it and
     * deleteResult discards it.
     */
    public void setResult(String resultString);
    public String getResult();
    public void deleteResult();
    
    public boolean hasPowerResult(String errMsg);
    
    public ArrayList<String> getInstHierNameList();
    /**
     * Two lookups for the same value, one by hierarchical instance name and one by Instance
     * object. powerType is the same integer key the power-type methods below take.
     */
    public float getInstancePower(String instName, int powerType);
    public float getInstancePower(Instance instance, int powerType);
    public boolean isMaxCurrentExceeded();
    public boolean isResultFromDiffDesign();
    public String getNetlistTopViewName();
    public float getNetlistPower(int key);
    public float getTotalPower(DeviceInfo deviceInfo);
    /**
     * Takes no arguments and returns nothing, so it can only work on state held by the
     * implementation.
     */
    public void calculateHierarchyPower();
    
    // info: header
    public String getDescription(Design design, DeviceInfo deviceInfo); 
    public boolean isSupportedFamily(DeviceInfo deviceInfo);
    public float getOffChipPower(DeviceInfo deviceInfo);
    
    // information: type
    public interface PowerType {
        public int getID();
        public int getColorId();
        public HResource getResource();
    }
    public HResource getPowerTypeResource(int powerType);
    public String getPowerTypeName(int powerType);
    public String getPowerTypeNotes(int powerType);
    public PowerType getPowerTypeByName(String title);
    public int getPowerTypeCount();
    
    /**
     * Maps each power category to its integer ID. Categories with several IDs return arrays (GTs,
     * PS8 quiescents, core types, sub-processor types, GT_PCIEs, hard IPs), and the boolean
     * methods classify a given ID.
     */
    public interface PowerTypeValidator {
        public int getClock();
        public int getLogic();
        public int getBRAMs();
        public int getDSPs();
        public int[] getGTs();
        public int getGTSummaryType();
        public int getIO();
        public int getSignal();
        public int getSignalData();
        public int getMMCM();
        public int getPLL();
        
        public int getClkMgr(); 
        public int getPS8();
        public int getStatic();
        public int getHardIP();
        public int[] getPS8Quiescents();
        public int getQuiescentPl();
        public int getQuiescentPs();
        public int getHbm();
        public int getQuiescentHbm();
        public int getQuiescent();
        public int getCoreSummary();
        public int[] getCoreTypes();
        public int[] getSubProcessorTypes();
        public boolean isSubProcessor(int powerType);
        public boolean isProcessor(int powerType);
        public int getTotal();
        public int getColorId(int powerType);
        public boolean isValid(int powerType);
        public boolean isGrouped(int powerType);
        public int getGroup(int powerType);
        public boolean isGT(int powerType);
        public boolean isBlockNotPartOfNetlist(int powerType);
        public boolean isGT_PCIE(int powerType);
        public int[] getGT_PCIEs();
        public boolean isPCIE_IP(int powerType);
        public boolean canShowInSummary(int powerType);
        public boolean isHardIP(int powerType);
        public int[] getHard_IPs();
    }
    public PowerTypeValidator getPowerTypeValidator();
    
    // information: thermal
    public int getAirflow(boolean applyConfigValue);
    public float getAmbientTemp(boolean applyConfigValue);
    public float getJunctionTemp(boolean applyConfigValue);
    public boolean isUserJunctionTemp(boolean applyConfigValue);
    public boolean isUserThetaJA(boolean applyConfigValue);    
    public float getThetaSA(boolean applyConfigValue);
    public String getHeatSink(boolean applyConfigValue);
    public String getBoardType(boolean applyConfigValue);
    public String getBoardLayers(boolean applyConfigValue);
    public float getThermalMargin();
    public float getThermalMarginInWatts();
    public float getThermalMarginMax();
    public float getThetaJA(boolean applyConfigValue);
    public String getDeviceGrade(boolean applyConfigValue);
    public String getProcessType(boolean applyConfigValue);
   
    // information: device
    public String getCharacterizationStatus();
    public String getCharacterizationVersion();
    public String getCharacterizationDate();
    public boolean isVoltageIdSupportedForPart();
    public boolean isVoltageIdSupported();
    public boolean isVoltageIdUsed();
    public String getPowerUnit(boolean applyConfigValue);
    public String getVoltageUnit(boolean applyConfigValue);
    public String getCurrentUnit(boolean applyConfigValue);
    public boolean reportPowerInWatts();
    public boolean reportVoltageInVolts();
    public boolean reportCurrentInAmps();
        
    // information: confidence
    public int getPowerConfidenceCount();
    public int getPowerConfidenceOverAll();
    public String getPowerConfidenceName(int i);
    public String getPowerConfidenceLevel(int i);
    public String getPowerConfidenceDetail(int i);
        
    // information: supplies
    public int getNumSupplies();
    public String getSupplyName(int i);
    public float getSupplyVoltage(int i, boolean applyConfigValue);
    public boolean isPowerUpCurrent(int i);
    public float getSupplyDynamicCurrent(int i);
    public float getSupplyStaticCurrent(int i);
    public float getSupplyCurrentBudget(int i);
    public float getSupplyVoltageMin(int i);
    public float getSupplyVoltageMax(int i);
    public int getSupplyVoltageSrc(int i, boolean applyConfigValue);
    /**
     * Unlike the getters above, this setter picks the supply by name rather than by index, and
     * applies the value through the given project and floorplan.
     */
    public void setSupplyVoltageValue(Project project, Floorplan fpln, String supplyname, float voltageValue);
    public void setIncludeInfoSupplies(boolean status);
    public String getSupplyTableInfoFootnote();
    
    // power settings
    //Settings (design and device)
    public String getPowerSettingUnits(int i);
    public String getPowerSettingName(int i);
    public String getPowerSettingType(int i);
    public float getPowerSettingMin(int i);
    public float getPowerSettingMax(int i);
    public float getPowerSettingDefault(int i);
    public HResource getPowerSettingResource(int i);
    public int getPowerSettingSrc(int i);
    public ArrayList<PowerSetting> getPowerSettingsList();
    /**
     * Power settings are changed by index i with a float value, the same index the getters above
     * take.
     */
    public void setPowerSettingValue(Project project, Floorplan powerFloorplan, int i, float value);
    
    //Environment settings
    public String getEnvSettingName(int i);
    public boolean isEnvSettingRangeType(int i);
    public boolean isEnvSettingListType(int i);
    public float getEnvSettingRangeMin(int i);
    public float getEnvSettingRangeMax(int i);
    public void getAirflowList(StringVector setting, int i);
    public void getEnvSettingList(StringVector setting, int i);
    public String getEnvSettingUnits(int i);
    public float getEnvSettingRangeValue(int i, boolean applyConfigValue);
    public String getEnvSettingListValue(int i, boolean applyConfigValue);
    public String getEnvSettingValue(int i, boolean applyConfigValue);
    public int getEnvSettingSrc(int i, boolean applyConfigValue);
    public HResource getEnvSettingResource(int i);
    public ArrayList<PowerSetting> getDeviceEnvSettingList();
    public ArrayList<PowerSetting> getEnvSettingList();
    /**
     * The value is passed as a String even for range-type settings, whose getter returns a float.
     */
    public void setEnvSettingValue(Project project, Floorplan powerFloorplan, int i, String value);
    
    //Switching Activity
    public void setDefaultSwitchingActivity(Project project, Floorplan powerFloorplan, int i, float value);
    
    /**
     * Names a setting by ID plus a display resource; the settings-list methods above return these.
     */
    public interface PowerSetting {
        public int getID();
        public HResource getResource();
    }
    
    /**
     * A class declared inside an interface is implicitly public and static, so it is created
     * without any PowerEstimation instance. Which fields are filled depends on the constructor;
     * the others keep 0, 0f or null.
     */
    public class PowerSettingData {
        private int m_powerSetting;
        private float m_floatValue;
        private float m_floatValue2;
        private String m_strValue;
        private SettingType m_type;
        private String m_name;
        
        /**
         * ACTIVITY_RATE has no matching predicate below, so such a record is recognised only by
         * every predicate returning false.
         */
        public enum SettingType {
            ACTIVITY_RATE,
            ENV_SETTING,
            VOLTAGE,
            DESIGN_POWER_BUDGET,
            DEFAULT_ACTIVITY_RATE,
            TOGGLE_RATE,
            SWITCHING_ACTIVITY,
            SWITCHING_ACTIVITY_RESETS;
        }
        
        public PowerSettingData(int powerSetting, float value, SettingType type) {
            this.m_powerSetting = powerSetting;
            this.m_floatValue = value;
            this.m_type = type;
        }
        
        public PowerSettingData(int powerSetting, String value, SettingType type) {
            this.m_powerSetting = powerSetting;
            this.m_strValue = value;
            this.m_type = type;
        }
        
        /**
         * Name-keyed form: m_powerSetting stays 0, so getPowerSetting cannot tell this record from
         * one built for setting 0.
         */
        public PowerSettingData(String name, float value, SettingType type) {
            this.m_name = name;
            this.m_floatValue = value;
            this.m_type = type;
        }
        
        /**
         * The only constructor that sets the second float. For example, ("x", 1.5f, 2.0f, VOLTAGE)
         * gives getFloatValue2 2.0, while the other forms leave it 0.
         */
        public PowerSettingData(String name, float value1, float value2, SettingType type) {
            this.m_name = name;
            this.m_floatValue = value1;
            this.m_floatValue2 = value2;
            this.m_type = type;
        }

        public int getPowerSetting() {
            return m_powerSetting;
        }

        public float getFloatValue() {
            return m_floatValue;
        }
        
        public float getFloatValue2() {
            return m_floatValue2;
        }

        /**
         * Null unless the String-valued constructor was used.
         */
        public String getStringValue() {
            return m_strValue;
        }
        
        /**
         * Null unless one of the name-keyed constructors was used.
         */
        public String getStringName() {
            return m_name;
        }

        /**
         * Enums compare safely with ==. A record built with a null type returns false from every
         * predicate.
         */
        public boolean isEnvSetting() {
            return m_type == SettingType.ENV_SETTING;
        }

        public boolean isVoltageSetting() {
            return m_type == SettingType.VOLTAGE;
        }
        
        public boolean isDefaultActivitySetting() {
            return m_type == SettingType.DEFAULT_ACTIVITY_RATE;
        }
        
        public boolean isToggleRateSetting() {
            return m_type == SettingType.TOGGLE_RATE;
        }
        
        public boolean isSwitchingActivitySetting() {
            return m_type == SettingType.SWITCHING_ACTIVITY;
        }
        
        public boolean isSwitchingActivityForResetsSetting() {
            return m_type == SettingType.SWITCHING_ACTIVITY_RESETS;
        }
        
        public boolean isDesignPowerBudgetSetting() {
            return m_type == SettingType.DESIGN_POWER_BUDGET;
        }
    }
    
    public VectorTypeCmdsTuple getTypeCmdTuples();
}
