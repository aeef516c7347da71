/*
 * Maps editor token markers and language kinds to the display names of their highlight styles, and
 * builds default style schemas for a light, dark or older look-and-feel. It also converts schemas
 * and editor fonts to and from two stored forms: lists of key/value pairs, and colon-separated
 * strings wrapped in braces. getStyleTokenType picks a language kind from a marker,
 * getStyleTokenIdNameMap fills an id-to-name map for that kind and caches its names in a static
 * map, and getStyleTokenNames reads that cache right after refilling it. The numeric style ids are
 * shared between the StyleToken enum, the name maps and the schema indices used in
 * getSyntheticaSyntaxStyles. Colors are stored as packed RGB ints, so what one writer produces is
 * read back by its matching reader.
 */
package ui.views.workspace.texteditor;

import com.jidesoft.editor.SyntaxStyle;
import com.jidesoft.editor.SyntaxStyleSchema;
import com.jidesoft.editor.tokenmarker.TokenMarker;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.collection.couples.Pair;

public class StyleUtils
{
	/**
	 * Keys written by syntaxStyleToArray, syntaxStyleSchemaToArray and editorFontToArray and
	 * matched by the switch statements in their readers, so changing a value changes which stored
	 * pairs the readers accept.
	 */
	public static final String FONT_STYLE = "font_style"; //$NON-NLS-1$
	public static final String FOREGROUND_COLOR = "foreground_color"; //$NON-NLS-1$
	public static final String BACKGROUND_COLOR = "background_color"; //$NON-NLS-1$
	public static final String EFFECT = "effect"; //$NON-NLS-1$
	public static final String EFFECT_COLOR = "effect_color"; //$NON-NLS-1$
	public static final String STRIPE_COLOR = "stripe_color"; //$NON-NLS-1$
	public static final String STYLE_INDEX = "style_index"; //$NON-NLS-1$
	public static final String FONT_NAME = "font_name"; //$NON-NLS-1$
	public static final String FONT_SIZE = "font_size"; //$NON-NLS-1$
	
	/**
	 * Generic is also what getStyleTokenType returns for any marker it does not recognise, while
	 * SyntaxCheck is reached only when a caller passes it directly.
	 */
	public enum StyleTokenType
	{
		Generic,
		Verilog,
		VHDL,
		XDC,
		Tcl,
		TSM,
		SyntaxCheck,
	}

	/**
	 * Each constant carries the numeric style id used both as the key in the name maps and as the
	 * schema index, and declaration order differs from id order (Literal1 is 3 while Keywords1 is
	 * 6). Several Lsp constants share a caption, such as "Ports" for the VHDL and Verilog kinds,
	 * and are told apart only by their ids.
	 */
	private enum StyleToken{
		Normal(0),
		Comment1(1),
		Comment2(2),
		Keywords1(6),
		Keywords2(7),
		Keywords3(8),
		Literal1(3),
		Literal2(4),
		Label(5),
		Operator(9),
		Invalid(10),
		
		Error(11),
		Warning(12),
		Note(HCodeEditorDefaultSettings.NOTE_ID),
		FoldedText(13, "Folded Text"), //$NON-NLS-1$
		
		LspLabels(HCodeEditorDefaultSettings.LSP_VHDL_LABELS, "Labels"), //$NON-NLS-1$
		LspTypes(HCodeEditorDefaultSettings.LSP_VHDL_TYPES, "Types"), //$NON-NLS-1$
		LspConstants(HCodeEditorDefaultSettings.LSP_VHDL_CONSTANTS, "Constants"), //$NON-NLS-1$
		LspAttributes(HCodeEditorDefaultSettings.LSP_VHDL_ATTRIBUTES, "Attributes"), //$NON-NLS-1$
		LspVhdlSignals(HCodeEditorDefaultSettings.LSP_VHDL_SIGNALS, "Signals"), //$NON-NLS-1$
		LspVhdlVariables(HCodeEditorDefaultSettings.LSP_VHDL_VARIABLES, "Variables"), //$NON-NLS-1$
		LspVhdlPorts(HCodeEditorDefaultSettings.LSP_VHDL_PORTS, "Ports"), //$NON-NLS-1$
		LspVhdlSubprograms(HCodeEditorDefaultSettings.LSP_VHDL_SUBPROGRAMS, "Subprograms"), //$NON-NLS-1$
		
