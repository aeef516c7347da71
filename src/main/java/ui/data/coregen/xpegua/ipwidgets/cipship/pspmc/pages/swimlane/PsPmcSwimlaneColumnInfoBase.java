/*
 * Describes the swimlane's expanded columns: a Peripheral column, an EMIO column, then 26-pin
 * banks, with one expanded column per pin. The constructor stores the page and model and lets the
 * subclass fill m_bankColumnsList. It then builds the bank-name, bank-type and starting-index maps
 * from that list, so the list must be complete before the maps exist. Every lookup walks the list
 * and adds up column sizes to turn a flat column number into a column object, a pin label, a bank
 * name or type, or a parameter prefix.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane;

import java.util.ArrayList;
import java.util.HashMap;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDrcModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcIoConfigPage;

public abstract class PsPmcSwimlaneColumnInfoBase {
	/**
	 * This is the width, in expanded columns, of the Peripheral and EMIO columns; banks take
	 * BANK_SIZE, so the PMC layout spans 1+1+3*26 = 80 columns.
	 */
	protected static final int COL_SIZE = 1;

	protected static final int BANK_SIZE = 26;

	public static final int BANK_0 = 0;
	public static final int BANK_1 = 1;
	public static final int BANK_2 = 2;

	protected static final int PERIPHERAL_COL_SIZE = COL_SIZE;
	protected static final int EMIO_COL_SIZE = COL_SIZE;
	protected static final int PMC_BANK0_SIZE = BANK_SIZE;
	protected static final int PMC_BANK1_SIZE = BANK_SIZE;
	protected static final int PS_BANK0_SIZE = BANK_SIZE;
	protected static final int PMCX_BANK0_SIZE = BANK_SIZE;
	protected static final int PMCX_BANK1_SIZE = BANK_SIZE;
	protected static final int PSX_BANK0_SIZE = BANK_SIZE;
	protected static final int SEIO_BANK0_SIZE = BANK_SIZE;
	protected static final int SEIO_BANK1_SIZE = BANK_SIZE;
	
	protected static final String PERIPHERAL_COL_NAME = "Peripheral";
	protected static final String EMIO_COL_NAME = "EMIO";

	public static final String PMC_BANK = "PMC";
	public static final String PMCX_BANK = "PMCX";
	public static final String PS_BANK = "PS";
	public static final String PSX_BANK = "PSX";
	public static final String SEIO_BANK = "SEIO";
	
	protected PsPmcIoConfigPage m_ioConfigPage;
	protected PsPmcDrcModel m_drcModel;
	/**
	 * Filled once during construction; its order fixes every flat column number used by the
	 * lookups below.
	 */
	protected ArrayList<PsPmcSwimlaneColumn> m_bankColumnsList = new ArrayList<PsPmcSwimlaneColumn>();
	private HashMap<PsPmcSwimlaneColumn, String> m_bankNameMap;
	private HashMap<PsPmcSwimlaneColumn, String> m_bankTypeMap;
	/**
	 * Keyed by column name rather than by bank, so both PMC banks share the single PMC entry.
	 */
	private HashMap<String, Integer> m_bankStartingIndexMap;

	public PsPmcSwimlaneColumnInfoBase(PsPmcIoConfigPage ioConfigPage, PsPmcDrcModel drcModel) {
		m_ioConfigPage = ioConfigPage;
		m_drcModel = drcModel;

		// The two map builders below read the list this call leaves behind, so they must run after
		// it.
		createBankColumns();
		createBankNameMap();
		createBankStartingIndexMap();
	}

	public abstract class PsPmcSwimlaneColumn {
		private final String m_name;
		private final int m_size;
		/**
		 * This is null for the Peripheral and EMIO columns, and getBankIndex unboxes it. Calling
		 * getBankIndex on those columns therefore throws NullPointerException, which is why
		 * createBankNameMap skips them first.
		 */
		private final Integer m_bankIndex;

		PsPmcSwimlaneColumn(String name, int size, Integer bankIndex) {
			m_name = name;
			m_size = size;
			m_bankIndex = bankIndex;
		}

		public String getName() {
			return m_name;
		}

		public int getSize() {
			return m_size;
		}

		public int getBankIndex() {
			return m_bankIndex;
		}
	}

	public class EmioCol extends PsPmcSwimlaneColumn {

		EmioCol() {
			super(EMIO_COL_NAME, EMIO_COL_SIZE, null);
		}
	}

	public class PeripheralCol extends PsPmcSwimlaneColumn {

		PeripheralCol() {
			super(PERIPHERAL_COL_NAME, PERIPHERAL_COL_SIZE, null);
		}
	}

	private abstract class PsPmcSwimlaneBank extends PsPmcSwimlaneColumn {

		PsPmcSwimlaneBank(String name, int size, Integer bankIndex) {
			super(name, size, bankIndex);
		}
	}

	protected abstract class PmcBank extends PsPmcSwimlaneBank {

		PmcBank(String name, int size, Integer bankIndex) {
			super(name, size, bankIndex);
		}
	}

	protected class PmcBank0 extends PmcBank {

		PmcBank0() {
			super(PMC_BANK, PMC_BANK0_SIZE, BANK_0);
		}
	}

	protected class PmcBank1 extends PmcBank {

		PmcBank1() {
			super(PMC_BANK, PMC_BANK1_SIZE, BANK_1);
		}
	}

	protected class PmcxBank0 extends PmcBank {

		PmcxBank0() {
			super(PMCX_BANK, PMCX_BANK0_SIZE, BANK_0);
		}
	}

	protected class PmcxBank1 extends PmcBank {

		PmcxBank1() {
			super(PMCX_BANK, PMCX_BANK1_SIZE, BANK_1);
		}
	}

	protected abstract class PsBank extends PsPmcSwimlaneBank {

		PsBank(String name, int size, Integer bankIndex) {
			super(name, size, bankIndex);
		}
	}

	protected class PsBank0 extends PsBank {

		PsBank0() {
			super(PS_BANK, PS_BANK0_SIZE, BANK_0);
		}
	}

	protected class PsxBank0 extends PsBank {

		PsxBank0() {
			super(PSX_BANK, PSX_BANK0_SIZE, BANK_0);
		}
	}

	protected abstract class SeioBank extends PsPmcSwimlaneBank {

		SeioBank(String name, int size, Integer bankIndex) {
			super(name, size, bankIndex);
		}
	}

	protected class SeioBank0 extends SeioBank {

		SeioBank0() {
			super(SEIO_BANK, SEIO_BANK0_SIZE, BANK_0);
		}
	}

	protected class SeioBank1 extends SeioBank {

		SeioBank1() {
			super(SEIO_BANK, SEIO_BANK1_SIZE, BANK_1);
		}
	}

	/**
	 * By default the list stays empty; subclasses override this to add their columns.
	 */
	protected void createBankColumns() {
	}

	public ArrayList<PsPmcSwimlaneColumn> getBankColumnsList() {
		return m_bankColumnsList;
	}

	public HashMap<PsPmcSwimlaneColumn, String> getBankNameMap() {
		return m_bankNameMap;
	}
	
	public HashMap<PsPmcSwimlaneColumn, String> getBankTypeMap() {
		return m_bankTypeMap;
	}
	
	public HashMap<String, Integer> getBankStartingIndexMap() {
		return m_bankStartingIndexMap;
	}

	/**
	 * Sums the column sizes: 80 for the PMC layout, 54 without the PS bank and 132 with both SEIO
	 * banks.
	 */
	public int getTotalExpandedColumnsCount() {
		int colCount = 0;
		for (PsPmcSwimlaneColumn column : getBankColumnsList())
			colCount += column.getSize();
		return colCount;

	}

	// Bank 1 pins are numbered after bank 0 (e.g: PMC bank 0: 0-25, PMC bank 1: 26-51)
	public String getExpandedColumnName(int col) {
		// Each pass computes a label as if col fell in the current column, then returns it once
		// col is below that column's end. In the PMC layout, col 2 gives "0", col 28 gives "26" in
		// bank 1 and col 54 gives "0" in the PS bank. A col past the end returns the label
		// computed for the last column.
		String colName = null;
		int colCount = 0;
		for (PsPmcSwimlaneColumn swimlaneColumn : getBankColumnsList()) {
			if (swimlaneColumn instanceof PeripheralCol)
				colName = swimlaneColumn.getName();
			else if (swimlaneColumn instanceof PmcBank0)
				colName = String.valueOf(col - colCount);
			else if (swimlaneColumn instanceof PmcBank1)
				colName = String.valueOf(swimlaneColumn.getSize() + (col - colCount));
			else if (swimlaneColumn instanceof PmcxBank0)
				colName = String.valueOf(col - colCount);
			else if (swimlaneColumn instanceof PmcxBank1)
				colName = String.valueOf(swimlaneColumn.getSize() + (col - colCount));
			else if (swimlaneColumn instanceof PsBank0)
				colName = String.valueOf(col - colCount);
			else if (swimlaneColumn instanceof PsxBank0)
				colName = String.valueOf(col - colCount);
			else if (swimlaneColumn instanceof SeioBank0)
				colName = String.valueOf(col - colCount);
			else if (swimlaneColumn instanceof SeioBank1)
				colName = String.valueOf(swimlaneColumn.getSize() + (col - colCount));
			else if (swimlaneColumn instanceof EmioCol)
				colName = swimlaneColumn.getName();
			if (col < colCount + swimlaneColumn.getSize())
				return colName;
			colCount += swimlaneColumn.getSize();
		}
		return colName;
	}

	private void createBankNameMap() {
		m_bankNameMap = new HashMap<PsPmcSwimlaneColumn, String>();
		m_bankTypeMap = new HashMap<PsPmcSwimlaneColumn, String>();
		// Produces names such as "PMC Bank 0" and types such as "PMC"; Peripheral and EMIO get no
		// entry.
		for (PsPmcSwimlaneColumn swimlaneColumn : getBankColumnsList()) {
			if (swimlaneColumn instanceof PeripheralCol || swimlaneColumn instanceof EmioCol)
				continue;
			String bankName = swimlaneColumn.getName() + " Bank " + swimlaneColumn.getBankIndex();
			m_bankNameMap.put(swimlaneColumn, bankName);
			m_bankTypeMap.put(swimlaneColumn, swimlaneColumn.getName());
		}
	}
	
	/**
	 * Returns the column whose span contains col, or null when col is at or past the total count;
	 * a negative col lands in the first column.
	 */
	public PsPmcSwimlaneColumn getExpandedColumnObject(int col) {
		int colCount = 0;
		for (PsPmcSwimlaneColumn swimlaneColumn : getBankColumnsList()) {
			if (col < colCount + swimlaneColumn.getSize())
				return swimlaneColumn;
			colCount += swimlaneColumn.getSize();
		}
		return null;
	}

	/**
	 * Peripheral and EMIO return null as soon as col falls inside them, so the search stops there
	 * instead of running on to a later bank.
	 */
	public String getBankNameForExpandedColumn(int col) {
		int colCount = 0;
		for (PsPmcSwimlaneColumn swimlaneColumn : getBankColumnsList()) {
			if (swimlaneColumn instanceof PeripheralCol) {
				if (col < (colCount + swimlaneColumn.getSize())) 
					return null;
			} else if (swimlaneColumn instanceof EmioCol) {
				if (col < (colCount + swimlaneColumn.getSize()))
					return null;			
			} else {
				if ((col < (colCount + swimlaneColumn.getSize()) && getBankNameMap().containsKey(swimlaneColumn)))
					return getBankNameMap().get(swimlaneColumn);
			}
			colCount += swimlaneColumn.getSize();
		}
		return null;
	}

	/**
	 * Same walk as getBankNameForExpandedColumn but returns the bank's type, for example "PMC" for
	 * either PMC bank.
	 */
	public String getBankTypeForExpandedColumn(int col){
		int colCount = 0;
		for (PsPmcSwimlaneColumn swimlaneColumn : getBankColumnsList()) {
			if (swimlaneColumn instanceof PeripheralCol) {
				if (col < (colCount + swimlaneColumn.getSize())) 
					return null;
			} else if (swimlaneColumn instanceof EmioCol) {
				if (col < (colCount + swimlaneColumn.getSize()))
					return null;			
			} else {
				if ((col < (colCount + swimlaneColumn.getSize()) && getBankTypeMap().containsKey(swimlaneColumn)))
					return getBankTypeMap().get(swimlaneColumn);
			}
			colCount += swimlaneColumn.getSize();
		}
		return null;
	}	

	/**
	 * Peripheral and EMIO always write their entry, but for banks only the first column with a
	 * given name is recorded. So PMC maps to 2 (bank 1 starts at 28 and is not stored), PS maps to
	 * 54, and SEIO maps to 80 in the SEIO layout.
	 */
	private void createBankStartingIndexMap() {
		m_bankStartingIndexMap = new HashMap<String, Integer>();
		int index = 0;
		for (PsPmcSwimlaneColumn swimlaneColumn : getBankColumnsList()) {
			if (swimlaneColumn instanceof PeripheralCol) {
				m_bankStartingIndexMap.put(swimlaneColumn.getName(), index);
			} else if (swimlaneColumn instanceof EmioCol) {
				m_bankStartingIndexMap.put(swimlaneColumn.getName(), index);
			} else {
				if (!m_bankStartingIndexMap.containsKey(swimlaneColumn.getName()))
					m_bankStartingIndexMap.put(swimlaneColumn.getName(), index);
			}
			index += swimlaneColumn.getSize();
		}
	}

	/**
	 * Returns -1 for a bank name absent from the current layout, such as "SEIO" when no SEIO banks
	 * were created.
	 */
	public int getBankStartingIndex(String bank) {
		if (getBankStartingIndexMap().containsKey(bank))
			return getBankStartingIndexMap().get(bank);
		return -1;	
	}

	/**
	 * Subtracts the sizes of every Peripheral and EMIO column in the list, wherever they sit, so
	 * with both present col 30 becomes 28. When neither column exists, col comes back unchanged.
	 */
	public int getColumnIndexIgnoringPeripheralAndEMIOCol(int col) {
		int colCount = 0;
		int index = col;
		for (PsPmcSwimlaneColumn swimlaneColumn : getBankColumnsList()) {
			if (swimlaneColumn instanceof PeripheralCol) {
				colCount += swimlaneColumn.getSize();
				index = col - colCount;
			}
			if (swimlaneColumn instanceof EmioCol) {
				colCount += swimlaneColumn.getSize();
				index = col - colCount;
			}
		}
		return index;
	}

	/**
	 * Joins bank type, the MIO separator and the pin label; for example, col 30 in the PMC layout
	 * gives "PMC_MIO_28".
	 */
	public String getIOParamPrefixForCol(int col) {
		return getBankTypeForExpandedColumn(col) + PsPmcSwimlaneConstants.IO_PARAM_MIO + getExpandedColumnName(col);
	}

}
