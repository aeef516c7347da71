/*
 * Shows the address map panel wrapped in an overlay, with a hidden stale banner above it. In lazy
 * mode the overlay offers a "Generate" link, and the banner's "Refresh" action does the same job.
 * Either one runs AddressMapLongTask in a progress dialog. That task rebuilds the graph, then
 * hides the banner and overlay and turns selection and the toolbar back on. The view listens to
 * the project, the selection manager, the design's system and, when the upgraded look and feel is
 * on, the shared application. Some project events mark the map stale and lock selection and the
 * toolbar until it is regenerated.
 */
package ui.views.systembuilder.addressmap.graph;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JPanel;

import ui.PlanAhead;
import ui.data.systembuilder.RSBSystem;
import ui.dlg.common.ProgressDialog;
import ui.frmwork.cmd.CommandFailedException;
import ui.frmwork.event.HEvent;
import ui.frmwork.event.HEventListener;
import ui.frmwork.resource.HResource;
import ui.utils.HSystem;
import ui.utils.jide.HDefaultOverlayable;
import ui.views.HInternalFrame;
import ui.views.PAViews;
import ui.views.StaleAction;
import ui.views.StaleActionListener;
import ui.views.StaleBanner;
import ui.views.message.cmd.MsgLongTask;
import ui.views.systembuilder.SystemTab;

public class AddressMapView extends HInternalFrame implements HEventListener, ActionListener, RSBSystem.UpdateListener {

  private SystemTab m_systemTab;
  private AddressMapPanel m_addressMapPanel;
  private StaleBanner m_staleBanner;
  private HDefaultOverlayable m_overlay;

  /**
   * With lazy true the graph is not built yet, so the overlay covers the panel until the user asks
   * for generation. The stale banner must exist before it is added, and m_overlay must be assigned
   * before showOverlayComponent runs, or its null check would skip the overlay.
   */
  public AddressMapView(SystemTab tab, boolean lazy) {
    super(PAViews.ADDRESS_MAP, tab);
    m_systemTab = tab;
    m_systemTab.getProject().addEventListener(this);

    setLayout(new BorderLayout());
    add(m_addressMapPanel = new AddressMapPanel(m_systemTab, lazy), BorderLayout.CENTER);
    createStaleContent();
    this.add(m_staleBanner, BorderLayout.NORTH);

    m_overlay = new HDefaultOverlayable(m_addressMapPanel);
    JPanel mainPanel = new JPanel(new BorderLayout());
    mainPanel.add(m_overlay, BorderLayout.CENTER);
    add(mainPanel);

    m_systemTab.getSelectionMgr().addEventListener(this);
    // Every listener registered here is removed again in cleanup, so additions here need a
    // matching removal there.
    m_systemTab.getDesign().getSystem().addListener(this);
    if (lazy) {
      showOverlayComponent();
    }
    if (HSystem.upgradeLookAndFeel()) {
      PlanAhead.sharedInstance().addEventListener(this);
    }
  }

