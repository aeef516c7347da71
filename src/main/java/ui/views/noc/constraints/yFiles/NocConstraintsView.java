/*
 * Hosts a NocConstraintsPanel in an internal frame and registers itself for the project's events,
 * which cleanup unregisters before running the base cleanup. Its action and event handlers do
 * nothing.
 */
package ui.views.noc.constraints.yFiles;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import ui.frmwork.event.HEvent;
import ui.frmwork.event.HEventListener;
import ui.views.HInternalFrame;
import ui.views.PAViews;
import ui.views.ProjectTab;

public class NocConstraintsView extends HInternalFrame implements HEventListener, ActionListener {

  public NocConstraintsView(ProjectTab tab) {
    super(PAViews.NOC_CONSTRAINTS, tab);
    tab.getProject().addEventListener(this);
    setLayout(new BorderLayout());
    NocConstraintsPanel mainPanel = new NocConstraintsPanel(tab);
    // Add all the Panels.
    add(mainPanel, BorderLayout.CENTER);
  }

  // ActionListener.
  public void actionPerformed(ActionEvent event) {
  }

  // Cleanup listeners.
  public void cleanup() {
    ((ProjectTab) getBaseTab()).getProject().removeEventListener(this);
    super.cleanup();
  }

  // Event Listener.
  public void handleEvent(HEvent event) {
  }
}
