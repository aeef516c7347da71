/*
 * Holds one swimlane table row's cells, keyed by expanded column index, in two parallel maps: cell
 * data objects and their pin column spans. Subclasses fill these maps and choose the concrete cell
 * type, often through populateCellsMapUsingPeripheralsAndSignals. That method gives each pin
 * column a one-column cell and sets its button states from the PS/PMC or SEIO peripheral and
 * signal arrays. The lookup methods return null for any column with no entry, and hasError reports
 * whether any IO cell is in error.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.row;

import java.util.HashMap;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDrcModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcIoConfigPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.PsPmcSwimlaneColumnInfoBase;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.PsPmcSwimlaneConstants;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.PsPmcSwimlanePinColRange;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.button.PsPmcSwimlaneTreeTableButton;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.cell.PsPmcSwimlaneTreeTableCellData;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.cell.PsPmcSwimlaneTreeTableIOCellData;
import ui.data.coregen.xpegua.ipwidgets.hip.SubcoreUtils;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreCustomizerModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.utils.Strings;

/**
 * The constructor only stores the collaborators, so both maps stay empty until a subclass
 * populates them.
 */
public abstract class PsPmcSwimlaneTreeTableRowData {
	protected String m_name;
	// cellsMap - key: column index, value: PsPmcSwimlaneTreeTableCellData
	protected HashMap<Integer, PsPmcSwimlaneTreeTableCellData> m_cellsMap = new HashMap<Integer, PsPmcSwimlaneTreeTableCellData>();
	
	// cellSpans - key: column index, value: PsPmcSwimlanePinColRange
	// store the span for each cell
	protected HashMap<Integer, PsPmcSwimlanePinColRange> m_cellSpans = new HashMap<Integer, PsPmcSwimlanePinColRange>();
	
	protected PsPmcSwimlaneColumnInfoBase m_swimlaneColumnInfo;
	protected PsPmcDrcModel m_drcModel;
	protected PsPmcIoConfigPage m_ioConfigPage;
	
	/**
	 * Row categories, each paired with the label text returned by getName.
	 */
	public static enum RowType {
		PROPERTIES("Properties"), 
		MIO("MIO"),
		AUXIO_GPIO("AuxIO/GPIO");
		
		private final String name;

		private RowType(String name) {
			this.name = name;
		}

		public String getName() {
			return this.name;
		}
	}
	
	public PsPmcSwimlaneTreeTableRowData (PsPmcSwimlaneColumnInfoBase swimlaneColumnInfo, 
			PsPmcDrcModel drcModel, PsPmcIoConfigPage ioConfigPage) {
		m_swimlaneColumnInfo = swimlaneColumnInfo;
		m_drcModel = drcModel;
		m_ioConfigPage = ioConfigPage;
	}
	
	protected abstract void populateCellsMaps();
	protected abstract PsPmcSwimlaneTreeTableCellData createTreeTableCellData(String cellName, PsPmcSwimlanePinColRange pinColRange, 
			SubcoreGuiParameter.SubcoreIPType ipType);
	
	public String getName() {
		return m_name;
	}
	
