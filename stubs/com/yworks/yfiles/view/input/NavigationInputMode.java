package com.yworks.yfiles.view.input;

/** Stand-in for the graph library's navigation mode. */
public class NavigationInputMode implements IInputMode {
}
