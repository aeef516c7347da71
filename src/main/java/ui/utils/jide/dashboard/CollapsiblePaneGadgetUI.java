/*
 * Collapsible pane UI for dashboard gadgets whose look depends on HSystem.upgradeLookAndFeel. In
 * the upgraded look the title pane uses the small strong body font and paints its background only
 * after setDrawTitleBackground(true), and the content area is filled and outlined here by hand.
 * Otherwise the title is bold, its background is always painted, and content painting falls to the
 * JIDE base UI.
 */
package ui.utils.jide.dashboard;

import com.jidesoft.pane.CollapsiblePane;
import com.jidesoft.plaf.basic.BasicCollapsiblePaneTitlePane;
import com.jidesoft.plaf.basic.BasicCollapsiblePaneUI;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.SwingConstants;

import ui.utils.HSystem;
import ui.utils.lnf.HFontUtils;
import ui.utils.swing.color.HColorUtils;

public class CollapsiblePaneGadgetUI extends BasicCollapsiblePaneUI {
	/**
	 * Read at each title repaint, so a change shows on the title pane's next paint.
	 */
	private boolean m_drawTitleBackground= false;
	 
	protected JComponent createTitlePane(CollapsiblePane w) {
		BasicCollapsiblePaneTitlePane pane = new BasicCollapsiblePaneTitlePane(w) {
			Color topColor = new Color(228,228,228);
			Color bottomColor = new Color(255,255,255);
			
			protected void paintTitleBackground(Graphics g) {
				// Outside the upgraded look the flag is ignored and the fill always happens.
				if (!HSystem.upgradeLookAndFeel() || m_drawTitleBackground) {
					Graphics2D g2d = (Graphics2D)g;
			        g2d.setColor(HColorUtils.getSyntheticaTitlePanelBackground());
					g2d.fillRect(0, 0, getWidth(), getHeight());
				}
			}
		};
		
		if (HSystem.upgradeLookAndFeel()) {
			pane.setFont(HFontUtils.getBodySmallStrong());
		} else {
			int fontStyel = Font.BOLD;
			pane.setFont(pane.getFont().deriveFont(fontStyel));
		}
		return pane;
	}
	
	public void setDrawTitleBackground(boolean drawTitleBackground) {
		m_drawTitleBackground =drawTitleBackground;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void paint(Graphics g, JComponent c) {
		if (HSystem.upgradeLookAndFeel()) {
			// Styles 2 and 3, or a pane whose content area is not filled, get no content painting
			// here.
			if (_pane.getStyle() == 2 || _pane.getStyle() == 3 || !_pane.isContentAreaFilled()) {
			}
			else {
				Rectangle bounds = _pane.getActualComponent().getBounds();
		
				g.setColor(getPainter().getCollapsiblePaneContentBackground());
				// The fill happens only for an opaque component, while the outline below is drawn
				// either way.
				if(c.isOpaque()) {
					g.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
				}
				g.setColor(_pane.getBackground());
		
				// For east or west sliding the outline starts one pixel above the content and is
				// one pixel taller; for north or south it starts one pixel left and is one pixel
				// wider.
				if (_pane.getSlidingDirection() != SwingConstants.NORTH && _pane.getSlidingDirection() != SwingConstants.SOUTH) {
					g.drawRect(bounds.x, bounds.y - 1, bounds.width, bounds.height + 1);
				}
				else {
					g.drawRect(bounds.x - 1, bounds.y, bounds.width + 1, bounds.height);
				}
			}
		} 
		else {
			super.paint(g, c);
		}
	}
}
