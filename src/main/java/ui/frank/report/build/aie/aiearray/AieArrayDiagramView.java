/*
 * Builds the Swing panel for the AIE array diagram. An editor sits in a scroll pane, which is
 * placed in an options split pane on a layered pane, with a toolbar along the top. The constructor
 * creates the coordinate model, editor, world view and toolbar in dependency order and subscribes
 * to the tab's selection manager. Zoom and fit requests are passed straight to the editor. cleanup
 * unsubscribes from selection and nulls the world view and editor, so the editor-delegating
 * methods need the editor to still be set.
 */
package ui.frank.report.build.aie.aiearray;

import com.jidesoft.swing.JideScrollPane;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

import ui.data.SelectionMgr;
import ui.frank.frmwork.resource.FrankResource;
import ui.frank.model.aiengine.AieCompilerSolution;
import ui.frank.view.FrankTab;
import ui.frmwork.PACommandNames;
import ui.frmwork.UserPreferences;
import ui.frmwork.ZoomSupport;
import ui.frmwork.event.HEvent;
import ui.frmwork.event.HEventListener;
import ui.icon.HIcon;
import ui.utils.swing.button.HToggleButton;
import ui.utils.swing.layers.OptionsViewSplitPane;
import ui.utils.swing.toolbar.HToolBar;
import ui.views.cmdhandler.graphicalview.selection.ISelectionFitter;
import ui.views.world.PAWorldView;

/**
 * 
 * Diagram view class.
 * 
 */
@SuppressWarnings("serial")
public class AieArrayDiagramView extends JPanel implements ZoomSupport, HEventListener, ISelectionFitter {
	private AieCompilerSolution m_sol;
	private AieArrayReportView m_view;
	private JideScrollPane m_scrollPane;
	private OptionsViewSplitPane m_splitPane;
	private JLayeredPane m_layeredPane;
	private AieArrayOptionsView m_options;
	private AieArrayEditor m_editor;
	private AieArrayCoordModel m_model;
	private SelectionMgr m_selection;
	private PAWorldView m_worldView;
	private HToolBar m_toolBar;
	private HToggleButton m_autoFitSelectionBtn;
	private HToggleButton m_optionsBtn;

	/**
	 * Creates the diagram view for the given report view.
	 * 
	 * @param view The AieArrayReportView instance
	 */
	public AieArrayDiagramView(AieArrayReportView view) {

		m_view = view;
		m_sol = view.getCompilerSolution();
		m_model = new AieArrayEditorCoordModel(m_sol);
		// Registers this panel with the report view before the editor and toolbar exist, so the
		// report view holds a reference to a panel that is not yet fully built.
		view.setDiagramView(this);

		m_splitPane = new OptionsViewSplitPane(view.getBaseTab());
		m_options = new AieArrayOptionsView(m_splitPane, view.getBaseTab(), m_view);
		m_selection = view.getBaseTab().getSelectionMgr();

		// The editor's name is computed from this panel's name on each call, so renaming the panel
		// renames the editor as well.
		m_editor = new AieArrayEditor((FrankTab) view.getBaseTab(), m_view) {
			@Override
			public String getName() {
				return AieArrayDiagramView.this.getName() + "_editor";
			}
		};

		m_scrollPane = new JideScrollPane(m_editor) {
			@Override
			public String getName() {
				return AieArrayDiagramView.this.getName() + "_scrollPane";
			}
		};
		this.setLayout(new BorderLayout());
		JViewport vp = m_scrollPane.getViewport();
		// SIMPLE_SCROLL_MODE repaints the whole viewport on every scroll instead of copying
		// pixels.
		vp.setScrollMode(JViewport.SIMPLE_SCROLL_MODE);
		vp.setBackground(m_editor.getBackgroundColor());
		m_scrollPane.setOpaque(false);

		m_layeredPane = new JLayeredPane();
		m_layeredPane.add(m_scrollPane, JLayeredPane.DEFAULT_LAYER);
		this.add(m_layeredPane);

		m_worldView = new PAWorldView(m_view.getBaseTab(), m_view, m_editor, m_scrollPane, m_layeredPane);
		m_editor.setWorldViewOverview(m_worldView.getWorldViewOverview());
		_installOptionsView();
		// Key events delivered to this panel are forwarded to the editor's multi-mode support.
		addKeyListener(m_editor.getMultiModeSupport());
		m_toolBar = createToolbar();
		this.add(m_toolBar, BorderLayout.NORTH);

		// This is the same manager held in m_selection, which cleanup uses to remove the listener.
		SelectionMgr selection = m_view.getBaseTab().getSelectionMgr();
		selection.addEventListener(this);

		// The first full repaint is deferred to the event thread, after construction finishes. The
		// null check covers cleanup having run before then.
		SwingUtilities.invokeLater(() -> {
			if (m_editor != null)
				m_editor.repaintAll();
		});
	}

