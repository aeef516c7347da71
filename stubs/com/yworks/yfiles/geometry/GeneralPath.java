package com.yworks.yfiles.geometry;

import java.awt.geom.Path2D;

/** Stand-in for the graph library's path: a Java 2D path. */
public final class GeneralPath {

  private final Path2D.Double m_path = new Path2D.Double();

  public void moveTo(double x, double y) {
    m_path.moveTo(x, y);
  }

  public void lineTo(double x, double y) {
    m_path.lineTo(x, y);
  }

  public void quadTo(double x1, double y1, double x2, double y2) {
    m_path.quadTo(x1, y1, x2, y2);
  }

  public void close() {
    m_path.closePath();
  }

  public void transform(Matrix2D matrix) {
    m_path.transform(matrix.toAffineTransform());
  }

  /** Replaces the content of the given path with this path, transformed by the matrix. */
  public void updatePath(Path2D.Double path, Matrix2D matrix) {
    path.reset();
    path.append(m_path.createTransformedShape(matrix.toAffineTransform()), false);
  }

  public Path2D.Double createPath() {
    return new Path2D.Double(m_path);
  }
}
