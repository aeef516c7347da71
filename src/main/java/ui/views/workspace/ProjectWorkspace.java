package ui.views.workspace;

import java.util.ArrayList;
import java.util.List;

import javax.swing.RootPaneContainer;

import com.jidesoft.document.DocumentPane;

import ui.views.ProjectTab;
import ui.views.texteditor.HCodeView;
import ui.views.workspace.texteditor.PACodeEditor;

/**
 * The workspace of a project tab: its views, and the code editors open as documents.
 */
public class ProjectWorkspace extends BaseWorkspace {

    private final ProjectTab m_projectTab;

    public ProjectWorkspace(ProjectTab tab, RootPaneContainer rootPaneContainer) {
        super(tab, rootPaneContainer);
        // The tab is kept with its project type, so callers need no cast.
        m_projectTab = tab;
    }

    public ProjectTab getProjectTab() {
        return m_projectTab;
    }

    /** @return the code editors of the documents open in the workspace. */
    public List<PACodeEditor> getCodeEditors() {
        List<PACodeEditor> editors = new ArrayList<PACodeEditor>();
        DocumentPane pane = getDocumentPane();
        // Documents are walked in pane order and only the current pane is read. Documents whose
        // component is not an HCodeView holding a PACodeEditor are skipped.
        for (int i = 0; i < pane.getDocumentCount(); i++) {
            if (pane.getDocumentAt(i).getComponent() instanceof HCodeView view && view.getEditor() instanceof PACodeEditor editor) {
                editors.add(editor);
            }
        }
        return editors;
    }
}
