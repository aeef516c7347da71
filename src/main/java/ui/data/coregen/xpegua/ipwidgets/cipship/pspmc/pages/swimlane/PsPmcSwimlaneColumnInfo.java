/*
 * Fills the swimlane's column list with one of four fixed layouts, chosen by the processor type
 * reported by the DRC model. The base class calls createBankColumns from its constructor. It then
 * builds its name, type and starting-index maps from whatever this list holds.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDrcModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcIoConfigPage;
import ui.data.coregen.xpegua.ipwidgets.hip.SubcoreUtils;

public class PsPmcSwimlaneColumnInfo extends PsPmcSwimlaneColumnInfoBase {

	public PsPmcSwimlaneColumnInfo(PsPmcIoConfigPage ioConfigPage, PsPmcDrcModel drcModel) {
		super(ioConfigPage, drcModel);
	}

	@Override
	protected void createBankColumns() {
		switch (m_drcModel.getPSIPType()) {
			case PSPMC:
				createPsPmcColumns();
				break;
			case PSXWIZ:
				createPsxWizColumns();
				break;
			case PS11:
				// SEIO banks are added only when the wizard enables SEIO for this type and the
				// page reports SEIO; otherwise the five-column layout is used.
				if (SubcoreUtils.isEnableSeioInPsWizard(m_drcModel.getPSIPType()) && m_ioConfigPage.hasSeio())
					createApexColumns();
				else
					createPsPmcColumns();
				break;
			case PSWIZ:
				// Without CPM6 with CPM, Hamilton or L20, the PS bank is left out, giving 54
				// expanded columns instead of 80.
				if ((SubcoreUtils.isEnableCpm6InPsWizard(m_drcModel.getPSIPType()) && m_ioConfigPage.hasCpm())
						|| m_ioConfigPage.isHamilton() || m_ioConfigPage.isL20())
					createPsPmcColumns();
				else
					createPsWizColumns();
				break;
			default :
				break;
		}
	}

	private void createPsPmcColumns() {
		m_bankColumnsList.add(new PeripheralCol());
		m_bankColumnsList.add(new EmioCol());
		m_bankColumnsList.add(new PmcBank0());
		m_bankColumnsList.add(new PmcBank1());
		m_bankColumnsList.add(new PsBank0());
	}

	private void createPsWizColumns() {
		m_bankColumnsList.add(new PeripheralCol());
		m_bankColumnsList.add(new EmioCol());
		m_bankColumnsList.add(new PmcBank0());
		m_bankColumnsList.add(new PmcBank1());
	}

	private void createPsxWizColumns() {
		m_bankColumnsList.add(new PeripheralCol());
		m_bankColumnsList.add(new EmioCol());
		m_bankColumnsList.add(new PmcxBank0());
		m_bankColumnsList.add(new PmcxBank1());
		m_bankColumnsList.add(new PsxBank0());
	}

	private void createApexColumns() {
		m_bankColumnsList.add(new PeripheralCol());
		m_bankColumnsList.add(new EmioCol());
		m_bankColumnsList.add(new PmcBank0());
		m_bankColumnsList.add(new PmcBank1());
		m_bankColumnsList.add(new PsBank0());
		m_bankColumnsList.add(new SeioBank0());
		m_bankColumnsList.add(new SeioBank1());
	}
}
