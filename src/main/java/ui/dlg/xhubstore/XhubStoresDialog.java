/*
 * Builds the store dialog: a tabbed pane whose first tab lists Tcl apps and whose later tabs list
 * the board and example-design stores that Xhub returns. Alongside the tabs sit a Git link, a
 * catalog refresh control and a label showing when the catalog was last downloaded. A change
 * listener on the tab model keeps m_activeStore in step with the selected tab, with null meaning
 * the Tcl Apps tab. The link, the refresh task and the label all read that field to decide which
 * catalog they act on. Broker events update the label after a catalog download or a store refresh,
 * and cleanup or close detach the dialog from the broker and clean up each store tab.
 */
package ui.dlg.xhubstore;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ui.PABaseTab;
import ui.data.PAEnvUtils;
import ui.data.tclapp.TclApp;
import ui.dlg.common.BaseDialog;
import ui.dlg.common.BaseMsgDialog;
import ui.dlg.common.ButtonPanel;
import ui.dlg.common.ProgressDialog;
import ui.dlg.common.gridpanel.GridPanel;
import ui.frmwork.HTclEventBroker;
import ui.frmwork.UserPreferences;
import ui.frmwork.cmd.CommandFailedException;
import ui.frmwork.event.HEvent;
import ui.frmwork.event.HTclEvent;
import ui.frmwork.event.HTclEventListener;
import ui.frmwork.event.RDITclEventType;
import ui.frmwork.xhub.XHubStore;
import ui.icon.HIcon;
import ui.resource.PAResourceTtoZ;
import ui.resource.utils.HResourceUtils;
import ui.utils.HSystem;
import ui.utils.Strings;
import ui.utils.Xhub;
import ui.utils.jide.HTabColorProvider;
import ui.utils.lnf.HLookAndFeelUtils;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.border.HBorderUtils;
import ui.utils.swing.button.HButton;
import ui.utils.swing.button.HHyperLinkButton;
import ui.utils.swing.combobox.HComboBox;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.tabbedpane.HTabbedPane;
import ui.utils.toc.HFilteringTOC;
import ui.views.task.PlanAheadTab;

@SuppressWarnings("serial")
public class XhubStoresDialog extends BaseMsgDialog implements HTclEventListener {
	/**
	 * Prefix for the update label; the text after it is the download time from TclApp or from Xhub
	 * for the active store.
	 */
	static final private String CATALOG_UPDATE = "Catalog was last updated on ";
	private final PABaseTab m_baseTab;
	private HLabel m_updateLabel;
	/**
	 * Stores in the order addStores found them. m_storeTabs holds one tab per entry in the same
	 * order, so both lists are indexed by the selected tab index minus one, with the Tcl Apps tab
	 * at index 0.
	 */
	private ArrayList<XHubStore> m_xhubStores;
	private ArrayList<XhubStoreListTab> m_storeTabs;
	private HTabbedPane m_tabbedStorePane;
	private HComboBox m_revisionFilter;
	private TclAppTab m_tclAppTab;
	/**
	 * Store behind the selected tab, or null while the Tcl Apps tab is selected.
	 */
	private XHubStore m_activeStore;

	public XhubStoresDialog(PABaseTab tab) {
		super(tab.getMainWindow(), HSystem.getAppName() + " Store",
				BaseDialog.OptionType.CLOSE_OPTION);
		m_baseTab = tab;
		m_xhubStores = new ArrayList<XHubStore>();
		m_storeTabs = new ArrayList<XhubStoreListTab>();
		// Stores must be collected before init, because building the tabbed pane creates one tab
		// per collected store.
		addStores();
		init();

		// Both registrations are undone by removeAllListeners in cleanup and closeDialog, which
		// stops the shared broker from holding the dialog after it closes.
		HTclEventBroker broker = HTclEventBroker.sharedInstance();
		broker.addListener(RDITclEventType.TCLAPP_DOWNLOAD_CATALOG, null, this);
		broker.addListener(RDITclEventType.XHUB_XSTORE_REFRESH, null, this);

		m_tabbedStorePane.setSelectedIndex(0);
		addComponentListener(new ComponentListener() {

			@Override
			public void componentResized(ComponentEvent e) {
			}

			@Override
			public void componentMoved(ComponentEvent e) {
			}

			@Override
			public void componentShown(ComponentEvent e) {
				// The repaint is queued on the event thread so it runs after the show event has
				// been handled.
				SwingUtilities.invokeLater(()->XhubStoresDialog.this.repaint());				
			}

			@Override
			public void componentHidden(ComponentEvent e) {
			}
			
		});
	}

