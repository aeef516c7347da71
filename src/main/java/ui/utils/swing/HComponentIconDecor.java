package ui.utils.swing;

import java.util.EnumMap;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * The icons a component shows at its line start or line end, one decor per component.
 */
public class HComponentIconDecor {

    /**
     * Where an icon sits in the component.
     */
    public enum Position {
        LINE_START,
        LINE_END
    }

    /**
     * Weak keys let a component that is no longer referenced elsewhere be dropped with its decor.
     */
    private static final Map<JComponent, HComponentIconDecor> ms_decors = new WeakHashMap<JComponent, HComponentIconDecor>();

    private final Map<Position, Icon> m_icons = new EnumMap<Position, Icon>(Position.class);
    private final Map<Position, Integer> m_gaps = new EnumMap<Position, Integer>(Position.class);

    /**
     * Synchronized because the map is shared. The same component always gets the same decor.
     */
    public static synchronized HComponentIconDecor getInstance(JComponent comp) {
        return ms_decors.computeIfAbsent(comp, c -> new HComponentIconDecor());
    }

    /**
     * Sets the icon at the position, gap pixels from the edge; a null icon removes it.
     */
    public void setIcon(Icon icon, Position position, int gap) {
        if (icon == null) {
            m_icons.remove(position);
        }
        else {
            m_icons.put(position, icon);
        }
        // The gap is stored even when the icon is removed, and takes effect again once an icon is
        // set.
        m_gaps.put(position, gap);
    }

    /**
     * The room the line start icon takes, 0 without one.
     */
    public int getLineStartIconWidth() {
        Icon icon = m_icons.get(Position.LINE_START);
        // A 16-pixel icon with gap 4 takes 20. A gap is always stored with an icon, so the
        // unboxing never meets null.
        return icon == null ? 0 : icon.getIconWidth() + m_gaps.get(Position.LINE_START);
    }
}
