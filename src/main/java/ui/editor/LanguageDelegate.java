package ui.editor;

/**
 * Gives an editor the language-specific services of its file's language.
 */
public interface LanguageDelegate {
}
