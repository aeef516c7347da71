package ui.views.workspace.texteditor;

import com.jidesoft.editor.tokenmarker.TokenMarker;

/**
 * Token marker for TSM timing files; its type picks the TSM timing style tokens.
 */
public class TsmTokenMarker extends TokenMarker {
}
