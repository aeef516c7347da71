/*
 * Draws and edits generic tree table cells as hyperlink buttons when the panel's model marks the
 * cell as a link, and as plain labels otherwise. Each button keeps the view row and column it was
 * created for. A click goes to the action listener, which defers handling to the event queue. The
 * handler then converts the stored indices to model indices, opens the cell's web page if it has
 * one, notifies the panel, and finally shows a popup near the mouse pointer if the cell has popup
 * text. Buttons build a custom tooltip when the view defines tooltip colors or a font.
 */
package ui.utils.swing.table.generic.renderer;

import com.jidesoft.grid.HyperlinkTableCellEditorRenderer;

import java.awt.Component;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JToolTip;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import ui.dlg.common.selectablepanel.AbstractSelectableTablePanel;
import ui.resource.RDIResource;
import ui.utils.HUtils;
import ui.utils.Strings;
import ui.utils.jide.hyperlink.BaseHyperlinkButton;
import ui.utils.jide.popup.HPopup;
import ui.utils.jide.tip.HCustomToolTip;
import ui.utils.swing.table.generic.HGenericTreeTablePanel;
import ui.utils.swing.table.generic.HGenericTreeTableView;
import ui.utils.swing.table.generic.model.HGenericTreeTableModel;

public class HGenericTreeTableHyperlinkCellEditorRenderer extends HyperlinkTableCellEditorRenderer {

	private HGenericTreeTablePanel m_treeTablePanel;
	private HGenericTreeTableModel m_model;

