/*
 * Keeps the user's preferences in memory and in an XML file: named string values in insertion
 * order, general colours by colour type for the base theme, colour sets by theme number, and named
 * system builder views. The constructor records the base theme, sets the default mark colour, then
 * runs the subclass hooks for its own parameters and for that theme's colours, so every value
 * starts at the theme's default. load then reads the file over those defaults, offering each
 * section to the subclass first, and store rebuilds the whole file from memory. The nested value
 * classes turn themselves into attribute lists, comma-separated strings and lines of Java source,
 * and read back the first two. The static getters near the end read the instance given to
 * setSharedInstance.
 */
package ui.frmwork;

import java.awt.Color;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import ui.data.metrics.MetricSpec;
import ui.frmwork.event.HEvent;
import ui.frmwork.event.HEventListener;
import ui.frmwork.event.HEventMgr;
import ui.utils.HSystem;
import ui.utils.collection.couples.Pair;
import ui.utils.swing.color.HColorUtils;

/**
 * The user's preferences: named values, the general colours of each view, and the theme
 * (0 classic, 1 light, 2 dark). They are kept in the file preferences.xml of the preferences
 * folder; a subclass adds its own sections to that file through the load and store hooks.
 */
public abstract class UserPreferences {

    /** The name of the preferences file in the preferences folder. */
    public static final String PREFERENCES_FILE = "preferences.xml";

    /**
     * Null until setSharedInstance is called. The static code editor and RSB getters at the end
     * call methods on sharedInstance(), so it must be set before they run; the dark-theme check
     * instead returns false while it is null.
     */
    private static UserPreferences ms_sharedInstance;

    /** The colours objects can be marked in, in the order the mark menus list them. */
    private static final Color[] ms_markColors = { new Color(0xffff00), new Color(0x00ff00), new Color(0xff00ff),
            new Color(0x00ffff), new Color(0xff8000), new Color(0x8080ff), new Color(0xff0000), new Color(0x0080ff) };

    /**
     * Set only by the constructor. 1 selects the light defaults and 2 the dark ones; any other
     * number gets the classic colours in _initTheme, yet still counts as a dark background in
     * isDeviceBackgroundDark and isNocBackgroundDark.
     */
    private int m_baseTheme;
    /**
     * A LinkedHashMap, so store writes the pref elements in the order their names were first set;
     * setting a name again changes its value but not its place.
     */
    private final Map<String, String> m_preferences = new LinkedHashMap<String, String>();
    /**
     * The colours in force, by type. A type may map to null: getGeneralColor then gives null, and
     * store leaves that type out of the file.
     */
    private final Map<Type, Color> m_generalColors = new HashMap<Type, Color>();
    /**
     * Colour sets by theme number, each made on the first setGeneralColor(int, ...) call for that
     * theme. store does not write them and compareTheme does not compare them.
     */
    private final Map<Integer, Map<Type, Color>> m_themeGeneralColors = new HashMap<Integer, Map<Type, Color>>();
    /**
     * Holds this object's listeners. None of the setters here fire events; callers hand events to
     * fireEvent themselves.
     */
    private final HEventMgr m_eventMgr = new HEventMgr();

    /** The system builder's views, by name. */
    protected HashMap<String, EmotionalView> m_emotionalViewMap = new HashMap<String, EmotionalView>();

    /**
     * A general colour preference. Each type is saved under its key.
     */
    public static class Type {
        /**
         * Filled by the private constructor as each constant below is created; load uses it to
         * find a type from a colour element's name. It must stay declared above the constants,
         * because static fields are initialised in text order and a constant created before the
         * map existed would find it null.
         */
        private static final Map<String, Type> ms_types = new HashMap<String, Type>();

        private final String m_key;

        private Type(String key) {
            m_key = key;
            // Registering by key means a second type with the same key would replace the first in
            // this lookup, and load would then set colours under the later one.
            ms_types.put(key, this);
        }

        public String getKey() {
            return m_key;
        }