	/**
	 * Returns the editor associated with this diagram view.
	 * 
	 * @return the diagram editor
	 */
	public AieArrayEditor getEditor() {
		return m_editor;
	}

	/**
	 * Returns the coordinate model for the view
	 * @return the coordinate model
	 */
	public AieArrayCoordModel getModel() {
		return m_model;
	}

	// ----------------------------------------------------------------------------

	/**
	 * Installs the options split pane into the layered pane.
	 */
	private void _installOptionsView() {
		JComponent contentPane = m_layeredPane;
		contentPane.setLayout(new BorderLayout());
		m_splitPane.setInheritsPopupMenu(true);

		m_splitPane.setOptionViewPanels(m_options, m_scrollPane);
		// The options panel starts closed; the settings toggle created in createToolbar opens and
		// closes it.
		m_splitPane.setOpened(false);
		contentPane.add(m_splitPane);
	}

	/**
	 * Creates the tool bar.
	 */
	private HToolBar createToolbar() {

		// Routes every command from the toolbar's own buttons to the editor's actionPerformed.
		ActionListener listener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				m_editor.actionPerformed(e);
			}
		};
		// Assigns the field as well as returning it, so the constructor's assignment stores the
		// same instance.
		m_toolBar = new HToolBar(m_view.getViewType(), listener, m_view.getBaseTab());
		m_editor.initToolbar(m_toolBar);
		m_autoFitSelectionBtn = m_toolBar.createBooleanPrefsButton(PACommandNames.AUTO_FIT_SELECTION,
				"AUTO_FIT_SELECTION_AIE_ARRAY_VIEW", false, false);
		m_autoFitSelectionBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Stores the toggle state under the same preference key given to
				// createBooleanPrefsButton, then applies auto-fit right away.
				UserPreferences.sharedInstance().setPreference("AUTO_FIT_SELECTION_AIE_ARRAY_VIEW",
						m_autoFitSelectionBtn.isSelected());
				processAutoFitSelection();
			}
		});

		m_toolBar.addSeparator();
		m_toolBar.setOrientation(JToolBar.HORIZONTAL);
		m_toolBar.addSeparator();

		final HToggleButton showTableButton = m_toolBar.createBooleanButton("Info", "Show tables",
				FrankResource.AieArrayDiagramView_SHOW_TABLES, true);

		// setAction reconfigures the button from this nameless, iconless action, so the icon is
		// set after it.
		showTableButton.setAction(new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent a) {
				m_view.showInfoPanel(showTableButton.isSelected());
			}
		});
		showTableButton.setIcon(HIcon.INFORMATION.getIcon());
		m_toolBar.addSeparator();
		m_optionsBtn = m_toolBar.createSettingsToggleButton();
		m_optionsBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Toggles the options split pane between opened and closed.
				if (m_splitPane != null)
					m_splitPane.setOpened(!m_splitPane.isOpened());
			}
		});
		m_toolBar.updateSeparators();
		return m_toolBar;
	}

	public boolean canFitSelection() {
		return m_editor.canFitSelection();
	}

	public void fitSelection() {
		m_editor.fitSelection();
	}

	@Override
	public void processAutoFitSelection() {
		m_editor.processAutoFitSelection();
	}

	public boolean canFitHighlight() {

		return m_editor.canFitHighlight();
	}

	public void fitHighlight() {
		m_editor.fitHighlight();
	}

	@Override
	public boolean canZoomIn() {
		return m_editor.canZoomIn();
	}

	@Override
	public boolean canZoomOut() {
		return m_editor.canZoomOut();
	}

	@Override
	public boolean canZoom() {
		// Always reports true, while the zoom-in and zoom-out checks ask the editor.
		return true;
	}

	@Override
	public void zoomIn() {
		m_editor.zoomIn(null);
	}

	@Override
	public void zoomOut() {
		m_editor.zoomOut(null);
	}

	@Override
	public void zoomFit() {
		m_editor.zoomFit(true);
	}

	@Override
	public void zoomArea() {
	}

	@Override
	public void handleEvent(HEvent event) {
	}

	/**
	 * Cleans up the world view and the editor.
	 */
	public void cleanup() {
		// Detaches from selection events first, then cleans up and nulls the world view and the
		// editor.
		m_selection.removeEventListener(this);
		m_worldView.cleanup();
		m_worldView = null;
		m_editor.cleanup();
		m_editor = null;
	}

}
