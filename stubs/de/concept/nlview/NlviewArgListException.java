package de.concept.nlview;

/**
 * Stand-in for the schematic widget's argument list parse failure.
 */
public class NlviewArgListException extends Exception {

    public NlviewArgListException(String message) {
        super(message);
    }
}
