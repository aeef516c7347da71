package ui.utils.swing.tree.animation;

import javax.swing.plaf.basic.BasicTreeUI;

/**
 * The tree UI of trees that animate their expansion; it expands as the basic tree UI does.
 */
public class HAnimatedTreeUI extends BasicTreeUI {
}
