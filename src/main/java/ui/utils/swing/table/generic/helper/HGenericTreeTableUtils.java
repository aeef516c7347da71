package ui.utils.swing.table.generic.helper;

import com.jidesoft.grid.TableModelWrapperUtils;

import java.awt.Color;
import java.awt.Component;
import java.text.NumberFormat;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;

import ui.data.RDISelectableType;
import ui.data.Selectable;
import ui.icon.HIcon;
import ui.utils.collection.HCollectionUtils;
import ui.utils.jide.table.HTableUtils;
import ui.utils.jide.table.HTreeTable;
import ui.utils.jide.table.HTreeTableModel;
import ui.utils.swing.table.generic.HGenericTreeTablePanel;
import ui.utils.swing.table.generic.HGenericTreeTableView;
import ui.utils.swing.table.generic.model.HGenericTreeTableModel;
import ui.utils.swing.table.generic.model.HGenericTreeTableRow;
import ui.utils.swing.table.generic.protobuf.HGenericTreeTableData;

public class HGenericTreeTableUtils {
	// ========================================================================
	// Public Methods 
	// ========================================================================
	public static RDISelectableType getRDISelectableType(
			HGenericTreeTableData.GenericTreeTableSelectableType selTypeData){
		if (selTypeData.hasTypeName()){
			return RDISelectableType.getSelectableTypeForName(
					selTypeData.getTypeName());
		} else if (selTypeData.hasTypeEnum()){
			return RDISelectableType.getSelectableTypeForEnumName(
					selTypeData.getTypeEnum());
		}
		return null;
	}
	
	/**
	 * Does nothing for a null view or an empty panel list.
	 */
	public static void expandAll(final HGenericTreeTableView view){
		if (view == null) return;
		if (!HCollectionUtils.isValid(view.m_treeTablePanelsList)) return;
		for (HGenericTreeTablePanel treeTablePanel : view.m_treeTablePanelsList){
			HTreeTable treeTable = treeTablePanel.getTreeTable();
			treeTable.expandAll();
		}
	}
	
	public static void collapseAll(final HGenericTreeTableView view){
		if (view == null) return;
		if (!HCollectionUtils.isValid(view.m_treeTablePanelsList)) return;
		for (HGenericTreeTablePanel treeTablePanel : view.m_treeTablePanelsList){
			HTreeTable treeTable = treeTablePanel.getTreeTable();
			treeTable.collapseAll();
		}
	}
	
	/**
	 * Unlike expandAll, there is no guard for an empty list, so a null panel list throws here.
	 */
	public static void showPercentage(final HGenericTreeTableView view, final boolean isShowPercentage){
		if (view == null) return;
		for (HGenericTreeTablePanel treeTablePanel : view.m_treeTablePanelsList){
			HTreeTable treeTable = treeTablePanel.getTreeTable();
			HTreeTableModel model = treeTable.getTreeTableModel();
			if (model instanceof HGenericTreeTableModel) {
				((HGenericTreeTableModel)model).setShowPercentage(isShowPercentage);
				// A structure change is fired because column classes and names depend on the
				// percentage flag.
				model.fireTableStructureChanged();
				treeTable.getTableHeader().resizeAndRepaint();
				HTableUtils.sizeAllColumns(treeTable);
			}
		}
	}
	/**
	 * True when the toolbar lists either the collapse-all or the expand-all button.
	 */
	public static boolean hasCollapseExpandButtons(
			final HGenericTreeTableData.GenericTreeTablesData data){
		HGenericTreeTableData.GenericTreeTableToolbar genericTB =
				data.getToolbar();
		for (HGenericTreeTableData.GenericTreeTableButtonType buttonType : 
				genericTB.getButtonsList()){
			if (buttonType == HGenericTreeTableData.GenericTreeTableButtonType.COLLAPSE_ALL_BUTTON_TYPE){
				return true;
			} else if (buttonType == HGenericTreeTableData.GenericTreeTableButtonType.EXPAND_ALL_BUTTON_TYPE){
				return true;
			}
		}
		return false;
	}
	
	public static HIcon getSeverityIcon(
			HGenericTreeTableData.GenericTreeTableSeverityType severity){
		if (severity == HGenericTreeTableData.GenericTreeTableSeverityType.INFO_TYPE){
			return HIcon.CHECKMARK_GREEN;
		} else if (severity == HGenericTreeTableData.GenericTreeTableSeverityType.WARNING_TYPE){
			return HIcon.WARNING;
		} else if (severity == HGenericTreeTableData.GenericTreeTableSeverityType.ERROR_TYPE){
			return HIcon.ERROR;
		}
		// Unknown or absent severities map to the dummy icon, never null.
		return HIcon.DUMMY;
	}
	
