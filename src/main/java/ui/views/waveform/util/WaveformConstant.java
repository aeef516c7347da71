/*
 * Holds the fixed layout sizes, colors, border and icon lookup shared by the waveform views, plus
 * two enums that map integer ids from waveformi to named constants. Every field is static and set
 * once when the class loads. Most pixel sizes pass through SwingUtils.scaleSize, and some change
 * on Linux or with the OS font scale. The top margin comes from a private helper that runs during
 * static initialization. getIcon resolves a string key through the unmodifiable icon map.
 */
package ui.views.waveform.util;

import java.awt.Color;
import java.awt.Insets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.border.Border;

import ui.icon.HIcon;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.swing.SwingUtils;
import ui.views.waveform.waveformi;

public class WaveformConstant
{
	public enum WaveformMatchDefs {
		MatchExact(waveformi.get_WVExecutive_MatchExact()),
		MatchBeginning(waveformi.get_WVExecutive_MatchBeginning()),
		MatchEnd(waveformi.get_WVExecutive_MatchEnd());

		public int m_id;

		/**
		 * Scans values() in declaration order, so if two constants share an id the first one wins;
		 * an unknown id falls back to MatchExact rather than returning null.
		 */
		public static WaveformMatchDefs forId(int id){
			for(WaveformMatchDefs e : values()){
				if(e.m_id == id) return e;
			}
			return MatchExact;
		}

		private WaveformMatchDefs(int id){
			m_id = id;
		}
	}

	public enum WaveformCommonDefs {
		KeyModifiedNone(0),
		KeyModifiedShift(waveformi.get_WVCommonDefs_KeyModifierShift()),
		KeyModifiedCtrl(waveformi.get_WVCommonDefs_KeyModifierCtrl()),
		KeyModifiedAlt(waveformi.get_WVCommonDefs_KeyModifierAlt()),
		MouseCursorArrow(waveformi.get_WVCommonDefs_MouseCursorArrow()),
		MouseCursorOpenHand(waveformi.get_WVCommonDefs_MouseCursorOpenHand()),
		MouseCursorCloseHand(waveformi.get_WVCommonDefs_MouseCursorClosedHand()),
		MouseCursorSplitH(waveformi.get_WVCommonDefs_MouseCursorSplitH());

		public int m_id;

		/**
		 * Same linear lookup as WaveformMatchDefs.forId; an id with no match yields
		 * KeyModifiedNone, so callers cannot tell "no modifier" apart from an unrecognised id.
		 */
		public static WaveformCommonDefs forId(int id){
			for(WaveformCommonDefs e : values()){
				if(e.m_id == id) return e;
			}
			return KeyModifiedNone;
		}

		private WaveformCommonDefs(int id){
			m_id = id;
		}
	}

	/**
	 * Must stay declared above WAVEFORM_TOP_MARGIN: _calculateTopMarginHeight reads it during
	 * static initialization, and if it were declared below, the helper would still see the default
	 * false.
	 */
	public static final boolean IS_OS_FONT_SCALE_FACTOR_LESS_THAN_100_PERCENT = SwingUtils.isOsFontScaleFactorLessThan100Percent();

	public static final int WAVEFORM_ROW_HEIGHT = SwingUtils.scaleSize(20);

	public static final int WAVEFORM_TOP_MARGIN_UNSCALED = 56;
	public static final int WAVEFORM_TOP_MARGIN = _calculateTopMarginHeight();
	/**
	 * The unscaled value is 43 on Linux and 40 elsewhere; it is scaled on the next line.
	 */
	public static final int WAVEFORM_BOTTOM_MARGIN_UNSCALED = HSystem.isLinux()
		? 43
		: 40;
	public static final int WAVEFORM_BOTTOM_MARGIN = SwingUtils.scaleSize(WAVEFORM_BOTTOM_MARGIN_UNSCALED);
	public static final int WAVEFORM_TITLED_PANEL_TOP_MARGIN = SwingUtils.scaleSize(HSystem.isLinux() ? 9 : 8);
	public static final int WAVEFORM_NUMBER_TABLE_BOTTOM_MARGIN = WAVEFORM_BOTTOM_MARGIN;

