package de.concept.nlview;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

/**
 * Stand-in for the schematic widget: it keeps the command lines and the settings it is given
 * (setters, "property name value", "zoom value"), answers a property or the zoom from what it
 * keeps, and paints a blank sheet. Its "license" command always fails.
 */
public class Nlview extends JComponent {

    private final List<String> m_commandLines = new ArrayList<String>();
    private final Map<String, Object> m_settings = new LinkedHashMap<String, Object>();
    private final Map<String, Image> m_images = new HashMap<String, Image>();

    public Nlview() {
        setFocusable(true);
        m_settings.put("zoom", "1.0");
    }

    /** @return the command lines given so far, oldest first */
    public List<String> getCommandLines() {
        return new ArrayList<String>(m_commandLines);
    }

    /** @return the setting kept under the name (a setter's name without "set", in lower case, or a property name), or null */
    public Object getSetting(String name) {
        return m_settings.get(name);
    }


    /** Runs the command; null arguments are left out. */
    public String command(String... args) throws NlviewException {
        NlviewArgList argList = new NlviewArgList();
        for (String arg : args) {
            if (arg != null) {
                argList.append(arg);
            }
        }
        return command(argList);
    }

    public String command(NlviewArgList argList) throws NlviewException {
        String line = argList.toString();
        m_commandLines.add(line);
        if (argList.size() == 0) {
            return "";
        }
        String name = argList.item(0);
        if (name.equals("license")) {
            throw new NlviewException("license: not licensed");
        }
        if (name.equals("property") && argList.size() >= 2) {
            String property = argList.item(1).startsWith("-") ? argList.item(1).substring(1) : argList.item(1);
            if (argList.size() >= 3) {
                m_settings.put(property, argList.item(2));
                return "";
            }
            Object value = m_settings.get(property);
            return value == null ? "" : value.toString();
        }
        if (name.equals("zoom")) {
            if (argList.size() >= 2) {
                m_settings.put("zoom", argList.item(argList.size() - 1));
                return "";
            }
            return m_settings.get("zoom").toString();
        }
        // Every other command is only recorded and yields an empty string, whatever the widget
        // itself would answer.
        return "";
    }

    public String commandLine(String commandLine) throws NlviewException {
        NlviewArgList argList = new NlviewArgList();
        try {
            argList.split(commandLine);
        }
        catch (NlviewArgListException e) {
            throw new NlviewException(e.getMessage());
        }
        return command(argList);
    }

    /** Runs the command line; the stand-in runs it at once. */
    public String commandLineAsync(String commandLine) throws NlviewException {
        return commandLine(commandLine);
    }

    /**
     * The scaling flag is ignored and the image is only stored; nothing here ever draws it.
     */
    public void registerImage(String name, Image image, boolean isScaled) {
        m_images.put(name, image);
    }

    @Override
    protected void paintComponent(Graphics g) {
        Object background = m_settings.get("backgroundcolor");
        g.setColor(background instanceof Color ? (Color) background : Color.WHITE);
        g.fillRect(0, 0, getWidth(), getHeight());
    }

    private void set(String name, Object value) {
        m_settings.put(name, value);
    }

    public void setAutobundle(int value) { set("autobundle", value); }
    public void setMaxfontsize(int value) { set("maxfontsize", value); }
    public void setPadXFactor(float value) { set("padxfactor", value); }
    public void setPadYFactor(float value) { set("padyfactor", value); }
    public void setTimelimit(int value) { set("timelimit", value); }
    public void setSelectattr(int value) { set("selectattr", value); }
    public void setPinpermute(boolean value) { set("pinpermute", value); }
    public void setMaxzoom(float value) { set("maxzoom", value); }
    public void setSheetwidth(float value) { set("sheetwidth", value); }
    public void setSheetheight(float value) { set("sheetheight", value); }
    public void setShowripindex(boolean value) { set("showripindex", value); }
    public void setRipindexfontsize(int value) { set("ripindexfontsize", value); }
    public void setPinattrmax(int value) { set("pinattrmax", value); }
    public void setGatecellname(int value) { set("gatecellname", value); }
    public void setReducejogs(int value) { set("reducejogs", value); }
    public void setAttrfontsize(int value) { set("attrfontsize", value); }
    public void setRubberbandfontsize(int value) { set("rubberbandfontsize", value); }
    public void setRubberbandcolor(Color value) { set("rubberbandcolor", value); }
    public void setBackgroundcolor(Color value) { set("backgroundcolor", value); }
    public void setBoxinstcolor(Color value) { set("boxinstcolor", value); }
    public void setBoxpincolor(Color value) { set("boxpincolor", value); }
    public void setPortnamecolor(Color value) { set("portnamecolor", value); }
    public void setPbusnamecolor(Color value) { set("pbusnamecolor", value); }
    public void setNetcolor(Color value) { set("netcolor", value); }
    public void setBuscolor(Color value) { set("buscolor", value); }
    public void setPortcolor(Color value) { set("portcolor", value); }
    public void setPbuscolor(Color value) { set("pbuscolor", value); }
    public void setBoxcolor0(Color value) { set("boxcolor0", value); }
    public void setBoxcolor1(Color value) { set("boxcolor1", value); }
    public void setBoxcolor2(Color value) { set("boxcolor2", value); }
    public void setFillcolor2(Color value) { set("fillcolor2", value); }
    public void setFillcolor3(Color value) { set("fillcolor3", value); }
    public void setSelectioncolor(Color value) { set("selectioncolor", value); }

    private final List<java.awt.Adjustable> m_adjustables = new ArrayList<java.awt.Adjustable>();

    /** Keeps the scroll bar, which scrolls the sheet. */
    public void addAdjustable(java.awt.Adjustable adjustable) {
        // The scroll bar is only kept, not updated or listened to, so moving it does not scroll
        // the sheet.
        m_adjustables.add(adjustable);
    }
}
