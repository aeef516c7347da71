package ui.data.coregen;

/**
 * An object of an IP instance whose parameters the customise dialog changes, such as a bus
 * interface; the dialog keeps the changed ones by name.
 */
public interface IHIPObject {

    /**
     * The dialog keeps changed objects by this name.
     */
    String getName();
}
