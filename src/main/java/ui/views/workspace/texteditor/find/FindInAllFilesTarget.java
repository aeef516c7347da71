/*
 * Answers a JIDE find-and-replace search across files: it lists the paths to search, reads and
 * writes each one, and shows a match. getNames collects absolute paths, and getText and setText
 * look each path up with getOpenEditor to choose between the editor's text and the file's bytes.
 * showResult selects the file in the workspace first, then looks the editor up again to select the
 * match. No text is cached, so each call sees the current editor or disk content.
 */
package ui.views.workspace.texteditor.find;

import com.jidesoft.search.FindAndReplaceTarget;
import com.jidesoft.search.FindResult;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import ui.data.design.FileMgr;
import ui.data.design.SrcFile;
import ui.utils.HSystem;
import ui.views.ViewUtils;
import ui.views.workspace.ProjectWorkspace;
import ui.views.workspace.texteditor.PACodeEditor;

/**
 * Find and replace over all the files of the project: the project's sources and the files open
 * in the workspace's code editors. A file open in an editor is searched and changed in the
 * editor; the others on disk.
 */
public class FindInAllFilesTarget implements FindAndReplaceTarget {

    /**
     * The editor the search started from: its file is listed first, and its FileMgr supplies the
     * project's sources.
     */
    private final PACodeEditor m_editor;
    private final ProjectWorkspace m_workspace;

    public FindInAllFilesTarget(PACodeEditor editor, ProjectWorkspace workspace) {
        m_editor = editor;
        m_workspace = workspace;
    }

    /** @return the code editor of the workspace that shows the file, or null */
    private PACodeEditor getOpenEditor(String path) {
        // Matching is by exact absolute path, which is the form getNames returns; editors with no
        // file are skipped.
        for (PACodeEditor editor : m_workspace.getCodeEditors()) {
            if (editor.getFile() != null && editor.getFile().getAbsolutePath().equals(path)) {
                return editor;
            }
        }
        return null;
    }

    @Override
    public List<String> getNames() {
        // The LinkedHashSet drops a path met twice, such as the current file that is also open and
        // also a source, while keeping first-seen order: current editor, other open editors, then
        // sources.
        Set<String> names = new LinkedHashSet<String>();
        if (m_editor.getFile() != null) {
            names.add(m_editor.getFile().getAbsolutePath());
        }
        for (PACodeEditor editor : m_workspace.getCodeEditors()) {
            if (editor.getFile() != null) {
                names.add(editor.getFile().getAbsolutePath());
            }
        }
        FileMgr fileMgr = m_editor.getFileMgr();
        if (fileMgr != null) {
            for (SrcFile srcFile : fileMgr.getSrcFiles()) {
                // Sources that are not regular files on disk, such as missing files or
                // directories, are left out.
                if (srcFile.getFile().isFile()) {
                    names.add(srcFile.getFile().getAbsolutePath());
                }
            }
        }
        return new ArrayList<String>(names);
    }

    @Override
    public String getText(String name) {
        PACodeEditor editor = getOpenEditor(name);
        if (editor != null) {
            return editor.getText();
        }
        // A file that is not open is decoded whole as UTF-8; a read failure is logged and gives
        // null.
        try {
            return new String(Files.readAllBytes(new File(name).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            HSystem.debug(e);
            return null;
        }
    }

    @Override
    public void setText(String name, String text) {
        PACodeEditor editor = getOpenEditor(name);
        if (editor != null) {
            // Returning here leaves the disk copy untouched while the editor holds the file.
            editor.setText(text);
            return;
        }
        try {
            // The whole file is overwritten with the new text as UTF-8; a write failure is only
            // logged, so the caller is not told.
            Files.write(new File(name).toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            HSystem.debug(e);
        }
    }

    /** Opens the file in the workspace and selects the match. */
    @Override
    public void showResult(String name, FindResult result) {
        ViewUtils.selectFile(m_workspace.getProjectTab().getPlanAheadTab(), new File(name), result.getLine() + 1);
        PACodeEditor editor = getOpenEditor(name);
        if (editor != null) {
            // The selection runs from offset to offset plus length, e.g. offset 40 and length 5
            // select 40 to 45.
            editor.select(result.getOffset(), result.getOffset() + result.getLength());
        }
    }
}