        /**
         * Each key is also the element name that store writes in the colours section and load
         * looks up, so renaming a key leaves colours already saved under the old name unread.
         */
        public static final Type BUNDLE_NET = new Type("BUNDLE_NET");
        public static final Type CODE_EDITOR_BACKGROUND = new Type("CODE_EDITOR_BACKGROUND");
        public static final Type CODE_EDITOR_BREAKPOINT_BACKGROUND = new Type("CODE_EDITOR_BREAKPOINT_BACKGROUND");
        public static final Type CODE_EDITOR_CURSOR_COLOR = new Type("CODE_EDITOR_CURSOR_COLOR");
        public static final Type CODE_EDITOR_FIND_HIGHLIGHT_BACKGROUND = new Type("CODE_EDITOR_FIND_HIGHLIGHT_BACKGROUND");
        public static final Type CODE_EDITOR_FOREGROUND = new Type("CODE_EDITOR_FOREGROUND");
        public static final Type CODE_EDITOR_LINE_HIGHLIGHT = new Type("CODE_EDITOR_LINE_HIGHLIGHT");
        public static final Type CODE_EDITOR_MATCHING_WORD_HIGHLIGHT_BACKGROUND = new Type("CODE_EDITOR_MATCHING_WORD_HIGHLIGHT_BACKGROUND");
        public static final Type CODE_EDITOR_SELECTION_BACKGROUND = new Type("CODE_EDITOR_SELECTION_BACKGROUND");
        public static final Type MARK_DEFAULT = new Type("MARK_DEFAULT");
        public static final Type PBLOCK_1 = new Type("PBLOCK_1");
        public static final Type RSB_AXI3_CONNECTION = new Type("RSB_AXI3_CONNECTION");
        public static final Type RSB_AXI4LITE_CONNECTION = new Type("RSB_AXI4LITE_CONNECTION");
        public static final Type RSB_AXI4MM_CONNECTION = new Type("RSB_AXI4MM_CONNECTION");
        public static final Type RSB_AXI4STREAM_CONNECTION = new Type("RSB_AXI4STREAM_CONNECTION");
        public static final Type RSB_AXIINI_CONNECTION = new Type("RSB_AXIINI_CONNECTION");
        public static final Type RSB_BACKGROUND = new Type("RSB_BACKGROUND");
        public static final Type RSB_BUS = new Type("RSB_BUS");
        public static final Type RSB_CLOCK_ENABLE_NET = new Type("RSB_CLOCK_ENABLE_NET");
        public static final Type RSB_CLOCK_NET = new Type("RSB_CLOCK_NET");
        public static final Type RSB_COMMENT_BORDER = new Type("RSB_COMMENT_BORDER");
        public static final Type RSB_COMMENT_TEXT = new Type("RSB_COMMENT_TEXT");
        public static final Type RSB_DATA_NET = new Type("RSB_DATA_NET");
        public static final Type RSB_EXPANDED_HIERARCHY_FILL = new Type("RSB_EXPANDED_HIERARCHY_FILL");
        public static final Type RSB_HIERARCHY_FILL = new Type("RSB_HIERARCHY_FILL");
        public static final Type RSB_INSTANCE_BORDER = new Type("RSB_INSTANCE_BORDER");
        public static final Type RSB_INSTANCE_FILL = new Type("RSB_INSTANCE_FILL");
        public static final Type RSB_INSTANCE_TEXT = new Type("RSB_INSTANCE_TEXT");
        public static final Type RSB_INTERFACE_CONNECTION = new Type("RSB_INTERFACE_CONNECTION");
        public static final Type RSB_INTERFACE_PORT = new Type("RSB_INTERFACE_PORT");
        public static final Type RSB_INTERFACE_PORT_FILL = new Type("RSB_INTERFACE_PORT_FILL");
        public static final Type RSB_INTERRUPT_NET = new Type("RSB_INTERRUPT_NET");
        public static final Type RSB_MARKERS = new Type("RSB_MARKERS");
        public static final Type RSB_MOVE_INSTANCE_COLOR = new Type("RSB_MOVE_INSTANCE_COLOR");
        public static final Type RSB_NET = new Type("RSB_NET");
        public static final Type RSB_PIN_TEXT = new Type("RSB_PIN_TEXT");
        public static final Type RSB_PORT = new Type("RSB_PORT");
        public static final Type RSB_PORT_FILL = new Type("RSB_PORT_FILL");
        public static final Type RSB_PORT_TEXT = new Type("RSB_PORT_TEXT");
        public static final Type RSB_RESET_NET = new Type("RSB_RESET_NET");
        public static final Type RSB_SELECTION = new Type("RSB_SELECTION");
        public static final Type SCHEM_ATTRIBUTE = new Type("SCHEM_ATTRIBUTE");
        public static final Type SCHEM_BACKGROUND = new Type("SCHEM_BACKGROUND");
        public static final Type SCHEM_BUS = new Type("SCHEM_BUS");
        public static final Type SCHEM_BUS_RIPPER = new Type("SCHEM_BUS_RIPPER");
        public static final Type SCHEM_CELL_TEXT = new Type("SCHEM_CELL_TEXT");
        public static final Type SCHEM_EXPANDED_HIER_FILL = new Type("SCHEM_EXPANDED_HIER_FILL");
        public static final Type SCHEM_FILL_0 = new Type("SCHEM_FILL_0");
        public static final Type SCHEM_FILL_1 = new Type("SCHEM_FILL_1");
        public static final Type SCHEM_FILL_2 = new Type("SCHEM_FILL_2");
        public static final Type SCHEM_FOREGROUND = new Type("SCHEM_FOREGROUND");
        public static final Type SCHEM_INSTANCE_TEXT = new Type("SCHEM_INSTANCE_TEXT");
        public static final Type SCHEM_INST_0 = new Type("SCHEM_INST_0");
        public static final Type SCHEM_INST_1 = new Type("SCHEM_INST_1");
        public static final Type SCHEM_INST_2 = new Type("SCHEM_INST_2");
        public static final Type SCHEM_MARKERS = new Type("SCHEM_MARKERS");
        public static final Type SCHEM_NEG_SLACK = new Type("SCHEM_NEG_SLACK");
        public static final Type SCHEM_NET = new Type("SCHEM_NET");
        public static final Type SCHEM_PIN_TEXT = new Type("SCHEM_PIN_TEXT");
        public static final Type SCHEM_PORT = new Type("SCHEM_PORT");
        public static final Type SCHEM_PORT_TEXT = new Type("SCHEM_PORT_TEXT");
        public static final Type SCHEM_SELECTION = new Type("SCHEM_SELECTION");
        public static final Type VSI_SYS_AXI3_CONNECTION = new Type("VSI_SYS_AXI3_CONNECTION");
        public static final Type VSI_SYS_AXI4LITE_CONNECTION = new Type("VSI_SYS_AXI4LITE_CONNECTION");
        public static final Type VSI_SYS_AXI4MM_CONNECTION = new Type("VSI_SYS_AXI4MM_CONNECTION");
        public static final Type VSI_SYS_AXI4STREAM_CONNECTION = new Type("VSI_SYS_AXI4STREAM_CONNECTION");
        public static final Type VSI_SYS_AXIINI_CONNECTION = new Type("VSI_SYS_AXIINI_CONNECTION");
        public static final Type VSI_SYS_BACKGROUND = new Type("VSI_SYS_BACKGROUND");
        public static final Type VSI_SYS_BUS = new Type("VSI_SYS_BUS");
        public static final Type VSI_SYS_CLOCK_ENABLE_NET = new Type("VSI_SYS_CLOCK_ENABLE_NET");
        public static final Type VSI_SYS_CLOCK_NET = new Type("VSI_SYS_CLOCK_NET");
        public static final Type VSI_SYS_COMMENT_BORDER = new Type("VSI_SYS_COMMENT_BORDER");
        public static final Type VSI_SYS_COMMENT_TEXT = new Type("VSI_SYS_COMMENT_TEXT");
        public static final Type VSI_SYS_DATA_NET = new Type("VSI_SYS_DATA_NET");
        public static final Type VSI_SYS_EXPANDED_HIERARCHY_FILL = new Type("VSI_SYS_EXPANDED_HIERARCHY_FILL");
        public static final Type VSI_SYS_HIERARCHY_FILL = new Type("VSI_SYS_HIERARCHY_FILL");
        public static final Type VSI_SYS_INSTANCE_BORDER = new Type("VSI_SYS_INSTANCE_BORDER");
        public static final Type VSI_SYS_INSTANCE_FILL = new Type("VSI_SYS_INSTANCE_FILL");
        public static final Type VSI_SYS_INSTANCE_TEXT = new Type("VSI_SYS_INSTANCE_TEXT");
        public static final Type VSI_SYS_INTERFACE_CONNECTION = new Type("VSI_SYS_INTERFACE_CONNECTION");
        public static final Type VSI_SYS_INTERFACE_PORT = new Type("VSI_SYS_INTERFACE_PORT");
        public static final Type VSI_SYS_INTERFACE_PORT_FILL = new Type("VSI_SYS_INTERFACE_PORT_FILL");
        public static final Type VSI_SYS_INTERRUPT_NET = new Type("VSI_SYS_INTERRUPT_NET");
        public static final Type VSI_SYS_MARKERS = new Type("VSI_SYS_MARKERS");
        public static final Type VSI_SYS_MOVE_INSTANCE_COLOR = new Type("VSI_SYS_MOVE_INSTANCE_COLOR");
        public static final Type VSI_SYS_NET = new Type("VSI_SYS_NET");
        public static final Type VSI_SYS_PIN_TEXT = new Type("VSI_SYS_PIN_TEXT");
        public static final Type VSI_SYS_PORT = new Type("VSI_SYS_PORT");
        public static final Type VSI_SYS_PORT_FILL = new Type("VSI_SYS_PORT_FILL");
        public static final Type VSI_SYS_PORT_TEXT = new Type("VSI_SYS_PORT_TEXT");
        public static final Type VSI_SYS_RESET_NET = new Type("VSI_SYS_RESET_NET");
        public static final Type VSI_SYS_SELECTION = new Type("VSI_SYS_SELECTION");
        public static final Type WINDOW_BACKGROUND = new Type("WINDOW_BACKGROUND");

        /**
         * getWaveformTypes lists these five in the order of the waveform options, not in the order
         * they are declared here.
         */
        public static final Type WAVEFORM_BACKGROUND = new Type("WAVEFORM_BACKGROUND");
        public static final Type WAVEFORM_CURSOR = new Type("WAVEFORM_CURSOR");
        public static final Type WAVEFORM_GRID_LINES = new Type("WAVEFORM_GRID_LINES");
        public static final Type WAVEFORM_MARKER = new Type("WAVEFORM_MARKER");
        public static final Type WAVEFORM_SIGNAL = new Type("WAVEFORM_SIGNAL");

        /** @return the key in words, as the colour tables show it: "Waveform grid lines". */
        public String getName() {
            // The first letter stays as it is and the rest is lowered, with underscores turned
            // into spaces. For example, RSB_BUS gives Rsb bus and BUNDLE_NET gives Bundle net.
            return m_key.charAt(0) + m_key.substring(1).toLowerCase().replace('_', ' ');
        }
    }

    /**
     * The type of an object of a design loaded from an xgd file: its key and its display name.
     * Two types with the same key are equal.
     */
    public static class XgdType {
        private final String m_key;
        private final String m_name;

        public XgdType(String key, String name) {
            m_key = key;
            m_name = name;
        }

        public String getKey() {
            return m_key;
        }

        public String getName() {
            return m_name;
        }

        @Override
        public boolean equals(Object obj) {
            // Only keys are compared, so two types with one key and different names act as the
            // same map key. A HashMap then keeps whichever of them was put first as its key.
            return obj instanceof XgdType && m_key.equals(((XgdType) obj).m_key);
        }

        @Override
        public int hashCode() {
            // Hashes the key alone, matching equals.
            return m_key.hashCode();
        }
    }

    /** @return the colour as six hexadecimal digits, "rrggbb". */
    private static String _hex(Color color) {
        // Alpha is masked off and the value is padded to six digits: new Color(255, 128, 0) gives
        // ff8000 and new Color(0, 0, 255) gives 0000ff. A colour's transparency is therefore not
        // saved.
        return String.format("%06x", color.getRGB() & 0xffffff);
    }

