package de.javasoft.synthetica.dark;

import java.text.ParseException;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;

/**
 * Stand-in for the dark Synthetica theme (de.javasoft.synthetica.dark.SyntheticaDarkLookAndFeel):
 * the Metal-based stand-in look and feel; the dark colours come from the defaults its subclasses
 * install.
 */
public class SyntheticaDarkLookAndFeel extends SyntheticaLookAndFeel {

    public SyntheticaDarkLookAndFeel() throws ParseException {
        super();
    }
}
