package com.jidesoft.editor;

import com.jidesoft.editor.action.DefaultInputHandler;

import java.awt.Color;
import java.beans.PropertyChangeSupport;

/**
 * Stand-in for the commercial code editor's default settings: the font, styles, colours and
 * flags an editor starts with; each change is told to the property listeners.
 */
public class DefaultSettings {

    private final PropertyChangeSupport m_support = new PropertyChangeSupport(this);

    /**
     * Each setting here starts at Java's default of null, false or 0, unlike the library's
     * settings, which start with working values for the font, colours, caret and tab size.
     */
    private java.awt.Font m_font;
    private boolean m_blockCaret;
    private boolean m_caretVisible;
    private boolean m_caretBlinks;
    private int m_electricScroll;
    private SyntaxStyleSchema m_styles;
    private Color m_caretColor;
    private Color m_selectionColor;
    private Color m_lineHighlightColor;
    private boolean m_lineHighlightVisible;
    private Color m_bracketHighlightColor;
    private boolean m_bracketHighlightVisible;
    private Color m_specialCharactersColor;
    private boolean m_specialCharactersVisible;
    private boolean m_paintInvalid;
    private int m_tabSize;
    private DefaultInputHandler m_inputHandler;

    public java.awt.Font getFont() {
        return m_font;
    }

    public void setFont(java.awt.Font font) {
        Object old = m_font;
        m_font = font;
        firePropertyChange("font", old, font);
    }

    public boolean isBlockCaret() {
        return m_blockCaret;
    }

    public void setBlockCaret(boolean blockCaret) {
        Object old = m_blockCaret;
        m_blockCaret = blockCaret;
        firePropertyChange("blockCaret", old, blockCaret);
    }

    public boolean isCaretVisible() {
        return m_caretVisible;
    }

    public void setCaretVisible(boolean caretVisible) {
        Object old = m_caretVisible;
        m_caretVisible = caretVisible;
        firePropertyChange("caretVisible", old, caretVisible);
    }

    public boolean isCaretBlinks() {
        return m_caretBlinks;
    }

    public void setCaretBlinks(boolean caretBlinks) {
        Object old = m_caretBlinks;
        m_caretBlinks = caretBlinks;
        firePropertyChange("caretBlinks", old, caretBlinks);
    }

    public int getElectricScroll() {
        return m_electricScroll;
    }

    public void setElectricScroll(int electricScroll) {
        Object old = m_electricScroll;
        m_electricScroll = electricScroll;
        firePropertyChange("electricScroll", old, electricScroll);
    }

    public SyntaxStyleSchema getStyles() {
        return m_styles;
    }

    public void setStyles(SyntaxStyleSchema styles) {
        Object old = m_styles;
        m_styles = styles;
        firePropertyChange("styles", old, styles);
    }

    public Color getCaretColor() {
        return m_caretColor;
    }

    public void setCaretColor(Color caretColor) {
        Object old = m_caretColor;
        m_caretColor = caretColor;
        firePropertyChange("caretColor", old, caretColor);
    }

    public Color getSelectionColor() {
        return m_selectionColor;
    }

    public void setSelectionColor(Color selectionColor) {
        Object old = m_selectionColor;
        m_selectionColor = selectionColor;
        firePropertyChange("selectionColor", old, selectionColor);
    }

    public Color getLineHighlightColor() {
        return m_lineHighlightColor;
    }

    public void setLineHighlightColor(Color lineHighlightColor) {
        Object old = m_lineHighlightColor;
        m_lineHighlightColor = lineHighlightColor;
        firePropertyChange("lineHighlightColor", old, lineHighlightColor);
    }

    public boolean isLineHighlightVisible() {
        return m_lineHighlightVisible;
    }

    public void setLineHighlightVisible(boolean lineHighlightVisible) {
        Object old = m_lineHighlightVisible;
        m_lineHighlightVisible = lineHighlightVisible;
        firePropertyChange("lineHighlightVisible", old, lineHighlightVisible);
    }

    public Color getBracketHighlightColor() {
        return m_bracketHighlightColor;
    }

    public void setBracketHighlightColor(Color bracketHighlightColor) {
        Object old = m_bracketHighlightColor;
        m_bracketHighlightColor = bracketHighlightColor;
        firePropertyChange("bracketHighlightColor", old, bracketHighlightColor);
    }

    public boolean isBracketHighlightVisible() {
        return m_bracketHighlightVisible;
    }

    public void setBracketHighlightVisible(boolean bracketHighlightVisible) {
        Object old = m_bracketHighlightVisible;
        m_bracketHighlightVisible = bracketHighlightVisible;
        firePropertyChange("bracketHighlightVisible", old, bracketHighlightVisible);
    }

    public Color getSpecialCharactersColor() {
        return m_specialCharactersColor;
    }

    public void setSpecialCharactersColor(Color specialCharactersColor) {
        Object old = m_specialCharactersColor;
        m_specialCharactersColor = specialCharactersColor;
        firePropertyChange("specialCharactersColor", old, specialCharactersColor);
    }

    public boolean isSpecialCharactersVisible() {
        return m_specialCharactersVisible;
    }

    public void setSpecialCharactersVisible(boolean specialCharactersVisible) {
        Object old = m_specialCharactersVisible;
        m_specialCharactersVisible = specialCharactersVisible;
        firePropertyChange("specialCharactersVisible", old, specialCharactersVisible);
    }

    public boolean isPaintInvalid() {
        return m_paintInvalid;
    }

    public void setPaintInvalid(boolean paintInvalid) {
        Object old = m_paintInvalid;
        m_paintInvalid = paintInvalid;
        firePropertyChange("paintInvalid", old, paintInvalid);
    }

    public int getTabSize() {
        return m_tabSize;
    }

    public void setTabSize(int tabSize) {
        Object old = m_tabSize;
        m_tabSize = tabSize;
        firePropertyChange("tabSize", old, tabSize);
    }

    public DefaultInputHandler getInputHandler() {
        return m_inputHandler;
    }

    public void setInputHandler(DefaultInputHandler inputHandler) {
        Object old = m_inputHandler;
        m_inputHandler = inputHandler;
        firePropertyChange("inputHandler", old, inputHandler);
    }

    /**
     * This stub has no method to add a property change listener, so these events reach no one,
     * unlike the library's settings, which accept property change listeners.
     */
    protected void firePropertyChange(String name, Object oldValue, Object newValue) {
        m_support.firePropertyChange(name, oldValue, newValue);
    }
}
