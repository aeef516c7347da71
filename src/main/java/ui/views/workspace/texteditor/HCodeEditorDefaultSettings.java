/*
 * Holds the code editor settings, adding completion, syntax-checking, LSP, cache-directory and
 * language-delegate properties to the library defaults. It also keeps two lazily built shared
 * instances: one for theme 2 and one for every other theme value. getDefaults builds an instance
 * with getCodeStyleDefaults, installs a fresh style schema with the note and LSP styles,
 * optionally copies user preference colours into the current defaults and the open editors, and
 * then sets its flags. Each setter changes its value, marks the matching Set flag and fires a
 * property change, but only when the new value differs from the old one. updateCodeEditorSettings
 * pushes preference colours and options to the cached defaults and to every open HCodeView editor.
 */
package ui.views.workspace.texteditor;

import com.jidesoft.editor.DefaultSettings;
import com.jidesoft.editor.SyntaxStyle;
import com.jidesoft.editor.SyntaxStyleSchema;
import com.jidesoft.editor.action.DefaultInputHandler;

import java.awt.Color;
import java.awt.Font;

import ui.editor.LanguageDelegate;
import ui.frmwork.UserPreferences;
import ui.utils.HSystem;
import ui.utils.file.HFileUtils;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.color.HColorUtils;
import ui.views.texteditor.HCodeView;
import ui.views.texteditor.ICodeView;

public class HCodeEditorDefaultSettings extends DefaultSettings implements HCodeEditorSettings {

	public static final String PROPERTY_MATCHING_WORD_HIGHLIGHT_COLOR = "MatchingWordHighlightColor";

	/**
	 * Filled per theme by getCodeStyleDefaults and overwritten from the breakpoint-background
	 * preference in updateCodeEditorSettings.
	 */
	private Color m_simulationBreakpointLineColor;

	public Color getSimulationBreakpointLineColor() {
		return m_simulationBreakpointLineColor;
	}

	public void setSimulationBreakpointLineColor(Color simulationBreakpointLineColor) {
		m_simulationBreakpointLineColor = simulationBreakpointLineColor;
	}

	/**
	 * Each value below has a companion Set flag that turns true only when its setter actually
	 * changes the value; setting the current value again leaves the flag false.
	 */
	private boolean m_isSyntaxCheckingEnabled = true;
	private boolean m_isSyntaxCheckingEnabledSet;

	//Set LSP as off by default
	private boolean m_isLspEnabled = false;
	private boolean m_isCodeEditorLSPCacheSizeCheckEnabled = true;
	private boolean m_isLspEnabledSet;
	private boolean m_isCodeEditorLSPCacheSizeCheckEnabledSet;

	/**
	 * Initialized to a cache folder under the preferences directory; getDefaults later passes the
	 * same path, which counts as no change.
	 */
	private String m_lspCacheDirectory = HFileUtils.getOSIndependentPath(HSystem.getPreferencesDirectoryPath() + "sigasi-cache");
	private boolean m_lspCacheDirectorySet;

	private LanguageDelegate m_languageDelegate;
	private boolean m_languageDelegateSet;

	/**
	 * Shared instances built on first request: DARK_DEFAULTS for theme 2 and DEFAULTS for any
	 * other theme.
	 */
	private static HCodeEditorDefaultSettings DEFAULTS, DARK_DEFAULTS;

	/**
	 * Style slot IDs in the syntax schema. The Verilog IDs reuse the values 15 to 20 of the VHDL
	 * IDs, so in one schema LSP_VERILOG_PORTS and LSP_VHDL_CONSTANTS refer to the same slot.
	 */
	public static byte NOTE_ID = 14;
	public static byte LSP_VHDL_LABELS = 5;
	public static byte LSP_VHDL_TYPES = 8;
	public static byte LSP_VHDL_CONSTANTS = 15;
	public static byte LSP_VHDL_ATTRIBUTES = 16;
	public static byte LSP_VHDL_SIGNALS = 17;
	public static byte LSP_VHDL_VARIABLES = 18;
	public static byte LSP_VHDL_PORTS = 19;
	public static byte LSP_VHDL_SUBPROGRAMS = 20;

