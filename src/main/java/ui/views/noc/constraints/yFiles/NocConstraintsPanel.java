/*
 * Builds the NoC constraints panel: a horizontal toolbar with zoom in, zoom out and zoom fit
 * buttons above a panel that holds a newly built graph component. The toolbar buttons send their
 * command strings to this frame's actionPerformed, which forwards each one to the graph component.
 * buildGraph replaces the panel's content with a fresh component and a graph built from the
 * project's NoC block model.
 */
package ui.views.noc.constraints.yFiles;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingConstants;

import ui.data.blockmodel.DesignBlock;
import ui.resource.PAResourceAtoD;
import ui.utils.HSystem;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.toolbar.HToolBar;
import ui.views.HInternalFrame;
import ui.views.PAViews;
import ui.views.ProjectTab;

public class NocConstraintsPanel extends HInternalFrame implements ActionListener {

  private final ProjectTab m_projectTab;
  private HPanel m_panel;
  private NocConstraintsNoCViewGraphComponent m_graphComponent;

  public NocConstraintsPanel(ProjectTab tab) {
    super(PAViews.NOC_CONSTRAINTS, tab);
    // Project Tab
    m_projectTab = tab;
    // Toolbar
    add(createToolbar(), BorderLayout.NORTH);
    // Visual View
    m_panel = createPanel();
    add(m_panel, BorderLayout.CENTER);
  }

  public HToolBar createToolbar() {
    // m_projectTab must already be assigned here; the constructor sets it before calling this
    // method.
    m_toolBar = new HToolBar(PAViews.NOC_CONSTRAINTS, this, m_projectTab);
    m_toolBar.setOrientation(SwingConstants.HORIZONTAL);

    // Zoom In
    m_toolBar.createShortcutButton("zoom_in", "Zoom In", PAResourceAtoD.AddressMapPanel_ZOOM_IN, this, this,
        "_address_path_graph_panel");
    m_toolBar.addSeparator();

    // Zoom Out
    m_toolBar.createShortcutButton("zoom_out", "Zoom Out", PAResourceAtoD.AddressMapPanel_ZOOM_OUT, this, this,
        "_address_path_graph_panel");
    m_toolBar.addSeparator();

    // Zoom Fit
    m_toolBar.createShortcutButton("zoom_fit", "Zoom Fit", PAResourceAtoD.AddressMapPanel_ZOOM_FIT, this, this,
        "_address_path_graph_panel");
    m_toolBar.addSeparator();

    return m_toolBar;
  }

  public HPanel createPanel() {
    m_panel = new HPanel(new BorderLayout());
    buildGraph();
    return m_panel;
  }

  public void buildGraph() {
    // Clearing first means a rebuild replaces the previous component instead of adding a second
    // one.
    m_panel.removeAll();
    m_graphComponent = new NocConstraintsNoCViewGraphComponent();
    NocConstraintsViewGraph graph = new NocConstraintsViewGraph(m_graphComponent);
    // The block model may be null; in that case createGraph logs a message and draws nothing.
    graph.createGraph(getBlockModel());
    m_panel.add(m_graphComponent, BorderLayout.CENTER);
  }

  private DesignBlock getBlockModel() {
    try {
      // A RuntimeException anywhere along this call chain is logged, and null is returned.
      return m_projectTab.getDesign().getProject().getNocViewMgr().getBlockModel(true);
    } catch(RuntimeException re) {
      HSystem.log(re);
    }
    return null;
  }

  // implements ActionListener
  @Override
  public void actionPerformed(ActionEvent e) {
    String cmd = e.getActionCommand();
    // Commands other than the three zoom strings are ignored.
    switch (cmd) {
      case "zoom_in": {
        zoomIn();
        break;
      }
      case "zoom_out": {
        zoomOut();
        break;
      }
      case "zoom_fit": {
        zoomFit();
        break;
      }
    }
  }

  public void zoomFit() {
    // All three zoom methods do nothing until buildGraph has created a component.
    if(m_graphComponent != null)
      m_graphComponent.zoomFit();
  }

  public void zoomIn() {
    if(m_graphComponent != null)
      m_graphComponent.zoomIn();
  }

  public void zoomOut() {
    if(m_graphComponent != null)
      m_graphComponent.zoomOut();
  }

}