  /**
   * The link's listener builds a new task and dialog on every click, so repeated clicks start
   * separate generations.
   */
  private void showOverlayComponent() {
    JPanel container = HDefaultOverlayable.createContainer();
    ActionListener actionListener = new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        AddressMapLongTask task = new AddressMapLongTask();
        new ProgressDialog(task).startLongTask();
      }
    };

    container.add(HDefaultOverlayable.createLink("Generate", (HResource) null, actionListener));
    container.add(HDefaultOverlayable.createLabel("Address Map"));
    if (m_overlay != null) {
      m_overlay.setOverlayComponent(container);
      m_overlay.setOpaque(true);
      m_overlay.setOverlayVisible(true);
    }
  }

  private void hideOverlayComponent() {
    if (m_overlay != null) {
      m_overlay.setOverlayVisible(false);
    }
  }

  private void createStaleContent() {
    m_staleBanner = new StaleBanner(false);
    m_staleBanner.setVisible(false);
  }

  private void enableToolbar(boolean b) {
    if (m_addressMapPanel.getToolbar() != null) {
      m_addressMapPanel.getToolbar().setVisible(b);
    }
  }

  private void enableSelection(boolean b) {
    if (m_addressMapPanel.getGraphComponent() != null) {
      m_addressMapPanel.getGraphComponent().setGraphSelectionEnabled(b);
    }
  }

  /**
   * Both actions are rebuilt on each call: an out-of-date message with no listener, and a
   * "Refresh" action that regenerates. Selection and the toolbar stay disabled until
   * AddressMapLongTask.endTask turns them back on.
   */
  public void setStale() {
    ArrayList<StaleAction> staleActionList = new ArrayList<StaleAction>();
    staleActionList.add(createStaleAction());
    staleActionList.add(createReloadStaleAction());
    m_staleBanner.update(staleActionList);
    m_staleBanner.setVisible(true);
    enableSelection(false);
    enableToolbar(false);
  }

  private void hideStale() {
    if (m_staleBanner != null) {
      m_staleBanner.setVisible(false);
    }
  }

  public StaleAction createStaleAction() {
    return (new StaleAction("Address Map is out-of-date.", (HResource) null));
  }

  public StaleAction createReloadStaleAction() {
    String tip = "Refresh";
    return (new StaleAction(tip, new StaleActionListener() {
      public void actionPerformed(ActionEvent ae) {
        ProgressDialog dialog = new ProgressDialog(new AddressMapLongTask());
        dialog.startLongTask();
      }
    }, (HResource) null));
  }

  /**
   * The graph is refreshed before the frame paints itself, so the paint shows the refreshed graph.
   */
  protected void paintComponent(Graphics g) {
    if (m_updateUI && m_addressMapPanel != null) {
      m_addressMapPanel.refreshGraph();
    }
    super.paintComponent(g);
  }

  @Override
  public void actionPerformed(ActionEvent e) {
  }

  @Override
  public void notifyRSBSystemChange(boolean isBefore) {
  }

  @Override
  public void cleanup() {
    // Each nested object is checked for null before its listener is removed, so cleanup works on a
    // partly torn-down tab. The project is not checked.
    super.cleanup();
    if (m_systemTab != null) {
      if (m_systemTab.getSelectionMgr() != null) {
        m_systemTab.getSelectionMgr().removeEventListener(this);
      }
      if (m_systemTab.getDesign() != null) {
        m_systemTab.getDesign().getSystem().removeListener(this);
      }
      m_systemTab.getProject().removeEventListener(this);
    }
    if (HSystem.upgradeLookAndFeel()) {
      PlanAhead.sharedInstance().removeEventListener(this);
    }
  }

  @Override
  public void handleEvent(HEvent evt) {
    int eventType = evt.getType();
    // These event types mean the displayed map no longer matches the design
    if (eventType == 1010 || eventType == 247) {
      // Stale is set only once a map has been generated, which means the overlay is hidden, and
      // only if the banner is not already showing. This stops repeated events from rebuilding the
      // banner's actions.
      if (m_overlay != null && !m_overlay.isOverlayVisible() && !m_staleBanner.isVisible()) {
        setStale();
      }
    }
  }

  /**
   * Runs the graph rebuild under a ProgressDialog. It cannot be cancelled and shows a determinate
   * progress bar at once.
   */
  private class AddressMapLongTask extends MsgLongTask {
    public AddressMapLongTask() {
      super();
    }

    @Override
    public boolean canCancelTask() {
      return false;
    }

    @Override
    public String getTaskTitle() {
      return "Address Map Generation";
    }

    @Override
    public String getTaskInitialMessage() {
      return "Generating Address Map....";
    }

    @Override
    public void endTask(int state) {
      hideStale();
      hideOverlayComponent();
      enableSelection(true);
      enableToolbar(true);
    }

    @Override
    public boolean isIndeterminate() {
      return false;
    }

    @Override
    public boolean showProgressBarImmediately() {
      return true;
    }

    @Override
    public void runTask() throws CommandFailedException {
      m_addressMapPanel.refreshGraph();
    }
  }
}