    private static String _java(Color color) {
        // Writes the colour as Java source from its red, green and blue values, for the toJava
        // methods; alpha is left out, as it is in _hex.
        return "new Color(" + color.getRed() + ", " + color.getGreen() + ", " + color.getBlue() + ")";
    }

    /**
     * How objects of one xgd type are drawn: shown or not, their outline and their fill.
     */
    public static class ObjectDisplayProperties {
        /**
         * The canDraw flags and the draw flags are separate fields; nothing in this class ties one
         * to the other.
         */
        protected boolean m_show;
        protected boolean m_canDrawLine;
        protected boolean m_drawLine;
        protected Color m_lineColor;
        protected boolean m_canDrawFill;
        protected boolean m_drawFill;
        protected Color m_fillColor;

        public ObjectDisplayProperties(boolean show, boolean canDrawLine, boolean drawLine, Color lineColor,
                boolean canDrawFill, boolean drawFill, Color fillColor) {
            m_show = show;
            m_canDrawLine = canDrawLine;
            m_drawLine = drawLine;
            m_lineColor = lineColor;
            m_canDrawFill = canDrawFill;
            m_drawFill = drawFill;
            m_fillColor = fillColor;
        }

        /**
         * The copy shares the two Color objects; a Color cannot change, so the copy stays
         * independent of this one.
         */
        public ObjectDisplayProperties getCopy() {
            return new ObjectDisplayProperties(m_show, m_canDrawLine, m_drawLine, m_lineColor, m_canDrawFill,
                    m_drawFill, m_fillColor);
        }

        /** Replaces the list's contents with this object's values, one attribute each. */
        public void toArray(List<Pair<String, String>> values) {
            // The caller's list is cleared first, so a list reused for several objects holds only
            // the last one's values.
            values.clear();
            values.add(Pair.makePair("show", Boolean.toString(m_show)));
            values.add(Pair.makePair("canDrawLine", Boolean.toString(m_canDrawLine)));
            values.add(Pair.makePair("drawLine", Boolean.toString(m_drawLine)));
            // Colours are written through _hex, as six hex digits without alpha; fromArray reads
            // them back with HColorUtils.stringToColor.
            values.add(Pair.makePair("lineColor", _hex(m_lineColor)));
            values.add(Pair.makePair("canDrawFill", Boolean.toString(m_canDrawFill)));
            values.add(Pair.makePair("drawFill", Boolean.toString(m_drawFill)));
            values.add(Pair.makePair("fillColor", _hex(m_fillColor)));
        }

        /** Takes the values that toArray wrote; unknown names are left alone. */
        public void fromArray(List<Pair<String, String>> values) {
            for (Pair<String, String> value : values) {
                String v = value.getSecond();
                // Attributes are matched by name, so their order does not matter. A repeated name
                // leaves the last value, and a field whose name is missing keeps the value the
                // object already had.
                switch (value.getFirst()) {
                case "show": m_show = Boolean.parseBoolean(v); break;
                case "canDrawLine": m_canDrawLine = Boolean.parseBoolean(v); break;
                case "drawLine": m_drawLine = Boolean.parseBoolean(v); break;
                case "lineColor": m_lineColor = HColorUtils.stringToColor(v); break;
                case "canDrawFill": m_canDrawFill = Boolean.parseBoolean(v); break;
                case "drawFill": m_drawFill = Boolean.parseBoolean(v); break;
                case "fillColor": m_fillColor = HColorUtils.stringToColor(v); break;
                default: break;
                }
            }
        }

        /** @return the values separated by commas, as the INI file keeps them. */
        @Override
        public String toString() {
            // The seven values in a fixed order, for example
            // true,true,false,ff0000,true,true,000000. fromString reads them in the same order,
            // and equals and hashCode compare this text, so two colours count as equal when their
            // red, green and blue match, whatever their alpha.
            return m_show + "," + m_canDrawLine + "," + m_drawLine + "," + _hex(m_lineColor) + "," + m_canDrawFill
                    + "," + m_drawFill + "," + _hex(m_fillColor);
        }

        /** Takes the values that toString wrote. */
        public void fromString(String value) {
            // StringTokenizer drops empty tokens, so two commas in a row shift every later value
            // one place. Fewer than seven tokens throws NoSuchElementException after the earlier
            // fields have already been set.
            StringTokenizer tokens = new StringTokenizer(value, ",");
            m_show = Boolean.parseBoolean(tokens.nextToken());
            m_canDrawLine = Boolean.parseBoolean(tokens.nextToken());
            m_drawLine = Boolean.parseBoolean(tokens.nextToken());
            m_lineColor = HColorUtils.stringToColor(tokens.nextToken());
            m_canDrawFill = Boolean.parseBoolean(tokens.nextToken());
            m_drawFill = Boolean.parseBoolean(tokens.nextToken());
            m_fillColor = HColorUtils.stringToColor(tokens.nextToken());
        }

        /**
         * The constructor call with the current values, shared by both toJava methods.
         */
        private String _javaValue() {
            return "new ObjectDisplayProperties(" + m_show + ", " + m_canDrawLine + ", " + m_drawLine + ", "
                    + _java(m_lineColor) + ", " + m_canDrawFill + ", " + m_drawFill + ", " + _java(m_fillColor) + ")";
        }

        /** @return the Java line that puts these values into the map under the named type constant. */
        public String toJava(String key, String mapName) {
            // The key is pasted in as source text: toJava("K", "m") gives m.put(K, new
            // ObjectDisplayProperties(...));, so the key must be an expression that is valid where
            // that line is placed.
            return mapName + ".put(" + key + ", " + _javaValue() + ");";
        }

        /** @return the Java line that puts these values into the map under a new type. */
        public String toJava(XgdType xgdType, String mapName) {
            // The key and the name are placed between double quotes exactly as written, as the two
            // arguments of a new XgdType.
            return mapName + ".put(new XgdType(\"" + xgdType.getKey() + "\", \"" + xgdType.getName() + "\"), "
                    + _javaValue() + ");";
        }

        @Override
        public boolean equals(Object obj) {
            // Equal when toString matches, meaning all seven values match; hashCode uses the same
            // text, so equals and hashCode stay consistent.
            return obj instanceof ObjectDisplayProperties && toString().equals(obj.toString());
        }

        @Override
        public int hashCode() {
            return toString().hashCode();
        }
    }

    /**
     * How bundled nets of a range of net counts are drawn.
     */
    public static class BundleNetDisplayProperties {
        protected int m_from;
        protected int m_to;
        protected boolean m_show;
        protected int m_width;
        protected Color m_color;

        public BundleNetDisplayProperties(int from, int to, boolean show, int width, Color color) {
            m_from = from;
            m_to = to;
            m_show = show;
            m_width = width;
            m_color = color;
        }

        public BundleNetDisplayProperties getCopy() {
            return new BundleNetDisplayProperties(m_from, m_to, m_show, m_width, m_color);
        }

        /**
         * Same scheme as ObjectDisplayProperties.toArray: the list is cleared, then from, to,
         * show, width and colour are added as strings.
         */
        public void toArray(List<Pair<String, String>> values) {
            values.clear();
            values.add(Pair.makePair("from", Integer.toString(m_from)));
            values.add(Pair.makePair("to", Integer.toString(m_to)));
            values.add(Pair.makePair("show", Boolean.toString(m_show)));
            values.add(Pair.makePair("width", Integer.toString(m_width)));
            values.add(Pair.makePair("color", _hex(m_color)));
        }

        /**
         * Matched by name, and an unknown name is ignored. A from, to or width that is not a whole
         * number throws NumberFormatException.
         */
        public void fromArray(List<Pair<String, String>> values) {
            for (Pair<String, String> value : values) {
                String v = value.getSecond();
                switch (value.getFirst()) {
                case "from": m_from = Integer.parseInt(v); break;
                case "to": m_to = Integer.parseInt(v); break;
                case "show": m_show = Boolean.parseBoolean(v); break;
                case "width": m_width = Integer.parseInt(v); break;
                case "color": m_color = HColorUtils.stringToColor(v); break;
                default: break;
                }
            }
        }

