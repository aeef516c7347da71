package ui.views;

import java.io.File;
import java.io.IOException;

import com.jidesoft.document.DocumentComponent;
import com.jidesoft.document.DocumentPane;
import com.jidesoft.editor.caret.CaretPosition;

import ui.data.design.SrcFileType;
import ui.resource.PAResourceTtoZ;
import ui.utils.HSystem;
import ui.views.task.PlanAheadTab;
import ui.views.texteditor.HCodeView;
import ui.views.workspace.texteditor.PACodeEditor;

/**
 * Helpers of the views: showing a file of the project in the workspace.
 */
public class ViewUtils {

    /** @return true when the file is a readable file whose text a view can show. */
    public static boolean canDisplayFile(File file) {
        // Directories and unreadable files give false.
        return file.isFile() && file.canRead();
    }

    /**
     * Shows the file in a code editor in the active project tab's workspace, as a document named
     * by its path, with the caret on the line (counted from 1; -1 leaves it where it is, at the
     * start for a file opened now).
     */
    public static void selectFile(PlanAheadTab tab, File file, int line) {
        // Uses the active project tab, which must exist, not the tab passed in.
        ProjectTab projectTab = tab.getActiveProjectTab();
        DocumentPane pane = projectTab.getWorkspace().getDocumentPane();
        // The absolute path keys the document, so a file is opened once and later calls reuse it.
        String name = file.getAbsolutePath();
        if (!pane.isDocumentOpened(name)) {
            PACodeEditor editor = new PACodeEditor(projectTab, true, PAResourceTtoZ.ViewUtils_CODE_EDITOR);
            try {
                // A read failure is only logged; the document is opened even so.
                editor.open(file);
            }
            catch (IOException e) {
                HSystem.debug(e);
            }
            pane.openDocument(new DocumentComponent(new HCodeView(editor), name, file.getName(),
                    SrcFileType.inferSrcFileTypeFromFilename(file).getHIcon().getSmallIcon()));
        }
        if (line > 0) {
            // The document under this name must have been opened as an HCodeView of a
            // PACodeEditor, as above.
            PACodeEditor editor = (PACodeEditor) ((HCodeView) pane.getDocument(name).getComponent()).getEditor();
            editor.getCaretModel().setModelPosition(new CaretPosition(line - 1, 0));
        }
        pane.setActiveDocument(name);
    }
}