	/**
	 * Builds one cell per pin column, using the same single-column span object in both maps, then
	 * marks each cell's button from the matching peripheral and signal entry.
	 */
	protected void populateCellsMapUsingPeripheralsAndSignals() {
		String[] pspmcPeripherals = PsPmcSwimlaneConstants.getPSPMCPeripherals(m_drcModel);
		String[] pspmcSignals = PsPmcSwimlaneConstants.getPSPMCSignals(m_drcModel);
		
		// The SEIO arrays default to empty, so SEIO columns keep their default button state unless
		// SEIO is enabled for this PS IP type and the page supplies a customizer model.
		boolean hasSEIO = false;
		String[] seioPeripherals = new String[0];
		String[] seioSignals = new String[0];
		if (SubcoreUtils.isEnableSeioInPsWizard(m_drcModel.getPSIPType())) {
			SubcoreCustomizerModel seioCustomizerModel = m_ioConfigPage.getSEIOCustomizerModel();
			if (seioCustomizerModel != null) {
				hasSEIO = true;
				seioPeripherals = PsPmcSwimlaneConstants.getSEIOPeripherals(seioCustomizerModel);
				seioSignals = PsPmcSwimlaneConstants.getSEIOSignals(seioCustomizerModel);
			}
		}

		for (int col = 0; col < m_swimlaneColumnInfo.getTotalExpandedColumnsCount(); col++) {

			// Skip the "Peripheral Cols" and "EMIO Cols"
			PsPmcSwimlaneColumnInfoBase.PsPmcSwimlaneColumn colObj = m_swimlaneColumnInfo.getExpandedColumnObject(col);
			// Peripheral and EMIO columns get no entry in either map, so the lookups return null
			// and the row treats them as not editable.
			if (colObj instanceof PsPmcSwimlaneColumnInfoBase.PeripheralCol
					|| colObj instanceof PsPmcSwimlaneColumnInfoBase.EmioCol) {
				continue;
			}
			
			// Set up the IP type
			SubcoreGuiParameter.SubcoreIPType ipType = SubcoreGuiParameter.SubcoreIPType.PS;
			// A column belongs to SEIO only when its bank type is exactly "SEIO"; every other
			// column, including one with no valid bank type, is treated as PS.
			String bankType = m_swimlaneColumnInfo.getBankTypeForExpandedColumn(col);
			if (Strings.isValid(bankType) && bankType.equals("SEIO")) {
				ipType = SubcoreGuiParameter.SubcoreIPType.SEIO;
			}
			
			// The span covers exactly one column, for example (5, 5) for column 5.
			PsPmcSwimlanePinColRange psPmcSwimlanePinColRange = new PsPmcSwimlanePinColRange(col, col);
			m_cellsMap.put(col, createTreeTableCellData(getCellName(col), psPmcSwimlanePinColRange, ipType));
			m_cellSpans.put(col, psPmcSwimlanePinColRange);
			
			PsPmcSwimlaneTreeTableButton button = m_cellsMap.get(col).getButton();
			if (ipType == SubcoreGuiParameter.SubcoreIPType.PS) {
				// PS arrays are indexed as if the peripheral and EMIO columns were absent, so a
				// column's array index can be smaller than its expanded index.
				int index = m_swimlaneColumnInfo.getColumnIndexIgnoringPeripheralAndEMIOCol(col);
				if (index >= 0 && index < pspmcPeripherals.length && index < pspmcSignals.length) {
					button.setUsedAndErrorStates(pspmcPeripherals[index],  pspmcSignals[index]);
				}
			} else if (ipType == SubcoreGuiParameter.SubcoreIPType.SEIO && hasSEIO) {
				int bankStartingIndex = m_swimlaneColumnInfo.getBankStartingIndex(bankType);
				// SEIO arrays are indexed from the start of the bank; for example, column 12 in a
				// bank starting at 10 reads entry 2.
				int index = col - bankStartingIndex;
				// An index outside either array leaves that button unset instead of throwing.
				if (index >= 0 && index < seioPeripherals.length && index < seioSignals.length) {
					button.setUsedAndErrorStates(seioPeripherals[index],  seioSignals[index]);
				}
			}
		}
	}

	protected String getCellName(int col) {
		return m_swimlaneColumnInfo.getExpandedColumnName(col);
	}
	
	/**
	 * Returns the cell data object stored in the map keyed by the specified column index
	 * 
	 * @param col - column index
	 * @return - PsPmcSwimlaneTreeTableCellData
	 */
	public PsPmcSwimlaneTreeTableCellData getCellDataAt(final int col) {
		// This is null for skipped columns and for columns beyond those populated.
		if (m_cellsMap.containsKey(col))
			return m_cellsMap.get(col);
		
		return null;
	}
	
	/**
	 * Returns the row value, as the row values are stored in the map 
	 * keyed by the specified column index
	 *
	 * @param col
	 *            the column index
	 * @return the row value
	 */
	public Object getRowValueAt(final int col) {
		// column 0 holds the row name
		if (col == 0)
			return getName();
		
		// Other columns show the cell's pin column range text; columns without a cell show null.
		if (m_cellsMap.containsKey(col)) {
			return m_cellsMap.get(col).getPinColRangeStr();
		}
		
		return null;
	}
	
	/**
	 * Returns the pin col range object stored in the map keyed by 
	 * the specified column index
	 * 
	 * @param col - column index
	 * @return - PsPmcSwimlanePinColRange
	 */
	public PsPmcSwimlanePinColRange getPinColRangeAt(int col) {
		// A non-null result is what makes a cell editable for rows other than AuxIO/GPIO rows.
		if (m_cellSpans.containsKey(col)) {
			return m_cellSpans.get(col);
		}
		
		return null;
	}
	
	public boolean hasError() {
		boolean hasError = false;
		// Only IO cells are checked, and the scan stops at the first one reporting an error; a row
		// with no IO cells never reports one.
		for (PsPmcSwimlaneTreeTableCellData cellData : m_cellsMap.values()) {
			if (cellData instanceof PsPmcSwimlaneTreeTableIOCellData) {
				if (((PsPmcSwimlaneTreeTableIOCellData)cellData).hasError()) {
					hasError = true;
					break;
				}
			}
		}
		return hasError; 
	}
	
}
