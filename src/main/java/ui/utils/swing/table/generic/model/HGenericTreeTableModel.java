package ui.utils.swing.table.generic.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.Icon;

import ui.utils.Strings;
import ui.utils.collection.HCollectionUtils;
import ui.utils.jide.table.HTreeTableModel;
import ui.utils.swing.table.generic.HGenericTreeTablePanel;
import ui.utils.swing.table.generic.protobuf.HGenericTreeTableData;

/**
 * Tree table model built from protobuf tree table data, with one row object per row entry and a
 * map of cell value overrides keyed by cell uid.
 */
public class HGenericTreeTableModel extends HTreeTableModel{
	// ========================================================================
	// Private Data Members
	// ========================================================================
	private HashMap<Long, Object> m_cellValueOverrideHM = 
			new HashMap<Long, Object>();
	protected HGenericTreeTableData.GenericTreeTableHeaderData m_headerData;
	protected HGenericTreeTableData.GenericTreeTableModelData m_modelData;
	// Flag to enable showing floats as percentage of total rows 
	// in an integer column by converting them both into strings when rendering.
	private boolean m_showPercentage = false;
	private HGenericTreeTableData.GenericTreeTableData m_treeTableData;
	private HGenericTreeTablePanel m_treeTablePanel;
	private String m_title;
	
	// ========================================================================
	// Constructors 
	// ========================================================================
	public HGenericTreeTableModel(HGenericTreeTablePanel treeTablePanel, 
			HGenericTreeTableData.GenericTreeTableData treeTableData){
		m_treeTablePanel = treeTablePanel;
		m_treeTableData = treeTableData;
		m_modelData = m_treeTableData.getModel();
		m_headerData = m_modelData.getHeader();
		m_title = treeTableData.getTitle();
		_init();
	}

	// ========================================================================
	// Overridden Methods
	// ========================================================================
	/**
	 * Looks for first column having specified case-sensitive column
	 * name and returns its index.
	 * 
	 * @return integer column index. Default is -1.
	 */
	@Override
	public int findColumn(String colName) {
		for (int colIdx = 0; colIdx < getColumnCount(); colIdx++){
			if (m_headerData.getColumns(colIdx).getName().equals(colName)){
				return colIdx;
			}
		}
		return -1;
	}
	
	/**
	 * <code>getAssociatedTable</code> returns associated table for
	 * the row or empty string if the row is not defined. 
	 * 
	 * @param rowIdx integer row index.
	 * @return String.
	 */
	public String getAssociatedTable(int rowIdx){
		HGenericTreeTableRow rowData = (HGenericTreeTableRow) getRowAt(rowIdx);
		return rowData == null ? "" : rowData.getAssociatedTable();
	}
	
	/**
	 * <code>getCellPopupText</code> returns cell popup text for
	 * the row and column position or empty string if the row is 
	 * not defined. 
	 * 
	 * @param rowIdx integer row index.
	 * @param colIdx integer column index.
	 * @return String.
	 */
	public String getCellPopupText(int rowIdx, int colIdx){
		HGenericTreeTableRow rowData = (HGenericTreeTableRow) getRowAt(rowIdx);
		return rowData == null ? "" : rowData.getCellPopupText(colIdx);
	}
	
	/**
	 * <code>getCellTooltip</code> returns cell tooltip text for
	 * the row and column position or empty string if the row is not defined. 
	 * 
	 * @param rowIdx integer row index.
	 * @param colIdx integer column index.
	 * @return String.
	 */
	public String getCellTooltip(int rowIdx, int colIdx){
		HGenericTreeTableRow rowData = (HGenericTreeTableRow) getRowAt(rowIdx);
		return rowData == null ? "" : rowData.getCellTooltip(colIdx);
	}
	
	public Object getCellValueOverride(long cellUid){
		// The map can be replaced with null by setCellValueOverrideHashMap, so reads return null
		// and writes are dropped in that case.
		return m_cellValueOverrideHM != null ? m_cellValueOverrideHM.get(cellUid) : null;
	}
	
