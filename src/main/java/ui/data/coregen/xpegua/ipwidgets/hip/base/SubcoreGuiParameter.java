package ui.data.coregen.xpegua.ipwidgets.hip.base;

import java.util.ArrayList;
import java.util.List;

import ui.customizerjni.HACGCPairStrStr;
import ui.data.coregen.xpegua.HACGCPairStrStrWrapper;

/**
 * One parameter of a subcore as a page shows it: its name, the kind of widget that edits it, and
 * its value, enablement, choices and error message as the subcore's model answers them.
 */
public abstract class SubcoreGuiParameter {

    /** The subcores a page can show parameters of. */
    public enum SubcoreIPType {
        PS, MMI, SEIO, CPM6
    }

    /** The kind of widget that edits a parameter. */
    public enum ParamType {
        CHECKBOX, COMBOBOX, TEXTFIELD, LABEL, IO_CONFIG, SUBPRESET
    }

    protected String m_name;
    protected ParamType m_type;
    private String m_tooltip;

    protected SubcoreGuiParameter(String name, ParamType type) {
        m_name = name;
        m_type = type;
    }

    public String getName() {
        return m_name;
    }

    public ParamType getType() {
        return m_type;
    }

    public ParamType getParamType() {
        return m_type;
    }

    /** @return the subcore whose model holds the parameter. */
    public SubcoreIPType getSubcoreIPType() {
        // Every parameter counts as a PS parameter unless a subclass overrides this.
        return SubcoreIPType.PS;
    }

    /** @return the values the parameter may take, each as a pair of the value and its label. */
    public List<HACGCPairStrStrWrapper> getRange() {
        List<HACGCPairStrStrWrapper> range = new ArrayList<HACGCPairStrStrWrapper>();
        for (String choice : getChoices()) {
            HACGCPairStrStr pair = new HACGCPairStrStr();
            // The value and its label are the same choice string.
            pair.setFirst(choice);
            pair.setSecond(choice);
            range.add(new HACGCPairStrStrWrapper(pair));
        }
        return range;
    }

    /** @return the value as the model keeps it; a Boolean for check boxes. */
    public Object getValue() {
        String value = getStringValue();
        if (m_type == ParamType.CHECKBOX) {
            // Same rule as the check box widget: "true" in any case, or "1", is ticked. Anything
            // else, "0" included, is false.
            return value.equalsIgnoreCase("true") || value.equals("1");
        }
        return value;
    }

    /** Hands the value to the model, check boxes as "true" or "false". */
    public void setValue(Object value) {
        // String.valueOf gives "true" or "false" for a Boolean and "null" for null.
        setStringValue(String.valueOf(value));
    }

    public boolean hasError() {
        String msg = getErrorMsg();
        // An empty message counts as no error.
        return msg != null && !msg.isEmpty();
    }

    public String getTooltip() {
        return m_tooltip;
    }

    public void setTooltip(String tooltip) {
        m_tooltip = tooltip;
    }

    public abstract String getStringValue();

    public abstract void setStringValue(String value);

    public abstract boolean isEnabled();

    public abstract String getErrorMsg();

    /** @return the values the parameter may take, empty when it takes any. */
    public abstract List<String> getChoices();

    @Override
    public String toString() {
        return getStringValue();
    }

    public void setParamValue(String value) {
        setStringValue(value);
    }
}