	/**
	 * A store that Xhub returns null for is skipped, so the list holds zero, one or two stores and
	 * the dialog shows only those tabs besides Tcl Apps.
	 */
	private void addStores() {
		XHubStore store;
		store = Xhub.getStore(Xhub.XILINX_BOARD_STORE);
		if (store != null)
			m_xhubStores.add(store);

		store = Xhub.getStore(Xhub.CED_STORE);
		if (store != null)
			m_xhubStores.add(store);
	}

	protected String getInfoText() {
		return "Welcome to " + getHelpKey()
				+ ". You can browse and search the available "
				+ "applications and install to your local drive.";
	}

	@Override
	protected boolean showInfoSeparator() {
		return false;
	}

	@SuppressWarnings("serial")
	@Override
	protected Component createActionContent() {
		// Tabbed Pane With:
		// * Tcl Apps
		// * Boards
		// * Example Designs
		String tip = "Tabbed Store Pane";
		m_tabbedStorePane = new HTabbedPane(
				PAResourceTtoZ.XhubStoresDialog_TABBED_STORE_PANE);
		int shape = 3;
		m_tabbedStorePane.setTabShape(shape);
		m_tabbedStorePane.setTabPlacement(HTabbedPane.TOP);
		m_tabbedStorePane.setBoldActiveTab(HLookAndFeelUtils.isBoldActiveTab());
		m_tabbedStorePane
				.setTabColorProvider(new HTabColorProvider(m_tabbedStorePane));
		m_tabbedStorePane.setShowTabBorder(false);

		HBorderUtils.addScrollPaneBorder(m_tabbedStorePane);

		m_tclAppTab = new TclAppTab(m_baseTab);
		m_tabbedStorePane.addTab("Tcl Apps", m_tclAppTab);
		
		// Only the two named stores are ever collected, and each one adds exactly one pane tab.
		// This keeps pane index minus one aligned with both m_xhubStores and m_storeTabs.
		for (XHubStore store : m_xhubStores) {
			XhubStoreListTab tab;
			tab = new XhubStoreListTab(m_baseTab, store);
			m_storeTabs.add(tab);
			if (store.getName().equals(Xhub.XILINX_BOARD_STORE)) {
				m_tabbedStorePane.addTab("Boards", tab);
			}
			if (store.getName().equals(Xhub.CED_STORE)) {
				m_tabbedStorePane.addTab("Example Designs", tab);
			}
		}
		
		tip = "Revision FIlter Combo";
		m_revisionFilter = new HComboBox(
				PAResourceTtoZ.XhubStoresDialog_REVISION_FILTER_COMBO);
		m_revisionFilter.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
			}
		});
		HPanel panel = new HPanel(new FlowLayout());
		panel.setOpaque(false);
		HHyperLinkButton link = new HHyperLinkButton("Go to Git",
				PAResourceTtoZ.XhubStoresDialog_GOTO_GIT);
		link.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// On a store tab the link follows that store's support URL; on the Tcl Apps tab it
				// follows the Tcl store support page. If the URL is not valid, a click does
				// nothing.
				if (m_activeStore != null) {
					String gitPage = m_activeStore.getSupportUrl(); 
					if (Strings.isValid(gitPage)) {
						PAEnvUtils.sharedInstance().openHTML(XhubStoresDialog.this, gitPage);						
					}
				} else {
					String gitPage = TclApp.getTclStoreSupportPage();
					if (Strings.isValid(gitPage)) {
						PAEnvUtils.sharedInstance().openHTML(XhubStoresDialog.this, gitPage);						
					}					
				}
			}
		});
		panel.add(link);
		m_tabbedStorePane.setTabTrailingComponent(panel);

		// Listening on the model means every selection change, including those made by
		// selectBoardTab and selectCEDTab, updates m_activeStore and the label.
		m_tabbedStorePane.getModel().addChangeListener(new ChangeListener() {

			@Override
			public void stateChanged(ChangeEvent e) {
				int index = m_tabbedStorePane.getSelectedIndex();
				// Example: with both stores present, index 2 picks m_xhubStores.get(1), the
				// example design store. A store whose catalog was never refreshed shows an empty
				// label.
				if (index > 0) {
					m_activeStore = m_xhubStores.get(index - 1);
					if (m_activeStore != null) {
						if (Xhub.isRefreshed(m_activeStore.getName()))
							m_updateLabel
							.setText(CATALOG_UPDATE + 
									Xhub.getDownloadTime(m_activeStore.getName()));
						else 
							m_updateLabel
							.setText("");
					}
				} else {
					m_activeStore = null;
					m_updateLabel
					.setText(CATALOG_UPDATE + 
							TclApp.getDownloadTime());
				}
			}
			
		});
		
		// With the upgraded look and feel the refresh panel sits under the tabs. Otherwise
		// addReplyPanelButtons places it on the left of the reply panel.
		if (HSystem.upgradeLookAndFeel()) {
			JPanel panel1 = new JPanel(new BorderLayout());
			panel1.add(m_tabbedStorePane);
			panel1.add(getRefreshPanel(), BorderLayout.SOUTH);
			return panel1;
		}
		return m_tabbedStorePane;
	}

	/**
	 * Selects the first tab whose title contains the text. If that store was not added, the
	 * selection stays as it was.
	 */
	public void selectBoardTab() {
		for (int i = 0; i < m_tabbedStorePane.getTabCount(); i++) {
			if (m_tabbedStorePane.getTitleAt(i).contains("Boards")) {
				m_tabbedStorePane.setSelectedIndex(i);
				break;
			}
		}
	}

	/**
	 * Uses the same first-substring-match search as selectBoardTab, here for the example design
	 * tab.
	 */
	public void selectCEDTab() {
		for (int i = 0; i < m_tabbedStorePane.getTabCount(); i++) {
			if (m_tabbedStorePane.getTitleAt(i).contains("Example Designs")) {
				m_tabbedStorePane.setSelectedIndex(i);
				break;
			}
		}
	}

	@Override
	public void handleTclEvent(HTclEvent event) {
		RDITclEventType eventType = (RDITclEventType) event.getType();

		// Events before the action are ignored; only the after phase changes the label.
		if (event.isAfter()) {
			// A Tcl catalog download sets the Tcl time even while a store tab is active. A store
			// refresh changes the label only when a store tab is active.
			if (eventType == RDITclEventType.TCLAPP_DOWNLOAD_CATALOG) {
				m_updateLabel.setText(CATALOG_UPDATE
						+ TclApp.getDownloadTime());
			} 
			if (eventType == RDITclEventType.XHUB_XSTORE_REFRESH) {
				if (m_activeStore != null)
					m_updateLabel
					.setText(CATALOG_UPDATE + 
							Xhub.getDownloadTime(m_activeStore.getName()));			
			}
		}
	}

	@Override
	protected void addReplyPanelButtons(ButtonPanel replyPanel) {
		replyPanel.setShowLeftPanel(true);

		// In the classic look the refresh panel is placed here. In the upgraded look
		// createActionContent has already placed it under the tabs.
		if (!HSystem.upgradeLookAndFeel()) {
			replyPanel.addToLeft(getRefreshPanel());
		}

		m_cancelButton = new HButton("Close", PAResourceTtoZ.XhubStoresDialog_CLOSE);
		m_cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				onCancel();
			}
		});

		if (HSystem.upgradeLookAndFeel()) {
			replyPanel.addToLeft(m_cancelButton);			
		} else {
			replyPanel.addToRight(m_cancelButton);
		}

		// Making Close the default button lets Enter close the dialog.
		getRootPane().setDefaultButton(m_cancelButton);
	}

	/**
	 * Renders a panel with Refresh function.
	 * 
	 * @return the panel with the refresh control and the catalog update label
	 */
	private Component getRefreshPanel() {
		// Each click builds a fresh RefreshCatalog and runs it in a progress dialog, so the
		// catalog refreshed belongs to whichever tab is active when the task runs.
		ActionListener listener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				RefreshCatalog refresh = new RefreshCatalog(m_baseTab
						.getPlanAheadTab());
				ProgressDialog dlg = new ProgressDialog(XhubStoresDialog.this,
						refresh, false, false);
				dlg.startLongTask();
			}
		};

		if (HSystem.upgradeLookAndFeel())
			return getUpgradedRefreshPanel(listener);

		GridPanel panel = new GridPanel(false, new Insets(0, 0, 0, 6));
		Font font = HLookAndFeelUtils.deriveDefaultFont(10f);
		// The choice between a Refresh button and a no-access note is made once, from the store
		// active when the panel is built. Later tab switches change only the text of
		// m_updateLabel.
		if ((m_activeStore != null && Xhub.hasGitAccess(m_activeStore)) || 
				(m_activeStore == null && TclApp.hasGitAccess())) {
			HResourceUtils.ms_tipUseCaption = "Download the latest catalog.";
			panel.createButton(0, 0, "Refresh", null,
					PAResourceTtoZ.XhubStoresDialog_REFRESH,
					"", listener, false);
		} else {
			String txt = "Internet access is not available.";
			HLabel label = panel.createLabel(0, 0, txt, false);
			label.setFont(font);
			label.setVerticalTextPosition(HLabel.BOTTOM);
		}

		// m_updateLabel is replaced each time a refresh panel is built. The tab listener and the
		// event handler write to whichever label was built last.
		if (m_activeStore != null)
			m_updateLabel = panel.createLabel(1, 0, CATALOG_UPDATE
					+ Xhub.getDownloadTime(m_activeStore.getName()), true);
		else
			m_updateLabel = panel.createLabel(1, 0, CATALOG_UPDATE
					+ TclApp.getDownloadTime(), true);
		m_updateLabel.setFont(font);
		m_updateLabel.setVerticalTextPosition(HLabel.BOTTOM);

		return panel;
	}

	/**
	 * Makes the same access and label choices as getRefreshPanel, but shows an icon link instead
	 * of a text button and keeps the default fonts.
	 */
	private Component getUpgradedRefreshPanel(ActionListener listener) {
		GridPanel panel = new GridPanel(false, new Insets(15, 0, 0, 10));

		if ((m_activeStore != null && Xhub.hasGitAccess(m_activeStore)) || 
				(m_activeStore == null && TclApp.hasGitAccess())) {
			HResourceUtils.ms_tipUseCaption = "Download the latest catalog.";
			panel.createLink(0, 0, "",
					HIcon.REGENERATE.getSmallIcon(),
					PAResourceTtoZ.XhubStoresDialog_REFRESH, listener, false);
		} else {
			String txt = "Internet access is not available.";
			panel.createLabel(0, 0, txt, false);
		}

		if (m_activeStore != null)
			m_updateLabel = panel.createLabel(1, 0, CATALOG_UPDATE
					+ Xhub.getDownloadTime(m_activeStore.getName()), true);
		else
			m_updateLabel = panel.createLabel(1, 0, CATALOG_UPDATE
					+ TclApp.getDownloadTime(), true);

		return panel;
	}

	/**
	 * Clears the lists of the tab that is active when runTask executes, then downloads that tab's
	 * catalog.
	 */
	private class RefreshCatalog extends Xhub.XhubLongTask {

		public RefreshCatalog(PlanAheadTab tab) {
			super(tab);
		}

		@Override
		public String getTaskTitle() {
			return "Refresh Catalog";
		}

		@Override
		public String getTaskInitialMessage() {
			return "Downloading the latest version of the catalog...";
		}

		@Override
		public boolean canCancelTask() {
			return true;
		}

		@Override
		public void runTask() throws CommandFailedException {
			super.runTask();
			// A null active store means the Tcl Apps tab, whose lists are cleared before TclApp
			// downloads its catalog. Otherwise the selected index minus one picks the store tab;
			// for example, Boards at index 1 maps to m_storeTabs.get(0).
			if (m_activeStore == null) {
				m_tclAppTab.clearAppLists();
				TclApp.downloadCatalog();				
			} else {
				if (m_activeStore != null) {
					XhubStoreListTab tab = m_storeTabs.get(m_tabbedStorePane
							.getSelectedIndex() - 1);
					tab.clearAppLists();
					Xhub.downloadCatalog(m_activeStore.getName());
				}
			}
		}

		@Override
		public void endTask(int state) {
		}

		@Override
		public boolean isIndeterminate() {
			return true;
		}

		@Override
		public boolean showProgressBarImmediately() {
			return false;
		}
	}

	/**
	 * Returns null when o is none of the three kinds, or when o is a scroll pane whose view is not
	 * a filterable page.
	 */
	public static HFilteringTOC.FilterablePage getFilterablePage(Object o) {
		// Filtering code casts components of TabbedPane to FilterablePages to
		// filter them. Store tables are provided by the hub adapter, so they
		// are wrapped in FilterableXhubAppPanel, which provides a FilterablePage.
		// Note: The adapter takes care of filtering the provided table.
		if (o instanceof FilterableXhubAppPanel) {
			return ((FilterableXhubAppPanel) o).getFilterablePage();
		} else if (o instanceof HFilteringTOC.FilterablePage) {
			return (HFilteringTOC.FilterablePage) o;
		} else if (o instanceof JScrollPane) {
			if (((JScrollPane) o).getViewport().getView() instanceof HFilteringTOC.FilterablePage) {
				return (HFilteringTOC.FilterablePage) ((JScrollPane) o).getViewport()
						.getView();
			}
		}
		return null;
	}

	@Override
	public Dimension getPreferredSize() {
		// 1080 by 800, passed through SwingUtils.scaleSize.
		return SwingUtils.scaleSize(1080, 800);
	}

	@Override
	public void cleanup() {
		super.cleanup();
		HTclEventBroker.sharedInstance().removeAllListeners(this);
		for (XhubStoreListTab tab : m_storeTabs) {
			tab.cleanup();
		}

	}

	/** The broker and the store tabs let go of the dialog once it closes. */
	@Override
	public void closeDialog() {
		HTclEventBroker.sharedInstance().removeAllListeners(this);
		for (XhubStoreListTab tab : m_storeTabs) {
			tab.cleanup();
		}
		super.closeDialog();
	}


	@Override
	protected void onClose() {
		// Notify listeners that the store has closed.

		super.onClose();
		// After the base handling, fires HEvent code 296 with the dialog as source through the
		// user preferences. onCancel fires the same event.
		HEvent event = new HEvent(296, this);
		UserPreferences.sharedInstance().fireEvent(event);
	}

	@Override
	public void onCancel() {
		// Notify listeners that the store has closed.
		super.onCancel();
		HEvent event = new HEvent(296, this);
		UserPreferences.sharedInstance().fireEvent(event);
	}
}
