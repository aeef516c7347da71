package ui.dlg.configuration;

/**
 * The wizard that sets up the partitions and configurations of a reconfigurable project.
 */
public class PartialReconfigurationWizard {

    /** The wizard's pages, by what they edit. */
    public enum PRWizardPage {
        CONFIGS_PAGE
    }
}