	public HGenericTreeTableHyperlinkCellEditorRenderer(HGenericTreeTablePanel treeTablePanel, HGenericTreeTableModel treeTableModel) {
		super();
		m_treeTablePanel = treeTablePanel;
		m_model = treeTableModel;
		setActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				// Handling runs after the current click event has finished instead of inside it.
				SwingUtilities.invokeLater(() -> _processActionPerformedEvent(e));
			}
		});
	}

	@Override
	public Component createTableCellEditorRendererComponent(JTable table, int rowIdx, int colIdx) {
		// Non-link cells get an empty label as their editor and renderer component.
		if (!_isCellHyperlink(rowIdx, colIdx)) {
			JLabel label = new JLabel();
			return label;
		}

		_GenericHyperlinkButton button = new _GenericHyperlinkButton(rowIdx, colIdx, SwingConstants.LEFT);
		if (m_model != null) {
			// A tooltip from the model takes precedence, and the early return keeps the default
			// click-link resource from being set.
			String tip = m_model.getCellTooltip(AbstractSelectableTablePanel.getInnerModelRowIndex(m_treeTablePanel.getTable(), rowIdx), AbstractSelectableTablePanel.getInnerModelColumnIndex(m_treeTablePanel.getTable(), colIdx));
			if (Strings.isValid(tip)) {
				button.setToolTipText(tip);
				return button;
			}
		}
		String tip = "Click link";
		RDIResource resource = RDIResource.HGenericTreeTableHyperlinkCellEditorRenderer_CLICK_LINK;
		button.setResource(resource);
		return button;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int rowIdx, int colIdx) {
		if (_isCellHyperlink(rowIdx, colIdx)) {
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, rowIdx, colIdx);
		}
		// Non-link cells show their value as the plain text of a new label.
		return new JLabel((String) value);
	}

	/////////////////////////////////////////////////////////////////////////////
	//
	// private methods
	//
	/////////////////////////////////////////////////////////////////////////////

	// The indices are the table's view indices; the model is asked with its own.
	private boolean _isCellHyperlink(int rowIdx, int colIdx) {
		return m_treeTablePanel.getTreeTableModel().isCellHyperlink(AbstractSelectableTablePanel.getInnerModelRowIndex(m_treeTablePanel.getTable(), rowIdx), AbstractSelectableTablePanel.getInnerModelColumnIndex(m_treeTablePanel.getTable(), colIdx));
	}

	private void _processActionPerformedEvent(ActionEvent e) {
		Object source = e.getSource();
		if (!(source instanceof _GenericHyperlinkButton)) return;
		_GenericHyperlinkButton button = (_GenericHyperlinkButton) source;

		String cellText = button.getText();
		// A button with empty text triggers nothing.
		if (cellText.isEmpty()) return;

		// The button holds view indices from when it was created; they are converted here, at
		// click time.
		int rowIdx = AbstractSelectableTablePanel.getInnerModelRowIndex(m_treeTablePanel.getTable(), button.m_rowIdx);
		int colIdx = AbstractSelectableTablePanel.getInnerModelColumnIndex(m_treeTablePanel.getTable(), button.m_colIdx);

		// The link status is checked again using model indices before any action is taken.
		if (!m_model.isCellHyperlink(rowIdx, colIdx)) return;

		String hyperlinkToWebPage = m_model.getCellHyperlinkToWebPage(rowIdx, colIdx);
		if (Strings.isValid(hyperlinkToWebPage)) {

			// Schedule launch of browser on the event thread
			String viewTitle = null;
			// If getting the title throws, the title stays null and the URL still opens.
			try {
				viewTitle = m_treeTablePanel.getView().getTitle();
			} catch (Exception e1) {
				// no view title available
			}
			// The lambda needs a final copy of the title.
			String _viewTitle = viewTitle;
			SwingUtilities.invokeLater(() -> HUtils.openURL(_viewTitle, hyperlinkToWebPage));
		}

		// callback to allow the app to do something
		m_treeTablePanel.processHyperlinkCellSelected(rowIdx, colIdx);

		// popup - if any
		String popupText = m_model.getCellPopupText(rowIdx, colIdx);
		// Empty popup text means no popup is shown.
		if (popupText.isEmpty()) return;  // no popup

		HPopup popup = new HPopup(new HPopup.HPopupContent() {
			@Override
			public Component getComponent() {
				return HPopup.getTextComponentNoScroll(popupText);
			}

			@Override
			public String getTitle() {
				return cellText;
			}
		}, m_treeTablePanel) {
		};
		popup.setFocusable(true);
		popup.setDefaultFocusComponent(popup.getContent());
		java.awt.PointerInfo pInfo = MouseInfo.getPointerInfo();
		Point pt = pInfo.getLocation();
		// The popup is at least 400 pixels wide. For example, content with a minimum width of 250
		// gives 400, and content with a minimum width of 520 gives 520.
		int preferredWidth = Integer.max(400, popup.getContent().getMinimumSize().width);
		popup.setPreferredWidth(preferredWidth);
		popup.setAutoPack(true);
		// The popup opens 5 pixels right of and 5 pixels below the mouse pointer.
		popup.show(pt.x + 5, pt.y + 5);
	}

	/////////////////////////////////////////////////////////////////////////////
	//
	// nested classes
	//
	/////////////////////////////////////////////////////////////////////////////

	private class _GenericHyperlinkButton extends BaseHyperlinkButton {
		/**
		 * View row and column indices captured when the button was created.
		 */
		private int m_rowIdx;
		private int m_colIdx;

		private _GenericHyperlinkButton(int rowIdx, int colIdx, int horizontalAlignment) {
			super(horizontalAlignment);
			m_rowIdx = rowIdx;
			m_colIdx = colIdx;
		}

		@Override
		public JToolTip createToolTip() {
			HGenericTreeTableView view = m_treeTablePanel.getView();
			// Any one of the three view settings is enough to use the custom tooltip, and settings
			// that are unset are passed on as null.
			if (view.getToolTipForegroundColor() != null ||
					view.getToolTipBackgroundColor() != null ||
					view.getToolTipFont() != null) {
				// return custom tip
				return new HCustomToolTip(this, view.getToolTipFont(),
						view.getToolTipForegroundColor(),
						view.getToolTipBackgroundColor()
				);
			}
			return super.createToolTip();
		}
	}
}
