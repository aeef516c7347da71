package ui.utils.swing.toolbar;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.JToolBar;

import com.jidesoft.swing.JideButton;

import ui.frmwork.UserPreferences;
import ui.frmwork.cmd.CommandName;
import ui.frmwork.resource.HResource;
import ui.icon.HIcon;
import ui.utils.swing.button.HToggleButton;
import ui.utils.swing.button.HToolBarButton;
import ui.views.BaseTab;
import ui.views.View;

/**
 * The tool bar of a view: its buttons hand their actions to the view's listener.
 */
public class HToolBar extends JToolBar {

    private final ActionListener m_listener;
    private BaseTab m_baseTab;

    public HToolBar(View view, ActionListener listener, BaseTab tab) {
        super(view.getName());
        m_listener = listener;
        m_baseTab = tab;
        // The bar cannot be dragged out of its view.
        setFloatable(false);
    }

    public void setBaseTab(BaseTab tab) {
        m_baseTab = tab;
    }

    /**
     * Adds a flat button named after the resource; its action command is the text.
     */
    public HToolBarButton createButton(String text, HIcon icon, String toolTip, HResource resource) {
        // A null icon gives a button with no icon.
        HToolBarButton button = new HToolBarButton(icon == null ? null : icon.getIcon());
        // The action command is the text, so buttons with the same text send the same command.
        button.setActionCommand(text);
        button.setToolTipText(toolTip);
        if (resource != null) {
            button.setName(resource.getEnumName());
        }
        // A bar built without a listener adds the button with none, so its clicks reach no one
        // until a listener is added.
        if (m_listener != null) {
            button.addActionListener(m_listener);
        }
        add(button);
        return button;
    }

    /** Shows each separator only where visible components stand on both of its sides. */
    public void updateSeparators() {
        Component[] components = getComponents();
        for (int i = 0; i < components.length; i++) {
            if (components[i] instanceof JToolBar.Separator) {
                // The search walks outward from the separator. Reaching another separator or the
                // end before any visible component counts as none, so a separator at either end,
                // or next to another separator, is hidden.
                components[i].setVisible(_hasVisible(components, i, -1) && _hasVisible(components, i, 1));
            }
        }
    }

    private static boolean _hasVisible(Component[] components, int from, int step) {
        for (int i = from + step; i >= 0 && i < components.length; i += step) {
            if (components[i] instanceof JToolBar.Separator) {
                return false;
            }
            if (components[i].isVisible()) {
                return true;
            }
        }
        return false;
    }

    /** Drops the buttons and their listeners, as the view goes away. */
    public void cleanup() {
        removeAll();
        // The bar no longer holds the tab.
        m_baseTab = null;
    }

    /** A tool bar of no view, named after its key. */
    public HToolBar(String name) {
        // On this bar, createButton and createBooleanButton add buttons with no listener.
        super(name);
        m_listener = null;
        setFloatable(false);
    }

