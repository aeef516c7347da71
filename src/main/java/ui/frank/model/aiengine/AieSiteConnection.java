package ui.frank.model.aiengine;

import java.util.Objects;

/**
 * A channel of an AI Engine tile, known by its name.
 */
public class AieSiteConnection {

    private final String m_name;

    public AieSiteConnection(String name) {
        m_name = name;
    }

    public String getName() {
        return m_name;
    }

    /**
     * Two connections are equal by name alone, and two null names are equal; hashCode follows the
     * same rule.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof AieSiteConnection && Objects.equals(((AieSiteConnection) obj).m_name, m_name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(m_name);
    }
}
