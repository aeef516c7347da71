package ui.views.workspace;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.RootPaneContainer;

import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.FrameContainer;
import com.jidesoft.document.DocumentComponent;
import com.jidesoft.document.DocumentPane;

import ui.utils.swing.ComponentFinder;
import ui.views.BaseTab;
import ui.views.HDockableFrame;
import ui.views.HInternalFrame;
import ui.views.PAViews;
import ui.views.ProjectTab;
import ui.views.waveform.WaveformView;
import ui.utils.swing.tabbedpane.HDocumentPane;

/**
 * The area of a tab where its views stand: a document pane for the views opened as documents,
 * with the tab's docking manager holding the dockable views around it.
 */
public class BaseWorkspace extends JPanel {

    private final BaseTab m_tab;
    private final HDockableFrame.HDockingManager m_dockingManager;
    private DocumentPane m_documentPane;
    private boolean m_isMaximized;
    private final List<String> m_hiddenByMaximize = new ArrayList<String>();

    public BaseWorkspace(BaseTab tab, RootPaneContainer rootPaneContainer) {
        super(new BorderLayout());
        m_tab = tab;
        m_dockingManager = new HDockableFrame.HDockingManager(rootPaneContainer, this);
        tab.setDockingManager(m_dockingManager);
        for (java.awt.Component c : ComponentFinder.getAllDescendantsOfType(
                java.util.Collections.singletonList(m_dockingManager.getDockedFrameContainer()), FrameContainer.class)) {
            ((FrameContainer) c).setTabTrailingComponent(new WorkspaceFrameControlsPanel(m_dockingManager, (FrameContainer) c));
        }
        createDocumentPane(new ArrayList<DocumentComponent>());
    }

    public DocumentPane getDocumentPane() {
        return m_documentPane;
    }

    /** Makes a new document pane in the workspace holding the documents. */
    public void createDocumentPane(List<DocumentComponent> documents) {
        if (m_documentPane != null) {
            m_dockingManager.getWorkspace().remove(m_documentPane);
        }
        m_documentPane = new HDocumentPane();
        for (DocumentComponent document : documents) {
            m_documentPane.openDocument(document);
        }
        m_dockingManager.getWorkspace().add(m_documentPane);
        m_dockingManager.getWorkspace().revalidate();
    }

    /** Docks the view in the workspace in place of another view of its type, or shows it again when it is there. */
    public void showView(HInternalFrame view) {
        String key = view.getViewType().getName();
        if (getView(key) != view) {
            m_dockingManager.removeFrame(key);
            m_dockingManager.addFrame(new HDockableFrame(view));
        }
        m_dockingManager.showFrame(key);
        m_dockingManager.activateFrame(key);
    }

    /** Shows the device view of the project tab and makes it the active view. */
    public void activateDeviceView() {
        if (m_tab instanceof ProjectTab) {
            ((ProjectTab) m_tab).showView(PAViews.DEVICE);
        }
    }

    /** Shows the iterative implementation report view of the project tab. */
    public void showIterativeImplReportView(boolean isActivate) {
        if (m_tab instanceof ProjectTab) {
            ((ProjectTab) m_tab).showView(PAViews.ITERATIVE_IMPL_FLOW_REPORT);
        }
    }

    /** @return the view docked under the view type's name, or null. */
    public HInternalFrame getView(String key) {
        DockableFrame frame = m_dockingManager.getFrame(key);
        return frame instanceof HDockableFrame ? ((HDockableFrame) frame).getView() : null;
    }

    /** @return the waveform views open in the workspace. */
    public ArrayList<WaveformView> getAllWaveformViews() {
        ArrayList<WaveformView> views = new ArrayList<WaveformView>();
        for (DockableFrame frame : m_dockingManager.getAllDockableFrames()) {
            if (frame instanceof HDockableFrame && ((HDockableFrame) frame).getView() instanceof WaveformView) {
                views.add((WaveformView) ((HDockableFrame) frame).getView());
            }
        }
        return views;
    }

    public boolean isMaximized() {
        return m_isMaximized;
    }