	public HashMap<Long, Object> getCellValueOverrideHashMap(){
		return m_cellValueOverrideHM;
	}
	
	public HGenericTreeTableData.GenericTreeTableAlignmentType getColumnAlignmentType(int colIdx){
		return m_headerData.getColumns(colIdx).getAlignmentType();
	}
	
	public HGenericTreeTableData.GenericTreeTableColumnAutoResizeType getColumnAutoResizeType(){
		return m_headerData.getColumnAutoResizeType();
	}
	
	@Override
	public Class<?> getColumnClass(int colIdx) {
		// Negative indexes are answered as String instead of reaching the header lookup.
		if (colIdx < 0) return String.class;
	
		HGenericTreeTableData.GenericTreeTableColumnData colData = 
				m_headerData.getColumns(colIdx);

		if (!colData.hasClassType()){
			return String.class;
		}
		HGenericTreeTableData.GenericTreeTableColumnClassType classType =
				colData.getClassType();
		// Create a string representation whenever type is Integer
		// percentage and showing percentage is enabled.
		switch (classType){
		case BOOLEAN_CLASS_TYPE:
			return Boolean.class;
			
		case FLOAT_CLASS_TYPE:
			return Float.class;
			
		case FLOAT_DROPDOWN_CLASS_TYPE:
			return Float.class;
			
		case DOUBLE_CLASS_TYPE:
			return Double.class;
			
		case LONG_CLASS_TYPE:
			return Long.class;
			
		case INTEGER_CLASS_TYPE:
			return Integer.class;
			
		case INTEGER_DROPDOWN_CLASS_TYPE:
			return Integer.class;
			
		case HEXADECIMAL_CLASS_TYPE:
			return String.class;
			
		case STRING_CLASS_TYPE:
			return String.class;
			
		case STRING_DROPDOWN_CLASS_TYPE:
			return String.class;
			
		case ICON_CLASS_TYPE:
			return Icon.class;
			
		case INTEGER_PERCENTAGE_CLASS_TYPE:
			// Percentage columns report String while percentages are shown, so the rendered text
			// is not treated as a number; otherwise Float.
			return m_showPercentage ? String.class : Float.class;
			
		default:
			// Class types not listed here fall back to Object.
			return Object.class;
		}
	}

	@Override
	public int getColumnCount() {
		return m_headerData.getColumnsCount();
	}

	@Override
	public String getColumnName(int colIdx) {
		String colName = m_headerData.getColumns(colIdx).getName();
		// Percentage columns with a positive total get it appended, e.g. "Hits" with total 40
		// becomes "Hits (40)".
		if (isPercentageClassType(colIdx) 
				&& m_headerData.getColumns(colIdx).hasUintTotalVal()){
			int total =
					m_headerData.getColumns(colIdx).getUintTotalVal();
			if (total > 0){
				colName += " (" + total + ")";
			}
		}
		// Leave names that already contain html tags as they are
		if (!Strings.isValid(colName)
				|| colName.toLowerCase().contains("<html>")){
			return colName;
		}

		// Split into words and wrap the header onto two lines: two long
		// words go on separate lines; longer names break after the first
		// word, or after the first two words when the first word is short
		// and the name does not end in a parenthesized part.
		String[] tokens = Strings.splitTokens(colName, " ");
		// One word, or two words that are not both at least four characters long with a second
		// word that is not parenthesized, stay on one line.
		if (tokens.length == 1
				|| (tokens.length == 2 
						&& !(tokens[0].length() >= 4 && tokens[1].length() >= 4
						&& !tokens[1].startsWith("("))) 
				){
			return colName;
		}
		if (tokens.length == 2){
			if (!tokens[1].trim().startsWith("(")){
				colName = "<html>" + tokens[0] + "<br>" + tokens[1];
				return colName;
			} else {
				return colName; // Ignore rule
			}
		}
		StringBuilder sb = new StringBuilder("<html>");
		int numTokens = tokens.length;
		// With three or more words, e.g. "Max Avg Latency Value" gives "Max Avg<br>Latency Value",
		// while "Maximum Avg Latency" breaks after "Maximum".
		if (tokens[0].length() <= 5 
				&& !tokens[numTokens - 1].trim().startsWith("(")){
			sb.append(tokens[0] + " " + tokens[1] + "<br>");
			for (int ii = 2; ii < tokens.length; ii++){
				if ((ii + 1) < tokens.length){
					sb.append(tokens[ii] + " ");
				} else {
					sb.append(tokens[ii]);
				}
			}
		} else {
			sb.append(tokens[0] + "<br>");
			for (int ii = 1; ii < tokens.length; ii++){
				if ((ii + 1) < tokens.length){
					sb.append(tokens[ii] + " ");
				} else {
					sb.append(tokens[ii]);
				}
			}	
		}
		colName = sb.toString();
		return colName;
	}

