package ui.views.workspace.texteditor;

import com.jidesoft.editor.tokenmarker.TokenMarker;

/**
 * Token marker for XDC files; its type picks the XDC style tokens.
 */
public class XDCTokenMarker extends TokenMarker {
}
