package com.yworks.yfiles.utils;

/** Stand-in for the graph library's read-only list. */
public interface IListEnumerable<T> extends Iterable<T> {

  int size();

  T getItem(int index);
}
