package ui.utils.yfiles.data;

/**
 * An edge of the program's graphs.
 */
public class HYEdge extends HYObject {
}
