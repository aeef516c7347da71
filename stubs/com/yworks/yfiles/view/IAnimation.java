package com.yworks.yfiles.view;

/** Stand-in for the graph library's animation; every animation here ends at once. */
public interface IAnimation {

  /**
   * The given animations are ignored here, while yFiles runs them together.
   */
  static IAnimation createParallelAnimation(IAnimation... animations) {
    return new IAnimation() {
    };
  }
}
