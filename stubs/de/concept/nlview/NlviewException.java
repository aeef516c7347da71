package de.concept.nlview;

/**
 * Stand-in for the schematic widget's command failure.
 */
public class NlviewException extends Exception {

    public NlviewException(String message) {
        super(message);
    }
}