	public String getColumnToolTip(int colIdx) {
		return m_headerData.getColumns(colIdx).hasTooltip() ?
				m_headerData.getColumns(colIdx).getTooltip() : null;
	}
	
	public HGenericTreeTableData.GenericTreeTableHeaderData getHeaderData(){
		return m_headerData;
	}
	
	public HGenericTreeTableData.GenericTreeTableModelData getModelData(){
		return m_modelData;
	}
	
	public HGenericTreeTableData.GenericTreeTableData getTreeTableData(){
		return m_treeTableData;
	}

	public HGenericTreeTablePanel getTreeTablePanel(){
		return m_treeTablePanel;
	}
	
	/**
	 * <code>getCellUid</code> returns unique cell identifier for
	 * the row and column position. 
	 * 
	 * @param rowIdx integer row index.
	 * @param colIdx integer column index.
	 * @return long unique cell identifier.
	 */
	public long getCellUid(int rowIdx, int colIdx){
		HGenericTreeTableRow rowData = (HGenericTreeTableRow) getRowAt(rowIdx);
		// Returns -1 when no row object exists at the index.
		return rowData != null ? rowData.getCellUid(colIdx): -1;
	}
	
	public String getStringValue(int rowIdx, int colIdx){
		Object obj = getValueAt(rowIdx, colIdx);
		return obj instanceof String ? (String)obj : "";
	}
	
	public boolean isBooleanClassType(int colIdx){
		HGenericTreeTableData.GenericTreeTableColumnData colData = 
				m_headerData.getColumns(colIdx);
		return colData.hasClassType() 
				&& (colData.getClassType() == HGenericTreeTableData.GenericTreeTableColumnClassType.BOOLEAN_CLASS_TYPE);
	}
	
	public boolean isDropDownClassType(int colIdx){
		HGenericTreeTableData.GenericTreeTableColumnData colData = 
				m_headerData.getColumns(colIdx);
		return colData.hasClassType() 
				&& ((colData.getClassType() == HGenericTreeTableData.GenericTreeTableColumnClassType.STRING_DROPDOWN_CLASS_TYPE)
						|| (colData.getClassType() == HGenericTreeTableData.GenericTreeTableColumnClassType.INTEGER_DROPDOWN_CLASS_TYPE)
						|| (colData.getClassType() == HGenericTreeTableData.GenericTreeTableColumnClassType.FLOAT_DROPDOWN_CLASS_TYPE));
	}
	
	@Override
	public boolean isCellEditable(int rowIdx, int colIdx) {
		HGenericTreeTableRow rowData =
				(HGenericTreeTableRow) getRowAt(rowIdx);
		return rowData == null ? false : rowData.isCellEditable(colIdx);
	}
	
	/**
	 * <code>isCellHyperlink</code> returns hyperlink status of the cell for
	 * the row and column position specified or false if the row is not defined. 
	 * 
	 * @param rowIdx integer row index.
	 * @param colIdx integer column index.
	 * @return boolean.
	 */
	public boolean isCellHyperlink(int rowIdx, int colIdx){
		HGenericTreeTableRow rowData =
				(HGenericTreeTableRow) getRowAt(rowIdx);
		return rowData == null ? false : rowData.isCellHyperlink(colIdx);
	}
	
