package ui.views;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;

import com.jidesoft.document.DocumentComponent;
import com.jidesoft.document.DocumentPane;

import ui.utils.HSystem;
import ui.views.task.PlanAheadTab;

/**
 * Helpers of the views: showing a file of the project in the workspace.
 */
public class ViewUtils {

    /** @return true when the file is a readable file whose text a view can show. */
    public static boolean canDisplayFile(File file) {
        return file.isFile() && file.canRead();
    }

    /**
     * Shows the file's text in the active project tab's workspace, as a document named by its
     * path, with the caret on the line (counted from 1; -1 leaves it at the start).
     */
    public static void selectFile(PlanAheadTab tab, File file, int line) {
        DocumentPane pane = tab.getActiveProjectTab().getWorkspace().getDocumentPane();
        String name = file.getAbsolutePath();
        if (!pane.isDocumentOpened(name)) {
            JTextArea text = new JTextArea();
            text.setName(name);
            text.setEditable(false);
            try {
                text.setText(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            }
            catch (IOException e) {
                HSystem.debug(e);
            }
            pane.openDocument(new DocumentComponent(new JScrollPane(text), name, file.getName(), null));
            if (line > 0) {
                try {
                    text.setCaretPosition(text.getLineStartOffset(Math.min(line, text.getLineCount()) - 1));
                }
                catch (BadLocationException e) {
                    HSystem.debug(e);
                }
            }
        }
        pane.setActiveDocument(name);
    }
}