	public static byte LSP_VERILOG_PORTS = 15;
	public static byte LSP_VERILOG_NETS = 16;
	public static byte LSP_VERILOG_MACROS = 17;
	public static byte LSP_VERILOG_DISABLED_MACROS = 18;
	public static byte LSP_VERILOG_PARAMETERS = 19;
	public static byte LSP_VERILOG_LOCAL_PARAMETERS = 20;

	private boolean m_onTypeCompletion;
	private boolean m_onTypeCompletionSet;
	private boolean m_onDemandCompletion;
	private boolean m_onDemandCompletionSet;

	/**
	 *
	 * Make sure to have an instance of this object to work with.
	 *
	 */
	public static void init() {
		// Forces the defaults for the current base theme to be built now rather than on first use.
		getDefaults();
	}

	/**
	 * @return default code editor settings depending on current base theme option
	 */
	public static HCodeEditorDefaultSettings getDefaults() {
		return getDefaults(UserPreferences.sharedInstance().getBaseTheme());
	}

	/**
	 * @param theme the base theme
	 *
	 * @return default code editor settings for the given theme
	 */
	public static HCodeEditorDefaultSettings getDefaults(int theme) {
		// Any value other than 2 (for example 0 or 1) shares DEFAULTS, so that instance keeps the
		// styles of whichever non-2 theme first built it.
		switch (theme) {
		case 2:
			if (DARK_DEFAULTS == null) {
				// The field is assigned before updateCodeEditorSettings runs. When this theme is
				// the current one, the nested getDefaults() call then finds the cached instance
				// instead of building again.
				DARK_DEFAULTS = getCodeStyleDefaults(theme);
				// Replaces the schema set by getCodeStyleDefaults with a new one from StyleUtils,
				// so the note and LSP styles have to be added again.
				DARK_DEFAULTS.setStyles(StyleUtils.getSyntheticaSyntaxStyles(theme));
				SyntaxStyleSchema s = DARK_DEFAULTS.getStyles();
				addNoteStyle(s);
				addLspStyles(s);
				// In regression or robot mode, preference colours are not copied and open editors
				// are left untouched.
				if (!HSystem.isRegressionOrRobotMode()) {
					updateCodeEditorSettings();
				}
				// The flags are set after the preference update. Completion starts false, so these
				// two calls change it and mark it set. Syntax checking starts true, LSP false and
				// the cache-size check true, so those calls change nothing and leave their Set
				// flags false.
				DARK_DEFAULTS.setOnTypeCompletion(true);
				DARK_DEFAULTS.setOnDemandCompletion(true);
				DARK_DEFAULTS.setSyntaxCheckingEnabled(true);
				DARK_DEFAULTS.setLspEnabled(false);
				DARK_DEFAULTS.setCodeEditorLSPCacheSizeCheckEnabled(true);
				DARK_DEFAULTS.setLspCacheDirectory(HFileUtils.getOSIndependentPath(HSystem.getPreferencesDirectoryPath() + "sigasi-cache"));
			}
			return DARK_DEFAULTS;
		default:
			if (DEFAULTS == null) {
				DEFAULTS = getCodeStyleDefaults(theme);
				DEFAULTS.setStyles(StyleUtils.getSyntheticaSyntaxStyles(theme));
				SyntaxStyleSchema s = DEFAULTS.getStyles();
				addNoteStyle(s);
				addLspStyles(s);
				if (!HSystem.isRegressionOrRobotMode()) {
					updateCodeEditorSettings();
				}
				DEFAULTS.setOnTypeCompletion(true);
				DEFAULTS.setOnDemandCompletion(true);
				DEFAULTS.setSyntaxCheckingEnabled(true);
				DEFAULTS.setLspEnabled(false);
				DEFAULTS.setCodeEditorLSPCacheSizeCheckEnabled(true);
				DEFAULTS.setLspCacheDirectory(HFileUtils.getOSIndependentPath(HSystem.getPreferencesDirectoryPath() + "sigasi-cache"));
			}
			return DEFAULTS;
		}
	}
	
	public static Font getDefaultFont() {
		return SwingUtils.getDefaultMonospaceFont();
	}