		LspVerilogPorts(HCodeEditorDefaultSettings.LSP_VERILOG_PORTS, "Ports"), //$NON-NLS-1$
		LspVerilogNets(HCodeEditorDefaultSettings.LSP_VERILOG_NETS, "Nets"), //$NON-NLS-1$
		LspVerilogMacros(HCodeEditorDefaultSettings.LSP_VERILOG_MACROS, "Macros"), //$NON-NLS-1$
		LspVerilogDisabledMacros(HCodeEditorDefaultSettings.LSP_VERILOG_DISABLED_MACROS, "Disabled Macros"), //$NON-NLS-1$
		LspVerilogParameters(HCodeEditorDefaultSettings.LSP_VERILOG_PARAMETERS, "Parameters"), //$NON-NLS-1$
		LspVerilogLocalParameters(HCodeEditorDefaultSettings.LSP_VERILOG_LOCAL_PARAMETERS, "Local Parameters"), //$NON-NLS-1$
		;
		private int m_token;
		private String m_caption;
		
		public int getID()
		{
			return m_token;
		}
		
		/**
		 * Enum constants are shared, so a caption set here is seen by every later toString call,
		 * including those made by getGenericStyleTokenMap.
		 */
		public void setCaption(String caption) {
			m_caption = caption;
		}
		
		@Override
		public String toString()
		{
			// Constants built without a caption, such as Normal, Label, Invalid, Error, Warning
			// and Note, display as their enum names.
			return m_caption != null ? m_caption : super.toString();
		}
		
		StyleToken(int token)
		{
			m_token = token;			
		}
		
		StyleToken(int token, String caption)
		{
			m_token = token;
			m_caption = caption;
		}
	}
	
	/**
	 * Holds one name array per kind, replaced on every getStyleTokenIdNameMap call and read by
	 * getStyleTokenNames; it is a plain HashMap sized to the number of kinds and has no locking.
	 */
	private static HashMap<StyleTokenType, String[]> ms_tokenNamesMap = new HashMap<StyleTokenType, String[]>(StyleTokenType.values().length);
	
	/**
	 * Evaluated once when the class loads, from constants that have no caption, so the array holds
	 * the three enum names.
	 */
	private static final String[] SYNTAX_STYLES = {
		StyleToken.Error.toString(),
		StyleToken.Warning.toString(),
		StyleToken.Note.toString(),
	};

	/**
	 * The instanceof tests run in order, so a marker that is an instance of more than one tested
	 * type gets the first match; any other marker, and null (for which instanceof is false), gives
	 * Generic.
	 */
	public static StyleTokenType getStyleTokenType(TokenMarker tokenMarker)
	{
		StyleTokenType styleTokenType = StyleTokenType.Generic;
		if(tokenMarker instanceof HVerilogTokenMarker)
		{
			styleTokenType = StyleTokenType.Verilog;
		}
		else if(tokenMarker instanceof HVHDLTokenMarker)
		{
			styleTokenType = StyleTokenType.VHDL;
		}
		else if(tokenMarker instanceof TclTokenMarker)
		{
			styleTokenType = StyleTokenType.Tcl;
		}
		else if(tokenMarker instanceof TsmTokenMarker)
		{
			styleTokenType = StyleTokenType.TSM;
		}
		else if(tokenMarker instanceof XDCTokenMarker)
		{
			styleTokenType = StyleTokenType.XDC;
		}
		
		return styleTokenType;
	}
	
	public static String[] getStyleTokenNames(StyleTokenType styleTokenType)
	{
		// Called only to refresh the cache and its returned map is dropped, so the names reflect
		// HSystem.isLSPEnabled() at the moment of this call.
		getStyleTokenIdNameMap(styleTokenType);
		
		return ms_tokenNamesMap.get(styleTokenType);
	}
	
	/**
	 * Fills the map for the given type on every call and caches its names for getStyleTokenNames.
	 */
	public static HashMap<Integer, String> getStyleTokenIdNameMap(StyleTokenType styleTokenType)
	{
		// A fresh map is built on each call, so a caller may change it without affecting the cache
		// or other callers.
		HashMap<Integer, String> tokens = new HashMap<Integer, String>();
		
		{
			// If styleTokenType is null, no branch matches and an empty array is cached under the
			// null key, which HashMap permits.
			if(styleTokenType == StyleTokenType.Verilog)
			{
				getVerilogStyleTokenMap(tokens);
			}
			else if(styleTokenType == StyleTokenType.VHDL)
			{
				getVHDLStyleTokenMap(tokens);
			}
			else if(styleTokenType == StyleTokenType.Tcl)
			{
				getTclStyleTokenMap(tokens);
			}
			else if(styleTokenType == StyleTokenType.TSM)
			{
				getTsmStyleTokenMap(tokens);
			}
			else if(styleTokenType == StyleTokenType.XDC)
			{
				getXdcStyleTokenMap(tokens);
			}
			else if(styleTokenType == StyleTokenType.Generic)
			{
				getGenericStyleTokenMap(tokens);
			}
			else if(styleTokenType == StyleTokenType.SyntaxCheck)
			{
				getSyntaxCheckingStyleTokenMap(tokens);
			}
			// The cached name array follows HashMap value order, not the order of the put calls.
			ms_tokenNamesMap.put(styleTokenType, tokens.values().toArray(new String[tokens.size()]));
		}
		
		return tokens;
	}
	
