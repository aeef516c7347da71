package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.cell;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcIoConfigPage;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.PsPmcSwimlanePinColRange;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.button.PsPmcSwimlaneTreeTableButton;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.button.PsPmcSwimlaneTreeTableIOCellButton;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.frmwork.resource.HResource;

/**
 * A PsPmcSwimlaneTreeTableIOCellData is used to hold I/O specific data for
 * an I/O button in a swimlane.  It has the information needed to create 
 * the button and perform operations on that I/O button.
 *
 */
public class PsPmcSwimlaneTreeTableIOCellData extends PsPmcSwimlaneTreeTableCellData{

	/**
	 * These fields are assigned before createButton runs, because subclass overrides read them.
	 */
	protected String m_bank;
	protected String m_paramName;
	protected SubcoreGuiParameter.ParamType m_paramType;
	protected String m_ioTypeParamName;
	protected boolean m_emioSupported;
	protected PsPmcIoConfigPage m_ioConfigPage;

	public PsPmcSwimlaneTreeTableIOCellData(final String name, final String bank, 
			PsPmcSwimlanePinColRange psPmcSwimlanePinColRange, final String paramName, 
			final SubcoreGuiParameter.ParamType paramType, final String ioTypeParamName, final boolean emioSupported, 
			final PsPmcIoConfigPage ioConfigPage, SubcoreGuiParameter.SubcoreIPType ipType) {
		super(name, psPmcSwimlanePinColRange, ipType);
		m_bank = bank;
		m_paramName = paramName;
		m_paramType = paramType;
		m_ioTypeParamName = ioTypeParamName;
		m_emioSupported = emioSupported;
		m_ioConfigPage = ioConfigPage;
		// The base createButton is overridden, so subclasses construct their own button type here
		// with the fields already set.
		m_button = createButton();
	}

	@Override
	protected PsPmcSwimlaneTreeTableButton createButton() {
		return new PsPmcSwimlaneTreeTableIOCellButton(m_name, m_bank, m_paramName, m_paramType, m_ioTypeParamName, 
				m_emioSupported, m_pinColRange, (HResource)null, m_ioConfigPage, m_ipType);
	}

	/**
	 * The error state comes from the button, so it is only as current as the button's last state
	 * update.
	 */
	public boolean hasError() {
		return m_button.hasError();
	}

	/**
	 * @return the error message of the cell's parameter, as its button looks it up.
	 */
	public String getErrorMsg() {
		return m_ioConfigPage.getParamErrorMsg(m_paramName, m_paramType, m_ipType);
	}
}
