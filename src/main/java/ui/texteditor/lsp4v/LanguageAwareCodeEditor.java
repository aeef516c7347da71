package ui.texteditor.lsp4v;

import com.jidesoft.editor.tokenmarker.TokenMarker;
import com.jidesoft.search.FindAndReplaceTarget;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

import ui.data.design.FileSet;
import ui.data.design.SrcFile;
import ui.data.design.SrcFileType;
import ui.frmwork.UserPreferences;
import ui.frmwork.resource.HResource;
import ui.menu.HPopupMenu;
import ui.texteditor.EditorAssistServer.EditorAssist;
import ui.utils.HSystem;
import ui.views.BaseTab;
import ui.views.workspace.BaseWorkspace;
import ui.views.workspace.texteditor.HCodeEditor;
import ui.views.workspace.texteditor.HCodeEditorDefaultSettings;
import ui.views.workspace.texteditor.HVHDLTokenMarker;
import ui.views.workspace.texteditor.HVerilogTokenMarker;
import ui.views.workspace.texteditor.TclTokenMarker;
import ui.views.workspace.texteditor.XDCTokenMarker;

/**
 * Code editor that knows the language of its file: it takes the language from the file's type,
 * marks the tokens of that language and draws them with the styles and font of the editor
 * defaults of the theme. Its popup offers the clipboard, find and replace, and the hooks its
 * subclasses fill.
 */
public class LanguageAwareCodeEditor extends HCodeEditor {

    public static final String FIND = "find";
    public static final String REPLACE = "replace";

    protected BaseTab m_baseTab;
    /** False when the editor only shows a string and has no popup. */
    protected boolean m_isDisplayed = true;
    /** The background syntax checker of the file, while one runs. */
    protected Thread m_codeInspectorWorker;

    /** True when the editor must not start the language server (e.g. it shows a string only). */
    private final boolean m_preventLSPInit;
    private File m_file;

    public LanguageAwareCodeEditor() {
        // An editor made without arguments lets the language server start.
        this(false);
    }

    public LanguageAwareCodeEditor(boolean preventLSPInit) {
        m_preventLSPInit = preventLSPInit;
        init();
    }

    public LanguageAwareCodeEditor(BaseTab tab, boolean isDisplayed, HResource resource) {
        // An editor shown in a tab never prevents the language server.
        m_preventLSPInit = false;
        m_baseTab = tab;
        m_isDisplayed = isDisplayed;
        if (resource != null) {
            setName(resource.getEnumName());
        }
        init();
    }

    /** Takes the font, styles and colours of the defaults of the theme, and loads the actions. */
    private void init() {
        // The theme's font is set first, and the user preference settings are applied after it.
        setFont(HCodeEditorDefaultSettings.getDefaults().getFont());
        HCodeEditorDefaultSettings.updateCodeEditorSettings(this, UserPreferences.sharedInstance());
        loadActionMap();
    }

    public BaseTab getBaseTab() {
        return m_baseTab;
    }

    public BaseWorkspace getWorkspace() {
        return m_baseTab != null ? m_baseTab.getWorkspace() : null;
    }

    public File getFile() {
        return m_file;
    }

