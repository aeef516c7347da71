/*
 * Builds the names-and-values side of a waveform view: a horizontal split pane with a titled
 * "Name" tree and a titled "Value" list, a "#" signal-index table docked to the west, and an
 * optional panel above the titles. The constructor runs _init, which creates the three child
 * views, wraps each in a titled panel, computes a shared top margin and picks the starting divider
 * position from user preferences or the executive's column widths. Divider drags and resizes of
 * the value panel write column widths and divider positions back to the executive and user
 * preferences, and also record a divider ratio that setDividerLocation reapplies. updateWaveform
 * passes refreshes down to the three child views, and cleanup tears them down and clears the
 * references.
 */
package ui.views.waveform.namevalue;

import com.jidesoft.swing.JideBorderLayout;
import com.jidesoft.swing.JideSplitPane;
import com.jidesoft.swing.JideSplitPaneDivider;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import ui.frmwork.UserPreferences;
import ui.utils.HSystem;
import ui.utils.collection.couples.Pair;
import ui.utils.jide.HSplitPane;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.color.HColorUtils;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.panel.titled.HTitledPanel;
import ui.views.waveform.WaveformView;
import ui.views.waveform.executive.WaveformExecutive;
import ui.views.waveform.util.WaveformConstant;

/**
 * Refresh, resize and drag handling here reach the child views through the public fields, which
 * stay null after cleanup.
 */
public class WaveformNameValueContentPanel extends HPanel {

    // The split pane that holds the Name and Value panels
    public HSplitPane m_splitPane;
    // The left drawing area that contains net list names
    public WaveformNameTree m_nameTree;
    // The right drawing area that contains loaded simulation data
    public WaveformValueList m_valueList;
    /**
     * Owning view; it supplies the executive, the background colour, the vertical scroll bar and
     * the outer content split pane.
     */
    public WaveformView m_view;

    // The table that shows the signal indices
    public WaveformNumericTable m_numericTable;
    /**
     * Titled "#" wrapper around the index table; its visibility is what isSignalIndicesVisible
     * reports.
     */
    public HTitledPanel m_numericTitledPanel;

    // Optional panel placed above the Name/Value titles
    private JPanel m_panelAboveNameValue;

    // The top margin of the Name/Value panel (contains Name title and Value title)
    private static Integer ms_marginHeight = null;

    /**
     * Name given to every inner panel built by _createTitledPanel, so updateBackgroundColor can
     * find and recolour them by name.
     */
    private static final String TITLED_PANEL_TOP_MARGIN_NAME = "TITLED_PANEL_TOP_MARGIN";

    /**
     * Pixel position chosen once in _init; restoreColumnWidthPreference applies it again.
     */
    private int m_restoreDividerLocation = 0;
    /**
     * Last drag seen on the divider; finishDraggingTo reads its x to decide whether a small drop
     * should widen the panes.
     */
    private MouseEvent m_splitPaneLastMouseDragEvent;
    private JideSplitPaneDivider m_splitPaneDivider;

    /**
     * Stays 0 until a drag or a restore records a ratio; setDividerLocation applies it only when
     * it is positive.
     */
    private double m_dividerLocationRatio;

    public WaveformNameValueContentPanel(WaveformView view) {
        super(new JideBorderLayout(0, 0));

        m_view = view;

        _init();
    }

    /**
     * Replaces any earlier panel, so at most one sits above the titles.
     */
    public void addPanelAboveNameValue(JPanel panel) {
        if (m_panelAboveNameValue != null) {
            remove(m_panelAboveNameValue);
        }

        m_panelAboveNameValue = panel;
        // Dropping the top empty border that _init set lets the new panel fill that margin band
        // instead.
        setBorder(SwingUtils.createEmptyBorder(0, 0, 0, 0));

        if (!HSystem.upgradeLookAndFeel()) {
            panel.setBackground(m_view.m_executive.m_nameValueBgColor);
        }

        // The desired height is set to top margin height
        Dimension dm = panel.getPreferredSize();
        // ms_marginHeight is static and set by the first _init, so it is already non-null once a
        // constructor has run.
        dm.height = ms_marginHeight;
        panel.setPreferredSize(dm);

        add(panel, JideBorderLayout.NORTH);
    }