        @Override
        public String toString() {
            // For example, from 2, to 4, shown, width 3 and new Color(0, 0, 0) give
            // 2,4,true,3,000000. fromString reads that order back, and equals and hashCode compare
            // this text.
            return m_from + "," + m_to + "," + m_show + "," + m_width + "," + _hex(m_color);
        }

        public void fromString(String value) {
            // As in ObjectDisplayProperties.fromString, empty tokens are skipped, and fewer than
            // five values throws NoSuchElementException.
            StringTokenizer tokens = new StringTokenizer(value, ",");
            m_from = Integer.parseInt(tokens.nextToken());
            m_to = Integer.parseInt(tokens.nextToken());
            m_show = Boolean.parseBoolean(tokens.nextToken());
            m_width = Integer.parseInt(tokens.nextToken());
            m_color = HColorUtils.stringToColor(tokens.nextToken());
        }

        public String toJava(int id) {
            // Unlike ObjectDisplayProperties.toJava, the map name is fixed: the line puts the
            // values into m_bundleNetDisplayProperties under id.
            return "m_bundleNetDisplayProperties.put(" + id + ", new UserPreferences.BundleNetDisplayProperties("
                    + m_from + ", " + m_to + ", " + m_show + ", " + m_width + ", " + _java(m_color) + "));";
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof BundleNetDisplayProperties && toString().equals(obj.toString());
        }

        @Override
        public int hashCode() {
            return toString().hashCode();
        }
    }

    /**
     * One bin of a metric's display: the values from its lower bound up to its upper bound are
     * drawn in its colour when the bin is displayed.
     */
    public static class MetricBinDisplayProps {
        /**
         * Float bounds. toArray writes them with Float.toString, so 0.5f becomes 0.5 and 0.0001f
         * becomes 1.0E-4; Float.parseFloat reads both forms back.
         */
        private float m_from;
        private float m_to;
        private boolean m_display;
        private Color m_color;

        public MetricBinDisplayProps(float from, float to, boolean display, Color color) {
            m_from = from;
            m_to = to;
            m_display = display;
            m_color = color;
        }

        public void toArray(List<Pair<String, String>> values) {
            values.clear();
            values.add(Pair.makePair("from", Float.toString(m_from)));
            values.add(Pair.makePair("to", Float.toString(m_to)));
            values.add(Pair.makePair("display", Boolean.toString(m_display)));
            values.add(Pair.makePair("color", _hex(m_color)));
        }

        @Override
        public String toString() {
            // Four values, for example 0.0,0.5,true,00ff00. MetricDisplayProps.toString joins
            // these with semicolons, and resetBins(String) splits them back.
            return m_from + "," + m_to + "," + m_display + "," + _hex(m_color);
        }

        public String toJava(String metricName) {
            // For example, a displayed bin from 0.5 to 1.0 in new Color(0, 255, 0) for metric m
            // gives addMetricBinProps("m", Float.parseFloat("0.5f"), Float.parseFloat("1.0f"),
            // true, HColorUtils.stringToColor("00ff00")); parseFloat accepts the f suffix.
            return "addMetricBinProps(\"" + metricName + "\", Float.parseFloat(\"" + m_from + "f\"), Float.parseFloat(\""
                    + m_to + "f\"), " + m_display + ", HColorUtils.stringToColor(\"" + _hex(m_color) + "\"));";
        }
    }

    /**
     * The display of one metric: its bins, from the lowest values up.
     */
    public static class MetricDisplayProps {
        private final String m_name;
        /**
         * Kept in the order they were added. Nothing in this class sorts them, so a lowest-first
         * order holds only if callers add the bins that way.
         */
        private final List<MetricBinDisplayProps> m_bins = new ArrayList<MetricBinDisplayProps>();

        public MetricDisplayProps(String name) {
            m_name = name;
        }

        /**
         * Makes the display from the bins that toString wrote.
         *
         * @throws java.util.NoSuchElementException when a bin lacks one of its four values
         */
        public MetricDisplayProps(String name, String value) {
            this(name);
            resetBins(value);
        }

        public String getName() {
            return m_name;
        }

        public void addBinProps(MetricBinDisplayProps binProps) {
            m_bins.add(binProps);
        }

        /**
         * A read-only view, not a copy: later changes to the bins show through it, but callers
         * cannot change the bins through it.
         */
        public List<MetricBinDisplayProps> createBinIter() {
            return Collections.unmodifiableList(m_bins);
        }

        /**
         * Only the name goes into the attributes; the bins are not among them.
         */
        public void toArray(List<Pair<String, String>> values) {
            values.clear();
            values.add(Pair.makePair("name", m_name));
        }

        /** Replaces the bins with those that toString wrote: bins separated by ";". */
        public void resetBins(String value) {
            // The new bins are parsed into a separate list and swapped in only after all of them
            // parse, so a bad value throws and leaves the old bins in place. For example,
            // 0.0,0.5,true,00ff00;0.5,1.0,false,ff0000 gives two bins, while an empty value is one
            // bin with no tokens and throws NoSuchElementException.
            List<MetricBinDisplayProps> bins = new ArrayList<MetricBinDisplayProps>();
            for (String bin : value.split(";")) {
                StringTokenizer tokens = new StringTokenizer(bin, ",");
                bins.add(new MetricBinDisplayProps(Float.parseFloat(tokens.nextToken()),
                        Float.parseFloat(tokens.nextToken()), Boolean.parseBoolean(tokens.nextToken()),
                        HColorUtils.stringToColor(tokens.nextToken())));
            }
            m_bins.clear();
            m_bins.addAll(bins);
        }

        /** Replaces the bins with the attributes of the bin elements, in order, four for each bin. */
        public void resetBins(List<Pair<String, String>> values) {
            // Collects attributes by name until four different names are held, makes a bin from
            // them, then starts over. For example, from,to,display,color,from,to,display,color
            // gives two bins, and a final group with fewer than four names is dropped. The old
            // bins are cleared first, so a value that fails to parse leaves only the bins made
            // before it.
            Map<String, String> bin = new HashMap<String, String>();
            m_bins.clear();
            for (Pair<String, String> value : values) {
                bin.put(value.getFirst(), value.getSecond());
                if (bin.size() == 4) {
                    m_bins.add(new MetricBinDisplayProps(Float.parseFloat(bin.get("from")),
                            Float.parseFloat(bin.get("to")), Boolean.parseBoolean(bin.get("display")),
                            HColorUtils.stringToColor(bin.get("color"))));
                    bin.clear();
                }
            }
        }

        @Override
        public String toString() {
            // With no bins the joined text is empty.
            List<String> bins = new ArrayList<String>();
            for (MetricBinDisplayProps bin : m_bins) {
                bins.add(bin.toString());
            }
            return String.join(";", bins);
        }
    }

    /**
     * A named view of the system builder: its layers, display flags, colours and other properties.
     */
    public static class EmotionalView {
        private final String m_name;
        private final ViewLayers m_viewLayers;
        private final ViewGeneralProperties m_viewGeneralProperties;
        private final ViewColors m_viewColors;
        private final ViewProperties m_viewProperties;

        public EmotionalView(String name, ViewLayers viewLayers, ViewGeneralProperties viewGeneralProperties,
                ViewColors viewColors, ViewProperties viewProperties) {
            m_name = name;
            m_viewLayers = viewLayers;
            m_viewGeneralProperties = viewGeneralProperties;
            m_viewColors = viewColors;
            m_viewProperties = viewProperties;
        }

        public ViewLayers getViewLayers() {
            return m_viewLayers;
        }

        public ViewGeneralProperties getViewGeneralProperties() {
            return m_viewGeneralProperties;
        }

        public ViewColors getViewColors() {
            return m_viewColors;
        }
    }