	private static void getVerilogStyleTokenMap(HashMap<Integer, String> tokens)
	{
		// Names given here replace the enum captions for Verilog; for example, Comment1 (id 1)
		// shows as "Comments". Operator (9) and Invalid (10) get no entry.
		tokens.put(StyleToken.Normal.getID(), StyleToken.Normal.toString());
		tokens.put(StyleToken.Comment1.getID(), "Comments"); //$NON-NLS-1$
		tokens.put(StyleToken.Comment2.getID(), "Doc Comments"); //$NON-NLS-1$
		tokens.put(StyleToken.Keywords1.getID(), "Keywords"); //$NON-NLS-1$
		tokens.put(StyleToken.Keywords2.getID(), "Compiler Directives"); //$NON-NLS-1$
		tokens.put(StyleToken.Keywords3.getID(), "System Tasks/Functions"); //$NON-NLS-1$
		tokens.put(StyleToken.Literal1.getID(), "Strings"); //$NON-NLS-1$
		tokens.put(StyleToken.Literal2.getID(), "Radix Integers"); //$NON-NLS-1$
		tokens.put(StyleToken.Label.getID(), StyleToken.Label.toString());
		
		// LSP entries are added only when the setting is on at the time of the call.
		if(HSystem.isLSPEnabled())
		{
			getLSPVerilogStyleTokenMap(tokens);
		}
	}
	
	private static void getVHDLStyleTokenMap(HashMap<Integer, String> tokens)
	{
		tokens.put(StyleToken.Normal.getID(), StyleToken.Normal.toString());
		tokens.put(StyleToken.Comment1.getID(), "Comments"); //$NON-NLS-1$
		tokens.put(StyleToken.Comment2.getID(), "Doc Comments"); //$NON-NLS-1$
		tokens.put(StyleToken.Keywords1.getID(), "Keywords"); //$NON-NLS-1$
		tokens.put(StyleToken.Keywords2.getID(), "IEEE"); //$NON-NLS-1$
		tokens.put(StyleToken.Literal1.getID(), "Strings"); //$NON-NLS-1$
		tokens.put(StyleToken.Literal2.getID(), "Boolean/Null"); //$NON-NLS-1$
		
		// With LSP on, Label keeps its enum name and Keywords3 is still named "Types" inside
		// getLSPVhdlStyleTokenMap; with it off, Label gets the longer "Labels/Declaration Names".
		// Either way ids 5 and 8 are present.
		if(HSystem.isLSPEnabled())
		{
			getLSPVhdlStyleTokenMap(tokens);
		}
		else
		{
			tokens.put(StyleToken.Keywords3.getID(), "Types"); //$NON-NLS-1$
			tokens.put(StyleToken.Label.getID(), "Labels/Declaration Names"); //$NON-NLS-1$
		}
		
		// Placed after the branch so that Invalid (id 10) is listed in both cases.
		tokens.put(StyleToken.Invalid.getID(), StyleToken.Invalid.toString());
	}
	
	private static void getTclStyleTokenMap(HashMap<Integer, String> tokens)
	{
		tokens.put(StyleToken.Normal.getID(), StyleToken.Normal.toString());
		tokens.put(StyleToken.Comment1.getID(), "Line Comments"); //$NON-NLS-1$
		tokens.put(StyleToken.Keywords1.getID(), "Control Keywords"); //$NON-NLS-1$
		tokens.put(StyleToken.Keywords2.getID(), "Keywords"); //$NON-NLS-1$
		tokens.put(StyleToken.Keywords3.getID(), "AMD Commands"); //$NON-NLS-1$
		tokens.put(StyleToken.Literal1.getID(), "Strings"); //$NON-NLS-1$
		tokens.put(StyleToken.Literal2.getID(), "Boolean/NULL"); //$NON-NLS-1$
		tokens.put(StyleToken.Label.getID(), "Variables"); //$NON-NLS-1$
		tokens.put(StyleToken.Invalid.getID(), StyleToken.Invalid.toString());
	}
	
	/**
	 * Holds only four entries; Keywords1, Keywords3, Literal1, Label and Invalid are not offered
	 * for this kind.
	 */
	private static void getTsmStyleTokenMap(HashMap<Integer, String> tokens)
	{
		tokens.put(StyleToken.Normal.getID(), StyleToken.Normal.toString());
		tokens.put(StyleToken.Comment1.getID(), "Line Comments"); //$NON-NLS-1$
		tokens.put(StyleToken.Keywords2.getID(), "Keywords"); //$NON-NLS-1$
		tokens.put(StyleToken.Literal2.getID(), "Quasi-literals"); //$NON-NLS-1$
	}
	
