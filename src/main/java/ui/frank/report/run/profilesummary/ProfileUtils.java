package ui.frank.report.run.profilesummary;

import javax.swing.AbstractButton;

import ui.utils.help.QuickHelp;
import ui.utils.swing.toolbar.HToolBar;

/**
 * Helpers of the profile summary report.
 */
public class ProfileUtils {

    /** Adds to the tool bar a button that shows the help of AI Engine profiling. */
    public static void addAieHelpButton(HToolBar toolbar) {
        // The button takes the tool bar as its parent, yet is added only after its tool tip and
        // listener are set.
        AbstractButton button = QuickHelp.createJHelpButton(toolbar, true);
        button.setToolTipText("AI Engine Profiling Help");
        // Opens the "AI Engine Profiling" help in a window.
        button.addActionListener(e -> QuickHelp.sharedInstance().displayDynamicHelp(e, button,
                "AI Engine Profiling", QuickHelp.HelpType.WINDOW));
        toolbar.add(button);
    }
}
