package ui.data.coregen.xpegua;

import ui.customizerjni.HACGCPairStrStr;

/**
 * A choice of a customiser combo box: a pair of the stored value and the text shown for it.
 */
public class HACGCPairStrStrWrapper {
	private final HACGCPairStrStr m_pair;

	public HACGCPairStrStrWrapper(HACGCPairStrStr pair) {
		m_pair = pair;
	}

	public HACGCPairStrStr getPair() {
		return m_pair;
	}

	@Override
	public String toString() {
		// The combo box shows toString, so this gives the text shown, not the stored value.
		return m_pair.getSecond();
	}
}