	private static void getXdcStyleTokenMap(HashMap<Integer, String> tokens)
	{
		tokens.put(StyleToken.Normal.getID(), StyleToken.Normal.toString());
		tokens.put(StyleToken.Comment1.getID(), "Line Comments"); //$NON-NLS-1$
		tokens.put(StyleToken.Keywords1.getID(), "Tcl Keywords"); //$NON-NLS-1$
		tokens.put(StyleToken.Keywords2.getID(), "Xdc Keywords"); //$NON-NLS-1$
		tokens.put(StyleToken.Literal1.getID(), "Strings"); //$NON-NLS-1$
		tokens.put(StyleToken.Literal2.getID(), "Boolean/NULL"); //$NON-NLS-1$
		tokens.put(StyleToken.Label.getID(), "Variables"); //$NON-NLS-1$
		tokens.put(StyleToken.Invalid.getID(), StyleToken.Invalid.toString());
	}
	
	/**
	 * Unlike the language kinds, this lists only the three diagnostic styles: ids 11, 12 and the
	 * Note id.
	 */
	private static void getSyntaxCheckingStyleTokenMap(HashMap<Integer, String> tokens)
	{
		tokens.put(StyleToken.Error.getID(), StyleToken.Error.toString());
		tokens.put(StyleToken.Warning.getID(), StyleToken.Warning.toString());
		tokens.put(StyleToken.Note.getID(), StyleToken.Note.toString());
	}
	
	private static void getLSPVhdlStyleTokenMap(HashMap<Integer, String> tokens)
	{
		// The same check as in the caller is repeated here, so this method adds nothing while the
		// setting is off, whichever caller uses it.
		if(HSystem.isLSPEnabled())
		{
			tokens.put(StyleToken.LspAttributes.getID(), StyleToken.LspAttributes.toString());
			tokens.put(StyleToken.LspConstants.getID(), StyleToken.LspConstants.toString());
			tokens.put(StyleToken.Label.getID(), StyleToken.Label.toString());
			tokens.put(StyleToken.Keywords3.getID(), "Types"); //$NON-NLS-1$
			tokens.put(StyleToken.LspVhdlSignals.getID(), StyleToken.LspVhdlSignals.toString());
			tokens.put(StyleToken.LspVhdlVariables.getID(), StyleToken.LspVhdlVariables.toString());
			tokens.put(StyleToken.LspVhdlPorts.getID(), StyleToken.LspVhdlPorts.toString());
			tokens.put(StyleToken.LspVhdlSubprograms.getID(), StyleToken.LspVhdlSubprograms.toString());
		}
	}
	
	private static void getLSPVerilogStyleTokenMap(HashMap<Integer, String> tokens)
	{
		if(HSystem.isLSPEnabled())
		{
			tokens.put(StyleToken.LspVerilogPorts.getID(), StyleToken.LspVerilogPorts.toString());
			tokens.put(StyleToken.LspVerilogNets.getID(), StyleToken.LspVerilogNets.toString());
			tokens.put(StyleToken.LspVerilogMacros.getID(), StyleToken.LspVerilogMacros.toString());
			tokens.put(StyleToken.LspVerilogDisabledMacros.getID(), StyleToken.LspVerilogDisabledMacros.toString());
			tokens.put(StyleToken.LspVerilogParameters.getID(), StyleToken.LspVerilogParameters.toString());
			tokens.put(StyleToken.LspVerilogLocalParameters.getID(), StyleToken.LspVerilogLocalParameters.toString());
		}
	}
	
	private static void getGenericStyleTokenMap(HashMap<Integer, String> tokens)
	{
		// Walks every constant, so all ids, LSP ones included, are listed whatever
		// HSystem.isLSPEnabled() returns; if two constants shared an id, the later one's name
		// would win.
		for(StyleToken styleToken : StyleToken.values())
		{
			tokens.put(styleToken.getID(), styleToken.toString());
		}
	}
	
	public static String[] getSyntaxStyleTokenNames()
	{
		// Returns the shared array itself, so a caller that writes into it changes what later
		// callers see.
		return SYNTAX_STYLES;
	}
	