    @Override
    public void cleanup() {
        // Listeners go first so no event reaches a child during teardown; after cleanup, m_view
        // and the child views are null and methods that use them must not be called.
        SwingUtils.removeAllListeners(this);

        m_valueList.cleanup();
        m_valueList = null;

        m_nameTree.cleanup();
        m_nameTree = null;

        m_numericTable.cleanup();
        m_numericTable = null;

        removeAll();

        m_view = null;
        m_numericTable = null;
    }

    public int getDividerLocation() {
        // Index 0 is the single divider between the Name and Value panels.
        return m_splitPane.getDividerLocation(0);
    }

    public WaveformNameTree getNameTree() {
        return m_nameTree;
    }

    public JPanel getPanelAboveNameValue() {
        return m_panelAboveNameValue;
    }

    public WaveformValueList getValueList() {
        return m_valueList;
    }

    public JScrollBar getVerticalScrollBar() {
        return m_view.getVerticalScrollBar();
    }

    public boolean isSignalIndicesVisible() {
        return m_numericTitledPanel.isVisible();
    }

    public boolean isWaveformUpdating() {
        return m_view.isWaveformUpdating();
    }

    public void restoreColumnWidthPreference() {
        // Passing true also records the resulting ratio, so later setDividerLocation calls keep
        // this proportion; the forced refresh is queued so it runs after the new layout.
        _setDividerLocation(m_restoreDividerLocation, true);

        SwingUtilities.invokeLater(() -> updateWaveform(true));
    }

    @Override
    public void setBackground(Color bg) {
        super.setBackground(bg);
    }

    public void setDividerLocation(int location) {
        // The pixel position is applied at once; if a ratio has been recorded, a queued call then
        // sets the divider from that ratio, overriding the pixel value.
        _setDividerLocation(location, false);

        if (m_dividerLocationRatio <= 0.0 || m_nameTree == null || m_valueList == null) {
            return;
        }

        SwingUtilities.invokeLater(() -> SwingUtils.setSplitPaneDividerRatio(m_splitPane, m_dividerLocationRatio));
    }

    public void syncSignalIndicesWithUserPreferences() {
        // Indices stay hidden when the preference has never been set.
        boolean isVisible = UserPreferences.sharedInstance()
                .getPreference("WAVEFORM_SHOW_SIGNAL_INDICES", false);
        m_numericTitledPanel.setVisible(isVisible);
    }

    public void updateBackgroundColor() {
        // Only the classic look and feel gets the executive's colour; under the upgraded one these
        // components keep their own colours.
        if (!HSystem.upgradeLookAndFeel()) {
            Color bgColor = m_view.m_executive.m_nameValueBgColor;
            m_valueList.setBackground(bgColor);
            m_nameTree.setBackground(bgColor);
            m_numericTable.setBackground(bgColor);

            setBackground(bgColor);
            // Recolours every inner titled-panel body found by the shared name.
            SwingUtils.setBackground(this, TITLED_PANEL_TOP_MARGIN_NAME, bgColor);
        }
    }

    /**
     * Skipped once the view is dead; each child refreshes in turn, value list first.
     */
    public synchronized void updateWaveform(boolean isForceUpdate) {
        if (m_view.isDead()) {
            return;
        }

        m_valueList.updateWaveform(isForceUpdate);
        m_nameTree.updateWaveform(isForceUpdate);
        m_numericTable.updateWaveform(isForceUpdate);
    }

