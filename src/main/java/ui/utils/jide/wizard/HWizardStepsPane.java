package ui.utils.jide.wizard;

import com.jidesoft.wizard.StepsPane;

/**
 * The steps pane of the program's wizards.
 */
public class HWizardStepsPane extends StepsPane {
}
