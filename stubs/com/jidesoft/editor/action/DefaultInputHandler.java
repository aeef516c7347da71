package com.jidesoft.editor.action;

/**
 * Stand-in for the commercial code editor's default input handler, which binds the editor's
 * keys to its actions.
 */
public class DefaultInputHandler {
}