    /**
     * Wraps comp in a named panel, inside a private scroll pane if asked, then in a title bar; the
     * pair's second element is null when no scroll pane is made.
     */
    private Pair<HTitledPanel, JScrollPane> _createTitledPanel(JComponent comp, String title, boolean isAddScrollPane) {
        JScrollPane sp = null;

        JPanel panel = new JPanel(new BorderLayout(0, 0));
        panel.setBorder(SwingUtils.createEmptyBorder());
        panel.setName(TITLED_PANEL_TOP_MARGIN_NAME);

        if (!HSystem.upgradeLookAndFeel()) {
            panel.setBackground(m_view.m_executive.m_nameValueBgColor);
        }

        if (isAddScrollPane) {
            panel.add(sp = new _WaveformNameValueScrollPane(comp));
        } else {
            panel.add(comp);
        }

        // Empty insets keep the content flush against the title, and updateUI reads the title
        // foreground again whenever the look and feel is reinstalled.
        HTitledPanel tp = new HTitledPanel(title, panel) {
            @Override
            public Insets getInsets() {
                return WaveformConstant.EMPTY_INSETS;
            }

            @Override
            public void updateUI() {
                super.updateUI();

                Color latestColor = UIManager.getColor(
                        "Upgraded.waveform.name.value.title.foreground");
                setTitleForeground(latestColor);
            }
        };

        // Identity comparison, so m_nameTree and m_valueList must already be assigned before this
        // call, as _init does.
        if (comp == m_nameTree) {
            m_nameTree.setScrollPane(sp);
        } else if (comp == m_valueList) {
            m_valueList.setScrollPane(sp);

            // Only the value panel listens: when it resizes, the deferred save rereads the column
            // widths once layout settles, unless the view or executive is gone.
            panel.addComponentListener(new ComponentAdapter() {
                @Override
                public void componentResized(ComponentEvent e) {
                    SwingUtilities.invokeLater(() -> {
                        if (m_view == null || m_view.getExecutive() == null || m_view.getExecutive().isDead()) {
                            return;
                        }

                        _saveColumnWidths();
                    });
                }
            });
        }

        // In the mode HSystem.isFrankMode reports, the default title painter and border stay and
        // only the font weight changes.
        if (!HSystem.isFrankMode()) {
            if (HSystem.upgradeLookAndFeel()) {
                tp.setTitlePainter(HColorUtils.createRectangleColorPainter(HColorUtils.getControlLightColor(),
                        "Upgraded.waveform.name.value.title.background", true));
            } else {
                tp.setTitlePainter(HColorUtils.createGrayGradientPainter());
                tp.setTitleForeground(Color.BLACK);
            }
            tp.setBorder(null);
        } else {
            tp.setTitleFont(tp.getTitleFont().deriveFont(Font.PLAIN));
        }

        return new Pair<HTitledPanel, JScrollPane>(tp, sp);
    }

