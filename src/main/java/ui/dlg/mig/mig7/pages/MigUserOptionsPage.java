/*
 * Offers two mutually exclusive radio buttons, with Create Design chosen at first;
 * isCreateDesignSelected reports which one is picked.
 */
package ui.dlg.mig.mig7.pages;

import com.jidesoft.dialog.AbstractDialogPage;

import java.awt.GridLayout;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The memory wizard's first page: create a new design, or verify pin changes of an existing one.
 */
public class MigUserOptionsPage extends AbstractDialogPage {
	private final JRadioButton m_createDesign = new JRadioButton("Create Design", true);
	private final JRadioButton m_verifyPinChanges = new JRadioButton("Verify Pin Changes and Update Design");

	public MigUserOptionsPage() {
		super("User Options");
	}

	@Override
	public void lazyInitialize() {
		// The buttons are grouped, and so made exclusive, only when the page is first initialised;
		// before that, isCreateDesignSelected returns the initial true.
		ButtonGroup group = new ButtonGroup();
		group.add(m_createDesign);
		group.add(m_verifyPinChanges);
		JPanel panel = new JPanel(new GridLayout(2, 1));
		panel.add(m_createDesign);
		panel.add(m_verifyPinChanges);
		add(panel);
	}

	public boolean isCreateDesignSelected() {
		return m_createDesign.isSelected();
	}
}