	/**
	 * Returns null for null input. Otherwise it visits indices 0 to getStyleCount()-1 and copies
	 * six attributes of each style into a new HSyntaxStyle, so changing a copy leaves the source
	 * styles unchanged. A null entry stays null at the same index.
	 */
	public static SyntaxStyleSchema cloneSyntaxStyleSchema(SyntaxStyleSchema styles)
	{
		SyntaxStyleSchema schemaCopy = null;
		
		if(styles != null)
		{
			schemaCopy = new SyntaxStyleSchema();
			
			int sz = styles.getStyleCount();
			for(int i = 0; i < sz; ++i)
			{
				SyntaxStyle synStyle = styles.getStyleByIndex(i);
				SyntaxStyle synStyleCopy = null;
				if(synStyle != null)
				{
					// Only font style, background, foreground, effect, effect color and stripe
					// color are carried over.
					synStyleCopy = new HSyntaxStyle();
					synStyleCopy.setFontStyle(synStyle.getFontStyle());
					synStyleCopy.setBackground(synStyle.getBackground());
					synStyleCopy.setForeground(synStyle.getForeground());
					synStyleCopy.setEffect(synStyle.getEffect());
					synStyleCopy.setEffectColor(synStyle.getEffectColor());
					synStyleCopy.setStripeColor(synStyle.getStripeColor());
				}
				
				schemaCopy.addStyle(i, synStyleCopy);
			}
		}
		
		return schemaCopy;
	}
	
	/**
	 * Theme 2 selects the dark palette only when HSystem.upgradeLookAndFeel() is true, and every
	 * other theme value takes the light one; when that call is false, the theme is ignored.
	 * Indices follow the StyleToken ids: 0 Normal, 1-2 comments, 3-4 literals, 5 Label, 6-8
	 * keywords, 9 Operator, 10 Invalid, 11 Error, 12 Warning and 13 folded text. No style is added
	 * for the Note or LSP ids.
	 */
	public static SyntaxStyleSchema getSyntheticaSyntaxStyles(int theme){
		SyntaxStyleSchema styles = new SyntaxStyleSchema();
		
		if(HSystem.upgradeLookAndFeel())
		{
			boolean isDark = (theme == 2);
			if(isDark)
			{
				styles.addStyle(0, new HSyntaxStyle(new Color(255, 255, 255), Font.PLAIN));
				styles.addStyle(1, new HSyntaxStyle(new Color(148, 151, 154), Font.ITALIC));
				styles.addStyle(2, new HSyntaxStyle(new Color(148, 151, 154), Font.ITALIC));
				styles.addStyle(6, new HSyntaxStyle(new Color(191, 134, 255), Font.BOLD));
				styles.addStyle(7, new HSyntaxStyle(new Color(191, 134, 255), Font.PLAIN));
				styles.addStyle(8, new HSyntaxStyle(new Color(255, 110, 131), Font.PLAIN));
				styles.addStyle(3, new HSyntaxStyle(new Color(114, 184, 255), Font.PLAIN));
				styles.addStyle(4, new HSyntaxStyle(new Color(255, 127, 255), Font.BOLD));
				styles.addStyle(5, new HSyntaxStyle(new Color(86, 226, 86), Font.BOLD));
				styles.addStyle(9, new HSyntaxStyle(Color.WHITE, Font.BOLD));
				styles.addStyle(10, new HSyntaxStyle(new Color(255, 74, 74), Font.BOLD));
				styles.addStyle(11, new HSyntaxStyle(Font.ITALIC, new Color(255, 74, 74), new Color(255, 74, 74)));
				styles.addStyle(12, new HSyntaxStyle(new Color(214, 170, 64), Color.WHITE, new Color(214, 170, 64)));
				styles.addStyle(13, new HSyntaxStyle(new Color(33, 34, 43), new Color(255, 255, 255)));
			}
			else
			{
				styles.addStyle(0, new HSyntaxStyle(new Color(0, 0, 0), Font.PLAIN)); // Black
				styles.addStyle(1, new HSyntaxStyle(new Color(128, 128, 128), Font.ITALIC)); // Gray
				styles.addStyle(2, new HSyntaxStyle(new Color(128, 128, 128), Font.ITALIC)); // Gray
				
				styles.addStyle(6, new HSyntaxStyle(new Color(101, 0, 153), Font.BOLD));
				styles.addStyle(7, new HSyntaxStyle(new Color(101, 0, 153), Font.PLAIN));
				styles.addStyle(8, new HSyntaxStyle(new Color(153, 0, 51), Font.PLAIN));
				
				styles.addStyle(3, new HSyntaxStyle(new Color(0, 0, 128), Font.PLAIN)); // Blue
				styles.addStyle(4, new HSyntaxStyle(new Color(255, 0, 255), Font.BOLD)); // Fuchsia
				styles.addStyle(5, new HSyntaxStyle(new Color(0, 150, 0), Font.BOLD)); // Green
				styles.addStyle(9, new HSyntaxStyle(Color.BLACK, Font.BOLD));
				styles.addStyle(10, new HSyntaxStyle(Color.RED, Font.BOLD));
				
				// Errors and Warnings
				styles.addStyle(11, new HSyntaxStyle(Font.ITALIC, new Color(0, 0, 0), Color.RED, Color.RED));
				styles.addStyle(12, new HSyntaxStyle(new Color(246, 235, 188), Color.BLACK, Color.YELLOW));

				// Folded Text
				styles.addStyle(13, new HSyntaxStyle(new Color(240, 240, 240), Color.BLACK));
			}
		}
		else
		{
			styles.addStyle(0, new HSyntaxStyle(new Color(0, 0, 0), Font.PLAIN)); // Black
			styles.addStyle(1, new HSyntaxStyle(new Color(128, 128, 128), Font.ITALIC)); // Gray
			styles.addStyle(2, new HSyntaxStyle(new Color(128, 128, 128), Font.ITALIC)); // Gray
			styles.addStyle(6, new HSyntaxStyle(new Color(0, 0, 128), Font.BOLD)); // Blue
			styles.addStyle(7, new HSyntaxStyle(Color.MAGENTA, Font.PLAIN));
			// These colors are given as packed ints, which new Color(int) reads as 0xRRGGBB with
			// full opacity.
			styles.addStyle(8, new HSyntaxStyle(new Color(38400), Font.PLAIN));
			styles.addStyle(3, new HSyntaxStyle(new Color(6619289), Font.PLAIN));
			styles.addStyle(4, new HSyntaxStyle(new Color(6619289), Font.BOLD));
			styles.addStyle(5, new HSyntaxStyle(new Color(10027059), Font.BOLD));
			styles.addStyle(9, new HSyntaxStyle(Color.BLACK, Font.BOLD));
			styles.addStyle(10, new HSyntaxStyle(Color.RED, Font.BOLD));
			
			// Errors and Warnings
			styles.addStyle(11, new HSyntaxStyle(Font.ITALIC, Color.RED, Color.RED));
			styles.addStyle(12, new HSyntaxStyle(new Color(246, 235, 188), Color.BLACK, Color.YELLOW));
			
			// Folded Text
			styles.addStyle(13, new HSyntaxStyle(new Color(240, 240, 240), Color.BLACK));
		}

		return styles;
	}
	
