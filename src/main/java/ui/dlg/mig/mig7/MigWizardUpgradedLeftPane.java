/*
 * Builds the left-hand step list of a migration wizard by rewriting the wizard's page titles
 * before the base steps pane shows them. filterList hides pages according to the create-design
 * option and the bank-or-pin choice. It folds each group of numbered per-controller pages into one
 * entry followed by rows of labels C0, C1 and so on, and records which entry and controller match
 * the current page. The selection overrides then select that recorded title, and the cell renderer
 * turns the bold markers into a colour range and indents controller rows. A current page must
 * exist when setPageList runs, because filterList reads its title.
 */
package ui.dlg.mig.mig7;

import com.jidesoft.dialog.AbstractDialogPage;
import com.jidesoft.swing.StyleRange;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;

import ui.dlg.mig.mig7.pages.MigUserOptionsPage;
import ui.utils.jide.wizard.HWizardStepsPane;
import ui.utils.swing.SwingUtils;

/**
 * Wizard steps pane that merges the per-controller pages into one step
 * and lists the controllers (C0, C1, ...) below it.
 */
public class MigWizardUpgradedLeftPane extends HWizardStepsPane {
	private final MigWizard m_migWizard;
	/**
	 * Title that both selection overrides select; filterList sets it.
	 */
	private String m_selectedTitle = "";
	/**
	 * Controller index taken from the current page title, or -1 when the current page is not a
	 * per-controller page.
	 */
	private int m_selectedCtrl = -1;
	/**
	 * Creates a new wizard steps pane
	 *
	 * @param migWizard the owning wizard
	 */
	public MigWizardUpgradedLeftPane(MigWizard migWizard) {
		m_migWizard = migWizard;
	}

	@Override
	public void setPageList(List<String> list) {
		super.setPageList(filterList(list));
	}

	private List<String> filterList(List<String> pageList) {
		List<String> retList = new ArrayList<>();
		int multipleCtrls = m_migWizard.getData().getNumOfCtrls();
		// Stays true when the "User Options" page is missing or is not a MigUserOptionsPage.
		boolean isCreateDesign = true;
		//Get user option page
		AbstractDialogPage pageByTitle = m_migWizard.getPageByTitle("User Options");
		if (pageByTitle instanceof MigUserOptionsPage) {
			isCreateDesign = ((MigUserOptionsPage) pageByTitle).isCreateDesignSelected();
		}
		boolean isBankSelection = m_migWizard.getData().isBankSelection();
		String currentTitle = getWizardDialogPane().getCurrentPage().getTitle();
		// Reset on each rebuild so an index from an earlier page does not survive.
		m_selectedCtrl = -1;
		for (int i = 0; i < pageList.size(); i++) {
			String pageTitle = pageList.get(i);
			boolean currentPage = currentTitle.equals(pageTitle);
			int ctrlNum = -1;
			if (isCreateDesign) {
				if (pageTitle.contains("Load mig.prj and UCF")) {
					//Does not display this page now
					continue;
				} else if (pageTitle.contains("Controller Options")) {
					// ctrlNum depends only on the current title: with current page "Controller
					// Options C2" it is 2, and with any other page it is -1.
					ctrlNum = getMatchingCtrlNumber("Controller Options", currentTitle);
					pageTitle = "Controller Options";
				} else if (pageTitle.contains("AXI Parameter")) {
					ctrlNum = getMatchingCtrlNumber("AXI Parameter", currentTitle);
					pageTitle = "AXI Parameter";
				} else if (pageTitle.contains("Memory Options")) {
					ctrlNum = getMatchingCtrlNumber("Memory Options", currentTitle);
					pageTitle = "Memory Options";
				} else if (pageTitle.contains("Bank Selection")) {
					if (!isBankSelection) {
						//This page must be displayed only if isBankSelection = true
						continue;
					} else {
						ctrlNum = getMatchingCtrlNumber("Bank Selection", currentTitle);
					}
					pageTitle = "Bank Selection";
				} else if (pageTitle.contains("Pin Selection")) {
					if (isBankSelection) {
						//This page must be displayed only if isBankSelection = false
						continue;
					} else {
						ctrlNum = getMatchingCtrlNumber("Pin Selection", currentTitle);
					}
					pageTitle = "Pin Selection";
				}
			} else {
				boolean skipPages = pageTitle.contains("Pin Compatible FPGAs") || pageTitle.contains("Memory Selection")
						|| pageTitle.contains("Controller Options") || pageTitle.contains("AXI Parameter")
						|| pageTitle.contains("Memory Options") || pageTitle.contains("FPGA Options")
						|| pageTitle.contains("Extended FPGA Options") || pageTitle.contains("IO Planning Options")
						|| pageTitle.contains("Bank Selection");
				if (skipPages) {
					//Does not display this page now
					continue;
				} else if (pageTitle.contains("Pin Selection")) {
					ctrlNum = getMatchingCtrlNumber("Pin Selection", currentTitle);
					pageTitle = "Pin Selection";
				}
			}
			// A ctrlNum above -1 means the current page belongs to this merged group, so the group
			// entry is the one selected.
			if (currentPage || ctrlNum > -1) {
				m_selectedTitle = pageTitle;
			}
			retList.add(pageTitle);
			boolean controllerPage = pageTitle.contains("Controller Options") || pageTitle.contains("AXI Parameter")
					|| pageTitle.contains("Memory Options")
					|| (isBankSelection && pageTitle.contains("Bank Selection"))
					|| ((!isBankSelection || !isCreateDesign) && pageTitle.contains("Pin Selection"));
			//Add number of controllers
			if (multipleCtrls > 1 && controllerPage) {
				StringBuilder text = new StringBuilder();
				String fontStyleS = "";
				String fontStyleF = "";
				for (int numCtrl = 0; numCtrl < multipleCtrls; numCtrl++) {
					StringBuilder sb = new StringBuilder();
					// Labels wrap after four, so six controllers give the rows "C0   C1   C2   C3
					// " and "C4   C5   ".
					if (numCtrl==4) {
						retList.add(text.toString());
						text = new StringBuilder();
					}
					sb.append("C").append(numCtrl);
					if (numCtrl == ctrlNum) {
						fontStyleS = "<b>";
						fontStyleF = "</b>   ";
						m_selectedCtrl = ctrlNum;
					} else {
						fontStyleS = "";
						fontStyleF = "   ";
					}
					text.append(fontStyleS).append(sb).append(fontStyleF);
				}
				retList.add(text.toString());
				// Skips the rest of the group, which only works if its pages are consecutive, one
				// per controller.
				i += multipleCtrls - 1;
			}
		}
		return retList;
	}

