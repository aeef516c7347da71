/*
 * Gathers shared swimlane constants: widths and heights scaled through SwingUtils.scaleSize,
 * status colours, and the separators used to encode I/O parameter values. The static helpers read
 * peripheral and signal lists from model parameters and split them on "#". They pick the PMCX
 * parameter names for PSXWIZ and the PMC ones for every other type. Other helpers format conflict
 * messages and derive the name of an I/O type parameter.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane;

import java.awt.Color;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDrcModel;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreCustomizerModel;
import ui.utils.Strings;
import ui.utils.swing.SwingUtils;

public class PsPmcSwimlaneConstants {

	/**
	 * These are the positions of the start and end parts after a "start:end" pin range is split.
	 */
	public static final int COL_0 = 0;
	public static final int COL_1 = COL_0 + 1;
	public static final int NUM_DEFAULT_ROWS = 2;

	public static final int EMIO_COL_WIDTH = SwingUtils.scaleSize(55.0F);
	public static final int GEN_COL_WIDTH = SwingUtils.scaleSize(25.0F);
	public static final int PERI_COL_WIDTH = SwingUtils.scaleSize(180.0F);
	public static final int ZERO_SIZE = SwingUtils.scaleSize(0.0F);
	public static final int ROW_HEIGHT = SwingUtils.scaleSize(30.0F);

	public static final int BUTTON_SIZE_REDUCTION = 1;

	public static final Color COLOR_ERROR = Color.RED;
	public static final Color COLOR_USED = Color.GREEN;
	public static final Color COLOR_UNUSED = Color.GRAY;

	public static final String OPEN_PARENTHESIS = "[";
	public static final String CLOSE_PARENTHESIS = "]";

	/**
	 * Sits between bank type and pin label in parameter prefixes such as "PMC_MIO_28".
	 */
	public static final String IO_PARAM_MIO = "_MIO_";
	public static final String IO_ERROR = "ERR:";
	public static final String IO_PIN_RANGE_SEPARATOR = ":";
	public static final String SEIO_PIN_RANGE_SEPARATOR = "_";
	/**
	 * String.split takes this as a regex, but "#" has no special meaning there, so values split on
	 * the literal character.
	 */
	public static final String IO_PARAM_VALUE_SEPARATOR = "#";
	public static final String IO_TYPE_PARAM_SUFFIX = "_TYPE";
	public static final String IO_TYPE_PARAM_VALUE_EMIO = "EMIO";
	public static final String IO_TYPE_PARAM_VALUE_MIO = "MIO";
	/**
	 * These two are regex strings for replaceAll and split: the first matches a newline character
	 * and the second a literal vertical bar.
	 */
	public static final String IO_PERIPHERAL_NEW_LINE_SEPARATOR = "\\n";
	public static final String IO_PERIPHERAL_ERROR_SEPARATOR = "\\|";
	public static final String IO_PERIPHERAL_CONFLICT_PREFIX = "Conflict: ";
	public static final String IO_CONFIG_TREE_NODE_MMI = "MMI";
	public static final String AUXIO = "AuxIO";
	public static final String GPIO = "GPIO";

	private static final String PMC_MIO_TREE_PERIPHERALS = "PMC_MIO_TREE_PERIPHERALS";
	private static final String PMC_MIO_TREE_SIGNALS = "PMC_MIO_TREE_SIGNALS";

	private static final String PMCX_MIO_TREE_PERIPHERALS = "PMCX_MIO_TREE_PERIPHERALS";
	private static final String PMCX_MIO_TREE_SIGNALS = "PMCX_MIO_TREE_SIGNALS";

	public static final String SEIO_MIO_TREE_PERIPHERALS_PARAM = "SEIO_MIO_TREE_PERIPHERALS";
	public static final String SEIO_MIO_TREE_SIGNALS_PARAM = "SEIO_MIO_TREE_SIGNALS";

	public static String[] getPSPMCPeripherals(PsPmcDrcModel drcModel) {
		String paramValue = drcModel.getParamValue(getPSPMCTreePeripheralParam(drcModel));
		return getSplitValues(paramValue);
	}

	public static String[] getPSPMCSignals(PsPmcDrcModel drcModel) {
		String paramValue = drcModel.getParamValue(getPSPMCTreeSignalsParam(drcModel));
		return getSplitValues(paramValue);
	}

	public static String[] getSEIOPeripherals(SubcoreCustomizerModel subcoreCustomizerModel) {
		String paramValue = subcoreCustomizerModel.getParamValue(PsPmcSwimlaneConstants.SEIO_MIO_TREE_PERIPHERALS_PARAM);
		return getSplitValues(paramValue);
	}

	public static String[] getSEIOSignals(SubcoreCustomizerModel subcoreCustomizerModel) {
		String paramValue = subcoreCustomizerModel.getParamValue(PsPmcSwimlaneConstants.SEIO_MIO_TREE_SIGNALS_PARAM);
		return getSplitValues(paramValue);
	}

	/**
	 * Returns an empty array rather than null when Strings.isValid rejects the value, so callers
	 * can iterate it directly.
	 */
	private static String[] getSplitValues(String paramValue) {
		if (Strings.isValid(paramValue)) {
			return paramValue.split(IO_PARAM_VALUE_SEPARATOR);
		} else {
			return new String[0];
		}
	}

	/**
	 * Only PSXWIZ reads the PMCX parameter; every other type, including PSWIZ and PS11, reads the
	 * PMC one.
	 */
	private static String getPSPMCTreePeripheralParam(PsPmcDrcModel drcModel) {

		PsPmcDrcModel.PSIPType ipType = drcModel.getPSIPType();
		switch(ipType) {
			case PSXWIZ:
				return PMCX_MIO_TREE_PERIPHERALS;
			default:
				return PMC_MIO_TREE_PERIPHERALS;
		}
	}

	private static String getPSPMCTreeSignalsParam(PsPmcDrcModel drcModel) {

		PsPmcDrcModel.PSIPType ipType = drcModel.getPSIPType();
		switch(ipType) {
			case PSXWIZ:
				return PMCX_MIO_TREE_SIGNALS;
			default:
				return PMC_MIO_TREE_SIGNALS;
		}
	}

	public static String getButtonToolTipSeparator() {
		return " : ";
	}

	/**
	 * Strips the first "ERR:" and all newlines from both inputs, then pairs the bar-separated
	 * parts by position. For example, "ERR:UART0|SPI1" with "ERR:txd|clk" gives "Conflict:
	 * UART0[txd], SPI1[clk]". When the counts differ, as with "A|B" and "x", the result falls back
	 * to "Conflict: A|B:x".
	 */
	public static String getConflictErrorString(String peripheral, String signal) {
		StringBuilder result;

		// Length of peripheral.length should be equal to signals length
		peripheral = peripheral.
				replaceFirst(IO_ERROR, "").
				replaceAll(IO_PERIPHERAL_NEW_LINE_SEPARATOR, "");
		signal = signal.
				replaceFirst(IO_ERROR, "").
				replaceAll(IO_PERIPHERAL_NEW_LINE_SEPARATOR, "");

		String [] peripheralList = peripheral.split(IO_PERIPHERAL_ERROR_SEPARATOR);
		String [] signalList = signal.split(IO_PERIPHERAL_ERROR_SEPARATOR);

		result = new StringBuilder(IO_PERIPHERAL_CONFLICT_PREFIX);

		if (peripheralList.length > 0 && peripheralList.length == signalList.length) {
			for (int i = 0; i < peripheralList.length; i++) {
				result.append(peripheralList[i]).append(OPEN_PARENTHESIS).append(signalList[i]).append(CLOSE_PARENTHESIS);
				if (i < peripheralList.length - 1) {
					result.append(",").append(" ");
				}
			}
		} else {
			result.append(peripheral).append(IO_PIN_RANGE_SEPARATOR).append(signal);
		}

		return result.toString();
	}

	/**
	 * Appends "_TYPE" to the name; in the Telluride case every "_PERIPHERAL" is removed first, so
	 * "X_SPI0_PERIPHERAL_IO" becomes "X_SPI0_IO_TYPE".
	 */
	public static String getIOTypeParamName(String paramName, PsPmcDrcModel drcModel) {
		// On Telluride the SPI0/SPI1 type params drop the "_PERIPHERAL" part
		if (drcModel.isTelluride() && (paramName.contains("SPI0_PERIPHERAL") || paramName.contains("SPI1_PERIPHERAL"))) {
			return paramName.replace("_PERIPHERAL", "") + IO_TYPE_PARAM_SUFFIX;
		}
		
		return paramName + IO_TYPE_PARAM_SUFFIX;

	}
}
