package ui.views;

/**
 * The views every tool shares.
 */
public class RDIViews {

    /**
     * Its name is its docking key, so no other view type may use it.
     */
    public static final View PROPERTIES = new View("Properties", false);
}
