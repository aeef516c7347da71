/*
 * A yFiles shape visual that paints one partition rectangle and, when an AddressBlock is given,
 * writes that block's base address, high address and range beside it. Address labels are drawn
 * left of the last column's visual, which setLastColumnShapeVisual must supply before a labelled
 * visual paints. m_asc puts the base address at the top or at the bottom of the rectangle. The
 * high address is drawn only on the rectangle where m_highAddress equals m_r when ascending, or 0
 * when descending.
 */
package ui.views.systembuilder.addressmap.graph;

import com.yworks.yfiles.view.IRenderContext;
import com.yworks.yfiles.view.ShapeVisual;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;

import ui.utils.Strings;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.color.HColorUtils;
import ui.views.systembuilder.addressmap.model.AddressBlock;

public class PartitionGridVisual extends ShapeVisual {
  
  private final AddressBlock m_addressBlock;
  private static final float TEXT_POS_X = 20.0f;
  private static final float TEXT_POS_Y = 14.0f;
  private static final FontMetrics TEXT_FM = SwingUtils.getDefaultFontMetrics();
  private static final Font TEXT_FONT = new Font("Dialog", Font.PLAIN, 12);
  private boolean m_drawLabels;
  private PartitionGridVisual m_lastColumnVisual;
  private boolean m_asc;
  private int m_highAddress;
  private int m_r;

  public PartitionGridVisual(Shape shape, AddressBlock addressBlock, boolean asc, int highAddress, int r) {
    super(shape);
    m_addressBlock = addressBlock;
    // Labels are drawn only for a non-null block, so the address getters never dereference a null
    // m_addressBlock.
    m_drawLabels = (addressBlock != null);
    m_asc = asc;
    m_highAddress = highAddress;
    m_r = r;
  }
  
  public void setLastColumnShapeVisual(PartitionGridVisual visual) {
    m_lastColumnVisual = visual; 
  }

  private String getBaseAddress() {
    return m_addressBlock.getBaseAddress();
  }
  
  private String getHighAddress() {
    return m_addressBlock.getHighAddress();
  }
  
  private String getRange() {
    return m_addressBlock.getRange();
  }

  @Override
  public void paint(IRenderContext iRenderContext, Graphics2D graphics2D) {
    super.paint(iRenderContext, graphics2D);
    if (m_drawLabels) {
      drawLabel(graphics2D);
    }
  }

  private void drawLabel(Graphics2D graphics2D) {
    // Colour, font and hint changes go to a copy that is disposed in finally, so they never leak
    // into the caller's Graphics2D.
    Graphics2D gfx = (Graphics2D)graphics2D.create();
    try {
      Rectangle rect = getShape().getBounds();
      drawBaseAddress(rect, gfx);
      drawRange(rect, gfx);
    }
    finally {
      gfx.dispose();
    }
  }

  /**
   * The text ends at the last column's left edge: with column X 200 and a conservative width of
   * 60, it starts at x 140. Ascending puts the base 30 below the top and the high address 15 below
   * the bottom. Descending puts the base 15 above the bottom and the high address at the top edge.
   */
  private void drawBaseAddress(Rectangle rect, Graphics2D gfx) {
    String text = getBaseAddress();
    Rectangle columnBounds = m_lastColumnVisual.getShape().getBounds();
    float extraX = Strings.getConservativeStringWidth(text, TEXT_FM);
    float extraY = 15.0f;
    
    gfx.setColor(HColorUtils.getAddressObjectTextColor());
    gfx.setFont(TEXT_FONT);
    gfx.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
    if (m_asc) {
      gfx.drawString(text, (int)(columnBounds.getX() - extraX), (int)rect.getY() + 30.0f);
      if (m_highAddress == m_r) {
        gfx.drawString(getHighAddress(), (int)(columnBounds.getX() - extraX), (int)(rect.getY() + rect.getHeight() + extraY));
      }
    }
    else {
      gfx.drawString(text, (int)(columnBounds.getX() - extraX), (int)(rect.getY() + rect.getHeight() - extraY));
      if (m_highAddress == 0) {
        gfx.drawString(getHighAddress(), (int)(columnBounds.getX() - extraX), (int)(rect.getY()));
      }
    }
  }
  
  /**
   * The range sits 5 pixels past the right edge, at the rectangle's vertical middle. For a
   * rectangle at x 100 with width 80, y 40 and height 60, the text is drawn at (185, 70).
   */
  private void drawRange(Rectangle rect, Graphics2D gfx) {
    String text = getRange();
    float extraX = (float)rect.getWidth() + 5.0f;
    
    gfx.setColor(HColorUtils.getAddressObjectTextColor());
    gfx.setFont(TEXT_FONT);
    gfx.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
    gfx.drawString(text, (int)(rect.getX() + extraX), (int)(rect.getY() + rect.getHeight() / 2));
    
  }
}
