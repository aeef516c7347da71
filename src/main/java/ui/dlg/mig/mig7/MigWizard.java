/*
 * Builds the memory interface wizard's page list from MigWizardData. It starts with the user
 * options page, then adds fixed pages, with each per-controller page repeated once per controller
 * and named with a C-and-index suffix. Every page after the first is a placeholder that shows only
 * its title when first initialised. m_data is assigned before initPages() so the pages can be
 * built from it.
 */
package ui.dlg.mig.mig7;

import com.jidesoft.dialog.AbstractDialogPage;
import com.jidesoft.dialog.PageList;

import java.awt.Component;

import javax.swing.JLabel;

import ui.dlg.mig.mig7.pages.MigUserOptionsPage;
import ui.utils.jide.wizard.HWizardDialog;
import ui.utils.jide.wizard.HWizardStepsPane;

/**
 * The memory interface wizard: its pages in order, one copy of each per-controller page for
 * every controller, listed by the upgraded left pane.
 */
public class MigWizard extends HWizardDialog {
	private final MigWizardData m_data;

	public MigWizard(Component parent, MigWizardData data) {
		super(parent, "Memory Interface Generator");
		m_data = data;
		initPages();
	}

	public MigWizardData getData() {
		return m_data;
	}

	public AbstractDialogPage getPageByTitle(String title) {
		return getPageList().getPageByFullTitle(title);
	}

	@Override
	protected void addPages(PageList model) {
		model.append(new MigUserOptionsPage());
		addPage(model, "Pin Compatible FPGAs");
		addPage(model, "Memory Selection");
		addCtrlPages(model, "Controller Options");
		addCtrlPages(model, "AXI Parameter");
		addCtrlPages(model, "Memory Options");
		addPage(model, "FPGA Options");
		addPage(model, "Extended FPGA Options");
		addPage(model, "IO Planning Options");
		// The data picks one of two page kinds. With 2 controllers and bank selection, this adds
		// "Bank Selection C0" and "Bank Selection C1".
		addCtrlPages(model, m_data.isBankSelection() ? "Bank Selection" : "Pin Selection");
		addPage(model, "Summary");
	}

	private void addCtrlPages(PageList model, String title) {
		// With zero controllers, no page of that kind is added.
		for (int ctrl = 0; ctrl < m_data.getNumOfCtrls(); ctrl++) {
			addPage(model, title + " C" + ctrl);
		}
	}

	private static void addPage(PageList model, final String title) {
		model.append(new AbstractDialogPage(title) {
			@Override
			public void lazyInitialize() {
				add(new JLabel(title));
			}
		});
	}

	@Override
	protected HWizardStepsPane createStepsPane() {
		return new MigWizardUpgradedLeftPane(this);
	}
}
