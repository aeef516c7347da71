/*
 * Names the program's icons as shared constants, each pairing a name with a square side in pixels
 * and building its image only on first use. Every image is a blank transparent ARGB square, cached
 * once per constant through getIcon, while the size, copy and scaling methods derive new images
 * from that cached one or build fresh blanks. Static helpers also draw small clear (cross) and
 * more (three dots) marks at the right end of a text field, sized with SwingUtils.scaleSize and
 * placed inside the field's border insets, and return their bounds.
 */
package ui.icon;

import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/**
 * The program's icons. Each is a blank placeholder image of the size its callers use.
 */
public class HIcon {

    /**
     * Each constant stores only its name and side; no image exists until getIcon is first called
     * on it, so declaring many constants costs no image memory.
     */
    public static final HIcon LOGO32 = new HIcon("LOGO32", 32);
    public static final HIcon WIZARD_GRAPHIC = new HIcon("WIZARD_GRAPHIC", 160);
    public static final HIcon WIZARD_LOGO = new HIcon("WIZARD_LOGO", 16);
    public static final HIcon CHECKMARK_GREEN = new HIcon("CHECKMARK_GREEN", 16);
    public static final HIcon WARNING = new HIcon("WARNING", 16);
    public static final HIcon ERROR = new HIcon("ERROR", 16);
    public static final HIcon DUMMY = new HIcon("DUMMY", 16);
    public static final HIcon ADD = new HIcon("ADD", 16);
    public static final HIcon FILE = new HIcon("FILE", 16);
    public static final HIcon BLOCK_CONTAINER = new HIcon("BLOCK_CONTAINER", 16);
    public static final HIcon CLEAN_UP_THIS_CODE = new HIcon("CLEAN_UP_THIS_CODE", 16);
    public static final HIcon CLOSED_FOLDER = new HIcon("CLOSED_FOLDER", 16);
    public static final HIcon CLOSE_WORKSPACE = new HIcon("CLOSE_WORKSPACE", 16);
    public static final HIcon COLLAPSE = new HIcon("COLLAPSE", 16);
    public static final HIcon CONSTRAINT_SET = new HIcon("CONSTRAINT_SET", 16);
    public static final HIcon CRITICAL_WARNING = new HIcon("CRITICAL_WARNING", 16);
    public static final HIcon CUSTOMIZE_IP = new HIcon("CUSTOMIZE_IP", 16);
    public static final HIcon DASHDASH = new HIcon("DASHDASH", 16);
    public static final HIcon DEBUG_GREEN = new HIcon("DEBUG_GREEN", 16);
    public static final HIcon DETAILED_VIEW = new HIcon("DETAILED_VIEW", 16);
    public static final HIcon DEVICE = new HIcon("DEVICE", 16);
    public static final HIcon EXPAND = new HIcon("EXPAND", 16);
    public static final HIcon FACTORY_STRATEGY = new HIcon("FACTORY_STRATEGY", 16);
    public static final HIcon HIGHLIGHT = new HIcon("HIGHLIGHT", 16);
    public static final HIcon INFORMATION = new HIcon("INFORMATION", 16);
    public static final HIcon LOGO_FLAT = new HIcon("LOGO_FLAT", 16);
    public static final HIcon MARK = new HIcon("MARK", 16);
    public static final HIcon MILD_WARNING = new HIcon("MILD_WARNING", 16);
    public static final HIcon MINUS = new HIcon("MINUS", 16);
    public static final HIcon MINUS_BUTTON = new HIcon("MINUS_BUTTON", 16);
    public static final HIcon NOT_INSTALLED = new HIcon("NOT_INSTALLED", 16);
    public static final HIcon PATH = new HIcon("PATH", 16);
    public static final HIcon PDF = new HIcon("PDF", 16);
    public static final HIcon PENCIL = new HIcon("PENCIL", 16);
    public static final HIcon PLUS = new HIcon("PLUS", 16);
    public static final HIcon PLUS_BUTTON = new HIcon("PLUS_BUTTON", 16);
    public static final HIcon PROHIBIT_BEL = new HIcon("PROHIBIT_BEL", 16);
    public static final HIcon PROHIBIT_SITE = new HIcon("PROHIBIT_SITE", 16);
    public static final HIcon PROJECT_SETTINGS = new HIcon("PROJECT_SETTINGS", 16);
    public static final HIcon PR_FLAVOR = new HIcon("PR_FLAVOR", 16);
    public static final HIcon REFRESH = new HIcon("REFRESH", 16);
    public static final HIcon REGENERATE = new HIcon("REGENERATE", 16);
    public static final HIcon RELOAD = new HIcon("RELOAD", 16);
    public static final HIcon REPORT_OBJECT = new HIcon("REPORT_OBJECT", 16);
    public static final HIcon RESIZE_LL = new HIcon("RESIZE_LL", 16);
    public static final HIcon RESIZE_LR = new HIcon("RESIZE_LR", 16);
    public static final HIcon RESIZE_UL = new HIcon("RESIZE_UL", 16);
    public static final HIcon RESIZE_UR = new HIcon("RESIZE_UR", 16);
    public static final HIcon RSB_ADDR_PATH = new HIcon("RSB_ADDR_PATH", 16);
    public static final HIcon RSB_ADDR_PATH_ASSIGNED = new HIcon("RSB_ADDR_PATH_ASSIGNED", 16);
    public static final HIcon RSB_AUTOMATE_RSB_BLOCK = new HIcon("RSB_AUTOMATE_RSB_BLOCK", 16);
    public static final HIcon RSB_AXIMMLITE_MASTER = new HIcon("RSB_AXIMMLITE_MASTER", 16);
    public static final HIcon RSB_AXIMMLITE_SLAVE = new HIcon("RSB_AXIMMLITE_SLAVE", 16);
    public static final HIcon RSB_AXIMM_MASTER = new HIcon("RSB_AXIMM_MASTER", 16);
    public static final HIcon RSB_AXIMM_SLAVE = new HIcon("RSB_AXIMM_SLAVE", 16);
    public static final HIcon RSB_AXISTREAM_MASTER = new HIcon("RSB_AXISTREAM_MASTER", 16);
    public static final HIcon RSB_AXISTREAM_SLAVE = new HIcon("RSB_AXISTREAM_SLAVE", 16);
    public static final HIcon RSB_BROADCASTER_IP = new HIcon("RSB_BROADCASTER_IP", 16);
    public static final HIcon RSB_CLOCK_CONVERTER_IP = new HIcon("RSB_CLOCK_CONVERTER_IP", 16);
    public static final HIcon RSB_COMBINER_IP = new HIcon("RSB_COMBINER_IP", 16);
    public static final HIcon RSB_CROSSBAR_IP = new HIcon("RSB_CROSSBAR_IP", 16);
    public static final HIcon RSB_FIFO_IP = new HIcon("RSB_FIFO_IP", 16);
    public static final HIcon RSB_GENERIC_MASTER = new HIcon("RSB_GENERIC_MASTER", 16);
    public static final HIcon RSB_GENERIC_SLAVE = new HIcon("RSB_GENERIC_SLAVE", 16);
    public static final HIcon RSB_INTERCONNECT_IP = new HIcon("RSB_INTERCONNECT_IP", 16);
    public static final HIcon RSB_MICROBLAZE_LOGO = new HIcon("RSB_MICROBLAZE_LOGO", 16);
    public static final HIcon RSB_MONITOR_PIN = new HIcon("RSB_MONITOR_PIN", 16);
    public static final HIcon RSB_PROTOCOL_CONVERTER_IP = new HIcon("RSB_PROTOCOL_CONVERTER_IP", 16);
    public static final HIcon RSB_REGSLICE_IP = new HIcon("RSB_REGSLICE_IP", 16);
    public static final HIcon RSB_SUBSET_CONV_IP = new HIcon("RSB_SUBSET_CONV_IP", 16);
    public static final HIcon RSB_VIEW_BLOCK_DESIGN = new HIcon("RSB_VIEW_BLOCK_DESIGN", 16);
    public static final HIcon RSB_WIDTH_CONVERTER_IP = new HIcon("RSB_WIDTH_CONVERTER_IP", 16);
    public static final HIcon RSB_ZYNQ_LOGO = new HIcon("RSB_ZYNQ_LOGO", 16);
    public static final HIcon RUN_RUNNING_SELTABLE = new HIcon("RUN_RUNNING_SELTABLE", 16);
    public static final HIcon RUN_RUNNING_SIMPLE = new HIcon("RUN_RUNNING_SIMPLE", 16);
    public static final HIcon RUN_STALE = new HIcon("RUN_STALE", 16);
    public static final HIcon SEARCH = new HIcon("SEARCH", 16);
    public static final HIcon SELECT_ALL = new HIcon("SELECT_ALL", 16);
    public static final HIcon SIM_PROTOCOL_INSTANCE = new HIcon("SIM_PROTOCOL_INSTANCE", 16);
    public static final HIcon SIM_PROTOCOL_INSTANCE_BAD = new HIcon("SIM_PROTOCOL_INSTANCE_BAD", 16);
    public static final HIcon TCL_APP_DEFAULT = new HIcon("TCL_APP_DEFAULT", 16);
    public static final HIcon UNMARK = new HIcon("UNMARK", 16);
    public static final HIcon USER_STRATEGY = new HIcon("USER_STRATEGY", 16);
    public static final HIcon VITIS_IDE_LOGO = new HIcon("VITIS_IDE_LOGO", 16);
    public static final HIcon VSI_PLATFORM_INTERFACE_IN = new HIcon("VSI_PLATFORM_INTERFACE_IN", 16);
    public static final HIcon VSI_PLATFORM_INTERFACE_OUT = new HIcon("VSI_PLATFORM_INTERFACE_OUT", 16);
    public static final HIcon VSI_SYSTEM_INTERFACE_IN = new HIcon("VSI_SYSTEM_INTERFACE_IN", 16);
    public static final HIcon VSI_SYSTEM_INTERFACE_OUT = new HIcon("VSI_SYSTEM_INTERFACE_OUT", 16);
    public static final HIcon VSI_SYS_AXIMM_MASTER = new HIcon("VSI_SYS_AXIMM_MASTER", 16);
    public static final HIcon VSI_SYS_AXIMM_SLAVE = new HIcon("VSI_SYS_AXIMM_SLAVE", 16);
    public static final HIcon VSI_SYS_AXISTREAM_MASTER = new HIcon("VSI_SYS_AXISTREAM_MASTER", 16);
    public static final HIcon VSI_SYS_AXISTREAM_SLAVE = new HIcon("VSI_SYS_AXISTREAM_SLAVE", 16);
    public static final HIcon WAVEFORM = new HIcon("WAVEFORM", 16);
    public static final HIcon WAVEFORM_ADD_MARKER = new HIcon("WAVEFORM_ADD_MARKER", 16);
    public static final HIcon WAVEFORM_BUS_BUFFER = new HIcon("WAVEFORM_BUS_BUFFER", 16);
    public static final HIcon WAVEFORM_BUS_DECLARED = new HIcon("WAVEFORM_BUS_DECLARED", 16);
    public static final HIcon WAVEFORM_BUS_IN = new HIcon("WAVEFORM_BUS_IN", 16);
    public static final HIcon WAVEFORM_BUS_LINKAGE = new HIcon("WAVEFORM_BUS_LINKAGE", 16);
    public static final HIcon WAVEFORM_BUS_OUT = new HIcon("WAVEFORM_BUS_OUT", 16);
    public static final HIcon WAVEFORM_BUS_PARAMETER = new HIcon("WAVEFORM_BUS_PARAMETER", 16);
    public static final HIcon WAVEFORM_BUS_VARIABLE = new HIcon("WAVEFORM_BUS_VARIABLE", 16);
    public static final HIcon WAVEFORM_GOTO_LAST_TIME = new HIcon("WAVEFORM_GOTO_LAST_TIME", 16);
    public static final HIcon WAVEFORM_GOTO_TIME_0 = new HIcon("WAVEFORM_GOTO_TIME_0", 16);
    public static final HIcon WAVEFORM_GROUP = new HIcon("WAVEFORM_GROUP", 16);
    public static final HIcon WAVEFORM_NEXT_MARKER = new HIcon("WAVEFORM_NEXT_MARKER", 16);
    public static final HIcon WAVEFORM_NEXT_TRANSITION = new HIcon("WAVEFORM_NEXT_TRANSITION", 16);
    public static final HIcon WAVEFORM_PREVIOUS_MARKER = new HIcon("WAVEFORM_PREVIOUS_MARKER", 16);
    public static final HIcon WAVEFORM_PREVIOUS_TRANSITION = new HIcon("WAVEFORM_PREVIOUS_TRANSITION", 16);
    public static final HIcon WAVEFORM_RULER_ON = new HIcon("WAVEFORM_RULER_ON", 16);
    public static final HIcon WAVEFORM_SCALAR_BUFFER = new HIcon("WAVEFORM_SCALAR_BUFFER", 16);
    public static final HIcon WAVEFORM_SCALAR_DECLARED = new HIcon("WAVEFORM_SCALAR_DECLARED", 16);
    public static final HIcon WAVEFORM_SCALAR_IN = new HIcon("WAVEFORM_SCALAR_IN", 16);
    public static final HIcon WAVEFORM_SCALAR_IN_OUT = new HIcon("WAVEFORM_SCALAR_IN_OUT", 16);
    public static final HIcon WAVEFORM_SCALAR_LINKAGE = new HIcon("WAVEFORM_SCALAR_LINKAGE", 16);
    public static final HIcon WAVEFORM_SCALAR_OUT = new HIcon("WAVEFORM_SCALAR_OUT", 16);
    public static final HIcon WAVEFORM_SCALAR_PARAMETER = new HIcon("WAVEFORM_SCALAR_PARAMETER", 16);
    public static final HIcon WAVEFORM_SCALAR_VARIABLE = new HIcon("WAVEFORM_SCALAR_VARIABLE", 16);
    public static final HIcon WAVEFORM_SNAP_TO_EDGE = new HIcon("WAVEFORM_SNAP_TO_EDGE", 16);
    public static final HIcon WAVEFORM_SWAP_CURSORS = new HIcon("WAVEFORM_SWAP_CURSORS", 16);
    public static final HIcon WAVEFORM_ZOOM_TO_CURSORS = new HIcon("WAVEFORM_ZOOM_TO_CURSORS", 16);
    public static final HIcon ZOOM_FIT = new HIcon("ZOOM_FIT", 16);
    public static final HIcon ZOOM_IN = new HIcon("ZOOM_IN", 16);
    public static final HIcon ZOOM_OUT = new HIcon("ZOOM_OUT", 16);

