package ui.data.metrics;

/**
 * One named property of a metric; it is defined once it has a value.
 */
public class MetricProperty {

    private final String m_name;
    private final Object m_value;

    public MetricProperty(String name, Object value) {
        m_name = name;
        m_value = value;
    }

    public String getName() {
        return m_name;
    }

    public Object getValue() {
        return m_value;
    }

    /**
     * A property whose value is null counts as undefined, whatever its name.
     */
    public boolean isDefined() {
        return m_value != null;
    }
}
