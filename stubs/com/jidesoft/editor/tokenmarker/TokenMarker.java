package com.jidesoft.editor.tokenmarker;

/**
 * Stand-in for the commercial code editor's token marker: the base of the language markers
 * that split a line into tokens.
 */
public class TokenMarker {
}