    /**
     * Returned unchanged by toString and getName.
     */
    private final String m_name;
    /**
     * Side in pixels used for both width and height; get32Icon and getSmallIcon compare it with 32
     * and 16 to decide whether the cached icon can be reused.
     */
    private final int m_size;
    /**
     * Null until the first getIcon call, then the single shared instance every later call returns.
     */
    private ImageIcon m_icon;

    /**
     * Nothing is validated here: a side of zero or less only fails later, when getIcon builds the
     * BufferedImage and it rejects the size.
     */
    public HIcon(String name, int size) {
        m_name = name;
        m_size = size;
    }

    /**
     * A new TYPE_INT_ARGB image starts with every pixel zero, which is fully transparent, so the
     * icon draws nothing.
     */
    private static ImageIcon createBlankIcon(int size) {
        return new ImageIcon(new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB));
    }

    /**
     * Synchronized so that two threads making the first call together still end up sharing one
     * cached icon instead of each building its own.
     */
    public synchronized ImageIcon getIcon() {
        if (m_icon == null) {
            m_icon = createBlankIcon(m_size);
        }
        return m_icon;
    }

    /**
     * Goes through getIcon, so it triggers the lazy creation as well and returns the image of the
     * cached icon.
     */
    public Image getImage() {
        return getIcon().getImage();
    }

    /**
     * The icon at 32 by 32 pixels.
     */
    public ImageIcon get32Icon() {
        // Only a 32-pixel constant gets its cached icon; any other size gets a new blank 32-pixel
        // icon on every call, and that icon is not cached.
        return m_size == 32 ? getIcon() : createBlankIcon(32);
    }

    /**
     * The icon at 16 by 16 pixels.
     */
    public ImageIcon getSmallIcon() {
        // Same rule at 16 pixels: LOGO32 or WIZARD_GRAPHIC get a fresh uncached 16-pixel blank
        // each time, the 16-pixel constants get their shared icon.
        return m_size == 16 ? getIcon() : createBlankIcon(16);
    }

    @Override
    public String toString() {
        return m_name;
    }

    /**
     * The side of the clear and more icons drawn inside text fields.
     */
    private static int fieldIconSize() {
        // Base side of 12 passed through SwingUtils.scaleSize; both field marks and the spacing in
        // drawClearAndMoreIcons depend on this one value.
        return ui.utils.swing.SwingUtils.scaleSize(12f);
    }

    /**
     * The bounds of a field icon whose right edge lies rightGap pixels inside the field's border.
     */
    private static java.awt.Rectangle fieldIconBounds(javax.swing.JComponent field, int rightGap) {
        // Example with a side of 12, a field 200 wide and 24 high and a right border inset of 2,
        // rightGap 3: x = 200 - 2 - 3 - 12 = 183, y = (24 - 12) / 2 = 6.
        int size = fieldIconSize();
        // A field without a border counts as zero insets, so the mark sits rightGap pixels from
        // the field's own right edge.
        java.awt.Insets insets = field.getBorder() != null ? field.getBorder().getBorderInsets(field) : new java.awt.Insets(0, 0, 0, 0);
        // The vertical centring uses integer division, so for an odd leftover the extra pixel
        // falls below the mark: height 25 still gives y = 6.
        return new java.awt.Rectangle(field.getWidth() - insets.right - rightGap - size, (field.getHeight() - size) / 2, size, size);
    }

    /**
     * Draws the clear icon (a cross) at the right end of the field; answers its bounds.
     */
    public static java.awt.Rectangle drawClearIcon(javax.swing.JComponent field, java.awt.Graphics2D g) {
        // Same 3-pixel gap as drawMoreIcon, so a field shows either mark in the same spot.
        java.awt.Rectangle r = fieldIconBounds(field, 3);
        g.setColor(field.getForeground());
        // The end points run from r.x + 2 to r.x + width - 3, which leaves two blank pixels on
        // every side: at side 12 and x = 183 the diagonal spans 185 to 192.
        g.drawLine(r.x + 2, r.y + 2, r.x + r.width - 3, r.y + r.height - 3);
        g.drawLine(r.x + 2, r.y + r.height - 3, r.x + r.width - 3, r.y + 2);
        return r;
    }

    /**
     * Draws the more icon (three dots) at the right end of the field; answers its bounds.
     */
    public static java.awt.Rectangle drawMoreIcon(javax.swing.JComponent field, java.awt.Graphics2D g) {
        // Sets the colour to the field's foreground, which drawClearAndMoreIcons relies on for its
        // cross as well.
        java.awt.Rectangle r = fieldIconBounds(field, 3);
        g.setColor(field.getForeground());
        for (int i = 0; i < 3; i++) {
            // Dots are 2 by 2, spaced width / 3 apart and one pixel above the middle: side 12
            // gives step 4 and dots at x offsets 1, 5 and 9, with the last one ending at offset
            // 10, inside the square.
            g.fillRect(r.x + 1 + i * (r.width / 3), r.y + r.height / 2 - 1, 2, 2);
        }
        return r;
    }

    /**
     * Draws the more icon at the right end and the clear icon left of it; answers the clear and
     * the more bounds.
     */
    public static java.awt.Rectangle[] drawClearAndMoreIcons(javax.swing.JComponent field, java.awt.Graphics2D g) {
        // Must run first: it sets the drawing colour that the cross lines below use without
        // setting it again.
        java.awt.Rectangle more = drawMoreIcon(field, g);
        // The extra gap is the more mark's width plus 4, so the cross sits 4 pixels left of the
        // dots: with the example field, more starts at 183 and clear at 200 - 2 - 19 - 12 = 167,
        // ending at 178 and leaving pixels 179 to 182 free.
        java.awt.Rectangle clear = fieldIconBounds(field, 3 + more.width + 4);
        // The same two diagonals as drawClearIcon, with the same two-pixel margins, drawn here
        // against the shifted bounds.
        g.drawLine(clear.x + 2, clear.y + 2, clear.x + clear.width - 3, clear.y + clear.height - 3);
        g.drawLine(clear.x + 2, clear.y + clear.height - 3, clear.x + clear.width - 3, clear.y + 2);
        // Callers read index 0 as the clear bounds and index 1 as the more bounds, for example to
        // check where a click landed.
        return new java.awt.Rectangle[] { clear, more };
    }

    /**
     * Built like the constants at the top, with a 16-pixel side; no static field reads another, so
     * where it is declared does not change anything.
     */
    public static final HIcon CLOSE = new HIcon("CLOSE", 16);
    public String getName() {
        return m_name;
    }

    /** @return the icon as an image */
    public BufferedImage getBufferedImage() {
        // Equivalent to asking for the light variant.
        return getBufferedImage(false);
    }

    /** @return the icon as an image, in its dark variant when isDarkMode; placeholders are blank in both */
    public BufferedImage getBufferedImage(boolean isDarkMode) {
        // A new image on each call, with the same side as the constant, so a caller may draw on it
        // without changing the cached icon.
        BufferedImage image = new BufferedImage(m_size, m_size, BufferedImage.TYPE_INT_ARGB);
        // Copies the cached image onto the new one at the origin, so the copy is as blank as the
        // icon itself in either mode.
        image.getGraphics().drawImage(getImage(), 0, 0, null);
        return image;
    }

    /** @return the icon at the size given. */
    public ImageIcon getScaledIcon(int width, int height) {
        // Scales the cached image; the result is a new icon each call and is not cached, unlike
        // getIcon.
        return new ImageIcon(scale(getImage(), width, height));
    }

    /** @return the image drawn at the size given. */
    public static Image scale(Image image, int width, int height) {
        // Math.max clamps a zero or negative size to 1, so getScaledInstance gets neither its
        // aspect-keeping negative case nor a zero that it rejects: scale(img, 0, -5) yields a 1 by
        // 1 image.
        return image.getScaledInstance(Math.max(1, width), Math.max(1, height), Image.SCALE_SMOOTH);
    }

    /** @return the size of the large icons */
    public static int getLargeSize() {
        // Matches the side that get32Icon and LOGO32 use.
        return 32;
    }
}