	public static void addNoteStyle(SyntaxStyleSchema s) {
		// Adds the style only if slot NOTE_ID is empty, so calling this again on the same schema
		// has no effect. The note marker colour is passed as both the first and the third style
		// argument.
		if (s != null && s.getStyle(NOTE_ID) == null) {
			Color infoBackground = HColorUtils.getNoteMarkerColor();
			SyntaxStyle style = new HSyntaxStyle(infoBackground,
					HColorUtils.getLabelForegroundColor(Color.BLACK), infoBackground);
			s.addStyle(NOTE_ID, style);
		}
	}

	public static void addLspStyles(SyntaxStyleSchema s) {
		// Only the attributes slot is checked: if it is already filled, none of the eight VHDL
		// styles are added. Each added style uses the label foreground derived from black, with
		// the same value 2.
		if (s != null && s.getStyle(LSP_VHDL_ATTRIBUTES) == null) {
			s.addStyle(LSP_VHDL_ATTRIBUTES, new HSyntaxStyle(HColorUtils.getLabelForegroundColor(new Color(0, 0, 0)), 2));
			s.addStyle(LSP_VHDL_LABELS, new HSyntaxStyle(HColorUtils.getLabelForegroundColor(new Color(0, 0, 0)), 2));
			s.addStyle(LSP_VHDL_CONSTANTS, new HSyntaxStyle(HColorUtils.getLabelForegroundColor(new Color(0, 0, 0)), 2));
			s.addStyle(LSP_VHDL_TYPES, new HSyntaxStyle(HColorUtils.getLabelForegroundColor(new Color(0, 0, 0)), 2));
			s.addStyle(LSP_VHDL_SIGNALS, new HSyntaxStyle(HColorUtils.getLabelForegroundColor(new Color(0, 0, 0)), 2));
			s.addStyle(LSP_VHDL_VARIABLES, new HSyntaxStyle(HColorUtils.getLabelForegroundColor(new Color(0, 0, 0)), 2));
			s.addStyle(LSP_VHDL_PORTS, new HSyntaxStyle(HColorUtils.getLabelForegroundColor(new Color(0, 0, 0)), 2));
			s.addStyle(LSP_VHDL_SUBPROGRAMS, new HSyntaxStyle(HColorUtils.getLabelForegroundColor(new Color(0, 0, 0)), 2));
		}
	}

	/**
	 * Gets the DEFAULT Defaults settings for codestyle.
	 *
	 * @param theme
	 *
	 * @return the Defaults
	 */
	public static HCodeEditorDefaultSettings getCodeStyleDefaults(int theme) {
		// Builds a fresh, uncached instance. The font is set twice, and the later plain 12-point
		// Monospaced font replaces the platform monospace font.
		HCodeEditorDefaultSettings cDefaults = new HCodeEditorDefaultSettings();

		// initialize the texteditor defaults
		cDefaults.setFont(getDefaultFont());
		cDefaults.setBlockCaret(false);
		cDefaults.setCaretVisible(false);
		cDefaults.setCaretBlinks(true);
		cDefaults.setElectricScroll(1);

		// get the styles
		SyntaxStyleSchema s = StyleUtils.getSyntheticaSyntaxStyles(theme);
		cDefaults.setFont(new Font("Monospaced", Font.PLAIN, 12));
		addNoteStyle(s);
		addLspStyles(s);
		cDefaults.setStyles(s);

		// set the editor colours
		cDefaults.setCaretColor(theme == 2 ? Color.white : Color.BLACK);
		cDefaults.setSimulationBreakpointLineColor(theme == 2 ? new Color(105, 97, 40) : new Color(240, 249, 156));
		cDefaults.setSelectionColor(theme == 2 ? new Color(99, 121, 192) : new Color(160, 179, 240));
		cDefaults.setLineHighlightColor(theme == 2 ? new Color(66, 67, 31) : new Color(255, 255, 215));
		cDefaults.setLineHighlightVisible(true);
		cDefaults.setBracketHighlightColor(theme == 2 ? new Color(103, 51, 192) : new Color(152, 204, 255));
		cDefaults.setBracketHighlightVisible(true);
		cDefaults.setSpecialCharactersColor(theme == 2 ? new Color(58, 105, 197) : new Color(197, 197, 197));
		cDefaults.setSpecialCharactersVisible(false);

		cDefaults.setPaintInvalid(false);

		// set default tab distance
		cDefaults.setTabSize(4);

		cDefaults.setInputHandler(new DefaultInputHandler());

		return cDefaults;
	}

