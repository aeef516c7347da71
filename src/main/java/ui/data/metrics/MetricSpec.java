package ui.data.metrics;

import java.util.List;

/**
 * The description of a metric: its name and its properties.
 */
public class MetricSpec {

    private final String m_name;
    private final List<MetricProperty> m_properties;

    public MetricSpec(String name, List<MetricProperty> properties) {
        m_name = name;
        // The list is kept as given, so the caller's later changes to it show here.
        m_properties = properties;
    }

    public String getName() {
        return m_name;
    }

    public List<MetricProperty> getProperties() {
        return m_properties;
    }
}