    /**
     * @param themeType 0 classic, 1 light, 2 dark
     */
    public UserPreferences(int themeType) {
        // The base theme is set first because _initTheme switches on it. MARK_DEFAULT is set
        // before the subclass hooks, so they can replace it. Those hooks run inside this
        // constructor, before the subclass's own field initialisers and constructor body, so they
        // cannot rely on fields the subclass sets there.
        m_baseTheme = themeType;
        setGeneralColor(Type.MARK_DEFAULT, ms_markColors[0]);
        initExclusiveParams();
        _initTheme();
    }

    private void _initTheme() {
        // 1 is light and 2 is dark. Any other number, including the -1 that getStoredTheme can
        // return, gets the classic colours.
        switch (m_baseTheme) {
        case 1:
            initExclusiveLightTheme();
            break;
        case 2:
            initExclusiveDarkTheme();
            break;
        default:
            initExlusiveDefaultTheme();
            break;
        }
        // isDefault is true only for base theme 0, so a base theme of 5 gets the classic colours
        // above but false here.
        initSchematicTypes(m_baseTheme == 0, m_baseTheme);
        initSystemBuilderTypes(m_baseTheme == 0);
    }

    /**
     * Null until setSharedInstance has been called.
     */
    public static UserPreferences sharedInstance() {
        return ms_sharedInstance;
    }

    public static void setSharedInstance(UserPreferences preferences) {
        ms_sharedInstance = preferences;
    }

    /** @return 0 classic, 1 light or 2 dark. */
    public int getBaseTheme() {
        return m_baseTheme;
    }

    /** Sets the schematic colours of the theme; the subclass sets them. */
    public void initSchematicTypes(boolean isDefaultTheme, int theme) {
    }

    /** Sets the system builder colours of the theme; the subclass sets them. */
    public void initSystemBuilderTypes(boolean isDefault) {
    }

    public abstract void initXgdNewLightTheme();
    public abstract void initXgdNewDarkTheme();
    public abstract void initXgdLightTheme();
    public abstract void initNocXgdLightTheme();
    public abstract void initXgdDefaultTheme();
    public abstract void initNocXgdDefaultTheme();
    protected abstract void initExclusiveLightTheme();
    protected abstract void initExclusiveDarkTheme();
    protected abstract void initExlusiveDefaultTheme();
    protected abstract void initExclusiveParams();
    public abstract void addXgdDefaultTheme(XgdType xgdType, boolean show, boolean canDrawLine, boolean drawLine,
            Color lineColor, boolean canDrawFill, boolean drawFill, Color fillColor);
    public abstract void addXgdLightTheme(XgdType xgdType, boolean show, boolean canDrawLine, boolean drawLine,
            Color lineColor, boolean canDrawFill, boolean drawFill, Color fillColor);

    /** @return true when the subclass loaded this top-level node itself. */
    protected abstract boolean loadOneNode(Node typeNode);
    /** @return true when the subclass loaded this child of the general preferences itself. */
    protected abstract boolean loadExclusiveGeneralProperties(Node typeNode);
    /** Adds the subclass's own sections to the document; javaFile, when not null, gets Java source too. */
    protected abstract void storeExclusiveInfo(BufferedWriter javaFile, Document document, Element rootElement)
            throws IOException;
    /** Adds the subclass's own children of the general preferences element. */
    protected abstract void storeExclusiveGeneralPreferences(Document document, Element generalPreferences);
    protected abstract List<String> getExclusivePreferenceAsList(String prefName, String defValue);
    protected abstract boolean setExclusivePreferenceFromList(String prefName, List<String> prefValues);
    protected abstract void loadFromExclusiveProperties(int propertiesVersion, Properties properties);
    /**
     * load passes each child node of every element in an xgd_theme_object_display section here,
     * with that element's theme number, and then changes the returned object in place through
     * fromArray. The subclass must therefore return the object it keeps, not a copy, or null to
     * skip the node.
     */
    protected abstract ObjectDisplayProperties loadExclusiveThemeObjectDisplay(int theme, String typeNodeName,
            String typeChildNodeName);
    /**
     * Used by load for every other section, keyed by section and element name. The returned object
     * is likewise changed in place, and null skips the element.
     */
    protected abstract ObjectDisplayProperties loadExclusiveObjectDisplay(String typeNodeName, String typeChildNodeName);
    protected abstract void storeExclusiveToINI(BufferedWriter prefFile, BufferedWriter javaFile) throws IOException;
    protected abstract void copyThemeExclusively(UserPreferences objCopy);
    /**
     * Themes.restoreTheme calls this with the preferences saved as a theme, but only when they are
     * a different object from this one.
     */
    protected abstract void assignThemeExclusively(UserPreferences otherObj);

    public abstract void addMetricSpec(MetricSpec spec);
    public abstract Map<String, Object> getMetricSpec(MetricSpec spec);
    public abstract void setMetricDisplayProps(MetricDisplayProps props);
    public abstract void setNocHeatmapDisplayProps(MetricDisplayProps props);
    public abstract MetricDisplayProps getNocHeatmapDisplayProps(String name);
    public abstract MetricDisplayProps getMetricDisplayProps(String name);
    public abstract HashMap<XgdType, ObjectDisplayProperties> getXgdObjectDisplayProperties();
    public abstract HashMap<XgdType, ObjectDisplayProperties> getNocXgdObjectDisplayProperties();
    public abstract Set<XgdType> getXgdObjectDisplayKeySet();
    public abstract Set<XgdType> getXgdDefaultThemeObjectDisplayKeySet();
    public abstract Set<XgdType> getXgdLightThemeObjectDisplayKeySet();
    public abstract HashMap<Integer, BundleNetDisplayProperties> getBundleNetDisplayProperties();
    public abstract ObjectDisplayProperties getObjectDisplayProperties(XgdType xgdType);
    public abstract void setShow(XgdType xgdType, boolean show, boolean isFireEvent);
    public abstract boolean isShow(XgdType xgdType);
    public abstract boolean canDrawLine(XgdType xgdType);
    public abstract boolean isDrawLine(XgdType xgdType);
    public abstract void setDrawLine(XgdType xgdType, boolean drawLine);
    public abstract Color getLineColor(XgdType xgdType);
    public abstract void setLineColor(XgdType xgdType, Color lineColor);
    public abstract boolean canDrawFill(XgdType xgdType);
    public abstract boolean isDrawFill(XgdType xgdType);
    public abstract void setDrawFill(XgdType xgdType, boolean drawFill);
    public abstract Color getFillColor(XgdType xgdType);
    public abstract void setFillColor(XgdType xgdType, Color fillColor);
    public abstract int getBundleNetGroupIndex(int netCount);
    public abstract int getBundleNetFrom(int groupIndex);
    public abstract void setBundleNetFrom(int groupIndex, int from);
    public abstract int getBundleNetTo(int groupIndex);
    public abstract void setBundleNetTo(int groupIndex, int to);
    public abstract boolean isBundleNetShow(int groupIndex);
    public abstract void setBundleNetShow(int groupIndex, boolean show);
    public abstract int getBundleNetWidth(int groupIndex);
    public abstract void setBundleNetWidth(int groupIndex, int width);
    public abstract Color getBundleNetColor(int groupIndex);
    public abstract void setBundleNetColor(int groupIndex, Color color);

    public static Color stringToColor(String str) {
        return HColorUtils.stringToColor(str);
    }

    /**
     * A null colour is stored as given; store then leaves the type out of the file.
     */
    public void setGeneralColor(Type type, Color color) {
        m_generalColors.put(type, color);
    }

    /** Sets the colour of the type in the colour set of the given theme. */
    public void setGeneralColor(int theme, Type type, Color color) {
        // The first call for a theme creates that theme's map.
        m_themeGeneralColors.computeIfAbsent(theme, t -> new HashMap<Type, Color>()).put(type, color);
    }

    /**
     * Null for a type that was never set.
     */
    public Color getGeneralColor(Type type) {
        return m_generalColors.get(type);
    }

    /** @return the colour objects of the general type are outlined in: its general colour. */
    public Color getLineColor(Type type) {
        return getGeneralColor(type);
    }

