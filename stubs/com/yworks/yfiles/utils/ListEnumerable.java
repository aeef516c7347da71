package com.yworks.yfiles.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Stand-in for the graph library's list wrapper: a read-only copy of a list. */
public class ListEnumerable<T> implements IListEnumerable<T> {

  private final List<T> m_items;

  public ListEnumerable(List<? extends T> items) {
    m_items = new ArrayList<>(items);
  }

  public int size() {
    return m_items.size();
  }

  public T getItem(int index) {
    return m_items.get(index);
  }

  public Iterator<T> iterator() {
    return m_items.iterator();
  }
}
