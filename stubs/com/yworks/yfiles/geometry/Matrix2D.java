package com.yworks.yfiles.geometry;

import java.awt.geom.AffineTransform;

/** Stand-in for the graph library's 2D matrix: an affine transform. */
public final class Matrix2D {

  private final AffineTransform m_transform;

  public Matrix2D() {
    m_transform = new AffineTransform();
  }

  public Matrix2D(double m11, double m12, double m21, double m22, double dx, double dy) {
    m_transform = new AffineTransform(m11, m12, m21, m22, dx, dy);
  }

  public AffineTransform toAffineTransform() {
    return new AffineTransform(m_transform);
  }
}
