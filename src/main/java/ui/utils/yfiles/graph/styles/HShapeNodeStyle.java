package ui.utils.yfiles.graph.styles;

import com.yworks.yfiles.graph.styles.ShapeNodeStyle;

/**
 * The program's box node style.
 */
public class HShapeNodeStyle extends ShapeNodeStyle {
}
