package ui.data;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import ui.frmwork.UserPreferences;
import ui.frmwork.event.HEvent;
import ui.frmwork.event.HEventListener;
import ui.frmwork.event.HEventMgr;

/**
 * The objects highlighted in the views, each in its colour. Adding uses the current colour,
 * which toggleColor chooses; changes made between startHighlight and endHighlight fire one event.
 */
public class Highlight {

    /** The type of the event fired when the highlighted objects change. */
    public static final int HIGHLIGHT_CHANGED = 104;

    /**
     * Insertion-ordered, so objects come back in the order they were first highlighted.
     * Highlighting an object again changes its colour but not its place.
     */
    private final Map<Selectable, Color> m_highlighted = new LinkedHashMap<Selectable, Color>();
    private final HEventMgr m_eventMgr = new HEventMgr();
    /**
     * Read from the preferences once, when the highlight is made.
     */
    private Color m_currentColor = getDefaultHighlightColor();
    /**
     * Counts nested startHighlight calls. Events fire only while it is zero.
     */
    private int m_batchDepth;
    /**
     * Set by every change, so the closing endHighlight fires one event for the whole batch, and
     * none when nothing changed.
     */
    private boolean m_isChanged;

    public ArrayList<Color> getHighlightColors() {
        return new ArrayList<Color>(Arrays.asList(UserPreferences.sharedInstance().getHighlightColors()));
    }

    public Color getDefaultHighlightColor() {
        return UserPreferences.sharedInstance().getDefaultHighlightColor();
    }

    /** @return the colours some object is highlighted in. */
    public Collection<Color> getHighlightedColors() {
        // A set, so a colour shared by many objects appears once, in the order first used.
        return new LinkedHashSet<Color>(m_highlighted.values());
    }

    /** Makes the colour the one the next objects are highlighted in. */
    public void toggleColor(Color color) {
        // Only later adds use it. Objects already highlighted keep their colour.
        m_currentColor = color;
    }

    /** Removes the highlight of the objects. */
    public void remove(Collection<? extends Selectable> objects) {
        m_highlighted.keySet().removeAll(objects);
        // Fires even when none of the objects was highlighted.
        _changed();
    }

    /** @return the colour the object is highlighted in, or null. */
    public Color getHighlightColor(Selectable object) {
        return m_highlighted.get(object);
    }

    public Color getCurrentColor() {
        return m_currentColor;
    }

    public boolean canHighlightObj(Selectable object) {
        return object != null;
    }

    public void add(Collection<? extends Selectable> objects) {
        add(objects, m_currentColor);
    }

    public void add(Collection<? extends Selectable> objects, Color color) {
        for (Selectable object : objects) {
            if (canHighlightObj(object)) {
                m_highlighted.put(object, color);
            }
        }
        // An empty collection still counts as a change and fires an event.
        _changed();
    }

    /** Removes the highlight of every object highlighted in the colour. */
    public void remove(Color color) {
        // Removing through the values view drops the whole entry from the map.
        m_highlighted.values().removeIf(c -> c.equals(color));
        _changed();
    }

    public void startHighlight() {
        m_batchDepth++;
    }

    public void endHighlight() {
        m_batchDepth--;
        if (m_batchDepth == 0 && m_isChanged) {
            _fire();
        }
    }

    public void addEventListener(HEventListener listener) {
        m_eventMgr.addListener(listener);
    }

    private void _changed() {
        m_isChanged = true;
        if (m_batchDepth == 0) {
            _fire();
        }
    }

    private void _fire() {
        // Cleared before firing, so a change made by a listener starts a new event.
        m_isChanged = false;
        m_eventMgr.fireEvent(new HEvent(HIGHLIGHT_CHANGED, this));
    }

    /** @return the objects highlighted in any colour. */
    public Collection<Selectable> getHighlightedObjects() {
        return new ArrayList<Selectable>(m_highlighted.keySet());
    }
}