    /** @return true unless the preference "SHOW_" and the type's key says false. */
    public boolean isShow(Type type) {
        // parseBoolean is true only for true in any letter case. A missing preference therefore
        // gives true, but a stored yes or 1 gives false. For example, the key for Type.SCHEM_NET
        // is SHOW_SCHEM_NET.
        return Boolean.parseBoolean(getPreference("SHOW_" + type.getKey(), "true"));
    }

    public Color getGeneralColor(int theme, Type type) {
        Map<Type, Color> colors = m_themeGeneralColors.get(theme);
        // Null both when the theme has no colour set and when the set lacks the type.
        return colors == null ? null : colors.get(type);
    }

    /** The colours objects can be highlighted in, in the order the highlight menus list them. */
    private static final Color[] ms_highlightColors = { new Color(0xff8080), new Color(0x80ff80),
            new Color(0x8080ff), new Color(0xffff80), new Color(0xff80ff), new Color(0x80ffff) };

    public Color[] getHighlightColors() {
        // A copy of the array, so callers cannot reorder or replace the shared colours; the Color
        // objects themselves cannot change.
        return ms_highlightColors.clone();
    }

    public Color getDefaultHighlightColor() {
        return ms_highlightColors[0];
    }

    public static int getNumMarkColors() {
        return ms_markColors.length;
    }

    public Color getMarkColor(int index) {
        // index must be from 0 to getNumMarkColors() - 1. Anything outside that range throws
        // ArrayIndexOutOfBoundsException, unlike getHighlightColor, which wraps around.
        return ms_markColors[index];
    }

    public Color getDefaultMarkColor() {
        // The constructor sets MARK_DEFAULT to the first mark colour, but the subclass hooks and
        // load may change it, so this can differ from getMarkColor(0).
        return getGeneralColor(Type.MARK_DEFAULT);
    }

    public String getPreference(String name, String defValue) {
        String value = m_preferences.get(name);
        // Only a missing name gives defValue; a stored empty string is returned as it is.
        return value == null ? defValue : value;
    }

    public boolean getPreference(String name, boolean defValue) {
        // The value is stored as text: a stored TRUE reads as true, and a stored 1 reads as false.
        return Boolean.parseBoolean(getPreference(name, Boolean.toString(defValue)));
    }

    public boolean getBoolPreference(String name) {
        return getPreference(name, false);
    }

    public void setPreference(String name, String value) {
        // Replacing a value keeps its place in the file order, and no event is fired.
        m_preferences.put(name, value);
    }

    public void setPreference(String name, boolean value) {
        setPreference(name, Boolean.toString(value));
    }

    /** Keeps the rectangle as "x,y,width,height". */
    public void setRectPreference(String name, java.awt.Rectangle rect) {
        // For example, new Rectangle(10, 20, 300, 400) is kept as 10,20,300,400.
        setPreference(name, rect.x + "," + rect.y + "," + rect.width + "," + rect.height);
    }

    /** @return the rectangle kept under the name, or defValue. */
    public java.awt.Rectangle getRectPreference(String name, java.awt.Rectangle defValue) {
        String value = getPreference(name, (String) null);
        if (value == null) {
            return defValue;
        }
        // Fewer than four parts throws ArrayIndexOutOfBoundsException, and a part that is not a
        // whole number throws NumberFormatException; parts after the fourth are ignored.
        String[] parts = value.split(",");
        return new java.awt.Rectangle(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
                Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
    }

    public void clearPreference(String name) {
        // Removing a name that is absent changes nothing.
        m_preferences.remove(name);
    }

    /** @return true when the floorplan keeps a dark background whatever the theme. */
    public boolean useFloorplanInDarkMode() {
        return getPreference("USE_FLOORPLAN_IN_DARK_MODE", false);
    }

    /** @return true when the device view's background is dark: any theme but the light one. */
    public boolean isDeviceBackgroundDark() {
        // For example, the light theme gives true with the floorplan flag set and false without
        // it; the classic and dark themes give true either way.
        return useFloorplanInDarkMode() || m_baseTheme != 1;
    }

    public boolean isNocBackgroundDark() {
        // Unlike the device view, no preference changes this result.
        return m_baseTheme != 1;
    }

    public void addEventListener(HEventListener listener) {
        m_eventMgr.addListener(listener);
    }

    public void fireEvent(HEvent event) {
        m_eventMgr.fireEvent(event);
    }

    /** @return true when both have the same theme and general colours. */
    public boolean compareTheme(UserPreferences other) {
        // Color.equals compares all four components. The per-theme colour sets, named preferences
        // and views are not compared.
        return m_baseTheme == other.m_baseTheme && m_generalColors.equals(other.m_generalColors);
    }

    protected static Collection<String> sortStringKeys(Collection<String> keys) {
        // Returns sorted copies and leaves the caller's collection as it is. Strings sort by
        // character code, so uppercase names come before lowercase ones.
        List<String> sorted = new ArrayList<String>(keys);
        Collections.sort(sorted);
        return sorted;
    }

    protected static Collection<Integer> sortIntegerKeys(Collection<Integer> keys) {
        List<Integer> sorted = new ArrayList<Integer>(keys);
        Collections.sort(sorted);
        return sorted;
    }

    /** @return the types ordered by key. */
    protected static Collection<XgdType> sortXgdTypeKeys(Collection<XgdType> keys) {
        List<XgdType> sorted = new ArrayList<XgdType>(keys);
        // Ordered by key only; names play no part in the order.
        sorted.sort((a, b) -> a.getKey().compareTo(b.getKey()));
        return sorted;
    }

    //
    // XML helpers
    //

    /**
     * @return the children of node with the given element name and, when attrName is not null,
     *         whose attribute attrName has the value attrValue
     */
    protected static NodeList findNodes(Node node, String name, String attrName, String attrValue)
            throws XPathExpressionException {
        // attrValue reaches the expression through the variable resolver rather than being pasted
        // in, so quotes in it cannot break the expression; the resolver answers every variable
        // with attrValue. name is pasted in as it is and must be a valid XPath step. For example,
        // name view, attribute name and value a'b give view[@name=$value], which matches the child
        // view elements whose name attribute is a'b.
        String expression = attrName == null ? name : name + "[@" + attrName + "=$value]";
        // Creates a new factory and XPath object on every call.
        javax.xml.xpath.XPath xpath = XPathFactory.newInstance().newXPath();
        xpath.setXPathVariableResolver(variable -> attrValue);
        return (NodeList) xpath.evaluate(expression, node, XPathConstants.NODESET);
    }

    /** @return the first child that findNodes gives, or a new child element made with that name and attribute. */
    protected static Node getOrCreateNode(Node parent, String name, String attrName, String attrValue)
            throws XPathExpressionException {
        NodeList nodes = findNodes(parent, name, attrName, attrValue);
        if (nodes.getLength() > 0) {
            return nodes.item(0);
        }
        // getOwnerDocument gives null for a Document, so when the parent is a Document it is used
        // to create the element directly.
        Document document = parent instanceof Document ? (Document) parent : parent.getOwnerDocument();
        Element element = document.createElement(name);
        if (attrName != null) {
            element.setAttribute(attrName, attrValue);
        }
        // The new element goes after the existing children.
        parent.appendChild(element);
        return element;
    }

    /** Adds a child element with the given attributes to parent. */
    protected static Element addElement(Document document, Element parent, String name,
            List<Pair<String, String>> attributes) {
        // Attributes are set in list order, so a repeated name keeps the last value.
        Element element = document.createElement(name);
        for (Pair<String, String> attribute : attributes) {
            element.setAttribute(attribute.getFirst(), attribute.getSecond());
        }
        parent.appendChild(element);
        return element;
    }

    private static List<Pair<String, String>> _attributes(Node node) {
        List<Pair<String, String>> values = new ArrayList<Pair<String, String>>();
        NamedNodeMap attributes = node.getAttributes();
        // getAttributes gives null for nodes that are not elements, such as the whitespace text
        // between elements; those nodes yield an empty list.
        for (int i = 0; attributes != null && i < attributes.getLength(); i++) {
            values.add(Pair.makePair(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue()));
        }
        return values;
    }

    //
    // recent lists
    //

    /** Replaces the list with the values of the node's "item" children. */
    protected static void loadRecent(Node node, ArrayList<String> recent) {
        recent.clear();
        // Children other than item elements, including whitespace text, are skipped. An item
        // without a value attribute adds an empty string, which getAttribute returns for a missing
        // attribute.
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if ("item".equals(child.getNodeName())) {
                recent.add(((Element) child).getAttribute("value"));
            }
        }
    }

