/*
 * Hands out display colors for power data by integer index. One lazily built shared instance holds
 * a light table and a dark table of 29 colors each, filled once in the constructor. getColor uses
 * the dark table only when the upgraded look and feel is on and the dark theme preference is set,
 * and the light table otherwise. Higher indices fall through to a shared palette, and negative or
 * out-of-range indices get gray. Error, warning and user colors are fixed values.
 */
package ui.data.power;

import java.awt.Color;
import java.util.ArrayList;

import ui.frmwork.UserPreferences;
import ui.utils.HSystem;
import ui.utils.swing.color.HColorUtils;

public class PowerColors {
    /**
     * Slot i in the light table pairs with slot i in the dark table. getColor bounds-checks
     * against this array's length, so both arrays must stay the same size.
     */
    private Color[] m_colors = new Color[29];
    private Color[] m_darkColors = new Color[29];
    private static PowerColors m_global;
    /**
     * Loaded once when the class is initialised. getColor indexes it by i itself, so only its
     * entries from 29 upward can ever be returned.
     */
    static private ArrayList<Color> m_palette = HColorUtils.getUniqueColorPalette();

    private PowerColors() {
	// The light table takes the alternative color whenever upgradeLookAndFeel is true at
	// construction. The singleton is built once, so a later change in that setting does not
	// rebuild the table.
	m_colors[0] = HSystem.upgradeLookAndFeel() ? new Color(0xdd, 0xfc, 0xc9) : new Color(0xCC, 0xFF, 0x99);
	m_colors[1] = new Color(0xFF, 0x99, 0x99);
	m_colors[2] = HSystem.upgradeLookAndFeel() ? new Color(199, 228, 255) : new Color(0x99, 0xCC, 0xFF);
	m_colors[3] = HSystem.upgradeLookAndFeel() ? new Color(0xff, 0xf1, 0xb6) : new Color(0xFF, 0xFF, 0x99);
	m_colors[4] = HSystem.upgradeLookAndFeel() ? new Color(255, 220, 251) : new Color(0xFF, 0x99, 0xFF);
	m_colors[5] = HSystem.upgradeLookAndFeel() ? new Color(217, 251, 255) : new Color(0x99, 0xFF, 0xFF);
	m_colors[6] = new Color(0xB7, 0x0A, 0xF0);
	m_colors[7] = new Color(0x99, 0xFF, 0x99);
	m_colors[8] = new Color(0xED, 0x8F, 0xA7);
	m_colors[9] = new Color(0xFF, 0xCC, 0x99);
	m_colors[10] = new Color(0x0A, 0xC8, 0xF0);
	m_colors[11] = new Color(0xCC, 0xCC, 0xFF);
	m_colors[12] = HSystem.upgradeLookAndFeel() ? new Color(255, 185, 214) : new Color(0xF0, 0x33, 0xBD);
	m_colors[13] = new Color(0xB1, 0xF0, 0x33);
	m_colors[14] = new Color(0xF0, 0xD0, 0x33);
	m_colors[15] = new Color(0xF0, 0x83, 0x60);
	m_colors[16] = new Color(0x43, 0xF0, 0x0A);
	m_colors[17] = new Color(0xD7, 0x5C, 0x61);
	m_colors[18] = new Color(0x73, 0x73, 0xE6);
	m_colors[19] = new Color(0xE6, 0x6A, 0xCC);
	m_colors[20] = new Color(0x1F, 0x8F, 0xF0);
	m_colors[21] = HSystem.upgradeLookAndFeel() ? new Color(0xc9, 0xfc, 0xca) : new Color(0x8A, 0xF0, 0x6B);
	m_colors[22] = new Color(0xE6, 0xE6, 0x73);
	m_colors[23] = new Color(0xA9, 0x35, 0x7E);
	m_colors[24] = new Color(0x8F, 0xE6, 0x9E);
	m_colors[25] = HSystem.upgradeLookAndFeel() ? new Color(0xff, 0xdc, 0xe7) : new Color(0xE6, 0x9A, 0xDB);
	m_colors[26] = HSystem.upgradeLookAndFeel() ? new Color(0xcb, 0xda, 0xff) : new Color(0x48, 0xA4, 0xF0);
	m_colors[27] = new Color(0x43, 0xD9, 0xF9);
	m_colors[28] = new Color(0xFF, 0x6B, 0xBD);
	
	// The dark table repeats several light entries unchanged (for example 1 and 6 through 11) and
	// replaces the rest.
	m_darkColors[0] = new Color(0x60, 0x90, 0x17);
	m_darkColors[1] = new Color(0xFF, 0x99, 0x99);
	m_darkColors[2] = new Color(0x1F, 0x60, 0x9F);
	m_darkColors[3] = new Color(0xA1, 0x6D, 0x00);
	m_darkColors[4] = new Color(0x95, 0x1F, 0x87);
	m_darkColors[5] = new Color(0x00, 0x77, 0x83);
	m_darkColors[6] = new Color(0xB7, 0x0A, 0xF0);
	m_darkColors[7] = new Color(0x99, 0xFF, 0x99);
	m_darkColors[8] = new Color(0xED, 0x8F, 0xA7);
	m_darkColors[9] = new Color(0xFF, 0xCC, 0x99);
	m_darkColors[10] = new Color(0x0A, 0xC8, 0xF0);
	m_darkColors[11] = new Color(0xCC, 0xCC, 0xFF);
	m_darkColors[12] = new Color(0xA0, 0x18, 0x45);
	m_darkColors[13] = new Color(0xB1, 0xF0, 0x33);
	m_darkColors[14] = new Color(0xF0, 0xD0, 0x33);
	m_darkColors[15] = new Color(0xF0, 0x83, 0x60);
	m_darkColors[16] = new Color(0x43, 0xF0, 0x0A);
	m_darkColors[17] = new Color(0xD7, 0x5C, 0x61);
	m_darkColors[18] = new Color(0x73, 0x73, 0xE6);
	m_darkColors[19] = new Color(0xE6, 0x6A, 0xCC);
	m_darkColors[20] = new Color(0x1F, 0x8F, 0xF0);
	m_darkColors[21] = new Color(0x17, 0x84, 0x1a);
	m_darkColors[22] = new Color(0xE6, 0xE6, 0x73);
	m_darkColors[23] = new Color(0xA9, 0x35, 0x7E);
	m_darkColors[24] = new Color(0x8F, 0xE6, 0x9E);
	m_darkColors[25] = new Color(0xD9, 0x50, 0xAD);
	m_darkColors[26] = new Color(0x00, 0x31, 0xAB);
	m_darkColors[27] = new Color(0x43, 0xD9, 0xF9);
	m_darkColors[28] = new Color(0xFF, 0x6B, 0xBD);
    }

    /**
     * The instance is created on the first call, and every later call returns that same object.
     */
    public static PowerColors sharedInstance() {
	if (m_global == null) {
	    m_global = new PowerColors();
	}
	return m_global;
    }
    
    /**
     * Example: i=-1 gives gray. i=3 with the upgraded look and the dark theme gives
     * m_darkColors[3]. i=40 with a 50-color palette gives palette entry 40, and i=60 with that
     * palette gives gray.
     */
    public Color getColor(int i) {
	if (i < 0) {
	    return Color.gray;
	} else if (i < m_colors.length) {
	    if (HSystem.upgradeLookAndFeel()) {
		if (UserPreferences.isVivadoDarkTheme()) {
		    return m_darkColors[i];
		} else {
		    return m_colors[i];
		}
	    } else {
		return m_colors[i];
	    }
	} else if (i < m_palette.size()) {
	    return (Color)m_palette.get(i);
	} else {
	    return Color.gray;
	}
    }

    public Color getErrorColor() {
	return Color.red;
    }
    
    public Color getWarningColor() {
	// A new Color object is built on each call, so compare results with equals, not ==.
	return new Color(0xeb, 0x9f, 0x01);
    }

    public Color getUserColor() {
	return Color.blue;
    }
}
