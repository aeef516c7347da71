/*
 * Draws the customiser's IP symbol: a filled, outlined box centred in the panel, with the instance
 * name written across its middle.
 */
package ui.data.coregen.xpegua;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

import ui.customizerjni.HACGCJModel;
import ui.utils.swing.panel.HPanel;

/**
 * The IP symbol tab of the customiser: a box named after the instance, redrawn whenever the
 * model changes.
 */
public class HACGCIPSymbol extends HPanel implements HACGCControl {

	/**
	 * Stays empty until the first update, so an earlier paint draws a box with no name.
	 */
	private String m_componentName = "";
	private boolean m_hidingDisabledPins = false;

	public HACGCIPSymbol(HACGCJModel model) {
		super();
		setName("HACGCIPSymbol");
		setPreferredSize(new Dimension(200, 200));
	}

	@Override
	public void update(HACGCJModel model) {
		// The name is read from the parameter whose key the customiser names as the component
		// name, then painted.
		m_componentName = model.getParamValue(model.getCustomizer().getIPComponentName());
		repaint();
	}

	@Override
	public void updateToolTip(HACGCJModel model) {
		// Shows the name kept by the last update call, so it is only current when update ran
		// first.
		setToolTipText(m_componentName);
	}

	@Override
	public void addControl(HACGCGuiParamComponents vInnerComps, boolean vertical, boolean row, boolean indent, String constraints, String szVerticalConstraints, String szIndentConstraints) {
		// Stretches both ways in the first column with no indent, so the symbol fills its row.
		vInnerComps.add(new HACGCGuiComponent(this, true, true, 0, 0));
	}

	@Override
	public String getUUID() {
		return "";
	}

	/** Disabled pins are left out of the symbol while set. */
	public void setHidingDisabledPins(boolean value) {
		m_hidingDisabledPins = value;
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		// The box is at most 160 by 120 with a 10 px margin; in a 200 by 200 panel, w = 160, h =
		// 120, x = 20 and y = 40.
		int w = Math.min(getWidth() - 20, 160);
		int h = Math.min(getHeight() - 20, 120);
		int x = (getWidth() - w) / 2;
		int y = (getHeight() - h) / 2;
		g.setColor(new Color(230, 240, 255));
		g.fillRect(x, y, w, h);
		g.setColor(Color.DARK_GRAY);
		g.drawRect(x, y, w, h);
		FontMetrics fm = g.getFontMetrics();
		// Centres the text horizontally; the vertical middle of the box is the baseline, not the
		// text's centre.
		g.drawString(m_componentName, x + (w - fm.stringWidth(m_componentName)) / 2, y + h / 2);
	}
}
