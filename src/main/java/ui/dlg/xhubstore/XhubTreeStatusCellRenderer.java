/*
 * Renders and edits a status cell for store items using one shared panel, whose card layout shows
 * either an icon label or an Install link. For a wrapped item, the icon is a stale marker when
 * Xhub reports that an update is possible and a green check otherwise. The link card appears while
 * the item is not installed. When the cell is edited, a CellEventHandler bound to that cell is
 * attached to both cards, and a press forwards the event to the table and installs the pressed
 * item through Xhub.
 */
package ui.dlg.xhubstore;

import com.jidesoft.grid.CellStyle;
import com.jidesoft.grid.CellStyleTable;
import com.jidesoft.grid.HyperlinkTableCellEditorRenderer;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import ui.frmwork.xhub.XHubItem;
import ui.icon.HIcon;
import ui.resource.PAResourceTtoZ;
import ui.utils.Xhub;
import ui.utils.swing.button.HHyperLinkButton;
import ui.utils.swing.label.HLabel;
import ui.views.task.PlanAheadTab;

public class XhubTreeStatusCellRenderer extends HyperlinkTableCellEditorRenderer
	implements ICellEventHandler {
	/**
	 * Card names passed to m_cardLayout to choose which child of m_statePanel is visible.
	 */
	private static final String LINK = "install";
	private static final String LABEL = "label";
	/**
	 * Only one handler is attached at a time; it is replaced each time the editor is configured
	 * for a cell.
	 */
	private CellEventHandler listener;
	private PlanAheadTab m_paTab;
	private CardLayout m_cardLayout;
	private JPanel m_statePanel;
	private HLabel m_iconLabel;
	private HHyperLinkButton m_link;

	XhubTreeStatusCellRenderer(PlanAheadTab tab) {
		this.m_paTab = tab;
		createContent();
	}

	private void createContent() {
		m_cardLayout = new CardLayout();
		m_statePanel = new JPanel(m_cardLayout);
		m_iconLabel = new HLabel();
		m_iconLabel.setHorizontalAlignment(SwingConstants.CENTER);
		m_statePanel.add(m_iconLabel, LABEL);
		m_link = new HHyperLinkButton("Install", PAResourceTtoZ.TclAppPanel_INSTALL);
		m_statePanel.add(m_link, LINK);
	}

	@Override
	public void handleMousePressed(MouseEvent e, JTable table, int row,
			int column, Object value) {
		Component source = (Component) e.getSource();
		// The press is converted to table coordinates and redispatched, so the table updates its
		// row selection before the background is recomputed from it.
		MouseEvent thisE = SwingUtilities.convertMouseEvent(source, e, table);
		table.dispatchEvent(thisE);

		boolean isSelected = table.isRowSelected(table.rowAtPoint(thisE
				.getPoint()));
		renderBackground(table, m_statePanel, isSelected, row, column);
		// The item comes from the value the editor was configured with, that is, the cell being
		// edited. Installed items are never reinstalled here.
		XHubItem pressedItem = value instanceof XhubItemWrapper ? ((XhubItemWrapper) value).m_item
				: null;
		if (pressedItem != null && !pressedItem.IsInstalled()) {
			ArrayList<XHubItem> items = new ArrayList<XHubItem>();
			items.add(pressedItem);
			Xhub.installApps(m_paTab, items);
		}
	}

	@Override
	public Component createTableCellEditorRendererComponent(JTable table,
			int row, int column) {
		Object value = table.getValueAt(row, column);

		// Any value that is not a wrapped item shows an empty label, and a press on that cell
		// installs nothing.
		if (value instanceof XhubItemWrapper) {
			XhubItemWrapper item = (XhubItemWrapper) value;
			// The icon and the card are chosen separately: an installed item shows the label card
			// with its icon, and an uninstalled item shows the Install link.
			Icon icon = Xhub.canUpdate(item.m_item) ? HIcon.RUN_STALE
					.getSmallIcon() : HIcon.CHECKMARK_GREEN.getSmallIcon();
			m_iconLabel.setIcon(icon);
			m_cardLayout.show(m_statePanel,
					item.IsInstalled() ? LABEL : LINK);
		} else {
			m_iconLabel.setIcon(null);
			m_cardLayout.show(m_statePanel, LABEL);
		}
		return m_statePanel;
	}

	@Override
	public void configureTableCellEditorRendererComponent(JTable table,
			Component rendererComponent, boolean forRenderer, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		// Listeners are rebound only for the editor, so painting as a renderer never moves them.
		// The old handler is removed first, so a press reaches a single handler bound to the
		// current cell.
		if (rendererComponent == m_statePanel && !forRenderer) {
			m_link.removeMouseListener(listener);
			m_iconLabel.removeMouseListener(listener);
			listener = new CellEventHandler(table, value, isSelected, hasFocus,
					row, column, this);
			m_link.addMouseListener(listener);
			m_iconLabel.addMouseListener(listener);
		}
		renderBackground(table, rendererComponent, isSelected, row, column);
	}

	/**
	 * Uses the cell style background when the table is a CellStyleTable with a style at that cell,
	 * otherwise the table background. A selected row overrides both with the selection background.
	 */
	private static void renderBackground(JTable table,
			Component rendererComponent, boolean isSelected, int row, int column) {
		CellStyleTable cellStyleTable = table instanceof CellStyleTable ? (CellStyleTable) table
				: null;
		CellStyle style = cellStyleTable != null ? cellStyleTable
				.getCellStyleAt(row, column) : null;
		Color bg = style != null ? style.getBackground() : table.getBackground();
		if (isSelected) {
			bg = table.getSelectionBackground();
		}
		rendererComponent.setBackground(bg);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		// The same m_statePanel is returned for every cell, so each call resets its card and icon
		// before the table paints it.
		Component c = createTableCellEditorRendererComponent(table, row, column);
		configureTableCellEditorRendererComponent(table, c, true, value,
				isSelected, hasFocus, row, column);
		return c;
	}
}