	/**
	 * <code>getCellHyperlinkToWebPage</code> returns hyperlink for the row and column position specified or null if the row is not defined. 
	 * 
	 * @param rowIdx integer row index.
	 * @param colIdx integer column index.
	 * @return String.
	 */
	public String getCellHyperlinkToWebPage(int rowIdx, int colIdx){
		HGenericTreeTableRow rowData =
				(HGenericTreeTableRow) getRowAt(rowIdx);
		return rowData != null ? rowData.getCellHyperlinkToWebPage(colIdx) : null;
	}
	
	public boolean isCellTruncated(int rowIdx, int colIdx){
		HGenericTreeTableRow rowData =
				(HGenericTreeTableRow) getRowAt(rowIdx);
		return rowData == null ? false : rowData.isCellTruncated(colIdx);
	}

	public boolean isColumnDoubleDecker(int colIdx){
		return m_headerData.getColumns(colIdx).getIsDoubleDecker();
	}
	
	@Override
	public boolean isColumnDraggable(int colIdx) {
		return m_headerData.getColumns(colIdx).getIsDraggable();
	}
	
	public boolean isColumnHidable(int colIdx){
		return m_headerData.getColumns(colIdx).getIsHidable();
	}
	
	public boolean isColumnHidden(int colIdx){
		return m_headerData.getColumns(colIdx).getIsHidden();
	}
	
	public int[] getHiddenColumns(){
		List<Integer> integerList = new ArrayList<Integer>();
		for (int colIdx = 0; colIdx < m_headerData.getColumnsCount(); colIdx++){
			if (isColumnHidden(colIdx)){
				integerList.add(colIdx);
			}
		}
		// Returns null, not an empty array, when no column is hidden.
		if (!HCollectionUtils.isValid(integerList)) return null;
		return HCollectionUtils.toIntArray(integerList);
	}
	
	public boolean isColumnLineWrapEnabled(int colIdx){
		return m_headerData.getColumns(colIdx).getIsLineWrapEnabled();
	}
	public boolean isHiddenHeader(){
		return m_headerData.getIsHidden();
	}
	
	public boolean isHyperlink(int colIdx){
		// Reports the hyperlink field's value; an absent field reads false.
		return m_headerData.getColumns(colIdx).getIsHyperlink();
	}
	
	public boolean isPercentageClassType(int colIdx){
		HGenericTreeTableData.GenericTreeTableColumnData colData = 
				m_headerData.getColumns(colIdx);
		return colData.hasClassType() 
				&& (colData.getClassType() == HGenericTreeTableData.GenericTreeTableColumnClassType.INTEGER_PERCENTAGE_CLASS_TYPE);
	}
	
	public boolean isReorderingAllowed(){
		return m_headerData.getIsReorderingAllowed();
	}
	
	public boolean isShowPercentage(){
		return m_showPercentage;
	}
	
	public void setCellValueOverride(long cellUid, Object val){
		if (m_cellValueOverrideHM == null) return;
		m_cellValueOverrideHM.put(cellUid, val);
	}
	
	public void setCellValueOverrideHashMap(HashMap<Long, Object> cellValueOverrideHM){
		m_cellValueOverrideHM = cellValueOverrideHM;
	}
	
	public void setShowPercentage(boolean val){
		m_showPercentage = val;
	}

	// ========================================================================
	// Model Setup
	// ========================================================================
	protected void _init(){
		// Adds one row object per row entry, in data order; every row object refers back to this
		// model.
		for (HGenericTreeTableData.GenericTreeTableRowData rowData : 
			m_modelData.getRowsList()){
			addRow(new HGenericTreeTableRow(this, rowData));
		}
	}
	
	/**
	 * The old rows are cleaned up before the new data is read, so no rows from the previous data
	 * remain. The panel and the override map stay the same, so overrides keyed by uid carry over.
	 */
	public void updateModel(HGenericTreeTableData.GenericTreeTableData treeTableData){
		// Destroy current model
		cleanup();
		// Setup new model
		m_treeTableData = treeTableData;
		m_modelData = m_treeTableData.getModel();
		m_headerData = m_modelData.getHeader();
		m_title = treeTableData.getTitle();
		_init();
	}
}