	/**
	 * Each inner list starts with a STYLE_INDEX pair holding the position i, followed by six
	 * attribute pairs, so the style at position 3 gives [style_index=3, font_style=...,
	 * foreground_color=..., ...]. Null input gives an empty list.
	 */
	public static ArrayList<ArrayList<Pair<String, String>>> syntaxStyleSchemaToArray(SyntaxStyleSchema styles)
	{
		ArrayList<ArrayList<Pair<String, String>>> styleSchema = new ArrayList<>();
		
		if(styles != null)
		{
			int sz = styles.getStyleCount();
			for(int i = 0; i < sz; ++i)
			{
				ArrayList<Pair<String, String>> syntaxStyle = syntaxStyleToArray(styles.getStyleByIndex(i));
				Pair<String, String> pair = Pair.makePair(StyleUtils.STYLE_INDEX, String.valueOf(i));
				// Inserted at the front so that the reader's search for the index stops at the
				// first pair.
				syntaxStyle.add(0, pair);
				styleSchema.add(syntaxStyle);
			}
		}
		
		return styleSchema;
	}
	
	private static ArrayList<Pair<String, String>> syntaxStyleToArray(SyntaxStyle style)
	{
		ArrayList<Pair<String, String>> syntaxStyle = new ArrayList<>();
		// Colors are stored via getRGB(), which includes alpha in the top byte, so opaque black is
		// written as -16777216. A missing color is written as the text "null", which
		// syntaxStyleFromArray skips.
		Integer fontStyle = style.getFontStyle();
		Pair pair = Pair.makePair(FONT_STYLE, fontStyle.toString());
		syntaxStyle.add(pair);
		
		String foreground = style.getForeground() != null ? String.valueOf(style.getForeground().getRGB()) : "null"; //$NON-NLS-1$
		pair =  Pair.makePair(FOREGROUND_COLOR, foreground);
		syntaxStyle.add(pair);
		
		String background = style.getBackground() != null ? String.valueOf(style.getBackground().getRGB()) : "null"; //$NON-NLS-1$
		pair =  Pair.makePair(BACKGROUND_COLOR, background);
		syntaxStyle.add(pair);
		
		Integer effect = style.getEffect();
		pair = Pair.makePair(EFFECT, effect.toString());
		syntaxStyle.add(pair);
		
		String effectColor = style.getEffectColor() != null ? String.valueOf(style.getEffectColor().getRGB()) : "null"; //$NON-NLS-1$
		pair = Pair.makePair(EFFECT_COLOR, effectColor);
		syntaxStyle.add(pair);
		
		String stripedColor = style.getStripeColor() != null ? String.valueOf(style.getStripeColor().getRGB()) : "null"; //$NON-NLS-1$
		pair = Pair.makePair(STRIPE_COLOR, stripedColor);
		syntaxStyle.add(pair);
		
		return syntaxStyle;
	}
	
