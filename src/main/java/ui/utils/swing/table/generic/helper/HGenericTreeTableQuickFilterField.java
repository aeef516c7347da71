package ui.utils.swing.table.generic.helper;

import javax.swing.table.TableModel;

import ui.utils.Strings;
import ui.utils.jide.table.HTreeTable;
import ui.utils.jide.table.HTreeTableQuickFilterField;

/**
 * Quick filter for generic tree tables that adjusts how Float and Double cell values are matched
 * and turned into text.
 */
public class HGenericTreeTableQuickFilterField extends HTreeTableQuickFilterField {
	// ========================================================================
	// Private Data Members 
	// ========================================================================
	private boolean m_isOverrideConvertElementToString = true;
	
	// ========================================================================
	// Constructors 
	// ========================================================================
	public HGenericTreeTableQuickFilterField(final HTreeTable table, 
			final TableModel tableModel){
		super(table, tableModel);
	}
	
	// ========================================================================
	// Overridden Methods 
	// ========================================================================
	@Override
	protected boolean compare(final Object element, 
			String searchingText, int rowIndex, int columnIndex) {
		// If table has actual values that are float with 3 digits, and
		// search value is int but has trailing 3 digits, truncate the
		// trailing digits before completing with search. This prevents
		// a false positive match from happening.
		if (Strings.isValid(searchingText)
				&& ((element instanceof Float) || (element instanceof Double))
				&& (searchingText.endsWith(".000")
						|| searchingText.endsWith(".00"))
				&& Strings.isNumeric(searchingText)){
			// Only reached for numeric text ending in ".00" or ".000". The first ".0" is cut to
			// one decimal, so "5.000" becomes "5.0", which is the form Float.toString and
			// Double.toString give for whole values.
			int index = searchingText.indexOf(".0");
			if (index != -1){
				searchingText = searchingText.substring(0, index + 2);
			}
		}
		return super.compare(element, searchingText, rowIndex, columnIndex);
	}

	@Override
	protected String convertElementToString(Object element, 
			int rowIndex, int columnIndex) {
		// Values below 1 use the wrapper's own toString so the digits are not formatted away;
		// values of 1 or more, and all other types, go to the parent conversion.
		if (element instanceof Float){
			Float value = (Float)element;
			if (value.floatValue() < 1f){
				return value.toString();
			}
		} else if (element instanceof Double){
			Double value = (Double)element;
			// Convert class's toString method only if less than 1. Otherwise,
			// JIDE super method will format it properly.
			if (value.doubleValue() < 1d){
				return value.toString();
			}
		}
		return super.convertElementToString(element, rowIndex, columnIndex);
	}
}
