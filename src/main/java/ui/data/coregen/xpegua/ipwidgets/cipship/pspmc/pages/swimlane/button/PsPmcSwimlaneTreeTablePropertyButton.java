/*
 * A pencil-icon button that, when clicked, opens a popup near the mouse pointer listing a pin's
 * I/O properties. The popup's first row shows the button tooltip as the peripheral. Each row after
 * it holds an editor component that the config page returns for a parameter named from the button
 * name plus a suffix, looked up for the stored IP type. The constructor stores the page and IP
 * type before it computes the state and adds the listener. The error flag is set only when the
 * peripheral and signal are valid and one of them has an error.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.button;

import java.awt.Component;
import java.awt.MouseInfo;
import java.awt.Point;

import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcIoConfigPage;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter;
import ui.dlg.common.gridpanel.GridPanel;
import ui.frmwork.resource.HResource;
import ui.icon.HIcon;
import ui.utils.jide.popup.HPopup;
import ui.utils.swing.label.HLabel;

/**
 * A PsPmcSwimlaneTreeTablePropertyButton shows a popup with the I/O
 * properties of a pin when clicked.
 *
 */
public class PsPmcSwimlaneTreeTablePropertyButton extends PsPmcSwimlaneTreeTableButton {

	//Variables
	private PsPmcIoConfigPage m_ioConfigPage;
	/**
	 * Passed to every popup component lookup, so each popup edits the parameters of this IP type.
	 */
	private SubcoreGuiParameter.SubcoreIPType m_ipType;

	public PsPmcSwimlaneTreeTablePropertyButton (final String name, final HResource resource,
			final PsPmcIoConfigPage ioConfigPage, final SubcoreGuiParameter.SubcoreIPType ipType) {
		super(name, resource);
		m_ioConfigPage = ioConfigPage;
		m_ipType = ipType;
		setFlatStyle(true);
		// The text is cleared so only the icon shows in the cell.
		this.setText(null);
		this.setIcon(HIcon.PENCIL.getSmallIcon());
		// The state is computed once during construction and is recomputed only when this method
		// is called again.
		setUsedAndErrorStates();
		setActionListener();
	}

	@Override
	protected void setUsedAndErrorStates() {
		resetUsedAndErrorStates();
		if(!isValidPeripheralAndSignal()) {
			// Returning here leaves the reset flags and skips the tooltip update, so an invalid
			// peripheral or signal shows neither an error nor a new tooltip.
			return;
		}

		if(isErrorInPeripheralOrSignal()) {
			this.setError(true);
		}
		this.setToolTipText(this.getButtonToolTip());
	}

	@Override
	protected void setActionListener() {
		// invokeLater builds the popup after the current click event has finished, not while it is
		// still being handled.
		addActionListener(e -> SwingUtilities.invokeLater(() -> showPopup()));
	}

	private void showPopup() {
		final HPopup popup = new HPopup(this.getName() + " Properties", m_ioConfigPage);
		popup.setContent(getPopupContent(this.getName()));
		// The pointer location is in screen coordinates, so the popup opens where the mouse is and
		// not relative to the table.
		final Point point = MouseInfo.getPointerInfo().getLocation();
		// Shift popup location up and to the left of the pointer
		popup.show(point.x - 50, point.y - 50);	
	}

	/**
	 * MIO is the pin name used as a prefix. For example, a button named "MIO_12" looks up
	 * "MIO_12_SLEW" for the slew row.
	 */
	private GridPanel getPopupContent(final String MIO) {
		final GridPanel pinGrid = new GridPanel();
		// y is post-incremented after each component, so each label and its component share a row:
		// Peripheral is row 0, External Usage row 1, and so on, with Direction at row 7.
		int y = 0;

		final String usage = MIO + "_USAGE";
		final String outputData = MIO + "_OUTPUT_DATA";
		final String DriveP = MIO + "_DRIVE_STRENGTH";
		final String slew = MIO + "_SLEW";
		final String pull = MIO + "_PULL";
		final String schmitt = MIO + "_SCHMITT";
		final String direction = MIO + "_DIRECTION";


		pinGrid.createLabel(0, y, "Peripheral", false);
		pinGrid.addComponent(1, y++, new HLabel(this.getButtonToolTip()), false);

		pinGrid.createLabel(0, y, "External Usage", false);
		// The null cast picks the HResource overload of getComponentForPopup.
		pinGrid.addComponent(1, y++, m_ioConfigPage.getComponentForPopup(usage, (HResource)null, m_ipType), false);

		pinGrid.createLabel(0, y, "Output Data", false);
		pinGrid.addComponent(1, y++,  m_ioConfigPage.getComponentForPopup(outputData, (HResource)null, m_ipType), false);

		pinGrid.createLabel(0, y, "Drive Strength", false);
		pinGrid.addComponent(1, y++, m_ioConfigPage.getComponentForPopup(DriveP, (HResource)null, m_ipType), false);

		pinGrid.createLabel(0, y, "Slew", false);
		pinGrid.addComponent(1, y++, m_ioConfigPage.getComponentForPopup(slew, (HResource)null, m_ipType), false);

		pinGrid.createLabel(0, y, "Pull", false);
		pinGrid.addComponent(1, y++,  m_ioConfigPage.getComponentForPopup(pull, (HResource)null, m_ipType), false);

		final Component component = m_ioConfigPage.getComponentForPopup(schmitt, (HResource)null, m_ipType);
		// A checkbox carries its own "Schmitt" caption, so this row has no separate label. Any
		// other component type gets no caption.
		if(component instanceof JCheckBox) {
			((JCheckBox)component).setText("Schmitt");
		}

		// The Schmitt component goes in column 0, where the other rows put their labels, and it
		// takes row 6.
		pinGrid.addComponent(0, y++, component, false);

		pinGrid.createLabel(0, y, "Direction", false);
		pinGrid.addComponent(1, y++,  m_ioConfigPage.getComponentForPopup(direction, (HResource)null, m_ipType), false);

		return pinGrid;
	}

}
