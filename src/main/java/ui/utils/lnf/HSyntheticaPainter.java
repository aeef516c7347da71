package ui.utils.lnf;

/**
 * The base of the program's Synthetica painters.
 */
public class HSyntheticaPainter {
}
