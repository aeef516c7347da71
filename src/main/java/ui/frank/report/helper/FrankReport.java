package ui.frank.report.helper;

/**
 * A report of the analyzer, read from a file of a build or run.
 */
public class FrankReport {
}
