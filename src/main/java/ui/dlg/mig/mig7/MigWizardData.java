package ui.dlg.mig.mig7;

/**
 * The choices the memory interface wizard is opened with: how many controllers, and whether
 * their pins are placed by bank rather than pin by pin.
 */
public class MigWizardData {
	private final int m_numOfCtrls;
	private final boolean m_isBankSelection;

	/**
	 * The count is not checked; 0 or less gives the wizard no per-controller pages.
	 */
	public MigWizardData(int numOfCtrls, boolean isBankSelection) {
		m_numOfCtrls = numOfCtrls;
		m_isBankSelection = isBankSelection;
	}

	public int getNumOfCtrls() {
		return m_numOfCtrls;
	}

	public boolean isBankSelection() {
		return m_isBankSelection;
	}
}
