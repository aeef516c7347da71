/*
 * Pairs a font family and size picker with a two-column colour table, keeping m_rowKeys row for
 * row beside the table model so each row can be traced to what it colours. _load rebuilds both
 * from the preferences whenever the page becomes showing, on a cloned style schema. apply writes
 * the copy and the editor colours back and refreshes the editor settings. Since _load runs on each
 * showing, edits not applied are lost when the page is hidden and shown again.
 */
package ui.dlg.settings.page.editor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.event.HierarchyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.SpinnerNumberModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import com.jidesoft.editor.SyntaxStyle;
import com.jidesoft.editor.SyntaxStyleSchema;

import ui.frmwork.UserPreferences;
import ui.views.workspace.texteditor.HCodeEditor;
import ui.views.workspace.texteditor.HCodeEditorDefaultSettings;
import ui.views.workspace.texteditor.StyleUtils;

/**
 * The settings page of the text editor's fonts and colours: the editor font, the colour of each
 * syntax style and the editor's own colours, for the theme in force. The page reads them from the
 * preferences (or the theme's defaults) each time it is shown; a double click on a colour opens a
 * colour chooser; apply stores them in the preferences and brings the open editors up to date.
 */
public class SettingsEditorFontsAndColorsPage extends JPanel {

    /** The editor's own colours, as the code editor settings apply them. */
    private static final UserPreferences.Type[] EDITOR_COLORS = { UserPreferences.Type.CODE_EDITOR_FOREGROUND,
            UserPreferences.Type.CODE_EDITOR_BACKGROUND, UserPreferences.Type.CODE_EDITOR_CURSOR_COLOR,
            UserPreferences.Type.CODE_EDITOR_LINE_HIGHLIGHT, UserPreferences.Type.CODE_EDITOR_SELECTION_BACKGROUND,
            UserPreferences.Type.CODE_EDITOR_FIND_HIGHLIGHT_BACKGROUND,
            UserPreferences.Type.CODE_EDITOR_MATCHING_WORD_HIGHLIGHT_BACKGROUND,
            UserPreferences.Type.CODE_EDITOR_BREAKPOINT_BACKGROUND };

    private final JComboBox<String> m_fontFamily = new JComboBox<String>(
            GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());
    private final JSpinner m_fontSize = new JSpinner(new SpinnerNumberModel(12, 4, 72, 1));
    /**
     * No cell can be typed into; colours change only through the chooser that a double click
     * opens.
     */
    private final DefaultTableModel m_colors = new DefaultTableModel(new Object[] { "Style", "Color" }, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };
    /** What each row's colour belongs to: a style id of m_styles, or a preference type. */
    private final List<Object> m_rowKeys = new ArrayList<Object>();
    /**
     * Null until the page is first shown and _load clones it.
     */
    private SyntaxStyleSchema m_styles;

