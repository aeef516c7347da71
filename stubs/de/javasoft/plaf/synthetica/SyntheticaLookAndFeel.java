package de.javasoft.plaf.synthetica;

import java.awt.Color;
import java.awt.Font;
import java.text.ParseException;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * Stand-in for the Synthetica look and feel (de.javasoft.plaf.synthetica.SyntheticaLookAndFeel).
 * It is the JDK's Metal look and feel; the theme XML that the real one reads is not loaded.
 */
public class SyntheticaLookAndFeel extends MetalLookAndFeel {

    public SyntheticaLookAndFeel() throws ParseException {
        super();
        loadCustomXML();
    }

    /**
     * Subclasses name their theme file here.
     */
    protected void loadCustomXML() throws ParseException {
    }

    /**
     * The stand-in paints with Metal, so a theme file is not read.
     */
    protected void loadXMLConfig(Class<?> owner, String path) throws ParseException {
    }

    /**
     * Installs the look and feel of the given class.
     */
    public static void setLookAndFeel(String className, boolean antiAlias, boolean useScreenMenuOnMac) {
        // antiAlias and useScreenMenuOnMac are ignored here, while Synthetica applies them.
        try {
            UIManager.setLookAndFeel(className);
        }
        catch (Exception e) {
            throw new IllegalStateException("cannot install look and feel " + className, e);
        }
    }

    /**
     * Replaces every font of the defaults with the named font at the given size, keeping each
     * font's style.
     */
    public static void setFont(String name, int size) {
        UIDefaults defaults = UIManager.getDefaults();
        for (Object key : new ArrayList<Object>(defaults.keySet())) {
            Object value = defaults.get(key);
            if (value instanceof FontUIResource) {
                defaults.put(key, new FontUIResource(name, ((Font) value).getStyle(), size));
            }
        }
    }

    /**
     * The colour stored under the key, or null.
     */
    public static Color getColor(String key, JComponent c) {
        return UIManager.getColor(key);
    }
}