    /**
     * Gives the whole area to the document pane by hiding the docked views, or shows them again.
     *
     * @param isAnimate unused here: the change is immediate
     */
    public void toggleMaximizeWorkspace(boolean isAnimate) {
        if (!m_isMaximized) {
            for (DockableFrame frame : m_dockingManager.getAllDockableFrames()) {
                if (frame.isDocked()) {
                    m_hiddenByMaximize.add(frame.getKey());
                    m_dockingManager.hideFrame(frame.getKey());
                }
            }
        }
        else {
            for (String key : m_hiddenByMaximize) {
                m_dockingManager.showFrame(key);
            }
            m_hiddenByMaximize.clear();
        }
        m_isMaximized = !m_isMaximized;
    }

    public void refreshViews() {
        revalidate();
        repaint();
    }

    public void updateBackground() {
        repaint();
    }

    /** Removes the views and the document pane, as the tab goes away. */
    public void cleanup() {
        for (DockableFrame frame : new ArrayList<DockableFrame>(m_dockingManager.getAllDockableFrames())) {
            m_dockingManager.removeFrame(frame.getKey());
        }
        removeAll();
    }

    /** @return the clock interaction results view opened last, or null. */
    public ui.views.timing.clockinteraction.ClockInteractionView getLastClockInteractionView() {
        ui.views.timing.clockinteraction.ClockInteractionView last = null;
        for (DockableFrame frame : m_dockingManager.getAllDockableFrames()) {
            if (frame instanceof HDockableFrame
                    && ((HDockableFrame) frame).getView() instanceof ui.views.timing.clockinteraction.ClockInteractionView) {
                last = (ui.views.timing.clockinteraction.ClockInteractionView) ((HDockableFrame) frame).getView();
            }
        }
        return last;
    }

    /** Closes the clock interaction results view of the result. */
    public void removeClockInteractionView(String resultName) {
        for (DockableFrame frame : m_dockingManager.getAllDockableFrames()) {
            if (frame instanceof HDockableFrame
                    && ((HDockableFrame) frame).getView() instanceof ui.views.timing.clockinteraction.ClockInteractionView
                    && resultName.equals(((ui.views.timing.clockinteraction.ClockInteractionView) ((HDockableFrame) frame)
                            .getView()).getResultName())) {
                m_dockingManager.removeFrame(frame.getKey());
            }
        }
    }

    /** @return the address editors open in the workspace. */
    public ArrayList<ui.views.systembuilder.AddressEditor> getAddressEditorViews() {
        ArrayList<ui.views.systembuilder.AddressEditor> views = new ArrayList<ui.views.systembuilder.AddressEditor>();
        for (DockableFrame frame : m_dockingManager.getAllDockableFrames()) {
            if (frame instanceof HDockableFrame && ((HDockableFrame) frame).getView() instanceof ui.views.systembuilder.AddressEditor) {
                views.add((ui.views.systembuilder.AddressEditor) ((HDockableFrame) frame).getView());
            }
        }
        return views;
    }

    /** Shows the block design view of the tab, over the design of the block, and answers it. */
    public ui.views.systembuilder.SystemBuilderView showSystemBuilderDesign(ui.data.systembuilder.RSBBlock block) {
        if (!(m_tab instanceof ProjectTab)) {
            return null;
        }
        ((ProjectTab) m_tab).showView(PAViews.BLOCK_DESIGN);
        ui.views.systembuilder.SystemBuilderView view = (ui.views.systembuilder.SystemBuilderView) getView(PAViews.BLOCK_DESIGN.getName());
        if (view != null) {
            view.setTopDesign(block instanceof ui.data.systembuilder.RSBHierarchicalBlock ? ((ui.data.systembuilder.RSBHierarchicalBlock) block).getDesign() : null);
        }
        return view;
    }

    /** Shows a new view of the address path under the title, and answers it. */
    public ui.views.systembuilder.RSBAddrPathGraphView addRSBAddrPathGraph(ui.data.systembuilder.RSBAddrPath path, String title) {
        ui.views.systembuilder.RSBAddrPathGraphView view = new ui.views.systembuilder.RSBAddrPathGraphView(m_tab, path, title);
        showView(view);
        return view;
    }
}
