/*
 * Holds the override settings for one table cell: its value, allowed values and range, position,
 * unique id, colors, tooltip, suffix and editability. Each constructor argument passes through the
 * matching setter, so the constructor and the setters store data the same way. The no-argument
 * constructor fills every field with a null, -1 or false placeholder, so callers can populate it
 * afterwards through the setters. Getters return the stored fields unchanged.
 */
package ui.utils.swing.table.generic.model;

// This class uniquely identifies the generic table cell override
// value and provides means to set and get backing data.
public class HGenericCellOverrideData {
	// ========================================================================
	// Private Data Members
	// ========================================================================
	private Object[] m_values;
	private Object m_value;
	private Object m_minValue;
	private Object m_maxValue;
	private int m_rowIndex;
	private int m_colIndex;
	private long m_cellUid;
	private int m_foregroundColor;
	private int m_backgroundColor;
	private String m_toolTipText;
	private String m_suffix;
	/**
	 * Paired with m_isEditalble: a boolean alone cannot tell an explicit false from no setting, so
	 * this flag records whether an editable setting was supplied at all.
	 */
	private boolean m_hasIsEditalble;
	private boolean m_isEditalble;
	
	// ========================================================================
	// Constructors
	// ========================================================================
	public HGenericCellOverrideData(){
		// Placeholders are -1 for both indices, the cell uid and both colors, null for every
		// object and string, and false for both editable flags.
		this(null, null, null, null, -1, -1, -1L, -1, -1, null, null, false, false);
	}
	
	public HGenericCellOverrideData(Object[] values,
			Object value, Object minValue, Object maxValue, int rowId, int colId,
			long cellId, int foregroundColor, int backgroundColor, String toolTipText,
			String suffix, boolean hasIsEditable, boolean isEditable){
		// Going through setValues rather than assigning the field means the passed array is copied
		// here as well.
		setValues(values);
		setValue(value);
		setMinValue(minValue);
		setMaxValue(maxValue);
		setRowIndex(rowId);
		setColIndex(colId);
		setCellUid(cellId);
		setForegroundColor(foregroundColor);
		setBackgroundColor(backgroundColor);
		setToolTipText(toolTipText);
		setSuffix(suffix);
		setHasIsEditable(hasIsEditable);
		setIsEditable(isEditable);
	}
	
	// ========================================================================
	// Getters
	// ========================================================================
	public int getRowIndex(){
		return m_rowIndex;
	}
	
	public int getColIndex(){
		return m_colIndex;
	}
	
	public long getCellUid(){
		return m_cellUid;
	}
	
	public int getBackgroundColor(){
		return m_backgroundColor;
	}
	
	public int getForegroundColor(){
		return m_foregroundColor;
	}
	
	/**
	 * Returns the stored copy itself, so changes made through the returned array alter this
	 * object's values.
	 */
	public Object[] getValues(){
		return m_values;
	}
	
	public Object getValue(){
		return m_value;
	}
	
	public Object getMinValue(){
		return m_minValue;
	}
	
	public Object getMaxValue(){
		return m_maxValue;
	}
	
	public String getToolTipText(){
		return m_toolTipText;
	}
	
	public String getSuffix(){
		return m_suffix;
	}

	public boolean getIsEditable(){
		return m_isEditalble;
	}

	public boolean getHasIsEditable(){
		return m_hasIsEditalble;
	}
	
	// ========================================================================
	// Setters
	// ========================================================================
	public void setRowIndex(int rowIndex){
		m_rowIndex = rowIndex;
	}
	
	public void setColIndex(int colIndex){
		m_colIndex = colIndex;
	}
	
	public void setCellUid(long cellUid){
		m_cellUid = cellUid;
	}
	
	public void setBackgroundColor(int backgroundColor){
		m_backgroundColor = backgroundColor;
	}
	
	public void setForegroundColor(int foregroundColor){
		m_foregroundColor = foregroundColor;
	}
	
	public void setValues(Object[] values){
		// A null array stays null; it is never turned into an empty array.
		if (values == null){
			m_values = null;
		} else {
			// Copying into a new array keeps later writes to the caller's array from changing this
			// object, e.g. setting values[0] afterwards leaves m_values[0] as it was.
			m_values = new Object[values.length];
			System.arraycopy(values, 0, m_values, 0, values.length);
		}
	}
	
	public void setValue(Object value){
		m_value = value;
	}
	
	public void setMinValue(Object value){
		m_minValue = value;
	}
	
	public void setMaxValue(Object value){
		m_maxValue = value;
	}
	
	public void setToolTipText(String toolTipText){
		m_toolTipText = toolTipText;
	}
	
	public void setSuffix(String suffix){
		m_suffix = suffix;
	}

	public void setHasIsEditable(boolean hasIsEditable){
		m_hasIsEditalble = hasIsEditable;
	}

	public void setIsEditable(boolean isEditable){
		m_isEditalble = isEditable;
	}
}