    public SettingsEditorFontsAndColorsPage() {
        super(new BorderLayout(0, 8));
        setName(getPagePath());
        setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        m_fontFamily.setName("font_family");
        m_fontSize.setName("font_size");
        JPanel font = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        font.add(new JLabel("Font:"));
        font.add(m_fontFamily);
        font.add(new JLabel("Size:"));
        font.add(m_fontSize);
        add(font, BorderLayout.NORTH);

        JTable table = new JTable(m_colors);
        table.setName("colors");
        table.getColumnModel().getColumn(1).setCellRenderer(new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable t, Object value, boolean isSelected,
                    boolean hasFocus, int row, int column) {
                Color color = (Color) value;
                // getRGB packs alpha into the top byte and the mask keeps red, green and blue, so
                // opaque pure red prints as #FF0000.
                super.getTableCellRendererComponent(t, color == null ? "" : String.format("#%06X", color.getRGB() & 0xffffff),
                        false, hasFocus, row, column);
                setBackground(color);
                // The channel sum runs from 0 to 765, and under 384 counts as dark; for example,
                // 128+128+128 = 384 gets black text.
                setForeground(color != null && color.getRed() + color.getGreen() + color.getBlue() < 384 ? Color.WHITE : Color.BLACK);
                return this;
            }
        });
        table.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                int row = table.rowAtPoint(e.getPoint());
                // JColorChooser returns null on cancel, which leaves the colour as it was.
                if (e.getClickCount() == 2 && row >= 0) {
                    Color color = JColorChooser.showDialog(table, (String) m_colors.getValueAt(row, 0),
                            (Color) m_colors.getValueAt(row, 1));
                    if (color != null) {
                        m_colors.setValueAt(color, row, 1);
                    }
                }
            }
        });
        add(new JScrollPane(table), BorderLayout.CENTER);
        addHierarchyListener(e -> {
            if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0 && isShowing()) {
                _load();
            }
        });
    }

    /** @return the page's place in the settings tree. */
    public static String getPagePath() {
        return "Text Editor > Fonts and Colors";
    }

    /** Shows the font and colours the preferences hold for the theme in force, else the theme's defaults. */
    private void _load() {
        UserPreferences prefs = UserPreferences.sharedInstance();
        Font font = HCodeEditor.getPreferredFont(prefs);
        m_fontFamily.setSelectedItem(font.getFamily());
        m_fontSize.setValue(font.getSize());
        // Cloned, so apply's setForeground calls change only this copy, not the schema HCodeEditor
        // returned.
        m_styles = StyleUtils.cloneSyntaxStyleSchema(HCodeEditor.getPreferredStyles(prefs));
        m_colors.setRowCount(0);
        m_rowKeys.clear();
        Map<Integer, String> names = StyleUtils.getStyleTokenIdNameMap(StyleUtils.StyleTokenType.Generic);
        for (int id = 0; id < m_styles.getStyleCount(); id++) {
            SyntaxStyle style = m_styles.getStyle(id);
            // Styles without a foreground get no row, so row index and style id can differ. For
            // example, if style 0 has none, row 0 carries id 1.
            if (style != null && style.getForeground() != null) {
                m_rowKeys.add(id);
                m_colors.addRow(new Object[] { names.getOrDefault(id, "Style " + id), style.getForeground() });
            }
        }
        // Only four of the eight editor colours get a theme default here. Foreground, background,
        // find and matching-word highlights with no stored preference show as an empty cell.
        HCodeEditorDefaultSettings defaults = HCodeEditorDefaultSettings.getCodeStyleDefaults(prefs.getBaseTheme());
        Map<UserPreferences.Type, Color> defaultColors = new HashMap<UserPreferences.Type, Color>();
        defaultColors.put(UserPreferences.Type.CODE_EDITOR_CURSOR_COLOR, defaults.getCaretColor());
        defaultColors.put(UserPreferences.Type.CODE_EDITOR_LINE_HIGHLIGHT, defaults.getLineHighlightColor());
        defaultColors.put(UserPreferences.Type.CODE_EDITOR_SELECTION_BACKGROUND, defaults.getSelectionColor());
        defaultColors.put(UserPreferences.Type.CODE_EDITOR_BREAKPOINT_BACKGROUND, defaults.getSimulationBreakpointLineColor());
        // Editor colours always follow the style rows, so m_rowKeys holds Integer ids first and
        // preference types after.
        for (UserPreferences.Type type : EDITOR_COLORS) {
            Color color = prefs.getGeneralColor(type);
            m_rowKeys.add(type);
            m_colors.addRow(new Object[] { type.getName(), color != null ? color : defaultColors.get(type) });
        }
    }

    /** Stores the font and colours shown in the preferences, and applies them to the open editors. */
    public void apply() {
        UserPreferences prefs = UserPreferences.sharedInstance();
        prefs.setPreference(HCodeEditor.FONT_PREFERENCE, StyleUtils.encodeEditorFont(
                new Font((String) m_fontFamily.getSelectedItem(), Font.PLAIN, (Integer) m_fontSize.getValue())));
        for (int row = 0; row < m_rowKeys.size(); row++) {
            Object key = m_rowKeys.get(row);
            Color color = (Color) m_colors.getValueAt(row, 1);
            // An Integer key is a style id, and its colour goes into the cloned schema.
            if (key instanceof Integer) {
                m_styles.getStyle((Integer) key).setForeground(color);
            }
            else if (color != null) {
                prefs.setGeneralColor((UserPreferences.Type) key, color);
            }
        }
        // The schema is stored under a key per base theme, so each theme keeps its own style
        // colours.
        prefs.setPreference(HCodeEditor.STYLES_PREFERENCE + prefs.getBaseTheme(), StyleUtils.encodeSyntaxStyleSchema(m_styles));
        // Runs last, after every preference is written, so the refresh sees the new font and
        // colours.
        HCodeEditorDefaultSettings.updateCodeEditorSettings();
    }
}
