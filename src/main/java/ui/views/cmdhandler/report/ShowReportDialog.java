/*
 * The factory given at construction decides which dialog appears, so one handler class serves any
 * report dialog built from a floorplan tab; the handler only gates on an open design.
 */
package ui.views.cmdhandler.report;

import java.util.function.Function;

import ui.dlg.common.BaseDialog;
import ui.views.FloorplanTab;
import ui.views.cmdhandler.project.ProjectCommandHandler;

/**
 * Opens a report dialog on the floorplan tab's design.
 */
public class ShowReportDialog extends ProjectCommandHandler {

    private final Function<FloorplanTab, BaseDialog> m_dialogFactory;

    public ShowReportDialog(FloorplanTab tab, Function<FloorplanTab, BaseDialog> dialogFactory) {
        super(tab);
        m_dialogFactory = dialogFactory;
    }

    @Override
    public String getHandlerName() {
        return "ShowReportDialog";
    }

    @Override
    protected boolean canRun() {
        return getDesign() != null;
    }

    @Override
    protected void run() {
        // The cast holds because the constructor accepts only a FloorplanTab; the factory builds a
        // new dialog on every run.
        m_dialogFactory.apply((FloorplanTab) m_projTab).showDialog();
    }
}
