package ui.utils.lnf;

/**
 * A Synthetica painter registered by class name; the look and feel paints with its JDK base, so
 * it adds nothing to HSyntheticaPainter.
 */
public class HSyntheticaProgressBarPainter extends HSyntheticaPainter {
}
