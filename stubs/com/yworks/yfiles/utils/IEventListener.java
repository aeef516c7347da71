package com.yworks.yfiles.utils;

/** Stand-in for the graph library's event listener. */
public interface IEventListener<T> {

  void onEvent(Object source, T args);
}