	/**
	 * <code>getTableCellRendererComponent</code> converts scrolled table's 
	 * row and column coordinates into those of the underlying model's,
	 * retrieves the cell's associated <code>HGenericTreeTableRow</code> 
	 * data and sets up its visual appearance from that data before returning 
	 * the label for rendering whenever <i>getTableCellRendererComponent()</i>
	 * is executed.
	 * @param panel HGenericTreeTablePanel object. It may be null if
	 * tree table in question is not being displayed in a panel.
	 * @param model HGenericTreeTableModel object.
	 * @param table JTable object.
	 * @param value cell value retrieved from scrolled view table object.
	 * @param isSelected boolean flag for selected cell...
	 * @param hasFocus boolean flag for focused cell.
	 * @param rowIndex row index in scrolled view table.
	 * @param colIndex column index in scrolled view table.
	 * @return Component object containing text value.
	 */
	public static Component getTableCellRendererComponent(HGenericTreeTablePanel panel,
			HGenericTreeTableModel model, JTable table, Object value, boolean isSelected,
			boolean hasFocus, int rowIndex, int colIndex){
		// The panel may be null; with no tree table the view indexes are used as model indexes
		// unchanged.
		HTreeTable treeTable = panel != null ? panel.getTreeTable() : null;
		int modelRowIndex = treeTable != null ? 
				treeTable.convertRowIndexToModel(rowIndex) : rowIndex;
		// Account for any table sorting that may have occurred.
		modelRowIndex = TableModelWrapperUtils.getActualRowAt(table.getModel(), modelRowIndex);
		int modelColIndex =
		treeTable != null ? 
		treeTable.convertColumnIndexToModel(colIndex) : colIndex;
		
		// Retrieve cell's row data
		HGenericTreeTableRow genericTreeTableRow = 
				(HGenericTreeTableRow) model.getRowAt(modelRowIndex);
		// A number shows at most the cell's fraction digits; any other value shows its text.
		NumberFormat numberFormat = NumberFormat.getNumberInstance();
		numberFormat.setMaximumFractionDigits(genericTreeTableRow.getMaxFractionDigits(modelColIndex));
		JLabel label = new JLabel(value instanceof Number ? numberFormat.format(value) : value != null ? value.toString() : null);
		// Add suffix if necessary
		HGenericTreeTableData.GenericTreeTableCellData cellData =
				genericTreeTableRow.getCellData(modelColIndex);
		// The suffix is appended only when the cell carries a uid and a non-empty suffix,
		// separated by one space, e.g. "12" with suffix "ms" shows "12 ms".
		if (cellData.hasCellUid() 
				&& cellData.hasSuffix() && (!cellData.getSuffix().isEmpty())){
			String newText =
					label.getText() + " " + cellData.getSuffix();
			label.setText(newText);
		}
		
		// Set icon
		Selectable sel = panel != null ? panel.getObject(modelRowIndex) : null;
		if (sel != null){
			// Only the first model column gets the object icon.
			if (modelColIndex == 0){
				label.setIcon(panel.getIconForObject(sel));
			}
		}
		
		// Set colors unless row is selected.
		if (!isSelected){
			// A color of zero or below counts as unset, so the label keeps its default color; this
			// also means pure black (0) cannot be chosen.
			if (genericTreeTableRow.getCellForegroundColor(modelColIndex) > 0){
				label.setForeground(
						new Color(
								genericTreeTableRow.getCellForegroundColor(
										modelColIndex)));
			}
			if (genericTreeTableRow.getCellBackgroundColor(modelColIndex) > 0){
				label.setOpaque(true);
				label.setBackground(
						new Color(
								genericTreeTableRow.getCellBackgroundColor(
										modelColIndex)));
			}
		}
		// Override above if current severity type for cell is not default
		if (genericTreeTableRow.getCellSeverity(modelColIndex)
				!= HGenericTreeTableData.GenericTreeTableSeverityType.NO_TYPE){
			// A severity icon replaces any object icon set above, even on selected rows.
			label.setIcon(getSeverityIcon(
					genericTreeTableRow.getCellSeverity(modelColIndex)).getSmallIcon());
		}
		
		// Override built-in HTableUtils.formatRenderer 
		HGenericTreeTableData.GenericTreeTableAlignmentType alignmentType =
				model.getColumnAlignmentType(modelColIndex);
		if (alignmentType == HGenericTreeTableData.GenericTreeTableAlignmentType.RIGHT_ALIGNMENT_TYPE){
			label.setHorizontalAlignment(SwingConstants.RIGHT);
		} else if (alignmentType == HGenericTreeTableData.GenericTreeTableAlignmentType.CENTER_ALIGNMENT_TYPE){
			label.setHorizontalAlignment(SwingConstants.CENTER);
		} else {
			// Left and default alignment fall back to the shared formatting, which decides
			// alignment from the value.
			HTableUtils.formatRenderer(label, value);
		}
		
		return label;	
	}

}
