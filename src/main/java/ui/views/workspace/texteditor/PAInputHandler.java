/*
 * Holds the editor actions as static instances shared by all code editors, so each one's enabled
 * state is the same for every editor. Every action is an EditorAction made from a command key, a
 * menu name and an optional piece of work. The action is enabled only when that work is given.
 * When it fires, it finds the PACodeEditor behind its event and hands it to the work.
 */
package ui.views.workspace.texteditor;

import com.jidesoft.editor.action.DefaultInputHandler;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.function.Consumer;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.SwingUtilities;

import ui.cmd.CommandsProcessor;
import ui.views.ProjectTab;
import ui.views.cmdhandler.ChangeEditorStyle;

/**
 * The input handler of the project's code editors, with the actions the editors add to their
 * action maps and popups. Each action works on the code editor that is the source of its event
 * (or holds it). Actions that need the language server, language templates, folding or a
 * simulation, none of which this editor has, are disabled.
 */
public class PAInputHandler extends DefaultInputHandler {

    /**
     * Find and replace in files differ only in the flag passed to showFindInFiles: false finds,
     * true replaces.
     */
    public static final Action FIND_IN_FILES = new EditorAction("find-in-files", "Find in Files...", editor -> editor.showFindInFiles(false));
    public static final Action REPLACE_IN_FILES = new EditorAction("replace-in-files", "Replace in Files...", editor -> editor.showFindInFiles(true));
    public static final Action CHANGE_EDITOR_STYLE = new EditorAction("change-editor-style", "Editor Fonts and Colors...", editor -> {
        // In a tab that is not a ProjectTab the action stays enabled but does nothing.
        if (editor.getBaseTab() instanceof ProjectTab) {
            new ChangeEditorStyle((ProjectTab) editor.getBaseTab()).runCommand();
        }
    });
    /** Runs the selected text, or all of it, in the Tcl console. */
    public static final Action RUN_TCL = new EditorAction("run-tcl", "Run Tcl Commands", editor -> {
        // getSelectedText answers null when nothing is selected, so the whole editor text is then
        // sent as one command line.
        String text = ((javax.swing.text.JTextComponent) editor.getPainter()).getSelectedText();
        CommandsProcessor.sharedInstance().executeCmdLine(text != null ? text : editor.getText());
    });

    /**
     * Each action made with null work starts disabled, and even if something enabled it later,
     * actionPerformed would skip it because the work is null.
     */
    public static final Action INSERT_TEMPLATE = new EditorAction("insert-template", "Insert Template...", null);
    public static final Action DEFINE_MODULE = new EditorAction("define-module", "Define Module...", null);
    public static final Action FIND_USAGES = new EditorAction("find-usages", "Find Usages", null);
    public static final Action GO_TO_DEFINITION = new EditorAction("go-to-definition", "Go to Definition", null);

    /**
     * The folding actions are built the same way, with no work.
     */
    public static final Action EXPAND_ALL_FOLDED_COMMENTS = new EditorAction("expand-all-folded-comments", "Expand All Comments", null);
    public static final Action COLLAPSE_ALL_FOLDED_COMMENTS = new EditorAction("collapse-all-folded-comments", "Collapse All Comments", null);
    public static final Action EXPAND_ALL_FOLDED_TEXT = new EditorAction("expand-all-folded-text", "Expand All", null);
    public static final Action COLLAPSE_ALL_FOLDED_TEXT = new EditorAction("collapse-all-folded-text", "Collapse All", null);
    public static final Action EXPAND_CURRENT_FOLDED_TEXT = new EditorAction("expand-current-folded-text", "Expand", null);
    public static final Action COLLAPSE_CURRENT_FOLDED_TEXT = new EditorAction("collapse-current-folded-text", "Collapse", null);

    /**
     * The simulation actions are built the same way, with no work.
     */
    public static final Action ADD_TO__WAVEFORM = new EditorAction("add-to-waveform", "Add to Wave Window", null);
    public static final Action SHOW_IN_WAVEFORM = new EditorAction("show-in-waveform", "Show in Wave Window", null);
    public static final Action SIMULATION_SHOW_IN_OBJECTS = new EditorAction("simulation-show-in-objects", "Show in Objects", null);
    public static final Action SIMULATION_REPORT_DRIVER = new EditorAction("simulation-report-driver", "Report Drivers", null);
    public static final Action SIMULATION_FORCE_CONSTANT = new EditorAction("simulation-force-constant", "Force Constant...", null);
    public static final Action SIMULATION_FORCE_CLOCK = new EditorAction("simulation-force-clock", "Force Clock...", null);
    public static final Action SIMULATION_RELEASE_FORCE_OBJECT = new EditorAction("simulation-release-force-object", "Remove Force", null);

    /** An action on the code editor of its event; without work to do it is disabled. */
    private static class EditorAction extends AbstractAction {

        /**
         * Null for the disabled actions; it takes the editor the event resolved to.
         */
        private final Consumer<PACodeEditor> m_work;

        EditorAction(String command, String name, Consumer<PACodeEditor> work) {
            super(name);
            m_work = work;
            // The command key names the action in action maps, and HCodeEditorActionDelegate
            // copies it into each editor's own copy.
            putValue(Action.ACTION_COMMAND_KEY, command);
            // Enabled is decided once here, from whether there is work.
            setEnabled(work != null);
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            Object source = e.getSource();
            // An event whose source is the editor is used directly. One from a component inside
            // it, such as its painter, goes to the nearest PACodeEditor ancestor. A source that is
            // not a Component, or a component with no such ancestor, gives null.
            PACodeEditor editor = source instanceof PACodeEditor ? (PACodeEditor) source
                    : source instanceof Component ? (PACodeEditor) SwingUtilities.getAncestorOfClass(PACodeEditor.class, (Component) source) : null;
            // With no editor found, the event is ignored rather than failing.
            if (editor != null && m_work != null) {
                m_work.accept(editor);
            }
        }
    }
}
