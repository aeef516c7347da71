/*
 * Supplies a syntax style that caches the styled font and its metrics for the last base font seen,
 * and that can paint marker backgrounds and text effects itself. getFontMetrics fills the three
 * transient cache fields together, getStyledFont reads them, and setFontStyle clears them so a
 * style change can never serve a stale font. paintMarker either hands off to the superclass or
 * fills the background and then calls paintEffect, restoring the caller's colour afterwards.
 */
package ui.views.workspace.texteditor;

import com.jidesoft.editor.SyntaxStyle;
import com.jidesoft.utils.SystemInfo;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import ui.utils.HSystem;

public class HSyntaxStyle extends SyntaxStyle {

    /**
     * These three fields form one cache keyed by _lastFont; only getFontMetrics fills them and
     * only resetFont clears them.
     */
    private transient Font _lastFont;
    private transient Font _lastStyledFont;
    private transient FontMetrics _fontMetrics;

    public HSyntaxStyle() {
    }

    public HSyntaxStyle(Color foreground, int fontStyle) {
        super(foreground, fontStyle);
    }

    public HSyntaxStyle(int effect, Color effectColor) {
        super(effect, effectColor);
    }

    public HSyntaxStyle(int effect, Color effectColor, Color stripeColor) {
        super(effect, effectColor, stripeColor);
    }

    /**
     * The three-argument superclass constructor takes no foreground, so the foreground is applied
     * afterwards.
     */
    public HSyntaxStyle(int effect, Color foreColor, Color effectColor, Color stripeColor) {
        super(effect, effectColor, stripeColor);
        setForeground(foreColor);
    }

    public HSyntaxStyle(Color background) {
        super(background);
    }

    public HSyntaxStyle(Color background, Color foreground) {
        super(background, foreground);
    }

    public HSyntaxStyle(Color background, Color foreground, Color stripeColor) {
        super(background, foreground, stripeColor);
    }

    /**
     * The cached styled font and metrics were built with the old style, so they are discarded
     * after the style changes.
     */
    public void setFontStyle(int fontStyle) {
        super.setFontStyle(fontStyle);
        resetFont();
    }

    private void resetFont() {
        _lastFont = null;
        _lastStyledFont = null;
        _fontMetrics = null;
    }

    public Font getStyledFont(Font font) {
        if (font == null) {
            throw new NullPointerException("font param must not be null");
        }

        // This hit only occurs after getFontMetrics has cached this font; after resetFont,
        // _lastFont is null and equals always fails.
        if (font.equals(_lastFont)) {
            return _lastStyledFont;
        }

        // On a miss, a fresh font is built from the family and size with this style's font style,
        // and the base font's transform is carried over; it is not stored in the cache.
        Font f = new Font(font.getFamily(), getFontStyle(), font.getSize());
        return f.deriveFont(font.getTransform());
    }

    public FontMetrics getFontMetrics(Font font, Graphics g) {
        if (font == null) {
            throw new NullPointerException("font param must not be null");
        }

        // The metrics check guards against a half-cleared cache; a hit skips asking the Graphics
        // for new metrics.
        if (font.equals(_lastFont) && _fontMetrics != null) {
            return _fontMetrics;
        }

        // The base font, styled font and metrics are replaced together so the cache stays
        // consistent for later getStyledFont calls.
        _lastFont = font;
        _lastStyledFont = new Font(font.getFamily(), getFontStyle(), font.getSize());
        _lastStyledFont = _lastStyledFont.deriveFont(font.getTransform());
        _fontMetrics = g.getFontMetrics(_lastStyledFont);
        return _fontMetrics;
    }

    public void paintMarker(Graphics g, int x1, int x2, int y, FontMetrics fm) {
        // Unless the look and feel is being upgraded, painting is left entirely to the superclass.
        if (!HSystem.upgradeLookAndFeel()) {
            super.paintMarker(g, x1, x2, y, fm);
            return;
        }

        Color old = g.getColor();
        if (getBackground() != null) {
            g.setColor(getBackground());
            // The fill spans x1 to x2 and one font height, starting below y by the leading plus
            // the maximum descent.
            g.fillRect(x1, y + fm.getLeading() + fm.getMaxDescent(), x2 - x1, fm.getHeight());
            if (SystemInfo.isJdk6u14Above()) {
                g.setPaintMode();
            }
        }

        paintEffect(g, x1, x2, y, fm);
        g.setColor(old);
    }

    /**
     * Effect codes 1 to 4 select the drawings below; any other code draws nothing.
     */
    private void paintEffect(Graphics g, int x1, int x2, int y, FontMetrics fm) {
        switch (getEffect()) {
            case 1:
                // underline
                g.setColor(getEffectColor());
                int underlineY = y + fm.getHeight() + 1;
                g.drawLine(x1, underlineY, x2, underlineY);
                break;

            case 2:
                // waved underline
                g.setColor(getEffectColor());
                int waveY = y + fm.getHeight() + 1;
                // Each 4-pixel step draws a falling and a rising stroke, and a stroke is skipped
                // if it would pass x2 - 1; for x1 = 0 and x2 = 10, steps at 0 and 4 draw both
                // strokes and the step at 8 draws none.
                for (int waveX = x1; waveX < x2; waveX += 4) {
                    if (waveX + 2 <= x2 - 1) {
                        g.drawLine(waveX, waveY + 2, waveX + 2, waveY);
                    }
                    if (waveX + 4 <= x2 - 1) {
                        g.drawLine(waveX + 3, waveY + 1, waveX + 4, waveY + 2);
                    }
                }
                break;

            case 3:
                // strikethrough
                g.setColor(getEffectColor());
                // The strike line sits half a font height below the top of the background band,
                // plus one pixel.
                int strikeLine = y + fm.getLeading() + fm.getMaxDescent() + fm.getHeight() / 2 + 1;
                g.drawLine(x1, strikeLine, x2, strikeLine);
                break;

            case 4:
                // box
                g.setColor(getEffectColor());
                // The box outlines the same band the background fill covers, one pixel shorter so
                // its bottom edge stays inside it.
                g.drawRect(x1, y + fm.getLeading() + fm.getMaxDescent(), x2 - x1, fm.getHeight() - 1);
                break;
        }
    }
}