	public static final int WAVEFORM_NUMERIC_TABLE_WIDTH = (HSystem.isFrankMode())
		? 1
		: SwingUtils.scaleSize(15);
	public static final int WAVEFORM_SPLITPANE_DIVIDER_LOCATION = SwingUtils.scaleSize(400);

	public static final int WAVEFORM_NAME_VALUE_HEIGHT = SwingUtils.scaleSize(1500);
	/**
	 * The int difference is divided by the double 1.5 and the cast truncates. If scaleSize left
	 * values unchanged: (400 - 15) / 1.5 = 256.67, which becomes 256, plus 20 gives 276; in Frank
	 * mode the width is 1, so 399 / 1.5 = 266, plus 20 gives 286.
	 */
	public static final int WAVEFORM_NAME_VALUE_SPLITPANE_DIVIDER_LOCATION = (int)((WAVEFORM_SPLITPANE_DIVIDER_LOCATION - WAVEFORM_NUMERIC_TABLE_WIDTH) / 1.5) + 20;
	public static final Color WAVEFORM_NAME_VALUE_BACKGROUND_COLOR = Color.BLACK;
	public static final Color WAVEFORM_NAME_VALUE_FOREGROUND_COLOR = Color.WHITE;
	public static final Color WAVEFORM_TEXT_COLOR = Color.WHITE;
	public static final Border WAVEFORM_NAME_VALUE_BORDER = SwingUtils.createEmptyBorder(2, 3, 0, 2);
	public static final int SANS_ID = -1;

	public static final Insets EMPTY_INSETS = new Insets(0, 0, 0, 0);

	/**
	 * Returns null for a null or empty name or for a key not in the map; otherwise returns the
	 * small variant of the mapped HIcon. Keys are case-sensitive.
	 */
	public static Icon getIcon(String iconName)
	{
		if (!Strings.isEmpty(iconName) && ms_iconMap.get(iconName) != null)
		{
			return ms_iconMap.get(iconName).getSmallIcon();
		}
		return null;
	}

