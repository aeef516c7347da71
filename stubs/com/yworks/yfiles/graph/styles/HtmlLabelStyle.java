package com.yworks.yfiles.graph.styles;

import java.awt.Color;
import java.awt.Font;

import com.yworks.yfiles.geometry.InsetsD;

/** Stand-in for the graph library's text label style: font, colour and insets. */
public class HtmlLabelStyle implements ILabelStyle {

  private Color m_textColor = Color.BLACK;
  private Font m_font = new Font(Font.DIALOG, Font.PLAIN, 12);
  private boolean m_autoFlipping = true;
  private InsetsD m_insets = new InsetsD(0, 0, 0, 0);

  public void setTextColor(Color color) {
    m_textColor = color;
  }

  public Color getTextColor() {
    return m_textColor;
  }

  public void setFont(Font font) {
    m_font = font;
  }

  public Font getFont() {
    return m_font;
  }

  public void setAutoFlippingEnabled(boolean enabled) {
    m_autoFlipping = enabled;
  }

  public void setInsets(InsetsD insets) {
    m_insets = insets;
  }
}
