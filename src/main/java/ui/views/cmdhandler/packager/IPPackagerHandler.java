package ui.views.cmdhandler.packager;

import ui.cmd.CommandsProcessor;
import ui.views.ProjectTab;
import ui.views.cmdhandler.project.ProjectCommandHandler;

/**
 * Opens the IP packager on a component file: the one set before the command runs.
 */
public class IPPackagerHandler extends ProjectCommandHandler {

    private String m_xmlFileToOpen;

    public IPPackagerHandler(ProjectTab tab) {
        super(tab);
    }

    /** The component file the next run opens. */
    public void setXmlFileToOpen(String xmlFile) {
        m_xmlFileToOpen = xmlFile;
    }

    @Override
    protected boolean canRun() {
        // There is nothing to open until a file is set. The file stays set after a run, so later
        // runs open the same one.
        return m_xmlFileToOpen != null;
    }

    @Override
    protected void run() {
        // Tcl braces keep the path as one word, so a path with spaces is not split.
        CommandsProcessor.sharedInstance().execTclCommand("ipx::edit_ip_in_project -upgrade true {" + m_xmlFileToOpen + "}");
    }

    @Override
    public String getHandlerName() {
        return "IPPackagerHandler";
    }
}
