package ui.data.coregen.xpegua;

import java.awt.Component;

/**
 * One component of a customiser page row, with how it is laid out: whether it stretches
 * horizontally and vertically, its indent and its column.
 */
public class HACGCGuiComponent {
	private final Component m_component;
	private final boolean m_expand;
	private final boolean m_expandVertical;
	private final int m_indent;
	private final int m_column;

	/**
	 * column is the grid column in the row; indent counts levels, each 15 pixels in
	 * HACGCBasePanel.
	 */
	public HACGCGuiComponent(Component component, boolean expand, boolean expandVertical, int indent, int column) {
		m_component = component;
		m_expand = expand;
		m_expandVertical = expandVertical;
		m_indent = indent;
		m_column = column;
	}

	public Component getComponent() {
		return m_component;
	}

	public boolean isExpand() {
		return m_expand;
	}

	public int getIndent() {
		return m_indent;
	}

	public int getColumn() {
		return m_column;
	}
}
