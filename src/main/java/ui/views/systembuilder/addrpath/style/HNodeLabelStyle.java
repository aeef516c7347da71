package ui.views.systembuilder.addrpath.style;

import com.yworks.yfiles.graph.styles.HtmlLabelStyle;

/**
 * The label style of nodes in the program's graph views.
 */
public class HNodeLabelStyle extends HtmlLabelStyle {
}
