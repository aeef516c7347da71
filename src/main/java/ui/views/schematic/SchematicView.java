package ui.views.schematic;

import java.util.ArrayList;
import java.util.List;

import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.data.timing.Path;
import ui.views.BaseTab;
import ui.views.HInternalFrame;
import ui.views.View;

/**
 * The schematic view of a design.
 */
public class SchematicView extends HInternalFrame {

    public SchematicView(View viewType, BaseTab tab) {
        super(viewType, tab);
    }

    /**
     * The timing paths of a bus, selected in the schematic as one object.
     */
    public static class BusPath implements Selectable {

        private final String m_name;
        private final List<Path> m_paths;

        public BusPath(String name, List<Path> paths) {
            m_name = name;
            // Copied, so later changes to the caller's list do not change this bus path; getPaths
            // returns this copy, which can still be changed.
            m_paths = new ArrayList<Path>(paths);
        }

        public List<Path> getPaths() {
            return m_paths;
        }

        @Override
        public RDISelectableType getObjectType() {
            return RDISelectableType.BUS_PATHS;
        }

        @Override
        public String getName() {
            return m_name;
        }

        @Override
        public String getTypeName() {
            return "Bus Path";
        }

        @Override
        public String getInfo(boolean html) {
            // The html flag is ignored; the text is the same either way, e.g. "Bus Path: data".
            return getTypeName() + ": " + m_name;
        }
    }

    /** @return the options added to the echo text of a stroke binding; none: the widget's own font is used */
    public static String getEchoTextFormat() {
        return "";
    }
}
