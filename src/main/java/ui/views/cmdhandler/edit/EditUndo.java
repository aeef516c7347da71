/*
 * Enables Undo only while the shared commands processor reports something it can undo, and sends
 * the Tcl undo command through that same processor.
 */
package ui.views.cmdhandler.edit;

import ui.cmd.CommandsProcessor;
import ui.views.ProjectTab;
import ui.views.cmdhandler.project.ProjectCommandHandler;

/**
 * Undo: undoes the last command the engine can undo.
 */
public class EditUndo extends ProjectCommandHandler {

  public EditUndo(ProjectTab tab) {
    super(tab);
  }

  @Override
  public boolean canRun() {
    return CommandsProcessor.sharedInstance().canUndo();
  }

  @Override
  public void run() {
    CommandsProcessor.sharedInstance().execTclCommand("undo");
  }

  @Override
  public String getHandlerName() {
    return "Undo";
  }
}
