package com.jidesoft.editor;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * Stand-in for the commercial code editor's syntax style: the font style, colours and marker
 * effect a kind of token is drawn with. A marker paints its background behind the text.
 */
public class SyntaxStyle {

    private Color m_foreground;
    private Color m_background;
    private int m_fontStyle;
    private int m_effect;
    private Color m_effectColor;
    private Color m_stripeColor;

    public SyntaxStyle() {
    }

    public SyntaxStyle(Color foreground, int fontStyle) {
        m_foreground = foreground;
        m_fontStyle = fontStyle;
    }

    public SyntaxStyle(int effect, Color effectColor) {
        m_effect = effect;
        m_effectColor = effectColor;
    }

    public SyntaxStyle(int effect, Color effectColor, Color stripeColor) {
        this(effect, effectColor);
        m_stripeColor = stripeColor;
    }

    public SyntaxStyle(Color background) {
        m_background = background;
    }

    public SyntaxStyle(Color background, Color foreground) {
        m_background = background;
        m_foreground = foreground;
    }

    public SyntaxStyle(Color background, Color foreground, Color stripeColor) {
        this(background, foreground);
        m_stripeColor = stripeColor;
    }

    public Color getForeground() {
        return m_foreground;
    }

    public void setForeground(Color foreground) {
        m_foreground = foreground;
    }

    public Color getBackground() {
        return m_background;
    }

    public void setBackground(Color background) {
        m_background = background;
    }

    public int getFontStyle() {
        return m_fontStyle;
    }

    public void setFontStyle(int fontStyle) {
        m_fontStyle = fontStyle;
    }

    public int getEffect() {
        return m_effect;
    }

    public void setEffect(int effect) {
        m_effect = effect;
    }

    public Color getEffectColor() {
        return m_effectColor;
    }

    public void setEffectColor(Color effectColor) {
        m_effectColor = effectColor;
    }

    public Color getStripeColor() {
        return m_stripeColor;
    }

    public void setStripeColor(Color stripeColor) {
        m_stripeColor = stripeColor;
    }

    /** Paints the marker's background behind the text between x1 and x2 of the line at y. */
    public void paintMarker(Graphics g, int x1, int x2, int y, FontMetrics fm) {
        if (m_background != null) {
            Color old = g.getColor();
            g.setColor(m_background);
            g.fillRect(x1, y + fm.getLeading() + fm.getMaxDescent(), x2 - x1, fm.getHeight());
            g.setColor(old);
        }
    }
}
