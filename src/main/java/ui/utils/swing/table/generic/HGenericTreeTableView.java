package ui.utils.swing.table.generic;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JToolBar;

import ui.utils.swing.table.generic.helper.HGenericTreeTableUtils;
import ui.utils.swing.table.generic.protobuf.HGenericTreeTableData;

/**
 * A generic report: one panel per table of the message, under a tool bar with Expand All and
 * Collapse All when the message asks for them.
 */
public class HGenericTreeTableView extends JPanel {

	/**
	 * One panel per table of the message, in message order.
	 */
	public List<HGenericTreeTablePanel> m_treeTablePanelsList = new ArrayList<HGenericTreeTablePanel>();
	private final String m_title;

	public HGenericTreeTableView(String title, HGenericTreeTableData.GenericTreeTablesData data) {
		super(new BorderLayout());
		m_title = title;
		// The tool bar exists only when the message asks for the buttons.
		if (HGenericTreeTableUtils.hasCollapseExpandButtons(data)) {
			JToolBar toolBar = new JToolBar();
			toolBar.setFloatable(false);
			JButton expand = new JButton("Expand All");
			expand.addActionListener(e -> HGenericTreeTableUtils.expandAll(this));
			JButton collapse = new JButton("Collapse All");
			collapse.addActionListener(e -> HGenericTreeTableUtils.collapseAll(this));
			toolBar.add(expand);
			toolBar.add(collapse);
			add(toolBar, BorderLayout.NORTH);
		}
		JPanel tables = new JPanel();
		// Tables are stacked top to bottom, each in its own scroll pane.
		tables.setLayout(new BoxLayout(tables, BoxLayout.Y_AXIS));
		for (HGenericTreeTableData.GenericTreeTableData tableData : data.getTablesList()) {
			HGenericTreeTablePanel panel = new HGenericTreeTablePanel(this, tableData);
			// A message with no tables leaves the list and the centre empty.
			m_treeTablePanelsList.add(panel);
			tables.add(panel);
		}
		add(tables, BorderLayout.CENTER);
	}

	public String getTitle() {
		return m_title;
	}

	/**
	 * The view keeps the look and feel's tooltip colours and font.
	 */
	public Color getToolTipForegroundColor() {
		return null;
	}

	public Color getToolTipBackgroundColor() {
		return null;
	}

	public Font getToolTipFont() {
		return null;
	}
}
