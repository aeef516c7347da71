/*
 * Supplies the program's Synthetica look and feel, which keeps all of Synthetica's behaviour and
 * overrides only the ID and display name it reports to Swing.
 */
package ui.utils.lnf;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;

import java.text.ParseException;

/**
 * The program's light Synthetica look and feel.
 */
public class SyntheticaCustomLookAndFeel extends SyntheticaLookAndFeel {

    public SyntheticaCustomLookAndFeel() throws ParseException {
        super();
    }

    @Override
    public String getID() {
        return "SyntheticaCustomLookAndFeel";
    }

    @Override
    public String getName() {
        return "Synthetica Custom Look and Feel";
    }
}