	/**
	 * Writes to the defaults of the current base theme. Only HCodeView instances are refreshed;
	 * other code views are skipped.
	 */
	public static void updateCodeEditorSettings() {
		// copy the preference colours to the cached defaults and update all open code views
		UserPreferences prefs = UserPreferences.sharedInstance();

		// Writes to the defaults of the current base theme, which can differ from the instance
		// getDefaults(theme) is building at the time.
		getDefaults().setLineHighlightColor(prefs.getGeneralColor(UserPreferences.Type.CODE_EDITOR_LINE_HIGHLIGHT));
		getDefaults().setSelectionColor(prefs.getGeneralColor(UserPreferences.Type.CODE_EDITOR_SELECTION_BACKGROUND));
		getDefaults().setCaretColor(prefs.getGeneralColor(UserPreferences.Type.CODE_EDITOR_CURSOR_COLOR));
		getDefaults().setSimulationBreakpointLineColor(prefs.getGeneralColor(UserPreferences.Type.CODE_EDITOR_BREAKPOINT_BACKGROUND));

		for (ICodeView cv : HSystem.getAllActiveCodeViews()) {
			// Each HCodeView's path panel is shown before its editor is updated.
			if (cv instanceof HCodeView hcodeView) {
				hcodeView.showPathPanel();
				HCodeEditor ce = hcodeView.getEditor();
				updateCodeEditorSettings(ce, prefs);
			}
		}
	}

	/**
	 * Applies the preferences to one editor: styles first, then painter colours, highlight colours
	 * and display options. The breakpoint line is repainted only when the editor has a code view,
	 * and intellihints are refreshed last.
	 */
	public static void updateCodeEditorSettings(HCodeEditor codeEditor, UserPreferences prefs) {

		codeEditor.updateStyles(prefs);

		// Update the editor
		codeEditor.getPainter().setForeground(prefs.getGeneralColor(UserPreferences.Type.CODE_EDITOR_FOREGROUND));
		codeEditor.getPainter().setBackground(prefs.getGeneralColor(UserPreferences.Type.CODE_EDITOR_BACKGROUND));
		codeEditor.setLineHighlightColor(prefs.getGeneralColor(UserPreferences.Type.CODE_EDITOR_LINE_HIGHLIGHT));
		codeEditor.setSelectionColor(prefs.getGeneralColor(UserPreferences.Type.CODE_EDITOR_SELECTION_BACKGROUND));
		codeEditor.setHighlightColor(prefs.getGeneralColor(UserPreferences.Type.CODE_EDITOR_FIND_HIGHLIGHT_BACKGROUND));
		// Whether syntax checking is on depends on the base theme from the preferences.
		codeEditor.setSyntaxCheckingEnabled(UserPreferences.getEnableCodeEditorSyntaxChecking(prefs.getBaseTheme()));
		codeEditor.setDisplaySyntaxWarnings(UserPreferences.getDisplayCodeEditorSyntaxWarnings());
		codeEditor.setDisplaySyntaxNotes(UserPreferences.getDisplayCodeEditorSyntaxNotes());
		codeEditor.setLineNumberVisible(UserPreferences.getDisplayLineNumbers());
		codeEditor.setCodeFoldingEnabled(UserPreferences.getEnableCodeEditorCodeFolding());
		codeEditor.setMatchingWordsVisible(UserPreferences.getDisplayMatchingWords());
		codeEditor.setMatchingWordHighlightColor(
				prefs.getGeneralColor(UserPreferences.Type.CODE_EDITOR_MATCHING_WORD_HIGHLIGHT_BACKGROUND));
		codeEditor.setCaretColor(prefs.getGeneralColor(UserPreferences.Type.CODE_EDITOR_CURSOR_COLOR));
		if (codeEditor.getCodeView() != null) {
			codeEditor.getCodeView().repaintBreakpointTriggeredLine();
		}

		codeEditor.updateIntellihints();
	}

	@Override
	public boolean isOnTypeCompletion() {
		return m_onTypeCompletion;
	}

	@Override
	public boolean isOnTypeCompletionSet() {
		return m_onTypeCompletionSet;
	}

