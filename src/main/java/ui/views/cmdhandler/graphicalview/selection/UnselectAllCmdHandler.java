/*
 * Clears the project's whole selection and then broadcasts a selection-changed event. The command
 * is enabled when the selection manager holds objects or, failing that, when any waveform view in
 * the workspace has a wave object selection.
 */
package ui.views.cmdhandler.graphicalview.selection;

import java.util.ArrayList;

import ui.frmwork.event.HEvent;
import ui.views.ProjectTab;
import ui.views.cmdhandler.project.ProjectCommandHandler;
import ui.views.waveform.WaveformView;

/**
 * Description: Actual implementation for unselecting all objects
 */
public class UnselectAllCmdHandler extends ProjectCommandHandler {

    //------------------------------------------------------------------------
    public UnselectAllCmdHandler(ProjectTab tab) {

        super(tab);

    }

    //-------------------------------------------------------------------------
    public boolean canRun() {

        if (m_projTab == null) {
            return false;
        }

        // A null selection manager counts as no selection, so the waveform views are checked next.
        boolean hasSelection = m_projTab.getSelectionMgr() != null && m_projTab.getSelectionMgr().getNumOfObjects() > 0;

        if (!hasSelection) {
            // Waveform selections are consulted only when the main selection is empty, and the
            // first view that has a selection enables the command.
            if (m_projTab.getWorkspace() != null) {
                ArrayList<WaveformView> waveformViews = m_projTab.getWorkspace().getAllWaveformViews();
                for (WaveformView waveformView : waveformViews) {
                    if (waveformView.m_executive.hasWaveObjectSelection()) {
                        return true;
                    }
                }
            }
        }
        return hasSelection;
    }

    //------------------------------------------------------------------------
    public void run() {
        _run();
    }

    private void _run() {

        // Objects are removed before the event is fired, so listeners see the emptied selection;
        // the handler itself is passed as the source to both calls.
        m_projTab.getSelectionMgr().removeAll(this);

        // Broadcast the event
        HEvent event = new HEvent(3, this);
        m_projTab.getSelectionMgr().fireSelectionChanged(event);
    }

    //-------------------------------------------------------------------------
    public String getHandlerName() {

        return "UnselectAllCmdHandler";
    }

    //-------------------------------------------------------------------------
    public boolean requiresTcl() {

        return false;
    }

    //-------------------------------------------------------------------------
    protected boolean allowScratchMode() {
        // Clearing the selection is allowed in scratch mode
        return true;
    }

}