	/**
	 * encodedStyles must not be null, and an empty list gives null rather than an empty schema.
	 * Inner lists without a STYLE_INDEX pair are dropped, and a non-numeric index throws
	 * NumberFormatException.
	 */
	public static SyntaxStyleSchema syntaxStyleSchemaFromArray(ArrayList<ArrayList<Pair<String, String>>> encodedStyles)
	{
		SyntaxStyleSchema styles = null;
		if(encodedStyles.isEmpty()){
			return styles;
		}
		
		styles = new SyntaxStyleSchema();
		for(ArrayList<Pair<String, String>> encodedStyle : encodedStyles)
		{
			int index = -1;
			for(Pair<String, String> pair : encodedStyle)
			{
				if(pair.getFirst().equals(STYLE_INDEX))
				{
					// The first STYLE_INDEX pair wins and later ones are ignored.
					index = Integer.valueOf(pair.getSecond());
					break;
				}
			}
			
			if(index != -1)
			{
				SyntaxStyle syntaxStyle = syntaxStyleFromArray(encodedStyle);
				styles.addStyle(index, syntaxStyle);
			}
		}
		
		return styles;
	}
	
	private static SyntaxStyle syntaxStyleFromArray(ArrayList<Pair<String, String>> encodedStyle)
	{
		// Pairs are applied in list order, so a repeated key takes its last value, and absent
		// attributes keep the HSyntaxStyle defaults. The STYLE_INDEX pair and unknown keys still
		// go through Integer.valueOf before the switch ignores them, so their values must be
		// numeric.
		SyntaxStyle style = new HSyntaxStyle();
		for(Pair<String, String> pair : encodedStyle)
		{
			// A "null" value leaves that attribute unset on the new style.
			if(pair.getSecond().equals("null")) //$NON-NLS-1$
			{
				continue;
			}
			
			int value = Integer.valueOf(pair.getSecond());
			switch(pair.getFirst())
			{
				case FONT_STYLE:
					style.setFontStyle(value); 
					break;
				case FOREGROUND_COLOR:
					style.setForeground(new Color(value));
					break;
				case BACKGROUND_COLOR:
					style.setBackground(new Color(value));
					break;
				case EFFECT:
					style.setEffect(value);
					break;
				case EFFECT_COLOR:
					style.setEffectColor(new Color(value));
					break;
				case STRIPE_COLOR:
					style.setStripeColor(new Color(value));
					break;
			}
		}
		
		return style;
	}
	
