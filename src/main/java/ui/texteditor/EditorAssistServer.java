package ui.texteditor;

import ui.project.Project;
import ui.utils.HSystem;
import ui.views.workspace.texteditor.HCodeEditorDefaultSettings;

/**
 * The language server behind the code editors, which answers for the sources of a project.
 */
public class EditorAssistServer {

    /**
     * A project's link to the language server.
     */
    public static class EditorAssist {

        private final Project m_project;

        public EditorAssist(Project project) {
            m_project = project;
        }

        /**
         * @return true when the language server may run: the program allows it (system property
         *         ui.lspEnabled) and the editor settings turn it on
         */
        public static boolean canRun() {
            // Both must hold: the program switch, whose property defaults to false, and the user's
            // editor setting.
            return HSystem.isLSPEnabled() && HCodeEditorDefaultSettings.getDefaults().isLspEnabled();
        }
    }
}
