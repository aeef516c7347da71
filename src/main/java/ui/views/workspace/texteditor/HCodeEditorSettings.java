package ui.views.workspace.texteditor;

import ui.editor.LanguageDelegate;

/**
 * The code editor settings beyond the base editor's: completion, syntax checking and the
 * language server.
 */
public interface HCodeEditorSettings {

    /**
     * Each completion mode has a value getter, an isXSet query and a setter. The setter is the
     * only write this interface offers.
     */
    boolean isOnTypeCompletion();

    boolean isOnTypeCompletionSet();

    void setOnTypeCompletion(boolean onTypeCompletion);

    boolean isOnDemandCompletion();

    boolean isOnDemandCompletionSet();

    void setOnDemandCompletion(boolean onDemandCompletion);

    boolean isSyntaxCheckingEnabled();

    boolean isLspEnabled();

    boolean isCodeEditorLSPCacheSizeCheckEnabled();

    String getLspCacheDirectory();

    LanguageDelegate getLanguageDelegate();
}
