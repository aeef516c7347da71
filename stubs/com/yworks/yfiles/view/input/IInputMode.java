package com.yworks.yfiles.view.input;

/** Stand-in for the graph library's input mode. */
public interface IInputMode {
}
