package com.yworks.yfiles.geometry;

/** Stand-in for the graph library's size interface. */
public interface ISize {

  double getWidth();

  double getHeight();
}
