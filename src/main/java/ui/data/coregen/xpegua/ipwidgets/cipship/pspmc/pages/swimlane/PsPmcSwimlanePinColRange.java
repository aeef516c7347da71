/*
 * Holds a range of pin columns, built from two numbers or parsed from a "start:end" string, and
 * formats it back for display or parameter values.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane;

import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;

public class PsPmcSwimlanePinColRange {

	private int m_startPinCol;
	private int m_endPinCol;

	public PsPmcSwimlanePinColRange(int startPin, int endPin) {
		m_startPinCol = startPin;
		m_endPinCol = endPin;
	}

	/**
	 * Expects two integers around ":"; a non-number throws NumberFormatException and a string
	 * without ":" throws ArrayIndexOutOfBoundsException.
	 */
	public PsPmcSwimlanePinColRange(String pinColRangeStr) {
		String[] pins = pinColRangeStr.split(PsPmcSwimlaneConstants.IO_PIN_RANGE_SEPARATOR);
		m_startPinCol = Integer.parseInt(pins[PsPmcSwimlaneConstants.COL_0]);
		m_endPinCol = Integer.parseInt(pins[PsPmcSwimlaneConstants.COL_1]);
	}

	public int getStartPinCol() {
		return m_startPinCol;
	}

	public int getEndPinCol() {
		return m_endPinCol;
	}

	/**
	 * Counts both ends, so 3:5 gives 3; a reversed range such as 5:3 yields end minus start, which
	 * is -2.
	 */
	public int getColSpan() {
		if (getEndPinCol() < getStartPinCol())
			return getEndPinCol() - getStartPinCol();
		else
			return getEndPinCol() - getStartPinCol() + 1;
	}

	/**
	 * A single pin prints as "7"; SEIO ranges use "_" ("3_5") and all others use ":" ("3:5").
	 */
	public String getPinColRangeStr(SubcoreGuiParameter.SubcoreIPType ipType) {
		if (getStartPinCol() == getEndPinCol())
			return String.valueOf(getStartPinCol());

		String separator = PsPmcSwimlaneConstants.IO_PIN_RANGE_SEPARATOR;
		if(ipType.equals(SubcoreGuiParameter.SubcoreIPType.SEIO)) {
			separator = PsPmcSwimlaneConstants.SEIO_PIN_RANGE_SEPARATOR;
		}

		return getStartPinCol() + separator + getEndPinCol();
	}

}