    /** Shows the file's text, marked as the language of the file's type; the text is titled by the file's path. */
    public void open(File file) throws IOException {
        // The file is kept before its text is read, so getLanguage below sees it. If reading
        // throws, the editor holds the new file with the old text.
        m_file = file;
        ((JTextComponent) getPainter()).getDocument().putProperty(Document.TitleProperty, file.getAbsolutePath());
        // The whole file is decoded as UTF-8. Malformed bytes become replacement characters rather
        // than raising an error.
        setText(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // The marker is set after the text. A language with no marker gets null.
        setTokenMarker(createTokenMarker(getLanguage()));
    }

    /** @return the marker of the language's tokens, or null for languages with no marker. */
    protected TokenMarker createTokenMarker(String language) {
        // The names must match the type's text exactly, including case.
        switch (language) {
            case "Verilog":
            case "Verilog Header":
            case "SystemVerilog":
                return new HVerilogTokenMarker();
            case "VHDL":
                return new HVHDLTokenMarker();
            case "TCL":
                return new TclTokenMarker();
            case "XDC":
                return new XDCTokenMarker();
            default:
                return null;
        }
    }

    /** @return the language of the file, as its type names it ("Unknown" without a file). */
    public String getLanguage() {
        // The type is inferred from the file name only.
        return m_file != null ? getSrcFileType(m_file).toString() : "Unknown";
    }

    public boolean isTCL() {
        return "TCL".equals(getLanguage());
    }

    protected SrcFileType getSrcFileType(File file) {
        return SrcFileType.inferSrcFileTypeFromFilename(file);
    }

    protected SrcFile getSrcFile(File file) {
        return findSrcFile(file);
    }

    /** @return the project's source of the file; a plain editor has no project. */
    protected SrcFile findSrcFile(File f) {
        // Subclasses with a project override these hooks. The defaults return null, so callers
        // must accept null.
        return null;
    }

    /** @return the source set that holds the file; a plain editor has no project. */
    protected FileSet getFileSet(File f) {
        return null;
    }

    /** @return the language server's link to the file's project; a plain editor has none. */
    protected EditorAssist getEditorAssist() {
        return null;
    }

    /** @return the target of a find and replace over many files; a plain editor has none. */
    protected FindAndReplaceTarget getFindInAllFilesTarget() {
        return null;
    }

    protected boolean isProjectClosing() {
        return false;
    }

    /** Opens the find (or replace) dialog over all the files of the find in files target. */
    public void showFindInFiles(boolean replace) {
        FindAndReplaceTarget target = getFindInAllFilesTarget();
        // Without a target, nothing opens.
        if (target != null) {
            showFindAndReplaceDialog(target, replace ? "Replace in Files" : "Find in Files", replace);
        }
    }

    /** Puts the editor's find and replace actions in its action map, on Ctrl+F and Ctrl+R. */
    public void loadActionMap() {
        ActionMap actionMap = getActionMap();
        actionMap.put(FIND, new AbstractAction("Find...") {
            public void actionPerformed(ActionEvent e) {
                showFindAndReplaceDialog(getFindAndReplaceTarget(), "Find", false);
            }
        });
        actionMap.put(REPLACE, new AbstractAction("Replace...") {
            public void actionPerformed(ActionEvent e) {
                showFindAndReplaceDialog(getFindAndReplaceTarget(), "Replace", true);
            }
        });
        // The menu shortcut mask is Ctrl on Windows and Linux, and Command on macOS.
        int menuKey = Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx();
        // Bound in the ancestor map, so the keys work while focus is in the painter or another
        // child.
        getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_F, menuKey), FIND);
        getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_R, menuKey), REPLACE);
    }

    /**
     * @return an action for a popup item: it runs the editor's own action of that command with
     *         this editor as the source of the event
     */
    protected Action getPopupMenuAction(Action action) {
        Object key = action.getValue(Action.ACTION_COMMAND_KEY);
        // A popup item runs the editor's own action for that command key, falling back to the
        // given action when none is mapped.
        Action mapped = key != null ? getActionMap().get(key) : null;
        final Action target = mapped != null ? mapped : action;
        AbstractAction popupAction = new AbstractAction((String) action.getValue(Action.NAME)) {
            public void actionPerformed(ActionEvent e) {
                // The event's source is the editor, so the action works on this editor rather than
                // on the menu item.
                target.actionPerformed(new ActionEvent(LanguageAwareCodeEditor.this, ActionEvent.ACTION_PERFORMED, (String) key));
            }
        };
        // The enabled state is copied once when the item is made; later changes to the target do
        // not reach it.
        popupAction.setEnabled(target.isEnabled());
        return popupAction;
    }

    @Override
    public JPopupMenu getComponentPopupMenu() {
        // A new popup is built on every request, so hook items reflect the state at that moment.
        HPopupMenu popup = new HPopupMenu();
        getLnFPopupMenu(popup);
        return popup;
    }

    /** Fills the popup: clipboard, find and replace, then the hooks of the subclasses. */
    protected void getLnFPopupMenu(HPopupMenu popup) {
        JTextComponent text = (JTextComponent) getPainter();
        // Clipboard actions come from the painter's text component, which holds the text and
        // selection; setText replaces their labels.
        popup.add(text.getActionMap().get(DefaultEditorKit.cutAction)).setText("Cut");
        popup.add(text.getActionMap().get(DefaultEditorKit.copyAction)).setText("Copy");
        popup.add(text.getActionMap().get(DefaultEditorKit.pasteAction)).setText("Paste");
        popup.addSeparator();
        popup.add(getActionMap().get(FIND));
        popup.add(getActionMap().get(REPLACE));
        insertFindAndReplaceMenuItems(popup);
        popup.addSeparator();
        insertCrossReferenceMenuItems(popup);
    }

    /**
     * Empty here; subclasses add their items.
     */
    protected void insertFindAndReplaceMenuItems(JPopupMenu popup) {
    }

    protected void insertCrossReferenceMenuItems(JPopupMenu popup) {
    }

    /** Leaves the active code views and lets go of the syntax checker. */
    public void cleanup() {
        // Removes this view from the shared list so it is not left there after the editor goes.
        // Only the checker reference is dropped; the thread itself is not stopped here.
        HSystem.getAllActiveCodeViews().remove(getCodeView());
        m_codeInspectorWorker = null;
    }
}
