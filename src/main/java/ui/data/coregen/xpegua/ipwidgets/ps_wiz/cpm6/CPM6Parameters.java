/*
 * Maps CPM6 settings to fixed parameter-name strings and lets callers fetch any of those names by
 * method name. invokeFunction uses reflection to look up a no-argument method declared on this
 * class, calls it on this instance and casts the result to String. If the lookup, access or call
 * fails, it logs the method name through HSystem.log and returns null.
 */
package ui.data.coregen.xpegua.ipwidgets.ps_wiz.cpm6;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import ui.utils.HSystem;

public class CPM6Parameters {
    public String invokeFunction(String functionName) {
        Method method;
        try {
            // Passing null as the parameter types asks for a method with no parameters. Only
            // methods declared directly on this class are found; inherited ones are not.
            method = CPM6Parameters.class.getDeclaredMethod(functionName, null);
            if (method == null)
                return null;
            // The null argument list calls the method with no arguments. A method whose result is
            // not a String raises ClassCastException, and this method does not catch it.
            return (String)method.invoke(this, null);
        } catch (NoSuchMethodException e) {
            HSystem.log("Method not found: " + functionName);
        } catch (IllegalAccessException e) {
            HSystem.log("Method not accessible: " + functionName);
        } catch (InvocationTargetException e) {
            HSystem.log("Method invocation failed: " + functionName);
        }
        return null;
    }

    /**
     * Each getter returns a constant parameter name. For example,
     * invokeFunction("getCpmToNoc0ParamName") returns "PS_USE_PCIE_AXI_NOC0".
     */
    public String getCpmToNoc0ParamName() {
        return "PS_USE_PCIE_AXI_NOC0";
    }
    public String getCpmToNoc1ParamName() {
        return "PS_USE_PCIE_AXI_NOC1";
    }
    public String getNocToCpmParamName() {
        return "PS_USE_NOC_AXI_PCIE0";
    }

    public String getCpm6PcieTandemMode() {
        return "CPM6_TANDEM_MODE";
    }

    public String getCpmToPl0ParamName() {
        return "CPM6_AXI_PL0_IF";
    }

    public String getCpmToPl1ParamName() {
        return "CPM6_AXI_PL1_IF";
    }

    public String getCpmToPl2ParamName() {
        return "CPM6_AXI_PL2_IF";
    }

    public String getCpmToPl3ParamName() {
        return "CPM6_AXI_PL3_IF";
    }

    public String getPltoCpmParamName() {
        return "CPM6_PL_AXI_CPM_IF";
    }

    public String getCpmtoPlIrq0ParamName() {
        return "CPM6_PL_IRQ_OUT0_EN";
    }

    public String getCpmtoPlIrq1ParamName() {
        return "CPM6_PL_IRQ_OUT1_EN";
    }

    public String getCpmtoPlIrq2ParamName() {
        return "CPM6_PL_IRQ_OUT2_EN";
    }

    public String getPltoCpmIrq0ParamName() {
        return "CPM6_PL_IRQ_IN0_EN";
    }

    public String getPltoCpmIrq1ParamName() {
        return "CPM6_PL_IRQ_IN1_EN";
    }
}