	/**
	 * Writes each style in brace pairs inside one outer pair, so two styles give a string like
	 * "{{0:-16777216:null:0:null:null}{...}}". Position alone carries the index, unlike the pair
	 * form. styles must not be null.
	 */
	public static String encodeSyntaxStyleSchema(SyntaxStyleSchema styles)
	{
		StringBuilder sb = new StringBuilder("{"); //$NON-NLS-1$
		int sz = styles.getStyleCount();
		for(int i = 0; i < sz; ++i)
		{
			sb.append("{").append(encodeSyntaxStyle(styles.getStyleByIndex(i))).append("}"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		sb.append("}"); //$NON-NLS-1$
		
		return sb.toString();
	}
	
	private static String encodeSyntaxStyle(SyntaxStyle style)
	{
		int fontStyle = style.getFontStyle();
		// A null Integer concatenates as "null", which decodeSyntaxStyle skips.
		Integer foreground = style.getForeground() != null ? style.getForeground().getRGB() : null;
		Integer background = style.getBackground() != null ? style.getBackground().getRGB() : null;
		int effect = style.getEffect();
		Integer effectColor = style.getEffectColor() != null ? style.getEffectColor().getRGB() : null;
		Integer stripedColor = style.getStripeColor() != null ? style.getStripeColor().getRGB() : null;
		
		String encodedSyntaxStyle = fontStyle + ":" + foreground + ":" + background + ":" + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			effect + ":" + effectColor + ":" + stripedColor; //$NON-NLS-1$ //$NON-NLS-2$
		return encodedSyntaxStyle;
	}
	
	/**
	 * The pattern matches each brace group that has no braces inside, so the outer pair is passed
	 * over: "{{0:-1}{2}}" yields "0:-1" at index 0 and "2" at index 1. Because i advances for
	 * every group, positions stay aligned with encodeSyntaxStyleSchema. Input rejected by
	 * Strings.isValid, or input with no matching groups, gives null.
	 */
	public static SyntaxStyleSchema decodeSyntaxStyleSchema(String encodedStyles)
	{
		SyntaxStyleSchema styles = null;
		if(Strings.isValid(encodedStyles))
		{
			Pattern stylePattern = Pattern.compile("\\{{1}([^\\{\\}]*?)\\}{1}"); //$NON-NLS-1$
			Matcher matcher = stylePattern.matcher(encodedStyles);
			
			styles = new SyntaxStyleSchema();
			SyntaxStyle style;
			int i = 0;
			while(matcher.find())
			{
				if((style = decodeSyntaxStyle(matcher.group(1))) != null)
				{
					styles.addStyle(i, style);
				}
				
				++i;
			}
			
			if(styles.getStyleCount() == 0)
			{
				styles = null;
			}
		}
		
		return styles;
	}
	
	private static SyntaxStyle decodeSyntaxStyle(String encodedStyle)
	{
		// Each find takes the text up to the next colon, and an empty field still advances i, so
		// in "0::5" the 5 lands at index 2 as the background. Fields past the sixth fall outside
		// the switch, and a value that is neither numeric nor "null" makes parseInt throw.
		Pattern styleAttributePattern = Pattern.compile("([^\\:]*)\\:?"); //$NON-NLS-1$
		Matcher matcher = styleAttributePattern.matcher(encodedStyle);
		
		SyntaxStyle style = new HSyntaxStyle();
		int i = 0;
		
		String stringValue;
		while(matcher.find())
		{
			if(Strings.isValid(stringValue = matcher.group(1)) && !stringValue.equals("null")) //$NON-NLS-1$
			{
				int value = Integer.parseInt(stringValue);
				
				switch(i)
				{
					case 0:
						style.setFontStyle(value);
						break;
					case 1:
						style.setForeground(new Color(value));
						break;
					case 2:
						style.setBackground(new Color(value));
						break;
					case 3:
						style.setEffect(value);
						break;
					case 4:
						style.setEffectColor(new Color(value));
						break;
					case 5:
						style.setStripeColor(new Color(value));
						break;
				}
			}
			
			++i;
		}
		
		return style;
	}
	
	/**
	 * Only the name and point size are stored, so bold or italic is not kept; a null font gives
	 * null.
	 */
	public static ArrayList<Pair<String, String>> editorFontToArray(Font font)
	{
		if(font == null)
		{
			return null;
		}
		
		ArrayList<Pair<String, String>> fontList = new ArrayList<Pair<String, String>>();
		Pair pair = Pair.makePair(FONT_NAME, font.getName());
		fontList.add(pair);
		
		pair = Pair.makePair(FONT_SIZE, String.valueOf(font.getSize()));
		fontList.add(pair);

		return fontList;
	}
	
	/**
	 * Pairs are read in order and the last one wins. A missing FONT_SIZE falls back to 13, a
	 * missing FONT_NAME leaves the name null, and the style is always 0, which is Font.PLAIN.
	 */
	public static Font editorFontFromArray(ArrayList<Pair<String, String>> encodedFont)
	{
		if(encodedFont == null || encodedFont.isEmpty())
		{
			return null;
		}
		
		String fontName = null;
		Integer fontSize = 13;
		for(Pair<String, String> pair : encodedFont)
		{
			switch(pair.getFirst())
			{
				case FONT_NAME:
					fontName = pair.getSecond();
					break;
				case FONT_SIZE:
					fontSize = Integer.parseInt(pair.getSecond());
					break;
			}
		}
		
		return new Font(fontName, 0, fontSize);
	}
	
	public static String encodeEditorFont(Font font)
	{
		// For example, a 13-point font named Monospaced gives "Monospaced:13".
		return (font != null) ? font.getName() + ":" + font.getSize() : null; //$NON-NLS-1$
	}
	
	public static Font decodeEditorFont(String encodedFont)
	{
		if(Strings.isValid(encodedFont))
		{
			// The lazy name stops at the first colon that is followed by digits, so "Mono:1:13"
			// decodes as name "Mono" at size 1. Because find does not need a full match,
			// "Mono:13pt" still gives size 13, and digits too large for an int make parseInt
			// throw.
			Pattern fontPattern = Pattern.compile("(.+?):(\\d+)"); //$NON-NLS-1$
			Matcher matcher = fontPattern.matcher(encodedFont);

			if(matcher.find()){
				String fontName = matcher.group(1);
				Integer fontSize = Integer.parseInt(matcher.group(2));

				return new Font(fontName, Font.PLAIN, fontSize);
			}
		}
		
		return null;
	}
	
	/**
	 * The private constructor keeps the class to static members only.
	 */
	private StyleUtils()
	{
		
	}
}
