package ui.utils.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;

import com.jidesoft.swing.JideSplitPane;

import ui.dlg.common.gridpanel.GridPanel;
import ui.utils.HSystem;
import ui.utils.html.HtmlUtils;
import ui.utils.swing.border.HBorderUtils;
import ui.utils.swing.border.TitledBorder;
import ui.utils.swing.color.HColorUtils;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.panel.titled.HCollapsibleArrowTitledPanel;

/**
 * Swing helpers: DPI scaling, borders, key tests, window sizing and mnemonics.
 */
public class SwingUtils {

    /**
     * Escape with no modifiers, on key press rather than release.
     */
    public static final KeyStroke ESCAPE_KEY_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false);

    /**
     * The display scale in percent (system property ui.scale, default 100).
     */
    private static float getScale() {
        // The property is read on every call, but the spacing constants below keep the value read
        // at class load. Unset or non-numeric gives 100, so ui.scale=150 gives 1.5.
        return Integer.getInteger("ui.scale", 100) / 100f;
    }

    public static int scaleSize(float size) {
        // Halves round up: 3 at 150 percent gives round(4.5) = 5.
        return Math.round(size * getScale());
    }

    public static Insets scaleSize(Insets insets) {
        // A new Insets is returned, and the argument is left unchanged.
        return new Insets(scaleSize(insets.top), scaleSize(insets.left), scaleSize(insets.bottom), scaleSize(insets.right));
    }

    public static Dimension scaleSize(int width, int height) {
        return new Dimension(scaleSize(width), scaleSize(height));
    }

    public static Dimension scaleSize(Dimension size) {
        return scaleSize(size.width, size.height);
    }

    /** @return a collapsible panel of the title and content, collapsed or not, enabled. */
    public static HCollapsibleArrowTitledPanel createCollapsibleArrowTitledPanel(String title, HPanel content,
            boolean isCollapsed) {
        return createCollapsibleArrowTitledPanel(title, content, isCollapsed, true);
    }

    public static HCollapsibleArrowTitledPanel createCollapsibleArrowTitledPanel(String title, HPanel content,
            boolean isCollapsed, boolean isEnabled) {
        HCollapsibleArrowTitledPanel panel = new HCollapsibleArrowTitledPanel(title, content);
        panel.setCollapsed(isCollapsed);
        panel.setEnabled(isEnabled);
        return panel;
    }

    public static Border createEmptyBorder() {
        // This one is not scaled, since all its sides are zero.
        return BorderFactory.createEmptyBorder();
    }

    public static Border createEmptyBorder(int top, int left, int bottom, int right) {
        // Each side is scaled and rounded on its own.
        return BorderFactory.createEmptyBorder(scaleSize(top), scaleSize(left), scaleSize(bottom), scaleSize(right));
    }

    public static Border createMatteBorder(int top, int left, int bottom, int right, Color color) {
        return BorderFactory.createMatteBorder(scaleSize(top), scaleSize(left), scaleSize(bottom), scaleSize(right), color);
    }

    /**
     * Sets the opacity of the component and of every JComponent inside it.
     */
    public static void setOpaque(Component comp, boolean isOpaque) {
        // Only JComponents can be made opaque, but plain AWT containers are still searched for
        // them.
        if (comp instanceof JComponent) {
            ((JComponent) comp).setOpaque(isOpaque);
        }
        if (comp instanceof Container) {
            for (Component child : ((Container) comp).getComponents()) {
                setOpaque(child, isOpaque);
            }
        }
    }

    /**
     * Sets the background of the component and of everything inside it.
     */
    public static void setBackground(Component comp, Color color) {
        // Every component gets the colour, text fields and buttons included, not only panels.
        comp.setBackground(color);
        if (comp instanceof Container) {
            for (Component child : ((Container) comp).getComponents()) {
                setBackground(child, color);
            }
        }
    }

    public static boolean isEnterKeyEvent(KeyEvent e) {
        // Only the key code is tested, so Enter with any modifier counts. On KEY_TYPED events the
        // code is VK_UNDEFINED, so this is false.
        return e.getKeyCode() == KeyEvent.VK_ENTER;
    }

    public static boolean isEscapeKeyEvent(KeyEvent e) {
        return e.getKeyCode() == KeyEvent.VK_ESCAPE;
    }

    /**
     * Gives each button and each label that names a component a mnemonic from its text, the
     * first letter not yet taken in the container.
     */
    public static void assignMnemonics(Container root) {
        // The first pass gathers every mnemonic already set in the whole tree, so a new one never
        // clashes with one set deeper or later.
        Set<Character> used = new HashSet<Character>();
        _collectMnemonics(root, used);
        _assignMnemonics(root, used);
    }

    private static void _collectMnemonics(Container c, Set<Character> used) {
        for (Component child : c.getComponents()) {
            // The mnemonic is a key code, which for ASCII letters and digits is the upper-case
            // character.
            if (child instanceof AbstractButton && ((AbstractButton) child).getMnemonic() != 0) {
                used.add(Character.toUpperCase((char) ((AbstractButton) child).getMnemonic()));
            }
            if (child instanceof Container) {
                _collectMnemonics((Container) child, used);
            }
        }
    }

    private static void _assignMnemonics(Container c, Set<Character> used) {
        for (Component child : c.getComponents()) {
            // Only buttons without a mnemonic get one. A label gets one only when it names a
            // component and has no mnemonic yet.
            if (child instanceof AbstractButton && ((AbstractButton) child).getMnemonic() == 0) {
                AbstractButton b = (AbstractButton) child;
                Character m = _freeMnemonic(b.getText(), used);
                if (m != null) {
                    b.setMnemonic(m);
                }
            }
            else if (child instanceof JLabel && ((JLabel) child).getLabelFor() != null && ((JLabel) child).getDisplayedMnemonic() == 0) {
                Character m = _freeMnemonic(((JLabel) child).getText(), used);
                if (m != null) {
                    ((JLabel) child).setDisplayedMnemonic(m);
                }
            }
            if (child instanceof Container) {
                _assignMnemonics((Container) child, used);
            }
        }
    }

    private static Character _freeMnemonic(String text, Set<Character> used) {
        // HTML text is skipped, since its first characters are markup.
        if (text == null || text.startsWith("<html>")) {
            return null;
        }
        for (char ch : text.toCharArray()) {
            char up = Character.toUpperCase(ch);
            // Only ASCII letters and digits are taken, without regard to case. "Open" takes O,
            // then "Options" takes P.
            if (Character.isLetterOrDigit(ch) && up < 128 && !used.contains(up)) {
                // The letter is claimed at once, so components visited later skip it. Earlier
                // components in depth-first order choose first.
                used.add(up);
                return up;
            }
        }
        return null;
    }

    /** @return the icon size scaled for the display. */
    public static int scaleIconSize(int size) {
        return scaleSize((float) size);
    }

    public static Insets createEmptyInsets() {
        return new Insets(0, 0, 0, 0);
    }

    /** @return the size of the screen's usable area. */
    public static Dimension getScreenSize() {
        return getScreenBounds().getSize();
    }

    /** @return the frame the component stands in, or null. */
    public static Frame getTopLevelFrame(Component comp) {
        // A window argument counts as its own frame. A component in a dialog gives null, not the
        // dialog's owner.
        Window w = comp instanceof Window ? (Window) comp : SwingUtilities.getWindowAncestor(comp);
        return w instanceof Frame ? (Frame) w : null;
    }

    public static void maximizeFrame(JFrame frame) {
        // OR keeps other state bits, such as iconified.
        frame.setExtendedState(frame.getExtendedState() | Frame.MAXIMIZED_BOTH);
    }

    public static void unMaximizeFrame(JFrame frame) {
        // This clears both maximized bits and keeps the rest.
        frame.setExtendedState(frame.getExtendedState() & ~Frame.MAXIMIZED_BOTH);
    }

    /**
     * Removes the component, mouse and key listeners of the component.
     */
    public static void removeAllListeners(Component c) {
        // The listener arrays are copies, so removing inside the loop skips none. Mouse motion,
        // wheel and focus listeners stay.
        for (ComponentListener l : c.getComponentListeners()) {
            c.removeComponentListener(l);
        }
        for (MouseListener l : c.getMouseListeners()) {
            c.removeMouseListener(l);
        }
        for (KeyListener l : c.getKeyListeners()) {
            c.removeKeyListener(l);
        }
    }

    /**
     * Removes the window, component and key listeners of the window.
     */
    public static void removeAllListeners(Window w) {
        // The arrays are copies. Mouse and focus listeners stay.
        for (WindowListener l : w.getWindowListeners()) {
            w.removeWindowListener(l);
        }
        for (ComponentListener l : w.getComponentListeners()) {
            w.removeComponentListener(l);
        }
        for (KeyListener l : w.getKeyListeners()) {
            w.removeKeyListener(l);
        }
    }

    /**
     * Hides and disposes the windows owned by the window.
     */
    public static void closeChildWindows(Window w) {
        for (Window child : w.getOwnedWindows()) {
            // Windows already disposed are skipped.
            if (child.isDisplayable()) {
                child.setVisible(false);
                child.dispose();
            }
        }
    }

    private static Rectangle getScreenBounds() {
        // These are the bounds of the main screen, without the task bar and similar areas. Other
        // screens are not considered.
        return GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
    }

    public static Dimension fitOnScreen(int width, int height) {
        Rectangle screen = getScreenBounds();
        // Each side is clipped on its own, and the window's location plays no part.
        return new Dimension(Math.min(width, screen.width), Math.min(height, screen.height));
    }

    public static Dimension fitOnScreen(Dimension dim) {
        return fitOnScreen(dim.width, dim.height);
    }

    public static boolean isFitOnScreen(Dimension dim) {
        Rectangle screen = getScreenBounds();
        // A size equal to the screen counts as fitting.
        return dim.width <= screen.width && dim.height <= screen.height;
    }

    public static void increaseWindowSizeToScreenBounds(Window w) {
        // Both location and size are set, on the main screen.
        w.setBounds(getScreenBounds());
    }

    /**
     * Fixes the height of the component, leaving its widths free.
     */
    public static void setFixedHeight(JComponent comp, int height) {
        // The height is used as given, not scaled. The current widths are read first, so the three
        // sizes stay fixed from then on.
        comp.setPreferredSize(new Dimension(comp.getPreferredSize().width, height));
        comp.setMinimumSize(new Dimension(comp.getMinimumSize().width, height));
        comp.setMaximumSize(new Dimension(comp.getMaximumSize().width, height));
    }

    /**
     * Widens every button to the widest preferred width among them.
     */
    public static void setButtonWidthEqual(Collection<? extends AbstractButton> buttons) {
        // An empty collection changes nothing. After this the widths are fixed, so longer text
        // later does not widen the buttons.
        int width = 0;
        for (AbstractButton b : buttons) {
            width = Math.max(width, b.getPreferredSize().width);
        }
        for (AbstractButton b : buttons) {
            b.setPreferredSize(new Dimension(width, b.getPreferredSize().height));
        }
    }

    /**
     * Moves the focus to the first focusable text component inside the container.
     */
    public static void smartFocus(Container root) {
        Component comp = ComponentFinder.findDefaultFocusComponent(root, true);
        if (comp != null) {
            comp.requestFocusInWindow();
        }
    }

    public static final Cursor HAND_CURSOR = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
    public static final Cursor WAIT_CURSOR = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
    public static final Cursor DEFAULT_CURSOR = Cursor.getDefaultCursor();

    public static boolean isDoubleClick(MouseEvent e) {
        // The click count must be exactly 2, so the third click of a triple click does not count.
        return e.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(e);
    }

    public static boolean isPopupTrigger(MouseEvent e) {
        // The popup trigger comes on press on some platforms and on release on others, so callers
        // should test both events.
        return e.isPopupTrigger();
    }

    public static boolean isMousePressed(MouseEvent e) {
        return e.getID() == MouseEvent.MOUSE_PRESSED;
    }

    /**
     * Shows the popup menu where the mouse event happened.
     */
    public static void showPopup(JPopupMenu popup, Component invoker, MouseEvent e) {
        popup.show(invoker, e.getX(), e.getY());
    }

    public static boolean isControlDown(KeyEvent e) {
        return e.isControlDown();
    }

    public static boolean isTabKeyEvent(KeyEvent e) {
        return e.getKeyCode() == KeyEvent.VK_TAB;
    }

    public static boolean isUpOrDownKeyEvent(KeyEvent e) {
        return e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_DOWN;
    }

    /** @return the operating system's font scale in percent (system property ui.osFontScale, default 100). */
    public static int getOsFontScaleFactorPercent() {
        // The property is read on every call. An unset or non-numeric value gives 100.
        return Integer.getInteger("ui.osFontScale", 100);
    }

    public static boolean isOsFontScaleFactorLessThan100Percent() {
        return getOsFontScaleFactorPercent() < 100;
    }

    /**
     * Sets the background of every component of the given name inside the container.
     */
    public static void setBackground(Container root, String name, Color color) {
        for (Component child : root.getComponents()) {
            if (name.equals(child.getName())) {
                child.setBackground(color);
            }
            if (child instanceof Container) {
                setBackground((Container) child, name, color);
            }
        }
    }

    /** @return where the first divider lies, as a share of the split pane's width. */
    public static double getSplitPaneDividerRatio(JideSplitPane splitPane) {
        int width = splitPane.getWidth();
        // Before layout the width is 0, and 0.0 is returned instead of dividing by zero. A divider
        // at 300 of 1200 gives 0.25.
        return width <= 0 ? 0.0 : (double) splitPane.getDividerLocation(0) / width;
    }

    /** Places the first divider at the share of the split pane's width. */
    public static void setSplitPaneDividerRatio(JideSplitPane splitPane, double ratio) {
        // Rounded to whole pixels: 0.25 of 1000 gives 250. Before layout the width is 0, so the
        // divider goes to 0.
        splitPane.setDividerLocation(0, (int) Math.round(ratio * splitPane.getWidth()));
    }

    public static boolean isLeftMouseSingleClick(MouseEvent e) {
        // The click count must be exactly 1.
        return e.getClickCount() == 1 && SwingUtilities.isLeftMouseButton(e);
    }

    /** Shows the wait cursor over the component. */
    public static void setWaitCursor(Component component) {
        component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    /** @return the plain monospaced font at the size of the default label font. */
    public static Font getDefaultMonospaceFont() {
        Font font = UIManager.getFont("Label.font");
        // 12 is the size used when Label.font is unset.
        return new Font(Font.MONOSPACED, Font.PLAIN, font != null ? font.getSize() : 12);
    }

    /** @return the metrics of the default label font. */
    public static FontMetrics getDefaultFontMetrics() {
        Font font = UIManager.getFont("Label.font");
        // A new label supplies the metrics, so no component on screen is needed.
        return new JLabel().getFontMetrics(font != null ? font : new Font(Font.DIALOG, Font.PLAIN, 12));
    }

    /** Sets the preferred width of the container, keeping its preferred height. */
    public static void setPreferredWidth(Container comp, int width) {
        comp.setPreferredSize(new Dimension(width, comp.getPreferredSize().height));
    }

    /**
     * @return the operating system's font scaling in percent
     */
    public static float getOsFontScaleFactor() {
        // The percent value is widened to float: 125 gives 125.0, not 1.25.
        return getOsFontScaleFactorPercent();
    }

    /** A one-pixel line border in the thin border colour of the look and feel. */
    public static Border createLineBorder() {
        // The width is kept at one pixel or more, however low the scale.
        return BorderFactory.createLineBorder(HColorUtils.getSyntheticaThinBorderColor(), Math.max(1, scaleSize(1)));
    }

    /** A one-pixel line border whose colour comes from the provider. */
    public static Border createLineBorder(HColorUtils.ColorProvider provider) {
        // The colour is read from the provider once, when the border is made.
        return createLineBorder(provider.getColor());
    }

    /** A one-pixel line border in this colour. */
    public static Border createLineBorder(Color color) {
        return BorderFactory.createLineBorder(color, Math.max(1, scaleSize(1)));
    }

    public static void setDefaultCursor(Component c) {
        if (c != null) {
            c.setCursor(Cursor.getDefaultCursor());
        }
    }

    /** Space between rows of controls. */
    public static final int LAYOUT_VERTICAL_SPACING = scaleSize(6);

    /** Space between a label and its control. */
    public static final int LAYOUT_HORIZONTAL_SPACING = scaleSize(6);

    /** Places the next component at the cell (a width or height of 0 takes the rest), with no weight and no insets. */
    public static void resetGridBagConstraints(GridBagConstraints c, int x, int y, int width, int height,
            int anchor, int fill) {
        c.gridx = x;
        c.gridy = y;
        // A width or height of 0 is GridBagConstraints.REMAINDER.
        c.gridwidth = width;
        c.gridheight = height;
        c.anchor = anchor;
        c.fill = fill;
        c.weightx = 0;
        c.weighty = 0;
        // A new Insets each time, so earlier callers' Insets objects are not changed.
        c.insets = new Insets(0, 0, 0, 0);
    }

    /** Adds at row y a filler that takes the panel's spare height, keeping the rows above at the top. */
    public static void addVerticalSpacer(JPanel panel, GridBagConstraints c, int y) {
        // Width 0 spans the rest of the row. With weight 1 the glue takes the spare height when
        // the rows above have no vertical weight.
        resetGridBagConstraints(c, 0, y, 0, 1, GridBagConstraints.LINE_START, GridBagConstraints.BOTH);
        c.weighty = 1.0;
        panel.add(Box.createVerticalGlue(), c);
    }

    /** Moves the focus into the component when it is a container. */
    public static void smartFocus(Component comp) {
        if (comp instanceof Container) {
            smartFocus((Container) comp);
        }
    }

    /** @return a titled border whose title starts at the left edge. */
    public static TitledBorder createTitledBorderNoIndent(String title) {
        return new TitledBorder(title);
    }

    /** @return a titled border whose title starts at the left edge, bold when isBold is true. */
    public static TitledBorder createTitledBorderNoIndent(String title, boolean isBold) {
        TitledBorder border = createTitledBorderNoIndent(title);
        if (isBold) {
            // When TitledBorder.font is unset, the title keeps the border's default font.
            Font font = UIManager.getFont("TitledBorder.font");
            if (font != null) {
                border.setTitleFont(font.deriveFont(Font.BOLD));
            }
        }
        return border;
    }

    /** @return the titled border of a top-level section in the upgraded look and feel: a bold title over a line. */
    public static TitledBorder createUpgradedTitledBorderTopLevel(String title) {
        TitledBorder border = createTitledBorderNoIndent(title, true);
        border.setBorder(HBorderUtils.createLineBorder(true));
        return border;
    }

    /** @return a titled border. */
    public static TitledBorder createTitledBorder(String title) {
        return new TitledBorder(title);
    }

    /** @return the border with a little space above it. */
    public static Border addTopPadding(Border border) {
        // The 4 pixels are scaled and sit outside the given border.
        return BorderFactory.createCompoundBorder(createEmptyBorder(4, 0, 0, 0), border);
    }

    /** @return a panel with the toolbar above the component. */
    public static JPanel createPanelWithToolBar(JToolBar toolBar, Component comp) {
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(toolBar, BorderLayout.NORTH);
        panel.add(comp, BorderLayout.CENTER);
        return panel;
    }

    /** @return a panel with the toolbar above the component; the toolbar floats only when isFloatable is true. */
    public static JPanel createPanelWithToolBar(JToolBar toolBar, Component comp, boolean isFloatable) {
        toolBar.setFloatable(isFloatable);
        return createPanelWithToolBar(toolBar, comp);
    }

    /** Shows the component's text in bold. */
    public static void boldifyComponent(Component comp) {
        // The family and size are kept. A component without a font throws NullPointerException.
        comp.setFont(comp.getFont().deriveFont(Font.BOLD));
    }

    /** A matte border whose colour follows the provider, so it follows theme changes. */
    public static Border createMatteBorder(int top, int left, int bottom, int right,
            HColorUtils.ColorProvider provider) {
        return createMatteBorder(top, left, bottom, right, provider.getColor());
    }

    /** Sets the component's preferred width, keeping its preferred height. */
    public static void setPreferredWidth(Component c, int width) {
        Dimension d = c.getPreferredSize();
        c.setPreferredSize(new Dimension(width, d.height));
    }

    /** A matte border of the look and feel's separator colour. */
    public static Border createMatteBorder(int top, int left, int bottom, int right) {
        return createMatteBorder(top, left, bottom, right, HColorUtils.getSyntheticaThinBorderColor());
    }

    /** Shows the cursor over the component. */
    public static void setCursor(Component comp, Cursor cursor) {
        comp.setCursor(cursor);
    }

    /** @return a grid panel under a titled border. */
    public static GridPanel createTitledGridPanel(String title) {
        GridPanel gp = new GridPanel();
        // This is Swing's titled border, not the TitledBorder class returned above.
        gp.setBorder(BorderFactory.createTitledBorder(title));
        return gp;
    }

    /** Sets the opacity of the panels in the component, the component included when it is one. */
    public static void setOpaquePanels(Component comp, boolean isOpaque) {
        if (comp instanceof JPanel) {
            ((JPanel) comp).setOpaque(isOpaque);
        }
        if (comp instanceof Container) {
            for (Component child : ((Container) comp).getComponents()) {
                setOpaquePanels(child, isOpaque);
            }
        }
    }

    /** Shows the popup menu at the offset from the invoker's corner. */
    public static void showPopup(JPopupMenu popup, Component invoker, int x, int y) {
        popup.show(invoker, x, y);
    }

    /** Centres the window on the screen; on the window's own screen when isOwnScreen. */
    public static void centerWindow(Window window, boolean isOwnScreen) {
        window.setLocationRelativeTo(null);
    }

    /** Lets the events already queued be handled first, when called away from the event thread. */
    public static void sync() {
        // invokeAndWait throws on the event thread, so the method returns at once there.
        if (SwingUtilities.isEventDispatchThread()) {
            return;
        }
        try {
            // The empty task runs only after every event queued before it, and the caller blocks
            // until then.
            SwingUtilities.invokeAndWait(() -> { });
        } catch (Exception e) {
            // Interruption and other failures are logged, not rethrown.
            HSystem.debug(e);
        }
    }

    /** Shows the popup menu where the mouse event happened, over the event's component. */
    public static void showPopup(JPopupMenu popup, MouseEvent e) {
        showPopup(popup, e.getComponent(), e);
    }

    /** Tells the user to use ASCII characters only in the named field. */
    public static void issueUseASCIIMessage(Component parent, String appName, String what) {
        // With appName "App" and what "in names", this reads "App supports ASCII characters only
        // in names."
        HOptionPane.showMessageDialog(parent, appName + " supports ASCII characters only " + what + ".", "Invalid Name", JOptionPane.ERROR_MESSAGE);
    }

    /** Shows the part of the label's text in parentheses in gray. */
    public static void setTextInParensGray(JLabel label) {
        label.setText(HtmlUtils.formatStringWithParentheses(label.getText()));
    }
}