    /**
     * Adds a flat button named after the resource whose action command is the command and whose
     * clicks go to the listener; its action is also put in the component's action map under the
     * command and the context, for a key binding to reach.
     */
    public JideButton createShortcutButton(String command, String toolTip, HResource resource, ActionListener listener,
            javax.swing.JComponent component, String context) {
        JideButton button = new JideButton();
        button.setActionCommand(command);
        button.setText(toolTip);
        button.setToolTipText(toolTip);
        if (resource != null) {
            button.setName(resource.getEnumName());
        }
        button.addActionListener(listener);
        // The key joins the command and the context, so one command can be bound separately in
        // each context. A second button with the same key replaces the first one's action.
        component.getActionMap().put(command + context, new javax.swing.AbstractAction(command) {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // doClick runs the button's listeners as a mouse click does, so a key and a click
                // take the same path.
                button.doClick();
            }
        });
        add(button);
        return button;
    }

    /**
     * Adds a toggle for the command, selected as the preference says (or as the default); when
     * isSavedOnClick, a click writes the new state to the preference.
     */
    public HToggleButton createBooleanPrefsButton(CommandName command, String prefKey, boolean defValue,
            boolean isSavedOnClick) {
        HToggleButton button = new HToggleButton(command.getText());
        button.setName(command.getKey());
        button.setToolTipText(command.getText());
        // The preference is read only here; later changes to it do not reach the button.
        button.setSelected(UserPreferences.sharedInstance().getPreference(prefKey, defValue));
        if (isSavedOnClick) {
            // Without isSavedOnClick, the bar never writes the state back.
            button.addActionListener(e -> UserPreferences.sharedInstance().setPreference(prefKey, button.isSelected()));
        }
        add(button);
        return button;
    }

    /** Adds a toggle named after the resource whose action command is the text. */
    public HToggleButton createBooleanButton(String text, String toolTip, HResource resource, boolean selected) {
        HToggleButton button = new HToggleButton(text);
        button.setActionCommand(text);
        button.setToolTipText(toolTip);
        button.setSelected(selected);
        if (resource != null) {
            button.setName(resource.getEnumName());
        }
        if (m_listener != null) {
            button.addActionListener(m_listener);
        }
        add(button);
        return button;
    }

    /** Adds the toggle that opens and closes a view's settings. */
    public HToggleButton createSettingsToggleButton() {
        HToggleButton button = new HToggleButton("Settings");
        button.setName("settings");
        button.setToolTipText("Settings");
        add(button);
        return button;
    }

    /** A panel's own toolbar (type 1) of the given name, laid along the panel's top; its buttons tell the listener. */
    public HToolBar(String name, ActionListener listener, BaseTab tab, int type) {
        super(name);
        m_listener = listener;
        m_baseTab = tab;
        setFloatable(false);
    }

    /** Adds the Collapse All button, whose action command "collapse_all" goes to the listener. */
    public JideButton createCollapseAllButtonWithCustomAction(ActionListener listener, Component owner, String suffix) {
        return _createTreeButton("collapse_all", HIcon.COLLAPSE, "Collapse All", listener, suffix);
    }

    /** Adds the Expand All button, whose action command "expand_all" goes to the listener. */
    public JideButton createExpandAllButtonWithCustomAction(ActionListener listener, Component owner, String suffix) {
        return _createTreeButton("expand_all", HIcon.EXPAND, "Expand All", listener, suffix);
    }

    private JideButton _createTreeButton(String command, HIcon icon, String tip, ActionListener listener, String suffix) {
        JideButton button = new JideButton(icon.getIcon());
        button.setActionCommand(command);
        button.setToolTipText(tip);
        // The suffix keeps the names of several trees' buttons on one bar apart.
        button.setName(command + suffix);
        button.addActionListener(listener);
        add(button);
        return button;
    }

    /** A toolbar of the view, in the tab. */
    public HToolBar(View view, BaseTab tab) {
        // Buttons made by createButton and createBooleanButton get no listener.
        this(view, null, tab);
    }

    /** A tool bar of the given name whose buttons tell the listener. */
    public HToolBar(String name, ActionListener listener, BaseTab tab) {
        this(name, listener, tab, 0);
    }

    /** @return a flat button that runs the action, named after the resource; the caller adds it */
    public HToolBarButton createButton(javax.swing.Action action, HResource resource) {
        // Unlike createButton(String, ...), the button is not added to the bar.
        return new HToolBarButton(action, resource);
    }

    /** @return a toggle that runs the action, named after the resource; the caller adds it */
    public HToggleButton createToggleButton(javax.swing.Action action, HResource resource) {
        HToggleButton button = new HToggleButton(null, resource);
        button.setAction(action);
        return button;
    }

    /** @return the bar of the index; the tool bar is its own only bar */
    public JToolBar getCommandBar(int index) {
        // Every index gives this same bar.
        return this;
    }
}