	/**
	 * Wrapped as unmodifiable, so callers cannot add keys at runtime; new icons must be added
	 * inside this initializer. Both "wv-Group" and "wv-group" are listed because lookup is
	 * exact-match.
	 */
	public static final Map<String, HIcon> ms_iconMap = Collections.unmodifiableMap(
		new HashMap<String, HIcon>() {{
			put("wv-ProtocolInstance", HIcon.SIM_PROTOCOL_INSTANCE);
			put("wv-ProtocolInstanceBad", HIcon.SIM_PROTOCOL_INSTANCE_BAD);
			put("wv-BusBuffer", HIcon.WAVEFORM_BUS_BUFFER);
			put("wv-BusDeclared", HIcon.WAVEFORM_BUS_DECLARED);
			put("wv-BusIn", HIcon.WAVEFORM_BUS_IN);
			put("wv-BusInOut", HIcon.WAVEFORM_BUS_OUT);
			put("wv-BusLinkage", HIcon.WAVEFORM_BUS_LINKAGE);
			put("wv-BusOut", HIcon.WAVEFORM_BUS_OUT);
			put("wv-BusParameter", HIcon.WAVEFORM_BUS_PARAMETER);
			put("wv-BusVariable", HIcon.WAVEFORM_BUS_VARIABLE);
			put("wv-ScalarBuffer", HIcon.WAVEFORM_SCALAR_BUFFER);
			put("wv-ScalarDeclared", HIcon.WAVEFORM_SCALAR_DECLARED);
			put("wv-ScalarIn", HIcon.WAVEFORM_SCALAR_IN);
			put("wv-ScalarInOut", HIcon.WAVEFORM_SCALAR_IN_OUT);
			put("wv-ScalarLinkage", HIcon.WAVEFORM_SCALAR_LINKAGE);
			put("wv-ScalarOut", HIcon.WAVEFORM_SCALAR_OUT);
			put("wv-ScalarParameter", HIcon.WAVEFORM_SCALAR_PARAMETER);
			put("wv-ScalarVariable", HIcon.WAVEFORM_SCALAR_VARIABLE);
			put("wv-Group", HIcon.WAVEFORM_GROUP);
			put("wv-group", HIcon.WAVEFORM_GROUP);
			put("wv-vbus", HIcon.WAVEFORM_BUS_VARIABLE);
			put("wv-waveformGotoPreviousTrans", HIcon.WAVEFORM_PREVIOUS_TRANSITION);
			put("wv-waveformGotoNextTrans", HIcon.WAVEFORM_NEXT_TRANSITION);
			put("wv-snapToEdge", HIcon.WAVEFORM_SNAP_TO_EDGE);
			put("wv-gotoStart", HIcon.WAVEFORM_GOTO_TIME_0);
			put("wv-gotoEnd", HIcon.WAVEFORM_GOTO_LAST_TIME);
			put("wv-swapCursors", HIcon.WAVEFORM_SWAP_CURSORS);
			put("wv-rulerOn", HIcon.WAVEFORM_RULER_ON);
			put("wv-addMarker", HIcon.WAVEFORM_ADD_MARKER);
			put("wv-previousMarker", HIcon.WAVEFORM_PREVIOUS_MARKER);
			put("wv-nextMarker", HIcon.WAVEFORM_NEXT_MARKER);
			put("wv-zoomFull", HIcon.ZOOM_FIT);
			put("wv-zoomIn", HIcon.ZOOM_IN);
			put("wv-zoomOut", HIcon.ZOOM_OUT);
			put("wv-zoomToCursor", HIcon.WAVEFORM_ZOOM_TO_CURSORS);
		}}
	);

	/**
	 * Only used to set WAVEFORM_TOP_MARGIN. At 100% font scale or above, it returns the plain
	 * scaled margin.
	 */
	private static int _calculateTopMarginHeight()
	{
		if (IS_OS_FONT_SCALE_FACTOR_LESS_THAN_100_PERCENT)
		{
			int percent = SwingUtils.getOsFontScaleFactorPercent();

			// The checks run from highest percent to lowest and the first match wins, so a smaller
			// scale factor adds more pixels. For example, 90% fails >= 95 but passes >= 89 and
			// gets +4; 82% and 83% both get +9; below 80% gets +14.
			if (percent >= 98) { return SwingUtils.scaleSize(WAVEFORM_TOP_MARGIN_UNSCALED) + 1;  }
			if (percent >= 95) { return SwingUtils.scaleSize(WAVEFORM_TOP_MARGIN_UNSCALED) + 2;  }
			if (percent >= 89) { return SwingUtils.scaleSize(WAVEFORM_TOP_MARGIN_UNSCALED) + 4;  }
			if (percent >= 87) { return SwingUtils.scaleSize(WAVEFORM_TOP_MARGIN_UNSCALED) + 6;  }
			if (percent >= 84) { return SwingUtils.scaleSize(WAVEFORM_TOP_MARGIN_UNSCALED) + 8;  }
			if (percent >= 83) { return SwingUtils.scaleSize(WAVEFORM_TOP_MARGIN_UNSCALED) + 9;  }
			if (percent >= 82) { return SwingUtils.scaleSize(WAVEFORM_TOP_MARGIN_UNSCALED) + 9;  }
			if (percent >= 81) { return SwingUtils.scaleSize(WAVEFORM_TOP_MARGIN_UNSCALED) + 10; }
			if (percent >= 80) { return SwingUtils.scaleSize(WAVEFORM_TOP_MARGIN_UNSCALED) + 12; }
			return SwingUtils.scaleSize(WAVEFORM_TOP_MARGIN_UNSCALED) + 14;
		}

		return SwingUtils.scaleSize(WAVEFORM_TOP_MARGIN_UNSCALED);
	}
}