    /** Adds an element of the given name holding the list, one "item" child each. */
    protected static void storeRecent(Document document, Element parent, String name, ArrayList<String> recent) {
        Element element = document.createElement(name);
        for (String value : recent) {
            Element item = document.createElement("item");
            item.setAttribute("value", value);
            element.appendChild(item);
        }
        parent.appendChild(element);
    }

    protected static void setRecentFromList(ArrayList<String> recent, List<String> values) {
        recent.clear();
        recent.addAll(values);
    }

    /**
     * Fills the list from properties of an older file: the count under countKey (or defCount),
     * then the items under itemKey followed by their index.
     */
    protected static void loadRecentPropertyToArray(Properties properties, ArrayList<String> recent, String itemKey,
            String countKey, int defCount) {
        recent.clear();
        // For example, a count of 3 reads the item keys with indexes 0, 1 and 2. An index with no
        // property is skipped, so the list can be shorter than the count. A count that is not a
        // whole number throws NumberFormatException.
        int count = Integer.parseInt(properties.getProperty(countKey, Integer.toString(defCount)));
        for (int i = 0; i < count; i++) {
            String value = properties.getProperty(itemKey + i);
            if (value != null) {
                recent.add(value);
            }
        }
    }

    //
    // the preferences file
    //

    private static File _getFile() {
        // The path is resolved again on each call from the preferences directory.
        return new File(HSystem.getPreferencesDirectoryPath(), PREFERENCES_FILE);
    }

    private static Document _readDocument() throws Exception {
        // Parses the file afresh on every call; parse and I/O errors are thrown to the caller.
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(_getFile());
    }

    /** @return the theme saved in the preferences file, or -1 when there is none. */
    public static int getStoredTheme() {
        // Gives -1 when the file is missing, has no theme attribute, or cannot be read or parsed;
        // such a failure is only logged through HSystem.debug. A file written under theme 2 gives
        // 2.
        if (!_getFile().isFile()) {
            return -1;
        }
        try {
            String theme = _readDocument().getDocumentElement().getAttribute("theme");
            return theme.isEmpty() ? -1 : Integer.parseInt(theme);
        }
        catch (Exception e) {
            HSystem.debug(e);
            return -1;
        }
    }