	/**
	 * A property change fires only on a real change; for example, setting true on a fresh instance
	 * fires false→true and marks the flag, while setting true again fires nothing.
	 */
	@Override
	public void setOnTypeCompletion(boolean onTypeCompletion) {
		boolean old = m_onTypeCompletion;
		if (old != onTypeCompletion) {
			m_onTypeCompletion = onTypeCompletion;
			m_onTypeCompletionSet = true;
			firePropertyChange("onTypeCompletion", old, onTypeCompletion);
		}
	}

	@Override
	public boolean isOnDemandCompletion() {
		return m_onDemandCompletion;
	}

	@Override
	public boolean isOnDemandCompletionSet() {
		return m_onDemandCompletionSet;
	}

	@Override
	public void setOnDemandCompletion(boolean onDemandCompletion) {
		boolean old = m_onDemandCompletion;
		if (old != onDemandCompletion) {
			m_onDemandCompletion = onDemandCompletion;
			m_onDemandCompletionSet = true;
			firePropertyChange("onDemandCompletion", old, onDemandCompletion);
		}
		m_onDemandCompletion = onDemandCompletion;
	}

	@Override
	public boolean isSyntaxCheckingEnabled() {
		return m_isSyntaxCheckingEnabled;
	}

	public void setSyntaxCheckingEnabled(boolean syntaxCheckingEnabled) {
		boolean old = m_isSyntaxCheckingEnabled;
		if (old != syntaxCheckingEnabled) {
			m_isSyntaxCheckingEnabled = syntaxCheckingEnabled;
			m_isSyntaxCheckingEnabledSet = true;
			firePropertyChange("syntaxCheckingEnabled", old, m_isSyntaxCheckingEnabled);
		}
	}

	public void setLspEnabled(boolean lspEnabled) {
		boolean old = m_isLspEnabled;
		if (old != lspEnabled) {
			m_isLspEnabled = lspEnabled;
			m_isLspEnabledSet = true;
			firePropertyChange("lspEnabled", old, m_isLspEnabled);
		}
	}

	@Override
	public boolean isLspEnabled() {
		return m_isLspEnabled;
	}

	@Override
	public boolean isCodeEditorLSPCacheSizeCheckEnabled() {
		return m_isCodeEditorLSPCacheSizeCheckEnabled;
	}

	public void setCodeEditorLSPCacheSizeCheckEnabled(boolean isCacheSizeCheckEnabled) {
		boolean old = m_isCodeEditorLSPCacheSizeCheckEnabled;
		if (old != isCacheSizeCheckEnabled) {
			m_isCodeEditorLSPCacheSizeCheckEnabled = isCacheSizeCheckEnabled;
			m_isCodeEditorLSPCacheSizeCheckEnabledSet = true;
			firePropertyChange("lspCacheSizeCheckEnabled", old, m_isCodeEditorLSPCacheSizeCheckEnabled);
		}
	}

	@Override
	public String getLspCacheDirectory() {
		return m_lspCacheDirectory;
	}

	public void setLspCacheDirectory(String lspCacheDirectory) {
		String old = m_lspCacheDirectory;
		// When both values are null, nothing changes and no event fires.
		if (old == null && lspCacheDirectory == null) {
			// nothing change if old value is null and new is null
			return;
		}
		// A null-safe comparison: for example, old "a" and new null passes the first clause, and
		// old null and new "a" passes the second; equal non-null strings pass neither.
		if (old != null && !old.equals(lspCacheDirectory)
				|| lspCacheDirectory != null && !lspCacheDirectory.equals(old)) {
			m_lspCacheDirectory = lspCacheDirectory;
			m_lspCacheDirectorySet = true;
			firePropertyChange("lspCache", old, m_lspCacheDirectory);
		}
	}

	@Override
	public LanguageDelegate getLanguageDelegate() {
		return m_languageDelegate;
	}

	public void setLanguageDelegate(LanguageDelegate languageDelegate) {
		LanguageDelegate old = m_languageDelegate;
		// Compares references, so an equal but different delegate object still counts as a change.
		if (old != languageDelegate) {
			m_languageDelegate = languageDelegate;
			m_languageDelegateSet = true;
			firePropertyChange("languageDelegate", old, m_languageDelegate);
		}
	}
}