    private void _init() {
        if (!HSystem.upgradeLookAndFeel()) {
            setBackground(m_view.m_executive.m_nameValueBgColor);
        }

        m_splitPane = new HSplitPane(JideSplitPane.HORIZONTAL_SPLIT) {
            @Override
            protected void startDragging(JideSplitPaneDivider divider) {
                super.startDragging(divider);
            }

            @Override
            protected void finishDraggingTo(JideSplitPaneDivider divider, int location) {
                // The current location is read before super moves the divider, so delta is the
                // drag distance; for example, a divider at 100 released at 103 gives delta 3.
                int currentLocation = getDividerLocation(0);
                int delta = location - currentLocation;

                super.finishDraggingTo(divider, location);

                SwingUtilities.invokeLater(() -> {
                    // A small drag on a narrow split pane widens both the main and the name/value split
                    if (delta >= 0 && delta < 5 && m_splitPane.getSize().getWidth() < 150 &&
                            m_splitPaneLastMouseDragEvent != null && m_splitPaneLastMouseDragEvent.getX() > 0) {
                        int dividerLocation = m_splitPane.getDividerLocation(0);
                        int mainDividerLocation = m_view.m_contentPanel.m_splitPane.getDividerLocation(0);
                        m_view.m_contentPanel.m_splitPane.setDividerLocation(0, mainDividerLocation + 150);
                        m_splitPane.setDividerLocation(0, dividerLocation + 80);
                    }
                    if (m_nameTree != null && m_nameTree.isShowing()) {
                        m_nameTree.revalidate();
                    }
                    if (m_valueList != null && m_valueList.isShowing()) {
                        m_valueList.revalidate();
                    }

                    // Redraws the whole view, since the column widths changed.
                    m_view.updateWaveform(false, true);

                    // Cleanup may run before this queued task, so the children are checked again
                    // before recording the ratio.
                    if (m_nameTree == null || m_valueList == null) {
                        return;
                    }

                    m_dividerLocationRatio = SwingUtils.getSplitPaneDividerRatio(m_splitPane);
                });
            }

            @Override
            public Insets getInsets() {
                return WaveformConstant.EMPTY_INSETS;
            }
        };

        // Divider width scales with the display scaling rather than a fixed 4 px.
        m_splitPane.setDividerSize(SwingUtils.scaleSize(4.0F));

        // The children must exist before _createTitledPanel, which matches them by identity.
        m_valueList = new WaveformValueList(m_view, this);
        m_nameTree = new WaveformNameTree(m_view, this);
        m_numericTable = new WaveformNumericTable(m_view, this);

        HTitledPanel nameTP = (HTitledPanel) _createTitledPanel(m_nameTree, "Name", true).getObj1();
        HTitledPanel valueTP = (HTitledPanel) _createTitledPanel(m_valueList, "Value", true).getObj1();

        JLabel label = new JLabel("Gg");

        // Computed once for every instance because the field is static; later panels reuse the
        // first value.
        if (ms_marginHeight == null) {
            /*
             * NOTE!  The label with tall ascender/descender glyphs gives some
             * padding for the font used by nameTP.
             */
            ms_marginHeight = nameTP.getPreferredSize().height + label.getPreferredSize().height + 2;
            // WAVEFORM_TOP_MARGIN is the threshold, ensuring that ms_marginHeight does not fall below it.
            int min = WaveformConstant.WAVEFORM_TOP_MARGIN;
            if (ms_marginHeight < min) {
                ms_marginHeight = min;
            }
            WaveformExecutive.setDefaultMarginHeight(ms_marginHeight);
            // The executive gets the full height, and only the part above the title bar stays
            // here; for example, a 20 px title and a 16 px label give 38 (unless the minimum is
            // larger), leaving 18 for the border.
            ms_marginHeight = ms_marginHeight - nameTP.getPreferredSize().height;
        }
        // This top band is what addPanelAboveNameValue later fills.
        setBorder(BorderFactory.createEmptyBorder(ms_marginHeight, 0, 0, 0));

        m_splitPane.add(nameTP);
        // The "vary" constraint gives the Value panel the extra width when the split pane grows,
        // so the Name column keeps its size.
        m_splitPane.add(valueTP, "vary");
        m_splitPane.setOpaque(true);

        m_splitPaneDivider = m_splitPane.getDividerAt(0);
        // Only drags are recorded; finishDraggingTo reads the latest one.
        m_splitPaneDivider.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseDragged(MouseEvent e) {
                super.mouseDragged(e);

                m_splitPaneLastMouseDragEvent = e;
            }
        });

        m_restoreDividerLocation = UserPreferences.sharedInstance().getPreference(
                "WAVEFORM_NAME_VALUE_SPLITPANE_DIVIDER_LOCATION",
                WaveformConstant.WAVEFORM_NAME_VALUE_SPLITPANE_DIVIDER_LOCATION);

        ArrayList<Integer> arr = m_view.m_executive.getColumnWidths();

        // A saved first column width overrides the preference only when it is over 50 px; for
        // example, 40 is ignored and 220 is used, and an empty list keeps the preference.
        if (arr.size() > 0 && arr.get(0) > 50) {
            m_restoreDividerLocation = arr.get(0);
        }

        // Keeps the split from dividing the width evenly at first layout, so the restored position
        // can take effect.
        m_splitPane.setInitiallyEven(false);

        add(m_splitPane, JideBorderLayout.CENTER);

        JPanel panel = new JPanel(new BorderLayout(0, 0));
        if (!HSystem.upgradeLookAndFeel()) {
            panel.setBackground(m_view.m_executive.m_nameValueBgColor);
        }

        // The preferred width is pinned to the table's own width, so the west column is only as
        // wide as the indices.
        JScrollPane sp = new _WaveformNameValueScrollPane(m_numericTable) {
            @Override
            public Dimension getPreferredSize() {
                Dimension dm = super.getPreferredSize();
                dm.width = m_numericTable.getPreferredSize().width;
                return dm;
            }
        };

        sp.setBorder(SwingUtils.createEmptyBorder(0, 0, 0, 0));
        panel.add(sp, BorderLayout.CENTER);

        m_numericTable.setScrollPane(sp);

        panel.setBorder(SwingUtils.createEmptyBorder(0, 0, 0, 0));

        // No scroll pane is requested because the panel already holds one; the returned second
        // element is null.
        m_numericTitledPanel = (HTitledPanel) _createTitledPanel(panel, "#", false).getObj1();

        add(m_numericTitledPanel, JideBorderLayout.WEST);

        // Applies the saved visibility, hidden by default.
        syncSignalIndicesWithUserPreferences();
    }

    /**
     * Saves the column widths to the executive and both divider positions (outer and this one) to
     * user preferences; it returns early while anything it needs is missing.
     */
    private void _saveColumnWidths() {
        if (m_view == null || m_view.m_executive == null || m_splitPane == null ||
                m_splitPane.getComponentCount() < 2) {
            return;
        }

        m_view.m_executive.setColumnWidths(
                m_splitPane.getComponent(0).getWidth(), m_splitPane.getComponent(2).getWidth());

        UserPreferences.sharedInstance().setPreference(
                "WAVEFORM_SPLITPANE_DIVIDER_LOCATION",
                m_view.m_contentPanel.m_splitPane.getDividerLocation(0));

        UserPreferences.sharedInstance().setPreference(
                "WAVEFORM_NAME_VALUE_SPLITPANE_DIVIDER_LOCATION",
                m_splitPane.getDividerLocation(0));
    }

    /**
     * The ratio is read on a later event so it reflects the location after the split pane has laid
     * out.
     */
    private void _setDividerLocation(int dividerLocation, boolean isSaveRatio) {
        if (m_splitPane == null) {
            return;
        }

        m_splitPane.setDividerLocation(0, dividerLocation);

        if (isSaveRatio) {
            SwingUtilities.invokeLater(() -> {
                m_dividerLocationRatio = SwingUtils.getSplitPaneDividerRatio(m_splitPane);
            });
        }
    }


    /**
     * No vertical bar of its own, and an always-present horizontal bar gives the Name and Value
     * viewports the same height whether or not they overflow sideways.
     */
    private class _WaveformNameValueScrollPane extends JScrollPane {
        private _WaveformNameValueScrollPane(Component comp) {
            super(comp);

            if (HSystem.upgradeLookAndFeel()) {
                setBorder(BorderFactory.createEmptyBorder());
            } else {
                setBorder(null);
            }

            setVerticalScrollBarPolicy(VERTICAL_SCROLLBAR_NEVER);
            setHorizontalScrollBarPolicy(HORIZONTAL_SCROLLBAR_ALWAYS);
            if (!HSystem.upgradeLookAndFeel()) {
                getViewport().setBackground(m_view.m_executive.m_nameValueBgColor);
            }

            if (comp != m_nameTree && comp != m_valueList) {
                return;
            }
        }

        // Key bindings are not handled by the scroll pane, so keystrokes such as
        // "shift+pageup" are not consumed here.
        @Override
        protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
            // Returning false means no keystroke is consumed here, so keys such as page up and
            // down go to other handlers.
            return false;
        }
    }
}