    /**
     * Reads the preferences file, when there is one, over the values the theme set: the general
     * preferences here, and the colours when the file was written with the theme in force; every
     * other section through the subclass.
     */
    public void load() {
        // A missing or unreadable file leaves every value as the constructor set it.
        if (!_getFile().isFile()) {
            return;
        }
        Element root;
        try {
            root = _readDocument().getDocumentElement();
        }
        catch (Exception e) {
            HSystem.debug(e);
            return;
        }
        for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling()) {
            // Text nodes and other non-element children are skipped. The subclass sees each
            // top-level element first, and a true result from it means that section needs nothing
            // more here.
            if (node.getNodeType() != Node.ELEMENT_NODE || loadOneNode(node)) {
                continue;
            }
            String name = node.getNodeName();
            for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
                if (child.getNodeType() != Node.ELEMENT_NODE) {
                    continue;
                }
                Element element = (Element) child;
                if (name.equals("general")) {
                    // In the general section the subclass again sees each child first; if it does
                    // not handle the child, a pref element sets its named value over the default.
                    if (!loadExclusiveGeneralProperties(child) && element.getNodeName().equals("pref")) {
                        setPreference(element.getAttribute("name"), element.getAttribute("value"));
                    }
                }
                else if (name.equals("colors")) {
                    Type type = Type.ms_types.get(element.getNodeName());
                    // Colours apply only when the file's theme attribute equals the base theme
                    // written as a decimal number. For example, a file written under theme 2 and
                    // read with base theme 1 leaves the colours the constructor set. Unknown
                    // colour names are ignored.
                    if (type != null && root.getAttribute("theme").equals(Integer.toString(m_baseTheme))) {
                        setGeneralColor(type, stringToColor(element.getAttribute("color")));
                    }
                }
                else if (name.equals("xgd_theme_object_display")) {
                    int theme = Integer.parseInt(element.getAttribute("value"));
                    for (Node typeNode = child.getFirstChild(); typeNode != null; typeNode = typeNode.getNextSibling()) {
                        // Every child node is passed here, including whitespace text, which
                        // arrives under the name #text. Such a node has no attributes, so
                        // fromArray then changes nothing.
                        ObjectDisplayProperties props = loadExclusiveThemeObjectDisplay(theme, name, typeNode.getNodeName());
                        if (props != null) {
                            props.fromArray(_attributes(typeNode));
                        }
                    }
                }
                else {
                    // Any other section: each element is looked up by section and element name,
                    // and its attributes are read into the returned object.
                    ObjectDisplayProperties props = loadExclusiveObjectDisplay(name, element.getNodeName());
                    if (props != null) {
                        props.fromArray(_attributes(child));
                    }
                }
            }
        }
    }

    /** Writes the preferences file: the theme, the general preferences and colours, and the subclass's sections. */
    public void store() {
        try {
            // The document is built anew from memory, so any section that neither this method nor
            // the subclass writes is gone from the file after a store.
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = document.createElement("preferences");
            // getStoredTheme and load's colour check both read this attribute.
            root.setAttribute("theme", Integer.toString(m_baseTheme));
            document.appendChild(root);

            Element general = document.createElement("general");
            root.appendChild(general);
            // The subclass's general children are added before the pref elements, which are
            // appended only after storeExclusiveInfo has run.
            storeExclusiveGeneralPreferences(document, general);

            Element colors = document.createElement("colors");
            root.appendChild(colors);
            for (Map.Entry<Type, Color> color : m_generalColors.entrySet()) {
                // A type set to null is left out, so on the next load it keeps the theme's default
                // colour.
                if (color.getValue() != null) {
                    // The colour elements come out in HashMap order, which is not fixed; load does
                    // not depend on their order.
                    Element element = document.createElement(color.getKey().getKey());
                    element.setAttribute("color", _hex(color.getValue()));
                    colors.appendChild(element);
                }
            }
            // With a null javaFile, no Java source is written from here.
            storeExclusiveInfo(null, document, root);

            // The subclass may clear preferences while it stores, so they are written last.
            for (Map.Entry<String, String> pref : m_preferences.entrySet()) {
                // Each name and value pair becomes a pref element, which load's general branch
                // reads back through setPreference.
                Element element = document.createElement("pref");
                element.setAttribute("name", pref.getKey());
                element.setAttribute("value", pref.getValue());
                general.appendChild(element);
            }

            File file = _getFile();
            // Creates the preferences directory when it is missing; if that fails, the transform
            // below fails and the catch handles it.
            file.getParentFile().mkdirs();
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            // Indenting adds whitespace text nodes; load skips them as non-elements wherever it
            // checks node types.
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.transform(new DOMSource(document), new StreamResult(file));
        }
        catch (Exception e) {
            // Any failure is reported through HSystem.err with its message, and nothing is thrown
            // to the caller.
            HSystem.err("Could not store the preferences: " + e.getMessage());
        }
    }

    /** @return true when the preferences in use have the dark base theme. */
    public static boolean isVivadoDarkTheme() {
        // False while no shared instance is set.
        return ms_sharedInstance != null && ms_sharedInstance.getBaseTheme() == 2;
    }

    /** @return the colour types of the waveform viewer, in the order its options list them. */
    public static List<Type> getWaveformTypes() {
        // A new fixed-size list on each call: callers can replace entries but cannot add or remove
        // them.
        return Arrays.asList(Type.WAVEFORM_BACKGROUND, Type.WAVEFORM_SIGNAL, Type.WAVEFORM_CURSOR, Type.WAVEFORM_MARKER,
                Type.WAVEFORM_GRID_LINES);
    }

    public void removePreference(String name) {
        clearPreference(name);
    }

    /** Keeps the waveform viewer dark whatever the theme. */
    public void setUseWaveFormInDarkMode(boolean isDarkMode) {
        setPreference("USE_WAVEFORM_DARK_MODE_ALWAYS", isDarkMode);
    }

    public int getPreference(String name, int defValue) {
        // For example, a stored 12 gives 12, while a stored value that is not a whole number
        // throws NumberFormatException.
        return Integer.parseInt(getPreference(name, Integer.toString(defValue)));
    }

    public void setPreference(String name, int value) {
        setPreference(name, Integer.toString(value));
    }

    /** The layers of a system builder view: shown ("true"/"false"/partial) by layer name, with their defaults. */
    public static class ViewLayers {
        private final HashMap<String, String> m_layers;
        private final HashMap<String, String> m_defaultLayers;

        public ViewLayers(HashMap<String, String> layers, HashMap<String, String> defaultLayers) {
            // The maps are kept as passed and the getters return them, so a change made through
            // either the caller's reference or a getter shows in the view.
            m_layers = layers;
            m_defaultLayers = defaultLayers;
        }

        public HashMap<String, String> getLayers() {
            return m_layers;
        }

        public HashMap<String, String> getDefaultLayers() {
            return m_defaultLayers;
        }
    }

    /** The display flags of a system builder view, by preference name, with their defaults. */
    public static class ViewGeneralProperties {
        private final HashMap<String, Boolean> m_generalProperties;
        private final HashMap<String, Boolean> m_defaultGeneralProperties;

        public ViewGeneralProperties(HashMap<String, Boolean> generalProperties,
                HashMap<String, Boolean> defaultGeneralProperties) {
            m_generalProperties = generalProperties;
            m_defaultGeneralProperties = defaultGeneralProperties;
        }

        public HashMap<String, Boolean> getGeneralProperties() {
            return m_generalProperties;
        }

        public HashMap<String, Boolean> getDefaultGeneralProperties() {
            return m_defaultGeneralProperties;
        }
    }

    /** The colours of a system builder view, with their defaults, and per theme when themes are used. */
    public static class ViewColors {
        private final HashMap<Type, Color> m_colors;
        private final HashMap<Type, Color> m_defaultColors;
        /**
         * Null until setThemeColors is called; getEmotionalViewColor then falls back to the view's
         * own colours.
         */
        private HashMap<Integer, HashMap<Type, Color>> m_themesColors;
        private HashMap<Integer, HashMap<Type, Color>> m_defaultThemesColors;

        public ViewColors(HashMap<Type, Color> colors, HashMap<Type, Color> defaultColors) {
            // Kept as passed, like the maps of ViewLayers, so callers and the getters share the
            // same maps.
            m_colors = colors;
            m_defaultColors = defaultColors;
        }

        public HashMap<Type, Color> getColors() {
            return m_colors;
        }

        public HashMap<Type, Color> getDefaultColors() {
            return m_defaultColors;
        }

        public void setThemeColors(HashMap<Integer, HashMap<Type, Color>> themesColors,
                HashMap<Integer, HashMap<Type, Color>> defaultThemesColors) {
            m_themesColors = themesColors;
            m_defaultThemesColors = defaultThemesColors;
        }

        /** @return the default colours by theme, or null when the view has none */
        public HashMap<Integer, HashMap<Type, Color>> getDefaultThemesColors() {
            return m_defaultThemesColors;
        }
    }

    /** The other properties of a system builder view, by name, with their defaults. */
    public static class ViewProperties {
        private final HashMap<String, String> m_properties;
        private final HashMap<String, String> m_defaultProperties;

        public ViewProperties(HashMap<String, String> properties, HashMap<String, String> defaultProperties) {
            m_properties = properties;
            m_defaultProperties = defaultProperties;
        }
    }

    /** @return the names of the system builder views */
    public Collection<String> getIPIViews() {
        // A copy of the names, in HashMap order, so later changes to the views do not alter it.
        return new ArrayList<String>(m_emotionalViewMap.keySet());
    }

    /** @return the system builder view of that name, or null */
    public EmotionalView getIPIView(String viewName) {
        return m_emotionalViewMap.get(viewName);
    }

    /** Stores the system builder view under its name. */
    public void updateEmotionalView(String viewName, EmotionalView view) {
        // A view already stored under that name is replaced.
        m_emotionalViewMap.put(viewName, view);
    }

    /**
     * @return the colour of the type in the named view: its colour for the current theme when it
     *         has theme colours, else its own colour; the general colour when the view has none.
     */
    public Color getEmotionalViewColor(String viewName, Type type) {
        // Looks in three places in turn. For example, with base theme 2 and a view whose theme-2
        // colours lack Type.RSB_NET but whose own colours have it, the view's own colour is
        // returned; with neither, or with no view of that name, getGeneralColor(RSB_NET) is.
        EmotionalView view = getIPIView(viewName);
        Color color = null;
        if (view != null) {
            // Reads m_themesColors directly, since the enclosing class can use a nested class's
            // private fields.
            HashMap<Integer, HashMap<Type, Color>> themes = view.getViewColors().m_themesColors;
            if (themes != null && themes.get(m_baseTheme) != null) {
                color = themes.get(m_baseTheme).get(type);
            }
            if (color == null) {
                color = view.getViewColors().getColors().get(type);
            }
        }
        return color != null ? color : getGeneralColor(type);
    }

    /** @return the colour of highlight slot i; the slots cycle through the highlight colours */
    public Color getHighlightColor(int i) {
        // i must not be negative: Java's % keeps the sign of i, so -1 gives index -1 and throws.
        // For example, i = 7 with six colours gives slot 1.
        return ms_highlightColors[i % ms_highlightColors.length];
    }

    /** @return true when the block design keeps a dark background whatever the theme. */
    public boolean useBlockDesignInDarkMode() {
        return getPreference("USE_BLOCK_DESIGN_IN_DARK_MODE", false);
    }

    public static boolean getEnableCodeEditorSyntaxChecking(int theme) {
        // Like the other code editor getters below, this reads the shared instance, which must be
        // set, and is on unless the preference says otherwise.
        return sharedInstance().getPreference("CODE_EDITOR_SYNTAX_CHECKING", true);
    }

    public static boolean getDisplayCodeEditorSyntaxWarnings() {
        return sharedInstance().getPreference("CODE_EDITOR_SYNTAX_WARNINGS", true);
    }

    public static boolean getDisplayCodeEditorSyntaxNotes() {
        return sharedInstance().getPreference("CODE_EDITOR_SYNTAX_NOTES", true);
    }

    public static boolean getDisplayLineNumbers() {
        return sharedInstance().getPreference("CODE_EDITOR_LINE_NUMBERS", true);
    }

    public static boolean getEnableCodeEditorCodeFolding() {
        return sharedInstance().getPreference("CODE_EDITOR_CODE_FOLDING", true);
    }

    public static boolean getDisplayMatchingWords() {
        return sharedInstance().getPreference("CODE_EDITOR_MATCHING_WORDS", true);
    }

    /** @return true when block pins are spread to reduce jogs. */
    public static boolean isIPIAdjustPins() {
        // This getter and the RSB getters below also read the shared instance, and each is off
        // unless its preference is set to true.
        return sharedInstance().getPreference("RSB_FLEXIBLE_PIN_GAPS", false);
    }

    public static boolean isIPIBundleNets() {
        return sharedInstance().getPreference("RSB_BUNDLE_NETS", false);
    }

    public static boolean isIPIBundleNetsByDir() {
        return sharedInstance().getPreference("RSB_BUNDLE_NETS_BY_PIN_DIRECTION", false);
    }

    public static boolean isIPIBundleNetsByType() {
        return sharedInstance().getPreference("RSB_BUNDLE_NETS_BY_TYPE", false);
    }

    public static boolean isIPIBundleHardConnections() {
        return sharedInstance().getPreference("RSB_BUNDLE_HARDENED_CONNECTIONS", false);
    }

    public static boolean isIPIAvoidLoops() {
        return sharedInstance().getPreference("RSB_AVOID_LOOPS", false);
    }
}
