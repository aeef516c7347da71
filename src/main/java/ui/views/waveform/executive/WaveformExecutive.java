package ui.views.waveform.executive;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import com.google.protobuf.InvalidProtocolBufferException;

import ui.data.common.Wrapper;
import ui.data.common.protobuf.HProtobufUtils;
import ui.frmwork.UserPreferences;
import ui.menu.HPopupMenu;
import ui.utils.Strings;
import ui.utils.collection.couples.Pair;
import ui.views.waveform.executive.protobuf.WVNameValue;
import ui.views.waveform.executive.protobuf.WVPrefs.WVColorPrefs;
import ui.views.waveform.executive.protobuf.WVPrefs.WVColoredObject;
import ui.views.waveform.executive.protobuf.WVPrefs.WVGeneralPrefs;
import ui.views.waveform.executive.protobuf.WVPrefs.WVPrefsMessage;
import ui.views.waveform.util.WaveformConstant;
import ui.views.waveform.waveformi;

/**
 * Keeps the state of a waveform view: the engine's waveform executive, which holds the waveforms
 * and what is selected in them, the preferences sent to it and the messages it sends back.
 */
public class WaveformExecutive extends Wrapper {

    /** The colour of each waveform colour type when the preferences hold none: light, then dark. */
    private static final Color[][] ms_defaultColors = {
            { Color.WHITE, Color.BLACK },
            { new Color(0x008000), new Color(0x00ff00) },
            { new Color(0xd4a000), Color.YELLOW },
            { Color.BLUE, new Color(0x00bfff) },
            { Color.LIGHT_GRAY, Color.DARK_GRAY } };

    /**
     * Static, so one value serves every executive.
     */
    private static int ms_defaultMarginHeight;

    private final List<Object> m_selectedWaveObjects = new ArrayList<Object>();

    public Color m_nameValueBgColor = WaveformConstant.WAVEFORM_NAME_VALUE_BACKGROUND_COLOR;
    public Color m_nameValueFgColor = WaveformConstant.WAVEFORM_NAME_VALUE_FOREGROUND_COLOR;

    /** The description and colour of each waveform colour type, in the order the options list them. */
    public final List<Pair<String, Color>> m_colorPrefsList = new ArrayList<Pair<String, Color>>();

    /** The preferences last sent to the engine. */
    public WVPrefsMessage m_prefsMsg;

    private final ArrayList<Integer> m_columnWidths = new ArrayList<Integer>();
    private boolean m_isDead;

    public WaveformExecutive() {
        // The engine object exists once super returns, and resetPrefs must come after, because it
        // sends the preferences to it.
        super(waveformi.new_WVExecutive(), true);
        resetPrefs();
    }

    @Override
    public void deleteCObject() {
        // Frees the engine object; m_cPtr must not be used afterwards.
        waveformi.delete_WVExecutive(m_cPtr);
    }

    @Override
    public void delete() {
        // Marked dead before the engine object is freed, so isDead is already true if freeing
        // throws.
        m_isDead = true;
        super.delete();
    }

    public boolean isDead() {
        return m_isDead;
    }

    public boolean hasWaveObjectSelection() {
        return !m_selectedWaveObjects.isEmpty();
    }

    /** Keeps the height the top margin of the name and value columns has by default. */
    public static void setDefaultMarginHeight(int marginHeight) {
        ms_defaultMarginHeight = marginHeight;
    }

    public WVPrefsMessage getPrefsMessage() {
        return m_prefsMsg;
    }