	@Override
	public void setSelectedIndex(int index, boolean fireEvent) {
		// The index is ignored, so the merged entry stays selected even though indices no longer
		// match the wizard's pages.
		super.setSelectedPage(m_selectedTitle, fireEvent);
	}

	@Override
	public void setSelectedPage(String title, boolean fireEvent) {
		super.setSelectedPage(m_selectedTitle, fireEvent);
	}

	/**
	 * Example: "Memory Options C3" loses the prefix and the "C", leaving "3", so the result is 3.
	 * A title without the prefix is parsed whole, and a parse failure gives -1.
	 */
	private static int getMatchingCtrlNumber(String matchStr, String title) {
		int i = -1;
		String str = title;
		if (title.startsWith(matchStr)) {
			str = title.replace(matchStr, "").trim().replace("C", "");
		}
		try {
			i = Integer.parseInt(str);
		} catch (NumberFormatException e) {
			//Not found :-)
		}
		return i;
	}

	@Override
	protected StepsListCellRenderer createCellRenderer() {
		return new StepsListCellRenderer() {
			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
				super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
				// The renderer component is reused for every cell, so ranges from the previous
				// cell must be cleared.
				m_title.clearStyleRanges();
				String text = m_title.getText();
				// Offsets are taken before the tags are removed: "C0   <b>C1</b>   " gives 5 and
				// 10, so the selection colour covers 5 characters from offset 5 of "C0   C1   ".
				int idxS = text.indexOf("<b>");
				int idxE = text.indexOf("</b>");
				if (idxS >= 0 && idxE >= 0) {
					m_title.setText(text.replace("<b>", "").replace("</b>", ""));
					if (idxS > 0) {
						m_title.addStyleRange(new StyleRange(0, idxS, MigWizardUpgradedLeftPane.this.getForeground()));
					}
					m_title.addStyleRange(new StyleRange(idxS, idxE - idxS, MigWizardUpgradedLeftPane.this.getSelectionForeground()));
				} else if (isController()) {
					try {
						// A row without markers is numbered by its last label, so "C0   C1   C2
						// C3" gives 3.
						int ctrlNb = Integer.parseInt(text.trim().substring(text.trim().length() - 1));
						if (m_selectedCtrl > ctrlNb) {
							if (list.getSelectedIndex() + 1 >= index) {
								setForeground(MigWizardUpgradedLeftPane.this.getForeground());
							}
						}
					} catch (NumberFormatException e) {
						//Not found :-)
					}
				}
				// The border is cleared first so a reused component does not keep an indent from a
				// controller row.
				m_title.setBorder(null);
				if (isController()) {
					m_title.setBorder(SwingUtils.createEmptyBorder(0, 30, 0, 0));
				}
				return this;
			}
			private boolean isController() {
				// Controller rows are recognised only by starting with C0 or C4, which matches the
				// four-label wrapping above.
				return m_title.getText().startsWith("C0") || m_title.getText().startsWith("C4");
			}
		};
	}
}
