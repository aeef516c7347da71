package ui.data.coregen.xpegua;

import java.awt.BorderLayout;

import ui.utils.swing.panel.HPanel;
import ui.xpeguajni.XPG_IpView;
import ui.xpeguajni.XPG_JModel;

/**
 * The pages of an IP that has no customiser, from its older page model.
 */
public class XPG_TopPanel extends HPanel {

	private final XPG_JModel m_model;

	public XPG_TopPanel(XPG_JModel model, boolean createLog) throws XPG_XguiException {
		super(new BorderLayout());
		// The model is kept by reference, so each setter below changes the model's view at once.
		m_model = model;
		setName("XPG_TopPanel");
	}

	/** Disabled pins are left out of the IP's symbol while set; the model keeps the choice. */
	public void setHidingDisabledPins(boolean value) {
		// The choice is stored in the model's IP view, not in this panel.
		m_model.getXPG_Top().getIpView().setDisabledPinsHidden(value);
	}

	public void setMode(XPG_IpView.XPG_IpViewType value) {
		m_model.getXPG_Top().getIpView().setViewType(value);
	}

	/** The older page model shows every parameter on one page, so it is the page shown. */
	public void showInvalidPage() {
	}

	/** The model keeps each value as it is entered, so nothing is left to write on close. */
	public void closePanel() {
	}
}