    /** Sends the preferences, an encoded WVPrefsMessage, to the engine and keeps them. */
    public void setPrefsMessage(String msg) {
        // The engine gets the message before it is parsed here. If parsing fails, the engine keeps
        // the new preferences, m_prefsMsg keeps the old ones, and IllegalArgumentException is
        // thrown.
        waveformi.WVExecutive_setPrefsMessage(m_cPtr, msg);
        try {
            m_prefsMsg = WVPrefsMessage.parseFrom(HProtobufUtils.decodeMessage(msg));
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Sends the default preferences: the general ones at their defaults and the colours of the
     * user preferences.
     */
    public void resetPrefs() {
        // Colours are read again first, so a reset picks up a theme change.
        initializeColorsWithUserPreferences(UserPreferences.sharedInstance());
        WVColorPrefs.Builder colorPrefs = WVColorPrefs.newBuilder();
        for (Pair<String, Color> colorPair : m_colorPrefsList) {
            // Entries go in m_colorPrefsList order, the order of getWaveformTypes. Only red, green
            // and blue are sent, so alpha is dropped.
            colorPrefs.addColoredObjects(WVColoredObject.newBuilder().setDescription(colorPair.getObj1())
                    .setRed(colorPair.getObj2().getRed()).setGreen(colorPair.getObj2().getGreen())
                    .setBlue(colorPair.getObj2().getBlue()));
        }
        // General preferences return to their defaults; only the colours come from the user.
        setPrefsMessage(HProtobufUtils.encodeMessage(WVPrefsMessage.newBuilder()
                .setGeneralPrefs(WVGeneralPrefs.getDefaultInstance()).setColorPrefs(colorPrefs).build()));
    }

    /**
     * Reads the colour of each waveform colour type from the preferences, for the dark theme when
     * the waveform is kept dark, else for the preferences' theme.
     */
    public void initializeColorsWithUserPreferences(UserPreferences prefs) {
        // Theme 2 is the one this code treats as dark. With the always-dark preference on and base
        // theme 0, theme becomes 2 and the dark defaults apply.
        boolean isDark = prefs.getPreference("USE_WAVEFORM_DARK_MODE_ALWAYS", false) || prefs.getBaseTheme() == 2;
        int theme = isDark ? 2 : prefs.getBaseTheme();
        // Cleared so the list holds exactly one entry per type after each call.
        m_colorPrefsList.clear();
        List<UserPreferences.Type> types = UserPreferences.getWaveformTypes();
        for (int i = 0; i < types.size(); i++) {
            Color color = prefs.getGeneralColor(theme, types.get(i));
            if (color == null) {
                // Row i serves type i, so a sixth type with no stored colour throws
                // ArrayIndexOutOfBoundsException.
                color = ms_defaultColors[i][isDark ? 1 : 0];
            }
            m_colorPrefsList.add(new Pair<String, Color>(types.get(i).getName(), color));
        }
    }

    public boolean getSnapToEdgesState() {
        return waveformi.WVExecutive_getSnapToEdgesState(m_cPtr);
    }

    public void setSnapToEdgesState(boolean state) {
        waveformi.WVExecutive_setSnapToEdgesState(m_cPtr, state);
    }

    public boolean getFloatingRulerOnState() {
        return waveformi.WVExecutive_getFloatingRulerOnState(m_cPtr);
    }

    public void setFloatingRulerOnState(boolean state) {
        waveformi.WVExecutive_setFloatingRulerOnState(m_cPtr, state);
    }

    public boolean canFloatingRuler() {
        return waveformi.WVExecutive_canFloatingRuler(m_cPtr);
    }

    /** @return the rows of the value column, or null before the engine has sent any. */
    public WVNameValue.WVValueTreeMessage getValueListMessage() {
        // An empty message means nothing has been sent yet. A malformed one throws
        // IllegalArgumentException.
        String msg = waveformi.WVExecutive_getValueListMessage(m_cPtr);
        try {
            return Strings.isEmpty(msg) ? null
                    : WVNameValue.WVValueTreeMessage.parseFrom(HProtobufUtils.decodeMessage(msg));
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** @return the rows of the name column, or null before the engine has sent any. */
    public WVNameValue.WVNameTreeMessage getNameTreeMessage() {
        // An empty message means nothing has been sent yet. A malformed one throws
        // IllegalArgumentException.
        String msg = waveformi.WVExecutive_getNameTreeMessage(m_cPtr);
        try {
            return Strings.isEmpty(msg) ? null
                    : WVNameValue.WVNameTreeMessage.parseFrom(HProtobufUtils.decodeMessage(msg));
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Tells the engine the new height of the wave object's row. */
    public void setRowHeight(int waveObjectID, int rowHeight) {
        waveformi.WVExecutive_setRowHeight(m_cPtr, waveObjectID, rowHeight);
    }

    /** Tells the engine the wave object was clicked, with the keys held. */
    public void mouseSelectEvent(int waveObjectID, MouseEvent e) {
        // Sends the extended modifier mask, including held mouse buttons, not the old modifier
        // flags.
        waveformi.WVExecutive_mouseSelectEvent(m_cPtr, waveObjectID, e.getModifiersEx());
    }

    /** Hands a key typed in the view to the engine. */
    public void keyPressed(KeyEvent e) {
        // Sends the key code, not the typed character.
        waveformi.WVExecutive_keyPressed(m_cPtr, e.getKeyCode(), e.getModifiersEx());
    }

    /** @return the menu of the value of the wave object (-1 for none); it has no commands yet. */
    public HPopupMenu generateValueMenu(int waveObjectID) {
        // Each call returns a new empty menu.
        return new HPopupMenu();
    }

    /** Keeps the widths of the name and value columns. */
    public void setColumnWidths(int nameWidth, int valueWidth) {
        // Always exactly two entries: name width, then value width.
        m_columnWidths.clear();
        m_columnWidths.add(nameWidth);
        m_columnWidths.add(valueWidth);
    }

    /** @return the widths of the name and value columns, empty until they are set. */
    public ArrayList<Integer> getColumnWidths() {
        // A copy, so callers cannot change the stored widths.
        return new ArrayList<Integer>(m_columnWidths);
    }
}
